/*
 * Lets the user pick filter values and brands for a custom subscription, then hands the picks back
 * to the calling activity as a CustomParamsVo. initView inflates the layout, creates an empty
 * brandListVo and reads any incoming selection from selectedParamsVo. onActivityCreated then
 * queries params and brands for searchParamIds and searchBrandId. The callback marks values as
 * selected, builds the chip rows and shows the brand text. The isSelected flags on the
 * SearchValuesInfo objects in paramsInfoList are the live selection: chip clicks toggle them and
 * getSubscriptionParams reads them, and the brand picker result fills selectedBrandParamMapVo.
 */
package com.dortefen.ralsavex.fragment.cate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.dortefen.ralsavex.AbTestHelper;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.SearchParamsInfo;
import com.dortefen.ralsavex.dao.SearchValuesInfo;
import com.dortefen.ralsavex.dnka.DNKACommonBaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.data.SearchDataManager;
import com.dortefen.ralsavex.vo.cate.BrandListVo;
import com.dortefen.ralsavex.vo.cate.CustomParamsVo;
import com.dortefen.ralsavex.vo.cate.ParamMapVo;
import com.dortefen.ralsavex.vo.publish.BrandInfoWrapper;
import com.dortefen.ralsavex.vo.search.SearchParamsResult;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

@RouteParam
public class CustomSubscriptionParamFragment extends DNKACommonBaseFragment implements View.OnClickListener {

	/**
	 * Param groups from the query result; initView sets it to an empty list, so
	 * getSubscriptionParams returns no filter entries if it runs before the query answers.
	 */
	@com.dortefen.ralsavex.dnka.DNKAState
	private List<SearchParamsInfo> paramsInfoList;

	private ZZLinearLayout paramsLayout;
	private ZZLinearLayout brandLayout;
	private ZZTextView brandText;
	private Button submitButton;

	private int itemWidth;
	private int itemHeight;

	/**
	 * Prior selection used only to pre-mark values in the query callback; null when no
	 * selectedSubscriptionParam was routed in, and then the marking loop is skipped.
	 */
	@com.dortefen.ralsavex.dnka.DNKAState
	private List<ParamMapVo> selectedParamMapVoList;

	/**
	 * Incoming selection from the route; onSaveInstanceState overwrites it with the current picks,
	 * so a saved copy carries what the user chose rather than what was passed in.
	 */
	@com.dortefen.ralsavex.dnka.DNKAState
	@RouteParam(name = "selectedSubscriptionParam")
	private CustomParamsVo selectedParamsVo;

	/**
	 * Full brand list from the query, passed to the brand picker and searched by
	 * getSearchBrandNames and findBrandInfoWrapper.
	 */
	@com.dortefen.ralsavex.dnka.DNKAState
	BrandListVo brandListVo;

	/**
	 * 记录brand被选中的值
	 */
	@com.dortefen.ralsavex.dnka.DNKAState
	BrandListVo selectedBrandListVo;

	/**
	 * The brand entry that getSubscriptionParams appends; set by restoreSelectedBrand or by the
	 * picker result, with comma-separated ids in vids and names in vnames.
	 */
	@com.dortefen.ralsavex.dnka.DNKAState
	ParamMapVo selectedBrandParamMapVo;

	/**
	 * 跳转URL——筛选参数ids
	 */
	@com.dortefen.ralsavex.dnka.DNKAState
	@RouteParam(name = "allSearchParamIds")
	private String searchParamIds;

	/**
	 * 跳转URL——筛选品牌id
	 */
	@com.dortefen.ralsavex.dnka.DNKAState
	@RouteParam(name = "allSearchBrandId")
	private String searchBrandId;

	/**
	 * Chip padding and margin in pixels, computed once per instance.
	 */
	private int dp2px5 = DensityUtils.dip2px(5.0f);
	private int dp2px7 = DensityUtils.dip2px(7.0f);

	@Override
	public void initData(Bundle bundle) {
		if (WormholeHelper.isActive(552844568)) {
			WormholeHelper.dispatch("1a1806e5aa1bb3161bfed1c8989b2507");
		}
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container) {
		if (WormholeHelper.isActive(1555397363)) {
			WormholeHelper.dispatch("811ec9bb3008c106cc6889b458e5d7fb");
		}
		// Three chips per row: for example a 1080 px screen at density 3 reserves 45 dp = 135 px,
		// giving (1080 - 135) / 3 = 315 px per chip.
		itemWidth = (SystemUtil.getScreenWidth() - DensityUtils.dip2px(45.0f)) / 3;
		itemHeight = DensityUtils.dip2px(32.0f);
		brandListVo = new BrandListVo();
		mView = inflater.inflate(R.layout.vj, container, false);
		paramsLayout = (ZZLinearLayout) mView.findViewById(R.id.bsk);
		brandLayout = (ZZLinearLayout) mView.findViewById(R.id.bsl);
		brandText = (ZZTextView) mView.findViewById(R.id.bsm);
		submitButton = (ZZButton) mView.findViewById(R.id.bsn);
		selectedParamMapVoList = selectedParamsVo == null ? null : selectedParamsVo.getParamMapVoList();
		paramsInfoList = new ArrayList<>();

		brandLayout.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		if (WormholeHelper.isActive(298935707)) {
			WormholeHelper.dispatch("27208f976f17f46404db134b00f79e83");
		}
		super.onActivityCreated(savedInstanceState);

		SearchDataManager.getInstance().querySearchParams(searchParamIds, searchBrandId).subscribe(new Action1<SearchParamsResult>() {
			@Override
			public void call(SearchParamsResult data) {
				if (WormholeHelper.isActive(-555629952)) {
					WormholeHelper.dispatch("3f7e3a0fcb8f2d19f055fad8124e52f2");
				}
				// With no data the params list stays as initView left it and the brand row is
				// hidden.
				if (data == null) {
					// 数据为空时，品牌布局隐藏
					brandLayout.setVisibility(View.GONE);
					return;
				}

				paramsInfoList = data.getParamsInfos();
				// With a prior selection, every non-null value gets isSelected set to true or
				// false from it; without one, the flags are left as the result delivered them.
				if (!ListUtils2.isEmpty(selectedParamMapVoList)) {
					for (int i = 0; i < ListUtils2.getSize(paramsInfoList); i++) {
						SearchParamsInfo paramsInfo = ListUtils2.getItem(paramsInfoList, i);
						if (paramsInfo == null || paramsInfo.getValues() == null) {
							continue;
						}
						for (int j = 0; j < ListUtils2.getSize(paramsInfo.getValues()); j++) {
							SearchValuesInfo valuesInfo = ListUtils2.getItem(paramsInfo.getValues(), j);
							if (valuesInfo == null || valuesInfo.getVId() == null) {
								continue;
							}
							// For example, a selected entry with kid "12" and vids "3,5" marks
							// values 3 and 5 of param 12 and clears the others.
							if (hasSelectedValue(selectedParamMapVoList, paramsInfo.getParamId(), valuesInfo.getVId())) {
								valuesInfo.isSelected = true;
							} else {
								valuesInfo.isSelected = false;
							}

						}
					}
				}
				// Built after marking so each chip is drawn in its starting state.
				addParamsViews(paramsInfoList, paramsLayout);

				List<BrandInfoWrapper> brandList = data.getBrandInfos();
				brandListVo.setSearchBrandInfoList(brandList);
				// Three cases: no brands hides the row; a fresh start reads the brand from
				// selectedParamsVo; a recreated fragment reuses the saved selectedBrandParamMapVo.
				// brandListVo is filled first because restoreSelectedBrand looks brands up in it.
				if (ListUtils2.isEmpty(data.getBrandInfos())) {
					// 如果品牌列表为空，品牌布局隐藏
					brandLayout.setVisibility(View.GONE);
				} else if (savedInstanceState == null) {
					//如果品牌列表不为空，品牌布局显示
					brandLayout.setVisibility(View.VISIBLE);
					// 恢复品牌选择的状态
					restoreSelectedBrand();
				} else {
					// Commas become bullets for display, so "A,B" shows as "A•B".
					if (selectedBrandParamMapVo != null && selectedBrandParamMapVo.getVnames()!= null) {
						String brand = selectedBrandParamMapVo.getVnames().replaceAll(",", "\u2022");
						brandText.setText(brand);
					}
				}
			}
		});
	}

	/**
	 * Inflates one row per param group, showing the group name above a flex box of value chips; a
	 * null group still gets a row with no name or chips. Rows are appended to paramsLayout without
	 * clearing what is already there.
	 */
	public void addParamsViews(List<SearchParamsInfo> paramsInfoList, LinearLayout paramsLayout) {
		if (WormholeHelper.isActive(-786203271)) {
			WormholeHelper.dispatch("7a12d6af6e17241976f91d0cd68a49cc");
		}
		for (int i = 0; i < ListUtils2.getSize(paramsInfoList); i++) {
			View view = LayoutInflater.from(getContext()).inflate(R.layout.xf, paramsLayout, false);
			TextView paramName = (TextView) view.findViewById(R.id.bwp);
			FlexboxLayout flexboxLayout = (FlexboxLayout) view.findViewById(R.id.bwq);

			SearchParamsInfo searchParamsInfo = ListUtils2.getItem(paramsInfoList, i);
			List<SearchValuesInfo> valuesInfos = null;
			if (searchParamsInfo != null) {
				paramName.setText(searchParamsInfo.getParamName());
				valuesInfos = searchParamsInfo.getValues();
			}

			for (int j = 0; j < ListUtils2.getSize(valuesInfos); j++) {
				SearchValuesInfo valuesInfo = ListUtils2.getItem(valuesInfos, j);
				createValueView(flexboxLayout, valuesInfo);
			}

			paramsLayout.addView(view);
		}
	}

	/**
	 * 在flexboxLayout里面添加显示筛选值的textview
	 */
	public TextView createValueView(FlexboxLayout flexboxLayout, SearchValuesInfo valueInfo) {
		if (WormholeHelper.isActive(-1363236461)) {
			WormholeHelper.dispatch("b7be1834295e80d47cdbe45eeb2c6443");
		}
		// Passing flexboxLayout as root makes the inflater give the view
		// FlexboxLayout.LayoutParams, which the cast after addView relies on.
		TextView value = (TextView) LayoutInflater.from(mContext).inflate(R.layout.hr, flexboxLayout, false);
		// Selected chips use background gr with text 0xFFFC6456; unselected chips use gq with
		// 0xFF333333. The click handler repeats this mapping.
		if (valueInfo.isSelected) {
			value.setBackgroundResource(R.drawable.gr);
			value.setTextColor(0xFFFC6456);
		} else {
			value.setBackgroundResource(R.drawable.gq);
			value.setTextColor(0xFF333333);
		}
		value.setText(valueInfo.getVName());
		value.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (WormholeHelper.isActive(750734600)) {
					WormholeHelper.dispatch("0835ac0b2c99001789aa01a15aa89fe6");
				}
				if (valueInfo != null) {
					// Toggles the flag on the shared model object, so getSubscriptionParams sees
					// the change without reading any view state.
					valueInfo.isSelected = !valueInfo.isSelected;
					if (valueInfo.isSelected) {
						v.setBackgroundResource(R.drawable.gr);
						if (v instanceof TextView) {
							((TextView) v).setTextColor(0xFFFC6456);
						}
					} else {
						v.setBackgroundResource(R.drawable.gq);
						if (v instanceof TextView) {
							((TextView) v).setTextColor(0xFF333333);
						}
					}
				}
			}
		});
		flexboxLayout.addView(value);

		value.setPadding(dp2px5, dp2px5, dp2px5, dp2px5);
		value.setTextSize(14.0f);
		value.setMaxLines(1);
		value.setEllipsize(TextUtils.TruncateAt.END);

		FlexboxLayout.LayoutParams lp = (FlexboxLayout.LayoutParams) value.getLayoutParams();
		lp.width = itemWidth;
		lp.height = itemHeight;
		// Chips get 7 dp of space above and to the right, with no left or bottom margin.
		lp.setMargins(0, dp2px7, dp2px7, 0);
		value.setLayoutParams(lp);
		return value;
	}

	/**
	 * 获取订阅相关参数
	 */
	public CustomParamsVo getSubscriptionParams() {
		if (WormholeHelper.isActive(1264112672)) {
			WormholeHelper.dispatch("831225940740f0c5112c19b9c1314b96");
		}
		// Produces one ParamMapVo per group that has at least one selected value, joining ids and
		// names with commas. For example, selected values 3 "A" and 5 "B" give vids "3,5" and
		// vnames "A,B". Groups whose values list is null are skipped. The brand entry goes last
		// and is added only when its vids are non-empty.
		CustomParamsVo subscriptionParamsVo = new CustomParamsVo();

		// 0.保存选中的筛选项参数
		//    ------------选中的的筛选参数，比如说 成色：全部、98新、95新等linearLaoyut里的选中状态--------
		for (int i = 0; i < ListUtils2.getSize(paramsInfoList); i++) {
			SearchParamsInfo paramsInfos = ListUtils2.getItem(paramsInfoList, i);
			if (paramsInfos == null) {
				continue;
			}

			String paramId = paramsInfos.getParamId();
			String paramName = paramsInfos.getParamName();
			List<SearchValuesInfo> valuesInfos = paramsInfos.getValues();
			List<String> vId = new ArrayList<>();
			List<String> vname = new ArrayList<>();
			if (valuesInfos != null) {
				for (int j = 0; j < ListUtils2.getSize(valuesInfos); j++) {
					SearchValuesInfo valuesInfo = ListUtils2.getItem(valuesInfos, j);
					if (valuesInfo != null && valuesInfo.isSelected) {
						vId.add(valuesInfo.getVId());
						vname.add(valuesInfo.getVName());
					}
				}
				if (ListUtils2.isEmpty(vId)) {
					// 如果选中的筛选项没有，那么不存
					continue;
				}
				ParamMapVo paramMapVo = new ParamMapVo(paramId, paramName, ListUtils2.join(vId, ","), ListUtils2.join(vname, ","));
				subscriptionParamsVo.addParamMapVo(paramMapVo);
			}
		}

		// 1.保存选中的品牌参数
		//  -------------选中的品牌参数 -----------
		if (selectedBrandParamMapVo != null && !TextUtils.isEmpty(selectedBrandParamMapVo.getVids())) {
			subscriptionParamsVo.addParamMapVo(selectedBrandParamMapVo);
		}

		return subscriptionParamsVo;
	}

	@Override
	public void onClick(View v) {
		if (WormholeHelper.isActive(1184650978)) {
			WormholeHelper.dispatch("5950832ed83d48c2f80fe718090c7e2d");
		}
		switch (v.getId()) {
			case R.id.bsl:// 品牌选择的点击
				if (brandListVo != null) {
					// Passes the full brand list and the current brand pick; request code 101 is
					// the one onActivityResult checks.
					RouterBuilder.create().setTradeLine("core")
									 .setPageType("selectBrand")
									 .setAction("jump")
									 .putParam("brandList", brandListVo)
									 .putParam("selectedBrand", selectedBrandListVo)
									 .setRequestCode(101).navigate(this);
				}
				break;
			case R.id.bsn:// 提交按钮的点击
				// 订阅其他的完成按钮点击
				TraceUtils.trace("cateSub", "subOtherSubmitButtonClick", "abtest", AbTestHelper.getAbTestValue());

				// Uses the activity's launching intent to carry the result, under the key
				// "selectedParams".
				Intent intent = getActivity().getIntent();
				intent.putExtra("selectedParams", getSubscriptionParams());
				getActivity().setResult(Activity.RESULT_OK, intent);
				getActivity().finish();
				break;
		}
	}

	/**
	 * Finds the first entry with kid "brand" in the incoming selection and makes it the brand
	 * selection. It shows its names with bullets, or looks the names up by id in brandListVo when
	 * vnames is empty. It then rebuilds selectedBrandListVo from the ids through
	 * findBrandInfoWrapper; an id with no match adds a null entry. Later brand entries are ignored
	 * because of the break.
	 */
	private void restoreSelectedBrand() {
		if (WormholeHelper.isActive(-1601371128)) {
			WormholeHelper.dispatch("5680005a731931766908a0c9afa22be1");
		}
		if (selectedParamsVo == null) {
			return;
		}

		List<ParamMapVo> paramMapVos = selectedParamsVo.getParamMapVoList();

		for (int i = 0; i < ListUtils2.getSize(paramMapVos); i++) {
			ParamMapVo paramMapVo = ListUtils2.getItem(paramMapVos, i);
			if (paramMapVo == null) {
				continue;
			}
			if ("brand".equals(paramMapVo.getKid())) {
				selectedBrandParamMapVo = paramMapVo;
				if (!TextUtils.isEmpty(paramMapVo.getVnames())) {
					brandText.setText(paramMapVo.getVnames().replaceAll(",", "\u2022"));
				} else {
					List<String> vids = ListUtils2.split(paramMapVo.getVids(), ",");
					brandText.setText(getSearchBrandNames(vids));
				}
				selectedBrandListVo = new BrandListVo();
				List<BrandInfoWrapper> brandInfoWrapperList = new ArrayList<>();
				List<String> vids = ListUtils2.split(paramMapVo.getVids(), ",");
				for (int j = 0; j < ListUtils2.getSize(vids); j++) {
					BrandInfoWrapper wrapper = findBrandInfoWrapper(ListUtils2.getItem(vids, j));
					brandInfoWrapperList.add(wrapper);
				}
				selectedBrandListVo.setSearchBrandInfoList(brandInfoWrapperList);
				break;
			}
		}


	}

	/**
	 * Returns the names of brands in brandListVo whose id is in vids, in brandListVo order and
	 * joined by bullets. For example, vids ["7","2"] against a list ordered 2 then 7 gives
	 * "name2•name7". It returns an empty string when vids or the brand list is empty.
	 */
	private String getSearchBrandNames(List<String> vids) {
		if (WormholeHelper.isActive(-1949399287)) {
			WormholeHelper.dispatch("8c21d1dd5faf3657ba5e2f923c3e6d6a");
		}
		String brandNames = "";
		if (!ListUtils2.isEmpty(vids) && brandListVo != null && !ListUtils2.isEmpty(brandListVo.getSearchBrandInfoList())) {
			List<String> brandNameList = new ArrayList<>();
			List<BrandInfoWrapper> list = brandListVo.getSearchBrandInfoList();
			for (int i = 0; i < ListUtils2.getSize(list); i++) {
				BrandInfoWrapper brandInfoWrapper = ListUtils2.getItem(list, i);
				if (brandInfoWrapper != null && brandInfoWrapper.getSearchBrandInfo() != null
								&& vids.contains(brandInfoWrapper.getSearchBrandInfo().getBrandId())) {
					brandNameList.add(brandInfoWrapper.getSearchBrandInfo().getBrandName());
				}
			}
			brandNames = ListUtils2.join(brandNameList, "\u2022");
		}
		return brandNames;
	}

	/**
	 * 当前筛选值是否在selectedParamMapVoList中被选过
	 */
	private boolean hasSelectedValue(List<ParamMapVo> selectedParamMapVoList, String selectedKid, String selectedVid) {
		if (WormholeHelper.isActive(1982496973)) {
			WormholeHelper.dispatch("3830be7c9b033712f2e269a80e3f6bbf");
		}
		for (int i = 0; i < ListUtils2.getSize(selectedParamMapVoList); i++) {
			ParamMapVo paramMapVo = ListUtils2.getItem(selectedParamMapVoList, i);
			if (paramMapVo == null || selectedKid == null || !selectedKid.equals(paramMapVo.getKid())) {
				continue;
			}
			List<String> selectedVids = ListUtils2.split(paramMapVo.getVids(), ",");
			if (selectedVids != null && selectedVids.contains(selectedVid)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Linear scan of brandListVo that returns the first wrapper whose brand id matches, or null
	 * when none does.
	 */
	public BrandInfoWrapper findBrandInfoWrapper(String searchBrandId) {
		if (WormholeHelper.isActive(449474592)) {
			WormholeHelper.dispatch("a370687331992c7a90398dc61d07639d");
		}
		if (brandListVo != null) {
			for (int i = 0; i < ListUtils2.getSize(brandListVo.getSearchBrandInfoList()); i++) {
				BrandInfoWrapper brandInfoWrapper = ListUtils2.getItem(brandListVo.getSearchBrandInfoList(), i);
				if (brandInfoWrapper != null && brandInfoWrapper.getSearchBrandInfo() != null
								&& searchBrandId.equals(brandInfoWrapper.getSearchBrandInfo().getBrandId())) {
					return brandInfoWrapper;
				}
			}
		}
		return null;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		if (WormholeHelper.isActive(-1766256201)) {
			WormholeHelper.dispatch("ed405044d54317e204e3879d4019e55c");
		}
		// 保存一下用户选择的筛选参数
		selectedParamsVo = getSubscriptionParams();
		// Runs after the current picks are copied into selectedParamsVo, so any state the base
		// class saves sees the current selection.
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (WormholeHelper.isActive(-1112978415)) {
			WormholeHelper.dispatch("743f6bf1b67de3a8bf2ebc8f8534fecd");
		}
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result from the brand picker counts. It replaces both brand fields with the
		// returned extras and redisplays the names with bullets.
		if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
			if (data != null) {
				selectedBrandParamMapVo = data.getParcelableExtra("selectedBrandMapVo");
				selectedBrandListVo = data.getParcelableExtra("selectedBrand");
				String brandNames = selectedBrandParamMapVo.getVnames().replaceAll(",", "\u2022");
				brandText.setText(brandNames);
			}
		}
	}
}
