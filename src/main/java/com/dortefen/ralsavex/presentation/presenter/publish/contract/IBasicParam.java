/*
 * Declares what a basic-parameter component provides: setting up its views, and inflating one view
 * for a given ParamsInfo inside a parent.
 */
package com.dortefen.ralsavex.presentation.presenter.publish.contract;

import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.dao.ParamsInfo;

public interface IBasicParam {
    /**
     * 加载参数fragment
     * **/
    void settingView();
    View inflateView(ViewGroup parent, ParamsInfo paramsInfo);
}
