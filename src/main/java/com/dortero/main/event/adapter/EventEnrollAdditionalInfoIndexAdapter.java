/*
 * Builds the enrollment additional-info screen as one RecyclerView mixing six row kinds, reusing
 * the static newInstance factories of the other adapters and dispatching binds by holder type.
 * Rows are fixed in order: thumbnail at 0, event-name header at 1, one row per session, an
 * optional emergency contact row, then an optional guest header followed by guest rows. Whether
 * the optional rows appear is read from eventInfoView on each call, so getItemCount,
 * getItemViewType, onBindViewHolder and removeGuest must agree on the same offsets.
 */
package com.dortero.main.event.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.adapter.SubHeaderAdapter;
import com.dortero.component.common.view.SubHeaderView;
import com.dortero.component.common.viewholder.SubHeaderViewHolder;
import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventSessionInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventUserEnrollListInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.event.model.EventEmergencyContactVM;
import com.dortero.main.event.model.EventGuestVM;
import com.dortero.main.event.viewholder.EventDetailViewSessionViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EventEnrollAdditionalInfoIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    EventInfoView eventInfoView;
    Activity activity;
    List<EventSessionInfoView> sessionList = new ArrayList<>();
    List<EventGuestVM> mValues;
    EventEmergencyContactVM eventEmergencyContactVM;
    List<EventUserEnrollListInfoView> userEnrollList = new ArrayList<>();
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; they are
     * plain mutable ints, so each must stay distinct.
     */
    public int emergency = 0;
    public int sub_header = 1;
    public int add_guest = 2;
    public int guest = 3;
    public int thumbnail = 4;
    public int sessions = 5;
    /**
     * Whether the first guest slot shows the add-guest form instead of a guest card; it takes one
     * of the mValues slots rather than adding a row.
     */
    boolean isShowCreateGuest = false;
    boolean isEnableAddGuestButton = true;

    public EventEnrollAdditionalInfoIndexAdapter(Activity activity, List<EventGuestVM> mValues, EventInfoView eventInfoView) {
        this.activity = activity;
        this.mValues = mValues;
        this.eventInfoView = eventInfoView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == thumbnail) {
            return EventThumbnailAdapter.newInstance(parent);
        } else if (viewType == emergency) {
            return EventEmergencyContactAdapter.newInstance(parent);
        } else if (viewType == sub_header) {
            return SubHeaderAdapter.newInstance(parent);
        } else if (viewType == add_guest) {
            return EventAddGuestAdapter.newInstance(parent);
        } else if (viewType == guest) {
            return EventGuestAdapter.newInstance(parent);
        } else if (viewType == sessions) {
            return EventDetailViewSessionAdapter.newInstance(parent);
        }
        return SubHeaderAdapter.newInstance(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Locale locale = DorteroCommonFunction.getCurrentLocaleByLanguage();
        if (holder instanceof EventThumbnailViewHolder) {

            ((EventThumbnailViewHolder) holder).onBind(activity, eventInfoView);
        } else if (holder instanceof EventEmergencyContactViewholder) {
            ((EventEmergencyContactViewholder) holder).onBind(activity, eventEmergencyContactVM);
        } else if (holder instanceof SubHeaderViewHolder) {

            // Both header rows share the SubHeaderViewHolder type, so position tells them apart:
            // position 1 is the event name, and any other sub-header is the guest section title.
            if (position == 1) {
                String eventName = "";
                // Locales are compared by reference with the singleton's instances; anything not
                // English or Traditional Chinese gets the Simplified Chinese name.
                if (locale == DorteroDataSingleton.getInstance().EnglishLocale) {
                    eventName = eventInfoView.getname_en();
                } else if (locale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
                    eventName = eventInfoView.getname_tc();
                } else {
                    eventName = eventInfoView.getname_sc();
                }
                ((SubHeaderViewHolder) holder).onBind(activity, eventName, SubHeaderView.SubHeaderType.Normal, "event_name", false, false, 20.0F, 10);

            } else {
                ((SubHeaderViewHolder) holder).onBind(activity, activity.getString(R.string.event_enrollment_guest_title), SubHeaderView.SubHeaderType.Add, "enroll_event_guest", false, isEnableAddGuestButton);
            }
        } else if (holder instanceof EventAddGuestViewHolder) {
            ((EventAddGuestViewHolder) holder).onBind(activity, mValues.get(0));
        } else if (holder instanceof EventGuestViewHolder) {
            // Removes the rows that come before the guests from the position: 3 fixed rows, the
            // sessions, and the emergency row when shown. The add-guest row shows the draft at
            // mValues[0], so it counts as a guest row.
            int index = position - 3;
            // Example with 2 sessions and the emergency row shown: rows are 0 thumbnail, 1 header,
            // 2–3 sessions, 4 emergency, 5 guest header, so position 6 gives 6 − 3 − 2 − 1 = 0.
            index = index - sessionList.size();
            if (isShowEmergency()) {
                index = index - 1;
            }
            ((EventGuestViewHolder) holder).onBind(activity, mValues.get(index));
        } else if (holder instanceof EventDetailViewSessionViewHolder) {
            // Finds the enrollment whose time slot id equals the session id; it stays null when
            // none matches, and the null is passed to the holder.
            EventUserEnrollListInfoView eventUserEnrollListInfoView = null;
            for (EventUserEnrollListInfoView enroll : userEnrollList) {
                // Sessions start at row 2, so position − 2 is the index into sessionList: row 2 is
                // session 0.
                if (enroll.getevent_time_slot_id().equals(sessionList.get(position - 1 - 1).getevent_session_id())) {
                    eventUserEnrollListInfoView = enroll;
                    break;
                }
            }
            ((EventDetailViewSessionViewHolder) holder).onBind(activity, eventInfoView, sessionList.get(position - 1 - 1), eventUserEnrollListInfoView);
        }

    }

    @Override
    public int getItemCount() {
        // Thumbnail and event-name header are always counted. Example: 3 sessions, emergency
        // needed and 2 guest entries give 3 + 2 + 1 + 1 + 2 = 9.
        int count = sessionList.size() + 2;
        if (isShowEmergency()) {
            count++;
        }
        if (isShowGuest()) {
            count++;
            count = count + mValues.size();
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return thumbnail;
        } else if (position == 1) {
            return sub_header;
        } else if (position > 1 && position <= sessionList.size() + 1) {
            return sessions;
        } else if (isShowEmergency()) {
            if (position == sessionList.size() + 2) {
                return emergency;
            } else if (isShowGuest()) {
                if (position == sessionList.size() + 3) {
                    return sub_header;
                } else {
                    // When the create form is shown it takes the first slot after the guest
                    // header, and all later slots are guest cards.
                    if (isShowCreateGuest) {
                        if (position == sessionList.size() + 4) {
                            return add_guest;
                        } else {
                            return guest;
                        }
                    } else {
                        return guest;
                    }
                }
            }
        } else if (isShowGuest()) {
            if (position == sessionList.size() + 2) {
                return sub_header;
            } else {
                if (isShowCreateGuest) {
                    if (position == sessionList.size() + 3) {
                        return add_guest;
                    } else {
                        return guest;
                    }
                } else {
                    return guest;
                }
            }
        }
        // Reached when neither optional section is shown, or when emergency is shown but guests
        // are not; getItemCount leaves no position for either case, so this only acts as a
        // fallback.
        return sub_header;
    }

    public boolean isShowCreateGuest() {
        return isShowCreateGuest;
    }

    public void setEnableAddGuestButton(boolean enableAddGuestButton) {
        isEnableAddGuestButton = enableAddGuestButton;
        // Redraws every row so the guest header picks up the new button state.
        notifyDataSetChanged();
    }

    public void setShowCreateGuest(boolean showCreateGuest) {
        isShowCreateGuest = showCreateGuest;
        if (isShowCreateGuest) {
            // The inserted position is the add_guest position from getItemViewType:
            // sessionList.size() + 4 with the emergency row, or + 3 without it.
            if (isShowEmergency()) {
                notifyItemInserted(sessionList.size() + 4);
            } else {
                notifyItemInserted(sessionList.size() + 3);
            }
        } else {
            notifyDataSetChanged();
        }
    }

    public void setEventEmergencyContactVM(EventEmergencyContactVM eventEmergencyContactVM) {
        this.eventEmergencyContactVM = eventEmergencyContactVM;
        notifyDataSetChanged();
    }

    /**
     * Example: no sessions, guest 2 with the emergency row shown gives 3+2+1 = 6. The add-guest row
     * shows mValues[0], so it adds no offset.
     */
    public void removeGuest(int position) {
        // Only notifies the RecyclerView; nothing is removed from mValues here.
        int index = 3 + sessionList.size() + position;
        if (isShowEmergency()) {
            index = index + 1;
        }
        notifyItemRemoved(index);
    }

    private boolean isShowEmergency() {
        // Read from eventInfoView on every call, so a null event makes counting and binding fail.
        if (eventInfoView.getis_emergency_contact_needed() == true) {
            return true;
        }
        return false;
    }

    private boolean isShowGuest() {
        if (eventInfoView.getadditional_guests() > 0) {
            return true;
        }
        return false;
    }

    public void setSessionList(List<EventSessionInfoView> SessionList) {
        // A null list becomes an empty one so the size-based offsets never fail; a non-null list
        // is kept by reference, not copied.
        if (SessionList == null) {
            this.sessionList = new ArrayList<>();
        } else {
            this.sessionList = SessionList;
        }
        notifyDataSetChanged();
    }

    public void setUserEnrollList(List<EventUserEnrollListInfoView> UserEnrollList) {
        if (UserEnrollList == null) {
            this.userEnrollList = new ArrayList<>();
        } else {
            this.userEnrollList = UserEnrollList;
        }
        notifyDataSetChanged();
    }

}
