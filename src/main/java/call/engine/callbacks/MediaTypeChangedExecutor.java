/*
 * Records a media-type switch as an old and a new type and replays it through
 * onCallMediaTypeChanged. The constructor and the callback both take the old type before the new
 * one; swapping them at construction would report a change from A to B as one from B to A.
 */
package call.engine.callbacks;

import com.tencent.cloud.tuikit.engine.call.TUICallDefine;
import com.tencent.cloud.tuikit.engine.call.TUICallObserver;
import com.tencent.cloud.tuikit.engine.impl.call.TUICallObserverProxy;

public final class MediaTypeChangedExecutor implements TUICallObserverProxy.CallBackExecutor {

	public final TUICallDefine.MediaType newType;
	public final TUICallDefine.MediaType oldType;

	@Override // com.tencent.cloud.tuikit.engine.impl.call.TUICallObserverProxy.CallBackExecutor
	public final void execute(TUICallObserver observer, Object obj) {
		observer.onCallMediaTypeChanged(this.oldType, this.newType);
	}
	public MediaTypeChangedExecutor(TUICallDefine.MediaType oldType, TUICallDefine.MediaType newType) {
		this.oldType = oldType;
		this.newType = newType;
	}
}
