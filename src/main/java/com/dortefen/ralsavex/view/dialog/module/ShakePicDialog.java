/*
 * Shows a shake reward as a single image. Tapping the image follows the config's jump link, and
 * tapping close just dismisses. initData loads the image and page name from the ShakeConfigInfoVo
 * param. Both clicks report callBack(1000, 0), send a trace tagged with the page, and close the
 * dialog.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.ShakeConfigInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.LegoUtils2;
import app.dialog.builder.BaseDialog;
import app.router.RouteHelper;

@NBSInstrumented
public class ShakePicDialog extends BaseDialog<ShakeConfigInfoVo> implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null when the dialog was opened without data, and is then checked before navigating.
     */
    private ShakeConfigInfoVo shakeConfigInfoVo;

    private ImageView closeDraweeView;
    /**
     * Cached from the config so the click traces can use it; it stays null without data, and the
     * traces are then sent with a null page.
     */
    private String page;

    private SimpleDraweeView windowDraweeView;

    @Override
    public int getLayoutId() {
        return R.layout.vl;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 31601, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);

        super.onClick(view);
        switch (view.getId()) {
            // Tapping the image navigates first, then reports and traces, and closes last.
            case R.id.dfg:
                if (shakeConfigInfoVo != null) {
                    RouteHelper.parseRouteBusFromString(shakeConfigInfoVo.getJumpUrl()).navigate(getContext());
                }
                callBack(1000, 0);
                LegoUtils2.sendTraceWithParam("ShakePage", "ShakeDialogClick", "page", page);
                closeDialog();
                break;
            // The close button dismisses first and reports afterwards, the reverse of the image
            // click.
            case R.id.dni:
                closeDialog();
                callBack(1000, 0);
                LegoUtils2.sendTraceWithParam("ShakePage", "ShakeCloseDialog", "page", page);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void initView(BaseDialog<ShakeConfigInfoVo> dialog, @NonNull View
            view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 31599, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        closeDraweeView = (ImageView) view.findViewById(R.id.dni);
        windowDraweeView = (SimpleDraweeView) view.findViewById(R.id.dfg);

        closeDraweeView.setOnClickListener(this);
        windowDraweeView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31600, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without data the image stays empty and shakeConfigInfoVo stays null, so the image click
        // skips navigation.
        if (getParams() == null || getParams().data == null) {
            return;
        }
        shakeConfigInfoVo = getParams().data;
        windowDraweeView.setImageURI(UIImageUtils.getImageUrl(shakeConfigInfoVo.getWindowPic(), 0));
        // The page is read only after data has been confirmed present.
        page = shakeConfigInfoVo.getPage();
    }
}
