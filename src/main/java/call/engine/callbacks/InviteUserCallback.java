/*
 * Adapts the pipeline bridge's raw response to an invite request into a ValueCallback. On SUCCESS,
 * the data string is parsed as a JSON array into a list of String. On any other error, onError
 * receives the error's numeric value and the message prefixed with "inviteUser failed: ".
 */
package call.engine.callbacks;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.impl.pipelinebridge.TUIPipelineBridgeDefine;
import com.tencent.cloud.tuikit.engine.impl.utils.ParamsParse;

public final class InviteUserCallback implements TUIPipelineBridgeDefine.APICallRespondCallback {

	public final TUICommonDefine.ValueCallback valueCallback;

	@Override // com.tencent.cloud.tuikit.engine.impl.pipelinebridge.TUIPipelineBridgeDefine.APICallRespondCallback
	public final void onCallback(TUICommonDefine.Error error, String message, String data) {
		TUICommonDefine.ValueCallback valueCallback = this.valueCallback;
		// A null valueCallback means nobody wants the result, so the response is dropped without
		// being parsed.
		if (valueCallback != null) {
			if (error == TUICommonDefine.Error.SUCCESS) {
				valueCallback.onSuccess(ParamsParse.JSONArrayToList(ParamsParse.StringToJSONArray(data), String.class));
			} else {
				valueCallback.onError(error.getValue(), "inviteUser failed: " + message);
			}
		}
	}
	public InviteUserCallback(TUICommonDefine.ValueCallback valueCallback) {
		this.valueCallback = valueCallback;
	}
}
