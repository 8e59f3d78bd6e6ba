/*
 * Creates the TextViews used as parameter labels by a ViewRecycler. Each getView call builds a new
 * centered label with 11dp text and a color that the constructor resolves once. When the Robust
 * PatchProxy check reports a patch, that patch supplies the view instead.
 */
package com.dortefen.ralsavex.adapter.info;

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

/**
 * 参数标签
 *
 */
public class GoodsRecommendParamLabelRecycler extends ViewRecycler {

    public static ChangeQuickRedirect changeQuickRedirect;
    private Context mContext;
    private int mColor;

    public GoodsRecommendParamLabelRecycler(Context context) {
        super(context);
        mContext = context;
        mColor = AppHelper.getColor2(R.color.sk);
    }


    @Override
    public View getView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3124, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        TextView textView = new TextView(mContext);
        // The text size is given in raw pixels, so the dp value is converted first; a bare 11 with
        // the default unit would be read as sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(11f));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(mColor);
        return textView;
    }


}
