/*
 * Shows a post's images in a horizontal RecyclerView that snaps one page at a time, with a dot
 * indicator and an add-photo button. The constructor inflates the layout and caches the child
 * views. Each setInfo call stores a PostPhotoVideoInfo and rebuilds the adapter, snap helper and
 * listeners from scratch. Touches on the strip are reported as PostPhotoVideoViewPagerEvent on
 * EventBus.getDefault(), while the add-photo button posts a PostPhotoVideoEvent through
 * InjectionSingleton's bus. Until setInfo runs, the add-photo button has no listener.
 */
package com.dortero.main.post.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.R;
import com.dortero.main.post.adapter.PostPhotoAdapter;
import com.dortero.main.post.eventbus.PostPhotoVideoEvent;
import com.dortero.main.post.eventbus.PostPhotoVideoViewPagerEvent;
import com.dortero.main.post.model.PostPhotoVideoInfo;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import de.greenrobot.event.EventBus;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

public class PostPhotoVideoView extends ConstraintLayout {

    Context context;
    PostPhotoVideoInfo info;

    private RecyclerView rvPhotos;
    /**
     * Recreated on every setInfo call. The scroll listener reads it to find the centred item once
     * scrolling stops.
     */
    private PagerSnapHelper snapHelper;
    private IndefinitePagerIndicator pagerIndicator;
    private ImageView ivAddPhoto;
    /**
     * Kept between setInfo calls so the previous touch listener can be removed before a new one is
     * added, which leaves one listener and one event per touch.
     */
    private RecyclerView.OnItemTouchListener pagerTouchListener;

    public PostPhotoVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    public void setInfo(PostPhotoVideoInfo info) {
        this.info = info;
        updateViewByInfo();
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.view_post_photo_video,this);
        rvPhotos = findViewById(R.id.rv_photos);
        pagerIndicator = findViewById(R.id.pager_indicator);
        ivAddPhoto = findViewById(R.id.iv_add_photo);
    }

    private void bindData(){

    }

    private void bindEvent(){

    }

    /**
     * Requires a non-null info. Its image list is never null, because getImgList creates an empty
     * one when needed. The adapter receives that same list plus the create/edit flag.
     */
    private void updateViewByInfo(){
        rvPhotos.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
        PostPhotoAdapter adapter = new PostPhotoAdapter(context,info.getImgList(),info.isCreateEdit());
        rvPhotos.setAdapter(adapter);

        pagerIndicator.attachToRecyclerView(rvPhotos);
        snapHelper = new PagerSnapHelper(){
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
            }

            @Override
            public boolean onFling(int velocityX, int velocityY) {
                View centerView = snapHelper.findSnapView(rvPhotos.getLayoutManager());
                int pos = rvPhotos.getLayoutManager().getPosition(centerView);
                return super.onFling(velocityX, velocityY);
            }
        };
        // PagerSnapHelper refuses to attach when the RecyclerView already has a fling listener,
        // and the previous call's helper leaves one behind, so it is cleared first.
        rvPhotos.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(rvPhotos);

        // setOnScrollListener replaces the single legacy listener instead of adding one, so
        // repeated setInfo calls do not stack scroll callbacks.
        rvPhotos.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once scrolling settles, the snap helper's centred view gives the adapter
                // position of the page now showing, and that position is logged.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View centerView = snapHelper.findSnapView(rvPhotos.getLayoutManager());
                    int pos = rvPhotos.getLayoutManager().getPosition(centerView);
                    Log.e("Snapped Item Position:",""+pos);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Removes the listener added by the previous setInfo call, so each touch is not reported
        // twice.
        rvPhotos.removeOnItemTouchListener(pagerTouchListener);
        pagerTouchListener = new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
                // A press reports false and a release reports true; other touch actions post
                // nothing.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        EventBus.getDefault().post(new PostPhotoVideoViewPagerEvent(false));
                        break;
                    case MotionEvent.ACTION_UP:
                        EventBus.getDefault().post(new PostPhotoVideoViewPagerEvent(true));
                        break;

                }
                // Returning false means the touch is never intercepted, so the RecyclerView still
                // scrolls and its items still receive the touch.
                return false;

            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        };
        rvPhotos.addOnItemTouchListener(pagerTouchListener);



        // The indicator appears only with two or more images. With zero or one image it is GONE
        // and takes no space.
        pagerIndicator.setVisibility(info.getImgList().size() > 1 ? VISIBLE : GONE);

        ivAddPhoto.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event carries this view's info object, including the image list the adapter
                // was built from.
                InjectionSingleton.getEventBus().post(new PostPhotoVideoEvent(info, PostPhotoVideoEvent.EventType.Add_Photo));
            }
        });
    }
}
