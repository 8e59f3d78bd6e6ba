package app.main.publish.event;

import app.publish.core.PublishData;

/**
 * Sent to a publish page's observers when its parameters (e.g. the description) were changed
 * from outside the page, so they show the new values.
 */
public class ParamChangeEvent extends PublishData {
}
