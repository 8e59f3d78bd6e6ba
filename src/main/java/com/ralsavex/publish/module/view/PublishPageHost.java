package com.ralsavex.publish.module.view;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.publish.core.CommonPublishFragment;

/**
 * The pack-sale publish page as its sections see it.
 */
public interface PublishPageHost extends ViewListener.Callback {

    CommonPublishFragment getCommonFragment();

    BaseActivity getBaseActivity();

    /** Re-checks whether the describe-word tip should show. */
    void refreshDescribeTip();

    void scrollToTop();

    void setSectionVisible(boolean visible);
}
