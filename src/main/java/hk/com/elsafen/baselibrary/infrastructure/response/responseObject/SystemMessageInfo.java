/*
 * Gson data holder for one system message record, mapping the annotated JSON keys to String fields
 * with plain getters and setters. The push title, content and data are stored exactly as received,
 * with no decoding or checks. Serializable lets the record be passed whole.
 */
package hk.com.elsafen.baselibrary.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * system message Model.
 */
public class SystemMessageInfo implements Serializable {
    @SerializedName("MessageId")
    private String messageId;
    @SerializedName("GameId")
    private String gameId;
    /**
     * Message type is raw text; this class does not check it against any set of known types.
     */
    @SerializedName("MessageType")
    private String messageType;
    @SerializedName("PushTitle")
    private String pushTitle;
    @SerializedName("PushContent")
    private String pushContent;
    /**
     * Push data is kept as one opaque String; any structure inside it must be parsed by the
     * reader.
     */
    @SerializedName("PushData")
    private String pushData;
    /**
     * Kept as text with no conversion to a time value.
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
