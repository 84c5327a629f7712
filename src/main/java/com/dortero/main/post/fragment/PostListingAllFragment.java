/*
 * Shows the member's posts as a paged, pull-to-refresh list and handles option, like, follow,
 * photo and removal actions on them. onCreateView builds the view once, registers for event-bus
 * delivery and caches the view so later calls reuse it. bindData wires the adapter to
 * postInfoViewList and asks for the first page. Page requests go out as background jobs, and their
 * results come back as onEventMainThread calls that append, replace or remove entries in the
 * shared list and then notify the adapter. receivedPage, isRequestingNewPage, receivedEmptyPage
 * and refreshPending together keep at most one page request in flight and let a refresh restart
 * paging from page 0.
 */
package com.dortero.main.post.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortero.component.infrastructure.response.responseObject.PostFileInfoView;
import com.dortero.component.infrastructure.response.responseObject.PostInfoView;
import com.dortero.component.infrastructure.response.responseObject.SearchMemberPostInfo;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.common.eventbus.SingleChoiceBottomDialogEvent;
import com.dortero.main.common.fragment.SingleChoiceBottomDialogFragment;
import com.dortero.main.common.model.SingleChoiceBottomDialogInfo;
import com.dortero.main.common.model.SingleChoiceItemInfo;
import com.dortero.main.infrastructure.job.GetPostListForMemberJob;
import com.dortero.main.infrastructure.job.PostFeedbackForMemberJob;
import com.dortero.main.infrastructure.job.RemovePostForMemberJob;
import com.dortero.main.infrastructure.response.GetPostListForMemberResponse;
import com.dortero.main.infrastructure.response.PostFeedbackForMemberResponse;
import com.dortero.main.infrastructure.response.RemovePostForMemberResponse;
import com.dortero.main.post.adapter.PostAdapter;
import com.dortero.main.post.eventbus.CreateEditSuccessPostEvent;
import com.dortero.main.post.eventbus.PostDetailUpdateEvent;
import com.dortero.main.post.eventbus.PostEvent;
import com.dortero.main.post.eventbus.PostPhotoEvent;
import com.dortero.main.post.model.PostFilterInfo;
import com.dortero.main.post.model.PostStatus;
import com.dortero.main.search.SearchBarFilterView;

import java.util.ArrayList;
import java.util.List;

public class PostListingAllFragment extends DorteroFragment {
    // region [field]
    public static final String INFO_KEY = "PostListingPublishedFragment";

    //Member
    private RecyclerView rvPost;
    /**
     * Created once in bindData; a non-null adapter means the RecyclerView is already wired and
     * only needs a redraw.
     */
    PostAdapter postAdapter;
    /**
     * Search criteria passed to every page request; null means no filter, which checkFilterEmpty
     * treats as empty.
     */
    SearchMemberPostInfo searchMemberPostInfo = null;
    /**
     * Last option sheet shown, kept so cancelOptionDialog can dismiss it once an item is picked.
     */
    SingleChoiceBottomDialogFragment optionDialogFragment;
    /**
     * Kept so that an edit pick while the previous editor's dialog still exists does not open a
     * second editor.
     */
    CreatePostFragment createPostFragment;

    /**
     * Backing list shared with PostAdapter; each change to it here is followed by a notify call on
     * the adapter.
     */
    List<PostInfoView> postInfoViewList = new ArrayList<>();
    /**
     * Index of the last page asked for; it starts at -1 so the first request asks for page 0.
     */
    private int receivedPage = -1;
    /**
     * True from sending a page job until its response is handled; while set, further page requests
     * are ignored.
     */
    private boolean isRequestingNewPage = false;
    /**
     * Set once a page comes back with no posts, which stops further paging until refreshListing
     * clears it.
     */
    private boolean receivedEmptyPage = false;
    /**
     * Set when a refresh happens while a page is in flight, so that page's response is dropped
     * instead of shown.
     */
    private boolean refreshPending = false;
    /**
     * Post whose option sheet was opened last; the edit, share and remove handlers act on it.
     */
    PostInfoView optionSelectedPost = null;
    private SearchBarFilterView vSearch;
    private SwipeRefreshLayout vSwipeRefresh;
    PostFilterInfo info;
    // endregion

    public static PostListingAllFragment newInstance(){

        PostListingAllFragment fragment = new PostListingAllFragment();

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        View view;

        // When the view is created again for the same instance, reusing savedView keeps the list
        // and paging state, and avoids registering on the event bus a second time.
        if (savedView != null) {
            view = savedView;
        } else {
            // Keeps the event-bus subscription through onPause, so job responses that arrive while
            // the fragment is paused still update the list.
            setUnregisterEventBusOnPause(false);
            eventBus.register(this);
            retrieveArgments();
            view = inflater.inflate(R.layout.post_listing_all, container, false);

            initView(view);
            bindData();
            bindEvent();
            savedView = view;
        }

        return view;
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
        vSearch.removeFocus();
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

    private void initView(View view){
        vSearch = view.findViewById(R.id.v_search);
        rvPost = view.findViewById(R.id.rv_post);
        vSwipeRefresh = view.findViewById(R.id.v_swipe_refresh);
    }

    private void retrieveArgments(){
    }

    private void bindData(){
        vSearch.setUniqueID("post_list_published");

        if (postAdapter == null) {
            rvPost.setLayoutManager(new LinearLayoutManager(getContext()));
            postAdapter = new PostAdapter(getActivity(), postInfoViewList, true);
            rvPost.setAdapter(postAdapter);

            // Whenever the scroll state changes and the list can no longer scroll down, the next
            // page is asked for. requestPostListForMember ignores this while a request is pending
            // or after an empty page.
            rvPost.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    //detect bottom
                    if (!recyclerView.canScrollVertically(1)) {
                        requestPostListForMember(false);
                    }
                }
            });
        } else {
            // The adapter already exists when bindData runs again, so it is only told to redraw.
            postAdapter.notifyDataSetChanged();
        }

        //handle paging
        requestPostListForMember(false);
        updateFilterIcon();
    }

    private void bindEvent(){
        vSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe clears the list and restarts from page 0; the spinner is stopped in the
                // page response handler.
                refreshListing(false);
            }
        });
    }




    //region [search bar]
    private boolean checkFilterEmpty(){
        // The filter counts as active if either date bound is a non-empty string, or if the
        // followed or liked flag holds any non-null value, including false.
        boolean isEmpty = true;
        if (searchMemberPostInfo != null) {
            if (searchMemberPostInfo.getpost_create_start_to() != null && !searchMemberPostInfo.getpost_create_start_to().isEmpty()) {
                isEmpty = false;
            }
            if (searchMemberPostInfo.getpost_create_start_from() != null && !searchMemberPostInfo.getpost_create_start_from().isEmpty()) {
                isEmpty = false;
            }
            if (searchMemberPostInfo.getis_followed_post() != null) {
                isEmpty = false;
            }
            if (searchMemberPostInfo.getis_liked_post() != null) {
                isEmpty = false;
            }
        }
        return isEmpty;
    }

    private void updateFilterIcon(){
        boolean isEmpty = checkFilterEmpty();

        Drawable drawable;
        if(isEmpty){
            drawable = ContextCompat.getDrawable(getActivity(),R.drawable.search_bar_filter);
        }
        else{
            drawable = ContextCompat.getDrawable(getActivity(),R.drawable.search_bar_filter_active);
        }

        vSearch.setFilterDrawable(drawable);
    }

    public void setSearchMemberPostInfo(SearchMemberPostInfo info){
        // Only stores the criteria. Nothing reloads until performSearchSubmit or performFilter is
        // called, and the next page request picks up the new value.
        searchMemberPostInfo = info;
    }

    public void performSearchSubmit(){
        refreshListing(false);
    }

    public void performFilter(){
        refreshListing(false);
        updateFilterIcon();
    }
    //endregion

    //region [event]
    private void requestPostListForMember(boolean showLoading){
        // Example: after a refresh receivedPage is -1, so this sends page 0. Once that response
        // clears isRequestingNewPage, the next scroll to the bottom sends page 1, with 10 posts
        // asked for each time.
        if(!isRequestingNewPage && !receivedEmptyPage){
            receivedPage = receivedPage + 1;
            isRequestingNewPage = true;
            jobManager.addJobInBackground(new GetPostListForMemberJob(searchMemberPostInfo, receivedPage, 10L));//only load 10 post a time

            if(showLoading) {
                DorteroCommonFunction.showProgressDialog(getContext());
            }
        }
    }

    /**
     * Both flags are sent, with one already inverted by handlePostPublishedEvent, so the job
     * carries the full wanted like and follow state.
     */
    private void requestPostFeedbackForMember(String postID,boolean isLike,boolean isFollow){
        DorteroCommonFunction.showProgressDialog(getContext());
        jobManager.addJobInBackground(new PostFeedbackForMemberJob(postID,isLike,isFollow));
    }

    private void requestRemovePostForMember(String postID){
        DorteroCommonFunction.showProgressDialog(getContext());
        // The list changes only when RemovePostForMemberResponse reports success.
        jobManager.addJobInBackground(new RemovePostForMemberJob(postID));
    }

    private void refreshListing(boolean showLoading){
        // Clears the list at once so stale posts are not shown while page 0 loads.
        postInfoViewList.clear();
        postAdapter.notifyDataSetChanged();
        // Reset together so the next request asks for page 0, and so paging works again after an
        // earlier empty page.
        receivedPage = -1;
        receivedEmptyPage = false;
        if(isRequestingNewPage){
            // The page still in flight belongs to the old listing; page 0 is asked for once it returns.
            refreshPending = true;
        }
        else{
            requestPostListForMember(showLoading);
        }
        updateFilterIcon();
    }

    public void onEventMainThread(SingleChoiceBottomDialogEvent ev){
        // Reacts only to item picks from the sheet that showOptionDialog opens with the id
        // post_option_dialog; events from other dialogs on the bus are ignored.
        switch(ev.getDialogID()){
            case "post_option_dialog":
                switch(ev.getEventType()){
                    case Item_Selected:
                        // Dismisses the sheet before acting on the pick.
                        cancelOptionDialog();

                        switch(ev.getInfo().getId()){
                            case "post_option_edit":
                                // A new editor is made only if none exists or the last one has no
                                // dialog, so a repeated pick does not stack editors.
                                if(createPostFragment == null || createPostFragment.getDialog() == null){
                                    createPostFragment = CreatePostFragment.newInstance(optionSelectedPost, true);
                                    createPostFragment.setCancelable(false);
                                    createPostFragment.show(getActivity().getSupportFragmentManager(), createPostFragment.getTag());
                                }
                                break;
                            case "post_option_share":
                                // Without share content there is nothing to put in the share
                                // sheet, so a toast is shown instead.
                                if(optionSelectedPost.getshare_content() != null && !optionSelectedPost.getshare_content().isEmpty()){
                                    DorteroCommonFunction.shareTextByShareSheet(getContext(), optionSelectedPost.getshare_content());
                                }
                                else{
                                    Toast.makeText(getContext(), getString(R.string.post_detail_no_valid_url), Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case "post_option_remove":
                                // Removal waits for the user to confirm in showRemovePostDialog.
                                showRemovePostDialog();
                                break;
                        }
                        break;
                }
                break;
        }
    }

    public void handlePostPublishedEvent(PostEvent ev){
        PostInfoView postInfoView = ev.getView();

        switch(ev.getEventType()){
            case Option:
                // Stored before the sheet opens, because the sheet's pick arrives later as a
                // separate event and the handlers read the post from here.
                optionSelectedPost = ev.getView();
                showOptionDialog(postInfoView);
                break;
            case Like:
                // Like inverts only the like flag and resends follow unchanged. For example, a
                // liked, unfollowed post tapped on Like sends like false and follow false.
                requestPostFeedbackForMember(postInfoView.getpost_id(), !postInfoView.getuser_has_liked(), postInfoView.getuser_has_followed());
                break;
            case Follow:
                requestPostFeedbackForMember(postInfoView.getpost_id(), postInfoView.getuser_has_liked(), !postInfoView.getuser_has_followed());
                break;
        }
    }

    public void handlePostPhotoEvent(PostPhotoEvent ev){
        switch(ev.getEventType()){
            case View_Photo:
                // Photo taps without an image URL are ignored.
                if(ev.getInfo().getImgUrl() != null && !ev.getInfo().getImgUrl().isEmpty()) {
                    int clickIndex = 0;
                    ArrayList<String> list = new ArrayList<>();

                    // Collects every image URL of the tapped post in order and sets clickIndex to
                    // the tapped file's position, so the album opens on it. Tapping the third of
                    // four images gives four URLs and clickIndex 2. If the post is not in the
                    // list, an empty list opens at index 0.
                    for (PostInfoView postInfoView : postInfoViewList) {
                        if(postInfoView.getpost_id().equals(ev.getInfo().getPostID())){
                            for(PostFileInfoView image : postInfoView.getimages()){
                                list.add(image.getfile().getfile_url());

                                if(image.getfile_id().equals(ev.getInfo().getFileId())){
                                    clickIndex = postInfoView.getimages().indexOf(image);
                                }
                            }
                            break;
                        }
                    }
                    showAlbumImage(list, clickIndex);
                }
                break;
            case Play_Video:
                showVideo(getActivity(), ev.getInfo().getVideoUrl(), true);
                break;
        }
    }
    //endregion

    //region [Service Event]
    public void onEventMainThread(CreateEditSuccessPostEvent ev){
        // A created or edited post can change what the listing holds, so the whole list is
        // reloaded from page 0.
        refreshListing(false);
    }

    public void onEventMainThread(GetPostListForMemberResponse response){
        // This response answers a request made before a refresh, so it is dropped. Clearing
        // isRequestingNewPage lets page 0 be requested now. The progress dialog and swipe spinner
        // stay up until that next response arrives.
        if(refreshPending){
            refreshPending = false;
            isRequestingNewPage = false;
            requestPostListForMember(false);
            return;
        }
        DorteroCommonFunction.cancelProgressDialog(getContext());
        vSwipeRefresh.setRefreshing(false);

        // Posts are appended only when the echoed search info asks for enabled posts. A successful
        // response for any other status changes nothing but the in-flight flag.
        if(response.getsuccess()){
            if(response.getParam().getsearch_info() != null &&
                    response.getParam().getsearch_info().getpost_status_id() != null &&
                    response.getParam().getsearch_info().getpost_status_id().equals(PostStatus.Enabled.getName())) {
                // A page with no posts marks the end, so bottom-of-list requests are ignored until
                // a refresh.
                if(response.getlist().size() > 0) {
                    postInfoViewList.addAll(response.getlist());
                    postAdapter.notifyDataSetChanged();
                }
                else{
                    receivedEmptyPage = true;
                }
            }
        }
        else{
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
            // the failed page is asked for again on the next request
            receivedPage -= 1;
        }

        // Cleared last on every path that reaches here. The dropped-response path clears it on its
        // own before requesting again.
        isRequestingNewPage = false;
    }

    public void onEventMainThread(RemovePostForMemberResponse response){
        DorteroCommonFunction.cancelProgressDialog(getContext());

        if(response.getsuccess()){
            Toast.makeText(getContext(), getString(R.string.post_detail_delete_success), Toast.LENGTH_SHORT).show();

            // Finds the position by post id. If the post is no longer listed, for example after a
            // refresh, nothing changes.
            int idxToRemove = -1;
            for(PostInfoView postInfoView : postInfoViewList){
                if(postInfoView.getpost_id().equals(response.getinfo().getpost_id())){
                    idxToRemove = postInfoViewList.indexOf(postInfoView);
                    break;
                }
            }

            if(idxToRemove != -1){
                postInfoViewList.remove(idxToRemove);
                // Notifying the single removal, rather than a full redraw, lets the adapter
                // animate the post out.
                postAdapter.notifyItemRemoved(idxToRemove);
                postAdapter.notifyItemRangeChanged(idxToRemove+1,postInfoViewList.size()-1-idxToRemove);
            }
        }
        else{
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(PostFeedbackForMemberResponse response){
        DorteroCommonFunction.cancelProgressDialog(getContext());

        if(response.getsuccess()){
            int idxToUpdate = -1;
            for(PostInfoView postInfoView : postInfoViewList){
                // The server's returned post replaces the local copy, so the like and follow state
                // shown comes from the server.
                if(postInfoView.getpost_id().equals(response.getinfo().getpost_id())){
                    idxToUpdate = postInfoViewList.indexOf(postInfoView);
                    break;
                }
            }

            if(idxToUpdate != -1){
                postInfoViewList.set(idxToUpdate, response.getinfo());
                postAdapter.notifyDataSetChanged();
            }
        }
        else{
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces a listed post with the event's updated copy, matched by post id; posts not in the
     * list are ignored.
     */
    public void onEventMainThread(PostDetailUpdateEvent ev){
        int idxToUpdate = -1;
        for(PostInfoView postInfoView : postInfoViewList){
            if(postInfoView.getpost_id().equals(ev.getPostInfoView().getpost_id())){
                idxToUpdate = postInfoViewList.indexOf(postInfoView);
                break;
            }
        }

        if(idxToUpdate != -1){
            postInfoViewList.set(idxToUpdate, ev.getPostInfoView());
            postAdapter.notifyDataSetChanged();
        }
    }
    //endregion

    //region [function]
    private void updatePostItem(PostInfoView pvi){
        int idxToUpdate = -1;
        for (PostInfoView postInfoView : postInfoViewList) {
            if(postInfoView.getpost_id().equals(pvi.getpost_id())){
                idxToUpdate = postInfoViewList.indexOf(postInfoView);
                break;
            }
        }

        if(idxToUpdate != -1) {
            postInfoViewList.set(idxToUpdate, pvi);
            postAdapter.notifyDataSetChanged();
        }
    }

    private void showOptionDialog(PostInfoView postInfoView){
        boolean isCurrentUserPost = false;
        // Edit and remove are offered only when the post's creator has the current user's hub
        // member id; a post with no creator gets share only.
        if(postInfoView.getcreator_member() != null) {
            isCurrentUserPost = DorteroDataSingleton.getInstance().getUser().gethub_member_id().equals(postInfoView.getcreator_member().gethub_member_id());
        }

        List<SingleChoiceItemInfo> itemList = new ArrayList<>();
        if(isCurrentUserPost) {
            itemList.add(new SingleChoiceItemInfo("post_option_edit", getString(R.string.post_option_edit)));
        }
        // The sheet shows edit, share and remove in that order, and share is always present.
        itemList.add(new SingleChoiceItemInfo("post_option_share", getString(R.string.post_option_share)));
        if(isCurrentUserPost){
            itemList.add(new SingleChoiceItemInfo("post_option_remove", getString(R.string.post_option_remove)));
        }
        // This dialog id is the one the SingleChoiceBottomDialogEvent handler checks before acting
        // on a pick.
        SingleChoiceBottomDialogInfo optionDialogInfo = new SingleChoiceBottomDialogInfo("post_option_dialog", getString(R.string.post_option_title), itemList);

        optionDialogFragment = SingleChoiceBottomDialogFragment.newInstance(optionDialogInfo);
        optionDialogFragment.show(getFragmentTransaction(), "post_option_dialog");
    }

    private void cancelOptionDialog(){
        // The sheet may never have been shown, so null is checked before dismissing.
        if (optionDialogFragment != null) {
            optionDialogFragment.dismiss();
        }
    }

    private void showRemovePostDialog(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.BasicAlertDialogTheme);
        alertDialogBuilder.setMessage(getString(R.string.post_detail_delete_post_dialog_title));
        alertDialogBuilder.setPositiveButton(getString(R.string.dortero_common_confirm),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // Uses optionSelectedPost as it stands when the user confirms.
                        requestRemovePostForMember(optionSelectedPost.getpost_id());
                        arg0.dismiss();
                    }
                });

        alertDialogBuilder.setNegativeButton(getString(R.string.dortero_common_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();
    }
    //endregion

}
