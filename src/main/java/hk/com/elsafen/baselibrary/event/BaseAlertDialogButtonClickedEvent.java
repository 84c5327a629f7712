/*
 * Event carrying the name of the clicked button and the ID of the dialog it belongs to, both fixed
 * at construction.
 */
package hk.com.elsafen.baselibrary.event;

public class BaseAlertDialogButtonClickedEvent {
    private int dialogID;
    private String buttonName;

    public BaseAlertDialogButtonClickedEvent(int dialogID, String buttonName){
        this.dialogID = dialogID;
        this.buttonName = buttonName;
    }

    public int getDialogID() {
        return dialogID;
    }

    public String getButtonName() {
        return buttonName;
    }
}
