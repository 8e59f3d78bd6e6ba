/*
 * Shows a popup made of one image and a close control, with the image sized from the width and
 * height in a BackInterceptPopVo. initView injects the fields. initData sizes and loads the image,
 * or hides it when the URL is blank. onClick reports 1005 for the image or 1000 for close through
 * callBack, then closes the dialog.
 */
package com.dortefen.ralsavex.view.dialog.normal;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.webview.BackInterceptPopVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.util.UIImageUtils;

import app.ui.inject.InjectView;
import app.util.DisplayUtils;
import app.util.StringNumberUtils;
import app.util.TextSpanUtils;
import app.util.ViewInjector;
import app.dialog.builder.BaseDialog;

/**
 * 中间固定弹窗--图版
 *
 */
@NBSInstrumented
public class NormalDialogImage extends BaseDialog<BackInterceptPopVo> implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect; // Robust 热修复重定向字段
    @InjectView(id = R.id.a4u, needClickListener = true)
    private View close;
    @InjectView(id = R.id.a55, needClickListener = true)
    private SimpleDraweeView imageView;

    @Override
    public int getLayoutId() {
        return R.layout.um;
    }

    @Override
    public void initView(BaseDialog<BackInterceptPopVo> dialog, @NonNull View view) {
        ViewInjector.injectViews(dialog, view);
    }

    @Override
    public void initData() {
        BackInterceptPopVo vo = getParams().object;
        // A null payload returns early, so the image keeps the size and visibility set in the
        // layout.
        if (vo == null) {
            return;
        }
        String imageUrl = vo.getImageUrl();
        if (TextSpanUtils.notBlank(imageUrl)) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // The second argument is the fallback passed to parseIntOr, so the width falls back to
            // 900 and the height to 1200.
            int imageWidth = StringNumberUtils.parseIntOr(vo.getImageWidth(), 900);
            int imageHeight = StringNumberUtils.parseIntOr(vo.getImageHeight(), 1200);
            // Sizes are divided by three with integer division and then treated as dp. For
            // example, 900 by 1200 becomes 300 by 400 dp, and a width of 1000 becomes 333 dp.
            int width = DisplayUtils.dpToPx(imageWidth / 3);
            int height = DisplayUtils.dpToPx(imageHeight / 3);
            // The LayoutParams object already on the view is changed in place, so this relies on
            // the inflated layout having given the image params.
            layoutParams.width = width;
            layoutParams.height = height;
            imageView.setVisibility(View.VISIBLE);
            UIImageUtils.loadImageNoAutoPlay(imageView, imageUrl);
        } else {
            // With a blank URL, the close control is the only visible injected element left to act
            // on.
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            case R.id.a55: // 图片
                callBack(1005);
                closeDialog();
                break;
            case R.id.a4u: // 关闭
                callBack(1000);
                closeDialog();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
