/*
 * An image pop-up dialog with a close button. initView looks up both views and sends their clicks
 * to onClick. initData then sizes the image from string width and height values, loads its URL,
 * and stores the jump URL as the image's tag. Because initData uses the image field, it must run
 * after initView. onClick reports a result code with the params through callBack, navigates using
 * the stored tag when the image was tapped, and closes the dialog.
 */
package com.ralsavex.uilib.dialog.module;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.init.plugins.ResId;
import app.init.plugins.LayoutResourceIds;
import app.dialog.builder.BaseDialog;
import app.dialog.builder.BaseDialog2;
import app.dialog.config.ArgsBuilder;
import app.router.RouteHelper;

/**
 * 底部图片弹窗
 */
@NBSInstrumented
public class BottomImagePopDialog extends BaseDialog2<BottomImagePopDialog.BottomImageDialogParams> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ZZSimpleDraweeView image;
    /**
     * 关闭按钮
     */
    public ImageView closeView;

    @Override
    public int getLayoutId() {
        return LayoutResourceIds.bottom_image_dialog_layout;
    }

    @Override
    public void initView(BaseDialog<BottomImageDialogParams> dialog, @NonNull View rootView) {
        if (PatchProxy.proxy(new Object[]{dialog, rootView}, this, changeQuickRedirect, false, 90836, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        image = rootView.findViewById(ResId.sdv_image);
        closeView = rootView.findViewById(ResId.iv_close);
        closeView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90837, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ArgsBuilder<BottomImageDialogParams> dialogArgsBuilder = getParams();

        // With no params or no data, the image is neither loaded nor given a click listener, so
        // tapping it does nothing.
        if (dialogArgsBuilder == null) {
            return;
        }
        BottomImageDialogParams bottomImageDialogParams = dialogArgsBuilder.data;
        if (bottomImageDialogParams == null) {
            return;
        }
        double imageHeight = UtilExport.PARSE.parseDouble(bottomImageDialogParams.imgHeight);
        double imageWidth = UtilExport.PARSE.parseDouble(bottomImageDialogParams.imgWidth);
        // For example, imgWidth "750" and imgHeight "500" give a ratio of 1.5. If either value is
        // not positive, the layout's own ratio is kept.
        if (imageHeight > 0 && imageWidth > 0) {
            image.setAspectRatio((float) (imageWidth / imageHeight));
        }
        UIImageUtils.loadImageNoAutoPlay(image, UIImageUtils.convertImageUrl(bottomImageDialogParams.imgUrl, 0));
        image.setOnClickListener(this);
        // onClick reads this tag back as the route string to navigate to.
        image.setTag(bottomImageDialogParams.jumpUrl);
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90838, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The instrumentation enter and exit calls bracket every branch, including the case where
        // neither known view id matches.
        NBSActionInstrumentation.onClickEventEnter(view);
        if (view.getId() == ResId.sdv_image) {
            // An image tap reports code 1005, then navigates to the tagged route and closes. The
            // close button reports 1000 and only closes.
            callBack(1005, getParams());
            RouteHelper.parseRouteBusFromString((String) view.getTag()).navigate(view.getContext());
            closeDialog();
        } else if (view.getId() == ResId.iv_close) {
            callBack(1000, getParams());
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Keep
    public static class BottomImageDialogParams {
        /**
         * The width and height are strings because initData parses them into doubles before
         * computing the aspect ratio.
         */
        public String imgUrl;
        public String jumpUrl;
        public String imgWidth;
        public String imgHeight;
    }
}
