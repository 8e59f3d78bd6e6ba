/*
 * Creates the parameter layouts for the publish form and checks whether a parameter's value is
 * acceptable. The two check methods return true when the value passes and can show an alert
 * Crouton naming the parameter when it does not.
 */
package com.dortefen.ralsavex.presentation.presenter.publish;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.dao.ValuesInfo;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.IBasicParam;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.publish.PublishDefaultParamLayout;
import com.dortefen.ralsavex.view.publish.PublishListParamLayout;
import com.dortefen.ralsavex.view.publish.PublishSwitchParamLayout;
import com.dortefen.ralsavex.view.publish.PublishWriteParamLayout;

public class PublishBasicParamsFactory {

    /**
     * Layout types 0 to 3 map to default, list, write and switch layouts; any other value returns
     * null, so callers must handle a null result.
     */
    public static IBasicParam createBasicParam(int layoutType) {
        IBasicParam mParamCheck = null;
        switch (layoutType) {
            case 0:
                mParamCheck = new PublishDefaultParamLayout();
                break;
            case 1:
                mParamCheck = new PublishListParamLayout();
                break;
            case 2:
                mParamCheck = new PublishWriteParamLayout();
                break;
            case 3:
                mParamCheck = new PublishSwitchParamLayout();
                break;
        }
        return mParamCheck;
    }

    /**
     * A missing parameter, one with no value list, or one that is not required always passes.
     * Otherwise it passes when at least one value is selected. For example, three values with only
     * the second selected returns true, and none selected returns false, with a tip shown if
     * showTip is set.
     */
    public static boolean checkParamDefaultStyle(ParamsInfo paramsInfo, boolean showTip) {

        if (paramsInfo == null
                || paramsInfo.getValues() == null || !paramsInfo.isNecessary()) {
            return true;
        }

        boolean isChoosed = false;
        // The loop does not stop at the first selected value, but the result is the same.
        for (ValuesInfo valueInfo : paramsInfo.getValues()) {
            if (valueInfo.isSelected()) {
                isChoosed = true;
            }
        }

        if (!isChoosed) {
            if (showTip) {
                Crouton.makeText("请选择" + paramsInfo.getParamName(),
                        Style.ALERT).show();
            }
        }

        return isChoosed;

    }

    /**
     * Checks a free-text parameter in order: empty text fails only when the parameter is required;
     * non-empty text must then match the parameter's input regex through
     * PublishWriteParamLayout.checkContent.
     */
    public static boolean checkParamWriteStyle(ParamsInfo paramsInfo, boolean showTip) {

        if (paramsInfo == null) {
            return true;
        }

        String paramValue = paramsInfo.getParamValue();
        if (StringUtils.isEmpty(paramValue)) {
            if (paramsInfo.isNecessary()) {
                if (showTip) {
                    Crouton.makeText("请填写" + paramsInfo.getParamName(),
                            Style.ALERT).show();
                }
                return false;
            } else {
                return true;
            }
        } else if (!PublishWriteParamLayout.checkContent(paramValue, paramsInfo.getInputCheckRegex())) {
            if (showTip) {
                // The parameter's own false tip is preferred; when that is empty, a default prompt
                // built from the parameter name is shown.
                Crouton.makeText(StringUtils.isEmpty(paramsInfo.getFalseTip()) ? "请填写正确的" + paramsInfo.getParamName() : paramsInfo.getFalseTip(),
                        Style.ALERT).show();
            }
            return false;

        } else {
            return true;
        }
    }

}
