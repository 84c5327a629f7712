/*
 * Shows the member's own posts as a paged list, ten per page, with search, filter,
 * swipe-to-refresh, edit and remove. Each page is fetched by a background job, and its result
 * comes back through a main-thread event callback. requestPostListForMember, refreshListing and
 * the list-response handler share the paging fields receivedPage, isRequestingNewPage,
 * receivedEmptyPage and refreshPending, so only one page request is outstanding at a time. Search
 * submit, filter, swipe refresh and a successful create or edit all restart paging from page 0
 * through refreshListing. Edit and remove requests arrive as PostEvent; removal waits for a
 * confirmation dialog and a server response before the row is dropped.
 */
package com.dortero.main.post.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortero.component.infrastructure.response.responseObject.PostInfoView;
import com.dortero.component.infrastructure.response.responseObject.SearchMemberPostInfo;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.infrastructure.job.GetPostListForMemberJob;
import com.dortero.main.infrastructure.job.RemovePostForMemberJob;
import com.dortero.main.infrastructure.response.GetPostListForMemberResponse;
import com.dortero.main.infrastructure.response.RemovePostForMemberResponse;
import com.dortero.main.post.adapter.PostAdapter;
import com.dortero.main.post.eventbus.CreateEditSuccessPostEvent;
import com.dortero.main.post.eventbus.PostEvent;
import com.dortero.main.post.model.PostFilterInfo;
import com.dortero.main.search.SearchBarFilterView;

import java.util.ArrayList;
import java.util.List;

public class PostListingMyPostFragment extends DorteroFragment{
    public static final String INFO_KEY = "PostListingManagementFragment";

    private SearchBarFilterView vSearch;
    private RecyclerView rvPost;
    private SwipeRefreshLayout vSwipeRefresh;

    ViewGroup toolbarFrame;
    View toolbar;

    //adapter
    PostAdapter postAdapter;
    CreatePostFragment createPostFragment;

    //search filter info
    PostFilterInfo info;
    SearchMemberPostInfo searchMemberPostInfo = null;

    //Post List Properties
    List<PostInfoView> postInfoViewList = new ArrayList<PostInfoView>();
    /**
     * Number of the last page requested; it starts at -1 so the first request increments it to
     * page 0.
     */
    private int receivedPage = -1;
    /**
     * True while a page job is outstanding; requestPostListForMember refuses to queue another
     * while it is set.
     */
    private boolean isRequestingNewPage = false;
    /**
     * Set when a page comes back with no rows; it blocks further page requests until
     * refreshListing clears it.
     */
    private boolean receivedEmptyPage = false;
    /**
     * Set when a refresh happens while a page request is still outstanding; it tells the response
     * handler to discard that response and request page 0 instead.
     */
    private boolean refreshPending = false;

    public static PostListingMyPostFragment newInstance(){
        PostListingMyPostFragment fragment = new PostListingMyPostFragment();
        return fragment;
    }

    /**
     * When savedView is already set it is returned unchanged, so registration, inflation, binding
     * and the first page request run only on the first call for this instance.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View pageView = null;

        if(savedView != null){
            pageView = savedView;
        }else{
            setUnregisterEventBusOnPause(false);
            // Registering only in this branch keeps the fragment from registering a second time
            // when the saved view is reused.
            eventBus.register(this);

            retrieveArgments();

            pageView = inflater.inflate(R.layout.post_listing_management,container,false);
            initView(pageView);
            bindData();
            bindEvent();
            savedView = pageView;
        }

        return pageView;
    }

    //# region Android Fragment Lifecycle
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
        // Search focus is cleared on every resume.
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
    //# endregion

    private void retrieveArgments() {


    }

    private void initView(View pageView) {
        vSearch = (SearchBarFilterView)pageView.findViewById(R.id.v_search);
        rvPost = (RecyclerView)pageView.findViewById(R.id.rv_post);
        vSwipeRefresh = (SwipeRefreshLayout)pageView.findViewById(R.id.v_swipe_refresh);
    }

    /**
     * The adapter is created once, over postInfoViewList itself, so every later change to that
     * list must be followed by a notify call on postAdapter; if the adapter already exists it is
     * only refreshed. The method always ends by asking for the next page, which is a no-op while a
     * request is outstanding or after an empty page.
     */
    private void bindData() {
        vSearch.setUniqueID("post_list_management");

        if(postAdapter == null){
            rvPost.setLayoutManager(new LinearLayoutManager(getContext()));
            postAdapter = new PostAdapter(getActivity(),postInfoViewList,false);
            rvPost.setAdapter(postAdapter);

            rvPost.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // load the next page once the list reaches the bottom
                    if(!recyclerView.canScrollVertically(1)){
                        requestPostListForMember(false);
                    }
                }
            });

        }else{
            postAdapter.notifyDataSetChanged();
        }

        updateFilterIcon();

        // Initial load: receivedPage goes from -1 to 0.
        requestPostListForMember(false);
    }

    private void bindEvent(){
        // Swipe refresh reloads without a progress dialog; the spinner is stopped in the
        // list-response handler.
        vSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshListing(false);
            }
        });
    }

    private void requestRemovePostForMember(String id){
        // The progress dialog is cancelled in the RemovePostForMemberResponse handler.
        DorteroCommonFunction.showProgressDialog(getContext());
        jobManager.addJobInBackground(new RemovePostForMemberJob(id));
    }

    /**
     * Returns true when no filter info is set, or when the to-date, from-date and status are each
     * null or empty. Any one non-empty field returns false; for example, only a status id set
     * gives false.
     */
    private boolean checkFilterEmpty(){
        if(searchMemberPostInfo != null){
            if(searchMemberPostInfo.getpost_create_start_to() != null
                    && !searchMemberPostInfo.getpost_create_start_to().isEmpty() == true ){
                return false;
            }
            if(searchMemberPostInfo.getpost_create_start_from() != null
                    && !searchMemberPostInfo.getpost_create_start_from().isEmpty() == true){
                return false;
            }
            if(searchMemberPostInfo.getpost_status_id() != null
                    && !searchMemberPostInfo.getpost_status_id().isEmpty() == true){
                return false;
            }
        }
        return true;
    }
    private void updateFilterIcon(){
        // The active filter drawable is used whenever checkFilterEmpty reports a set filter.
        vSearch.setFilterDrawable(checkFilterEmpty()? ContextCompat.getDrawable(getActivity(),R.drawable.search_bar_filter)
                : ContextCompat.getDrawable(getActivity(),R.drawable.search_bar_filter_active));
    }

    /**
     * Only stores the info; the list reloads when performSearchSubmit, performFilter or another
     * refresh runs, and the next page job is built with this object.
     */
    public void setSearchMemberPostInfo(SearchMemberPostInfo info){
        this.searchMemberPostInfo = info;
    }

    public void performSearchSubmit(){
        refreshListing(false);
    }
    public void performFilter(){
        refreshListing(false);
        updateFilterIcon();
    }

    /**
     * The page number is incremented before the job is queued. For example, after pages 0 and 1
     * have loaded, receivedPage is 1 and the next call queues page 2. The current
     * searchMemberPostInfo is passed to the job even when it is null.
     */
    private void requestPostListForMember(boolean showProgressDialog){
        if(!this.isRequestingNewPage && !this.receivedEmptyPage){
            this.isRequestingNewPage = true;
            receivedPage+=1;
            jobManager.addJobInBackground(new GetPostListForMemberJob(searchMemberPostInfo,receivedPage,10L));
            if(showProgressDialog){
                DorteroCommonFunction.showProgressDialog(getContext());
            }
        }
    }

    /**
     * Old rows are cleared and the adapter notified first, so they disappear at once; the page
     * counter and empty-page flag are then reset. If a request is still outstanding, the call
     * below does nothing, because isRequestingNewPage is still true. Example: page 3 is pending
     * when a refresh happens; receivedPage becomes -1 and refreshPending is set; when page 3's
     * response arrives it is dropped and page 0 is queued.
     */
    private void refreshListing(boolean showProgressDialog){
        postInfoViewList.clear();
        postAdapter.notifyDataSetChanged();
        receivedPage = -1;
        this.receivedEmptyPage = false;
        if(this.isRequestingNewPage){
            // page 0 is requested once the pending response arrives; that response is dropped
            this.refreshPending = true;
        }
        requestPostListForMember(showProgressDialog);
        updateFilterIcon();
    }

    public void onEventMainThread(PostEvent event){
        PostInfoView selectedInfoView = event.getView();

        switch (event.getEventType()) {
            case Edit:
                // A new edit dialog is shown only when none exists or the previous one has no
                // dialog, so edit taps do not stack dialogs.
                if(createPostFragment == null
                        || createPostFragment.getDialog() == null){
                    // newInstance is static, so calling it through the field works even when the
                    // field is null.
                    createPostFragment = createPostFragment.newInstance(selectedInfoView,true);
                    createPostFragment.setCancelable(false);
                    createPostFragment.show(getActivity().getSupportFragmentManager(), createPostFragment.getTag());
                }
                break;
            case Remove:
                // Removal goes through a confirmation dialog before any job is queued.
                showRemovePostDialog(selectedInfoView.getpost_id());
                break;
        }
    }

    public void onEventMainThread(CreateEditSuccessPostEvent event){
        // A successful create or edit reloads the list from page 0.
        refreshListing(false);
    }

    public void onEventMainThread(GetPostListForMemberResponse response){
        // This early return leaves the progress dialog and swipe spinner running until the
        // response to the fresh page-0 request arrives.
        if(this.refreshPending){
            this.refreshPending = false;
            this.isRequestingNewPage = false;
            requestPostListForMember(false);
            return;
        }
        DorteroCommonFunction.cancelProgressDialog(getContext());
        vSwipeRefresh.setRefreshing(false);

        if(response.getsuccess()){
            // only responses for the member's own posts belong to this list
            if(response.getParam().getsearch_info()!=null
                    && response.getParam().getsearch_info().getis_my_post()!=null
                    && response.getParam().getsearch_info().getis_my_post() == true){
                // A non-empty page is appended to the shared list; an empty page marks the end of
                // paging. A successful response whose search info is not marked as my-post adds
                // nothing but still clears the request flag.
                if(response.getlist().size() > 0){
                    this.postInfoViewList.addAll(response.getlist());
                    postAdapter.notifyDataSetChanged();
                }else {
                    this.receivedEmptyPage = true;
                }
            }
        }else{
            Toast.makeText(getContext(),response.geterror(),Toast.LENGTH_SHORT).show();
            // the failed page is asked for again on the next request
            receivedPage -= 1;
        }
        // Cleared on every path that does not return early, which allows the next page request.
        this.isRequestingNewPage = false;
    }

    public void onEventMainThread(RemovePostForMemberResponse response){
        DorteroCommonFunction.cancelProgressDialog(getContext());

        if(response.getsuccess()){
            Toast.makeText(getContext(), getString(R.string.post_detail_delete_success),Toast.LENGTH_SHORT).show();

            int indexOfRow = -1;
            // The first row with the removed post id is located; if none matches (for example
            // after the list was refreshed) nothing changes.
            for(PostInfoView row : postInfoViewList){
                if(row.getpost_id().equals(response.getinfo().getpost_id())){
                    indexOfRow = postInfoViewList.indexOf(row);
                    break;
                }
            }

            if(indexOfRow != -1){
                postInfoViewList.remove(indexOfRow);
                postAdapter.notifyItemRemoved(indexOfRow);
                // The count is the remaining size minus one minus the index; for example, removing
                // index 1 from 5 rows leaves 4 and gives a range of 2 rows starting at position 2.
                postAdapter.notifyItemRangeChanged(indexOfRow + 1,postInfoViewList.size() - 1 - indexOfRow);
            }
        }else{
            Toast.makeText(getContext(),response.geterror(),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces the first row whose post id matches info's and redraws the whole list; it does
     * nothing when no row matches.
     */
    private void updatePostItem(PostInfoView info){
        int indexOfRow = -1;
        for(PostInfoView row : postInfoViewList){
            if(row.getpost_id().equals(info.getpost_id())){
                indexOfRow = postInfoViewList.indexOf(row);
                break;
            }
        }
        if(indexOfRow != -1){
            postInfoViewList.set(indexOfRow,info);
            postAdapter.notifyDataSetChanged();
        }
    }

    /**
     * postID is final so the anonymous click listener can capture it. Confirm queues the removal
     * job, and cancel only dismisses the dialog.
     */
    private void showRemovePostDialog(final String postID){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(),R.style.BasicAlertDialogTheme);
        builder.setMessage(getString(R.string.post_detail_delete_post_dialog_title));
        builder.setPositiveButton(getString(R.string.dortero_common_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                requestRemovePostForMember(postID);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getString(R.string.dortero_common_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
