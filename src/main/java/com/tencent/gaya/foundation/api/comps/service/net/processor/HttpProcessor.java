package com.tencent.gaya.foundation.api.comps.service.net.processor;

/**
 * A hook attached to a request; RequestProcessor and ResponseProcessor say when it runs.
 */
public interface HttpProcessor {
}
