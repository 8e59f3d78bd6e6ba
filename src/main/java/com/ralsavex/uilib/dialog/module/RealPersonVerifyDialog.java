/*
 * Shows a verification prompt with a remote background image, a close icon and an action button,
 * all configured by a Vo in params.data. initView binds the views and registers clicks. initData
 * applies the Vo's image URL, button text and colours, and builds the button's rounded background
 * in code. The button reports 1 and the close icon reports 2, and each closes the dialog.
 */
package com.ralsavex.uilib.dialog.module;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.init.plugins.ResColor;
import app.init.plugins.ResId;
import app.init.plugins.LayoutResourceIds;
import app.dialog.builder.BaseDialog;
import app.util.impl.UtilRegistry;

/**
 * Describe: 实人认证引导dialog
 */
@NBSInstrumented
public class RealPersonVerifyDialog extends BaseDialog<RealPersonVerifyDialog.Vo> implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ZZSimpleDraweeView backgroundImage;
    public ZZButton verifyButton;
    @Override
    public int getLayoutId() {
        return LayoutResourceIds.layout_real_person_verify_dialog;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91045, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no params or no Vo, the image stays empty and the button keeps its layout text,
        // colour and background.
        if (getParams() == null || getParams().data == null) {
            return;
        }
        RealPersonVerifyDialog.Vo data = getParams().data;
        backgroundImage.setImageURI(data.imageUrl);
        verifyButton.setText(data.btnText);
        verifyButton.setTextColor(data.btnTextColor);
        // Sets 8dp of horizontal padding and zeroes the vertical padding set by the layout.
        verifyButton.setPadding(UtilRegistry.getMathUtil().dp2px(8.0F),0,UtilRegistry.getMathUtil().dp2px(8.0F),0);
        // A fresh rectangle with a 60dp corner radius, filled with btnBgColor, replaces the layout
        // background each time initData runs.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(UtilRegistry.getMathUtil().dp2px(60.0F));
        drawable.setColor(data.btnBgColor);
        verifyButton.setBackgroundDrawable(drawable);

    }

    @Override
    public void initView(BaseDialog<RealPersonVerifyDialog.Vo> dialog, @NonNull View rootView) {
        if (PatchProxy.proxy(new Object[]{dialog, rootView}, this, changeQuickRedirect, false, 91044, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        backgroundImage = rootView.findViewById(ResId.iv_background);
        rootView.findViewById(ResId.iv_close).setOnClickListener(this);
        verifyButton = rootView.findViewById(ResId.bt_verify);
        verifyButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 91046, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // These are two separate ifs, but a view has a single id, so at most one branch runs per
        // click.
        if (v.getId() == ResId.bt_verify) {
            callBack(1);
            closeDialog();
        }
        if (v.getId() == ResId.iv_close) {
            callBack(2);
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * The colour defaults are set when a Vo is constructed: the text is white and the background
     * colour is looked up through UtilRegistry. Creating a Vo therefore calls into that registry.
     * imageUrl and btnText start as null.
     */
    public static class Vo {
        public String imageUrl;
        public String btnText;
        public int btnTextColor = Color.WHITE;
        public int btnBgColor = UtilRegistry.getAppUtil().getColorById(ResColor.real_person_verify_dialog_btn_color);
    }
}
