// Stand-in for com.budiyev.android.codescanner.CodeScannerView, which no registry here serves.
// There is no camera here: the view is a dark pane, and decode(text) plays the part of a code
// held in front of the camera.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class CodeScannerView extends View {

    CodeScanner scanner;

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    /** Hands the text to the scanner, as if the camera had read a QR code holding it. */
    public void decode(String text) {
        if (scanner != null) {
            scanner.decode(text);
        }
    }
}
