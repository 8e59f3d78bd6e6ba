package com.ralsavex.module.net.diagnosis;

import com.meituan.robust.ChangeQuickRedirect;

import im.login.diagnosis.dns.DnsRecord;

/**
 * A DNS lookup of domain {@link #domain} at server {@link #server}, logging to {@link #output} and reporting to
 * {@link #callback}. The caller runs the query (im.login.diagnosis.dns.DnsResolver).
 */
public class NsLookup {
    /** Read by callers that hand this class to the hot-patch proxy. */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final String domain;
    public final String server;
    public final Output output;
    public final Callback callback;

    public NsLookup(String domain, String server, Output output, Callback callback) {
        this.domain = domain;
        this.server = server;
        this.output = output;
        this.callback = callback;
    }

    public interface Callback {
        void complete(Result result);
    }

    /**
     * The outcome: code 0 on success (-1 bad server, -3 query failed), the time taken in ms, the
     * records found and any message.
     */
    public static class Result {
        public final int code;
        public final int duration;
        public final DnsRecord[] records;
        public final String message;

        public Result(int code, int duration, DnsRecord[] records, String message) {
            this.code = code;
            this.duration = duration;
            this.records = records;
            this.message = message;
        }
    }
}
