/*
 * Shows an animated score. initView reads an int score from the dialog params and starts the
 * ZhimaScore view's animation toward it. It also wires one view to close the dialog and sets a
 * text whose first character is drawn as a 12dp icon. All setup happens in initView; initData does
 * nothing.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZhimaScore;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.core.common.util.AppHelper;
import app.util.DisplayUtils;
import app.dialog.builder.BaseDialog;

public class ZhimaScoreDialog extends BaseDialog {
    /**
     * Params key under which the caller must put the int score.
     */
    public static final String PARAM_KEY_ZHIMA_SCORE = "param_key_zhima_score";
    public static ChangeQuickRedirect changeQuickRedirect;
    private ZhimaScore mZhimaScore;
    private ZZImageView mZhimaLevel;
    private ZZTextView mZhimaContent;
    /**
     * Stays 0 when no params were given, in which case the animation is started with 0.
     */
    private int mScore;

    @Override
    public int getLayoutId() {
        return R.layout.atw;
    }

    @Override
    public void initView(BaseDialog baseDialog, View view) {
        if (PatchProxy.proxy(new Object[]{baseDialog, view}, this, changeQuickRedirect, false, 31636,
                new Class[]{BaseDialog.class, View.class}, void.class).isSupported) {
            return;
        }
        if (view == null) {
            return;
        }
        if (getParams() != null) {
            mScore = getParams().getIntExtra(PARAM_KEY_ZHIMA_SCORE);
        }
        // The anonymous listener has its own static changeQuickRedirect, so the patch check covers
        // it separately; it closes the dialog without calling callBack.
        view.findViewById(R.id.a3v).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31637,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mZhimaScore = (ZhimaScore) view.findViewById(R.id.g3j);
        mZhimaScore.startAnimator(mScore);
        ZZTextView txt = (ZZTextView) view.findViewById(R.id.g3k);
        Drawable drawable = AppHelper.getDrawable2(R.drawable.at1);
        // The bounds must be set because ImageSpan takes its size from the drawable's bounds; here
        // that is a 12dp square in pixels.
        drawable.setBounds(0, 0, DisplayUtils.dpToPx(12.0F), DisplayUtils.dpToPx(12.0F));
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(AppHelper.getString4(R.string.brl));
        // The span covers index 0 to 1, so the first character of the string resource is drawn as
        // the icon; the resource needs at least one character for this range.
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt.setText(spannableString);
    }

    @Override
    public void initData() {

    }
}
