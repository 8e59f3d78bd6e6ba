package com.ralsavex.publish.pangu.bear.publish;

import android.view.View;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.core.PublishViewPlugin;
import com.ralsavex.publish.pangu.PublishTracker;
import com.ralsavex.publish.pangu.utils.PublishNavigator;

/**
 * Submit part of PanguBatchPublishFragment: the next button carries the chain on from the describe step.
 */
public class BearPublishPluginAf extends PublishViewPlugin {

    @Override
    protected void onBindView(View rootView) {
        View next = rootView.findViewById(R.id.to_next);
        if (next == null) {
            return;
        }
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (publishChain == null) {
                    return;
                }
                PublishTracker.trace("goodDescSubmitBtnClick", legoParamVo);
                PublishNavigator.continuePublish(publishChain.getChainId(), "postcontentstep", legoParamVo);
            }
        });
    }
}
