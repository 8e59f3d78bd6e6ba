/*
 * Binds one stored callback executor to one observer so the delivery can be passed around as a
 * Runnable. run calls execute with null as the second argument, which every executor in this
 * package ignores.
 */
package call.engine.callbacks;

import com.tencent.cloud.tuikit.engine.call.TUICallObserver;
import com.tencent.cloud.tuikit.engine.impl.call.TUICallObserverProxy;

public final class ObserverCallbackRunnable implements Runnable {

	public final TUICallObserverProxy.CallBackExecutor executor;
	public final TUICallObserver observer;

	@Override // java.lang.Runnable
	public final void run() {
		this.executor.execute(this.observer, null);
	}
	public ObserverCallbackRunnable(TUICallObserverProxy.CallBackExecutor executor, TUICallObserver observer) {
		this.executor = executor;
		this.observer = observer;
	}
}
