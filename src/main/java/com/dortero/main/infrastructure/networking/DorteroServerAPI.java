/*
 * Declares the app's HTTP contract with its member server as a Retrofit service interface. A
 * Retrofit instance turns each method into a POST to a fixed path, putting the caller's token in
 * the Authorization header and serializing a param object into the body. Calling a method sends
 * nothing: the returned Call goes to the network only on execute() or enqueue(), and each Call
 * runs once unless it is cloned. Plain methods send the param as the whole body. The multipart
 * methods build a form whose part named request carries the serialized param, alongside raw file
 * parts. The methods share no state and impose no order on one another, so each one builds an
 * independent request.
 */
package com.dortero.main.infrastructure.networking;

import com.dortero.main.infrastructure.param.AcceptToBecomeHubUserParam;
import com.dortero.main.infrastructure.param.AddPostForMemberParam;
import com.dortero.main.infrastructure.param.AnswerQuestionnaireForMemberParam;
import com.dortero.main.infrastructure.param.AttendEventParam;
import com.dortero.main.infrastructure.param.BookingFacilityParam;
import com.dortero.main.infrastructure.param.CancelBookingFacilityParam;
import com.dortero.main.infrastructure.param.CancelEnrollEventParam;
import com.dortero.main.infrastructure.param.CancelMemberPendingCheckoutParam;
import com.dortero.main.infrastructure.param.ChangePasswordForMemberParam;
import com.dortero.main.infrastructure.param.ChangeSettingsForMemberParam;
import com.dortero.main.infrastructure.param.Check2FAIsAllowToEnableParam;
import com.dortero.main.infrastructure.param.CheckInFacilityParam;
import com.dortero.main.infrastructure.param.CheckOutFacilityParam;
import com.dortero.main.infrastructure.param.ConfirmAsPotentialUserParam;
import com.dortero.main.infrastructure.param.DeleteInboxItemForMemberParam;
import com.dortero.main.infrastructure.param.DeleteInboxItemsForMemberParam;
import com.dortero.main.infrastructure.param.DeleteMessageParam;
import com.dortero.main.infrastructure.param.EditMemberProfileParam;
import com.dortero.main.infrastructure.param.EditMessageParam;
import com.dortero.main.infrastructure.param.EditPostForMemberParam;
import com.dortero.main.infrastructure.param.EnrollEventParam;
import com.dortero.main.infrastructure.param.EnrollEventWithEmergencyContactParam;
import com.dortero.main.infrastructure.param.ForgetPasswordForMemberParam;
import com.dortero.main.infrastructure.param.ForgotLoginIDParam;
import com.dortero.main.infrastructure.param.GetAboutUsForMemberParam;
import com.dortero.main.infrastructure.param.GetAnsweredQuestionnaireForMemberParam;
import com.dortero.main.infrastructure.param.GetAnsweredQuestionnaireListForMemberParam;
import com.dortero.main.infrastructure.param.GetAppSettingParam;
import com.dortero.main.infrastructure.param.GetChatTopicListParam;
import com.dortero.main.infrastructure.param.GetChatTopicParam;
import com.dortero.main.infrastructure.param.GetCopyRightParam;
import com.dortero.main.infrastructure.param.GetCurrentMemberProfileParam;
import com.dortero.main.infrastructure.param.GetCurrentMemberRewardPointParam;
import com.dortero.main.infrastructure.param.GetEventListParam;
import com.dortero.main.infrastructure.param.GetEventParam;
import com.dortero.main.infrastructure.param.GetFacilityForMemberParam;
import com.dortero.main.infrastructure.param.GetFacilityListForMemberParam;
import com.dortero.main.infrastructure.param.GetFacilityTimeSlotDatesParam;
import com.dortero.main.infrastructure.param.GetFacilityTimeSlotReservationsParam;
import com.dortero.main.infrastructure.param.GetGuestHomeScreenParam;
import com.dortero.main.infrastructure.param.GetHubsParam;
import com.dortero.main.infrastructure.param.GetInboxDetailForMemberParam;
import com.dortero.main.infrastructure.param.GetInboxListForMemberParam;
import com.dortero.main.infrastructure.param.GetMemberMainScreenParam;
import com.dortero.main.infrastructure.param.GetMemberProfileParam;
import com.dortero.main.infrastructure.param.GetMemberRedemptionForMemberParam;
import com.dortero.main.infrastructure.param.GetMemberRedemptionListForMemberParam;
import com.dortero.main.infrastructure.param.GetMemberRewardItemForMemberParam;
import com.dortero.main.infrastructure.param.GetMemberRewardItemListForMemberParam;
import com.dortero.main.infrastructure.param.GetMemberRewardTransactionForMemberParam;
import com.dortero.main.infrastructure.param.GetMemberRewardTransactionListForMemberParam;
import com.dortero.main.infrastructure.param.GetMessageListParam;
import com.dortero.main.infrastructure.param.GetMessageParam;
import com.dortero.main.infrastructure.param.GetMessageReadStatusesParam;
import com.dortero.main.infrastructure.param.GetPersonalInformationCollectionStatementParam;
import com.dortero.main.infrastructure.param.GetPostCommentsForMemberParam;
import com.dortero.main.infrastructure.param.GetPostForMemberParam;
import com.dortero.main.infrastructure.param.GetPostFromCommentForMemberParam;
import com.dortero.main.infrastructure.param.GetPostListForMemberParam;
import com.dortero.main.infrastructure.param.GetPrivacyPolicyParam;
import com.dortero.main.infrastructure.param.GetProfilePicParam;
import com.dortero.main.infrastructure.param.GetQuestionnaireAudioForMemberParam;
import com.dortero.main.infrastructure.param.GetQuestionnaireForMemberParam;
import com.dortero.main.infrastructure.param.GetQuestionnaireListForMemberParam;
import com.dortero.main.infrastructure.param.GetTermsAndConditionsForMemberParam;
import com.dortero.main.infrastructure.param.LeaveGroupParam;
import com.dortero.main.infrastructure.param.LoginMemberParam;
import com.dortero.main.infrastructure.param.LoginMemberWithPasscodeParam;
import com.dortero.main.infrastructure.param.LogoutMemberParam;
import com.dortero.main.infrastructure.param.MarkInboxItemsAsReadForMemberParam;
import com.dortero.main.infrastructure.param.MemberCheckinParam;
import com.dortero.main.infrastructure.param.MemberCheckoutParam;
import com.dortero.main.infrastructure.param.MemberConfirmToChangePhoneNumberWithPasscodeParam;
import com.dortero.main.infrastructure.param.MemberPendingCheckoutParam;
import com.dortero.main.infrastructure.param.MemberRequestToChangePhoneNumberParam;
import com.dortero.main.infrastructure.param.MemberTransferToAnotherHubParam;
import com.dortero.main.infrastructure.param.MemberWithdrawalParam;
import com.dortero.main.infrastructure.param.PostFeedbackForMemberParam;
import com.dortero.main.infrastructure.param.ReEnrollEventParam;
import com.dortero.main.infrastructure.param.ReadChatTopicParam;
import com.dortero.main.infrastructure.param.ReadMessagesParam;
import com.dortero.main.infrastructure.param.RedeemRewardItemForMemberParam;
import com.dortero.main.infrastructure.param.RedeemRewardItemParam;
import com.dortero.main.infrastructure.param.RegisterAsPotentialUserParam;
import com.dortero.main.infrastructure.param.RemovePostForMemberParam;
import com.dortero.main.infrastructure.param.RemoveProfilePicParam;
import com.dortero.main.infrastructure.param.RequestPassCodeForForgetPasswordForMemberParam;
import com.dortero.main.infrastructure.param.RequestPassCodeForLoginMemberParam;
import com.dortero.main.infrastructure.param.RequestPassCodeForRegisterParam;
import com.dortero.main.infrastructure.param.ResetPasswordForMemberParam;
import com.dortero.main.infrastructure.param.SaveQuestionnaireForMemberParam;
import com.dortero.main.infrastructure.param.ScanHubQRCodeToCheckInOutParam;
import com.dortero.main.infrastructure.param.SendMessageParam;
import com.dortero.main.infrastructure.param.SetProfilePicParam;
import com.dortero.main.infrastructure.param.UpdateMemberNotificationTokenParam;
import com.dortero.main.infrastructure.param.UploadImageParam;
import com.dortero.main.infrastructure.param.UploadPostImageVideoForMemberParam;
import com.dortero.main.infrastructure.param.ValidateMemberRegistrationParam;
import com.dortero.main.infrastructure.param.VerifyPasscodeForForgetPasswordForMemberParam;
import com.dortero.main.infrastructure.response.AcceptToBecomeHubUserResponse;
import com.dortero.main.infrastructure.response.AddPostForMemberResponse;
import com.dortero.main.infrastructure.response.AnswerQuestionnaireForMemberResponse;
import com.dortero.main.infrastructure.response.AttendEventResponse;
import com.dortero.main.infrastructure.response.BookingFacilityResponse;
import com.dortero.main.infrastructure.response.CancelBookingFacilityResponse;
import com.dortero.main.infrastructure.response.CancelEnrollEventResponse;
import com.dortero.main.infrastructure.response.CancelMemberPendingCheckoutResponse;
import com.dortero.main.infrastructure.response.ChangePasswordForMemberResponse;
import com.dortero.main.infrastructure.response.ChangeSettingsForMemberResponse;
import com.dortero.main.infrastructure.response.Check2FAIsAllowToEnableResponse;
import com.dortero.main.infrastructure.response.CheckInFacilityResponse;
import com.dortero.main.infrastructure.response.CheckOutFacilityResponse;
import com.dortero.main.infrastructure.response.ConfirmAsPotentialUserResponse;
import com.dortero.main.infrastructure.response.DeleteInboxItemForMemberResponse;
import com.dortero.main.infrastructure.response.DeleteInboxItemsForMemberResponse;
import com.dortero.main.infrastructure.response.DeleteMessageResponse;
import com.dortero.main.infrastructure.response.EditMemberProfileResponse;
import com.dortero.main.infrastructure.response.EditMessageResponse;
import com.dortero.main.infrastructure.response.EditPostForMemberResponse;
import com.dortero.main.infrastructure.response.EnrollEventResponse;
import com.dortero.main.infrastructure.response.EnrollEventWithEmergencyContactResponse;
import com.dortero.main.infrastructure.response.ForgetPasswordForMemberResponse;
import com.dortero.main.infrastructure.response.ForgotLoginIDResponse;
import com.dortero.main.infrastructure.response.GetAboutUsForMemberResponse;
import com.dortero.main.infrastructure.response.GetAnsweredQuestionnaireForMemberResponse;
import com.dortero.main.infrastructure.response.GetAnsweredQuestionnaireListForMemberResponse;
import com.dortero.main.infrastructure.response.GetAppSettingResponse;
import com.dortero.main.infrastructure.response.GetChatTopicListResponse;
import com.dortero.main.infrastructure.response.GetChatTopicResponse;
import com.dortero.main.infrastructure.response.GetCopyRightResponse;
import com.dortero.main.infrastructure.response.GetCurrentMemberProfileResponse;
import com.dortero.main.infrastructure.response.GetCurrentMemberRewardPointResponse;
import com.dortero.main.infrastructure.response.GetEventListResponse;
import com.dortero.main.infrastructure.response.GetEventResponse;
import com.dortero.main.infrastructure.response.GetFacilityForMemberResponse;
import com.dortero.main.infrastructure.response.GetFacilityListForMemberResponse;
import com.dortero.main.infrastructure.response.GetFacilityTimeSlotDatesResponse;
import com.dortero.main.infrastructure.response.GetFacilityTimeSlotReservationsResponse;
import com.dortero.main.infrastructure.response.GetGuestHomeScreenResponse;
import com.dortero.main.infrastructure.response.GetHubsResponse;
import com.dortero.main.infrastructure.response.GetInboxDetailForMemberResponse;
import com.dortero.main.infrastructure.response.GetInboxListForMemberResponse;
import com.dortero.main.infrastructure.response.GetMemberMainScreenResponse;
import com.dortero.main.infrastructure.response.GetMemberProfileResponse;
import com.dortero.main.infrastructure.response.GetMemberRedemptionForMemberResponse;
import com.dortero.main.infrastructure.response.GetMemberRedemptionListForMemberResponse;
import com.dortero.main.infrastructure.response.GetMemberRewardItemForMemberResponse;
import com.dortero.main.infrastructure.response.GetMemberRewardItemListForMemberResponse;
import com.dortero.main.infrastructure.response.GetMemberRewardTransactionForMemberResponse;
import com.dortero.main.infrastructure.response.GetMemberRewardTransactionListForMemberResponse;
import com.dortero.main.infrastructure.response.GetMessageListResponse;
import com.dortero.main.infrastructure.response.GetMessageReadStatusesResponse;
import com.dortero.main.infrastructure.response.GetMessageResponse;
import com.dortero.main.infrastructure.response.GetPersonalInformationCollectionStatementResponse;
import com.dortero.main.infrastructure.response.GetPostCommentsForMemberResponse;
import com.dortero.main.infrastructure.response.GetPostForMemberResponse;
import com.dortero.main.infrastructure.response.GetPostFromCommentForMemberResponse;
import com.dortero.main.infrastructure.response.GetPostListForMemberResponse;
import com.dortero.main.infrastructure.response.GetPrivacyPolicyResponse;
import com.dortero.main.infrastructure.response.GetProfilePicResponse;
import com.dortero.main.infrastructure.response.GetQuestionnaireAudioForMemberResponse;
import com.dortero.main.infrastructure.response.GetQuestionnaireForMemberResponse;
import com.dortero.main.infrastructure.response.GetQuestionnaireListForMemberResponse;
import com.dortero.main.infrastructure.response.GetTermsAndConditionsForMemberResponse;
import com.dortero.main.infrastructure.response.LeaveGroupResponse;
import com.dortero.main.infrastructure.response.LoginMemberResponse;
import com.dortero.main.infrastructure.response.LoginMemberWithPasscodeResponse;
import com.dortero.main.infrastructure.response.LogoutMemberResponse;
import com.dortero.main.infrastructure.response.MarkInboxItemsAsReadForMemberResponse;
import com.dortero.main.infrastructure.response.MemberCheckinResponse;
import com.dortero.main.infrastructure.response.MemberCheckoutResponse;
import com.dortero.main.infrastructure.response.MemberConfirmToChangePhoneNumberWithPasscodeResponse;
import com.dortero.main.infrastructure.response.MemberPendingCheckoutResponse;
import com.dortero.main.infrastructure.response.MemberRequestToChangePhoneNumberResponse;
import com.dortero.main.infrastructure.response.MemberTransferToAnotherHubResponse;
import com.dortero.main.infrastructure.response.MemberWithdrawalResponse;
import com.dortero.main.infrastructure.response.PostFeedbackForMemberResponse;
import com.dortero.main.infrastructure.response.ReEnrollEventResponse;
import com.dortero.main.infrastructure.response.ReadChatTopicResponse;
import com.dortero.main.infrastructure.response.ReadMessagesResponse;
import com.dortero.main.infrastructure.response.RedeemRewardItemForMemberResponse;
import com.dortero.main.infrastructure.response.RedeemRewardItemResponse;
import com.dortero.main.infrastructure.response.RegisterAsPotentialUserResponse;
import com.dortero.main.infrastructure.response.RemovePostForMemberResponse;
import com.dortero.main.infrastructure.response.RemoveProfilePicResponse;
import com.dortero.main.infrastructure.response.RequestPassCodeForForgetPasswordForMemberResponse;
import com.dortero.main.infrastructure.response.RequestPassCodeForLoginMemberResponse;
import com.dortero.main.infrastructure.response.RequestPassCodeForRegisterResponse;
import com.dortero.main.infrastructure.response.ResetPasswordForMemberResponse;
import com.dortero.main.infrastructure.response.SaveQuestionnaireForMemberResponse;
import com.dortero.main.infrastructure.response.ScanHubQRCodeToCheckInOutResponse;
import com.dortero.main.infrastructure.response.SendMessageResponse;
import com.dortero.main.infrastructure.response.SetProfilePicResponse;
import com.dortero.main.infrastructure.response.UpdateMemberNotificationTokenResponse;
import com.dortero.main.infrastructure.response.UploadImageResponse;
import com.dortero.main.infrastructure.response.UploadPostImageVideoForMemberResponse;
import com.dortero.main.infrastructure.response.ValidateMemberRegistrationResponse;
import com.dortero.main.infrastructure.response.VerifyPasscodeForForgetPasswordForMemberResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit.create implements this interface with a dynamic proxy. Each method's annotations are
 * parsed and checked on its first invocation, or up front if eager validation is enabled, and the
 * result is cached. A bad annotation therefore shows up as an IllegalArgumentException at that
 * point, not at compile time. Every path here starts with a slash, so it resolves against the host
 * root of the base URL and drops any path segment the base URL has. A base URL ending in /api/
 * still sends /GetHubs to the root, not under /api/.
 */
public interface DorteroServerAPI {

    /* Login */
    @POST("/LoginMemberWithPasscode")
    Call<LoginMemberWithPasscodeResponse> loginMemberWithPasscode(@Header("Authorization") String token, @Body LoginMemberWithPasscodeParam param);

    /**
     * The final modifier on token changes nothing for callers or for Retrofit. The header value is
     * sent exactly as given, so any scheme prefix the server expects must already be in the
     * string. A null token makes Retrofit leave the Authorization header out entirely rather than
     * send it empty.
     */
    @POST("/LoginMember")
    Call<LoginMemberResponse> loginMember(@Header("Authorization") final String token, @Body LoginMemberParam param);

    @POST("/LogoutMember")
    Call<LogoutMemberResponse> logoutMember(@Header("Authorization") String token, @Body LogoutMemberParam param);

    /**
     * The returned Call stays inert until it runs. To resend a passcode after a failure, get a new
     * Call from this method or clone() the old one. A Call that has already run throws
     * IllegalStateException on a second execute or enqueue.
     */
    @POST("/RequestPassCodeForLoginMember")
    Call<RequestPassCodeForLoginMemberResponse> requestPassCodeForLoginMember(@Header("Authorization") String token, @Body RequestPassCodeForLoginMemberParam param);

    /**
     * The caller handles the response. On a non-2xx status, Response.body() is null and the
     * payload is in errorBody(). A body that the configured converter cannot map to
     * Check2FAIsAllowToEnableResponse surfaces as an exception or onFailure, not as a response.
     */
    @POST("/Check2FAIsAllowToEnable")
    Call<Check2FAIsAllowToEnableResponse> check2FAIsAllowToEnable(@Header("Authorization") String token, @Body Check2FAIsAllowToEnableParam param);

    /* Password */
    @POST("/ChangePasswordForMember")
    Call<ChangePasswordForMemberResponse> changePasswordForMember(@Header("Authorization") String token, @Body ChangePasswordForMemberParam param);

    /**
     * Reset, change and forget share the same shape but each has its own param and response types.
     * Passing the wrong param to one of them is therefore a compile error, not a wrong request at
     * runtime.
     */
    @POST("/ResetPasswordForMember")
    Call<ResetPasswordForMemberResponse> resetPasswordForMember(@Header("Authorization") String token, @Body ResetPasswordForMemberParam param);

    /**
     * Retrofit sends each path exactly as written in the annotation, and the method name plays no
     * part. ForgetPasswordForMember here and ForgotLoginID further down are separate requests, and
     * renaming this Java method leaves the request unchanged.
     */
    @POST("/ForgetPasswordForMember")
    Call<ForgetPasswordForMemberResponse> forgetPasswordForMember(@Header("Authorization") String token, @Body ForgetPasswordForMemberParam param);

    /**
     * This request and verifyPasscodeForForgetPasswordForMember are separate round trips, and this
     * interface keeps nothing between them. Any value the verify request needs from this reply
     * must be copied into its param by the caller.
     */
    @POST("/RequestPassCodeForForgetPasswordForMember")
    Call<RequestPassCodeForForgetPasswordForMemberResponse> requestPassCodeForForgetPasswordForMember(@Header("Authorization") String token, @Body RequestPassCodeForForgetPasswordForMemberParam param);

    /**
     * The token header is declared even in a flow that may run before the member has a session. A
     * null token omits the header, while an empty string sends an Authorization header with an
     * empty value, which is a different request.
     */
    @POST("/VerifyPasscodeForForgetPasswordForMember")
    Call<VerifyPasscodeForForgetPasswordForMemberResponse> verifyPasscodeForForgetPasswordForMember(@Header("Authorization") String token, @Body VerifyPasscodeForForgetPasswordForMemberParam param);

    /* Register */
    @POST("/RequestPassCodeForRegister")
    Call<RequestPassCodeForRegisterResponse> requestPassCodeForRegister(@Header("Authorization") String token, @Body RequestPassCodeForRegisterParam param);

    /**
     * The param is serialized by the converter factory registered on the Retrofit instance. The
     * field names on the wire therefore follow that converter's mapping of
     * RegisterAsPotentialUserParam, not anything declared in this interface.
     */
    @POST("/RegisterAsPotentialUser")
    Call<RegisterAsPotentialUserResponse> registerAsPotentialUser(@Header("Authorization") String token, @Body RegisterAsPotentialUserParam param);

    /**
     * The converter builds ConfirmAsPotentialUserResponse from the reply body for this path only.
     * If the server changes this reply, only this response class needs to follow.
     */
    @POST("/ConfirmAsPotentialUser")
    Call<ConfirmAsPotentialUserResponse> confirmAsPotentialUser(@Header("Authorization") String token, @Body ConfirmAsPotentialUserParam param);

    /**
     * Any call here can run with execute(), which blocks the calling thread on network I/O and so
     * must stay off the main thread on Android. It can also run with enqueue(), whose callback
     * Retrofit's Android platform default delivers on the main thread.
     */
    @POST("/ValidateMemberRegistration")
    Call<ValidateMemberRegistrationResponse> validateMemberRegistration(@Header("Authorization") String token, @Body ValidateMemberRegistrationParam param);

    /**
     * cancel() on the returned Call aborts the HTTP exchange if it is still in flight, and an
     * enqueued call then reports onFailure. The server may already have applied the request by the
     * time the client cancels, so cancellation does not mean the action did not happen.
     */
    @POST("/AcceptToBecomeHubUser")
    Call<AcceptToBecomeHubUserResponse> acceptToBecomeHubUser(@Header("Authorization") String token, @Body AcceptToBecomeHubUserParam param);

    /* Chat Topic */
    @POST("/GetChatTopicList")
    Call<GetChatTopicListResponse> getChatTopicList(@Header("Authorization") String token, @Body GetChatTopicListParam param);

    /**
     * Fetching one topic is a separate round trip from getChatTopicList, with its own param type.
     * Any identifier taken from the list reply must be copied into GetChatTopicParam by the
     * caller.
     */
    @POST("/GetChatTopic")
    Call<GetChatTopicResponse> getChatTopic(@Header("Authorization") String token, @Body GetChatTopicParam param);

    /**
     * A state change still returns a typed response, so a reply body has to go through the
     * converter. A 204 or 205 reply skips the converter and yields a null body. An empty 200 body
     * goes to the converter, which may fail on it.
     */
    @POST("/ReadChatTopic")
    Call<ReadChatTopicResponse> readChatTopic(@Header("Authorization") String token, @Body ReadChatTopicParam param);

    /**
     * Timeouts come from the OkHttpClient behind the Retrofit instance, not from this declaration.
     * After a timeout, the Call alone cannot tell the caller whether the server already processed
     * the request.
     */
    @POST("/LeaveGroup")
    Call<LeaveGroupResponse> leaveGroup(@Header("Authorization") String token, @Body LeaveGroupParam param);

    /* Image */
    @Multipart
    @POST("/UploadImage")
    Call<UploadImageResponse> uploadImage(@Header("Authorization") String token,
                                          @Part("request") UploadImageParam param,
                                          @Part MultipartBody.Part image);

    /* Facilities */
    @POST("/GetFacilityListForMember")
    Call<GetFacilityListForMemberResponse> getFacilityListForMember(@Header("Authorization") String token, @Body GetFacilityListForMemberParam param);

    /**
     * Each invocation returns a new Call, and nothing here merges duplicates. Repeated triggers in
     * the UI therefore send repeated requests unless the caller guards against them.
     */
    @POST("/GetFacilityForMember")
    Call<GetFacilityForMemberResponse> getFacilityForMember(@Header("Authorization") String token, @Body GetFacilityForMemberParam param);

    /**
     * Dates and reservations come from two independent calls with separate param types. Any value
     * from this reply that the reservations query needs must be copied into
     * GetFacilityTimeSlotReservationsParam by the caller.
     */
    @POST("/GetFacilityTimeSlotDates")
    Call<GetFacilityTimeSlotDatesResponse> getFacilityTimeSlotDates(@Header("Authorization") String token, @Body GetFacilityTimeSlotDatesParam param);

    /**
     * Retrofit reads the response class from the Call type argument when it parses the method.
     * That argument must be a concrete type, because a type variable or wildcard in the return
     * type is rejected.
     */
    @POST("/GetFacilityTimeSlotReservations")
    Call<GetFacilityTimeSlotReservationsResponse> getFacilityTimeSlotReservations(@Header("Authorization") String token, @Body GetFacilityTimeSlotReservationsParam param);

    /**
     * Check-in and check-out are separate paths with separate params. This interface does not stop
     * a check-out from being sent without a prior check-in.
     */
    @POST("/CheckInFacility")
    Call<CheckInFacilityResponse> checkInFacility(@Header("Authorization") String token, @Body CheckInFacilityParam param);

    /**
     * If the network fails after this request was written, the caller cannot know whether the
     * check-out took effect. Retrying through clone() sends a second, independent request.
     */
    @POST("/CheckOutFacility")
    Call<CheckOutFacilityResponse> checkOutFacility(@Header("Authorization") String token, @Body CheckOutFacilityParam param);

    /**
     * One execution sends one request. A booking retried after a timeout is a fresh POST, and this
     * client code does nothing to stop it from creating a second booking.
     */
    @POST("/BookingFacility")
    Call<BookingFacilityResponse> bookingFacility(@Header("Authorization") String token, @Body BookingFacilityParam param);

    /**
     * Takes its own param type, not BookingFacilityParam. Whatever identifies the booking to
     * cancel must be set on CancelBookingFacilityParam.
     */
    @POST("/CancelBookingFacility")
    Call<CancelBookingFacilityResponse> cancelBookingFacility(@Header("Authorization") String token, @Body CancelBookingFacilityParam param);

    /* Member Profile */
    @POST("/GetProfilePic")
    Call<GetProfilePicResponse> getProfilePic(@Header("Authorization") String token, @Body GetProfilePicParam param);

    /**
     * Unlike the multipart methods, this is a plain body request with no file part. Any picture
     * data or reference has to travel inside the fields of SetProfilePicParam.
     */
    @POST("/SetProfilePic")
    Call<SetProfilePicResponse> setProfilePic(@Header("Authorization") String token, @Body SetProfilePicParam param);

    /**
     * Sends a body even though it only removes. As with every non-multipart method here, a null
     * param fails the call before sending.
     */
    @POST("/RemoveProfilePic")
    Call<RemoveProfilePicResponse> removeProfilePic(@Header("Authorization") String token, @Body RemoveProfilePicParam param);

    /**
     * Reads use POST like everything else, and OkHttp's HTTP cache stores only GET responses.
     * Repeating this call is therefore never answered from that cache.
     */
    @POST("/GetCurrentMemberProfile")
    Call<GetCurrentMemberProfileResponse> getCurrentMemberProfile(@Header("Authorization") String token, @Body GetCurrentMemberProfileParam param);

    /**
     * Has a param and response type distinct from getCurrentMemberProfile. The two calls cannot be
     * swapped without changing both types at the call site.
     */
    @POST("/GetMemberProfile")
    Call<GetMemberProfileResponse> getMemberProfile(@Header("Authorization") String token, @Body GetMemberProfileParam param);

    /**
     * Only the fields the converter writes appear in the body. Whether a null field in
     * EditMemberProfileParam is left out or sent as null depends on the converter's null handling.
     */
    @POST("/EditMemberProfile")
    Call<EditMemberProfileResponse> editMemberProfile(@Header("Authorization") String token, @Body EditMemberProfileParam param);

    /**
     * Returns a single aggregate response type for this path. Its shape is whatever the converter
     * maps from the reply into GetMemberMainScreenResponse.
     */
    @POST("/GetMemberMainScreen")
    Call<GetMemberMainScreenResponse> getMemberMainScreen(@Header("Authorization") String token, @Body GetMemberMainScreenParam param);

    /**
     * Still declares the Authorization header like every other method. A caller without a session
     * can pass null, and the header is then omitted.
     */
    @POST("/GetGuestHomeScreen")
    Call<GetGuestHomeScreenResponse> getGuestHomeScreen(@Header("Authorization") String token, @Body GetGuestHomeScreenParam param);

    /**
     * The list read and the single answered-questionnaire read below are separate round trips.
     * Opening one item from the list takes a second call.
     */
    @POST("/GetAnsweredQuestionnaireListForMember")
    Call<GetAnsweredQuestionnaireListForMemberResponse> getAnsweredQuestionnaireListForMember(@Header("Authorization") String token, @Body GetAnsweredQuestionnaireListForMemberParam param);

    /**
     * Uses its own param class, so any identifier chosen from the list reply must be copied into
     * GetAnsweredQuestionnaireForMemberParam.
     */
    @POST("/GetAnsweredQuestionnaireForMember")
    Call<GetAnsweredQuestionnaireForMemberResponse> getAnsweredQuestionnaireForMember(@Header("Authorization") String token, @Body GetAnsweredQuestionnaireForMemberParam param);

    /* Reward */
    @POST("/GetCurrentMemberRewardPoint")
    Call<GetCurrentMemberRewardPointResponse> getCurrentMemberRewardPoint(@Header("Authorization") String token, @Body GetCurrentMemberRewardPointParam param);

    /**
     * Reward items, redemptions and transactions each come as a list/detail pair of paths. Each
     * path has distinct param and response types, which keeps the pairs from being mixed at
     * compile time.
     */
    @POST("/GetMemberRewardItemListForMember")
    Call<GetMemberRewardItemListForMemberResponse> getMemberRewardItemListForMember(@Header("Authorization") String token, @Body GetMemberRewardItemListForMemberParam param);

    /**
     * Single-item counterpart of getMemberRewardItemListForMember. It needs its own Call, and the
     * two are not batched.
     */
    @POST("/GetMemberRewardItemForMember")
    Call<GetMemberRewardItemForMemberResponse> getMemberRewardItemForMember(@Header("Authorization") String token, @Body GetMemberRewardItemForMemberParam param);

    /**
     * Redemption history is read separately from reward items. A screen that shows both needs two
     * requests.
     */
    @POST("/GetMemberRedemptionListForMember")
    Call<GetMemberRedemptionListForMemberResponse> getMemberRedemptionListForMember(@Header("Authorization") String token, @Body GetMemberRedemptionListForMemberParam param);

    /**
     * Detail read for one redemption, with its identifying fields set on
     * GetMemberRedemptionForMemberParam by the caller.
     */
    @POST("/GetMemberRedemptionForMember")
    Call<GetMemberRedemptionForMemberResponse> getMemberRedemptionForMember(@Header("Authorization") String token, @Body GetMemberRedemptionForMemberParam param);

    /**
     * There is also a separate /RedeemRewardItem endpoint under the main-screen group, with its
     * own RedeemRewardItemParam and response types. The two are distinct requests and their types
     * are not interchangeable.
     */
    @POST("/RedeemRewardItemForMember")
    Call<RedeemRewardItemForMemberResponse> redeemRewardItemForMember(@Header("Authorization") String token, @Body RedeemRewardItemForMemberParam param);

    /**
     * List of reward transactions, paired with the single read below. Both return fresh network
     * results on each call because POST responses are not cached by OkHttp.
     */
    @POST("/GetMemberRewardTransactionListForMember")
    Call<GetMemberRewardTransactionListForMemberResponse> getMemberRewardTransactionListForMember(@Header("Authorization") String token, @Body GetMemberRewardTransactionListForMemberParam param);

    /**
     * Detail read for one transaction. Retrying after a failure needs clone() or a new call, since
     * a Call runs only once.
     */
    @POST("/GetMemberRewardTransactionForMember")
    Call<GetMemberRewardTransactionForMemberResponse> getMemberRewardTransactionForMember(@Header("Authorization") String token, @Body GetMemberRewardTransactionForMemberParam param);

    /* Member Main Screen */
    @POST("/RedeemRewardItem")
    Call<RedeemRewardItemResponse> redeemRewardItem(@Header("Authorization") String token, @Body RedeemRewardItemParam param);

    /**
     * The questionnaire list, its audio, the full questionnaire and the answer/save writes are all
     * separate paths. This interface sets no order among them.
     */
    @POST("/GetQuestionnaireListForMember")
    Call<GetQuestionnaireListForMemberResponse> getQuestionnaireListForMember(@Header("Authorization") String token, @Body GetQuestionnaireListForMemberParam param);

    /**
     * Audio is fetched through the same JSON-style typed response as other reads, not as a raw
     * stream. The payload is whatever the converter maps into
     * GetQuestionnaireAudioForMemberResponse.
     */
    @POST("/GetQuestionnaireAudioForMember")
    Call<GetQuestionnaireAudioForMemberResponse> getQuestionnaireAudioForMember(@Header("Authorization") String token, @Body GetQuestionnaireAudioForMemberParam param);

    /**
     * Fetches one questionnaire, separate from the audio request above. Showing both needs two
     * calls.
     */
    @POST("/GetQuestionnaireForMember")
    Call<GetQuestionnaireForMemberResponse> getQuestionnaireForMember(@Header("Authorization") String token, @Body GetQuestionnaireForMemberParam param);

    /**
     * Answer and save below are different paths with different param types. Swapping one for the
     * other is a compile error, not a silent change in behaviour.
     */
    @POST("/AnswerQuestionnaireForMember")
    Call<AnswerQuestionnaireForMemberResponse> answerQuestionnaireForMember(@Header("Authorization") String token, @Body AnswerQuestionnaireForMemberParam param);

    /**
     * A separate write from answerQuestionnaireForMember, sent to its own path with
     * SaveQuestionnaireForMemberParam.
     */
    @POST("/SaveQuestionnaireForMember")
    Call<SaveQuestionnaireForMemberResponse> saveQuestionnaireForMember(@Header("Authorization") String token, @Body SaveQuestionnaireForMemberParam param);

    /**
     * List read for the inbox. The detail, mark-read and delete calls that follow each build an
     * independent request.
     */
    @POST("/GetInboxListForMember")
    Call<GetInboxListForMemberResponse> getInboxListForMember(@Header("Authorization") String token, @Body GetInboxListForMemberParam param);

    /**
     * Detail read for one inbox item. Marking it read is a separate request,
     * markInboxItemsAsReadForMember.
     */
    @POST("/GetInboxDetailForMember")
    Call<GetInboxDetailForMemberResponse> getInboxDetailForMember(@Header("Authorization") String token, @Body GetInboxDetailForMemberParam param);

    /**
     * Takes a single param object for the whole mark-read operation. Whether one or several items
     * are covered depends on what the caller puts in MarkInboxItemsAsReadForMemberParam.
     */
    @POST("/MarkInboxItemsAsReadForMember")
    Call<MarkInboxItemsAsReadForMemberResponse> markInboxItemsAsReadForMember(@Header("Authorization") String token, @Body MarkInboxItemsAsReadForMemberParam param);

    /**
     * The singular DeleteInboxItemForMember and the plural DeleteInboxItemsForMember below differ
     * by one letter in the path. Each annotation string must match its server path exactly.
     */
    @POST("/DeleteInboxItemForMember")
    Call<DeleteInboxItemForMemberResponse> deleteInboxItemForMember(@Header("Authorization") String token, @Body DeleteInboxItemForMemberParam param);

    /**
     * Plural counterpart of the call above, with its own param type, so one request can carry
     * whatever set the caller places in DeleteInboxItemsForMemberParam.
     */
    @POST("/DeleteInboxItemsForMember")
    Call<DeleteInboxItemsForMemberResponse> deleteInboxItemsForMember(@Header("Authorization") String token, @Body DeleteInboxItemsForMemberParam param);

    /* App Setting */
    @POST("/GetAppSetting")
    Call<GetAppSettingResponse> getAppSetting(@Header("Authorization") String token, @Body GetAppSettingParam param);

    /**
     * Takes the token header like the rest of the file. A null token omits the header, so the call
     * can be made before login if the server allows it.
     */
    @POST("/GetHubs")
    Call<GetHubsResponse> getHubs(@Header("Authorization") String token, @Body GetHubsParam param);

    /**
     * The statement reads in this file, including this one, each send a body param and return a
     * typed response, even where the param class may carry no fields.
     */
    @POST("/GetPrivacyPolicy")
    Call<GetPrivacyPolicyResponse> getPrivacyPolicy(@Header("Authorization") String token, @Body GetPrivacyPolicyParam param);

    /* Event */
    @POST("/GetEventList")
    Call<GetEventListResponse> getEventList(@Header("Authorization") String token, @Body GetEventListParam param);

    /**
     * Re-enrol is its own path, separate from enrollEvent and enrollEventWithEmergencyContact.
     * Each of the three has distinct param and response types.
     */
    @POST("/ReEnrollEvent")
    Call<ReEnrollEventResponse> reEnrollEvent(@Header("Authorization") String token, @Body ReEnrollEventParam param);

    /**
     * Detail read for one event, distinct from getEventList. Any identifier picked from the list
     * must be copied into GetEventParam.
     */
    @POST("/GetEvent")
    Call<GetEventResponse> getEvent(@Header("Authorization") String token, @Body GetEventParam param);

    /**
     * This plain enrol and the emergency-contact variant below are separate endpoints. The caller
     * decides which one to use by which method it calls.
     */
    @POST("/EnrollEvent")
    Call<EnrollEventResponse> enrollEvent(@Header("Authorization") String token, @Body EnrollEventParam param);

    /**
     * The emergency contact data travels inside EnrollEventWithEmergencyContactParam as part of
     * the serialized body, not as extra parts or headers.
     */
    @POST("/EnrollEventWithEmergencyContact")
    Call<EnrollEventWithEmergencyContactResponse> enrollEventWithEmergencyContact(@Header("Authorization") String token, @Body EnrollEventWithEmergencyContactParam param);

    /**
     * Cancelling an enrolment is a separate POST. Retrying it after a timeout sends a second
     * request rather than resuming the first.
     */
    @POST("/CancelEnrollEvent")
    Call<CancelEnrollEventResponse> cancelEnrollEvent(@Header("Authorization") String token, @Body CancelEnrollEventParam param);

    /**
     * Attendance goes to its own path with AttendEventParam. This interface does not check it
     * against an earlier enrolment call.
     */
    @POST("/AttendEvent")
    Call<AttendEventResponse> attendEvent(@Header("Authorization") String token, @Body AttendEventParam param);

    /* Message */
    @POST("/GetMessage")
    Call<GetMessageResponse> getMessage(@Header("Authorization") String token, @Body GetMessageParam param);

    /**
     * List read for messages, separate from the single getMessage read above it. Each returns its
     * own response type.
     */
    @POST("/GetMessageList")
    Call<GetMessageListResponse> getMessageList(@Header("Authorization") String token, @Body GetMessageListParam param);

    /**
     * Delete and edit take different param types. A message identifier has to be placed in each
     * one by the caller.
     */
    @POST("/DeleteMessage")
    Call<DeleteMessageResponse> deleteMessage(@Header("Authorization") String token, @Body DeleteMessageParam param);

    /**
     * Sends the edited content in EditMessageParam as a plain JSON-style body, unlike sendMessage,
     * which is multipart and can carry attachments.
     */
    @POST("/EditMessage")
    Call<EditMessageResponse> editMessage(@Header("Authorization") String token, @Body EditMessageParam param);

    /**
     * Marks messages read through a plain body request. getMessageReadStatuses below reads those
     * statuses back in a separate call.
     */
    @POST("/ReadMessages")
    Call<ReadMessagesResponse> readMessages(@Header("Authorization") String token, @Body ReadMessagesParam param);

    @Multipart
    @POST("/SendMessage")
    Call<SendMessageResponse> sendMessage(@Header("Authorization") String token,
                                          @Part("request") SendMessageParam param,
                                          @Part MultipartBody.Part attachment1,
                                          @Part MultipartBody.Part attachment2);

    /**
     * Read statuses come back as their own response type. A caller that has just called
     * readMessages needs this separate request to see the updated state.
     */
    @POST("/GetMessageReadStatuses")
    Call<GetMessageReadStatusesResponse> getMessageReadStatuses(@Header("Authorization") String token, @Body GetMessageReadStatusesParam param);

    /* Statements */
    @POST("/GetCopyRight")
    Call<GetCopyRightResponse> getCopyRight(@Header("Authorization") String token, @Body GetCopyRightParam param);

    /**
     * The statement and legal-text reads here follow the same rule as every other method: the body
     * param must not be null, or the request fails before sending.
     */
    @POST("/GetPersonalInformationCollectionStatement")
    Call<GetPersonalInformationCollectionStatementResponse> getPersonalInformationCollectionStatement(@Header("Authorization") String token, @Body GetPersonalInformationCollectionStatementParam param);

    /**
     * Returns GetAboutUsForMemberResponse parsed by the configured converter. A non-2xx reply
     * leaves body() null, with the payload in errorBody().
     */
    @POST("/GetAboutUsForMember")
    Call<GetAboutUsForMemberResponse> getAboutUsForMember(@Header("Authorization") String token, @Body GetAboutUsForMemberParam param);

    /**
     * Like the other statement reads, this goes out as POST, so OkHttp's HTTP cache never serves
     * it. The caller must keep a result it wants to reuse.
     */
    @POST("/GetTermsAndConditionsForMember")
    Call<GetTermsAndConditionsForMemberResponse> getTermsAndConditionsForMember(@Header("Authorization") String token, @Body GetTermsAndConditionsForMemberParam param);

    /* Post */
    @POST("/GetPostListForMember")
    Call<GetPostListForMemberResponse> getPostListForMember(@Header("Authorization") String token, @Body GetPostListForMemberParam param);

    /**
     * Detail read for one post, distinct from the list above. Comments come through
     * getPostCommentsForMember, not in this call's declared types.
     */
    @POST("/GetPostForMember")
    Call<GetPostForMemberResponse> getPostForMember(@Header("Authorization") String token, @Body GetPostForMemberParam param);

    /**
     * Removes a post with a plain body request. A timeout leaves the outcome unknown to the
     * caller, and a retry is a new request.
     */
    @POST("/RemovePostForMember")
    Call<RemovePostForMemberResponse> removePostForMember(@Header("Authorization") String token, @Body RemovePostForMemberParam param);

    /**
     * Takes GetPostFromCommentForMemberParam, not GetPostForMemberParam. This lets the caller
     * start from a comment's data without first calling getPostForMember.
     */
    @POST("/GetPostFromCommentForMember")
    Call<GetPostFromCommentForMemberResponse> getPostFromCommentForMember(@Header("Authorization") String token, @Body GetPostFromCommentForMemberParam param);

    /**
     * Adding and editing a post are plain body requests with no file parts. Media goes through the
     * separate multipart uploadPostImageVideoForMember call.
     */
    @POST("/AddPostForMember")
    Call<AddPostForMemberResponse> addPostForMember(@Header("Authorization") String token, @Body AddPostForMemberParam param);

    /**
     * Edits go to their own path with EditPostForMemberParam. Add and edit cannot be swapped at
     * compile time.
     */
    @POST("/EditPostForMember")
    Call<EditPostForMemberResponse> editPostForMember(@Header("Authorization") String token, @Body EditPostForMemberParam param);

    @Multipart
    @POST("/UploadPostImageVideoForMember")
    Call<UploadPostImageVideoForMemberResponse> uploadPostImageVideoForMember(@Header("Authorization") String token,
                                                                              @Part("request") UploadPostImageVideoForMemberParam param,
                                                                              @Part MultipartBody.Part image,
                                                                              @Part MultipartBody.Part video);

    /**
     * Feedback on a post is a plain body write to its own path. Nothing here ties it to an earlier
     * getPostForMember call.
     */
    @POST("/PostFeedbackForMember")
    Call<PostFeedbackForMemberResponse> postFeedbackForMember(@Header("Authorization") String token, @Body PostFeedbackForMemberParam param);

    /**
     * Reads a post's comments separately from the post itself. Showing a post with its comments
     * takes two requests.
     */
    @POST("/GetPostCommentsForMember")
    Call<GetPostCommentsForMemberResponse> getPostCommentsForMember(@Header("Authorization") String token, @Body GetPostCommentsForMemberParam param);

    /* MemberSetting */
    @POST("/UpdateMemberNotificationToken")
    Call<UpdateMemberNotificationTokenResponse> updateMemberNotificationToken(@Header("Authorization") String token, @Body UpdateMemberNotificationTokenParam param);

    /**
     * Settings changes go in ChangeSettingsForMemberParam. Which settings are sent depends on the
     * fields the converter writes from that object.
     */
    @POST("/ChangeSettingsForMember")
    Call<ChangeSettingsForMemberResponse> changeSettingsForMember(@Header("Authorization") String token, @Body ChangeSettingsForMemberParam param);

    /**
     * Like the password-recovery calls, this one still declares the Authorization header. A caller
     * without a session can pass null to omit it.
     */
    @POST("/ForgotLoginID")
    Call<ForgotLoginIDResponse> forgotLoginID(@Header("Authorization") String token, @Body ForgotLoginIDParam param);

    /* Cancel Member */
    @POST("/MemberPendingCheckout")
    Call<MemberPendingCheckoutResponse> memberPendingCheckout(@Header("Authorization") String token, @Body MemberPendingCheckoutParam param);

    /**
     * Pending checkout, checkout, cancel-pending and withdrawal each have their own path and
     * types. This interface does not enforce any order between them.
     */
    @POST("/MemberCheckout")
    Call<MemberCheckoutResponse> memberCheckout(@Header("Authorization") String token, @Body MemberCheckoutParam param);

    /**
     * Withdrawal is its own path, separate from checkout. The two requests cannot be interchanged
     * at compile time because their param types differ.
     */
    @POST("/MemberWithdrawal")
    Call<MemberWithdrawalResponse> memberWithdrawal(@Header("Authorization") String token, @Body MemberWithdrawalParam param);

    @POST("/MemberCheckin")
    Call<MemberCheckinResponse> MemberCheckin(@Header("Authorization") String token, @Body MemberCheckinParam param);

    /**
     * Undoes a pending checkout through a separate request. Sending it without an earlier
     * memberPendingCheckout is not blocked here.
     */
    @POST("/CancelMemberPendingCheckout")
    Call<CancelMemberPendingCheckoutResponse> cancelMemberPendingCheckout(@Header("Authorization") String token, @Body CancelMemberPendingCheckoutParam param);

    /**
     * Whatever was read from the scanned code must be placed into ScanHubQRCodeToCheckInOutParam
     * by the caller. This interface sends only that param and the token.
     */
    @POST("/ScanHubQRCodeToCheckInOut")
    Call<ScanHubQRCodeToCheckInOutResponse> scanHubQRCodeToCheckInOut(@Header("Authorization") String token, @Body ScanHubQRCodeToCheckInOutParam param);

    /**
     * Requesting a phone number change and confirming it with a passcode are two separate
     * requests. Any value the confirm step needs from this reply must be copied into its param by
     * the caller.
     */
    @POST("/MemberRequestToChangePhoneNumber")
    Call<MemberRequestToChangePhoneNumberResponse> memberRequestToChangePhoneNumber(@Header("Authorization") String token, @Body MemberRequestToChangePhoneNumberParam param);

    /**
     * Confirmation step of the phone change. It is sent as an independent request, and this
     * interface keeps no state from memberRequestToChangePhoneNumber.
     */
    @POST("/MemberConfirmToChangePhoneNumberWithPasscode")
    Call<MemberConfirmToChangePhoneNumberWithPasscodeResponse> memberConfirmToChangePhoneNumberWithPasscode(@Header("Authorization") String token, @Body MemberConfirmToChangePhoneNumberWithPasscodeParam param);

    /**
     * The hub transfer sends only MemberTransferToAnotherHubParam and the token. The target hub
     * must be set on the param, since nothing else in the request carries it.
     */
    @POST("/MemberTransferToAnotherHub")
    Call<MemberTransferToAnotherHubResponse> memberTransferToAnotherHub(@Header("Authorization") String token, @Body MemberTransferToAnotherHubParam param);

}
