/*
 * Stands in for the member server the app talks to (the real one can't be had here).
 * InfoApi: app settings, hubs, statements, news, the two home screens, the inbox, reward points
 * and redemptions, and questionnaires.
 */
package memberserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import memberserver.MemberServer.Fail;
import memberserver.MemberServer.Req;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class InfoApi {
    private InfoApi() {
    }

    static void register(MemberServer s) {
        s.open("/GetAppSetting", (r, out) -> {
            for (Map.Entry<String, JsonElement> e : r.st.settings.entrySet()) out.add(e.getKey(), e.getValue().deepCopy());
            out.addProperty("api_endpoint", r.st.baseUrl);
        });
        s.open("/GetHubs", (r, out) -> out.add("hubs", J.arr(r.st.all("hubs").stream().map(J::view).collect(Collectors.toList()))));
        String[][] statements = {{"/GetPrivacyPolicy", "privacy_policy"}, {"/GetPersonalInformationCollectionStatement", "pics"},
                {"/GetTermsAndConditionsForMember", "terms"}, {"/GetCopyRight", "copyright"}, {"/GetAboutUsForMember", "about_us"}};
        for (String[] st : statements) {
            s.open(st[0], (r, out) -> out.addProperty("content", J.str(J.o(r.st.statements, st[1]), r.lang)));
        }
        s.open("/GetGuestHomeScreen", (r, out) -> {
            out.add("event_list", J.arr(first(EventFacilityApi.visibleEvents(r, null), 5)));
            out.add("news_list", J.arr(news(r)));
        });
        s.member("/GetMemberMainScreen", (r, out) -> {
            out.add("event_list", J.arr(first(EventFacilityApi.visibleEvents(r, null), 5)));
            out.add("facility_list", J.arr(first(EventFacilityApi.facilities(r, new JsonObject()), 5)));
            out.add("news_list", J.arr(news(r)));
            out.add("post_list", J.arr(first(SocialApi.posts(r, new JsonObject()), 5)));
            List<JsonObject> open = myResponses(r).stream().filter(x -> !J.b(x, "is_completed")).collect(Collectors.toList());
            questionnairePairs(r, first(open, 5), out, "questionnaire_list", "questionnaire_results");
            out.add("reward_item_list", J.arr(first(rewardItems(r, new JsonObject()), 5)));
            out.addProperty("total_message_unread_count", SocialApi.unreadMessages(r));
            out.addProperty("total_unread_count", myInbox(r).stream().filter(i -> !J.b(i, "is_read")).count());
        });

        // inbox
        s.member("/GetInboxListForMember", (r, out) -> {
            JsonObject q = r.o("search_info");
            Instant from = Store.parseLocal(J.s(q, "message_start_date")), to = Store.parseLocal(J.s(q, "message_end_date"));
            List<JsonObject> items = myInbox(r).stream()
                    .filter(i -> !J.has(q, "message_type_id") || J.s(q, "message_type_id").isEmpty() || J.s(q, "message_type_id").equals(J.s(i, "message_type_id")))
                    .filter(i -> J.matches(i, J.s(q, "message_text"), "title_" + r.lang, "content_" + r.lang))
                    .filter(i -> inRange(J.s(i, "created_at"), from, to))
                    .map(J::view).collect(Collectors.toList());
            r.page(out, "list", items);
            out.add("inbox_type_ids", J.a(r.st.settings, "notification_types").deepCopy());
            out.addProperty("total_unread_count", myInbox(r).stream().filter(i -> !J.b(i, "is_read")).count());
        });
        s.member("/GetInboxDetailForMember", (r, out) -> {
            JsonObject i = inboxItem(r, r.need("inbox_id"));
            i.addProperty("is_read", true);
            out.add("info", J.view(i));
        });
        s.member("/MarkInboxItemsAsReadForMember", (r, out) -> {
            int n = 0;
            for (String id : r.strs("inbox_ids")) {
                JsonObject i = inboxItem(r, id);
                if (!J.b(i, "is_read")) n++;
                i.addProperty("is_read", true);
            }
            out.addProperty("read_count", n);
        });
        s.member("/DeleteInboxItemForMember", (r, out) -> inboxItem(r, r.need("inbox_id")).addProperty("is_deleted", true));
        s.member("/DeleteInboxItemsForMember", (r, out) -> {
            for (String id : r.strs("inbox_ids")) inboxItem(r, id).addProperty("is_deleted", true);
            out.addProperty("deleted_count", r.strs("inbox_ids").size());
        });

        // rewards
        s.member("/GetCurrentMemberRewardPoint", (r, out) -> out.addProperty("member_total_point", r.st.balance(r.me())));
        s.member("/GetMemberRewardItemListForMember", (r, out) -> {
            r.page(out, "list", rewardItems(r, r.o("search_info")));
            out.addProperty("member_total_point", r.st.balance(r.me()));
        });
        s.member("/GetMemberRewardItemForMember", (r, out) ->
                out.add("member_reward_item", rewardItemView(r, r.rec("reward_items", r.need("member_reward_item_id")))));
        s.member("/RedeemRewardItemForMember", (r, out) -> {
            JsonObject d = redeem(r);
            out.addProperty("member_total_point", r.st.balance(r.me()));
            out.add("member_redemption", redemptionView(r, d));
        });
        s.member("/RedeemRewardItem", (r, out) -> {
            JsonObject d = redeem(r);
            out.addProperty("member_total_point", r.st.balance(r.me()));
            out.add("transaction", transactionView(r, r.st.get("transactions", J.s(d, "member_reward_transaction_id"))));
            out.add("member_reward_item", rewardItemView(r, r.st.get("reward_items", J.s(d, "member_reward_item_id"))));
        });
        s.member("/GetMemberRedemptionListForMember", (r, out) -> {
            JsonObject q = r.o("search_info");
            Instant from = Store.parseLocal(J.s(q, "redeemed_date_from")), to = Store.parseLocal(J.s(q, "redeemed_date_to"));
            List<String> statuses = J.strs(q, "redemption_status_ids");
            List<JsonObject> list = Store.newestFirst(r.st.where("redemptions", d -> r.me().equals(J.s(d, "member_id"))), "redeemed_at").stream()
                    .filter(d -> inRange(J.s(d, "redeemed_at"), from, to) && pointsInRange(q, -J.l(d, "reward_point")))
                    .filter(d -> statuses.isEmpty() || statuses.contains(J.s(d, "redemption_status_id")))
                    .map(d -> redemptionView(r, d))
                    .filter(v -> J.matches(J.o(v, "member_reward_item"), J.s(q, "keyword"), "name_en", "name_tc", "name_sc", "member_reward_item_code"))
                    .collect(Collectors.toList());
            r.page(out, "list", list);
            out.addProperty("member_total_point", r.st.balance(r.me()));
        });
        s.member("/GetMemberRedemptionForMember", (r, out) -> out.add("member_redemption", redemptionView(r, mine(r, "redemptions", r.need("member_redemption_id")))));
        s.member("/GetMemberRewardTransactionListForMember", (r, out) -> {
            JsonObject q = r.o("search_info");
            Instant from = Store.parseLocal(J.s(q, "transaction_date_from")), to = Store.parseLocal(J.s(q, "transaction_date_to"));
            List<String> types = J.strs(q, "transaction_type_ids");
            List<JsonObject> list = Store.newestFirst(r.st.where("transactions", t -> r.me().equals(J.s(t, "member_id"))), "created_at").stream()
                    .filter(t -> inRange(J.s(t, "created_at"), from, to) && pointsInRange(q, J.l(t, "reward_point")))
                    .filter(t -> types.isEmpty() || types.contains(J.s(t, "transaction_type_id")))
                    .filter(t -> J.matches(t, J.s(q, "keyword"), "transaction_reason_en", "transaction_reason_tc", "transaction_reason_sc", "transaction_code"))
                    .map(t -> transactionView(r, t)).collect(Collectors.toList());
            r.page(out, "list", list);
            out.addProperty("member_total_point", r.st.balance(r.me()));
        });
        s.member("/GetMemberRewardTransactionForMember", (r, out) ->
                out.add("transaction", transactionView(r, mine(r, "transactions", r.need("member_reward_transaction_id")))));

        // questionnaires
        s.member("/GetQuestionnaireListForMember", (r, out) -> {
            JsonObject q = r.o("search_info");
            Instant from = Store.parseLocal(J.s(q, "receive_start_date")), to = Store.parseLocal(J.s(q, "receive_end_date"));
            Boolean done = J.ob(q, "is_completed");
            List<JsonObject> list = myResponses(r).stream()
                    .filter(x -> (done == null || done == J.b(x, "is_completed")) && inRange(J.s(x, "created_at"), from, to))
                    .filter(x -> J.matches(r.st.get("questionnaires", J.s(x, "questionnaire_template_id")), J.s(q, "name"), "name_en", "name_tc", "name_sc"))
                    .collect(Collectors.toList());
            long size = r.l("items_of_page"), start = r.l("paging") * size;
            List<JsonObject> pageItems = size <= 0 ? list : list.subList((int) Math.min(start, list.size()), (int) Math.min(start + size, list.size()));
            questionnairePairs(r, pageItems, out, "list", "results");
            out.addProperty("total_count", list.size());
        });
        s.member("/GetAnsweredQuestionnaireListForMember", (r, out) ->
                questionnairePairs(r, myResponses(r).stream().filter(x -> J.b(x, "is_completed")).collect(Collectors.toList()), out, "list", "results"));
        MemberServer.Handler one = (r, out) -> {
            JsonObject x = myResponse(r);
            out.add("item", templateView(r, r.st.get("questionnaires", J.s(x, "questionnaire_template_id"))));
            out.add("result", responseView(r, x));
        };
        s.member("/GetQuestionnaireForMember", one);
        s.member("/GetAnsweredQuestionnaireForMember", one);
        s.member("/SaveQuestionnaireForMember", (r, out) -> out.add("result", responseView(r, answer(r, false))));
        s.member("/AnswerQuestionnaireForMember", (r, out) -> out.add("result", responseView(r, answer(r, true))));
        s.member("/GetQuestionnaireAudioForMember", (r, out) -> {
            JsonObject item = findItem(r.st, r.need("questionnaire_item_id"));
            if (item == null) throw new Fail("The question was not found", "NOT_FOUND");
            String file = J.s(item, "_audio_file_id_" + r.lang) != null ? J.s(item, "_audio_file_id_" + r.lang) : J.s(item, "_audio_file_id_en");
            if (file == null) throw new Fail("This question has no audio", "NO_AUDIO");
            out.addProperty("audio_url", r.st.fileUrl(file));
            out.addProperty("language", r.lang);
        });
    }

    static <T> List<T> first(List<T> list, int n) {
        return new ArrayList<>(list.subList(0, Math.min(n, list.size())));
    }

    static boolean inRange(String when, Instant from, Instant to) {
        Instant t = Store.parse(when);
        return t == null || ((from == null || !t.isBefore(from)) && (to == null || !t.isAfter(to)));
    }

    private static boolean pointsInRange(JsonObject q, long points) {
        return (!J.has(q, "reward_point_from") || Math.abs(points) >= J.l(q, "reward_point_from"))
                && (!J.has(q, "reward_point_to") || Math.abs(points) <= J.l(q, "reward_point_to"));
    }

    /** A record of a table that belongs to the calling member (member_id key). */
    private static JsonObject mine(Req r, String table, String id) throws Fail {
        JsonObject o = r.rec(table, id);
        if (!r.me().equals(J.s(o, "member_id"))) throw new Fail("The record was not found", "NOT_FOUND");
        return o;
    }

    // ---- news and inbox ----

    static List<JsonObject> news(Req r) {
        String hub = J.s(r.member, "hub_id");
        return Store.newestFirst(r.st.all("news"), "publish_form").stream()
                .filter(n -> inRange(r.st.nowStr(), Store.parse(J.s(n, "publish_form")), Store.parse(J.s(n, "publish_to"))))
                .filter(n -> hub == null || J.strs(n, "_hub_ids").isEmpty() || J.strs(n, "_hub_ids").contains(hub))
                .map(n -> {
                    JsonObject v = J.view(n);
                    v.add("hubs", J.arr(J.strs(n, "_hub_ids").stream().map(r.st::hubView).collect(Collectors.toList())));
                    v.add("files", J.arr(J.strs(n, "_file_ids").stream().map(f -> r.st.attachedFile(f, "news_id", J.s(n, "news_id"),
                            "news_file_id", J.s(n, "news_id") + "-" + f)).collect(Collectors.toList())));
                    return v;
                }).collect(Collectors.toList());
    }

    private static List<JsonObject> myInbox(Req r) {
        return Store.newestFirst(r.st.where("inbox", i -> r.me().equals(J.s(i, "user_id")) && !J.b(i, "is_deleted")), "created_at");
    }

    private static JsonObject inboxItem(Req r, String id) throws Fail {
        JsonObject i = r.rec("inbox", id);
        if (!r.me().equals(J.s(i, "user_id")) || J.b(i, "is_deleted")) throw new Fail("The message was not found", "NOT_FOUND");
        return i;
    }

    // ---- rewards ----

    private static List<JsonObject> rewardItems(Req r, JsonObject q) {
        Instant from = Store.parseLocal(J.s(q, "publish_date_from")), to = Store.parseLocal(J.s(q, "publish_date_to"));
        return r.st.where("reward_items", i -> J.str(i, "hub_id").equals(J.s(r.member, "hub_id")) || J.str(i, "hub_id").isEmpty()).stream()
                .filter(i -> J.b(i, "is_enabled") && inRange(r.st.nowStr(), Store.parse(J.s(i, "publish_date_from")), Store.parse(J.s(i, "publish_date_to"))))
                .filter(i -> J.matches(i, J.s(q, "keyword"), "name_en", "name_tc", "name_sc", "member_reward_item_code"))
                .filter(i -> pointsInRange(q, J.l(i, "required_point")) && inRange(J.s(i, "publish_date_from"), from, to))
                .filter(i -> !J.has(q, "reward_category_id") || J.str(q, "reward_category_id").isEmpty() || J.s(q, "reward_category_id").equals(J.s(i, "reward_category_id")))
                .map(i -> rewardItemView(r, i)).collect(Collectors.toList());
    }

    static JsonObject rewardItemView(Req r, JsonObject item) {
        if (item == null) return null;
        String id = J.s(item, "member_reward_item_id");
        JsonObject v = J.view(item);
        v.add("hub", r.st.hubView(J.s(item, "hub_id")));
        if (J.has(item, "cover_photo_id")) {
            v.add("cover_photo", r.st.attachedFile(J.s(item, "cover_photo_id"), "member_reward_item_id", id, "member_reward_file_id", id + "-cover"));
        }
        if (r.member != null) {
            List<JsonObject> mine = r.st.where("transactions", t -> r.me().equals(J.s(t, "member_id")) && id.equals(J.s(t, "member_reward_item_id")));
            v.add("redemption_list", J.arr(mine.stream().map(J::view).collect(Collectors.toList())));
            v.addProperty("is_redeemed", !r.st.where("redemptions", d -> r.me().equals(J.s(d, "member_id")) && id.equals(J.s(d, "member_reward_item_id"))).isEmpty());
            v.addProperty("can_redeem", redeemable(r, item) == null);
        }
        return v;
    }

    /** Why the member can't redeem the item now, or null when they can. */
    private static Fail redeemable(Req r, JsonObject item) {
        if (!J.b(item, "is_enabled") || !inRange(r.st.nowStr(), Store.parse(J.s(item, "publish_date_from")), Store.parse(J.s(item, "publish_date_to")))) {
            return new Fail("This reward is not available", "REWARD_NOT_AVAILABLE");
        }
        if (!"HUB_USER".equals(J.s(r.member, "member_type_id"))) return new Fail("Only hub users can redeem rewards", "NOT_HUB_USER");
        if (r.st.balance(r.me()) < J.l(item, "required_point")) return new Fail("You do not have enough points for this reward", "INSUFFICIENT_POINTS");
        return null;
    }

    private static JsonObject redeem(Req r) throws Fail {
        JsonObject item = r.rec("reward_items", r.need("member_reward_item_id"));
        Fail why = redeemable(r, item);
        if (why != null) throw why;
        long points = J.l(item, "required_point");
        JsonObject t = r.st.addTransaction(r.me(), -points, "TRANSACTION_TYPE_REDEEM", J.s(item, "member_reward_item_id"), "Redeemed " + J.s(item, "name_en"));
        return r.st.insert("redemptions", J.obj("member_redemption_code", "RD" + r.st.digits(8), "member_id", r.me(),
                "member_reward_item_id", J.s(item, "member_reward_item_id"), "redeemed_at", r.st.nowStr(), "redeemed_by", r.me(),
                "redemption_status_id", "REDEMPTION_STATUS_REDEEMED", "member_reward_transaction_id", J.s(t, "member_reward_transaction_id"),
                "reward_point", points, "created_by", r.me()));
    }

    private static JsonObject transactionView(Req r, JsonObject t) {
        JsonObject v = J.view(t);
        v.add("transaction_type", r.st.enumValue("transaction_types", J.s(t, "transaction_type_id")));
        v.add("member_reward_item", rewardItemView(r, r.st.get("reward_items", J.s(t, "member_reward_item_id"))));
        v.add("member", r.st.memberView(r.st.get("members", J.s(t, "member_id"))));
        return v;
    }

    private static JsonObject redemptionView(Req r, JsonObject d) {
        JsonObject v = J.view(d);
        v.add("member_reward_item", rewardItemView(r, r.st.get("reward_items", J.s(d, "member_reward_item_id"))));
        JsonObject t = r.st.get("transactions", J.s(d, "member_reward_transaction_id"));
        if (t != null) {
            JsonObject tv = J.view(t);
            tv.add("transaction_type", r.st.enumValue("transaction_types", J.s(t, "transaction_type_id")));
            v.add("transaction", tv);
        }
        v.add("redemption_status", r.st.enumValue("redemption_statuses", J.s(d, "redemption_status_id")));
        v.add("member", r.st.memberView(r.st.get("members", J.s(d, "member_id"))));
        return v;
    }

    // ---- questionnaires ----

    /** The member's questionnaire responses, creating one for each active template meant for them. */
    private static List<JsonObject> myResponses(Req r) {
        String type = J.str(r.member, "member_type_id");
        for (JsonObject t : r.st.all("questionnaires")) {
            boolean forMe = J.b(t, "is_active") && (J.str(t, "hub_id").isEmpty() || J.str(t, "hub_id").equals(J.s(r.member, "hub_id")))
                    && ((type.equals("HUB_USER") && J.b(t, "is_init_for_hub_user")) || (type.equals("POTENTIAL_USER") && J.b(t, "is_init_for_potential_user")));
            String tid = J.s(t, "questionnaire_template_id");
            if (forMe && r.st.where("responses", x -> r.me().equals(J.s(x, "hub_member_id")) && tid.equals(J.s(x, "questionnaire_template_id"))).isEmpty()) {
                JsonObject x = r.st.insert("responses", J.obj("questionnaire_code", J.s(t, "questionnaire_template_code"), "hub_member_id", r.me(),
                        "authorized_user_id", "", "questionnaire_template_id", tid, "is_completed", false, "status", "NOT_STARTED",
                        "is_enable", true, "questionnaire_results", new ArrayList<>(), "questionnaire_from", "MEMBER_APP"));
                r.st.notify(r.me(), "QUESTIONNAIRE_NEED_TO_FILL_IN_BY_MEMBER", J.s(x, "questionnaire_response_id"), J.s(t, "name_en"), "Please fill in the questionnaire.");
            }
        }
        return Store.newestFirst(r.st.where("responses", x -> r.me().equals(J.s(x, "hub_member_id")) && J.b(x, "is_enable")), "created_at");
    }

    private static JsonObject myResponse(Req r) throws Fail {
        JsonObject x = r.rec("responses", r.need("questionnaire_response_id"));
        if (!r.me().equals(J.s(x, "hub_member_id"))) throw new Fail("The questionnaire was not found", "NOT_FOUND");
        return x;
    }

    /** Writes parallel lists: templates under listKey, the member's responses under resultsKey. */
    private static void questionnairePairs(Req r, List<JsonObject> responses, JsonObject out, String listKey, String resultsKey) {
        JsonArray list = new JsonArray(), results = new JsonArray();
        for (JsonObject x : responses) {
            list.add(templateView(r, r.st.get("questionnaires", J.s(x, "questionnaire_template_id"))));
            results.add(responseView(r, x));
        }
        out.add(listKey, list);
        out.add(resultsKey, results);
    }

    private static JsonObject templateView(Req r, JsonObject t) {
        JsonObject v = J.view(t);
        v.addProperty("name", r.pick(t, "name"));
        v.addProperty("desc", r.pick(t, "desc"));
        if (J.has(t, "cover_photo_file_id")) v.add("cover_photo", r.st.fileView(J.s(t, "cover_photo_file_id")));
        return v;
    }

    private static List<JsonObject> items(Store st, JsonObject template) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject session : J.objs(template, "questionnaire_sessions")) out.addAll(J.objs(session, "questionnaire_items"));
        return out;
    }

    private static JsonObject findItem(Store st, String itemId) {
        for (JsonObject t : st.all("questionnaires")) {
            for (JsonObject i : items(st, t)) {
                // The app names a question by its item id or by the id of its typed part (item_xxx_id).
                if (i.entrySet().stream().anyMatch(e -> (e.getKey().equals("questionnaire_item_id") || e.getKey().matches("item_\\w+_id"))
                        && e.getValue().isJsonPrimitive() && itemId.equals(e.getValue().getAsString()))) return i;
            }
        }
        return null;
    }

    /** The response with questionnaire_items_status computed from its results. */
    private static JsonObject responseView(Req r, JsonObject x) {
        JsonObject v = J.view(x);
        JsonArray status = new JsonArray();
        for (JsonObject item : items(r.st, r.st.get("questionnaires", J.s(x, "questionnaire_template_id")))) {
            String id = J.s(item, "questionnaire_item_id");
            long score = -1;
            for (JsonObject res : J.objs(x, "questionnaire_results")) {
                if (!id.equals(J.s(res, "questionnaire_item_id"))) continue;
                score = Math.max(score, 0) + score(item, J.strs(res, "selected_answer_ids"));
            }
            status.add(J.obj("questionnaire_item_id", id, "score", score, "show_flag", 1));
        }
        v.add("questionnaire_items_status", status);
        return v;
    }

    /** Sum of question_scores of the selected answers in any typed part of the item. */
    private static long score(JsonObject item, List<String> selected) {
        long sum = 0;
        for (Map.Entry<String, JsonElement> e : item.entrySet()) {
            if (!e.getKey().startsWith("item_") || !e.getValue().isJsonObject()) continue;
            JsonObject body = e.getValue().getAsJsonObject();
            List<String> ids = J.strs(body, "question_answer_ids");
            JsonArray scores = J.has(body, "question_scores") ? body.getAsJsonArray("question_scores") : new JsonArray();
            for (String sel : selected) {
                int at = ids.indexOf(sel);
                if (at >= 0 && at < scores.size()) sum += scores.get(at).getAsLong();
            }
        }
        return sum;
    }

    /** Merges the sent answers (by item and key); completing also checks every item and awards points. */
    private static JsonObject answer(Req r, boolean complete) throws Fail {
        JsonObject x = myResponse(r);
        if (J.b(x, "is_completed")) throw new Fail("This questionnaire was already submitted", "ALREADY_COMPLETED");
        JsonArray results = J.a(x, "questionnaire_results");
        for (JsonObject a : J.objs(r.body, "answers")) {
            JsonObject item = findItem(r.st, J.str(a, "questionnaire_item_id"));
            if (item == null) throw new Fail("Unknown question", "INVALID_ANSWER");
            List<String> held = new ArrayList<>();
            for (int i = results.size() - 1; i >= 0; i--) {
                JsonObject old = results.get(i).getAsJsonObject();
                if (J.str(old, "questionnaire_item_id").equals(J.s(a, "questionnaire_item_id")) && J.str(old, "key").equals(J.str(a, "key"))) {
                    held.addAll(J.strs(old, "values"));
                    results.remove(i);
                }
            }
            JsonObject res = a.deepCopy();
            // A date the app writes is in its zone; one it sends back as it got it stays as held.
            if (J.has(item, "item_date")) res.add("values", J.arr(J.strs(a, "values").stream().map(v -> held.contains(v) ? v : Store.utc(v)).collect(Collectors.toList())));
            res.addProperty("questionnaire_response_id", J.s(x, "questionnaire_response_id"));
            res.addProperty("questionnaire_response_result_id", r.st.newId("result"));
            results.add(res);
        }
        x.addProperty("status", "IN_PROGRESS");
        x.addProperty("last_updated_at", r.st.nowStr());
        if (complete) {
            JsonObject t = r.st.get("questionnaires", J.s(x, "questionnaire_template_id"));
            for (JsonObject item : items(r.st, t)) {
                boolean answered = J.objs(x, "questionnaire_results").stream().anyMatch(res -> J.str(item, "questionnaire_item_id").equals(J.s(res, "questionnaire_item_id")));
                if (!answered && !J.has(item, "item_display")) throw new Fail("Please answer every question first", "INCOMPLETE_ANSWERS");
            }
            x.addProperty("is_completed", true);
            x.addProperty("status", "COMPLETED");
            long points = J.l(r.st.get("hubs", J.s(r.member, "hub_id")), "questionnaire_completion_point");
            if (points > 0) {
                r.st.addTransaction(r.me(), points, "TRANSACTION_TYPE_QUESTIONNAIRE_COMPLETION", null, "Completed " + J.s(t, "name_en"));
            }
        }
        return x;
    }
}
