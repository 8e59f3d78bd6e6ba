package base.app.live.room.logic.request;

import app.net.callback2.RequestDefiner;

/**
 * Base of the live room's server requests: a subclass gives url() (the live server address plus
 * its action) and adds its parameters to entity; sending is that of {@link RequestDefiner}.
 */
public abstract class LiveRequest extends RequestDefiner {
}
