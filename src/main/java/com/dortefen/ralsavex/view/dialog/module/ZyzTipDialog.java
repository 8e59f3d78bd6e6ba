/*
 * Shows a tip dialog built entirely in initView from three string params: a day count, a
 * description and a show type. The day count is shown with the number large and the trailing unit
 * character small, and the description replaces the layout text when present. A show type of "6"
 * hides the delay button and one other view. Of the three clickable views, the delay button
 * reports 1 through callBack and the other two report 0; each then closes the dialog, and all
 * three ignore clicks while DialogState.isAnimaion is set.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.core.common.util.TextEmptyChecker;
import app.util.text.StringUtils2;
import app.dialog.event.DialogState;
import app.dialog.builder.BaseDialog;

/**
 * 芝麻信用 可暂缓使用弹窗
 */

public class ZyzTipDialog extends BaseDialog {

    /**
     * Param keys; all three values are read with getStringExtra, so the day count too must be
     * passed as a string.
     */
    public static final String PARAM_KEY_DAYS = "param_key_days";
    public static final String PARAM_KEY_DESC = "param_key_desc";
    public static final String PARAM_KEY_SHOW_TYPE = "param_key_show_type";
    public static ChangeQuickRedirect changeQuickRedirect;
    private String days;
    private View mView;
    private String desc;
    /**
     * These stay null when no params were given; each guarded step below then keeps the layout's
     * defaults, and a null showType leaves the delay button visible.
     */
    private String showType;

    @Override
    public int getLayoutId() {
        return R.layout.b06;
    }

    @Override
    public void initView(BaseDialog baseDialog, View view) {
        if (PatchProxy.proxy(new Object[]{baseDialog, view}, this, changeQuickRedirect, false, 31638,
                new Class[]{BaseDialog.class, View.class}, void.class).isSupported) {
            return;
        }
        mView = view;
        if (view == null) {
            return;
        }
        if (getParams() != null) {
            days = getParams().getStringExtra(PARAM_KEY_DAYS);
            desc = getParams().getStringExtra(PARAM_KEY_DESC);
            showType = getParams().getStringExtra(PARAM_KEY_SHOW_TYPE);
        }
        if (!TextUtils.isEmpty(days)) {
            // Example: days "15" becomes "15天" (length 3); the first span covers 0..2 at 24dp and
            // the second covers 2..3 at 12dp, so the unit character alone is small however many
            // digits precede it.
            SpannableString spannableString = new SpannableString(StringUtils2.appendTwoStringsBuild(new StringBuilder(), days, "天"));
            //设置指定位置文字的大小
            spannableString.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(24.0F)),
                    0, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(UtilExport.MATH.dp2px(12.0F)),
                    spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) mView.findViewById(R.id.d3h)).setText(spannableString);
        }
        if (!TextUtils.isEmpty(desc)) {
            ((TextView) mView.findViewById(R.id.d3i)).setText(desc);
        }
        Button btnDelay = (Button) mView.findViewById(R.id.d3e);
        btnDelay.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31642,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Clicks during a dialog animation are dropped; the exit instrumentation call is
                // still made before returning so enter and exit stay paired.
                if (DialogState.isAnimaion) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // 1 marks the delay choice; the other two buttons both send 0, so the caller
                // cannot tell those two apart.
                callBack(1);
                closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View v = mView.findViewById(R.id.cgp);

        // Only the exact string "6" hides both views; null, empty or any other value shows them,
        // so a reused dialog view is always reset to one state.
        if (!TextEmptyChecker.isNullOrEmptyString(showType) && "6".equals(showType)) {
            btnDelay.setVisibility(View.GONE);
            v.setVisibility(View.GONE);
        } else {
            btnDelay.setVisibility(View.VISIBLE);
            v.setVisibility(View.VISIBLE);
        }
        // Reports 0 and closes, with the same animation guard as the delay button.
        mView.findViewById(R.id.d3d).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31643,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (DialogState.isAnimaion) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                callBack(0);
                closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Identical to the previous listener apart from its patch id; it also reports 0.
        mView.findViewById(R.id.d3f).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31644,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (DialogState.isAnimaion) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                callBack(0);
                closeDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Left empty because every param is read and applied in initView.
     */
    @Override
    public void initData() {

    }
}
