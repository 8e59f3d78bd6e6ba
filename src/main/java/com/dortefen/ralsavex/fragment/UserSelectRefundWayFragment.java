/*
 * Lets a buyer pick one of two refund ways for an order, shown inside CommonActivity, which learns
 * which fragment to host from the "fragment_class_name" extra. Callers reach it through the static
 * jumpToUserRefundWaySelectPage or through the router, whose jump builds the same kind of intent
 * from the route extras. On creation the order id and status are read from the host activity's
 * intent and then from any routed arguments. The two refund buttons hand these values to
 * UserRefundFragmentV2 with way 1 or 2 and close this page. Most methods first offer the call to a
 * Robust patch via PatchProxy and return the patch's result when one handles it.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.AppHelper;
import app.router.RouteHelper;

/**
 * The route annotation registers this class with the router for page type "applyRefund" in trade
 * line "order", and as an IRouteJumper it supplies the intent for that route through jump.
 */
@Route(pageType = "applyRefund", tradeLine = "order", action = "jump")
@RouteParam
@NBSInstrumented
public class UserSelectRefundWayFragment extends CommonBaseFragment implements View.OnClickListener , IRouteJumper{

	/**
	 * Robust hotfix hook: stays null until a patch for this class is loaded, and every
	 * PatchProxy.proxy call below passes it so that a patch can take over the method.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@RouteParam(name = "orderId")
	private String orderId;
	/**
	 * 订单状态
	 */
	@Deprecated
	private int orderStatus;

	@Override
	public void initData(Bundle savedInstanceState) {

	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container) {

	}

	private View initView(View view) {
		// If a loaded patch handles this method, its returned view is used and the click listeners
		// below are not wired here.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 15264,
				new Class[]{View.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		// All three buttons share this fragment as their listener, and onClick tells them apart by
		// view id.
		view.findViewById(R.id.d_q).setOnClickListener(this);
		view.findViewById(R.id.d_2).setOnClickListener(this);
		view.findViewById(R.id.y).setOnClickListener(this);
		return view;
	}

	public static void jumpToUserRefundWaySelectPage(Context context, String orderId, long cutoffPrice, int orderStatus,
			boolean isBuyerSendConfirm, boolean isUseRedPackage, boolean isOrderConfirm) {
		// This is a static method, so the patch proxy gets a null target and the static flag set;
		// the booleans are passed boxed as Byte 1 or 0.
		if (PatchProxy.proxy(new Object[]{context, orderId, new Long(cutoffPrice), new Integer(orderStatus),
						new Byte(isBuyerSendConfirm ? (byte) 1 : (byte) 0), new Byte(isUseRedPackage ? (byte) 1 : (byte) 0),
						new Byte(isOrderConfirm ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 15265,
				new Class[]{Context.class, String.class, long.class, int.class, boolean.class, boolean.class, boolean.class},
				void.class).isSupported) {
			return;
		}
		if (context == null) {
			return;
		}
		// The intent names CommonActivity as its host and puts this fragment's canonical class
		// name under "fragment_class_name" for the host to load.
		Intent intent = new Intent(AppHelper.appContext, CommonActivity.class);
		intent.putExtra("fragment_class_name", UserSelectRefundWayFragment.class.getCanonicalName());
		intent.putExtra("ORDER_ID", orderId);
		intent.putExtra("KEY_FOR_PRICE", cutoffPrice);
		intent.putExtra("STATUS", orderStatus);
		// The flags are stored as ints with different encodings: refund type is 0 for
		// buyer-send-confirm and 1 otherwise, while red packet use and order confirm are 1 for
		// true and 2 for false, so (true, false, true) gives 0, 2, 1.
		intent.putExtra("key_for_refund_type", isBuyerSendConfirm ? 0 : 1);
		intent.putExtra("key_for_use_red_package", isUseRedPackage ? 1 : 2);
		intent.putExtra("key_for_order_seller_send", isOrderConfirm ? 1 : 2);
		context.startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15266, new Class[]{View.class},
				void.class).isSupported) {
			return;
		}
		// Instrumentation enter and exit must pair, so every return after this point calls
		// onClickEventExit first.
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		// With no host activity there is nothing to jump from or finish, so the click is dropped.
		if (getActivity() == null) {
			NBSActionInstrumentation.onClickEventExit();
			return;
		}
		switch (v.getId()) {
		case R.id.d_q:
			// Ways 1 and 2 carry the same order id and status; the page finishes right after
			// starting the next one and swaps in its own transition animation.
			UserRefundFragmentV2.jump(getActivity(), orderId, orderStatus, 1,null);
			getActivity().finish();
			getActivity().overridePendingTransition(R.anim.cv, R.anim.d1);
			break;
		case R.id.d_2:
			UserRefundFragmentV2.jump(getActivity(), orderId, orderStatus, 2,null);
			getActivity().finish();
			getActivity().overridePendingTransition(R.anim.cv, R.anim.d1);
			break;
		// This button only closes the page.
		case R.id.y:
			getActivity().finish();
			break;
		default:
			break;
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 15262,
				new Class[]{Bundle.class}, void.class).isSupported) {
			return;
		}
		super.onCreate(savedInstanceState);
		// Intent extras are read first and routed arguments are injected afterwards, so any value
		// the injection writes into the @RouteParam order id replaces the one taken from the
		// intent.
		Intent intent = null;
		if (getActivity() != null) {
			intent = getActivity().getIntent();
		}
		if (intent != null) {
			orderId = intent.getStringExtra("ORDER_ID");
			orderStatus = intent.getIntExtra("STATUS", 0);
		}
		if (getArguments() != null) {
			RouteHelper.injectFromFragment(this);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this,
				changeQuickRedirect, false, 15263, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
				View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
		View view = initView(inflater.inflate(R.layout.a4_, container, false));
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return view;
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15261, new Class[0], void.class).isSupported) {
			return;
		}
		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		NBSFragmentSession.fragmentResumeEnd(this);
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15260, new Class[0], void.class).isSupported) {
			return;
		}
		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(this);
	}

	@Override
	public void onStop() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15267, new Class[0], void.class).isSupported) {
			return;
		}
		super.onStop();
		// Finishing on stop means the page does not stay in the back stack once another screen
		// covers it or the app goes to the background.
		if (getActivity() != null) {
			getActivity().finish();
		}
	}

	@Override
	public Intent jump(Context context, RouteBus routeBus) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false,
				15268, new Class[]{Context.class, RouteBus.class}, Intent.class);
		if (result.isSupported) {
			return (Intent) result.result;
		}
		// Copies all route extras as given onto an intent that hosts this fragment in
		// CommonActivity; the caller is left to start it.
		Intent intent = new Intent(AppHelper.appContext, CommonActivity.class);
		intent.putExtra("fragment_class_name", UserSelectRefundWayFragment.class.getCanonicalName());
		intent.putExtras(routeBus.extras);
		return intent;
	}
}
