/*
 * Dialog that shows an optional top image above a title, a body and up to two buttons, all read
 * from the dialog params in initData. The image reaches the Fresco view through ImageUtils from
 * either a URL or a Uri, and any part the params leave empty is hidden. onClick maps taps to the
 * same result codes as the text-only dialog, then closes.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.net.Uri;
import android.support.annotation.Keep;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.annotation.ViewId;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.dialog.framework.BaseDialog;

/**
 * 类的功能描述:带图片的通用对话框
 */
public class ImageContentDialog extends BaseDialog implements View.OnClickListener {

    @ViewId(id = R.id.common_dialog_title_text)
    private ZZTextView mTvTitle;
    @ViewId(id = R.id.common_dialog_content_text)
    private ZZTextView mTvContent;
    @ViewId(id = R.id.common_dialog_operate_one_btn, needClickListener = true)
    private ZZTextView mTvOperateOne;
    @ViewId(id = R.id.common_dialog_operate_two_btn, needClickListener = true)
    private ZZTextView mTvOperateTwo;
    @Keep
    @ViewId(id = R.id.common_dialog_close_btn, needClickListener = true)
    private ZZImageView mIvClose;
    @ViewId(id = R.id.common_dialog_btn_middle_divider)
    private ZZView mMiddleDivider;
    @ViewId(id = R.id.common_dialog_top_image)
    private SimpleDraweeView mSdvImage;

    @Override
    protected int getLayoutId() {
        if (Wormhole.check(127569952)) {
            Wormhole.hook("d2bb3dc7d203dc6b26d9bdebc4b445d9");
        }
        return R.layout.common_dialog_layout_image_content;
    }

    @Override
    protected void initData() {
        if (Wormhole.check(1649004638)) {
            Wormhole.hook("ff6e9b6e1528d10c8788ab166b6acef5");
        }
        // Without params nothing is filled, so the layout's own content stays visible.
        if (null != getParams()) {
            String title = getParams().getTitle();
            String content = getParams().getContent();
            String[] btnText = getParams().getBtnText();
            String imageUrl = getParams().getImageUrl();
            Uri imageUri = getParams().getImageUri();
            // A non-empty URL takes precedence over the Uri; with neither, the image view is
            // hidden.
            if (!StringUtils.isNullOrEmpty(imageUrl)) {
                ImageUtils.setImageUrlToFrescoView(mSdvImage, imageUrl);
            } else if (null != imageUri) {
                ImageUtils.setImageUriToFrescoView(mSdvImage, imageUri);
            } else {
                mSdvImage.setVisibility(View.GONE);
            }
            // Only plain strings are read here; unlike the text-only dialog, there is no spanned
            // title or body.
            if (StringUtils.isNullOrEmpty(title)) {
                mTvTitle.setVisibility(View.GONE);
            } else {
                mTvTitle.setText(title);
            }
            if (StringUtils.isNullOrEmpty(content)) {
                mTvContent.setVisibility(View.GONE);
            } else {
                mTvContent.setText(content);
            }
            // Button entries are not checked for emptiness: a one-entry array {""} still shows the
            // first button with empty text, and two entries always fill both buttons. Null or
            // empty arrays hide both buttons, and longer arrays change nothing.
            if (null == btnText || 0 == btnText.length) {
                mTvOperateOne.setVisibility(View.GONE);
                mTvOperateTwo.setVisibility(View.GONE);
            } else if (1 == btnText.length) {
                mTvOperateTwo.setVisibility(View.GONE);
                mTvOperateOne.setText(btnText[0]);
                // The lone button gets the bottom-button background and the divider is hidden,
                // since only one button remains.
                mTvOperateOne.setBackgroundResource(R.drawable.common_dialog_bottom_button_background);
                mMiddleDivider.setVisibility(View.GONE);
            } else if (2 == btnText.length) {
                mTvOperateOne.setText(btnText[0]);
                mTvOperateTwo.setText(btnText[1]);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(-100917785)) {
            Wormhole.hook("549df21076ee3427ea0743bf2fb6d4e4");
        }
        // The first button reports 1001, the second 1002 and the close icon 1000; each code goes
        // to callBack before the dialog closes.
        switch (v.getId()) {
            case R.id.common_dialog_operate_one_btn:
                callBack(1001);
                closeDialog();
                break;
            case R.id.common_dialog_operate_two_btn:
                callBack(1002);
                closeDialog();
                break;
            case R.id.common_dialog_close_btn:
                callBack(1000);
                closeDialog();
                break;
        }
    }
}
