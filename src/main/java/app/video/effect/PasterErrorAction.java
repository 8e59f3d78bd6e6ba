/*
 * Error callback for paster loading: it first hands the helper's listener a null list, then posts
 * the Throwable to the app's exception reporter under the tag "SVEffectCacheHelper". The report is
 * sent whether or not a listener is registered.
 */
package app.video.effect;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.shortvideo.utils.effect.SVEffectCacheHelper;

import app.util.impl.UtilRegistry;

import rx.functions.Action1;

/**
 * 贴纸错误回调
 */
@NBSInstrumented
public class PasterErrorAction implements Action1 {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final SVEffectCacheHelper helper;

    public PasterErrorAction(SVEffectCacheHelper svEffectCacheHelper) {
        helper = svEffectCacheHelper;
    }

    @Override
    public void call(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 89280, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The cast expects a Throwable, which is what Rx passes to an error action; anything else
        // fails with ClassCastException.
        onCall((Throwable) o);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    protected void onCall(Throwable throwable) {
        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 89279, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        if (helper.listener != null) {
            helper.listener.onGetEffectInfos(null);
        }
        // This runs after the listener call, so a listener that throws stops the report from being
        // sent.
        UtilRegistry.getAndroidUtil().postCatchException("SVEffectCacheHelper", throwable);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
