/*
 * Supplies label views by inflating a layout resource each time getView is called, instead of
 * building them in code as the other recycler does.
 */
package com.ralsavex.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ViewRecycler;

public class SearchParamLabelRecyclerV2 extends ViewRecycler {
    private static final long serialVersionUID = 2052074423526584122L;
    private Context mContext;


    public SearchParamLabelRecyclerV2(Context context) {
        super(context);
        mContext = context;
    }
    
    @Override
    public View getView() {
        // With a null parent, the layout_* attributes on the layout's root are not applied until a
        // container adds the view.
        return LayoutInflater.from(mContext).inflate(R.layout.a3h, null);
    }
}
