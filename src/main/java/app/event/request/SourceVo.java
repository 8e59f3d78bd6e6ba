package app.event.request;

import app.event.CounterVo;

/**
 * Extends app.event.CounterVo, not the CounterVo in app.model.request.
 */
public class SourceVo extends CounterVo {
    public String source;

    /** Set by the handler: 1 popup data loaded, 2 request failed, 3 network error. */
    public int status;

}
