/*
 * Gives typed listeners a shared way to register in the default listener center under their
 * command's serial and to receive only responses for that command. Subclasses supply getCmd and
 * handleResponse. register and unregister key the center by getCmd().serial. onGetMessage logs the
 * response, drops null or mismatched ones, then casts to T and delegates.
 */
package im.socket.listener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.interf.IMsgListener;
import com.ralsavex.im.module.interf.IMsgListenerCenter;

import app.log.ZLog;
import im.command.ApiCommand;
import im.log.ChangeLogger;

/**
 * Description: 封装了一些基本方法
 */
public abstract class BaseMsgListener<T extends BaseRespDataVo> implements IMsgListener {
    /**
     * When a patch supports a call, the PatchProxy check at the top of each method returns early
     * and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 返回用于注册和匹配消息的命令
     *
     * @return 对应的ApiCommand
     */
    public abstract ApiCommand getCmd();

    /**
     * 注册
     */
    public void register() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46275, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A null command gives no key, so nothing is registered and only a transition is logged.
        if (getCmd() != null) {
            IMsgListenerCenter.MsgListenerCenterDefaults.defaultCenter.registerMessageListener(getCmd().serial, this);
        } else {
            ChangeLogger.logTransition("listener", "must have  cmd");
        }
    }

    /**
     * 取消注册
     */
    public void unregister() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46276, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With a null command, unregistering silently does nothing.
        if (getCmd() != null) {
            IMsgListenerCenter.MsgListenerCenterDefaults.defaultCenter.unregisterMessageListener(getCmd().serial);
        }
    }

    /**
     * 具体处理消息
     */
    public abstract boolean handleResponse(T info);

    /**
     * Final, so subclasses cannot bypass the null and command checks before handleResponse.
     */
    @Override
    public final boolean onGetMessage(BaseRespDataVo respDataVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{respDataVo}, this, changeQuickRedirect, false, 46277, new Class[]{BaseRespDataVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // The message is built before the null check, so a null response is logged as
        // "persistnull" by string concatenation.
        String message = "persist" + respDataVo;
        // The log call has its own patch check; a patched int result is discarded, otherwise the
        // message goes to ZLog.
        PatchProxyResult logResult = PatchProxy.proxy(new Object[]{"sockettiaoshi", message}, null, ChangeLogger.changeQuickRedirect, true, 48924, new Class[]{String.class, String.class}, Integer.TYPE);
        if (logResult.isSupported) {
            ((Integer) logResult.result).intValue();
        } else {
            ZLog.log(30, String.format("%s -> %s", "sockettiaoshi", message));
        }
        if (respDataVo == null) {
            return false;
        }
        // Both commands must be non-null and equal; a response carrying any other command returns
        // false without reaching handleResponse.
        if (respDataVo.getCmd() == null || getCmd() == null || !getCmd().equals(respDataVo.getCmd())) {
            return false;
        }
        // The cast to T is unchecked under erasure, so a response of the wrong class fails only
        // once the subclass's handleResponse receives it.
        return handleResponse((T) respDataVo);
    }
}
