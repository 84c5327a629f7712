package hk.com.elsafen.mem.corelibrary;

/**
 * Implemented by screens that decide themselves what Back does.
 */
public interface BackPressHandler {
    void handleBackPressed();
}
