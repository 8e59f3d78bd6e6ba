package com.ralsavex.module.net.diagnosis;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Times TCP connects to a host's port: {@link #run()} makes {@code count} connects, writes one line
 * per try and a summary to the log, and reports the result to the callback when there is one.
 */
public class TcpPing implements Task {
    /** Read by callers that hand this class to the hot-patch proxy. */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final int TIMEOUT_MS = 20 * 1000;

    public final String host;
    public final int port;
    public final int count;
    public final Output output;
    public final Callback callback;
    private volatile boolean stopped;

    public TcpPing(String host, int port, int count, Output output) {
        this(host, port, count, output, null);
    }

    public TcpPing(String host, int port, int count, Output output, Callback callback) {
        this.host = host;
        this.port = port;
        this.count = count;
        this.output = output;
        this.callback = callback;
    }

    @Override
    public void stop() {
        stopped = true;
    }

    /** Runs the connects on the calling thread. */
    public void run() {
        InetAddress address;
        try {
            address = InetAddress.getByName(host);
        } catch (IOException e) {
            write("Unknown host: " + host);
            complete(new Result(-1, host, 0, 0, 0, count));
            return;
        }
        String ip = address.getHostAddress();
        write("connect to " + ip + ":" + port);
        int ok = 0;
        long total = 0;
        long min = Long.MAX_VALUE;
        long max = 0;
        int sent = 0;
        for (int i = 0; i < count && !stopped; i++) {
            sent++;
            long start = System.currentTimeMillis();
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(address, port), TIMEOUT_MS);
                long time = System.currentTimeMillis() - start;
                write(ip + ":" + port + " connected, time=" + time + "ms");
                ok++;
                total += time;
                min = Math.min(min, time);
                max = Math.max(max, time);
            } catch (IOException e) {
                write(ip + ":" + port + " failed: " + e.getMessage());
            }
        }
        long avg = ok == 0 ? 0 : total / ok;
        write("tcp connect over, sent " + sent + ", failed " + (sent - ok) + ", avg " + avg + "ms");
        complete(new Result(ok == 0 ? -2 : 0, ip, ok == 0 ? 0 : min, max, avg, sent - ok));
    }

    private void write(String line) {
        if (output != null) {
            output.write(line);
        }
    }

    private void complete(Result result) {
        if (callback != null) {
            callback.complete(result);
        }
    }

    public interface Callback {
        void complete(Result result);
    }

    /** The outcome: code 0 when at least one connect worked, times in ms, and failed tries. */
    public static class Result {
        public final int code;
        public final String ip;
        public final long minTime;
        public final long maxTime;
        public final long avgTime;
        public final int dropped;

        public Result(int code, String ip, long minTime, long maxTime, long avgTime, int dropped) {
            this.code = code;
            this.ip = ip;
            this.minTime = minTime;
            this.maxTime = maxTime;
            this.avgTime = avgTime;
            this.dropped = dropped;
        }
    }
}
