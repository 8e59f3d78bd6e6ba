package com.ralsavex.publish.pangu.module;

import android.view.View;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.base.PublishModule;
import com.ralsavex.publish.pangu.PublishChain;

/**
 * Video section of PanguPublishGoodDescribeFragmentV2: shows the play mark when the goods carry a video.
 */
public class VideoModule extends PublishModule {

    private View playView;

    @Override
    protected void onBindView(View rootView) {
        playView = rootView.findViewById(R.id.publish_iv_video_play);
    }

    @Override
    protected void onPublishChain(PublishChain chain) {
        if (playView != null) {
            playView.setVisibility(chain != null && chain.getVideoVo() != null ? View.VISIBLE : View.GONE);
        }
    }
}
