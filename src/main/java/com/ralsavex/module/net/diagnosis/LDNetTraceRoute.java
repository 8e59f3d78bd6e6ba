package com.ralsavex.module.net.diagnosis;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Traceroute by pings with a growing TTL. The caller drives the hops ({@link TraceTask}: host and
 * current TTL) and reports each one to the listener {@link #listener}; {@link #pingHop(Hop)} pings one hop to
 * time it.
 */
public class LDNetTraceRoute {
    /** Read by callers that hand this class to the hot-patch proxy. */
    public static ChangeQuickRedirect changeQuickRedirect;

    public LDNetTraceRouteListener listener;

    public interface LDNetTraceRouteListener {
        void OnNetTraceUpdated(String log);

        void OnNetTraceFinished();
    }

    /** One trace: the host, and the TTL of the hop being tried (starts at the given value). */
    public class TraceTask {
        public String host;
        public int ttl;

        public TraceTask(String host, int ttl) {
            this.host = host;
            this.ttl = ttl;
        }
    }

    /** A hop found on the way, by its address. */
    public class Hop {
        public String ip;

        public Hop(String ip) {
            this.ip = ip;
        }
    }

    /** The output of one plain ping to the hop; "" when the ping could not run. */
    public String pingHop(Hop hop) {
        StringBuilder out = new StringBuilder();
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"ping", "-c", "1", hop.ip});
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    out.append(line);
                }
            }
            process.waitFor();
        } catch (Exception e) {
            return "";
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return out.toString();
    }
}
