/*
 * Binds one comment row of a post's comment list from a PostCommentInfo. The constructor looks up
 * every child view once, and onBindView fills them on each bind. onBindView sets the name, avatar
 * and date when they are present. It toggles the reply, edit and remove buttons from the info's
 * flags and indents replies by moving the left guideline. It shows either text alone or a photo or
 * video preview with an optional caption. The action buttons post a PostCommentEvent on the
 * injected event bus, carrying the bound info and position, and leave handling to subscribers.
 */
package com.dortero.main.post.view_holder;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.R;
import com.dortero.main.common.model.AvatarInfo;
import com.dortero.main.common.view.AvatarView;
import com.dortero.main.instant_message.model.IMMessageType;
import com.dortero.main.instant_message.model.MessagePhotoVideoInfo;
import com.dortero.main.instant_message.view.MessagePhotoVideoView;
import com.dortero.main.post.eventbus.PostCommentEvent;
import com.dortero.main.post.model.PostCommentInfo;
import com.dortero.main.post.model.PostCommentType;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

public class PostCommentViewHolder extends RecyclerView.ViewHolder {

    private ConstraintLayout commentRootCl;
    private AvatarView vUserAvatar;
    private LinearLayout commentDetailLl;
    private ConstraintLayout nameTimeCl;
    private TextView userNameTv;
    private TextView commentTimeTv;
    private TextView commentTv;

    private LinearLayout commentActionRootLayout;

    private ConstraintLayout replyCommentCl;
    private ImageView replyIv;
    private TextView replyTv;

    private ConstraintLayout editCommentCl;
    private ImageView editIv;
    private TextView editTv;

    private ConstraintLayout removeCommentCl;
    private ImageView removeIv;
    private TextView removeTv;

    private MessagePhotoVideoView postCommentPhotoVideoView;

    private Guideline leftGuideline;
    private Guideline rightGuideline;


    /**
     * Caching the views here means onBindView, which runs each time the holder is recycled, does
     * no view lookups.
     */
    public PostCommentViewHolder(View itemView) {
        super(itemView);
        commentRootCl = itemView.findViewById(R.id.comment_root_cl);
        vUserAvatar = itemView.findViewById(R.id.v_user_avatar);
        commentDetailLl = itemView.findViewById(R.id.comment_detail_ll);
        nameTimeCl = itemView.findViewById(R.id.name_time_cl);
        userNameTv = itemView.findViewById(R.id.user_name_tv);
        commentTimeTv = itemView.findViewById(R.id.comment_time_tv);
        commentTv = itemView.findViewById(R.id.comment_tv);

        commentActionRootLayout = itemView.findViewById(R.id.comment_action_root_layout);

        replyCommentCl = itemView.findViewById(R.id.reply_comment_cl);
        replyIv = itemView.findViewById(R.id.reply_iv);
        replyTv = itemView.findViewById(R.id.reply_tv);

        editCommentCl = itemView.findViewById(R.id.edit_comment_cl);
        editIv = itemView.findViewById(R.id.edit_iv);
        editTv = itemView.findViewById(R.id.edit_tv);

        removeCommentCl = itemView.findViewById(R.id.remove_comment_cl);
        removeIv = itemView.findViewById(R.id.remove_iv);
        removeTv = itemView.findViewById(R.id.remove_tv);

        postCommentPhotoVideoView = itemView.findViewById(R.id.post_comment_photo_video_view);

        leftGuideline = itemView.findViewById(R.id.left_guideline);
        rightGuideline = itemView.findViewById(R.id.right_guideline);

    }

    /**
     * Does nothing when postCommentInfo is null. The name, avatar and date are set only when
     * present, so if they are missing the views keep whatever a previous binding of this recycled
     * holder left in them.
     */
    public void onBindView(Activity activity, PostCommentInfo postCommentInfo, int position) {

        if (postCommentInfo != null) {

            if (postCommentInfo.getName() != null) {
                userNameTv.setText(postCommentInfo.getName());
            }

            if (postCommentInfo.getProfileImgUrl() != null && !postCommentInfo.getProfileImgUrl().isEmpty()) {
                AvatarInfo avatarInfo = new AvatarInfo(postCommentInfo.getProfileImgUrl(), 40);
                vUserAvatar.setInfo(avatarInfo);
            }

            if (postCommentInfo.getCommentDate() != null && !postCommentInfo.getCommentDate().isEmpty()) {
                // Joins the medium-format date, a space and an HH:mm time, both in the current
                // language's locale. For example, a comment at 14:05 gets the medium date followed
                // by " 14:05".
                String createDate = DorteroCommonFunction.GetMediumDateByDate(postCommentInfo.getCommentDate(), DorteroCommonFunction.getCurrentLocaleByLanguage());
                createDate = createDate.concat(" ");
                createDate = createDate.concat(DorteroCommonFunction.GetTimeString(postCommentInfo.getCommentDate(),"HH:mm",DorteroCommonFunction.getCurrentLocaleByLanguage()));
                commentTimeTv.setText(createDate);
            }

            // GONE, unlike INVISIBLE, removes each disallowed button from layout, so it takes no
            // space.
            editCommentCl.setVisibility(postCommentInfo.isAllowEdit() ? View.VISIBLE : View.GONE);

            removeCommentCl.setVisibility(postCommentInfo.isAllowRemove() ? View.VISIBLE : View.GONE);

            replyCommentCl.setVisibility(postCommentInfo.isAllowReply() ? View.VISIBLE : View.GONE);


            DisplayMetrics displaymetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int screenWidth = displaymetrics.widthPixels;

            // Replies are indented by 15% of the screen width. For example, a screen 1080 px wide
            // gives (int)(1080 * 0.15) = 162 px. The default margin of 8dp is converted to pixels
            // for the current density.
            int COMMENT_START_LEVEL_LEFT_GUIDELINE = (int) (screenWidth * 0.15);
            int COMMENT_DEFAULT_LEFT_GUIDELINE = DorteroCommonFunction.convertDpToPixel(activity, 8);

            // Both guidelines are reset on every bind, so a holder reused after showing a reply
            // loses its indent when bound to a top-level comment.
            leftGuideline.setGuidelineBegin(COMMENT_DEFAULT_LEFT_GUIDELINE);
            rightGuideline.setGuidelineEnd(COMMENT_DEFAULT_LEFT_GUIDELINE);

            // A non-null parent comment ID marks a reply. Only the left guideline moves, so the
            // right margin stays at the default.
            if (postCommentInfo.getParentCommentID() != null) {
                // is reply comment
                leftGuideline.setGuidelineBegin(COMMENT_START_LEVEL_LEFT_GUIDELINE);
            }


            PostCommentType postCommentType = postCommentInfo.getPostCommentType();

            // A null comment type makes this switch throw a NullPointerException, as Java does
            // when switching on a null enum.
            switch (postCommentType) {
                // For a Photo comment, the media view is shown and the caption is hidden when
                // there is no text. An empty string is passed where the video URL goes.
                case Photo:
                    postCommentPhotoVideoView.setVisibility(View.VISIBLE);
                    if (postCommentInfo.getComments() != null) {
                        commentTv.setVisibility(View.VISIBLE);
                        commentTv.setText(postCommentInfo.getComments());
                    } else {
                        commentTv.setVisibility(View.GONE);
                    }
                    MessagePhotoVideoInfo messagePhotoVideoInfo = new MessagePhotoVideoInfo(postCommentInfo.getCommentID(), postCommentInfo.getImgUrl(), "", postCommentInfo.getMimeType(),
                            IMMessageType.Photo);
                    postCommentPhotoVideoView.setInfo(messagePhotoVideoInfo);
                    postCommentPhotoVideoView.setInfo(messagePhotoVideoInfo);
                    break;
                // Same as Photo, but the video URL and the Video message type are passed so the
                // preview can play the video.
                case Video:
                    postCommentPhotoVideoView.setVisibility(View.VISIBLE);
                    if (postCommentInfo.getComments() != null) {
                        commentTv.setVisibility(View.VISIBLE);
                        commentTv.setText(postCommentInfo.getComments());
                    } else {
                        commentTv.setVisibility(View.GONE);
                    }
                    messagePhotoVideoInfo = new MessagePhotoVideoInfo(postCommentInfo.getCommentID(), postCommentInfo.getImgUrl(), postCommentInfo.getVideoUrl(), postCommentInfo.getMimeType(),
                            IMMessageType.Video);
                    postCommentPhotoVideoView.setInfo(messagePhotoVideoInfo);
                    postCommentPhotoVideoView.setInfo(messagePhotoVideoInfo);
                    break;
                // For a Text comment, the text view is always shown and "N/A" fills it when there
                // is no text, while the media view is hidden.
                case Text:
                    commentTv.setVisibility(View.VISIBLE);
                    postCommentPhotoVideoView.setVisibility(View.GONE);
                    if (postCommentInfo.getComments() != null) {
                        commentTv.setText(postCommentInfo.getComments());
                    } else {
                        // default text
                        commentTv.setText("N/A");
                    }
                    break;
            }


            // Each listener captures this bind's info and position. The position is not re-read at
            // click time, so it reflects the adapter position when the row was bound.
            replyCommentCl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InjectionSingleton.getEventBus().post(
                            new PostCommentEvent(postCommentInfo, position, PostCommentEvent.EventType.Reply));
                }
            });

            editCommentCl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InjectionSingleton.getEventBus().post(
                            new PostCommentEvent(postCommentInfo, position, PostCommentEvent.EventType.Edit));
                }
            });

            removeCommentCl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InjectionSingleton.getEventBus().post(
                            new PostCommentEvent(postCommentInfo, position, PostCommentEvent.EventType.Delete));
                }
            });

        }

    }

}
