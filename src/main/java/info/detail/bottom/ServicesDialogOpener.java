/*
 * Opens the dialog that lists all services for the current detail, after logging two tracking
 * events that share one argument array built from every service id. The service list is read from
 * the title holder's detailVo at click time. The same detailVo becomes the dialog's data, and a
 * ServicesDialogCallback bound to the holder receives the dialog's callbacks.
 */
package info.detail.bottom;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.dortefen.ralsavex.vo.info.InfoServiceVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.util.GoodsDetailHelper;

@NBSInstrumented
public class ServicesDialogOpener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final int serviceCount;
    public final InfoDetailTitleHolder detailFragment;

    public ServicesDialogOpener(InfoDetailTitleHolder fragment2, int serviceCount) {
        detailFragment = fragment2;
        this.serviceCount = serviceCount;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16925, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Layout: "count", the count as text, then each service id twice. For example, a
        // serviceCount of 2 gives length 6: count, "2", id0, id0, id1, id1.
        String[] extraTrackData = new String[serviceCount * 2 + 2];
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(serviceCount);
        extraTrackData[0] = "count";
        extraTrackData[1] = stringBuilder.toString();
        // This relies on getServiceInfo() having at least serviceCount entries. A null entry
        // leaves its two slots null.
        for (int i = 0; i < serviceCount; i++) {
            InfoServiceVo infoServiceVo = detailFragment.detailVo.getServiceInfo().get(i);
            if (infoServiceVo != null) {
                extraTrackData[i * 2 + 2] = infoServiceVo.getServiceId();
                extraTrackData[i * 2 + 2 + 1] = infoServiceVo.getServiceId();
            }
        }
        // Both events receive the same array instance.
        GoodsDetailHelper.trackGoodsEvent(detailFragment.getGoodsDetailActivity(), "pageGoodsDetail", "mainServiceClick", extraTrackData);
        GoodsDetailHelper.trackGoodsEvent(detailFragment.getGoodsDetailActivity(), "pageGoodsDetail", "serviceDialogShow", extraTrackData);
        InfoDetailTitleHolder holder = detailFragment;
        InfoDetailVo detailVo = holder.detailVo;
        // A static patch check and then an instance check on the holder can each skip the dialog.
        // A missing host activity also skips it, but the tracking above has already been sent by
        // then.
        if (!PatchProxy.proxy(new Object[]{holder, detailVo}, null, InfoDetailTitleHolder.changeQuickRedirect, true, 16921,
                new Class[]{InfoDetailTitleHolder.class, InfoDetailVo.class}, Void.TYPE).isSupported) {
            if (!PatchProxy.proxy(new Object[]{detailVo}, holder, InfoDetailTitleHolder.changeQuickRedirect, false, 16915,
                    new Class[]{InfoDetailVo.class}, Void.TYPE).isSupported && holder.getHostActivity() != null) {
                // 弹出全部服务详情弹窗
                DialogLauncher launcher = DialogLauncher.create();
                // The token identifies which dialog is opened, and the args carry detailVo as its
                // data.
                launcher.token = "InfoDetailsServicesDialog";
                ArgsBuilder args = new ArgsBuilder<>();
                args.data = detailVo;
                launcher.params = args;
                DialogConfig config = new DialogConfig();
                // The dialog can be dismissed by touching outside it. Type 1 is passed through as
                // given.
                config.canceledOnTouch = true;
                config.type = 1;
                launcher.config = config;
                launcher.callback = new ServicesDialogCallback(holder);
                launcher.show(holder.getHostFragmentManager());
            }
        }
        // Exit is reached on every path after the enter call, whether or not the dialog was shown.
        NBSActionInstrumentation.onClickEventExit();
    }
}
