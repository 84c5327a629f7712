/*
 * Shows a circular avatar from an AvatarInfo and reports taps on the event bus. The XML
 * constructor inflates the layout and looks up the card and image once. setInfo then stores the
 * info and redraws: it picks the image source, resizes the card, and rounds both card and image to
 * half the size. The click listener posts whatever info the view holds when it is tapped, so a
 * later setInfo changes what is reported.
 */
package com.dortero.main.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.R;
import com.dortero.main.common.eventbus.AvatarEvent;
import com.dortero.main.common.model.AvatarInfo;
import com.makeramen.roundedimageview.RoundedImageView;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

public class AvatarView extends ConstraintLayout {

    AvatarInfo info;

    private CardView cvAvatar;
    private RoundedImageView ivAvatar;

    Context context;

    public AvatarView(Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        initView();
    }

    /**
     * Each call fully redraws from the new info and re-registers the click listener; passing null
     * shows the square placeholder and leaves the current size and rounding untouched.
     */
    public void setInfo(AvatarInfo info) {

        this.info = info;

        updateViewByInfo();
    }

    private void initView() {

        LayoutInflater.from(context).inflate(R.layout.view_avatar, this);

        cvAvatar = (CardView)findViewById(R.id.cv_avatar);
        ivAvatar = (RoundedImageView)findViewById(R.id.iv_avatar);

    }

    private void updateViewByInfo() {
        if (info != null) {
            // Cancels any Glide load still pending for this image, so an earlier URL cannot finish
            // later and overwrite the drawable, bitmap or placeholder chosen below.
            Glide.with(context).clear(ivAvatar);
            // Sources are tried in the order URL, drawable, bitmap, placeholder; an empty URL
            // string counts as absent.
            if (info.getImgUrl() != null && !info.getImgUrl().isEmpty()) {
                Glide.with(context)
                        .load(info.getImgUrl())
                        .centerCrop()
                        .placeholder(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder_square))
                        .into(ivAvatar);
            }
            else if (info.getImgDrawable() != null) {
                ivAvatar.setImageDrawable(info.getImgDrawable());
            }
            else if (info.getBitmap() != null) {
                ivAvatar.setImageBitmap(info.getBitmap());
            }
            else {
                ivAvatar.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder_square));
            }

            int sizePixel = DorteroCommonFunction.convertDpToPixel(context, info.getSize());
            ViewGroup.LayoutParams layoutParams = cvAvatar.getLayoutParams();
            layoutParams.width = sizePixel;
            layoutParams.height = sizePixel;
            cvAvatar.setLayoutParams(layoutParams);
            // The corner radius is half the size, which turns the square card into a circle; for
            // example a size of 40 dp gives a 40 dp square with 20 dp corners, both converted to
            // pixels.
            int roundPixel = DorteroCommonFunction.convertDpToPixel(context, info.getSize() / 2);
            cvAvatar.setRadius(roundPixel);
            ivAvatar.setCornerRadius(roundPixel);
        }
        else {
            ivAvatar.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder_square));
        }

        cvAvatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field at click time, so the event carries the current info, which is
                // null if none was set.
                InjectionSingleton.getEventBus().post(new AvatarEvent(info, AvatarEvent.EventType.Avatar_Clicked));
            }
        });
    }
}
