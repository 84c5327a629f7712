/*
 * Static helpers shared across the app. JSON goes through one shared Gson. Camera and content
 * images are decoded through the ContentResolver and passed to a callback. Display names of picked
 * files are read, with the Uri's last segment as fallback. The progress dialog held in
 * DataSingleton is closed here. The store page opens with a web fallback, and properties and text
 * files are read from assets. Most helpers catch their own exceptions and print the stack trace,
 * then return null, an empty result or nothing instead of throwing.
 */
package hk.com.elsafen.baselibrary;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Static helpers shared by the libraries and the app: JSON, bitmaps and files, assets, the shared
 * progress dialog and the store page.
 */
public class CommonFunction {
    /**
     * One Gson instance serves every call below.
     */
    private static final Gson gson = new Gson();

    public interface CameraPhotoResultHandler {
        /**
         * Receives the decoded photo; it is called only when decoding succeeds.
         */
        void updatePhoto(Bitmap photo);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    /**
     * Writes the bitmap as a JPEG to dirPath/fileName, creating the folder.
     */
    public static void NewFileTo(String dirPath, String fileName, Bitmap bitmap, Context context) {
        File dir = new File(dirPath);
        // The result of mkdirs is not checked: if the folder can't be made, opening the stream
        // throws and the catch below prints it.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            // JPEG at quality 90 of 100, so the file is lossy whatever the source format.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes a content or file Uri; null when it can't be read.
     */
    public static Bitmap ConvertUriToBitMap(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * On RESULT_OK hands the photo the camera wrote to cameraFile to the handler.
     */
    public static void HandleTakePhotoActivityResult(int resultCode, Fragment fragment, File cameraFile, CameraPhotoResultHandler handler) {
        // A cancelled capture or a missing file returns without calling the handler.
        if (resultCode != Activity.RESULT_OK || cameraFile == null)
            return;
        Bitmap photo = ConvertUriToBitMap(fragment.requireContext(), Uri.fromFile(cameraFile));
        if (photo != null)
            handler.updatePhoto(photo);
    }

    /**
     * Closes the shared progress dialog, whichever screen opened it.
     */
    public static void cancelProgressDialog(Context context) {
        // The dialog is a static field of DataSingleton, so any screen can close one opened by
        // another.
        if (DataSingleton.progressDialog != null) {
            try {
                DataSingleton.progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The field is cleared even when dismiss throws, so a later show starts fresh.
            DataSingleton.progressDialog = null;
        }
    }

    public static String GetFileNameFromUri(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndex returns -1 when the provider has no display name column, which
                // falls through to the Uri fallback.
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0)
                    return cursor.getString(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri.getLastPathSegment();
    }

    /**
     * Without an activity (the splash shows none as current), the store opens from the application
     * context in a new task.
     */
    public static void OpenGooglePlay(Activity activity) {
        // With no activity the application context is used, and starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        Context context = activity != null ? activity : InjectionSingleton.getApplicationContext();
        int flags = activity != null ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK;
        String appPackageName = context.getPackageName();
        try {
            // The market: scheme opens the store app; when no app handles it, the
            // ActivityNotFoundException leads to the web page below.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)).addFlags(flags));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)).addFlags(flags));
        }
    }

    public static Properties GetProperties(Context context, String assetName) {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open(assetName)) {
            // A missing or unreadable asset leaves the Properties empty instead of returning null.
            properties.load(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return properties;
    }

    /**
     * The asset's text, or null when it can't be read.
     */
    public static String loadJSONFromAsset(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The asset is read in 4 KB chunks until read returns -1, then decoded as UTF-8.
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
