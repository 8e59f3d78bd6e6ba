/*
 * Shows an order's price breakdown, the amount actually paid with its label, and up to two action
 * buttons built from the order's middle operation list. The order arrives through newInstance or
 * refreshFragment and is kept in one field. onCreateView finds the views and then calls refresh,
 * which draws only once both the order and the views exist. dealContactButtons sets the buttons,
 * the separator and their container first, and refreshContactButtons may then hide the second
 * button, so that order of calls decides what stays visible.
 */
package com.dortefen.ralsavex.fragment.trade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.ralsavex.baselib.interfaces.order.BaseBtnDealer;

import app.order.button.OrderBtnDealerFactory;
import app.util.LegoUtils2;
import app.util.PriceFormatter;
import app.order.detail.PriceListBinder;

import java.util.ArrayList;

/**
 * 订单价格信息
 */
@NBSInstrumented
public class PriceItemFragment extends BaseFragment {
	/**
	 * Patch hook read by every PatchProxy.proxy guard in this class; when a guard reports
	 * isSupported, the method skips its body and, where it returns a value, returns the patched
	 * result.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	private View mOperateLayout;//操作按钮容器
	private View mOperateBtn1;//按钮1
	private View mOperateBtn2;//按钮2
	private View mSeparateView;
	private LinearLayout mPriceLayout;//价格表容器
	private TextView mOrderPrice;//实付金额
	private TextView mOrderPayPriceTitle;//实付金额title
	/**
	 * Created anew in initView each time the view is built, so it never outlives the layout it
	 * fills.
	 */
	private PriceListBinder mPriceProxy;

	private SimpleDraweeView mBtnIcon1;
	private SimpleDraweeView mBtnIcon2;
	private TextView mBtnText1;
	private TextView mBtnText2;

	/**
	 * Order being shown; it may be null, in which case refresh draws nothing.
	 */
	private OrderDetailVo vo;

	private void initView(View root) {
		if (PatchProxy.proxy(new Object[]{root}, this, changeQuickRedirect, false, 21777, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}

		mPriceLayout = root.findViewById(R.id.au7);
		mOrderPrice = root.findViewById(R.id.csn);
		mOrderPayPriceTitle = root.findViewById(R.id.cw8);
		mPriceProxy = new PriceListBinder();

		mOperateLayout = root.findViewById(R.id.cqg);
		mSeparateView = root.findViewById(R.id.e0d);
		mOperateBtn1 = root.findViewById(R.id.pn);
		mOperateBtn2 = root.findViewById(R.id.po);

		mBtnIcon1 = root.findViewById(R.id.qu);
		mBtnIcon2 = root.findViewById(R.id.qv);

		mBtnText1 = root.findViewById(R.id.sf);
		mBtnText2 = root.findViewById(R.id.sg);
	}

	public static PriceItemFragment newInstance(OrderDetailVo vo) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, null, changeQuickRedirect, true, 21780, new Class[]{OrderDetailVo.class}, PriceItemFragment.class);
		if (result.isSupported) {
			return (PriceItemFragment) result.result;
		}
		PriceItemFragment fragment = new PriceItemFragment();
		fragment.vo = vo;
		return fragment;
	}

	private void refresh() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21779, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// A null mPriceLayout means onCreateView has not run yet, so refreshFragment called early
		// only stores the order, and onCreateView draws it later.
		if (vo != null && mPriceLayout != null) {
			mPriceProxy.bindPriceItems(mPriceLayout, vo.getPriceStructure(), getActivity());
			mOrderPrice.setText(PriceFormatter.formatSpannedDecimal(vo.getActualPayMoney_f(), 13, 16));
			// The description gets a full-width colon appended, so a blank description still shows
			// the colon.
			mOrderPayPriceTitle.setText(vo.getActualPayMoneyDesc() + "：");
			refreshContactButtons();

		}
	}

	/**
	 * Both buttons are rebuilt from the middle operation list. Then, for a buyer on a
	 * follow-public-number order, or when isHideContract is set, the second button is hidden.
	 */
	private void refreshContactButtons() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21781, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (vo == null) {
			return;
		}
		dealContactButtons();
		// These checks run after dealContactButtons so they override the visibility it just set;
		// the container stays visible if button 1 is shown.
		if (vo.isFollowPublicNumberOrder() && vo.isBuyer() && mOperateBtn2 != null) {
			mOperateBtn2.setVisibility(View.GONE);
			mSeparateView.setVisibility(View.GONE);
		}
		if (vo.isHideContract() && mOperateBtn2 != null) {
			mOperateBtn2.setVisibility(View.GONE);
			mSeparateView.setVisibility(View.GONE);
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 21776, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		// Instrumentation begin and end calls bracket view creation, so the inflate and first
		// refresh fall inside the measured span.
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
		View root = inflater.inflate(R.layout.a2o, container, false);
		initView(root);
		refresh();

		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return root;
	}

	public void refreshFragment(OrderDetailVo vo) {
		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 21778, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
			return;
		}
		this.vo = vo;
		refresh();
	}

	private void dealContactButtons() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21782, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		TempBaseActivity activity = (TempBaseActivity) getActivity();
		// Precondition: the host activity must be a TempBaseActivity, or this cast throws.
		ArrayList<BaseBtnDealer> buttons = OrderBtnDealerFactory.createDealers(activity, vo.getMiddleOperationList(), null, vo, true);
		// On a null list, the whole container is hidden and the individual buttons keep whatever
		// state they had before.
		if (buttons == null) {
			mOperateLayout.setVisibility(View.GONE);
			return;
		}
		// Both buttons are reset to GONE first, so a refresh that yields fewer dealers hides
		// buttons left from an earlier call; dealers past the second are ignored.
		mOperateBtn1.setVisibility(View.GONE);
		mOperateBtn2.setVisibility(View.GONE);
		if (buttons.size() > 0) {
			// One trace event is sent per shown button, carrying that dealer's id.
			LegoUtils2.sendTraceWithParam("PAGEORDER", "otherSideButtonShow", "operateId", buttons.get(0).getId());
			mOperateBtn1.setVisibility(View.VISIBLE);
			mBtnText1.setText(buttons.get(0).getBtnText());
			// The dealer itself is the click listener, so the click behaviour lives in the dealer,
			// not in this fragment.
			mOperateBtn1.setOnClickListener(buttons.get(0));
		}
		if (buttons.size() > 1) {
			LegoUtils2.sendTraceWithParam("PAGEORDER", "otherSideButtonShow", "operateId", buttons.get(1).getId());
			mOperateBtn2.setVisibility(View.VISIBLE);
			mBtnText2.setText(buttons.get(1).getBtnText());
			mOperateBtn2.setOnClickListener(buttons.get(1));
		}
		// Example: one dealer shows button 1 only, so the container is shown and the separator
		// hidden; two dealers show the separator too; zero dealers hide the container.
		if (mOperateBtn1.getVisibility() == View.GONE && mOperateBtn2.getVisibility() == View.GONE) {
			mOperateLayout.setVisibility(View.GONE);
		} else if (mOperateBtn1.getVisibility() != View.GONE && mOperateBtn2.getVisibility() != View.GONE) {
			mOperateLayout.setVisibility(View.VISIBLE);
			mSeparateView.setVisibility(View.VISIBLE);
		} else {
			mOperateLayout.setVisibility(View.VISIBLE);
			mSeparateView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21775, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		// Same instrumentation bracket as in onCreateView, here around the superclass resume.
		NBSFragmentSession.fragmentResumeBegin(this);

		super.onResume();

		NBSFragmentSession.fragmentResumeEnd(this);
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21774, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		NBSFragmentSession.fragmentStartBegin(this);

		super.onStart();

		NBSFragmentSession.fragmentStartEnd(this);
	}

}
