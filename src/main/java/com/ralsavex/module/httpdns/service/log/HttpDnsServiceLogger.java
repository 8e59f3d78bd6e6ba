package com.ralsavex.module.httpdns.service.log;

/**
 * Log output of the HttpDNS service, supplied by the host app (HttpDnsServiceConfig.logger).
 */
public interface HttpDnsServiceLogger {

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);
}
