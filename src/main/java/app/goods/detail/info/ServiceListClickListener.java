/*
 * Opens the service list dialog of the goods detail page from the service title section. A click
 * passes two nested Robust patch checks. Then, if the owner has an activity and infoVo has a
 * service list, it records the listed service ids and launches the "InfoDetailsServicesDialogV2"
 * dialog with infoVo as its data and a ServiceListCallback bound to the owner.
 */
package app.goods.detail.info;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.search.entity.FilterItemVo;

import java.util.ArrayList;

import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.util.GoodsDetailHelper;
import app.util.impl.UtilRegistry;

@NBSInstrumented
public class ServiceListClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final DetailServiceTitleFragment owner;

    public ServiceListClickListener(DetailServiceTitleFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17682, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The owner and its infoVo are read once here, so both patch checks and the dialog use the
        // same values.
        DetailServiceTitleFragment owner = this.owner;
        InfoDetailVo infoVo = owner.infoVo;
        if (!PatchProxy.proxy(new Object[]{owner, infoVo}, null, DetailServiceTitleFragment.changeQuickRedirect, true, 17679,
                new Class[]{DetailServiceTitleFragment.class, InfoDetailVo.class}, Void.TYPE).isSupported) {
            // Nothing is traced or shown when the owner is detached from its activity, infoVo is
            // null or its service list is null.
            if (!PatchProxy.proxy(new Object[]{infoVo}, owner, DetailServiceTitleFragment.changeQuickRedirect, false, 17677,
                    new Class[]{InfoDetailVo.class}, Void.TYPE).isSupported && owner.getActivity() != null && infoVo != null
                    && infoVo.getServiceInfoList() != null) {
                ArrayList serviceIds = new ArrayList<>();
                for (FilterItemVo.ServiceInfo info : infoVo.getServiceInfoList()) {
                    serviceIds.add(info.serviceId);
                }
                // Ids are joined with "|" in list order, so services 3 and 7 give "3|7".
                GoodsDetailHelper.trackFragmentEvent(owner.getParentFragment(), "pageGoodsDetail", "goodsDetailServiceListShow", "serviceIds",
                        UtilRegistry.getCollectionUtil().join(serviceIds, "|"));
                // Shows the service list dialog for this goods item.
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "InfoDetailsServicesDialogV2";
                ArgsBuilder params = new ArgsBuilder<>();
                params.data = infoVo;
                launcher.params = params;
                DialogConfig config = new DialogConfig();
                config.canceledOnTouch = true;
                config.type = 1;
                launcher.config = config;
                launcher.callback = new ServiceListCallback(owner);
                // The dialog is shown on the parent fragment's FragmentManager, or with null when
                // there is no parent fragment.
                launcher.show(owner.getParentFragment() == null ? null : owner.getParentFragment().getFragmentManager());
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
