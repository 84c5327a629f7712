/*
 * Gathers the app's shared constants in one class: MIME types, language and status identifiers as
 * upper-case strings, notification type and mute channel ids, dialog tags, temporary photo file
 * names, permission request codes and HTTP error codes. All members are static final with constant
 * values, so they are compile-time constants copied into callers. Several status groups reuse the
 * same strings, so a raw value only has meaning together with the field it was read from.
 */
package com.dortero.component.utils;

public class Constant {
    /**
     * Standard MIME type strings for JPEG, PDF and PNG content.
     */
    public static final String file_type_jpeg = "image/jpeg";
    public static final String file_type_pdf = "application/pdf";
    public static final String file_type_png = "image/png";
    public static final String beacon_test_hub_id_bgca = "660dec015c984a29bf312ae9152bcfe5";

    /**
     * Default image picker limits: up to 10 images when several can be chosen, and a single video.
     */
    public static final int image_picker_default_multiple_image_count = 10;
    public static final int image_picker_default_video_count = 1;
    /**
     * Language ids use the LANG_ prefix with TC, SC and EN. They differ from the lower-case en, tc
     * and sc codes further down, so the two sets cannot stand in for each other.
     */
    public static final String setting_language_id_tc = "LANG_TC";
    public static final String setting_language_id_sc = "LANG_SC";
    public static final String setting_language_id_en = "LANG_EN";


    /**
     * Member type ids; these three values are distinct, unlike the status groups below.
     */
    public static final String setting_member_type_id_hub_user = "HUB_USER";
    public static final String setting_member_type_id_potential_user = "POTENTIAL_USER";
    public static final String setting_member_type_id_registration = "REGISTRATION";

    /**
     * Event status ids. CANCELLED, REJECTED and CLOSED also appear in the enroll, session, attend
     * or member status groups. A string such as CANCELLED matches fields in four groups and must
     * be checked against the group it came from.
     */
    public static final String setting_event_status_id_draft = "DRAFT";
    public static final String setting_event_status_id_pending_publish = "PENDING_PUBLISH";
    public static final String setting_event_status_id_rejected = "REJECTED";
    public static final String setting_event_status_id_recalled = "RECALLED";
    public static final String setting_event_status_id_cancelled = "CANCELLED";
    public static final String setting_event_status_id_closed = "CLOSED";
    public static final String setting_event_status_id_disabled = "DISABLED";
    public static final String setting_event_status_id_discarded = "DISCARDED";
    public static final String setting_event_status_id_published = "PUBLISHED";

    /**
     * Enrollment status ids. PENDING_REGISTER is shared with the member status group, and
     * CANCELLED and REJECTED with the event status group.
     */
    public static final String setting_event_enroll_status_id_enrolled = "ENROLLED";
    public static final String setting_event_enroll_status_id_cancelled = "CANCELLED";
    public static final String setting_event_enroll_status_id_rejected = "REJECTED";
    public static final String setting_event_enroll_status_id_waiting_list = "WAITING_LIST";
    public static final String setting_event_enroll_status_id_pending_register = "PENDING_REGISTER";

    /**
     * Session status ids; ACTIVE is also a member status value.
     */
    public static final String setting_event_session_status_id_active = "ACTIVE";
    public static final String setting_event_session_status_id_cancelled = "CANCELLED";
    public static final String setting_event_session_status_id_closed = "CLOSED";

    /**
     * Attendance ids; only CANCELLED overlaps another group.
     */
    public static final String setting_event_attend_id_attended = "ATTENDED";
    public static final String setting_event_attend_id_absent = "ABSENT";
    public static final String setting_event_attend_id_cancelled = "CANCELLED";
    public static final String setting_event_attend_id_waiting_to_attend = "WAITING_TO_ATTEND";

    /**
     * Check-in method ids are lower case with underscores, unlike the upper-case status ids, so a
     * case-sensitive comparison needs these exact spellings.
     */
    public static final String setting_checkin_action_method_id_i_beacon = "i_beacon";
    public static final String setting_checkin_action_method_id_qr_code = "qr_code";
    public static final String setting_checkin_action_method_id_schedule_task = "schedule_task";
    public static final String setting_checkin_action_method_id_worker = "worker";

    public static final String beacon_UUID = "8A20747FD4AF4C8D8EABF025EB476C14";

    /**
     * The 0300 notification type is declared here, apart from the block below, which goes from
     * 0290 straight to 0310.
     */
    public static final String Setting_notification_type_id_0300 = "RESPONSIABLE_WORKER_CHANGED";

    /**
     * The permission request codes differ, 1 and 2, so a permission result callback can tell the
     * fine location request from the background location request by code.
     */
    public static final int PERMISSION_REQUEST_FINE_LOCATION = 1;
    public static final int PERMISSION_REQUEST_BACKGROUND_LOCATION = 2;

    /**
     * Each id prefix ends in an underscore, so an appended key keeps a clear separator:
     * attendance_check_in_ followed by 42 gives attendance_check_in_42. Only the first field has
     * prefix in its name, but all six end the same way.
     */
    public static final String facility_timeslot_time_id_prefix = "facility_timeslot_time_";
    public static final String facility_attendance_edit = "attendance_edit_";
    public static final String facility_attendance_check_in = "attendance_check_in_";
    public static final String facility_attendance_reservation_cancel = "attendance_reservation_cancel_";
    public static final String facility_attendance_no_show = "attendance_no_show_";
    public static final String facility_attendance_check_out = "attendance_check_out_";

    /**
     * Short lower-case language codes for guest home screen news, one for each of the three
     * languages.
     */
    public static final String guest_home_screen_news_en = "en";
    public static final String guest_home_screen_news_tc = "tc";
    public static final String guest_home_screen_news_sc = "sc";

    /**
     * These numbers equal HTTP status codes. 400 Bad Request, 401 Unauthorized and 404 Not Found
     * are client errors; 500 Internal Server Error, 502 Bad Gateway and 503 Service Unavailable
     * are server errors.
     */
    public static final int Retrofit_Error_Code_400 = 400;
    public static final int Retrofit_Error_Code_401 = 401;
    public static final int Retrofit_Error_Code_404 = 404;
    public static final int Retrofit_Error_Code_500 = 500;
    public static final int Retrofit_Error_Code_502 = 502;
    public static final int Retrofit_Error_Code_503 = 503;

    public static final String pick_photo_dialog_tag = "pick_photo_dialog";
    /**
     * Three distinct ids for the event item, one per screen named in each constant: event listing,
     * event home and guest home.
     */
    public static final String EVENT_ITEM_EVENT_ID_EVENT_LISTING = "event_listing";
    public static final String EVENT_ITEM_EVENT_ID_EVENT_HOME = "event_home";
    public static final String EVENT_ITEM_EVENT_ID_EVENT_GUEST_HOME = "event_guest_home";

    public static final int Refresh_Intervals = 10000;

    /**
     * A prefix ending in an underscore, like the facility ids above.
     */
    public static final String create_post_photo_tmp_id_prefix = "create_post_photo_";

    /**
     * For each dialog below that has both a tag and an id, the two strings hold the same text, so
     * mixing one up with the other still compares equal.
     */
    public static final String post_option_dialog_tag = "post_option_dialog";
    public static final String post_option_dialog_id = "post_option_dialog";

    public static final String post_detail_option_dialog_tag = "post_detail_option_dialog";
    public static final String post_detail_option_dialog_id = "post_detail_option_dialog";


    public static final String post_add_attachment_dialog_tag = "post_add_attachment_dialog";
    public static final String post_add_attachment_dialog_id = "post_add_attachment_dialog";

    public static final String post_add_media_dialog_tag = "post_add_media_dialog";
    public static final String post_add_media_dialog_id = "post_add_media_dialog";

    public static final String im_add_attachment_dialog_tag = "im_add_attachment_dialog";
    public static final String im_add_attachment_dialog_id = "im_add_attachment_dialog";

    /**
     * The add-new-chat tag has no id partner; the next two lines form the pair for the open chat
     * type dialog.
     */
    public static final String im_add_new_chat_dialog_tag = "im_add_new_chat_dialog";
    public static final String im_open_chat_type_dialog_id = "im_open_chat_type_dialog";
    public static final String im_open_chat_type_dialog_tag = "im_open_chat_type_dialog";

    public static final String im_chatroom_group_option_dialog_id = "im_chatroom_group_option_dialog";
    public static final String im_chatroom_group_option_dialog_tag = "im_chatroom_group_option_dialog";

    public static final String im_group_info_participant_option_dialog_id = "im_group_info_participant_option_dialog";
    public static final String im_group_info_participant_option_dialog_tag = "im_group_info_participant_option_dialog";
    public static final String im_group_info_type_dialog_id = "im_group_info_type_dialog";
    public static final String im_group_info_type_dialog_tag = "im_group_info_type_dialog";
    public static final String im_message_option_dialog_id = "im_message_option_dialog";
    public static final String im_message_option_dialog_tag = "im_message_option_dialog";


    /**
     * Tags for the individual and group chat dialogs, declared without id counterparts.
     */
    public static final String im_individual_chat_dialog_tag = "im_individual_chat_dialog";
    public static final String im_group_chat_dialog_tag = "im_group_chat_dialog";

    /**
     * Temporary photo names: the create-post entry is a prefix with a separate .jpeg suffix, while
     * the IM attachment entry is one complete file name with the same extension.
     */
    public static final String Temp_Create_Post_Photo_Prefix = "TempCreatePostPhoto_";
    public static final String Temp_IM_Attachment_Photo = "TempIMAttachmentPhoto.jpeg";
    public static final String Temp_Photo_Suffix = ".jpeg";

    /**
     * Mute channel ids for nine notification areas. Compare whole strings, since CHAT is a prefix
     * of CHAT_GROUP.
     */
    public static final String setting_mute_notification_channel_id_event = "EVENT";
    public static final String setting_mute_notification_channel_id_facility = "FACILITY";
    public static final String setting_mute_notification_channel_id_post = "POST";
    public static final String setting_mute_notification_channel_id_chat = "CHAT";
    public static final String setting_mute_notification_channel_id_chat_group = "CHAT_GROUP";
    public static final String setting_mute_notification_channel_id_case = "CASE";
    public static final String setting_mute_notification_channel_id_reward = "REWARD";
    public static final String setting_mute_notification_channel_id_questionnaire = "QUESTIONNAIRE";
    public static final String setting_mute_notification_channel_id_profile = "PROFILE";


    /**
     * Notification type ids carry a four-digit suffix in the field name only, stepping by ten up
     * to 0440 and by one from 0441 to 0457; the string values do not contain it. Match whole
     * values, since the 0250 value is a prefix of the 0440 value.
     */
    public static final String setting_notification_type_id_0010 = "POTENTIAL_USER_ACCEPTED_TO_BECOME_HUB_USER";
    public static final String setting_notification_type_id_0020 = "MEMBER_CHECK_IN_ALERT";
    public static final String setting_notification_type_id_0030 = "MEMBER_EDIT_MEMBER_PROFILE";
    public static final String setting_notification_type_id_0040 = "WORKER_EDIT_MEMBER_PROFILE";
    public static final String setting_notification_type_id_0050 = "ASSIGNED_TO_BE_RESPONSIBLE_WORKER";
    public static final String setting_notification_type_id_0060 = "REMOVED_FROM_RESPONSIBLE_WORKER";
    public static final String setting_notification_type_id_0070 = "MEMBER_TIER_IS_CHANGED";
    public static final String setting_notification_type_id_0080 = "MEMBER_ACCEPTED_TO_WITHDRAW";
    public static final String setting_notification_type_id_0090 = "MEMBER_REJECTED_TO_WITHDRAW";
    public static final String setting_notification_type_id_0100 = "MEMBER_ACCEPTED_TO_TRANSFER";
    public static final String setting_notification_type_id_0110 = "MEMBER_REJECTED_TO_TRANSFER";
    public static final String setting_notification_type_id_0120 = "MEMBER_TRANSFER_MESSAGE_FOR_ORIGINAL_IC";
    public static final String setting_notification_type_id_0130 = "MEMBER_TRANSFER_ACCEPTED_BY_ORIGINAL_IC";
    public static final String setting_notification_type_id_0140 = "MEMBER_TRANSFER_REJECTED_BY_ORIGINAL_IC";
    public static final String setting_notification_type_id_0150 = "MEMBER_TRANSFER_MESSAGE_FOR_TARGET_IC";
    public static final String setting_notification_type_id_0160 = "MEMBER_TRANSFER_ACCEPTED_BY_TARGET_IC";
    public static final String setting_notification_type_id_0170 = "MEMBER_TRANSFER_REJECTED_BY_TARGET_IC";
    public static final String setting_notification_type_id_0180 = "EVENT_IS_PUBLISHED";
    public static final String setting_notification_type_id_0190 = "EVENT_IS_REJECTED";
    public static final String setting_notification_type_id_0200 = "EVENT_IS_RECALLED";
    public static final String setting_notification_type_id_0210 = "EVENT_IS_DISABLED";
    public static final String setting_notification_type_id_0220 = "EVENT_IS_ENABLED";
    public static final String setting_notification_type_id_0230 = "EVENT_HAVE_ENROLLMENT";
    public static final String setting_notification_type_id_0240 = "QUESTIONNAIRE_NEED_TO_FILL_IN_BY_WORKER";
    public static final String setting_notification_type_id_0250 = "HUB_INFO_IS_CHANGED";
    public static final String setting_notification_type_id_0260 = "HKU_RED_FLAG_ALERT";
    public static final String setting_notification_type_id_0270 = "HKU_INTERVIEW_REQUEST";
    public static final String setting_notification_type_id_0280 = "CONFIRM_TO_BE_POTENTIAL_USER";
    public static final String setting_notification_type_id_0290 = "INVITED_TO_BE_HUB_USER";
    public static final String setting_notification_type_id_0310 = "CONFIRM_TO_WITHDRAW_FROM_DORTERO";
    /**
     * INITIAL_TRANSFER and INITIAL_WITHDRAWAL here equal the transfer and withdrawal status ids
     * further down, so the same text can be either a notification type or a status.
     */
    public static final String setting_notification_type_id_0320 = "INITIAL_TRANSFER";
    public static final String setting_notification_type_id_0330 = "INITIAL_WITHDRAWAL";
    public static final String setting_notification_type_id_0340 = "CONFIRM_TO_TRANSFER_TO_OTHER_HUB_BY_MEMBER";
    public static final String setting_notification_type_id_0350 = "TRANSFER_REJECTED_BY_ORIGINAL_IC_FOR_MEMBER";
    public static final String setting_notification_type_id_0360 = "TRANSFER_REJECTED_BY_TARGET_IC_FOR_MEMBER";
    public static final String setting_notification_type_id_0370 = "TRANSFER_ACCEPTED_BY_TARGET_IC_FOR_MEMBER";
    public static final String setting_notification_type_id_0380 = "EVENT_INVITATION_RECEIVED";
    public static final String setting_notification_type_id_0390 = "EVENT_ENROLLMENT_CONFIRMED";
    public static final String setting_notification_type_id_0400 = "EVENT_ENROLLMENT_REJECTED";
    public static final String setting_notification_type_id_0410 = "EVENT_ENROLLED_RECALLED";
    public static final String setting_notification_type_id_0420 = "EVENT_ENROLLED_CHANGED";
    public static final String setting_notification_type_id_0430 = "QUESTIONNAIRE_NEED_TO_FILL_IN_BY_MEMBER";
    public static final String setting_notification_type_id_0440 = "HUB_INFO_IS_CHANGED_FOR_MEMBER";
    public static final String setting_notification_type_id_0441 = "CHAT_CREATED";
    public static final String setting_notification_type_id_0442 = "CHAT_ADDED_TO_GROUP";
    public static final String setting_notification_type_id_0443 = "CHAT_REMOVED_FROM_GROUP";
    public static final String setting_notification_type_id_0444 = "CHAT_MESSAGE_RECEIVED";
    public static final String setting_notification_type_id_0445 = "POST_APPROVED";
    public static final String setting_notification_type_id_0446 = "POST_REJECTED";
    public static final String setting_notification_type_id_0447 = "POST_COMMENT_RECEIVED";
    public static final String setting_notification_type_id_0448 = "POST_LIKED";
    public static final String setting_notification_type_id_0449 = "POST_FOLLOWED";
    public static final String setting_notification_type_id_0450 = "FACILITY_RESERVATION_REJECTED";
    public static final String setting_notification_type_id_0451 = "FACILITY_RESERVATION_ACCEPTED";
    public static final String setting_notification_type_id_0452 = "FACILITY_RESERVATION_REJECTED_FOR_INTERNAL";
    public static final String setting_notification_type_id_0453 = "FACILITY_RESERVATION_CANCELLED";
    public static final String setting_notification_type_id_0454 = "FACILITY_DISABLED";
    public static final String setting_notification_type_id_0455 = "REWARD_TRANSACTION_CREATED";
    public static final String setting_notification_type_id_0456 = "QU_RECEIVED";
    public static final String setting_notification_type_id_0457 = "QU_REMINDER";


    /**
     * Seven transfer status values: the initial status, approval or rejection by the original side
     * and by the target side, and the member accepting or rejecting.
     */
    public static final String setting_transfer_status_id_initial_transfer = "INITIAL_TRANSFER";
    public static final String setting_transfer_status_id_original_hubic_approved = "ORIGINAL_HUBIC_APPROVED";
    public static final String setting_transfer_status_id_original_hubic_rejected = "ORIGINAL_HUBIC_REJECTED";
    public static final String setting_transfer_status_id_target_hubic_approved = "TARGET_HUBIC_APPROVED";
    public static final String setting_transfer_status_id_target_hubic_rejected = "TARGET_HUBIC_REJECTED";
    public static final String setting_transfer_status_id_member_accepted = "MEMBER_ACCEPTED";
    public static final String setting_transfer_status_id_member_rejected = "MEMBER_REJECTED";

    /**
     * Withdrawal status ids: initial, accepted and rejected. The initial one equals the 0330
     * notification type text.
     */
    public static final String setting_withdrawn_status_id_initial_withdrawal = "INITIAL_WITHDRAWAL";
    public static final String setting_withdrawn_status_id_accepted_withdrawal = "ACCEPTED_WITHDRAWAL";
    public static final String setting_withdrawn_status_id_rejected_withdrawal = "REJECTED_WITHDRAWAL";

    /**
     * Member status ids. ACTIVE, PENDING_REGISTER and REJECTED also appear in other groups, and
     * PENDING is a prefix of PENDING_REGISTER, so prefix matching would confuse them.
     */
    public static final String setting_member_status_id_active = "ACTIVE";
    public static final String setting_member_status_id_pending_register = "PENDING_REGISTER";
    public static final String setting_member_status_id_pending = "PENDING";
    public static final String setting_member_status_id_rejected = "REJECTED";
    public static final String setting_member_status_id_inactive = "INACTIVE";
    public static final String setting_member_status_id_transferred = "TRANSFERRED";
    public static final String setting_member_status_id_withdrawn = "WITHDRAWN";

    /**
     * Gender ids, with an explicit UNKNOWN value alongside MALE and FEMALE.
     */
    public static final String setting_gender_id_male = "MALE";
    public static final String setting_gender_id_female = "FEMALE";
    public static final String setting_gender_id_unknown = "UNKNOWN";
}
