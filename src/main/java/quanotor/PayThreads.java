/*
 * Starts two background looper threads, one for IO and one for parsing, and publishes their
 * Loopers in static volatile fields for other code to use. startThreads holds initLock and starts
 * each thread only while its field is null, so repeated calls do nothing once both run, and a
 * failed start is tried again on the next call. A failed start goes to the matching notify method,
 * which clears that Looper and calls every listener in its set.
 */
package quanotor;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import app.tracking.DebugErrorHandler;
import app.tracking.ReleaseErrorHandler;

public class PayThreads {

    @Nullable
    public static volatile Looper ioLooper = null;
    @Nullable
    public static volatile Looper parseLooper = null;
    @Nullable
    public static WeakReference<Context> contextRef = null;

    public static final Object ioLock = new Object();
    public static final Object parseLock = new Object();
    public static final Object initLock = new Object();

    // listeners told when the IO or parse thread fails to start
    public static final Set<ErrorListener> errorListeners = new HashSet<ErrorListener>();
    public static final Set<ErrorListener> parseErrorListeners = new HashSet<ErrorListener>();

    public interface ErrorListener {
        void onError(Throwable throwable);
    }

    /**
     * Listeners run on the calling thread while errorListeners is locked, so a listener that adds
     * or removes entries in this set during onError can cause a ConcurrentModificationException.
     */
    public static void notifyError(Throwable throwable) {
        synchronized (ioLock) {
            ioLooper = null;
        }
        synchronized (errorListeners) {
            for (ErrorListener listener : errorListeners) {
                listener.onError(throwable);
            }
        }
    }

    public static void startThreads() {
        synchronized (initLock) {
            if (ioLooper == null) {
                try {
                    final DebugErrorHandler tempThread = new DebugErrorHandler("JDBury_IO");
                    // Holding ioLock across start and publishing keeps notifyError's reset from
                    // interleaving with it.
                    synchronized (ioLock) {
                        tempThread.start();
                        ioLooper = tempThread.getThreadLooper();
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    notifyError(throwable);
                }
            }
            if (parseLooper == null) {
                try {
                    final ReleaseErrorHandler tempThread = new ReleaseErrorHandler("JDBury_Parse");
                    synchronized (parseLock) {
                        tempThread.start();
                        parseLooper = tempThread.getThreadLooper();
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    notifyParseError(throwable);
                }
            }
        }
    }

    public static void notifyParseError(Throwable throwable) {
        synchronized (parseLock) {
            parseLooper = null;
        }
        synchronized (parseErrorListeners) {
            for (ErrorListener listener : parseErrorListeners) {
                listener.onError(throwable);
            }
        }
    }
}
