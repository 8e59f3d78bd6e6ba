/*
 * A dialog that shows an image sized from a supplied bitmap, stacks one button per
 * HomeDialogButtonVo over the image's bottom edge, and optionally shows a close view. initView
 * injects the annotated views, and initData then uses them, so injection has to happen first.
 * initData sizes the image, loads its URL, adds the buttons and sets the close view from isClose.
 * A button click calls callBack with that button's list index and closes the dialog, while the
 * close view records a tracking event and closes it.
 */
package com.dortefen.ralsavex.view.home;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import app.ui.inject.InjectView;
import com.dortefen.ralsavex.utils.ActionTracker;
import com.dortefen.ralsavex.utils.DisplayUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ScreenUtils;
import com.dortefen.ralsavex.utils.ViewInjector;
import com.ralsavex.home.bean.dialog.HomeDialogButtonVo;
import com.ralsavex.home.bean.dialog.HomeLabelBox;
import com.ralsavex.uilib.dialog.base.BaseDialog;
import com.ralsavex.uilib.image.ImageLoader;
import com.ralsavex.wormhole.WormholeHook;

import java.util.List;

/**
 * 新手弹窗
 * 意向标签类弹窗
 */
public class NewerIntentionDialog extends BaseDialog<HomeLabelBox> implements View.OnClickListener{
    @InjectView(id = R.id.x8)
    private RelativeLayout mainView;
    @InjectView(id = R.id.x9)
    private SimpleDraweeView mSdvImage;
    @InjectView(id = R.id.x7)
    private View close;

    /**
     * Shared by every button created in addButton. They are set in initData before the button
     * loop, so all buttons get this background and a 39 dp height.
     */
    private Drawable btnDrawable;
    private int btnHeight;

    @Override
    protected void initView(BaseDialog dialog, View view) {
        if(WormholeHook.isHooked(89260091)){
            WormholeHook.hook("836612b0cc80d0a150e7c2ff021e7d53",dialog,view);}

        ViewInjector.inject(dialog, view);
    }

    @Override
    protected int getLayoutId() {
        if(WormholeHook.isHooked(-1275107335)){
            WormholeHook.hook("e6779a3d8b5a8a7b73db6e87b2e4f7d1");}

        return R.layout.s6;
    }

    @Override
    protected void initData() {
        if(WormholeHook.isHooked(969093437)){
            WormholeHook.hook("377f88265bb504e2d2fe5a82db1fa495");}

        btnDrawable = ContextCompat.getDrawable(mainView.getContext(), R.drawable.f2);
        btnHeight = DisplayUtils.dip2px(39);
        mSdvImage.setOnClickListener(this);

        // margin is the vertical gap between buttons, and bottomMargin is the lowest button's
        // distance from the image's bottom edge.
        int margin = DisplayUtils.dip2px(12), bottomMargin = DisplayUtils.dip2px(28);

        HomeLabelBox dialogVo = getParams().getDataResource();
        Bitmap bitmap = dialogVo.getBitmap();

        // Sizing runs only for a bitmap with non-zero dimensions, which also keeps the divisions
        // below off zero; otherwise the image keeps its layout size. w is the screen width minus
        // 50 dp, and h is the screen height minus 100 dp.
        if (bitmap != null && bitmap.getHeight() != 0 && bitmap.getWidth() != 0) {
            float height = bitmap.getHeight();
            float width = bitmap.getWidth();

            int w = ScreenUtils.getScreenWidth() - DisplayUtils.dip2px(25) * 2;
            int h = ScreenUtils.getScreenHeight() - DisplayUtils.dip2px(100);

            // A bitmap shorter than half of h is first enlarged by 5/4. For example, with h =
            // 1800, a 400 x 800 bitmap (1600 < 1800) becomes 500 x 1000.
            if (height * 2 < h) {
                height = height * 5 / 4;
                width = width * 5 / 4;
            }

            // Too-wide images are scaled to width w keeping aspect ratio. For example, with w =
            // 1000, an enlarged 2000 x 1000 becomes 1000 x 500. If the result is still taller than
            // h, it is scaled again so that height is h.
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
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) width, (int) height);
            mSdvImage.setLayoutParams(lp);
        }

        ImageLoader.setImageUrl(mSdvImage, dialogVo.getImageUrl());

        List<HomeDialogButtonVo> buttonVos = dialogVo.getButtons();
        if (ListUtils.getSize(buttonVos) > 0) {
            for (int i = 0; i < buttonVos.size(); i++) {
                // Buttons are stacked upward from the bottom. The last sits at bottomMargin, and
                // each earlier one is a further btnHeight + margin higher; with three buttons,
                // index 0 gets bottomMargin + 2 * (btnHeight + margin).
                addButton(buttonVos.get(i), (buttonVos.size() - 1 - i) * (btnHeight + margin) + bottomMargin, i);
            }
        }
        // Only the string "1" shows the close view. Any other value, including null, makes it
        // INVISIBLE, which keeps its space in the layout.
        if ("1".equals(dialogVo.getIsClose())) {
            close.setVisibility(View.VISIBLE);
            close.setOnClickListener(this);
        } else {
            close.setVisibility(View.INVISIBLE);
        }
    }

    private void addButton(HomeDialogButtonVo buttonVo, int bottomMargin, final int position) {
        if(WormholeHook.isHooked(112710035)){
            WormholeHook.hook("5a921aaef50b87a96818f1880df4e991",buttonVo,bottomMargin,position);}

        // sizeSpace is the 18 dp width and height given to the optional icon span.
        int sizeSpace = DisplayUtils.dip2px(18);
        TextView btn = new DraweeTextView(mainView.getContext());
        btn.setTextColor(0xffffffff);
        btn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        btn.setGravity(Gravity.CENTER);
        btn.setBackgroundDrawable(btnDrawable);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DisplayUtils.dip2px(210), btnHeight);
        // Aligning to the image's bottom and adding the bottom margin places the button inside the
        // image, measured up from its bottom edge.
        lp.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.x9);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.setMargins(0, 0, 0, bottomMargin);

        // With an icon URL, the text starts with the "[img]" placeholder, and a DraweeSpan built
        // from that URL is set over exactly those five characters, followed by the button text.
        if (!TextUtils.isEmpty(buttonVo.getIconUrl())) {
            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append("[img]");
            sb.setSpan(new DraweeSpan.Builder(buttonVo.getIconUrl()).setLayout(sizeSpace, sizeSpace).setMargin(0, 0, DisplayUtils.dip2px(10)).build(), 0, "[img]".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append(buttonVo.getBtnText());
            btn.setText(sb);
        } else {
            btn.setText(buttonVo.getBtnText());
        }

        btn.setLayoutParams(lp);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(WormholeHook.isHooked(-1359236834)){
                    WormholeHook.hook("4ec6fd1e4fda7758040fa744192a97d5",v);}

                // position is the button's index in getButtons, captured through the final
                // parameter.
                callBack(position);
                closeDialog();
            }
        });
        mainView.addView(btn);
    }

    @Override
    public void onClick(View v) {
        if(WormholeHook.isHooked(887128405)){
            WormholeHook.hook("44980c3fd0969a5484c9cac133e89f68",v);}

        // Only the close view is handled here; image clicks also reach this method but fall to the
        // empty default.
        switch (v.getId()) {
            case R.id.x7:
                ActionTracker.trace("homePage", "markLabelCloseClick");
                closeDialog();
                break;
            default:
        }
    }
}
