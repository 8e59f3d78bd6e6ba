/*
 * ViewRecycler subclass whose getView inflates a fresh a5c layout view from the context given at
 * construction.
 */
package com.ralsavex.searchv2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ViewRecycler;

public class SearchParamLabelRecyclerV2 extends ViewRecycler {

    private Context mContext;
    private static final long serialVersionUID = 2052074423526584122L;

    public SearchParamLabelRecyclerV2(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public View getView() {
        // With a null root, the view gets no layout params from a parent.
        return LayoutInflater.from(mContext).inflate(com.dortefen.ralsavex.R.layout.a5c, null);
    }

}
