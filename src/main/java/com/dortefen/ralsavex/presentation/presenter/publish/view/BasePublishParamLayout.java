package com.dortefen.ralsavex.presentation.presenter.publish.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.dao.ValuesInfo;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.IBasicParam;

import java.util.List;

/**
 * Base of the rows of the publish page's basic parameters (default, list, write, switch, search).
 * inflateView keeps the parameter, its values, name and context for the subclass, which builds its
 * own row after calling super; position is the row's index among the parameters.
 */
public abstract class BasePublishParamLayout implements IBasicParam {

    protected Context context;
    protected ParamsInfo paramsInfo;
    protected List<ValuesInfo> valuesInfos;
    protected String paramName;
    protected String paramHint;
    protected int position;
    protected Fragment fragment;

    @Override
    public View inflateView(ViewGroup parent, ParamsInfo paramsInfo) {
        if (parent != null) {
            context = parent.getContext();
        }
        this.paramsInfo = paramsInfo;
        if (paramsInfo != null) {
            valuesInfos = paramsInfo.getValues();
            paramName = paramsInfo.getParamName();
        }
        return null;
    }

    /**
     * A row may be changed only when its parameter is present; subclasses check this before
     * taking a tap.
     */
    protected boolean isSatisfyParamRule() {
        return paramsInfo != null;
    }

    /**
     * Called with the row's index when its parameter must be redrawn (after a change elsewhere).
     */
    public void refreshViewStatus(int status) {
    }

    /**
     * The value picked on a selection page opened by this row.
     */
    public void onActivityResult(ValuesInfo valuesInfo) {
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setParamHint(String paramHint) {
        this.paramHint = paramHint;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public String getParamName() {
        return paramName;
    }

    public String getParamId() {
        return paramsInfo == null ? null : paramsInfo.getParamId();
    }

    public String getQueryUrl() {
        return paramsInfo == null ? null : paramsInfo.getQueryUrl();
    }
}
