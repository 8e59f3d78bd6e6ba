/*
 * Rx action that reacts to a Boolean about the home dialog. On false it starts the dialog
 * countdown from the stored config, and on true it does nothing. The config is fixed at
 * construction and read each time call runs.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.utils.CommonDialogHelper;
import com.dortefen.ralsavex.vo.home.HomeDialogConfigVo;

import rx.functions.Action1;
import app.util.impl.UtilRegistry;

@NBSInstrumented
public class HomeDialogSubscriber implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final HomeDialogConfigVo dialogConfig;

    public HomeDialogSubscriber(HomeDialogConfigVo dialogConfig) {
        this.dialogConfig = dialogConfig;
    }

    @Override
    public void call(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 28005, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A value that is not a Boolean fails this cast, and a null Boolean fails when it is
        // unboxed at the check below.
        Boolean show = (Boolean) o;
        if (PatchProxy.proxy(new Object[]{show}, this, changeQuickRedirect, false, 28004, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        if (!show) {
            // The stay time from the countdown config is parsed as whole seconds and then turned
            // into milliseconds; for example "5" gives 5, then 5000 below.
            int countDown = UtilRegistry.getParseUtil().parseInt(dialogConfig.getCountDown().getStayTime());
            String tags = dialogConfig.getAllowPopupAllPage();
            long stayMillis = countDown * 1000;
            String linkUrl = dialogConfig.getJumpUrl();
            // startCountDown receives the allowed-pages string, the stay time in milliseconds, the
            // jump URL and the whole config. A patch on that static method replaces the direct
            // call.
            if (!PatchProxy.proxy(new Object[]{tags, new Long(stayMillis), linkUrl, dialogConfig}, null, CommonDialogHelper.changeQuickRedirect, true, 27999, new Class[]{String.class, Long.TYPE, String.class, HomeDialogConfigVo.class}, Void.TYPE).isSupported) {
                CommonDialogHelper.startCountDown(tags, stayMillis, linkUrl, dialogConfig);
            }
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
