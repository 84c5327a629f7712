package hk.com.elsafen.mem.corelibrary.Event;

/**
 * A tap on a navigation button, by its index in CoreServiceSingleton's menu item list.
 */
public class NavButtonClickEvent {
    private int index;

    public NavButtonClickEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
