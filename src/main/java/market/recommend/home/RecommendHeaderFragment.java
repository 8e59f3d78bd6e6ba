/*
 * Builds and fills the recommend home header. onCreateViewHolder inflates the layout and wires
 * three rotating operation views, a fourth single operation card, title texts and a trade
 * switcher. onBindViewHolder fills these from recommendConfig. The first bind also starts a
 * one-second Rx interval, and each tick goes to OperationRotateAction, which cycles operationIndex
 * over operationViews. onDestroyView cancels that timer. Visibility transitions from the base
 * class start or stop the switcher's scroll. Show and click events go to PatchDispatcher with the
 * operation id.
 */
package market.recommend.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.market.business.home.view.MarketTradeSwitcherView;
import com.ralsavex.module.market.business.home.view.RecommendOperationView;
import com.ralsavex.module.market.business.home.vo.OperationItem;
import com.ralsavex.module.market.business.home.vo.RecommendConfigVo;
import com.ralsavex.publish.widget.ZZRoundConstraintLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.patch.PatchDispatcher;
import app.router.RouteHelper;
import app.ui.ids2.Layouts;
import app.ui.ids2.Ids;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

/**
 * recommend home page header content fragment
 *
 */

public class RecommendHeaderFragment extends RecommendBaseFragment {
	
	public static ChangeQuickRedirect changeQuickRedirect;

	public View headerView;

	public ZZTextView titleView;
	public ZZTextView subTitleView;
	public RecommendOperationView operationOne;
	public RecommendOperationView operationTwo;
	public RecommendOperationView operationThree;
    public SimpleDraweeView operationFourPicture;
	public ZZTextView operationFourTitle;
	public ZZTextView operationFourSubTitle;
	public ZZTextView tabTitle;
	public MarketTradeSwitcherView tradeSwitcher;
	/**
	 * Non-null while the rotation timer runs. It keeps rebinds from subscribing twice and is reset
	 * in onDestroyView.
	 */
	public Subscription refreshSubscription;
	/**
	 * Filled in the fixed order one, two, three on each view creation; this order is the rotation
	 * order.
	 */
	public final List<RecommendOperationView> operationViews = new ArrayList<>(3);
	/**
	 * -1 means none selected yet, and the first rotation moves it to 0.
	 */
	public int operationIndex = -1;

	@Override
	public void onCreateView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65440, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onCreateView();
		notifyInitializeFinish(1);
	}
	
	@Override
	public View onCreateViewHolder(ViewGroup parent) {
		// When the patch handles the call, its result is returned as the header view.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 65441, new Class[]{ViewGroup.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		// Not attached here; the caller receives the view and places it.
		headerView = LayoutInflater.from(parent.getContext()).inflate(Layouts.market_recommend_header, parent, false);
		titleView = headerView.findViewById(Ids.operation_title);
		subTitleView = headerView.findViewById(Ids.operation_sub_title);
		// One listener is shared by the three views. It reads the goods at click time, so a click
		// follows whichever goods rotation is currently showing.
		View.OnClickListener optRideListener = new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 65453, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(view);
				AutoTrackClick.INSTANCE.autoTrackOnClick(view);
				if(view instanceof RecommendOperationView) {
					final RecommendOperationView operationView = (RecommendOperationView) view;
					RecommendConfigVo.RecommendGoodsVo goods = operationView.getCurrentGoodsVo();
					if(goods != null) {
						RouteHelper.build(goods.jumpUrl).navigate(view.getContext());
					}
					// The click event is reported even when there is no goods to navigate to.
					PatchDispatcher.dispatch("marketHome",
							"operationViewClick", "postId", operationView.getOperationId());
				}
				NBSActionInstrumentation.onClickEventExit();
			}
		};
		// Cleared before re-adding so a recreated view does not leave stale entries or grow the
		// list past three.
		operationViews.clear();
		operationOne = headerView.findViewById(Ids.operation_one);
		operationOne.setOnClickListener(optRideListener);
		operationViews.add(operationOne);
		operationTwo = headerView.findViewById(Ids.operation_two);
		operationTwo.setOnClickListener(optRideListener);
		operationViews.add(operationTwo);
		operationThree = headerView.findViewById(Ids.operation_three);
		operationThree.setOnClickListener(optRideListener);
		operationViews.add(operationThree);

		ZZRoundConstraintLayout operationFourLayout = headerView.findViewById(Ids.operation_four);
		// Gives all four corners of the fourth card an 8 dp radius.
		float radius = UtilExport.MATH.dp2px(8.0F);
		operationFourLayout.setRadius(radius, radius, radius, radius);

		operationFourPicture = headerView.findViewById(Ids.operation_four_picture);
		operationFourTitle = headerView.findViewById(Ids.operation_four_title);
		operationFourSubTitle = headerView.findViewById(Ids.operation_four_sub_title);

		tabTitle = headerView.findViewById(Ids.tab_title);
		tradeSwitcher = headerView.findViewById(Ids.trade_dynamic_tip);
		return headerView;
	}

	@Override
	public boolean isChildNecessary() {
		return false;
	}

	@Override
	public void onBindViewHolder(View holder) {
		if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 65442, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}

		// Everything starts null, so without a config the texts are set to null.
		String title = null;
		String subTitle = null;
		String tabTitleContent = null;
		List<OperationItem> operationItemList = null;
		List<RecommendConfigVo.TradeInfo> tradeInfoList = null;
		List<RecommendConfigVo.RecommendCateVo> recommendCates = null;
		if (null != recommendConfig) {
			title = recommendConfig.getTitle();
			subTitle = recommendConfig.getSubTitle();
			tabTitleContent = recommendConfig.getBottomTitle();
			tradeInfoList = recommendConfig.getBuyerInfoList();
			operationItemList = recommendConfig.getOperationList();
			recommendCates = recommendConfig.getRecommendCateList();
		}

		titleView.setText(title);
		subTitleView.setText(subTitle);

		// A null category makes bindOperationView return early, leaving that view's earlier
		// content and sending no show event.
		bindOperationView(operationOne, UtilExport.ARRAY.getItem(recommendCates, 0));
		bindOperationView(operationTwo, UtilExport.ARRAY.getItem(recommendCates, 1));
		bindOperationView(operationThree, UtilExport.ARRAY.getItem(recommendCates, 2));

		// Only the first operation item feeds the fourth card. Without one, the card keeps
		// whatever picture, texts and listener it had.
		final OperationItem operationItem = UtilExport.ARRAY.getItem(operationItemList, 0);
		if (null != operationItem) {
			PatchDispatcher.dispatch("marketHome",
					"operationViewShow", "postId", operationItem.getOperationId());
			// Passes the current controller as the old one so Fresco can reuse it when the image
			// changes.
			operationFourPicture.setController(Fresco.newDraweeControllerBuilder()
					.setOldController(operationFourPicture.getController())
					.setUri(UIImageUtils.getImageUrl(operationItem.getPicture(), 0))
					.setAutoPlayAnimations(true)
					.build());
			// Each bind replaces the listener, and the new one captures this bind's operationItem.
			operationFourPicture.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 65454, new Class[]{View.class}, Void.TYPE).isSupported) {
						return;
					}
					NBSActionInstrumentation.onClickEventEnter(view);
					AutoTrackClick.INSTANCE.autoTrackOnClick(view);
					RouteHelper.build(operationItem.getJumpUrl()).navigate(view.getContext());
					PatchDispatcher.dispatch("marketHome",
							"operationViewClick", "postId", operationItem.getOperationId());
					NBSActionInstrumentation.onClickEventExit();
				}
			});

			// Title and subtitle are parsed as HTML before display.
			operationFourTitle.setText(UtilExport.STRING.fromHtml(operationItem.getTitle()));
			operationFourSubTitle.setText(UtilExport.STRING.fromHtml(operationItem.getSubTitle()));
		}

		tabTitle.setText(tabTitleContent);
		updateDynamicSwitch(tradeInfoList);
		
		// Starts the timer once per view lifetime; later binds reuse the running subscription.
		if (refreshSubscription == null) {
			startRefreshOperationView();
		}

	}

	private void startRefreshOperationView() {
		// Ticks begin one second after subscribing, with values 0, 1, 2 and so on. Ticks are
		// dropped if the consumer lags, and delivery happens on the Android main thread, where the
		// views are changed.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65439, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Each emission goes to OperationRotateAction, which reads operationViews and
		// operationIndex. Errors go to EmptyErrorAction (an Action1 of Object, passed raw), which ignores them.
		refreshSubscription = Observable.interval(1L, TimeUnit.SECONDS)
										.onBackpressureDrop()
										.subscribeOn(rx.schedulers.Schedulers.io())
										.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
										.subscribe(new OperationRotateAction(this),
												(rx.functions.Action1) new EmptyErrorAction(this));
	}

	@Override
	public void onDestroyView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65448, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onDestroyView();
		// Stops rotation once the views are gone. Nulling the field lets the next bind start a new
		// timer.
		if (null != refreshSubscription) {
			// 取消定时轮换
			refreshSubscription.unsubscribe();
			refreshSubscription = null;
		}
	}

	@Override
	public void visibleChange(boolean visible) {
		// The boolean is passed to the proxy as a byte, 1 or 0.
		if (PatchProxy.proxy(new Object[]{visible ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 65447, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Called only on transitions, through the base class's notifyVisibleChange.
		if (visible) {
			startTradeSwitcher();
		} else {
			stopTradeSwitcher();
        }
    }

	public final void bindOperationView(RecommendOperationView view, @Nullable final RecommendConfigVo.RecommendCateVo recommendCateVo) {
		if (PatchProxy.proxy(new Object[]{view, recommendCateVo}, this, changeQuickRedirect, false, 65443, new Class[]{RecommendOperationView.class, RecommendConfigVo.RecommendCateVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// A null category means no binding and no show event.
		if (recommendCateVo == null) {
			return;
		}
		// A show event is sent on every bind that has a category.
		view.setOperationInfo(recommendCateVo);
		PatchDispatcher.dispatch("marketHome",
				"operationViewShow", "postId", recommendCateVo.operationId);
	}

	private void startTradeSwitcher() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65446, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The switcher is null until onCreateViewHolder has run.
		if (tradeSwitcher != null) {
			tradeSwitcher.startScroll();
		}
	}

	public final void stopTradeSwitcher() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 65445, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (tradeSwitcher != null) {
			tradeSwitcher.stopScroll();
		}
	}

	private void updateDynamicSwitch(List<RecommendConfigVo.TradeInfo> tradeInfoList) {
		if (PatchProxy.proxy(new Object[]{tradeInfoList}, this, changeQuickRedirect, false, 65444, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		// Non-empty data goes to the switcher. Otherwise scrolling stops first and then the
		// switcher is hidden.
		if (!UtilRegistry.getCollectionUtil().isEmpty(tradeInfoList)) {
			tradeSwitcher.setData(tradeInfoList);
		} else {
			stopTradeSwitcher();
			// Depends on onCreateViewHolder having set tradeSwitcher.
			tradeSwitcher.setVisibility(View.GONE);
		}
	}
}
