// Stand-in for the Tencent Cloud one-sentence ASR SDK's recorder (com.tencent.cloud.qcloudasrsdk,
// not served by any registry): the fields and tasks the project's recorder runnables
// (asr.onesentence.recorder) work on. An EncodeTask writes little-endian PCM to its stream and
// wakes whoever waits on it; the main task only records that it was stopped.
package com.tencent.cloud.qcloudasrsdk.onesentence.recorder;

import android.os.Handler;
import android.os.Looper;

import java.io.OutputStream;

public class QCloudRecorder {
    public static final String TAG = "QCloudRecorder";

    public final Handler co_handler = new Handler(Looper.getMainLooper());
    public MainTask task;

    public interface Listener {
        void onRecordStart();

        void onRecordStop();
    }

    public static class CancelException extends Exception {
        public CancelException(String message) {
            super(message);
        }
    }

    public static class EncodeTask {
        public final OutputStream os_;
        public final short[] in_;
        public volatile boolean cancel_;
        public volatile boolean is_done_;
        public Object ret_;
        public Exception error_;

        public EncodeTask(OutputStream os, short[] in) {
            this.os_ = os;
            this.in_ = in;
        }

        public void set_ret(Object ret, Exception error) {
            this.ret_ = ret;
            this.error_ = error;
        }

        public synchronized void wake() {
            notifyAll();
        }

        /** Each sample as two bytes, low byte first. */
        public byte[] convertToByteArrayLE(short[] samples) {
            byte[] bytes = new byte[samples.length * 2];
            for (int i = 0; i < samples.length; i++) {
                bytes[2 * i] = (byte) (samples[i] & 0xff);
                bytes[2 * i + 1] = (byte) ((samples[i] >> 8) & 0xff);
            }
            return bytes;
        }
    }

    public class MainTask {
        public final Handler handler;
        public final String engineType;
        public final Listener listener;
        public volatile boolean stopped;

        public MainTask(Handler handler, String engineType, Listener listener) {
            this.handler = handler;
            this.engineType = engineType;
            this.listener = listener;
            if (listener != null) {
                listener.onRecordStart();
            }
        }

        public void stop() {
            if (stopped) {
                return;
            }
            stopped = true;
            if (listener != null) {
                listener.onRecordStop();
            }
        }
    }
}
