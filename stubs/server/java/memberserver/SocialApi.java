/*
 * Stands in for the member server the app talks to (the real one can't be had here).
 * SocialApi: chat topics, messages and read marks; posts with files, likes, follows and
 * comments (a post's comments are the messages of its own chat group); post uploads.
 */
package memberserver;

import com.google.gson.JsonObject;
import memberserver.MemberServer.Fail;
import memberserver.MemberServer.Part;
import memberserver.MemberServer.Req;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class SocialApi {
    /** File part name of SendMessage to the message key that carries its URL. */
    private static final String[][] KINDS = {{"image", "img_url"}, {"video", "video_url"}, {"voice", "voice_url"}, {"file", "file_url"}};

    private SocialApi() {
    }

    static void register(MemberServer s) {
        s.member("/GetChatTopicList", (r, out) -> {
            List<JsonObject> chats = r.st.where("chats", c -> !isPostChat(c) && (J.strs(c, "_member_ids").contains(r.me()) || J.strs(c, "_left_ids").contains(r.me()))).stream()
                    .filter(c -> J.matches(c, r.s("keyword"), "title", "desc"))
                    .map(c -> chatView(r, c))
                    .sorted(Comparator.comparing((JsonObject v) -> J.str(v, "last_comment_at")).reversed())
                    .collect(Collectors.toList());
            r.page(out, "chats", chats);
        });
        s.member("/GetChatTopic", (r, out) -> out.add("chat", chatView(r, chat(r, r.need("group_chat_id")))));
        s.member("/ReadChatTopic", (r, out) -> {
            JsonObject c = chat(r, r.need("group_chat_id"));
            List<JsonObject> marks = markRead(r, messages(r, J.s(c, "group_chat_id")));
            out.add("group_chat", chatView(r, c));
            out.add("chat_user_comment_read_statuses", J.arr(marks));
        });
        s.member("/LeaveGroup", (r, out) -> {
            JsonObject c = chat(r, r.need("group_chat_id"));
            if (!J.b(c, "is_group") || isPostChat(c)) throw new Fail("Only group chats can be left", "NOT_A_GROUP");
            J.a(c, "_member_ids").remove(J.el(r.me()));
            List<String> left = J.strs(c, "_left_ids");
            left.add(r.me());
            c.add("_left_ids", J.arr(left));
            r.st.insert("messages", J.obj("group_chat_id", J.s(c, "group_chat_id"), "content", J.s(r.member, "preferred_name") + " left the group",
                    "is_system", true, "is_deleted", false, "system_comment_type_id", "LEFT_GROUP"));
            out.add("group_chat", chatView(r, c));
        });
        s.member("/GetMessageList", (r, out) -> {
            JsonObject c = chat(r, r.need("group_chat_id"));
            Instant mark = Store.parse(r.s("last_message_date"));
            String dir = J.str(r.body, "last_message_date_direction");
            List<JsonObject> all = Store.newestFirst(r.st.where("messages", m -> J.str(c, "group_chat_id").equals(J.s(m, "group_chat_id"))), "created_at");
            List<JsonObject> list = all.stream().filter(m -> !J.b(m, "is_deleted"))
                    .filter(m -> mark == null || dir.isEmpty() || (dir.equals("next") ? Store.parse(J.s(m, "created_at")).isAfter(mark) : Store.parse(J.s(m, "created_at")).isBefore(mark)))
                    .map(m -> messageView(r, m)).collect(Collectors.toList());
            r.page(out, "list", list);
            out.add("deleted_message_ids", J.arr(all.stream().filter(m -> J.b(m, "is_deleted")).map(m -> J.s(m, "chat_user_comment_id")).collect(Collectors.toList())));
            out.add("group_chat", chatView(r, c));
        });
        s.member("/GetMessage", (r, out) -> out.add("info", messageView(r, message(r, r.need("chat_user_comment_id"), false))));
        s.member("/SendMessage", (r, out) -> {
            JsonObject c = chat(r, r.need("group_chat_id"));
            JsonObject m = send(r, c);
            out.add("group_chat", chatView(r, c));
            out.add("comment", messageView(r, m));
        });
        s.member("/EditMessage", (r, out) -> {
            JsonObject m = message(r, r.need("user_comment_id"), true);
            m.addProperty("content", r.need("content"));
            m.addProperty("last_updated_at", r.st.nowStr());
            out.add("group_chat", chatView(r, r.st.get("chats", J.s(m, "group_chat_id"))));
            out.add("comment", messageView(r, m));
        });
        s.member("/DeleteMessage", (r, out) -> {
            JsonObject m = message(r, r.need("chat_user_comment_id"), true);
            m.addProperty("is_deleted", true);
            m.addProperty("deleted_at", r.st.nowStr());
            m.addProperty("deleted_by", r.me());
            out.add("group_chat", chatView(r, r.st.get("chats", J.s(m, "group_chat_id"))));
            out.add("comment", messageView(r, m));
        });
        s.member("/ReadMessages", (r, out) -> {
            List<JsonObject> msgs = new ArrayList<>();
            for (String id : r.strs("chat_user_comment_ids")) msgs.add(message(r, id, false));
            out.add("chat_user_comment_read_statuses", J.arr(markRead(r, msgs)));
            if (!msgs.isEmpty()) out.add("group_chat", chatView(r, r.st.get("chats", J.s(msgs.get(0), "group_chat_id"))));
        });
        s.member("/GetMessageReadStatuses", (r, out) -> {
            JsonObject m = message(r, r.need("chat_user_comment_id"), false);
            r.page(out, "list", r.st.where("read_marks", k -> J.str(m, "chat_user_comment_id").equals(J.s(k, "chat_user_comment_id")))
                    .stream().map(J::view).collect(Collectors.toList()));
        });

        // posts
        s.member("/GetPostListForMember", (r, out) -> r.page(out, "list", posts(r, r.o("search_info"))));
        s.member("/GetPostForMember", (r, out) -> out.add("info", postView(r, post(r, r.need("post_id"), false))));
        s.member("/GetPostFromCommentForMember", (r, out) -> {
            JsonObject p = r.st.find("posts", "group_chat_id", r.need("group_chat_id"));
            if (p == null) throw new Fail("The post was not found", "NOT_FOUND");
            out.add("info", postView(r, post(r, J.s(p, "post_id"), false)));
        });
        s.member("/RemovePostForMember", (r, out) -> {
            JsonObject p = post(r, r.need("post_id"), true);
            p.addProperty("_removed", true);
            out.add("info", postView(r, p));
        });
        s.member("/AddPostForMember", (r, out) -> {
            JsonObject chat = r.st.insert("chats", J.obj("title", "", "desc", "", "is_group", true, "is_enable", true, "topic_type_id", "POST",
                    "_member_ids", new ArrayList<>(), "_worker_ids", new ArrayList<>()));
            JsonObject p = J.obj("group_chat_id", J.s(chat, "group_chat_id"), "is_worker_post", false, "created_by", r.me(),
                    "_creator_member_id", r.me(), "organized_hub_id", J.s(r.member, "hub_id"),
                    "post_status_id", "true".equals(r.st.configStr("post_auto_approve", "true")) ? "POST_STATUS_ENABLED" : "POST_STATUS_PENDING");
            fillPost(r, p);
            r.st.insert("posts", p);
            chat.addProperty("title", J.str(p, "title"));
            out.add("info", postView(r, p));
        });
        s.member("/EditPostForMember", (r, out) -> {
            JsonObject p = post(r, r.need("post_id"), true);
            fillPost(r, p);
            if ("POST_STATUS_REJECTED".equals(J.s(p, "post_status_id"))) p.addProperty("post_status_id", "POST_STATUS_PENDING");
            out.add("info", postView(r, p));
        });
        s.member("/UploadPostImageVideoForMember", (r, out) -> {
            JsonObject f = AccountApi.upload(r, "image", "video");
            if (r.files.containsKey("video")) {
                JsonObject thumb = r.st.storeFile(Store.png(320, 200, java.awt.Color.DARK_GRAY), "image/png", "thumbnail.png", true);
                out.add("video", r.st.stagingView(f));
                out.add("video_thumbnail", r.st.stagingView(thumb));
            } else {
                out.add("image", r.st.stagingView(f));
            }
        });
        s.member("/PostFeedbackForMember", (r, out) -> {
            JsonObject p = post(r, r.need("post_id"), false);
            feedback(r, p, r.ob("is_liked_post"), "_liked_by", "POST_LIKED", "liked");
            feedback(r, p, r.ob("is_followed_post"), "_followed_by", "POST_FOLLOWED", "followed");
            out.add("info", postView(r, p));
        });
        s.member("/GetPostCommentsForMember", (r, out) -> {
            JsonObject p = post(r, r.need("post_id"), false);
            List<JsonObject> list = r.st.where("messages", m -> J.str(p, "group_chat_id").equals(J.s(m, "group_chat_id")) && !J.b(m, "is_deleted"));
            list.sort(Comparator.comparing((JsonObject m) -> J.str(m, "created_at")));
            out.add("list", J.arr(list.stream().map(m -> messageView(r, m)).collect(Collectors.toList())));
        });
    }

    // ---- chat ----

    private static boolean isPostChat(JsonObject c) {
        return "POST".equals(J.s(c, "topic_type_id"));
    }

    /** A chat the member may read: one they belong or belonged to, or the comment group of a post they can see. */
    private static JsonObject chat(Req r, String id) throws Fail {
        JsonObject c = r.rec("chats", id);
        if (isPostChat(c)) {
            JsonObject p = r.st.find("posts", "group_chat_id", id);
            if (p == null || !visible(r, p)) throw new Fail("The post was not found", "NOT_FOUND");
        } else if (!J.strs(c, "_member_ids").contains(r.me()) && !J.strs(c, "_left_ids").contains(r.me())) {
            throw new Fail("You are not in this chat", "NOT_IN_GROUP");
        }
        return c;
    }

    private static List<JsonObject> messages(Req r, String chatId) {
        return r.st.where("messages", m -> chatId.equals(J.s(m, "group_chat_id")) && !J.b(m, "is_deleted"));
    }

    private static JsonObject message(Req r, String id, boolean ownOnly) throws Fail {
        JsonObject m = r.rec("messages", id);
        chat(r, J.s(m, "group_chat_id"));
        if (ownOnly && (!r.me().equals(J.s(m, "member_id")) || J.b(m, "is_deleted"))) throw new Fail("Only your own messages can be changed", "NOT_OWNER");
        return m;
    }

    private static boolean readByMe(Req r, JsonObject m) {
        return r.me().equals(J.s(m, "member_id")) || J.b(m, "is_system")
                || !r.st.where("read_marks", k -> r.me().equals(J.s(k, "member_id")) && J.str(m, "chat_user_comment_id").equals(J.s(k, "chat_user_comment_id"))).isEmpty();
    }

    private static List<JsonObject> markRead(Req r, List<JsonObject> msgs) {
        List<JsonObject> marks = new ArrayList<>();
        for (JsonObject m : msgs) {
            if (readByMe(r, m)) continue;
            marks.add(J.view(r.st.insert("read_marks", J.obj("group_chat_id", J.s(m, "group_chat_id"), "chat_user_comment_id", J.s(m, "chat_user_comment_id"),
                    "member_id", r.me(), "last_read_at", r.st.nowStr(), "is_deleted", false))));
        }
        return marks;
    }

    static long unreadMessages(Req r) {
        return r.st.where("chats", c -> !isPostChat(c) && J.strs(c, "_member_ids").contains(r.me())).stream()
                .mapToLong(c -> messages(r, J.s(c, "group_chat_id")).stream().filter(m -> !readByMe(r, m)).count()).sum();
    }

    private static JsonObject chatView(Req r, JsonObject c) {
        JsonObject v = J.view(c);
        String id = J.s(c, "group_chat_id");
        List<String> members = J.strs(c, "_member_ids"), workers = J.strs(c, "_worker_ids");
        v.add("group_members", J.arr(members.stream().map(r.st::memberChatView).collect(Collectors.toList())));
        v.add("group_workers", J.arr(workers.stream().map(r.st::workerView).collect(Collectors.toList())));
        List<JsonObject> msgs = Store.newestFirst(messages(r, id), "created_at");
        v.addProperty("unread_count", msgs.stream().filter(m -> !readByMe(r, m)).count());
        v.addProperty("last_comment_at", msgs.isEmpty() ? J.str(c, "created_at") : J.s(msgs.get(0), "created_at"));
        if (!msgs.isEmpty()) {
            JsonObject last = msgs.get(0);
            v.addProperty("last_comment_id", J.s(last, "chat_user_comment_id"));
            v.add("last_comment", messageView(r, last));
            if (J.has(last, "member_id")) v.add("last_comment_member", r.st.memberChatView(J.s(last, "member_id")));
            if (J.has(last, "user_id")) v.add("last_comment_worker", r.st.workerView(J.s(last, "user_id")));
        }
        if (J.str(c, "title").isEmpty() && !J.b(c, "is_group")) {
            // a 1-to-1 chat is titled with the other person's name
            String other = workers.isEmpty() ? null : J.s(r.st.get("workers", workers.get(0)), "full_name");
            for (String m : members) if (!m.equals(r.me())) other = J.s(r.st.get("members", m), "preferred_name");
            J.put(v, "title", other);
        }
        v.addProperty("img_url", J.has(c, "_pic") ? r.st.fileUrl(J.s(c, "_pic")) : "");
        if (J.has(c, "_pic")) v.add("chat_group_pic", r.st.fileView(J.s(c, "_pic")));
        v.add("chat_group_allow_action", J.obj("can_edit", false, "can_disable", false, "can_enable", false));
        v.addProperty("is_group_user", members.contains(r.me()));
        return v;
    }

    /** The message record as the app reads it, with attachment URLs built from the stored files. */
    private static JsonObject plainMessage(Req r, JsonObject m) {
        JsonObject v = J.view(m);
        if (J.b(m, "is_deleted")) {
            v.addProperty("content", "");
        } else if (J.has(m, "_file_id")) {
            v.addProperty(J.s(m, "_file_key"), r.st.fileUrl(J.s(m, "_file_id")));
        }
        return v;
    }

    private static JsonObject messageView(Req r, JsonObject m) {
        JsonObject v = plainMessage(r, m);
        String id = J.s(m, "chat_user_comment_id");
        if (J.has(m, "member_id")) v.add("hub_member", r.st.memberView(r.st.get("members", J.s(m, "member_id"))));
        if (J.has(m, "user_id")) v.add("worker", r.st.workerView(J.s(m, "user_id")));
        JsonObject parent = r.st.get("messages", J.s(m, "parent_chat_user_comment_id"));
        if (parent != null) {
            v.add("reply_message", plainMessage(r, parent));
            v.addProperty("is_parent_deleted", J.b(parent, "is_deleted"));
            if (J.has(parent, "member_id")) v.add("reply_hub_member", r.st.memberView(r.st.get("members", J.s(parent, "member_id"))));
            if (J.has(parent, "user_id")) v.add("reply_worker", r.st.workerView(J.s(parent, "user_id")));
        }
        List<JsonObject> replies = Store.newestFirst(r.st.where("messages", x -> id.equals(J.s(x, "parent_chat_user_comment_id")) && !J.b(x, "is_deleted")), "created_at");
        v.addProperty("reply_comment_count", replies.size());
        if (!replies.isEmpty()) v.addProperty("last_replied_at", J.s(replies.get(0), "created_at"));
        boolean mine = r.me().equals(J.s(m, "member_id"));
        v.addProperty("is_deleted_comment", J.b(m, "is_deleted"));
        v.add("user_comment_allow_action", J.obj("can_delete", mine && !J.b(m, "is_deleted"), "can_reply", !J.b(m, "is_deleted")));
        JsonObject mark = r.st.where("read_marks", k -> r.me().equals(J.s(k, "member_id")) && id.equals(J.s(k, "chat_user_comment_id"))).stream().findFirst().orElse(null);
        if (mark != null) v.addProperty("read_at", J.s(mark, "last_read_at"));
        return v;
    }

    private static JsonObject send(Req r, JsonObject c) throws Fail {
        JsonObject post = isPostChat(c) ? r.st.find("posts", "group_chat_id", J.s(c, "group_chat_id")) : null;
        if (post != null && (!J.b(post, "allow_comments") || !"POST_STATUS_ENABLED".equals(J.s(post, "post_status_id")))) {
            throw new Fail("Comments are closed for this post", "COMMENTS_NOT_ALLOWED");
        }
        if (!J.b(c, "is_enable")) throw new Fail("This chat is closed", "CHAT_DISABLED");
        if (post == null && !J.strs(c, "_member_ids").contains(r.me())) throw new Fail("You have left this group", "NOT_IN_GROUP");
        String parent = r.s("parent_user_comment_id");
        if (parent != null && !parent.isEmpty() && !J.str(c, "group_chat_id").equals(J.s(r.st.get("messages", parent), "group_chat_id"))) {
            throw new Fail("The message replied to was not found", "NOT_FOUND");
        }
        JsonObject m = J.obj("group_chat_id", J.s(c, "group_chat_id"), "member_id", r.me(), "content", J.str(r.body, "content"),
                "parent_chat_user_comment_id", parent == null || parent.isEmpty() ? null : parent, "is_system", false, "is_deleted", false,
                "created_by", r.me());
        for (String[] kind : KINDS) {
            Part p = r.files.get(kind[0]);
            if (p == null) continue;
            String mime = p.contentType != null ? p.contentType : J.str(r.body, "mime_type");
            JsonObject f = r.st.storeFile(p.data, mime, J.s(r.body, "file_name") != null ? J.s(r.body, "file_name") : p.fileName, false);
            J.put(m, "_file_id", J.s(f, "file_id"));
            J.put(m, "_file_key", kind[1]);
            J.put(m, "file_name", J.s(f, "_name"));
            J.put(m, "mime_type", mime);
            J.put(m, "file_size", p.data.length);
            J.put(m, "voice_duration_in_sec", kind[0].equals("voice") ? r.l("voice_duration_in_sec") : null);
            break;
        }
        if (J.str(m, "content").trim().isEmpty() && !J.has(m, "_file_id")) throw new Fail("The message is empty", "EMPTY_MESSAGE");
        r.st.insert("messages", m);
        String preview = J.str(m, "content").isEmpty() ? "[attachment]" : J.s(m, "content");
        if (post != null) {
            List<String> told = new ArrayList<>(J.strs(post, "_followed_by"));
            told.add(J.s(post, "_creator_member_id"));
            told.stream().distinct().filter(id -> id != null && !id.equals(r.me()))
                    .forEach(id -> r.st.notify(id, "POST_COMMENT_RECEIVED", J.s(post, "post_id"), J.str(post, "title"), preview));
        } else {
            for (String id : J.strs(c, "_member_ids")) {
                if (!id.equals(r.me())) r.st.notify(id, "CHAT_MESSAGE_RECEIVED", J.s(c, "group_chat_id"), J.s(r.member, "preferred_name"), preview);
            }
        }
        return m;
    }

    // ---- posts ----

    private static boolean visible(Req r, JsonObject p) {
        return !J.b(p, "_removed") && ("POST_STATUS_ENABLED".equals(J.s(p, "post_status_id")) || r.me().equals(J.s(p, "_creator_member_id")));
    }

    private static JsonObject post(Req r, String id, boolean ownOnly) throws Fail {
        JsonObject p = r.rec("posts", id);
        if (!visible(r, p)) throw new Fail("The post was not found", "NOT_FOUND");
        if (ownOnly && !r.me().equals(J.s(p, "_creator_member_id"))) throw new Fail("Only your own posts can be changed", "NOT_OWNER");
        return p;
    }

    static List<JsonObject> posts(Req r, JsonObject q) {
        Instant from = Store.parseLocal(J.s(q, "post_create_start_from")), to = Store.parseLocal(J.s(q, "post_create_start_to"));
        String status = J.str(q, "post_status_id");
        return Store.newestFirst(r.st.where("posts", p -> visible(r, p)), "created_at").stream()
                .filter(p -> J.matches(p, J.s(q, "keyword"), "title", "content") && InfoApi.inRange(J.s(p, "created_at"), from, to))
                .filter(p -> status.isEmpty() || status.equals(J.s(p, "post_status_id")))
                .filter(p -> !J.b(q, "is_my_post") || r.me().equals(J.s(p, "_creator_member_id")))
                .filter(p -> !J.b(q, "is_liked_post") || J.strs(p, "_liked_by").contains(r.me()))
                .filter(p -> !J.b(q, "is_followed_post") || J.strs(p, "_followed_by").contains(r.me()))
                .map(p -> postView(r, p)).collect(Collectors.toList());
    }

    /** Sets post_info and files from the request, taking over staged uploads. */
    private static void fillPost(Req r, JsonObject p) throws Fail {
        JsonObject info = r.o("post_info");
        if (J.str(info, "title").trim().isEmpty() && J.str(info, "content").trim().isEmpty()) throw new Fail("The post is empty", "EMPTY_POST");
        if (J.has(info, "bg_tag") && !J.str(info, "bg_tag").isEmpty() && r.st.setting("post_bg_colors", J.s(info, "bg_tag")) == null) {
            throw new Fail("Unknown background colour", "INVALID_BG_TAG");
        }
        for (String k : new String[]{"title", "content", "allow_comments", "bg_tag"}) if (J.has(info, k)) p.add(k, info.get(k).deepCopy());
        if (J.has(info, "organized_hub_id") && r.st.get("hubs", J.s(info, "organized_hub_id")) != null) p.addProperty("organized_hub_id", J.s(info, "organized_hub_id"));
        List<String> images = new ArrayList<>();
        for (JsonObject f : J.objs(r.body, "images")) images.add(fileOf(r, f));
        p.add("_images", J.arr(images));
        J.put(p, "_video", J.has(r.body, "video") ? fileOf(r, J.o(r.body, "video")) : null);
        J.put(p, "_video_thumbnail", J.has(r.body, "video_thumbnail") ? fileOf(r, J.o(r.body, "video_thumbnail")) : null);
        p.addProperty("updated_at", r.st.nowStr());
        p.addProperty("updated_by", r.me());
    }

    private static String fileOf(Req r, JsonObject fileInfo) throws Fail {
        String id = J.s(fileInfo, "file_id");
        if (J.b(fileInfo, "is_staging")) return r.st.consumeStaging(id);
        if (r.st.get("files", id) == null) throw new Fail("The file was not found", "FILE_NOT_FOUND");
        return id;
    }

    private static void feedback(Req r, JsonObject p, Boolean on, String key, String type, String verb) {
        if (on == null) return;
        List<String> who = J.strs(p, key);
        boolean had = who.contains(r.me());
        if (on && !had) {
            who.add(r.me());
            String author = J.s(p, "_creator_member_id");
            if (author != null && !author.equals(r.me())) r.st.notify(author, type, J.s(p, "post_id"), J.str(p, "title"), J.s(r.member, "preferred_name") + " " + verb + " your post");
        }
        if (!on) who.remove(r.me());
        p.add(key, J.arr(who));
    }

    static JsonObject postView(Req r, JsonObject p) {
        JsonObject v = J.view(p);
        String id = J.s(p, "post_id");
        List<JsonObject> comments = Store.newestFirst(messages(r, J.str(p, "group_chat_id")), "created_at");
        v.addProperty("comment_count", comments.size());
        v.addProperty("last_comment_at", comments.isEmpty() ? J.str(p, "created_at") : J.s(comments.get(0), "created_at"));
        v.addProperty("like_count", J.strs(p, "_liked_by").size());
        v.addProperty("follow_count", J.strs(p, "_followed_by").size());
        v.addProperty("user_has_liked", J.strs(p, "_liked_by").contains(r.me()));
        v.addProperty("user_has_followed", J.strs(p, "_followed_by").contains(r.me()));
        J.put(v, "creator_member", r.st.memberView(r.st.get("members", J.s(p, "_creator_member_id"))));
        J.put(v, "creator_user", r.st.workerView(J.s(p, "_creator_user_id")));
        J.put(v, "created_by_name", J.s(r.st.get("members", J.s(p, "_creator_member_id")), "preferred_name"));
        v.add("images", J.arr(J.strs(p, "_images").stream().map(f -> r.st.attachedFile(f, "post_id", id, "post_file_id", id + "-" + f)).collect(Collectors.toList())));
        if (J.has(p, "_video")) v.add("video", r.st.attachedFile(J.s(p, "_video"), "post_id", id, "post_file_id", id + "-video"));
        if (J.has(p, "_video_thumbnail")) v.add("video_thumbnail", r.st.attachedFile(J.s(p, "_video_thumbnail"), "post_id", id, "post_file_id", id + "-thumb"));
        J.put(v, "organized_hub", r.st.hubView(J.s(p, "organized_hub_id")));
        J.put(v, "post_status", r.st.enumValue("post_statuses", J.s(p, "post_status_id")));
        boolean mine = r.me().equals(J.s(p, "_creator_member_id"));
        v.add("allowed_action", J.obj("can_edit", mine, "can_remove", mine, "can_share", "POST_STATUS_ENABLED".equals(J.s(p, "post_status_id")),
                "can_approve", false, "can_reject", false, "can_enable", false, "can_disable", false));
        v.addProperty("share_content", J.str(p, "title") + "\n" + J.str(p, "content"));
        return v;
    }
}
