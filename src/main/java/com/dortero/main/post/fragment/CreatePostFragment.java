/*
 * Shows a full-height, non-draggable bottom sheet for writing a new post or editing an existing
 * one. A post takes one of three forms: text with a background colour, photos, or a single video.
 * Arguments are read first into shared fields (postType, content, currentBgTag, photoList,
 * uploadedFileInfoList), and the views are then built from them. Later, event handlers and picker
 * results change those same fields and redraw the sheet through updateViewByPostType. A text post
 * sends its add or edit job at once. For photos or video, ProcessFiles turns locally picked media
 * into multipart parts and queues one upload job per part; upload responses add staging ids to
 * uploadedFileInfoList until the post job can be sent, and the post response closes the progress
 * dialog, clears temp files and, on success, broadcasts the result and dismisses the sheet.
 */
package com.dortero.main.post.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dortero.component.infrastructure.response.responseObject.FileInfo;
import com.dortero.component.infrastructure.response.responseObject.HubMemberInfoView;
import com.dortero.component.infrastructure.response.responseObject.PostFileInfoView;
import com.dortero.component.infrastructure.response.responseObject.PostInfo;
import com.dortero.component.infrastructure.response.responseObject.PostInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingPostBgColorInfoView;
import com.dortero.main.FilePath;
import com.dortero.main.DorteroBottomSheetDialogFragment;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.common.eventbus.SingleChoiceBottomDialogEvent;
import com.dortero.main.common.fragment.SingleChoiceBottomDialogFragment;
import com.dortero.main.common.model.ImagePickerType;
import com.dortero.main.common.model.SingleChoiceBottomDialogInfo;
import com.dortero.main.common.model.SingleChoiceItemInfo;
import com.dortero.main.common.utils.ImagePickerManager;
import com.dortero.main.infrastructure.job.AddPostForMemberJob;
import com.dortero.main.infrastructure.job.EditPostForMemberJob;
import com.dortero.main.infrastructure.job.UploadPostImageVideoForMemberJob;
import com.dortero.main.infrastructure.response.AddPostForMemberResponse;
import com.dortero.main.infrastructure.response.EditPostForMemberResponse;
import com.dortero.main.infrastructure.response.UploadPostImageVideoForMemberResponse;
import com.dortero.main.post.adapter.PostColorAdapter;
import com.dortero.main.post.eventbus.CreateEditSuccessPostEvent;
import com.dortero.main.post.eventbus.PostColorEvent;
import com.dortero.main.post.eventbus.PostPhotoEvent;
import com.dortero.main.post.eventbus.PostTextEvent;
import com.dortero.main.post.model.PostAvatarInfo;
import com.dortero.main.post.model.PostFileUploadInfo;
import com.dortero.main.post.model.PostPhotoInfo;
import com.dortero.main.post.model.PostPhotoVideoInfo;
import com.dortero.main.post.model.PostTextInfo;
import com.dortero.main.post.model.PostType;
import com.dortero.main.post.view.PostAvatarView;
import com.dortero.main.post.view.PostPhotoVideoView;
import com.dortero.main.post.view.PostTextView;

import hk.com.elsafen.baselibrary.CommonFunction;
import hk.com.elsafen.baselibrary.event.PermissionGrantedEvent;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * Bottom sheet dialog fragment for composing or editing a post; all state lives in instance fields
 * shared by the lifecycle, click listeners, event handlers and the ProcessFiles task.
 */
public class CreatePostFragment extends DorteroBottomSheetDialogFragment {
    /**
     * Argument key under which newInstance stores the post as JSON and retrieveArgments reads it
     * back.
     */
    public static final String INFO_KEY = "CreatePostFragment";

    private BottomSheetBehavior mBehavior;

    private ConstraintLayout clContainer, clToolbar, clExit, clSubmit, clAddPhotoVideo, clPhotoVideo;
    private TextView tvTitle, tvExit, tvSubmit;
    private PostAvatarView vPostAvatar;
    private PostPhotoVideoView vPhotoVideo;
    private PostTextView vText;
    private EditText etPostContent;
    private RecyclerView rvColor;

    /**
     * Background colours copied from the app settings in retrieveArgments; the colour adapter
     * shows this list, and index 0 is the default colour for a new post or for a post that falls
     * back to text after all media is removed.
     */
    List<SettingPostBgColorInfoView> colorList = new ArrayList<>();

    View toolbar;
    ViewGroup toolbarFrame;
    PostColorAdapter postColorAdapter;
    /**
     * Current mode of the sheet; it picks which views updateViewByPostType shows, which branch
     * submit takes and how ProcessFiles and the upload response handler treat files.
     */
    PostType postType = PostType.Text;
    /**
     * Media shown in the sheet; for a video post it holds one entry. Locally picked items have ids
     * of the form "create_post_photo_N", while items loaded from an existing post keep their
     * server file ids.
     */
    List<PostPhotoInfo> photoList = new ArrayList<>();
    /**
     * Multipart parts prepared by ProcessFiles; its size is the number of upload responses the
     * photo flow waits for before sending the post.
     */
    List<PostFileUploadInfo> uploadFileList = new ArrayList<PostFileUploadInfo>();
    /**
     * File references sent with the post: existing files (is_staging false) from an edited post,
     * or staging ids (is_staging true) returned by uploads; for video the thumbnail sits before
     * the video.
     */
    List<FileInfo> uploadedFileInfoList = new ArrayList<FileInfo>();
    PostPhotoVideoInfo postPhotoVideoInfo;
    PostTextInfo postTextInfo;
    /**
     * Counter for temporary media ids; reset to 0 on each successful picker or camera result and
     * incremented before use, so the first id is "create_post_photo_1". In edit mode a value of 0
     * means no new media was picked.
     */
    int photoTmpUploadIdx = 0;

    /**
     * Post text shared by both editors: the text view reports it through PostTextEvent and the
     * caption field through its TextWatcher; it becomes both the title and content of the request.
     */
    String content;
    /**
     * Selected background colour, sent as bg_tag only for text posts.
     */
    SettingPostBgColorInfoView currentBgTag;

    /**
     * Post being edited, decoded from the arguments; the edit request reads its id, allow_comments
     * flag and hub id.
     */
    PostInfoView postInfoView;
    boolean isEdit;

    /**
     * Media choice menu kept so it can be dismissed before a new one is shown or once a choice
     * arrives.
     */
    SingleChoiceBottomDialogFragment addPhotoVideoFragment;

    public CreatePostFragment() {
    }

    /**
     * Builds the fragment with the post serialized as JSON and the edit flag; with a null post no
     * JSON is stored, so the sheet opens empty in create mode.
     */
    public static CreatePostFragment newInstance(PostInfoView postInfoView, boolean isEdit) {
        CreatePostFragment fragment = new CreatePostFragment();
        Bundle args = new Bundle();

        if (postInfoView != null) {
            args.putString(INFO_KEY, CommonFunction.toJson(postInfoView));
        }
        args.putBoolean("isEdit", isEdit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments are read before the views are built because bindData and updateViewByPostType
        // depend on postType, content, colorList and currentBgTag.
        retrieveArgments();

        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        View view = View.inflate(getContext(), R.layout.post_create, null);
        initView(view);
        bindData();
        bindEvent();

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) clContainer.getLayoutParams();
        // Sets the container to the full display height in pixels so the sheet covers the screen
        // rather than opening at its measured height.
        params.height = Resources.getSystem().getDisplayMetrics().heightPixels;

        clContainer.setLayoutParams(params);

        dialog.setContentView(view);

        // The content view gets its parent only after setContentView places it inside the dialog's
        // sheet container, so the behaviour must be looked up after that call; dragging is turned
        // off so the sheet can't be swiped away.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        mBehavior.setDraggable(false);

        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Opens the sheet fully expanded and skips the collapsed state, so hiding goes straight
        // from expanded to hidden.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        mBehavior.setSkipCollapsed(true);
        mBehavior.setHideable(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Restores the edit state from the arguments. Content and the matching background colour are
     * copied, and existing media is mapped into photoList and uploadedFileInfoList so an edit with
     * no new media can resend the same file ids.
     */
    private void retrieveArgments(){
        if(getArguments() != null){
            postInfoView = CommonFunction.fromJson(getArguments().getString(INFO_KEY), PostInfoView.class);
            isEdit = getArguments().getBoolean("isEdit");

            if(postInfoView != null) {
                content = postInfoView.getcontent();

                if (postInfoView.getbg_tag() != null) {
                    // Looks up the app-setting colour whose id equals the post's bg_tag; if none
                    // matches, currentBgTag stays null.
                    for (SettingPostBgColorInfoView bgColor : DorteroDataSingleton.getInstance().getAppSettings().getpost_bg_colors()) {
                        if (bgColor.getsetting_post_bg_color_id().equals(postInfoView.getbg_tag())) {
                            currentBgTag = bgColor;
                            break;
                        }
                    }
                }

                String videoThumbnailUrl = null;
                // For a video post, the first image's URL serves as the video thumbnail in the
                // preview.
                if(postInfoView.getimages() != null && postInfoView.getimages().size() > 0){
                    videoThumbnailUrl = postInfoView.getimages().get(0).getfile().getfile_url();
                }

                // A video takes precedence over images: a post with a video becomes a Video post
                // with one entry, otherwise a non-empty image list makes it a Photo post, and
                // anything else stays Text.
                if(postInfoView.getvideo() != null){
                    postType = PostType.Video;
                    PostPhotoInfo info = new PostPhotoInfo(postInfoView.getpost_id(), postInfoView.getvideo().getfile_id(), videoThumbnailUrl, postInfoView.getvideo().getfile().getfile_url(), postInfoView.getvideo().getfile().getfile_mime_type(), false, postType);
                    photoList.add(info);

                    // The thumbnail is added before the video so that, when it exists, the list
                    // matches the index order the edit request expects: thumbnail first, video
                    // last.
                    if (postInfoView.getvideo_thumbnail() != null) {
                        FileInfo thumbnailInfo = new FileInfo();
                        thumbnailInfo.setis_staging(false);
                        thumbnailInfo.setfile_id(postInfoView.getvideo_thumbnail().getfile_id());
                        uploadedFileInfoList.add(thumbnailInfo);
                    }
                    FileInfo fileInfo = new FileInfo();
                    fileInfo.setis_staging(false);
                    fileInfo.setfile_id(postInfoView.getvideo().getfile_id());
                    uploadedFileInfoList.add(fileInfo);
                }else if(postInfoView.getimages() != null && postInfoView.getimages().size() > 0){
                    postType = PostType.Photo;
                    for(PostFileInfoView imageInfo: postInfoView.getimages()){
                        PostPhotoInfo info = new PostPhotoInfo(postInfoView.getpost_id(), imageInfo.getfile_id(), imageInfo.getfile().getfile_url(), null, imageInfo.getfile().getfile_mime_type(), false, postType);
                        photoList.add(info);

                        FileInfo fileInfo = new FileInfo();
                        fileInfo.setis_staging(false);
                        fileInfo.setfile_id(imageInfo.getfile_id());
                        uploadedFileInfoList.add(fileInfo);
                    }
                }
            }
        }

        // The colour list is filled on every call; in create mode the first colour becomes the
        // default, and in edit mode the colour matched from the post is kept.
        if (DorteroDataSingleton.getInstance().getAppSettings().getpost_bg_colors() != null) {
            colorList.addAll(DorteroDataSingleton.getInstance().getAppSettings().getpost_bg_colors());

            if(!isEdit) {
                if (colorList.size() > 0) {
                    currentBgTag = colorList.get(0);
                }
            }
        }
    }

    private void initView(View view) {
        clContainer = (ConstraintLayout) view.findViewById(R.id.cl_container);

        clToolbar = (ConstraintLayout) view.findViewById(R.id.cl_toolbar);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        clExit = (ConstraintLayout) view.findViewById(R.id.cl_exit);
        tvExit = (TextView) view.findViewById(R.id.tv_exit);
        clSubmit = (ConstraintLayout) view.findViewById(R.id.cl_submit);
        tvSubmit = (TextView) view.findViewById(R.id.tv_submit);

        vPostAvatar = (PostAvatarView) view.findViewById(R.id.v_post_avatar);
        vPhotoVideo = (PostPhotoVideoView) view.findViewById(R.id.v_photo_video);
        vText = (PostTextView) view.findViewById(R.id.v_text);
        clAddPhotoVideo = (ConstraintLayout) view.findViewById(R.id.cl_add_photo_video);
        clPhotoVideo = (ConstraintLayout) view.findViewById(R.id.cl_photo_video);
        etPostContent = (EditText) view.findViewById(R.id.et_post_content);
        rvColor = (RecyclerView) view.findViewById(R.id.rv_color);
    }

    /**
     * Fills the avatar row with the user's preferred name, attaches the colour list once, then
     * shows the editor for the current mode.
     */
    private void bindData() {
        HubMemberInfoView hubMemberInfoView = DorteroDataSingleton.getInstance().getUser();

        PostAvatarInfo postAvatarInfo = new PostAvatarInfo(null, hubMemberInfoView.getpreferred_name(), null, false);
        vPostAvatar.setInfo(postAvatarInfo);

        // The adapter and horizontal layout manager are created only on the first call; a later
        // call just refreshes the existing adapter.
        if (postColorAdapter == null) {
            rvColor.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            postColorAdapter = new PostColorAdapter(getActivity(), colorList);
            rvColor.setAdapter(postColorAdapter);
        }else {
            postColorAdapter.notifyDataSetChanged();
        }

        updateViewByPostType();
    }

    private void bindEvent() {
        clExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitDialog();
            }
        });

        // Submit chooses a path by mode. Text posts need non-empty content and are sent at once.
        // Photo and video posts in create mode always upload their media first. In edit mode they
        // upload only if new media was picked (photoTmpUploadIdx above 0); otherwise the existing
        // file ids loaded from the post are sent unchanged.
        clSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isEdit) {
                    switch (postType) {
                        case Text:

                            if (validateContent())
                                requestEditPostForMember();
                            else {
                                Toast.makeText(getContext(), getString(R.string.create_post_content_empty_error), Toast.LENGTH_SHORT).show();
                            }

                            break;
                        case Photo:
                        case Video:
                            if (photoTmpUploadIdx == 0) {
                                requestEditPostForMember();
                            } else {
                                new ProcessFiles().execute(photoList);
                            }
                            break;
                    }
                }else {
                    if(validateInput()) {
                        switch (postType) {
                            case Text:

                                if (validateContent())
                                    requestAddPostForMember();
                                else {
                                    Toast.makeText(getContext(), getString(R.string.create_post_content_empty_error), Toast.LENGTH_SHORT).show();
                                }

                                break;
                            case Photo:
                            case Video:
                                new ProcessFiles().execute(photoList);
                                break;
                        }
                    }
                }
            }
        });

        clAddPhotoVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddPhotoVideoDialog();
            }
        });

        // Keeps content in step with the caption field used in photo and video modes.
        etPostContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                content = editable.toString();
            }
        });
    }

    /**
     * Switches between the text editor with the colour row and the media preview with its caption
     * field; entering a media mode copies content into the caption, so text typed in text mode
     * carries over.
     */
    private void updateViewByPostType() {
        switch (postType) {
            case Text:
                vText.setVisibility(View.VISIBLE);
                clPhotoVideo.setVisibility(View.GONE);
                rvColor.setVisibility(View.VISIBLE);

                updateTextView(currentBgTag);
                break;
            case Photo:
            case Video:
                vText.setVisibility(View.GONE);
                clPhotoVideo.setVisibility(View.VISIBLE);
                etPostContent.setText(content);
                rvColor.setVisibility(View.GONE);

                updatePhotoVideoView();

                break;
        }
    }

    /**
     * Rebuilds the preview model from photoList each time, so the view reflects additions and
     * deletions.
     */
    private void updatePhotoVideoView() {
        postPhotoVideoInfo = new PostPhotoVideoInfo(photoList, true, postType);
        vPhotoVideo.setInfo(postPhotoVideoInfo);
    }

    /**
     * The model is kept in postTextInfo so a colour change can update its background without
     * rebuilding the text.
     */
    private void updateTextView(SettingPostBgColorInfoView view) {
        postTextInfo = new PostTextInfo(content, view, true);
        vText.setInfo(postTextInfo);
    }

    /**
     * Pre-increment: the first call after a reset returns 1, the second 2, giving ids
     * "create_post_photo_1", "create_post_photo_2".
     */
    private int getPhotoTmpUploadIdx(){
        photoTmpUploadIdx++;
        return photoTmpUploadIdx;
    }

    /**
     * Queues one background upload job; only one of image or video is passed, and the third
     * argument is the file's MIME type. The result comes back as an
     * UploadPostImageVideoForMemberResponse.
     */
    private void requestUploadPostImageVideoForMember(MultipartBody.Part image, MultipartBody.Part video, String uploadFilePath) {
        UploadPostImageVideoForMemberJob uploadPostImageVideo = new UploadPostImageVideoForMemberJob(image, video, uploadFilePath);
        InjectionSingleton.getJobManager().addJobInBackground(uploadPostImageVideo);
    }

    /**
     * Builds a new post with comments allowed, the text as both title and content, and the user's
     * hub. Text posts add the colour id, photo posts pass every staging id, and video posts take
     * the thumbnail from index 0 and the video from index 1, the order in which the upload
     * response handler adds them.
     */
    private void requestAddPostForMember() {
        PostInfo postInfo = new PostInfo();
        postInfo.setallow_comments(true);
        postInfo.setcontent(content);
        postInfo.settitle(content);
        postInfo.setorganized_hub_id(DorteroDataSingleton.getInstance().getUser().gethub_id());

        switch (postType){
            case Text:
                postInfo.setbg_tag(currentBgTag.getsetting_post_bg_color_id());

                AddPostForMemberJob addPostForMember = new AddPostForMemberJob(postInfo, null, null, null);
                InjectionSingleton.getJobManager().addJobInBackground(addPostForMember);
                break;
            case Photo:
                AddPostForMemberJob addPostPhotoForMember = new AddPostForMemberJob(postInfo, uploadedFileInfoList, null, null);
                InjectionSingleton.getJobManager().addJobInBackground(addPostPhotoForMember);
                break;
            case Video:
                FileInfo thumbnailFileInfo = uploadedFileInfoList.get(0);
                FileInfo videoFileInfo = uploadedFileInfoList.get(1);
                AddPostForMemberJob addPostVideoForMember = new AddPostForMemberJob(postInfo, null, videoFileInfo, thumbnailFileInfo);
                InjectionSingleton.getJobManager().addJobInBackground(addPostVideoForMember);
                break;
        }
    }

    /**
     * Builds the edit request for the existing post id, keeping its allow_comments flag and hub
     * and replacing the title and content with the current text.
     */
    private void requestEditPostForMember() {
        PostInfo postInfo = new PostInfo();
        postInfo.settitle(content);
        postInfo.setcontent(content);
        postInfo.setallow_comments(postInfoView.getallow_comments());
        postInfo.setorganized_hub_id(postInfoView.getorganized_hub_id());

        switch (postType){
            case Text:
                postInfo.setbg_tag(currentBgTag.getsetting_post_bg_color_id());

                EditPostForMemberJob editPostForMember = new EditPostForMemberJob(postInfoView.getpost_id(), postInfo, null, null, null);
                InjectionSingleton.getJobManager().addJobInBackground(editPostForMember);
                break;
            case Photo:
                EditPostForMemberJob editPostPhotoForMember = new EditPostForMemberJob(postInfoView.getpost_id(), postInfo, uploadedFileInfoList, null, null);
                InjectionSingleton.getJobManager().addJobInBackground(editPostPhotoForMember);
                break;
            case Video:
                // Same order rule as in requestAddPostForMember: thumbnail at index 0, video at
                // index 1. An existing post without a thumbnail holds only the video.
                FileInfo thumbnailFileInfo = uploadedFileInfoList.size() > 1 ? uploadedFileInfoList.get(0) : null;
                FileInfo videoFileInfo = uploadedFileInfoList.get(uploadedFileInfoList.size() - 1);
                EditPostForMemberJob editPostVideoForMember = new EditPostForMemberJob(postInfoView.getpost_id(), postInfo, null, videoFileInfo, thumbnailFileInfo);
                InjectionSingleton.getJobManager().addJobInBackground(editPostVideoForMember);
                break;
        }
    }

    /**
     * Prepares multipart parts for locally picked media off the main thread, then queues one
     * upload job per part; entries with server ids are skipped. The result string is always null.
     */
    private class ProcessFiles extends AsyncTask<List<PostPhotoInfo>, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Both lists are cleared so upload counting starts from zero; the progress dialog
            // stays up until a post response or an error closes it.
            uploadFileList.clear();
            uploadedFileInfoList.clear();
            DorteroCommonFunction.showUnlimitedProgressDialog(getContext());
        }

        @Override
        protected String doInBackground(List<PostPhotoInfo>... lists) {
            List<PostPhotoInfo> photoLists = lists[0];

            MultipartBody.Part image = null;
            MultipartBody.Part video = null;

            switch (postType) {
                case Photo:
                    for (PostPhotoInfo photoInfo : photoLists) {
                        // Only temporary ids are processed. The numeric suffix is parsed and
                        // rebuilt, so "create_post_photo_3" becomes the file
                        // "create_post_photo_3.jpeg" in the temp folder.
                        if (photoInfo.getFileId().contains("create_post_photo_")) {
                            String fileName = "create_post_photo_".concat(String.valueOf(Integer.parseInt(photoInfo.getFileId().replace("create_post_photo_", "")))).concat(".jpeg");

                            Bitmap thePictureTd = null;
                            // Camera photos hold a file URI, which java.net.URI turns into a path
                            // for decoding; gallery picks hold a content URI that is decoded
                            // through the helper. A decode failure leaves the bitmap null.
                            if (photoInfo.isTakePhoto()) {
                                try {
                                    thePictureTd = BitmapFactory.decodeFile(new File(new URI(photoInfo.getImgUrl())).getAbsolutePath());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    thePictureTd = null;
                                }
                            } else {
                                Uri uri = Uri.parse(photoInfo.getImgUrl());
                                thePictureTd = CommonFunction.ConvertUriToBitMap(getActivity(), uri);
                            }

                            // A photo whose bitmap could not be decoded is left out, so
                            // uploadFileList can be shorter than photoList; the completion check
                            // compares against uploadFileList, so the post is still sent for the
                            // rest.
                            if (thePictureTd != null) {
                                CommonFunction.NewFileTo(DorteroCommonFunction.GetTempFilePath(getActivity()), fileName, thePictureTd, getActivity());
                                image = DorteroCommonFunction.GetMultipartBodyByMimeType(new File(DorteroCommonFunction.GetTempFilePath(getActivity()), fileName), "TempIMAttachmentPhoto.jpeg", photoInfo.getMimeType(), "image");

                                PostFileUploadInfo uploadInfo = new PostFileUploadInfo(image, null, photoInfo.getMimeType());
                                uploadFileList.add(uploadInfo);
                            }
                        }
                    }
                    break;
                case Video:
                    // A video post carries exactly one media entry, so only the first is read.
                    PostPhotoInfo photoInfo = photoLists.get(0);
                    if (photoInfo.getFileId().contains("create_post_photo_")) {
                        Uri uri = Uri.parse(photoInfo.getVideoUrl());
                        String videoFilePath;
                        File file = null;

                        // On API 29 and later the video is copied through the content resolver
                        // into a temp file named after the URI's file name; older versions resolve
                        // a file path from the URI. A copy that throws leaves file null.
                        if (Build.VERSION.SDK_INT >= 29) {
                            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                                file = DorteroCommonFunction.createFileFromStream(in, DorteroCommonFunction.GetTempFilePath(getContext()), DorteroCommonFunction.GetFileNameFromUri(getContext(), uri));
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        } else {
                            videoFilePath = DorteroCommonFunction.GetVideoFilePathByUri(getActivity(), uri);
                            file = new File(videoFilePath);
                        }

                        if(file != null && file.exists()) {
                            video = DorteroCommonFunction.GetMultipartBodyByMimeType(file, file.getName(), photoInfo.getMimeType(), "video");

                            PostFileUploadInfo uploadInfo = new PostFileUploadInfo(null, video, photoInfo.getMimeType());
                            uploadFileList.add(uploadInfo);
                        }else{
                            // Toasts must be shown from the main thread
                            final String errorMessage = getString(R.string.dortero_choose_video_error);
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                    break;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            if (uploadFileList.size() > 0) {
                for (PostFileUploadInfo info : uploadFileList) {
                    switch (postType) {
                        case Photo:
                            requestUploadPostImageVideoForMember(info.getImage(), null, info.getMimeType());
                            break;
                        case Video:
                            requestUploadPostImageVideoForMember(null, info.getVideo(), info.getMimeType());
                            break;
                    }
                }
            } else {
                DorteroCommonFunction.cancelProgressDialog(getContext());
                Toast.makeText(getContext(), "Fail to upload", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only null and the empty string fail; whitespace-only text passes.
     */
    private boolean validateContent(){
        if(content == null || content.isEmpty()) {
            return false;
        }else {
            return true;
        }
    }

    /**
     * Updates content when the text editor reports a change.
     */
    public void onEventMainThread(PostTextEvent event){
        switch (event.getEventType()){
            case Text_Change:
                content = event.getInfo().getContent();
                break;
        }
    }

    /**
     * Handles taps from the media preview: viewing a photo, playing a video, or deleting an item.
     */
    public void onEventMainThread(PostPhotoEvent event){

        int removeIdx = -1;
        // Locally picked files carry a temporary id with the "create_post_photo_" prefix
        boolean isRemoteFile = !event.getInfo().getFileId().contains("create_post_photo_");

        switch(event.getEventType()){
            case View_Photo:
                // Opens the album at the tapped item: every item's image URL is collected in order
                // and selectedIdx is the position whose id matches, falling back to 0.
                if(event.getInfo().getImgUrl() != null && !event.getInfo().getImgUrl().isEmpty()){
                    ArrayList<String> imgUrlList = new ArrayList<>();
                    int selectedIdx = 0;
                    for(PostPhotoInfo photoInfo: photoList){
                        imgUrlList.add(photoInfo.getImgUrl());

                        if(photoInfo.getFileId().equals(event.getInfo().getFileId())){
                            selectedIdx = photoList.indexOf(photoInfo);
                        }
                    }
                    showAlbumImage(imgUrlList, selectedIdx);
                }
                break;
            case Play_Video:
                // Whether the video is remote is passed along, based on the id prefix test above.
                showVideo(getActivity(), event.getInfo().getVideoUrl(), isRemoteFile);
                break;
            // A delete removes the item from photoList and, if it was the last one, returns to
            // text mode with the first colour. Its id is then removed from uploadedFileInfoList
            // too, which only matches files loaded from an existing post, so an edit sent without
            // new uploads no longer includes it.
            case Delete:
                for(PostPhotoInfo photoInfo: photoList){
                    if(photoInfo.getFileId().equals(event.getInfo().getFileId())){
                        removeIdx = photoList.indexOf(photoInfo);
                        break;
                    }
                }

                if(removeIdx != -1){
                    photoList.remove(removeIdx);
                    updatePhotoVideoView();
                    if(photoList.size() == 0){
                        postType = PostType.Text;
                        currentBgTag = colorList.get(0);
                    }

                    updateViewByPostType();
                }

                removeIdx = -1;
                for(FileInfo fileInfo: uploadedFileInfoList){
                    if(fileInfo.getfile_id().equals(event.getInfo().getFileId())){
                        removeIdx = uploadedFileInfoList.indexOf(fileInfo);
                        break;
                    }
                }

                if(removeIdx != -1){
                    uploadedFileInfoList.remove(removeIdx);
                }

                break;
        }
    }

    /**
     * Applies the colour picked in the colour row to the text preview; postTextInfo is the model
     * set by updateTextView in text mode.
     */
    public void onEventMainThread(PostColorEvent event){
        currentBgTag = event.getView();
        postTextInfo.setBgTag(currentBgTag);
        vText.setInfo(postTextInfo);
    }

    /**
     * Handles the media choice menu: the menu is closed for every event on its id, and only a
     * selected item leads on. The item ids match those built in showAddPhotoVideoDialog.
     */
    public void onEventMainThread(SingleChoiceBottomDialogEvent event) {
        switch (event.getDialogID()) {
            case "post_add_media_dialog":
                cancelAddPhotoVideoDialog();
                if (event.getEventType() != SingleChoiceBottomDialogEvent.EventType.Item_Selected)
                    break;

                switch(event.getInfo().getId()){
                    case "create_post_camera":
                        handleCameraClick();
                        break;
                    case "create_post_photo":
                        // The image picker opens at once if storage access is already granted;
                        // otherwise it opens from the permission handler after the grant.
                        if(checkStoargePermissionGranted()){
                            ImagePickerManager.getInstance().openImagePicker(this, ImagePickerType.Multiple_Image);
                        }else{
                            // READ_WRITE_PERMISSION_WHEN_PHOTO is the request id that the permission
                            // handler below maps back to opening the image picker.
                            requestStoargePermission(READ_WRITE_PERMISSION_WHEN_PHOTO);
                        }
                        break;
                    case "create_post_video":
                        handleVideoClick();
                        break;
                }
                break;
        }
    }

    /**
     * Resumes the action that needed a permission once it is granted; a denial does nothing.
     */
    public void onEventMainThread(PermissionGrantedEvent event) {
        if(event.isGranted()){
            // Request ids must match those used when the permissions were requested.
            switch (event.getPermissionRequestID()){
                case CAMERA_PERMISSION_WHEN_TAKE_PHOTO:
                    doCameraClickAction();
                    break;
                case READ_WRITE_PERMISSION_WHEN_PHOTO:
                    ImagePickerManager.getInstance().openImagePicker(this, ImagePickerType.Multiple_Image);
                    break;
                case READ_WRITE_PERMISSION_WHEN_VIDEO:
                    doVideoClickAction();
                    break;
            }
        }
    }

    /**
     * Collects staging ids from upload responses. Each photo response adds one id, and the post is
     * sent when the count reaches the number of prepared parts; for example, with three parts the
     * third response sends it. A video response carries both the thumbnail and video ids, added in
     * that order, and sends the post at once. A failure closes the progress dialog and shows the
     * server error.
     */
    public void onEventMainThread(UploadPostImageVideoForMemberResponse response) {
        if(response.getsuccess()){

            switch(postType){
                case Photo:
                    FileInfo photoFileInfo = new FileInfo();
                    photoFileInfo.setfile_id(response.getimage().getstaging_id());
                    photoFileInfo.setis_staging(true);
                    uploadedFileInfoList.add(photoFileInfo);

                    if(uploadedFileInfoList.size() == uploadFileList.size()){
                        if(isEdit){
                            requestEditPostForMember();
                        }else {
                            requestAddPostForMember();
                        }
                    }
                    break;
                case Video:
                    FileInfo thumbnailFileInfo = new FileInfo();
                    thumbnailFileInfo.setfile_id(response.getvideo_thumbnail().getstaging_id());
                    thumbnailFileInfo.setis_staging(true);
                    uploadedFileInfoList.add(thumbnailFileInfo);

                    FileInfo videoFileInfo = new FileInfo();
                    videoFileInfo.setfile_id(response.getvideo().getstaging_id());
                    videoFileInfo.setis_staging(true);
                    uploadedFileInfoList.add(videoFileInfo);

                    if(isEdit){
                        requestEditPostForMember();
                    }else {
                        requestAddPostForMember();
                    }
                    break;
            }

        }else{
            DorteroCommonFunction.cancelProgressDialog(getContext());
            Toast.makeText(getContext(), response.geterror(), (Toast.LENGTH_SHORT)).show();
        }
    }

    /**
     * Always closes the progress dialog and clears temp upload files. On success the returned post
     * is broadcast as a CreateEditSuccessPostEvent and the sheet closes; on failure the sheet
     * stays open with its content so submit can be tried again.
     */
    public void onEventMainThread(AddPostForMemberResponse response) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        DorteroCommonFunction.clearTempUploadFile(getActivity());

        if(response.getsuccess()){
            Toast.makeText(getContext(), getString(R.string.post_detail_create_success), Toast.LENGTH_SHORT).show();

            CreateEditSuccessPostEvent createEditSuccessPostEvent = new CreateEditSuccessPostEvent(response.getinfo());
            InjectionSingleton.getEventBus().post(createEditSuccessPostEvent);

            dismiss();
        }else{
            Toast.makeText(getContext(), response.geterror(), (Toast.LENGTH_SHORT)).show();
        }
    }

    /**
     * Same handling as the add response, for an edited post.
     */
    public void onEventMainThread(EditPostForMemberResponse response) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        DorteroCommonFunction.clearTempUploadFile(getActivity());

        if(response.getsuccess()){
            Toast.makeText(getContext(), getString(R.string.post_detail_edit_success), Toast.LENGTH_SHORT).show();

            CreateEditSuccessPostEvent createEditSuccessPostEvent = new CreateEditSuccessPostEvent(response.getinfo());
            InjectionSingleton.getEventBus().post(createEditSuccessPostEvent);

            dismiss();
        }else{
            Toast.makeText(getContext(), response.geterror(), (Toast.LENGTH_SHORT)).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final ContentResolver contentResolver = getContext().getContentResolver();
        // Picked media replaces the previous selection instead of adding to it, and ids restart at
        // 1. A cancelled picker or camera keeps the selection.
        if (resultCode != Activity.RESULT_OK)
            return;
        // Runs only for a successful result, so even an unknown request code clears the current
        // media.
        photoTmpUploadIdx = 0;
        photoList.clear();

        // Gallery picks become a photo post; each image's MIME type comes from the content
        // resolver, and the preview is redrawn after each image is added.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            postType = PostType.Photo;

            List<Image> images = ImagePicker.getImages(data);
            for (Image image : images) {
                Uri imageUri = image.getUri();
                String mimeType = contentResolver.getType(imageUri);

                PostPhotoInfo info = new PostPhotoInfo(null, "create_post_photo_".concat(String.valueOf(getPhotoTmpUploadIdx())), imageUri.toString(), null, mimeType, false, postType);
                photoList.add(info);

                updateViewByPostType();
            }
        }else if(resultCode == Activity.RESULT_OK){
            switch (requestCode) {
                // Request code 1002 is handled as a camera capture; the photo in
                // cameraResultContainer gets a file URI and is marked as taken by camera so
                // ProcessFiles decodes it from its path.
                case 1002:{
                    postType = PostType.Photo;

                    CommonFunction.HandleTakePhotoActivityResult(resultCode, this, cameraResultContainer, new CommonFunction.CameraPhotoResultHandler() {
                        @Override
                        public void updatePhoto(Bitmap bt) {
                            Uri uri = Uri.fromFile(cameraResultContainer);
                            String mimeType = contentResolver.getType(uri);
                            // When the resolver reports no type for the file URI, image/png is
                            // used.
                            if(mimeType == null || mimeType.isEmpty()){
                                mimeType = "image/png";
                            }
                            PostPhotoInfo info = new PostPhotoInfo(null, "create_post_photo_".concat(String.valueOf(getPhotoTmpUploadIdx())), uri.toString(), null, mimeType, true, postType);
                            photoList.add(info);

                            updateViewByPostType();
                        }
                    });
                }
                    break;
                // Request code 1003 is handled as a picked video; it is accepted only if the size
                // check passes, otherwise a toast shows the maximum size and the sheet keeps its
                // mode.
                case 1003:{
                    if(data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            if(DorteroCommonFunction.isFileSizeValid(getContext(), uri)){

                                postType = PostType.Video;
                                String mimeType = FilePath.getMimeType(uri, getContext());
                                PostPhotoInfo info = new PostPhotoInfo(null, "create_post_photo_".concat(String.valueOf(getPhotoTmpUploadIdx())), null, uri.toString(), mimeType, false, postType);
                                photoList.add(info);

                                updateViewByPostType();
                            }else{
                                Toast.makeText(getContext(), getString(R.string.file_size_too_large_error, String.valueOf(DorteroCommonFunction.getMaxFileSize())), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                    break;
            }
        }
    }

    /**
     * Shows the menu of camera, photo and video, with ids handled in the
     * SingleChoiceBottomDialogEvent handler; its dialog id "post_add_media_dialog" must match that
     * handler's case.
     */
    private void showAddPhotoVideoDialog() {
        List<SingleChoiceItemInfo> selectItemList = new ArrayList<>();
        selectItemList.add(new SingleChoiceItemInfo("create_post_camera", getString(R.string.create_post_add_media_camera)));
        selectItemList.add(new SingleChoiceItemInfo("create_post_photo", getString(R.string.create_post_add_media_photo)));
        selectItemList.add(new SingleChoiceItemInfo("create_post_video", getString(R.string.create_post_add_media_video)));

        // Any earlier menu is dismissed first so only one is on screen.
        cancelAddPhotoVideoDialog();
        addPhotoVideoFragment = SingleChoiceBottomDialogFragment.newInstance(new SingleChoiceBottomDialogInfo("post_add_media_dialog", getString(R.string.create_post_add_media_title), selectItemList));
        addPhotoVideoFragment.show(getFragmentTransaction(), "post_add_media_dialog");
    }

    private void cancelAddPhotoVideoDialog() {
        if (addPhotoVideoFragment != null) {
            addPhotoVideoFragment.dismiss();
        }
    }

    /**
     * Asks before leaving; the dialog can't be cancelled by tapping outside, and only the positive
     * button dismisses the sheet along with the dialog.
     */
    private void showExitDialog(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.BasicAlertDialogTheme);

        builder.setMessage(getString(R.string.dortero_common_exit_dialog_message));
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.dortero_common_exit), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dismiss();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getString(R.string.dortero_common_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private boolean validateInput() {
        return true;
    }
}
