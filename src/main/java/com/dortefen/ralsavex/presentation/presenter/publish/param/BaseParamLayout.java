package com.dortefen.ralsavex.presentation.presenter.publish.param;

import com.dortefen.ralsavex.presentation.presenter.publish.view.BasePublishParamLayout;

/**
 * Base of the parameter rows that draw a divider under themselves: showDivider (on by default)
 * is off for the last row of a group.
 */
public abstract class BaseParamLayout extends BasePublishParamLayout {

    protected boolean showDivider = true;

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }
}
