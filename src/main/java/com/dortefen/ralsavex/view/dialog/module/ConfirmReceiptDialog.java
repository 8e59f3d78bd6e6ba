/*
 * Order confirm-receipt dialog: ViewInjector fills the annotated fields from the layout in
 * initView, and initData then copies the title and content text from the ConfirmReceiptDialogVo
 * params into them. Clicks on the button or the close view are turned into TYPE_CLICK_CONFIRM or
 * TYPE_CLICK_CLOSE for the callback, and the dialog leaves closing to that callback.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.order.ConfirmReceiptDialogVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.dialog.builder.BaseDialog;
import app.ui.inject.InjectView;
import app.util.ViewInjector;

/**
 * 订单-确认收货弹窗
 *
 */
@NBSInstrumented
public class ConfirmReceiptDialog extends BaseDialog<ConfirmReceiptDialogVo> implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 点击了确认收货按钮
     */
    public static final int TYPE_CLICK_CONFIRM = 1;
    /**
     * 点击了关闭
     */
    public static final int TYPE_CLICK_CLOSE = 2;
    /**
     * 弹窗标题
     */
    @Keep
    @InjectView(id = R.id.cnv)
    private TextView mReceiptTitle;
    /**
     * 弹窗关闭
     */
    @Keep
    @InjectView(id = R.id.a3v, needClickListener = true)
    private View mReceiptClose;
    /**
     * 弹窗文案描述
     */
    @Keep
    @InjectView(id = R.id.cnq)
    private TextView mReceiptContent;
    /**
     * 弹窗按钮
     */
    @Keep
    @InjectView(id = R.id.cnp, needClickListener = true)
    private TextView mReceiptButton;

    @Override
    public void initView(BaseDialog baseDialog, View contentView) {
        if (PatchProxy.proxy(new Object[]{baseDialog, contentView}, this, changeQuickRedirect, false, 31339, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Must run before initData, since initData writes to the injected fields directly.
        ViewInjector.injectViews(baseDialog, contentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.t3;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31340, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // When the params carry no data the texts keep whatever the layout defines; the button
        // text is filled from the same title value as the header.
        ConfirmReceiptDialogVo dialogVo = getParams().data;
        if (dialogVo != null) {
            mReceiptTitle.setText(dialogVo.getTitle());
            mReceiptContent.setText(dialogVo.getContent());
            mReceiptButton.setText(dialogVo.getTitle());
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31341, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Views with other ids fall to the default branch and produce no callback.
        switch (v.getId()) {
            //确认收货
            case R.id.cnp:
                callBack(TYPE_CLICK_CONFIRM);
                break;
            //关闭弹窗
            case R.id.a3v:
                callBack(TYPE_CLICK_CLOSE);
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
