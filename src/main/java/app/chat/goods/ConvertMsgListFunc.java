/*
 * Rx map step that turns the raw message list from MsgQueryListener into converted chat messages.
 * MsgQueryListener.onRespSuccess maps its list through call on an io scheduler. Call then passes
 * the list, with the presenter reached through outer.queryAction.repo, to
 * ChatMessagePresenter.convertMessageList and returns what that produces.
 */
package app.chat.goods;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.List;

import rx.functions.Func1;

@NBSInstrumented
public class ConvertMsgListFunc implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Back-reference used only to reach the presenter of the MsgPageQueryAction that started the
     * query.
     */
    public final MsgQueryListener outer;
    public ConvertMsgListFunc(MsgQueryListener msgQueryListener) {
        this.outer = msgQueryListener;
    }

    @Override
    public Object call(Object o) {
        // If changeQuickRedirect redirects this bridge method, PatchProxy reports isSupported and
        // its result is returned, so the body below never runs.
        PatchProxyResult pageJumpProxyResult8 = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 57269, new Class[]{Object.class}, Object.class);
        if (pageJumpProxyResult8.isSupported) {
            return pageJumpProxyResult8.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        List list = (List) o;
        // Redirect check for the typed List overload; when it applies, its result replaces the
        // conversion, and the outer sufRunMethod still runs so the pre and suf calls stay paired.
        PatchProxyResult pageJumpProxyResult9 = PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 57268, new Class[]{List.class}, List.class);
        List tmpRet8;
        if (pageJumpProxyResult9.isSupported) {
            tmpRet8 = (List) pageJumpProxyResult9.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            List retList = ChatMessagePresenter.convertMessageList(outer.queryAction.repo, list);
            tmpRet8 = retList;
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return tmpRet8;
    }
}
