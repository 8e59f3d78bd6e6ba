/*
 * Turns the bridge's play response into PlayCallback events. Any non-SUCCESS error goes to onError
 * with the data, the error value and the message. On success, the message string picks the event,
 * either onPlaying or onLoading, and each gets the data.
 */
package call.engine.callbacks;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.impl.pipelinebridge.TUIPipelineBridgeDefine;

public final class PlayStateCallback implements TUIPipelineBridgeDefine.APICallRespondCallback {

	public final TUICommonDefine.PlayCallback playCallback;

	@Override // com.tencent.cloud.tuikit.engine.impl.pipelinebridge.TUIPipelineBridgeDefine.APICallRespondCallback
	public final void onCallback(TUICommonDefine.Error error, String message, String data) {
		TUICommonDefine.PlayCallback callback = this.playCallback;
		// With no callback registered the response is ignored; a SUCCESS whose message is neither
		// of the two names below also triggers no call.
		if (callback != null) {
			if (error != TUICommonDefine.Error.SUCCESS) {
				callback.onError(data, error.getValue(), message);
			} else if ("onPlaying".equals(message)) {
				callback.onPlaying(data);
			} else if ("onLoading".equals(message)) {
				callback.onLoading(data);
			}
		}
	}
	public PlayStateCallback(TUICommonDefine.PlayCallback playCallback) {
		this.playCallback = playCallback;
	}
}
