/*
 * Binds one post from the server response into a list row and turns taps on that row into events.
 * onBind fills the avatar line with the creator's name and time. It picks the text view or the
 * photo/video view from the post type and switches between the published and management sections
 * by status. It also looks up the hub name for the current locale and sets the like and follow
 * icons and counts. Each tap posts a PostEvent with the bound post and the tapped control's type
 * on the shared event bus, so the subscribing screen decides what happens. Because RecyclerView
 * reuses holders, onBind resets views before filling them for each new post.
 */
package com.dortero.main.post.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.model.IconInfo;
import com.dortero.component.common.view.IconInfoView;
import com.dortero.component.infrastructure.response.responseObject.HubInfoView;
import com.dortero.component.infrastructure.response.responseObject.PostFileInfoView;
import com.dortero.component.infrastructure.response.responseObject.PostInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.post.eventbus.PostEvent;
import com.dortero.main.post.model.PostAvatarInfo;
import com.dortero.main.post.model.PostPhotoInfo;
import com.dortero.main.post.model.PostPhotoVideoInfo;
import com.dortero.main.post.model.PostStatus;
import com.dortero.main.post.model.PostStatusInfo;
import com.dortero.main.post.model.PostTextInfo;
import com.dortero.main.post.model.PostType;
import com.dortero.main.post.utils.PostUtils;
import com.dortero.main.post.view.PostAvatarView;
import com.dortero.main.post.view.PostPhotoVideoView;
import com.dortero.main.post.view.PostStatusView;
import com.dortero.main.post.view.PostTextView;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Package-private, so only classes in this adapter package create it. The constructor looks up
 * every child view once, so onBind only has to set data.
 */
class PostViewHolder extends RecyclerView.ViewHolder {

	/**
	 * The row's root view as given to the constructor, kept public so the adapter can reach it.
	 */
	public View mView;
	/**
	 * The post from the most recent onBind. Each bind replaces it, so it matches what the row
	 * currently shows.
	 */
	PostInfoView mInfo;

	private ConstraintLayout clRoot;
	private ImageView ivOptions;
	private PostAvatarView vPostAvatar;
	private PostTextView vPostText;
	private PostPhotoVideoView vPostPhotoVideo;
	private LinearLayout llLike;
	private ImageView ivLike;
	private TextView tvLikeCount;
	private LinearLayout llComments;
	private ImageView ivComments;
	private TextView tvComments;
	private ImageView ivFollow;
	private TextView tvContent;
	private PostStatusView vPostStatus;

	private ConstraintLayout clPublished;

	private ConstraintLayout clManagement;
	private TextView tvManagementDesc;
	private Button btNegative;
	private Button btPositive;

	private IconInfoView vHub;

	/**
	 * Each cast assumes the inflated layout has a view of that type under that id. A layout with a
	 * different view type under one of these ids throws ClassCastException here rather than during
	 * binding.
	 */
	public PostViewHolder(View itemView) {
		super(itemView);

		clRoot = (ConstraintLayout) itemView.findViewById(R.id.cl_root);
		ivOptions = (ImageView) itemView.findViewById(R.id.iv_options);
		vPostAvatar = (PostAvatarView) itemView.findViewById(R.id.v_post_avatar);
		vPostText = (PostTextView) itemView.findViewById(R.id.v_post_text);
		vPostPhotoVideo = (PostPhotoVideoView) itemView.findViewById(R.id.v_post_photo_video);
		llLike = (LinearLayout) itemView.findViewById(R.id.ll_like);
		ivLike = (ImageView) itemView.findViewById(R.id.iv_like);
		tvLikeCount = (TextView) itemView.findViewById(R.id.tv_like_count);
		llComments = (LinearLayout) itemView.findViewById(R.id.ll_comments);
		ivComments = (ImageView) itemView.findViewById(R.id.iv_comments);
		tvComments = (TextView) itemView.findViewById(R.id.tv_comments);
		ivFollow = (ImageView) itemView.findViewById(R.id.iv_follow);
		tvContent = (TextView) itemView.findViewById(R.id.tv_content);
		vPostStatus = (PostStatusView) itemView.findViewById(R.id.v_post_status);

		clPublished = (ConstraintLayout) itemView.findViewById(R.id.cl_published);

		clManagement = (ConstraintLayout) itemView.findViewById(R.id.cl_management);
		tvManagementDesc = (TextView) itemView.findViewById(R.id.tv_management_desc);
		btNegative = (Button) itemView.findViewById(R.id.bt_negative);
		btPositive = (Button) itemView.findViewById(R.id.bt_positive);

		vHub = (IconInfoView) itemView.findViewById(R.id.v_hub);

		mView = itemView;
	}

	/**
	 * enable only sets the root's enabled state; the option, like, follow and management listeners
	 * are attached regardless. Every call replaces all listeners with new ones that capture this
	 * info.
	 */
	public void onBind(Activity activity, PostInfoView info, boolean enable) {
		mInfo = info;

		Locale locale = DorteroCommonFunction.getCurrentLocaleByLanguage();

		// The member's preferred name takes precedence over the user's full name. When neither
		// creator is set, the name stays empty.
		String name = "";
		if (info.getcreator_member() != null) {
			name = info.getcreator_member().getpreferred_name();
		} else if (info.getcreator_user() != null) {
			name = info.getcreator_user().getfull_name();
		}
		PostAvatarInfo postAvatarInfo = new PostAvatarInfo(null, name, info.getcreated_at(), true);
		// The profile image is switched off, so the avatar view shows only the name and creation
		// time.
		postAvatarInfo.setShowProfileImg(false);
		vPostAvatar.setInfo(postAvatarInfo);

		PostType postType = PostUtils.getPostTypeByInfoView(info);

		// Both media views are hidden before the switch. Otherwise a recycled row that last showed
		// a photo post would keep showing it after being rebound to a text post. The matching case
		// makes one of them visible again.
		vPostPhotoVideo.setVisibility(View.GONE);
		vPostText.setVisibility(View.GONE);

		switch (postType) {
			case Text: {
				vPostText.setVisibility(View.VISIBLE);
				// Text posts draw their content inside the coloured text view, so the separate
				// caption is hidden; bg_tag selects the background colour.
				tvContent.setVisibility(View.GONE);

				PostTextInfo postTextInfo = new PostTextInfo(info.getcontent(), PostUtils.getColorInfoViewByID(info.getbg_tag()), false);
				vPostText.setInfo(postTextInfo);
				break;
			}
			case Video: {
				vPostPhotoVideo.setVisibility(View.VISIBLE);

				// Without a thumbnail the display URL is null, while the video file's URL still
				// goes in as the playback source.
				String url = info.getvideo_thumbnail() != null ? info.getvideo_thumbnail().getfile().getfile_url() : null;

				// The single video is wrapped in a one-item list so the same photo/video view
				// handles both post types.
				List<PostPhotoInfo> list = new ArrayList<>();
				PostPhotoInfo m = new PostPhotoInfo(info.getvideo().getpost_id(),
				                                    info.getvideo().getfile_id(),
				                                    url,
				                                    info.getvideo().getfile().getfile_url(),
				                                    info.getvideo().getfile().getfile_mime_type(),
				                                    false,
				                                    postType);

				list.add(m);

				PostPhotoVideoInfo postPhotoVideoInfo = new PostPhotoVideoInfo(list, false, postType);
				vPostPhotoVideo.setInfo(postPhotoVideoInfo);

				// Null or empty content hides the caption; otherwise the content is shown under
				// the media.
				if (info.getcontent() == null || info.getcontent().isEmpty()) {
					tvContent.setVisibility(View.GONE);
				} else {
					tvContent.setVisibility(View.VISIBLE);
					tvContent.setText(info.getcontent());
				}
				break;
			}
			case Photo: {
				vPostPhotoVideo.setVisibility(View.VISIBLE);

				List<PostPhotoInfo> list = new ArrayList<>();
				// A null image list produces an empty list instead of an error. Each image uses
				// its file URL for display and has no separate video URL.
				if (info.getimages() != null) {
					for (PostFileInfoView item : info.getimages()) {
						PostPhotoInfo m = new PostPhotoInfo(item.getpost_id(),
						                                    item.getfile_id(),
						                                    item.getfile().getfile_url(),
						                                    null,
						                                    item.getfile().getfile_mime_type(),
						                                    false,
						                                    postType);
						list.add(m);
					}
				}

				PostPhotoVideoInfo postPhotoVideoInfo = new PostPhotoVideoInfo(list, false, postType);
				vPostPhotoVideo.setInfo(postPhotoVideoInfo);

				if (info.getcontent() == null || info.getcontent().isEmpty()) {
					tvContent.setVisibility(View.GONE);
				} else {
					tvContent.setVisibility(View.VISIBLE);
					tvContent.setText(info.getcontent());
				}

				break;
			}
		}

		PostStatus postStatus = PostUtils.getPostStatusByInfoView(info);
		// Enabled shows the options icon and the published section. Pending, Disabled and Rejected
		// hide both and show the status view and the management buttons instead. A null status
		// leaves these views as an earlier bind set them.
		if (postStatus != null) {
			switch (postStatus) {
				case Enabled: {
					ivOptions.setVisibility(View.VISIBLE);

					vPostStatus.setVisibility(View.GONE);

					clPublished.setVisibility(View.VISIBLE);

					clManagement.setVisibility(View.GONE);
					tvManagementDesc.setVisibility(View.GONE);

					break;
				}
				case Pending:
				case Disabled:
				case Rejected: {
					ivOptions.setVisibility(View.GONE);

					vPostStatus.setVisibility(View.VISIBLE);

					clPublished.setVisibility(View.GONE);

					clManagement.setVisibility(View.VISIBLE);
					tvManagementDesc.setVisibility(View.GONE);

					// The status view receives the whole post and reads whatever fields it needs
					// from it.
					PostStatusInfo postStatusInfo = new PostStatusInfo(info);
					vPostStatus.setInfo(postStatusInfo);
					break;
				}
			}
		}

		// Stays N/A when no hub's id equals the post's organizing hub id. The locale is compared
		// by reference with the singleton's English and Traditional Chinese objects, and any other
		// locale gets the simplified Chinese name. Example: with hubs A and B, a post organized by
		// B and the English locale object, the row shows B's English name.
		String hubName = "N/A";
		for (HubInfoView hubInfoView : DorteroDataSingleton.getInstance().getAllHubs()) {
			if (hubInfoView.gethub_id().equals(info.getorganized_hub_id())) {
				if (locale == DorteroDataSingleton.getInstance().EnglishLocale) {
					hubName = hubInfoView.gethub_name_en();
				} else if (locale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
					hubName = hubInfoView.gethub_name_tc();
				} else {
					hubName = hubInfoView.gethub_name_sc();
				}
				break;
			}
		}
		IconInfo hubIconInfo = new IconInfo(hubName, ContextCompat.getDrawable(activity, R.drawable.common_hub));
		vHub.setInfo(hubIconInfo);

		// A null liked or followed flag counts as false and shows the unselected icon.
		ivLike.setImageDrawable(ContextCompat.getDrawable(activity, info.getuser_has_liked() != null && info.getuser_has_liked() ? R.drawable.post_like_selected : R.drawable.post_like_unselected));
		ivFollow.setImageDrawable(ContextCompat.getDrawable(activity, info.getuser_has_followed() != null && info.getuser_has_followed() ? R.drawable.post_follow_selected : R.drawable.post_follow_unselected));
		tvLikeCount.setText(String.valueOf(info.getlike_count()));
		tvComments.setText(String.valueOf(info.getcomment_count()));

		// Android does not deliver clicks to a disabled view, so a disabled row ignores taps on
		// its body. The child controls keep their own enabled state.
		clRoot.setEnabled(enable);
		// Each listener sends the post captured from this bind together with a type naming the
		// control. To add a new tappable control, add a type to PostEvent.EventType and handle it
		// in the subscriber.
		clRoot.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InjectionSingleton.getEventBus().post(new PostEvent(info, PostEvent.EventType.Cell));
			}
		});

		ivOptions.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InjectionSingleton.getEventBus().post(new PostEvent(info, PostEvent.EventType.Option));
			}
		});

		ivLike.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InjectionSingleton.getEventBus().post(new PostEvent(info, PostEvent.EventType.Like));
			}
		});

		ivFollow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InjectionSingleton.getEventBus().post(new PostEvent(info, PostEvent.EventType.Follow));
			}
		});

		// In the management section the negative button requests removal and the positive button
		// requests editing.
		btNegative.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InjectionSingleton.getEventBus().post(new PostEvent(info, PostEvent.EventType.Remove));
			}
		});

		btPositive.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InjectionSingleton.getEventBus().post(new PostEvent(info, PostEvent.EventType.Edit));
			}
		});

	}

}
