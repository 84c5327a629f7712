/*
 * Builds the group info screen as one flat list from the first ChatGroupTopicInfoView: an avatar
 * row, a members header, the member rows, a workers header, then the worker rows.
 * updateHeaderPosition recomputes the header positions from the current member list before every
 * view-type lookup and bind. Indexes into the member and worker lists are derived from those
 * positions. Holders come from the static newInstance factories of three other adapters, and
 * onBindViewHolder dispatches on the holder class, turning members and workers into
 * MessageGroupParticipantInfo first.
 */
package com.dortero.main.instant_message.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.adapter.SubHeaderAdapter;
import com.dortero.component.common.view.SubHeaderView;
import com.dortero.component.common.viewholder.SubHeaderViewHolder;
import com.dortero.component.infrastructure.response.responseObject.AuthorizedUserInfoViewBase;
import com.dortero.component.infrastructure.response.responseObject.ChatGroupTopicInfoView;
import com.dortero.component.infrastructure.response.responseObject.HubMemberChatView;
import com.dortero.main.R;
import com.dortero.main.instant_message.model.MessageGroupParticipantInfo;

import java.util.List;

public class MessageGroupInfoMemberIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    public int avatar = 0;
    public int sub_header = 1;
    public int participants = 2;


    Activity activity;
    List<ChatGroupTopicInfoView> mValues;
    /**
     * Adapter positions of the two headers, assigned only in updateHeaderPosition.
     */
    int memberHeaderPos, workerHeaderPos;


    public MessageGroupInfoMemberIndexAdapter(Activity activity, List<ChatGroupTopicInfoView> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == avatar) {
            return MessageGroupAvatarAdapter.newInstance(parent);
        } else if (viewType == sub_header) {
            return SubHeaderAdapter.newInstance(parent);
        } else {
            return MessageGroupParticipantAdapter.newInstance(parent);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header positions are refreshed so the range checks below match the current lists.
        updateHeaderPosition();

        if (holder instanceof MessageGroupAvatarViewHolder) {
            ((MessageGroupAvatarViewHolder) holder).onBind(activity, mValues.get(0));
        }else if (holder instanceof SubHeaderViewHolder) {
            // Each header's formatted title includes the size of its own list; the remaining
            // arguments are identical for both.
            if (position == memberHeaderPos) {
                ((SubHeaderViewHolder) holder).onBind(activity,
                        activity.getString(R.string.im_chatroom_group_info_members, String.valueOf(getMemberList().size())),
                        SubHeaderView.SubHeaderType.Normal,
                        "message_group_info_member",
                        false, true, 16f, 1);
            } else if (position == workerHeaderPos) {
                ((SubHeaderViewHolder) holder).onBind(activity,
                        activity.getString(R.string.im_chatroom_group_info_workers, String.valueOf(getWorkerList().size())),
                        SubHeaderView.SubHeaderType.Normal,
                        "message_group_info_worker",
                        false, true, 16f, 1);
            }
        } else if (holder instanceof MessageGroupParticipantViewHolder) {
            // Example with 3 members and 2 workers: avatar 0, member header 1, members 2 to 4,
            // worker header 5, workers 6 and 7. Position 3 maps to member index 3 - 1 - 1 = 1.
            if (position > memberHeaderPos && position < workerHeaderPos) {
                HubMemberChatView hubMemberChatView = getMemberList().get(position - memberHeaderPos - 1);
                MessageGroupParticipantInfo participantInfo = new MessageGroupParticipantInfo(
                        null,
                        hubMemberChatView.getpreferred_name(),
                        hubMemberChatView.gethub_member_id(),
                        false,
                        false
                );
                ((MessageGroupParticipantViewHolder) holder).onBind(activity, participantInfo);
            } else if (position > workerHeaderPos) {
                // Position 7 in that example maps to worker index 7 - 5 - 1 = 1.
                AuthorizedUserInfoViewBase userInfoView = getWorkerList().get(position - workerHeaderPos - 1);
                MessageGroupParticipantInfo participantInfo = new MessageGroupParticipantInfo(
                        null,
                        userInfoView.getfull_name(),
                        userInfoView.getauthorized_user_id(),
                        true,
                        false
                );
                ((MessageGroupParticipantViewHolder) holder).onBind(activity, participantInfo);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Both headers are counted even when their list is empty, so they still appear with a zero
        // count. A null or empty mValues gives zero rows, so no row ever reaches the get(0) calls
        // in the helpers.
        if (mValues != null && mValues.size() > 0) {
            int count = 1; // avatar
            count++; // member header
            count++; // worker header
            if (isContainMember()) {
                count += getMemberList().size();
            }
            if (isContainWorker()) {
                count += getWorkerList().size();
            }
            // With 3 members and 2 workers: 1 + 1 + 1 + 3 + 2 = 8.
            return count;
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        updateHeaderPosition();
        if (position == 0) {
            return avatar;
        } else if (position == memberHeaderPos || position == workerHeaderPos) {
            return sub_header;
        } else {
            return participants;
        }
    }

    /**
     * The member header is always at position 1, and the worker header follows the member rows: 1
     * + 1 + 3 = 5 with three members, or 2 with none.
     */
    private void updateHeaderPosition() {
        int count = 1; // avatar
        memberHeaderPos = count; // member header
        count++;
        if (isContainMember()) {
            count += getMemberList().size();
        }
        workerHeaderPos = count; // worker header
    }

    /**
     * Only the first group in mValues is ever read.
     */
    private List<HubMemberChatView> getMemberList() {
        return mValues.get(0).getgroup_members();
    }

    private List<AuthorizedUserInfoViewBase> getWorkerList() {
        return mValues.get(0).getgroup_workers();
    }

    /**
     * These checks are null-tolerant, so a missing list adds no rows, just like an empty one.
     */
    private boolean isContainMember(){
        return (getMemberList() != null && getMemberList().size()>0);
    }

    private boolean isContainWorker(){
        return (getWorkerList() != null && getWorkerList().size()>0);
    }
}
