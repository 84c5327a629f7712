package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.SendMessageParam;
import com.dortero.main.infrastructure.response.SendMessageResponse;

import okhttp3.MultipartBody;

/**
 * Sends a message to a group chat. The text and metadata fields go into a SendMessageParam with
 * baseParam, while up to two file parts are passed separately to serverAPI.sendMessage. The
 * response is posted on eventBus with the param attached.
 */
public class SendMessageJob extends DorteroNetworkBaseJob {
    private String group_chat_id;
    private MultipartBody.Part file1;
    private MultipartBody.Part file2;
    private String file_name;
    private String mime_type;
    /**
     * This is a boxed Long, so null can be stored and is passed into the param unchanged.
     */
    private Long voice_duration_in_sec;
    private String parent_user_comment_id;
    private String content;

    public SendMessageJob(String group_chat_id, MultipartBody.Part file1, MultipartBody.Part file2,
                          String file_name, String mime_type, Long voice_duration_in_sec,
                          String parent_user_comment_id, String content) {
        this.group_chat_id = group_chat_id;
        this.file1 = file1;
        this.file2 = file2;
        this.file_name = file_name;
        this.mime_type = mime_type;
        this.voice_duration_in_sec = voice_duration_in_sec;
        this.parent_user_comment_id = parent_user_comment_id;
        this.content = content;
    }

    @Override
    public void onRun() throws Throwable {
        // file1 and file2 are left out of the param, so the param later attached to the response
        // holds file_name and mime_type but not the file contents.
        SendMessageParam param = new SendMessageParam(group_chat_id, file_name, mime_type, voice_duration_in_sec,
                parent_user_comment_id, content, baseParam);
        SendMessageResponse response = serverAPI.sendMessage(authToken, param, file1, file2).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
