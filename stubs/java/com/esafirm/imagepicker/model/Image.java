// Stand-in for com.esafirm.imagepicker.model.Image, which no registry here serves: one picked
// image, as the content Uri that the system picker returned.
package com.esafirm.imagepicker.model;

import android.net.Uri;

public class Image {

    private final Uri uri;

    public Image(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
