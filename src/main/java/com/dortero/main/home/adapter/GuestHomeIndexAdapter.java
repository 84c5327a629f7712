/*
 * Lays out the guest home screen as one vertical list. It starts with a logo row, then adds a
 * header and one horizontal news row when news exist, then a header and one horizontal events row
 * when events exist. Header positions are recomputed from the current lists before every type
 * lookup and every bind. Both setters refresh the whole list.
 */
package com.dortero.main.home.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.adapter.ListingSectionHeaderAdapter;
import com.dortero.component.common.viewholder.ListingSectionHeaderViewHolder;
import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.component.infrastructure.response.responseObject.WebsiteNewsView;
import com.dortero.main.R;

import java.util.ArrayList;
import java.util.List;

public class GuestHomeIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * These are view type ids. Any type other than Logo, News or Events gets a section header
     * holder.
     */
    public int Item_Header = 0;
    public int Logo = 1;
    public int News = 2;
    public int Events = 3;

    List<WebsiteNewsView> newsList = new ArrayList<>();
    List<EventInfoView> eventList = new ArrayList<>();

    /**
     * Set by updateHeaderPosition: newsPos is always 1, and eventsPos is 3 with news or 1 without.
     * So when there is no news, both headers share position 1.
     */
    int eventsPos;
    int newsPos;
    Activity activity;

    public GuestHomeIndexAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == Logo) {
            return LogoAdapter.newInstance(parent);
        } else if (viewType == News) {
            return HomeNewsRowAdapter.newInstance(parent);
        } else if (viewType == Events) {
            return HomeEventsRowAdapter.newInstance(parent);
        } else {
            return ListingSectionHeaderAdapter.newInstance(parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        updateHeaderPosition();
        if (holder instanceof LogoViewHolder) {
            ((LogoViewHolder) holder).onBind(activity, new Object());
        } else if (holder instanceof HomeNewsRowViewHolder) {
            ((HomeNewsRowViewHolder) holder).onBind(activity, newsList);
        } else if (holder instanceof HomeEventsRowViewHolder) {
            ((HomeEventsRowViewHolder) holder).onBind(activity, eventList, "event_guest_home");
        } else if (holder instanceof ListingSectionHeaderViewHolder) {
            // When there is no news, position 1 matches both newsPos and eventsPos. The
            // isContainNews check makes it fall through to the events title.
            if (position == newsPos && isContainNews()) {
                ((ListingSectionHeaderViewHolder) holder).onBind(activity, activity.getString(R.string.guest_home_news), false, ListingSectionHeaderAdapter.SectionHeaderType.News);
            } else if(position == eventsPos && isContainEvent()) {
                ((ListingSectionHeaderViewHolder) holder).onBind(activity, activity.getString(R.string.guest_home_event), false, ListingSectionHeaderAdapter.SectionHeaderType.Events);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The logo alone is 1 row, and news and events each add a header and a row. For example,
        // both lists filled gives 5 rows, and events only gives 3.
        int count = isContainNews() ? 3 :1;
        return isContainEvent() ? count + 2 : count;
    }

    @Override
    public int getItemViewType(int position) {
        updateHeaderPosition();
        if (position == 0) {
            return Logo;
        } else if (position == newsPos || position == eventsPos) {
            return Item_Header;
        } else {
            // With news, position 2 lies between 1 and 3 and is News, while position 4 is Events.
            // Without news, eventsPos is 1, so position 2 is Events.
            if (position > newsPos && position < eventsPos) {
                return News;
            } else if(position > eventsPos) {
                return Events;
            }
            return Item_Header;
        }
    }

    private void updateHeaderPosition() {
        newsPos = 1;
        eventsPos = isContainNews() ? newsPos + 2 : newsPos;
    }





    public void setNewsList(List<WebsiteNewsView> newsList) {
        // A null list becomes an empty one, so the size checks never see null.
        this.newsList = newsList == null ? new ArrayList<>() : newsList;
        notifyDataSetChanged();
    }

    public void setEventList(List<EventInfoView> eventList) {
        this.eventList = eventList == null ? new ArrayList<>() : eventList;
        notifyDataSetChanged();
    }

    private boolean isContainNews() {
        return newsList.size() > 0;
    }


    private boolean isContainEvent() {
        return eventList.size() > 0;
    }

}
