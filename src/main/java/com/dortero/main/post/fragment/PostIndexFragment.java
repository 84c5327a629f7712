/*
 * A container screen for posts, with two ViewPager2 tabs: every enabled post, and the user's own
 * posts. Each tab has its own SearchMemberPostInfo query, and this fragment keeps it and passes it
 * to the listing fragment. It subscribes to the EventBus once, when the view is first built.
 * Search bar events either open a filter screen in a new activity with a copy of the query, or set
 * the keyword and resubmit. The filter screens return the edited query through
 * PostPublishFilterEvent or PostManagementFilterEvent; this fragment adopts it and asks the
 * listing to refilter. The toolbar's right button opens a non-cancelable CreatePostFragment
 * dialog.
 */
package com.dortero.main.post.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dortero.component.common.adapter.NavTabAdapter;
import com.dortero.component.infrastructure.response.responseObject.PostInfoView;
import com.dortero.component.infrastructure.response.responseObject.SearchMemberPostInfo;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.post.eventbus.PostEvent;
import com.dortero.main.post.eventbus.PostManagementFilterEvent;
import com.dortero.main.post.eventbus.PostPhotoEvent;
import com.dortero.main.post.eventbus.PostPhotoVideoViewPagerEvent;
import com.dortero.main.post.eventbus.PostPublishFilterEvent;
import com.dortero.main.post.model.PostFilterInfo;
import com.dortero.main.post.model.PostStatus;
import com.dortero.main.search.SearchBarEvent;

public class PostIndexFragment extends DorteroFragment {

    View toolbar;
    ViewGroup toolbarFrame;
    private TabLayout tabNav;
    private ViewPager2 viewPager;
    NavTabAdapter navTabAdapter;
    SearchMemberPostInfo allSearchPostInfo,myPostSearchPostInfo;
    /**
     * Intended bundle key for the selected tab; selectedTabPosition itself starts at 0, the first
     * tab.
     */
    public static final String SELECTED_TAB_POSITION = "position";
    int selectedTabPosition;
    PostFilterInfo info;
    public static final String INFO_KEY = "PostIndexFragment" ;
    PostListingAllFragment postListingAllFragment;
    PostListingMyPostFragment postListingMyPostFragment;
    CreatePostFragment createPostFragment;

    public static PostIndexFragment newInstance() {
        PostIndexFragment fragment = new PostIndexFragment();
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
        View view;

        if (savedView != null) {
            view = savedView;
        } else {
            // Called before registering, and only on first view creation, so the subscription is
            // not tied to pause. The filter screens post their results from another activity while
            // this fragment is behind them. Registering inside the savedView check also prevents a
            // second register call, which greenrobot EventBus rejects with an exception.
            setUnregisterEventBusOnPause(false);
            eventBus.register(this);

            retrieveArgments();
            view = inflater.inflate(R.layout.post_listing_index, container, false);

            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = view.findViewById(R.id.fl_toolbar_frame);
            toolbarFrame.addView(toolbar);
            ((SimpleTitleBar) toolbar).setTitleVisible(getString(R.string.post_title));
            ((SimpleTitleBar) toolbar).setRightButtonVisible(ContextCompat.getDrawable(getContext(), R.drawable.add_icon));

            initView(view);
            bindData();
            bindEvent();

            savedView = view;
        }

        return view;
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

    private void retrieveArgments() {
    }


    private void initView(View view) {
        tabNav = view.findViewById(R.id.tab_nav);
        viewPager = view.findViewById(R.id.view_pager);

    }

    private void bindData() {
        // Adds "all" first and "my posts" second; the TabLayoutMediator labels below and the event
        // routing assume this order.
        navTabAdapter = new NavTabAdapter(this, getContext());
        postListingAllFragment = PostListingAllFragment.newInstance();
        navTabAdapter.addFragment(postListingAllFragment);
        postListingMyPostFragment = PostListingMyPostFragment.newInstance();
        navTabAdapter.addFragment(postListingMyPostFragment);
        viewPager.setAdapter(navTabAdapter);
        viewPager.setCurrentItem(selectedTabPosition);
        // A limit of 2 covers both pages, so neither tab page is dropped from the pager while the
        // other is shown.
        viewPager.setOffscreenPageLimit(2);
        new TabLayoutMediator(tabNav, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                switch (position) {
                    case 0:
                        tab.setText(getString(R.string.post_list_all));
                        break;
                    case 1:
                        tab.setText(getString(R.string.post_list_my_post));
                        break;
                }
            }
        }).attach();
        // The "all" tab starts limited to the Enabled post status, and the "my posts" tab to
        // is_my_post = true. The same objects are shared with the listing fragments and are later
        // replaced wholesale by filter events.
        allSearchPostInfo = new SearchMemberPostInfo();
        allSearchPostInfo.setpost_status_id(PostStatus.Enabled.getName());
        postListingAllFragment.setSearchMemberPostInfo(allSearchPostInfo);
        myPostSearchPostInfo = new SearchMemberPostInfo();
        myPostSearchPostInfo.setis_my_post(true);
        postListingMyPostFragment.setSearchMemberPostInfo(myPostSearchPostInfo);

    }

    private void bindEvent() {
        ((SimpleTitleBar) toolbar).setRightButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is created only when none exists or the old one has no dialog, so a
                // second tap does not stack another create dialog.
                if (createPostFragment == null ||
                        createPostFragment.getDialog() == null){
                    createPostFragment = CreatePostFragment.newInstance(null,false);
                    createPostFragment.setCancelable(false);
                    createPostFragment.show(getActivity().getSupportFragmentManager(), createPostFragment.getTag());
                }
            }
        });
    }

    public void onEventMainThread(PostPhotoVideoViewPagerEvent event){
        enableViewPager(event.isEnable());
    }

    /**
     * While false, the user cannot swipe between the two tabs; switching still works through the
     * tab bar.
     */
    public void enableViewPager(boolean allowed){
        viewPager.setUserInputEnabled(allowed);
    }

    public void onEventMainThread(SearchBarEvent event) {

        // Ignored unless this fragment is on top, so search bar events do not act on a hidden
        // screen. The unique id picks the tab: "post_list_published" is "all", and
        // "post_list_management" is "my posts".
        if (DorteroCoreServiceSingleton.getInstance().isTopFragment(this)) {
            switch (event.getUniqueID()) {
                case "post_list_published":
                    switch (event.getEventType()) {
                        case Filter:
                            // newInstance serializes the query to JSON, so the filter screen edits
                            // a copy; the keyword set by earlier searches is carried into it.
                            PostAllFilterFragment postAllFilterFragment = PostAllFilterFragment.newInstance(allSearchPostInfo);
                            DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(postAllFilterFragment, null);
                            break;
                        case Search_Submit:
                            // The keyword is stored on the current query object, so it stays in
                            // effect for later filters on this tab.
                            allSearchPostInfo.setkeyword(event.getSearchText());
                            postListingAllFragment.setSearchMemberPostInfo(allSearchPostInfo);
                            postListingAllFragment.performSearchSubmit();
                            break;
                    }
                    break;
                case "post_list_management":
                    switch (event.getEventType()) {
                        case Filter:
                            PostMyPostFilterFragment postMyPostFilterFragment = PostMyPostFilterFragment.newInstance(myPostSearchPostInfo);
                            DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(postMyPostFilterFragment, null);
                            break;
                        case Search_Submit:
                            myPostSearchPostInfo.setkeyword(event.getSearchText());
                            postListingMyPostFragment.setSearchMemberPostInfo(myPostSearchPostInfo);
                            postListingMyPostFragment.performSearchSubmit();
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Replaces this tab's query with the copy edited on the filter screen, including a reset one,
     * and re-runs the listing's filter; a null query in the event is ignored.
     */
    public void onEventMainThread(PostPublishFilterEvent event) {
        if (event.getSearchMemberPostInfo() != null) {
            allSearchPostInfo = event.getSearchMemberPostInfo();
            postListingAllFragment.setSearchMemberPostInfo(allSearchPostInfo);
            postListingAllFragment.performFilter();
        }
    }

    public void onEventMainThread(PostManagementFilterEvent event) {
        if (event.getSearchMemberPostInfo() != null) {
            myPostSearchPostInfo = event.getSearchMemberPostInfo();
            postListingMyPostFragment.setSearchMemberPostInfo(myPostSearchPostInfo);
            postListingMyPostFragment.performFilter();
        }

    }

    /**
     * Only a Cell event opens the post detail screen; every other event type goes to the "all"
     * listing's handler, whichever tab is showing.
     */
    public void onEventMainThread(PostEvent event) {
        PostInfoView targetInfo = event.getView();
        if (DorteroCoreServiceSingleton.getInstance().isTopFragment(this))
            switch (event.getEventType()) {
                case Cell :
                    PostDetailFragment postDetailFragment  = PostDetailFragment.newInstance(targetInfo);
                    DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(postDetailFragment,null);
                    break;
                default:
                    postListingAllFragment.handlePostPublishedEvent(event);
                    break;
            }
    }

    public void onEventMainThread(PostPhotoEvent event){
        if (DorteroCoreServiceSingleton.getInstance().isTopFragment(this)) {
            // Photo events reach the "all" listing only while no create dialog is showing, so
            // photo results aimed at an open create dialog are not consumed by the listing.
            if (createPostFragment == null ||
                    createPostFragment.getDialog() == null)
                postListingAllFragment.handlePostPhotoEvent(event);
        }
    }
}
