/*
 * Builds the bottom action bar of an item detail page from a button list sent by the server, and
 * turns taps on it into buying, collecting, chatting, cart, share, delisting and dialog flows.
 * bind stores the view model, parent fragment and detail data, then calls requestBottomBarData.
 * The reply either rebuilds the row in setInfoDetailBottomBarVo or hides this view and asks the
 * fragment for a default menu through showFallbackBottomBar. Taps reach onButtonClick, which reads
 * the button data stored as the view tag and dispatches on its type. Results come back through
 * request callbacks, the event handlers and menu or dialog callbacks, which update the shared
 * detailVo and the collect, cart and message buttons. Most methods first call PatchProxy.proxy
 * with changeQuickRedirect and return its result without running their own body when that result
 * is marked supported.
 */
package com.dortefen.ralsavex.fragment.info.eagle.bottom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.MyWantBuyActivity;
import com.dortefen.ralsavex.fragment.info.eagle.EagleInfoDetailParentFragment;
import com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EagleDetailViewModel;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.view.IInfoDetailBottomButton;
import com.dortefen.ralsavex.view.InfoDetailBottomBarCartButton;
import com.dortefen.ralsavex.view.InfoDetailBottomBarCollectButton;
import com.dortefen.ralsavex.view.InfoDetailBottomBarIconButton;
import com.dortefen.ralsavex.view.InfoDetailBottomBarTextButton;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.goodsdetail.CheckWhosVo;
import com.dortefen.ralsavex.vo.goodsdetail.FavoriteObject;
import com.dortefen.ralsavex.vo.info.AddInfoToBuyCarVo;
import com.dortefen.ralsavex.vo.info.AppointmentResultVo;
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarButtonVo;
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarVo;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.dortefen.ralsavex.vo.info.PopElementsWithUserInfo;
import com.dortefen.ralsavex.vo.info.RespDelInfo;
import com.dortefen.ralsavex.vo.info.SecKillVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.vo.chat.PrivatePhoneDialogVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;
import com.ralsavex.zpm.buz.ZPMKt;

import app.eventbus.EventBus2;
import app.home.DraweeImageUtils;
import im.chat.request.GetPrivatePhoneDialogRequest;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;
import notification.permission.GrantNotificationPermissionManager;
import app.router.RouteHelper;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.event.DialogResult;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.init.annotation.MainThread2;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import app.tracking.zpm.ZpmTracker;
import app.event.message.PagedResult;
import app.event.myself.DeleteInfo;
import app.request.goods.CheckWhosEvent;
import app.request.goods.FavoriteEvent;
import app.request.goods.PageEvent;
import app.request.goods.PriceChangeEvent;
import app.request.goods.RefreshEvent;
import app.request.goods.ReportInfoEvent;
import app.event.search.filter.RangeFilter;
import app.model.request.CounterVo;
import app.model.request.ItemVo2;
import app.eagle.bottom.AppointmentHandler;
import app.eagle.bottom.BottomBarTrackingFunction;
import app.eagle.bottom.BottomButtonCallback;
import app.eagle.bottom.ButtonClickHandler;
import app.eagle.bottom.CallPhoneRoute;
import app.eagle.bottom.ConfirmDepositCallback;
import app.eagle.bottom.DeletePopupCallback;
import app.eagle.bottom.ReshelfDialogRoute;
import app.info.dialog.BottomBarParams;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.log.ZLog;
import app.transfer.request.DelInfoLoader;
import app.infodetail.data.InfoDetailBottomBarRequest;
import app.infodetail.action.AddToCartFromDetailRequest;
import app.infodetail.action.PopElementsRequest;
import app.util.AbTestManager;
import app.util.AppHelper;
import app.util.GoodsDetailHelper;
import app.util.LegoUtils2;
import app.util.StringNumberUtils;
import app.util.TextSpanUtils;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.List;

/**
 * A LinearLayout whose children are the generated buttons, plus one spacer view in a single layout
 * case. It is the click listener of every button it creates, the receiver of callback events
 * through IEventCallBack, and the target of menu choices through MenuModuleCallBack.
 */
public class EagleInfoDetailBottomBarView extends LinearLayout implements OnButtonClickListener, IEventCallBack,
		MenuModuleCallBack {
	/**
	 * Static redirect hook consulted at the top of most methods. When PatchProxy.proxy reports a
	 * supported result, that result replaces the method body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Application context captured in initViews and passed to every button constructor. The
	 * rebuild in setInfoDetailBottomBarVo is skipped while it is null.
	 */
	public Context appContext;

	/**
	 * Detail of the shown item, set by bind. Many actions read it without a null check, so bind
	 * must run before any button can be tapped. The collect flows change its collected flag and
	 * lover count in place.
	 */
	public InfoDetailVo detailVo;
	/**
	 * Set through setInfoDetailExtraVo and handed to each button's initData. postCollectChange
	 * posts nothing while it is null.
	 */
	public InfoDetailExtraVo extraVo;

	/**
	 * Last reply that was rendered. While it holds a non-empty button list, showFallbackBottomBar
	 * does nothing. The buy-now text lookups used after login also read from it.
	 */
	public InfoDetailBottomBarVo bottomBarVo;
	/**
	 * Set when the fallback path has hidden this view and loaded the default menu, so later
	 * fallback calls return at once.
	 */
	public boolean defaultBarShown = false;
	/**
	 * Keeps the bottomBarShow tracking event to one report per view, even when the bar is rebuilt
	 * several times.
	 */
	public boolean bottomBarShowTracked = false;

	/**
	 * Gap placed between two adjacent text-style buttons, as the left margin of the second one.
	 */
	public int textGapPx;
	/**
	 * Gap between neighbours that are neither both text style nor both icon style.
	 */
	public int mixedGapPx;
	/**
	 * Left margin of the first button in the list.
	 */
	public int firstMarginPx;
	/**
	 * Right margin of the last button, applied only when that button is text style.
	 */
	public int lastMarginPx;
	/**
	 * Top and bottom margin, given only to text-style buttons.
	 */
	public int buttonVerticalMarginPx;

	/**
	 * Fixed width of every non-text button. It is also subtracted when computing the space left
	 * for a lone trailing text button.
	 */
	public int iconButtonWidthPx;

	/**
	 * Minimum width of a lone trailing text button when the viewer owns the item;
	 * minTextButtonWidthPx is used otherwise.
	 */
	public int minWideTextButtonWidthPx;
	public int minTextButtonWidthPx;

	/**
	 * Set while rebuilding when an icon button of type 3 appears. PageEvent and RefreshEvent
	 * refresh its text.
	 */
	public InfoDetailBottomBarIconButton messageButton;
	/**
	 * The type 2 button. Every collect flow updates its heart state.
	 */
	public InfoDetailBottomBarCollectButton collectButton;
	/**
	 * The type 4 button, icon or text style. addToCart disables it while its request runs.
	 */
	public IInfoDetailBottomButton mainButton;
	/**
	 * The type 10 button. A successful add-to-cart writes the returned selected count into it.
	 */
	public InfoDetailBottomBarCartButton cartButton;

	public String extraText = "";
	/**
	 * Sent as the ad ticket in the bottom bar request. pageExtraFrom is sent as the activity
	 * source.
	 */
	public String pageFrom = "";
	public String pageExtraFrom = "";

	/**
	 * Button per type string, cleared on each rebuild. A later button with the same type
	 * overwrites the earlier entry.
	 */
	public HashMap<String, IInfoDetailBottomButton> buttonsByType = new HashMap<>();
	/**
	 * Notified with every successful bottom bar reply, including a null one.
	 */
	public EagleDetailViewModel viewModel;
	/**
	 * Supplies the fragment manager, request cancellation, busy state, bubbles and default menus.
	 * A null value makes isFragmentUnavailable true.
	 */
	public EagleInfoDetailParentFragment parentFragment;

	/**
	 * Cancellation node for the bottom bar request, created in initViews. Its onCancel only writes
	 * a log line.
	 */
	public RequestNode bottomBarRequest;
	// 跳转获取资格后需要刷新按钮
	public boolean needRefreshAfterQuota = false;

	/**
	 * Written by setSecondKill and, just before a type 9 button navigates, from that button's
	 * isCateSecKill.
	 */
	public boolean isSecondKill = false;

	// 为 false 时暂存预约成功信息，不展示弹窗
	public boolean canShowSubscribeDialog;

	/**
	 * Holds the latest subscribe success info while canShowSubscribeDialog is false. Each new
	 * value replaces the previous one.
	 */
	public AppointmentResultVo.SubscribeSuccAndNoQuaInfo pendingSubscribeInfo;

	// The tip of the last call-phone reply that had one (CallPhoneRoute), shown in the call dialog.
	public String callPhoneTip;

	/**
	 * Handler whose callback reports every message as handled by returning true. release empties
	 * its queue.
	 */
	private Handler handler = new Handler(new Handler.Callback() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public boolean handleMessage(Message msg) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 18730, new Class[]{Message.class}, Boolean.TYPE);
			if (result.isSupported) {
				return (Boolean) result.result;
			}
			return true;
		}
	});

	/**
	 * Called by the detail page when its view goes away: drops anything still queued on the handler.
	 */
	public void release() {
		// Passing a null token removes every pending callback and message, whatever token they
		// were posted with.
		handler.removeCallbacksAndMessages(null);
	}

	public EagleInfoDetailBottomBarView(Context context) {
		this(context, null);
	}

	public EagleInfoDetailBottomBarView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Both shorter constructors chain here, so initViews runs once per instance.
	 */
	public EagleInfoDetailBottomBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		initViews(context);
	}

	/**
	 * Runs at construction, before bind. Event handlers can therefore fire while parentFragment is
	 * still null, which isFragmentUnavailable guards against.
	 */
	public final void initViews(Context context) {
		if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 18626, new Class[]{Context.class}, Void.TYPE).isSupported) {
			return;
		}

		// Uses the same section id "112" that setInfoDetailBottomBarVo later reports as area
		// exposure.
		ZPMKt.bindZPMId(this, "112");

		appContext = context.getApplicationContext();
		// All pixel sizes are computed once here from dp, or from rp for the icon width. They are
		// not recomputed when the configuration changes.
		buttonVerticalMarginPx = UtilRegistry.getMathUtil().dp2px(6.0F);
		iconButtonWidthPx = DraweeImageUtils.rpToPixel(104, context);

		minTextButtonWidthPx = UtilRegistry.getMathUtil().dp2px(120.0F);
		minWideTextButtonWidthPx = UtilRegistry.getMathUtil().dp2px(172.5F);

		firstMarginPx = UtilRegistry.getMathUtil().dp2px(12.0F);
		lastMarginPx = UtilRegistry.getMathUtil().dp2px(12.0F);
		textGapPx = UtilRegistry.getMathUtil().dp2px(8.0F);
		mixedGapPx = UtilRegistry.getMathUtil().dp2px(3.0F);

		// Node passed to send in requestBottomBarData, so that request can be cancelled through
		// it.
		bottomBarRequest = new RequestNode() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onCancel() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18701, new Class[0], Void.TYPE).isSupported) {
					return;
				}
				ZLog.info("BottomBarRequest has been canceled!");
			}
		};

		// Registers this view with EventProxy; the onEventMainThread methods and
		// eventCallBackMainThread receive what it delivers.
		EventProxy.register2(this);
	}

	/**
	 * True when no fragment is bound yet or the fragment reports a cancel callback. getActivity,
	 * setOnBusy and the event handlers use it as their guard.
	 */
	public boolean isFragmentUnavailable() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18672, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		return parentFragment == null || parentFragment.hasCancelCallback();
	}

	/**
	 * Rebuilds the whole row from the reply. detailVo must already be set, since the collect
	 * button and every other button read its info id.
	 */
	public void setInfoDetailBottomBarVo(InfoDetailBottomBarVo bottomBarVo) {
		if (PatchProxy.proxy(new Object[]{bottomBarVo}, this, changeQuickRedirect, false, 18633, new Class[]{InfoDetailBottomBarVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// Marks a GoodsDetailActivityRestructure host as using this newer bar. Other host types
		// are left untouched.
		if (parentFragment != null && parentFragment.getActivity() instanceof GoodsDetailActivityRestructure) {
			((GoodsDetailActivityRestructure) parentFragment.getActivity()).isNewBottomBar = true;
		}
		this.bottomBarVo = bottomBarVo;
		setBackgroundColor(0xFFFFFFFF);
		// 按接口返回的按钮重新创建底部栏
		if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18635, new Class[0], Void.TYPE).isSupported
				&& this.bottomBarVo != null && appContext != null) {
			// Runs only when the second redirect check yields nothing and both bottomBarVo and
			// appContext are non-null; otherwise the old children stay. Views and map are cleared
			// first, so nothing from an earlier reply survives.
			removeAllViews();
			buttonsByType.clear();
			List<InfoDetailBottomBarButtonVo> buttons = this.bottomBarVo.getButtons();
			// Each non-null button appends its id and '&'. For ids a and b this gives "a&b&",
			// which is trimmed to "a&b" after the loop.
			StringBuilder buttonIds = new StringBuilder();
			int textButtonCount = 0;
			// -100 means no text-style button has been seen yet. The index stored is the position
			// in the list, not the child position.
			int firstTextButtonIndex = -100;
			// ListUtils gives the size and the items. Null entries are skipped but still use up an
			// index, which affects the first-button and last-button margin rules.
			for (int i = 0; i < ListUtils.size(buttons); i++) {
				InfoDetailBottomBarButtonVo vo = ListUtils.getItem(buttons, i);
				if (vo != null) {
					buttonIds.append(vo.getButtonId());
					buttonIds.append('&');
					String type = vo.getType();
					IInfoDetailBottomButton button;
					View buttonView;
					// The type is checked first: type 2 always yields a collect button and type 10
					// a cart button, whatever their style. Otherwise style 1 gives an icon button
					// and style 0 a text button. Any other style creates no view, though margins
					// are still computed for it.
					if ("2".equals(type)) {
						InfoDetailBottomBarCollectButton collect = new InfoDetailBottomBarCollectButton(appContext);
						button = collect;
						buttonView = collect;
						collectButton = collect;
						// The heart starts from detailVo.isCollected, so the collect button shows
						// the state loaded with the detail.
						collect.setInfoDetailBottomBarButtonVo(vo, detailVo.getInfoId());
						collectButton.setHeartSelected(detailVo.isCollected());
					} else if ("10".equals(type)) {
						InfoDetailBottomBarCartButton cart = new InfoDetailBottomBarCartButton(appContext);
						button = cart;
						buttonView = cart;
						cartButton = cart;
					} else if ("1".equals(vo.getStyle())) {
						InfoDetailBottomBarIconButton icon = new InfoDetailBottomBarIconButton(appContext);
						button = icon;
						buttonView = icon;
						// A type 4 button becomes mainButton whether it is icon or text style.
						// Tapping it calls addToCart, which disables that same button until the
						// request finishes.
						if ("4".equals(type)) {
							mainButton = button;
						} else if ("3".equals(type)) {
							messageButton = icon;
						}
					} else if ("0".equals(vo.getStyle())) {
						// Only text-style buttons are counted. The count and the first index
						// decide the lone trailing text button layout below.
						textButtonCount++;
						if (firstTextButtonIndex == -100) {
							firstTextButtonIndex = i;
						}
						InfoDetailBottomBarTextButton text = new InfoDetailBottomBarTextButton(appContext);
						button = text;
						buttonView = text;
						if ("4".equals(type)) {
							mainButton = button;
						}
					} else {
						button = null;
						buttonView = null;
					}
					if (button != null) {
						// The VO stored as the view tag is what onButtonClick and showBottomBarPop
						// read back later. Registering this view as listener routes every tap
						// through onButtonClick.
						button.initData(parentFragment, detailVo, extraVo);
						button.setInfoDetailBottomBarButtonVo(vo, detailVo.getInfoId());
						button.setTag(vo);
						button.setOnButtonClickListener(this);
						// Exposure parameters are computed per button from its list index, button
						// and VO.
						ZPMKt.updateZPMParams(buttonView, new BottomBarTrackingFunction(this, i, button, vo));
						GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomBarItemShow", "type", type,
								"buttonId", vo.getButtonId(), "style", vo.getStyle(), "text", vo.getText(), "iconUrl",
								vo.getIconUrl(), "jumpUrl", vo.getJumpUrl(), "isEnabled", vo.getIsEnabled(), "buttonNO",
								vo.getButtonNO());
						// Buttons with a qualification type send a second bottomBarItemShow event,
						// this one carrying qualificationType, so they are tracked twice.
						if (!UtilExport.STRING.isEmpty(vo.getQualificationType())) {
							GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomBarItemShow", "type",
									type, "buttonId", vo.getButtonId(), "style", vo.getStyle(), "text", vo.getText(),
									"iconUrl", vo.getIconUrl(), "jumpUrl", vo.getJumpUrl(), "isEnabled",
									vo.getIsEnabled(), "qualificationType", vo.getQualificationType());
						}
						// A jump url containing requestPhoneClick, the same path CallPhoneRoute
						// intercepts on tap, also reports the call-phone icon as shown.
						if (vo.getJumpUrl() != null && vo.getJumpUrl().contains("requestPhoneClick")) {
							GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "goodsDetailCallPhoneIconShow");
						}
						// Type 8 reports the dial entry as shown together with the item id; type
						// 12 reports the delete button as shown.
						if (detailVo != null && "8".equals(type)) {
							GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageChatDialPopup", "enterBtnShow", "sourceType", "2",
									"infoId", String.valueOf(detailVo.getInfoId()));
						} else if (detailVo != null && "12".equals(type)) {
							GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "youpinDeleteButtonShow");
						}
					}
					LinearLayout.LayoutParams params;
					// Layout follows getRealStyle, not getStyle. Real style 0 gets zero width and
					// a weight parsed from getButtonWidth, or 1 when it cannot be parsed, so text
					// buttons share the free width in proportion: weights 1 and 2 over 300 px give
					// 100 and 200 px. Every other style gets iconButtonWidthPx, and all heights
					// are MATCH_PARENT.
					if ("0".equals(vo.getRealStyle())) {
						params = new LinearLayout.LayoutParams(0, -1);
						params.bottomMargin = params.topMargin = buttonVerticalMarginPx;
						params.weight = (float) StringNumberUtils.parseFloatOr(vo.getButtonWidth(), 1.0F);
					} else {
						params = new LinearLayout.LayoutParams(iconButtonWidthPx, -1);
					}
					// Spacing is carried by left margins between neighbours, plus a right margin
					// on the last entry only.
					params.leftMargin = getLeftMarginPx(buttons, i);
					params.rightMargin = getRightMarginPx(buttons, i);
					// Entries that produced no view are neither added nor mapped. Child positions
					// can then fall behind list indices.
					if (button != null) {
						addView(buttonView, params);
						buttonsByType.put(type, button);
					}
					// For button number 6012, the call-phone bubble is shown only while the
					// preference flag is unset, and the flag is then set so it does not show
					// again.
					if ("6012".equals(vo.getButtonNO()) && parentFragment != null) {
						SharePreferenceStore store = (SharePreferenceStore) UtilRegistry.sharePreferenceStore;
						if (!store.getBoolean("has_show_call_phone_bubble", false)) {
							parentFragment.showCallPhoneBubble();
							store.setBoolean("has_show_call_phone_bubble", true);
						}
					}
				}
			}
			// Undoes a GONE left by showFallbackBottomBar when real buttons arrive.
			setVisibility(VISIBLE);
			if (buttonIds.length() > 0) {
				// Removes the trailing '&' so the id list has separators only between ids.
				StringUtils2.removeTail(buttonIds, 1);
			}
			// Reports exposure of section "112" with the joined button ids under postidList.
			HashMap<String, String> exposureMap = new HashMap<>();
			exposureMap.put("postidList", buttonIds.toString());
			ZpmTracker.instance.reportAreaExposure(parentFragment,
					new AreaExposureCommonParams().setSectionId("112").setExtraCustomParams(exposureMap));
			// 只有一个文字按钮且在最后时，按文字宽度调整该按钮并在前面补一个占位
			if (textButtonCount == 1 && firstTextButtonIndex == ListUtils.size(buttons) - 1) {
				// Reached when exactly one text button exists and it is the last list entry:
				// [icon, icon, text] qualifies, [icon, text, icon] does not. The last child is
				// taken to be that button, which holds when that entry produced a view.
				View lastChild = getChildAt(getChildCount() - 1);
				if (!PatchProxy.proxy(new Object[]{lastChild, new Integer(firstTextButtonIndex), buttons}, this,
						changeQuickRedirect, false, 18637, new Class[]{View.class, Integer.TYPE, List.class},
						Void.TYPE).isSupported) {
					// Padding added to the measured text width before comparing it with the
					// minimum width.
					int textPadding = (int) UtilRegistry.getAppUtil().getDimension(R.dimen.a04);
					// The owner of the item gets the wider minimum width,
					// minWideTextButtonWidthPx.
					boolean isOwnInfo = detailVo != null ? GoodsDetailHelper.isOwnInfo(detailVo) : false;
					// maxWidth is the display width minus all margins and all non-text widths.
					// With margins 36, 0 and 9, a last margin of 36, two icons of 150 px and a
					// 1080 px display, it is 1080 - 81 - 300 = 699.
					PatchProxyResult widthResult = PatchProxy.proxy(new Object[]{buttons}, this, changeQuickRedirect,
							false, 18638, new Class[]{List.class}, Float.TYPE);
					float maxWidth;
					if (widthResult.isSupported) {
						maxWidth = (Float) widthResult.result;
					} else if (buttons != null && buttons.size() > 0) {
						int marginSum = 0;
						int iconWidthSum = 0;
						// marginSum grows by each entry's left and right margin in turn;
						// iconWidthSum adds one icon width per entry that is not real style 0.
						for (int j = 0; j < buttons.size(); j++) {
							int withLeft = getLeftMarginPx(buttons, j) + marginSum;
							marginSum = getRightMarginPx(buttons, j) + withLeft;
							if (!"0".equals(buttons.get(j).getRealStyle())) {
								iconWidthSum += iconButtonWidthPx;
							}
						}
						// An empty or null list gives 0 instead, and a non-positive maxWidth
						// disables the cap below.
						maxWidth = UtilRegistry.getDeviceUtil().getDisplayWidth() - marginSum - iconWidthSum;
					} else {
						maxWidth = 0.0F;
					}
					if (lastChild != null && lastChild.getLayoutParams() != null
							&& lastChild.getLayoutParams() instanceof LinearLayout.LayoutParams) {
						LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lastChild.getLayoutParams();
						// Weight 0 with WRAP_CONTENT (-2) lets the text size the button instead of
						// a share of the free width.
						layoutParams.weight = 0.0F;
						layoutParams.width = -2;
						float desiredWidth;
						if (lastChild instanceof TextView) {
							TextView textView = (TextView) lastChild;
							TextPaint paint = textView.getPaint();
							CharSequence text = textView.getText();
							// Measures the text as one line with the button's own paint. A child
							// that is not a TextView measures as 0, so only the minimum width
							// applies to it.
							desiredWidth = Layout.getDesiredWidth(text.toString(), 0, text.length(), paint);
							ZLog.info("setStyleTextWidth : " + desiredWidth);
						} else {
							desiredWidth = 0.0F;
						}
						boolean exceedsMinWidth;
						// The minimum width is always set. An explicit width is set only when the
						// text plus padding is larger than that minimum.
						if (!isOwnInfo) {
							lastChild.setMinimumWidth(minTextButtonWidthPx);
							exceedsMinWidth = textPadding + desiredWidth > minTextButtonWidthPx;
						} else {
							lastChild.setMinimumWidth(minWideTextButtonWidthPx);
							exceedsMinWidth = textPadding + desiredWidth > minWideTextButtonWidthPx;
						}
						if (exceedsMinWidth) {
							// With text 400 px and padding 40 px against a 360 px minimum, the
							// width becomes 440. A text of 800 px gives 840, which is capped to a
							// maxWidth of 699.
							int width = layoutParams.width = (int) (desiredWidth + textPadding);
							if (maxWidth > 0.0F && width >= maxWidth) {
								layoutParams.width = (int) maxWidth;
							}
						}
						// A weight 1 spacer is inserted at child position firstTextButtonIndex.
						// When every earlier entry produced a view, that is just before the text
						// button, so the spacer takes the leftover width and pushes the button to
						// the right end.
						View spacer = new View(lastChild.getContext());
						LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(0, -1);
						spacerParams.weight = 1.0F;
						addView(spacer, firstTextButtonIndex, spacerParams);
					}
				}
			}
		}
		// Runs even when the rebuild was skipped, but reports only once per view.
		if (!bottomBarShowTracked) {
			GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomBarShow");
			bottomBarShowTracked = true;
		}
		// Runs after every call, so the guide pop is considered again after each rebuild.
		showBottomBarPop();
	}

	private void showBmInfoBubble(InfoDetailBottomBarVo bottomBarVo) {
		if (PatchProxy.proxy(new Object[]{bottomBarVo}, this, changeQuickRedirect, false, 18628, new Class[]{InfoDetailBottomBarVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// Asked after every non-null bottom bar reply, unless the redirect check intervenes there.
		if (parentFragment != null) {
			parentFragment.showBmInfoBubble(bottomBarVo);
		}
	}

	/**
	 * Static entry used by the request callbacks; it forwards to the instance method.
	 */
	public static void refreshBottomBarUi(EagleInfoDetailBottomBarView bottomBarView) {
		if (PatchProxy.proxy(new Object[]{bottomBarView}, null, changeQuickRedirect, true, 18689, new Class[]{EagleInfoDetailBottomBarView.class}, Void.TYPE).isSupported) {
			return;
		}
		bottomBarView.refreshBottomBarUi();
	}

	public final void refreshBottomBarUi() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18630, new Class[0], Void.TYPE).isSupported) {
			return;
		}
	}

	/**
	 * 展示底部按钮的引导浮层
	 */
	private void showBottomBarPop() {
		// Scans the children in order and skips the spacer, since it has no tag. A button becomes
		// the pick when its pop info compares true against the current pick's pop info (null for
		// the first) and its "already shown" preference flag is unset. The flag key is the
		// own-item or guest prefix followed by the button number. This method reads the flag but
		// never writes it.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18636, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		boolean isOwnInfo = GoodsDetailHelper.isOwnInfo(detailVo);
		InfoDetailBottomBarButtonVo selectButtonVo = null;
		View bottomPopView = null;
		for (int i = 0; i < getChildCount(); i++) {
			View childView = getChildAt(i);
			if (childView != null && childView.getTag() instanceof InfoDetailBottomBarButtonVo) {
				InfoDetailBottomBarButtonVo buttonVo = (InfoDetailBottomBarButtonVo) childView.getTag();
				if (buttonVo.getPopButtonInfo() != null
						&& buttonVo.getPopButtonInfo().compare(selectButtonVo == null ? null : selectButtonVo.getPopButtonInfo())) {
					if (isOwnInfo) {
						if (!UtilExport.SHARE_PREFERENCE.getBoolean(StringUtils2.newBuilderWithString("eagleMyInfoDetailBottomPop").append(buttonVo.getButtonNO()).toString(), false)) {
							selectButtonVo = buttonVo;
							bottomPopView = childView;
						}
					} else {
						if (!UtilExport.SHARE_PREFERENCE.getBoolean(StringUtils2.newBuilderWithString("eagleGuestInfoDetailBottomPop").append(buttonVo.getButtonNO()).toString(), false)) {
							selectButtonVo = buttonVo;
							bottomPopView = childView;
						}
					}
				}
			}
		}
		// Nothing is shown without a fragment or when no child qualified.
		if (parentFragment != null && selectButtonVo != null && selectButtonVo.getPopButtonInfo() != null) {
			parentFragment.showBottomBarPop(selectButtonVo.getButtonNO(), selectButtonVo.getPopButtonInfo(), bottomPopView);
		}
	}

	public void setInfoDetailExtraVo(InfoDetailExtraVo extraVo) {
		this.extraVo = extraVo;
	}

	public void setSecondKill(boolean secondKill) {
		this.isSecondKill = secondKill;
	}

	/**
	 * Static entry used by the subscribe dialog callback; it forwards to the instance method.
	 */
	public static void checkUserInfoPopup(EagleInfoDetailBottomBarView bottomBarView, String scene) {
		if (PatchProxy.proxy(new Object[]{bottomBarView, scene}, null, changeQuickRedirect, true, 18697, new Class[]{EagleInfoDetailBottomBarView.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		bottomBarView.checkUserInfoPopup(scene);
	}

	/**
	 * Skips the request when either preference flag is true. Otherwise it asks for pop elements
	 * for the seller uid and, when the reply has an image url, dispatches a "user" event on
	 * EventBus2 carrying the url, jump url, scene and uid. parentFragment must be bound, since its
	 * cancellable is passed to send.
	 */
	public final void checkUserInfoPopup(final String scene) {
		if (PatchProxy.proxy(new Object[]{scene}, this, changeQuickRedirect, false, 18684, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		boolean isPopElementsByUserInfoShowDialog = false;
		boolean isPopElementsByUserInfoShowPendant = false;
		// The first read takes both flags as booleans. If it throws, the second read takes the
		// pendant flag as a string, so a stored "true" still counts. If that also throws, the
		// failure is logged and any flag not read stays false, which lets the request go out.
		try {
			isPopElementsByUserInfoShowDialog = UtilExport.SHARE_PREFERENCE.getBoolean("isPopElementsByUserInfoShowDialog", false);
			isPopElementsByUserInfoShowPendant = UtilExport.SHARE_PREFERENCE.getBoolean("isPopElementsByUserInfoShowPendant", false);
		} catch (Exception e) {
			try {
				isPopElementsByUserInfoShowDialog = UtilExport.SHARE_PREFERENCE.getBoolean("isPopElementsByUserInfoShowDialog", false);
				isPopElementsByUserInfoShowPendant = "true".equals(UtilExport.SHARE_PREFERENCE.getString("isPopElementsByUserInfoShowPendant", "false"));
			} catch (Exception ex) {
				ZLog.info(StringUtils2.newBuilderWithString("showPopElementsWithUserInfoDialog: ").append(ex.toString()).toString());
			}
		}
		if (isPopElementsByUserInfoShowDialog || isPopElementsByUserInfoShowPendant) {
			return;
		}
		// Stays null when detailVo is null, and the request is then sent with a null target uid.
		// The final copy lets the callback put the same uid into the event map.
		String targetUid = null;
		if (detailVo != null) {
			targetUid = String.valueOf(detailVo.getUid());
		}
		final String targetUidValue = targetUid;
		HttpRequestBuilder.create()
				.createDefiner(PopElementsRequest.class)
				.withTargetUid(targetUid)
				.send(parentFragment.getCancellable(), new IReqWithEntityCaller<PopElementsWithUserInfo>() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void onSuccess(PopElementsWithUserInfo respVo, RequestTask requestTask) {
						if (PatchProxy.proxy(new Object[]{respVo, requestTask}, this, changeQuickRedirect, false, 18737, new Class[]{PopElementsWithUserInfo.class, RequestTask.class}, Void.TYPE).isSupported) {
							return;
						}
						// A reply without an image url is dropped silently.
						if (respVo != null && !UtilExport.STRING.isEmpty(respVo.getWindowImgUrl())) {
							HashMap<String, Object> map = new HashMap<>();
							map.put("windowImgUrl", respVo.getWindowImgUrl());
							map.put("jumpUrl", respVo.getJumpUrl());
							map.put("sceneType", scene);
							map.put("targetUid", targetUidValue);
							EventBus2.getInstance().dispatch("user", "popElementsByUserInfoShowDialog", map);
						}
					}

					@Override
					public void onFail(HttpResponse2 httpResponse, RequestTask requestTask) {
						if (PatchProxy.proxy(new Object[]{httpResponse, requestTask}, this, changeQuickRedirect, false, 18738, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
							return;
						}
						// Failures and errors only show an error toast; no event is dispatched.
						Toaster.makeWithStyle(httpResponse.errorMsg, ToastStyle.ERROR).isShowing();
					}

					@Override
					public void onError(ReqError reqError, RequestTask requestTask) {
						if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 18739, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
							return;
						}
						Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.anv), ToastStyle.ERROR).isShowing();
					}
				});
	}

	public final void requestBottomBarData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18627, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The request carries the item id and metric, pageExtraFrom as the activity source,
		// pageFrom as the ad ticket and a fixed version flag "B".
		InfoDetailBottomBarRequest request = HttpRequestBuilder.create().
				createDefiner(InfoDetailBottomBarRequest.class).
				withInfoId(detailVo.getInfoId() + "").
				withMetric(detailVo.getMetric()).
				withActivityFrom(pageExtraFrom).
				withAdTicket(pageFrom).
				withIsNineVersion("B");
		// 收藏实验分组参数
		PatchProxyResult abResult = PatchProxy.proxy(new Object[]{"D"}, request, InfoDetailBottomBarRequest.changeQuickRedirect, false, 27467, new Class[]{String.class}, InfoDetailBottomBarRequest.class);
		// When the redirect supplies a request, it replaces this one. Otherwise the experiment
		// group "D" is added as a plain parameter, and only if the request has an entity.
		if (abResult.isSupported) {
			request = (InfoDetailBottomBarRequest) abResult.result;
		} else {
			HttpRequestBuilder entity = request.entity;
			if (entity != null) {
				entity.addParam("infoDetailCollectedAB", "D");
			}
		}
		// Sent with null coupon values on bottomBarRequest, so cancelling that node cancels this
		// request.
		request.withCoupon(null, null).
				send(bottomBarRequest, new IReqWithEntityCaller<InfoDetailBottomBarVo>() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void onSuccess(InfoDetailBottomBarVo respVo, RequestTask requestTask) {
						if (PatchProxy.proxy(new Object[]{respVo, requestTask}, this, changeQuickRedirect, false, 18731, new Class[]{InfoDetailBottomBarVo.class, RequestTask.class}, Void.TYPE).isSupported) {
							return;
						}
						// Routes on isNew. "1" with buttons renders them. "1" with no buttons
						// falls back with "2", "2" falls back with "5", and any other value falls
						// back with "4". The value is also stored on an Eagle host activity as
						// bottomBarType.
						if (respVo != null) {
							if (getActivity() != null) {
								getActivity().bottomBarType = respVo.getIsNew();
							}
							if ("1".equals(respVo.getIsNew())) {
								if (!ListUtils.isEmpty(respVo.getButtons())) {
									setInfoDetailBottomBarVo(respVo);
								} else {
									showFallbackBottomBar(EagleInfoDetailBottomBarView.this, "2", respVo);
								}
							} else if ("2".equals(respVo.getIsNew())) {
								showFallbackBottomBar(EagleInfoDetailBottomBarView.this, "5", respVo);
							} else {
								showFallbackBottomBar(EagleInfoDetailBottomBarView.this, "4", respVo);
							}
							// The info bubble is requested for every non-null reply, including the
							// fallback cases.
							if (!PatchProxy.proxy(new Object[]{EagleInfoDetailBottomBarView.this, respVo}, null,
									EagleInfoDetailBottomBarView.changeQuickRedirect, true, 18688,
									new Class[]{EagleInfoDetailBottomBarView.class, InfoDetailBottomBarVo.class},
									Void.TYPE).isSupported) {
								showBmInfoBubble(respVo);
							}
						} else {
							// A null reply falls back with "2", the same type as an empty "1"
							// reply.
							showFallbackBottomBar(EagleInfoDetailBottomBarView.this, "2", null);
						}

						// The view model receives the reply, null included, after the bar has been
						// built or replaced.
						if (viewModel != null) {
							viewModel.bottomBarDataReceived(respVo);
						}
						refreshBottomBarUi(EagleInfoDetailBottomBarView.this);
					}

					@Override
					public void onFail(HttpResponse2 httpResponse, RequestTask requestTask) {
						if (PatchProxy.proxy(new Object[]{httpResponse, requestTask}, this, changeQuickRedirect, false, 18732, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
							return;
						}
						// Failure and network error both fall back with "1", which loads the
						// fragment's default menu with no arguments.
						showFallbackBottomBar(EagleInfoDetailBottomBarView.this, "1", null);
						refreshBottomBarUi(EagleInfoDetailBottomBarView.this);
					}

					@Override
					public void onError(ReqError reqError, RequestTask requestTask) {
						if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 18733, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
							return;
						}
						showFallbackBottomBar(EagleInfoDetailBottomBarView.this, "1", null);
						refreshBottomBarUi(EagleInfoDetailBottomBarView.this);
					}
				});
	}

	private String getBuyNowButtonSubText() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18680, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// Returns the sub text of the first type 1 button in the rendered reply, or "" when
		// nothing is rendered or no such button exists. Used to replay buy-now after login.
		if (bottomBarVo == null) {
			return "";
		} else {
			List<InfoDetailBottomBarButtonVo> buttons = bottomBarVo.getButtons();
			if (UtilRegistry.getCollectionUtil().isEmpty(buttons)) {
				return "";
			}
			InfoDetailBottomBarButtonVo vo;
			for (int i = 0, length = buttons.size(); i < length; ++i) {
				vo = buttons.get(i);
				if ("1".equals(vo.getType())) {
					return vo.getSubText();
				}
			}
			return "";
		}
	}

	private String getBuyNowButtonText() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18681, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// Same lookup as getBuyNowButtonSubText, but returns the button's main text.
		if (bottomBarVo == null) {
			return "";
		} else {
			List<InfoDetailBottomBarButtonVo> buttons = bottomBarVo.getButtons();
			if (UtilRegistry.getCollectionUtil().isEmpty(buttons)) {
				return "";
			}
			InfoDetailBottomBarButtonVo vo;
			for (int i = 0, length = buttons.size(); i < length; ++i) {
				vo = buttons.get(i);
				if ("1".equals(vo.getType())) {
					return vo.getText();
				}
			}
			return "";
		}
	}

	/**
	 * 展示兜底底部悬浮条
	 */
	public static void showFallbackBottomBar(EagleInfoDetailBottomBarView bottomBarView, String typeBottomBar, InfoDetailBottomBarVo infoDetailBottomBarVo) {
		if (PatchProxy.proxy(new Object[]{bottomBarView, typeBottomBar, infoDetailBottomBarVo}, null, changeQuickRedirect, true, 18687, new Class[]{EagleInfoDetailBottomBarView.class, String.class, InfoDetailBottomBarVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// Static entry used by the request callback; it forwards to the private overload.
		bottomBarView.showFallbackBottomBar(typeBottomBar, infoDetailBottomBarVo);
	}

	/**
	 * Acts only while no rendered reply holds buttons and no fallback has run. If an earlier reply
	 * rendered buttons, a later "5" or "4" call does nothing. Without a fragment nothing happens
	 * and defaultBarShown stays false, so a later call can still act. Types "1", "2" and "3" load
	 * the plain default menu. Other types pass whether the type is "5" and the first type 1 sub
	 * text of the reply.
	 */
	private void showFallbackBottomBar(String typeBottomBar, InfoDetailBottomBarVo infoDetailBottomBarVo) {
		if (PatchProxy.proxy(new Object[]{typeBottomBar, infoDetailBottomBarVo}, this, changeQuickRedirect, false, 18631, new Class[]{String.class, InfoDetailBottomBarVo.class}, Void.TYPE).isSupported) {
			return;
		}
		if ((bottomBarVo == null || ListUtils.isEmpty(bottomBarVo.getButtons())) && !defaultBarShown) {
			if (parentFragment != null) {
				GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "showDefaultBottomBar", "type", typeBottomBar);
				defaultBarShown = true;
				setVisibility(GONE);
				if ("1".equals(typeBottomBar) || "2".equals(typeBottomBar) || "3".equals(typeBottomBar)) {
					parentFragment.loadDefaultBottomMenu();
				} else {
					parentFragment.loadDefaultBottomMenu("5".equals(typeBottomBar), getFallbackBottomBarTypeText(infoDetailBottomBarVo));
				}
			}
		}
	}

	/**
	 * Returns null when the reply is null, has no buttons or has no type 1 button.
	 */
	private String getFallbackBottomBarTypeText(InfoDetailBottomBarVo infoDetailBottomBarVo) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{infoDetailBottomBarVo}, this, changeQuickRedirect, false, 18632, new Class[]{InfoDetailBottomBarVo.class}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		if (infoDetailBottomBarVo != null) {
			List<InfoDetailBottomBarButtonVo> buttons = infoDetailBottomBarVo.getButtons();
			if (!UtilRegistry.getCollectionUtil().isEmpty(buttons)) {
				for (InfoDetailBottomBarButtonVo vo : buttons) {
					if ("1".equals(vo.getType())) {
						return vo.getSubText();
					}
				}
			}
		}
		return null;
	}

	/**
	 * Non-null only when the fragment is available and its activity is the Eagle detail activity.
	 * Tracking, navigation and dialogs that depend on it are skipped when it is null.
	 */
	@Nullable
	public EagleGoodsDetailActivityRestructure getActivity() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18671, new Class[0], EagleGoodsDetailActivityRestructure.class);
		if (result.isSupported) {
			return (EagleGoodsDetailActivityRestructure) result.result;
		}
		if (!isFragmentUnavailable()
				&& parentFragment != null
				&& parentFragment.getActivity() instanceof EagleGoodsDetailActivityRestructure) {
			return (EagleGoodsDetailActivityRestructure) parentFragment.getActivity();
		}
		return null;
	}

	/**
	 * 左边间距
	 */
	public final int getLeftMarginPx(List<InfoDetailBottomBarButtonVo> buttons, int index) {
		// The first entry gets firstMarginPx. For later entries: both neighbours real style 1
		// gives 0, both real style 0 gives textGapPx, any other mix gives mixedGapPx, and a
		// missing neighbour gives 0. For [icon, icon, text] the left margins are first, 0 and
		// mixed.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{buttons, new Integer(index)}, this, changeQuickRedirect, false, 18640, new Class[]{List.class, Integer.TYPE}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		} else {
			InfoDetailBottomBarButtonVo lButton = ListUtils.getItem(buttons, index - 1);
			InfoDetailBottomBarButtonVo rButton = ListUtils.getItem(buttons, index);
			if (index == 0 && rButton != null) {
				return firstMarginPx;
			}
			return lButton != null && rButton != null && (!"1".equals(lButton.getRealStyle()) || !"1".equals(rButton.getRealStyle())) ? "0".equals(lButton.getRealStyle()) && "0".equals(rButton.getRealStyle()) ? textGapPx : mixedGapPx : 0;
		}
	}

	/**
	 * 右边间距
	 */
	public final int getRightMarginPx(List<InfoDetailBottomBarButtonVo> buttons, int index) {
		// Only the last list entry can have a right margin, and only when it is real style 0. All
		// gaps between buttons come from left margins.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{buttons, new Integer(index)}, this, changeQuickRedirect, false, 18641, new Class[]{List.class, Integer.TYPE}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		} else if (index != ListUtils.size(buttons) - 1) {
			return 0;
		} else {
			InfoDetailBottomBarButtonVo rButton = ListUtils.getItem(buttons, index);
			return rButton != null && "0".equals(rButton.getRealStyle()) ? lastMarginPx : 0;
		}
	}

	/**
	 * Must run before any tap, since the dispatch reads detailVo and parentFragment. Each call
	 * sends a new bottom bar request.
	 */
	public void bind(EagleDetailViewModel viewModel, EagleInfoDetailParentFragment parentFragment, InfoDetailVo detailVo, RecyclerView recyclerView, String pageFrom, String pageExtraFrom) {
		if (PatchProxy.proxy(new Object[]{viewModel, parentFragment, detailVo, recyclerView, pageFrom, pageExtraFrom}, this, changeQuickRedirect, false, 18634, new Class[]{EagleDetailViewModel.class, EagleInfoDetailParentFragment.class, InfoDetailVo.class, RecyclerView.class, String.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		this.viewModel = viewModel;
		this.parentFragment = parentFragment;
		this.detailVo = detailVo;
		this.pageFrom = pageFrom;
		this.pageExtraFrom = pageExtraFrom;
		requestBottomBarData();
	}

	/**
	 * 调用方：OnButtonClickListener
	 */
	@Override
	public void onButtonClick(View v) {
		// Only views tagged with button data react. Other views, such as the spacer, are ignored.
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 18642, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		if (v.getTag() instanceof InfoDetailBottomBarButtonVo) {
			onBottomButtonClick((InfoDetailBottomBarButtonVo) v.getTag());
		}
	}

	/**
	 * Reports the click first, with a second newSellClick event when a qualification type is
	 * present, then dispatches on type. Type 4 adds to cart, while type 10 opens the cart button's
	 * jump url. Types not listed are only tracked.
	 */
	public final void onBottomButtonClick(@Nullable InfoDetailBottomBarButtonVo vo) {
		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 18643, new Class[]{InfoDetailBottomBarButtonVo.class}, Void.TYPE).isSupported) {
			return;
		}
		if (vo == null) {
			return;
		}
		String type = vo.getType();
		GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomBarItemClick", "type", type, "buttonId", vo.getButtonId(), "style", vo.getStyle(), "text", vo.getText(), "iconUrl", vo.getIconUrl(), "jumpUrl", vo.getJumpUrl(), "buttonNO", vo.getButtonNO());
		if (!UtilExport.STRING.isEmpty(vo.getQualificationType())) {
			GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "newSellClick", "type", type, "buttonId", vo.getButtonId(), "style", vo.getStyle(), "text", vo.getText(), "iconUrl", vo.getIconUrl(), "jumpUrl", vo.getJumpUrl(), "qualificationType", vo.getQualificationType());

		}
		if ("1".equals(type)) {
			onBuyNowClick(vo.getText(), vo.getSubText());
		} else if ("2".equals(type)) {
			onCollectClick();
		} else if ("3".equals(type)) {
			onMessageClick();
		} else if ("4".equals(type)) {
			addToCart();
		} else if ("5".equals(type)) {
			if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18654, new Class[0], Void.TYPE).isSupported) {
				// 开通了预约服务时跳转预约页，否则发送分享事件
				if (detailVo.getBookService() != null) {
					if (detailVo.getBookService().isBook()) {
						RouteHelper.fromUrl(detailVo.getBookService().getButtonJumpUrl()).navigate(getActivity());
						GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "quickSellButtonClick",
								"jumpUrl", detailVo.getBookService().getButtonJumpUrl() == null ? "" : detailVo.getBookService().getButtonJumpUrl());
					} else {
						// The share counter event carries the fragment's page id as its token when
						// a fragment is bound.
						final CallbackEvent counterEvent = new CounterVo();
						if (parentFragment != null) {
							counterEvent.addToken(parentFragment.getPageId() + "");
						}
						EventProxy.postEvent(counterEvent);
						GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomShareClick");
					}
				} else {
					final CallbackEvent counterEvent = new CounterVo();
					if (parentFragment != null) {
						counterEvent.addToken(parentFragment.getPageId() + "");
					}
					EventProxy.postEvent(counterEvent);
					GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomShareClick");
				}
			}
		} else if ("6".equals(type)) {
			if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18655, new Class[0], Void.TYPE).isSupported) {
				// Shows a two-choice menu built from string resources, with ids 0 and 1, and this
				// view as the menu callback.
				String sold = AppHelper.getString4(R.string.m4);
				String remove = AppHelper.getString4(R.string.apu);
				GoodsDetailHelper.instance.showSingleSelectMenu(detailVo.getInfoId(),
						new String[]{sold, remove},
						new int[]{0, 1},
						parentFragment, this);
				GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "bottomSoldOutClick");
			}
		} else if ("7".equals(type)) {
			if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18656, new Class[0], Void.TYPE).isSupported) {
				// Sends the default request for the item with this view as the callback receiver.
				GoodsDetailHelper.instance.sendDefaultRequest(detailVo.getInfoId(), parentFragment, this);
			}
		} else if ("8".equals(type)) {
			onChatDialClick();
			GoodsDetailHelper.trackEagleEvent(getActivity(), "pageChatDialPopup", "enterBtnClick", "sourceType", "2", "infoId", detailVo == null ? "" : String.valueOf(detailVo.getInfoId()));
		} else if ("9".equals(type)) {
			if (!PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 18660, new Class[]{InfoDetailBottomBarButtonVo.class}, Void.TYPE).isSupported) {
				// isSecondKill is updated before navigation starts. Nothing happens when the jump
				// url is empty.
				isSecondKill = vo.isCateSecKill();
				if (!TextUtils.isEmpty(vo.getJumpUrl())) {
					// Each interceptor receives this view together with a module and path name, so
					// matching routes are handled by it during navigation.
					RouteHelper.fromUri(Uri.parse(vo.getJumpUrl()))
							.putString("chat_key_source", "infoDetail")
							//重新上架弹窗
							.addInterceptor(new ReshelfDialogRoute(this, "core", "reshelfDialog"))
							//打电话
							.addInterceptor(new CallPhoneRoute(this, "core", "requestPhoneClick"))
							//立即预约
							.addInterceptor(new AppointmentHandler(this, "core", "requestAppointment", vo))
							.navigate(getActivity());
				}
			}
		} else if ("10".equals(type)) {
			// Navigates only when no login is required and a jump url exists. Login code 14 has no
			// matching case in the RangeFilter replay.
			if (!PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 18670, new Class[]{InfoDetailBottomBarButtonVo.class}, Void.TYPE).isSupported
					&& !GoodsDetailHelper.shouldLogin2(parentFragment, 14) && !TextUtils.isEmpty(vo.getJumpUrl())) {
				RouteHelper.fromUri(Uri.parse(vo.getJumpUrl()))
						.navigate(getActivity());
			}
		} else if ("12".equals(type)) {
			// Requires a fragment. The close text comes first and the jump text second;
			// DeletePopupCallback receives the choice along with the button data.
			if (!PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 18645, new Class[]{InfoDetailBottomBarButtonVo.class}, Void.TYPE).isSupported) {
				if (parentFragment != null) {
					GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "youpinDeleteButtonClick");
					DialogLauncher launcher = DialogLauncher.create();
					launcher.token = "titleContentLeftAndRightTwoBtnType";
					ArgsBuilder args = new ArgsBuilder<>();
					args.content = vo.getPopDesc();
					args.buttonTexts = new String[]{vo.getPopButtonCloseText(), vo.getPopButtonJumpText()};
					launcher.params = args;
					DialogConfig config = new DialogConfig();
					config.type = 0;
					launcher.config = config;
					launcher.callback = new DeletePopupCallback(this, vo);
					launcher.show(parentFragment.getFragmentManager());
				}
			}
		} else if ("11".equals(type)) {
			// The deposit prompt uses the button's pop description as its title and two fixed
			// resource labels. ConfirmDepositCallback handles the choice.
			if (!PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 18646, new Class[]{InfoDetailBottomBarButtonVo.class}, Void.TYPE).isSupported
					&& parentFragment != null) {
				DialogLauncher launcher = DialogLauncher.create();
				launcher.token = "titleContentLeftAndRightTwoBtnType";
				ArgsBuilder args = new ArgsBuilder<>();
				args.title = vo.getPopDesc();
				args.buttonTexts = new String[]{AppHelper.getString4(R.string.ab1), AppHelper.getString4(R.string.u0)};
				launcher.params = args;
				DialogConfig config = new DialogConfig();
				config.type = 0;
				launcher.config = config;
				launcher.callback = new ConfirmDepositCallback(this);
				launcher.show(parentFragment.getFragmentManager());
			}
		} else if ("13".equals(type) && !PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 18644, new Class[]{InfoDetailBottomBarButtonVo.class}, Void.TYPE).isSupported) {
			// The redirect check is part of the branch condition, so a supported result skips the
			// group dialog entirely. The dialog is full screen, unanimated and dismissed by
			// touching outside. parentFragment is used without a null check here.
			BottomBarParams bottomBarParams = new BottomBarParams();
			bottomBarParams.setButtons(vo.getBtnGroup());

			DialogLauncher launcher = DialogLauncher.create();
			launcher.token = "EagleInfoDetailBtnGroupDialog";
			ArgsBuilder args = new ArgsBuilder<>();
			args.dataResource = bottomBarParams;
			launcher.params = args;
			DialogConfig config = new DialogConfig();
			config.canceledOnTouch = true;
			config.fullscreen = true;
			config.animated = false;
			config.type = 1;
			launcher.config = config;
			launcher.callback = new BottomButtonCallback(this);
			launcher.show(parentFragment.getFragmentManager());
		}
	}

	/**
	 * Tracking runs before the login check, so it is sent even when login is then required. Login
	 * code 16 matches the RangeFilter replay case that calls addToCart again.
	 */
	public final void addToCart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18653, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (getActivity() != null) {
			GoodsDetailHelper.trackEagleEvent(getActivity(), "pageGoodsDetail", "addGoods",
					"infoid", String.valueOf(detailVo.getInfoId()), "metric", detailVo.getMetric(),
					"onlymark", String.valueOf(detailVo.getInfoId()) + UserUtil.instance.getUid() + String.valueOf(getActivity().mTimestamp));
		}
		if (GoodsDetailHelper.shouldLogin2(parentFragment, 16)) {
			return;
		}
		// Disabled until the request ends. Every outcome (success, fail and error) enables the
		// button again.
		if (mainButton != null) {
			mainButton.setClickEnabled(false);
		}
		HttpRequestBuilder.create().
				createDefiner(AddToCartFromDetailRequest.class).
				withInfoIdAndMetric(String.valueOf(detailVo.getInfoId()), detailVo.getMetric()).
				send(parentFragment.getCancellable(), new IReqWithEntityCaller<AddInfoToBuyCarVo>() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					@MainThread2(isMainThread = true)
					public void onSuccess(AddInfoToBuyCarVo respVo, RequestTask requestTask) {
						if (PatchProxy.proxy(new Object[]{respVo, requestTask}, this, changeQuickRedirect, false, 18750, new Class[]{AddInfoToBuyCarVo.class, RequestTask.class}, Void.TYPE).isSupported) {
							return;
						}
						if (mainButton != null) {
							mainButton.setClickEnabled(true);
						}
						if (respVo != null) {
							if (cartButton != null) {
								// The returned selected count replaces the badge count on the cart
								// button.
								cartButton.setCountInCart(respVo.getSelectedCount());
							}
							Toaster.makeWithStyle("加入购物车成功", ToastStyle.SUCCESS).isShowing();
						}
					}

					@Override
					@MainThread2(isMainThread = true)
					public void onFail(HttpResponse2 httpResponse, RequestTask requestTask) {
						if (PatchProxy.proxy(new Object[]{httpResponse, requestTask}, this, changeQuickRedirect, false, 18751, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
							return;
						}
						// A null response falls back to a fixed server-error message.
						Toaster.makeWithStyle(httpResponse != null ? httpResponse.errorMsg : "服务端错误，请稍后重试", ToastStyle.ERROR).isShowing();
						if (mainButton != null) {
							mainButton.setClickEnabled(true);
						}
					}

					@Override
					@MainThread2(isMainThread = true)
					public void onError(ReqError reqError, RequestTask requestTask) {
						if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 18752, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
							return;
						}
						Toaster.makeWithStyle(reqError != null ? reqError.getMessage() : "网络错误，请稍后重试", ToastStyle.ERROR).isShowing();
						if (mainButton != null) {
							mainButton.setClickEnabled(true);
						}
					}
				});
	}

	/**
	 * Login code 3 matches the RangeFilter replay of buy-now. Status 1 starts the purchase, sets
	 * busy only when buyEagleGoods returns true, and tracks the click either way. Status 2 or 3
	 * opens the order detail. Any other status does nothing.
	 */
	public final void onBuyNowClick(String text, String subText) {
		if (PatchProxy.proxy(new Object[]{text, subText}, this, changeQuickRedirect, false, 18648, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		if (detailVo == null) {
			return;
		}
		if (GoodsDetailHelper.shouldLogin2(parentFragment, 3)) {
			return;
		}
		int status = detailVo.getStatus();
		switch (status) {
			case 1:
				// Without an Eagle activity, the method returns before buying or tracking.
				if (getActivity() == null) {
					return;
				}
				if (GoodsDetailHelper.instance.buyEagleGoods(detailVo, this, getActivity())) {
					setOnBusy(true);
				}

				onBuyNowTrack(text, subText);
				break;
			case 2:
			case 3:
				GoodsDetailHelper.instance.openOrderDetailChecked(detailVo.getOrderId(), parentFragment);
				GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail",
						"orderDetailClick", "toolBar", AbTestManager.instance.getAbTestValue("detail_menu"));
				break;
			default:
		}
	}

	/**
	 * hasSubText records whether the sub text is non-empty. When the text equals the fixed
	 * sec-kill label and the detail has sec-kill data, its activity id is added as well.
	 */
	private void onBuyNowTrack(String text, String subText) {
		if (PatchProxy.proxy(new Object[]{text, subText}, this, changeQuickRedirect, false, 18649, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		HashMap<String, String> map = new HashMap<>();
		map.put("infoId", String.valueOf(detailVo.getInfoId()));
		map.put("text", text);
		map.put("hasSubText", String.valueOf(!UtilRegistry.getStringUtil().isEmpty(subText, false)));
		map.put("subText", subText);
		if ("立即秒杀".equals(text)) {
			SecKillVo secKillVo = detailVo.getSecKill();
			if (secKillVo != null) {
				map.put("activityId", secKillVo.getActivityId());
			}
		}
		LegoUtils2.sendTraceWithMap("pageGoodsDetail", "goodsBottomBarBuyNowClick", map);
	}

	/**
	 * Login code 18 matches the RangeFilter replay. Busy is set before the request and cleared on
	 * every outcome, before any dialog or toast is shown.
	 */
	public final void onChatDialClick() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18657, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (GoodsDetailHelper.shouldLogin2(parentFragment, 18)) {
			return;
		}
		setOnBusy(true);
		HttpRequestBuilder.create().
				createDefiner(GetPrivatePhoneDialogRequest.class).
				setOtherId(String.valueOf(detailVo.getUid())).
				setInfoId(String.valueOf(detailVo.getInfoId())).
				send(parentFragment.getCancellable(), new IReqWithEntityCaller<PrivatePhoneDialogVo>() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					@MainThread2(isMainThread = true)
					public void onSuccess(PrivatePhoneDialogVo respVo, RequestTask requestTask) {
						if (PatchProxy.proxy(new Object[]{respVo, requestTask}, this, changeQuickRedirect, false, 18754, new Class[]{PrivatePhoneDialogVo.class, RequestTask.class}, Void.TYPE).isSupported) {
							return;
						}
						setOnBusy(false);
						showDialog(EagleInfoDetailBottomBarView.this, respVo);
					}

					@Override
					@MainThread2(isMainThread = true)
					public void onFail(HttpResponse2 httpResponse, RequestTask requestTask) {
						if (PatchProxy.proxy(new Object[]{httpResponse, requestTask}, this, changeQuickRedirect, false, 18755, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
							return;
						}
						setOnBusy(false);
						String message = httpResponse.errorMsg;
						if (message != null) {
							Toaster.makeWithStyle(message, ToastStyle.ERROR).isShowing();
						} else {
							Toaster.makeWithStyle("服务端错误", ToastStyle.ERROR).isShowing();
						}
					}

					@Override
					@MainThread2(isMainThread = true)
					public void onError(ReqError reqError, RequestTask requestTask) {
						if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 18756, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
							return;
						}
						setOnBusy(false);
						Toaster.makeWithStyle(AppHelper.getString4(R.string.anu), ToastStyle.ERROR).isShowing();
					}
				});
	}

	/**
	 * Static entry used by the request callback; it forwards to the instance method.
	 */
	private static void showDialog(EagleInfoDetailBottomBarView eagleInfoDetailBottomBarView, PrivatePhoneDialogVo vo) {
		if (PatchProxy.proxy(new Object[]{eagleInfoDetailBottomBarView, vo}, null, changeQuickRedirect, true, 18692, new Class[]{EagleInfoDetailBottomBarView.class, PrivatePhoneDialogVo.class}, Void.TYPE).isSupported) {
			return;
		}
		eagleInfoDetailBottomBarView.showDialog(vo);
	}

	/**
	 * Requires a non-null reply, since its title and content are read directly. ButtonClickHandler
	 * receives the button choice, and the popupShow event is tracked right after the dialog is
	 * shown.
	 */
	private void showDialog(PrivatePhoneDialogVo vo) {
		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 18658, new Class[]{PrivatePhoneDialogVo.class}, Void.TYPE).isSupported) {
			return;
		}
		if (parentFragment != null) {
			DialogLauncher launcher = DialogLauncher.create();
			launcher.token = "titleContentLeftAndRightTwoBtnType";
			ArgsBuilder args = new ArgsBuilder<>();
			args.title = vo.getTitle();
			args.content = vo.getContent();
			args.buttonTexts = new String[]{UtilRegistry.getAppUtil().getStringById(R.string.a13), UtilRegistry.getAppUtil().getStringById(R.string.a0x)};
			launcher.params = args;
			DialogConfig config = new DialogConfig();
			config.type = 0;
			launcher.config = config;
			launcher.callback = new ButtonClickHandler(this);
			launcher.show(parentFragment.getFragmentManager());
			GoodsDetailHelper.trackEagleEvent(getActivity(), "pageChatDialPopup", "popupShow",
					"sourceType", "2", "infoId", detailVo == null ? "" : String.valueOf(detailVo.getInfoId()));
		}
	}

	/**
	 * 收藏
	 */
	public final void onCollectClick() {
		// Login code 1 matches the RangeFilter replay. The collect request is handed to the helper
		// first, then the local state flips at once: not collected with count 5 becomes collected
		// with count 6. A failed FavoriteEvent or ReportInfoEvent reverts it later.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18650, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (GoodsDetailHelper.shouldLogin2(parentFragment, 1)) {
			return;
		}
		GoodsDetailHelper.instance.toggleCollectForEagle(detailVo, this, getActivity(), true);
		if (detailVo.isCollected()) {
			detailVo.setIsCollected(false);
			detailVo.loverCountMinusOne();
		} else {
			detailVo.setIsCollected(true);
			detailVo.loverCount++;
		}
		if (collectButton != null) {
			collectButton.setHeartSelected(detailVo.isCollected());
		}
	}

	public final void onMessageClick() {
		// An item that is not on sale returns before tracking or the comment dialog.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18651, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (!GoodsDetailHelper.isOnSale(detailVo)) {
			return;
		}
		GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail",
				"bottomMsgClick", "tooBar", AbTestManager.instance.getAbTestValue("detail_menu"));
		showCommentDialog();
	}

	@Override
	public void callback(MenuCallbackEntity callbackEntity, int index) {

	}

	/**
	 * 菜单回调
	 */
	@Override
	public void callback(MenuCallbackEntity entity) {
		// Position 1 un-collects locally, opens the want-to-buy list and posts the change.
		// Position 2 sends a FavoriteEvent whose result arrives in eventCallBackMainThread.
		// Position 1000 un-collects locally and posts the change without leaving the page.
		if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 18677, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
			return;
		}
		switch (entity.getPosition()) {
			case 1:
				// Without an activity or fragment, position 1 changes nothing.
				if (getActivity() == null || parentFragment == null) {
					return;
				} else {
					detailVo.loverCountMinusOne();
					detailVo.setIsCollected(false);
					if (collectButton != null) {
						collectButton.setHeartSelected(detailVo.isCollected());
					}
					Intent intent = new Intent(getActivity(), MyWantBuyActivity.class);
					parentFragment.startActivity(intent);
					postCollectChange(false);
				}
				break;
			case 2:
				if (parentFragment == null) {
					return;
				}
				final FavoriteEvent event = new FavoriteEvent();
				// Overflow is sent both on the event (position) and as the "isoverflow" request parameter;
				// keep them equal.
				event.position = 1;
				// The event uses the fragment's request queue and reports back to this view
				// through setCallBack.
				event.setRequestQueue(parentFragment.getRequestQueue());
				event.setCallBack(this);
				HashMap<String, String> params = new HashMap<>();
				String infoId = String.valueOf(detailVo.getInfoId());
				params.put("infoId", infoId);
				params.put("reqUid", LoginInfo.getInstance().getUid());
				params.put("isoverflow", String.valueOf(event.position));
				if (!TextUtils.isEmpty(detailVo.getExtraParam())) {
					params.put("extraparam", detailVo.getExtraParam());
				}
				params.put("metric", detailVo.getMetric());
				event.params = params;
				event.setRefererInfo(detailVo.getShareUrl(), infoId, detailVo.getTitle(), detailVo.getContent(), detailVo.getPics());
				EventProxy.postModuleEvent(event);
				// Busy stays set here. No shown branch of eventCallBackMainThread clears it for a
				// FavoriteEvent.
				setOnBusy(true);
				break;
			case 1000:
				detailVo.loverCountMinusOne();
				detailVo.setIsCollected(false);
				if (collectButton != null) {
					collectButton.setHeartSelected(detailVo.isCollected());
				}
				postCollectChange(false);
				break;
		}
	}

	@Override
	public void eventCallBack(CallbackEvent event) {

	}

	/**
	 * Posts a PriceChangeEvent whose price field carries the item id and whose enabled field
	 * carries the collected state. This view also receives it in
	 * onEventMainThread(PriceChangeEvent). Nothing is posted while detailVo or extraVo is null.
	 */
	public final void postCollectChange(boolean isCollected) {
		if (PatchProxy.proxy(new Object[]{new Byte(isCollected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18678, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (detailVo != null && extraVo != null) {
			PriceChangeEvent changeEvent = new PriceChangeEvent();
			changeEvent.price = detailVo.getInfoId();
			changeEvent.enabled = isCollected;
			EventProxy.postEvent(changeEvent);
		}
	}

	/**
	 * 刷新消息按钮的未读角标
	 *
	 * @param event 消息事件
	 */
	public void onEventMainThread(PageEvent event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 18675, new Class[]{PageEvent.class}, Void.TYPE).isSupported) {
			return;
		}
		// Ignored until a fragment is bound and while it reports a cancel callback.
		if (isFragmentUnavailable()) {
			return;
		}
		if (messageButton != null) {
			messageButton.setTextViewText();
		}
	}

	/**
	 * 刷新消息按钮的未读角标
	 */
	public void onEventMainThread(RefreshEvent event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 18676, new Class[]{RefreshEvent.class}, Void.TYPE).isSupported) {
			return;
		}
		// Same guard as the PageEvent handler.
		if (isFragmentUnavailable()) {
			return;
		}
		if (messageButton != null) {
			messageButton.setTextViewText();
		}
	}

	/**
	 * 同步收藏状态
	 */
	public void onEventMainThread(PriceChangeEvent event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 18683, new Class[]{PriceChangeEvent.class}, Void.TYPE).isSupported) {
			return;
		}
		// Only an event for this page's item id changes the heart; events for other items are
		// ignored.
		if (event != null) {
			if (detailVo != null && event.price == detailVo.getInfoId()) {
				if (collectButton != null) {
					collectButton.setHeartSelected(event.enabled);
				}
			}
		}
	}

	@Override
	public void eventCallBackMainThread(CallbackEvent response) {
		if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 18674, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
			return;
		}
		// Handles four result types and ignores others. A check result clears busy first. An
		// existing order shows its tip or a default toast, no order opens the trade flow, and a
		// missing result toasts the error or a default message.
		if (response instanceof CheckWhosEvent) {
			setOnBusy(false);

			CheckWhosEvent event = (CheckWhosEvent) response;

			CheckWhosVo bean = event.checkWhos;

			if (bean != null) {
				if (bean.getIsOrderExist() == 1) {
					String hasOrderTip = bean.getHasOrderTip();
					if (TextSpanUtils.isBlank(hasOrderTip)) {
						hasOrderTip = AppHelper.getString4(R.string.ac4);
					}
					Toaster.makeWithStyle(hasOrderTip, ToastStyle.ERROR).isShowing();
				} else {
					// 检测成功没有订单的时候，开始下单
					GoodsDetailHelper.instance.openTradeFromEagle(String.valueOf(1), getActivity());
				}
			} else {
				String errMsg = event.getErrMsg();
				if (TextSpanUtils.isBlank(errMsg)) {
					errMsg = AppHelper.getString4(R.string.ac2);
				}
				Toaster.makeWithStyle(errMsg, ToastStyle.ERROR).isShowing();
			}
		} else if (response instanceof FavoriteEvent) {
			// Codes 0 and -1 post a selected ItemVo2. Code -1 forces the collected state and
			// returns. Any other negative code flips the state back and toasts. A code of 0 or
			// more posts the collected change, and 0 alone also shows the notification permission
			// dialog. Code -2 therefore reverts, while code 1 only posts the change.
			FavoriteEvent event = (FavoriteEvent) response;
			if (detailVo == null) {
				return;
			}

			ZLog.traceMessage(StringUtils2.newBuilderWithString("InfoBottomController isCollected: ").append(detailVo.isCollected()).toString());
			if (event.getErrCode() == 0 || event.getErrCode() == -1) {
				ItemVo2 vo = ItemVo2.fromIndex(R.id.bfl);
				vo.selected = true;
				EventProxy.postEvent(vo);
			}
			if (-1 == event.getErrCode()) {
				detailVo.setIsCollected(true);
				detailVo.loverCountMinusOne();
				if (collectButton != null) {
					collectButton.setHeartSelected(true);
				}
				return;
			}

			if (event.getErrCode() < 0) {
				detailVo.setIsCollected(!detailVo.isCollected());
				detailVo.loverCountMinusOne();
				if (collectButton != null) {
					collectButton.setHeartSelected(detailVo.isCollected());
				}
				if (!TextUtils.isEmpty(event.getErrMsg())) {
					Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).isShowing();
				}
			} else {
				// 收藏成功
				postCollectChange(true);
			}

			if (event.getErrCode() == 0 && getActivity() != null) {
				GrantNotificationPermissionManager.showGrantDialog(getActivity().getSupportFragmentManager(), "infoDetailWantClick", StaticConfigDataUtils.INSTANCE.getStaticConfigVo().notificationDialog);
			}

			// A favorite reply with the popup flag set shows a two-choice menu. Its choices return
			// through callback(MenuCallbackEntity).
			FavoriteObject favorite = event.favorite;
			if (favorite == null) {
				return;
			}
			if (1 == favorite.getIsShowPopup() && getActivity() != null) {//弹框提示
				MenuFactory.showMiddleLeftRightSingleSelectMenuV2(getActivity().getSupportFragmentManager(), favorite.getRespText(),
						new String[]{AppHelper.getString4(R.string.jy), AppHelper.getString4(R.string.bgu)}, this);
			}
		} else if (response instanceof ReportInfoEvent) {
			// A negative code flips the collected state back, adds one to the count and toasts any
			// message. Otherwise it posts an un-collected change.
			if (response.getErrCode() < 0) {
				detailVo.setIsCollected(!detailVo.isCollected());
				detailVo.loverCount++;
				if (collectButton != null) {
					collectButton.setHeartSelected(detailVo.isCollected());
				}
				if (!TextUtils.isEmpty(response.getErrMsg())) {
					Toaster.makeWithStyle(response.getErrMsg(), ToastStyle.ERROR).isShowing();
				}
			} else {
				postCollectChange(false);
			}
		} else if (response instanceof DeleteInfo) {
			PagedResult result = (DeleteInfo) response;
			// Result codes 0 and 1 both count as success. Any other code shows a warning, with the
			// server message or a default text.
			if (result.resultCode != 0 && result.resultCode != 1) {
				if (!TextSpanUtils.isNullOrEmptyString(response.getErrMsg())) {
					Toaster.makeWithStyle(response.getErrMsg(), ToastStyle.WARNING).isShowing();
				} else {
					Toaster.makeWithStyle(AppHelper.getString4(R.string.a0e), ToastStyle.WARNING).isShowing();
				}
			} else {
				RespDelInfo delInfo = (RespDelInfo) result.data;

				// The prompt receives a runnable that finishes the Eagle activity when one is
				// still attached.
				DelInfoLoader.showDelInfoPrompt(getActivity(), delInfo, new Runnable() {
					public static ChangeQuickRedirect changeQuickRedirect;
					public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

					@Override
					public void run() {
						if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18736, new Class[0], Void.TYPE).isSupported) {
							return;
						}
						NBSRunnableInstrumentation.preRunMethod(this);
						if (getActivity() != null) {
							getActivity().finish();
						}
						NBSRunnableInstrumentation.sufRunMethod(this);
					}
				});
			}
		}
	}

	private void showCommentDialog() {
		if (PatchProxy.proxy(new Object[0], this, EagleInfoDetailBottomBarView.changeQuickRedirect, false, 18652, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Opens the fragment's comment dialog with null, and only when a fragment is bound.
		if (parentFragment != null) {
			parentFragment.showCommentDialog(null);
		}
	}

	public void onEventMainThread(RangeFilter event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 18679, new Class[]{RangeFilter.class}, Void.TYPE).isSupported) {
			return;
		}
		// Acts only for this page: the event's minTime must equal the fragment's page id, and the
		// fragment must be available.
		if (getActivity() == null || parentFragment == null || isFragmentUnavailable() || event.minTime != parentFragment.getPageId()) {
			return;
		}
		// Replays the action whose login code matches minLength: 1 collect, 3 buy-now, 4 message,
		// 16 add-to-cart, 18 dial. The replay happens only when the result is 1 and the user is
		// logged in.
		if (event.getResult() == 1 && LoginInfo.getInstance().haveLogged()) {
			switch (event.minLength) {
				case 1: //收藏
					onCollectClick();
					break;
				case 3: //立即购买
					onBuyNowClick(getBuyNowButtonText(), getBuyNowButtonSubText());
					break;
				case 4://在线聊
					onMessageClick();
					break;
				case 16:
					addToCart();
					break;
				case 18:
					onChatDialClick();
					break;
				default:
					break;
			}
		}
		// Busy is cleared for every event that passes the page check, replayed or not.
		setOnBusy(false);
	}

	public void setOnBusy(boolean onBusy) {
		if (PatchProxy.proxy(new Object[]{new Byte(onBusy ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18673, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Forwards the busy state to the fragment only when it is available; otherwise the call
		// has no effect.
		if (!isFragmentUnavailable()) {
			parentFragment.setOnBusy(onBusy);
		}
	}

	/**
	 * Static entry used from outside this view; it forwards to the instance method.
	 */
	public static void showSubscribeSuccessDialog(EagleInfoDetailBottomBarView bottomBarView, AppointmentResultVo.SubscribeSuccAndNoQuaInfo subInfo) {
		if (PatchProxy.proxy(new Object[]{bottomBarView, subInfo}, null, changeQuickRedirect, true, 18696, new Class[]{EagleInfoDetailBottomBarView.class, AppointmentResultVo.SubscribeSuccAndNoQuaInfo.class}, Void.TYPE).isSupported) {
			return;
		}
		bottomBarView.showSubscribeSuccessDialog(subInfo);
	}

	public final void showSubscribeSuccessDialog(@NonNull AppointmentResultVo.SubscribeSuccAndNoQuaInfo subInfo) {
		if (PatchProxy.proxy(new Object[]{subInfo}, this, changeQuickRedirect, false, 18665, new Class[]{AppointmentResultVo.SubscribeSuccAndNoQuaInfo.class}, Void.TYPE).isSupported) {
			return;
		}
		// While dialogs are not allowed, the info is kept and nothing is shown.
		if (!canShowSubscribeDialog) {
			pendingSubscribeInfo = subInfo;
			return;
		}
		String rankingText = subInfo.getNoQuaContent();
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(rankingText);
		// With at least three '|' parts, the first and third are shown plain and the second in a
		// color: "a|b|c" becomes "abc" with "b" colored, and any fourth part is dropped. With
		// fewer parts the raw text, bars included, is shown.
		if (rankingText.contains("|")) {
			String[] values = rankingText.split("\\|");
			if (values.length > 2) {
				spannableStringBuilder.clear();
				spannableStringBuilder.append(values[0])
						.append(values[1]);
				spannableStringBuilder.setSpan(new ForegroundColorSpan(UtilExport.APP.getColorById(R.color.wu)),
						spannableStringBuilder.length() - values[1].length(),
						spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				spannableStringBuilder.append(values[2]);
			}
		}
		DialogLauncher launcher = DialogLauncher.create();
		launcher.token = "subscribeSuccessDialog";
		ArgsBuilder args = new ArgsBuilder<>();
		args.title = "预约提醒成功";
		// The image is a resource uri built from the app package name and a drawable id.
		args.imageUri = Uri.parse(StringUtils2.newBuilderWithString("res://").append(getContext().getPackageName())
				.append("/").append(R.drawable.bh8).toString());
		args.richContent = spannableStringBuilder;
		args.buttonTexts = new String[]{subInfo.getObtainQuaButtonContent(), subInfo.getAbandonQuaButtonContent()};
		launcher.params = args;
		DialogConfig config = new DialogConfig();
		config.type = 0;
		config.canceledOnTouch = true;
		config.canceledOnTouch = true;
		launcher.config = config;
		launcher.callback = new DialogCallback<Object>() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void callback(DialogResult result) {
				if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 18726, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
					return;
				}
				super.callback(result);
				// Code 1004 runs the user-info popup check with scene "3". Code 1003 opens the
				// qualification url and marks both the fragment and needRefreshAfterQuota for a
				// button refresh. Other codes only reach the base callback.
				switch (result.code) {
					case 1004:
						checkUserInfoPopup(EagleInfoDetailBottomBarView.this, "3");
						break;
					case 1003:
						RouteHelper.fromUrl(subInfo.getObtainQuaButtonJumpUrl()).navigate(getActivity());

						// 刷新按钮
						if (parentFragment != null) {
							parentFragment.setNeedRefreshBottomButton(true);
						}
						needRefreshAfterQuota = true;
						break;
				}
			}
		};
		// Without an Eagle activity the dialog is built but never shown, and pendingSubscribeInfo
		// is left unchanged.
		EagleGoodsDetailActivityRestructure activity = getActivity();
		if (activity != null) {
			launcher.show(activity.getSupportFragmentManager());
		}
	}
}
