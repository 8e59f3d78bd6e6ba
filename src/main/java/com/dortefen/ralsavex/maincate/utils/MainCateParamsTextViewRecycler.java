/*
 * Builds the single-line, centered, rounded-background TextView used as a parameter filter chip,
 * making a new instance on each getView call. The layout params and click listener come from
 * fields of the ViewRecycler base, so whatever the base holds at call time is applied to each view
 * it creates.
 */
package com.dortefen.ralsavex.maincate.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.ViewRecycler;
import com.ralsavex.home.util.DimenUtils;

/**
 * 描述: 主分类参数筛选的Recycler
 */
@Deprecated
public class MainCateParamsTextViewRecycler extends ViewRecycler {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MainCateParamsTextViewRecycler(Context cxt) {
        super(cxt);
    }

    @Override
    public View getView() {
        // If a patch result is supported for this method, that view is returned and nothing below
        // runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 14207, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        TextView view = new TextView(cxt);
        view.setClickable(true);
        view.setMaxLines(1);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setTextColor(ResourceUtils.getColor(R.color.params_text_color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP,10);
        view.setBackgroundResource(R.drawable.params_text_bg);
        view.setGravity(Gravity.CENTER);
        view.setPadding(DimenUtils.dp2px(12),0, DimenUtils.dp2px(12),0);

        // A layout param supplied by the base wins; otherwise wrap_content MarginLayoutParams are
        // used, so a parent can still apply margins.
        if (param != null)
            view.setLayoutParams(param);
        else
            view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Attached last, and the same listener goes on every view this recycler makes.
        view.setOnClickListener(clickListener);

        return view;
    }
}
