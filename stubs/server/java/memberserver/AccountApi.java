/*
 * Stands in for the member server the app talks to (the real one can't be had here).
 * AccountApi: login, 2FA and passcodes, registration, passwords, profile and settings,
 * membership actions from the inbox, and hub check-in/out.
 */
package memberserver;

import com.google.gson.JsonObject;
import memberserver.MemberServer.Fail;
import memberserver.MemberServer.Req;

import java.util.ArrayList;
import java.util.List;

final class AccountApi {
    private AccountApi() {
    }

    static void register(MemberServer s) {
        s.open("/LoginMember", (r, out) -> {
            JsonObject m = checkLogin(r);
            if (J.b(m, "is_enable_two_fa")) {
                r.st.issuePasscode("LOGIN", J.s(m, "login_id"), J.s(m, "phone_number"));
                throw new Fail("", "REQUIRED_2FA_PASSCODE");
            }
            loggedIn(r, m, out);
        });
        s.open("/LoginMemberWithPasscode", (r, out) -> {
            JsonObject m = checkLogin(r);
            r.st.checkPasscode("LOGIN", J.s(m, "login_id"), r.s("passcode"), true);
            loggedIn(r, m, out);
        });
        s.open("/RequestPassCodeForLoginMember", (r, out) -> {
            JsonObject m = checkLogin(r);
            r.st.issuePasscode("LOGIN", J.s(m, "login_id"), J.s(m, "phone_number"));
        });
        s.member("/LogoutMember", (r, out) -> r.st.tokens.remove(r.token));
        s.open("/Check2FAIsAllowToEnable", (r, out) -> {
            if (!validPhone(r.s("current_mobile")) && !J.str(r.body, "current_email").contains("@")) {
                throw new Fail("Two-factor authentication needs a mobile number", "TWO_FA_NOT_ALLOWED");
            }
        });
        s.member("/ChangePasswordForMember", (r, out) -> {
            if (!r.need("old_password").equals(J.s(r.member, "_password"))) throw new Fail("The current password is not correct", "INVALID_PASSWORD");
            r.member.addProperty("_password", checkPassword(r.need("new_password")));
        });

        // forgotten password: request a passcode, verify it, then reset (or log in) with it
        s.open("/RequestPassCodeForForgetPasswordForMember", (r, out) -> {
            JsonObject m = byLoginId(r);
            r.st.issuePasscode("FORGET_PASSWORD", J.s(m, "login_id"), J.s(m, "phone_number"));
        });
        s.open("/VerifyPasscodeForForgetPasswordForMember", (r, out) ->
                r.st.checkPasscode("FORGET_PASSWORD", J.s(byLoginId(r), "login_id"), r.s("passcode"), false));
        s.open("/ForgetPasswordForMember", (r, out) -> {
            JsonObject m = byLoginId(r);
            r.st.checkPasscode("FORGET_PASSWORD", J.s(m, "login_id"), r.s("passcode"), true);
            out.add("user", r.st.memberView(m));
            out.add("token", token(r, m));
        });
        s.open("/ResetPasswordForMember", (r, out) -> {
            JsonObject m = byLoginId(r);
            String passcode = r.s("passcode");
            if (passcode != null && !passcode.isEmpty()) {
                r.st.checkPasscode("FORGET_PASSWORD", J.s(m, "login_id"), passcode, true);
            } else if (!J.b(m, "is_required_reset_password") && !J.b(m, "_first_login_by_worker")) {
                throw new Fail("A passcode is needed to reset the password", "INVALID_PASSCODE");
            }
            m.addProperty("_password", checkPassword(r.need("password")));
            m.addProperty("is_required_reset_password", false);
            m.addProperty("_first_login_by_worker", false);
            out.add("user", r.st.memberView(m));
            out.add("token", token(r, m));
        });
        s.open("/ForgotLoginID", (r, out) -> {
            String phone = J.str(r.body, "mobile_no"), email = J.str(r.body, "email");
            JsonObject m = null;
            for (JsonObject x : r.st.all("members")) {
                if ((!phone.isEmpty() && phone.equals(J.s(x, "phone_number"))) || (!email.isEmpty() && email.equalsIgnoreCase(J.s(x, "email")))) m = x;
            }
            if (m == null) throw new Fail("No member has this mobile number or email", "MEMBER_NOT_FOUND");
            System.out.println("[member-server] SMS to " + J.s(m, "phone_number") + ": your login id is " + J.s(m, "login_id"));
        });

        // registration
        s.open("/ValidateMemberRegistration", (r, out) -> validateRegistration(r));
        s.open("/RequestPassCodeForRegister", (r, out) -> {
            String loginId = r.need("login_id");
            JsonObject m = r.st.find("members", "login_id", loginId);
            if (m != null && !"PENDING_REGISTER".equals(J.s(m, "member_status_id"))) throw new Fail("This login ID is already taken", "DUPLICATE_LOGIN_ID");
            r.st.issuePasscode("REGISTER", loginId, m == null ? null : J.s(m, "phone_number"));
        });
        s.open("/ConfirmAsPotentialUser", (r, out) -> {
            JsonObject m = byLoginId(r);
            if (!"PENDING_REGISTER".equals(J.s(m, "member_status_id"))) throw new Fail("This member is already registered", "ALREADY_REGISTERED");
            r.st.checkPasscode("REGISTER", J.s(m, "login_id"), r.s("passcode"), true);
            m.addProperty("_password", checkPassword(r.need("password")));
            m.addProperty("member_status_id", "ACTIVE");
            m.addProperty("member_type_id", "POTENTIAL_USER");
            out.add("user", r.st.memberView(m));
            out.add("token", token(r, m));
        });
        s.open("/RegisterAsPotentialUser", (r, out) -> {
            validateRegistration(r);
            for (String k : new String[]{"login_id", "password", "preferred_name", "hub_id"}) r.need(k);
            JsonObject m = r.st.insert("members", J.obj("member_code", "M" + r.st.digits(6), "registration_code", "R" + r.st.digits(6),
                    "login_id", r.need("login_id"), "_password", r.need("password"), "email", "",
                    "member_type_id", "POTENTIAL_USER", "member_status_id", "ACTIVE", "joined_at", r.st.nowStr(),
                    "is_enable", true, "is_deleted", false, "is_red_flag", false, "is_check_in", false, "urls", new ArrayList<>(),
                    "remark", "", "pics_consent", true, "last_pics_consent_date", r.st.nowStr(), "is_required_reset_password", false,
                    "default_lang_id", "LANG_" + r.lang.toUpperCase()));
            copyProfile(r, m, "preferred_name", "preferred_name", "name_chinese", "chinese_name", "name_english", "english_name",
                    "age", "age", "date_of_birth", "date_of_birth", "gender_id", "gender_id", "whatsapp", "whatsapp",
                    "phone", "phone_number", "other_contact", "other_contact", "hub_id", "hub_id", "district_id", "district_id",
                    "address", "address", "interest_things_ids", "interest_ids", "source_of_infos", "source_info_ids",
                    "worker_name", "worker_name", "is_enable_two_fa", "is_enable_two_fa", "is_icysc_member", "is_icysc_member",
                    "icysc_member_location", "icysc_member_location");
            out.add("user", r.st.memberView(m));
            out.add("token", token(r, m));
        });

        // profile and settings
        s.member("/GetCurrentMemberProfile", (r, out) -> {
            out.add("user", r.st.memberView(r.member));
            List<JsonObject> muted = new ArrayList<>();
            for (String id : J.strs(r.member, "_muted_channels")) {
                JsonObject c = r.st.setting("mute_channels", id);
                if (c != null) muted.add(c);
            }
            out.add("muted_channels", J.arr(muted));
        });
        s.member("/GetMemberProfile", (r, out) -> {
            JsonObject m = r.rec("members", r.need("hub_member_id"));
            List<JsonObject> interests = new ArrayList<>(), sources = new ArrayList<>();
            for (String id : J.strs(m, "interest_ids")) if (r.st.setting("interests", id) != null) interests.add(r.st.setting("interests", id));
            for (String id : J.strs(m, "source_info_ids")) if (r.st.setting("source_infos", id) != null) sources.add(r.st.setting("source_infos", id));
            out.add("user", J.obj("hub_member", r.st.memberView(m), "interests", interests, "source_infos", sources, "contact_methods", new ArrayList<>()));
        });
        s.member("/EditMemberProfile", (r, out) -> {
            JsonObject m = r.member;
            String login = r.s("login_id"), phone = r.s("phone");
            if (login != null && !login.isEmpty() && !login.equals(J.s(m, "login_id"))) {
                if (r.st.find("members", "login_id", login) != null) throw new Fail("This login ID is already taken", "DUPLICATE_LOGIN_ID");
                m.addProperty("login_id", login);
            }
            if (phone != null && !phone.isEmpty() && !phone.equals(J.s(m, "phone_number"))) {
                throw new Fail("Please change the phone number with a passcode", "PHONE_CHANGE_NEEDS_PASSCODE");
            }
            if (Boolean.TRUE.equals(r.ob("is_enable_two_fa")) && !validPhone(J.s(m, "phone_number"))) {
                throw new Fail("Two-factor authentication needs a mobile number", "TWO_FA_NOT_ALLOWED");
            }
            copyProfile(r, m, "preferred_name", "preferred_name", "name_chinese", "chinese_name", "name_english", "english_name",
                    "district_id", "district_id", "whatsapp", "whatsapp", "other_contact", "other_contact", "interest_ids", "interest_ids",
                    "address", "address", "date_of_birth", "date_of_birth", "register_age", "age", "gender_id", "gender_id",
                    "is_enable_two_fa", "is_enable_two_fa", "is_icysc_member", "is_icysc_member", "icysc_member_location", "icysc_member_location");
            m.addProperty("last_updated_at", r.st.nowStr());
            out.add("user", r.st.memberView(m));
        });
        s.member("/GetProfilePic", (r, out) -> out.addProperty("profile_pic_url", r.st.profilePicUrl(r.member)));
        s.member("/SetProfilePic", (r, out) -> {
            r.member.addProperty("_pic", r.st.consumeStaging(r.need("file_id")));
            out.addProperty("profile_pic_url", r.st.profilePicUrl(r.member));
        });
        s.member("/RemoveProfilePic", (r, out) -> r.member.remove("_pic"));
        s.member("/UploadImage", (r, out) -> out.add("file", r.st.stagingView(upload(r, "file"))));
        s.member("/UpdateMemberNotificationToken", (r, out) -> {
            J.put(r.member, "_notification_token", r.s("notification_token"));
            r.member.addProperty("_is_web", r.b("is_web"));
        });
        s.member("/ChangeSettingsForMember", (r, out) -> {
            for (String id : r.strs("muted_channels")) {
                if (r.st.setting("mute_channels", id) == null) throw new Fail("Unknown channel " + id, "INVALID_CHANNEL");
            }
            r.member.add("_muted_channels", J.arr(r.strs("muted_channels")));
            if (r.s("notification_token") != null) r.member.addProperty("_notification_token", r.s("notification_token"));
        });
        s.member("/MemberRequestToChangePhoneNumber", (r, out) -> {
            String phone = r.need("phone_number");
            if (!validPhone(phone)) throw new Fail("The phone number is not valid", "INVALID_PHONE");
            if (r.st.find("members", "phone_number", phone) != null) throw new Fail("This phone number is already used", "DUPLICATE_PHONE");
            r.st.issuePasscode("CHANGE_PHONE", J.s(r.member, "login_id"), phone);
        });
        s.member("/MemberConfirmToChangePhoneNumberWithPasscode", (r, out) -> {
            String phone = r.need("phone_number");
            r.st.checkPasscode("CHANGE_PHONE", phone, r.s("passcode"), true);
            r.member.addProperty("phone_number", phone);
        });

        // membership requests that arrive as inbox action items
        s.member("/AcceptToBecomeHubUser", (r, out) -> {
            JsonObject q = request(r, "hub_member_upgrade_request_log_id", "UPGRADE");
            q.addProperty("status", "ACCEPTED");
            r.member.addProperty("member_type_id", "HUB_USER");
            r.member.addProperty("joined_at", r.st.nowStr());
            r.st.notify(r.me(), "POTENTIAL_USER_ACCEPTED_TO_BECOME_HUB_USER", null, "Welcome", "You are now a hub user.");
        });
        s.member("/MemberTransferToAnotherHub", (r, out) -> {
            JsonObject q = request(r, "hub_member_transfer_id", "TRANSFER");
            boolean accept = r.b("is_accept");
            q.addProperty("status", accept ? "MEMBER_ACCEPTED" : "MEMBER_REJECTED");
            if (accept) r.member.addProperty("hub_id", J.s(q, "target_hub_id"));
        });
        s.member("/MemberWithdrawal", (r, out) -> {
            JsonObject q = request(r, "hub_member_withdrawn_id", "WITHDRAWAL");
            boolean accept = r.b("is_accept");
            q.addProperty("status", accept ? "ACCEPTED_WITHDRAWAL" : "REJECTED_WITHDRAWAL");
            J.put(q, "withdraw_reason_id", r.s("withdraw_reason_id"));
            if (accept) {
                r.member.addProperty("member_status_id", "WITHDRAWN");
                r.member.addProperty("is_enable", false);
                r.st.revokeTokens(r.me());
            }
        });

        // hub check-in/out: beacon enter/leave, QR code, explicit checkout
        s.member("/MemberCheckin", (r, out) -> {
            String major = r.need("major"), minor = r.need("minor");
            JsonObject hub = null;
            for (JsonObject h : r.st.all("hubs")) if (major.equals(J.s(h, "_beacon_major")) && minor.equals(J.s(h, "_beacon_minor"))) hub = h;
            if (hub == null) throw new Fail("No hub uses this beacon", "UNKNOWN_BEACON");
            r.st.finishPendingCheckout(r.member);
            r.member.remove("_pending_checkout_at");
            if (!J.b(r.member, "is_check_in") || !J.s(hub, "hub_id").equals(J.s(r.member, "_check_in_hub_id"))) {
                r.st.logHub(r.member, J.s(hub, "hub_id"), true, "i_beacon");
            }
        });
        s.member("/MemberPendingCheckout", (r, out) -> {
            r.st.finishPendingCheckout(r.member);
            if (!J.b(r.member, "is_check_in")) throw new Fail("", "NOT_YET_CHECK_IN");
            if (!J.has(r.member, "_pending_checkout_at")) {
                r.member.addProperty("_pending_checkout_at", r.st.nowStr());
                r.member.addProperty("_pending_checkout_id", r.st.newId("pending"));
            }
            out.addProperty("hub_member_pending_checkout_id", J.s(r.member, "_pending_checkout_id"));
            out.addProperty("pending_checkout_time", J.s(r.member, "_pending_checkout_at"));
        });
        s.member("/CancelMemberPendingCheckout", (r, out) -> {
            r.st.finishPendingCheckout(r.member);
            if (!J.has(r.member, "_pending_checkout_at")) throw new Fail("", "NO_PENDING_CHECKOUT");
            r.member.remove("_pending_checkout_at");
            r.member.remove("_pending_checkout_id");
        });
        s.member("/MemberCheckout", (r, out) -> {
            r.st.finishPendingCheckout(r.member);
            if (!J.b(r.member, "is_check_in")) throw new Fail("", "NOT_YET_CHECK_IN");
            r.member.remove("_pending_checkout_at");
            r.st.logHub(r.member, J.s(r.member, "_check_in_hub_id"), false, "worker");
        });
        s.member("/ScanHubQRCodeToCheckInOut", (r, out) -> {
            JsonObject hub = r.rec("hubs", r.need("hub_id"));
            r.st.finishPendingCheckout(r.member);
            r.member.remove("_pending_checkout_at");
            boolean in = !(J.b(r.member, "is_check_in") && J.s(hub, "hub_id").equals(J.s(r.member, "_check_in_hub_id")));
            JsonObject log = J.view(r.st.logHub(r.member, J.s(hub, "hub_id"), in, "qr_code"));
            log.add("hub_member", r.st.memberView(r.member));
            out.add("info", log);
        });
    }

    // ---- helpers ----

    private static JsonObject checkLogin(Req r) throws Fail {
        JsonObject m = r.st.find("members", "login_id", r.s("login_id"));
        if (m == null || !J.str(m, "_password").equals(r.s("password"))) throw new Fail("Wrong login ID or password", "INVALID_LOGIN");
        if (!J.b(m, "is_enable")) throw new Fail("This account is not active", "ACCOUNT_DISABLED");
        return m;
    }

    private static void loggedIn(Req r, JsonObject m, JsonObject out) {
        out.add("token", token(r, m));
        out.add("user", r.st.memberView(m));
        out.addProperty("is_first_time_login_created_by_worker", J.b(m, "_first_login_by_worker"));
        m.addProperty("member_app_indicator", "Y");
    }

    private static JsonObject token(Req r, JsonObject m) {
        return J.obj("access_token", r.st.issueToken(m), "expires_in_secs", r.st.configLong("token_ttl_secs", 86400));
    }

    private static JsonObject byLoginId(Req r) throws Fail {
        JsonObject m = r.st.find("members", "login_id", r.need("login_id"));
        if (m == null) throw new Fail("No member has this login ID", "MEMBER_NOT_FOUND");
        return m;
    }

    static boolean validPhone(String p) {
        return p != null && p.replaceAll("[\\s+-]", "").matches("\\d{8,15}");
    }

    private static String checkPassword(String p) throws Fail {
        if (p.length() < 6) throw new Fail("The password needs at least 6 characters", "INVALID_PASSWORD");
        return p;
    }

    /** Checks the registration fields that were sent (the app sends them screen by screen). */
    private static void validateRegistration(Req r) throws Fail {
        String login = r.s("login_id"), phone = r.s("phone");
        if (r.present("login_id")) {
            if (r.st.find("members", "login_id", login) != null) throw new Fail("This login ID is already taken", "DUPLICATE_LOGIN_ID");
            if (!login.matches("[A-Za-z0-9_.@-]{3,}")) throw new Fail("The login ID needs at least 3 letters or digits", "INVALID_LOGIN_ID");
        }
        if (r.present("password")) checkPassword(r.s("password"));
        if (r.present("phone")) {
            if (!validPhone(phone)) throw new Fail("The phone number is not valid", "INVALID_PHONE");
            if (r.st.find("members", "phone_number", phone) != null) throw new Fail("This phone number is already used", "DUPLICATE_PHONE");
        }
        if (r.present("hub_id") && r.st.get("hubs", r.s("hub_id")) == null) throw new Fail("Unknown hub", "INVALID_HUB");
        if (r.present("gender_id") && r.st.setting("genders", r.s("gender_id")) == null) throw new Fail("Unknown gender", "INVALID_GENDER");
        if (r.present("district_id") && r.st.setting("districts", r.s("district_id")) == null) throw new Fail("Unknown district", "INVALID_DISTRICT");
    }

    /** Copies request keys to member keys (pairs of request key, member key) when sent; a date of birth is kept in UTC. */
    private static void copyProfile(Req r, JsonObject m, String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            if (J.has(r.body, pairs[i])) m.add(pairs[i + 1], pairs[i].equals("date_of_birth") ? J.el(Store.utc(r.s(pairs[i]))) : r.body.get(pairs[i]).deepCopy());
        }
    }

    /** An open membership request of this member, and its inbox items marked used. */
    private static JsonObject request(Req r, String key, String type) throws Fail {
        JsonObject q = r.rec("requests", r.need(key));
        if (!type.equals(J.s(q, "type")) || !r.me().equals(J.s(q, "member_id"))) throw new Fail("The request was not found", "NOT_FOUND");
        if (!"PENDING".equals(J.s(q, "status"))) throw new Fail("This request was already answered", "ALREADY_ANSWERED");
        for (JsonObject i : r.st.where("inbox", i -> J.s(q, "request_id").equals(J.s(i, "action_id")))) i.addProperty("is_used", true);
        return q;
    }

    /** Stores the first file part of the given names as a staged upload. */
    static JsonObject upload(Req r, String... names) throws Fail {
        for (String n : names) {
            MemberServer.Part p = r.files.get(n);
            if (p != null) {
                String mime = p.contentType != null ? p.contentType : J.str(r.body, "mime_type");
                return r.st.storeFile(p.data, mime.isEmpty() ? "application/octet-stream" : mime, p.fileName, true);
            }
        }
        throw new Fail("No file was sent", "NO_FILE");
    }
}
