/*
 * Shows a want-to-buy detail page: it requests an array of modules, using one of two requests
 * chosen by the buyer flag, and turns them into child views for a list. Specific modules fill the
 * title bar, the share and customer-service entries and up to two bottom buttons. The page reloads
 * on a placeholder retry, on an auto-refresh timer the header module can ask for, when a countdown
 * driven by CountDownEvent ends, and on RefreshEvent or PublishSuccessEvent from the event bus.
 * Both timers are Rx interval subscriptions held in fields and stopped before they are replaced
 * and on destroy. Activity results go to the button actions, are rebroadcast, and are replayed
 * after the next render when the page was restored from saved state.
 */
package com.ralsavex.modulecheckpublish.begbuy.detail.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.check.base.event.PublishSuccessEvent;
import com.ralsavex.check.base.event.EventBusHelper;
import com.ralsavex.check.base.neko.child.NekoChild;
import com.ralsavex.check.base.neko.parent.ParentFragment;
import com.ralsavex.check.base.order.OrderButtonVo;
import com.ralsavex.checkorder.share.OrderDetailCallback;
import com.ralsavex.checkorder.share.model.ShareParams;
import com.ralsavex.check.base.util.ImageUrlUtil;
import com.ralsavex.check.base.util.TimeUtil;
import com.ralsavex.check.base.util.ToastUtil;
import com.ralsavex.check.base.util.statusbar.StatusBarTheme;
import com.ralsavex.check.base.view.CheckBusinessLottiePlaceHolderLayout;
import com.dortefen.ralsavex.vo.OnlyMsgVo;
import com.ralsavex.modulecheckpublish.R;
import com.ralsavex.modulecheckpublish.begbuy.detail.action.ButtonAction;
import com.ralsavex.modulecheckpublish.begbuy.detail.action.ButtonActionFactory;
import com.ralsavex.modulecheckpublish.begbuy.detail.decoration.SpaceItemDecoration;
import com.ralsavex.checkorder.orderdetail.event.ActivityResultEvent;
import com.ralsavex.checkorder.orderdetail.event.CountDownEvent;
import com.ralsavex.modulecheckpublish.sellingdetail.event.RefreshEvent;
import com.ralsavex.modulecheckpublish.begbuy.detail.request.BuyerDetailRequest;
import com.ralsavex.modulecheckpublish.begbuy.detail.request.CloseMatchRequest;
import com.ralsavex.modulecheckpublish.begbuy.detail.request.InfoDetailRequest;
import com.ralsavex.modulecheckpublish.begbuy.detail.trace.BegBuyTracker;
import com.ralsavex.modulecheckpublish.begbuy.detail.vo.BegBuyDetailModuleVo;
import com.ralsavex.modulecheckpublish.begbuy.detail.vo.BegBuyDetailVo;
import com.ralsavex.checkorder.base.vo.GoodsShareVo;
import com.ralsavex.modulecheckpublish.share.ShareHub;
import com.ralsavex.modulecheckpublish.util.SellingViewUtil;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.netcontroller.interfaces.CancellableSender;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.manager.DialogCallback;
import com.ralsavex.uilib.dialog.manager.DialogManager;
import com.ralsavex.uilib.dialog.result.DialogResult;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.util.core.CollectionUtil;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * 求购详情页
 */
@RouteParam
public class BegBuyDetailParentFragment extends ParentFragment implements View.OnClickListener, OrderDetailCallback, PlaceHolderRetryListener {

	/**
	 * 求购id参数
	 */
	@RouteParam(name = "buyDemandId")
	private String mBegBuyId;

	/**
	 * 信息id参数
	 */
	@RouteParam(name = "infoId")
	private String mInfoId;

	/**
	 * 数据处理辅助类
	 */
	private BegBuyDetailHelper detailHelper;

	/**
	 * Created in initView and laid over the container; only full-page loads move it between the
	 * loading, empty, content and error states.
	 */
	private CheckBusinessLottiePlaceHolderLayout placeHolderLayout;
	private View containerView;
	private View titleBarView;
	private View customerServiceLayout;
	private ZZSimpleDraweeView shareIconView;
	private View bottomBar;
	private TextView operateBtn1;
	private TextView operateBtn2;
	/**
	 * Rebuilt on every render that has buttons and read by index alongside the button list; stays
	 * null until a render with buttons has happened.
	 */
	private List<ButtonAction> buttonActions;

	/**
	 * 详情页vo
	 */
	private BegBuyDetailVo detailVo;

	/**
	 * These values are copied from the header and basic-info modules on each render; a response
	 * without that module leaves the previous values in place.
	 */
	private String customerServiceUrl;
	private String mOrderStatus;
	private String userType;
	private GoodsShareVo shareVo;
	private String shareTitle;
	private String infoStockType;

	/**
	 * 来源
	 */
	@RouteParam(name = "from")
	private String from;

	/**
	 * metric信息
	 */
	@RouteParam(name = "metric")
	private String metric;

	private TextView mTitleTv;
	private View mView;

	/**
	 * Ticks once a second while a CountDownEvent's text view shows a remaining time.
	 */
	private Subscription countDownSubscription;
	/**
	 * Ticks once a second while the header module asks for a timed reload.
	 */
	private Subscription refreshSubscription;

	/**
	 * The last countdown event, kept so onResume can restart the countdown; cleared when the
	 * countdown reaches zero.
	 */
	private CountDownEvent countDownEvent;

	/**
	 * 是不是从买家侧过来的
	 */
	@RouteParam(name = "isBuyer")
	private boolean mIsBuyer = true;

	/**
	 * Set from the header module; when true, a non-buyer leaves without the close-match dialog.
	 */
	private boolean isFail;

	/**
	 * 待处理的返回结果event（只在从资源回收页过来的时候会用到）
	 */
	private ActivityResultEvent pendingResultEvent;

	/**
	 * Non-null means the page is being rebuilt from saved state, which makes onActivityResult
	 * defer its result until data is loaded.
	 */
	private Bundle savedInstanceState;

	@Override
	protected int getLayoutId() {
		return R.layout.check_publish_fragment_order_detail;
	}

	@Override
	protected RecyclerView findRecyclerView(View view) {
		return view.findViewById(R.id.order_recycler);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The hosting activity passes its saved state inside the arguments under this key, not
		// through the method parameter.
		if (getArguments() != null) {
			this.savedInstanceState = getArguments().getBundle("KEY_FOR_SAVED_INSTANCE_STATE_FROM_ACTIVITY");
		}
		mView = super.onCreateView(inflater, container, savedInstanceState);
		// The helper must exist before loadDetail, because renderDetail and buildChildren both use
		// it.
		detailHelper = new BegBuyDetailHelper();
		initView();
		// The first load uses the full-page placeholder; the event bus subscription starts only
		// after the request has been sent.
		loadDetail(true, null);
		EventBusHelper.register(this);
		return mView;
	}

	/**
	 * A full load shows the placeholder and an empty response ends as the empty state with
	 * detailVo untouched; a partial load shows a busy overlay and still renders an empty array.
	 * The runnable runs only after a successful render.
	 */
	private void loadDetail(boolean isOverallLoading, Runnable runnable) {
		if (isOverallLoading) {
			placeHolderLayout.showLoading();
		} else {
			setOnBusy(true, false);
		}
		buildDetailRequest().send(getCancellable(), new IReqWithEntityCaller<BegBuyDetailModuleVo[]>() {

			@Override
			public void onSuccess(BegBuyDetailModuleVo[] detailModuleVos, RequestTask reqResultInfo) {
				if (isOverallLoading) {
					if (CollectionUtil.collections().isEmpty(detailModuleVos)) {
						placeHolderLayout.showEmpty();
						return;
					}
					placeHolderLayout.showContent();
				} else {
					setOnBusy(false);
				}
				// Each success replaces the whole vo, so children never see a mix of old and new
				// modules.
				detailVo = new BegBuyDetailVo();
				detailVo.updateBegBuyDetailModuleVoList(detailModuleVos);

				//取消前一个倒计时任务
				if (countDownSubscription != null && !countDownSubscription.isUnsubscribed()) {
					countDownSubscription.unsubscribe();
				}
				// Rendering first rebuilds the children, so refreshChildren then binds the new
				// set.
				renderDetail();
				refreshChildren();
				if (isOverallLoading) {
					// Only full loads are tracked, so timed and event-driven reloads are not
					// counted again.
					BegBuyTracker.track(BegBuyDetailParentFragment.this, "");
				}
				if (runnable != null) {
					runnable.run();
				}
			}

			@Override
			public void onFail(HttpResponse2 reqFailure, RequestTask reqResultInfo) {
				if (isOverallLoading) {
					placeHolderLayout.showError();
				} else {
					setOnBusy(false);
				}
				// The server message is shown when present.
				ToastUtil.show(reqFailure != null && !TextUtils.isEmpty(reqFailure.respMsg) ? reqFailure.respMsg : "",
						ToastStyle.FAIL);
			}

			@Override
			public void onError(ReqError reqError, RequestTask reqResultInfo) {
				if (isOverallLoading) {
					placeHolderLayout.showError();
				} else {
					setOnBusy(false);
				}
				ToastUtil.show(reqError != null && !TextUtils.isEmpty(reqError.getMessage()) ? reqError.getMessage() : "",
						ToastStyle.FAIL);
			}
		});
	}

	/**
	 * Buyers are looked up by the want-to-buy id, others by the info id; both requests carry the
	 * metric.
	 */
	private CancellableSender buildDetailRequest() {
		return mIsBuyer ? NetEntityManager.getInstance().create(BuyerDetailRequest.class).begBuyId(mBegBuyId).metric(metric) :
				NetEntityManager.getInstance().create(InfoDetailRequest.class).infoId(mInfoId).metric(metric);
	}

	/**
	 * Steps run in order: parse modules, rebuild children, bottom bar, header, basic info, then
	 * the pending result. The pending result comes last because it needs the button actions
	 * rebuilt just above.
	 */
	private void renderDetail() {
		//数据
		detailHelper.parseModules(detailVo.getBegBuyDetailModuleVoList());
		//视图（列表）
		releaseChildren();
		createChildren();
		// 底部按钮
		BegBuyDetailModuleVo buttonModuleVo = detailHelper.getButtonModule(detailVo.getBegBuyDetailModuleVoList());
		// The bar is hidden when the button module is absent or has no buttons.
		if (buttonModuleVo != null && !CollectionUtil.collections().isEmpty(buttonModuleVo.getButtons())) {
			bottomBar.setVisibility(View.VISIBLE);
			List<OrderButtonVo> buttonVos = buttonModuleVo.getButtons();
			buttonActions = ButtonActionFactory.create(this, buttonVos);
			// One button goes into the second slot and the first slot is hidden. Two or more fill
			// both slots with items 0 and 1, so with three buttons the third is not shown.
			if (buttonVos.size() == 1) {
				operateBtn1.setVisibility(View.GONE);
				operateBtn2.setVisibility(View.VISIBLE);
				bindButton(operateBtn2, CollectionUtil.collections().getItem(buttonVos, 0), CollectionUtil.collections().getItem(buttonActions, 0));
			}else{
				operateBtn1.setVisibility(View.VISIBLE);
				operateBtn2.setVisibility(View.VISIBLE);
				bindButton(operateBtn1, CollectionUtil.collections().getItem(buttonVos, 0), CollectionUtil.collections().getItem(buttonActions, 0));
				bindButton(operateBtn2, CollectionUtil.collections().getItem(buttonVos, 1), CollectionUtil.collections().getItem(buttonActions, 1));
			}
		} else {
			bottomBar.setVisibility(View.GONE);
		}

		// 标题栏
		BegBuyDetailModuleVo headerModuleVo = detailHelper.getHeaderModule(detailVo.getBegBuyDetailModuleVoList());
		if (headerModuleVo != null) {
			isFail = headerModuleVo.isFail();
			customerServiceUrl = headerModuleVo.getKfUrl();
			mOrderStatus = headerModuleVo.getOrderStatus();
			userType = headerModuleVo.getUserType();
			// The customer-service entry only appears when the header gives a URL, matching the
			// check in onClick.
			if (TextUtils.isEmpty(customerServiceUrl)) {
				customerServiceLayout.setVisibility(View.GONE);
			} else {
				customerServiceLayout.setVisibility(View.VISIBLE);
			}
			String shareIcon = headerModuleVo.getShareIcon();
			shareVo = headerModuleVo.getShare();
			shareTitle = headerModuleVo.getShareTitle();
			if (TextUtils.isEmpty(shareIcon)) {
				shareIconView.setVisibility(View.GONE);
			} else {
				shareIconView.setVisibility(View.VISIBLE);
				// The icon URL is requested at the 22dp display size.
				shareIconView.setImageURI(ImageUrlUtil.getResizedUrl(shareIcon, CollectionUtil.math().dp2px(22.0F)));
			}
			// An empty page title keeps the text already shown, which is blank after initView.
			if(!TextUtils.isEmpty(headerModuleVo.getPageTitle())){
				mTitleTv.setText(headerModuleVo.getPageTitle());
			}

			// Any earlier refresh timer is stopped first, so at most one runs at a time.
			stopRefresh();
			if (headerModuleVo.isNeedRefresh()) {
				final int refreshInterval = headerModuleVo.getRefreshInterval();

				// The interval emits 0 at once and then every second, and tick n leaves
				// refreshInterval - n. With an interval of 5 the reload happens on the sixth tick,
				// about five seconds later; a value of 0 or less reloads on the first tick. The
				// reload's own render decides whether a new timer starts.
				refreshSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Action1<Long>() {
							@Override
							public void call(Long aLong) {
								long countDown = refreshInterval - aLong;
								if (countDown <= 0) {
									stopRefresh();
									loadDetail(false, null);
								}
							}
						}, new Action1<Throwable>() {
							@Override
							public void call(Throwable throwable) {
								ThrowableExtension.printStackTrace(throwable);
							}
						});
			}

			// A jump URL sends the user to another page: it vibrates, shows the optional tip,
			// navigates, closes this page and sets a slide transition. The rest of this method
			// still runs afterwards.
			if (!TextUtils.isEmpty(headerModuleVo.getJumpPageUrl())) {
				ToastUtil.vibrate(100);
				if (!TextUtils.isEmpty(headerModuleVo.getJumpPageTip())) {
					ToastUtil.show(headerModuleVo.getJumpPageTip(), ToastStyle.SUCCESS);
				}
				RouterBuilder.build(headerModuleVo.getJumpPageUrl()).navigate(this);
				finish();
				if (getActivity() != null) {
					getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
				}
			}
		}

		BegBuyDetailModuleVo basicInfoModuleVo = detailHelper.getBasicInfoModule(detailVo.getBegBuyDetailModuleVoList());
		if (basicInfoModuleVo != null) {
			infoStockType = basicInfoModuleVo.getInfoStockType();
		}

		// 处理在资源回收页没处理完的结果
		if (pendingResultEvent != null) {
			// The deferred result is given to every rebuilt action and then cleared, so it is
			// handled once.
			for (int i = 0; i < CollectionUtil.collections().getSize(buttonActions); i++) {
				ButtonAction loopButtonAction = CollectionUtil.collections().getItem(buttonActions, i);
				if (loopButtonAction != null) {
					loopButtonAction.onActivityResult(pendingResultEvent.getRequestCode(), pendingResultEvent.getResultCode(), pendingResultEvent.getData());
				}
			}
			pendingResultEvent = null;
		}
	}

	/**
	 * 绑定按钮和相关动作
	 */
	private void bindButton(TextView btn, OrderButtonVo buttonVo, ButtonAction buttonAction) {
		// A null view or vo leaves the button untouched; a null action clears its click listener.
		if (btn != null && buttonVo != null) {
			btn.setText(buttonVo.getName());
			if ("".equals(buttonVo.getStyleId())) {
				btn.setTextColor(CollectionUtil.app().getColor(R.color.white));
				btn.setBackground(CollectionUtil.app().getDrawable(R.drawable.check_publish_bg_btn_dark));
			} else if ("".equals(buttonVo.getStyleId())) {
				btn.setTextColor(CollectionUtil.app().getColor(R.color.black));
				btn.setBackground(CollectionUtil.app().getDrawable(R.drawable.check_publish_bg_btn_gray));
			}
			btn.setOnClickListener(buttonAction);
		}
	}

	@Override
	protected List<NekoChild> buildChildren() {
		// Children come from the modules parsed at the start of renderDetail.
		return detailHelper.buildChildren(this);
	}

	/**
	 * Every child is bound to the current vo and id, and then the whole list is redrawn.
	 */
	private void refreshChildren() {
		if (isChildrenCreated() && getChildren() != null) {
			for (NekoChild child : getChildren()) {
				child.bindData(detailVo, mBegBuyId);
			}
		}
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	private void initView() {
		containerView = mView.findViewById(R.id.container);
		titleBarView = mView.findViewById(R.id.rl_title_bar);
		customerServiceLayout = mView.findViewById(R.id.layout_customer_service);
		shareIconView = mView.findViewById(R.id.share_icon);
		bottomBar = mView.findViewById(R.id.bottom_bar);
		operateBtn1 = mView.findViewById(R.id.operate_btn_1);
		operateBtn2 = mView.findViewById(R.id.operate_btn_2);
		mTitleTv = mView.findViewById(R.id.title_tv);
		mTitleTv.setText("");

		placeHolderLayout = new CheckBusinessLottiePlaceHolderLayout(getContext());
		// The placeholder wraps the container, and its retry button calls onRetry on this
		// fragment.
		PlaceHolderHelper.attach(containerView, placeHolderLayout, this);

		// The title bar is padded for the status bar, since isFitsSystemWindows returns false.
		ToastUtil.fitStatusBar(titleBarView);

		customerServiceLayout.setOnClickListener(this);
		shareIconView.setOnClickListener(this);
		mView.findViewById(R.id.img_head_bar_exit).setOnClickListener(this);

		//设置item之间的间距
		mRecyclerView.addItemDecoration(new SpaceItemDecoration(adapter,
				CollectionUtil.math().dp2px(12.0F)));
	}

	/**
	 * 倒计时处理
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(CountDownEvent event) {
		// The event is stored so onResume can restart the same countdown after onPause stopped it.
		countDownEvent = event;
		startCountDown(countDownEvent);
	}

	/**
	 * The end time is parsed as milliseconds, and an unparsable value falls back to now, giving 0.
	 * The remaining time is cut to whole seconds: an end 10,500 ms away gives 10. At 0 or below,
	 * the zero time is shown once and a RefreshEvent follows; otherwise a ticking subscription
	 * takes over.
	 */
	private void startCountDown(final CountDownEvent event) {
		if (event != null) {
			long countDownTime = CollectionUtil.parse().parseLong(event.getEndTime(), System.currentTimeMillis());
			final long interval = (countDownTime - TimeUtil.currentTime()) / 1000;
			if (interval <= 0) {
				WeakReference<TextView> weakReference = event.getTextViewRef();
				if (weakReference != null && weakReference.get() != null && event.getText() != null) {
					String timeText = SellingViewUtil.formatCountDown(0);
					// The event text holds a ${countDownTime} marker; the formatted time replaces
					// it and is made bold from its first occurrence in the result.
					String text = event.getText().replace("${countDownTime}", timeText);
					int start = text.indexOf(timeText);
					SpannableString spannableString = new SpannableString(text);
					StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
					spannableString.setSpan(boldSpan, start, start + timeText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
					weakReference.get().setText(spannableString);
				}

				// Two seconds later a RefreshEvent for this id is posted, which reaches this
				// fragment's own handler and reloads the page.
				mView.postDelayed(new Runnable() {
					@Override
					public void run() {
						RefreshEvent refreshEvent = new RefreshEvent();
						refreshEvent.setBegBuyId(mBegBuyId);
						EventBusHelper.post(refreshEvent);
					}
				}, 2000);
			} else {
				stopCountDown();
				// Tick n shows interval - n seconds. With an interval of 3, ticks 0, 1 and 2 show
				// 3000, 2000 and 1000 ms, and tick 3 reloads and drops the event. The reload's
				// success then stops this subscription.
				countDownSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Action1<Long>() {
							@Override
							public void call(Long aLong) {
								long countDown = interval - aLong;
								if (countDown <= 0) {
									loadDetail(false, null);
									countDownEvent = null;
								} else {
									WeakReference<TextView> weakReference = event.getTextViewRef();
									if (weakReference != null && weakReference.get() != null && event.getText() != null) {
										// formatCountDown is given milliseconds here and in the
										// zero case above.
										String timeText = SellingViewUtil.formatCountDown(countDown * 1000);
										String text = event.getText().replace("${countDownTime}", timeText);
										int start = text.indexOf(timeText);
										SpannableString spannableString = new SpannableString(text);
										StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
										spannableString.setSpan(boldSpan, start, start + timeText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
										weakReference.get().setText(spannableString);
									}
								}
							}
						}, new Action1<Throwable>() {
							@Override
							public void call(Throwable throwable) {
								ThrowableExtension.printStackTrace(throwable);
							}
						});
			}
		}

	}

	private void stopCountDown() {
		if (countDownSubscription != null && !countDownSubscription.isUnsubscribed()) {
			countDownSubscription.unsubscribe();
		}
	}

	private void stopRefresh() {
		if (refreshSubscription != null && !refreshSubscription.isUnsubscribed()) {
			refreshSubscription.unsubscribe();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(RefreshEvent event) {
		// Only events for this page's want-to-buy id reload it; the event's runnable runs after
		// that reload succeeds.
		if (CollectionUtil.strings().isEqual(mBegBuyId, event.getBegBuyId())) {
			loadDetail(false, event.getRunnable());
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(PublishSuccessEvent event) {
		// Any publish success reloads, whatever id it concerns.
		loadDetail(false, null);
	}


	@Override
	public void onRetry(IPlaceHolderLayout.State state) {
		// A retry from the placeholder repeats the full-page load.
		loadDetail(true, null);
	}

	@Override
	public boolean isFitsSystemWindows() {
		return false;
	}

	@Override
	public StatusBarTheme getStatusBarTheme() {
		return StatusBarTheme.LIGHT;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Both timers are stopped so neither keeps reloading after the page is gone.
		EventBusHelper.unregister(this);
		stopCountDown();
		stopRefresh();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.img_head_bar_exit) {
			if (mIsBuyer) {
				finish();
			} else {
				if (isFail) {
					finish();
				} else {
					showLeaveDialog();
				}
			}
		} else if (id == R.id.layout_customer_service) {
			if (!TextUtils.isEmpty(customerServiceUrl)) {
				RouterBuilder.build(customerServiceUrl).navigate(this);
			}
		} else if (id == R.id.share_icon) {
			share();
		}
	}

	/**
	 * The dialog cannot be dismissed by cancelling. When its result position equals 1002 it sends
	 * a close-match request for the info id: success closes the page, and failure keeps it open
	 * with the server message.
	 */
	private void showLeaveDialog() {
		DialogManager.getInstance()
				.setType("CheckTitleContentLeftAndRightTwoBtnType")
				.setParams(new DialogContentBuilder()
						.setTitle("")
						.setContent("离开页面，将会关闭本次匹配")
						.setButtons(new String[]{"", ""}))
				.setOptions(new DialogConfig()
						.setCancelable(false)
						.setPosition(0))
				.setCallback(new DialogCallback() {
					@Override
					public void callback(DialogResult dialogResult) {
						super.callback(dialogResult);
						if (dialogResult.getPosition() == 1002) {
							NetEntityManager.getInstance().create(CloseMatchRequest.class).infoId(mInfoId)
									.send(getCancellable(), new IReqWithEntityCaller<OnlyMsgVo>() {
										@Override
										public void onSuccess(OnlyMsgVo onlyMsgVo, RequestTask reqResultInfo) {
											setOnBusy(false);
											ToastUtil.show("", ToastStyle.SUCCESS);
											finish();
										}

										@Override
										public void onFail(HttpResponse2 reqFailure, RequestTask reqResultInfo) {
											setOnBusy(false);
											ToastUtil.show(reqFailure != null && !TextUtils.isEmpty(reqFailure.respMsg) ? reqFailure.respMsg : "",
													ToastStyle.FAIL);
										}

										@Override
										public void onError(ReqError reqError, RequestTask reqResultInfo) {
											setOnBusy(false);
											ToastUtil.show(reqError != null && !TextUtils.isEmpty(reqError.getMessage()) ? reqError.getMessage() : "",
													ToastStyle.FAIL);
										}
									});
						}
					}
				})
				.show(getFragmentManager());
	}

	private void share() {
		// Sharing needs share data from the header, a BaseActivity host and a registered share
		// proxy; this fragment is passed as the callback that gets onShareSuccess and the other
		// outcomes.
		if (shareVo != null && getActivity() instanceof BaseActivity && ShareHub.shareProxy != null) {
			ShareHub.shareProxy.share(new ShareParams(
					getActivity(),
					shareVo.getTitle(),
					shareVo.getContent(),
					shareVo.getImageUrl(),
					"checkBuyingDemandDetail",
					shareVo.getShareUrl(),
					shareTitle,
					this
			));
		}
	}

	/**
	 * The result goes to the current button actions and is rebroadcast as an ActivityResultEvent
	 * for other listeners. After a restore the actions are still null until data loads, so the
	 * event is also kept for renderDetail to replay.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		for (int i = 0; i < CollectionUtil.collections().getSize(buttonActions); i++) {
			ButtonAction loopButtonAction = CollectionUtil.collections().getItem(buttonActions, i);
			if (loopButtonAction != null) {
				loopButtonAction.onActivityResult(requestCode, resultCode, data);
			}
		}
		ActivityResultEvent event = new ActivityResultEvent();
		event.setRequestCode(requestCode);
		event.setResultCode(resultCode);
		event.setData(data);
		EventBusHelper.post(event);

		// 页面由保存的状态恢复时，先把result暂存起来，等详情数据加载完成后再处理
		if (savedInstanceState != null) {
			pendingResultEvent = event;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// The countdown does not tick while the page is paused; onResume restarts it from the
		// stored event.
		stopCountDown();
	}

	@Override
	public void onResume() {
		super.onResume();
		// A null event, as after the countdown ended, starts nothing.
		startCountDown(countDownEvent);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cancels requests tied to this page so their callbacks do not touch views that are gone.
		getCancellable().cancel();
	}

	/**
	 * Returns a value taken from the last rendered header module; it is null before the first
	 * successful render.
	 */
	public String getOrderStatus() {
		return mOrderStatus;
	}

	public String getUserType() {
		return userType;
	}

	public String getBegBuyId() {
		return mBegBuyId;
	}

	public String getMetric() {
		return metric;
	}

	public String getFrom() {
		return from;
	}

	/**
	 * Set from the basic-info module; null until a render includes it.
	 */
	public String getInfoStockType() {
		return infoStockType;
	}

	/**
	 * Follows the exit button's rule; returns true when the leave dialog is shown, so the back
	 * press is consumed.
	 */
	@Override
	public boolean onBackPressedDispatch() {
		boolean handled;
		if (mIsBuyer) {
			handled = super.onBackPressedDispatch();
		} else {
			if (isFail) {
				handled = super.onBackPressedDispatch();
			} else {
				showLeaveDialog();
				handled = true;
			}
		}
		return handled;
	}

	@Override
	public void onShareSuccess() {
		ToastUtil.show("", ToastStyle.SUCCESS);
	}

	@Override
	public void onShareFail() {
		ToastUtil.show("", ToastStyle.FAIL);
	}

	@Override
	public void onShareCancel() {
		// A cancelled share shows the fail style, the same as a failure.
		ToastUtil.show("", ToastStyle.FAIL);
	}
}
