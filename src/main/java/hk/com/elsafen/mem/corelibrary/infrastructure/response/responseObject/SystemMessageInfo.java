/*
 * Gson-mapped record for a message with push fields: message id, game id, type, push title,
 * content and data, and a creation timestamp. All are kept as strings with plain accessors.
 */
package hk.com.elsafen.mem.corelibrary.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SystemMessageInfo implements Serializable{

    /**
     * Shares the MessageId, GameId, MessageType and CreateTimestamp keys with MessageInfo. The two
     * classes are unrelated types, though, so one cannot stand in for the other.
     */
    @SerializedName("MessageId")
    private String messageId;

    @SerializedName("GameId")
    private String gameId;

    @SerializedName("MessageType")
    private String messageType;

    @SerializedName("PushTitle")
    private String pushTitle;

    @SerializedName("PushContent")
    private String pushContent;

    /**
     * Any structure inside PushData stays as raw text, and Gson does not parse it further into
     * objects.
     */
    @SerializedName("PushData")
    private String pushData;

    /**
     * Like every field here, this stays null when its key is missing from the JSON.
     */
    @SerializedName("CreateTimestamp")
    private String createTimestamp;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public String getPushData() {
        return pushData;
    }

    public void setPushData(String pushData) {
        this.pushData = pushData;
    }

    public String getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(String createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

}
