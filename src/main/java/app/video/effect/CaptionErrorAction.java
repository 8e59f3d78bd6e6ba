/*
 * Error callback for caption loading: it hands the helper's listener a null list, so the listener
 * still learns that loading ended with nothing to show. Unlike PasterErrorAction, it does not log
 * or report the Throwable.
 */
package app.video.effect;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.shortvideo.utils.effect.SVEffectCacheHelper;

import rx.functions.Action1;

/**
 * 字幕加载错误回调
 */
@NBSInstrumented
public class CaptionErrorAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final SVEffectCacheHelper helper;

    public CaptionErrorAction(SVEffectCacheHelper svEffectCacheHelper) {
        helper = svEffectCacheHelper;
    }

    @Override
    public void call(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 89286, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The cast expects a Throwable, which is what Rx passes to an error action.
        onCall((Throwable) o);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    protected void onCall(Throwable throwable) {
        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 89285, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // If no listener is registered, the error is silently dropped.
        if (helper.listener != null) {
            helper.listener.onGetEffectInfos(null);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
