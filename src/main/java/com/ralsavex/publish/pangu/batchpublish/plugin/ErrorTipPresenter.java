package com.ralsavex.publish.pangu.batchpublish.plugin;

import android.view.View;

import com.ralsavex.module.publish.R;
import com.ralsavex.publish.core.PublishViewPlugin;
import com.ralsavex.publish.pangu.GoodInfoWrapper2;
import com.ralsavex.publish.vo.BatchPublishErrorTipVo;
import com.ralsavex.uilib.common.BannedTipView;

import java.util.List;

/**
 * Error tip of PanguBatchPublishFragment: shows the first error tip of the batch's goods in the banned-word bar.
 */
public class ErrorTipPresenter extends PublishViewPlugin {

    private BannedTipView tipView;

    @Override
    protected void onBindView(View rootView) {
        View view = rootView.findViewById(R.id.banned_word_tip_layout);
        tipView = view instanceof BannedTipView ? (BannedTipView) view : null;
    }

    @Override
    protected void onPublishChain(GoodInfoWrapper2 publishChain) {
        if (publishChain != null && publishChain.getGoodsVo() != null) {
            setErrorTips(publishChain.getGoodsVo().getBatchPublishErrorTipList());
        }
    }

    public void setErrorTips(List<BatchPublishErrorTipVo> infoList) {
        if (tipView == null) {
            return;
        }
        for (BatchPublishErrorTipVo info : infoList == null ? java.util.Collections.<BatchPublishErrorTipVo>emptyList() : infoList) {
            if (info != null && info.errorTip != null && info.errorTip.getMsg() != null) {
                tipView.setTipWithIcon(false, info.errorTip.getMsg());
                tipView.show();
                return;
            }
        }
        tipView.hide();
    }
}
