/*
 * Image-only dialog: initData loads the picture from a URL or Uri in the params, and a Boolean
 * data resource switches both the background and the image to a rounded drawable. Tapping the
 * image reports 1005 and tapping the close icon reports 1000, each followed by closing.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.net.Uri;
import android.support.annotation.Keep;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.annotation.ViewId;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.dialog.framework.BaseDialog;

/**
 * 类的功能描述:通用的图片对话框
 */
public class ImageDialog extends BaseDialog<Boolean> implements View.OnClickListener {

    @Keep
    @ViewId(id = R.id.common_dialog_close_btn, needClickListener = true)
    private ZZImageView mIvClose;
    @ViewId(id = R.id.common_dialog_background)
    private ZZRelativeLayout mRlBackground;
    /**
     * The image itself is clickable, and its id is handled in onClick.
     */
    @ViewId(id = R.id.common_dialog_top_image, needClickListener = true)
    private SimpleDraweeView mSdvImage;

    @Override
    protected int getLayoutId() {
        if (Wormhole.check(-495459400)) {
            Wormhole.hook("6c0ac9e522a759bb5ec77889a8f94a63");
        }
        return R.layout.common_dialog_layout_image;
    }

    @Override
    protected void initData() {
        if (Wormhole.check(1464132097)) {
            Wormhole.hook("c6218e1375958c5824bb53f9e89a625c");
        }
        if (null != getParams()) {
            String imageUrl = getParams().getImageUrl();
            Uri imageUri = getParams().getImageUri();
            // The flag is a nullable Boolean, so it is checked for null below before it is
            // unboxed.
            Boolean showDivider = getParams().getDataResource();
            // A non-empty URL is used first, then the Uri; with neither, the image view is hidden,
            // which also removes its click target.
            if (!StringUtils.isNullOrEmpty(imageUrl)) {
                ImageUtils.setImageUrlToFrescoView(mSdvImage, imageUrl);
            } else if (null != imageUri) {
                ImageUtils.setImageUriToFrescoView(mSdvImage, imageUri);
            } else {
                mSdvImage.setVisibility(View.GONE);
            }
            // Only an explicit true applies the rounded no-background drawable to both the
            // container and the image; null or false leave the layout's backgrounds.
            if(showDivider != null&& showDivider) {
                mRlBackground.setBackgroundResource(R.drawable.common_dialog_no_bg_with_rounded_rectangle);
                mSdvImage.setBackgroundResource(R.drawable.common_dialog_no_bg_with_rounded_rectangle);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(209342097)) {
            Wormhole.hook("d3043f380861c817b8b2a695bd82573f");
        }
        switch (v.getId()) {
            case R.id.common_dialog_close_btn:
                callBack(1000);
                closeDialog();
                break;
            case R.id.common_dialog_top_image:
                callBack(1005);
                closeDialog();
                break;
        }
    }
}
