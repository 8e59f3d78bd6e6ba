/*
 * Shows one publish parameter as a row with its name and the selected value, and lets the user
 * pick one value from a dialog. inflateView runs the base setup, binds the two text views and
 * calls settingView, which builds the shown text from the selected flags in the inherited
 * valuesInfos. A click on the row passes the entries with status 0 to the publishSelectParamModule
 * dialog. Its callback marks the chosen vId in valuesInfos and paramsInfo, shows the chosen name
 * and posts ParamValueChangedEvent with the row position. refreshViewStatus rebuilds the text from
 * the flags and posts the same event.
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
import com.dortefen.ralsavex.view.dialog.module.PublishSelectParamsModule;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.publish.pangu.PublishTracker;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.config.DialogItemsConfig;
import com.ralsavex.uilib.dialog.core.DialogCallback;
import com.ralsavex.uilib.dialog.core.DialogManager;
import com.ralsavex.uilib.dialog.entity.DialogItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布-list参数布局
 */
@NBSInstrumented
public class PublishListParamLayout extends BaseParamLayout implements View.OnClickListener {
	/**
	 * Handed to PatchProxy.proxy at the top of each method; when the returned result is supported,
	 * the method returns that result, or just returns, instead of running its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	private ZZTextView tvParamName;
	private ZZTextView tvSelectedValue;

	@Override
	public View inflateView(ViewGroup viewGroup, ParamsInfo paramsInfoParam) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewGroup, paramsInfoParam}, this, changeQuickRedirect, false, 22796, new Class[]{ViewGroup.class, ParamsInfo.class}, View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		// Base setup for paramsInfoParam runs first, ahead of settingView, which reads inherited
		// state such as paramsInfo, valuesInfos and paramHint.
		super.inflateView(viewGroup, paramsInfoParam);
		// attachToRoot is false, so the caller must add the returned view to viewGroup itself.
		View contentView = LayoutInflater.from(context).inflate(R.layout.layout_publish_list_param, viewGroup,
				false);
		contentView.findViewById(R.id.layout_param_select).setOnClickListener(this);
		tvParamName = contentView.findViewById(R.id.tv_param_name);
		tvSelectedValue = contentView.findViewById(R.id.tv_selected_value);
		// INVISIBLE keeps the divider's space, so a row lays out the same with or without a
		// visible divider.
		contentView.findViewById(R.id.divider).setVisibility(!showDivider ? View.INVISIBLE : View.VISIBLE);

		// Must follow the findViewById calls, since settingView writes to both text views.
		settingView();
		return contentView;
	}

	@Override
	public void settingView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22797, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		tvParamName.setText(getParamName());
		tvSelectedValue.setHint(paramHint);
		// The hint shows whenever this text is empty, which includes the null returned when
		// valuesInfos is null.
		tvSelectedValue.setText(getSelectValueForListStyle());
	}

	@Override
	public void refreshViewStatus(int position) {
		if (PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 22798, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// The event carries the inherited position field; the position argument is not read.
		tvSelectedValue.setText(getSelectValueForListStyle());
		EventBus.post(new ParamValueChangedEvent(true, this.position));
	}

	/**
	 * @return 过滤掉不可使用的值
	 */
	@SuppressWarnings("unchecked")
	private List<ValuesInfo> getEnableSelectValueInfos() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22799, new Class[0], List.class);
		if (proxyResult.isSupported) {
			return (List<ValuesInfo>) proxyResult.result;
		}
		// A null or empty list yields null, not an empty list; onClick treats both alike through
		// ListUtils.isEmpty.
		if (ListUtils.isEmpty(valuesInfos)) {
			return null;
		}
		// The local list shadows the inherited field, so the loop names this.valuesInfos
		// explicitly.
		List<ValuesInfo> valuesInfos = new ArrayList<>();
		for (ValuesInfo temp : this.valuesInfos) {
			// Keeps non-null entries with status 0 in their original order; e.g. statuses 0, 1, 0
			// give a two-item list of the first and third entries.
			if (temp != null && temp.status == 0) {
				valuesInfos.add(temp);
			}
		}
		return valuesInfos;
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22800, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		// Each return below calls onClickEventExit first, so every enter is matched by one exit.
		NBSActionInstrumentation.onClickEventEnter(v, this);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		if (v.getId() == R.id.layout_param_select) {
			if (!isSatisfyParamRule()) {
				NBSActionInstrumentation.onClickEventExit();
				return;
			}
			List<ValuesInfo> valuesInfos = getEnableSelectValueInfos();
			// No dialog opens when the list is missing or every entry is null or has a non-zero
			// status.
			if (ListUtils.isEmpty(valuesInfos)) {
				NBSActionInstrumentation.onClickEventExit();
				return;
			}
			if (v.getContext() == null) {
				NBSActionInstrumentation.onClickEventExit();
				return;
			}
			PublishSelectParamsModule.PublishSelectParamVo publishSelectParamVo = new PublishSelectParamsModule.PublishSelectParamVo();
			publishSelectParamVo.setValuesInfoList(valuesInfos).setParamHint(paramsInfo.getParamHint());
			// show takes the fragment manager of the view's context cast to BaseActivity, so the
			// row must be hosted in a BaseActivity; the dialog data holds only the enabled values
			// and the param hint.
			DialogManager.getInstance().setDialogType("publishSelectParamModule")
					.setItemsConfig(new DialogItemsConfig()
							.setData(publishSelectParamVo))
					.setDialogConfig(new DialogConfig().setCancelable(true).setPosition(1))
					.setCallback(new DialogCallback() {
						public static ChangeQuickRedirect changeQuickRedirect;

						@Override
						public void callback(DialogItem dialogItem) {
							if (PatchProxy.proxy(new Object[]{dialogItem}, this, changeQuickRedirect, false, 22804, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
								return;
							}
							super.callback(dialogItem);
							// A null item or null data skips the update and tracking, but the
							// change event below is still posted.
							if (dialogItem != null && dialogItem.getData() != null) {
								PublishSelectParamsModule.PublishSelectParamVo result = (PublishSelectParamsModule.PublishSelectParamVo) dialogItem.getData();
								// Marks the pick in the full valuesInfos, so later calls to
								// settingView or refreshViewStatus rebuild the same text.
								setValuesInfosStatus(result.getSelectVId());
								tvSelectedValue.setText(result.getSelectValue());

								PublishTracker.track("cateParamItemClick", legoParamVo, "paramType", String.valueOf(1));
							}
							EventBus.post(new ParamValueChangedEvent(true, position));
						}
					})
					.show(((BaseActivity)v.getContext()).getSupportFragmentManager());
		}

		NBSActionInstrumentation.onClickEventExit();
	}

	/**
	 * 设置用户当前选择的状态
	 */
	private void setValuesInfosStatus(String vId) {
		if (PatchProxy.proxy(new Object[]{vId}, this, changeQuickRedirect, false, 22801, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		if (ListUtils.isEmpty(valuesInfos)) {
			return;
		}
		// The param's flag is cleared first and set again only when some non-null entry has a
		// non-empty vId equal to vId. Every entry is cleared on the way and all matching entries
		// are marked, so a null or empty vId leaves nothing selected.
		paramsInfo.setSelected(false);
		for (ValuesInfo temp : valuesInfos) {
			if (temp == null) {
				continue;
			}
			temp.setSelected(false);
			if (!StringUtils.isEmpty(temp.getVId()) && temp.getVId().equals(vId)) {
				temp.setSelected(true);
				paramsInfo.setSelected(true);
			}
		}
	}

	/**
	 * 获取listStyle下的已选中的VName
	 */
	private String getSelectValueForListStyle() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22802, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		// Concatenates the names of all selected entries with no separator; e.g. selected A and B
		// give AB. A null list gives null, while an empty list or no selection gives an empty
		// string.
		StringBuilder selectValues = null;
		if (valuesInfos != null) {
			selectValues = new StringBuilder();
			for (ValuesInfo temp : valuesInfos) {
				if (temp.isSelected()) {
					selectValues.append(temp.getVName());
				}
			}
		}

		// paramsInfo counts as selected only when the joined text is non-empty, so a selected
		// entry with an empty name still leaves it unselected.
		paramsInfo.setSelected(selectValues != null && !StringUtils.isEmpty(selectValues.toString()));
		return selectValues == null ? null : selectValues.toString();
	}
}
