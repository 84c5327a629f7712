/*
 * Shows a full-height bottom sheet that previews one photo or video for a chat message, with a
 * caption input, and uploads the attachment on request. newInstance stores the attachment info as
 * JSON in the arguments. onCreateDialog reads it back, taking the saved state first when there is
 * one, then builds the views, loads the preview and, for a video, resolves a local file. Taps on
 * the preview post MessageAddAttachmentEvent on the shared event bus. The onEventMainThread
 * handlers take MessageInputAddAttachmentsEvent to track the caption or start sending, and
 * SendMessageResponse to close the sheet or remove the spinner. Sending queues a SendMessageJob on
 * the background job manager.
 */
package com.dortero.main.instant_message.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dortero.main.DorteroBottomSheetDialogFragment;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.R;
import com.dortero.main.infrastructure.job.SendMessageJob;
import com.dortero.main.infrastructure.response.SendMessageResponse;
import com.dortero.main.instant_message.eventbus.MessageAddAttachmentEvent;
import com.dortero.main.instant_message.eventbus.MessageInputAddAttachmentsEvent;
import com.dortero.main.instant_message.model.MessageAddAttachmentInfo;
import com.dortero.main.instant_message.model.MessageInputAddAttachmentsInfo;
import com.dortero.main.instant_message.view.MessageInputAddAttachmentsView;

import hk.com.elsafen.baselibrary.CommonFunction;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;

import java.io.File;
import java.io.InputStream;

import okhttp3.MultipartBody;

public class MessageAddAttachmentFragment extends DorteroBottomSheetDialogFragment {
    /**
     * Used as the key both in the arguments bundle and in the saved-state bundle, so one JSON
     * string moves between them.
     */
    public static final String INFO_KEY = "MessageAddAttachmentFragment";
    private ImageView ivAttachment;
    private ConstraintLayout clPlay;
    private ImageView ivPlay;

    View toolbar;
    ViewGroup toolbarFrame;
    private ConstraintLayout clDialog;
    private ImageView ivClose;

    MessageAddAttachmentInfo messageAddAttachmentInfo;
    private MessageInputAddAttachmentsView vInput;

    ProgressDialog progressDialog;
    /**
     * Decoded photo set in bindData; for a gallery pick it is also written back to the temp JPEG
     * when sending.
     */
    Bitmap bitmap = null;
    /**
     * Set only for videos in bindData, and used as the upload source by
     * requestSendMessageForWorker.
     */
    File videoFile = null;
    /**
     * Caption text; it starts as the info's messages and is overwritten by each Message input
     * event.
     */
    String attachmentMessage = "";
    private BottomSheetBehavior mBehavior;

    public static MessageAddAttachmentFragment newInstance(MessageAddAttachmentInfo messageAddAttachmentInfo) {
        MessageAddAttachmentFragment fragment = new MessageAddAttachmentFragment();

        Bundle args = new Bundle();
        // With a null info no key is stored, and retrieveArgments later looks the key up in an
        // empty bundle.
        if (messageAddAttachmentInfo != null)
            args.putString(INFO_KEY, CommonFunction.toJson(messageAddAttachmentInfo));

        fragment.setArguments(args);

        // Back presses and outside taps do not close the sheet; only the close icon, a failed
        // video load or a successful send call dismiss.
        fragment.setCancelable(false);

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
        // Saved state wins over the arguments because onPause clears the arguments, so after a
        // recreation the JSON survives only in the saved bundle.
        if (savedInstanceState != null && savedInstanceState.getString(INFO_KEY) != null && getArguments() != null)
            getArguments().putString(INFO_KEY, savedInstanceState.getString(INFO_KEY));
        retrieveArgments();

        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.message_add_attachment, null);

        initView(contentView);
        bindData();
        bindEvent();

        // Sets the inner layout to the full physical screen height in pixels (system display
        // metrics), so the sheet covers the whole display.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) clDialog.getLayoutParams();
        layoutParams.height = Resources.getSystem().getDisplayMetrics().heightPixels;
        clDialog.setLayoutParams(layoutParams);

        dialog.setContentView(contentView);

        // The behavior is taken from the parent of the content view, and that parent exists only
        // after setContentView, so this line must come after it.
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        // keep the sheet expanded instead of letting it be dragged down
        mBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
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

        // mBehavior was assigned in onCreateDialog, which runs before onStart. Skipping the
        // collapsed state means a hide goes straight from expanded to hidden.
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

        // After the first pause INFO_KEY is gone from the arguments until onCreateDialog puts it
        // back from the saved state.
        if (getArguments() != null)
            getArguments().clear();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (messageAddAttachmentInfo != null)
            outState.putString(INFO_KEY, CommonFunction.toJson(messageAddAttachmentInfo));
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
        // Closes any spinner still showing so it does not outlive the sheet.
        cancelProgressDialog();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void retrieveArgments() {
        if (getArguments() != null) {
            // The messages field seeds the caption; if it is null the caption stays the empty
            // string.
            messageAddAttachmentInfo = CommonFunction.fromJson(getArguments().getString(INFO_KEY), MessageAddAttachmentInfo.class);
            if (messageAddAttachmentInfo != null && messageAddAttachmentInfo.getMessages() != null) {
                attachmentMessage = messageAddAttachmentInfo.getMessages();
            }
        }
    }

    private void initView(View view) {
        ivClose = (ImageView) view.findViewById(R.id.iv_close);

        ivAttachment = (ImageView) view.findViewById(R.id.iv_attachment);

        clPlay = (ConstraintLayout) view.findViewById(R.id.cl_play);
        ivPlay = (ImageView) view.findViewById(R.id.iv_play);

        clDialog = (ConstraintLayout) view.findViewById(R.id.cl_dialog);

        vInput = (MessageInputAddAttachmentsView) view.findViewById(R.id.v_input);
    }

    private void bindData() {
        if (messageAddAttachmentInfo != null) {
            // The input view starts with the caption from the incoming info, matching
            // attachmentMessage.
            MessageInputAddAttachmentsInfo messageAddAttachmentInfoInfo = new MessageInputAddAttachmentsInfo(messageAddAttachmentInfo.getMessages());
            vInput.setInfo(messageAddAttachmentInfoInfo);

            switch (messageAddAttachmentInfo.getMessageType()) {
                case Photo:
                    // A camera photo is read back from the fixed temp file
                    // TempIMAttachmentPhoto.jpeg, while a gallery photo is decoded from its
                    // content URI.
                    if (messageAddAttachmentInfo.isCamera()) {
                        bitmap = BitmapFactory.decodeFile(new File(DorteroCommonFunction.GetTempFilePath(getActivity()), "TempIMAttachmentPhoto.jpeg").getPath());

                    } else {
                        Uri uri = Uri.parse(messageAddAttachmentInfo.getUri());
                        bitmap = CommonFunction.ConvertUriToBitMap(getActivity(), uri);
                    }

                    // If decoding fails, the placeholder is shown instead, and bitmap stays null
                    // for the send path.
                    if (bitmap != null) {
                        RequestOptions options = new RequestOptions()
                                .fitCenter()
                                .placeholder(ContextCompat.getDrawable(getContext(), R.drawable.common_image_placeholder));

                        Glide.with(getContext())
                                .load(bitmap)
                                .apply(options)
                                .into(ivAttachment);

                    } else {
                        ivAttachment.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.common_image_placeholder));
                    }
                    clPlay.setVisibility(View.GONE);
                    break;
                case Video:
                    Uri videoUri = Uri.parse(messageAddAttachmentInfo.getUri());

                    RequestOptions options = new RequestOptions()
                            .fitCenter()
                            .placeholder(ContextCompat.getDrawable(getContext(), R.drawable.common_image_placeholder));

                    Glide.with(getContext())
                            .load(videoUri)
                            .apply(options)
                            .into(ivAttachment);


                    clPlay.setVisibility(View.VISIBLE);

                    // From Android 10 (API 29, Q) the content stream is copied into the temp
                    // folder under the URI's file name; older versions resolve a file-system path
                    // directly. The try-with-resources closes the stream either way.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try (InputStream inputStream = getContext().getContentResolver().openInputStream(videoUri)) {
                            videoFile = DorteroCommonFunction.createFileFromStream(inputStream, DorteroCommonFunction.GetTempFilePath(getContext()), DorteroCommonFunction.GetFileNameFromUri(getContext(), videoUri));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        String realPath = DorteroCommonFunction.GetVideoFilePathByUri(getActivity(), videoUri);
                        videoFile = new File(realPath);
                    }


                    // A failed copy leaves videoFile null, and a path that does not exist fails
                    // the exists check. In both cases the user sees a toast and the sheet closes
                    // right away.
                    if (videoFile == null || !videoFile.exists()) {
                        Toast.makeText(getContext(), getString(R.string.dortero_choose_video_error), Toast.LENGTH_SHORT).show();
                        dismiss();
                    }
                    break;
            }
        }


    }

    private void bindEvent() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        clPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both taps post the current info, and the type alone tells the receiver whether
                // to show a video or a photo.
                InjectionSingleton.getEventBus().post(new MessageAddAttachmentEvent(messageAddAttachmentInfo, MessageAddAttachmentEvent.EventType.Show_Video));
            }
        });
        ivAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InjectionSingleton.getEventBus().post(new MessageAddAttachmentEvent(messageAddAttachmentInfo, MessageAddAttachmentEvent.EventType.Show_Photo));
            }
        });
    }

    private void requestSendMessageForWorker() {
        MultipartBody.Part photoBody = null;
        MultipartBody.Part videoBody = null;
        switch (messageAddAttachmentInfo.getMessageType()) {
            case Photo:
                // A gallery bitmap is written to the same temp name the camera uses, so both photo
                // sources upload the file TempIMAttachmentPhoto.jpeg.
                if (!messageAddAttachmentInfo.isCamera()) {
                    CommonFunction.NewFileTo(DorteroCommonFunction.GetTempFilePath(getActivity()), "TempIMAttachmentPhoto.jpeg", bitmap, getActivity());
                }

                File photoFile = new File(DorteroCommonFunction.GetTempFilePath(getActivity()), "TempIMAttachmentPhoto.jpeg");
                photoBody = DorteroCommonFunction.GetMultipartBodyByMimeType(photoFile, "TempIMAttachmentPhoto.jpeg", messageAddAttachmentInfo.getMimeType(), "image");
                break;
            case Video:
                videoBody = DorteroCommonFunction.GetMultipartBodyByMimeType(videoFile, videoFile.getName(), messageAddAttachmentInfo.getMimeType(), "video");
                break;
        }

        // An empty caption is sent as null rather than "": a caption of "" gives message = null,
        // and "hi" gives message = "hi".
        String message = null;

        if (attachmentMessage != null && !attachmentMessage.isEmpty()) {
            message = attachmentMessage;
        }

        // The spinner goes up before the job is queued and stays until a SendMessageResponse
        // arrives.
        showUnlimitedProgressDialog();

        // Always null, so the parent id sent is the info's own value when present and null
        // otherwise.
        String parentMessageId = null;
        SendMessageJob sendMessageJob = new SendMessageJob(
                messageAddAttachmentInfo.getGroupChatId(),
                photoBody,
                videoBody,
                null,
                messageAddAttachmentInfo.getMimeType(),
                null,
                messageAddAttachmentInfo.getParentMessageID() != null ? messageAddAttachmentInfo.getParentMessageID() : parentMessageId,
                message
        );

        // Queued in the background, so this method returns at once; the outcome comes back only
        // through the SendMessageResponse handler.
        InjectionSingleton.getJobManager().addJobInBackground(sendMessageJob);
    }

    /**
     * Message events keep the caption in step with the input view, so a later Send uploads the
     * latest text.
     */
    public void onEventMainThread(MessageInputAddAttachmentsEvent event) {
        switch (event.getEventType()) {
            case Message:
                attachmentMessage = event.getInfo().getMessage();
                break;
            case Send:
                requestSendMessageForWorker();
                break;
        }
    }

    /**
     * Only a successful response closes the sheet. A failure removes the spinner and leaves the
     * sheet open with the caption intact.
     */
    public void onEventMainThread(SendMessageResponse response) {
        if (response.getsuccess()) {
            dismiss();
        } else {
            cancelProgressDialog();
        }
    }

    @Override
    public int getTheme() {
        return R.style.Theme_IMAddAttachmentDialog;
    }

    private void showUnlimitedProgressDialog() {
        // Closing any earlier spinner first stops repeated Send events from stacking dialogs.
        cancelProgressDialog();
        // Indeterminate and not cancelable, so the user cannot close the spinner while the upload
        // is pending.
        progressDialog = ProgressDialog.show(getContext(), null, null, false, false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        progressDialog.setContentView(R.layout.progress_bar);
    }

    private void cancelProgressDialog() {
        // The field is not cleared after cancel, so a later call cancels the same dialog again.
        if (progressDialog != null) {
            progressDialog.cancel();
        }
    }
}
