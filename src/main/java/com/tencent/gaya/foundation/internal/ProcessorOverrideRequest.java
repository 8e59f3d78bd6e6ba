package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.processor.HttpProcessor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A request whose request and response processors are given apart, in place of the builder's
 * shared list (see UrlConnectionNetAdapter).
 */
public class ProcessorOverrideRequest extends NetRequest {

    public final List<HttpProcessor> requestProcessors;

    public final List<HttpProcessor> responseProcessors;

    public ProcessorOverrideRequest(NetRequest.Builder builder, List<HttpProcessor> requestProcessors,
                                    List<HttpProcessor> responseProcessors) {
        super(builder);
        this.requestProcessors = requestProcessors == null ? Collections.<HttpProcessor>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(requestProcessors));
        this.responseProcessors = responseProcessors == null ? Collections.<HttpProcessor>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(responseProcessors));
    }
}
