/*
 * Turns the pipeline-bridge response to a recent-calls query into a list of call records for a
 * value callback. On failure it reports the error's value with a prefixed message. On success it
 * parses msg as a JSON array, converts that array to records and passes them to onSuccess.
 */
package call.engine.callbacks;

import com.tencent.cloud.tuikit.engine.call.TUICallDefine;
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.impl.pipelinebridge.TUIPipelineBridgeDefine;
import com.tencent.cloud.tuikit.engine.impl.utils.ParamsParse;

import org.json.JSONArray;

import java.util.List;

public final class QueryRecentCallsCallback implements TUIPipelineBridgeDefine.APICallRespondCallback {

    public final TUICommonDefine.ValueCallback<List<TUICallDefine.CallRecords>> callback;

    public QueryRecentCallsCallback(
            TUICommonDefine.ValueCallback<List<TUICallDefine.CallRecords>> callback) {
        this.callback = callback;
    }

    @Override
    public void onCallback(TUICommonDefine.Error error, String errorMessage, String msg) {
        TUICommonDefine.ValueCallback<List<TUICallDefine.CallRecords>> theCallback = this.callback;
        // With no callback set, the response is dropped.
        if (theCallback == null) {
            return;
        }

        if (error != TUICommonDefine.Error.SUCCESS) {
            // For example, an errorMessage of "timeout" reaches onError as "queryRecentCalls
            // failed: timeout".
            final String msgText = "queryRecentCalls failed: " + errorMessage;
            theCallback.onError(error.getValue(), msgText);
            return;
        }

        final JSONArray array = ParamsParse.StringToJSONArray(msg);
        final List<TUICallDefine.CallRecords> result =
                ParamsParse.getCallRecordsFromJSONArray(array);
        theCallback.onSuccess(result);
    }
}
