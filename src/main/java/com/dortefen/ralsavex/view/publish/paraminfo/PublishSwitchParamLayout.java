/*
 * Shows a parameter as a labelled on/off switch and keeps paramsInfo's value equal to one of two
 * ids. settingView takes the open and close ids from the first two values when present and sets
 * the switch from the current param value. It then writes the matching id back, so after it runs
 * the value is always one of the two ids. onSwitchStateChange then writes the open or close id on
 * each change. No ParamValueChangedEvent is posted from here.
 */
package com.dortefen.ralsavex.view.publish.paraminfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.presentation.presenter.publish.param.BaseParamLayout;
import com.dortefen.ralsavex.utils.StringUtils;
import com.ralsavex.uilib.common.ZZSwitchView;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * 发布-开关switch参数布局
 */
public class PublishSwitchParamLayout extends BaseParamLayout implements ZZSwitchView.SwitchStateListener {
    /**
     * 开启是123007
     */
    public static String SWITCH_OPEN = "123007";
    /**
     * 关闭是123008
     */
    public static String SWITCH_CLOSE = "123008";
    public static ChangeQuickRedirect changeQuickRedirect;
    private ZZTextView tvParamName;
    private ZZSwitchView switchView;
    /**
     * Instance copies start from the static defaults at construction, so a later change to
     * SWITCH_OPEN or SWITCH_CLOSE does not reach an existing layout.
     */
    private String switchOpen = SWITCH_OPEN;
    private String switchClose = SWITCH_CLOSE;

    @Override
    public View inflateView(ViewGroup viewGroup, ParamsInfo paramsInfoParam) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewGroup, paramsInfoParam}, this, changeQuickRedirect, false, 22813, new Class[]{ViewGroup.class, ParamsInfo.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        super.inflateView(viewGroup, paramsInfoParam);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_publish_switch_param, viewGroup,
                false);
        tvParamName = contentView.findViewById(R.id.tv_param_name);
        switchView = contentView.findViewById(R.id.switch_param);
        switchView.setOnCheckedChangeListener(this);
        contentView.findViewById(R.id.divider).setVisibility(!showDivider ? View.INVISIBLE : View.VISIBLE);
        settingView();
        return contentView;
    }

    @Override
    public void settingView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22814, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With at least two values, the first vId becomes the open id and the second the close id;
        // an empty vId keeps the previous id. Each switch layout keeps its own ids.
        if (valuesInfos != null && valuesInfos.size() >= 2) {
            if (valuesInfos.get(0) != null && !StringUtils.isEmpty(valuesInfos.get(0).getVId())) {
                switchOpen = valuesInfos.get(0).getVId();
            }
            if (valuesInfos.get(1) != null && !StringUtils.isEmpty(valuesInfos.get(1).getVId())) {
                switchClose = valuesInfos.get(1).getVId();
            }
        }
        tvParamName.setText(getParamName());
        // A param value other than the open id, including null, shows as off and is then written
        // back as the close id.
        switchView.setChecked(isOpenParam());
        // E.g. with values whose vIds are a and b and a param value of c, the switch shows off and
        // the value becomes b.
        paramsInfo.setParamValue(isOpenParam() ? switchOpen : switchClose);
    }

    @Override
    public void onSwitchStateChange(boolean isOpened) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isOpened ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 22815, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only paramsInfo is updated; unlike the list and write layouts, no change event is
        // posted.
        paramsInfo.setParamValue(isOpened ? switchOpen : switchClose);
    }

    private boolean isOpenParam() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22816, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Called on the open id, so a null param value gives false.
        return switchOpen.equals(paramsInfo.getParamValue());
    }

    @Override
    public boolean onSwitchStateChangeBeforeByTouch() {
        return false;
    }
}
