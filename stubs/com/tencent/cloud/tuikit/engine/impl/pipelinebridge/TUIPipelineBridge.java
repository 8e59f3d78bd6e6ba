// Stand-in for the Tencent RoomEngine SDK's pipeline bridge (not served by any registry). No native
// engine: every API call answers FAILED "not available".
package com.tencent.cloud.tuikit.engine.impl.pipelinebridge;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;

public class TUIPipelineBridge {
    public void callAPI(String apiName, String jsonParams, TUIPipelineBridgeDefine.APICallRespondCallback callback) {
        if (callback != null) {
            callback.onCallback(TUICommonDefine.Error.FAILED, "engine not available: " + apiName, "");
        }
    }
}
