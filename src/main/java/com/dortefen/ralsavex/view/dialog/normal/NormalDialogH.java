/*
 * Shows a fixed popup built from a BackInterceptPopVo payload. initView binds the annotated fields
 * through ViewInjector, then initData fills the title, HTML content, image and up to two buttons,
 * and hides each part whose value is blank or missing. Every click reports a numeric code through
 * callBack and then closes the dialog, and end reports POSITION_POP_END after the base end
 * handling. Subclasses replace only getLayoutId, so the fields here are looked up in their layouts
 * by the same ids.
 */
package com.dortefen.ralsavex.view.dialog.normal;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.webview.BackInterceptPopVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.util.UIImageUtils;

import app.ui.inject.InjectView;
import app.util.TextSpanUtils;
import app.util.ViewInjector;
import app.dialog.builder.BaseDialog;

import java.util.List;

/**
 * 中间固定弹窗---横版
 *
 */
@NBSInstrumented
public class NormalDialogH extends BaseDialog<BackInterceptPopVo> implements View.OnClickListener {

    /**
     * Code passed to callBack from end, kept apart from the 1000-range click codes that onClick
     * sends.
     */
    public static final int POSITION_POP_END = 20001;
    public static ChangeQuickRedirect changeQuickRedirect; // Robust 热修复重定向字段
    @InjectView(id = R.id.a54)
    private TextView titleView;
    @InjectView(id = R.id.a4w)
    private TextView contentView;
    @InjectView(id = R.id.a50, needClickListener = true)
    private TextView leftButton;
    @InjectView(id = R.id.a51, needClickListener = true)
    private TextView rightButton;
    @InjectView(id = R.id.a4u, needClickListener = true)
    private View close;
    @InjectView(id = R.id.a55, needClickListener = true)
    private SimpleDraweeView imageView;

    @Override
    public void initView(BaseDialog<BackInterceptPopVo> dialog, @NonNull View view) {
        ViewInjector.injectViews(dialog, view);
    }

    @Override
    public void initData() {
        // A null payload returns before any view is touched, so every view keeps the state its
        // layout defines.
        BackInterceptPopVo vo = getParams().object;
        if (vo == null) {
            return;
        }
        String title = vo.getTitle();
        String content = vo.getContent();
        List<BackInterceptPopVo.ButtonVo> btns = vo.getBtns();
        String imageUrl = vo.getImageUrl();

        if (TextSpanUtils.notBlank(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (TextSpanUtils.notBlank(content)) {
            // Content is parsed as HTML, so any markup in it is rendered as styled text rather
            // than shown literally.
            contentView.setText(Html.fromHtml(content));
            contentView.setVisibility(View.VISIBLE);
        } else {
            contentView.setVisibility(View.GONE);
        }
        if (TextSpanUtils.notBlank(imageUrl)) {
            imageView.setVisibility(View.VISIBLE);
            UIImageUtils.loadImageNoAutoPlay(imageView, imageUrl);
        } else {
            imageView.setVisibility(View.GONE);
        }

        // The button count comes from ListUtils.size. One entry shows only the left button, two or
        // more show both and ignore entries after the second, and any smaller count hides both.
        if (ListUtils.size(btns) == 1) {
            leftButton.setVisibility(View.VISIBLE);
            rightButton.setVisibility(View.GONE);
            // A null entry leaves its button visible, with the text from the layout unchanged.
            if (btns.get(0) != null) {
                leftButton.setText(btns.get(0).getBtnText());
            }
        } else if (ListUtils.size(btns) >= 2) {
            leftButton.setVisibility(View.VISIBLE);
            rightButton.setVisibility(View.VISIBLE);
            if (btns.get(0) != null) {
                leftButton.setText(btns.get(0).getBtnText());
            }
            if (btns.get(1) != null) {
                rightButton.setText(btns.get(1).getBtnText());
            }
        } else {
            leftButton.setVisibility(View.GONE);
            rightButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void end(int position) {
        // The base end handling runs first, then the callback receives POSITION_POP_END.
        super.end(position);
        callBack(POSITION_POP_END);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ul;
    }

    @Override
    public void onClick(View v) {
        // The enter and exit instrumentation calls bracket the whole handler, and the exit call
        // also runs for ids that match no case.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Codes are 1000 for close, 1001 for left, 1002 for right and 1005 for image. In every
        // case callBack is called before closeDialog.
        switch (v.getId()) {
            case R.id.a50: // 左按钮
                callBack(1001);
                closeDialog();
                break;
            case R.id.a51: // 右按钮
                callBack(1002);
                closeDialog();
                break;
            case R.id.a4u: // 关闭
                callBack(1000);
                closeDialog();
                break;
            case R.id.a55: // 图片
                callBack(1005);
                closeDialog();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
