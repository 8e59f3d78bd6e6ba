package com.ralsavex.publish.pangu.gooddescrible;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Tip section of PanguPublishGoodDescribeFragment: shows the title hint of the goods above the description.
 */
public class DescTipChild extends DescChild {

    @Override
    public int getItemCount() {
        return goodInfo == null || TextUtils.isEmpty(goodInfo.getTitleHint()) ? 0 : 1;
    }

    @Override
    protected void bindRow(View row) {
        ((TextView) row).setText(goodInfo.getTitleHint());
    }
}
