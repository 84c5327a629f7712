/*
 * Stands in for the member server the app talks to (the real one can't be had here).
 * EventFacilityApi: events with sessions, quotas and enrollments (guests, emergency contact,
 * waiting list, cancel, re-enroll, attend), and facilities with weekly time slots,
 * reservations and check-in/out.
 */
package memberserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import memberserver.MemberServer.Fail;
import memberserver.MemberServer.Req;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class EventFacilityApi {
    private static final List<String> ACTIVE = Arrays.asList("ENROLLED", "WAITING_LIST");
    private static final String SLOT_PREFIX = "facility_timeslot_time_";

    private EventFacilityApi() {
    }

    static void register(MemberServer s) {
        s.open("/GetEventList", (r, out) -> r.page(out, "list", visibleEvents(r, r.o("search_info"))));
        s.open("/GetEvent", (r, out) -> eventReply(r, visibleEvent(r), out));
        s.member("/EnrollEvent", (r, out) -> eventReply(r, enroll(r, false), out));
        s.member("/EnrollEventWithEmergencyContact", (r, out) -> eventReply(r, enroll(r, false), out));
        s.member("/ReEnrollEvent", (r, out) -> eventReply(r, enroll(r, true), out));
        s.member("/CancelEnrollEvent", (r, out) -> {
            JsonObject e = visibleEvent(r);
            int n = 0;
            for (String sid : r.strs("event_session_ids")) {
                JsonObject en = myEnrollment(r, sid);
                if (en != null && ACTIVE.contains(J.s(en, "enroll_status"))) {
                    en.addProperty("enroll_status", "CANCELLED");
                    en.addProperty("last_updated_at", r.st.nowStr());
                    n++;
                    promoteWaitingList(r, e, sid);
                }
            }
            if (n == 0) throw new Fail("You are not enrolled in these sessions", "NOT_ENROLLED");
            eventReply(r, e, out);
        });
        s.member("/AttendEvent", (r, out) -> {
            JsonObject e = r.rec("events", r.need("event_id"));
            JsonObject en = myEnrollment(r, r.need("event_session_id"));
            if (en == null || !"ENROLLED".equals(J.s(en, "enroll_status"))) throw new Fail("You are not enrolled in this session", "NOT_ENROLLED");
            if (J.b(en, "is_attended")) throw new Fail("Your attendance was already taken", "ALREADY_ATTENDED");
            en.addProperty("is_attended", true);
            en.addProperty("attended_at", r.st.nowStr());
            long points = J.l(r.st.get("hubs", J.s(e, "organized_hub_id")), "event_attendance_point");
            if (points > 0) r.st.addTransaction(r.me(), points, "TRANSACTION_TYPE_EVENT_COMPLETION", null, "Attended " + J.s(e, "name_en"));
        });

        s.member("/GetFacilityListForMember", (r, out) -> r.page(out, "list", facilities(r, r.o("search_info"))));
        s.member("/GetFacilityForMember", (r, out) -> out.add("info", facilityView(r, facility(r))));
        s.member("/GetFacilityTimeSlotDates", (r, out) -> {
            JsonObject f = facility(r);
            Instant from = Store.parseLocal(r.need("start_date")), to = Store.parseLocal(r.need("end_date"));
            if (from == null || to == null || to.isBefore(from)) throw new Fail("The date range is not valid", "INVALID_DATE");
            JsonArray dates = new JsonArray();
            for (LocalDate d = day(from); !d.isAfter(day(to)) && dates.size() < 62; d = d.plusDays(1)) dates.add(slotDate(r, f, d));
            out.add("info", facilityView(r, f));
            out.add("dates", dates);
        });
        s.member("/GetFacilityTimeSlotReservations", (r, out) -> {
            JsonObject f = facility(r);
            String fid = J.s(f, "facility_id");
            List<JsonObject> mine = Store.newestFirst(r.st.where("reservations", x -> fid.equals(J.s(x, "facility_id")) && r.me().equals(J.s(x, "member_id"))), "reservation_date_from");
            out.add("info", facilityView(r, f));
            out.add("reservations", J.arr(mine.stream().map(x -> slotReservationView(r, x)).collect(Collectors.toList())));
        });
        s.member("/BookingFacility", (r, out) -> {
            JsonObject f = facility(r);
            JsonObject x = book(r, f, r.o("facility_reservation_info"));
            out.add("info", facilityView(r, f));
            out.add("reservation", reservationView(r, x));
        });
        s.member("/CancelBookingFacility", (r, out) -> {
            JsonObject x = myReservation(r, r.need("facility_reservation_id"));
            JsonObject att = J.o(x, "attendance");
            if (Arrays.asList("CANCEL", "REJECT").contains(J.s(x, "reservation_status_id")) || !"RESERVED".equals(J.s(att, "attendance_status_id"))) {
                throw new Fail("This reservation can no longer be cancelled", "CANNOT_CANCEL");
            }
            x.addProperty("reservation_status_id", "CANCEL");
            J.put(x, "reservation_cancel_reason", r.s("reservation_cancel_reason"));
            att.addProperty("attendance_status_id", "CANCEL");
            J.put(att, "cancel_reason", r.s("reservation_cancel_reason"));
            out.add("info", facilityView(r, r.st.get("facilities", J.s(x, "facility_id"))));
            out.add("reservation", slotReservationView(r, x));
        });
        s.member("/CheckInFacility", (r, out) -> out.add("attendance", attend(r, "RESERVED", "CHECK_IN", "check_in")));
        s.member("/CheckOutFacility", (r, out) -> out.add("attendance", attend(r, "CHECK_IN", "CHECK_OUT", "check_out")));
    }

    // ---- events ----

    static List<JsonObject> visibleEvents(Req r, JsonObject q) {
        JsonObject f = q == null ? new JsonObject() : q;
        Instant from = Store.parseLocal(J.s(f, "event_session_start")), to = Store.parseLocal(J.s(f, "event_session_end"));
        List<String> hubs = J.strs(f, "hub_ids"), districts = J.strs(f, "district_ids");
        String category = J.str(f, "event_category_id"), mode = J.str(f, "event_status_id");
        return r.st.all("events").stream().filter(e -> visible(r, e))
                .filter(e -> J.matches(e, J.s(f, "name"), "name_en", "name_tc", "name_sc", "event_code"))
                .filter(e -> category.isEmpty() || category.equals(J.s(e, "event_category_id")))
                .filter(e -> mode.isEmpty() || mode.equals(J.s(e, "event_type_id")) || mode.equals(J.s(e, "event_status")))
                .filter(e -> districts.isEmpty() || districts.contains(J.s(e, "district_id")))
                .filter(e -> hubs.isEmpty() || hubs.contains(J.s(e, "organized_hub_id")) || J.strs(e, "target_hubs_id").stream().anyMatch(hubs::contains))
                .filter(e -> J.objs(e, "event_sessions").stream().anyMatch(x -> (from == null || !Store.parse(J.s(x, "end_at")).isBefore(from))
                        && (to == null || !Store.parse(J.s(x, "start_at")).isAfter(to))))
                .filter(e -> !J.b(f, "is_enrolled") || (r.member != null && myEnrollments(r, J.s(e, "event_id")).stream().anyMatch(x -> ACTIVE.contains(J.s(x, "enroll_status")))))
                .map(e -> eventView(r, e))
                .sorted(Comparator.comparing((JsonObject v) -> J.str(v, "event_start_at")))
                .collect(Collectors.toList());
    }

    private static boolean visible(Req r, JsonObject e) {
        if (!"PUBLISHED".equals(J.s(e, "event_status"))) return false;
        if (!InfoApi.inRange(r.st.nowStr(), Store.parse(J.s(e, "start_publish_at")), Store.parse(J.s(e, "end_publish_at")))) return false;
        if (r.member == null) return J.b(e, "is_show_to_public");
        List<String> targets = J.strs(e, "target_hubs_id");
        String hub = J.str(r.member, "hub_id");
        return targets.isEmpty() || targets.contains(hub) || hub.equals(J.s(e, "organized_hub_id"));
    }

    private static JsonObject visibleEvent(Req r) throws Fail {
        JsonObject e = r.rec("events", r.need("event_id"));
        if (!visible(r, e)) throw new Fail("The event was not found", "NOT_FOUND");
        return e;
    }

    private static void eventReply(Req r, JsonObject e, JsonObject out) {
        out.add("info", eventView(r, e));
        out.add("list", J.arr(r.member == null ? new ArrayList<>() : myEnrollments(r, J.s(e, "event_id")).stream().map(x -> {
            JsonObject v = J.view(x);
            v.add("hub_member", r.st.memberView(r.member));
            return v;
        }).collect(Collectors.toList())));
    }

    private static List<JsonObject> myEnrollments(Req r, String eventId) {
        return r.st.where("enrollments", x -> eventId.equals(J.s(x, "event_id")) && r.me().equals(J.s(x, "_member_id")));
    }

    private static JsonObject myEnrollment(Req r, String sessionId) {
        return r.st.where("enrollments", x -> sessionId.equals(J.s(x, "event_time_slot_id")) && r.me().equals(J.s(x, "_member_id")))
                .stream().findFirst().orElse(null);
    }

    private static List<JsonObject> sessionEnrollments(Store st, String sessionId, String status) {
        List<JsonObject> list = st.where("enrollments", x -> sessionId.equals(J.s(x, "event_time_slot_id")) && status.equals(J.s(x, "enroll_status")));
        list.sort(Comparator.comparing((JsonObject x) -> J.str(x, "registered_at")));
        return list;
    }

    private static int persons(JsonObject enrollment) {
        return 1 + J.objs(enrollment, "_guests").size();
    }

    /** Whether persons more people from hubId still fit the session and that hub's quota. */
    private static boolean fits(Store st, JsonObject e, JsonObject session, String hubId, int persons) {
        List<JsonObject> enrolled = sessionEnrollments(st, J.s(session, "event_session_id"), "ENROLLED");
        if (enrolled.stream().mapToInt(EventFacilityApi::persons).sum() + persons > J.l(session, "allow_capacity")) return false;
        for (JsonObject quota : J.objs(e, "event_quotas")) {
            if (!J.str(quota, "hub_id").equals(hubId)) continue;
            int used = enrolled.stream().filter(x -> hubId.equals(J.s(st.get("members", J.s(x, "_member_id")), "hub_id"))).mapToInt(EventFacilityApi::persons).sum();
            if (used + persons > J.l(quota, "allow_capacity")) return false;
        }
        return true;
    }

    private static JsonObject enroll(Req r, boolean reEnroll) throws Fail {
        JsonObject e = visibleEvent(r);
        Instant open = Store.parse(J.s(e, "start_register_at")), close = Store.parse(J.s(e, "end_register_at"));
        if (J.b(e, "is_cancelled") || !InfoApi.inRange(r.st.nowStr(), open, close)) throw new Fail("Registration for this event is closed", "REGISTRATION_CLOSED");
        List<String> ids = r.strs("event_session_ids");
        List<String> all = J.objs(e, "event_sessions").stream().map(x -> J.s(x, "event_session_id")).collect(Collectors.toList());
        if (ids.isEmpty() || !all.containsAll(ids)) throw new Fail("Please choose sessions of this event", "INVALID_SESSION");
        if (J.b(e, "is_join_all_session") && !ids.containsAll(all)) throw new Fail("This event must be joined for all sessions", "JOIN_ALL_SESSIONS");
        long age = J.l(r.member, "age");
        if (J.b(e, "has_age_range") && age > 0 && (age < J.l(e, "from_age") || age > J.l(e, "to_age"))) throw new Fail("This event is not open to your age", "AGE_NOT_ELIGIBLE");
        List<JsonObject> guests = J.objs(r.body, "additional_guests");
        if (!guests.isEmpty() && !J.b(e, "is_allow_guest")) throw new Fail("This event does not take guests", "GUESTS_NOT_ALLOWED");
        if (guests.size() > J.l(e, "additional_guests")) throw new Fail("At most " + J.l(e, "additional_guests") + " guests may join", "TOO_MANY_GUESTS");
        if (J.b(e, "is_emergency_contact_needed") && (!r.present("contact_name") || !r.present("contact_phone"))) {
            throw new Fail("This event needs an emergency contact", "EMERGENCY_CONTACT_REQUIRED");
        }
        String hub = J.str(r.member, "hub_id");
        for (String sid : ids) {
            JsonObject old = myEnrollment(r, sid);
            if (old != null && ACTIVE.contains(J.s(old, "enroll_status"))) throw new Fail("You are already enrolled in this session", "ALREADY_ENROLLED");
            if (reEnroll && old == null) throw new Fail("There is no earlier enrollment to renew", "NOT_ENROLLED");
            JsonObject session = J.objs(e, "event_sessions").stream().filter(x -> sid.equals(J.s(x, "event_session_id"))).findFirst().get();
            String status = fits(r.st, e, session, hub, 1 + guests.size()) ? "ENROLLED" : "WAITING_LIST";
            JsonObject en = old != null ? old : r.st.insert("enrollments", J.obj("event_id", J.s(e, "event_id"), "event_time_slot_id", sid, "_member_id", r.me()));
            J.put(en, "enroll_status", status);
            J.put(en, "registered_at", r.st.nowStr());
            J.put(en, "is_attended", false);
            en.add("_guests", J.arr(guests));
            J.put(en, "_contact", J.obj("name", r.s("contact_name"), "phone", r.s("contact_phone"), "relationship", r.s("relationship")));
        }
        r.st.notify(r.me(), "EVENT_ENROLLMENT_CONFIRMED", J.s(e, "event_id"), J.s(e, "name_en"), "Your enrollment was received.");
        return e;
    }

    private static void promoteWaitingList(Req r, JsonObject e, String sessionId) {
        JsonObject session = J.objs(e, "event_sessions").stream().filter(x -> sessionId.equals(J.s(x, "event_session_id"))).findFirst().orElse(null);
        if (session == null) return;
        for (JsonObject w : sessionEnrollments(r.st, sessionId, "WAITING_LIST")) {
            String member = J.s(w, "_member_id");
            if (!fits(r.st, e, session, J.str(r.st.get("members", member), "hub_id"), persons(w))) continue;
            w.addProperty("enroll_status", "ENROLLED");
            r.st.notify(member, "EVENT_ENROLLED_CHANGED", J.s(e, "event_id"), J.s(e, "name_en"), "A place became free: you are now enrolled.");
        }
    }

    static JsonObject eventView(Req r, JsonObject e) {
        JsonObject v = J.view(e);
        String start = null, end = null;
        long registered = 0;
        JsonArray sessions = new JsonArray();
        for (JsonObject s : J.objs(e, "event_sessions")) {
            String sid = J.s(s, "event_session_id");
            JsonObject sv = J.view(s);
            List<JsonObject> enrolled = sessionEnrollments(r.st, sid, "ENROLLED");
            List<String> ids = enrolled.stream().map(x -> J.s(x, "_member_id")).collect(Collectors.toList());
            List<String> attended = enrolled.stream().filter(x -> J.b(x, "is_attended")).map(x -> J.s(x, "_member_id")).collect(Collectors.toList());
            int guests = enrolled.stream().mapToInt(x -> persons(x) - 1).sum();
            J.put(sv, "event_id", J.s(e, "event_id"));
            J.put(sv, "member_registered", ids.size());
            J.put(sv, "registered_member_ids", ids);
            J.put(sv, "member_attended", attended.size());
            J.put(sv, "attended_member_ids", attended);
            J.put(sv, "guest_registered", guests);
            J.put(sv, "member_on_waiting_list", sessionEnrollments(r.st, sid, "WAITING_LIST").size());
            J.put(sv, "member_cancelled", sessionEnrollments(r.st, sid, "CANCELLED").size());
            List<String> hubs = new ArrayList<>();
            List<Integer> used = new ArrayList<>();
            for (JsonObject quota : J.objs(e, "event_quotas")) {
                String hub = J.s(quota, "hub_id");
                hubs.add(hub);
                used.add(enrolled.stream().filter(x -> J.str(r.st.get("members", J.s(x, "_member_id")), "hub_id").equals(hub)).mapToInt(EventFacilityApi::persons).sum());
            }
            J.put(sv, "target_hub_ids", hubs);
            J.put(sv, "target_hub_used_quotas", used);
            sessions.add(sv);
            registered += ids.size();
            if (start == null || J.str(s, "start_at").compareTo(start) < 0) start = J.s(s, "start_at");
            if (end == null || J.str(s, "end_at").compareTo(end) > 0) end = J.s(s, "end_at");
        }
        v.add("event_sessions", sessions);
        J.put(v, "event_start_at", start);
        J.put(v, "event_end_at", end);
        v.addProperty("member_registered", registered);
        J.put(v, "district", r.st.setting("districts", J.s(e, "district_id")));
        J.put(v, "event_mode", r.st.setting("event_modes", J.s(e, "event_type_id")));
        J.put(v, "event_category", r.st.setting("event_categories", J.s(e, "event_category_id")));
        J.put(v, "organized_hub", r.st.hubView(J.s(e, "organized_hub_id")));
        v.add("target_hubs", J.arr(J.strs(e, "target_hubs_id").stream().map(r.st::hubView).collect(Collectors.toList())));
        J.put(v, "responsible_worker", r.st.workerView(J.s(e, "responsible_worker_id")));
        String id = J.s(e, "event_id");
        v.add("event_files", J.arr(J.strs(e, "_file_ids").stream().map(f -> r.st.attachedFile(f, "event_id", id, "event_files_id", id + "-" + f)).collect(Collectors.toList())));
        if (J.has(e, "event_file_id")) v.add("event_logo_img", r.st.attachedFile(J.s(e, "event_file_id"), "event_id", id, "event_files_id", id + "-logo"));
        return v;
    }

    // ---- facilities ----

    static List<JsonObject> facilities(Req r, JsonObject q) {
        List<String> cats = J.strs(q, "facility_category_ids"), hubs = J.strs(q, "hub_ids");
        List<String> resStatus = J.strs(q, "reservation_status_ids"), attStatus = J.strs(q, "attendance_status_ids");
        Instant from = Store.parseLocal(J.s(q, "reservation_start_date")), to = Store.parseLocal(J.s(q, "reservation_end_date"));
        Boolean enabled = J.ob(q, "is_enable");
        return r.st.all("facilities").stream()
                .filter(f -> enabled == null ? J.b(f, "is_enabled") : enabled == J.b(f, "is_enabled"))
                .filter(f -> J.matches(f, J.s(q, "keyword"), "name_en", "name_tc", "name_sc", "facility_code") && J.matches(f, J.s(q, "location"), "location"))
                .filter(f -> cats.isEmpty() || cats.contains(J.s(f, "facility_category_id")))
                .filter(f -> hubs.isEmpty() || hubs.contains(J.s(f, "organized_hub_id")))
                .filter(f -> !J.b(q, "has_reservation_only") || r.st.where("reservations", x -> J.str(f, "facility_id").equals(J.s(x, "facility_id"))
                        && r.me().equals(J.s(x, "member_id")) && (resStatus.isEmpty() || resStatus.contains(J.s(x, "reservation_status_id")))
                        && (attStatus.isEmpty() || attStatus.contains(J.s(J.o(x, "attendance"), "attendance_status_id")))
                        && InfoApi.inRange(J.s(x, "reservation_date_from"), from, to)).size() > 0)
                .map(f -> facilityView(r, f)).collect(Collectors.toList());
    }

    private static JsonObject facility(Req r) throws Fail {
        return r.rec("facilities", r.need("facility_id"));
    }

    static JsonObject facilityView(Req r, JsonObject f) {
        JsonObject v = J.view(f);
        String id = J.s(f, "facility_id");
        List<JsonObject> res = r.st.where("reservations", x -> id.equals(J.s(x, "facility_id")));
        v.addProperty("member_registered", res.stream().filter(x -> "ACCEPT".equals(J.s(x, "reservation_status_id"))).count());
        v.addProperty("member_on_waiting_list", res.stream().filter(x -> "PENDING".equals(J.s(x, "reservation_status_id"))).count());
        v.addProperty("member_rejected", res.stream().filter(x -> "REJECT".equals(J.s(x, "reservation_status_id"))).count());
        v.addProperty("member_cancelled", res.stream().filter(x -> "CANCEL".equals(J.s(x, "reservation_status_id"))).count());
        v.addProperty("member_attended", res.stream().filter(x -> J.str(J.o(x, "attendance"), "attendance_status_id").startsWith("CHECK")).count());
        v.addProperty("member_no_show", res.stream().filter(x -> "NO_SHOW".equals(J.s(J.o(x, "attendance"), "attendance_status_id"))).count());
        J.put(v, "facility_category", r.st.setting("facility_categories", J.s(f, "facility_category_id")));
        J.put(v, "organized_hub", r.st.hubView(J.s(f, "organized_hub_id")));
        if (J.has(f, "cover_photo_id")) v.add("cover_photo", r.st.attachedFile(J.s(f, "cover_photo_id"), "facility_id", id, "facility_file_id", id + "-cover"));
        return v;
    }

    private static LocalDate day(Instant t) {
        return t.atZone(Store.APP_ZONE).toLocalDate();
    }

    private static JsonObject weeklySlot(JsonObject f, LocalDate d) {
        return J.objs(f, "facility_time_slots").stream().filter(x -> J.l(x, "day_of_week") == d.getDayOfWeek().getValue()).findFirst().orElse(null);
    }

    private static Instant at(LocalDate d, String hhmm) {
        return d.atTime(LocalTime.parse(hhmm)).atZone(Store.APP_ZONE).toInstant();
    }

    /** The live (not cancelled or rejected) reservation of the facility that holds a slot. */
    private static JsonObject holder(Store st, String facilityId, LocalDate d, String hhmm) {
        for (JsonObject x : st.where("reservations", x -> facilityId.equals(J.s(x, "facility_id")) && !Arrays.asList("CANCEL", "REJECT").contains(J.s(x, "reservation_status_id")))) {
            if (J.str(x, "reservation_start_date").startsWith(d.toString()) && J.strs(x, "reserving_time_slots").stream().anyMatch(t -> t.replace(SLOT_PREFIX, "").equals(hhmm))) return x;
        }
        return null;
    }

    private static JsonObject slotDate(Req r, JsonObject f, LocalDate d) {
        JsonObject weekly = weeklySlot(f, d);
        JsonArray times = new JsonArray();
        String fid = J.s(f, "facility_id");
        Instant lastDay = r.st.now().truncatedTo(ChronoUnit.DAYS).plus(J.l(f, "member_available_booking_days") + 1, ChronoUnit.DAYS);
        if (weekly != null) {
            long mins = J.l(weekly, "duration_mins");
            for (String hhmm : J.strs(weekly, "time_slots")) {
                Instant start = at(d, hhmm);
                JsonObject held = holder(r.st, fid, d, hhmm);
                boolean mine = held != null && r.me().equals(J.s(held, "member_id"));
                times.add(J.obj("value", hhmm, "display_time", hhmm, "duration", mins, "start_time", Store.fmt(start),
                        "end_time", Store.fmt(start.plus(mins, ChronoUnit.MINUTES)), "is_enabled", J.b(f, "is_enabled"),
                        "is_reserving", mine && "PENDING".equals(J.s(held, "reservation_status_id")), "is_reserved", held != null,
                        "is_reservable", held == null && J.b(f, "is_enabled") && start.isAfter(r.st.now()) && start.isBefore(lastDay),
                        "facility_time_slot_id", J.s(weekly, "facility_time_slot_id"),
                        "facility_reservation_id", mine ? J.s(held, "facility_reservation_id") : null,
                        "facility_attendance_id", mine ? J.s(J.o(held, "attendance"), "facility_attendance_id") : null));
            }
        }
        return J.obj("facility_id", fid, "date", d + "T00:00:00", "display_date", d.toString(), "has_time_slot", times.size() > 0,
                "facility_time_slot", weekly == null ? null : J.view(weekly), "time_slots", times);
    }

    private static JsonObject book(Req r, JsonObject f, JsonObject info) throws Fail {
        String date = J.str(info, "reservation_start_date");
        if (date.length() < 10) throw new Fail("Please choose a date", "INVALID_DATE");
        LocalDate d = LocalDate.parse(date.substring(0, 10));
        List<String> wanted = J.strs(info, "reserving_time_slots").stream().map(x -> x.replace(SLOT_PREFIX, "")).collect(Collectors.toList());
        if (wanted.isEmpty()) throw new Fail("Please choose time slots", "INVALID_TIME_SLOT");
        List<JsonObject> slots = J.objs(slotDate(r, f, d), "time_slots");
        List<Integer> at = new ArrayList<>();
        for (String w : wanted) {
            int i = 0;
            while (i < slots.size() && !w.equals(J.s(slots.get(i), "display_time"))) i++;
            if (i == slots.size()) throw new Fail("The facility has no slot at " + w, "INVALID_TIME_SLOT");
            if (!J.b(slots.get(i), "is_reservable")) throw new Fail("The slot at " + w + " can't be reserved", "TIME_SLOT_TAKEN");
            at.add(i);
        }
        at.sort(null);
        if (at.get(at.size() - 1) - at.get(0) != at.size() - 1) throw new Fail("Please choose slots next to each other", "INVALID_TIME_SLOT");
        long minutes = at.size() * J.l(slots.get(0), "duration");
        if (J.l(f, "max_duration_mins") > 0 && minutes > J.l(f, "max_duration_mins")) throw new Fail("At most " + J.l(f, "max_duration_mins") + " minutes can be reserved", "DURATION_TOO_LONG");
        String status = J.b(f, "is_first_come_first_serve") ? "ACCEPT" : "PENDING";
        JsonObject x = r.st.insert("reservations", J.obj("facility_reservation_code", "FR" + r.st.digits(8), "facility_id", J.s(f, "facility_id"),
                "member_id", r.me(), "reservation_start_date", d + "T00:00:00", "reservation_end_date", d + "T00:00:00",
                "reservation_date_from", J.s(slots.get(at.get(0)), "start_time"), "reservation_date_to", J.s(slots.get(at.get(at.size() - 1)), "end_time"),
                "reserving_time_slots", J.strs(info, "reserving_time_slots"), "reservation_reason", J.s(info, "reservation_reason"),
                "reservation_status_id", status, "created_by", r.me()));
        x.add("attendance", J.obj("facility_attendance_id", r.st.newId("attendance"), "facility_reservation_id", J.s(x, "facility_reservation_id"),
                "attendance_status_id", "RESERVED", "created_at", r.st.nowStr()));
        if (status.equals("ACCEPT")) r.st.notify(r.me(), "FACILITY_RESERVATION_ACCEPTED", J.s(f, "facility_id"), J.s(f, "name_en"), "Your reservation is confirmed.");
        return x;
    }

    private static JsonObject myReservation(Req r, String id) throws Fail {
        JsonObject x = r.rec("reservations", id);
        if (!r.me().equals(J.s(x, "member_id"))) throw new Fail("The reservation was not found", "NOT_FOUND");
        return x;
    }

    private static JsonObject attend(Req r, String from, String to, String prefix) throws Fail {
        String id = r.need("facility_attendance_id");
        JsonObject x = r.st.where("reservations", y -> id.equals(J.s(J.o(y, "attendance"), "facility_attendance_id"))).stream().findFirst().orElse(null);
        if (x == null || !r.me().equals(J.s(x, "member_id"))) throw new Fail("The reservation was not found", "NOT_FOUND");
        JsonObject att = J.o(x, "attendance");
        if (!"ACCEPT".equals(J.s(x, "reservation_status_id")) || !from.equals(J.s(att, "attendance_status_id"))) {
            throw new Fail(to.equals("CHECK_IN") ? "This reservation can't be checked in" : "You have not checked in", "INVALID_ATTENDANCE_STATUS");
        }
        if (to.equals("CHECK_IN") && Store.parse(J.s(x, "reservation_date_to")).isBefore(r.st.now())) throw new Fail("This reservation is over", "RESERVATION_OVER");
        att.addProperty("attendance_status_id", to);
        att.addProperty(prefix + "_at", r.st.nowStr());
        att.addProperty(prefix + "_by", r.me());
        JsonObject v = attendanceView(r, x);
        v.add("facility", facilityView(r, r.st.get("facilities", J.s(x, "facility_id"))));
        v.add("reservation", reservationView(r, x));
        return v;
    }

    private static JsonObject attendanceView(Req r, JsonObject x) {
        JsonObject att = J.o(x, "attendance");
        String st = J.s(att, "attendance_status_id");
        boolean accepted = "ACCEPT".equals(J.s(x, "reservation_status_id"));
        JsonObject v = J.view(att);
        J.put(v, "attendance_status", r.st.setting("facility_attendance_statuses", st));
        v.add("attendance_action", J.obj("can_edit", false, "can_absent", false,
                "can_check_in", accepted && "RESERVED".equals(st) && !Store.parse(J.s(x, "reservation_date_to")).isBefore(r.st.now()),
                "can_check_out", "CHECK_IN".equals(st),
                "can_cancel", "RESERVED".equals(st) && !Arrays.asList("CANCEL", "REJECT").contains(J.s(x, "reservation_status_id"))));
        return v;
    }

    private static JsonObject reservationView(Req r, JsonObject x) {
        JsonObject v = J.view(x);
        v.remove("attendance");
        J.put(v, "facility", facilityView(r, r.st.get("facilities", J.s(x, "facility_id"))));
        J.put(v, "hub_member", r.st.memberView(r.st.get("members", J.s(x, "member_id"))));
        J.put(v, "reservation_status", r.st.setting("facility_reservation_statuses", J.s(x, "reservation_status_id")));
        return v;
    }

    private static JsonObject slotReservationView(Req r, JsonObject x) {
        JsonObject v = J.view(x);
        J.put(v, "reservation_status", r.st.setting("facility_reservation_statuses", J.s(x, "reservation_status_id")));
        v.add("attendance", attendanceView(r, x));
        return v;
    }
}
