package com.ralsavex.publish.pangu.gooddescrible;

import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * Submit section of PanguPublishGoodDescribeFragment: shows how many pictures go out with the description.
 */
public class DescSubmitChild extends DescChild {

    @Override
    protected void bindRow(View row) {
        List<String> pics = goodInfo.getTotalPicList();
        ((TextView) row).setText("共" + (pics == null ? 0 : pics.size()) + "张图片");
    }
}
