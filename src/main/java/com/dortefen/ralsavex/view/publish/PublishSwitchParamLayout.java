/*
 * Renders one publish parameter as a labelled on/off switch and keeps the parameter's stored value
 * in step with it as one of two value ids. inflateView builds the row and calls settingView, which
 * picks the open and closed ids, sets the name and switch, and normalises the stored value. After
 * that, each switch change writes the matching id back through onSwitchStateChange.
 */
package com.dortefen.ralsavex.view.publish;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.presentation.presenter.publish.view.BasePublishParamLayout;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.SwitchView;
import com.ralsavex.uilib.common.ZZTextView;

public class PublishSwitchParamLayout extends BasePublishParamLayout implements SwitchView.OnCheckedChangeListener {
    //    开关打开ID
    public static String SWITCH_OPEN = "123007";
    //    开关关闭ID
    public static String SWITCH_CLOSE = "123008";

    private ZZTextView tvParamName;
    private SwitchView switchView;
    /**
     * Per-instance ids copied from the static defaults at construction; settingView may replace
     * them with ids taken from valuesInfos.
     */
    private String switchOpen = SWITCH_OPEN;
    private String switchClose = SWITCH_CLOSE;

    @Override
    public View inflateView(ViewGroup viewGroup, ParamsInfo paramsInfo) {
        if (WormholeHelper.check(1042442385)) {
            WormholeHelper.hook("b6978170cee5bf8933f9674fc9a0aa9d");
        }
        // Runs first; context, paramsInfo, valuesInfos and paramName used below are not declared
        // in this class and are inherited from BasePublishParamLayout.
        super.inflateView(viewGroup, paramsInfo);
        View layout = LayoutInflater.from(context).inflate(R.layout.wm, viewGroup, false);
        tvParamName = (ZZTextView) layout.findViewById(R.id.bq3);

        switchView = (SwitchView) layout.findViewById(R.id.tq);
        // The listener is attached before settingView applies the initial checked state.
        switchView.setOnCheckedChangeListener(this);
        settingView();
        return layout;
    }

    private boolean isOpenParam() {
        if (WormholeHelper.check(-1347975163)) {
            WormholeHelper.hook("b372a090d90700113ec2297b760aa5bb");
        }
        // equals is called on switchOpen, so a null stored value counts as closed instead of
        // throwing.
        return switchOpen.equals(paramsInfo.getParamValue());
    }


    @Override
    public void onSwitchStateChange(boolean isOpen) {
        if (WormholeHelper.check(1816074564)) {
            WormholeHelper.hook("d8f3b7f3fd7117ef1919099cbd86d32b");
        }
        paramsInfo.setParamValue(isOpen ? switchOpen : switchClose);
    }

    @Override
    public void settingView() {
        if (WormholeHelper.check(388449486)) {
            WormholeHelper.hook("832cb1fd52630f02df994a3b9909fe41");
        }
        // At least two entries are needed: index 0 supplies the open id and index 1 the closed id,
        // and a null entry or empty id keeps the current one. For example, entries with ids "a"
        // and "b" make "a" open and "b" closed, while a one-entry list keeps both defaults.
        if (valuesInfos != null && valuesInfos.size() >= 2) {
            if (valuesInfos.get(0) != null && !StringUtils.isEmpty(valuesInfos.get(0).getVId())) {
                switchOpen = valuesInfos.get(0).getVId();
            }

            if (valuesInfos.get(1) != null && !StringUtils.isEmpty(valuesInfos.get(1).getVId())) {
                switchClose = valuesInfos.get(1).getVId();
            }
        }
        tvParamName.setText(paramName);
        switchView.setChecked(isOpenParam());
        // Any value other than the open id is rewritten to the closed id, e.g. an empty value
        // becomes the closed id.
        paramsInfo.setParamValue(isOpenParam() ? switchOpen : switchClose);
    }

    @Override
    public boolean onSwitchStateChangeBeforeByTouch() {
        if (WormholeHelper.check(-1212739973)) {
            WormholeHelper.hook("4cec43c202573f646d80e9984250a604");
        }
        return false;
    }
}
