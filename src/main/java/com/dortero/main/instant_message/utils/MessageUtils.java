/*
 * Turns server chat comments into MessageContainerInfo view models and marks which messages carry
 * a date header. The message type comes from which media URL a comment fills. That type selects
 * the payload object, and sender name, self flag and reply fields are added around it. The self
 * flag depends on the current user held in DorteroDataSingleton. updateShowDateItem works on a
 * whole list at once, because a message's date flag depends on every other message with the same
 * day.
 */
package com.dortero.main.instant_message.utils;

import android.content.Context;

import com.dortero.component.infrastructure.response.responseObject.ChatUserComment;
import com.dortero.component.infrastructure.response.responseObject.ChatUserCommentInfoView;
import com.dortero.component.infrastructure.response.responseObject.HubMemberChatView;
import com.dortero.component.infrastructure.response.responseObject.HubMemberInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.common.model.AttachmentsFileType;
import com.dortero.main.instant_message.model.IMChatType;
import com.dortero.main.instant_message.model.IMMessageType;
import com.dortero.main.instant_message.model.MessageAttachmentInfo;
import com.dortero.main.instant_message.model.MessageAudioInfo;
import com.dortero.main.instant_message.model.MessageContainerInfo;
import com.dortero.main.instant_message.model.MessagePhotoVideoInfo;
import com.dortero.main.instant_message.model.MessageTextInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageUtils {

    /**
     * Returns true when any member's hub member id equals the current user's; an empty list gives
     * false.
     */
    public static boolean isMemberInsideGroup(List<HubMemberChatView> memberList){
        HubMemberInfoView user = DorteroDataSingleton.getInstance().getUser();
        for(HubMemberChatView member : memberList){
            if(member.gethub_member_id().equals(user.gethub_member_id())){
                return true;
            }
        }

        return false;
    }

    public static IMMessageType getMessageTypeByComment(ChatUserComment comment){
        IMMessageType messageType = IMMessageType.Text;

        // Order sets priority: the system flag wins over any URL, then video, image, voice and
        // file. A comment with both img_url and video_url is therefore a Video.
        if(comment.getis_system()){
            messageType = IMMessageType.System;
        }else{
            if(comment.getvideo_url() != null && !comment.getvideo_url().isEmpty()){
                messageType = IMMessageType.Video;
            }else if(comment.getimg_url() != null && !comment.getimg_url().isEmpty()){
                messageType = IMMessageType.Photo;
            }else if(comment.getvoice_url() != null && !comment.getvoice_url().isEmpty()){
                messageType = IMMessageType.Audio;
            }else if(comment.getfile_url() != null && !comment.getfile_url().isEmpty()){
                AttachmentsFileType attachmentsFileType = DorteroCommonFunction.getFileTypeByMimeType(comment.getmime_type());
                // A file whose mime type maps to none of these four cases keeps the Text default,
                // and getMessageContainerInfoByComment then builds it as a text message.
                switch(attachmentsFileType){
                    case Doc: messageType = IMMessageType.Doc;
                        break;
                    case Excel: messageType = IMMessageType.Excel;
                        break;
                    case PDF: messageType = IMMessageType.PDF;
                        break;
                    case PPT: messageType = IMMessageType.PPT;
                        break;
                }
            }
        }

        return messageType;
    }

    /**
     * Same classification as the ChatUserComment overload, applied to the info-view type; a change
     * to one rule set needs the same change in the other.
     */
    public static IMMessageType getMessageTypeByComment(ChatUserCommentInfoView comment){
        IMMessageType messageType = IMMessageType.Text;

        if(comment.getis_system()){
            messageType = IMMessageType.System;
        }else{
            if(comment.getvideo_url() != null && !comment.getvideo_url().isEmpty()){
                messageType = IMMessageType.Video;
            }else if(comment.getimg_url() != null && !comment.getimg_url().isEmpty()){
                messageType = IMMessageType.Photo;
            }else if(comment.getvoice_url() != null && !comment.getvoice_url().isEmpty()){
                messageType = IMMessageType.Audio;
            }else if(comment.getfile_url() != null && !comment.getfile_url().isEmpty()){
                AttachmentsFileType attachmentsFileType = DorteroCommonFunction.getFileTypeByMimeType(comment.getmime_type());
                switch(attachmentsFileType){
                    case Doc: messageType = IMMessageType.Doc;
                        break;
                    case Excel: messageType = IMMessageType.Excel;
                        break;
                    case PDF: messageType = IMMessageType.PDF;
                        break;
                    case PPT: messageType = IMMessageType.PPT;
                        break;
                }
            }
        }

        return messageType;
    }

    public static MessageContainerInfo getMessageContainerInfoByComment(Context context, ChatUserCommentInfoView comment, boolean isGroupChat){
        IMMessageType messageType = getMessageTypeByComment(comment);
        MessageContainerInfo containerInfo = null;
        String userName = "";
        // The display name prefers the hub member's preferred name, falls back to the worker's
        // full name, and stays "" when neither is set.
        if(comment.gethub_member() != null) {
            userName = comment.gethub_member().getpreferred_name();
        }else if(comment.getworker() != null){
            userName = comment.getworker().getfull_name();
        }

        boolean isSelf = false;
        // Only hub member authors can be self; a comment written by a worker always has isSelf
        // false.
        if(comment.gethub_member() != null) {
            HubMemberInfoView user = DorteroDataSingleton.getInstance().getUser();
            if(comment.gethub_member().gethub_member_id().equals(user.gethub_member_id())){
                isSelf = true;
            }
        }

        // containerInfo stays null for any message type no case handles, and the method then
        // returns null without setting reply fields.
        switch(messageType){
            case Text:
            case System:
                MessageTextInfo messageTextInfo = new MessageTextInfo(comment.getchat_user_comment_id(), comment.getcontent());
                containerInfo = new MessageContainerInfo(
                        comment.getchat_user_comment_id(),
                        comment.getuser_comment_allow_action(),
                        comment.getgroup_chat_id(),
                        userName,
                        comment.getcreated_at(),
                        messageType,
                        isGroupChat ? IMChatType.Group_Chat : IMChatType.Individual_Chat,
                        isSelf,
                        messageTextInfo);
                break;
            case Video:
            case Photo:
                MessageTextInfo messageVideoPhotoTextInfo = null;
                // The caption text object is created only for non-empty content, so callers must
                // accept a null text info for photos and videos.
                if(comment.getcontent() != null && !comment.getcontent().isEmpty()) {
                    messageVideoPhotoTextInfo = new MessageTextInfo(comment.getchat_user_comment_id(), comment.getcontent());
                }
                // photos carry no video url
                MessagePhotoVideoInfo photoVideoInfo = new MessagePhotoVideoInfo(comment.getchat_user_comment_id(), comment.getimg_url(), messageType == IMMessageType.Video ? comment.getvideo_url() : null, comment.getmime_type(), messageType);
                containerInfo = new MessageContainerInfo(
                        comment.getchat_user_comment_id(),
                        comment.getuser_comment_allow_action(),
                        comment.getgroup_chat_id(),
                        userName,
                        comment.getcreated_at(),
                        messageType,
                        isGroupChat ? IMChatType.Group_Chat : IMChatType.Individual_Chat,
                        isSelf,
                        messageVideoPhotoTextInfo,
                        photoVideoInfo);
                break;
            case Audio:
                int duration = 0;
                // Duration defaults to 0 when there is no voice URL; the int cast narrows the
                // duration value returned by getvoice_duration_in_sec.
                if(comment.getvoice_url() != null) {
                    duration = (int) comment.getvoice_duration_in_sec();
                }
                MessageAudioInfo audioInfo = new MessageAudioInfo(comment.getchat_user_comment_id(), comment.getvoice_url(), duration);
                containerInfo = new MessageContainerInfo(
                        comment.getchat_user_comment_id(),
                        comment.getuser_comment_allow_action(),
                        comment.getgroup_chat_id(),
                        userName,
                        comment.getcreated_at(),
                        messageType,
                        isGroupChat ? IMChatType.Group_Chat : IMChatType.Individual_Chat,
                        isSelf,
                        audioInfo);
                break;
            case Doc:
            case PPT:
            case PDF:
            case Excel:
                String attachmentTypeStr = "";
                // The mime type is looked up again only to pick the localized label. Since it also
                // set messageType to one of these four cases, one label always matches and the ""
                // default stays unused.
                AttachmentsFileType attachmentsFileType = DorteroCommonFunction.getFileTypeByMimeType(comment.getmime_type());
                switch(attachmentsFileType){
                    case PDF: attachmentTypeStr = context.getString(R.string.im_chat_attachment_pdf);
                        break;
                    case Doc: attachmentTypeStr = context.getString(R.string.im_chat_attachment_doc);
                        break;
                    case Excel: attachmentTypeStr = context.getString(R.string.im_chat_attachment_excel);
                        break;
                    case PPT: attachmentTypeStr = context.getString(R.string.im_chat_attachment_ppt);
                        break;
                }
                MessageAttachmentInfo attachmentInfo = new MessageAttachmentInfo(
                        comment.getchat_user_comment_id(),
                        comment.getfile_name(),
                        comment.getfile_size(),
                        attachmentTypeStr,
                        comment.getfile_url(),
                        messageType);
                containerInfo = new MessageContainerInfo(
                        comment.getchat_user_comment_id(),
                        comment.getuser_comment_allow_action(),
                        comment.getgroup_chat_id(),
                        userName,
                        comment.getcreated_at(),
                        messageType,
                        isGroupChat ? IMChatType.Group_Chat : IMChatType.Individual_Chat,
                        isSelf,
                        attachmentInfo);
                break;
        }

        // Reply message, member and worker are copied for every built container, whatever its
        // type.
        if(containerInfo != null){
            containerInfo.setReplyMessage(comment.getreply_message());
            containerInfo.setReplyHubMember(comment.getreply_hub_member());
            containerInfo.setReplyWorker(comment.getreply_worker());
            return containerInfo;
        }
        return null;
    }

    /**
     * Picks, for each calendar day, the comment id of the message that comes last in list order;
     * only those messages show a date. For example, ids a and b on day X followed by c on day Y
     * give [b, c].
     */
    private static List<String> getShowDateIDList(List<MessageContainerInfo> messageList){
        List<String> showDateIDList = new ArrayList<>();

        HashMap<String, List<String>> dateMap = new HashMap<>();
        for(MessageContainerInfo container : messageList){
            // Messages with no receive time join no day group, so they never show a date.
            if(container.getReceiveTime() != null && !container.getReceiveTime().isEmpty()) {
                String date = DorteroCommonFunction.GetTimeString(container.getReceiveTime(), "yyyy-MM-dd");
                if (dateMap.containsKey(date)) {
                    dateMap.get(date).add(container.getChatUserCommentID());
                } else {
                    List<String> countList = new ArrayList<>();
                    countList.add(container.getChatUserCommentID());
                    dateMap.put(date, countList);
                }
            }
        }

        // HashMap iteration order is arbitrary, so the returned list has no meaningful order; it
        // is only used for membership checks.
        for(String key : dateMap.keySet()){
            List<String> countList = dateMap.get(key);
            if(countList != null && countList.size() > 0){
                showDateIDList.add(countList.get(countList.size()-1));
            }
        }

        return showDateIDList;
    }

    /**
     * Every container's flag is overwritten, so this can be rerun after messages are added or
     * removed. Each contains call scans the id list, one entry per distinct day.
     */
    public static void updateShowDateItem(List<MessageContainerInfo> messageList){
        List<String> showDateIDList = getShowDateIDList(messageList);
        for(MessageContainerInfo container : messageList) {
            container.setShowDate(showDateIDList.contains(container.getChatUserCommentID()));
        }
    }


}
