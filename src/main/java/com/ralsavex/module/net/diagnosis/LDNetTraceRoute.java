package com.ralsavex.module.net.diagnosis;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Traceroute by pings with a growing TTL. The caller drives the hops ({@link b_2}: host and
 * current TTL) and reports each one to the listener {@link #a}; {@link #a(a_2)} pings one hop to
 * time it.
 */
public class LDNetTraceRoute {
    /** Read by callers that hand this class to the hot-patch proxy. */
    public static ChangeQuickRedirect changeQuickRedirect;

    public LDNetTraceRouteListener a;

    public interface LDNetTraceRouteListener {
        void OnNetTraceUpdated(String log);

        void OnNetTraceFinished();
    }

    /** One trace: the host, and the TTL of the hop being tried (starts at the given value). */
    public class b_2 {
        public String a;
        public int b;

        public b_2(String host, int ttl) {
            this.a = host;
            this.b = ttl;
        }
    }

    /** A hop found on the way, by its address. */
    public class a_2 {
        public String a;

        public a_2(String ip) {
            this.a = ip;
        }
    }

    /** The output of one plain ping to the hop; "" when the ping could not run. */
    public String a(a_2 hop) {
        StringBuilder out = new StringBuilder();
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"ping", "-c", "1", hop.a});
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
