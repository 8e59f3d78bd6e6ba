/*
 * Base for presenters that watch a java.util.Observable and react to chosen notifications. bind
 * attaches to an observable and runs onAccepted with a null item. update sends each notification
 * argument through the subclass's accept. When accept agrees, it re-attaches to the notifying
 * observable and calls onAccepted with that item. Attaching to a new observable removes this
 * observer from the old one, so only one source is followed at a time.
 */
package app.camera.presenter;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.presentation.presenter.BasePresenter;

import i.n0.d.p1.item.BaseItem;
import common2.DebugLog;

import java.util.Observable;
import java.util.Observer;

public abstract class ObservablePresenter<T extends Observable, K extends BaseItem>
        implements BasePresenter, Observer {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The observable currently followed; attach replaces it.
     */
    public T observable;

    public final void bind(T observable) {
        if (PatchProxy.proxy(
                new Object[]{observable},
                this,
                changeQuickRedirect,
                false,
                26786,
                new Class[]{Observable.class},
                Void.TYPE).isSupported) {
            return;
        }
        attach(observable);
        // Subclasses therefore see onAccepted(null) once per bind and must handle null.
        onAccepted(null);
    }

    public final void attach(T observable) {
        if (PatchProxy.proxy(
                new Object[]{observable},
                this,
                changeQuickRedirect,
                false,
                26785,
                new Class[]{Observable.class},
                Void.TYPE).isSupported) {
            return;
        }
        // Re-attaching to the same instance skips removal, and java.util.Observable.addObserver
        // ignores an observer it already holds, so no duplicate is registered.
        if (this.observable != null && this.observable != observable) {
            this.observable.deleteObserver(this);
        }
        this.observable = observable;
        // A null observable throws here. Attaching to another observable removes this observer
        // from the previous one, so only the current one notifies update.
        observable.addObserver(this);
    }

    @Override public void onStart() {
    }

    @Override public void onStop() {
    }

    @Override public void onResume() {
    }

    @Override public void onPause() {
    }

    @Override public void onDestroy() {
    }

    @Override
    public final void update(Observable o, Object arg) {
        if (PatchProxy.proxy(
                new Object[]{o, arg},
                this,
                changeQuickRedirect,
                false,
                26787,
                new Class[]{Observable.class, Object.class},
                Void.TYPE).isSupported) {
            return;
        }
        try {
            // The casts erase to the bounds, so an argument that is not a BaseItem throws
            // ClassCastException here; that, and any exception from accept, attach or onAccepted,
            // is caught and logged with the same message.
            if (accept((K) arg)) {
                attach((T) o);
                onAccepted((K) arg);
            }
        } catch (Exception ignored) {
            DebugLog.info("testpresenter", "observable type is wrong !");
        }
    }

    public abstract boolean accept(@Nullable K arg);

    public abstract void onAccepted(@Nullable K arg);
}
