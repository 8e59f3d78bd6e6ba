package app.main.core.request;

import app.event2.CallbackEvent;

/**
 * Asks for the service note of an item (for example whether a courier collects it); the reply
 * carries a ServicePromptVo in data.
 */
public class ServicePromptRequest extends CallbackEvent {

    public String infoId;
}
