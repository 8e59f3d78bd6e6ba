/*
 * Adapts a pipeline-bridge API response into a value callback that reports the user ID list given
 * at construction. A response counts as success only when the error is SUCCESS and the message
 * text parses as true. Every other case goes to onError with the error's numeric value and
 * message.
 */
package call.engine.callbacks;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.impl.pipelinebridge.TUIPipelineBridgeDefine;

import java.util.List;

public final class BooleanResultListCallback implements TUIPipelineBridgeDefine.APICallRespondCallback {

    public final TUICommonDefine.ValueCallback<List<String>> callback;
    public final List<String> userIdList;

    public BooleanResultListCallback(TUICommonDefine.ValueCallback<List<String>> callback,
            List<String> userIdList) {
        this.callback = callback;
        this.userIdList = userIdList;
    }

    @Override
    public void onCallback(TUICommonDefine.Error error, String errorMessage,
            String msg) {
        final TUICommonDefine.ValueCallback<List<String>> theCallback = callback;
        final List<String> theUserIdList = userIdList;
        if (theCallback == null) {
            return;
        }

        if (error == TUICommonDefine.Error.SUCCESS) {
            // Boolean.parseBoolean ignores case and gives false for null or any text but "true",
            // so a message of "TRUE" succeeds while "1" fails.
            final boolean result = Boolean.parseBoolean(msg);
            if (result) {
                // The list passed to the constructor is handed over; nothing is parsed from msg
                // for it.
                theCallback.onSuccess(theUserIdList);
            } else {
                // The code reported here is SUCCESS's own value, because the error was SUCCESS but
                // the result was false.
                theCallback.onError(error.getValue(), errorMessage);
            }
        } else {
            theCallback.onError(error.getValue(), errorMessage);
        }
    }
}
