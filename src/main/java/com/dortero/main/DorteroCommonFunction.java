/*
 * Stateless static helpers shared by the app's screens. The language helpers read and write the
 * saved language code through DataSingleton and the injected SharedPreferences. They map "en" to
 * English, "sc" to Simplified Chinese and any other code to Traditional Chinese. The date helpers
 * pass through to the component library's CommonFunction, and the progress dialog helpers use the
 * base library. The file helpers keep temporary upload files in the cache folder "uploadtmp". The
 * picker and camera helpers start activities for a result from the given fragment, so each result
 * returns to that fragment's onActivityResult under one of the request codes below.
 */
package com.dortero.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dortero.component.utils.CommonFunction;
import com.dortero.main.common.model.AttachmentsFileType;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import hk.com.elsafen.baselibrary.DataSingleton;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Static helpers of the app: language and locale, the shared progress dialog, dates (as the
 * component library's CommonFunction), temp upload files, pickers and camera, and small checks.
 */
public class DorteroCommonFunction {
    /**
     * Codes 1001 to 1003 are distinct, so one onActivityResult can tell whether an image pick, a
     * photo or a video pick has returned.
     */
    private static final int PICK_IMAGE_REQUEST_CODE = 1001;
    private static final int TAKE_PHOTO_REQUEST_CODE = 1002;
    private static final int PICK_VIDEO_REQUEST_CODE = 1003;
    /**
     * This must match a FileProvider declared in the manifest. Otherwise getUriForFile throws
     * IllegalArgumentException, which StartTakePhotoActivity catches and turns into a null result.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.dortero.member.fileProvider";
    /**
     * isFileSizeValid turns this into bytes as 20 * 1024 * 1024 = 20,971,520.
     */
    private static final int MAX_FILE_SIZE_MB = 20;

    // #################### Language ####################

    public static SharedPreferences getSharedPreference() {
        return InjectionSingleton.getSharedPreferences();
    }

    /**
     * The context is ignored; the overload only lets older callers keep passing one.
     */
    public static SharedPreferences getSharedPreference(Context context) {
        return getSharedPreference();
    }

    /**
     * The saved language as one of the JDK's Locale constants, which callers compare with ==;
     * Traditional Chinese unless English or Simplified Chinese is saved.
     */
    public static Locale getCurrentLocaleByLanguage() {
        // The mapping is chained: a saved "sc" gives SIMPLE_CHINESE and then
        // Locale.SIMPLIFIED_CHINESE, while an unknown code such as "fr" falls to both defaults and
        // gives Locale.TRADITIONAL_CHINESE.
        switch (getSysLanguageByLanguage()) {
            case ENGLISH:
                return Locale.ENGLISH;
            case SIMPLE_CHINESE:
                return Locale.SIMPLIFIED_CHINESE;
            default:
                return Locale.TRADITIONAL_CHINESE;
        }
    }

    public static Locale getCurrentLocaleByLanguage(Context context) {
        return getCurrentLocaleByLanguage();
    }

    public static DataSingleton.SYS_LANGUAGE getSysLanguageByLanguage() {
        // The code is matched exactly, so "EN" or "en-US" counts as Traditional Chinese.
        switch (DataSingleton.getInstance().getCurrentLanguage(getSharedPreference())) {
            case "en":
                return DataSingleton.SYS_LANGUAGE.ENGLISH;
            case "sc":
                return DataSingleton.SYS_LANGUAGE.SIMPLE_CHINESE;
            default:
                return DataSingleton.SYS_LANGUAGE.TRADITIONAL_CHINESE;
        }
    }

    /**
     * Saves the language only, so that the requests that follow send it.
     */
    public static void updateCurrentLanguagePref(Activity activity, DataSingleton.SYS_LANGUAGE language) {
        DataSingleton.getInstance().setCurrentLanguage(getSharedPreference(), language);
    }

    /**
     * Saves the language and reopens the member or guest home, whose new activities load it.
     */
    public static void changeLanguage(Activity activity, DataSingleton.SYS_LANGUAGE language) {
        DorteroCoreServiceSingleton.getInstance().changeLanguage(language);
    }

    public static void setDefaultTimeZone() {
        // This changes the default zone for the whole process, so dates formatted with the default
        // zone before this call use the earlier zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Hong_Kong"));
    }

    // #################### Progress dialog ####################

    /**
     * Shows the one shared progress dialog in place of any shown before; nothing without an
     * activity. Either CommonFunction's cancelProgressDialog closes it.
     */
    public static void showProgressDialog(Context context) {
        // A dialog needs an activity window, so an application or service context skips the
        // dialog.
        if (context instanceof Activity)
            DataSingleton.getInstance().showDialog((Activity) context);
    }

    /**
     * The same dialog: neither one times out.
     */
    public static void showUnlimitedProgressDialog(Context context) {
        showProgressDialog(context);
    }

    public static void cancelProgressDialog(Context context) {
        // This calls the base library's CommonFunction, not the component library's CommonFunction
        // imported above, which the date helpers use.
        hk.com.elsafen.baselibrary.CommonFunction.cancelProgressDialog(context);
    }

    // #################### Dates ####################

    public static Date GetTime(String inputStrTime) {
        // The CommonFunction here is com.dortero.component.utils.CommonFunction, so every date
        // helper below follows its parsing and formatting.
        return CommonFunction.GetTime(inputStrTime);
    }

    public static String GetTimeString(String inputStrTime, String format) {
        return CommonFunction.GetTimeString(inputStrTime, format);
    }

    public static String GetTimeString(String inputStrTime, String format, Locale locale) {
        return CommonFunction.GetTimeString(inputStrTime, format, locale);
    }

    public static String GetTimeString(Date inputTime, String format, Locale locale) {
        return CommonFunction.GetTimeString(inputTime, format, locale);
    }

    public static String GetMediumDateByDate(String inputStrTime, Locale locale) {
        return CommonFunction.GetMediumDateByDate(inputStrTime, locale);
    }

    public static String GetMediumDateByDate(Date time, Locale locale) {
        return CommonFunction.GetMediumDateByDate(time, locale);
    }

    public static String GetServerDateFormat(Date time) {
        return CommonFunction.GetServerDateFormat(time);
    }

    public static boolean isValidDateTime(String inputStrTime) {
        // A null or empty string returns false without parsing; any other string is valid only if
        // GetTime returns a non-null Date.
        return inputStrTime != null && !inputStrTime.isEmpty() && GetTime(inputStrTime) != null;
    }

    // #################### Files ####################

    /**
     * The app's temp upload folder in its cache, created if needed.
     */
    public static String GetTempFilePath(Context context) {
        // mkdirs returns false when the folder already exists, and the result is ignored because
        // an existing folder is what is wanted.
        File dir = new File(context.getCacheDir(), "uploadtmp");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static void clearTempUploadFile(Context context) {
        // listFiles returns null when the folder can't be read. Only the folder's direct entries
        // are deleted, and failed deletes are ignored.
        File[] files = new File(GetTempFilePath(context)).listFiles();
        if (files != null)
            for (File file : files)
                file.delete();
    }

    public static String GetExternalCachePath(Context context) {
        File dir = context.getExternalCacheDir();
        // The external cache is null when shared storage is unavailable, and the internal cache is
        // used then.
        return (dir != null ? dir : context.getCacheDir()).getAbsolutePath();
    }

    public static File createFileFromStream(InputStream in, String dirPath, String fileName) throws IOException {
        // FileOutputStream truncates an existing file of that name. The try block closes only the
        // output stream, so the caller still owns and closes the input stream.
        File file = new File(dirPath, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop; each pass copies up
            // to 8192 bytes.
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
        }
        return file;
    }

    public static String GetFileNameFromUri(Context context, Uri uri) {
        return hk.com.elsafen.baselibrary.CommonFunction.GetFileNameFromUri(context, uri);
    }

    public static String GetVideoFilePathByUri(Context context, Uri uri) {
        return FilePath.getPath(context, uri);
    }

    /**
     * The file as a form part named partName ("image", "video", "voice" or "file").
     */
    public static MultipartBody.Part GetMultipartBodyByMimeType(File file, String fileName, String mimeType, String partName) {
        // For example, partName "image" with fileName "a.jpg" gives a form field named image whose
        // filename is a.jpg and whose body is the whole file.
        return MultipartBody.Part.createFormData(partName, fileName, RequestBody.create(MediaType.parse(mimeType), file));
    }

    /**
     * The upload limit in MB.
     */
    public static int getMaxFileSize() {
        return MAX_FILE_SIZE_MB;
    }

    /**
     * True unless the content is known to be larger than the limit.
     */
    public static boolean isFileSizeValid(Context context, Uri uri) {
        // Only the SIZE column is requested. Try-with-resources closes the cursor and skips the
        // close when the query returns null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            // A 20,971,520-byte file passes and one more byte fails. A null cursor, an empty
            // cursor or a null size falls through to true.
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0))
                return cursor.getLong(0) <= MAX_FILE_SIZE_MB * 1024L * 1024L;
        } catch (Exception e) {
            // A failed query, for example one denied permission, is logged, and the content is
            // then treated as within the limit.
            e.printStackTrace();
        }
        return true;
    }

    /**
     * PDF, Word, Excel and PowerPoint types map to their kind, video to Videos and anything else
     * (null included) to Photos.
     */
    public static AttachmentsFileType getFileTypeByMimeType(String mimeType) {
        // Null becomes "", so the equals and contains checks below never run on null.
        String type = mimeType == null ? "" : mimeType;
        if (type.equals("application/pdf"))
            return AttachmentsFileType.PDF;
        // Matching "wordprocessingml" covers the .docx type
        // application/vnd.openxmlformats-officedocument.wordprocessingml.document; the Excel and
        // PowerPoint checks follow the same pattern.
        if (type.equals("application/msword") || type.contains("wordprocessingml"))
            return AttachmentsFileType.Doc;
        if (type.equals("application/vnd.ms-excel") || type.contains("spreadsheetml"))
            return AttachmentsFileType.Excel;
        if (type.equals("application/vnd.ms-powerpoint") || type.contains("presentationml"))
            return AttachmentsFileType.PPT;
        // "video/mp4" gives Videos, while "image/png", "audio/mpeg" and "" all give Photos.
        return type.startsWith("video/") ? AttachmentsFileType.Videos : AttachmentsFileType.Photos;
    }

    // #################### Media ####################

    public static long getMediaDurationInSeconds(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata is in milliseconds and integer division truncates, so 95,400 gives 95.
            // A missing value gives 0, and an unparsable one is caught below and also gives 0.
            return duration == null ? 0 : Long.parseLong(duration) / 1000;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            release(retriever);
        }
    }

    /**
     * A frame of the remote video, or null when it can't be read.
     */
    public static Bitmap retriveVideoFrameFromVideo(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The overload with a header map is the one for network URLs; an empty map sends no
            // extra headers.
            retriever.setDataSource(url, new HashMap<String, String>());
            // Without a time argument, the retriever picks a representative frame itself.
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            release(retriever);
        }
    }

    /**
     * From Android 10, release declares IOException, so it is wrapped to keep the finally blocks
     * above from throwing.
     */
    private static void release(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // #################### Pickers and camera ####################

    public static void startPickImageActivity(Fragment fragment) {
        // The picked item comes back to this fragment's onActivityResult with request code 1001.
        fragment.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE_REQUEST_CODE);
    }

    public static void startPickVideoActivity(Fragment fragment) {
        fragment.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), PICK_VIDEO_REQUEST_CODE);
    }

    /**
     * Starts the camera writing into a new temp file, shared through the FileProvider, and returns
     * that file; null when it can't be made.
     */
    public static File StartTakePhotoActivity(FragmentActivity activity, Fragment fragment) {
        try {
            // createTempFile adds a unique number between "camera_" and ".jpg", and the file lands
            // in uploadtmp, where clearTempUploadFile removes it later.
            File file = File.createTempFile("camera_", ".jpg", new File(GetTempFilePath(activity)));
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, file));
            // These grants let the camera app write the photo through the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            fragment.startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE);
            // The file is still empty at this point, so the caller must keep this reference and
            // read it once request code 1002 comes back.
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // #################### Other ####################

    public static void showUrl(Activity activity, String url) {
        try {
            // With no app to open the URL, the exception is logged and nothing is shown.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void shareTextByShareSheet(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // getCurrentFocus returns null when no view has focus, and a new view takes its place so
        // getWindowToken can be called without a null check.
        if (view == null)
            view = new View(activity);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static int convertDpToPixel(Context context, int dp) {
        // Math.round takes the float from CommonFunction to the nearest whole pixel, so 26.25
        // becomes 26 and 26.5 becomes 27.
        return Math.round(CommonFunction.convertDpToPixel(dp, context));
    }

    public static boolean isValidEmail(String email) {
        // matches() requires the whole string to fit the platform email pattern, so text around an
        // address makes it fail.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * True for #RRGGBB and #AARRGGBB, which Color.parseColor accepts.
     */
    public static boolean isValidColorCode(String colorCode) {
        // "#1A2B3C" and "#801A2B3C" pass, while "#ABC" and colour names such as "red" fail.
        return colorCode != null && colorCode.matches("#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})");
    }

    /**
     * The member's QR payload, {"type":"HUB_MEMBER_ID","hub_member_id":..,"member_code":..}, in the
     * shape of the codes the scanner reads; null without a member id.
     */
    public static String getMemberQRCodeStr(Context context, String hubMemberId, String memberCode) {
        if (hubMemberId == null || hubMemberId.isEmpty())
            return null;
        try {
            JSONObject qrCodeJSON = new JSONObject();
            qrCodeJSON.put("type", "HUB_MEMBER_ID");
            qrCodeJSON.put("hub_member_id", hubMemberId);
            // With org.json, putting a null value removes the key, so a null member code leaves
            // member_code out of the payload.
            qrCodeJSON.put("member_code", memberCode);
            return qrCodeJSON.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A 512 px black-on-white QR code of the text, or null when it can't be encoded.
     */
    public static Bitmap generateQRCode(String text) {
        try {
            // The encoder scales the modules and adds a margin to fill the requested size, and the
            // width and height are read back from the matrix rather than assumed.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 512, 512);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++)
                for (int x = 0; x < width; x++)
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            // A WriterException for text that doesn't fit, or the encoder's rejection of empty
            // text, ends up here as null.
            e.printStackTrace();
            return null;
        }
    }
}
