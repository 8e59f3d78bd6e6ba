/*
 * Shows the viewed profile's uid, nickname, mobile and gender as one black 50 dp text row, each
 * value on its own line after a leading newline, and reports onInitFinish(1) as soon as its view
 * is created.
 */
package com.dortefen.ralsavex.fragment.homepage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DimensUtil;

public class TestFragment extends HomePageChildSingleFragment {

    @Override
    public void onCreateView() {
        if (Wormhole.check(-1726667713)) {
            Wormhole.hook("55f41d5095b60ed0f63c6cbe114b394b");
        };
        super.onCreateView();
        onInitFinish(1);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        if (Wormhole.check(-1806620953)) {
            Wormhole.hook("c42377e37bfb0df13ade53f9422425ec");
        };
        TextView textView = new TextView(parent.getContext());
        textView.setTextColor(0xFF000000);
        // Reads mHomePageVo from the parent class, so it must be set before the holder is created;
        // a null value here prints as "null" through string concatenation.
        textView.setText("\n" + mHomePageVo.getUid() + "\n" + mHomePageVo.getNickName() + "\n" + mHomePageVo.getMobile() + "\n" + mHomePageVo.getGender());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensUtil.dip2px(50)));
        return textView;
    }
}
