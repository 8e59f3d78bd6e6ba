/*
 * Builds an image dialog from the image_title_button_d layout, with a top picture, an optional
 * title, two action buttons and a close icon. initView looks up and wires the views and sizes the
 * picture. initData, which needs those fields, then picks the image source, applies the
 * transparent style, and fills or hides the title and buttons. onClick maps each tapped view to a
 * callBack code and closes the dialog for every view except the picture. A wrong number of buttons
 * is reported by toast only while DialogRegistry.registered is set.
 */
package app.dialog.image;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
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
import app.ui.dialog.DialogIds;
import app.ui.dialog.DialogLayouts;

/**
 * 类说明：带顶部图片、标题和两个操作按钮的弹窗
 */
@NBSInstrumented
public class CameraStatusCollector extends BaseDialog<ImageDialogVo> implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 图片
     */
    public SimpleDraweeView topImage;
    /**
     * 操作按钮
     */
    public ZZTextView firstButton, secondButton;
    /**
     * 标题
     */
    public ZZTextView titleText;
    /**
     * 背景变色之用
     */
    public ZZRelativeLayout backgroundLayout;

    /**
     * Close icon; unlike the two action buttons, it is never hidden by the button-list checks, so
     * the dialog can still be dismissed.
     */
    public ZZImageView closeButton;


    @Override
    public int getLayoutId() {
        return DialogLayouts.common_dialog_layout_image_title_button_d;
    }


    @Override
    public void initView(BaseDialog<ImageDialogVo> dialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 90959, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // All four clickable views share this dialog as their listener, and onClick tells them
        // apart by view id.
        closeButton = (ZZImageView) view.findViewById(DialogIds.common_dialog_close_btn);
        closeButton.setOnClickListener(this);

        topImage = (SimpleDraweeView) view.findViewById(DialogIds.common_dialog_top_image);
        topImage.setOnClickListener(this);


        backgroundLayout = (ZZRelativeLayout) view.findViewById(DialogIds.background);

        ZZLinearLayout linearLayout = (ZZLinearLayout) view.findViewById(DialogIds.common_dialog_linear_layout);
        titleText = (ZZTextView) view.findViewById(DialogIds.common_dialog_title_text);
        firstButton = (ZZTextView) view.findViewById(DialogIds.common_dialog_operate_one_btn);
        firstButton.setOnClickListener(this);
        secondButton = (ZZTextView) view.findViewById(DialogIds.common_dialog_operate_two_btn);
        secondButton.setOnClickListener(this);

        // Without params the listeners are still set, but the picture keeps its layout size.
        if (getParams() == null) {
            return;
        }
        // Height comes from the data object and falls back to the default dimension when it is 0,
        // either because data is null or because data gave 0. Width always uses the default
        // dimension; for example, absent data leaves height 0, so common_dialog_image_hight is
        // used.
        int dialogHeight = 0;
        ImageDialogVo data = getParams().data;
        if (data != null) {
            dialogHeight = data.getDialogHeight();
        }
        int dialogWidth = (int) UtilExport.APP.getDimension(DialogDimens.common_dialog_image_width);
        if (0 == dialogHeight) {
            dialogHeight = (int) UtilExport.APP.getDimension(DialogDimens.common_dialog_image_hight);
        }
        // The existing layout params are edited in place rather than replaced, and if the view has
        // none, no size is applied.
        ViewGroup.LayoutParams layoutParams = topImage.getLayoutParams();
        if (null != layoutParams) {
            layoutParams.width = dialogWidth;
            layoutParams.height = dialogHeight;
        }
    }


    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90960, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getParams() == null) {
            return;
        }
        String title = getParams().title;
        String message = getParams().message;
        String[] buttonStrings = getParams().items;
        String imageUrl = getParams().buttonText;
        Uri uri = getParams().uri;
        final ImageDialogVo data = getParams().data;

        // Image source priority: buttonText is treated as an image URL and wins when it is not
        // empty, then uri is used, and with neither the picture is hidden. For example, an empty
        // buttonText with a non-null uri loads the uri.
        if (!UtilExport.STRING.isEmpty(imageUrl, true)) {
            UIImageUtils.loadImageNoAutoPlay(topImage, imageUrl);
        } else if (null != uri) {
            UIImageUtils.setImageByUri(topImage, uri);
        } else {
            topImage.setVisibility(View.GONE);
        }
        // The transparent style needs data to be present and to ask for it. It gives both the
        // container and the picture the same rounded drawable.
        if (data != null && data.isImageNeedTransparent()) {
            //  透明背景
            backgroundLayout.setBackgroundResource(DialogDrawables.common_dialog_no_bg_with_rounded_rectangle);
            topImage.setBackgroundResource(DialogDrawables.common_dialog_no_bg_with_rounded_rectangle);
        }
        // An empty title hides the title view instead of showing blank text.
        if (UtilExport.STRING.isEmpty(title, true)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setText(title);
        }

        // A null or empty list hides both buttons, and exactly two entries label them in order.
        // One entry, or more than two, only triggers a warning toast when
        // DialogRegistry.registered is set, while both buttons stay visible with the layout's
        // labels; for example, {"OK"} gives the must-have-two-buttons toast.
        if (null == buttonStrings || 0 == buttonStrings.length) {
            firstButton.setVisibility(View.GONE);
            secondButton.setVisibility(View.GONE);

        } else {
            if (2 == buttonStrings.length) {
                firstButton.setText(buttonStrings[0]);
                secondButton.setText(buttonStrings[1]);
            } else if (1 == buttonStrings.length) {
                if (DialogRegistry.registered) {
                    Toast.makeText(UtilExport.APP.getApplicationContext(), "参数异常，必须有两个button", Toast.LENGTH_SHORT).show();
                }
            } else {
                if (DialogRegistry.registered) {
                    Toast.makeText(UtilExport.APP.getApplicationContext(), "参数异常，最多只支持两个button", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90961, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        // The click is handed to the auto-track SDK before any callback runs.
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The action buttons report 1001 and 1002 and close the dialog. The picture reports 1005
        // and stays open, and the close icon reports 1000 and closes.
        if (v.getId() == DialogIds.common_dialog_operate_one_btn) {
            /**
             * 第一个按钮
             */
            callBack(1001);
            closeDialog();
        } else if (v.getId() == DialogIds.common_dialog_operate_two_btn) {
            /**
             * 第二个按钮
             */
            callBack(1002);
            closeDialog();
        } else if (v.getId() == DialogIds.common_dialog_top_image) {
            /**
             * 图片点击
             */
            callBack(1005);
        } else if (v.getId() == DialogIds.common_dialog_close_btn) {
            /**
             * 关闭按钮
             */
            callBack(1000);
            closeDialog();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

}
