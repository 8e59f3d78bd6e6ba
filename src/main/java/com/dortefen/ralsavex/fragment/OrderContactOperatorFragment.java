/*
 * Shows a user picture and nickname taken from an OrderDetailVo, plus up to two action buttons
 * built from the order's middle operation list. newInstance stores vo; onCreateView inflates the
 * layout, and initView finds the views and calls refresh, which binds the picture and name and
 * then hands button building to dealRightBtn. refreshFragment swaps in a new vo and runs refresh
 * again; before the view exists the view fields are still null, so it only stores the value. A tap
 * on the picture or name goes through onClick to gotoHomePage, which navigates to vo's user link.
 * Every method first asks PatchProxy, and when the result is supported it returns that result and
 * skips its own body.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.constant.ConstantOrderData;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.baselib.interfaces.order.BaseBtnDealer;
import com.ralsavex.uilib.util.UIImageUtils;

import app.order.button.OrderBtnDealerFactory;
import app.router.RouteHelper;
import app.util.AppHelper;
import app.util.LegoUtils2;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass. Use the
 * {@link OrderContactOperatorFragment#newInstance} factory method to create an
 * instance of this fragment.
 */
@NBSInstrumented
public class OrderContactOperatorFragment extends BaseFragment implements
		View.OnClickListener {
	/**
	 * Shared by every PatchProxy.proxy call in this class; each call passes its own int id, so
	 * redirects are told apart by that id.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * These constants are read from AppHelper.appContext when the class is first initialized, so that
	 * context must already be set before anything touches this class.
	 */
	private static final String CONTACT_BUYER = AppHelper.appContext.getString(R.string.ud);
	private static final String CONTACT_SELLER = AppHelper.appContext.getString(R.string.ug);
	private static final String CONTACT_YOUPIN_SELLER = AppHelper.appContext.getString(R.string.uj);
	private static final String CALL_YOUPIN_PHONE = AppHelper.appContext.getString(R.string.nl);
	private static final String IS_YOUPIN_ORDER = AppHelper.appContext.getString(R.string.ad8);
	private View mDivideLine;
	private SimpleDraweeView mHeaderView;
	private TextView mUserNameView;
	private TextView mCallPhoneView;
	/**
	 * First and second action buttons. dealRightBtn fills index 0 of the dealer list into
	 * mOperateBtnRight0 and index 1 into mOperateBtnRight1.
	 */
	private TextView mOperateBtnRight0;
	private TextView mOperateBtnRight1;
	private SimpleDraweeView mLogisticsTip;
	private PopupWindow popupWindow;
	/**
	 * 订单主体
	 */
	private OrderDetailVo vo;

	/**
	 * 配置fragment view
	 * @param view
	 * @return
	 */
	private View initView(View view) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 14112,
				new Class[]{View.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		// The findViewById calls must run before refresh, because refresh and dealRightBtn skip
		// any view that is still null.
		mOperateBtnRight1 = (TextView) view.findViewById(R.id.cqc);
		mOperateBtnRight0 = (TextView) view.findViewById(R.id.cqb);
		//头像
		mHeaderView = (SimpleDraweeView) view.findViewById(R.id.cr1);
		//昵称
		mUserNameView = (TextView) view.findViewById(R.id.cr2);
		// Draws whatever vo newInstance stored, as soon as the views exist.
		refresh();
		return view;
	}

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14107, new Class[0], void.class).isSupported) {
            return;
        }
        // The begin and end calls bracket super.onStart, so the measured span includes the
        // superclass work. onResume and onCreateView follow the same pattern.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14108, new Class[0], void.class).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

	/**
	 * 处理右面的两个按钮
	 */
	private void dealRightBtn() {
		// Asks OrderBtnDealerFactory for dealers built from vo's middle operation list and binds
		// at most two of them. Any dealers past index 1 are not shown. vo must be non-null;
		// refresh checks it before calling here.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14114, new Class[0], void.class).isSupported) {
			return;
		}
		// Before onCreateView both buttons are null, so no dealers are built at all.
		if (mOperateBtnRight0 != null && mOperateBtnRight1 != null) {
			//构建需要显示的按钮
			ArrayList<BaseBtnDealer> baseBtnDealers = OrderBtnDealerFactory.createDealers(
					(TempBaseActivity) getActivity(), vo.getMiddleOperationList(), null, vo,
					true);

			if (baseBtnDealers == null) {
				mOperateBtnRight0.setVisibility(View.GONE);
				mOperateBtnRight1.setVisibility(View.GONE);
				return;
			} else {
				// Both buttons are hidden on either branch, so a button left visible by an earlier
				// refresh is cleared. For example, two dealers last time and one now leaves only
				// mOperateBtnRight0 visible. A null list returns with both hidden.
				mOperateBtnRight0.setVisibility(View.GONE);
				mOperateBtnRight1.setVisibility(View.GONE);
			}

			if (0 < baseBtnDealers.size()){
				// Each button that is shown sends an "otherSideButtonShow" trace with its dealer's
				// id. The dealer is also set as the click listener, so the dealer handles the tap.
				LegoUtils2.sendTraceWithParam("PAGEORDER", "otherSideButtonShow",
						"operateId", baseBtnDealers.get(0).getId());
				mOperateBtnRight0.setVisibility(View.VISIBLE);
				mOperateBtnRight0.setText(baseBtnDealers.get(0).getBtnText());
				mOperateBtnRight0.setOnClickListener(baseBtnDealers.get(0));
			}

			if (1 < baseBtnDealers.size()) {
				LegoUtils2.sendTraceWithParam("PAGEORDER", "otherSideButtonShow",
						"operateId", baseBtnDealers.get(1).getId());
				mOperateBtnRight1.setVisibility(View.VISIBLE);
				mOperateBtnRight1.setText(baseBtnDealers.get(1).getBtnText());
				mOperateBtnRight1.setOnClickListener(baseBtnDealers.get(1));
			}
		}
	}

	/**
	 * 打开用户主页
	 */
	private void gotoHomePage() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14118, new Class[0], void.class).isSupported) {
			return;
		}
		// Does nothing without a vo. Otherwise it parses the user link string into a route and
		// navigates from the current activity.
		if(vo != null){
			RouteHelper.parseRouteBusFromString(vo.getUserLink()).navigate(getActivity());
		}
	}

	public OrderContactOperatorFragment() {
		// Required empty public constructor
	}

	public static OrderContactOperatorFragment newInstance(OrderDetailVo vo) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, null, changeQuickRedirect, true, 14109,
				new Class[]{OrderDetailVo.class}, OrderContactOperatorFragment.class);
		if (result.isSupported) {
			return (OrderContactOperatorFragment) result.result;
		}
		OrderContactOperatorFragment fragment = new OrderContactOperatorFragment();
		// vo is held only on the instance field; the views are filled from it once onCreateView
		// runs.
		fragment.vo = vo;
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14110,
				new Class[]{Bundle.class}, void.class).isSupported) {
			return;
		}
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this,
				changeQuickRedirect, false, 14111,
				new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.xy, container,
				false);
		view = initView(view);
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14117, new Class[]{View.class},
				void.class).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		// refresh registers this fragment as the listener on exactly these two views. Both ids
		// lead to the same home-page navigation.
		switch (v.getId()) {
			case R.id.cr1:
			case R.id.cr2:
				gotoHomePage();
				break;

			default:
				break;
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	/**
	 * 更新数据
	 */
	private void refresh() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14113, new Class[0], void.class).isSupported) {
			return;
		}
		// With no vo, the views keep their previous contents and the buttons are left untouched.
		if (null == vo) {
			return;
		}
		if (null != mHeaderView) {
			mHeaderView.setOnClickListener(this);
			UIImageUtils.loadImageNoAutoPlay(mHeaderView,vo.getUserPic());
		}
		if (null != mUserNameView) {
			mUserNameView.setOnClickListener(this);
			mUserNameView.setText(vo.getUserNickName());
		}

		// The second button is hidden when the order is both a follow-public-number order and the
		// viewer is the buyer, or when vo reports isHideContract.
		if(vo.isFollowPublicNumberOrder() && vo.isBuyer()){
			if(mOperateBtnRight1 != null){
				mOperateBtnRight1.setVisibility(View.GONE);
			}
		}
		if (vo.isHideContract()){
			if(mOperateBtnRight1 != null){
				mOperateBtnRight1.setVisibility(View.GONE);
			}
		}
		// 处理右面的两个按钮
		dealRightBtn();
	}

	public void refreshFragment(OrderDetailVo vo) {
		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 14116,
				new Class[]{OrderDetailVo.class}, void.class).isSupported) {
			return;
		}
		// A null vo is stored, but refresh then returns early, so the display stays as it was.
		this.vo = vo;
		refresh();
	}

	/**
	 * @return 是否需要显示申请物流
	 */
	private boolean needShowApplyLogistics() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14115,
				new Class[0], boolean.class);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		if (vo == null){
			return false;
		}
		// True only for the SELLER_HAS_PAY and SELLER_HAS_PAY_ASK_FOR_REFUND states, compared by
		// ordinal. A null vo gives false.
		return vo.getState().ordinal() == ConstantOrderData.OrderState.SELLER_HAS_PAY.ordinal() || vo.getState().ordinal() == ConstantOrderData.OrderState.SELLER_HAS_PAY_ASK_FOR_REFUND.ordinal();
	}
}
