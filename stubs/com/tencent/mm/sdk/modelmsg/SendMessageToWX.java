// Stand-in for the old WeChat SDK (com.tencent.mm.sdk, not served by any registry; the newer
// com.tencent.mm.opensdk is served and used elsewhere).
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;

/** Shares a message to a WeChat chat or to Moments. */
public final class SendMessageToWX {

    public static final int COMMAND_TYPE = 2;

    private SendMessageToWX() {
    }

    public static class Req extends BaseReq {
        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;
        public static final int WXSceneFavorite = 2;

        public int scene;

        @Override
        public int getType() {
            return COMMAND_TYPE;
        }
    }
}
