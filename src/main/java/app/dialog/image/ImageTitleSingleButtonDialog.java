/*
 * Shows a dialog with a top image, an optional title and at most one action button, all filled
 * from the base dialog's params. initView binds the views, routes their clicks here and sizes the
 * image from the extra ImageDialogVo. initData then loads the image, applies the optional
 * transparent background and fills or hides the title and button, so it needs the fields that
 * initView set. onClick turns each click into a callback code and closes the dialog for the button
 * and close icon.
 */
package app.dialog.image;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.module.ImageDialogVo;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.dialog.builder.BaseDialog;
import app.dialog.config.DialogRegistry;
import app.ui.dialog.DialogDimens;
import app.ui.dialog.DialogDrawables;
import app.ui.dialog.OcdChannelManager;
import app.ui.dialog.QrShareInfo;

/**
 * 带顶部图片、标题和一个按钮的弹窗
 */
@NBSInstrumented
public class ImageTitleSingleButtonDialog extends BaseDialog<ImageDialogVo> implements android.view.View.OnClickListener {

    public ZZImageView closeButton;
    public ZZRelativeLayout backgroundLayout;
    public SimpleDraweeView topImage;

    public ZZTextView titleText;
    public ZZTextView operateButton;

    @Override
    public void initView(BaseDialog<ImageDialogVo> dialog, @NonNull View view) {
        closeButton = view.findViewById(QrShareInfo.common_dialog_close_btn);
        // Listeners are attached before the params check, so the close icon, image and button
        // still respond when there are no params.
        closeButton.setOnClickListener(this);

        topImage = view.findViewById(QrShareInfo.common_dialog_top_image);
        topImage.setOnClickListener(this);

        backgroundLayout = view.findViewById(QrShareInfo.background);

        ZZLinearLayout linearLayout = view.findViewById(QrShareInfo.common_dialog_linear_layout);

        titleText = view.findViewById(QrShareInfo.common_dialog_title_text);

        operateButton = view.findViewById(QrShareInfo.common_dialog_operate_one_btn);
        operateButton.setOnClickListener(this);

        // With no params the image keeps the size its layout gives it.
        if (getParams() == null) return;
        int imageHeight = 0;
        ImageDialogVo imageDialogVo = getParams().extra;
        if (imageDialogVo != null) {
            // A missing extra, or a height of 0 from it, falls back to the default height resource
            // below.
            imageHeight = imageDialogVo.getDialogHeight();
        }
        // The cast drops any fraction, so 270.6 becomes 270; the width always comes from the
        // resource and never from the extra.
        int width = (int) UtilExport.APP.getDimension(DialogDimens.common_dialog_image_width);
        if (0 == imageHeight) {
            imageHeight = (int) UtilExport.APP.getDimension(DialogDimens.common_dialog_image_hight);
        }
        ViewGroup.LayoutParams lp = topImage.getLayoutParams();
        // The size is written into existing layout params only; if the image has none, its size is
        // left unchanged.
        if (lp != null) {
            lp.width = width;
            lp.height = imageHeight;
        }
    }

    @Override
    public void initData() {
        if (getParams() == null) return;
        String title = getParams().title;
        String content = getParams().content;
        String[] button = getParams().button;
        String imageUrl = getParams().imageUrl;
        Uri imageUri = getParams().imageUri;
        ImageDialogVo imageDialogVo = getParams().extra;

        // A non-empty imageUrl takes precedence over imageUri; with neither, the image is removed
        // from the layout.
        if (!UtilExport.STRING.isEmpty(imageUrl, true)) {
            UIImageUtils.setImageByString(topImage, imageUrl);
        } else if (imageUri != null) {
            UIImageUtils.setImageByUri(topImage, imageUri);
        } else {
            topImage.setVisibility(View.GONE);
        }

        // Only an extra that asks for transparency replaces both backgrounds; otherwise the
        // layout's backgrounds stay.
        if (imageDialogVo != null && imageDialogVo.isImageNeedTransparent()) {
            backgroundLayout.setBackgroundResource(DialogDrawables.common_dialog_no_bg_with_rounded_rectangle);
            topImage.setBackgroundResource(DialogDrawables.common_dialog_no_bg_with_rounded_rectangle);
        }

        if (UtilExport.STRING.isEmpty(title, true)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setText(title);
        }

        // Only exactly one label is applied; with two or more the button keeps its inflated text,
        // and only a debug build shows the toast.
        if (button == null || button.length == 0) {
            operateButton.setVisibility(View.GONE);
        } else if (1 == button.length) {
            operateButton.setText(button[0]);
        } else if (DialogRegistry.DEBUG) {
            Toast.makeText(UtilExport.APP.getApplicationContext(), "参数异常，最多只支持一个button", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getLayoutId() {
        return OcdChannelManager.common_dialog_layout_image_title_button2;
    }

    @Override
    public void onClick(android.view.View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // The click is passed to the tracking SDK before any branch runs, even for a view whose id
        // matches none below.
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // 回调码：1001 按钮，1005 图片，1000 关闭
        if (v.getId() == QrShareInfo.common_dialog_operate_one_btn) {
            // The listener is called before closeDialog; the image branch reports without closing.
            callBack(1001);
            closeDialog();
        } else if (v.getId() == QrShareInfo.common_dialog_top_image) {
            callBack(1005);
        } else if (v.getId() == QrShareInfo.common_dialog_close_btn) {
            callBack(1000);
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
