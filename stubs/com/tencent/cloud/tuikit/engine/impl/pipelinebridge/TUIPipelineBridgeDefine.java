// Stand-in for the Tencent RoomEngine SDK's pipeline-bridge types (not served by any registry).
package com.tencent.cloud.tuikit.engine.impl.pipelinebridge;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;

public class TUIPipelineBridgeDefine {
    public interface APICallRespondCallback {
        void onCallback(TUICommonDefine.Error error, String message, String data);
    }
}
