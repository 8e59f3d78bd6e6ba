/*
 * Lets a buyer enter the return shipment for an order: a tracking number that is typed or scanned,
 * a courier that is picked from a list, recognized from the number or typed in, and up to 10
 * photos. When the number field loses focus or the keyboard closes, a ServiceRequest is posted,
 * and its reply may fill in the courier. The isChoose flag stops such replies from overriding a
 * courier already chosen or a submit in progress. Submitting validates the fields, marks the
 * activity busy and uploads pictures; onPicUploadComplete validates again and posts a
 * BuyerReturnEvent. eventCallBackMainThread handles both replies: it clears busy, shows errors or
 * a changed-status dialog, or broadcasts the new order detail and closes the page.
 */
package com.dortefen.ralsavex.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CaptureActivity;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.components.ImageSelectView;
import com.dortefen.ralsavex.constant.ConstantOrderData;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.view.MaxCharNumbersInputFilter;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.order.ExpressCompanyResultVo;
import com.dortefen.ralsavex.vo.order.ExpressCompanyVo;
import com.dortefen.ralsavex.vo.order.LogisticsCompanyVo;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.order.model.OrderEvent;
import app.order.model.ServiceRequest;
import app.order.model.BuyerReturnEvent;
import app.order.model.OrderStatusHolder2;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.util.PreferenceStore;
import app.util.AppHelper;
import app.util.TextInputFilter;
import app.util.TextSpanUtils;
import app.toast.Toaster;
import app.toast.ToastStyle;

import java.util.List;

/**
 * 买家退货物流方向界面
 *
 */
@NBSInstrumented
public class OrderBuyerReturnFragment extends CommonPicSelectFragment {

	/**
	 * Returned by getTypeWhenEnterTakePicPage when the take-picture page is entered.
	 */
	public static final int TAKE_PIC_TYPE = 9;
	public static final String KEY_ORDER_STATUS = "key_for_order_status";
	public View mCompanyEtDivideLine;
	public ZZTextView mTipView;

	private ZZEditText mEditView;
	public String mCompany;

	private ZZImageView mCaptureBtn;
	private ZZTextView mSubmtBtn;
	private ZZRelativeLayout mSelectCompanyView;
	public PopupWindow tipPop;
	private TextView mCompanyView;
	public ZZEditText mCompanyEditText;
	private String mOrderNumber;
	/**
	 * Last tracking number sent for courier recognition; a new request goes out only when the
	 * number differs from this one.
	 */
	private String lastRequestNumber = "";
	private TextView mCompanyRightIcon;
	private ZZTextView warningTipsTv;
	/**
	 * Order status passed in the arguments, compared with the status the server returns on error.
	 */
	private int mStatus;

	/**
	 * False only after a recognition request is sent; true once a courier is set or submit is
	 * pressed, and while true, recognition replies are ignored.
	 */
	private boolean isChoose = false;

	/**
	 * Shown when the server reports a status other than the one this page opened with. Confirming
	 * posts an order refresh for mOrderNumber, clears the holder status through finishRefundDetail
	 * and closes the page. Without an activity, no dialog is shown.
	 */
	private void changeOrderState(String errMsg) {
		FragmentActivity activity = getActivity();
		if (activity == null) return;
		MenuFactory.showMiddleSingleTextSingleButtonMenu(activity, TextSpanUtils.isNullOrEmptyString(errMsg)?"操作失败，订单有最新状态":errMsg, ConstantOrderData.tipText, new MenuModuleCallBack() {
			@Override
			public void callback(MenuCallbackEntity cbe) {
				EventProxy.postEvent(new OrderEvent(mOrderNumber, ""));
				finishRefundDetail();
				finishActivity();
			}
			@Override
			public void callback(MenuCallbackEntity cbe, int index) {

			}
		});
	}

	/**
	 * Success path, reached only when the reply has a zero code and carries an order detail. It
	 * broadcasts the detail, then a holder whose status field carries the order number. It closes
	 * the page after the server message is acknowledged, or right after a success toast when there
	 * is no message.
	 */
	private void dealSuccessReturnCallback(CallbackEvent event) {
		BuyerReturnEvent targetEvent = (BuyerReturnEvent) event;
		EventProxy.postEvent(new OrderEvent(targetEvent.orderDetail));
		OrderStatusHolder2 orderHolder2 = new OrderStatusHolder2();
		orderHolder2.status = mOrderNumber;
		EventProxy.postEvent(orderHolder2);

		if (!TextSpanUtils.isNullOrEmptyString(targetEvent.msg)) {
			MenuFactory.showMiddleSingleTextSingleButtonMenu(getActivity(), targetEvent.msg, "我知道了", new MenuModuleCallBack() {
				@Override
				public void callback(MenuCallbackEntity cbe) {
					// Both buttons close the page; isAdded guards against the fragment having been
					// detached while the dialog was open.
					if (isAdded()) {
						getActivity().finish();
					}
				}
				@Override
				public void callback(MenuCallbackEntity cbe, int what) {
					if (isAdded()) {
						getActivity().finish();
					}
				}
			});
		}else {
			Toaster.makeWithStyle(getString(R.string.bdz), ToastStyle.SUCCESS).show();
			if (isAdded()) {
				getActivity().finish();
			}
		}
	}


	/**
	 * Posts a holder with a null status, unlike the success path, which sets it to the order
	 * number.
	 */
	private void finishRefundDetail() {
		OrderStatusHolder2 holder2 = new OrderStatusHolder2();
		holder2.status = null;
		EventProxy.postEvent(holder2);
	}

	private void initTipViewData() {
		new SendGoodsTipLoadTask(this).execute();
	}

	/**
	 * Opens this page inside CommonActivity, naming the fragment by class name; the id and status
	 * extras use the keys that onCreate reads back from the arguments. A null activity does
	 * nothing; a null order id is passed through.
	 */
	public static void jumpToOrderBuyerReturnPage(Activity activity, @Nullable String orderId, int orderStatus) {
		if(activity == null){
			return;
		}
		Intent intent = new Intent(activity, CommonActivity.class);
		intent.putExtra("fragment_class_name", OrderBuyerReturnFragment.class.getCanonicalName());
		intent.putExtra("key_for_order_id", orderId);
		intent.putExtra("key_for_order_status", orderStatus);
		activity.startActivity(intent);
	}

	/**
	 * Error path: a nonzero server status that differs from mStatus means the order has moved on,
	 * so the page closes via changeOrderState. For example, mStatus 3 with server 5 closes the
	 * page, while server 0 or 3 only shows the message, or a default string, in a dialog whose
	 * buttons do nothing.
	 */
	private void notifyUserErrorCode(CallbackEvent event) {
		BuyerReturnEvent deliverGoodEvent = (BuyerReturnEvent) event;
		int clientStatus = mStatus;
		int serverStatus = deliverGoodEvent.status;
		boolean statusChange = serverStatus != 0 && serverStatus != clientStatus;
		if (statusChange) {
			changeOrderState(event.getErrMsg());
			return;
		}
		MenuFactory.showMiddleSingleTextSingleButtonMenu(getActivity(), TextSpanUtils.isNullOrEmptyString(event.getErrMsg()) ? getString(R.string.bdq) : event.getErrMsg(), "我知道了", new MenuModuleCallBack() {
			@Override
			public void callback(MenuCallbackEntity cbe) {

			}

			@Override
			public void callback(MenuCallbackEntity cbe, int what) {

			}
		});
	}

	/**
	 * Deduplicates against the last requested number, so focus loss and repeated keyboard-closed
	 * layout passes post one request per distinct number. Sending clears isChoose so the reply may
	 * fill in the courier.
	 */
	private void requestExpressCompanyByNumber(String targetStr) {
		if (!TextSpanUtils.equalsText(lastRequestNumber, targetStr)) {
			lastRequestNumber = targetStr;
			isChoose = false;
			ServiceRequest sr = new ServiceRequest();
			// The order number travels in orderId and the typed number in logisticsNum.
			sr.orderId = mOrderNumber;
			sr.logisticsNum = targetStr;
			sr.setCallBack(this);
			EventProxy.postModuleEvent(sr);
		}
	}

	/**
	 * Request code 1 is handled in onActivityResult.
	 */
	private void selectCompany() {
		if (getActivity() != null) {
			Intent intent = new Intent(getActivity(), CommonActivity.class);
			intent.putExtra("fragment_class_name", LogisticsCompanyFragment.class.getCanonicalName());
			startActivityForResult(intent, 1);
		}
	}

	/**
	 * Built once pictures are uploaded; the tracking number is sent untrimmed, the typed courier
	 * name is trimmed, and the picture URLs come from getPicUrl.
	 */
	private void sendReturnReq() {
		BuyerReturnEvent event = new BuyerReturnEvent();
		event.orderId = mOrderNumber; // 设置订单id
		event.isAllowed = 0;// 设置请求类型
		event.setRequestQueue(getRequestQueue());
		event.setCallBack(this);
		event.logisticsCompany = mCompany;
		if (mEditView != null) {
			event.logisticsNumber = mEditView.getText().toString();
		}
		event.returnPics = getPicUrl();
		if(mCompanyEditText != null){
			event.editLogisticsCompany = mCompanyEditText.getText().toString().trim();
		}
		EventProxy.postModuleEvent(event);
	}

	private void setBackBtnListener() {
		findViewById(R.id.cca).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isAdded()) {
					getActivity().finish();
				}
			}
		});
	}

	/**
	 * Runs on every global layout pass. When the visible frame's bottom equals the root view's
	 * height, the keyboard takes no space and the current number is sent for recognition. For
	 * example, a root of 2000 and a frame bottom of 1200 while typing gives 800, so no request is
	 * sent.
	 */
	private void setKeyBoadDismissListener() {
		mView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				Rect r = new Rect();
				mView.getWindowVisibleDisplayFrame(r);
				int screenHeight = mView.getRootView().getHeight();
				int heightDifference = screenHeight - (r.bottom);
				boolean visible = heightDifference == 0;
				if (visible) {
					requestExpressCompanyByNumber(mEditView.getText().toString());
				}
			}
		});
	}

	/**
	 * disHiden is true for a recognized courier, which puts marker text in the right icon, and
	 * false for one picked from the list, which clears that text. If both code and shown name are
	 * unchanged, it returns before the marker or text is updated. The extra courier name field is
	 * shown only when the code equals one resource string.
	 */
	private void setLogisticsCompany(String companyShowName, String companyCode, boolean disHiden) {
		isChoose = true;
		warningTipsTv.setVisibility(View.GONE);
		if (!disHiden) {
			mCompanyRightIcon.setText("");
		}
		if(companyCode.equals(mCompany) && companyShowName.equals(mCompanyView.getText().toString())) return;
		if (disHiden) {
			mCompanyRightIcon.setText(AppHelper.getString4(R.string.aq8));
		}
		mCompanyView.setText(companyShowName);
		mCompany = companyCode;
		if(mCompanyEtDivideLine != null && mCompanyEditText != null){
			if(AppHelper.getString4(R.string.b7a).equals(companyCode)){
				mCompanyEtDivideLine.setVisibility(View.VISIBLE);
				mCompanyEditText.setVisibility(View.VISIBLE);
			}else {
				mCompanyEtDivideLine.setVisibility(View.GONE);
				mCompanyEditText.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Setting isChoose first keeps a recognition reply that arrives during submission from
	 * changing the courier.
	 */
	private void submitLogisticsInfo() {
		isChoose = true;
		if (lackContentFill()) {
			return;
		}
		deliverGood();
	}

	/**
	 * Validates again so callers that skip submitLogisticsInfo are also checked; busy is set only
	 * when the host is a TempBaseActivity, and the BuyerReturnEvent reply clears it.
	 */
	public void deliverGood() {
		if (lackContentFill()) {
			return;
		}

		if( getActivity() instanceof TempBaseActivity ) {
			((TempBaseActivity) getActivity()).setOnBusy(true);
		}

		uploadImage();
	}

	/**
	 * Ignores replies once detached. A BuyerReturnEvent always clears busy first; a nonzero code
	 * goes to notifyUserErrorCode, a zero code with order detail goes to the success path, and a
	 * zero code without detail shows an error toast.
	 */
	@Override
	public void eventCallBackMainThread(CallbackEvent event) {
		if (getActivity() != null && isAdded()) {
			if (event instanceof BuyerReturnEvent) {
				if( getActivity() instanceof TempBaseActivity ) {
					((TempBaseActivity) getActivity()).setOnBusy(false);
				}
				BuyerReturnEvent returnEvent = (BuyerReturnEvent) event;
				boolean hasError = dealDeliverGoodErrorCode(returnEvent.code);
				if (hasError) {
                    notifyUserErrorCode(event);
					return;
				}

				if( ((BuyerReturnEvent) event).orderDetail != null ) {
					dealSuccessReturnCallback(event);
				} else {
					String errMsg = !TextSpanUtils.isNullOrEmptyString(event.getErrMsg()) ? event.getErrMsg() : getString(R.string.bdq);
					Toaster.makeWithStyle(errMsg, ToastStyle.ERROR).show();
				}
			}
			// Status 1 means recognized: the warning shows while no courier is displayed, then the
			// first company with both a name and a code is applied and the warning is hidden
			// again. Statuses 2 and 3 only show the warning when no courier is displayed; other
			// statuses are ignored.
			if (event instanceof ServiceRequest && !isChoose) {
				switch (((ServiceRequest) event).status) {
					case 1:
						//自动识别
						if (TextSpanUtils.isBlank(mCompanyView.getText().toString())) {
							warningTipsTv.setVisibility(View.VISIBLE);
						}
						ExpressCompanyResultVo vo = (ExpressCompanyResultVo) event.getData();
						if (vo != null && vo.getCompanyList() != null) {
							List<ExpressCompanyVo> companyList = vo.getCompanyList();
							if (companyList.size() > 0) {
								ExpressCompanyVo vo1 = companyList.get(0);
								if (vo1.getName() != null && vo1.getCode() != null) {
									setLogisticsCompany(vo1.getName(), vo1.getCode(), true);
									warningTipsTv.setVisibility(View.GONE);
								}
							}
						}
						break;
					case 2:
						//不隐藏
						if (TextSpanUtils.isBlank(mCompanyView.getText().toString())) {
							warningTipsTv.setVisibility(View.VISIBLE);
						}
						break;
					case 3:
						//不隐藏
						if (TextSpanUtils.isBlank(mCompanyView.getText().toString())) {
							warningTipsTv.setVisibility(View.VISIBLE);
						}
						break;
				}
			}
		}
	}

	@Override
	public ImageSelectView getImageSelectView() {
		// Null until onCreateView has inflated mView.
		if ( mView == null ) return null;
		return (ImageSelectView) mView.findViewById(R.id.dyl);
	}

	/**
	 * Must run after mView is inflated. The typed courier field is limited to 20 characters. The
	 * scan hint is posted so the capture button is laid out before its screen position is read; it
	 * keeps appearing until startCapturePage stores the preference flag.
	 */
	public void initView() {
		mCompanyEtDivideLine = findViewById(R.id.dxt);
		mCompanyEditText = (ZZEditText) findViewById(R.id.cc0);
		TextInputFilter.addFilter(mCompanyEditText, new MaxCharNumbersInputFilter().setMaxCharNumbers(20));
		mTipView = (ZZTextView) findViewById(R.id.cc3);
		mEditView = (ZZEditText) findViewById(R.id.ccd);
		mEditView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					requestExpressCompanyByNumber(mEditView.getText().toString());
					// 此处为失去焦点时的处理内容
				}
			}
		});
		setKeyBoadDismissListener();
		mCaptureBtn = (ZZImageView) findViewById(R.id.ccb);
		mSubmtBtn = (ZZTextView) findViewById(R.id.cce);
		mSelectCompanyView = (ZZRelativeLayout) findViewById(R.id.dxs);
		mCompanyView = (TextView) findViewById(R.id.a5o);
		boolean isPopShowed = PreferenceStore.instance.getBoolean("scan_popup_showed", false);
		if(!isPopShowed){
			mView.post(new Runnable() {
				@Override
				public void run() {
					tipPop = showPopWindow(mCaptureBtn);
				}
			});
		}
		mCompanyRightIcon = (TextView) mView.findViewById(R.id.cc2);

		warningTipsTv = (ZZTextView) mView.findViewById(R.id.fnd);
	}

	/**
	 * Checks, in order, the tracking number, the shown courier name, and the typed courier name,
	 * the last only when its field is visible; the first gap shows a toast and returns true.
	 * Missing views also count as lacking content, and only the typed courier name is trimmed.
	 */
	public boolean lackContentFill() {
		if (mEditView == null || mCompanyView == null) return true;
		if (TextSpanUtils.isNullOrEmptyString(mEditView.getText().toString())) {
			Toaster.makeWithStyle(AppHelper.getString4(R.string.bqm), ToastStyle.ERROR).show();
			return true;
		} else if (TextSpanUtils.isNullOrEmptyString(String.valueOf(mCompanyView.getText()))) {
			Toaster.makeWithStyle(AppHelper.getString4(R.string.s1), ToastStyle.ERROR).show();
			return true;
		}else if(mCompanyEditText != null && mCompanyEditText.getVisibility() == View.VISIBLE && mCompanyEditText.getText().toString().trim().length() < 1){
			Toaster.makeWithStyle(AppHelper.getString4(R.string.acj), ToastStyle.WARNING).show();
			return true;
		}
		return false;
	}

	/**
	 * Request 1 is the courier list, accepted only with result code 101 and a serialized item.
	 * Request 2 is the scanner, accepted with result code 100200; it fills in the number and
	 * requests recognition at once.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 1:
				if (data != null && resultCode == 101) {
					LogisticsCompanyVo.LogisticsCompanyItem company = (LogisticsCompanyVo.LogisticsCompanyItem) data
							.getSerializableExtra("selected_company_item");
					if (company != null) {
						setLogisticsCompany(company.getN(), company.getC(), false);
					}
				}
				break;
			case 2:
				if (data != null && resultCode == 100200) {
					String result = data.getStringExtra("scan_result_number");
					if (mEditView != null && result != null) {
						mEditView.setText(result);
						requestExpressCompanyByNumber(result);
					}
				}
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments, mOrderNumber stays null and mStatus stays 0.
		if(getArguments() != null){
			mOrderNumber = getArguments().getString("key_for_order_id");
			mStatus = getArguments().getInt(KEY_ORDER_STATUS);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Views and listeners are set up before state is restored. The restored lastRequestNumber
		// keeps the layout listener from re-requesting the restored number, and blank saved values
		// leave fields as they are.
		mView = inflater.inflate(R.layout.a1v, container, false);
		initView();
		initTipViewData();
		setTitle(getResources().getString(R.string.ar6));
		setViewListener();
		if (savedInstanceState != null) {
			String companyId = savedInstanceState.getString("companyId");
			if (TextSpanUtils.notBlank(companyId)) mCompany = companyId;
			String editNumber = savedInstanceState.getString("editNumber");
			if (TextSpanUtils.notBlank(editNumber)) mEditView.setText(editNumber);
			String companyName = savedInstanceState.getString("companyName");
			if (TextSpanUtils.notBlank(companyName)) mCompanyView.setText(companyName);
			String editCompany = savedInstanceState.getString("editCompany");
			if (TextSpanUtils.notBlank(editCompany))
				mCompanyEditText.setText(editCompany);
			lastRequestNumber = savedInstanceState.getString("lastRequestNumber", "");
		}
		return mView;
	}

	@Override
	public void onPicUploadComplete() {
		// Revalidates because the fields may have changed while pictures were uploading, then
		// posts the return request.
		if (lackContentFill()) {
			return;
		}
		sendReturnReq();
	}

	@Override
	public void onSaveInstanceState(Bundle saveBundle) {
		super.onSaveInstanceState(saveBundle);
		if (saveBundle != null) {
			if (mEditView != null) saveBundle.putString("editNumber", mEditView.getText().toString());
			// mCompany may still be null here and is then saved as null.
			saveBundle.putString("companyId", mCompany);
			if (mCompanyView != null) saveBundle.putString("companyName",
					mCompanyView.getText().toString());
			if (mCompanyEditText != null) saveBundle.putString("editCompany",
					mCompanyEditText.getText().toString().trim());
			saveBundle.putString("lastRequestNumber", lastRequestNumber);
		}
	}

	public void setCaptureBtnListener() {
		if (mCaptureBtn == null) {
			return;
		}
		mCaptureBtn.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startCapturePage();
			}
		});
	}

	public void setSelectCompanyListener() {
		mSelectCompanyView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				selectCompany();
			}
		});
	}

	public void setSubmitBtnListener() {
		if (mSubmtBtn == null) {
			return;
		}
		mSubmtBtn.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitLogisticsInfo();
			}
		});
	}

	public void setTitle(CharSequence title) {
		TextView view = (TextView) findViewById(R.id.cc_);
		view.setText(title);
	}

	/**
	 * Called after initView so that each listener finds its views.
	 */
	public void setViewListener() {
		setBackBtnListener();
		setCaptureBtnListener();
		setSubmitBtnListener();
		setSelectCompanyListener();
	}

	/**
	 * Returns null without showing anything when the activity is gone or finishing. The popup is
	 * measured unconstrained and placed so its top sits two thirds of its height above the
	 * anchor's top: an anchor at y 600 with a 90 px popup puts it at 540.
	 */
	public PopupWindow showPopWindow(final View view){
		Activity activity = getActivity();
		if (activity == null) return null;
		if(activity.isDestroyed()) return null;
		if(activity.isFinishing()) return null;
		LayoutInflater inflater = LayoutInflater.from(AppHelper.appContext);
		View popView = inflater.inflate(R.layout.arp, new FrameLayout(AppHelper.appContext),false);
		popView.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
		PopupWindow popView1 = new PopupWindow(popView,popView.getMeasuredWidth(),popView.getMeasuredHeight());
		popView1.setBackgroundDrawable(new BitmapDrawable());
		int[] location = new int [2];
		view.getLocationOnScreen(location);
		popView1.showAtLocation(view,Gravity.NO_GRAVITY,location[0],location[1]-popView.getMeasuredHeight()*2/3);
		// Bobs 8 px up and back, once per second each way, until the hint is dismissed.
		final ObjectAnimator animator = ObjectAnimator.ofFloat(popView, "translationY", 0, -8);
		animator.setRepeatMode(ValueAnimator.REVERSE);
		animator.setDuration(1000);
		animator.setRepeatCount(-1);
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {

			}
		});
		animator.start();
		// Dismissing the popup stops the endlessly repeating animation.
		popView1.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				animator.cancel();
			}
		});
		return popView1;
	}

	/**
	 * Tapping the scan button retires the hint for good by storing the flag; request code 2 is
	 * handled in onActivityResult.
	 */
	public void startCapturePage() {
		if(tipPop != null){
			tipPop.dismiss();
			PreferenceStore.instance.setBoolean("scan_popup_showed",true);
			tipPop = null;
		}
		startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 2);
	}

	/**
	 * Any nonzero code counts as an error.
	 */
	public boolean dealDeliverGoodErrorCode(int errorCode) {
		return errorCode != 0;
	}

	@Override
	public int getMaxSelectCount() {
		return 10;
	}

	@Override
	public int getTypeWhenEnterTakePicPage() {
		return TAKE_PIC_TYPE;
	}

	@Override
	public void onDestroyView() {
		// Dismisses the hint here so the popup does not outlive the fragment's view.
		if (tipPop != null) {
			tipPop.dismiss();
			tipPop = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		// Wraps the lifecycle call in instrumentation session hooks, as onStart does.
		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		NBSFragmentSession.fragmentResumeEnd(this);
	}

	@Override
	public void onStart() {
		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(this);
	}
}
