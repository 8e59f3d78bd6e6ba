package com.ralsavex.module.net.diagnosis;

import com.meituan.robust.ChangeQuickRedirect;

import im.login.diagnosis.dns.DnsRecord;

/**
 * A DNS lookup of domain {@link #a} at server {@link #b}, logging to {@link #c} and reporting to
 * {@link #d}. The caller runs the query (im.login.diagnosis.dns.DnsResolver).
 */
public class NsLookup {
    /** Read by callers that hand this class to the hot-patch proxy. */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final String a;
    public final String b;
    public final Output c;
    public final Callback d;

    public NsLookup(String domain, String server, Output output, Callback callback) {
        this.a = domain;
        this.b = server;
        this.c = output;
        this.d = callback;
    }

    public interface Callback {
        void complete(b_2 result);
    }

    /**
     * The outcome: code 0 on success (-1 bad server, -3 query failed), the time taken in ms, the
     * records found and any message.
     */
    public static class b_2 {
        public final int code;
        public final int duration;
        public final DnsRecord[] records;
        public final String message;

        public b_2(int code, int duration, DnsRecord[] records, String message) {
            this.code = code;
            this.duration = duration;
            this.records = records;
            this.message = message;
        }
    }
}
