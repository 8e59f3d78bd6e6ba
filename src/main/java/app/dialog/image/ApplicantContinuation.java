/*
 * Shows a subscribe-success prompt with an icon, a title, content text and two buttons. initView
 * binds the five views and registers the dialog as the click listener for both buttons. initData
 * then fills those views from the builder params, so initView must run first or the fields are
 * still null. Either button reports its code through callBack and closes the dialog.
 */
package app.dialog.image;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.dialog.builder.BaseDialog;
import app.dialog.config.ArgsBuilder;
import app.init.plugins.LayoutResourceIds;
import app.init.plugins.ResId;

/**
 * 订阅成功提示弹窗
 */
@NBSInstrumented
public class ApplicantContinuation extends BaseDialog<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 提示图标
     */
    public ZZSimpleDraweeView tipImage;
    /**
     * 标题
     */
    public TextView titleText;
    /**
     * 内容
     */
    public TextView contentText;
    /**
     * 确认按钮
     */
    public TextView confirmButton;
    /**
     * 取消按钮
     */
    public TextView cancelButton;

    @Override
    public int getLayoutId() {
        return LayoutResourceIds.layout_subscribe_success_layout;
    }

    @Override
    public void initView(BaseDialog dialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 91047, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        tipImage = view.findViewById(ResId.subscribe_success_sdv_tip);
        titleText = view.findViewById(ResId.subscribe_success_tv_title);
        contentText = view.findViewById(ResId.subscribe_success_tv_content);
        confirmButton = view.findViewById(ResId.subscribe_success_btn_confirm);
        cancelButton = view.findViewById(ResId.subscribe_success_btn_cancel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Nothing is filled in when there are no params, so the layout's own texts and image stay
        // as they are.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91048, new Class[0], Void.TYPE).isSupported || getParams() == null) {
            return;
        }
        ArgsBuilder<Object> params = getParams();
        tipImage.setImageURI(params.uri);
        titleText.setText(params.title);
        contentText.setText(params.messageSpanned);
        String[] items = params.items;
        // Button labels come from items in order: index 0 labels confirm and index 1 labels
        // cancel. Extra entries are ignored, and a missing entry keeps the layout's label; for
        // example, {"OK"} sets only the confirm text.
        if (items.length > 0) {
            confirmButton.setText(items[0]);
        }
        if (items.length > 1) {
            cancelButton.setText(items[1]);
        }
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 91049, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        // The base class handles the click first, and the button checks below run after it.
        super.onClick(view);
        // Confirm reports 1003 and cancel reports 1004, and both close the dialog. Any other view
        // gets only the base handling.
        if (view.getId() == ResId.subscribe_success_btn_confirm) {
            callBack(1003);
            closeDialog();
        } else if (view.getId() == ResId.subscribe_success_btn_cancel) {
            callBack(1004);
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
