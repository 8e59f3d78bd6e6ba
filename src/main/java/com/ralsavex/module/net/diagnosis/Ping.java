package com.ralsavex.module.net.diagnosis;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An ICMP ping of a host by the system ping command: address {@link #address}, packet count {@link #count},
 * log {@link #output} and result callback {@link #callback}. The caller runs the command and writes the log;
 * the result ({@link Result}) reads the summary lines of the command's output.
 */
public class Ping implements Task {
    /** Read by callers that hand this class to the hot-patch proxy. */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final String address;
    public final int count;
    public final Output output;
    public final Callback callback;
    public volatile boolean stopped;

    public Ping(String address, int count, Output output, Callback callback) {
        this.address = address;
        this.count = count;
        this.output = output;
        this.callback = callback;
    }

    @Override
    public void stop() {
        stopped = true;
    }

    public interface Callback {
        void complete(Result result);
    }

    /** The outcome of a ping run, read from the command's output text. */
    public static class Result {
        private static final Pattern COUNTS = Pattern.compile("(\\d+) packets transmitted, (\\d+) (?:packets )?received");
        private static final Pattern TIMES = Pattern.compile("= ([\\d.]+)/([\\d.]+)/([\\d.]+)");
        private static final Pattern IP = Pattern.compile("\\((\\d{1,3}(?:\\.\\d{1,3}){3})\\)");

        public final String result;
        public final String ip;
        public final int size;
        public final int interval;
        public int sent;
        public int received;
        public float min;
        public float avg;
        public float max;

        public Result(String result, String address, int size, int interval) {
            this.result = result == null ? "" : result;
            this.size = size;
            this.interval = interval;
            Matcher ipMatcher = IP.matcher(this.result);
            this.ip = ipMatcher.find() ? ipMatcher.group(1) : address;
            Matcher counts = COUNTS.matcher(this.result);
            if (counts.find()) {
                sent = Integer.parseInt(counts.group(1));
                received = Integer.parseInt(counts.group(2));
            }
            Matcher times = TIMES.matcher(this.result);
            if (times.find()) {
                min = Float.parseFloat(times.group(1));
                avg = Float.parseFloat(times.group(2));
                max = Float.parseFloat(times.group(3));
            }
        }

        /** Packets lost, from the summary line. */
        public int dropped() {
            return sent - received;
        }

        @Override
        public String toString() {
            return "ip=" + ip + " sent=" + sent + " received=" + received + " avg=" + avg + "ms";
        }
    }
}
