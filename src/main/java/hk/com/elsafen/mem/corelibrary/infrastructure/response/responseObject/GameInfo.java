/*
 * Gson-mapped record of one game, with eleven string fields, each bound by SerializedName to a
 * capitalized JSON key and given a plain getter and setter. Every value is kept as text, including
 * ids, steps, status and the win row, so callers must parse any numeric or structured meaning.
 * Missing keys leave fields null, and the class does no validation.
 */
package hk.com.elsafen.mem.corelibrary.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GameInfo implements Serializable{

    @SerializedName("GameId")
    private String gameId;

    @SerializedName("GameStartId")
    private String gameStartId;

    @SerializedName("GamePlayerId")
    private String gamePlayerId;

    /**
     * A single String holds this value, and the class does not split it into separate ids.
     */
    @SerializedName("GameWatchersId")
    private String gameWatchersId;

    @SerializedName("GameStartColor")
    private String gameStartColor;

    /**
     * Steps arrive as one string, and their format is not interpreted here.
     */
    @SerializedName("GameSteps")
    private String gameSteps;

    @SerializedName("GameStatus")
    private String gameStatus;

    /**
     * Winner and loser ids are independent fields, and nothing here keeps them consistent with
     * GameStatus.
     */
    @SerializedName("GameWinnerId")
    private String gameWinnerId;

    @SerializedName("GameLoserId")
    private String gameLoserId;

    @SerializedName("GameWinRow")
    private String gameWinRow;

    /**
     * Stored as received; the class neither checks nor builds a link from it.
     */
    @SerializedName("GameUniversalLink")
    private String gameUniversalLink;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getGameStartId() {
        return gameStartId;
    }

    public void setGameStartId(String gameStartId) {
        this.gameStartId = gameStartId;
    }

    public String getGamePlayerId() {
        return gamePlayerId;
    }

    public void setGamePlayerId(String gamePlayerId) {
        this.gamePlayerId = gamePlayerId;
    }

    public String getGameWatchersId() {
        return gameWatchersId;
    }

    public void setGameWatchersId(String gameWatchersId) {
        this.gameWatchersId = gameWatchersId;
    }

    public String getGameStartColor() {
        return gameStartColor;
    }

    public void setGameStartColor(String gameStartColor) {
        this.gameStartColor = gameStartColor;
    }

    public String getGameSteps() {
        return gameSteps;
    }

    public void setGameSteps(String gameSteps) {
        this.gameSteps = gameSteps;
    }

    public String getGameStatus() {
        return gameStatus;
    }

    public void setGameStatus(String gameStatus) {
        this.gameStatus = gameStatus;
    }

    public String getGameWinnerId() {
        return gameWinnerId;
    }

    public void setGameWinnerId(String gameWinnerId) {
        this.gameWinnerId = gameWinnerId;
    }

    public String getGameLoserId() {
        return gameLoserId;
    }

    public void setGameLoserId(String gameLoserId) {
        this.gameLoserId = gameLoserId;
    }

    public String getGameWinRow() {
        return gameWinRow;
    }

    public void setGameWinRow(String gameWinRow) {
        this.gameWinRow = gameWinRow;
    }

    public String getGameUniversalLink() {
        return gameUniversalLink;
    }

    public void setGameUniversalLink(String gameUniversalLink) {
        this.gameUniversalLink = gameUniversalLink;
    }
}
