/*
 * Per-entry data for the app's menu: display text and icon resource ids, colours defaulting to 0,
 * a startup fragment path, method names held as strings, bound view references and an unread
 * count. DrawerNavActivity reads only the display name resource id.
 */
package hk.com.elsafen.mem.corelibrary;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class MenuItemModel {
    public int tempDisplayNameResourceID;
    public String uniqueName;
    public String type;
    public int tempDisplayTextColor = 0;
    public int tempSelectedTextColor = 0;
    public int tempIconResourceID;
    public int tempSelectedIconResourceID;
    public String startupFragmentPath;
    public String methodClass;
    public String methodParam;
    public String methodName;
    public ImageView ivIcon;
    public ConstraintLayout clIcon;
    public TextView tvText;
    public int unreadCount = 0;

}
