/*
 * Drives the category part of the publish form: the category picker row, a tip row above it and an
 * optional parameter row below it. onCreate binds the views and hides the tip and parameter rows.
 * Clicks on the tip, the category row and the parameter row go through onClick to a page jump or
 * to the presenter. The presenter is built lazily in the first receive, then calls back into the
 * ClassifyView methods here to set texts, colours and visibility; onActivityResult hands returned
 * data to it.
 */
package com.dortefen.ralsavex.view.publish;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.PublishClassifyPresenter;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.ClassifyPresenter;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.webview.CaltaNiaUtils;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.ArrayList;

/**
 * 功能描述：发布选择类目按钮控件
 * 
 */
public class PublishClassifyLayout extends PublishAbstractBaseView implements
		View.OnClickListener, ClassifyPresenter.ClassifyView {
	
	/**
	 * Taken from the bound view's context in onCreate; used for the tip-link jump and to build the
	 * presenter.
	 */
	private TempBaseActivity activity;
	private View groupDivider,
				 tipLayout,
				 catePropertyLayout,
				 dividerProperty,
				 tipDivider;
	private TextView propertyNameTv,
					 selectPropertyTv,
					 tipTv;
	public ZZLinearLayout classifyLayout;
	private ZZTextView classifyValueTv;
	/**
	 * Null until the first receive and again after onDestroy; while it is null, onClick ignores
	 * every click.
	 */
	public PublishClassifyPresenter presenter;
	/**
	 * Link opened by a tip click; an empty or null value makes that click do nothing.
	 */
	private String tipUrl;

	public PublishClassifyLayout() {
		super();
	}

	@Override
	public void display2ClassifyView(String value) {
		if (WormholeHelper.isPatched(-795082257)) {
			WormholeHelper.dispatch("7bbe96feaf3e21211e592470cf56270d");
		}
		if (classifyValueTv != null) {
			classifyValueTv.setText(value);
			classifyValueTv.setTextColor(ResourceUtils.getColor(R.color.n4));
		}
	}

	@Override
	public void displayCateProperty(boolean hasProperty) {
		if (WormholeHelper.isPatched(-594199669)) {
			WormholeHelper.dispatch("d5dc7af6fb6efc752d010cf0ec1c7aa2");
		}
		// The parameter row and its divider are shown or hidden together; there is no null guard
		// here, so onCreate must have run first.
		catePropertyLayout.setVisibility(hasProperty ? View.VISIBLE : View.GONE);
		dividerProperty.setVisibility(hasProperty ? View.VISIBLE : View.GONE);
	}

	@Override
	public void displayCateTipView(boolean hasShow) {
		if (WormholeHelper.isPatched(-803083879)) {
			WormholeHelper.dispatch("d645667b9e189ed92ac404953363fdf2");
		}
		// Showing the tip row hides the group divider and hiding it shows the divider, so the two
		// are never visible together.
		if (hasShow) {
			this.tipLayout.setVisibility(View.VISIBLE);
			groupDivider.setVisibility(View.GONE);
		} else {
			this.tipLayout.setVisibility(View.GONE);
			groupDivider.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (WormholeHelper.isPatched(-316749813)) {
			WormholeHelper.dispatch("4a76ce18ba33c808db060827aa36b94c");
		}
		// resultCode is not checked here; the presenter receives the data and request code and
		// decides how to handle them, including a cancelled result.
		presenter.getDataFromActivity(data, requestCode);
	}

	@Override
	public void onClick(View v) {
		if (WormholeHelper.isPatched(1725033523)) {
			WormholeHelper.dispatch("78f57ee44b84fe02453511e3d394ef10");
		}
		if (presenter != null) {
			switch (v.getId()) {
				// The tip click opens tipUrl and logs only when tipUrl is non-empty.
				case R.id.bv5:
					if(!StringUtils.isEmpty(tipUrl)){
						CaltaNiaUtils.jump(activity,tipUrl,null);
						ActionLogUtils.trace("pageNewPublish", "publishCateTipClick");
					}
					break;
				// The category row and the parameter row both pass the inherited fragment to the
				// presenter's jump methods; only the parameter row click is logged.
				case R.id.bv7:
					presenter.jump2CategoryActivity(fragment);
					break;
				case R.id.bv_:
					presenter.jump2BasicParamActivity(fragment);
					ActionLogUtils.trace("pageNewPublish", "newPublishBaseParamsClick");
					break;
				default:break;
			}
		}
	}

	@Override
	public PublishClassifyLayout onCreate(View view) {
		if (WormholeHelper.isPatched(1532817701)) {
			WormholeHelper.dispatch("78414196d9d91d5bd27a8d0baa3bb46b");
		}
		// The cast assumes the view lives in a TempBaseActivity; any other context throws
		// ClassCastException here.
		activity = (TempBaseActivity) view.getContext();
		this.groupDivider = view.findViewById(R.id.bv3);
		this.tipLayout = view.findViewById(R.id.bv4);
		// The tip row, the parameter divider and the parameter row start hidden; later presenter
		// callbacks decide whether to show them.
		this.tipLayout.setVisibility(View.GONE);
		this.tipTv = (TextView) view.findViewById(R.id.bv5);
		this.tipTv.setOnClickListener(this);
		this.tipDivider = view.findViewById(R.id.bv6);
		classifyLayout = (ZZLinearLayout) view.findViewById(R.id.bv7);
		classifyLayout.setOnClickListener(this);
		classifyValueTv = (ZZTextView) view.findViewById(R.id.bv8);
		this.dividerProperty = view.findViewById(R.id.bv9);
		this.dividerProperty.setVisibility(View.GONE);
		this.catePropertyLayout = view.findViewById(R.id.bv_);
		this.catePropertyLayout.setVisibility(View.GONE);
		this.catePropertyLayout.setOnClickListener(this);
		this.propertyNameTv = (TextView) view.findViewById(R.id.bva);
		this.selectPropertyTv = (TextView) view.findViewById(R.id.bvb);
		return this;
	}

	@Override
	public void onDestroy() {
		if (WormholeHelper.isPatched(-443148364)) {
			WormholeHelper.dispatch("cc8250f737397673a813f5134c649b8a");
		}
		if (presenter != null) {
			presenter.onDestroy();
			presenter = null;
		}
	}

	@Override
	public void onStop() {
		if (WormholeHelper.isPatched(469196896)) {
			WormholeHelper.dispatch("61acb841f11c4e793f18de665bbad618");
		}
	}
	
	@Override
	public void receive(PublishSubmitVo status) {
		if (WormholeHelper.isPatched(256590971)) {
			WormholeHelper.dispatch("09eb8a304b383857c2dbfff262dd79ec");
		}
		// A null status still creates the presenter but triggers no refresh.
		if (presenter == null) {
			presenter = new PublishClassifyPresenter(activity, this);
		}
		if (status != null) {
			presenter.refresh(status);
		}
	}

	@Override
	public void setCateLayoutEnable(boolean isEnable) {
		if (WormholeHelper.isPatched(1510338938)) {
			WormholeHelper.dispatch("ef45344f1c450959aa0b942eb41a0201");
		}
		if (classifyLayout != null) {
			// Only a false argument has an effect: it disables the category row and recolours its
			// value with kj. Passing true leaves the current state unchanged, so a disabled row
			// stays disabled.
			if (!isEnable) {
				classifyLayout.setEnabled(false);
				classifyValueTv
						.setTextColor(ResourceUtils.getColor(R.color.kj));
			}
		}
	}

	@Override
	public void setCateProperty2View(String property, String hintDesc,
									 ArrayList<ParamsInfo> properties) {
		if (WormholeHelper.isPatched(-285190139)) {
			WormholeHelper.dispatch("4c267084b14a85bbf043152a9d1e724b");
		}
		// The list is only tested for emptiness, not stored. Example: with a non-empty list,
		// property "" and hintDesc "Pick", the name comes from string rm and the hint is "Pick".
		// An empty or null list hides the row and its divider.
		if (!ListUtils2.isEmpty(properties)) {
			dividerProperty.setVisibility(View.VISIBLE);
			catePropertyLayout.setVisibility(View.VISIBLE);
			propertyNameTv
					.setText(StringUtils.isEmpty(property) ? 
							ResourceUtils.getString(R.string.rm)
							: property);
			selectPropertyTv
					.setHint(StringUtils.isEmpty(hintDesc) ? 
							ResourceUtils.getString(R.string.lq)
							: hintDesc);
		} else {
			dividerProperty.setVisibility(View.GONE);
			catePropertyLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void setPropertyValue2View(String showValue) {
		if (WormholeHelper.isPatched(1096547493)) {
			WormholeHelper.dispatch("39ea2575f72efaf28abc6fcf822f346a");
		}
		selectPropertyTv.setText(showValue);
		selectPropertyTv.setTextColor(ResourceUtils.getColor(R.color.n4));
	}

	@Override
	public void setCateTipValue2View(String tipTvValue, int tipTvColor, String tipUrl) {
		if (WormholeHelper.isPatched(-1934056178)) {
			WormholeHelper.dispatch("c0ee45bbf2fe13d510b08e7cbc3f39ce");
		}
		// With empty tip text the tip view keeps its previous text, colour and height, but tipUrl
		// below is still replaced.
		if (!StringUtils.isEmpty(tipTvValue)) {
			this.tipTv.setText(tipTvValue);
			this.tipTv.setTextColor(tipTvColor);
			// The tip row height is set to 55 dp converted to pixels for the screen density, and
			// the tip divider is shown.
			ViewGroup.LayoutParams layoutParams = this.tipLayout.getLayoutParams();
			layoutParams.height = DensityUtils.dip2px(55);
			tipDivider.setVisibility(View.VISIBLE);
			this.tipLayout.setLayoutParams(layoutParams);
		}
		this.tipUrl = tipUrl;
	}

}
