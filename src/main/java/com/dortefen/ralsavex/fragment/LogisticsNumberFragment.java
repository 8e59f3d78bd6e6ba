/*
 * Collects a tracking number and a courier company for one order and submits the shipment by
 * posting a DeliverGoodEvent, whose reply arrives in eventCallBackMainThread. On view creation it
 * reads the order id and any earlier logistics values from the host intent and the saved state. It
 * then posts requests for the courier voucher list, the packing list and the coupon list, and
 * signalNum counts the replies still pending. A typed or scanned number triggers a ServiceRequest
 * whose reply can fill in the company, but only until a company is chosen (isChoose). A separate
 * flow takes a video from a VideoPlayVo event, checks its local files, uploads it, registers it
 * with the order service and sends text and video chat messages.
 */
package com.dortefen.ralsavex.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CaptureActivity;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.adapter.DeliverVoucherAdapter1;
import com.dortefen.ralsavex.adapter.order.PackingListItemAdapter;
import com.dortefen.ralsavex.components.ZZListView;
import com.dortefen.ralsavex.fragment.trade.view.TradeAddVideoLayout;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.request.order.IOrderDetailService;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.MaxCharNumbersInputFilter;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.DeliverVoucherMsgVo;
import com.dortefen.ralsavex.vo.DeliverVoucherVo;
import com.dortefen.ralsavex.vo.order.CouponVo;
import com.dortefen.ralsavex.vo.order.ExpressCompanyResultVo;
import com.dortefen.ralsavex.vo.order.ExpressCompanyVo;
import com.dortefen.ralsavex.vo.order.LogisticsCompanyVo;
import com.dortefen.ralsavex.vo.order.MyCouponListVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.PackingListVo;
import com.dortefen.ralsavex.vo.order.detail.TradeVideoSourceVo;
import com.dortefen.ralsavex.vo.order.detail.TradeVideoSuccessVo;
import com.dortefen.ralsavex.vo.order.supportedOrderStateVo.PackingListItemVo;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.notify.listener.IImMessageListener;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.AppUtil;
import com.ralsavex.module.coreutils.interf.StringUtil;
import com.ralsavex.module.im.business.selectContacts.ISendMsgFeedback;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.network.retrofitzz.ZZCallback;
import com.ralsavex.module.picservcie.entity.MediaSelectedEntity;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZScrollView;
import com.ralsavex.uilib.common.ZZSwitchView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.dialog.HandleUserPunishDialogV2;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.vo.UserPunishBtnVo;
import com.ralsavex.uilib.vo.UserPunishVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.video.upload.TencentVideoUploadManager;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.event.VideoPlayVo;
import app.event.logistics.LogisticsAddress;
import app.event.logistics.LogisticsNotice;
import app.event.logistics.LogisticsTrack;
import app.order.model.DeliverGoodEvent;
import app.order.model.OrderEvent;
import app.order.model.OrderStatusHolder2;
import app.order.model.ServiceRequest;
import app.log.ZLog;
import app.order.transfer2.MyCouponListRequest;
import app.main.core.util.AppHelper;
import app.util.KeyboardUtil2;
import app.util.LegoUtils2;
import app.util.PreferenceStore;
import app.util.TextInputFilter;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;
import chat.message.rx.SendMsgBaseModel;
import network.callback.NetworkHolder;
import im.sdk.facade.ImFacade;
import trade.video.playback.VideoJsonConverter;
import app.http.HttpResponse2;
import app.http.HttpRequestBuilder;
import app.net.callback2.RequestTask;
import app.publish.helper.PublishUtils;
import app.router.RouteHelper;
import app.track2.LegoTracker;
import app.tracking.zpm.ZpmTracker;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.upload.model.VideoUploadResult;
import app.upload.video2.ShortVideoUploader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

@RouteParam
public class LogisticsNumberFragment extends BaseFragment implements IEventCallBack, View.OnClickListener, IImMessageListener {
	/**
	 * Sent as the LogisticsTrack remark when vouchers for every company are wanted, in place of a
	 * single company id.
	 */
	private static final String ALL_LOGISTICS_COMPANY = "all";
	public static final String KEY_INFO_ID = "key_for_info_id";
	/**
	 * Intent extra key for the order id; onCreateView writes the routed order id under it and
	 * reads it back.
	 */
	public static final String KEY_ORDER_ID = "key_for_order_id";
	/**
	 * Matched against VideoPlayVo.name; only events carrying this name start a video upload.
	 */
	public static final String CONFIRM_RECEIPT = "confirmReceipt";
	public ZZTextView mTextLeftNumber;
	public ZZTextView mPackText;
	public ZZSwitchView mPackListSwitch;
	public ZZRecyclerView mPackingListView;
	public ZZEditText mPackingEditView;
	public ZZRelativeLayout mSwitchLayout;
	public ZZRelativeLayout mSelectedLayout;
	/**
	 * Filled by routing or newInstance; onCreateView replaces it with the intent's order id only
	 * while it is empty.
	 */
	@RouteParam(name = "orderId")
	public String mOrderNumber;
	/**
	 * mPageType value that marks modify mode; it is sent as pageType and checked both on submit
	 * and when the deliver reply arrives.
	 */
	private static String MODIFY_PAGE_TYPE = "1";

	/**
	 * First coupon returned by the coupon request; null after a failed request. Its id is sent
	 * only while mSelectedVoucherView is selected.
	 */
	private CouponVo mFirstUsefulCoupon;
	public ZZImageView mCaptureBtn;
	public ZZTextView mSubmtBtn;
	public ZZEditText mEditView;
	public ZZEditText mCompanyEditText;
	public View mCompanyEtDivideLine;
	public ZZRelativeLayout mSelectCompanyView;
	public TextView mCompanyView;
	private TextView mCompanyRightIcon;
	public ZZScrollView mScrollView;
	private ZZTextView warningTipsTv;
	public ZZTextView mTipView;


	/**
	 * Request codes that onActivityResult uses to tell the scanner result from the company picker
	 * result.
	 */
	public static final int SCAN_CODE_REQUEST_CODE = 2;
	public static final int LOGISTICS_REQUEST_CODE = 1;

	private View mView;

	/**
	 * Company id sent as logisticsCompany. It is set from the intent, the saved state, the picker,
	 * the number lookup or a voucher click.
	 */
	public String mCompany;
	/**
	 * Becomes true once a company-specific voucher list is requested; from then on the first
	 * voucher of each list is pre-checked.
	 */
	private boolean isLimited;
	/**
	 * Count of outstanding requests. Each request adds one before posting and its reply subtracts
	 * one, and the busy state is cleared when it returns to zero.
	 */
	public int signalNum;

	// 红包列表加载失败提示，点击重试
	private ZZTextView mErrorTips;
	// 包装费用信息
	private ZZTextView mReturnCashCount;
	private ZZTextView mReturnWechatInfoView;
	//红包list
	private ZZListView mVoucherListView;

	public ZZRelativeLayout mInputNumberLayout;

	public ZZTextView mPopScanView;
	/**
	 * Bounce animation of the scan hint; it repeats without end until onDestroy cancels it.
	 */
	public ObjectAnimator translation;
	/**
	 * Number most recently sent for company lookup. Both the focus listener and the layout
	 * listener compare against it, so one number is looked up once, and it is kept across state
	 * restore.
	 */
	private String lastRequestNumber = "";
	/**
	 * While true, ServiceRequest replies are ignored so they cannot overwrite the company.
	 * Choosing a company or pressing submit sets it, and each new lookup clears it.
	 */
	private boolean isChoose = false;
    private TradeAddVideoLayout mAddVideoLayout;
	/**
	 * True from the start of an upload until it completes or its file check fails; the exit button
	 * and back press ask for confirmation while it is set.
	 */
	private boolean uploading = false;
	private ShortVideoUploader mVideoUploader;

	//包装费布局
	private View mRLVoucher;
	/**
	 * Holds at most one video entity, built in onEventMainThread; getVideoVo returns the first
	 * entry with media type 1.
	 */
	private ArrayList<MediaSelectedEntity> mSelectedMediaVos;
	/**
	 * Local path of the upload in progress; a completion is applied only if the selected video
	 * still has this path.
	 */
	private String mCurrentUploadVideoPath;
	/**
	 * Latest video, taken from the server response or a VideoPlayVo event; sendVideoMsg sends it.
	 */
	private VideoVo videoVo;

	private ImageView mSelectedVoucherView;
	private TextView mSelectedVoucherTextView;
	private TextView mVoucherTipView;


	private TextView mVoucherErrorTip;
	private String mPageType;
	/**
	 * Packing list from the LogisticsNotice reply; its item statuses are changed in place by item
	 * clicks and read on submit.
	 */
	public PackingListVo mPackListVo;
	/**
	 * Id of the checked voucher, sent as packId when it is not empty; cleared when the company
	 * changes or the voucher is unchecked.
	 */
	private String mPackId;
	/**
	 * Set to false in modify mode, which makes both voucher list requests and the coupon request
	 * return without posting.
	 */
	public boolean mNeedPack = true;

	/**
	 * Company name and number as they were on entry in modify mode; submitting with both unchanged
	 * is rejected.
	 */
	private String mOriginalCompanyName;
	private String mOriginalNumber;
	// 快递公司名称（其他）
	private String originalEditCompanyInfo;

	/**
	 * Client id of the generated video chat message; onSendSuccess compares sent messages against
	 * it.
	 */
	private long sendVideoMsgId;

	/**
	 * 实例化
	 */
	public static LogisticsNumberFragment newInstance(final String mOrderNumber) {
		// Only the order number is set here; onCreateView copies it into the host intent.
		LogisticsNumberFragment instance = new LogisticsNumberFragment();
		instance.mOrderNumber = mOrderNumber;
		return instance;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The IM listener is removed in onDestroy and the event bus registration in onDestroyView.
		ImFacade.addMessageListener(this);
		EventProxy.register2(this);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
		mView = inflater.inflate(R.layout.at, container, false);
		// initView has to run first, because every step below reads or sets views it looks up.
		initView();
		initData();
		// The scan hint shows until the scan button is first tapped; startCapturePage then stores
		// the preference so the hint stays hidden afterwards.
		if (!PreferenceStore.instance.getBoolean("scan_popup_showed", false)) {
			showPopWindow();
		} else {
			mPopScanView.setVisibility(View.GONE);
		}

		// The routed order id is written into the intent before it is read back, so the intent
		// value wins only when the routed id is empty. For example, routed "A" gives "A", while an
		// empty routed id with "B" in the intent gives "B".
		Intent intent = getActivity().getIntent();
		if (intent != null) {
			if (!TextSpanUtils.isEmpty(mOrderNumber)) {
				intent.putExtra(KEY_ORDER_ID, mOrderNumber);
			}
			String orderId = intent.getStringExtra(KEY_ORDER_ID);
			if (!TextSpanUtils.isEmpty(orderId)) {
				mOrderNumber = orderId;
			}
			mCompany = intent.getStringExtra("key_for_company");
			mOriginalCompanyName = intent.getStringExtra("key_for_company_name");
			mOriginalNumber = intent.getStringExtra("key_for_number");
			// A company name in the intent means an existing shipment is being edited. Voucher and
			// coupon requests are disabled, the fields are prefilled, and the number becomes
			// lastRequestNumber so it is not looked up again.
			if (!TextSpanUtils.isEmpty(mOriginalCompanyName)) {
				mNeedPack = false;
				mPageType = MODIFY_PAGE_TYPE;
				mCompanyView.setText(mOriginalCompanyName);
				mEditView.setText(mOriginalNumber);
				lastRequestNumber = mOriginalNumber;
			}
			originalEditCompanyInfo = intent.getStringExtra("key_for_company_qita");
			if (!TextSpanUtils.isEmpty(originalEditCompanyInfo)) {
				mCompanyEditText.setText(originalEditCompanyInfo);
				mCompanyEditText.setVisibility(View.VISIBLE);
			}
		}

		// Saved values override the intent values; the keys match those written in
		// onSaveInstanceState.
		if (savedInstanceState != null) {
			String company = savedInstanceState.getString("companyId");
			if (!TextSpanUtils.isEmpty(company)) {
				mCompany = company;
			}
			String editNumber = savedInstanceState.getString("editNumber");
			if (!TextSpanUtils.isEmpty(editNumber)) {
				mEditView.setText(editNumber);
			}
			String companyName = savedInstanceState.getString("companyName");
			if (!TextSpanUtils.isEmpty(companyName)) {
				mCompanyView.setText(companyName);
			}
			String editCompany = savedInstanceState.getString("editCompany");
			if (!TextSpanUtils.isEmpty(editCompany)) {
				mCompanyEditText.setText(editCompany);
			}
			lastRequestNumber = savedInstanceState.getString("lastRequestNumber", "");
		}

		// Runs after mNeedPack is settled so that modify mode skips it; the company-wide voucher
		// list is requested first.
		askForDeliverPackList();
		setTitle(getResources().getString(R.string.ag5));
		setViewListener();
		// The packing list request is not gated by mNeedPack, so it also runs in modify mode.
		askPackingList();
		askForNewVoucher();
		View mView = this.mView;
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return mView;
	}

	@Override
	public void onResume() {
		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		// Runs on every resume, so the video area is refreshed after returning from other screens.
		requestVideoData();
		NBSFragmentSession.fragmentResumeEnd(this);
	}

	/**
	 * 初始化view
	 */
	public void initView() {
		mCompanyEtDivideLine = mView.findViewById(R.id.dxt);
		mCompanyEditText = (ZZEditText) mView.findViewById(R.id.cc0);
		// The free-text company name is capped by MaxCharNumbersInputFilter set to 20.
		TextInputFilter.addFilter(mCompanyEditText, new MaxCharNumbersInputFilter().setMaxCharNumbers(20));
		mTipView = (ZZTextView) mView.findViewById(R.id.cc3);
		mInputNumberLayout = (ZZRelativeLayout) mView.findViewById(R.id.bi6);
		mPopScanView = (ZZTextView) mView.findViewById(R.id.cch);
		mEditView = (ZZEditText) mView.findViewById(R.id.ccd);
		// Leaving the number field starts a lookup; repeats are dropped by the lastRequestNumber
		// check.
		mEditView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				if (!b) {
					requestExpressCompanyByNumber(mEditView.getText().toString());
				}
			}
		});
		setKeyBoadDismissListener();
		mCaptureBtn = (ZZImageView) mView.findViewById(R.id.ccb);
		mSubmtBtn = (ZZTextView) mView.findViewById(R.id.cce);
		mSelectCompanyView = (ZZRelativeLayout) mView.findViewById(R.id.dxs);
		mScrollView = (ZZScrollView) mView.findViewById(R.id.ccg);
		warningTipsTv = (ZZTextView) mView.findViewById(R.id.fnd);

		mReturnCashCount = (ZZTextView) mView.findViewById(R.id.ewt);
		mVoucherListView = (ZZListView) mView.findViewById(R.id.aas);
		mReturnWechatInfoView = (ZZTextView) mView.findViewById(R.id.fel);
		mRLVoucher = mView.findViewById(R.id.dei);

		mErrorTips = (ZZTextView) mView.findViewById(R.id.aiv);
		// Retry asks for the selected company's vouchers when a company id is set, and otherwise
		// for all companies.
		mErrorTips.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (!TextSpanUtils.isEmpty(mCompany)) {
					askForDeliverPackList(mCompany);
				} else {
					askForDeliverPackList();
				}
			}
		});

		//退出
		mView.findViewById(R.id.cca).setOnClickListener(new View.OnClickListener() {
			// While a video upload runs, leaving is replaced by a confirmation dialog.
			@Override
			public void onClick(View view) {
				if (isAdded()) {
					if (uploading) {
						showUploadingDialog();
						return;
					}
					if (getActivity() != null) {
						getActivity().finish();
					}
				}

			}
		});

		mCompanyView = (TextView) mView.findViewById(R.id.a5o);
		mCompanyRightIcon = (TextView) mView.findViewById(R.id.cc2);

		mSelectedVoucherView = mView.findViewById(R.id.fxp);
		mSelectedVoucherTextView = mView.findViewById(R.id.fxq);
		mVoucherTipView = mView.findViewById(R.id.fxx);
		mVoucherErrorTip = mView.findViewById(R.id.fxj);
		// The image and its text both toggle the same selected state in onClick; it starts
		// selected so the first coupon is applied by default.
		mSelectedVoucherView.setOnClickListener(this);
		//默认勾选
		mSelectedVoucherView.setSelected(true);
		mSelectedVoucherTextView.setOnClickListener(this);
		mVoucherErrorTip.setOnClickListener(this);
		mAddVideoLayout = mView.findViewById(R.id.eje);

	}

	public void setSubmitBtnListener() {
		if (mSubmtBtn == null) {
			return;
		}
		mSubmtBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				submitLogisticsInfo();
			}

		});
	}

	public void setCaptureBtnListener() {
		if (mCaptureBtn == null) {
			return;
		}
		mCaptureBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				startCapturePage();
			}

		});
	}

	public void setSelectCompanyListener() {
		mSelectCompanyView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				selectCompany();
			}

		});
	}

	/**
	 * Wires the scan, submit and company picker clicks; each setter returns early when its view is
	 * missing.
	 */
	public void setViewListener() {
		setCaptureBtnListener();
		setSubmitBtnListener();
		setSelectCompanyListener();
	}

	/**
	 * 提交物流订单单号，需要做简单的错误检测，如未填写单号或未选物流公司的提示
	 */
	void submitLogisticsInfo() {
		// Set first so that lookup replies arriving during submission cannot change the company.
		isChoose = true;
		if (lackContentFill()) {
			return;
		}
		// True only when a prefilled free-text company is still shown and has been edited; in that
		// case the unchanged-data check below is skipped.
		boolean isModify = !TextSpanUtils.isEmpty(originalEditCompanyInfo) && mCompanyEditText != null
				&& mCompanyEditText.getVisibility() == View.VISIBLE
				&& !originalEditCompanyInfo.equals(mCompanyEditText.getText().toString());
		if (!TextSpanUtils.isEmpty(mPageType) && mPageType.equals(MODIFY_PAGE_TYPE) && !isModify) {
			LegoUtils2.sendPageTrace("SENDGOOD", "MODIFYCOMMIT");
			// In modify mode, original "X" with number "123" still showing both values gives an
			// error toast and no request. mOriginalCompanyName is non-empty here, because modify
			// mode is set only then.
			if ((mOriginalCompanyName.equals(String.valueOf(mCompanyView.getText())) && mOriginalNumber.equals(String.valueOf(mEditView.getText())))) {
				Toaster.makeWithStyle(AppHelper.getString4(R.string.aon), ToastStyle.ERROR).isShowing();
				return;
			}
		}
		//开启打包清单时，需勾选或填写打包内容
		if (mPackListSwitch != null && mPackListSwitch.isChecked){
			// When the switch is on, at least one checked item or some free text is required; this
			// is skipped while the packing list has not loaded.
			if (mPackListVo != null && !hasSelectedPack(mPackListVo.getPackingList()) && TextSpanUtils.isEmpty(mPackingEditView.getText().toString())){
				Toaster.makeWithStyle(AppHelper.getString4(R.string.s4), ToastStyle.ERROR).isShowing();
				return;
			}
		}
		// A shown free-text company field that is blank after trimming blocks submission.
		if (mCompanyEditText != null && mCompanyEditText.getVisibility() == View.VISIBLE && mCompanyEditText.getText().toString().trim().length() < 1) {
			Toaster.makeWithStyle(AppHelper.getString4(R.string.acj), ToastStyle.WARNING).isShowing();
			return;
		}
		// Normal submission uses type 0; the alert dialog's resubmit button also sends 0.
		deliverGood(0);
	}

	/**
	 * 检测必填信息，必填信息未填写则返回true
	 *
	 * @return boolean
	 */
	public boolean lackContentFill() {
		// Checks the number before the company name, so only the first missing field is reported.
		if (TextSpanUtils.isEmpty(mEditView.getText().toString())) {
			Toaster.makeWithStyle("请填写物流单号", ToastStyle.ERROR).isShowing();
			return true;
		} else if (TextSpanUtils.isEmpty(String.valueOf(mCompanyView.getText()))) {
			Toaster.makeWithStyle("请选择快递公司", ToastStyle.ERROR).isShowing();
			return true;
		} else {
			return false;
		}
	}

	public void deliverGood(int deliver_type) {
		// The request is counted only when the host is a TempBaseActivity; the reply handler
		// decrements under the same check.
		if (isAdded() && getActivity() instanceof TempBaseActivity) {
			signalNum++;
			((TempBaseActivity) getActivity()).setOnBusy(true);
		}
		DeliverGoodEvent event = new DeliverGoodEvent();
		event.orderId = mOrderNumber;
		if (!TextSpanUtils.isEmpty(mPackId)) {
			event.packId = mPackId;
		}
		if (mCompanyEditText != null) {
			event.editLogisticsCompany = mCompanyEditText.getText().toString().trim();
		}
		event.type = String.valueOf(deliver_type);
		event.setRequestQueue(getRequestQueue());
		event.setCallBack(this);
		event.logisticsCompany = mCompany;
		// A coupon id is attached only when a coupon was loaded and the user left it selected.
		if (mFirstUsefulCoupon != null && mSelectedVoucherView.isSelected()) {
			event.couponId = mFirstUsefulCoupon.getCouponId();
		}
		if (!TextSpanUtils.isEmpty(mPageType)) {
			event.pageType = mPageType;
		}
		if (mEditView != null) {
			event.logisticsNum = mEditView.getText().toString();
		}
		// The packing details are added last, right before posting, and read the switch state at
		// that moment.
		addPackingListMsg(event);
		EventProxy.postModuleEvent(event);
	}

	@Override
	public void eventCallBack(CallbackEvent event) {
	}

	@Override
	public void eventCallBackMainThread(final CallbackEvent event) {
		// Replies that arrive after the fragment is detached are dropped, so no view is touched.
		if (getActivity() == null || !isAdded()) {
			return;
		}
		if (event instanceof DeliverGoodEvent) {
			// 请求回来则取消进度对话框
			if (getActivity() instanceof TempBaseActivity && --signalNum == 0) {
				((TempBaseActivity) getActivity()).setOnBusy(false);
			}
			// Any non-zero code opens the error dialog; code 0 continues below.
			if (dealDeliverGoodErrorCode(((DeliverGoodEvent) event).code)) {
				//处理错误码
				dealWithWrongCode(event);
			} else {
				// No alert window info means the normal result path; otherwise the punishment
				// dialog is shown and the page stays open.
				if (((DeliverGoodEvent) event).orderDetail == null || ((DeliverGoodEvent) event).orderDetail.getAlertWinInfo() == null) {
					//通知更新订单的物流信息
                    if (!TextSpanUtils.isEmpty(mPageType) && mPageType.equals(MODIFY_PAGE_TYPE)) {
						LogisticsAddress logisticsAddressEvent = new LogisticsAddress();
						logisticsAddressEvent.address = mOrderNumber;
						logisticsAddressEvent.name = mCompany;
						logisticsAddressEvent.phone = String.valueOf(mEditView.getText());
						EventProxy.postEvent(logisticsAddressEvent);
					}
					// Code 0 without an order detail is treated as a failure and shows the server
					// message or a default message.
					if (((DeliverGoodEvent) event).orderDetail != null) {
						OrderEvent orderEvent = new OrderEvent(((DeliverGoodEvent) event).orderDetail);
						EventProxy.postEvent(orderEvent);
						//结束退款订单详情
						finishRefundDetail();
						//如果返回了弹窗信息，弹出提示窗口
						if (!TextSpanUtils.isEmpty(((DeliverGoodEvent) event).msg)) {
							MenuFactory.showMiddleSingleTextSingleButtonMenu(getActivity(), ((DeliverGoodEvent) event).msg, "我知道了", new MenuModuleCallBack() {
								@Override
								public void callback(MenuCallbackEntity entity) {
									if (isAdded()) {
										getActivity().finish();
									}
								}

								@Override
								public void callback(MenuCallbackEntity entity, int callbackType) {
									if (isAdded()) {
										getActivity().finish();
									}
								}
							});
						} else {
							// Without a message, the order's toast text or a default success text
							// is shown and the page closes at once.
							OrderDetailVo vo = ((DeliverGoodEvent) event).orderDetail;
							if (!TextSpanUtils.isEmpty(vo.getToastMsg())) {
								Toaster.makeWithStyle(vo.getToastMsg(), ToastStyle.SUCCESS).isShowing();
							} else {
								Toaster.makeWithStyle(AppHelper.getString4(R.string.a0j), ToastStyle.SUCCESS).isShowing();
							}
							if (isAdded()) {
								getActivity().finish();
							}
						}
					} else {
						Toaster.makeWithStyle(
								TextSpanUtils.isEmpty(event.getErrMsg()) ? AppHelper.getString4(R.string.a0i) : event.getErrMsg(),
								ToastStyle.ERROR).isShowing();
					}
				} else {
					showAlertWinInfoHint(((DeliverGoodEvent) event).orderDetail.getAlertWinInfo());
				}
			}
		}

		// 红包列表请求返回
		if (event instanceof LogisticsTrack) {
			// Re-enables the company picker that the voucher request disabled.
			mSelectCompanyView.setEnabled(true);
			if (!isAdded()) {
				return;
			}
			--signalNum;
			if (signalNum == 0) {
				setOnBusy(false);
			}
			//请求成功返回的flag
			if (((LogisticsTrack) event).signed) {
				DeliverVoucherMsgVo deliverVoucherMsgVo = (DeliverVoucherMsgVo) event.getData();
				if (deliverVoucherMsgVo != null) {
					if (TextUtils.isEmpty(deliverVoucherMsgVo.getPackMsg())) {
						mReturnCashCount.setVisibility(View.GONE);
					} else {
						mReturnCashCount.setText(deliverVoucherMsgVo.getPackMsg());
						mReturnCashCount.setVisibility(View.VISIBLE);
					}
					setDeliverRedData(deliverVoucherMsgVo);
				} else {
					setRedGone();
				}
				mErrorTips.setVisibility(View.GONE);
			} else {
				setRedGone();
				// The retry tip is shown only on failure; tapping it requests the list again.
				mErrorTips.setVisibility(View.VISIBLE);
			}
		}

		if ((event instanceof LogisticsNotice)) {//请求打包信息列表
			if (!isAdded()) return;
			--signalNum;
			if (signalNum == 0) {
				setOnBusy(false);
			}
			dealGetPackingListEvent((LogisticsNotice) event);
		}
		// Lookup replies are ignored once a company is chosen or submit is pressed, because
		// isChoose is then true.
		if ((event instanceof ServiceRequest) && !isChoose) {
			ExpressCompanyResultVo expressCompanyResultVo;
			List<ExpressCompanyVo> companyList;
			switch (((ServiceRequest) event).status) {
				// Status 1 carries results. The warning shows only while no company name is
				// displayed, and the first company returned is applied as an automatic pick that
				// hides the warning again.
				case 1:
					if (TextSpanUtils.isBlank(mCompanyView.getText().toString())) {
						warningTipsTv.setVisibility(View.VISIBLE);
					}
					expressCompanyResultVo = (ExpressCompanyResultVo) event.getData();
					if (expressCompanyResultVo != null && expressCompanyResultVo.getCompanyList() != null) {
						companyList = expressCompanyResultVo.getCompanyList();
						if (companyList.size() > 0) {
							ExpressCompanyVo companyVo = companyList.get(0);
							if (companyVo.getName() != null && companyVo.getCode() != null) {
								setLogisticsCompany(companyVo.getName(), companyVo.getCode(), true);
								warningTipsTv.setVisibility(View.GONE);
							}

						}
					}
					break;
				// Statuses 2 and 3 only show the warning when no company is displayed; other
				// statuses change nothing.
				case 2:
					if (TextSpanUtils.isBlank(mCompanyView.getText().toString())) {
						warningTipsTv.setVisibility(View.VISIBLE);
					}
					break;
				case 3:
					if (TextSpanUtils.isBlank(mCompanyView.getText().toString())) {
						warningTipsTv.setVisibility(View.VISIBLE);
					}
					break;
			}
		}

	}

	/**
	 * Shows the free-text company field and its divider only when the argument equals the b7a
	 * string; any other value hides both.
	 */
	public void setCompanyEditView(String currentCompanyName) {
		if (mCompanyEtDivideLine == null || mCompanyEditText == null) {
			return;
		}
		if (AppHelper.getString4(R.string.b7a).equals(currentCompanyName)) {
			mCompanyEtDivideLine.setVisibility(View.VISIBLE);
			mCompanyEditText.setVisibility(View.VISIBLE);
		} else {
			mCompanyEtDivideLine.setVisibility(View.GONE);
			mCompanyEditText.setVisibility(View.GONE);
		}
	}

	public void setTitle(CharSequence title) {
		((TextView) mView.findViewById(R.id.cc_)).setText(title);
	}

	public void startCapturePage() {
		LegoUtils2.sendPageTrace("SENDGOOD", "SCANCLICK");
		// The first scan tap hides the hint and stores the preference, so later page openings skip
		// showPopWindow.
		if (mPopScanView.getVisibility() == View.VISIBLE) {
			mPopScanView.setVisibility(View.GONE);
			PreferenceStore.instance.setBoolean("scan_popup_showed", true);
		}
		Intent intent = new Intent(getActivity(), CaptureActivity.class);
		startActivityForResult(intent, SCAN_CODE_REQUEST_CODE);

	}

	void selectCompany() {
		if (getActivity() == null || !isAdded()) {
			return;
		}
		// The company picker is LogisticsCompanyFragment hosted in CommonActivity; its answer
		// arrives with LOGISTICS_REQUEST_CODE.
		Intent i = new Intent(getActivity(), CommonActivity.class);
		i.putExtra("fragment_class_name", LogisticsCompanyFragment.class.getCanonicalName());
		startActivityForResult(i, LOGISTICS_REQUEST_CODE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == LOGISTICS_REQUEST_CODE) {
			if (data != null) {
				// The picker answers with result code 101 and a serialized item whose getN and
				// getC are passed as name and id.
				if (resultCode == 101) {
					LogisticsCompanyVo.LogisticsCompanyItem item = (LogisticsCompanyVo.LogisticsCompanyItem) data.getSerializableExtra(
							"selected_company_item");
					if (item != null) {
						setLogisticsCompany(item.getN(), item.getC(), false);
					}
				}
			}
		} else if (requestCode == SCAN_CODE_REQUEST_CODE) {
			// The scanner answers with code 100200. The scanned number replaces the field text and
			// is looked up immediately, without waiting for focus or layout events.
			if (data != null && resultCode == 100200) {
				String scanResult = data.getStringExtra("scan_result_number");
				if (mEditView != null && scanResult != null) {
					mEditView.setText(scanResult);
					requestExpressCompanyByNumber(scanResult);
				}
			}
		}
	}

	private void setDeliverRedData(DeliverVoucherMsgVo deliverVoucherMsgVo) {
		// A null voucher array hides the list and its container but leaves the pack message views
		// as they are.
		DeliverVoucherVo[] array = deliverVoucherMsgVo.getDeliverVoucherList();
		if (array != null) {
			List<DeliverVoucherVo> voucherList = new ArrayList<>();
			Collections.addAll(voucherList, array);
			// Set when vouchers for one company were requested, so the first voucher is checked
			// and its id preselected.
			if (isLimited && !voucherList.isEmpty()) {
				voucherList.get(0).setChecked(true);
				mPackId = voucherList.get(0).getRedEnvelopeId();
			}
			DeliverVoucherAdapter1 mListViewAdapter = new DeliverVoucherAdapter1(getContext(), R.layout.hc, voucherList, new DeliverVoucherAdapter1.VoucherItemClickListener() {
				@Override
				public void voucherItemClick(int position) {
					// Checking a voucher also switches the shown company to that voucher's company
					// without a new request; unchecking clears mPackId.
					DeliverVoucherVo voucher = voucherList.get(position);
					if (voucher.isChecked()) {
						mPackId = voucher.getRedEnvelopeId();
						mCompany = voucher.getCompanyId();
						mCompanyView.setText(voucher.getCompanyName());
					} else {
						setRedNoUsed();
					}
				}
			});
			mVoucherListView.setDividerHeight(0);
			mVoucherListView.setAdapter(mListViewAdapter);
			mReturnWechatInfoView.setText(deliverVoucherMsgVo.getPackNotice());
			setRedVisible();
		} else {
			setTipsShowAndRedGone();
		}
	}

	private void setRedNoUsed() {
		mPackId = "";
	}

	/**
	 * Unlike setRedGone, this leaves the pack fee text and pack notice views visible.
	 */
	private void setTipsShowAndRedGone() {
		mVoucherListView.setVisibility(View.GONE);
		mRLVoucher.setVisibility(View.GONE);
	}

	private void setRedGone() {
		mVoucherListView.setVisibility(View.GONE);
		mReturnCashCount.setVisibility(View.GONE);
		mReturnWechatInfoView.setVisibility(View.GONE);
		mRLVoucher.setVisibility(View.GONE);
	}

	private void setRedVisible() {
		mVoucherListView.setVisibility(View.VISIBLE);
		mReturnCashCount.setVisibility(View.VISIBLE);
		mReturnWechatInfoView.setVisibility(View.VISIBLE);
		mRLVoucher.setVisibility(View.VISIBLE);
	}

	/**
	 * Shared by the picker (isAutoFetch false) and the number lookup (true); the flag only
	 * controls the automatic-pick label beside the company.
	 */
	private void setLogisticsCompany(String companyName, String companyId, boolean isAutoFetch) {
		isChoose = true;
		warningTipsTv.setVisibility(View.GONE);
		if (!isAutoFetch) {
			mCompanyRightIcon.setText("");
		}
		// The same id and name means nothing changed, so the voucher state is kept and no new
		// request is sent.
		if (companyId.equals(mCompany) && companyName.equals(mCompanyView.getText().toString())) {
			return;
		}
		if (isAutoFetch) {
			mCompanyRightIcon.setText(AppHelper.getString4(R.string.aq8));
		}
		// Changing the company discards the chosen voucher, hides the old list and asks for the
		// new company's vouchers. For example, a lookup result with code "C" replaces the current
		// id and posts a LogisticsTrack with remark "C".
		mCompanyView.setText(companyName);
		mCompany = companyId;
		//判断是否展示其它编辑框
		setCompanyEditView(companyId);
		//抛弃原有的红包信息
		setRedNoUsed();
		setRedGone();
		askForDeliverPackList(companyId);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (outState != null) {
			if (mEditView != null) {
				// Keys must match those read in onCreateView; the free-text company is stored
				// trimmed.
				outState.putString("editNumber", mEditView.getText().toString());
			}
			outState.putString("companyId", mCompany);
			if (mCompanyView != null) {
				outState.putString("companyName", mCompanyView.getText().toString());
			}
			if (mCompanyEditText != null) {
				outState.putString("editCompany", mCompanyEditText.getText().toString().trim());
			}
			outState.putString("lastRequestNumber", lastRequestNumber);
		}
	}

	/**
	 * Any non-zero reply code counts as an error.
	 */
	public boolean dealDeliverGoodErrorCode(int code) {
		return code != 0;
	}

	/**
	 * 对错误信息弹窗提示处理
	 *
	 * @param event
	 */
	private void dealWithWrongCode(CallbackEvent event) {
		// Shows the server error text or a generic failure text; both dialog callbacks do nothing
		// beyond closing it.
		MenuFactory.showMiddleSingleTextSingleButtonMenu(getActivity(), TextSpanUtils.isEmpty(event.getErrMsg()) ? "操作失败" : event.getErrMsg()
				, "我知道了", new MenuModuleCallBack() {
					@Override
					public void callback(MenuCallbackEntity menuEntity) {

					}

					@Override
					public void callback(MenuCallbackEntity menuEntity, int which) {

					}
				});
	}

	/**
	 * 请求全部快递公司的红包列表
	 */
	private void askForDeliverPackList() {
		if(!mNeedPack){
			return;
		}
		// The picker stays disabled until the LogisticsTrack reply arrives, so a second company
		// cannot be chosen while the list loads.
		mSelectCompanyView.setEnabled(false);
		LogisticsTrack track = new LogisticsTrack();
		track.trackingNo = mOrderNumber;
		track.remark = ALL_LOGISTICS_COMPANY;
		track.setCallBack(this);
		++signalNum;
		setOnBusy(true);
		EventProxy.postModuleEvent(track);
	}

	/**
	 * 请求指定快递公司的红包列表
	 */
	private void askForDeliverPackList(String companyId) {
		if(!mNeedPack){
			return;
		}
		// From here on, each voucher list reply pre-checks its first voucher.
		isLimited = true;
		mSelectCompanyView.setEnabled(false);
		LogisticsTrack track = new LogisticsTrack();
		track.trackingNo = mOrderNumber;
		track.remark = companyId;
		track.setCallBack(this);
		++signalNum;
		setOnBusy(true);
		EventProxy.postModuleEvent(track);
	}

	private void askForNewVoucher() {
		if(!mNeedPack){
			return;
		}
		++signalNum;
		setOnBusy(true);
		// Also called when the coupon error tip is tapped; each outcome decrements signalNum once.
		MyCouponListRequest request = HttpRequestBuilder.create().createRequest(MyCouponListRequest.class);
		String orderNumber = mOrderNumber;
		HttpRequestBuilder entity = request.entity;
		if (entity != null) {
			entity.addParam("orderid", orderNumber);
		}
		request.send(getCancellable(), new IReqWithEntityCaller<MyCouponListVo>() {
			@Override
			public void onSuccess(MyCouponListVo result, RequestTask task) {
				--signalNum;
				if (signalNum == 0) {
					setOnBusy(false);
				}
				// Only the first coupon in the list is used; an empty or missing list hides the
				// coupon row without an error.
				if (result != null && result.getCouponList() != null && result.getCouponList().size() > 0) {
					// 获取第一个可用的红包
					mFirstUsefulCoupon = result.getCouponList().get(0);
					mSelectedVoucherView.setVisibility(View.VISIBLE);
					mSelectedVoucherTextView.setVisibility(View.VISIBLE);
					mVoucherTipView.setVisibility(View.VISIBLE);
					mVoucherTipView.setText(mFirstUsefulCoupon.getRemark());
					mSelectedVoucherTextView.setText(mFirstUsefulCoupon.getUseTitle());
					mVoucherErrorTip.setVisibility(View.GONE);
				} else {
					mSelectedVoucherView.setVisibility(View.GONE);
					mSelectedVoucherTextView.setVisibility(View.GONE);
					mVoucherTipView.setVisibility(View.GONE);
					mVoucherErrorTip.setVisibility(View.GONE);
				}
			}

			@Override
			public void onFail(HttpResponse2 response, RequestTask task) {
				--signalNum;
				if (signalNum == 0) {
					setOnBusy(false);
				}
				// 提示错误
				mFirstUsefulCoupon = null;
				mSelectedVoucherView.setVisibility(View.GONE);
				mSelectedVoucherTextView.setVisibility(View.GONE);
				mVoucherErrorTip.setVisibility(View.VISIBLE);
				mVoucherErrorTip.setText("服务错误，点击重试");
			}

			@Override
			public void onError(ReqError error, RequestTask task) {
				--signalNum;
				if (signalNum == 0) {
					setOnBusy(false);
				}
				mFirstUsefulCoupon = null;
				mSelectedVoucherView.setVisibility(View.GONE);
				mSelectedVoucherTextView.setVisibility(View.GONE);
				mVoucherErrorTip.setVisibility(View.VISIBLE);
				mVoucherErrorTip.setText("网络错误，点击重试");
			}

		});
	}

	private void askPackingList() {
		LogisticsNotice notice = new LogisticsNotice();
		notice.text = mOrderNumber;
		notice.setCallBack(this);
		EventProxy.postModuleEvent(notice);
		++signalNum;
		setOnBusy(true);
	}

	private void dealGetPackingListEvent(LogisticsNotice event) {
		if (event == null) {
			return;
		}
		// An invisible notice leaves the packing module hidden, and mPackListVo stays null so
		// submit checks skip it.
		if(!event.visible){
			return;
		}
		mPackListVo = (PackingListVo) event.getData();
		initPackingListModule();
	}

	private void initPackingListModule() {
		// Views are looked up only when still null, so a second reply reuses them.
		if (mPackListVo != null && mPackListVo.isShowPackingList()){
			if (mSwitchLayout == null){
				mSwitchLayout = (ZZRelativeLayout) mView.findViewById(R.id.eac);
			}
			mSwitchLayout.setVisibility(View.VISIBLE);
			if (mSelectedLayout == null){
				mSelectedLayout = (ZZRelativeLayout) mView.findViewById(R.id.dyy);
			}
			if(mPackText == null){
				mPackText = (ZZTextView) mView.findViewById(R.id.cus);
			}
			if (mPackListSwitch == null){
				mPackListSwitch = (ZZSwitchView) mView.findViewById(R.id.cuq);
			}
			mView.findViewById(R.id.a71).setVisibility(View.VISIBLE);
			// The server decides whether the packing switch starts on; the selection area follows
			// the switch.
			if (mPackListVo.isDefaultOn()){
				mPackListSwitch.setChecked(true);
				mSelectedLayout.setVisibility(View.VISIBLE);
			}else {
				mPackListSwitch.setChecked(false);
				mSelectedLayout.setVisibility(View.GONE);
			}
			mPackListSwitch.setOnCheckedChangeListener(new ZZSwitchView.OnCheckedChangeListener() {
				@Override
				public boolean onSwitchStateChangeBeforeByTouch() {
					return false;
				}

				@Override
				public void onSwitchStateChange(boolean isOn) {
					if (isOn){
						mSelectedLayout.setVisibility(View.VISIBLE);
					}else{
						mSelectedLayout.setVisibility(View.GONE);
					}
				}
			});
			if (mPackListVo != null){
				if (mPackingListView == null){
					mPackingListView = (ZZRecyclerView) mView.findViewById(R.id.cuo);
				}
				if (mPackingEditView == null){
					mPackingEditView = (ZZEditText) mView.findViewById(R.id.cur);
				}
				if (mTextLeftNumber == null){
					mTextLeftNumber = (ZZTextView) mView.findViewById(R.id.edn);
				}
				if (ListUtils.size(mPackListVo.getPackingList()) > 0) {
					// Items are laid out three per row.
					GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
					mPackingListView.setLayoutManager(gridLayoutManager);
					PackingListItemAdapter packingListItemAdapter = new PackingListItemAdapter(getActivity(), mPackListVo.getPackingList());
					packingListItemAdapter.setPackingItemClickListener(new PackingListItemAdapter.PackingItemClickListener() {
						@Override
						public void onPackingItemClick(PackingListItemVo vo) {
							// A click flips the item's status between "1" and "0" in the shared
							// list, which hasSelectedPack and addPackingListMsg read later.
							if (vo.isSelected()){
								vo.setStatus("0");
							}else {
								vo.setStatus("1");
							}
						}
					});
					mPackingListView.setAdapter(packingListItemAdapter);
					mPackingListView.setVisibility(View.VISIBLE);
				}else {
					mPackingListView.setVisibility(View.GONE);
				}
				ZZView packingTitleView = (ZZView) mView.findViewById(R.id.ns);
				ZZView packingDividerView = (ZZView) mView.findViewById(R.id.l2);
				if (mPackListVo.canInputPacking()){
					mPackingEditView.setText(mPackListVo.getPackingInputMsg());
					mPackingEditView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mScrollView.fullScroll(View.FOCUS_DOWN);
							mPackingEditView.requestFocus();
						}
					});
					mPackingEditView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
						@Override
						public void onFocusChange(View view, boolean isFocus) {
							if (isFocus){
								mScrollView.fullScroll(View.FOCUS_DOWN);
							}
						}
					});
					// Touching the scroll area hides the keyboard and drops focus from the packing
					// field; returning false lets scrolling continue.
					mScrollView.setOnTouchListener(new View.OnTouchListener() {
						@Override
						public boolean onTouch(View view, MotionEvent motionEvent) {
							KeyboardUtil2.hideKeyboard(view);
							mPackingEditView.clearFocus();
							return false;
						}
					});
					mPackingEditView.addTextChangedListener(new TextWatcher() {
						@Override
						public void beforeTextChanged(CharSequence s, int start, int count, int after) {

						}

						@Override
						public void onTextChanged(CharSequence s, int start, int before, int count) {

						}

						@Override
						public void afterTextChanged(Editable editable) {
							// Shows the remaining characters out of 50; for example, 12 typed
							// characters show "38".
							mTextLeftNumber.setText(String.valueOf(50 - editable.toString().length()));
						}
					});
					mPackingEditView.setVisibility(View.VISIBLE);
					packingDividerView.setVisibility(View.VISIBLE);
					mTextLeftNumber.setVisibility(View.VISIBLE);
					packingTitleView.setVisibility(View.VISIBLE);
				}else {
					mPackingEditView.setVisibility(View.GONE);
					packingDividerView.setVisibility(View.GONE);
					mTextLeftNumber.setVisibility(View.GONE);
					packingTitleView.setVisibility(View.GONE);
				}
				mSwitchLayout.setVisibility(View.VISIBLE);
			}

		}
	}

	/**
	 * Adds packing data only while the switch is on and a packing list exists.
	 */
	private void addPackingListMsg(DeliverGoodEvent event) {
		if(null == event) {
			return;
		}
		if(null == mPackListSwitch || !mPackListSwitch.isChecked) {
			return;
		}
		if(null == mPackListVo) {
			return;
		}
		if(ListUtils.size(mPackListVo.getPackingList()) > 0) {
			// Joins the texts of checked items with "|"; for example, checking A and C gives
			// "A|C", and checking nothing gives an empty string.
			StringBuilder selectStr = new StringBuilder();
			for (PackingListItemVo itemVo : mPackListVo.getPackingList()) {
				if (itemVo.isSelected()) {
					if(!TextSpanUtils.isEmpty(selectStr.toString())){
						selectStr.append("|");
					}
					selectStr.append(itemVo.getText());
				}
			}
			event.packingList = selectStr.toString();
		}
		// Free text is sent only when it is not empty.
		if(!TextSpanUtils.isEmpty(mPackingEditView.getText().toString())){
			event.packingInput = mPackingEditView.getText().toString();
		}
	}

	private void initData(){
		initTipViewData();
	}

	private void initTipViewData(){
		TipLoadTask task = new TipLoadTask(this);
		task.execute();
	}

	/**
	 * Returns true as soon as one non-null item is selected; an empty or null list gives false.
	 */
	private boolean hasSelectedPack(List<PackingListItemVo> list){
		if(ListUtils.size(list) > 0){
			for(PackingListItemVo vo : list){
				if(null != vo && vo.isSelected()){
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops a running upload and detaches the IM listener and the hint animation.
		cancelUpload();
		ImFacade.removeMessageListener(this);
		if (translation != null) {
			translation.cancel();
		}

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventProxy.unregister2(this);
	}

	/**
	 * 退款订单详情 进入发货页面 成功后 finish 掉退款页面
	 */
	private void finishRefundDetail() {
		OrderStatusHolder2 statusHolderEvent = new OrderStatusHolder2();
		statusHolderEvent.status = null;
		EventProxy.postEvent(statusHolderEvent);
	}

	private void showAlertWinInfoHint(final UserPunishVo punishVo) {
		if (punishVo == null || getActivity() == null) {
			return;
		}
		HandleUserPunishDialogV2 dialog = HandleUserPunishDialogV2.createAlertWithDetailInfo(getActivity(), punishVo);
		dialog.callback = new HandleUserPunishDialogV2.CallBack() {
			@Override
			public boolean callBack(@NonNull HandleUserPunishDialogV2 dialog, @NonNull UserPunishBtnVo vo, int index) {
				if (dialog != null && vo != null) {
					LegoUtils2.sendTraceWith3Params("deliverGoodDialog", "buttonClick","type","2",
							"tradeLine", punishVo.getTradeLine(),"buttonDesc", vo.getButtonDesc());
					// Button type 0 closes the page, 1 follows its URL when present, 2 only
					// dismisses, and 6 resubmits with type 0. Other types do nothing, yet the
					// click is still reported as handled.
					switch (vo.getType()) {
						case 0:
							if (getActivity() != null) {
								getActivity().finish();
							}
							break;
						case 1:
							if (!UtilRegistry.getStringUtil().isEmpty(vo.getmUrl(), false)) {
								RouteHelper.parseRouteBusFromString(vo.getmUrl()).jump(getActivity());
							}
							dialog.dismissAlert();
							break;
						case 2:
							//不需要处理
							dialog.dismissAlert();
							break;
						case 6:
							deliverGood(0);
							dialog.dismissAlert();
							break;
					}
					return true;
				}
				return false;
			}
		};
		dialog.showAlert();
	}

	private void showPopWindow() {
		mPopScanView.setVisibility(View.VISIBLE);
		// Moves the hint between 0 and -8 pixels on Y, reversing each second.
		translation = ObjectAnimator.ofFloat(mPopScanView, "translationY", 0, -8);
		translation.setRepeatMode(ValueAnimator.REVERSE);
		translation.setDuration(1000);
		translation.setRepeatCount(ObjectAnimator.INFINITE);
		translation.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationCancel(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {

			}
		});
		translation.start();
	}

	/**
	 * The argument is the tracking number text. It goes into the event's logisticsNum, and the
	 * order number goes into orderId. A repeat of lastRequestNumber posts nothing and leaves isChoose
	 * unchanged.
	 */
	private void requestExpressCompanyByNumber(String expressCompanyId) {
		if (!TextSpanUtils.equalsText(lastRequestNumber, expressCompanyId)) {
			lastRequestNumber = expressCompanyId;
			isChoose = false;
			ServiceRequest event = new ServiceRequest();
			event.orderId = mOrderNumber;
			event.logisticsNum = expressCompanyId;
			event.setCallBack(this);
			EventProxy.postModuleEvent(event);
		}
	}

	/**
	 * Runs on every global layout of the page. A height difference of 100 px or less between the
	 * root view and the visible frame (a navigation bar at most) is treated as the keyboard being
	 * closed, and the typed number is then looked up. The lastRequestNumber check keeps repeated
	 * layouts from repeating the request.
	 */
	private void setKeyBoadDismissListener() {
		mView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				Rect r = new Rect();
				mView.getWindowVisibleDisplayFrame(r);
				int screenHeight = mView.getRootView().getHeight();
				int heightDifference = screenHeight - r.bottom;
				// 当键盘被放下时
				if (heightDifference <= 100) {
					requestExpressCompanyByNumber(mEditView.getText().toString());
				}
			}
		});
	}


	@Override
	public boolean onBackPressedDispatch() {
		// Returning true while uploading consumes the back press and shows the confirmation
		// instead.
		if (uploading) {
			showUploadingDialog();
		}
		return uploading;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.fxp:
			case R.id.fxq:
				// Toggles whether the first coupon is attached on submit.
				mSelectedVoucherView.setSelected(!mSelectedVoucherView.isSelected());
				break;
			case R.id.fxj:
				// The coupon error tip retries the coupon request.
				askForNewVoucher();
				break;
			default:
				break;
		}
	}

	private void requestVideoData() {
		// Errors and failures are ignored, so the video area keeps its previous state.
		NetworkHolder.client.createService(IOrderDetailService.class).securityTradeSourceView(mOrderNumber, "1")
				.enqueue(new ZZCallback<TradeVideoSourceVo>(this){
					@Override
					public void onSuccess(@Nullable TradeVideoSourceVo result) {
						bindViewData(result);
					}

					@Override
					public void onError(@NonNull Throwable throwable) {
					}

					@Override
					public void onFail(int code, @Nullable String msg) {
					}
				});
	}

	private void bindViewData(@Nullable TradeVideoSourceVo result){
		if(result != null && result.getVideoInfo() != null){
			VideoVo videoInfo = result.getVideoInfo();
			videoVo = videoInfo;
			TradeAddVideoLayout layout = mAddVideoLayout;
			layout.setMVideoVo(videoInfo);
			com.dortefen.ralsavex.databinding.LayoutTradeAddVideoBinding videoBinding = com.dortefen.ralsavex.databinding.LayoutTradeAddVideoBinding.bind(layout.getChildAt(0));
			layout.orderId = mOrderNumber;
			StringUtil stringUtil = UtilExport.STRING;
			// An empty video URL shows the add-video panel, and a URL shows the video panel.
			if (stringUtil.isEmpty(videoInfo.getVideoUrl())) {
				videoBinding.clAdd.setVisibility(View.VISIBLE);
				videoBinding.clVideo.setVisibility(View.GONE);
			} else {
				videoBinding.clAdd.setVisibility(View.GONE);
				videoBinding.clVideo.setVisibility(View.VISIBLE);
			}
			VideoVo boundVideo = layout.getMVideoVo();
			boolean noVideo = stringUtil.isEmpty(boundVideo != null ? boundVideo.getVideoUrl() : null);
			Map<String, String> extraParams = new LinkedHashMap<>();
			// Exposure and click tracking report isAdd as "1" when no video URL is bound and "0"
			// otherwise, with a matching click name.
			extraParams.put("isAdd", noVideo ? "1" : "0");
			ZpmTracker.INSTANCE.trackExposure(this, new AreaExposureCommonParams().setSectionId("101").setExtraCustomParams(extraParams));
			String clickName = noVideo ? "点击上传视频" : "点击查看视频";
			ZPMManager.INSTANCE.bindClickParams(layout, "101", 0, clickName,
					new ClickCommonParams(clickName, boundVideo != null ? boundVideo.getVideoUrl() : null,
							null, null, null, null, extraParams, null, null));
			videoBinding.videoFlagIv.setVisibility(View.VISIBLE);
			ZZSimpleDraweeView coverView = videoBinding.selectMediaSdv;
			layout.loadImage(coverView, boundVideo != null ? boundVideo.getPicLocalPath() : null,
					boundVideo != null ? boundVideo.getPicUrl() : null);
		}
	}

	public void onEventMainThread(VideoPlayVo event) {
		if (event.video != null && CONFIRM_RECEIPT.equals(event.name)) {
			videoVo = event.video;
			mSelectedMediaVos = new ArrayList<>();
			// A video with neither a local path nor a URL leaves the list empty, so
			// dealUploadVideo returns at once.
			if (videoVo != null && (!TextUtils.isEmpty(videoVo.getVideoLocalPath()) || !TextUtils.isEmpty(videoVo.getVideoUrl()))) {
				MediaSelectedEntity mediaVo = new MediaSelectedEntity();
				mediaVo.setVideoVo(videoVo);
				mediaVo.setMediaType(1);
				mSelectedMediaVos.add(0, mediaVo);
			}
			dealUploadVideo();
		}
	}

	private void dealUploadVideo() {
		if (UtilExport.ARRAY.isEmpty(mSelectedMediaVos)) {
			return;
		}
		for (MediaSelectedEntity mediaVo : mSelectedMediaVos) {
			if (mediaVo == null) {
				continue;
			}
			// Only entries with media type 1 are uploaded.
			if (mediaVo.getMediaType() == 1) {
				uploadVideo(mediaVo.getVideoVo());
			}
		}
	}

	private void uploadVideo(final VideoVo videoVo) {
		VideoVo selectVideo = videoVo;
		if (selectVideo == null) {
			return;
		}
		// A video that already has remote cover and video URLs is shown as uploaded and is not
		// sent again.
		if (!TextUtils.isEmpty(selectVideo.getPicUrl()) && !TextUtils.isEmpty(selectVideo.getVideoUrl())) {
			selectVideo.setPercent(1);
			selectVideo.setUploadState(1);
			mAddVideoLayout.bindVideo(selectVideo);
			return;
		}
		// Both local cover and local video paths are required; otherwise a toast is shown and
		// nothing starts.
		if(TextUtils.isEmpty(selectVideo.getPicLocalPath()) || TextUtils.isEmpty(selectVideo.getVideoLocalPath())){
			Toaster.makeWithStyle("上传路径为空", ToastStyle.ERROR).isShowing();
			return;
		}
		// Set before the file check and cleared if the check fails. While set, the back and exit
		// buttons ask for confirmation.
		uploading = true;
		Observable observable = ScalarSynchronousObservable.create(selectVideo);
		// 本地封面与视频文件都存在且可读时才上传
		Func1<VideoVo, Boolean> fileCheck = new Func1<VideoVo, Boolean>() {
			@Override
			public Boolean call(VideoVo videoVo) {
				String cover = videoVo.getPicLocalPath();
				String filePath = videoVo.getVideoLocalPath();
				boolean isExistCover = !TextUtils.isEmpty(cover);
				if (isExistCover) {
					File imgFile = new File(cover);
					isExistCover = imgFile.exists() && imgFile.isFile() && imgFile.canRead();
				}
				boolean isExistFile = !TextUtils.isEmpty(filePath);
				if (isExistFile) {
					File videoFile = new File(filePath);
					isExistFile = videoFile.exists() && videoFile.isFile() && videoFile.canRead();
				}
				if (!(isExistCover && isExistFile)) {
					uploading = false;
				}
				return isExistCover && isExistFile;
			}
		};
		// The file check runs on the main thread and upload is called on an io scheduler thread; a
		// failed check drops the item, so upload is not called.
		observable.filter(fileCheck).subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).observeOn(rx.schedulers.Schedulers.io()).subscribe(new Action1<VideoVo>() {
			@Override
			public void call(final VideoVo videoVo) {
				LogisticsNumberFragment.this.upload(videoVo);
			}
		});
	}


	private void cancelUpload() {
		if (mVideoUploader != null) {
			mVideoUploader.cancelUpload();
		}
	}


	private void upload(@NonNull final VideoVo videoVo) {
		// Only one upload runs at a time; starting a new one cancels the previous uploader.
		cancelUpload();
		final long startUpload = SystemClock.elapsedRealtime();
		final String page = "2";
		final String operationType = "1";
		mVideoUploader = new ShortVideoUploader("android_logisticsNumber", new TencentVideoUploadManager.IUploadShortVideoListener() {
			@Override
			public void onLoadingPercent(String filePath, int percent) {
				ZLog.verboseFormat(TAG + "percent:%s，token = %s", percent, filePath);
				// Progress is applied only while the selected video's local path equals the
				// reported path; for example, 45 becomes 0.45.
				final VideoVo findVo = getVideoVo();
				if (findVo == null) {
					return;
				}
				if (UtilExport.STRING.isEqual(filePath, findVo.getVideoLocalPath())) {
					findVo.setPercent(percent / 100F);
					findVo.setUploadState(1);
					mAddVideoLayout.bindVideo(findVo);
				}
			}

			@Override
			public void onUploadComplete(@NonNull VideoUploadResult result) {
				final VideoVo findVo = getVideoVo();
				// A completion after the activity is destroyed is dropped entirely, so uploading
				// is not reset.
				if (getActivity() != null && getActivity().isDestroyed()) {
					return;
				}
				uploading = false;
				if (findVo != null && UtilExport.STRING.isEqual(mCurrentUploadVideoPath, findVo.getVideoLocalPath())) {
					// Success needs all four returned strings and code 0. The cover URL is reduced
					// to its last segment and the video is then registered through completeVideo.
					if (!TextUtils.isEmpty(result.videoUrl)
							&& !TextUtils.isEmpty(result.thumbUrl)
							&& !TextUtils.isEmpty(result.videoMd5)
							&& !TextUtils.isEmpty(result.thumbMd5)
							&& result.code == 0) {
						findVo.setVideoUrl(result.videoUrl);
						findVo.setVideomd5(result.videoMd5);
						findVo.setPicUrl(PublishUtils.extractLastSegment(result.thumbUrl));
						findVo.setPicmd5(result.thumbMd5);
						findVo.setVideoSize(String.valueOf(0L));
						findVo.setUploadState(1);//上传成功
						completeVideo(findVo);
						LegoUtils2.sendTraceWithPairs("SecurityEntranceVideo", "uploadVideo", "page", page,
								"uploadVideoTime", String.valueOf(SystemClock.elapsedRealtime() - startUpload),
								"success", "1","operationType",operationType,"orderId",mOrderNumber);
					} else {
						com.ralsavex.module.buglyutil.impl.UtilExport.ANDROID.postCatchException("buglyVideo", result.toString());
						findVo.setUploadState(-1);
						if (getActivity() != null && !getActivity().isFinishing()) {
							Toaster.makeWithStyle("网络异常，请稍后重试…", ToastStyle.WARNING).isShowing();
						}
						// code 为 -2 时不上报失败
						if (result.code != -2) {
							LegoUtils2.sendTraceWithPairs("SecurityEntranceVideo", "uploadVideo", "page", page,
									"uploadVideoTime", String.valueOf(SystemClock.elapsedRealtime() - startUpload),
									"success", "0","operationType",operationType,"reason",null,"orderId",mOrderNumber);
						}
					}
					if (mAddVideoLayout != null) {
						mAddVideoLayout.bindVideo(findVo);
					}
				}
				ZLog.traceFormat(TAG + "uploadResult: %s，videoVo = %s", result, findVo);
			}
		});
		// Recorded before starting, so the completion handler can match it against the selected
		// video.
		mCurrentUploadVideoPath = videoVo.getVideoLocalPath();
		mVideoUploader.startUpload(videoVo.getVideoLocalPath(), videoVo.getPicLocalPath());
	}

	private void completeVideo(VideoVo findVo) {
		// Registers the uploaded video as JSON on the order. On success the chat messages are sent
		// and the video area is reloaded; any failure only shows a toast.
		NetworkHolder.client.createService(IOrderDetailService.class).securityTradeSourceUpload(mOrderNumber, "1", VideoJsonConverter.INSTANCE.toJson(findVo))
				.enqueue(new ZZCallback<TradeVideoSuccessVo>(this) {
					@Override
					public void onError(@NonNull Throwable throwable) {
						Toaster.makeWithStyle("网络异常，请稍后重试…", ToastStyle.WARNING).isShowing();
					}

					@Override
					public void onFail(int code, @Nullable String msg) {
						Toaster.makeWithStyle("网络异常，请稍后重试…", ToastStyle.WARNING).isShowing();
					}

					@Override
					public void onSuccess(@Nullable TradeVideoSuccessVo result) {
						sendTxtMsg(result);
						sendVideoMsg(result);
						requestVideoData();
					}
				});
	}

	private void sendTxtMsg(TradeVideoSuccessVo result) {
		if (result == null) {
			return;
		}
		SendMsgBaseModel baseModel = new SendMsgBaseModel("SendUploadTxtMsg", new ISendMsgFeedback() {
			@Override
			public void onMsgGeneratedSuccess(@NonNull ChatMsgBase msgBase) {

			}

			@Override
			public void onMsgGeneratedFail() {

			}
		});
		// Sends the server-provided text to the user and item given in the response.
		baseModel.initModel(result.getUid(), result.getInfoId(), null, false, result.getMetric(), "infoDetailQuickMsg");
		baseModel.sendTextMsg(result.getContent());
	}

	private void sendVideoMsg(@Nullable TradeVideoSuccessVo result) {
		if (result == null) {
			return;
		}
		if (videoVo != null) {
			// The cover URL is rewritten through UIImageUtils before sending, and the generated
			// message's client id is kept for onSendSuccess.
			videoVo.setPicUrl(UIImageUtils.getImageUrl(videoVo.getPicUrl(), 0));
			SendMsgBaseModel videoBaseModel = new SendMsgBaseModel("SendUploadVideoMsg", new ISendMsgFeedback() {
				@Override
				public void onMsgGeneratedSuccess(@NonNull ChatMsgBase msgBase) {
					sendVideoMsgId = msgBase.getClientId();
				}

				@Override
				public void onMsgGeneratedFail() {

				}
			});
			videoBaseModel.init(result.getUid(), result.getInfoId(), null, false);
			videoBaseModel.sendVideo(videoVo, result.getJumpUrl());
		}
	}

	private VideoVo getVideoVo() {
		// Returns the first entry with media type 1, or null when the list is null, empty or has
		// none.
		int size = UtilExport.ARRAY.getSize(mSelectedMediaVos);
		for (int i = 0; i < size; i++) {
			final MediaSelectedEntity mediaVo = mSelectedMediaVos.get(i);
			if (mediaVo != null) {
				if (mediaVo.getMediaType() == 1) {
					return mediaVo.getVideoVo();
				}
			}
		}
		return null;
	}

	private void showUploadingDialog() {
		DialogLauncher launcher = DialogLauncher.create();
		launcher.token = "titleContentLeftGravityLeft_AndRightTwoBtnType";
		ArgsBuilder args = new ArgsBuilder<>();
		AppUtil appUtil = UtilExport.APP;
		args.title = appUtil.getStringById(R.string.bh9);
		args.message = appUtil.getStringById(R.string.bho);
		args.items = new String[]{appUtil.getStringById(R.string.bha),
				appUtil.getStringById(R.string.bhd)};
		launcher.params = args;
		DialogConfig config = new DialogConfig();
		config.type = 0;
		launcher.config = config;
		launcher.callback = new DialogCallback() {
			@Override
			public void callback(DialogResult dialogResult) {
				// Result code 1001 sends a trace and leaves the page; any other result keeps the
				// upload running.
				if (dialogResult.code == 1001) {
					LegoUtils2.sendTraceWithParam("LogisticeNumber", "videoCancelUploadFormUser", "operationType", "1");
					if (getActivity() != null) {
						getActivity().finish();
					}
				}
			}
		};
		launcher.show(getParentFragmentManager());
	}

	@Override
	public void onSendSuccess(MessageVo messageVo) {
		// Reports a section exposure only for the video message this page generated.
		if (messageVo != null && sendVideoMsgId == messageVo.getClientId()) {
			LinkedHashMap<String, String> paramsMap = new LinkedHashMap<>();
			paramsMap.put("sectionId", "101");
			LegoTracker.INSTANCE.log("Areaexposure", "P1047", paramsMap);
		}
	}

	@Override
	public void onCreateOrUpdate(List<MessageVo> conversations) {

	}

	@Override
	public void onReceived(MessageVo message) {

	}

	@Override
	public void onSent(MessageVo message) {

	}

	@Override
	public void onSendFailed(MessageVo message, IException e) {

	}

	@Override
	public void onBeenRead(long senderId, long window) {

	}

	@Override
	public void onBackward(long senderId, long window, @NonNull MessageVo backwardBaseMsg) {

	}
}
