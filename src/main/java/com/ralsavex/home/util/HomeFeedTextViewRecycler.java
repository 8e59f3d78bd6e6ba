/*
 * Produces the text views that a ViewRecycler hands out for home feed rows. Every view is built
 * the same way: clickable, one line with an end ellipsis, centered, a 14dp text size, and a fixed
 * color and background. Layout params and the click listener come from the recycler's inherited
 * param and clickListener fields, so each produced view shares the same listener instance.
 */
package com.ralsavex.home.util;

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
import com.dortefen.ralsavex.utils.ViewRecycler;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.util.AppHelper;
public class HomeFeedTextViewRecycler extends ViewRecycler {
    public static ChangeQuickRedirect changeQuickRedirect;

    public HomeFeedTextViewRecycler(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        // A supported patch result supplies the view instead of building one here.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45712, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        TextView textView = new TextView(cxt);
        textView.setClickable(true);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(AppHelper.getColor2(R.color.f9));
        // dp2px already converts to pixels, so the size is passed in PX units to avoid scaling it
        // a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(14f));
        textView.setBackgroundResource(R.drawable.a37);
        textView.setGravity(Gravity.CENTER);
        // Without preset params the view falls back to wrap-content margin params, so a parent can
        // still read margins from it.
        if (param != null) {
            textView.setLayoutParams(param);
        } else {
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(lp);
        }
        textView.setOnClickListener(clickListener);
        return textView;
    }
}
