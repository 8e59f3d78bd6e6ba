/*
 * Holds the HTTP DNS service parameters, copied from a mutable Builder whose public fields callers
 * fill first. The constructor checks only the application and the fetcher. If either is null it
 * throws a NullPointerException whose message names the missing one, while host data, logger and
 * reporter may stay null.
 */
package app.service;

import android.app.Application;

import com.ralsavex.module.httpdns.host.vo.HostData;
import com.ralsavex.module.httpdns.service.fetch.HttpDnsServiceHostDataFetcher;
import com.ralsavex.module.httpdns.service.log.HttpDnsServiceLogger;
import com.ralsavex.module.httpdns.service.log.HttpDnsServiceStateEventReporter;

import java.util.Objects;

/**
 * HttpDns服务的构造参数配置
 */
public class HttpDnsServiceConfig {

    public final Application app;

    public final HostData hostData;

    public final HttpDnsServiceHostDataFetcher fetcher;

    public final HttpDnsServiceLogger logger;

    public final HttpDnsServiceStateEventReporter reporter;

    /**
     * Copies the builder's fields as they are at this moment, so later changes to the builder do
     * not reach this config.
     */
    public HttpDnsServiceConfig(Builder builder) {
        this.app = builder.app;
        this.hostData = builder.hostData;
        this.fetcher = builder.fetcher;
        this.logger = builder.logger;
        this.reporter = builder.reporter;

        // The checks run after every field is copied, and a missing value throws before the
        // constructor returns.
        Objects.requireNonNull(app, "application is null");
        Objects.requireNonNull(fetcher, "httpDnsServiceHostDataFetcher is null");
    }

    /**
     * Has no build method: fill its fields, then pass it to the HttpDnsServiceConfig constructor.
     */
    public static class Builder {
        /**
         * 根Application
         */
        public Application app;

        /**
         * 配置数据
         */
        public HostData hostData;

        /**
         * 自定义数据配置实现类
         */
        public HttpDnsServiceHostDataFetcher fetcher;

        /**
         * 日志处理
         */
        public HttpDnsServiceLogger logger;

        /**
         * 状态上报
         */
        public HttpDnsServiceStateEventReporter reporter;

    }
}
