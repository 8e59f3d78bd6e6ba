package com.dortefen.ralsavex.presentation.presenter.publish.param;

import com.dortefen.ralsavex.presentation.presenter.publish.view.BasePublishParamLayout;
import com.ralsavex.publish.pangu.PgLegoParamVo;

/**
 * Base of the parameter rows that draw a divider under themselves: showDivider (on by default)
 * is off for the last row of a group. legoParamVo is the page's trace parameters, logged with the
 * row's clicks.
 */
public abstract class BaseParamLayout extends BasePublishParamLayout {

    protected boolean showDivider = true;
    protected PgLegoParamVo legoParamVo;

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public void setLegoParamVo(PgLegoParamVo legoParamVo) {
        this.legoParamVo = legoParamVo;
    }
}
