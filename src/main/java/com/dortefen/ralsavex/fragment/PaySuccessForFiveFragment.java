/*
 * Shows a payment-success screen whose content starts hidden until showSuccesView reveals it. Its
 * two actions depend on the PayExtDataVo passed to setInfoView. onCreateView inflates the layout
 * and calls initView, which binds the views and makes this fragment their click listener. onClick
 * then dispatches to back, which only posts a PayExtVo event with the stored extra data, or to
 * enterOrderInfo, which routes to the order detail page. If setInfoView has not run first, the
 * event carries null and the order jump is skipped.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.vo.PayExtDataVo;
import com.dortefen.ralsavex.vo.PayResultVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZScrollView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.event.PayExtVo;
import app.event2.EventProxy;
import common2.DebugLog;
import app.router.RouteHelper;
import app.util.impl.UtilRegistry;
import app.main.core.util.AppHelper;

@NBSInstrumented
public class PaySuccessForFiveFragment extends BaseFragment implements View.OnClickListener {

	/**
	 * Every method first asks PatchProxy about its numeric id; when isSupported is true, the
	 * redirected code has run and the body here is skipped.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	private ZZImageView mBackButt;
	private ZZTextView mTitle;
	private ZZScrollView mSuccessLayout;
	private TextView mRedPacketTip;
	private TextView mPublicAccountTips;
	private ZZLinearLayout mBottomBar;
	private Button mCheckOrder;
	private PayResultVo mPayResultVo;
	/**
	 * Holds the order id for enterOrderInfo and the payload for back; it stays null until
	 * setInfoView gets a non-null value.
	 */
	private PayExtDataVo extDataVo;

	private void initView(View view) {
		if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 14299, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		mBackButt = (ZZImageView) view.findViewById(R.id.jo);
		mTitle = (ZZTextView) view.findViewById(R.id.dh);
		mSuccessLayout = (ZZScrollView) view.findViewById(R.id.e9w);
		mRedPacketTip = (TextView)view.findViewById(R.id.b9g);
		// Both tips are parsed as HTML from resource strings, so any markup in them is rendered
		// rather than shown as text.
		mRedPacketTip.setText(UtilRegistry.getStringUtil().fromHtml(AppHelper.getString4(R.string.b8h)));
		mPublicAccountTips = (TextView)view.findViewById(R.id.b9f);
		mPublicAccountTips.setText(UtilRegistry.getStringUtil().fromHtml(AppHelper.getString4(R.string.b62)));
		mBottomBar = (ZZLinearLayout) view.findViewById(R.id.n8);
		mCheckOrder = (Button) view.findViewById(R.id.b9c);

		mBackButt.setOnClickListener(this);
		mCheckOrder.setOnClickListener(this);
		mTitle.setText(getString(R.string.av5));
		// The content and bottom bar start hidden; only showSuccesView makes them visible and
		// replaces this title.
		mSuccessLayout.setVisibility(View.GONE);
		mBottomBar.setVisibility(View.GONE);
	}

	public void onBackPressed() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 14302, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		// The system back key takes the same path as the on-screen back icon, so both post the
		// same event.
		back();
	}

	/**
	 * Call only after onCreateView, because these three views are assigned in initView and are
	 * null before it.
	 */
	public void showSuccesView() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 14301, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		mTitle.setText(AppHelper.getString4(R.string.av6));
		mSuccessLayout.setVisibility(View.VISIBLE);
		mBottomBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14300, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
        NBSActionInstrumentation.onClickEventEnter(v);
        com.ralsavex.autotrack.sdk.AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		// Ids other than the two cases fall through and are only tracked.
		switch (v.getId()) {
			case R.id.jo:
				back();
				break;
			case R.id.b9c:
				// 进入订单详情
				enterOrderInfo();
				break;
		}
        NBSActionInstrumentation.onClickEventExit();
	}

	private void back() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 14303, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		// Nothing is finished or popped here; leaving the screen is up to whoever handles the
		// posted PayExtVo, and extData may be null.
		PayExtVo eventMessage = new PayExtVo();
		eventMessage.extData = extDataVo;
		EventProxy.postEvent(eventMessage);
	}

	private void enterOrderInfo() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 14304, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		// Both checks fail silently: with no extra data or no hosting activity, the click does
		// nothing.
		if (extDataVo != null && getZZActivity() != null) {
			DebugLog.info("asdf", "进入订单详情页 orderId:" + extDataVo.getOrderId());
			RouteHelper.newJumpRouteBus()
					.setTradeLine("core")
					.setPageType("orderDetail")
					.setAction("jump")
					.putString("orderId", extDataVo.getOrderId()).jump3(getZZActivity());
		}
	}

	/**
	 * A null argument is ignored, so an earlier value survives instead of being cleared;
	 * setPayResult behaves the same way.
	 */
	public void setInfoView(PayExtDataVo extDataVo) {
		if (extDataVo == null) {
			return;
		}
		this.extDataVo = extDataVo;
	}

	public void setPayResult(PayResultVo mPayResultVo) {
		if (mPayResultVo == null) {
			return;
		}
		this.mPayResultVo = mPayResultVo;
	}

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14297, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The NBS calls wrap super so the instrumentation agent can time the step, as in onStart
        // and onCreateView.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14296, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14298, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
		// The view is inflated with attachToRoot false, and initView must run before it is
		// returned so that the fields are set.
		View view = inflater.inflate(R.layout.a31, container, false);
		initView(view);
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return view;
	}
}
