/*
 * Full-screen photo pager built from fragment arguments: a URL list, a start index and captions.
 * onCreateView reads the arguments and inflates the layout, then inserts the toolbar from
 * DorteroCoreServiceSingleton and paints the header and status bar black. It then wires a
 * RecyclerView to DorteroPhotoAdapter with a PagerSnapHelper so each swipe settles on one photo.
 * The toolbar title shows "current/total" and is recomputed from the snapped view whenever the
 * scroll state changes. The built view is kept in savedView, and the same view is returned on
 * later onCreateView calls.
 */
package com.dortero.main.utils;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;

import java.util.ArrayList;

public class DorteroPhotoViewerFragment extends DorteroFragment {

    private RecyclerView rvPhotoViewer;
    private ArrayList<String> imageURLs;
    private int initPosition;
    private ArrayList<String> captionList;
    /**
     * The adapter decides whether to show captions from the list sizes, not from this flag.
     */
    private boolean isShowCaption = false;

    DorteroPhotoAdapter photoAdapter;
    View toolbar;
    ViewGroup toolbarFrame;
    SnapHelper snapHelper;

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
        View v;
        // Inflate the layout for this fragment
        if (savedView == null) {
            // Must run first, because the title below reads initPosition and imageURLs.size().
            retrieveArgments();
            v = inflater.inflate(R.layout.sosoc_photo_viewer_fragment, container, false);
            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = (ViewGroup) v.findViewById(R.id.fl_toolbar_frame);
            // The title counts from one, so initPosition 2 with 5 URLs shows "3/5".
            toolbarFrame.addView(toolbar);
            ((SimpleTitleBar)toolbar).setTitleVisible((initPosition+1)+"/"+imageURLs.size());
            ((SimpleTitleBar)toolbar).changeHeaderBackground(R.color.black);
            changeStatusBarColor(ContextCompat.getColor(getContext(),R.color.black),false);
            // initView must come before bindEvent, which needs rvPhotoViewer.
            initView(v);
            bindData();
            bindEvent();

            // Keeps the pager from dispatching nested scrolls to its ancestors.
            ViewCompat.setNestedScrollingEnabled(rvPhotoViewer, false);
            savedView = v;
        } else {
            v = savedView;
        }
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

    private void initView(View v) {
        rvPhotoViewer = v.findViewById(R.id.rv_photo_viewer);
    }

    /**
     * Missing "Position" falls back to the first photo, and missing "isShowCaption" to false.
     */
    private void retrieveArgments() {
        imageURLs = getArguments().getStringArrayList("URLs");
        initPosition = getArguments().getInt("Position",0);
        captionList = getArguments().getStringArrayList("captionList");
        isShowCaption = getArguments().getBoolean("isShowCaption",false);

    }

    private void bindEvent() {


        // On the first build the adapter is created and attached; if one already exists, it is
        // only told to redraw its items.
        if (photoAdapter==null) {
            photoAdapter = new DorteroPhotoAdapter(getActivity(), imageURLs, rvPhotoViewer,captionList);
            rvPhotoViewer.setAdapter(photoAdapter);
        } else{
            photoAdapter.notifyDataSetChanged();
        }
        // PagerSnapHelper makes each fling or drag settle on exactly one photo.
        snapHelper =  new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvPhotoViewer);

        // setOnScrollListener replaces any earlier listener rather than adding one.
        rvPhotoViewer.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The snapped view is the page nearest the snap point. Its adapter position gives
                // the title: for example, snapping to index 4 of 10 URLs shows "5/10". This runs
                // on every state change, including the start of a drag.
                View view = snapHelper.findSnapView(rvPhotoViewer.getLayoutManager());
                int pos = rvPhotoViewer.getLayoutManager().getPosition(view);
                ((SimpleTitleBar)toolbar).setTitleVisible((pos+1)+"/"+imageURLs.size());
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Jumps without animation to the starting photo once the adapter and snap helper are in
        // place.
        rvPhotoViewer.scrollToPosition(initPosition);
    }

    private void bindData() {
    }

}
