/*
 * Runnable that reports a follow-WeChat prompt as shown. run sends followWechatShown with the
 * prompt's type through the shared network client and waits for the reply with execute(), so it
 * blocks the thread it runs on.
 */
package app.chat.presenter;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.common.request.MessageCenter;
import com.ralsavex.module.im.vo.chat.IMChatFollowWechatVo;

import network.callback.NetworkHolder;

import java.io.IOException;

public final class FollowWechatTask implements Runnable {
    public final IMChatFollowWechatVo followVo;

    public FollowWechatTask(IMChatFollowWechatVo followVo) {
        this.followVo = followVo;
    }

    @Override
    public final void run() {
        IMChatFollowWechatVo imChatFollowWechatVo = this.followVo;
        // Uses ChatPresenter's static redirect table rather than one of its own; a handler there
        // skips the network call.
        if (!PatchProxy.proxy(new Object[]{imChatFollowWechatVo}, null, ChatPresenter.changeQuickRedirect, true, 57623, new Class[]{IMChatFollowWechatVo.class}, Void.TYPE).isSupported) {
            try {
                NetworkHolder.client.createService(MessageCenter.class).followWechatShown(imChatFollowWechatVo.getType()).execute();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
