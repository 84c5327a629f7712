/*
 * Gson data holder for one game record from the server, with one String field per JSON key and
 * plain getters and setters. Nothing is validated or converted, so identifiers, colour, steps,
 * status and winning row all reach callers exactly as the JSON text gave them. Serializable lets
 * the whole record travel through Java serialization as one object.
 */
package hk.com.elsafen.baselibrary.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Game Model.
 */
public class GameInfo implements Serializable {
    /**
     * Every field is a String; if the server sends a JSON number for one of these keys, Gson still
     * accepts it and stores its text form, so callers must parse any numeric meaning themselves.
     */
    @SerializedName("GameId")
    private String gameId;
    @SerializedName("GameStartId")
    private String gameStartId;
    @SerializedName("GamePlayerId")
    private String gamePlayerId;
    @SerializedName("GameWatchersId")
    private String gameWatchersId;
    @SerializedName("GameStartColor")
    private String gameStartColor;
    /**
     * The whole steps value is one String; this class never splits or checks it, so any format
     * inside it is the reader's concern.
     */
    @SerializedName("GameSteps")
    private String gameSteps;
    /**
     * Status, winner and loser arrive as raw text and are not checked against each other, so a
     * record may hold any combination the JSON contains.
     */
    @SerializedName("GameStatus")
    private String gameStatus;
    @SerializedName("GameWinnerId")
    private String gameWinnerId;
    @SerializedName("GameLoserId")
    private String gameLoserId;
    /**
     * Kept as sent; no parsing into positions happens here.
     */
    @SerializedName("GameWinRow")
    private String gameWinRow;
    @SerializedName("GameUniversalLink")
    private String gameUniversalLink;

    public String getGameId() {
        return gameId;
    }

    /**
     * Setters only assign fields, with no checks; a null argument simply clears the value, as a
     * missing JSON key would.
     */
    public void setGameId(final String gameId) {
        this.gameId = gameId;
    }

    public String getGameStartId() {
        return gameStartId;
    }

    public void setGameStartId(final String gameStartId) {
        this.gameStartId = gameStartId;
    }

    public String getGamePlayerId() {
        return gamePlayerId;
    }

    public void setGamePlayerId(final String gamePlayerId) {
        this.gamePlayerId = gamePlayerId;
    }

    public String getGameWatchersId() {
        return gameWatchersId;
    }

    public void setGameWatchersId(final String gameWatchersId) {
        this.gameWatchersId = gameWatchersId;
    }

    public String getGameStartColor() {
        return gameStartColor;
    }

    public void setGameStartColor(final String gameStartColor) {
        this.gameStartColor = gameStartColor;
    }

    public String getGameSteps() {
        return gameSteps;
    }

    public void setGameSteps(final String gameSteps) {
        this.gameSteps = gameSteps;
    }

    public String getGameStatus() {
        return gameStatus;
    }

    public void setGameStatus(final String gameStatus) {
        this.gameStatus = gameStatus;
    }

    public String getGameWinnerId() {
        return gameWinnerId;
    }

    public void setGameWinnerId(final String gameWinnerId) {
        this.gameWinnerId = gameWinnerId;
    }

    public String getGameLoserId() {
        return gameLoserId;
    }

    public void setGameLoserId(final String gameLoserId) {
        this.gameLoserId = gameLoserId;
    }

    public String getGameWinRow() {
        return gameWinRow;
    }

    public void setGameWinRow(final String gameWinRow) {
        this.gameWinRow = gameWinRow;
    }

    public String getGameUniversalLink() {
        return gameUniversalLink;
    }

    public void setGameUniversalLink(final String gameUniversalLink) {
        this.gameUniversalLink = gameUniversalLink;
    }
}
