package app.event.request;

import app.event.CounterVo;

/**
 * Extends app.event.CounterVo, not the CounterVo in app.model.request.
 */
public class SourceVo extends CounterVo {
    public String source;

}
