/*
 * Pairs an action name with its value, such as newsid with the id taken from the launch extras.
 */
package hk.com.elsafen.mem.corelibrary;

public class LaunchAction {
    public String action;
    public String value;

}
