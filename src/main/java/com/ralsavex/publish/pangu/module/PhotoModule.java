package com.ralsavex.publish.pangu.module;

import android.view.View;
import android.widget.TextView;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.base.PublishModule;
import com.ralsavex.publish.pangu.PublishChain;

import java.util.List;

/**
 * Photo section of PanguPublishGoodDescribeFragmentV2: shows how many pictures the chain's goods carry.
 */
public class PhotoModule extends PublishModule {

    private TextView countView;

    @Override
    protected void onBindView(View rootView) {
        View view = rootView.findViewById(R.id.publish_tv_num);
        countView = view instanceof TextView ? (TextView) view : null;
    }

    @Override
    protected void onPublishChain(PublishChain chain) {
        if (countView == null) {
            return;
        }
        List<String> pics = chain == null ? null : chain.getTotalPicList();
        countView.setText(String.valueOf(pics == null ? 0 : pics.size()));
    }
}
