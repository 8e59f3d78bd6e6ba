/*
 * Supplies label views to a ViewRecycler. Each getView call builds a new centered TextView whose
 * text size is 10dp converted to pixels and whose text color is read once in the constructor.
 */
package com.dortefen.ralsavex.fragment.info.deer.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ViewRecycler;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.core.base.util.AppHelper;

public class DeerGoodsRecommendParamLabelRecycler extends ViewRecycler {

    public static ChangeQuickRedirect changeQuickRedirect;
    private Context mContext;
    /**
     * Resolved once at construction and applied to every label view.
     */
    private int mColor;


    public DeerGoodsRecommendParamLabelRecycler(Context context) {
        super(context);
        mContext = context;
        mColor = AppHelper.color(R.color.ff);
    }

    @Override
    public View getView() {
        // When the patch redirect handles the call, its returned View is used instead of a new
        // one.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18179, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        TextView textView = new TextView(mContext);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(10.0F));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(mColor);
        return textView;
    }
}
