package com.dortefen.ralsavex.presentation.presenter.publish.param;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.dao.ParamsRule;
import com.dortefen.ralsavex.dao.ValuesInfo;
import com.dortefen.ralsavex.presentation.presenter.publish.view.BasePublishParamLayout;
import com.ralsavex.publish.pangu.PgLegoParamVo;

/**
 * One row of the basic-parameter page (PublishGoodsBasicParamFragment): the row layout of the
 * parameter's input type (see BasicParamFactory) with the page's settings, set in a chain.
 */
public class BasicParamItem {

    private final BasePublishParamLayout layout;
    private PgLegoParamVo legoParamVo;
    private ParamsRule paramRule;
    private boolean showNeedlessMark;
    private boolean panguView;

    public BasicParamItem(BasePublishParamLayout layout) {
        this.layout = layout;
    }

    public BasicParamItem setFragment(Fragment fragment) {
        layout.setFragment(fragment);
        return this;
    }

    public BasicParamItem setLegoParamVo(PgLegoParamVo legoParamVo) {
        this.legoParamVo = legoParamVo;
        if (layout instanceof BaseParamLayout) {
            ((BaseParamLayout) layout).setLegoParamVo(legoParamVo);
        }
        return this;
    }

    public BasicParamItem setParamRule(ParamsRule paramRule) {
        this.paramRule = paramRule;
        return this;
    }

    /** The row's index among the page's parameters (necessary ones first). */
    public BasicParamItem setPosition(int position) {
        layout.setPosition(position);
        return this;
    }

    /** Whether an optional parameter's row says it may be left empty. */
    public BasicParamItem setShowNeedlessMark(boolean showNeedlessMark) {
        this.showNeedlessMark = showNeedlessMark;
        return this;
    }

    /** Whether the row is shown in the pangu publish style. */
    public BasicParamItem setPanguView(boolean panguView) {
        this.panguView = panguView;
        return this;
    }

    /** Only rows with a divider (BaseParamLayout) take this; others keep their look. */
    public BasicParamItem setShowDivider(boolean showDivider) {
        if (layout instanceof BaseParamLayout) {
            ((BaseParamLayout) layout).setShowDivider(showDivider);
        }
        return this;
    }

    public PgLegoParamVo getLegoParamVo() {
        return legoParamVo;
    }

    public ParamsRule getParamRule() {
        return paramRule;
    }

    public boolean isShowNeedlessMark() {
        return showNeedlessMark;
    }

    public boolean isPanguView() {
        return panguView;
    }

    /** Builds the row of the parameter under the parent; the caller adds it. */
    public View inflateView(ViewGroup parent, ParamsInfo paramsInfo) {
        return layout.inflateView(parent, paramsInfo);
    }

    public int getPosition() {
        return layout.getPosition();
    }

    public String getParamId() {
        return layout.getParamId();
    }

    /** Redraws the row after its parameter changed; index is its place in the page's list. */
    public void refreshViewStatus(int index) {
        layout.refreshViewStatus(index);
    }

    /** The value picked on a selection page this row opened. */
    public void onActivityResult(ValuesInfo valuesInfo) {
        layout.onActivityResult(valuesInfo);
    }

    /** The page is gone: the row lets go of it. */
    public void onDestroy() {
        layout.setFragment(null);
    }
}
