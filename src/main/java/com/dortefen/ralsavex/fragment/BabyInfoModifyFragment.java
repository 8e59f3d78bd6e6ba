/*
 * Shows an editable form for a baby's born or expected state, sex and birth month, and submits it
 * with a POST request. onCreateView reads the fragment arguments through initData. initView then
 * binds the views, sizes the header image and calls refreshView, which redraws every control from
 * the BabyInfoVo returned by getBabyInfoVo. Each click in onClick changes that object and calls
 * refreshView again, so the object holds all form state and the views only mirror it. A successful
 * submit posts a ScoreRangeData event and finishes the activity; leaving with requestCode 101 and
 * no submit posts a different event from onDestroy. Most methods first pass their arguments to
 * PatchProxy and, when the result reports isSupported, return that result instead of running their
 * own body.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.view.DateSelectViewV2;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.BabyInfoVo;
import com.dortefen.ralsavex.vo.OnlyMsgVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZImageView;

import address.suggest.SetBabyInfoRequest;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.util.NetworkUtils;
import app.util.DateUtils2;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.init.annotation.MainThread2;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.event2.EventProxy;
import app.score.model.ScoreRangeData;

import java.util.Calendar;

/**
 * 修改宝宝信息
 */
@NBSInstrumented
public class BabyInfoModifyFragment extends BaseFragment implements View.OnClickListener {

	public static final String FromPublish = "1";
	public static final String FromSelfInfo = "2";
	public static final String FromMotherMainPage = "3";
	public static final String FromAttentionActive = "4";
	public static final String FromSelfPage = "5";
	public static final String FromMInterface = "6";

	/**
	 * Redirect handle passed to this class's PatchProxy.proxy calls; the anonymous callbacks
	 * declare their own.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	private View mSureBtn;
	private View mBabyInfoHasBornView;
	private View mBabyInfoWillBornView;
	private View mBabyInfoGirlView;
	private View mBabyInfoBoyView;
	private TextView mBabyInfoBirDayView;
	private TextView mBabyInfoBirDayTipView;
	private TextView mHeaderTitleView;
	private TextView mHeaderDescriptionView;
	private ZZRelativeLayout mBabyInfoBirDayTextLayout;
	private ZZImageView mHeaderIcon;
	private ScrollView scrollView;
	private View mBabySexLayout;
	/**
	 * Month last shown or picked in the birthday picker; when onClick seeds it the day is 1, and
	 * clearData resets it to null.
	 */
	private DateSelectViewV2.DateItem currentItem;
	private String title;
	private String description;
	/** 是否可跳过当前页面 */
	private boolean canSkip;
	/**
	 * pushCode and source come from the arguments; both go into trace events, and source is also
	 * sent as the "source" request parameter.
	 */
	private String pushCode;
	private String source;
	private BabyInfoVo mBabyInfoVo;
	/**
	 * Defaults to 100. The value 101 enables the cancel event in onDestroy, 102 adds a navigation
	 * after success, and the value is copied into ScoreRangeData.minScore in both events.
	 */
	private int requestCode;
	/**
	 * Set just before finishing after a successful submit, so onDestroy can tell a submitted exit
	 * from an abandoned one.
	 */
	private boolean hasDispatchSubmitEvent;

	/**
	 * Copies the launch arguments into fields. It must run before initView because initHeader
	 * reads canSkip and refreshView reads mBabyInfoVo. It expects a non-null Bundle, since the
	 * first getInt call is made on it directly.
	 */
	private void initData(Bundle arguments) {
		if (PatchProxy.proxy(new Object[]{arguments}, this, changeQuickRedirect, false, 12458, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		int type = arguments.getInt("type", -1);
		String title = arguments.getString("title");
		String description = arguments.getString("content");
		mBabyInfoVo = arguments.getParcelable("babyInfo");
		pushCode = arguments.getString("pushcode");
		source = arguments.getString("source");
		// A type other than -1 replaces the passed title and content strings with entries looked
		// up by index, and only then can canSkip become true; with type -1 the raw strings are
		// kept and canSkip stays false.
		this.title = type != -1 ? getTitle(type) : title;
		this.description = type != -1 ? getDescription(type) : description;
		this.canSkip = type != -1 ? canSkip(type) : false;
		// The default 100 matches neither of the values checked later, 101 and 102.
		this.requestCode = arguments.getInt("requestCode", 100);
	}

	private String getDescription(int type) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 12459, new Class[]{Integer.TYPE}, String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		// The entry at index type is returned, or "" when the array is null or too short. For
		// example, type 3 with a three-entry array fails the length > type test and yields "".
		String[] arrays = AppHelper.getStringArray2(R.array.a);
		return arrays != null ? (arrays.length > type ? arrays[type] : "") : "";
	}

	private String getTitle(int type) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 12460, new Class[]{Integer.TYPE}, String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		// Same lookup as getDescription, but from a different string array resource.
		String[] arrays = AppHelper.getStringArray2(R.array.b);
		return arrays != null ? (arrays.length > type ? arrays[type] : "") : "";
	}

	/**
	 * Only type 0 returns true; every other value returns false.
	 */
	private boolean canSkip(int type) {
		boolean canSkip;
		switch (type) {
			case 0:
				canSkip = true;
				break;
			default:
				canSkip = false;
				break;
		}
		return canSkip;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12457, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		// The NBSFragmentSession begin and end calls bracket view creation, so the end call must
		// run before the return.
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
		// Inflates with attachToRoot false, because the fragment host attaches the returned view
		// itself.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.ll, container, false);
		initData(getArguments());
		initView(view);
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return view;
	}

	public View initView(View view) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12461, new Class[]{View.class}, View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		// initHeader runs first, so the skip and close controls get their visibility from canSkip
		// before the body is bound.
		initHeader(view);
		mBabyInfoHasBornView = view.findViewById(R.id.jh);
		mBabyInfoWillBornView = view.findViewById(R.id.jl);
		mBabySexLayout = view.findViewById(R.id.jj);
		mBabyInfoGirlView = view.findViewById(R.id.jf);
		mBabyInfoBoyView = view.findViewById(R.id.j8);
		mBabyInfoBirDayTipView = view.findViewById(R.id.jc);
		mBabyInfoBirDayTextLayout = view.findViewById(R.id.j7);
		mBabyInfoBirDayView = view.findViewById(R.id.ja);
		mSureBtn = view.findViewById(R.id.e_8);
		scrollView = view.findViewById(R.id.dkg);

		mHeaderIcon = view.findViewById(R.id.jd);
		// The cast assumes the header image's parent in the layout is a LinearLayout.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mHeaderIcon.getLayoutParams();
		params.width = NetworkUtils.getScreenWidth();
		// Height is 38% of the width, truncated: a width of 1080 gives 410.4, stored as 410.
		params.height = (int) (params.width * 0.38f);
		mHeaderIcon.setLayoutParams(params);

		// Draws the initial state from mBabyInfoVo, or from a fresh BabyInfoVo when none was
		// passed, before any click can happen.
		refreshView();
		setOnclick();
		// Page-view trace. String.valueOf turns a null source into the text "null", while pushCode
		// is passed as is.
		LegoUtils2.sendTraceWith2Params("pageEditBabyInfo", "showPv", "source", String.valueOf(source), "pushcode", pushCode);
		return view;
	}

	private void setOnclick() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12464, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// All six controls share this fragment as listener, and onClick dispatches on the view id.
		mBabyInfoHasBornView.setOnClickListener(this);
		mBabyInfoWillBornView.setOnClickListener(this);
		mBabyInfoBoyView.setOnClickListener(this);
		mBabyInfoGirlView.setOnClickListener(this);
		mBabyInfoBirDayTextLayout.setOnClickListener(this);
		mSureBtn.setOnClickListener(this);
	}

	private void initHeader(View view) {
		if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12462, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		// Hides one header view, sets the header title text, then wires both the skip text and the
		// close image to onClick.
		view.findViewById(R.id.bbh).setVisibility(View.GONE);
		((TextView) view.findViewById(R.id.ezi)).setText(AppHelper.getString4(R.string.ajf));
		TextView topSkip = view.findViewById(R.id.eze);
		topSkip.setText(AppHelper.getString4(R.string.bg5));
		ImageView topColim = view.findViewById(R.id.bbm);
		topColim.setImageResource(R.drawable.b1f);
		topSkip.setOnClickListener(this);
		topColim.setOnClickListener(this);
		// Exactly one of the two is visible: the skip text when canSkip is true, the close image
		// otherwise. Both end the page the same way in onClick.
		topSkip.setVisibility(canSkip ? View.VISIBLE : View.GONE);
		topColim.setVisibility(canSkip ? View.GONE : View.VISIBLE);
	}

	private void refreshView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12463, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Each step reads only the BabyInfoVo and writes its own views, so no step depends on
		// another's output.
		setBabyBornViewState();
		setBabySexViewState();
		setBabyBirDayView();
		setSureBtnState();
	}

	private void setSureBtnState() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12465, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Guards calls made before initView has bound the button.
		if (mSureBtn == null) {
			return;
		}
		// Starts disabled and is enabled only when a birthday above 0 is set and the baby is
		// either not born or has isBoy or isGirl true. For example, an expected baby with a
		// birthday is enabled whatever its sex, while a born baby with a birthday but neither flag
		// stays disabled.
		mSureBtn.setEnabled(false);
		if (!getBabyInfoVo().hasBorn() || getBabyInfoVo().isBoy() || getBabyInfoVo().isGirl()) {
			if (getBabyInfoVo().getBabyBirDay() > 0) {
				mSureBtn.setEnabled(true);
			} else {
				mSureBtn.setEnabled(false);
			}
		} else {
			mSureBtn.setEnabled(false);
		}
	}

	private void setBabySexViewState() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12468, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Each sex view's selected state mirrors its own flag, independently of the other view.
		if (mBabyInfoBoyView != null) {
			mBabyInfoBoyView.setSelected(getBabyInfoVo().isBoy());
		}
		if (mBabyInfoGirlView != null) {
			mBabyInfoGirlView.setSelected(getBabyInfoVo().isGirl());
		}
	}

	/**
	 * 显示宝宝生日
	 */
	private void setBabyBirDayView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12467, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (mBabyInfoBirDayView == null) {
			return;
		}
		// Only year and month are displayed, so the day and time stored by the picker are not
		// visible. At 0 a placeholder text is shown that depends on the born state.
		if (getBabyInfoVo().getBabyBirDay() > 0) {
			mBabyInfoBirDayView.setText(DateUtils2.formatDate(getBabyInfoVo().getBabyBirDay(), "yyyy-MM"));
		} else {
			if (getBabyInfoVo().hasBorn()) {
				mBabyInfoBirDayView.setText(AppHelper.getString4(R.string.ku));
			} else {
				mBabyInfoBirDayView.setText(AppHelper.getString4(R.string.l6));
			}
		}
	}

	/**
	 * 设置孩子的出生状态
	 */
	private void setBabyBornViewState() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12469, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The two born-state views are selected as opposites. The sex row is shown only for a born
		// baby, and the tip text switches between the same two strings used as the picker title.
		if (mBabyInfoHasBornView != null) {
			mBabyInfoHasBornView.setSelected(getBabyInfoVo().hasBorn());
		}
		if (mBabyInfoWillBornView != null) {
			mBabyInfoWillBornView.setSelected(!getBabyInfoVo().hasBorn());
		}
		if (mBabySexLayout != null) {
			mBabySexLayout.setVisibility(getBabyInfoVo().hasBorn() ? View.VISIBLE : View.GONE);
		}
		if (mBabyInfoBirDayTipView != null) {
			mBabyInfoBirDayTipView.setText(AppHelper.getString4(getBabyInfoVo().hasBorn() ? R.string.kv : R.string.l7));
		}
	}

	/**
	 * 清楚宝宝数据
	 */
	private void clearData() {
		// Called only when the born state actually changes. A birthday chosen for the previous
		// state may lie outside the new picker range, since a born baby's range ends today and an
		// expected one's starts today, so it is dropped along with the sex.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12466, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Nulling currentItem makes the next picker open at the current month.
		this.currentItem = null;
		getBabyInfoVo().setBabyBirDay(0);
		getBabyInfoVo().setBabySex(-1);
	}

	/**
	 * Instrumentation enter and exit calls bracket the handler; the early return in the birthday
	 * case calls onClickEventExit itself so the pair stays balanced.
	 */
	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12470, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		switch (v.getId()) {
			case R.id.j8:
				// The set methods on BabyInfoVo return a boolean that gates the redraw, so the
				// views refresh only when the call returns true.
				if (getBabyInfoVo().setSexBoy()) {
					refreshView();
				}
				break;
			case R.id.jf:
				if (getBabyInfoVo().setSexGirl()) {
					refreshView();
				}
				break;
			// For a born-state switch, clearData runs before refreshView, so the redraw shows the
			// placeholder text and a disabled button rather than a stale birthday.
			case R.id.jh:
				if (getBabyInfoVo().setHasBorn()) {
					clearData();
					refreshView();
				}
				break;
			case R.id.jl:
				if (getBabyInfoVo().setWillBorn()) {
					clearData();
					refreshView();
				}
				break;
			case R.id.j7:
				// The bottom menu is shown through the top activity's fragment manager; with no
				// top activity the click does nothing.
				FragmentActivity activity = BaseActivity.getTopActivity();
				if (activity == null) {
					NBSActionInstrumentation.onClickEventExit();
					return;
				}
				if (this.getBabyInfoVo() != null && this.getBabyInfoVo().getBabyBirDay() != 0) {
					Calendar calendar = Calendar.getInstance();
					calendar.setTimeInMillis(this.getBabyInfoVo().getBabyBirDay());
					// A stored birthday seeds the picker at its year and month. Calendar.MONTH is
					// zero-based, so adding 1 gives 1 to 12 (January, 0, becomes 1), and the day
					// is fixed at 1.
					currentItem = new DateSelectViewV2.DateItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, 1);
				}
				// With no stored birthday, a month kept from an earlier pick is reused; otherwise
				// the current month is used.
				if (currentItem == null) {
					Calendar calendar = Calendar.getInstance();
					currentItem = new DateSelectViewV2.DateItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, 1);
				}
				// After the callback come the title chosen by born state, the upper and lower
				// bounds, the initial item, and 6; all are passed to MenuFactory unchanged.
				MenuFactory.showNewBottomBabyBirDaySelectMenu(activity.getSupportFragmentManager(), new MenuModuleCallBack() {

					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void callback(MenuCallbackEntity entity, int position) {

					}

					@Override
					public void callback(MenuCallbackEntity entity) {
						if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 12478, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
							return;
						}
						if (entity == null) {
							return;
						}

						// Only position 1 stores a date. If its data is null, currentItem has
						// already been set to null before the return.
						if (entity.getPosition() == 1) {
							currentItem = (DateSelectViewV2.DateItem) entity.getData();
							if (currentItem == null) {
								return;
							}
							// The Calendar starts from now and only year, month and day are
							// replaced, so the stored millis keep the current time of day.
							// Subtracting 1 converts the month back to zero-based.
							Calendar calendar = Calendar.getInstance();
							calendar.set(Calendar.YEAR, currentItem.getYear());
							calendar.set(Calendar.MONTH, currentItem.getMonth() - 1);
							calendar.set(Calendar.DAY_OF_MONTH, currentItem.getDay());
							// Storing the birthday and redrawing updates the text and may enable
							// the submit button.
							getBabyInfoVo().setBabyBirDay(calendar.getTimeInMillis());
							refreshView();
						}
					}
				}, AppHelper.getString4(getBabyInfoVo().hasBorn() ? R.string.kv : R.string.l7), getMaxDateItem(), getMinDateItem(), currentItem, 6);

				break;
			// Submission relies on the button's enabled state and does no further checks here.
			case R.id.e_8:
				LegoUtils2.sendTraceWith2Params("pageEditBabyInfo", "submitButtonClick", "source", String.valueOf(source), "pushcode", pushCode);
				sendAddBabyInfoRequest();
				break;
			// Skip and close log the same trace and finish the activity without sending anything;
			// onDestroy then handles requestCode 101.
			case R.id.eze:
				LegoUtils2.sendTraceWithParam("pageEditBabyInfo", "skipOrCloseButtonClick", "source", String.valueOf(source));
				getActivity().finish();
				break;
			case R.id.bbm:
				LegoUtils2.sendTraceWithParam("pageEditBabyInfo", "skipOrCloseButtonClick", "source", String.valueOf(source));
				getActivity().finish();
				break;
			case R.id.bbh:
				getActivity().finish();
				break;
		}

		NBSActionInstrumentation.onClickEventExit();
	}

	@NonNull
	private BabyInfoVo getBabyInfoVo() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12472, new Class[]{}, BabyInfoVo.class);
		if (proxyResult.isSupported) {
			return (BabyInfoVo) proxyResult.result;
		}
		// Lazily creates an empty BabyInfoVo when no "babyInfo" argument was passed, so callers
		// can chain on the result without null checks. Every later edit goes to this one instance.
		if (mBabyInfoVo == null) {
			mBabyInfoVo = new BabyInfoVo();
		}
		return mBabyInfoVo;
	}

	private void sendAddBabyInfoRequest() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12471, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Marks the fragment busy, then builds a POST SetBabyInfoRequest with four parameters in
		// this order: gender, isborn, birthtime and source. Each callback path clears the busy
		// state, except onSuccess when the fragment is detached.
		setOnBusy(true);
		HttpRequestBuilder requestBuilder = HttpRequestBuilder.create();
		requestBuilder.method = ReqMethod.POST;
		SetBabyInfoRequest setBabyInfoRequest = requestBuilder.createDefiner(SetBabyInfoRequest.class);

		// 逐个写入请求参数，补丁可替换每一步的结果
		String gender = String.valueOf(getBabyInfoVo().getBabySex());
		// Each parameter goes through PatchProxy against the request's own redirect. A supported
		// result replaces the request object; otherwise the value is added to the request's entity
		// when that entity is non-null.
		PatchProxyResult genderResult = PatchProxy.proxy(new Object[]{gender}, setBabyInfoRequest, SetBabyInfoRequest.changeQuickRedirect, false, 27307, new Class[]{String.class}, SetBabyInfoRequest.class);
		if (genderResult.isSupported) {
			setBabyInfoRequest = (SetBabyInfoRequest) genderResult.result;
		} else {
			HttpRequestBuilder requestEntity = setBabyInfoRequest.entity;
			if (requestEntity != null) {
				requestEntity.addParam("gender", gender);
			}
		}

		// Values are sent as text, for example a sex of -1 after clearData becomes "-1", and
		// birthtime is the millisecond timestamp as a decimal string.
		String isBorn = String.valueOf(getBabyInfoVo().getBabyBornState());
		PatchProxyResult isBornResult = PatchProxy.proxy(new Object[]{isBorn}, setBabyInfoRequest, SetBabyInfoRequest.changeQuickRedirect, false, 27308, new Class[]{String.class}, SetBabyInfoRequest.class);
		if (isBornResult.isSupported) {
			setBabyInfoRequest = (SetBabyInfoRequest) isBornResult.result;
		} else {
			HttpRequestBuilder requestEntity = setBabyInfoRequest.entity;
			if (requestEntity != null) {
				requestEntity.addParam("isborn", isBorn);
			}
		}

		String birthTime = String.valueOf(getBabyInfoVo().getBabyBirDay());
		PatchProxyResult birthTimeResult = PatchProxy.proxy(new Object[]{birthTime}, setBabyInfoRequest, SetBabyInfoRequest.changeQuickRedirect, false, 27309, new Class[]{String.class}, SetBabyInfoRequest.class);
		if (birthTimeResult.isSupported) {
			setBabyInfoRequest = (SetBabyInfoRequest) birthTimeResult.result;
		} else {
			HttpRequestBuilder requestEntity = setBabyInfoRequest.entity;
			if (requestEntity != null) {
				requestEntity.addParam("birthtime", birthTime);
			}
		}

		// A null source reaches addParam as null here, unlike the trace calls, which send "null".
		String source = this.source;
		PatchProxyResult sourceResult = PatchProxy.proxy(new Object[]{source}, setBabyInfoRequest, SetBabyInfoRequest.changeQuickRedirect, false, 27306, new Class[]{String.class}, SetBabyInfoRequest.class);
		if (sourceResult.isSupported) {
			setBabyInfoRequest = (SetBabyInfoRequest) sourceResult.result;
		} else {
			HttpRequestBuilder requestEntity = setBabyInfoRequest.entity;
			if (requestEntity != null) {
				requestEntity.addParam("source", source);
			}
		}

		// The request is bound to getCancellable(), and the callbacks below report its outcome.
		setBabyInfoRequest.send(getCancellable(), new IReqWithEntityCaller<OnlyMsgVo>() {

			public static ChangeQuickRedirect changeQuickRedirect;

			@MainThread2(isMainThread = true)
			@Override
			public void onSuccess(OnlyMsgVo entity, RequestTask task) {
				if (PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 12479, new Class[]{OnlyMsgVo.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;
				}
				// When the fragment is detached, it returns without touching the busy state,
				// posting events or finishing.
				if (getActivity() == null) {
					return;
				}
				setOnBusy(false);
				if (!TextSpanUtils.isNullOrEmptyString(entity.getMsg())) {
					Toaster.makeWithStyle(entity.getMsg(), ToastStyle.SUCCESS).show();
				}
				// For requestCode 102, a route navigation is started before the activity finishes.
				if (requestCode == 102) {
					RouteHelper.newJumpRouteBus().setTradeLine("baby").setPageType("babyInfoModify").setAction("jump").navigate(BabyInfoModifyFragment.this);
				}
				// The success event carries requestCode in minScore and -1 in maxScore, while
				// onDestroy's cancel event uses 0, so listeners can tell them apart.
				ScoreRangeData scoreRangeData = new ScoreRangeData();
				scoreRangeData.minScore = requestCode;
				scoreRangeData.maxScore = -1;
				EventProxy.postEvent(scoreRangeData);
				// Set before finish so that onDestroy, which follows, skips the cancel event.
				hasDispatchSubmitEvent = true;
				getActivity().finish();
			}

			@MainThread2(isMainThread = true)
			@Override
			public void onFail(HttpResponse2 response, RequestTask task) {
				if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 12480, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;
				}
				setOnBusy(false);
				// A blank server message falls back to a fixed failure text; the form stays open
				// for another try.
				Toaster.makeWithStyle(TextSpanUtils.isBlank(response.respMsg) ? "提交信息失败，请稍后再试" : response.respMsg, ToastStyle.FAIL).show();
			}

			@MainThread2(isMainThread = true)
			@Override
			public void onError(ReqError error, RequestTask task) {
				if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 12481, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;
				}
				setOnBusy(false);
				// Same fallback as onFail, using the error's message.
				Toaster.makeWithStyle(TextSpanUtils.isBlank(error.getMessage()) ? "提交信息失败，请稍后再试" : error.getMessage(), ToastStyle.FAIL).show();
			}
		});
	}

	private DateSelectViewV2.DateItem getMaxDateItem() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12473, new Class[]{}, DateSelectViewV2.DateItem.class);
		if (proxyResult.isSupported) {
			return (DateSelectViewV2.DateItem) proxyResult.result;
		}
		Calendar calendar = Calendar.getInstance();
		// Upper bound: today for a born baby, ten months ahead for an expected one; the month is
		// again converted to 1 to 12.
		if (!getBabyInfoVo().hasBorn()) {
			calendar.add(Calendar.MONTH, 10);
		}
		return new DateSelectViewV2.DateItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
	}

	private DateSelectViewV2.DateItem getMinDateItem() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12474, new Class[]{}, DateSelectViewV2.DateItem.class);
		if (proxyResult.isSupported) {
			return (DateSelectViewV2.DateItem) proxyResult.result;
		}
		Calendar calendar = Calendar.getInstance();
		// Lower bound: twelve years back for a born baby, today for an expected one, so an
		// expected birthday cannot be in the past.
		if (getBabyInfoVo().hasBorn()) {
			calendar.add(Calendar.YEAR, -12);
		}
		return new DateSelectViewV2.DateItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
	}

	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12475, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onDestroy();
		// 未提交就离开页面时通知取消
		if (requestCode == 101 && !hasDispatchSubmitEvent) {
			// The cancel event reuses the success event's shape with maxScore 0, and is sent only
			// when the fragment is destroyed without a successful submit.
			ScoreRangeData scoreRangeData = new ScoreRangeData();
			scoreRangeData.minScore = requestCode;
			scoreRangeData.maxScore = 0;
			EventProxy.postEvent(scoreRangeData);
		}
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12456, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The super call sits between the instrumentation begin and end calls.
		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		NBSFragmentSession.fragmentResumeEnd(this);
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12455, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Same bracketing as onResume, for the start step of the lifecycle.
		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(this);
	}

}
