/*
 * Builds the home screen as one vertical list: row 0 is the notification row, followed by section
 * headers, each trailed by a single horizontal strip row for news, events, posts, questionnaires,
 * facilities and member rewards. Setters store each list and call notifyDataSetChanged.
 * getItemCount, getItemViewType and onBindViewHolder then derive the layout from the current list
 * sizes and the user's member type. updateHeaderPosition recomputes the header positions before
 * every type lookup and bind, so all three methods must keep agreeing on which sections exist. For
 * Registration members the posts, facility and member-rewards sections are left out entirely,
 * headers included.
 */
package com.dortero.main.home.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.adapter.ListingSectionHeaderAdapter;
import com.dortero.component.common.viewholder.ListingSectionHeaderViewHolder;
import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.component.infrastructure.response.responseObject.MemberRewardItemInfoView;
import com.dortero.component.infrastructure.response.responseObject.PostInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireTemplateInfoView;
import com.dortero.component.infrastructure.response.responseObject.WebsiteNewsView;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.member_management.MemberManagementUtils;
import com.dortero.main.member_management.MemberType;

import java.util.ArrayList;
import java.util.List;

public class HomeIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; each value must
     * stay distinct from the others.
     */
    public int Notification = 0;
    public int News = 1;
    public int Events = 2;
    public int Questionnaire = 3;
    public int Posts = 4;
    public int Hub_Facility = 5;
    public int Member_Rewards = 6;
    public int Item_Header = 7;

    Activity activity;

    /**
     * Adapter positions of each section's header, written by updateHeaderPosition. When a section
     * is absent its position equals the next section's, so several of these can hold the same
     * value.
     */
    int newsPos;
    int eventsPos;
    int postPos;
    int questionnairePos;
    int facilityPos;
    int memberRewardsPos;

    List<WebsiteNewsView> newsList = new ArrayList<>();
    List<EventInfoView> eventList = new ArrayList<>();
    List<PostInfoView> postList = new ArrayList<>();
    List<FacilityInfoView> facilityList = new ArrayList<>();
    List<QuestionnaireTemplateInfoView> questionnaireTemplateList = new ArrayList<>();
    List<QuestionnaireResponseInfoView> questionnaireResponseList = new ArrayList<>();
    List<MemberRewardItemInfoView> memberRewardsList = new ArrayList<>();
    int unreadNotificationCount = 0;
    int unreadMessageCount = 0;

    public HomeIndexAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == Notification) {
            return NotificationAdapter.newInstance(parent);
        } else if (viewType == News) {
            return HomeNewsRowAdapter.newInstance(parent);
        } else if (viewType == Events) {
            return HomeEventsRowAdapter.newInstance(parent);
        } else if (viewType == Posts) {
            return HomePostsRowAdapter.newInstance(parent);
        } else if (viewType == Questionnaire) {
            return HomeQuestionnairesRowAdapter.newInstance(parent);
        } else if (viewType == Hub_Facility) {
            return HomeFacilityRowAdapter.newInstance(parent);
        } else if (viewType == Member_Rewards) {
            return HomeMemberRewardsRowAdapter.newInstance(parent);
        } else {
            // Item_Header, and any type not matched above, gets the shared section header holder.
            return ListingSectionHeaderAdapter.newInstance(parent);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Positions are recomputed here because the lists or the member type may have changed
        // since getItemViewType last ran, and the header checks below compare against them.
        updateHeaderPosition();

        // The holder's class, fixed by the view type chosen in getItemViewType, decides what it is
        // bound to; every strip row receives its entire list. The notification row's last argument
        // is true only for non-Registration members.
        if (holder instanceof NotificationViewHolder) {
            ((NotificationViewHolder) holder).onBind(activity, unreadNotificationCount, unreadMessageCount, !isRegisterMember());
        } else if (holder instanceof HomeNewsRowViewHolder) {
            ((HomeNewsRowViewHolder) holder).onBind(activity, newsList);
        } else if (holder instanceof HomeEventsRowViewHolder) {
            ((HomeEventsRowViewHolder) holder).onBind(activity, eventList, "event_home");
        } else if (holder instanceof HomePostsRowViewHolder) {
            ((HomePostsRowViewHolder) holder).onBind(activity, postList);
        } else if (holder instanceof HomeHomeQuestionnairesRowViewHolder) {
            ((HomeHomeQuestionnairesRowViewHolder) holder).onBind(activity, questionnaireTemplateList, questionnaireResponseList);
        } else if (holder instanceof HomeFacilityRowViewHolder) {
            ((HomeFacilityRowViewHolder) holder).onBind(facilityList, activity, true);
        } else if (holder instanceof HomeMemberRewardsRowViewHolder) {
            ((HomeMemberRewardsRowViewHolder) holder).onBind(activity, memberRewardsList);
        } else if (holder instanceof ListingSectionHeaderViewHolder) {

            // Header positions coincide when sections are empty, so the news, events and
            // questionnaire branches also check their lists and otherwise fall through. Example:
            // with no news but some events, newsPos and eventsPos are both 1, and position 1 gets
            // the events header. The last three branches check no list because their headers are
            // counted for every non-Registration member even when the list is empty.
            if (position == newsPos && isContainNews()) {
                ((ListingSectionHeaderViewHolder) holder).onBind(activity, activity.getString(R.string.home_subtitle_news), false, ListingSectionHeaderAdapter.SectionHeaderType.News);
            } else if (position == eventsPos && isContainEvent()) {
                ((ListingSectionHeaderViewHolder) holder).onBind(activity, activity.getString(R.string.home_subtitle_events), true, ListingSectionHeaderAdapter.SectionHeaderType.Events);
            } else if (position == questionnairePos && isContainQuestionnaire()) {
                ((ListingSectionHeaderViewHolder) holder).onBind(activity, activity.getString(R.string.home_subtitle_questionnaire), true, ListingSectionHeaderAdapter.SectionHeaderType.Questionnaire);
            } else if (position == postPos) {
                ((ListingSectionHeaderViewHolder) holder).onBind(activity, activity.getString(R.string.home_subtitle_posts), true, ListingSectionHeaderAdapter.SectionHeaderType.Posts);
            } else if (position == facilityPos) {
                ((ListingSectionHeaderViewHolder) holder).onBind(activity, activity.getString(R.string.home_subtitle_hub_facilities), true, ListingSectionHeaderAdapter.SectionHeaderType.Hub_Facility);
            } else if (position == memberRewardsPos) {
                ((ListingSectionHeaderViewHolder) holder).onBind(activity, activity.getString(R.string.home_subtitle_member_rewards), true, ListingSectionHeaderAdapter.SectionHeaderType.Member_Rewards);
            }
        }
    }

    /**
     * The count must match the positions updateHeaderPosition produces. Example: a
     * non-Registration member with 3 news, no events, 5 posts, no questionnaires, no facilities
     * and 2 rewards gets 4 + 2 + 1 + 1 = 8 rows: notification, news header, news strip, posts
     * header, posts strip, facility header, member-rewards header, rewards strip.
     */
    @Override
    public int getItemCount() {

        int count = 0;

        if (!isRegisterMember()) {
            count += 4;  // notification plus the posts, facility and member rewards headers
        } else {
            // Registration members get only the notification row here. The isContain checks for
            // posts, facilities and member rewards return false for them, so those sections add
            // nothing below.
            count += 1;
        }

        if (isContainNews()) {
            count += 2; // +1 header, +1 content
        }

        if (isContainEvent()) {
            count += 2; // +1 header, +1 content
        }

        // The posts header is already in the base count above, so only the strip row is added; the
        // same holds for facilities and member rewards.
        if (isContainPost()) {
            count += 1; // +1 content
        }

        if (isContainQuestionnaire()) {
            count += 2; // +1 header, +1 content
        }

        if (isContainFacility()) {
            count += 1;
        }

        if (isContainMemberRewards()) {
            count += 1;
        }

        return count;
    }

    /**
     * Row 0 is always the notification row, and a header position takes precedence next. Any other
     * row is the strip of the section whose header precedes it, found by comparing against
     * consecutive header positions. In the example above, position 2 lies between newsPos 1 and
     * eventsPos 3, so it is News, and position 7 lies past memberRewardsPos 6, so it is
     * Member_Rewards.
     */
    @Override
    public int getItemViewType(int position) {

        updateHeaderPosition();

        if (position == 0) {
            return Notification;
        } else if (position == newsPos || position == eventsPos || position == postPos || position == questionnairePos || position == facilityPos || position == memberRewardsPos) {
            return Item_Header;
        } else if (position > newsPos && position < eventsPos) {
            return News;
        } else if (position > eventsPos && position < postPos) {
            return Events;
        } else if (position > postPos && position < questionnairePos) {
            return Posts;
        } else if (position > questionnairePos && position < facilityPos) {
            return Questionnaire;
        } else if (position > facilityPos && position < memberRewardsPos) {
            return Hub_Facility;
        } else if (position > memberRewardsPos) {
            return Member_Rewards;
        } else {
            //in case something go wrong return item header
            return Item_Header;
        }
    }

    /**
     * Walks the sections in display order with a running position. A present section (header plus
     * strip) advances it by 2, and an empty posts or facility section outside Registration
     * advances it by 1 because its header is still shown. Member rewards is last, so no step
     * follows it. Trace for the example: news 1, events 3, posts 3, questionnaire 5, facility 5,
     * member rewards 6.
     */
    private void updateHeaderPosition() {

        int current = 1; // after Notification

        newsPos = current;

        current = isContainNews() ? current + 2 : current;
        eventsPos = current;

        current = isContainEvent() ? current + 2 : current;
        postPos = current;

        current = isContainPost() ? current + 2 : isRegisterMember() ? current : current + 1; // posts header counted unless Registration
        questionnairePos = current;

        current = isContainQuestionnaire() ? current + 2 : current;
        facilityPos = current;

        current = isContainFacility() ? current + 2 : isRegisterMember() ? current : current + 1; // facility header counted unless Registration
        memberRewardsPos = current;
    }

    /**
     * Rebinds the whole list so the notification row shows the new count.
     */
    public void setUnreadNotificationCount(int count) {
        unreadNotificationCount = count;
        notifyDataSetChanged();
    }

    /**
     * Only stores the count; it appears when the notification row is next bound, for example after
     * another setter notifies the list.
     */
    public void setUnreadMessageCount(int count) {
        unreadMessageCount = count;
    }

    /**
     * Each list setter keeps the caller's list reference and swaps null for an empty list so the
     * isContain checks can read its size. It notifies a full data change because section presence
     * and every position may shift.
     */
    public void setNewsList(List<WebsiteNewsView> newsList) {
        this.newsList = newsList == null ? new ArrayList<WebsiteNewsView>() : newsList;
        notifyDataSetChanged();
    }

    public void setEventList(List<EventInfoView> eventList) {
        this.eventList = eventList == null ? new ArrayList<EventInfoView>() : eventList;
        notifyDataSetChanged();
    }

    public void setPostList(List<PostInfoView> postList) {
        this.postList = postList == null ? new ArrayList<PostInfoView>() : postList;
        notifyDataSetChanged();
    }

    public void setQuestionnaireTemplateList(List<QuestionnaireTemplateInfoView> questionnaireList) {
        this.questionnaireTemplateList = questionnaireList == null ? new ArrayList<QuestionnaireTemplateInfoView>() : questionnaireList;
        notifyDataSetChanged();
    }

    public void setQuestionnaireResponseList(List<QuestionnaireResponseInfoView> responses) {
        this.questionnaireResponseList = responses == null ? new ArrayList<QuestionnaireResponseInfoView>() : responses;
        notifyDataSetChanged();
    }

    public void setFacilityList(List<FacilityInfoView> facilityList) {
        this.facilityList = facilityList == null ? new ArrayList<FacilityInfoView>() : facilityList;
        notifyDataSetChanged();
    }

    public void setMemberRewardsList(List<MemberRewardItemInfoView> memberRewardsList) {
        this.memberRewardsList = memberRewardsList == null ? new ArrayList<MemberRewardItemInfoView>() : memberRewardsList;
        notifyDataSetChanged();
    }

    /**
     * A section counts as present only when its list is non-empty; the posts, facility and
     * member-rewards checks also return false for Registration members.
     */
    private boolean isContainNews() {
        return newsList.size() > 0;
    }

    private boolean isContainEvent() {
        return eventList.size() > 0;
    }

    private boolean isContainPost() {
        if (isRegisterMember()) {
            return false;
        }
        return postList.size() > 0;
    }

    private boolean isContainQuestionnaire() {
        return questionnaireTemplateList.size() > 0;
    }

    private boolean isContainFacility() {
        if (isRegisterMember()) {
            return false;
        }
        return facilityList.size() > 0;
    }

    private boolean isContainMemberRewards() {
        if (isRegisterMember()) {
            return false;
        }
        return memberRewardsList.size() > 0;
    }

    /**
     * Reads the current user's member type from the shared singleton on each call, so it is
     * evaluated again on every count, type lookup and bind rather than cached.
     */
    private boolean isRegisterMember() {
        return MemberManagementUtils.getMemberTypeByID(DorteroDataSingleton.getInstance().getUser().getmember_type_id()) == MemberType.Registration;
    }
}
