/*
 * A dialog that shows one image sized from a supplied bitmap, with an optional close view.
 * initData enlarges a bitmap shorter than half the available height by 5/4, then fits it within
 * the screen width minus 50 dp and the height minus 100 dp, keeping its aspect ratio. It then
 * loads the image URL and shows or hides the close view from isClose. Clicking the image calls
 * callBack(0) and clicking the close view calls callBack(1); both then close the dialog.
 */
package com.dortefen.ralsavex.view.home;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import app.ui.inject.InjectView;
import com.dortefen.ralsavex.utils.DisplayUtils;
import com.dortefen.ralsavex.utils.ScreenUtils;
import com.dortefen.ralsavex.utils.ViewInjector;
import com.ralsavex.home.bean.dialog.HomePostBox;
import com.ralsavex.uilib.dialog.base.BaseDialog;
import com.ralsavex.uilib.image.ImageLoader;
import com.ralsavex.wormhole.WormholeHook;

/**
 * 新手弹窗
 * 注册类弹窗
 */
public class NewerRegisterDialog extends BaseDialog<HomePostBox> implements View.OnClickListener{
    @InjectView(id = R.id.xa)
    private LinearLayout mainView;
    @InjectView(id = R.id.xb)
    private SimpleDraweeView mSdvImage;
    @InjectView(id = R.id.x_)
    private View close;

    @Override
    protected void initView(BaseDialog dialog, View view) {
        if(WormholeHook.isHooked(-183569049)){
            WormholeHook.hook("c5c51bde6a1b59eaafe79a26af3260d8",dialog,view);}

        ViewInjector.inject(dialog, view);
    }

    @Override
    protected int getLayoutId() {
        if(WormholeHook.isHooked(1055595342)){
            WormholeHook.hook("e9a4f370ca704f3a8a9aeedd4c710819");}

        return R.layout.s7;
    }

    @Override
    protected void initData() {
        if(WormholeHook.isHooked(834827361)){
            WormholeHook.hook("ee62ee6b7bdaa732c503553cf48d5431");}

        mSdvImage.setOnClickListener(this);
        close.setOnClickListener(this);

        HomePostBox dialogVo = getParams().getDataResource();
        Bitmap bitmap = dialogVo.getBitmap();

        // Sizing is skipped for a missing or zero-sized bitmap, which keeps the width and height
        // divisions below off zero.
        if (bitmap != null && bitmap.getHeight() != 0 && bitmap.getWidth() != 0) {
            float height = bitmap.getHeight();
            float width = bitmap.getWidth();

            int w = ScreenUtils.getScreenWidth() - DisplayUtils.dip2px(25) * 2;
            int h = ScreenUtils.getScreenHeight() - DisplayUtils.dip2px(100);

            if (height * 2 < h) {
                height = height * 5 / 4;
                width = width * 5 / 4;
            }

            // If the enlarged width exceeds w, height is scaled by w / width first, and only then
            // clamped to h with width shrinking by the same ratio.
            if (width > w) {
                height = w * (height / width);
                width = w;
                if (height > h) {
                    width = width / height * h;
                    height = h;
                }
            } else if (height > h) {
                width = width / height * h;
                height = h;
            }
            // The int casts truncate the scaled floats to whole pixels, so a 1000 x 499.6 result
            // becomes 1000 x 499.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) width, (int) height);
            mSdvImage.setLayoutParams(lp);
        }

        ImageLoader.setImageUrl(mSdvImage, dialogVo.getImageUrl());

        // Only the string "1" shows the close view; INVISIBLE for any other value, including null,
        // keeps its space in the layout.
        if ("1".equals(dialogVo.getIsClose())) {
            close.setVisibility(View.VISIBLE);
            close.setOnClickListener(this);
        } else {
            close.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if(WormholeHook.isHooked(-1246958217)){
            WormholeHook.hook("67304846a8bea2f1ebf7d255068af668",v);}

        // callBack receives 0 for the image and 1 for the close view; clicks from any other id do
        // nothing.
        switch (v.getId()) {
            case R.id.xb:
                callBack(0);
                closeDialog();
                break;
            case R.id.x_:
                callBack(1);
                closeDialog();
                break;
            default:
        }
    }
}
