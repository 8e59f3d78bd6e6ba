/*
 * Shows an order's price breakdown and the amount actually paid. The OrderDetailVo comes from
 * newInstance or refreshFragment and is kept in a field; refresh binds its price structure rows
 * into mPriceLayout through a PriceListBinder and writes the paid amount and its caption. refresh
 * does nothing until onCreateView has created the binder and looked up the views, and onCreateView
 * then calls it, so an order given earlier is drawn once the view exists.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.order.detail.PriceListBinder;
import app.util.PriceFormatter;

/**
 * Description:订单价格结构
 */
@NBSInstrumented
public class PriceStructureFragment extends BaseFragment implements View.OnClickListener {
	/**
	 * Held in a field, not in the arguments bundle; while null, refresh draws nothing and clicks
	 * end early.
	 */
	private OrderDetailVo vo;
	public static ChangeQuickRedirect changeQuickRedirect;
	private LinearLayout mPriceLayout;
	private TextView mOrderPrice;
	private TextView mOrderPayPriceTitle;
	/**
	 * Created in onCreateView; while it is null, refresh treats the view as not ready.
	 */
	private PriceListBinder mPriceProxy;

	public static PriceStructureFragment newInstance(OrderDetailVo vo) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, null, changeQuickRedirect, true, 14473, new Class[]{OrderDetailVo.class}, PriceStructureFragment.class);
		if (result.isSupported) {
			return (PriceStructureFragment) result.result;
		}
		PriceStructureFragment fragment = new PriceStructureFragment();
		// Stored directly on the instance rather than in the arguments.
		fragment.vo = vo;
		return fragment;
	}

	public void refreshFragment(OrderDetailVo vo) {
		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 14476, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// Replaces the order even before the view exists; refresh then returns early and
		// onCreateView draws it later.
		this.vo = vo;
		refresh();
	}

	private void refresh() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14477, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Also needs an attached activity, which bindPriceItems receives.
		if (vo == null || mPriceProxy == null || getActivity() == null) {
			return;
		}
		mPriceProxy.bindPriceItems(mPriceLayout, vo.getPriceStructure(), getActivity());
		mOrderPrice.setText(PriceFormatter.formatSpannedDecimal(vo.getActualPayMoney_f(), 10, 16));
		// The caption is the order's description followed by a full-width colon.
		mOrderPayPriceTitle.setText(vo.getActualPayMoneyDesc() + "：");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14474, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onCreate(savedInstanceState);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14475, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
		View root = inflater.inflate(R.layout.a2n, container, false);
		// initView returns the view unchanged, so root stays the inflated layout.
		root = initView(root);
		mPriceLayout = (LinearLayout) root.findViewById(R.id.au7);
		mOrderPrice = (TextView) root.findViewById(R.id.csn);
		mOrderPayPriceTitle = (TextView) root.findViewById(R.id.cw8);
		mPriceProxy = new PriceListBinder();
		// Draws the order that newInstance or an earlier refreshFragment stored.
		refresh();
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return root;
	}


	private View initView(View view) {
		return view;
	}

	@Override
	public void onClick(View view) {
		if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 14478, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(view);
		AutoTrackClick.INSTANCE.autoTrackOnClick(view);
		// With no order the click ends here; otherwise the switch has only a default branch, so a
		// click does nothing beyond the tracking calls, and each path calls onClickEventExit.
		if (null == vo) {
			NBSActionInstrumentation.onClickEventExit();
			return;
		}
		switch (view.getId()) {
			default:
				break;
		}
		NBSActionInstrumentation.onClickEventExit();
	}


	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14471, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The NBSFragmentSession begin and end calls bracket the superclass call, as in onResume.
		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(this);
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14472, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		NBSFragmentSession.fragmentResumeEnd(this);
	}
}
