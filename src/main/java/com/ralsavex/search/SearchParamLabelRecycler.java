/*
 * Supplies label views for the search parameter list. Each getView call builds a new centred
 * TextView with 11dip text and a colour resource, without inflating any layout.
 */
package com.ralsavex.search;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ViewRecycler;
import com.dortefen.ralsavex.utils.AppUtils;

public class SearchParamLabelRecycler extends ViewRecycler {
    
    private Context mContext;
    
    public SearchParamLabelRecycler(Context context) {
        super(context);
        mContext = context;
    }
    
    @Override
    public View getView() {
        TextView textView = new TextView(mContext);
        // The unit is dip, so the text does not scale with the user's font-size setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(AppUtils.getColor(R.color.lw));
        return textView;
    }
}
