package im.chat.sm.presenter;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.common.request.MessageCenter;
import com.ralsavex.module.im.vo.chat.IMChatFollowWechatVo;
import network.callback.NetworkHolder;

import java.io.IOException;

/**
 * Tells the server the follow-WeChat prompt was shown, using the type from the given value object.
 */
public final class FollowWechatShownTask implements Runnable {
    public final IMChatFollowWechatVo followVo;

    public FollowWechatShownTask(IMChatFollowWechatVo vo) {
        this.followVo = vo;
    }

    @Override
    public final void run() {
        IMChatFollowWechatVo imChatFollowWechatVo = this.followVo;
        // This checks ChatSmPresenter's static redirect, not one of its own.
        if (PatchProxy.proxy(new Object[]{imChatFollowWechatVo}, null, ChatSmPresenter.changeQuickRedirect, true, 58702, new Class[]{IMChatFollowWechatVo.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            NetworkHolder.client.createService(MessageCenter.class).followWechatShown(imChatFollowWechatVo.getType()).execute();
        } catch (IOException e) {
            // An I/O failure is only printed; the report is not retried.
            e.printStackTrace();
        }
    }
}
