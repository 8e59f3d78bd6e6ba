package im.chat.sm.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import rx.functions.Func1;

/**
 * Stream filter that keeps only non-null messages; the presenter argument is not stored.
 */
public class NonNullMessageFilter implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public NonNullMessageFilter(ChatSmPresenter presenter) {
    }

    @Override
    public Object call(Object msgBase) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{msgBase}, this, changeQuickRedirect, false, 58759, new Class[]{Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        return onCall((ChatMsgBase) msgBase);
    }

    private Boolean onCall(ChatMsgBase msgBase) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{msgBase}, this, changeQuickRedirect, false, 58758, new Class[]{ChatMsgBase.class}, Boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Returns true for any non-null message and false for null.
        return Boolean.valueOf(msgBase != null);
    }
}
