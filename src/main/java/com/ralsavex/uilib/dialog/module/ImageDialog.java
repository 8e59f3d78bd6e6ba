/*
 * Shows an image-only dialog with a close icon, sized from an optional ImageDialogVo carried in
 * params.data. initView binds the views, sets click listeners and sizes the image and its
 * container. initData then loads the image from the buttonText URL, or from uri as a fallback, and
 * can swap in a transparent rounded background. Tapping the image reports 1005 and tapping close
 * reports 1000, and both close the dialog.
 */
package com.ralsavex.uilib.dialog.module;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.ui.dialog.DialogDimens;
import app.ui.dialog.DialogDrawables;
import app.news.url.ViewIds;
import app.ui.dialog.DialogLayouts;
import app.dialog.builder.BaseDialog;

@NBSInstrumented
public class ImageDialog extends BaseDialog<ImageDialog.ImageDialogVo> implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public SimpleDraweeView topImage;
    public ZZImageView closeButton;
    public ZZRelativeLayout background;

    @Override
    public int getLayoutId() {
        return DialogLayouts.common_dialog_layout_image;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90945, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getParams() == null) {
            return;
        }
        String imageUrl = getParams().buttonText;
        Uri uri = getParams().uri;
        ImageDialogVo imageDialogVo = getParams().data;
        // Unlike ImageContentDialog, an empty URL with no uri leaves the image view visible with
        // nothing loaded.
        if (UtilExport.STRING.isEmpty(imageUrl, true)) {
            if (uri != null) {
                UIImageUtils.loadImageUri(topImage, uri);
            }
        } else {
            UIImageUtils.loadImageUrl(topImage, imageUrl);
        }
        // The same drawable replaces the layout backgrounds of both the container and the image
        // view. A null Vo or a false flag keeps the layout backgrounds.
        if (imageDialogVo != null && imageDialogVo.isImageNeedTransparent()) {
            int defaultBgResId = DialogDrawables.common_dialog_no_bg_with_rounded_rectangle;
            background.setBackgroundResource(defaultBgResId);
            topImage.setBackgroundResource(defaultBgResId);
        }
    }

    @Override
    public void initView(BaseDialog<ImageDialogVo> dialog, @NonNull View root) {
        if (PatchProxy.proxy(new Object[]{dialog, root}, this, changeQuickRedirect, false, 90944, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        closeButton = root.findViewById(ViewIds.common_dialog_close_btn);
        closeButton.setOnClickListener(this);
        topImage = root.findViewById(ViewIds.common_dialog_top_image);
        topImage.setOnClickListener(this);
        background = root.findViewById(ViewIds.common_dialog_background);
        // Without params the listeners above are still set, but both views keep their layout
        // sizes.
        if (getParams() == null) {
            return;
        }
        ImageDialogVo imageDialogVo = getParams().data;
        // Zero, whether from a missing Vo or an unset field, selects a default: the width comes
        // from the common_dialog_root_width dimension and the height is 370dp. Any non-zero value,
        // negative included, is used as given in pixels.
        int dialogWidth = 0;
        int dialogHeight = 0;
        if (imageDialogVo != null) {
            dialogWidth = imageDialogVo.getDialogWidth();
            dialogHeight = imageDialogVo.getDialogHeight();
        }
        if (dialogWidth == 0) {
            dialogWidth = (int) UtilExport.APP.getDimension(DialogDimens.common_dialog_root_width);
        }
        if (dialogHeight == 0) {
            dialogHeight = UtilExport.MATH.dp2px(370.0F);
        }
        // If a view has no layout params, its size is left unchanged.
        ViewGroup.LayoutParams vt = topImage.getLayoutParams();
        if (vt != null) {
            vt.width = dialogWidth;
            vt.height = dialogHeight;
        }
        // The container is as wide as the image and 72dp taller. With the defaults it is
        // dp2px(370) + dp2px(72) pixels, each value converted and rounded on its own.
        dialogHeight += UtilExport.MATH.dp2px(72.0F);
        vt = background.getLayoutParams();
        if (vt != null) {
            vt.width = dialogWidth;
            vt.height = dialogHeight;
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90946, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v.getId() == ViewIds.common_dialog_top_image) {
            callBack(1005);
            closeDialog();
        } else if (v.getId() == ViewIds.common_dialog_close_btn) {
            callBack(1000);
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Fields default to 0 and false, which initView reads as 'use default size' and initData reads
     * as 'keep layout backgrounds'. Width and height go straight into layout params, so they are
     * in pixels.
     */
    public static class ImageDialogVo {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Keep
        private int dialogWidth;

        @Keep
        private int dialogHeight;

        @Keep
        private boolean isImageNeedTransparent;

        public int getDialogWidth() {
            return dialogWidth;
        }

        public int getDialogHeight() {
            return dialogHeight;
        }

        public boolean isImageNeedTransparent() {
            return isImageNeedTransparent;
        }

        /**
         * 如果图片本身带着有效的（不同于整体色调PNG）透明通道，则最好设置为true
         */
        public void setImageNeedTransparent(boolean imageNeedTransparent) {
            isImageNeedTransparent = imageNeedTransparent;
        }

        public void setDialogWidth(int dialogWidth) {
            this.dialogWidth = dialogWidth;
        }

        public void setDialogHeight(int dialogHeight) {
            this.dialogHeight = dialogHeight;
        }
    }
}
