/*
 * Feeds a RecyclerView that shows one event's detail page as a single scrolling list of mixed
 * rows, reading only the first element of the supplied event list. The first rows are fixed:
 * thumbnail, name, description, seven detail rows and an optional age-range row. After them come
 * optional emergency and guest rows, then photo, PDF and URL sections sized from lists passed to
 * the setters, and finally a session header followed by one row per session. getItemCount,
 * updateHeaderPosition and getItemViewType each derive the same layout from the same flags and
 * list sizes, so they must change together; every setter calls notifyDataSetChanged so positions
 * are rebuilt.
 */
package com.dortero.main.event.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.adapter.IconInfoAdapter;
import com.dortero.component.common.adapter.SubHeaderAdapter;
import com.dortero.component.common.model.FileDataInfo;
import com.dortero.component.common.model.IconInfo;
import com.dortero.component.common.view.SubHeaderView;
import com.dortero.component.common.viewholder.IconInfoViewHolder;
import com.dortero.component.common.viewholder.SubHeaderViewHolder;
import com.dortero.component.event.adapter.EventAttachedPDFAdapter;
import com.dortero.component.event.adapter.EventDetailDescItemAdapter;
import com.dortero.component.event.adapter.EventDetailURLAdapter;
import com.dortero.component.event.adapter.EventRelatedPhotoVideoAdapter;
import com.dortero.component.event.model.EventDataDescItemInfo;
import com.dortero.component.event.view.EventStatusBarStatusView;
import com.dortero.component.event.viewholder.EventAttachedPdfViewHolder;
import com.dortero.component.event.viewholder.EventDetailDescItemViewHolder;
import com.dortero.component.event.viewholder.EventDetailURLViewHolder;
import com.dortero.component.event.viewholder.EventRelatedPhotoVideoViewHolder;
import com.dortero.component.infrastructure.response.responseObject.EventFileInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventSessionInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventUserEnrollListInfoView;
import com.dortero.component.infrastructure.response.responseObject.FileInfoView;
import com.dortero.component.infrastructure.response.responseObject.HubInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.common.adapter.DescriptionAdapter;
import com.dortero.main.common.viewholder.DescriptionViewHolder;
import com.dortero.main.event.viewholder.EventDetailViewSessionViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EventDetailIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Event data from the caller; only element 0 is ever read, and every method other than
     * getItemCount and the list setters assumes it exists.
     */
    List<EventInfoView> mValues;
    Activity activity;

    /**
     * Caps applied by the setters; a longer list is cut to this many items and its section header
     * switches to the see-all style.
     */
    private final int MAX_PHOTO = 5;
    private final int MAX_PDF = 3;
    private final int MAX_URL = 3;

    /**
     * View-type codes produced by getItemViewType and matched in onCreateViewHolder; each must be
     * distinct for the mapping to work.
     */
    public int thumbnail = 0;
    public int sub_header = 1;
    public int description = 2;
    public int detail_desc_item = 3;
    public int photo = 4;
    public int pdf = 5;
    public int url = 6;
    public int session_header = 7;
    public int session = 8;
    public int icon_info = 9;

    /**
     * Row indexes of the variable boundaries, rewritten by updateHeaderPosition before each bind
     * or type lookup; when a section is absent its index equals the index of the next boundary.
     */
    int emergencyPos;
    int allowGuestPos;
    int photoHeaderPos;
    int pdfHeaderPos;
    int urlHeaderPos;
    int sessionHeaderPos;
    int ageRangePos;
    int responsibleWorkerPos;

    /**
     * Section contents start empty so the contain checks and size arithmetic work before any
     * setter has run.
     */
    List<EventFileInfoView> photoList = new ArrayList<EventFileInfoView>();
    List<EventFileInfoView> pdfList = new ArrayList<EventFileInfoView>();
    List<String> urlList = new ArrayList<String>();
    List<EventSessionInfoView> sessionList = new ArrayList<EventSessionInfoView>();
    List<EventUserEnrollListInfoView> userEnrollList = new ArrayList<EventUserEnrollListInfoView>();

    /**
     * Set by the matching setter when the incoming list exceeded its cap; read when binding the
     * section header.
     */
    boolean isShowPhotoSeeAll;
    boolean isShowPDFSeeAll;
    boolean isShowUrlSeeAll;

    EventStatusBarStatusView.EventStatusBarStatus eventStatus = EventStatusBarStatusView.EventStatusBarStatus.Draft;



    /**
     * Keeps the caller's list reference; the section lists stay empty until their setters are
     * called.
     */
    public EventDetailIndexAdapter(Activity activity, List<EventInfoView> items) {
        this.activity = activity;
        mValues = items;
    }

    /**
     * Builds a holder through the factory that matches the view-type code; any unrecognised code
     * falls back to a sub-header holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == thumbnail) {
            return EventThumbnailAdapter.newInstance(parent);
        }
        else if (viewType == sub_header) {
            return SubHeaderAdapter.newInstance(parent);
        }
        else if (viewType == description) {
            return DescriptionAdapter.newInstance(parent);
        }
        else if (viewType == detail_desc_item) {
            return EventDetailDescItemAdapter.newInstance(parent);
        }
        else if (viewType == icon_info) {
            return IconInfoAdapter.newInstance(parent);
        }
        else if (viewType == photo) {
            return EventRelatedPhotoVideoAdapter.newInstance(parent);
        }
        else if (viewType == pdf) {
            return EventAttachedPDFAdapter.newInstance(parent);
        }
        else if (viewType == url) {
            return EventDetailURLAdapter.newInstance(parent);
        }
        else if (viewType == session_header) {
            return EventConfirmEnrollmentSubheaderAdapter.newInstance(parent);
        }
        else if (viewType == session) {
            return EventDetailViewSessionAdapter.newInstance(parent);
        }

        return SubHeaderAdapter.newInstance(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Boundaries are recomputed first because a setter may have changed list sizes since the
        // last lookup, and the index arithmetic below depends on them.
        updateHeaderPosition();

        // Each localized field below is chosen by comparing this locale with the singleton's
        // English and Traditional Chinese locales; any other locale reads the _sc field.
        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage(activity);

        if (holder instanceof EventThumbnailViewHolder) {
            ((EventThumbnailViewHolder) holder).onBind(this.activity, mValues.get(0));
        }
        else if (holder instanceof SubHeaderViewHolder) {
            // Position 1 is the event name, with "" used when the localized name is null. Other
            // sub-header positions are section headers, each also gated by its contain check
            // because an absent section shares its index with the next one: with no photos,
            // photoHeaderPos equals pdfHeaderPos and only the PDF branch matches.
            if (position == 1) {
                if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
                    String event_name = "";
                    if (mValues.get(0).getname_en() != null)
                        event_name = mValues.get(0).getname_en();
                    ((SubHeaderViewHolder) holder).onBind(this.activity, event_name, SubHeaderView.SubHeaderType.Normal, "event_name", false, false, 20f,10);
                }
                else if (currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
                    String event_name = "";
                    if (mValues.get(0).getname_tc() != null)
                        event_name = mValues.get(0).getname_tc();
                    ((SubHeaderViewHolder) holder).onBind(this.activity, event_name, SubHeaderView.SubHeaderType.Normal, "event_name", false, false, 20f,10);
                }
                else {
                    String event_name = "";
                    if (mValues.get(0).getname_sc() != null)
                        event_name = mValues.get(0).getname_sc();
                    ((SubHeaderViewHolder) holder).onBind(this.activity, event_name, SubHeaderView.SubHeaderType.Normal, "event_name", false, false, 20f,10);
                }
            }
            else if (position == photoHeaderPos && isContainPhoto()) {
                ((SubHeaderViewHolder)holder).onBind(this.activity, activity.getString(R.string.event_detail_event_photo), isShowPhotoSeeAll ? SubHeaderView.SubHeaderType.SeeAll : SubHeaderView.SubHeaderType.Normal, "event_photo", false, true, 16f, 1);
            }
            else if (position == pdfHeaderPos && isContainPDF()) {
                ((SubHeaderViewHolder)holder).onBind(this.activity, activity.getString(R.string.event_detail_event_pdf), isShowPDFSeeAll ? SubHeaderView.SubHeaderType.SeeAll : SubHeaderView.SubHeaderType.Normal, "event_pdf", false, true, 16f, 1);
            }
            else if (position == urlHeaderPos && isContainUrl()) {
                ((SubHeaderViewHolder)holder).onBind(this.activity, activity.getString(R.string.event_detail_event_url), isShowUrlSeeAll ? SubHeaderView.SubHeaderType.SeeAll : SubHeaderView.SubHeaderType.Normal, "event_url", false, true, 16f, 1);
            }
        }
        else if (holder instanceof DescriptionViewHolder) {
            // Position 2 shows the description in the current language, falling back to "" when
            // that field is null.
            if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
                String desc = "";
                if (mValues.get(0).getdesc_en() != null)
                    desc = mValues.get(0).getdesc_en();
                ((DescriptionViewHolder) holder).onBind(this.activity, desc);
            }
            else if (currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
                String desc = "";
                if (mValues.get(0).getdesc_tc() != null)
                    desc = mValues.get(0).getdesc_tc();
                ((DescriptionViewHolder) holder).onBind(this.activity, desc);
            }
            else {
                String desc = "";
                if (mValues.get(0).getdesc_sc() != null)
                    desc = mValues.get(0).getdesc_sc();
                ((DescriptionViewHolder) holder).onBind(this.activity, desc);
            }
        }
        else if (holder instanceof EventDetailDescItemViewHolder) {
            // Positions 3 to 10 are fixed detail rows; each builds an EventDataDescItemInfo from a
            // title string, an icon and a localized value.
            if (position == 3) {
                String title = activity.getString(R.string.event_detail_location);
                Drawable image = ContextCompat.getDrawable(activity, R.drawable.event_location);
                String value ="";
                if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
                    if (mValues.get(0).getlocation_en() != null)
                        value = mValues.get(0).getlocation_en();
                }
                else if (currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
                    if (mValues.get(0).getlocation_tc() != null)
                        value = mValues.get(0).getlocation_tc();
                }
                else {
                    if (mValues.get(0).getlocation_sc() != null)
                        value = mValues.get(0).getlocation_sc();
                }

                EventDataDescItemInfo eventDataDescItemInfo = new EventDataDescItemInfo(title, image, value);
                ((EventDetailDescItemViewHolder) holder).onBind(this.activity, eventDataDescItemInfo, false);
            }
            else if (position == 4) {
                String title = activity.getString(R.string.event_detail_district);
                Drawable image = ContextCompat.getDrawable(activity, R.drawable.common_district);
                String value = "";
                // District is a nested object; when it is null, or its localized name is null, the
                // value stays empty.
                if (mValues.get(0).getdistrict() != null) {
                    if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
                        if (mValues.get(0).getdistrict().getdisplay_name_en() != null)
                            value = mValues.get(0).getdistrict().getdisplay_name_en();
                    } else if (currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
                        if (mValues.get(0).getdistrict().getdisplay_name_tc() != null)
                            value = mValues.get(0).getdistrict().getdisplay_name_tc();
                    } else {
                        if (mValues.get(0).getdistrict().getdisplay_name_sc() != null)
                            value = mValues.get(0).getdistrict().getdisplay_name_sc();
                    }
                }

                EventDataDescItemInfo eventDataDescItemInfo = new EventDataDescItemInfo(title, image, value);
                ((EventDetailDescItemViewHolder) holder).onBind(this.activity, eventDataDescItemInfo, false);
            }
            else if (position == 5) {
                String title = activity.getString(R.string.event_detail_mode);
                Drawable image = ContextCompat.getDrawable(activity, R.drawable.event_mode);
                String value ="";
                // Same pattern as the district row: a null mode object or a null localized name
                // leaves an empty value.
                if (mValues.get(0).getevent_mode() != null) {
                    if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
                        if (mValues.get(0).getevent_mode().getdisplay_name_en() != null)
                            value = mValues.get(0).getevent_mode().getdisplay_name_en();
                    } else if (currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
                        if (mValues.get(0).getevent_mode().getdisplay_name_tc() != null)
                            value = mValues.get(0).getevent_mode().getdisplay_name_tc();
                    } else {
                        if (mValues.get(0).getevent_mode().getdisplay_name_sc() != null)
                            value = mValues.get(0).getevent_mode().getdisplay_name_sc();
                    }
                }

                EventDataDescItemInfo eventDataDescItemInfo = new EventDataDescItemInfo(title, image, value);
                ((EventDetailDescItemViewHolder) holder).onBind(this.activity, eventDataDescItemInfo, false);
            }
            else if (position == 6) {
                String title = activity.getString(R.string.event_detail_hub);
                Drawable image = ContextCompat.getDrawable(activity, R.drawable.common_hub);
                String value ="";
                // A null or empty hub list shows the "all hubs" string; otherwise the localized
                // names are joined, e.g. hubs A and B give "A, B".
                if (mValues.get(0).gettarget_hubs() != null && mValues.get(0).gettarget_hubs().size() > 0) {
                    for (HubInfoView hub : mValues.get(0).gettarget_hubs()) {
                        if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
                            if (hub.gethub_name_en() != null)
                                value = value.concat(hub.gethub_name_en());
                        } else if (currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
                            if (hub.gethub_name_tc() != null)
                                value = value.concat(hub.gethub_name_tc());
                        } else {
                            if (hub.gethub_name_sc() != null)
                                value = value.concat(hub.gethub_name_sc());
                        }
                        // A separator is appended only when the hub's index is before the last
                        // index, so the joined text has no trailing comma.
                        if (mValues.get(0).gettarget_hubs().indexOf(hub) < mValues.get(0).gettarget_hubs().size() - 1 )
                            value = value.concat(", ");
                    }
                }
                else {
                    value = activity.getString(R.string.event_detail_hub_all);
                }

                EventDataDescItemInfo eventDataDescItemInfo = new EventDataDescItemInfo(title, image, value);
                ((EventDetailDescItemViewHolder) holder).onBind(this.activity, eventDataDescItemInfo, false);
            }
            else if (position == 7) {
                String title = activity.getString(R.string.event_detail_enrollment_date);
                Drawable image = ContextCompat.getDrawable(activity, R.drawable.event_enrollment_date);
                String value ="";

                // Shows the registration period as "start - end", with both dates formatted in
                // medium style for the current locale.
                value = value.concat(DorteroCommonFunction.GetMediumDateByDate(mValues.get(0).getstart_register_at(), currentLocale));
                value = value.concat(" - ");
                value = value.concat(DorteroCommonFunction.GetMediumDateByDate(mValues.get(0).getend_register_at(), currentLocale));

                EventDataDescItemInfo eventDataDescItemInfo = new EventDataDescItemInfo(title, image, value);
                ((EventDetailDescItemViewHolder) holder).onBind(this.activity, eventDataDescItemInfo, false);
            }
            else if (position == 8) {
                String title = activity.getString(R.string.event_detail_event_date);
                Drawable image = ContextCompat.getDrawable(activity, R.drawable.common_clock_yellow);
                String value ="";

                // Same format as the enrollment row, using the event's own start and end times.
                value = value.concat(DorteroCommonFunction.GetMediumDateByDate(mValues.get(0).getevent_start_at(), currentLocale));
                value = value.concat(" - ");
                value = value.concat(DorteroCommonFunction.GetMediumDateByDate(mValues.get(0).getevent_end_at(), currentLocale));

                EventDataDescItemInfo eventDataDescItemInfo = new EventDataDescItemInfo(title, image, value);
                ((EventDetailDescItemViewHolder) holder).onBind(this.activity, eventDataDescItemInfo, false);
            }
            else if (position == 9) {
                String title = activity.getString(R.string.event_detail_responsible_worker);
                Drawable image = ContextCompat.getDrawable(activity, R.drawable.common_responsible_worker);
                // Shows "N/A" unless both the responsible worker and the worker's full name are
                // present.
                String value ="N/A";

                if (mValues.get(0).getresponsible_worker() != null) {
                    if (mValues.get(0).getresponsible_worker().getfull_name() != null)
                        value = mValues.get(0).getresponsible_worker().getfull_name();
                }

                EventDataDescItemInfo eventDataDescItemInfo = new EventDataDescItemInfo(title, image, value);
                ((EventDetailDescItemViewHolder) holder).onBind(this.activity, eventDataDescItemInfo, !isShowAgeRange());
            }
            else if (position == 10) {
                // This position only ever holds a detail row when the event has an age range;
                // without one, index 10 becomes emergencyPos and gets another view type. Ages of
                // 12 and 18 render as "12 - 18".
                String title = activity.getString(R.string.event_detail_age_range);
                Drawable image = ContextCompat.getDrawable(activity, R.drawable.common_age_range);
                String value ="";

                value = value.concat(String.valueOf(mValues.get(0).getfrom_age()));
                value = value.concat(" - ");
                value = value.concat(String.valueOf(mValues.get(0).getto_age()));

                EventDataDescItemInfo eventDataDescItemInfo = new EventDataDescItemInfo(title, image, value);
                ((EventDetailDescItemViewHolder) holder).onBind(this.activity, eventDataDescItemInfo, true);
            }
        }
        else if (holder instanceof IconInfoViewHolder) {
            // The flag checks repeat those in getItemViewType, because emergencyPos and
            // allowGuestPos are the same index when the emergency row is absent.
            if (position == emergencyPos && mValues.get(0).getis_emergency_contact_needed()) {
                String value = activity.getString(R.string.event_detail_emergency);
                Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.common_phone);

                IconInfo iconInfo = new IconInfo(value, drawable);
                ((IconInfoViewHolder)holder).onBind(this.activity, iconInfo, true);
            }
            else if (position == allowGuestPos && mValues.get(0).getadditional_guests() > 0) {
                // The guest count is formatted into the string resource; this row exists only when
                // the count is above zero.
                String value = activity.getString(R.string.event_detail_allow_guest, String.valueOf(mValues.get(0).getadditional_guests()));
                Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.common_guest);

                IconInfo iconInfo = new IconInfo(value, drawable);
                ((IconInfoViewHolder)holder).onBind(this.activity, iconInfo, true);
            }
        }
        else if (holder instanceof EventRelatedPhotoVideoViewHolder) {
            ((EventRelatedPhotoVideoViewHolder) holder).onBind(this.activity, photoList);
        }
        else if (holder instanceof EventAttachedPdfViewHolder) {
            // PDF rows start right after their header, e.g. pdfHeaderPos 15 and position 16 give
            // index 0.
            EventFileInfoView eventFileInfoView = pdfList.get(position - pdfHeaderPos -1);
            FileInfoView fileInfoView = eventFileInfoView.getfile();
            FileDataInfo fileDataInfo = new FileDataInfo(FileDataInfo.InfoType.PDF, eventFileInfoView.getevent_files_id());
            fileDataInfo.setFileUrl(fileInfoView.getfile_url());

            String fileDes = "";
            if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
                fileDes = eventFileInfoView.getfile_description_en();
            }
            else if (currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
                fileDes = eventFileInfoView.getfile_description_tc();
            }
            else {
                fileDes = eventFileInfoView.getfile_description_sc();
            }
            fileDataInfo.setFileName(fileDes);

            boolean isLastItem = false;
            // The last PDF row sits at header plus list size, e.g. header 15 with two PDFs makes
            // 17 the last row.
            if (position == pdfHeaderPos + pdfList.size())
                isLastItem = true;

            ((EventAttachedPdfViewHolder)holder).onBind(this.activity, fileDataInfo, isLastItem);
        }
        else if (holder instanceof EventDetailURLViewHolder) {
            // A URL row uses the URL string as both its link and its display name, has no file id
            // and cannot be deleted.
            FileDataInfo fileDataInfo = new FileDataInfo(FileDataInfo.InfoType.Url, "");
            fileDataInfo.setFileUrl(urlList.get(position - urlHeaderPos -1));
            String fileDes = urlList.get(position - urlHeaderPos -1);
            fileDataInfo.setFileName(fileDes);
            fileDataInfo.setAllowDelete(false);

            boolean isLastItem = false;
            // Same last-row rule as the PDF section: header index plus list size.
            if (position == urlHeaderPos + urlList.size())
                isLastItem = true;

            ((EventDetailURLViewHolder)holder).onBind(this.activity, fileDataInfo, isLastItem);
        }
        else if (holder instanceof EventConfirmEnrollmentSubhheaderViewHolder) {
            ((EventConfirmEnrollmentSubhheaderViewHolder)holder).onBind(this.activity, activity.getString(R.string.event_detail_event_session), mValues.get(0), userEnrollList,false);
        }
        else if (holder instanceof EventDetailViewSessionViewHolder) {
            // Stays null when the user has no enrollment for this session, and is passed through
            // as null to the session row.
            EventUserEnrollListInfoView userEnrollListInfo = null;

            // Find the user's enrollment for this session, if any
            for (EventUserEnrollListInfoView item: userEnrollList) {
                // Matches enrollments to sessions by comparing the enrollment's time-slot id with
                // the session id; the first match wins.
                if (item.getevent_time_slot_id().equals(sessionList.get(position - sessionHeaderPos -1).getevent_session_id())) {
                    userEnrollListInfo = item;
                    break;
                }
            }

            ((EventDetailViewSessionViewHolder)holder).onBind(this.activity, mValues.get(0), sessionList.get(position - sessionHeaderPos -1), userEnrollListInfo);
        }
    }

    @Override
    public int getItemCount() {
        // Stays 0 when there is no event, so no row is ever bound or typed and mValues.get(0) is
        // never reached in that case.
        int totalItem = 0;

        if (mValues.size() > 0) {
            // Rows 0 to 9 always exist; the age-range row raises the fixed block to 11.
            totalItem = 10;

            if (isShowAgeRange())
                totalItem = 11;

            if (mValues.get(0).getis_emergency_contact_needed())
                totalItem = totalItem + 1;

            if (mValues.get(0).getadditional_guests()>0)
                totalItem = totalItem + 1;

            // The photo section is one header plus a single row that holds every photo, not one
            // row per photo.
            if (isContainPhoto())
                totalItem = totalItem + 1 + 1;

            if (isContainPDF()) {
                // The PDF and URL sections each take a header plus one row per item.
                totalItem = totalItem + 1 + pdfList.size();
            }

            if (isContainUrl())
                totalItem = totalItem + 1 + urlList.size();

            // The session header is always counted, even with no sessions, so it is the last row
            // when the session list is empty.
            totalItem = totalItem + 1 + sessionList.size();
        }

        return totalItem;
    }

    @Override
    public int getItemViewType(int position) {
        // Boundaries are refreshed here too, since RecyclerView may ask for a type before it binds
        // that row.
        updateHeaderPosition();

        // The order of these checks matters: the session header is tested before the shared
        // sub-header test because absent sections collapse onto sessionHeaderPos, so with no
        // photos, PDFs or URLs that index is still typed as the session header.
        if (position == 0) {
            return thumbnail;
        }
        else if (position == sessionHeaderPos) {
            return session_header;
        }
        else if (position == 1 || position == photoHeaderPos || position == pdfHeaderPos || position == urlHeaderPos) {
            return sub_header;
        }
        else if (position == 2) {
            return description;
        }
        else if (position > 2 && position < emergencyPos) {
            // Everything between the description and emergencyPos is a detail row: 3 to 9, or 3 to
            // 10 with an age range.
            return detail_desc_item;
        }
        else if ((position == emergencyPos && mValues.get(0).getis_emergency_contact_needed()) ||
                (position == allowGuestPos && mValues.get(0).getadditional_guests() > 0)) {
            // The positions match only when their flags are set; otherwise the index belongs to a
            // later section and falls through to the range checks.
            return icon_info;
        }
        else if (position > photoHeaderPos && position < pdfHeaderPos) {
            // With photos, this range holds exactly one index, the row right after the photo
            // header.
            return photo;
        }
        else if (position > pdfHeaderPos && position < urlHeaderPos) {
            return pdf;
        }
        else if (position > urlHeaderPos && position < sessionHeaderPos) {
            // URL rows lie strictly between their header and the session header.
            return url;
        }

        else if (position > sessionHeaderPos) {
            // Every index after the session header is a session row, one per entry in sessionList.
            return session;
        }


        // Reached only by indexes that no rule above covers.
        return sub_header;
    }

    private void updateHeaderPosition() {
        // The first variable row follows the fixed block. With an age range, emergency contact, 2
        // guests, 3 photos, 2 PDFs, 1 URL and 2 sessions: emergencyPos 11, allowGuestPos 12,
        // photoHeaderPos 13, pdfHeaderPos 15, urlHeaderPos 18, sessionHeaderPos 20, and
        // getItemCount returns 23.
        int emergencyContactIndex = 10;

        if (isShowAgeRange())
            emergencyContactIndex = 11;

        emergencyPos = emergencyContactIndex;
        // Each optional row pushes later boundaries down by one only when its condition holds;
        // otherwise the next boundary reuses the same index.
        allowGuestPos = mValues.get(0).getis_emergency_contact_needed() ? emergencyPos + 1 : emergencyPos;
        photoHeaderPos = mValues.get(0).getadditional_guests() > 0 ? allowGuestPos + 1 : allowGuestPos;
        // Photos take a header plus a single row
        pdfHeaderPos = isContainPhoto()? photoHeaderPos + 2 : photoHeaderPos;
        // A present PDF or URL section spans one header plus its items, which matches the counts
        // added in getItemCount.
        urlHeaderPos = isContainPDF() ? pdfHeaderPos + pdfList.size() + 1 : pdfHeaderPos;
        sessionHeaderPos = isContainUrl() ? urlHeaderPos + urlList.size() + 1 : urlHeaderPos;
    }

    public void setPhotoList(List<EventFileInfoView> photoList) {
        // A null list is replaced with an empty one, so the photo section then disappears.
        if (photoList == null)
            photoList = new ArrayList<EventFileInfoView>();

        if (photoList.size() > MAX_PHOTO) {
            isShowPhotoSeeAll = true;
            // Seven photos keep only the first five and switch the header to see-all; subList is a
            // view backed by the caller's list, not a copy.
            this.photoList = photoList.subList(0, MAX_PHOTO);
        }
        else {
            isShowPhotoSeeAll = false;
            this.photoList = photoList;
        }
        // A full refresh is needed because a change in section size shifts the positions of every
        // later row.
        notifyDataSetChanged();
    }

    public void setPdfList(List<EventFileInfoView> pdfList) {
        if (pdfList == null)
            pdfList = new ArrayList<EventFileInfoView>();
        
        // Same cap rule as photos with a limit of three; the PDF section then shows at most three
        // rows.
        if (pdfList.size() > MAX_PDF) {
            isShowPDFSeeAll = true;
            this.pdfList = pdfList.subList(0, MAX_PDF);
        }
        else {
            isShowPDFSeeAll = false;
            this.pdfList = pdfList;
        }
        notifyDataSetChanged();
    }

    public void setUrlList(List<String> urlList) {
        if (urlList == null)
            urlList = new ArrayList<String>();

        // URLs are capped at three the same way; a list of four keeps the first three and sets the
        // see-all flag.
        if (urlList.size() > MAX_URL) {
            this.isShowUrlSeeAll = true;
            this.urlList = urlList.subList(0, MAX_URL);
        }
        else {
            this.isShowUrlSeeAll = false;
            this.urlList = urlList;
        }
        
        notifyDataSetChanged();
    }

    /**
     * Sessions are never capped, and each one becomes its own row after the session header.
     */
    public void setSessionList(List<EventSessionInfoView> sessionList) {
        if (sessionList == null)
            sessionList = new ArrayList<EventSessionInfoView>();
        
        this.sessionList = sessionList;
        notifyDataSetChanged();
    }

    /**
     * Enrollments are matched per session row and also passed whole to the session header row.
     */
    public void setUserEnrollList(List<EventUserEnrollListInfoView> userEnrollList) {
        if (userEnrollList == null)
            userEnrollList = new ArrayList<EventUserEnrollListInfoView>();

        this.userEnrollList = userEnrollList;
        notifyDataSetChanged();
    }

    public boolean isShowAgeRange() {
        // Decides whether position 10 is an age-range detail row or the start of the variable
        // rows.
        return mValues.get(0).gethas_age_range();
    }

    public boolean isContainPhoto() {
        // An empty list removes the whole section, header included, from both the row count and
        // the boundary indexes.
        return photoList.size() > 0;
    }

    public boolean isContainPDF() {
        return pdfList.size() > 0;
    }

    public boolean isContainUrl() {
        return  urlList.size() > 0;
    }
}
