/*
 * Builds a dialog with an optional top image, title, message and up to two action buttons from the
 * builder params. initView binds the views, registers this class as their click listener and hides
 * the close icon. initData then fills or hides each view, so it relies on fields that initView
 * set. Clicks report a code through callBack, and the two buttons close the dialog only when the
 * params' cancelable flag was true.
 */
package com.ralsavex.uilib.dialog.module;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.ui.dialog.DialogDrawables;
import app.news.url.ViewIds;
import app.ui.dialog.DialogLayouts;
import app.dialog.builder.BaseDialog;
import app.dialog.config.DialogRegistry;

@NBSInstrumented
public class ImageContentDialog extends BaseDialog implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public SimpleDraweeView topImage;
    public ZZTextView titleText;
    public ZZTextView contentText;
    public ZZTextView operateOneButton;
    public ZZTextView operateTwoButton;
    @Keep
    private ZZImageView mIvClose;
    public ZZView middleDivider;
    /**
     * Copied from params.cancelable in initData; when false, the action buttons report their code
     * but leave the dialog open.
     */
    public boolean closeOnButtonClick;

    @Override
    public int getLayoutId() {
        return DialogLayouts.common_dialog_layout_image_content;
    }

    @Override
    public void initData() {
        // When the patch proxy reports the call as supported, the body below is skipped entirely;
        // every method here opens with the same guard.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90930, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without params every view stays as inflated, with nothing loaded and nothing hidden.
        if (getParams() == null) {
            return;
        }
        closeOnButtonClick = getParams().cancelable;
        String title = getParams().title;
        String content = getParams().message;
        String[] items = getParams().items;
        // The image URL is carried in the buttonText field. A value that isEmpty(..., true)
        // rejects falls back to uri, and the image is hidden only when both are missing.
        String imageUrl = getParams().buttonText;
        Uri uri = getParams().uri;
        if (UtilExport.STRING.isEmpty(imageUrl, true)) {
            if (uri != null) {
                UIImageUtils.setImageUri(topImage, uri);
            } else {
                topImage.setVisibility(View.GONE);
            }
        } else {
            UIImageUtils.setImageUrl(topImage, imageUrl);
        }
        if (UtilExport.STRING.isEmpty(title, true)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setText(title);
        }
        if (UtilExport.STRING.isEmpty(content, true)) {
            contentText.setVisibility(View.GONE);
        } else {
            contentText.setText(content);
        }
        // A null array counts as zero buttons. With one item, the second button and the divider
        // are hidden and the first gets the single-button background. With two, both keep their
        // layout backgrounds. With three or more, the buttons are left untouched and only a toast
        // is shown, and only when DialogRegistry.registered is true.
        int itemLength = items == null ? 0 : items.length;
        if (0 == itemLength) {
            operateOneButton.setVisibility(View.GONE);
            operateTwoButton.setVisibility(View.GONE);
        } else if (1 == itemLength) {
            operateTwoButton.setVisibility(View.GONE);
            operateOneButton.setText(items[0]);
            operateOneButton.setBackgroundResource(DialogDrawables.common_dialog_bottom_button_background);
            middleDivider.setVisibility(View.GONE);
        } else if (2 == itemLength) {
            operateOneButton.setText(items[0]);
            operateTwoButton.setText(items[1]);
        } else {
            if (DialogRegistry.registered) {
                Toast.makeText(UtilExport.APP.getApplicationContext(), "参数异常，最多只支持两个button", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void initView(BaseDialog dialog, @NonNull View root) {
        if (PatchProxy.proxy(new Object[]{dialog, root}, this, changeQuickRedirect, false, 90929, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        topImage = root.findViewById(ViewIds.common_dialog_top_image);
        topImage.setOnClickListener(this);
        titleText = root.findViewById(ViewIds.common_dialog_title_text);
        contentText = root.findViewById(ViewIds.common_dialog_content_text);
        operateOneButton = root.findViewById(ViewIds.common_dialog_operate_one_btn);
        operateOneButton.setOnClickListener(this);
        operateTwoButton = root.findViewById(ViewIds.common_dialog_operate_two_btn);
        operateTwoButton.setOnClickListener(this);
        mIvClose = root.findViewById(ViewIds.common_dialog_close_btn);
        mIvClose.setOnClickListener(this);
        // The listener is attached and then the icon is hidden, so the close branch in onClick
        // runs only if this view is later made visible.
        mIvClose.setVisibility(View.GONE);
        middleDivider = root.findViewById(ViewIds.common_dialog_btn_middle_divider);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90931, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The first button reports 1001 and the second 1002, each closing only if
        // closeOnButtonClick. Close reports 1000 and always closes. The top image reports 1005 and
        // never closes; its listener stays registered even when initData has hidden it.
        if (v.getId() == ViewIds.common_dialog_operate_one_btn) {
            callBack(1001);
            if (closeOnButtonClick) {
                closeDialog();
            }
        } else if (v.getId() == ViewIds.common_dialog_operate_two_btn) {
            callBack(1002);
            if (closeOnButtonClick) {
                closeDialog();
            }
        } else if (v.getId() == ViewIds.common_dialog_close_btn) {
            callBack(1000);
            closeDialog();
        } else if (v.getId() == ViewIds.common_dialog_top_image) {
            callBack(1005);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
