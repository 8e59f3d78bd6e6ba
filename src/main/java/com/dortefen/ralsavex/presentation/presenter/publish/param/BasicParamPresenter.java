package com.dortefen.ralsavex.presentation.presenter.publish.param;

import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.dao.ParamsRule;
import com.ralsavex.publish.utils.PublishParamUtil;

import java.util.List;

/**
 * Keeps the basic parameters of the publish parameter page (PublishGoodsBasicParamFragment) and
 * their category rule: a value typed into a row is stored on its parameter, whose row is then
 * redrawn, and the page is asked whether to point at the ways of selling.
 */
public class BasicParamPresenter {

    /** What the parameter page does for the presenter. */
    public interface ParamView {

        /** Redraws the row of the parameter. */
        void refreshParamStatus(String paramId);

        /** Shows the sell-way tip when the page's publish asks for it. */
        void checkSellWayPrompt();
    }

    private final List<ParamsInfo> params;
    private final ParamsRule paramRule;
    private ParamView view;

    private BasicParamPresenter(List<ParamsInfo> params, ParamsRule paramRule) {
        this.params = params;
        this.paramRule = paramRule;
    }

    public static BasicParamPresenter create(List<ParamsInfo> params, ParamsRule paramRule) {
        return new BasicParamPresenter(params, paramRule);
    }

    /** The category's rule the parameters were loaded with; may be null. */
    public ParamsRule getParamRule() {
        return paramRule;
    }

    public void attachView(ParamView view) {
        this.view = view;
    }

    /** Stores the value on the parameter with that id, then redraws its row. */
    public void updateParamValue(String paramId, String value) {
        ParamsInfo param = find(paramId);
        if (param == null) {
            return;
        }
        param.setParamValue(value);
        if (view != null) {
            view.refreshParamStatus(paramId);
            view.checkSellWayPrompt();
        }
    }

    /** Whether the value fits the input regex of the parameter; an unknown parameter takes any value. */
    public boolean checkParamValue(String value, int paramId) {
        ParamsInfo param = find(String.valueOf(paramId));
        return param == null || PublishParamUtil.matchesRegex(value, param.getInputCheckRegex());
    }

    private ParamsInfo find(String paramId) {
        if (params == null || paramId == null) {
            return null;
        }
        for (ParamsInfo param : params) {
            if (param != null && paramId.equals(param.getParamId())) {
                return param;
            }
        }
        return null;
    }
}
