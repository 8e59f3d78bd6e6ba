/*
 * A video view whose corners are rounded with an 8dp radius.
 */
package com.ralsavex.searchv2.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dortefen.ralsavex.view.AbsRoundTXCloudVideoView;
import com.ralsavex.util.core.StringUtils;

public class SearchResultRoundTXCloudVideoView extends AbsRoundTXCloudVideoView {
    public SearchResultRoundTXCloudVideoView(Context context) {
        super(context);
    }

    public SearchResultRoundTXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public float getRoundRadius() {
        return StringUtils.getDimensionUtil().dp2px(8);
    }
}
