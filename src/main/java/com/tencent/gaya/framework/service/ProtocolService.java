package com.tencent.gaya.framework.service;

import java.util.Map;

/**
 * A remote service described by a Service annotation: where it lives, whether it may be used,
 * and a requester (an implementation of R made from R's annotated methods) to call it.
 */
public interface ProtocolService<R extends ProtocolService.Requester> {

    /** Marks an interface whose methods describe the service's requests. */
    interface Requester {
    }

    String name();

    String host();

    String hostTest();

    boolean isAllow();

    boolean useHttps();

    boolean useTest();

    /** -1 when the URL carries no port. */
    int port();

    /** The requester; the same instance on each call. */
    R makeRequest();

    void setAllow(boolean allow);

    /** Query parameters added to requests whose method asks for them. */
    void setExtra(Map<String, String> extra);

    void setHost(String host);

    void setHostTest(String hostTest);

    void setPort(int port);

    void setUseHttps(boolean useHttps);

    void setUseTest(boolean useTest);

    void setUserAgent(String userAgent);

    /** The test host when useTest(), else the host. */
    String getServiceHost();

    /** scheme://host[:port] of getServiceHost(), or null without a host. */
    String getServiceUrl();
}
