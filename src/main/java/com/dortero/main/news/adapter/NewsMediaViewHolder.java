/*
 * Shows one news media file as a thumbnail and turns taps into NewsMediaEvent posts on the default
 * EventBus. onBind first cancels any Glide load and image click listener left from the previous
 * record, then branches on the file's MIME type. PNG or JPEG files are loaded with Glide and
 * report Photo when tapped. MP4 video shows a play overlay and a placeholder, then a frame grabbed
 * on a background thread, and reports Video when the overlay is tapped. Any other type, or a
 * missing file or URL, shows only the placeholder with no overlay. mInfo records the current
 * binding so a late video frame can check that it still belongs to this row.
 */
package com.dortero.main.news.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dortero.component.infrastructure.response.responseObject.WebsiteNewsFileView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.R;
import com.dortero.main.news.eventbus.NewsMediaEvent;

import de.greenrobot.event.EventBus;

class NewsMediaViewHolder extends RecyclerView.ViewHolder {
    public View mView;
    WebsiteNewsFileView mInfo;

    private ImageView ivNews;
    private ConstraintLayout clPlay;
    private ConstraintLayout clMaskBg;
    private ImageView ivPlay;

    public NewsMediaViewHolder(View view) {
        super(view);
        mView = view;

        ivNews = mView.findViewById(R.id.iv_news);
        clPlay = mView.findViewById(R.id.cl_play);
        clMaskBg = mView.findViewById(R.id.cl_mask_bg);
        ivPlay = mView.findViewById(R.id.iv_play);

    }

    public void onBind(final Activity activity, final WebsiteNewsFileView info) {
        mInfo = info;
        // Cancels a load started for the previous record, so its image cannot land in this
        // recycled view after the new content is set.
        Glide.with(activity).clear(ivNews);
        ivNews.setOnClickListener(null);
        // A null file, a null URL or an empty URL all fall through to the final else branch.
        if (info.getfile() != null && info.getfile().getfile_url() != null && !info.getfile().getfile_url().isEmpty()) {
            // The match is exact and case-sensitive, so "image/jpg" or "IMAGE/PNG" goes to the
            // generic placeholder branch.
            if (info.getfile().getfile_type().equals("image/png") || info.getfile().getfile_type().equals("image/jpeg")) {
                clPlay.setVisibility(View.GONE);
                String file_url = info.getfile().getfile_url();
                Glide.with(activity)
                    .load(file_url)
                    .centerCrop()
                    .placeholder(ContextCompat.getDrawable(activity, com.dortero.component.R.drawable.common_image_placeholder))
                    .into(ivNews);
                ivNews.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new NewsMediaEvent(info, NewsMediaEvent.EventType.Photo));
                    }
                });
            } else if (info.getfile().getfile_type().equals("video/mp4")) {
                clPlay.setVisibility(View.VISIBLE);
                // The placeholder is set before the frame thread starts, so a recycled row does
                // not keep showing the previous record's bitmap while the frame loads.
                ivNews.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.common_image_placeholder));
                // The frame is fetched off the UI thread and shown only while this holder is still
                // bound to the same file. A null frame, any exception or any other Throwable all
                // leave the placeholder instead of a crash.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final Bitmap bitmap = DorteroCommonFunction.retriveVideoFrameFromVideo(info.getfile().getfile_url());
                            if (bitmap != null) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // For example, if the row is bound to file A and then
                                        // rebound to file B before A's frame arrives, mInfo is B
                                        // and A's bitmap is dropped.
                                        if (mInfo == info)
                                            ivNews.setImageBitmap(bitmap);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                }).start();

                // For video, only the play overlay is clickable. The image view's listener was
                // cleared at the start of onBind, so taps on the thumbnail itself do nothing.
                clPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new NewsMediaEvent(info, NewsMediaEvent.EventType.Video));
                    }
                });
            } else {
                // Other MIME types show the placeholder with the overlay hidden.
                clPlay.setVisibility(View.GONE);
                ivNews.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.common_image_placeholder));
            }
        } else {
            clPlay.setVisibility(View.GONE);
            ivNews.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.common_image_placeholder));
        }
    }
}
