/*
 * Shows one post with its comment thread, and lets the member like, follow, share, edit or remove
 * the post and add, reply to, edit or delete comments. The post arrives as JSON in the arguments.
 * onCreateView builds the view once, and bindData starts a chain: the post is fetched by id, its
 * response triggers the comment fetch, and the comment response fills postCommentsList, which is
 * the list the adapter was given. Each server call is a background job whose result comes back as
 * an event-bus response, handled on the main thread by an onEventMainThread overload; user actions
 * from child views and dialogs arrive the same way. selectedComment and selectedCommentPos are
 * shared state: a reply, edit or delete sets them first, and the matching job and response read
 * them before clearInput or clearSelectedComment resets them.
 */
package com.dortero.main.post.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.eventbus.InputFieldEvent;
import com.dortero.component.common.model.DataInputInfo;
import com.dortero.component.common.view.InputFieldView;
import com.dortero.component.infrastructure.response.responseObject.ChatUserCommentInfoView;
import com.dortero.component.infrastructure.response.responseObject.PostFileInfoView;
import com.dortero.component.infrastructure.response.responseObject.PostInfoView;
import com.dortero.main.FilePath;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.common.eventbus.SingleChoiceBottomDialogEvent;
import com.dortero.main.common.fragment.SingleChoiceBottomDialogFragment;
import com.dortero.main.common.model.SingleChoiceBottomDialogInfo;
import com.dortero.main.common.model.SingleChoiceItemInfo;
import com.dortero.main.infrastructure.job.DeleteMessageJob;
import com.dortero.main.infrastructure.job.EditMessageJob;
import com.dortero.main.infrastructure.job.GetPostCommentsForMemberJob;
import com.dortero.main.infrastructure.job.GetPostForMemberJob;
import com.dortero.main.infrastructure.job.PostFeedbackForMemberJob;
import com.dortero.main.infrastructure.job.RemovePostForMemberJob;
import com.dortero.main.infrastructure.job.SendMessageJob;
import com.dortero.main.infrastructure.response.DeleteMessageResponse;
import com.dortero.main.infrastructure.response.EditMessageResponse;
import com.dortero.main.infrastructure.response.GetPostCommentsForMemberResponse;
import com.dortero.main.infrastructure.response.GetPostForMemberResponse;
import com.dortero.main.infrastructure.response.PostFeedbackForMemberResponse;
import com.dortero.main.infrastructure.response.RemovePostForMemberResponse;
import com.dortero.main.infrastructure.response.SendMessageResponse;
import com.dortero.main.instant_message.eventbus.MessagePhotoVideoEvent;
import com.dortero.main.instant_message.fragment.MessageAddAttachmentFragment;
import com.dortero.main.instant_message.model.IMMessageType;
import com.dortero.main.instant_message.model.MessageAddAttachmentInfo;
import com.dortero.main.post.adapter.PostDetailIndexAdapter;
import com.dortero.main.post.eventbus.CreateEditSuccessPostEvent;
import com.dortero.main.post.eventbus.PostCommentEvent;
import com.dortero.main.post.eventbus.PostCommentInputEvent;
import com.dortero.main.post.eventbus.PostDetailUpdateEvent;
import com.dortero.main.post.eventbus.PostEvent;
import com.dortero.main.post.eventbus.PostPhotoEvent;
import com.dortero.main.post.eventbus.PostReplyCommentEvent;
import com.dortero.main.post.model.PostCommentInfo;
import com.dortero.main.post.model.PostCommentInputInfo;
import com.dortero.main.post.model.PostReplyCommentInfo;
import com.dortero.main.post.utils.PostUtils;
import com.dortero.main.post.view.PostCommentInputView;
import com.dortero.main.post.view.PostReplyCommentView;
import com.path.android.jobqueue.JobManager;

import hk.com.elsafen.baselibrary.CommonFunction;
import hk.com.elsafen.baselibrary.event.PermissionGrantedEvent;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;

import java.util.ArrayList;
import java.util.List;

public class PostDetailFragment extends DorteroFragment {
    /**
     * Argument key under which newInstance stores the post as JSON and retrieveArgments reads it
     * back.
     */
    public static final String INFO_KEY = "PostDetailFragment";

    private RecyclerView rvPost;
    private PostCommentInputView vInput;
    private ConstraintLayout clRoot;

    /**
     * Current post. It is replaced by the server copy after each fetch, feedback or edit, and its
     * post id and group chat id drive every job this screen sends.
     */
    PostInfoView postInfoView ;
    PostDetailIndexAdapter postDetailIndexAdapter ;
    PostCommentInputInfo postCommentInputInfo ;
    SingleChoiceBottomDialogFragment optionDialogFragment ;
    SingleChoiceBottomDialogFragment addAttachmentDialogFragment;
    CreatePostFragment createPostFragment ;
    DataInputInfo newCommentInfo ;
    PostCommentInfo selectedComment ;
    PostReplyCommentInfo postReplyCommentInfo ;
    /**
     * Comments shown under the post. The adapter holds this same list, so handlers change it in
     * place and then notify the adapter instead of replacing it.
     */
    List<PostCommentInfo> postCommentsList = new ArrayList<>() ;
    /**
     * Post whose option menu was last opened; the share option reads it.
     */
    PostInfoView optionSelectedPost = null ;
    /**
     * Mirror of the text in the comment input, updated on every Message_Updated event and sent as
     * the comment body or as the attachment caption.
     */
    String comments = "";
    /**
     * Position of the selected comment as delivered by PostCommentEvent, or -1 when none is
     * selected. The send and delete responses use it to place their result.
     */
    int selectedCommentPos = -1 ;
    private PostReplyCommentView vReplyComment;

    /**
     * Callers pass a post, because bindData requests it by id as soon as the view is first built.
     */
    public static PostDetailFragment newInstance(PostInfoView piv) {
        PostDetailFragment fragment = new PostDetailFragment();
        Bundle bundle = new Bundle();
        if (piv != null) {
            bundle.putString(INFO_KEY, CommonFunction.toJson(piv));
        }
        fragment.setArguments(bundle);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null ;
        // A view kept from an earlier creation is returned as is, so the arguments, toolbar,
        // adapter and initial fetch are set up only once per fragment instance.
        if(savedView != null){
            view = savedView ;
        }
        else {
            // Must run before bindData, which reads the post id to start the fetch.
            retrieveArgments();
            view = inflater.inflate(R.layout.post_details, container, false);
            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = view.findViewById(R.id.fl_toolbar_frame);
            toolbarFrame.addView(toolbar);
            ((SimpleTitleBar)toolbar).setTitleVisible(getString(R.string.post_title));
            initView(view);
            // bindData needs the views that initView has just looked up.
            bindData();
            bindEvent();
            savedView = view ;
        }

        return view;
    }

    /**
     * Toolbar supplied by the core service, and the frame it is added to in onCreateView.
     */
    ViewGroup toolbarFrame ;
    View toolbar ;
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
     * Decodes the post from the JSON stored by newInstance. With no arguments the post stays
     * unset.
     */
    private void retrieveArgments(){
        if (getArguments() != null){
            postInfoView = CommonFunction.fromJson(getArguments().getString(INFO_KEY),PostInfoView.class);
        }
    }

    private void initView(View view){
        rvPost = view.findViewById(R.id.rv_post);
        vInput = view.findViewById(R.id.v_input);
        clRoot = view.findViewById(R.id.cl_root);
        vReplyComment = view.findViewById(R.id.v_reply_comment);
    }

    private void bindData(){
        // The adapter is built once around postCommentsList with null as its third argument. The
        // post itself is supplied later through setPostInfoView.
        if(postDetailIndexAdapter == null) {
            rvPost.setLayoutManager(new LinearLayoutManager(getContext()));
            postDetailIndexAdapter = new PostDetailIndexAdapter(getActivity(), postCommentsList, null);
            rvPost.setAdapter(postDetailIndexAdapter);
        }
        else{
            postDetailIndexAdapter.notifyDataSetChanged();
        }
        // The input starts from the current comments text, which is empty on first creation.
        postCommentInputInfo = new PostCommentInputInfo(comments);
        vInput.setInfo(postCommentInputInfo);
        // Hides the reply bar unless a comment is already selected.
        updateReplyCommentView();
        // Starts the load chain: the post response requests the comments in turn.
        requestGetPostForWorker();
    }

    private void updateReplyCommentView(){
        // The reply bar is visible exactly while a comment is selected.
        vReplyComment.setVisibility(selectedComment == null ? View.GONE : View.VISIBLE);
    }

    private void bindEvent(){

    }



    private void requestGetPostForWorker(){
        DorteroCommonFunction.showProgressDialog(getContext());
        // The post response cancels the progress dialog shown here, then asks for comments without
        // showing another.
        jobManager.addJobInBackground(new GetPostForMemberJob(postInfoView.getpost_id()));
    }

    /**
     * showProgress is false when this is chained after the post fetch. The comment response
     * cancels the dialog either way.
     */
    private void requestGetPostCommentsForWorker(boolean showProgress){
        if (showProgress) {
            DorteroCommonFunction.showProgressDialog(getContext());
        }
        jobManager.addJobInBackground(new GetPostCommentsForMemberJob(postInfoView.getpost_id()));
    }

    private void requestRemovePostForWorker(){
        // The progress dialog is cancelled in the RemovePostForMemberResponse handler.
        DorteroCommonFunction.showProgressDialog(getContext());
        jobManager.addJobInBackground(new RemovePostForMemberJob(postInfoView.getpost_id()));
    }

    /**
     * The caller passes the full desired state. The PostEvent handler flips only the like or the
     * follow flag and resends the other one unchanged.
     */
    private void requestPostFeedbackForWorker(String post_id, boolean user_has_liked, boolean user_has_followed){
        DorteroCommonFunction.showProgressDialog(getContext());
        jobManager.addJobInBackground(new PostFeedbackForMemberJob(post_id , user_has_liked , user_has_followed));
    }

    private void requestSendMessageForWorker() {
        // Uses its own JobManager from InjectionSingleton instead of the jobManager field, and
        // shows no progress dialog; its response handler does not cancel one either.
        JobManager jobManager = InjectionSingleton.getJobManager();
        // The id of the selected comment, if any, makes the new comment a reply to it. Otherwise
        // it is a top-level comment in the post's group chat.
        SendMessageJob job = new SendMessageJob(
                postInfoView.getgroup_chat_id(),
                null,
                null,
                null,
                null,
                null,
                selectedComment == null ? null : selectedComment.getCommentID(),
                comments
                );
        jobManager.addJobInBackground(job);
    }

    private void requestEditMessageForWorker(String newContent){
        DorteroCommonFunction.showProgressDialog(getContext());
        // selectedComment must still be set here. The edit dialog clears it only on cancel or on
        // its negative button.
        jobManager.addJobInBackground(new EditMessageJob(selectedComment.getCommentID(), newContent));
    }

    private void requestDeleteMessageForWorker(){
        DorteroCommonFunction.showProgressDialog(getContext());
        // The confirm button keeps the selection, because DeleteMessageResponse uses
        // selectedCommentPos to place the result.
        jobManager.addJobInBackground(new DeleteMessageJob(selectedComment.getCommentID()));
    }

    private void refreshComments(){
        // Cleared first because the comment response appends to the list instead of replacing it.
        postCommentsList.clear();
        postDetailIndexAdapter.notifyDataSetChanged();
        requestGetPostCommentsForWorker(true);
    }

    private void clearInput(){
        // Resets the typed text, the reply target and the reply bar together after a comment has
        // gone through.
        comments = "";
        postCommentInputInfo.setContent(comments);
        vInput.setInfo(postCommentInputInfo);
        clearSelectedComment();
        updateReplyCommentView();
    }

    private void clearSelectedComment(){
        selectedComment = null ;
        selectedCommentPos = -1 ;
    }

    private void scrollToBottom(){
        // Deferred by 100 ms on the view's message queue, so the scroll runs after the current
        // handler has notified the adapter. It scrolls to the last adapter item.
        rvPost.postDelayed(new Runnable() {
            @Override
            public void run() {
                rvPost.smoothScrollToPosition(postDetailIndexAdapter.getItemCount() -1);
            }
        }, 100);
    }

    /**
     * Same 100 ms deferral as scrollToBottom, but to a given adapter position.
     */
    private void scrollToPosition(final int pos){
        rvPost.postDelayed(new Runnable() {
            @Override
            public void run() {
                rvPost.smoothScrollToPosition(pos);
            }
        }, 100);
    }

    private void goToAddAttachmentPage(MessageAddAttachmentInfo info){
        // A null info is ignored. Otherwise the attachment screen opens as a dialog fragment on
        // the activity's fragment manager.
        if(info != null) {
            MessageAddAttachmentFragment fgt = MessageAddAttachmentFragment.newInstance(info);
            fgt.show(getActivity().getSupportFragmentManager(),fgt.getTag());
        }

    }

    /*
    * Event Bus
    * */

    public void onEventMainThread(SingleChoiceBottomDialogEvent event) {
        // Both bottom dialogs post to this one handler. The dialog id tells them apart, and only
        // Item_Selected events act, after the dialog has been dismissed.
        switch (event.getDialogID()){
            case "post_detail_option_dialog":
                if(event.getEventType() == SingleChoiceBottomDialogEvent.EventType.Item_Selected) {
                    cancelOptionDialog();
                    switch (event.getInfo().getId()){
                        case "post_option_edit":
                            // Opens the edit screen only when none is showing, so repeated taps do
                            // not stack two editors. Back or an outside touch cannot cancel it.
                            // Its result comes back as CreateEditSuccessPostEvent.
                            if(createPostFragment == null || createPostFragment.getDialog() == null) {
                                createPostFragment = CreatePostFragment.newInstance(postInfoView,true);
                                createPostFragment.setCancelable(false);
                                createPostFragment.show(getActivity().getSupportFragmentManager(), createPostFragment.getTag());
                            }
                            break;

                        case "post_option_remove":
                            showRemovePostDialog();
                            break;

                        case "post_option_share":
                            // Share uses the post the option menu was opened for. Null or empty
                            // share content shows a message instead of the share sheet.
                            if(optionSelectedPost.getshare_content() != null && !optionSelectedPost.getshare_content().isEmpty()){
                                DorteroCommonFunction.shareTextByShareSheet(getContext(), optionSelectedPost.getshare_content());
                            }
                            else {
                                Toast.makeText(getContext(), getString(R.string.post_detail_no_valid_url), Toast.LENGTH_SHORT).show();
                            }
                            break;
                    }
                }
                break;

            case "post_add_attachment_dialog":
                if(event.getEventType() == SingleChoiceBottomDialogEvent.EventType.Item_Selected) {
                    cancelAddAttachmentDialog();
                    // Each choice goes to handleCameraClick or one of its siblings. The
                    // PermissionGrantedEvent handler below continues with the matching
                    // do...ClickAction once a permission is granted.
                    switch (event.getInfo().getId()) {
                        case "camera":
                            handleCameraClick();
                            break;
                        case "photo_library":
                            handlePhotoClick();
                            break;
                        case "video_library":
                            handleVideoClick();
                            break;
                    }
                }
        }

    }

    public void onEventMainThread(InputFieldEvent event) {
        String name = event.getInfo().getUniqueName();
        switch (name){
            // Tracks the edit-comment dialog's input field. The event's info replaces
            // newCommentInfo, so the positive button reads the typed text from its default value.
            case "dialog_edit_post_comment":
                newCommentInfo = event.getInfo() ;
                break;
            default:
                break;
        }
    }

    public void onEventMainThread(final PostEvent event) {
        PostInfoView pi = event.getView() ;
        switch (event.getEventType()){
            case Follow:
                // Follow sends the follow flag flipped and the like flag unchanged; Like does the
                // reverse. The screen updates only when the feedback response returns the server's
                // post.
                requestPostFeedbackForWorker(pi.getpost_id() , pi.getuser_has_liked() , !pi.getuser_has_followed());
                break;
            case Like:
                requestPostFeedbackForWorker(pi.getpost_id() , !pi.getuser_has_liked() , pi.getuser_has_followed());
                break;

            case Option:
                // Kept for the share option, which runs after the dialog reports a choice.
                optionSelectedPost = event.getView();
                showOptionDialog(pi);
                break;

        }
    }

    public void onEventMainThread(final PostCommentInputEvent event) {
        switch (event.getEventType()){
            case Message_Updated:
                comments = event.getInfo().getContent() ;
                break;

            case Send_Message:
                // Null or empty text sends nothing, while whitespace-only text passes this check.
                if(validateComment()) {
                    requestSendMessageForWorker();
                }
                break;

            case Add_Attachments:
                // Attachments also carry the typed text and the reply target; see
                // onActivityResult.
                showAddAttachmentDialog();
                break;
        }
    }

    private boolean validateComment(){
        if(comments == null || comments.isEmpty())
            return false ;
        return true;
    }

    public void onEventMainThread(final PostCommentEvent event) {
        // The selection is stored before the switch for every event type, so the Edit and Delete
        // dialogs and their jobs can read it. A Reply keeps it until the comment is sent or the
        // bar is closed.
        selectedComment = event.getInfo() ;
        selectedCommentPos = event.getPosition();
        switch (event.getEventType()){
            case Reply:
                // Shows the name of the comment being replied to in the reply bar.
                postReplyCommentInfo = new PostReplyCommentInfo(event.getInfo().getName());
                vReplyComment.setInfo(postReplyCommentInfo);
                updateReplyCommentView();
                break;

            case Edit:
                showEditCommentDialog();
                break;

            case Delete:
                showRemoveCommentDialog();
                break;
        }
    }

    public void onEventMainThread(final PostReplyCommentEvent event) {
        switch (event.getEventType()){
            case Close:
                // Closing the reply bar drops the reply target but keeps the typed text.
                selectedComment = null ;
                selectedCommentPos = -1;
                updateReplyCommentView();
                break;
        }
    }

    public void onEventMainThread(final MessagePhotoVideoEvent event) {
        // Ignored unless the core service reports this fragment as the top one.
        if(DorteroCoreServiceSingleton.getInstance().isTopFragment(this)) {
            switch (event.getEventType()) {
                case Photo:
                    if (event.getInfo().getImageUrl() != null && !event.getInfo().getImageUrl().isEmpty()) {
                        ArrayList<String> list = new ArrayList<String>();
                        list.add(event.getInfo().getImageUrl());
                        showAlbumImage(list, 0);
                    }
                    break;
                case Video:
                    showVideo(getActivity(), event.getInfo().getVideoUrl(), true);
                    break;
            }
        }
    }

    public void onEventMainThread(final PostPhotoEvent event) {
        if(DorteroCoreServiceSingleton.getInstance().isTopFragment(this)) {
            switch (event.getEventType()){
                case View_Photo:
                    if(event.getInfo().getImgUrl() != null && !event.getInfo().getImgUrl().isEmpty()) {
                        ArrayList<String> list = new ArrayList<String>();
                        int index = 0 ;
                        // Opens every image of the post as an album, starting at the tapped one.
                        // Example: images with file ids a, b and c and a tap on b give a three-URL
                        // list and index 1. With no match the album starts at 0.
                        for(PostFileInfoView i : postInfoView.getimages()){
                            list.add(i.getfile().getfile_url());
                            if(i.getfile_id().equals(event.getInfo().getFileId())) {
                                index = postInfoView.getimages().indexOf(i);
                            }
                        }
                        showAlbumImage(list, index);
                    }
                    break;
                case Play_Video:
                    showVideo(getActivity(), event.getInfo().getVideoUrl(), true);
                    break;

            }
        }
    }

    public void onEventMainThread(CreateEditSuccessPostEvent event) {
        // Replaces the post with the edited copy from CreatePostFragment. The comment list is left
        // as is.
        postInfoView = event.getPostInfoView() ;
        postDetailIndexAdapter.setPostInfoView(postInfoView);
    }

    public void onEventMainThread(PermissionGrantedEvent event){
        // Denied permissions do nothing. Each granted request id continues the action that asked
        // for it.
        if(event.isGranted()) {
            switch (event.getPermissionRequestID()) {
                case CAMERA_PERMISSION_WHEN_TAKE_PHOTO:
                    doCameraClickAction();
                    break;
                case READ_WRITE_PERMISSION_WHEN_PHOTO:
                    doPhotoClickAction();
                    break;
                case READ_WRITE_PERMISSION_WHEN_VIDEO:
                    doVideoClickAction();
                    break;
            }
        }
    }

    public void onEventMainThread(GetPostForMemberResponse response){
        DorteroCommonFunction.cancelProgressDialog(getContext());
        // On success the post is stored, pushed to the adapter and broadcast as a
        // PostDetailUpdateEvent.
        if(response.getsuccess()){
            postInfoView = response.getinfo();
            postDetailIndexAdapter.setPostInfoView(postInfoView);
            InjectionSingleton.getEventBus().post(new PostDetailUpdateEvent(postInfoView));
        }
        else {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
        // Comments are requested whether or not the post fetch succeeded, using the post id
        // already held.
        requestGetPostCommentsForWorker(false);
    }

    public void onEventMainThread(GetPostCommentsForMemberResponse response){
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if(response.getsuccess()){
            // Each server comment is converted using the current post and appended. Nothing is
            // cleared here, so a reload has to empty the list first, as refreshComments does.
            for(ChatUserCommentInfoView ucv : response.getlist()){
                PostCommentInfo pci = PostUtils.getPostCommentInfoByInfoView(postInfoView, ucv);
                postCommentsList.add(pci);
            }
            postDetailIndexAdapter.notifyDataSetChanged();
        }
        else {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(RemovePostForMemberResponse response){
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if(response.getsuccess()){
            // A removed post closes this screen.
            handleBackPressed();
        }
        else {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(PostFeedbackForMemberResponse response){
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if(response.getsuccess()){
            // The response carries the whole updated post, which replaces the local copy the same
            // way a fetch does.
            postInfoView = response.getinfo();
            postDetailIndexAdapter.setPostInfoView(postInfoView);
            InjectionSingleton.getEventBus().post(new PostDetailUpdateEvent(postInfoView));
        }
        else {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(SendMessageResponse response){
        // The temp upload file is cleared first, whether the send succeeded or failed.
        DorteroCommonFunction.clearTempUploadFile(getActivity());
        if(response.getsuccess()){
            PostCommentInfo pci = PostUtils.getPostCommentInfoByInfoView(postInfoView, response.getcomment());
            // With a selected comment, the new reply goes into the list at selectedCommentPos, and
            // the adapter is told about position selectedCommentPos + 1, one higher than the list
            // index. Example: selectedCommentPos 2 inserts at list index 2, notifies an insertion
            // at 3, marks items from 4 onward as changed and scrolls to 3.
            if(selectedCommentPos != -1){
                postCommentsList.add(selectedCommentPos, pci);
                postDetailIndexAdapter.notifyItemInserted(selectedCommentPos + 1);
                postDetailIndexAdapter.notifyItemRangeChanged(selectedCommentPos + 2 , postCommentsList.size());
                scrollToPosition(selectedCommentPos + 1);
            }
            else {
                // Without a selection the comment is appended, and the insert is notified at the
                // new list size, one past its list index. The view then scrolls to the last item.
                postCommentsList.add(pci);
                postDetailIndexAdapter.notifyItemInserted(postCommentsList.size());
                scrollToBottom();
            }
            // Only a successful send clears the text and the selection; on failure both are kept.
            clearInput();
        }
        else {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(EditMessageResponse response){
        DorteroCommonFunction.cancelProgressDialog(getContext());
        // The selection is cleared before success is checked, so a failed edit also deselects the
        // comment.
        clearSelectedComment();
        if(response.getsuccess()){
            for(PostCommentInfo pci : postCommentsList){
                // Matches by comment id, updates only the first match and then stops.
                if(pci.getCommentID().equals(response.getcomment().getchat_user_comment_id())){
                    pci.setComments(response.getcomment().getcontent());
                    postDetailIndexAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        else {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(DeleteMessageResponse response){
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if(response.getsuccess()){
            PostCommentInfo pci = PostUtils.getPostCommentInfoByInfoView(postInfoView, response.getcomment());
            // The deleted comment is not removed from the list. Instead, the server's copy
            // replaces the entry at list index selectedCommentPos - 1. Example: selectedCommentPos
            // 3 replaces list index 2, then notifies a change for getItemCount() - 4 rows starting
            // at position 3, plus the item at position postCommentsList.size().
            postCommentsList.set(selectedCommentPos - 1 , pci);
            postDetailIndexAdapter.notifyItemRangeChanged(selectedCommentPos, postDetailIndexAdapter.getItemCount() - selectedCommentPos - 1);
            postDetailIndexAdapter.notifyItemChanged(postCommentsList.size());
            // clearInput clears any typed text as well as the selection.
            clearInput();
        }
        else {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Resolver used to read the MIME type of a picked photo.
        ContentResolver cr = getContentResolver();
        // Cancelled or failed results do nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // photo library
                case 1001:
                    // Photo and video picks pass their content URI, MIME type, the typed text and
                    // the reply target on to the attachment screen.
                    Uri uri = data.getData();
                    String mimeTypePhoto = cr.getType(uri);
                    MessageAddAttachmentInfo info = new MessageAddAttachmentInfo(
                            postInfoView.getgroup_chat_id(),
                            uri.toString(),
                            mimeTypePhoto,
                            comments,
                            false ,
                            selectedComment == null ? null : selectedComment.getCommentID(),
                            IMMessageType.Photo
                    );
                    goToAddAttachmentPage(info);
                    break;

                // video library
                case 1003:
                    Uri videoUri = data.getData();
                    // The video MIME type comes from FilePath instead of the resolver.
                    String mimeType = FilePath.getMimeType(videoUri, getContext());
                    info = new MessageAddAttachmentInfo(
                            postInfoView.getgroup_chat_id(),
                            videoUri.toString(),
                            mimeType,
                            comments,
                            false ,
                            selectedComment == null ? null : selectedComment.getCommentID(),
                            IMMessageType.Video
                    );
                    goToAddAttachmentPage(info);
                    break;

                // camera
                case 1002:
                    // The camera path decodes the captured file in cameraResultContainer and
                    // writes it to a temp file. It then passes a null URI with the flag set to
                    // true, the only path that does so.
                    CommonFunction.HandleTakePhotoActivityResult(resultCode, this,cameraResultContainer ,new CommonFunction.CameraPhotoResultHandler() {
                        @Override
                        public void updatePhoto(Bitmap cameraResult) {

                            Bitmap photo = CommonFunction.ConvertUriToBitMap(getActivity(),Uri.fromFile(cameraResultContainer));
                            CommonFunction.NewFileTo(DorteroCommonFunction.GetTempFilePath(getActivity()), "TempIMAttachmentPhoto.jpeg", photo, getActivity());
                            MessageAddAttachmentInfo info;
                            info = new MessageAddAttachmentInfo(
                                    postInfoView.getgroup_chat_id(),
                                    null,
                                    "image/png",
                                    comments,
                                    true ,
                                    selectedComment == null ? null : selectedComment.getCommentID(),
                                    IMMessageType.Photo
                            );
                            goToAddAttachmentPage(info);

                        }
                    });
                    break;
            }
        }

    }

    private void showOptionDialog(PostInfoView piv){
        List<SingleChoiceItemInfo> infoList = new ArrayList<SingleChoiceItemInfo>() ;
        boolean isOwner = false ;
        // Ownership compares the current user's hub member id with the creator's. A post without a
        // creator counts as not owned, so only Share is offered.
        if(piv.getcreator_member() != null)
            isOwner = DorteroDataSingleton.getInstance().getUser().gethub_member_id().equals(piv.getcreator_member().gethub_member_id());
        // For an owner the menu order is Edit, Share, Remove.
        if(isOwner){
            infoList.add(new SingleChoiceItemInfo("post_option_edit", getString(R.string.post_option_edit)));
        }
        infoList.add(new SingleChoiceItemInfo("post_option_share", getString(R.string.post_option_share)));
        if(isOwner){
            infoList.add(new SingleChoiceItemInfo("post_option_remove", getString(R.string.post_option_remove)));
        }
        // The dialog id ties its selection events back to the option branch in the
        // SingleChoiceBottomDialogEvent handler.
        optionDialogFragment = SingleChoiceBottomDialogFragment.newInstance(new SingleChoiceBottomDialogInfo("post_detail_option_dialog",getString(R.string.post_option_title), infoList) );
        optionDialogFragment.show(getFragmentTransaction(), "post_detail_option_dialog");
    }

    private void cancelOptionDialog(){
        if(optionDialogFragment != null) optionDialogFragment.dismiss();
    }

    private void showAddAttachmentDialog(){
        List<SingleChoiceItemInfo> infoList = new ArrayList<SingleChoiceItemInfo>() ;
        infoList.add(new SingleChoiceItemInfo("camera", getString(R.string.im_chat_add_attachment_camera)));
        infoList.add(new SingleChoiceItemInfo("photo_library", getString(R.string.im_chat_add_attachment_photo)));
        infoList.add(new SingleChoiceItemInfo("video_library", getString(R.string.im_chat_add_attachment_video)));
        // Any attachment dialog still open is dismissed before a new one is shown.
        cancelAddAttachmentDialog();
        addAttachmentDialogFragment = SingleChoiceBottomDialogFragment.newInstance(new SingleChoiceBottomDialogInfo("post_add_attachment_dialog",getString(R.string.im_chat_add_attachment_title), infoList) );
        addAttachmentDialogFragment.show(getFragmentTransaction(), "post_add_attachment_dialog");
    }

    private void cancelAddAttachmentDialog(){
        if(addAttachmentDialogFragment != null) addAttachmentDialogFragment.dismiss();
    }

    private void showRemovePostDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.BasicAlertDialogTheme);

        builder.setMessage(getString(R.string.post_detail_delete_post_dialog_title));
        // Add the buttons
        builder.setPositiveButton(getString(R.string.dortero_common_confirm), new DialogInterface.OnClickListener() {
            // Confirm starts the removal; on success the response closes the screen.
            public void onClick(DialogInterface dialog, int id) {
                requestRemovePostForWorker();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getString(R.string.dortero_common_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User cancelled the dialog
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showRemoveCommentDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.BasicAlertDialogTheme);

        builder.setMessage(getString(R.string.post_delete_comment_dialog_title));

        builder.setPositiveButton(getString(R.string.dortero_common_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                requestDeleteMessageForWorker();
            }
        });

        builder.setNegativeButton(getString(R.string.dortero_common_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User cancelled the dialog
                clearSelectedComment();
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
        // The cancel listener covers back presses and outside taps, which do not reach the
        // negative button.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                clearSelectedComment();
            }
        });
    }

    private void showEditCommentDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.BasicAlertDialogTheme);

        // Inflated with the fragment's root for its layout parameters but not attached; the
        // builder takes the view.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_post_edit_comment, (ViewGroup) getView(), false);

        TextView tvCurrentMessage = (TextView) v.findViewById(R.id.tv_current_message);

        final InputFieldView vNewCommentInput = v.findViewById(R.id.v_new_comment_input);

        Button btnNegative = v.findViewById(R.id.bt_negative);
        Button btnPositive = v.findViewById(R.id.bt_positive);

        builder.setView(v);

        tvCurrentMessage.setText(selectedComment.getComments());

        // A fresh input info is built each time, prefilled with the current text. Its unique name
        // routes typing back through the InputFieldEvent handler.
        newCommentInfo = new DataInputInfo();
        newCommentInfo.setTitle(getString(R.string.post_edit_comment_new_comment));
        newCommentInfo.setHints("");
        newCommentInfo.setError(false);
        newCommentInfo.setErrorMsg(getString(R.string.dortero_error_message));
        newCommentInfo.setEnabled(true);
        newCommentInfo.setShowLocalizationView(false);
        newCommentInfo.setUniqueName("dialog_edit_post_comment");
        newCommentInfo.setSelectedInputType(DataInputInfo.InputType.TEXT_MULTI_LINE);
        newCommentInfo.setDefaultValue(selectedComment.getComments());
        vNewCommentInput.setInfo(newCommentInfo);

        final AlertDialog mDialog = builder.create();
        mDialog.show();

        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearSelectedComment();
                mDialog.dismiss();
            }
        });
        // Custom buttons replace the builder's own, so dismissal is done by hand. Empty text flags
        // an error and keeps the dialog open. Otherwise the edit job is sent while selectedComment
        // is still set.
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!newCommentInfo.getDefaultValue().isEmpty()) {
                    newCommentInfo.setError(false);
                    vNewCommentInput.setInfo(newCommentInfo);
                    requestEditMessageForWorker(newCommentInfo.getDefaultValue());
                    mDialog.dismiss();
                }
                else {
                    newCommentInfo.setError(true);
                    vNewCommentInput.setInfo(newCommentInfo);
                }
            }
        });

        // A back press or outside touch drops the selection, the same as the negative button.
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                clearSelectedComment();
            }
        });
    }

}
