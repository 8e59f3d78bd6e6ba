/*
 * Shows one publish parameter as a row with its name and the names of its selected values, and
 * lets the user pick one value from a dialog. inflateView runs the base setup, inflates the row,
 * binds the click target and two text views, then settingView fills them from paramName, paramHint
 * and the inherited valuesInfos. A click that passes isSatisfyParamRule opens a
 * publishSelectParamModule dialog listing only values with status 0. The dialog callback marks the
 * chosen id as selected, shows the returned text and posts a ParamValueChangedEvent for this
 * position. paramsInfo.selected is kept in step with whether any value is selected.
 */
package com.dortefen.ralsavex.view.publish;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.dao.ValuesInfo;
import com.dortefen.ralsavex.event.publish.ParamValueChangedEvent;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.presentation.presenter.publish.view.BasePublishParamLayout;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.dialog.module.PublishSelectParamsModule;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.entity.DialogResult;
import com.ralsavex.uilib.dialog.core.DialogBuilder;
import com.ralsavex.uilib.dialog.core.DialogCallback;

import java.util.ArrayList;
import java.util.List;

public class PublishListParamLayout extends BasePublishParamLayout implements View.OnClickListener {
    private ZZTextView tvParamName;
    private ZZTextView tvSelectedValue;

    /**
     * 返回可以供选择的参数
     */
    private List<ValuesInfo> getEnableSelectValueInfos() {
        // When WormholeHelper.isEnabled is true for this method's key, a trace call runs first;
        // the same guard opens every method in these files and does not change the result.
        if (WormholeHelper.isEnabled(1446752113)) {
            WormholeHelper.trace("6725b60e7f5581dabbd059b8d948e2c6");
        }
        // Returns null rather than an empty list when there are no values; onClick treats null and
        // empty alike through ListUtils2.isEmpty and then opens no dialog.
        if (ListUtils2.isEmpty(valuesInfos)) {
            return null;
        }
        // The order of valuesInfos is kept, e.g. values with status 0, 1, 0 give a list of the
        // first and third.
        List<ValuesInfo> enableValuesInfos = new ArrayList<>();
        for (ValuesInfo info : valuesInfos) {
            //过滤掉不可选的数据
            if (info != null && info.status == 0) {
                enableValuesInfos.add(info);
            }
        }
        return enableValuesInfos;
    }

    /**
     * Joins the names of all selected values with no separator, e.g. selected "A" and "B" give
     * "AB", and returns null when valuesInfos is null. As a side effect paramsInfo.selected
     * becomes true only for a non-empty result, so settingView and refreshViewStatus also refresh
     * that flag.
     */
    private String getSelectValueForListStyle() {
        String result = null;
        if (WormholeHelper.isEnabled(-1296780768)) {
            WormholeHelper.trace("74a075fcde822e9bff9edffcc6fb2208");
        }
        StringBuilder sb = null;
        if (valuesInfos != null) {
            sb = new StringBuilder();
            for (ValuesInfo valuesInfo : valuesInfos) {
                // Each entry is dereferenced without a null check, so every entry must be non-null
                // here.
                if (valuesInfo.isSelected()) {
                    sb.append(valuesInfo.getVName());
                }
            }
        }
        paramsInfo.setSelected(sb != null && !StringUtils.isEmpty(sb.toString()));
        return sb != null ? sb.toString() : result;
    }

    /**
     * 设置选中项
     */
    private void setValuesInfosStatus(String selectVId) {
        if (WormholeHelper.isEnabled(1063672877)) {
            WormholeHelper.trace("fafa8a7480516e373010b7aab6570e4b");
        }
        if (ListUtils2.isEmpty(valuesInfos)) {
            return;
        }
        // Every value is cleared and only a value whose id matches is marked selected. With no
        // match, every value and paramsInfo ends up unselected.
        paramsInfo.setSelected(false);
        for (ValuesInfo info : valuesInfos) {
            if (info != null) {
                info.setSelected(false);
                // A value with an empty id never matches, so a null or empty selectVId leaves
                // everything unselected; the loop does not stop at a match, so duplicate ids would
                // all be selected.
                if (!StringUtils.isEmpty(info.getVId()) && info.getVId().equals(selectVId)) {
                    info.setSelected(true);
                    paramsInfo.setSelected(true);
                }
            }
        }
    }

    @Override
    public View inflateView(ViewGroup parent, ParamsInfo paramsInfo) {
        if (WormholeHelper.isEnabled(810657115)) {
            WormholeHelper.trace("52229657ec7f019d3a410d2586ed806e");
        }
        // The base call runs before the inflation that reads context and before settingView, which
        // reads paramName, paramHint and valuesInfos.
        super.inflateView(parent, paramsInfo);
        View root = LayoutInflater.from(context).inflate(R.layout.wl, parent, false);
        root.findViewById(R.id.but).setOnClickListener(this);
        tvParamName = (ZZTextView) root.findViewById(R.id.bq3);
        tvSelectedValue = (ZZTextView) root.findViewById(R.id.buu);
        // settingView needs both text views found above; calling it earlier would dereference null
        // fields.
        settingView();
        return root;
    }

    @Override
    public void settingView() {
        if (WormholeHelper.isEnabled(602597380)) {
            WormholeHelper.trace("77033530f8ba2ac49380124c5057ccc5");
        }
        tvParamName.setText(paramName);
        tvSelectedValue.setHint(paramHint);
        tvSelectedValue.setText(getSelectValueForListStyle());
    }

    @Override
    public void refreshViewStatus(int status) {
        if (WormholeHelper.isEnabled(312861867)) {
            WormholeHelper.trace("4063a2cb2461b24001b29adf570f7d92");
        }
        // The status argument is not used; the text is rebuilt from the current selections and an
        // event carrying position is posted.
        tvSelectedValue.setText(getSelectValueForListStyle());
        EventDispatcher.post(new ParamValueChangedEvent(true, position));
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.isEnabled(-1604787123)) {
            WormholeHelper.trace("4d22d27f47fca7d2c86a9ead85a07de9");
        }
        if (v.getId() == R.id.but) {
            // When the base rule check fails, the click is ignored and no dialog opens.
            if (!isSatisfyParamRule()) {
                return;
            }
            List<ValuesInfo> selectParamInfos = getEnableSelectValueInfos();
            // A dialog opens only when at least one status-0 value exists and the view has a
            // context. The context is cast to TempBaseActivity for its fragment manager, so the
            // row must live in such an activity.
            if (!ListUtils2.isEmpty(selectParamInfos) && v.getContext() != null) {
                DialogBuilder.create().setDialogType("publishSelectParamModule")
                        .setContent(new DialogContentBuilder().setData(new PublishSelectParamsModule.PublishSelectParamVo().setValuesInfoList(selectParamInfos).setParamHint(paramsInfo.getParamHint())))
                        .setConfig(new DialogButtonConfig().setCancelable(true).setShowType(1))
                        .setCallback(new DialogCallback() {
                            @Override
                            public void callback(DialogResult result) {
                                if (WormholeHelper.isEnabled(-1893483196)) {
                                    WormholeHelper.trace("ad4424b314cb790cddba8236067e1c0e");
                                }
                                super.callback(result);
                                // A null result or null data leaves the selection untouched, yet
                                // the event below is still posted, so a callback without data also
                                // notifies listeners.
                                if (result != null && result.getData() != null) {
                                    PublishSelectParamsModule.PublishSelectParamVo publishSelectParamVo = (PublishSelectParamsModule.PublishSelectParamVo) result.getData();
                                    setValuesInfosStatus(publishSelectParamVo.getSelectVId());
                                    // The shown text is the dialog's getSelectValue as returned,
                                    // not a string rebuilt by getSelectValueForListStyle.
                                    tvSelectedValue.setText(publishSelectParamVo.getSelectValue());
                                }
                                EventDispatcher.post(new ParamValueChangedEvent(true, position));
                            }
                        })
                        .show(((TempBaseActivity) v.getContext()).getSupportFragmentManager());
            }
        }
    }
}
