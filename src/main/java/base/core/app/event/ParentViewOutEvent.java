package base.core.app.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted by the container that hosts a faded popup once its own fade-out is done, in answer to the
 * popup's SonViewOutEvent: the popup may then tear itself down.
 */
public class ParentViewOutEvent extends BaseEvent {
}
