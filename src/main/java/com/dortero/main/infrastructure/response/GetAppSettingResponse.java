/*
 * Carries the app's reference data back to a caller as one JSON-mapped object. It holds dozens of
 * lists of setting and master entries, a single location statement, an endpoint string, a success
 * flag, an error text and the request parameters. Gson maps each field to the JSON key named in
 * its @SerializedName annotation and reads and writes fields directly, so the getters and setters
 * play no part in converting to or from JSON. Beyond the fields there is no logic, validation or
 * shared state. An instance holds exactly what its setters or the JSON parser put into it.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.BasicSystemSettingInfoView;
import com.dortero.component.infrastructure.response.responseObject.EnumValue;
import com.dortero.component.infrastructure.response.responseObject.MasterAntagonDisinhabitExternalHitopInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterAntiSocialHitopInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterCaseCloseReasonInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterCaseLogCategoryInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterCaseReferOrganizationInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterCaseSourceInfoInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterContactMethodInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterDiagnosisInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterDistrictInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterEvenCancelReasonInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterEventCategoryInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterEventJoiningReasonInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterEventModeInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterEventSourceToKnowInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterFacilityCategoryInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterFamilyHistoryInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterGuestTypeInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterHubSessionTypeInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterInterestInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterInternalizingSomatoformHitopInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterLifeEventTypeInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterLogConsellingTopicInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterLogConsultationTopicInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterLogEngagementTopicInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterLogTypeCounsellingInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterMedicalDescriptionInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterMemberLogStageInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterPresentingProblemInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterPsychoticDetachmentHitopInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterRewardCategoryInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterSocialActivityInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterSourceInfoInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterSuspectedMentalHealthProblemInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterSymptomInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterTierLevelInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterTransferReasonInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterWithdrawReasonInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingCaseActionTypeInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingCaseGoalStatusInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingCaseLevelOfRiskInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingCaseStatusInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingChatGroupTopicTypeInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingCheckinActionMethodInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingCommonConfirmStatusInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingEventAttendStatusInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingEventEnrollStatusInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingEventSessionStatusInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingEventStatusInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingFacilityAttendanceStatusInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingFacilityReservationStatusInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingGenderInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingLanguageInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingLoginTypeInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingMemberLogContentTypeInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingMemberLogFormatInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingMemberLogTypeInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingMemberStatusInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingMemberTypeInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingMuteNotificationChannelInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingNotificationTypeInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingParticipantStatusInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingPostBgColorInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingQuestionAnswerTypeInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingQuestionnaireTypeInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingSeverityInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingSystemCommentTypeInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingTransferStatusInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingWithdrawnStatusInfoView;
import com.dortero.main.infrastructure.param.GetAppSettingParam;

import java.util.List;

/**
 * Extends DorteroQueryResponse, so Gson also maps any serialized fields inherited from that class.
 * No key annotated here may reuse a JSON name already taken by a field higher in the hierarchy.
 * Gson rejects a type that maps two fields to one name and fails with IllegalArgumentException
 * when it builds the adapter for this class.
 */
public class GetAppSettingResponse extends DorteroQueryResponse 
{
	/**
	 * No list field has an initializer, so each starts as null rather than empty. If a setter is
	 * never called, or the incoming JSON lacks the key, the field stays null. Callers must check
	 * for null before iterating.
	 */
	@SerializedName("mute_channels")
	protected List<SettingMuteNotificationChannelInfoView> mute_channels;
	/**
	 * The key in the annotation, not the Java field name, is the contract with the other side.
	 * Gson matches it case-sensitively and character for character, so a client sending
	 * "Participant_Statuses" would leave this field null.
	 */
	@SerializedName("participant_statuses")
	protected List<SettingParticipantStatusInfoView> participant_statuses;
	/**
	 * Worked case for every list here: parsing {"genders": []} gives an empty list. Parsing {} or
	 * {"genders": null} leaves the field null. Code that treats "no entries" and "not sent" alike
	 * must handle both outcomes.
	 */
	@SerializedName("genders")
	protected List<SettingGenderInfoView> genders;
	@SerializedName("languages")
	protected List<SettingLanguageInfoView> languages;
	/**
	 * Gson takes the element type from the field's declared generic type, here
	 * SettingMemberTypeInfoView, and builds each array element as that class. Changing the type
	 * argument changes how every entry under member_types is parsed.
	 */
	@SerializedName("member_types")
	protected List<SettingMemberTypeInfoView> member_types;
	@SerializedName("member_statuses")
	protected List<SettingMemberStatusInfoView> member_statuses;
	@SerializedName("transfer_statuses")
	protected List<SettingTransferStatusInfoView> transfer_statuses;
	/**
	 * The key check_in_actions does not mirror the element type name
	 * SettingCheckinActionMethodInfoView. Only the annotation decides what appears in the JSON, so
	 * the view class can be renamed freely without changing the payload.
	 */
	@SerializedName("check_in_actions")
	protected List<SettingCheckinActionMethodInfoView> check_in_actions;
	@SerializedName("withdraw_statuses")
	protected List<SettingWithdrawnStatusInfoView> withdraw_statuses;
	@SerializedName("login_types")
	protected List<SettingLoginTypeInfoView> login_types;
	/**
	 * questionnaire_types is a separate key from qnr_types further down, which holds plain
	 * EnumValue entries. The two are filled and read independently, and nothing here keeps them in
	 * step.
	 */
	@SerializedName("questionnaire_types")
	protected List<SettingQuestionnaireTypeInfoView> questionnaire_types;
	@SerializedName("event_statuses")
	protected List<SettingEventStatusInfoView> event_statuses;
	@SerializedName("event_session_statuses")
	protected List<SettingEventSessionStatusInfoView> event_session_statuses;
	@SerializedName("event_attend_statuses")
	protected List<SettingEventAttendStatusInfoView> event_attend_statuses;
	@SerializedName("event_enroll_statuses")
	protected List<SettingEventEnrollStatusInfoView> event_enroll_statuses;
	
	/**
	 * Blank lines between field groups only separate them visually. Gson matches JSON values by
	 * key, never by the position or grouping of declarations, so reordering fields does not move
	 * data between them.
	 */
	@SerializedName("notification_types")
	protected List<SettingNotificationTypeInfoView> notification_types;
	@SerializedName("question_answer_types")
	protected List<SettingQuestionAnswerTypeInfoView> question_answer_types;
	
	@SerializedName("member_log_formats")
	protected List<SettingMemberLogFormatInfoView> member_log_formats;
	@SerializedName("member_log_types")
	protected List<SettingMemberLogTypeInfoView> member_log_types;
	/**
	 * The key case_level_of_risks is used exactly as written. Any client that reads or writes risk
	 * levels must use this spelling.
	 */
	@SerializedName("case_level_of_risks")
	protected List<SettingCaseLevelOfRiskInfoView> case_level_of_risks;
	
	/**
	 * From here the lists mostly hold Master*InfoView entries, while the earlier ones mostly hold
	 * Setting*InfoView entries. This class treats both kinds alike, as JSON arrays whose element
	 * type comes from the field declaration.
	 */
	@SerializedName("districts")
	protected List<MasterDistrictInfoView> districts;
	@SerializedName("interests")
	protected List<MasterInterestInfoView> interests;
	@SerializedName("contact_methods")
	protected List<MasterContactMethodInfoView> contact_methods;
	@SerializedName("guest_types")
	protected List<MasterGuestTypeInfoView> guest_types;
	@SerializedName("source_infos")
	protected List<MasterSourceInfoInfoView> source_infos;
	@SerializedName("event_categories")
	protected List<MasterEventCategoryInfoView> event_categories;
	@SerializedName("event_modes")
	protected List<MasterEventModeInfoView> event_modes;
	/**
	 * The key is the literal string event_event_source_to_know, with the word doubled. Both sides
	 * must use that exact spelling, or the list comes through as null.
	 */
	@SerializedName("event_event_source_to_know")
	protected List<MasterEventSourceToKnowInfoView> event_event_source_to_know;
	@SerializedName("event_joining_reasons")
	protected List<MasterEventJoiningReasonInfoView> event_joining_reasons;
	/**
	 * The key says event_cancel_reasons while the element class is MasterEvenCancelReasonInfoView.
	 * Only the key is visible in JSON, so the class name has no effect on the payload.
	 */
	@SerializedName("event_cancel_reasons")
	protected List<MasterEvenCancelReasonInfoView> event_cancel_reasons;
	@SerializedName("withdraw_reasons")
	protected List<MasterWithdrawReasonInfoView> withdraw_reasons;
	@SerializedName("transfer_reasons")
	protected List<MasterTransferReasonInfoView> transfer_reasons;
	@SerializedName("tier_levels")
	protected List<MasterTierLevelInfoView> tier_levels;
	@SerializedName("hub_session_types")
	protected List<MasterHubSessionTypeInfoView> hub_session_types;
	/**
	 * These four keys carry a master_ prefix, unlike most keys around them. The prefix is part of
	 * the key string itself, so it must be sent and expected as written.
	 */
	@SerializedName("master_log_conselling_topics")
	protected List<MasterLogConsellingTopicInfoView> master_log_conselling_topics;
	@SerializedName("master_log_consultation_topics")
	protected List<MasterLogConsultationTopicInfoView> master_log_consultation_topics;
	@SerializedName("master_log_engagement_topics")
	protected List<MasterLogEngagementTopicInfoView> master_log_engagement_topics;
	@SerializedName("master_log_type_counsellings")
	protected List<MasterLogTypeCounsellingInfoView> master_log_type_counsellings;
	
	/**
	 * member_log_content_types sits between the master log lists and the case lists, but its
	 * element type is a Setting view. Placement in the file has no bearing on the JSON shape.
	 */
	@SerializedName("member_log_content_types")
	protected List<SettingMemberLogContentTypeInfoView> member_log_content_types;
	
	@SerializedName("case_statuses")
	protected List<SettingCaseStatusInfoView> case_statuses;
	@SerializedName("case_severities")
	protected List<SettingSeverityInfoView> case_severities;
	@SerializedName("case_action_types")
	protected List<SettingCaseActionTypeInfoView> case_action_types;
	/**
	 * The element type is SettingCommonConfirmStatusInfoView, a view whose name is not tied to
	 * cases, while the key is case_confirm_statuses. Changes to that view's fields change the
	 * shape of every entry under this key.
	 */
	@SerializedName("case_confirm_statuses")
	protected List<SettingCommonConfirmStatusInfoView> case_confirm_statuses;
	@SerializedName("case_goal_statuses")
	protected List<SettingCaseGoalStatusInfoView> case_goal_statuses;
	
	/**
	 * The case_ prefix group runs from here to case_log_categories. Each key names its own list,
	 * and an empty or missing one does not affect the others.
	 */
	@SerializedName("case_presenting_problems")
	protected List<MasterPresentingProblemInfoView> case_presenting_problems;
	@SerializedName("case_source_infos")
	protected List<MasterCaseSourceInfoInfoView> case_source_infos;
	@SerializedName("case_social_activities")
	protected List<MasterSocialActivityInfoView> case_social_activities;
	@SerializedName("case_suspected_mental_health_problems")
	protected List<MasterSuspectedMentalHealthProblemInfoView> case_suspected_mental_health_problems;
	@SerializedName("case_diagnoses")
	protected List<MasterDiagnosisInfoView> case_diagnoses;
	@SerializedName("case_symptoms")
	protected List<MasterSymptomInfoView> case_symptoms;
	@SerializedName("case_family_histories")
	protected List<MasterFamilyHistoryInfoView> case_family_histories;
	@SerializedName("case_life_event_types")
	protected List<MasterLifeEventTypeInfoView> case_life_event_types;
	/**
	 * The four hitop lists that begin here are declared with distinct element types. Their entries
	 * cannot be moved from one list to another at compile time, even if the JSON looks the same.
	 */
	@SerializedName("case_psychotic_detachment_hitops")
	protected List<MasterPsychoticDetachmentHitopInfoView> case_psychotic_detachment_hitops;
	@SerializedName("case_internalizing_somatoform_hitops")
	protected List<MasterInternalizingSomatoformHitopInfoView> case_internalizing_somatoform_hitops;
	@SerializedName("case_anti_social_hitops")
	protected List<MasterAntiSocialHitopInfoView> case_anti_social_hitops;
	/**
	 * The key case_antagon_disinhabit_external_hitops is used exactly as spelled, including the
	 * word disinhabit. Clients must match it character for character.
	 */
	@SerializedName("case_antagon_disinhabit_external_hitops")
	protected List<MasterAntagonDisinhabitExternalHitopInfoView> case_antagon_disinhabit_external_hitops;
	@SerializedName("case_refer_organizations")
	protected List<MasterCaseReferOrganizationInfoView> case_refer_organizations;
	/**
	 * The key case_close_reason is singular but still holds a list. The JSON value must be an
	 * array; a single object under this key fails to parse as a List.
	 */
	@SerializedName("case_close_reason")
	protected List<MasterCaseCloseReasonInfoView> case_close_reason;
	@SerializedName("case_medical_descriptions")
	protected List<MasterMedicalDescriptionInfoView> case_medical_descriptions;
	@SerializedName("case_log_categories")
	protected List<MasterCaseLogCategoryInfoView> case_log_categories;
	
	/**
	 * member_log_stages holds Master*InfoView entries, separate from the Setting-based
	 * member_log_formats and member_log_types above. Each is filled independently.
	 */
	@SerializedName("member_log_stages")
	protected List<MasterMemberLogStageInfoView> member_log_stages;
	
	@SerializedName("chat_group_topic_types")
	protected List<SettingChatGroupTopicTypeInfoView> chat_group_topic_types;
	
	@SerializedName("chat_system_comment_types")
	protected List<SettingSystemCommentTypeInfoView> chat_system_comment_types;
	
	/**
	 * post_bg_colors is typed by its own Setting view. Whatever fields that view defines make up
	 * each entry, and this class adds no checks on them.
	 */
	@SerializedName("post_bg_colors")
	protected List<SettingPostBgColorInfoView> post_bg_colors;
	
	@SerializedName("facility_categories")
	protected List<MasterFacilityCategoryInfoView> facility_categories;
	
	@SerializedName("facility_attendance_statuses")
	protected List<SettingFacilityAttendanceStatusInfoView> facility_attendance_statuses;
	
	@SerializedName("facility_reservation_statuses")
	protected List<SettingFacilityReservationStatusInfoView> facility_reservation_statuses;
	
	/**
	 * Unlike its neighbours, this is a single BasicSystemSettingInfoView, not a list. The JSON
	 * value under location_statement must be an object; an array here would make parsing fail.
	 */
	@SerializedName("location_statement")
	protected BasicSystemSettingInfoView location_statement;
	
	/**
	 * The endpoint is held as a plain String. Nothing in this class checks, trims or normalizes
	 * it, so it is passed through exactly as set.
	 */
	@SerializedName("api_endpoint")
	protected String api_endpoint;
	
	/**
	 * This field and the six after it, through redemption_statuses, share the generic EnumValue
	 * element type instead of a dedicated view. Their entries all have EnumValue's shape and are
	 * told apart only by the key they sit under.
	 */
	@SerializedName("post_statuses")
	protected List<EnumValue> post_statuses;
	
	@SerializedName("transaction_types")
	protected List<EnumValue> transaction_types;
	
	@SerializedName("qnr_statuses")
	protected List<EnumValue> qnr_statuses;
	
	/**
	 * qnr_types is distinct from questionnaire_types above: different key and different element
	 * type. Code that fills one does not fill the other.
	 */
	@SerializedName("qnr_types")
	protected List<EnumValue> qnr_types;
	
	@SerializedName("qnr_targets")
	protected List<EnumValue> qnr_targets;
	
	@SerializedName("qnr_event_send_types")
	protected List<EnumValue> qnr_event_send_types;
	
	@SerializedName("redemption_statuses")
	protected List<EnumValue> redemption_statuses;
	
	/**
	 * reward_categories returns to a dedicated Master view after the EnumValue run. Its entries
	 * have their own fields rather than EnumValue's shape.
	 */
	@SerializedName("reward_categories")
	protected List<MasterRewardCategoryInfoView> reward_categories;
	
	/**
	 * This is a primitive boolean, so it can never be null. A missing key deserializes as false,
	 * which looks the same as an explicit false. Because it is never null, Gson always writes it
	 * out, even under settings that drop null fields.
	 */
	@SerializedName("success")
	protected boolean success;
	
	/**
	 * Left null when unset. With Gson's default settings, null fields are omitted when
	 * serializing, so a client may see no error key at all rather than "error": null.
	 */
	@SerializedName("error")
	protected String error;
	
	/**
	 * The key GetAppSettingParam is capitalized, unlike every other key here. The Java field is
	 * called param, so renaming the field or its accessors leaves the JSON unchanged. The value is
	 * a nested GetAppSettingParam object.
	 */
	@SerializedName("GetAppSettingParam")
	protected GetAppSettingParam param; 
	
	
	/**
	 * Accessors are named get or set followed by the raw field name, including underscores. Gson
	 * ignores them because it works on fields, so renaming a method never changes the payload.
	 */
	public List<SettingMuteNotificationChannelInfoView> getmute_channels() {
		// Returns the stored list itself, not a copy. Changes a caller makes to it show up in this
		// response and in anything serialized from it afterwards.
		return mute_channels;
	}
	public void setmute_channels(List<SettingMuteNotificationChannelInfoView> mute_channels) {
		// Stores the caller's reference without copying. Later changes the caller makes to that
		// list are visible here, and passing null puts the field back to its unset state.
		this.mute_channels = mute_channels;
	}
	public List<SettingParticipantStatusInfoView> getparticipant_statuses() {
		return participant_statuses;
	}
	public void setparticipant_statuses(List<SettingParticipantStatusInfoView> participant_statuses) {
		this.participant_statuses = participant_statuses;
	}
	/**
	 * Like every list getter here, this may return null, not only an empty list. See the genders
	 * worked case on the field for when each happens.
	 */
	public List<SettingGenderInfoView> getgenders() {
		return genders;
	}
	public void setgenders(List<SettingGenderInfoView> genders) {
		this.genders = genders;
	}
	public List<SettingLanguageInfoView> getlanguages() {
		return languages;
	}
	public void setlanguages(List<SettingLanguageInfoView> languages) {
		this.languages = languages;
	}
	/**
	 * Returns whatever list was last set or parsed. No filtering, sorting or deduplication
	 * happens, so duplicate entries in the JSON stay duplicated.
	 */
	public List<SettingMemberTypeInfoView> getmember_types() {
		return member_types;
	}
	public void setmember_types(List<SettingMemberTypeInfoView> member_types) {
		this.member_types = member_types;
	}
	public List<SettingMemberStatusInfoView> getmember_statuses() {
		return member_statuses;
	}
	public void setmember_statuses(List<SettingMemberStatusInfoView> member_statuses) {
		this.member_statuses = member_statuses;
	}
	/**
	 * transfer_statuses and the transfer_reasons list further down are separate fields with
	 * different element types. Reading one tells nothing about the other.
	 */
	public List<SettingTransferStatusInfoView> gettransfer_statuses() {
		return transfer_statuses;
	}
	public void settransfer_statuses(List<SettingTransferStatusInfoView> transfer_statuses) {
		this.transfer_statuses = transfer_statuses;
	}
	public List<SettingCheckinActionMethodInfoView> getcheck_in_actions() {
		return check_in_actions;
	}
	public void setcheck_in_actions(List<SettingCheckinActionMethodInfoView> check_in_actions) {
		this.check_in_actions = check_in_actions;
	}
	public List<SettingWithdrawnStatusInfoView> getwithdraw_statuses() {
		return withdraw_statuses;
	}
	public void setwithdraw_statuses(List<SettingWithdrawnStatusInfoView> withdraw_statuses) {
		this.withdraw_statuses = withdraw_statuses;
	}
	public List<SettingLoginTypeInfoView> getlogin_types() {
		return login_types;
	}
	public void setlogin_types(List<SettingLoginTypeInfoView> login_types) {
		this.login_types = login_types;
	}
	/**
	 * Holds SettingQuestionnaireTypeInfoView entries. For the EnumValue-typed questionnaire list,
	 * use getqnr_types instead.
	 */
	public List<SettingQuestionnaireTypeInfoView> getquestionnaire_types() {
		return questionnaire_types;
	}
	public void setquestionnaire_types(List<SettingQuestionnaireTypeInfoView> questionnaire_types) {
		this.questionnaire_types = questionnaire_types;
	}
	public List<SettingEventStatusInfoView> getevent_statuses() {
		return event_statuses;
	}
	public void setevent_statuses(List<SettingEventStatusInfoView> event_statuses) {
		this.event_statuses = event_statuses;
	}
	public List<SettingEventSessionStatusInfoView> getevent_session_statuses() {
		return event_session_statuses;
	}
	public void setevent_session_statuses(List<SettingEventSessionStatusInfoView> event_session_statuses) {
		this.event_session_statuses = event_session_statuses;
	}
	public List<SettingEventAttendStatusInfoView> getevent_attend_statuses() {
		return event_attend_statuses;
	}
	public void setevent_attend_statuses(List<SettingEventAttendStatusInfoView> event_attend_statuses) {
		this.event_attend_statuses = event_attend_statuses;
	}
	public List<SettingEventEnrollStatusInfoView> getevent_enroll_statuses() {
		return event_enroll_statuses;
	}
	public void setevent_enroll_statuses(List<SettingEventEnrollStatusInfoView> event_enroll_statuses) {
		this.event_enroll_statuses = event_enroll_statuses;
	}
	public List<SettingNotificationTypeInfoView> getnotification_types() {
		return notification_types;
	}
	public void setnotification_types(List<SettingNotificationTypeInfoView> notification_types) {
		this.notification_types = notification_types;
	}
	public List<SettingQuestionAnswerTypeInfoView> getquestion_answer_types() {
		return question_answer_types;
	}
	public void setquestion_answer_types(List<SettingQuestionAnswerTypeInfoView> question_answer_types) {
		this.question_answer_types = question_answer_types;
	}
	public List<SettingMemberLogFormatInfoView> getmember_log_formats() {
		return member_log_formats;
	}
	public void setmember_log_formats(List<SettingMemberLogFormatInfoView> member_log_formats) {
		this.member_log_formats = member_log_formats;
	}
	public List<SettingMemberLogTypeInfoView> getmember_log_types() {
		return member_log_types;
	}
	public void setmember_log_types(List<SettingMemberLogTypeInfoView> member_log_types) {
		this.member_log_types = member_log_types;
	}
	/**
	 * Returns the list under case_level_of_risks as stored. Any ordering the entries have comes
	 * from whoever filled them, not from this class.
	 */
	public List<SettingCaseLevelOfRiskInfoView> getcase_level_of_risks() {
		return case_level_of_risks;
	}
	public void setcase_level_of_risks(List<SettingCaseLevelOfRiskInfoView> case_level_of_risks) {
		this.case_level_of_risks = case_level_of_risks;
	}
	/**
	 * The getters from here on work the same way: a direct field read with no fallback. A caller
	 * that needs an empty list instead of null must substitute it itself.
	 */
	public List<MasterDistrictInfoView> getdistricts() {
		return districts;
	}
	public void setdistricts(List<MasterDistrictInfoView> districts) {
		this.districts = districts;
	}
	public List<MasterInterestInfoView> getinterests() {
		return interests;
	}
	public void setinterests(List<MasterInterestInfoView> interests) {
		this.interests = interests;
	}
	public List<MasterContactMethodInfoView> getcontact_methods() {
		return contact_methods;
	}
	public void setcontact_methods(List<MasterContactMethodInfoView> contact_methods) {
		this.contact_methods = contact_methods;
	}
	public List<MasterGuestTypeInfoView> getguest_types() {
		return guest_types;
	}
	public void setguest_types(List<MasterGuestTypeInfoView> guest_types) {
		this.guest_types = guest_types;
	}
	public List<MasterSourceInfoInfoView> getsource_infos() {
		return source_infos;
	}
	public void setsource_infos(List<MasterSourceInfoInfoView> source_infos) {
		this.source_infos = source_infos;
	}
	public List<MasterEventCategoryInfoView> getevent_categories() {
		return event_categories;
	}
	public void setevent_categories(List<MasterEventCategoryInfoView> event_categories) {
		this.event_categories = event_categories;
	}
	public List<MasterEventModeInfoView> getevent_modes() {
		return event_modes;
	}
	public void setevent_modes(List<MasterEventModeInfoView> event_modes) {
		this.event_modes = event_modes;
	}
	/**
	 * The accessor names repeat the doubled word from the field and key. Keep the spelling
	 * consistent with the field so the pairing stays obvious when searching.
	 */
	public List<MasterEventSourceToKnowInfoView> getevent_event_source_to_know() {
		return event_event_source_to_know;
	}
	public void setevent_event_source_to_know(List<MasterEventSourceToKnowInfoView> event_event_source_to_know) {
		this.event_event_source_to_know = event_event_source_to_know;
	}
	public List<MasterEventJoiningReasonInfoView> getevent_joining_reasons() {
		return event_joining_reasons;
	}
	public void setevent_joining_reasons(List<MasterEventJoiningReasonInfoView> event_joining_reasons) {
		this.event_joining_reasons = event_joining_reasons;
	}
	/**
	 * Returns MasterEvenCancelReasonInfoView entries, the element type declared on
	 * event_cancel_reasons.
	 */
	public List<MasterEvenCancelReasonInfoView> getevent_cancel_reasons() {
		return event_cancel_reasons;
	}
	public void setevent_cancel_reasons(List<MasterEvenCancelReasonInfoView> event_cancel_reasons) {
		this.event_cancel_reasons = event_cancel_reasons;
	}
	public List<MasterWithdrawReasonInfoView> getwithdraw_reasons() {
		return withdraw_reasons;
	}
	public void setwithdraw_reasons(List<MasterWithdrawReasonInfoView> withdraw_reasons) {
		this.withdraw_reasons = withdraw_reasons;
	}
	public List<MasterTransferReasonInfoView> gettransfer_reasons() {
		return transfer_reasons;
	}
	public void settransfer_reasons(List<MasterTransferReasonInfoView> transfer_reasons) {
		this.transfer_reasons = transfer_reasons;
	}
	public List<MasterTierLevelInfoView> gettier_levels() {
		return tier_levels;
	}
	public void settier_levels(List<MasterTierLevelInfoView> tier_levels) {
		this.tier_levels = tier_levels;
	}
	public List<MasterHubSessionTypeInfoView> gethub_session_types() {
		return hub_session_types;
	}
	public void sethub_session_types(List<MasterHubSessionTypeInfoView> hub_session_types) {
		this.hub_session_types = hub_session_types;
	}
	/**
	 * Accessor for the master_log_conselling_topics key. Its spelling differs from
	 * master_log_type_counsellings, so a search for one will not find the other.
	 */
	public List<MasterLogConsellingTopicInfoView> getmaster_log_conselling_topics() {
		return master_log_conselling_topics;
	}
	public void setmaster_log_conselling_topics(List<MasterLogConsellingTopicInfoView> master_log_conselling_topics) {
		this.master_log_conselling_topics = master_log_conselling_topics;
	}
	public List<MasterLogConsultationTopicInfoView> getmaster_log_consultation_topics() {
		return master_log_consultation_topics;
	}
	public void setmaster_log_consultation_topics(List<MasterLogConsultationTopicInfoView> master_log_consultation_topics) {
		this.master_log_consultation_topics = master_log_consultation_topics;
	}
	public List<MasterLogEngagementTopicInfoView> getmaster_log_engagement_topics() {
		return master_log_engagement_topics;
	}
	public void setmaster_log_engagement_topics(List<MasterLogEngagementTopicInfoView> master_log_engagement_topics) {
		this.master_log_engagement_topics = master_log_engagement_topics;
	}
	public List<MasterLogTypeCounsellingInfoView> getmaster_log_type_counsellings() {
		return master_log_type_counsellings;
	}
	public void setmaster_log_type_counsellings(List<MasterLogTypeCounsellingInfoView> master_log_type_counsellings) {
		this.master_log_type_counsellings = master_log_type_counsellings;
	}
	public List<SettingMemberLogContentTypeInfoView> getmember_log_content_types() {
		return member_log_content_types;
	}
	public void setmember_log_content_types(List<SettingMemberLogContentTypeInfoView> member_log_content_types) {
		this.member_log_content_types = member_log_content_types;
	}
	public List<SettingCaseStatusInfoView> getcase_statuses() {
		return case_statuses;
	}
	public void setcase_statuses(List<SettingCaseStatusInfoView> case_statuses) {
		this.case_statuses = case_statuses;
	}
	public List<SettingSeverityInfoView> getcase_severities() {
		return case_severities;
	}
	public void setcase_severities(List<SettingSeverityInfoView> case_severities) {
		this.case_severities = case_severities;
	}
	public List<SettingCaseActionTypeInfoView> getcase_action_types() {
		return case_action_types;
	}
	public void setcase_action_types(List<SettingCaseActionTypeInfoView> case_action_types) {
		this.case_action_types = case_action_types;
	}
	public List<SettingCommonConfirmStatusInfoView> getcase_confirm_statuses() {
		return case_confirm_statuses;
	}
	public void setcase_confirm_statuses(List<SettingCommonConfirmStatusInfoView> case_confirm_statuses) {
		this.case_confirm_statuses = case_confirm_statuses;
	}
	public List<SettingCaseGoalStatusInfoView> getcase_goal_statuses() {
		return case_goal_statuses;
	}
	public void setcase_goal_statuses(List<SettingCaseGoalStatusInfoView> case_goal_statuses) {
		this.case_goal_statuses = case_goal_statuses;
	}
	public List<MasterPresentingProblemInfoView> getcase_presenting_problems() {
		return case_presenting_problems;
	}
	public void setcase_presenting_problems(List<MasterPresentingProblemInfoView> case_presenting_problems) {
		this.case_presenting_problems = case_presenting_problems;
	}
	public List<MasterCaseSourceInfoInfoView> getcase_source_infos() {
		return case_source_infos;
	}
	public void setcase_source_infos(List<MasterCaseSourceInfoInfoView> case_source_infos) {
		this.case_source_infos = case_source_infos;
	}
	public List<MasterSocialActivityInfoView> getcase_social_activities() {
		return case_social_activities;
	}
	public void setcase_social_activities(List<MasterSocialActivityInfoView> case_social_activities) {
		this.case_social_activities = case_social_activities;
	}
	public List<MasterSuspectedMentalHealthProblemInfoView> getcase_suspected_mental_health_problems() {
		return case_suspected_mental_health_problems;
	}
	/**
	 * The long element type pushes the parameter onto its own line. Behaviour matches the other
	 * setters: the reference is stored as given.
	 */
	public void setcase_suspected_mental_health_problems(
			List<MasterSuspectedMentalHealthProblemInfoView> case_suspected_mental_health_problems) {
		this.case_suspected_mental_health_problems = case_suspected_mental_health_problems;
	}
	public List<MasterDiagnosisInfoView> getcase_diagnoses() {
		return case_diagnoses;
	}
	public void setcase_diagnoses(List<MasterDiagnosisInfoView> case_diagnoses) {
		this.case_diagnoses = case_diagnoses;
	}
	public List<MasterSymptomInfoView> getcase_symptoms() {
		return case_symptoms;
	}
	public void setcase_symptoms(List<MasterSymptomInfoView> case_symptoms) {
		this.case_symptoms = case_symptoms;
	}
	public List<MasterFamilyHistoryInfoView> getcase_family_histories() {
		return case_family_histories;
	}
	public void setcase_family_histories(List<MasterFamilyHistoryInfoView> case_family_histories) {
		this.case_family_histories = case_family_histories;
	}
	public List<MasterLifeEventTypeInfoView> getcase_life_event_types() {
		return case_life_event_types;
	}
	public void setcase_life_event_types(List<MasterLifeEventTypeInfoView> case_life_event_types) {
		this.case_life_event_types = case_life_event_types;
	}
	public List<MasterPsychoticDetachmentHitopInfoView> getcase_psychotic_detachment_hitops() {
		return case_psychotic_detachment_hitops;
	}
	/**
	 * Stores the reference directly. Replacing this list does not touch the other three hitop
	 * lists.
	 */
	public void setcase_psychotic_detachment_hitops(
			List<MasterPsychoticDetachmentHitopInfoView> case_psychotic_detachment_hitops) {
		this.case_psychotic_detachment_hitops = case_psychotic_detachment_hitops;
	}
	public List<MasterInternalizingSomatoformHitopInfoView> getcase_internalizing_somatoform_hitops() {
		return case_internalizing_somatoform_hitops;
	}
	public void setcase_internalizing_somatoform_hitops(
			List<MasterInternalizingSomatoformHitopInfoView> case_internalizing_somatoform_hitops) {
		this.case_internalizing_somatoform_hitops = case_internalizing_somatoform_hitops;
	}
	public List<MasterAntiSocialHitopInfoView> getcase_anti_social_hitops() {
		return case_anti_social_hitops;
	}
	public void setcase_anti_social_hitops(List<MasterAntiSocialHitopInfoView> case_anti_social_hitops) {
		this.case_anti_social_hitops = case_anti_social_hitops;
	}
	public List<MasterAntagonDisinhabitExternalHitopInfoView> getcase_antagon_disinhabit_external_hitops() {
		return case_antagon_disinhabit_external_hitops;
	}
	public void setcase_antagon_disinhabit_external_hitops(
			List<MasterAntagonDisinhabitExternalHitopInfoView> case_antagon_disinhabit_external_hitops) {
		this.case_antagon_disinhabit_external_hitops = case_antagon_disinhabit_external_hitops;
	}
	public List<MasterCaseReferOrganizationInfoView> getcase_refer_organizations() {
		return case_refer_organizations;
	}
	public void setcase_refer_organizations(List<MasterCaseReferOrganizationInfoView> case_refer_organizations) {
		this.case_refer_organizations = case_refer_organizations;
	}
	/**
	 * Despite the singular name, returns the whole list parsed from the case_close_reason array,
	 * or null if it was never set.
	 */
	public List<MasterCaseCloseReasonInfoView> getcase_close_reason() {
		return case_close_reason;
	}
	public void setcase_close_reason(List<MasterCaseCloseReasonInfoView> case_close_reason) {
		this.case_close_reason = case_close_reason;
	}
	public List<MasterMedicalDescriptionInfoView> getcase_medical_descriptions() {
		return case_medical_descriptions;
	}
	public void setcase_medical_descriptions(List<MasterMedicalDescriptionInfoView> case_medical_descriptions) {
		this.case_medical_descriptions = case_medical_descriptions;
	}
	public List<MasterCaseLogCategoryInfoView> getcase_log_categories() {
		return case_log_categories;
	}
	public void setcase_log_categories(List<MasterCaseLogCategoryInfoView> case_log_categories) {
		this.case_log_categories = case_log_categories;
	}
	/**
	 * member_log_stages is read back exactly as set. Nothing here links it to member_log_types or
	 * member_log_formats.
	 */
	public List<MasterMemberLogStageInfoView> getmember_log_stages() {
		return member_log_stages;
	}
	public void setmember_log_stages(List<MasterMemberLogStageInfoView> member_log_stages) {
		this.member_log_stages = member_log_stages;
	}
	public List<SettingChatGroupTopicTypeInfoView> getchat_group_topic_types() {
		return chat_group_topic_types;
	}
	public void setchat_group_topic_types(List<SettingChatGroupTopicTypeInfoView> chat_group_topic_types) {
		this.chat_group_topic_types = chat_group_topic_types;
	}
	public List<SettingSystemCommentTypeInfoView> getchat_system_comment_types() {
		return chat_system_comment_types;
	}
	public void setchat_system_comment_types(List<SettingSystemCommentTypeInfoView> chat_system_comment_types) {
		this.chat_system_comment_types = chat_system_comment_types;
	}
	public List<SettingPostBgColorInfoView> getpost_bg_colors() {
		return post_bg_colors;
	}
	public void setpost_bg_colors(List<SettingPostBgColorInfoView> post_bg_colors) {
		this.post_bg_colors = post_bg_colors;
	}
	public List<MasterFacilityCategoryInfoView> getfacility_categories() {
		return facility_categories;
	}
	public void setfacility_categories(List<MasterFacilityCategoryInfoView> facility_categories) {
		this.facility_categories = facility_categories;
	}
	public List<SettingFacilityAttendanceStatusInfoView> getfacility_attendance_statuses() {
		return facility_attendance_statuses;
	}
	public void setfacility_attendance_statuses(List<SettingFacilityAttendanceStatusInfoView> facility_attendance_statuses) {
		this.facility_attendance_statuses = facility_attendance_statuses;
	}
	public List<SettingFacilityReservationStatusInfoView> getfacility_reservation_statuses() {
		return facility_reservation_statuses;
	}
	public void setfacility_reservation_statuses(List<SettingFacilityReservationStatusInfoView> facility_reservation_statuses) {
		this.facility_reservation_statuses = facility_reservation_statuses;
	}
	/**
	 * Returns the single location statement object, or null if none was set. A caller must not
	 * assume it holds a list.
	 */
	public BasicSystemSettingInfoView getlocation_statement() {
		return location_statement;
	}
	/**
	 * Replaces the whole object reference. Later edits the caller makes to that object are visible
	 * through this response.
	 */
	public void setlocation_statement(BasicSystemSettingInfoView location_statement) {
		this.location_statement = location_statement;
	}
	/**
	 * Returns the endpoint string unchanged. It may be null or empty, and callers that build
	 * requests from it must handle both.
	 */
	public String getapi_endpoint() {
		return api_endpoint;
	}
	public void setapi_endpoint(String api_endpoint) {
		this.api_endpoint = api_endpoint;
	}
	/**
	 * Each EnumValue getter returns the stored list of shared-shape entries. Which set of values
	 * it holds is known only from the accessor used.
	 */
	public List<EnumValue> getpost_statuses() {
		return post_statuses;
	}
	public void setpost_statuses(List<EnumValue> post_statuses) {
		this.post_statuses = post_statuses;
	}
	public List<EnumValue> gettransaction_types() {
		return transaction_types;
	}
	public void settransaction_types(List<EnumValue> transaction_types) {
		this.transaction_types = transaction_types;
	}
	public List<EnumValue> getqnr_statuses() {
		return qnr_statuses;
	}
	public void setqnr_statuses(List<EnumValue> qnr_statuses) {
		this.qnr_statuses = qnr_statuses;
	}
	public List<EnumValue> getqnr_types() {
		return qnr_types;
	}
	public void setqnr_types(List<EnumValue> qnr_types) {
		this.qnr_types = qnr_types;
	}
	public List<EnumValue> getqnr_targets() {
		return qnr_targets;
	}
	public void setqnr_targets(List<EnumValue> qnr_targets) {
		this.qnr_targets = qnr_targets;
	}
	public List<EnumValue> getqnr_event_send_types() {
		return qnr_event_send_types;
	}
	public void setqnr_event_send_types(List<EnumValue> qnr_event_send_types) {
		this.qnr_event_send_types = qnr_event_send_types;
	}
	public List<EnumValue> getredemption_statuses() {
		return redemption_statuses;
	}
	public void setredemption_statuses(List<EnumValue> redemption_statuses) {
		this.redemption_statuses = redemption_statuses;
	}
	public List<MasterRewardCategoryInfoView> getreward_categories() {
		return reward_categories;
	}
	public void setreward_categories(List<MasterRewardCategoryInfoView> reward_categories) {
		this.reward_categories = reward_categories;
	}
	/**
	 * Named getsuccess rather than isSuccess. It returns false both when false was set and when
	 * nothing ever set the flag.
	 */
	public boolean getsuccess() {
		return success;
	}
	public void setsuccess(boolean success) {
		this.success = success;
	}
	/**
	 * Error and success are independent fields. Nothing in this class ties one to the other, so
	 * whoever fills the response decides both.
	 */
	public String geterror() {
		return error;
	}
	public void seterror(String error) {
		this.error = error;
	}
	/**
	 * Unlike the other accessors, these use camel case and do not echo the field's JSON key,
	 * GetAppSettingParam.
	 */
	public GetAppSettingParam getParam() {
		return param;
	}
	/**
	 * Stores the parameters object by reference. Changes the caller makes to it afterwards show up
	 * when this response is serialized.
	 */
	public void setParam(GetAppSettingParam param) {
		this.param = param;
	}
	
	
	
	
	
}
