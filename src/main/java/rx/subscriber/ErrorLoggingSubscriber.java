/*
 * An RxJava Subscriber that ignores emitted items and completion and only acts on errors. A tagged
 * instance reports the error under its tag, then a trace line is written through ZLog.
 */
package rx.subscriber;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.util.AppHelper;

import app.log.ZLog;

import rx.Subscriber;

public class ErrorLoggingSubscriber<T> extends Subscriber<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final boolean hasTag;
    public final String tag;

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T t) {
    }

    public ErrorLoggingSubscriber() {
        this.hasTag = false;
        this.tag = null;
    }

    public ErrorLoggingSubscriber(@NonNull String str) {
        this.hasTag = true;
        this.tag = str;
    }

    @Override
    public void onError(Throwable th) {
        if (PatchProxy.proxy(new Object[]{th}, this, changeQuickRedirect, false, 29671, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reporting needs both the tagged constructor and a non-empty tag. The no-argument
        // constructor, or an empty string, gives only the trace log below.
        if (this.hasTag && !TextUtils.isEmpty(this.tag)) {
            app.util.AppUtil2.reportCatchException(this.tag, th);
        }
        ZLog.traceMessage("rx subscriber error: " + th);
    }
}
