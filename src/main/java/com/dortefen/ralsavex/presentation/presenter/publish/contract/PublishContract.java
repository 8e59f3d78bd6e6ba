package com.dortefen.ralsavex.presentation.presenter.publish.contract;

import com.dortefen.ralsavex.framework.view.TempBaseActivity;

/**
 * Contract of the post publish page (PublishPostFragment and its PublishPresenter).
 */
public class PublishContract {

    public interface PublishView {

        /** The host activity: busy state and request queue of the publish requests. */
        TempBaseActivity getBaseActivity();

        /** Shows the violation tip of the title and description; null or empty hides it. */
        void showViolationTip(String tip);
    }
}
