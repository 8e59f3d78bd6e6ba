/*
 * Handles the freight adapter's question tap: it dispatches event 9, then opens a dialog that
 * carries the tapped entry's alert info.
 */
package app.order.confirm.view;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.adapter.order.ConfirmOrderFreightInfoAdapter;
import com.dortefen.ralsavex.vo.order.OrderFreightAlertVo;
import com.dortefen.ralsavex.vo.order.OrderFreightVo;

import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;

public class FreightInfoItemClickListener implements ConfirmOrderFreightInfoAdapter.OnItemClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ConfirmOrderPayInfoPresenter presenter;

    public FreightInfoItemClickListener(ConfirmOrderPayInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(int position, boolean isChecked) {

    }

    @Override
    public void onClickQuestion(OrderFreightVo orderFreightVo) {
        if (PatchProxy.proxy(new Object[]{orderFreightVo}, this, changeQuickRedirect, false, 21257,
                new Class[]{OrderFreightVo.class}, Void.TYPE).isSupported) {
            return;
        }
        presenter.dispatchEvent(9, null);
        // A null freight vo still opens the dialog, but with null alert data.
        OrderFreightAlertVo alertInfo = null;
        if (orderFreightVo != null) {
            alertInfo = orderFreightVo.getAlertInfo();
        }
        // The dialog is found by the token "orderConfirmFreightAlert" with config type 1 and shown
        // through the presenter's activity. That activity must be a FragmentActivity, and
        // createView must already have stored it.
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "orderConfirmFreightAlert";
        ArgsBuilder params = new ArgsBuilder<>();
        params.data = alertInfo;
        launcher.params = params;
        DialogConfig config = new DialogConfig();
        config.type = 1;
        launcher.config = config;
        launcher.show(((FragmentActivity) presenter.activity).getSupportFragmentManager());
    }
}
