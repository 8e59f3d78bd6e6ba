/*
 * Lets the user create a new item subscription or edit an existing one from a keyword, a city and
 * an optional price range. onCreateView fills the inputs from a passed subscription item, from
 * search-page values when fromPage is "fromSearch", or from the fields after recreation. It
 * attaches watchers that cap input length and report the save-button state through
 * ButtonStateCallback. addSubscription checks the keyword, marks the activity busy and posts
 * either an add request (empty itemId) or a modify request through EventProxy with this fragment
 * as callback. eventCallBackMainThread clears the busy state, broadcasts the result and finishes
 * the activity with RESULT_OK on success.
 */
package com.dortefen.ralsavex.fragment.subscription;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.CityInfo;
import com.dortefen.ralsavex.dnka.DNKABaseFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.view.PriceEditText;
import com.dortefen.ralsavex.vo.subscription.MainCategorySubscribeItemVo;
import com.dortefen.ralsavex.vo.subscription.SearchSubscriptionVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.page.DialogFragmentV2;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.List;

import app.apibridge.AbTestFlags;
import gson.bundle.BundleKey;
import subscribe.AddSubscribeRequest;
import subscribe.SubscribeFlag;
import subscribe.SubscribeItemState;
import subscribe.SubscribeItemWrapVo;
import subscribe.SubscribeVo;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.StringNumberUtils;
import app.abtest.CityDataDao;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.toast.CustomToast;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.router.RouteHelper;

/**
 * 宝贝订阅
 *
 */
@NBSInstrumented
@RouteParam
public class SubscriptionModifyFragment extends DNKABaseFragment implements IEventCallBack, View.OnClickListener {

	/**
	 * An empty itemId makes addSubscription create a new subscription; otherwise it modifies the
	 * one with this id. onCreateView copies it from itemVo when one is passed.
	 */
	@BundleKey
	public String itemId;
	@BundleKey
	public String keywords;
	@BundleKey
	public String areaId;
	@BundleKey
	public String areaName;
	@BundleKey
	public String priceMin;
	@BundleKey
	public String priceMax;
	/**
	 * Subscription being edited, or null for a new one; addSubscription creates it when null,
	 * fills it from the inputs and sends it inside the request.
	 */
	@RouteParam(name = "mySubscriptionsInfo")
	public MainCategorySubscribeItemVo itemVo;
	@RouteParam(name = "subscriptionSearchVo")
	public SearchSubscriptionVo searchSubscriptionVo;
	/**
	 * Compared with "fromSearch" to prefill from searchSubscriptionVo, and with
	 * "MainCategorySubscribeFragment" or "fromSearch" to pick the extra event posted after a
	 * successful add.
	 */
	@RouteParam(name = "fromPage")
	public String fromPage;
	public String firstCateId;

	private View mView;
	public ZZEditText goodsKeywordsEdit;
	public ZZLinearLayout goodsAreaLayout;
	public ZZTextView goodsAreaTv;
	public PriceEditText goodsMinPriceEdit;
	public PriceEditText goodsMaxPriceEdit;
	/**
	 * Optional host hook; every call site checks it for null, so without it the fragment still
	 * runs but reports no save-button state.
	 */
	public ButtonStateCallback buttonStateCallback;

	/**
	 * Set to the keyword text each time the keyword field gains focus.
	 */
	private String lastKeywordStr;

	/**
	 * Patch hook read by the PatchProxy.proxy calls at the top of most methods; when a call
	 * reports isSupported, the method returns (or returns the patched result) instead of running
	 * its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 添加edittext监听器
	 */
	private void addKeywordsWatch(final EditText editText) {
		if (PatchProxy.proxy(new Object[]{editText}, this, changeQuickRedirect, false, 21727, new Class[]{EditText.class}, Void.TYPE).isSupported) {
			return;
		}
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 21737, new Class[]{Editable.class}, Void.TYPE).isSupported) {
					return;
				}
				// Keywords are capped at 50 characters: a longer text is cut to its first 50, the
				// cursor moves to the end and a toast is shown. setText fires this watcher again
				// with the 50-character text, which passes the check.
				if (s.length() > 50) {
					Toaster.makeWithStyle(AppHelper.getString4(R.string.bhu), ToastStyle.DEFAULT).show3();
					editText.setText(s.subSequence(0, 50));
					editText.setSelection(50);
				}
				// A non-empty keyword enables the save button and an empty one disables it, so the
				// button follows the field as the user types.
				if (s.length() > 0) {
					if (buttonStateCallback != null) {
						buttonStateCallback.setButtonState(true);
					}
				} else {
					if (buttonStateCallback != null) {
						buttonStateCallback.setButtonState(false);
					}
				}
			}
		});

		editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (PatchProxy.proxy(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 21738, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
					return;
				}
				// Records the keyword as it was when focus arrived.
				if (hasFocus) {
					lastKeywordStr = goodsKeywordsEdit.getText().toString();
				}
			}
		});

	}

	/**
	 * 添加edittext监听器
	 */
	private void addPriceWatch(PriceEditText editText) {
		if (PatchProxy.proxy(new Object[]{editText}, this, changeQuickRedirect, false, 21728, new Class[]{PriceEditText.class}, Void.TYPE).isSupported) {
			return;
		}
		editText.setPriceTextWatcher(new PriceEditText.PriceTextWatcher() {
			@Override
			public void afterTextChanged(EditText editText, Editable s) {
				if (PatchProxy.proxy(new Object[]{editText, s}, this, changeQuickRedirect, false, 21739, new Class[]{EditText.class, Editable.class}, Void.TYPE).isSupported) {
					return;
				}
				// Prices are capped at 6 characters, matching the 999999 shown in the toast:
				// typing 1234567 leaves 123456 with the cursor at the end.
				if (s.toString().length() > 6) {
					Toaster.makeWithStyle(String.format(AppHelper.getString4(R.string.b4q), "999999"), ToastStyle.DEFAULT).show3();
					editText.setText(s.toString().subSequence(0, 6));
					editText.setSelection(6);
				}

			}
		});
	}
	/**
	 * Request codes for pages started from here; onActivityResult acts on REQUEST_CITY and
	 * REQUEST_CATE.
	 */
	private static final int REQUEST_CITY = 100;
	private static final int REQUEST_CATE = 101;
	private static final int REQUEST_PARAMS = 102;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 21730, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
		// A city pick replaces areaId and areaName and updates the label; a result without
		// RESULT_OK or without data leaves the current city as it was.
		if (requestCode == REQUEST_CITY && resultCode == Activity.RESULT_OK && data != null) {
			areaId = data.getStringExtra("areaId");
			areaName = data.getStringExtra("areaName");
			goodsAreaTv.setText(areaName);
		} else if (requestCode == REQUEST_CATE && resultCode == Activity.RESULT_OK && data != null) {
			if (buttonStateCallback != null) {
				buttonStateCallback.setButtonState(true);
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21729, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		// Only the area row is registered with this listener (in onCreateView); any other id falls
		// through with no action.
		switch (v.getId()) {
		case R.id.aub:// 选择城市
			// The current areaId is passed as selectedCityId, and the picked city returns to
			// onActivityResult under REQUEST_CITY.
			RouteBus routeBus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("subscribeCitySelect").setAction("jump").putString("selectedCityId", areaId);
			routeBus.requestCode = REQUEST_CITY;
			routeBus.navigate(this);

			break;
		default:
			break;
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	/**
	 * 检查关键词是否为空
	 */
	private boolean checkArguments() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21734, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}

		// Only the keyword is required; city and prices may stay empty.
		if (TextUtils.isEmpty(goodsKeywordsEdit.getText().toString())) {
			Toaster.makeText(AppHelper.appContext, "宝贝关键词不能为空",ToastStyle.DEFAULT).show3();
			return false;
		} else {
			return true;
		}
	}

	public void addSubscription() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21733, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (!checkArguments()) {
			return;
		}
		// Marks the host busy until eventCallBackMainThread clears it; the cast expects the host
		// to be a TempBaseActivity.
		if (getActivity()!=null) {
			((TempBaseActivity)getActivity()).setOnBusy(true);
		}
		// Empty itemId means a new subscription: itemVo is reused or created, filled from the
		// inputs and posted as an AddSubscribeRequest.
		if(TextUtils.isEmpty(itemId)){
			if (itemVo == null) {
				itemVo = new MainCategorySubscribeItemVo();
			}
			itemVo.setKey(goodsKeywordsEdit.getText().toString());
			itemVo.setCityId(areaId);
			itemVo.setCityName(areaName);
			// With both prices filled, the smaller becomes the minimum: min 500 and max 100 are
			// stored as min 100 and max 500. If either is empty, both are stored as typed.
			if (!TextUtils.isEmpty(goodsMinPriceEdit.getText()) && !TextUtils.isEmpty(goodsMaxPriceEdit.getText())) {
				if (StringNumberUtils.parseInt(goodsMinPriceEdit.getText()) > StringNumberUtils.parseInt(goodsMaxPriceEdit.getText())) {
					itemVo.setPriceMin(goodsMaxPriceEdit.getText());
					itemVo.setPriceMax(goodsMinPriceEdit.getText());
				} else {
					itemVo.setPriceMin(goodsMinPriceEdit.getText());
					itemVo.setPriceMax(goodsMaxPriceEdit.getText());
				}
			} else {
				itemVo.setPriceMin(goodsMinPriceEdit.getText());
				itemVo.setPriceMax(goodsMaxPriceEdit.getText());
			}

			AddSubscribeRequest request = new AddSubscribeRequest();
			request.priceMax = itemVo.getPriceMax();
			request.priceMin = itemVo.getPriceMin();
			request.cityId = itemVo.getCityId();
			request.cityName = itemVo.getCityName();
			request.cateId = itemVo.getCateId();
			request.cateName = itemVo.getCateName();
			request.key = itemVo.getKey();
			// The item travels with the request so the success handler can set its id and title
			// and broadcast it.
			request.categoryItem = itemVo;
			request.setCallBack(this);
			EventProxy.postModuleEvent(request);
		}else{
			// Editing uses itemVo without a null check, so a non-empty itemId needs a non-null
			// itemVo; the item gets the id and current inputs and is posted as a
			// SubscribeItemState.
			itemVo.setId(itemId);
			itemVo.setKey(goodsKeywordsEdit.getText().toString());
			itemVo.setCityId(areaId);
			itemVo.setCityName(areaName);

			if (!TextUtils.isEmpty(goodsMinPriceEdit.getText()) && !TextUtils.isEmpty(goodsMaxPriceEdit.getText())) {
				// Same ordering rule as the add branch, parsed here with Integer.parseInt.
				if (Integer.parseInt(goodsMinPriceEdit.getText() ) > Integer.parseInt(goodsMaxPriceEdit.getText())) {
					itemVo.setPriceMin(goodsMaxPriceEdit.getText());
					itemVo.setPriceMax(goodsMinPriceEdit.getText());
				} else {
					itemVo.setPriceMin(goodsMinPriceEdit.getText());
					itemVo.setPriceMax(goodsMaxPriceEdit.getText());
				}
			} else {
				itemVo.setPriceMin(goodsMinPriceEdit.getText());
				itemVo.setPriceMax(goodsMaxPriceEdit.getText());
			}

			SubscribeItemState request = new SubscribeItemState();
			request.item = itemVo;
			request.setCallBack(this);
			EventProxy.postModuleEvent(request);
		}
	}

	/**
	 * Nothing is done here; results are handled in eventCallBackMainThread.
	 */
	@Override
	public void eventCallBack(CallbackEvent callbackEvent) {}

	@Override
	public void eventCallBackMainThread(CallbackEvent callbackEvent) {
		if (PatchProxy.proxy(new Object[]{callbackEvent}, this, changeQuickRedirect, false, 21731, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
			return;
		}
		// The busy state is cleared first, for success and failure alike.
		if (getActivity()!=null) {
			((TempBaseActivity)getActivity()).setOnBusy(false);
		}
		if (callbackEvent instanceof SubscribeItemState) {//修改订阅

			SubscribeItemState request = (SubscribeItemState)callbackEvent;

			// On a successful edit the returned label becomes the item's title; only a non-empty
			// label sends the trace and a SubscribeItemWrapVo with index 2, while the toast and
			// finishing with RESULT_OK happen either way.
			if (request.checked) {
				MainCategorySubscribeItemVo subscribeItemVo = request.item;
				subscribeItemVo.setShowTitle(request.label);

				if (!TextUtils.isEmpty(request.label)) {
					LegoUtils2.sendTraceWithParam("cateSub", "modifySub", "abtest", AbTestFlags.getHomeCateGoods());
					SubscribeItemWrapVo vo = new SubscribeItemWrapVo();
					vo.index = 2;
					vo.item = subscribeItemVo;
					EventProxy.postEvent(vo);
				}
				CustomToast.makeText(
								AppHelper.appContext,
								"修改成功",
								1).showDelayed();

				getActivity().setResult(Activity.RESULT_OK);
				getActivity().finish();
			} else {
				//订阅失败
				CustomToast.makeText(
						AppHelper.appContext,
						TextUtils.isEmpty(callbackEvent.getErrMsg()) ? "修改订阅失败" : callbackEvent.getErrMsg(),
						2).show3();
			}
		} else if (callbackEvent instanceof AddSubscribeRequest) {//新增订阅
			AddSubscribeRequest request = (AddSubscribeRequest)callbackEvent;
			// A non-empty dingyueId marks a successful add: the id and returned title go onto the
			// item, which is broadcast with index 1.
			if (!TextUtils.isEmpty(request.dingyueId)) {
				LegoUtils2.sendTraceWithParam("cateSub", "addSub", "abtest", AbTestFlags.getHomeCateGoods());
				MainCategorySubscribeItemVo subscribeItemVo = request.categoryItem;
				subscribeItemVo.setId(request.dingyueId);
				subscribeItemVo.setShowTitle(request.title);
				SubscribeItemWrapVo vo = new SubscribeItemWrapVo();
				vo.index = 1;
				vo.item = subscribeItemVo;
				EventProxy.postEvent(vo);

				// The extra broadcast depends on the opener: a SubscribeVo for
				// "MainCategorySubscribeFragment", a SubscribeFlag for "fromSearch", nothing
				// otherwise.
				if ("MainCategorySubscribeFragment".equals(fromPage)) {
					EventProxy.postEvent(new SubscribeVo());
				} else if ("fromSearch".equals(fromPage)) {
					EventProxy.postEvent(new SubscribeFlag());
				}
				CustomToast.makeText(
								AppHelper.appContext,
								"订阅成功",
								1).showDelayed();

				getActivity().setResult(Activity.RESULT_OK);
				getActivity().finish();
			} else {
				//订阅失败
				if(callbackEvent.getErrCode()==-2){//出现错误码为-2的情况
					// Error code -2 opens a dialog with the returned message that offers the
					// subscription management page; any other failure shows a toast with the
					// message, or a default text when it is empty.
					showGotoManageSubscriptionDialog(callbackEvent.getErrMsg());
				} else CustomToast.makeText(
								AppHelper.appContext,
								TextUtils.isEmpty(callbackEvent.getErrMsg()) ? "订阅失败" : callbackEvent.getErrMsg(),
								2).show3();
			}

		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 21726, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);

		// 恢复时移除残留的弹窗
		if (savedInstanceState != null) {
			// Each DialogFragmentV2 still held by the fragment manager is removed;
			// commitAllowingStateLoss lets the removal go through even after state has been saved.
			List<Fragment> frgs = getFragmentManager().getFragments();
			for (Fragment frg : frgs) {
				if (frg != null && frg instanceof DialogFragmentV2) {
					FragmentTransaction transaction = getFragmentManager().beginTransaction();
					transaction.remove(frg);
					transaction.commitAllowingStateLoss();
				}
			}
		}
		mView = inflater.inflate(R.layout.a5g,container,false);
		goodsKeywordsEdit = (ZZEditText)mView.findViewById(R.id.awn);

		goodsAreaLayout = (ZZLinearLayout)mView.findViewById(R.id.aub);
		goodsAreaTv = (ZZTextView)mView.findViewById(R.id.auc);

		goodsMinPriceEdit = (PriceEditText)mView.findViewById(R.id.awx);
		goodsMaxPriceEdit = (PriceEditText)mView.findViewById(R.id.aww);

		// The button starts disabled; the prefill branches below enable it again when they put a
		// keyword into the field.
		if (buttonStateCallback != null) {
			buttonStateCallback.setButtonState(false);
		}

		// Watchers are attached before the fields are filled, so the setText calls below also pass
		// through the length caps and the keyword button logic.
		addKeywordsWatch(goodsKeywordsEdit);
		addPriceWatch(goodsMinPriceEdit);
		addPriceWatch(goodsMaxPriceEdit);

		goodsAreaLayout.setOnClickListener(this);
		// Fresh start: prefill from itemVo when editing, or from searchSubscriptionVo when opened
		// from search; otherwise the form starts empty.
		if(savedInstanceState==null){
			if(itemVo!=null){
				itemId = itemVo.getId();
				keywords = itemVo.getKey();
				goodsKeywordsEdit.setText(itemVo.getKey());
				goodsKeywordsEdit.setSelection(goodsKeywordsEdit.getText().length());
				areaId = itemVo.getCityId();
				areaName = itemVo.getCityName();
				goodsAreaTv.setText(areaName);

				goodsMinPriceEdit.setText(itemVo.getPriceMin());
				goodsMaxPriceEdit.setText(itemVo.getPriceMax());

				if (!TextUtils.isEmpty(goodsKeywordsEdit.getText().toString())) {//有关键词允许直接保存
					if (buttonStateCallback != null) {
						buttonStateCallback.setButtonState(true);
					}
				}
			}else if("fromSearch".equals(fromPage)){//来自搜索页的订阅
				if (searchSubscriptionVo != null) {
					keywords=searchSubscriptionVo.getKey();
					areaId = searchSubscriptionVo.getCityID();
					// City id "0" is shown as nationwide; other ids are parsed as a number with a
					// fallback of 0 and looked up, and an unknown city shows an empty name.
					if("0".equals(areaId)){
						areaName="全国";
					}else {
						CityInfo cityInfo = CityDataDao.getInstance().getCityByCode(StringNumberUtils.parseLongOr(areaId, 0L));
						areaName= cityInfo == null ? "" : cityInfo.getName();
					}
					priceMin=searchSubscriptionVo.getPriceMin();
					priceMax=searchSubscriptionVo.getPriceMax();
				}
				goodsKeywordsEdit.setText(keywords);
				goodsKeywordsEdit.setSelection(goodsKeywordsEdit.getText().length());

				goodsAreaTv.setText(areaName);

				goodsMinPriceEdit.setText(priceMin);
				goodsMaxPriceEdit.setText(priceMax);

				if (!TextUtils.isEmpty(goodsKeywordsEdit.getText().toString())) {//有关键词允许直接保存
					if (buttonStateCallback != null) {
						buttonStateCallback.setButtonState(true);
					}
				}
			}
		}
		else{
			// Recreation: keywords, areaName, priceMin and priceMax are the values copied in
			// onSaveInstanceState and are written back into the inputs.
			goodsKeywordsEdit.setText(keywords);
			goodsKeywordsEdit.setSelection(goodsKeywordsEdit.getText().length());

			goodsAreaTv.setText(areaName);

			goodsMinPriceEdit.setText(priceMin);
			goodsMaxPriceEdit.setText(priceMax);

			if (!TextUtils.isEmpty(goodsKeywordsEdit.getText().toString())) {//有关键词允许直接保存
				if (buttonStateCallback != null) {
					buttonStateCallback.setButtonState(true);
				}
			}
		}
		// Focus goes to the keyword field, which runs its focus listener and records
		// lastKeywordStr.
		goodsKeywordsEdit.requestFocus();

		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return mView;
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21724, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Each lifecycle callback wraps its super call in matching NBSFragmentSession begin and
		// end calls.
		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(this);
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21725, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		NBSFragmentSession.fragmentResumeEnd(this);
	}

	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21735, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 21736, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		// Inputs are copied into the fields before super, because the restore branch of
		// onCreateView reads these fields; areaId and areaName are already kept current by
		// onActivityResult.
		keywords = goodsKeywordsEdit.getText().toString();
		priceMin = goodsMinPriceEdit.getText();
		priceMax = goodsMaxPriceEdit.getText();
		super.onSaveInstanceState(outState);
	}

	public void setButtonStateCallback(ButtonStateCallback callback) {
		this.buttonStateCallback = callback;
	}

	/**
	 * Implemented by the host to enable or disable saving; true is sent when a keyword is present
	 * or a category result arrives.
	 */
	public interface ButtonStateCallback {
		public void setButtonState(boolean flag);
	}

	/**
	 * 跳转订阅管理弹窗
	 */
	private void showGotoManageSubscriptionDialog(String msg){

		if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 21732, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		DialogLauncher launcher = DialogLauncher.create();
		// Two-button dialog with Cancel and organise-subscriptions buttons and the returned error
		// message as its body; it hides on a key press.
		launcher.token = "titleContentLeftAndRightTwoBtnType";
		DialogConfig dialogConfig = new DialogConfig();
		dialogConfig.hideOnKey = true;
		dialogConfig.type = 0;
		launcher.config = dialogConfig;
		ArgsBuilder builder = new ArgsBuilder<>();
		builder.items = new String [] {"取消","整理订阅"};
		builder.message = msg;
		launcher.params = builder;
		launcher.callback = new DialogCallback() {
			@Override
			public void callback(DialogResult r) {
				if (PatchProxy.proxy(new Object[]{r}, this, changeQuickRedirect, false, 21740, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
					return;
				}
				super.callback(r);

				// Result code 1002 removes each shown DialogFragmentV2 and opens the subscription
				// management page; other results only run the base callback.
				if(r.code == 1002) {
					//关闭弹窗
					List<Fragment> frgs = getFragmentManager().getFragments();
					for (Fragment frg : frgs) {
						if (frg != null && frg instanceof DialogFragmentV2) {
							FragmentTransaction transaction = getFragmentManager().beginTransaction();
							transaction.remove(frg);
							transaction.commitAllowingStateLoss();
						}
					}
					//跳转订阅管理页
					RouteBus routeBus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("subscriptionManagement").setAction("jump");
					routeBus.navigate(SubscriptionModifyFragment.this);
				}
			}
		};
		// The dialog is shown through this fragment's manager, the same one searched when dialogs
		// are removed.
		launcher.show(getFragmentManager());
	}

}
