/*
 * Shows one news item in detail. The fragment first decodes the item from its arguments as JSON.
 * It then builds its layout once and fills a horizontal, page-snapping media carousel with a page
 * indicator, a localized title and description, a formatted publish date and an optional YouTube
 * button. Later media events open either an album image view or PlayVideoActivity. onCreateView
 * must run retrieveArgments before initView, bindData and bindEvent, because every later step
 * reads websiteNewsView and bindData and bindEvent use the widgets that initView looks up.
 */
package com.dortero.main.news.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.view.CellSectionTitleView;
import com.dortero.component.infrastructure.response.responseObject.File;
import com.dortero.component.infrastructure.response.responseObject.HubInfoView;
import com.dortero.component.infrastructure.response.responseObject.WebsiteNewsContent;
import com.dortero.component.infrastructure.response.responseObject.WebsiteNewsFileView;
import com.dortero.component.infrastructure.response.responseObject.WebsiteNewsView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.PlayVideoActivity;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.news.adapter.NewsMediaAdapter;
import com.dortero.main.news.eventbus.NewsMediaEvent;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import hk.com.elsafen.baselibrary.CommonFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewsDetailFragment extends DorteroFragment {
    View toolbar;
    private RecyclerView rvNews;
    /**
     * Built on the first bindData call, which also wires the layout manager, indicator and snap
     * helper; later calls only ask it to refresh.
     */
    NewsMediaAdapter newsMediaAdapter;
    /**
     * Decoded from the "websiteNewsView" argument and read by bindData, bindEvent and the YouTube
     * click listener.
     */
    WebsiteNewsView websiteNewsView;
    private CellSectionTitleView vNewsTitle;
    private TextView tvDate;
    private TextView tvDesc;
    private IndefinitePagerIndicator newsPageIndicator;
    private ImageView ivYoutube;
    ViewGroup toolbarFrame;
    /**
     * Held in a field because its own fling override and the scroll listener both call
     * findSnapView on it.
     */
    private PagerSnapHelper snapHelper;
    private ConstraintLayout clPageIndicator;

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
        // Returns the view built on an earlier call, so inflating, toolbar insertion and data
        // binding run only once per fragment instance while savedView is set.
        if (savedView != null)
            return savedView;
        retrieveArgments();
        View v = inflater.inflate(R.layout.news_detail, container, false);
        toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
        toolbarFrame = (ViewGroup) v.findViewById(R.id.fl_toolbar_frame);
        // The toolbar comes from the core service and is added into the frame in this layout, then
        // cast to SimpleTitleBar to show the news title.
        toolbarFrame.addView(toolbar);
        SimpleTitleBar simpleTitleBar = (SimpleTitleBar) toolbar;
        simpleTitleBar.setTitleVisible(getString(R.string.news_title));

        initView(v);
        bindData();
        bindEvent();
        // Caching here is what makes the early return at the top of this method take effect next
        // time.
        savedView = v;
        return v;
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
        if (getArguments() != null) {
            // Without arguments the field stays unset; with them, the JSON string stored under
            // "websiteNewsView" is parsed into the model.
            websiteNewsView = CommonFunction.fromJson(getArguments().getString("websiteNewsView"), WebsiteNewsView.class);
        }
    }

    private void initView(View v) {
        vNewsTitle = (CellSectionTitleView) v.findViewById(R.id.v_news_title);
        tvDate = (TextView) v.findViewById(R.id.tv_date);
        tvDesc = (TextView) v.findViewById(R.id.tv_desc);
        newsPageIndicator = (IndefinitePagerIndicator) v.findViewById(R.id.news_page_indicator);
        rvNews = (RecyclerView) v.findViewById(R.id.rv_news);
        ivYoutube = (ImageView) v.findViewById(R.id.iv_youtube);
        clPageIndicator = v.findViewById(R.id.cl_page_indicator);
    }

    private void bindData() {
        List<WebsiteNewsFileView> list = new ArrayList<>();
        // A missing or empty file list still yields one carousel page: an entry with JPEG type and
        // MIME type and no URL, so the adapter always has at least one item.
        if (websiteNewsView.getfiles() == null || websiteNewsView.getfiles().isEmpty()) {
            // No files: show a single placeholder image entry
            WebsiteNewsFileView websiteNewsFileView_null = new WebsiteNewsFileView();
            File file_null = new File();
            file_null.setfile_type("image/jpeg");
            file_null.setfile_mime_type("image/jpeg");
            websiteNewsFileView_null.setfile(file_null);
            list.add(websiteNewsFileView_null);


        } else {
            list.addAll(websiteNewsView.getfiles());
        }

        if (newsMediaAdapter == null) {
            // Horizontal, non-reversed layout makes each media file a page that is swiped
            // sideways.
            rvNews.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            newsMediaAdapter = new NewsMediaAdapter(getActivity(), list);
            rvNews.setAdapter(newsMediaAdapter);
            // The indicator is attached after the adapter is set, so it tracks this adapter's
            // items.
            newsPageIndicator.attachToRecyclerView(rvNews);


            //SnapHelper
            snapHelper = new PagerSnapHelper() {
                @Override
                public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                    return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                }

                // Looks up the currently snapped child before delegating, then leaves the fling
                // decision entirely to PagerSnapHelper.
                @Override
                public boolean onFling(int velocityX, int velocityY) {

                    View centerView = snapHelper.findSnapView(rvNews.getLayoutManager());

                    int currentPosition = rvNews.getLayoutManager().getPosition(centerView);

                    return super.onFling(velocityX, velocityY);
                }
            };

            // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if the
            // RecyclerView already has an OnFlingListener, so any existing one is cleared first.
            rvNews.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(rvNews);
            rvNews.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Only once scrolling has settled is the snapped page final; its adapter
                    // position is then logged.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        View centerView = snapHelper.findSnapView(rvNews.getLayoutManager());
                        int pos = rvNews.getLayoutManager().getPosition(centerView);
                        Log.e("Snapped Item Position:", "" + pos);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                }
            });

        } else {
            newsMediaAdapter.notifyDataSetChanged();
        }


        Locale lang = DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity());
        String title = "";
        String desc = "";
        // Localized text is applied only when exactly three content entries exist; otherwise the
        // title and description views keep whatever the layout gave them.
        if (websiteNewsView.getcontents() != null && websiteNewsView.getcontents().size() == 3) {
            // Locales are compared by reference against the singleton's instances, so an equal but
            // distinct Locale object falls through to the simplified-Chinese branch.
            if (lang == DorteroDataSingleton.getInstance().EnglishLocale)
                for (WebsiteNewsContent w : websiteNewsView.getcontents()) {
                    // The first entry tagged "en" wins; if no entry matches, title and description
                    // remain empty strings.
                    if (w.getlanguage().equals("en")) {
                        title = w.gettitle() == null ? "" : w.gettitle();
                        desc = w.getnews_description() == null ? "" : w.getnews_description();
                        break;
                    }
                }
            else if (lang == DorteroDataSingleton.getInstance().TraditionalChineseLocale)
                for (WebsiteNewsContent w : websiteNewsView.getcontents()) {
                    if (w.getlanguage().equals("tc")) {
                        title = w.gettitle() == null ? "" : w.gettitle();
                        desc = w.getnews_description() == null ? "" : w.getnews_description();
                        break;
                    }

                }
            else
                for (WebsiteNewsContent w : websiteNewsView.getcontents()) {
                    // Every locale other than the English and Traditional Chinese instances reads
                    // the "sc" entry.
                    if (w.getlanguage().equals("sc")) {
                        title = w.gettitle() == null ? "" : w.gettitle();
                        desc = w.getnews_description() == null ? "" : w.getnews_description();
                        break;
                    }
                }

            vNewsTitle.setTitle(title);
            tvDesc.setText(desc);
        }


        // The publish date is formatted as a medium-length date in the same locale chosen for the
        // text.
        String date = DorteroCommonFunction.GetMediumDateByDate(websiteNewsView.getpublish_form(), lang);
        tvDate.setText(date);

        // Visibility follows the same null-or-empty rule that bindEvent uses to attach the click
        // listener, so the icon is only shown when it can open a link.
        ivYoutube.setVisibility(websiteNewsView.getyoutube_link() == null || websiteNewsView.getyoutube_link().isEmpty() ? View.GONE : View.VISIBLE);
        // With exactly one page, including the placeholder case, the indicator area is hidden;
        // with two or more it keeps its layout visibility.
        if (list.size() == 1) {
            clPageIndicator.setVisibility(View.GONE);
        }

    }

    private void bindEvent() {
        if (websiteNewsView.getyoutube_link() != null && !websiteNewsView.getyoutube_link().isEmpty())
            ivYoutube.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the YouTube link through the shared URL helper, reading the field at
                    // click time.
                    DorteroCommonFunction.showUrl(getActivity(), websiteNewsView.getyoutube_link());
                }
            });

    }

    /**
     * Builds a comma-separated list of hub names in the requested locale, or the "all hubs" string
     * when the list is null or empty.
     */
    private String getHubsStr(List<HubInfoView> hubInfoList, Locale lang) {
        String str = "";
        if (hubInfoList == null || hubInfoList.size() == 0) {
            return getString(R.string.news_hubs_all);
        } else {
            for (HubInfoView h : hubInfoList) {
                if (lang == DorteroDataSingleton.getInstance().EnglishLocale)
                    str += h.gethub_name_en() == null ? "" : h.gethub_name_en();
                else if (lang == DorteroDataSingleton.getInstance().TraditionalChineseLocale)
                    str += h.gethub_name_tc() == null ? "" : h.gethub_name_tc();
                else
                    str += h.gethub_name_sc() == null ? "" : h.gethub_name_sc();

                // The separator goes after every element except the last, located by indexOf, so
                // "A" and "B" give "A, B" with no trailing comma.
                if (hubInfoList.indexOf(h) < hubInfoList.size() - 1)
                    str += ", ";

            }
        }

        return str;
    }

    /**
     * Handles media events raised for this screen: photos open an album view of that single image,
     * and videos launch a player.
     */
    public void onEventMainThread(NewsMediaEvent e) {
        switch (e.getEventType()) {
            case Photo:
                // Files with no URL, such as the placeholder page, are ignored for photos.
                if (e.getView().getfile().getfile_url() != null && !e.getView().getfile().getfile_url().isEmpty()) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(e.getView().getfile().getfile_url());
                    // The album is given a one-element list and starts at index 0, so only the
                    // tapped image is shown.
                    showAlbumImage(list, 0);
                }
                break;
            case Video:
                Intent i = new Intent(getActivity(), PlayVideoActivity.class);
                // The player activity receives the file URL under the "url" extra; this branch
                // does not check the URL first.
                i.putExtra("url", e.getView().getfile().getfile_url());
                getActivity().startActivity(i);
                break;
        }
    }


}
