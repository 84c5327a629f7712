/*
 * Gson-mapped message record with seven string fields: ids for the message and its game, a UID and
 * a target UID, plus type, content and creation time. Each field has a getter and setter, and
 * nothing is validated.
 */
package hk.com.elsafen.mem.corelibrary.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageInfo implements Serializable{

    @SerializedName("MessageId")
    private String messageId;

    @SerializedName("GameId")
    private String gameId;

    @SerializedName("UID")
    private String uID;

    @SerializedName("MessageType")
    private String messageType;

    @SerializedName("Content")
    private String content;

    /**
     * Gson matches this field by the annotation string. Renaming the Java field is harmless, but
     * changing the TragetUID key breaks parsing of that value.
     */
    @SerializedName("TragetUID")
    private String tragetUID;

    /**
     * Held as a string, with no time unit or format assumed here.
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

    public void setUID(String uID) {
        this.uID = uID;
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
