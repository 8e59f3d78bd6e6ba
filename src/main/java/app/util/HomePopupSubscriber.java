/*
 * Observable source that, on each subscription, shows a home popup from the stored config unless
 * the helper says to skip it, then logs a trace line and records the show. The work runs on
 * whichever thread subscribes, and the subscriber itself gets no events, so only the side effects
 * matter.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.utils.CommonDialogHelper;
import com.dortefen.ralsavex.vo.home.HomePopupConfigVo;

import rx.Observable;
import app.log.ZLog;

@NBSInstrumented
public class HomePopupSubscriber implements Observable.OnSubscribe {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final HomePopupConfigVo popupConfig;

    public HomePopupSubscriber(HomePopupConfigVo popupConfig) {
        this.popupConfig = popupConfig;
    }

    @Override
    public void call(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 28003, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The subscriber is cast to rx.Subscriber only for this check; it is never called, so nothing is
        // emitted downstream.
        if (PatchProxy.proxy(new Object[]{(rx.Subscriber) o}, this, changeQuickRedirect, false, 28002, new Class[]{rx.Subscriber.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The skip decision can come from a patch on shouldSkipShow; when no patch is set, the
        // helper decides directly.
        PatchProxyResult skipResult = PatchProxy.proxy(new Object[]{popupConfig}, null, CommonDialogHelper.changeQuickRedirect, true, 27997, new Class[]{HomePopupConfigVo.class}, Boolean.TYPE);
        // A skipped popup leaves no record and no trace line.
        if (skipResult.isSupported ? (Boolean) skipResult.result : CommonDialogHelper.shouldSkipShow(popupConfig)) {
            NBSRunnableInstrumentation.sufRunMethod(this);
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }
        // Opening comes before recordShow, so a show is recorded only after openPopup returns
        // without throwing.
        CommonDialogHelper.openPopup(popupConfig);
        ZLog.traceFormat("%s，直接弹窗-调起弹窗-end", "CommonDialogHelper");
        CommonDialogHelper.recordShow(popupConfig);
        NBSRunnableInstrumentation.sufRunMethod(this);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
