package common.app.main.event.bind;

/**
 * Posted on the event bus after a publish succeeded, to prompt the user to bind a phone number;
 * infoId is the published goods.
 */
public class BindPhoneEvent {
    public String infoId;
}
