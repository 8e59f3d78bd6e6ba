/*
 * A dialog callback typed for DialogResult, which RecommendFittingsFragment attaches to its
 * service-introduction content dialog.
 */
package app.orderconfirm.listener;

import com.meituan.robust.ChangeQuickRedirect;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

/**
 * 说明：服务介绍弹窗回调
 */
public class ServiceDialogCallback extends DialogCallback<DialogResult> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ServiceDialogCallback(RecommendFittingsFragment fragment) {
    }

    @Override
    public void callback(DialogResult result) {

    }
}
