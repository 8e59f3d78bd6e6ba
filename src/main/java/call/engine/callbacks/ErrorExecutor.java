/*
 * Captures an error code and message and replays them on any observer through onError, unchanged;
 * the second execute argument is ignored.
 */
package call.engine.callbacks;

import com.tencent.cloud.tuikit.engine.call.TUICallObserver;
import com.tencent.cloud.tuikit.engine.impl.call.TUICallObserverProxy;

public final class ErrorExecutor implements TUICallObserverProxy.CallBackExecutor {

	public final Integer code;
	public final String message;

	@Override // com.tencent.cloud.tuikit.engine.impl.call.TUICallObserverProxy.CallBackExecutor
	public final void execute(TUICallObserver observer, Object obj) {
		observer.onError(this.code, this.message);
	}
	public ErrorExecutor(Integer code, String message) {
		this.code = code;
		this.message = message;
	}
}
