/*
 * Shows a single image in a dialog with a close button. initView finds the image, close button and
 * background frame, then sizes the image and frame from the width and height in
 * getParams().getDataResource(). initData then loads the image from a URL, or else a URI, and can
 * switch both views to a transparent rounded background. initData uses the views that initView
 * assigned, so it has to run after it. onClick reports a code through callBack for taps on the
 * image or the close button.
 */
package com.ralsavex.moudlecheckdialog.modulelib.dialog;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.lego.utils.StringUtil;
import com.ralsavex.moudlecheckdialog.modulelib.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.dialog.base.BaseDialog;
import com.ralsavex.uilib.dialog.module.ImageDialog;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.util.impl.SystemUtil;

/**
 * 图片弹窗
 */
public class CommonImageDialog extends BaseDialog<ImageDialog.ImageDialogVo> implements View.OnClickListener{
    /**
     * 关闭按钮
     */
    private ZZImageView mIvClose;

    /**
     * Image view; initView fixes its size and initData sets its picture.
     */
    private SimpleDraweeView mSdvImage;

    /**
     * Frame around the image; it gets the image width and a height 78dp larger.
     */
    private ZZRelativeLayout backgroundLayout;
    @Override
    protected void initView(BaseDialog<ImageDialog.ImageDialogVo> value, View view) {
        mIvClose = (ZZImageView)view.findViewById(R.id.common_dialog_close_btn);
        mIvClose.setOnClickListener(this);

        mSdvImage = (SimpleDraweeView) view.findViewById(R.id.common_dialog_top_image);
        mSdvImage.setOnClickListener(this);

        backgroundLayout = (ZZRelativeLayout) view.findViewById(R.id.common_dialog_background);

        if(getParams() != null ){
            ImageDialog.ImageDialogVo imageDialogVo = getParams().getDataResource();
            int imgWidth = 0;
            int imgHeight = 0;
            if(imageDialogVo != null){
                imgWidth = imageDialogVo.getDialogWidth();
                imgHeight = imageDialogVo.getDialogHeight();
            }

            if(imgWidth == 0){//默认宽度
                imgWidth = (int) (SystemUtil.getAppInfo().getDimension(R.dimen.common_dialog_root_width));

            }else{//按1125的设计宽度换算到屏幕宽度
                // For example, 750 on a 1080px-wide screen gives 750 / 1125 * 1080 = 720.
                imgWidth = (int) ((float)imgWidth * 1.0f / 1125.0f * SystemUtil.getDeviceInfo().getScreenWidth());
            }

            if(imgHeight == 0){//默认高度400dp
                imgHeight = SystemUtil.getMathUtils().dp2px(400.0f);
            }else {
                // Keeps the design aspect ratio on the scaled width: height 500 and width 750 with
                // imgWidth 720 give 500 / 750 * 720 = 480. If only the height was given, the raw
                // design height is kept unscaled. imgHeight can be non-zero here only when
                // imageDialogVo was non-null.
                if(imageDialogVo.getDialogHeight() != 0
                        && imageDialogVo.getDialogWidth() != 0){
                    imgHeight = (int)((float)imageDialogVo.getDialogHeight() * 1.0f / (float)imageDialogVo.getDialogWidth() * (float)imgWidth);
                }
            }


            //给背景框和图片固定宽高
            ViewGroup.LayoutParams sdvLp = mSdvImage.getLayoutParams();
            // Without layout params, the image keeps whatever size its layout gives it.
            if(sdvLp != null){
                sdvLp.width = imgWidth;
                sdvLp.height = imgHeight;
            }
            //背景框
            imgHeight = imgHeight + SystemUtil.getMathUtils().dp2px(78.0f);

            ViewGroup.LayoutParams rlLp = backgroundLayout.getLayoutParams();
            if(rlLp != null){
                rlLp.width = imgWidth;
                rlLp.height = imgHeight;

            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.check_dialog_layout_image;
    }

    @Override
    protected void initData() {
        if(getParams() != null ){
            String imageUrl = getParams().getImageUrl();
            Uri imageUri = getParams().getImageUri();
            ImageDialog.ImageDialogVo imageDialogVo= getParams().getDataResource();
            // A non-empty URL wins over the URI; with neither, no image is loaded.
            if(!StringUtil.isEmpty(imageUrl)){
                ImageLoader.setImageUrl(mSdvImage, imageUrl);
            }else{
                if(imageUri != null){
                    ImageLoader.setImageUri(mSdvImage, imageUri);

                }
            }

            if(imageDialogVo != null && imageDialogVo.isImageNeedTransparent()){
                backgroundLayout.setBackgroundResource(R.drawable.common_dialog_no_bg_with_rounded_rectangle);
                mSdvImage.setBackgroundResource(R.drawable.common_dialog_no_bg_with_rounded_rectangle);
            }

        }
    }

    /**
     * Tapping the image reports 1005 and leaves the dialog open; the close button reports 1000
     * before closing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.common_dialog_top_image) {
            callBack(1005);
        } else if (v.getId() == R.id.common_dialog_close_btn) {
            callBack(1000);
            closeDialog();
        }
    }

}
