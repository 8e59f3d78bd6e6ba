/*
 * Shows one publish parameter as a row like the list layout, but picks the value on a separate
 * page opened through the router instead of a dialog. A click that passes the inherited rule check
 * sends isSupportLetter, the entries with status 0 and paramName in a DeliverParamPageVo. The row
 * position goes as the request code, and navigation starts from the inherited fragment. The chosen
 * ValuesInfo comes back through onActivityResult, which marks its vId in valuesInfos and
 * paramsInfo, shows its name and posts ParamValueChangedEvent. settingView and refreshViewStatus
 * rebuild the shown text from the selected flags.
 */
package com.dortefen.ralsavex.view.publish.paraminfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.dao.ValuesInfo;
import com.dortefen.ralsavex.event.publish.ParamValueChangedEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.presentation.presenter.publish.param.BaseParamLayout;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.publish.DeliverParamPageVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布-searchList参数布局
 */
@NBSInstrumented
public class PublishSearchParamListLayout extends BaseParamLayout implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ZZTextView tvParamName;
    private ZZTextView tvParamValue;
    /**
     * Set once by the constructor and only forwarded to the selection page.
     */
    private boolean isSupportLetter;

    /**
     * There is no no-argument constructor, so callers choose the letter support when creating the
     * layout.
     */
    public PublishSearchParamListLayout(boolean isSupportLetter) {
        this.isSupportLetter = isSupportLetter;
    }

    @Override
    public View inflateView(ViewGroup viewGroup, ParamsInfo paramsInfoParam) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewGroup, paramsInfoParam}, this, changeQuickRedirect, false, 22805, new Class[]{ViewGroup.class, ParamsInfo.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        super.inflateView(viewGroup, paramsInfoParam);
        // Reuses the list layout's row XML, so both row kinds look up the same view ids.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_publish_list_param, viewGroup, false);
        contentView.findViewById(R.id.layout_param_select).setOnClickListener(this);
        tvParamName = contentView.findViewById(R.id.tv_param_name);
        tvParamValue = contentView.findViewById(R.id.tv_selected_value);
        contentView.findViewById(R.id.divider).setVisibility(!showDivider ? View.INVISIBLE : View.VISIBLE);
        settingView();
        return contentView;
    }

    @Override
    public void settingView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22806, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tvParamName.setText(getParamName());
        tvParamValue.setHint(paramHint);
        tvParamValue.setText(getSelectValueForListStyle());
    }

    @Override
    public void onActivityResult(ValuesInfo valuesInfo) {
        if (PatchProxy.proxy(new Object[]{valuesInfo}, this, changeQuickRedirect, false, 22807, new Class[]{ValuesInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null result changes neither the selection nor the text and posts no event.
        if (valuesInfo != null) {
            setValuesInfosStatus(valuesInfo.getVId());
            // Shows the returned name even if no entry in valuesInfos matched its vId.
            tvParamValue.setText(valuesInfo.getVName());
        }
    }

    /**
     * 设置用户当前选择的状态
     */
    private void setValuesInfosStatus(String vId) {
        if (PatchProxy.proxy(new Object[]{vId}, this, changeQuickRedirect, false, 22808, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Requires a non-null valuesInfos with no null entries, since both loops below read every
        // entry.
        paramsInfo.setSelected(false);
        for (ValuesInfo temp : valuesInfos) {
            temp.setSelected(false);
        }
        for (ValuesInfo temp : valuesInfos) {
            if (!StringUtils.isEmpty(temp.getVId()) && temp.getVId().equals(vId)) {
                temp.setSelected(true);
                paramsInfo.setSelected(true);
                // Stops at the first match; every flag was cleared above.
                break;
            }
        }
        // Posted whether or not any entry matched.
        EventBus.post(new ParamValueChangedEvent(true, this.position));
    }

    @Override
    public void refreshViewStatus(int position) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 22809, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        tvParamValue.setText(getSelectValueForListStyle());
        // As in the list layout, the event uses the inherited position field rather than the
        // argument.
        EventBus.post(new ParamValueChangedEvent(true, this.position));
    }

    /**
     * 获取listStyle下的已选中的VName
     */
    private String getSelectValueForListStyle() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22810, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        StringBuilder selectValues = null;
        if (valuesInfos != null) {
            selectValues = new StringBuilder();
            for (ValuesInfo temp : valuesInfos) {
                // Picks made in setValuesInfosStatus leave at most one entry selected, but flags
                // that arrive with the data can mark several, whose names are then joined with no
                // separator.
                if (temp.isSelected()) {
                    selectValues.append(temp.getVName());
                }
            }
        }

        // Keeps paramsInfo's selected flag in step with whether any name text came out; a null
        // list gives null text and an unselected param.
        paramsInfo.setSelected(selectValues != null && !StringUtils.isEmpty(selectValues.toString()));
        return selectValues == null ? null : selectValues.toString();
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 22811, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // A click that fails either check skips navigation but still reaches the exit call below.
        if (view.getId() == R.id.layout_param_select && isSatisfyParamRule()) {
            // Receives null when valuesInfos is null or empty; the value object is built
            // regardless.
            DeliverParamPageVo pageVo = new DeliverParamPageVo(isSupportLetter, getEnableSelectValueInfos(), paramName);
            RouterBuilder.create().setTradeLine("core").setPageType("param_select").setAction("jump").putExtra("paramPageValue", pageVo).setRequestCode(position).navigate(fragment);
        }

        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * @return 过滤掉不可使用的值
     */
    @SuppressWarnings("unchecked")
    private ArrayList<ValuesInfo> getEnableSelectValueInfos() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22812, new Class[0], ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList<ValuesInfo>) proxyResult.result;
        }
        // Filters like the list layout but returns an ArrayList, the type handed to the
        // DeliverParamPageVo constructor in onClick.
        if (ListUtils.isEmpty(valuesInfos)) {
            return null;
        }
        ArrayList<ValuesInfo> valuesInfos = new ArrayList<>();
        for (ValuesInfo temp : this.valuesInfos) {
            // Null entries and entries with a non-zero status are dropped; order is kept.
            if (temp != null && temp.status == 0) {
                valuesInfos.add(temp);
            }
        }
        return valuesInfos;
    }
}
