/*
 * Empty marker event whose type is its only information.
 */
package hk.com.elsafen.baselibrary.event;

public class NotificationDataReceivedEvent
{
    public NotificationDataReceivedEvent()
    {
        
    }
}
