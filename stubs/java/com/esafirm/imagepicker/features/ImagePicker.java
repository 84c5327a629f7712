// Stand-in for com.esafirm.imagepicker.features.ImagePicker, which no registry here serves: a
// builder that opens the system picker (ACTION_GET_CONTENT) for one or several images or videos
// and reads the picked Uris from the result. The settings for its own screens (titles, colours,
// folders, camera, theme, language, log) have nothing to set in the system picker.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.esafirm.imagepicker.model.Image;

import java.util.ArrayList;
import java.util.List;

public abstract class ImagePicker {

    private static final int RC_IMAGE_PICKER = 553;

    // The limit of the last picker started, applied to its result.
    private static int lastLimit = Integer.MAX_VALUE;

    private boolean includeVideo;
    private boolean onlyVideo;
    private boolean multi;
    private int limit = Integer.MAX_VALUE;

    public static ImagePicker create(Fragment fragment) {
        return new ImagePickerWithFragment(fragment);
    }

    /** True for the result of this picker's request, when something was picked. */
    public static boolean shouldHandle(int requestCode, int resultCode, Intent data) {
        return requestCode == RC_IMAGE_PICKER && resultCode == Activity.RESULT_OK && data != null;
    }

    public static List<Image> getImages(Intent data) {
        List<Image> images = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && images.size() < lastLimit; i++) {
                images.add(new Image(clip.getItemAt(i).getUri()));
            }
        } else if (data.getData() != null) {
            images.add(new Image(data.getData()));
        }
        return images;
    }

    public abstract void start();

    public ImagePicker returnMode(ReturnMode returnMode) {
        return this;
    }

    public ImagePicker folderMode(boolean folderMode) {
        return this;
    }

    public ImagePicker toolbarFolderTitle(String title) {
        return this;
    }

    public ImagePicker toolbarImageTitle(String title) {
        return this;
    }

    public ImagePicker toolbarArrowColor(int color) {
        return this;
    }

    public ImagePicker includeVideo(boolean includeVideo) {
        this.includeVideo = includeVideo;
        return this;
    }

    public ImagePicker onlyVideo(boolean onlyVideo) {
        this.onlyVideo = onlyVideo;
        return this;
    }

    public ImagePicker multi() {
        multi = true;
        return this;
    }

    public ImagePicker limit(int limit) {
        this.limit = limit;
        return this;
    }

    public ImagePicker showCamera(boolean showCamera) {
        return this;
    }

    public ImagePicker imageDirectory(String directory) {
        return this;
    }

    public ImagePicker theme(int theme) {
        return this;
    }

    public ImagePicker language(String language) {
        return this;
    }

    public ImagePicker toolbarDoneButtonText(String text) {
        return this;
    }

    public ImagePicker enableLog(boolean enableLog) {
        return this;
    }

    Intent getIntent() {
        lastLimit = limit;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(onlyVideo ? "video/*" : includeVideo ? "*/*" : "image/*");
        if (includeVideo && !onlyVideo) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multi && limit > 1);
        return intent;
    }

    public static class ImagePickerWithFragment extends ImagePicker {

        private final Fragment fragment;

        public ImagePickerWithFragment(Fragment fragment) {
            this.fragment = fragment;
        }

        /** Opens the picker; the result comes back to the fragment's onActivityResult. */
        @Override
        public void start() {
            fragment.startActivityForResult(getIntent(), RC_IMAGE_PICKER);
        }
    }
}
