/*
 * Gson data holder for one chat message record, mapping each JSON key in the annotations to a
 * String field with plain accessors. Serializable allows the message to be passed as a single
 * object.
 */
package hk.com.elsafen.baselibrary.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * chat message Model.
 */
public class MessageInfo implements Serializable {
    @SerializedName("MessageId")
    private String messageId;
    @SerializedName("GameId")
    private String gameId;
    /**
     * Gson maps JSON by the field annotation, not by accessor names, so the getUID and setUID
     * names can change without affecting parsing, while the annotation text cannot.
     */
    @SerializedName("UID")
    private String uID;
    @SerializedName("MessageType")
    private String messageType;
    @SerializedName("Content")
    private String content;
    /**
     * The annotation must match the server's key character for character, spelling included;
     * changing it to anything else leaves this field null on every parse.
     */
    @SerializedName("TragetUID")
    private String tragetUID;
    /**
     * The timestamp stays as text; no time parsing or time zone handling happens in this class.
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

    public String getUID() {
        return uID;
    }

    public void setUID(String UID) {
        this.uID = UID;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTragetUID() {
        return tragetUID;
    }

    public void setTragetUID(String tragetUID) {
        this.tragetUID = tragetUID;
    }

    public String getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(String createTimestamp) {
        this.createTimestamp = createTimestamp;
    }
}
