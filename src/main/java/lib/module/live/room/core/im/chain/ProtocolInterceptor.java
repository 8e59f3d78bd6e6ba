package lib.module.live.room.core.im.chain;

import android.text.TextUtils;

import com.ralsavex.module.live.liveroom.core.tim.ILiveInterceptor;

/**
 * Sets up the room's message protocol before the group is joined: the request must name a room,
 * and {@link LiveChatManager} starts taking that room's comment and custom messages, so none sent
 * right after the join is lost. A request without a room ends the chain with
 * {@link #ERR_NO_ROOM}.
 */
public class ProtocolInterceptor implements ILiveInterceptor {

    public static final int ERR_NO_ROOM = -1003;

    @Override
    public boolean intercept(Chain chain) {
        LiveRequest request = chain.request();
        if (TextUtils.isEmpty(request.roomId)) {
            InterceptorChain.fail(chain, ERR_NO_ROOM, "protocol", "roomId is empty");
            return true;
        }
        LiveChatManager.getInstance().listenMessages();
        return false;
    }
}
