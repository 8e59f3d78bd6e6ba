package com.ralsavex.publish.module.view;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.publish.core.CommonPublishFragment;

/**
 * The valuable-goods publish page as its modules see it.
 */
public interface PublishViewCallback {

    CommonPublishFragment getPublishFragment();

    String getPublishChainId();

    BaseActivity getBaseActivity();

    /** Re-checks whether the describe prompt should show. */
    void updateDescribePrompt();

    /** Scrolls the page's content, as ScrollView.fullScroll takes its direction. */
    void scrollContent(int direction);

    /** Appends a describe word to the description. */
    void applyDescribeWord(String word);

    void setPanelExpanded(boolean expanded);

    void showNewGoodTip(boolean needCompress, String descContentTop, boolean isSetTop);

    /** Asks whether to keep the publish before leaving the page. */
    void checkPublishOnBack();
}
