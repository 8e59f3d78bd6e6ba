/*
 * Shows a dialog with a top image, an optional title and a pair of action buttons, all filled from
 * the base dialog's params. initView binds the views, routes their clicks to this class and sizes
 * the image from the extra ImageDialogVo. initData then loads the image, applies the optional
 * transparent background and fills or hides the title and buttons, so it must run after initView
 * has set the fields. onClick maps each click to a callback code and closes the dialog for either
 * button or the close icon, but not for the image.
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
 * 带顶部图片、标题和两个按钮的弹窗
 */
@NBSInstrumented
public class ImageTitleTwoButtonAltDialog extends BaseDialog<ImageDialogVo> implements android.view.View.OnClickListener {

    public ZZImageView closeButton;
    public ZZRelativeLayout backgroundLayout;
    public SimpleDraweeView topImage;

    public ZZTextView titleText;
    public ZZTextView operateOneButton;
    public ZZTextView operateTwoButton;

    @Override
    public void initView(BaseDialog<ImageDialogVo> dialog, @NonNull View view) {
        closeButton = view.findViewById(QrShareInfo.common_dialog_close_btn);
        // Listeners are set before the params check below, so every bound control responds even
        // when the dialog has no params.
        closeButton.setOnClickListener(this);

        topImage = view.findViewById(QrShareInfo.common_dialog_top_image);
        topImage.setOnClickListener(this);

        backgroundLayout = view.findViewById(QrShareInfo.background);

        ZZLinearLayout linearLayout = view.findViewById(QrShareInfo.common_dialog_linear_layout);

        titleText = view.findViewById(QrShareInfo.common_dialog_title_text);

        operateOneButton = view.findViewById(QrShareInfo.common_dialog_operate_one_btn);
        operateOneButton.setOnClickListener(this);

        operateTwoButton = view.findViewById(QrShareInfo.common_dialog_operate_two_btn);
        operateTwoButton.setOnClickListener(this);

        // Without params the image keeps its layout-defined size.
        if (getParams() == null) return;
        int imageHeight = 0;
        ImageDialogVo imageDialogVo = getParams().extra;
        if (imageDialogVo != null) {
            // When the extra is absent or reports 0, the default height resource is used instead.
            imageHeight = imageDialogVo.getDialogHeight();
        }
        // The float dimension is truncated by the cast, so 180.9 becomes 180; width never comes
        // from the extra.
        int width = (int) UtilExport.APP.getDimension(DialogDimens.common_dialog_image_width);
        if (0 == imageHeight) {
            imageHeight = (int) UtilExport.APP.getDimension(DialogDimens.common_dialog_image_hight);
        }
        ViewGroup.LayoutParams lp = topImage.getLayoutParams();
        // Only existing layout params are updated; an image without them keeps its size.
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

        // imageUrl, when non-empty, wins over imageUri; if both are missing the image is hidden
        // entirely.
        if (!UtilExport.STRING.isEmpty(imageUrl, true)) {
            UIImageUtils.setImageByString(topImage, imageUrl);
        } else if (imageUri != null) {
            UIImageUtils.setImageByUri(topImage, imageUri);
        } else {
            topImage.setVisibility(View.GONE);
        }

        // Both the container and the image take the rounded no-background drawable only when the
        // extra requests it.
        if (imageDialogVo != null && imageDialogVo.isImageNeedTransparent()) {
            backgroundLayout.setBackgroundResource(DialogDrawables.common_dialog_no_bg_with_rounded_rectangle);
            topImage.setBackgroundResource(DialogDrawables.common_dialog_no_bg_with_rounded_rectangle);
        }

        if (UtilExport.STRING.isEmpty(title, true)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setText(title);
        }

        // With no labels, both buttons disappear.
        if (button == null || button.length == 0) {
            operateOneButton.setVisibility(View.GONE);
            operateTwoButton.setVisibility(View.GONE);
        } else if (2 == button.length) {
            operateOneButton.setText(button[0]);
            operateTwoButton.setText(button[1]);
        } else if (1 == button.length) {
            if (DialogRegistry.DEBUG) {
                Toast.makeText(UtilExport.APP.getApplicationContext(), "参数异常，必须有两个button", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Three or more labels are also ignored, with the same debug-only warning.
            if (DialogRegistry.DEBUG) {
                Toast.makeText(UtilExport.APP.getApplicationContext(), "参数异常，最多只支持两个button", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return OcdChannelManager.common_dialog_layout_image_title_button_c;
    }

    @Override
    public void onClick(android.view.View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        // Tracking sees the click before the id checks, including clicks on views that match no
        // branch.
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // 回调码：1001/1002 按钮，1005 图片，1000 关闭
        if (v.getId() == QrShareInfo.common_dialog_operate_one_btn) {
            // callBack runs before closeDialog, so the listener receives the code while the dialog
            // is still open.
            callBack(1001);
            closeDialog();
        } else if (v.getId() == QrShareInfo.common_dialog_operate_two_btn) {
            callBack(1002);
            closeDialog();
        } else if (v.getId() == QrShareInfo.common_dialog_top_image) {
            // The image click reports its code but leaves the dialog open.
            callBack(1005);
        } else if (v.getId() == QrShareInfo.common_dialog_close_btn) {
            callBack(1000);
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
