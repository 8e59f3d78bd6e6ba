package com.ralsavex.publish.pangu.batchpublish;

import com.ralsavex.publish.vo.BatchPublishErrorTipVo;

import java.util.List;

/**
 * Contract of the batch publish page (PanguBatchPublishFragment and BatchPresenter).
 */
public interface BatchPublishContract {

    interface BatchView {

        String getPanguPublishChainId();

        void showErrorTips(List<BatchPublishErrorTipVo> infoList);
    }
}
