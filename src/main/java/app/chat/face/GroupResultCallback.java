/*
 * Relays the remote face group response, one time only, to whatever group listener the remote
 * module holds. onComplete casts the raw result to GetChatFaceGroupVo and hands it to
 * onCompleteInner, which forwards vo.faceGroup and then clears module.listener.
 */
package app.chat.face;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.common.utils.face.ChatFaceRemoteModule;
import com.ralsavex.module.im.vo.chat.GetChatFaceGroupVo;
import com.ralsavex.util.interf.IResult;

/**
 * 远程获取聊天表情包接口回调类
 */
public class GroupResultCallback implements IResult {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 远程数据模块
     */
    public final ChatFaceRemoteModule module;

    public GroupResultCallback(final ChatFaceRemoteModule module) {
        this.module = module;
    }

    @Override
    public void onComplete(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 61036, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // A result of any other type fails this cast.
        final GetChatFaceGroupVo vo = (GetChatFaceGroupVo) o;
        onCompleteInner(vo);
    }

    private void onCompleteInner(GetChatFaceGroupVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 61035, new Class[]{GetChatFaceGroupVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // 回调只通知一次，之后清空
        if (module.listener != null) {
            // A null response still clears the listener, so that listener gets no callback at all
            // for this request.
            if (vo != null) {
                module.listener.onSuccess(vo.faceGroup);
            }
            module.listener = null;
        }
    }
}
