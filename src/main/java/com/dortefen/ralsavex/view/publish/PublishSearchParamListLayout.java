/*
 * Shows one publish parameter as a row, but picks its value on a separate page rather than in a
 * dialog. inflateView and settingView build the row from paramName, paramHint and the selected
 * entries of valuesInfos. A click that passes isSatisfyParamRule routes to the core module's
 * param_select page with the status-0 values, the name and isSupportLetter, using position as the
 * request code. The chosen ValuesInfo comes back through onActivityResult, which marks it
 * selected, shows its name and posts a ParamValueChangedEvent. paramsInfo.selected tracks whether
 * any value is selected.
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
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.presentation.presenter.publish.view.BasePublishParamLayout;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.publish.DeliverParamPageVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;

public class PublishSearchParamListLayout extends BasePublishParamLayout implements View.OnClickListener {
    /**
     * Set only by the constructor and passed unchanged to the selection page inside
     * DeliverParamPageVo.
     */
    private boolean isSupportLetter;

    private ZZTextView tvParamName;
    private ZZTextView tvParamValue;

    public PublishSearchParamListLayout(boolean isSupportLetter) {
        this.isSupportLetter = isSupportLetter;
    }

    /**
     * 返回可以供选择的参数
     */
    private ArrayList<ValuesInfo> getEnableSelectValueInfos() {
        if (WormholeHelper.isEnabled(-868910239)) {
            WormholeHelper.trace("f30d14717d90af746b0cb0ebf85fcca1");
        }
        // Returns null when there are no values, and DeliverParamPageVo then receives null rather
        // than an empty list.
        if (ListUtils2.isEmpty(valuesInfos)) {
            return null;
        }
        ArrayList<ValuesInfo> enableValuesInfos = new ArrayList<>();
        for (ValuesInfo info : valuesInfos) {
            //过滤掉不可选的数据
            if (info != null && info.status == 0) {
                enableValuesInfos.add(info);
            }
        }
        return enableValuesInfos;
    }

    /**
     * Joins selected names with no separator, returns null when valuesInfos is null, and sets
     * paramsInfo.selected only for a non-empty result.
     */
    private String getSelectValueForListStyle() {
        String result = null;
        if (WormholeHelper.isEnabled(-1949510299)) {
            WormholeHelper.trace("3dfae3ce05cd5aec4a0576869dcebc40");
        }
        StringBuilder sb = null;
        if (valuesInfos != null) {
            sb = new StringBuilder();
            for (ValuesInfo valuesInfo : valuesInfos) {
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
        if (WormholeHelper.isEnabled(666055737)) {
            WormholeHelper.trace("8bae27d3dff17d8bd07b357864cacdfb");
        }
        // No empty or null check here, so valuesInfos must be non-null with no null entries. All
        // values are cleared before the matching one is set. The event is posted whether or not
        // an id matched.
        paramsInfo.setSelected(false);
        for (ValuesInfo info : valuesInfos) {
            info.setSelected(false);
        }
        for (ValuesInfo info : valuesInfos) {
            // The break keeps only the first match selected, e.g. ids 1, 2, 2 with selectVId "2"
            // select just the second entry.
            if (!StringUtils.isEmpty(info.getVId()) && info.getVId().equals(selectVId)) {
                info.setSelected(true);
                paramsInfo.setSelected(true);
                break;
            }
        }
        EventDispatcher.post(new ParamValueChangedEvent(true, position));
    }

    @Override
    public View inflateView(ViewGroup parent, ParamsInfo paramsInfo) {
        if (WormholeHelper.isEnabled(-520441867)) {
            WormholeHelper.trace("c7e293905eb9d48588eee1eeaf7c7f03");
        }
        super.inflateView(parent, paramsInfo);
        View root = LayoutInflater.from(context).inflate(R.layout.wl, parent, false);
        root.findViewById(R.id.but).setOnClickListener(this);
        tvParamName = (ZZTextView) root.findViewById(R.id.bq3);
        tvParamValue = (ZZTextView) root.findViewById(R.id.buu);
        settingView();
        return root;
    }

    @Override
    public void settingView() {
        if (WormholeHelper.isEnabled(512678399)) {
            WormholeHelper.trace("d8b40f35cb91a3225470d7af519c0662");
        }
        tvParamName.setText(paramName);
        tvParamValue.setHint(paramHint);
        tvParamValue.setText(getSelectValueForListStyle());
    }

    @Override
    public void refreshViewStatus(int status) {
        if (WormholeHelper.isEnabled(-611412074)) {
            WormholeHelper.trace("e4e1a927c3adf8cb4d76e6899c8e4ad9");
        }
        // The status argument is ignored; the text and paramsInfo.selected are rebuilt from the
        // current selections.
        tvParamValue.setText(getSelectValueForListStyle());
        EventDispatcher.post(new ParamValueChangedEvent(true, position));
    }

    @Override
    public void onActivityResult(ValuesInfo valuesInfo) {
        if (WormholeHelper.isEnabled(745844208)) {
            WormholeHelper.trace("14447e1d8dcbea297a9f1641099b6b07");
        }
        // A null result changes nothing and posts no event. Otherwise setValuesInfosStatus posts
        // the event before the text below changes, so listeners run before the new name is shown.
        if (valuesInfo != null) {
            setValuesInfosStatus(valuesInfo.getVId());
            tvParamValue.setText(valuesInfo.getVName());
        }
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.isEnabled(-1896866676)) {
            WormholeHelper.trace("f8f44fa25a3687f9b55012c91ee38724");
        }
        if (v.getId() == R.id.but) {
            if (!isSatisfyParamRule()) {
                return;
            }
            DeliverParamPageVo vo = new DeliverParamPageVo(isSupportLetter, getEnableSelectValueInfos(), paramName);
            // The request code is this row's position and navigation starts from fragment, so
            // fragment must be set before the row is clicked.
            RouterBuilder.create().setModule("core").setPage("param_select").setAction("jump").putParam("paramPageValue", vo).setRequestCode(position).navigate(fragment);
        }
    }
}
