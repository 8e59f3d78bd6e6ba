/*
 * Click handler that opens an alert dialog built from an Alert's title, content and first button
 * name. The dialog is shown through the fragment manager that holds the page's parent fragment.
 */
package app.orderconfirm.listener;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.vo.order.confirm.Alert;
import com.dortefen.ralsavex.vo.order.confirm.ButtonListItem;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;

import java.util.List;

/**
 * 点击后弹出提示弹框
 *
 */
public final class AlertButtonClickListener implements View.OnClickListener {
    public final ApplicantContinuation page;
    public final Alert alert;

    public AlertButtonClickListener(ApplicantContinuation page, Alert alert) {
        this.page = page;
        this.alert = alert;
    }

    @Override
    public final void onClick(View view) {
        ApplicantContinuation page = this.page;
        Alert alert = this.alert;
        // The patch check is keyed on the page and its changeQuickRedirect rather than on this
        // listener. When it reports isSupported, the whole click is skipped, including the
        // instrumentation calls.
        if (!PatchProxy.proxy(new Object[]{alert, view}, page, ApplicantContinuation.changeQuickRedirect, false, 79310, new Class[]{Alert.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "titleContentHightLightSingleBtnType";
            DialogConfig config = new DialogConfig();
            config.canceledOnTouch = true;
            launcher.config = config;
            ArgsBuilder argsBuilder = new ArgsBuilder();
            argsBuilder.title = alert.getTitle();
            argsBuilder.message = alert.getContent();
            List<ButtonListItem> buttons = alert.getButtonList();
            // Only the first button's name becomes a dialog item. With a null or empty button
            // list, items stays unset and the dialog gets no button label from here.
            if (buttons != null && !buttons.isEmpty()) {
                argsBuilder.items = new String[]{buttons.get(0).getName()};
            }
            launcher.params = argsBuilder;
            launcher.show(page.getParentFragment().getParentFragmentManager());
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
