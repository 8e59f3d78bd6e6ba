package com.ralsavex.publish.module.view;

import android.view.View;
import android.widget.TextView;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.module.base.PublishModule;
import com.ralsavex.publish.vo.GoodInfoWrapper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date section of PublishValuableFragment: shows the auction start time of the goods, when one is set.
 */
public class PublishDateModule extends PublishModule {

    private TextView dateView;

    @Override
    protected void onBindView(View rootView) {
        View view = rootView.findViewById(R.id.video_current_time);
        dateView = view instanceof TextView ? (TextView) view : null;
    }

    @Override
    protected void onGoodInfo(GoodInfoWrapper goodInfo) {
        if (dateView == null || goodInfo == null) {
            return;
        }
        long start = goodInfo.getAuctionStartTime();
        dateView.setVisibility(start > 0 ? View.VISIBLE : View.GONE);
        if (start > 0) {
            dateView.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(start)));
        }
    }
}
