/*
 * Wraps another IProxyListener so that a successful list response is logged, converted with
 * ChatMessagePresenter.convertMessageList against the stored presenter, and only then passed on.
 * Failures go to the delegate unchanged. Unlike MsgQueryListener, the conversion here runs on
 * whatever thread delivers the response.
 */
package app.chat.goods;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;

import java.util.List;

import app.log.ZLog;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

/**
 * 消息转换 {@link IProxyListener} 实现。
 *
 */
public class ConvertingListener implements IProxyListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ChatMessagePresenter repo;
    /**
     * May be null; both callbacks then drop the result without a callback.
     */
    public final IProxyListener delegate;

    public ConvertingListener(ChatMessagePresenter presenter, IProxyListener delegate) {
        this.repo = presenter;
        this.delegate = delegate;
    }

    @Override
    public void onRespFailed(IException e) {
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 57271, new Class[]{IException.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null != delegate) {
            delegate.onRespFailed(e);
        }
    }

    @Override
    public void onRespSuccess(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 57272, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The response is cast without a check, so a value that is not a List fails with
        // ClassCastException before anything is logged.
        List msgList = (List) o;
        if (PatchProxy.proxy(new Object[]{msgList}, this, changeQuickRedirect, false, 57270, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Logs the size of the raw list before conversion, e.g. "onQueryMsgSucceed 12" for twelve
        // messages.
        ZLog.traceMessage(
                StringUtils2.newBuilderWithString("onQueryMsgSucceed ")
                        .append(UtilRegistry.getCollectionUtil().getSize(msgList))
                        .toString());
        // The delegate receives the converted list, not the original one.
        List retList = ChatMessagePresenter.convertMessageList(
                repo,
                msgList);
        if (null != delegate) {
            delegate.onRespSuccess(retList);
        }
    }
}
