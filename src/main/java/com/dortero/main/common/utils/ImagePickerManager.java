/*
 * Shared singleton that configures and launches the image picker library from a fragment. Each
 * openImagePicker call creates a fresh picker bound to that fragment. It then sets titles, the
 * arrow color, theme and language, switches video-only mode on for the video type, applies a
 * selection limit from getImagePickerLimit, and starts the picker.
 */
package com.dortero.main.common.utils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.dortero.component.utils.Constant;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.R;
import com.dortero.main.common.model.ImagePickerType;

public class ImagePickerManager {

    private static ImagePickerManager manager;
    private ImagePicker imagePicker;

    public static ImagePickerManager getInstance() {
        if (manager == null) {
            manager = new ImagePickerManager();
        }
        return manager;
    }

    private void initImagePicker(Fragment fragment) {
        imagePicker = new ImagePicker.ImagePickerWithFragment(fragment);
    }

    public void openImagePicker(Fragment fragment, ImagePickerType type) {

        // This initial picker is replaced by ImagePicker.create a few lines below, so each call
        // ends up with a picker tied to the current fragment.
        if (imagePicker == null) {
            initImagePicker(fragment);
        }

        // Only Single_Video enables video; both image types show images only.
        boolean isVideo = (type == ImagePickerType.Single_Video) ? true : false;

        imagePicker = ImagePicker.create(fragment);

        // ReturnMode.NONE keeps the picker open after a pick until the user confirms.
        imagePicker.returnMode(ReturnMode.NONE);

        imagePicker.folderMode(true); // set folder mode

        String toolbar_title = (isVideo) ? fragment.getString(R.string.dortero_image_picker_video_title) : fragment.getString(R.string.dortero_image_picker_photo_title);
        imagePicker.toolbarFolderTitle(toolbar_title); // folder selection title

        String toolbar_image_title = fragment.getString(R.string.dortero_image_picker_select_title); // toolbar title
        imagePicker.toolbarImageTitle(toolbar_image_title);

        imagePicker.toolbarArrowColor(ContextCompat.getColor(fragment.getContext(), R.color.white)); // toolbar arrow color

        imagePicker.includeVideo(isVideo); // Show video on image picker

        imagePicker.onlyVideo(isVideo); // show only videos

        // Multi mode is set for every type; the limit below is what holds a single-image pick to
        // one item.
        imagePicker.multi(); // multi image mode

        int limit = getImagePickerLimit(type);

        imagePicker.limit(limit); // max image can be selected

        imagePicker.showCamera(false); // hide camera

        imagePicker.imageDirectory("Dortero"); // captured image directory name

        imagePicker.theme(R.style.ImagePickerTheme);

        // Maps the app language to a picker locale code. Any other language value sets none,
        // leaving the picker's default.
        switch (DorteroCommonFunction.getSysLanguageByLanguage()) {
            case ENGLISH: {
                imagePicker.language("en");
                break;
            }
            case SIMPLE_CHINESE: {
                imagePicker.language("zh");
                break;
            }
            case TRADITIONAL_CHINESE: {
                imagePicker.language("zh-hk");
                break;
            }
        }

        imagePicker.toolbarDoneButtonText(fragment.getString(R.string.dortero_common_confirm));

        imagePicker.enableLog(false); // disabling log

        imagePicker.start();
    }

    private int getImagePickerLimit(ImagePickerType type) {

        // A null type throws NullPointerException at the switch below; each enum value is matched
        // explicitly.
        int limit = 1;

        switch (type) {
            case Single_Image: {
                limit = 1;
                break;
            }
            case Multiple_Image: {
                limit = Constant.image_picker_default_multiple_image_count;
                break;
            }
            case Single_Video: {
                limit = Constant.image_picker_default_video_count;
                break;
            }
        }

        return limit;
    }
}
