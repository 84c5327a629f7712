/*
 * Stands in for the member server the app talks to (the real one can't be had here).
 * Store: every record the server keeps, in memory, seeded from seed.json, plus the shared
 * helpers that turn records into the views the app reads.
 */
package memberserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Store {
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** The app writes the date-times it sends in this zone, with no offset. */
    static final ZoneId APP_ZONE = ZoneId.of("Asia/Hong_Kong");
    /** Table name to the key that holds each record's id. */
    static final Map<String, String> ID_KEYS = new LinkedHashMap<>();

    static {
        String[] pairs = {"hubs", "hub_id", "workers", "authorized_user_id", "members", "hub_member_id",
                "news", "news_id", "events", "event_id", "enrollments", "event_user_enroll_list_id",
                "facilities", "facility_id", "reservations", "facility_reservation_id",
                "questionnaires", "questionnaire_template_id", "responses", "questionnaire_response_id",
                "reward_items", "member_reward_item_id", "transactions", "member_reward_transaction_id",
                "redemptions", "member_redemption_id", "inbox", "notification_inbox_id",
                "requests", "request_id", "chats", "group_chat_id", "messages", "chat_user_comment_id",
                "read_marks", "chat_user_comment_read_status_id", "posts", "post_id", "files", "file_id",
                "hub_logs", "hub_member_in_out_id"};
        for (int i = 0; i < pairs.length; i += 2) ID_KEYS.put(pairs[i], pairs[i + 1]);
    }

    final Map<String, LinkedHashMap<String, JsonObject>> tables = new HashMap<>();
    final Map<String, byte[]> fileBytes = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Instant> tokenExpiry = new HashMap<>();
    final List<JsonObject> passcodes = new ArrayList<>();
    JsonObject settings;
    JsonObject config;
    JsonObject statements;
    String baseUrl = "http://localhost:8080/";
    private long clockOffsetSecs;
    private long seq = 1000;
    private final SecureRandom random = new SecureRandom();

    Store(JsonObject seed) {
        System.setProperty("java.awt.headless", "true");
        resolveDates(seed);
        settings = seed.getAsJsonObject("settings");
        for (String list : J.strs(settings, "_empty_lists")) settings.add(list, new JsonArray());
        settings.remove("_empty_lists");
        for (Map.Entry<String, JsonElement> e : settings.entrySet()) {
            JsonArray rows = e.getValue().isJsonArray() ? e.getValue().getAsJsonArray() : null;
            if (rows != null && rows.size() > 0 && rows.get(0).isJsonPrimitive()) e.setValue(expandSetting(rows));
        }
        config = seed.has("config") ? seed.getAsJsonObject("config") : new JsonObject();
        statements = seed.getAsJsonObject("statements");
        for (String t : ID_KEYS.keySet()) {
            tables.put(t, new LinkedHashMap<>());
            for (JsonObject rec : J.objs(seed, t)) insert(t, rec);
        }
        for (JsonObject f : all("files")) {
            if (J.has(f, "_placeholder")) makePlaceholder(f, J.s(f, "_placeholder"));
        }
    }

    /** A compact settings list ["id_key", [id, en, tc, sc], ...] as the app's setting objects. */
    private static JsonArray expandSetting(JsonArray rows) {
        JsonArray out = new JsonArray();
        String idKey = rows.get(0).getAsString();
        for (int i = 1; i < rows.size(); i++) {
            JsonArray row = rows.get(i).getAsJsonArray();
            out.add(J.obj(idKey, row.get(0), "code", row.get(0), "display_name_en", row.get(1), "display_name_tc", row.get(2),
                    "display_name_sc", row.get(3), "remark", "", "is_enable", true));
        }
        return out;
    }

    static JsonObject loadSeed(String pathOrNull) throws IOException {
        if (pathOrNull != null) {
            try (Reader r = Files.newBufferedReader(Paths.get(pathOrNull), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        }
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in == null) throw new IOException("seed.json is not on the class path");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    // ---- clock and ids ----

    Instant now() {
        return Instant.now().plusSeconds(clockOffsetSecs).truncatedTo(ChronoUnit.SECONDS);
    }

    void advanceClock(long seconds) {
        clockOffsetSecs += seconds;
    }

    String nowStr() {
        return fmt(now());
    }

    static String fmt(Instant t) {
        return TS.format(LocalDateTime.ofInstant(t, ZoneOffset.UTC));
    }

    /** Parses "yyyy-MM-dd'T'HH:mm:ss" or "yyyy-MM-dd" (UTC); null when blank or malformed. */
    static Instant parse(String s) {
        if (s == null || s.isEmpty()) return null;
        try {
            String v = s.length() == 10 ? s + "T00:00:00" : s.substring(0, Math.min(19, s.length()));
            return LocalDateTime.parse(v, TS).toInstant(ZoneOffset.UTC);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Parses a date-time the app sent (in APP_ZONE); null when blank or malformed. */
    static Instant parseLocal(String s) {
        Instant t = parse(s);
        return t == null ? null : LocalDateTime.ofInstant(t, ZoneOffset.UTC).atZone(APP_ZONE).toInstant();
    }

    /** A date-time the app sent, as kept here (UTC); any other text as it is. */
    static String utc(String s) {
        Instant t = parseLocal(s);
        return t == null ? s : fmt(t);
    }

    String newId(String prefix) {
        return prefix + "-" + (++seq);
    }

    String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    /** Seed strings like "@+3dT10:00", "@-1d", "@+2h" or "@now" become timestamps relative to today. */
    private void resolveDates(JsonElement e) {
        Pattern p = Pattern.compile("@(now|([+-]?\\d+)([dhm])(?:T(\\d\\d):(\\d\\d))?)");
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    Matcher m = p.matcher(v.getAsString());
                    if (m.matches()) en.setValue(new JsonPrimitive(relative(m)));
                } else {
                    resolveDates(v);
                }
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                JsonElement v = a.get(i);
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    Matcher m = p.matcher(v.getAsString());
                    if (m.matches()) a.set(i, new JsonPrimitive(relative(m)));
                } else {
                    resolveDates(v);
                }
            }
        }
    }

    private String relative(Matcher m) {
        if (m.group(1).equals("now")) return nowStr();
        long n = Long.parseLong(m.group(2).replace("+", ""));
        Instant t = m.group(3).equals("d") ? now().truncatedTo(ChronoUnit.DAYS).plus(n, ChronoUnit.DAYS)
                : now().plus(n, m.group(3).equals("h") ? ChronoUnit.HOURS : ChronoUnit.MINUTES);
        if (m.group(4) != null) {
            t = t.truncatedTo(ChronoUnit.DAYS).plus(Integer.parseInt(m.group(4)), ChronoUnit.HOURS)
                    .plus(Integer.parseInt(m.group(5)), ChronoUnit.MINUTES);
        }
        return fmt(t);
    }

    // ---- tables ----

    List<JsonObject> all(String table) {
        return new ArrayList<>(tables.get(table).values());
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return tables.get(table).values().stream().filter(p).collect(Collectors.toList());
    }

    JsonObject get(String table, String id) {
        return id == null ? null : tables.get(table).get(id);
    }

    JsonObject find(String table, String key, String value) {
        for (JsonObject o : tables.get(table).values()) if (value != null && value.equals(J.s(o, key))) return o;
        return null;
    }

    JsonObject insert(String table, JsonObject rec) {
        String key = ID_KEYS.get(table);
        if (!J.has(rec, key)) rec.addProperty(key, newId(table.replaceAll("s$", "")));
        if (!J.has(rec, "created_at")) rec.addProperty("created_at", nowStr());
        tables.get(table).put(J.s(rec, key), rec);
        return rec;
    }

    void delete(String table, String id) {
        tables.get(table).remove(id);
    }

    static List<JsonObject> newestFirst(List<JsonObject> list, String key) {
        list.sort(Comparator.comparing((JsonObject o) -> J.str(o, key)).reversed());
        return list;
    }

    // ---- settings lists ----

    /** The entry of a settings list whose id (any "*_id" key) equals id. */
    JsonObject setting(String list, String id) {
        if (id == null) return null;
        for (JsonObject o : J.objs(settings, list)) {
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (e.getKey().endsWith("_id") && id.equals(e.getValue().getAsString())) return o;
            }
        }
        return null;
    }

    String configStr(String key, String dflt) {
        return J.has(config, key) ? J.s(config, key) : dflt;
    }

    long configLong(String key, long dflt) {
        return J.has(config, key) ? J.l(config, key) : dflt;
    }

    // ---- tokens and passcodes ----

    String issueToken(JsonObject member) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "") + digits(8);
        tokens.put(token, J.s(member, "hub_member_id"));
        tokenExpiry.put(token, now().plusSeconds(configLong("token_ttl_secs", 86400)));
        return token;
    }

    JsonObject memberByToken(String token) {
        if (token == null || !tokens.containsKey(token)) return null;
        if (tokenExpiry.get(token).isBefore(now())) {
            tokens.remove(token);
            return null;
        }
        JsonObject m = get("members", tokens.get(token));
        return m != null && J.b(m, "is_enable") ? m : null;
    }

    void revokeTokens(String memberId) {
        tokens.values().removeIf(memberId::equals);
    }

    /** Issues a six-digit passcode and prints it where an SMS would have gone. */
    String issuePasscode(String purpose, String loginId, String phone) {
        String code = digits(6);
        Instant exp = now().plusSeconds(configLong("passcode_ttl_secs", 300));
        passcodes.add(J.obj("code", code, "purpose", purpose, "login_id", loginId, "phone", phone,
                "expires_at", fmt(exp), "used", false));
        System.out.println("[member-server] SMS to " + (phone == null ? "-" : phone) + " (login id "
                + (loginId == null ? "-" : loginId) + "): passcode " + code + " for " + purpose
                + ", valid until " + fmt(exp) + " UTC");
        return code;
    }

    /** Checks the latest unused passcode of the purpose for the login id or phone; consumes it when asked. */
    void checkPasscode(String purpose, String who, String code, boolean consume) throws MemberServer.Fail {
        JsonObject latest = null;
        for (JsonObject p : passcodes) {
            if (purpose.equals(J.s(p, "purpose")) && !J.b(p, "used")
                    && who != null && (who.equals(J.s(p, "login_id")) || who.equals(J.s(p, "phone")))) latest = p;
        }
        if (latest == null || code == null || !code.equals(J.s(latest, "code"))) {
            throw new MemberServer.Fail("The passcode is not correct", "INVALID_PASSCODE");
        }
        if (parse(J.s(latest, "expires_at")).isBefore(now())) {
            throw new MemberServer.Fail("The passcode has expired, please request a new one", "PASSCODE_EXPIRED");
        }
        if (consume) latest.addProperty("used", true);
    }

    String lastPasscode(String loginIdOrPhone) {
        for (int i = passcodes.size() - 1; i >= 0; i--) {
            JsonObject p = passcodes.get(i);
            if (loginIdOrPhone.equals(J.s(p, "login_id")) || loginIdOrPhone.equals(J.s(p, "phone"))) return J.s(p, "code");
        }
        return null;
    }

    // ---- files ----

    JsonObject storeFile(byte[] data, String mime, String name, boolean staging) {
        JsonObject f = insert("files", J.obj("file_id", newId("file"), "file_mime_type", mime,
                "file_type", mime == null ? "file" : mime.replaceAll("/.*", ""), "file_size", data.length,
                "_name", name, "_staging", staging));
        fileBytes.put(J.s(f, "file_id"), data);
        return f;
    }

    String fileUrl(String fileId) {
        return fileId == null ? null : baseUrl + "files/" + fileId;
    }

    JsonObject fileView(String fileId) {
        JsonObject f = get("files", fileId);
        if (f == null) return null;
        JsonObject v = J.view(f);
        v.addProperty("file_url", fileUrl(fileId));
        v.addProperty("is_deleted", false);
        return v;
    }

    JsonObject stagingView(JsonObject f) {
        return J.obj("staging_id", J.s(f, "file_id"), "created_at", J.s(f, "created_at"), "is_deleted", false,
                "is_consumed", !J.b(f, "_staging"), "ori_file_name", J.s(f, "_name"), "file_type", J.s(f, "file_type"),
                "file_mime_type", J.s(f, "file_mime_type"), "file_url", fileUrl(J.s(f, "file_id")),
                "file_size", J.l(f, "file_size"), "img_width", J.l(f, "img_width"), "img_height", J.l(f, "img_height"));
    }

    /** A staged upload becomes a kept file; returns its id or fails when unknown. */
    String consumeStaging(String id) throws MemberServer.Fail {
        JsonObject f = get("files", id);
        if (f == null) throw new MemberServer.Fail("The uploaded file was not found", "FILE_NOT_FOUND");
        f.addProperty("_staging", false);
        return id;
    }

    /** Wraps a file into the {file_id, file, file_description_*} shape used by event, post and reward files. */
    JsonObject attachedFile(String fileId, Object... extra) {
        JsonObject f = get("files", fileId);
        JsonObject v = J.obj("file_id", fileId, "file", fileView(fileId), "created_at", J.s(f, "created_at"),
                "file_description_en", J.str(f, "_desc_en"), "file_description_tc", J.str(f, "_desc_tc"), "file_description_sc", J.str(f, "_desc_sc"));
        for (int i = 0; i < extra.length; i += 2) J.put(v, (String) extra[i], extra[i + 1]);
        return v;
    }

    void makePlaceholder(JsonObject f, String colour) {
        byte[] data;
        String mime = J.str(f, "file_mime_type");
        if (mime.startsWith("audio")) {
            data = silentWav();
        } else if (mime.startsWith("video")) {
            data = "\0\0\0\20ftypisom\0\0\0\0".getBytes(StandardCharsets.ISO_8859_1); // an mp4 header only: served, not playable
        } else if (mime.equals("application/pdf")) {
            data = ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj 2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj 3 0 obj<</Type/Page/Parent 2 0 R"
                    + "/MediaBox[0 0 200 100]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1); // a blank page, no xref table
        } else {
            int w = (int) Math.max(1, J.l(f, "img_width")), h = (int) Math.max(1, J.l(f, "img_height"));
            data = png(w == 1 ? 320 : w, h == 1 ? 200 : h, Color.decode(colour));
            f.addProperty("file_mime_type", "image/png");
            f.addProperty("file_type", "image/png");
        }
        f.addProperty("file_size", data.length);
        fileBytes.put(J.s(f, "file_id"), data);
    }

    static byte[] png(int w, int h, Color c) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, w, h);
        g.setColor(c.brighter());
        g.fillOval(w / 4, h / 4, w / 2, h / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** One second of 8 kHz 8-bit mono silence. */
    static byte[] silentWav() {
        int n = 8000;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) 128);
        return b.array();
    }

    // ---- views shared by several areas ----

    JsonObject hubView(String hubId) {
        return J.view(get("hubs", hubId));
    }

    JsonObject workerView(String workerId) {
        JsonObject w = get("workers", workerId);
        if (w == null) return null;
        JsonObject v = J.view(w);
        v.addProperty("profile_pic_url", J.has(w, "_pic") ? fileUrl(J.s(w, "_pic")) : "");
        return v;
    }

    String profilePicUrl(JsonObject m) {
        return J.has(m, "_pic") ? fileUrl(J.s(m, "_pic")) : "";
    }

    /** HubMemberInfoView (also serves as HubMemberBasicView). */
    JsonObject memberView(JsonObject m) {
        if (m == null) return null;
        finishPendingCheckout(m);
        JsonObject v = J.view(m);
        J.put(v, "gender", setting("genders", J.s(m, "gender_id")));
        J.put(v, "district", setting("districts", J.s(m, "district_id")));
        J.put(v, "member_type", setting("member_types", J.s(m, "member_type_id")));
        J.put(v, "member_status", setting("member_statuses", J.s(m, "member_status_id")));
        J.put(v, "hub", hubView(J.s(m, "hub_id")));
        v.addProperty("profile_pic_url", profilePicUrl(m));
        String id = J.s(m, "hub_member_id");
        v.addProperty("incomplete_questionnaire", where("responses", r -> id.equals(J.s(r, "hub_member_id")) && !J.b(r, "is_completed")).size());
        return v;
    }

    JsonObject memberChatView(String memberId) {
        JsonObject m = get("members", memberId);
        if (m == null) return null;
        return J.obj("hub_member_id", memberId, "member_code", J.s(m, "member_code"), "preferred_name", J.s(m, "preferred_name"),
                "chinese_name", J.s(m, "chinese_name"), "english_name", J.s(m, "english_name"), "profile_pic_url", profilePicUrl(m));
    }

    /** EnumValue view of a settings list entry such as post_statuses. */
    JsonObject enumValue(String list, String id) {
        return setting(list, id);
    }

    // ---- check-in state ----

    /** A pending checkout older than the grace period turns into a checkout. */
    void finishPendingCheckout(JsonObject m) {
        Instant at = parse(J.s(m, "_pending_checkout_at"));
        if (at != null && at.plusSeconds(configLong("pending_checkout_secs", 600)).isBefore(now())) {
            m.remove("_pending_checkout_at");
            m.remove("_pending_checkout_id");
            logHub(m, J.s(m, "_check_in_hub_id"), false, "schedule_task");
        }
    }

    JsonObject logHub(JsonObject m, String hubId, boolean in, String method) {
        m.addProperty("is_check_in", in);
        if (in) {
            m.addProperty("last_check_in_time", nowStr());
            m.addProperty("_check_in_hub_id", hubId);
        } else {
            m.remove("_check_in_hub_id");
        }
        return insert("hub_logs", J.obj("hub_member_id", J.s(m, "hub_member_id"), "hub_id", hubId, "is_check_in", in,
                "action_method", setting("check_in_actions", method)));
    }

    // ---- points and inbox ----

    long balance(String memberId) {
        return where("transactions", t -> memberId.equals(J.s(t, "member_id"))).stream().mapToLong(t -> J.l(t, "reward_point")).sum();
    }

    JsonObject addTransaction(String memberId, long points, String type, String itemId, String reasonEn) {
        JsonObject t = insert("transactions", J.obj("member_id", memberId, "reward_point", points, "member_reward_item_id", itemId,
                "transaction_type_id", type, "transaction_code", "T" + digits(8), "scanned_at", nowStr(),
                "transaction_reason", reasonEn, "transaction_reason_en", reasonEn, "transaction_reason_tc", reasonEn,
                "transaction_reason_sc", reasonEn, "is_create_by_system", true, "is_scanned", itemId == null));
        notify(memberId, "REWARD_TRANSACTION_CREATED", J.s(t, "member_reward_transaction_id"), "Reward points",
                (points >= 0 ? "+" : "") + points + " points: " + reasonEn);
        return t;
    }

    /** Puts an item in the member's inbox (one text for all three languages). */
    JsonObject notify(String memberId, String type, String actionId, String title, String content) {
        return insert("inbox", J.obj("user_id", memberId, "is_member", true, "message_type_id", type, "action_id", actionId,
                "title_en", title, "title_tc", title, "title_sc", title, "content_en", content, "content_tc", content,
                "content_sc", content, "is_read", false, "is_used", false, "is_deleted", false));
    }
}
