/*
 * Event pairing a permission request ID with whether it was granted. The only constructor sets
 * both fields, so their initial values of 100 and true are always overwritten.
 */
package hk.com.elsafen.baselibrary.event;

public class PermissionGrantedEvent
{
    private int permissionRequestID = 100;
    private boolean isGranted = true;

    public PermissionGrantedEvent(int permissionRequestID, boolean isGranted) {
        this.permissionRequestID = permissionRequestID;
        this.isGranted = isGranted;
    }

    public int getPermissionRequestID() {
        return permissionRequestID;
    }

    public boolean isGranted() {
        return isGranted;
    }
}
