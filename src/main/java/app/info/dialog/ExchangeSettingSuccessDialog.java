/*
 * Shows a result dialog built from an EagleInfoDetailExchangeSettingSuccessVo; the title, the body
 * text and the share button's label all come from that data. initView binds the views and attaches
 * three tap handlers, and initData then fills in the text. initView must therefore run first, or
 * the view fields are still null. Each handler closes the dialog and then passes a distinct
 * integer code to the dialog callback: -101 for the cross view, 100 for the share button and -100
 * for the close button.
 */
package app.info.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.eagle.ability.EagleInfoDetailExchangeSettingSuccessVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;

import app.dialog.builder.BaseDialog;

public class ExchangeSettingSuccessDialog extends BaseDialog<EagleInfoDetailExchangeSettingSuccessVo> {

    /**
     * Patch hook shared by this class's methods and by the callback checks inside the anonymous
     * listeners.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set in initView and read in initData. These fields are null until initView has run.
     */
    public ZZTextView titleView;
    public ZZTextView contentView;
    public ZZTextView shareButton;
    public ZZTextView closeButton;

    @Override
    public int getLayoutId() {
        return R.layout.tc;
    }

    @Override
    public void initView(BaseDialog<EagleInfoDetailExchangeSettingSuccessVo> dialog, @NonNull View view) {
        // A supported patch replaces the whole binding step.
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 19566, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }

        //叉叉弹框
        view.findViewById(R.id.a3t).setOnClickListener(new View.OnClickListener() {

            // Each anonymous listener has its own patch hook, separate from the outer class's
            // hook.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 19571, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                // The dialog is closed before the callback fires, so the callback receives -101
                // after the dialog has been dismissed.
                closeDialog();
                BaseDialog<EagleInfoDetailExchangeSettingSuccessVo> target = ExchangeSettingSuccessDialog.this;
                // This inner check uses the outer class's hook with a null receiver. A patch can
                // therefore replace just the callback step, while the close above still happens.
                if (!PatchProxy.proxy(new Object[]{target, Integer.valueOf(-101)}, null, ExchangeSettingSuccessDialog.changeQuickRedirect, true, 19568,
                        new Class[]{ExchangeSettingSuccessDialog.class, int.class}, Void.TYPE).isSupported) {
                    target.callBack(-101);
                }
                NBSActionInstrumentation.onClickEventExit();

            }
        });

        titleView = view.findViewById(R.id.fhq);
        contentView = view.findViewById(R.id.e1q);


        shareButton = view.findViewById(R.id.e2c);
        // Same close-then-report sequence as the cross view, but with code 100.
        shareButton.setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 19572, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                closeDialog();
                BaseDialog<EagleInfoDetailExchangeSettingSuccessVo> target = ExchangeSettingSuccessDialog.this;
                if (!PatchProxy.proxy(new Object[]{target, Integer.valueOf(100)}, null, ExchangeSettingSuccessDialog.changeQuickRedirect, true, 19569,
                        new Class[]{ExchangeSettingSuccessDialog.class, int.class}, Void.TYPE).isSupported) {
                    target.callBack(100);
                }
                NBSActionInstrumentation.onClickEventExit();

            }
        });

        closeButton = view.findViewById(R.id.uk);
        // Same sequence again, with code -100.
        closeButton.setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 19573, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                closeDialog();
                BaseDialog<EagleInfoDetailExchangeSettingSuccessVo> target = ExchangeSettingSuccessDialog.this;
                if (!PatchProxy.proxy(new Object[]{target, Integer.valueOf(-100)}, null, ExchangeSettingSuccessDialog.changeQuickRedirect, true, 19570,
                        new Class[]{ExchangeSettingSuccessDialog.class, int.class}, Void.TYPE).isSupported) {
                    target.callBack(-100);
                }
                NBSActionInstrumentation.onClickEventExit();

            }
        });
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19567, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // getParams().data must be non-null here, or the first setText call throws.
        EagleInfoDetailExchangeSettingSuccessVo settingVo = getParams().data;
        titleView.setText(settingVo.title);
        contentView.setText(settingVo.content);
        // Only the share button's label comes from the data; closeButton's text is not set here.
        shareButton.setText(settingVo.shareBtn);
    }
}
