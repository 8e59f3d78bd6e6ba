package com.ralsavex.publish.pangu.gooddescrible;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.publish.pangu.PgLegoParamVo;

/**
 * Contract of the describe step (PanguPublishGoodDescribeFragment and GoodDescPresenter).
 */
public interface GoodDescContract {

    interface GoodDescView {

        PgLegoParamVo getLegoParamVo();

        BaseFragment getBaseFragment();

        BaseActivity getBaseActivity();

        void setBannedWordTip(String contentLetterNotAllowed);

        void setBannedTipVisible(boolean show);

        void setSubmitText(String text);

        String getPublishChainId();

        void openNextStep();

        void finishIfInvalid();
    }
}
