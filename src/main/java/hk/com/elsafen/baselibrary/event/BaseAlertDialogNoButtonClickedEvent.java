/*
 * Event carrying only a dialog's ID, fixed at construction, with no button name.
 */
package hk.com.elsafen.baselibrary.event;

public class BaseAlertDialogNoButtonClickedEvent {
    private int dialogID;
    public BaseAlertDialogNoButtonClickedEvent(int dialogID){
        this.dialogID = dialogID;
    }

    public int getDialogID() {
        return dialogID;
    }

}
