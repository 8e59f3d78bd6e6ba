package app.tracking;

import android.os.HandlerThread;
import android.os.Looper;

/**
 * A looper thread of the tracker (IO or parse). A failure inside the thread's loop is handed to
 * {@link #report(Throwable)} instead of killing the process.
 */
public abstract class ErrorHandler extends HandlerThread {

    public ErrorHandler(String name) {
        super(name);
    }

    /** Called with what ended the thread's loop. */
    public abstract void report(Throwable th);

    /** The thread's looper; waits until the started thread has prepared it (null if it died). */
    public Looper getThreadLooper() {
        return getLooper();
    }

    @Override
    public void run() {
        try {
            super.run();
        } catch (Throwable th) {
            report(th);
        }
    }
}
