/*
 * Renders the delivery section of an order-confirmation page. It shows the receiver address or an
 * add/select prompt, an optional address warning, up to two trade-type options, a delivery-time
 * row and a tip. onCreateView inflates and binds the views, takes the view model scoped to the
 * parent order-confirm fragment, then shows or hides the section and registers it for events
 * depending on city-delivery availability. onBindViewHolder draws everything from the inherited
 * confirmOrderVo. User changes come from option clicks, web-page result events, the edit-address
 * activity result and NameVo events. Each one writes into the view model or confirmOrderVo and
 * asks the parent fragment to re-request the order, passing a marker string ("addressId",
 * "deliveryInfo") or null.
 */
package app.orderconfirm.listener;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.EditAddressActivity;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.vo.AddressVo;
import com.dortefen.ralsavex.vo.AddressWarningMsg;
import com.dortefen.ralsavex.vo.order.OrderFreightVo;
import com.dortefen.ralsavex.vo.order.confirm.ConfirmOrderVo;
import com.dortefen.ralsavex.vo.order.confirm.DeliveryInfoVo;
import com.dortefen.ralsavex.vo.webview.WebViewNotifyResult;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.orderconfirm.page.v4.OrderConfirmV4ViewModel;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;

import app.event.NameVo;
import app.event.PageIntentModel;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.orderconfirm.page.CityDeliveryChecker;
import image.tint.TintPostProcessor;
import app.orderconfirm.page2.BaseOrderConfirmFragment;
import app.track2.LegoTracker;
import app.tracking.zpm.ZpmTracker;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OrderConfirmDeliveryFragment extends BaseOrderConfirmFragment implements IEventCallBack {

	/**
	 * Every method first passes its arguments to PatchProxy.proxy with this field; when the
	 * returned result reports isSupported, the method body is skipped and, for value-returning
	 * methods, that result is returned instead.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Inflated once in onCreateView; onCreateViewHolder hands it out, so it is null if that runs
	 * first, and refreshEventBinding toggles its visibility.
	 */
	public View rootView;
	public ConstraintLayout emptyAddressLayout;
	public ZZTextView addressHintText;
	public ConstraintLayout addressInfoLayout;
	public ZZTextView addressDetailText;
	public ZZTextView receiverNameText;
	public ZZTextView receiverMobileText;
	public ConstraintLayout warningLayout;
	public ZZSimpleDraweeView warningIcon;
	public ExcludeFontPaddingTextView warningText;
	public ExcludeFontPaddingTextView confirmChangeText;
	public ZZImageView confirmIcon;
	/**
	 * Holds two option slots; each first* and second* view field below belongs to one slot, and
	 * bindTradeTypeOption picks the set by its isFirstOption flag.
	 */
	public View tradeTypeContainer;
	public View firstOption;
	public ZZSimpleDraweeView firstIcon;
	public ZZSimpleDraweeView firstIndicator;
	public ExcludeFontPaddingTextView firstTitle;
	public ZZTextView firstDesc;
	public View secondOption;
	public ZZSimpleDraweeView secondIcon;
	public ZZSimpleDraweeView secondIndicator;
	public ExcludeFontPaddingTextView secondTitle;
	public ZZTextView secondDesc;
	public View optionsDivider;
	/**
	 * Clickable delivery-time row, shown only when bindDeliveryTimeViewIfAvailable finds a freight
	 * entry that supports choosing a time.
	 */
	public View deliveryTimeView;
	public ExcludeFontPaddingTextView freightTitleText;
	public ExcludeFontPaddingTextView freightDetailText;
	public ExcludeFontPaddingTextView instantLabelText;
	public View tipContainer;
	public ZZSimpleDraweeView tipIcon;
	public ExcludeFontPaddingTextView tipText;

	/**
	 * Obtained with the parent order-confirm fragment as owner, so other users of that owner see
	 * the same trade type, delivery tab type, delivery info and scheduled value written here.
	 */
	public OrderConfirmV4ViewModel viewModel;

	/**
	 * rstmark of the last reported option exposure; starting as null makes the first bind always
	 * report, and later binds report only when the rstmark changes.
	 */
	public String lastRstmark = null;

	@Override
	public View onCreateViewHolder(ViewGroup parent) {
		return rootView;
	}

	@Override
	public void onCreateView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79202, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onCreateView();

		// The layout must be inflated before bindAddressView, because every view field is looked
		// up from this root.
		rootView = inflateLayout(R.layout.a20);
		bindAddressView(rootView);
		// The view model has to exist before refreshEventBinding, which passes it to the
		// city-delivery check.
		viewModel = new ViewModelProvider(getOrderConfirmFragment()).get(OrderConfirmV4ViewModel.class);

		refreshEventBinding();
	}

	@Override
	public void eventCallBack(CallbackEvent event) {

	}

	@Override
	public void eventCallBackMainThread(CallbackEvent event) {
		// Only PageIntentModel events for page 276 whose total is -1 are handled. Their extras
		// must name the logistics-instruction web event, and anything else is dropped silently.
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 79221, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
			return;
		}
		if (event == null) {
			return;
		}
		if (event instanceof PageIntentModel) {
			PageIntentModel pageModel = (PageIntentModel) event;
			if (pageModel.page != 276) {
				return;
			}
			if (pageModel.total == -1) {
				Intent intent = pageModel.intent;
				if (intent == null) {
					return;
				}
				Bundle extras = intent.getExtras();
				if (extras == null) {
					return;
				}
				String eventName = extras.getString("notifyResult_type");
				if (!"zzwebview_logisticsInstructionMethod_Event".equals(eventName)) {
					return;
				}
				// The web page's resultData is JSON for a DeliveryInfoVo. Gson returns null for a
				// null string, which skips the view-model update but still sends the refresh
				// below.
				WebViewNotifyResult resultVo = extras.getParcelable("resultVo");
				String rst = null;
				if (resultVo != null) {
					DeliveryInfoVo deliveryInfoVo = com.ralsavex.module.gsonutil.impl.UtilExport.GSON.fromJson(resultVo.resultData, DeliveryInfoVo.class);
					if (deliveryInfoVo != null) {
						// A same-day tab result updates only the scheduled value and keeps the
						// current delivery info. Any other tab replaces the whole delivery info.
						if (ConfirmOrderVo.TradeTypeItemV2.DELIVERY_TAB_TYPE_DELIVERY_SAME_DAY.equals(deliveryInfoVo.getDeliveryTabType())) {
							viewModel.setScheduledCtrlVal(deliveryInfoVo.getScheduledCtrlVal());
						} else {
							viewModel.setDeliveryInfo(deliveryInfoVo);
						}
						if (ConfirmOrderVo.TradeTypeItemV2.DELIVERY_TAB_TYPE_DELIVERY_EXPRESS.equals(deliveryInfoVo.getDeliveryTabType())) {
							rst = "deliveryInfo";
						}
					}
				}
				// Sent whenever the event passed the filters. For example, an express-tab result
				// refreshes with "deliveryInfo", while a same-day result or a missing resultVo
				// refreshes with null.
				getOrderConfirmFragment().updateOrderConfirmRequest(rst);
			}
		}
	}

	/**
	 * Called from onCreateView and after every argument refresh, so both event registration and
	 * section visibility follow the latest confirmOrderVo. Exposure for section 115 is tracked on
	 * each call that finds city delivery available.
	 */
	public final void refreshEventBinding() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79200, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		boolean available = CityDeliveryChecker.INSTANCE.isCityDeliveryAvailable(viewModel, confirmOrderVo);
		if (available) {
			EventProxy.register2(this);
			setFragmentViewVisible(rootView, true);
			ZpmTracker.INSTANCE.trackExposure(getOrderConfirmFragment(), new AreaExposureCommonParams().setSectionId("115"));
		} else {
			EventProxy.unregister2(this);
			setFragmentViewVisible(rootView, false);
		}
	}

	@Override
	public void refreshArguments(Object... objects) {
		if (PatchProxy.proxy(new Object[]{objects}, this, changeQuickRedirect, false, 79201, new Class[]{Object[].class}, Void.TYPE).isSupported) {
			return;
		}
		// The base class update runs first so the availability check below works on the new
		// arguments.
		super.refreshArguments(objects);
		refreshEventBinding();
	}

	@Override
	public boolean isChildNecessary() {
		return false;
	}

	private void bindAddressView(View parent) {
		if (PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 79203, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		// The whole root is one click target for the address. The change text, the forward icon
		// and the warning bar each get their own listener, and each listener receives this
		// fragment.
		parent.setOnClickListener(new AddressClickListener(this));
		emptyAddressLayout = parent.findViewById(R.id.ed);
		addressHintText = parent.findViewById(R.id.ee);
		addressInfoLayout = parent.findViewById(R.id.es);
		addressDetailText = parent.findViewById(R.id.et);
		receiverNameText = parent.findViewById(R.id.a6c);
		receiverMobileText = parent.findViewById(R.id.a6e);
		warningLayout = parent.findViewById(R.id.f4);
		warningIcon = parent.findViewById(R.id.fz_);
		warningText = parent.findViewById(R.id.fza);
		confirmChangeText = parent.findViewById(R.id.a60);
		confirmIcon = parent.findViewById(R.id.a61);
		confirmChangeText.setOnClickListener(new EditClickListener(this));
		confirmIcon.setOnClickListener(new ForwardClickListener(this));
		warningLayout.setOnClickListener(new AddressWarningClickListener(this));
		// Trade-type views are looked up here too, so every view field is set once onCreateView
		// returns.
		bindTradeTypeView(parent);
	}

	private void bindTradeTypeView(View parent) {
		if (PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 79204, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		tradeTypeContainer = parent.findViewById(R.id.ab5);
		firstOption = parent.findViewById(R.id.aaz);
		firstIcon = parent.findViewById(R.id.aax);
		firstIndicator = parent.findViewById(R.id.ab1);
		firstTitle = parent.findViewById(R.id.ab3);
		firstDesc = parent.findViewById(R.id.aav);
		secondOption = parent.findViewById(R.id.ab0);
		secondIcon = parent.findViewById(R.id.aay);
		secondIndicator = parent.findViewById(R.id.ab2);
		secondTitle = parent.findViewById(R.id.ab4);
		secondDesc = parent.findViewById(R.id.aaw);
		optionsDivider = parent.findViewById(R.id.aau);
		deliveryTimeView = parent.findViewById(R.id.bx8);
		freightTitleText = parent.findViewById(R.id.eup);
		freightDetailText = parent.findViewById(R.id.eun);
		instantLabelText = parent.findViewById(R.id.euo);
		tipContainer = parent.findViewById(R.id.bx9);
		tipIcon = parent.findViewById(R.id.dns);
		tipText = parent.findViewById(R.id.euq);
	}

	@Override
	public void onBindViewHolder(View parent) {
		if (PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 79205, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		// Without order data the views keep whatever they last showed.
		if (confirmOrderVo == null) {
			return;
		}
		// Order matters: the first freight entry's delivery info goes into the view model before
		// the options are bound, and binding may then overwrite the trade type in that same view
		// model.
		showAddress(confirmOrderVo, confirmOrderVo.getAddress());
		OrderFreightVo freight = UtilExport.ARRAY.getItem(confirmOrderVo.getFreightInfoList(), 0);
		updateSelectedDeliveryTime(freight);
		bindTradeTypeOptionsOrTips(confirmOrderVo);
	}

	/**
	 * 更新当前选中的区间
	 */
	private void updateSelectedDeliveryTime(OrderFreightVo orderFreightVo) {
		if (PatchProxy.proxy(new Object[]{orderFreightVo}, this, changeQuickRedirect, false, 79214, new Class[]{OrderFreightVo.class}, Void.TYPE).isSupported) {
			return;
		}
		if (orderFreightVo == null) {
			return;
		}
		// A null freight entry leaves the view model's existing delivery info untouched.
		viewModel.setDeliveryInfo(orderFreightVo.getDeliveryInfo());
	}

	/**
	 * Static entry taking the fragment explicitly; it only forwards to the private instance
	 * method.
	 */
	public static void openEditAddress(OrderConfirmDeliveryFragment fragment) {
		if (PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 79222, new Class[]{OrderConfirmDeliveryFragment.class}, Void.TYPE).isSupported) {
			return;
		}
		fragment.openEditAddress();
	}

	private void openEditAddress() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79220, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Without a current address there is nothing to edit, so no screen opens and nothing is
		// tracked.
		if (confirmOrderVo == null || confirmOrderVo.getAddress() == null) {
			return;
		}
		Intent intent = new Intent(getActivity(), EditAddressActivity.class);
		// The editor is opened in edit mode for the current address id. The full AddressVo is
		// passed as a Serializable under "ADDRESS_VO".
		intent.putExtra("SCENE_TYPE", "2");
		intent.putExtra("ACTION_MODE", "EDIT_MODE");
		intent.putExtra("addressId", confirmOrderVo.getAddress().getId());
		AddressVo address = confirmOrderVo.getAddress();
		if (address != null) {
			Bundle addressVoBundle = new Bundle();
			addressVoBundle.putSerializable("ADDRESS_VO", address);
			intent.putExtras(addressVoBundle);
		}
		Map<String, String> params = new HashMap<>();
		params.put("infoId", getOrderConfirmFragment().getInfoId());
		// Insertion order is kept, so sectionId, sortId and sortName come first and infoId is
		// appended last before logging the J2275 click.
		Map<String, String> hashMap = new LinkedHashMap<>();
		hashMap.put("sectionId", "101");
		hashMap.put("sortId", String.valueOf(1));
		hashMap.put("sortName", "异常地址去确认");
		hashMap.putAll(params);
		LegoTracker.INSTANCE.log("zpmclick", "J2275", hashMap);

		// Request code 1 is the only code handleActivityResult acts on, so the two must stay
		// equal.
		getOrderConfirmFragment().startActivityForResult(intent, 1);
	}

	@Override
	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 79218, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
			return;
		}
		// The returned address is read from "add_address_key". It is shown before being stored on
		// the order, and "addressId" triggers a re-request even when no order data is held.
		if (requestCode == 1) {
			if (data == null) {
				return;
			}
			AddressVo address = (AddressVo) data.getSerializableExtra("add_address_key");
			if (confirmOrderVo != null) {
				showAddress(confirmOrderVo, address);
				confirmOrderVo.setAddress(address);
			}
			getOrderConfirmFragment().updateOrderConfirmRequest("addressId");
		}
	}

	public final void showAddress(@NonNull ConfirmOrderVo confirmOrderVo, @Nullable AddressVo address) {
		if (PatchProxy.proxy(new Object[]{confirmOrderVo, address}, this, changeQuickRedirect, false, 79206, new Class[]{ConfirmOrderVo.class, AddressVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// A missing address or one with an empty id shows the prompt. The prompt reads "select
		// address" when the order reports saved addresses and "add address" when it does not.
		if (address == null || TextUtils.isEmpty(address.getId())) {
			emptyAddressLayout.setVisibility(View.VISIBLE);
			addressInfoLayout.setVisibility(View.GONE);
			if (confirmOrderVo.hasAddress()) {
				addressHintText.setText("选择收货地址");
			} else {
				addressHintText.setText("添加收货地址");
			}
		} else {
			emptyAddressLayout.setVisibility(View.GONE);
			addressInfoLayout.setVisibility(View.VISIBLE);
			receiverNameText.setText(address.getName());
			receiverMobileText.setText(address.getMobile());
			String streetNumberDetail = address.getDetail();
			// A non-empty street number is appended straight after the detail text with no
			// separator, e.g. detail "Park Road " plus "12" gives "Park Road 12".
			if (address.getStreetNumber() != null && !address.getStreetNumber().isEmpty()) {
				streetNumberDetail = StringUtils2.newBuilderWithString(streetNumberDetail)
					.append(address.getStreetNumber())
					.toString();
			}
			addressDetailText.setText(streetNumberDetail);
			if (address.getAddressWarningMsg() != null) {
				AddressWarningMsg warningMsg = address.getAddressWarningMsg();
				warningLayout.setVisibility(View.VISIBLE);
				showWarningMsg(warningMsg);
			} else {
				warningLayout.setVisibility(View.GONE);
			}
		}
		// The parent is told about the address in both branches, including null.
		getOrderConfirmFragment().setAddressToView(address);
	}

	private void showWarningMsg(AddressWarningMsg warningMsg) {
		if (PatchProxy.proxy(new Object[]{warningMsg}, this, changeQuickRedirect, false, 79213, new Class[]{AddressWarningMsg.class}, Void.TYPE).isSupported) {
			return;
		}
		// The warning colour comes from the message's font colour, with #FF9523 as the fallback.
		// It is reused for the change text and the icon tint below.
		int warningColor = UtilExport.PARSE.parseColor(warningMsg.getFontColor(), Color.parseColor("#FF9523"));
		warningText.setText(warningMsg.getDesc());
		warningText.setTextColor(warningColor);
		if (UtilExport.STRING.isNullOrEmpty(warningMsg.getPreIcon(), true)) {
			warningIcon.setVisibility(View.GONE);
		} else {
			warningIcon.setVisibility(View.VISIBLE);
		}

		// The URL is set even when the icon is hidden for a blank preIcon.
		UIImageUtils.setImageUrl(warningIcon, warningMsg.getPreIcon());
		// Only the exact string "1" shows the confirm-change text and the tinted forward icon; any
		// other value hides both.
		if ("1".equals(warningMsg.getNeedConfirm())) {
			confirmChangeText.setVisibility(View.VISIBLE);
			confirmChangeText.setTextColor(warningColor);

			confirmIcon.setVisibility(View.VISIBLE);
			confirmIcon.setImageTintList(ColorStateList.valueOf(warningColor));
		} else {
			confirmChangeText.setVisibility(View.GONE);
			confirmIcon.setVisibility(View.GONE);
		}
	}

	private void bindTradeTypeOptionsOrTips(@NonNull ConfirmOrderVo confirmOrderVo) {
		if (PatchProxy.proxy(new Object[]{confirmOrderVo}, this, changeQuickRedirect, false, 79207, new Class[]{ConfirmOrderVo.class}, Void.TYPE).isSupported) {
			return;
		}
		List<ConfirmOrderVo.TradeTypeItemV2> options = confirmOrderVo.getTradeTypeListV2();
		// A null or empty option list hides the options, divider, delivery-time row and tip
		// together.
		if (options == null || options.isEmpty()) {
			if (tradeTypeContainer != null) {
				tradeTypeContainer.setVisibility(View.GONE);
			}
			if (optionsDivider != null) {
				optionsDivider.setVisibility(View.GONE);
			}
			if (deliveryTimeView != null) {
				deliveryTimeView.setVisibility(View.GONE);
			}
			if (tipContainer != null) {
				tipContainer.setVisibility(View.GONE);
			}
			return;
		}
		if (tradeTypeContainer != null) {
			tradeTypeContainer.setVisibility(View.VISIBLE);
			ZPMManager.instance.bindSectionBox(tradeTypeContainer, "115");
		}
		ConfirmOrderVo.TradeTypeItemV2 option1 = UtilExport.ARRAY.getItem(options, 0);
		ConfirmOrderVo.TradeTypeItemV2 option2 = UtilExport.ARRAY.getItem(options, 1);
		String normalizedTradeType = confirmOrderVo.getTradeType();
		ConfirmOrderVo.TradeTypeItemV2 selected = null;
		// Cleared before binding so that only an option bound as selected and not disabled writes
		// a trade type back.
		viewModel.setTradeType(null);

		// "1"/"0" per option, joined with "|"
		String selectedFlag = null;
		String tradeTypeNames = null;
		String tradeTypeDesc = null;
		// Flags, titles and descriptions are built in the same order and joined with "|". For
		// options A (selected) and B, this gives selected "1|0", dlvType "A|B" and dlvTime
		// "descA|descB". If both match, the flag is "1|1" and selected ends as the second option.
		if (option1 != null) {
			if (bindTradeTypeOption(normalizedTradeType, option1, true)) {
				selectedFlag = "1";
				selected = option1;
			} else {
				selectedFlag = "0";
			}
			tradeTypeNames = option1.getTitle();
			tradeTypeDesc = option1.getDesc();
			if (firstOption != null) {
				firstOption.setVisibility(View.VISIBLE);
			}
		} else if (firstOption != null) {
			firstOption.setVisibility(View.GONE);
		}
		if (option2 != null) {
			if (bindTradeTypeOption(normalizedTradeType, option2, false)) {
				selectedFlag = StringUtils2.concatStrings(selectedFlag, "|1");
				selected = option2;
			} else {
				selectedFlag = StringUtils2.concatStrings(selectedFlag, "|0");
			}
			tradeTypeNames = StringUtils2.concatTwoStringsNew(tradeTypeNames, "|")
				.append(option2.getTitle())
				.toString();
			tradeTypeDesc = StringUtils2.concatTwoStringsNew(tradeTypeDesc, "|")
				.append(option2.getDesc())
				.toString();
			if (secondOption != null) {
				secondOption.setVisibility(View.VISIBLE);
			}
		} else if (secondOption != null) {
			secondOption.setVisibility(View.GONE);
		}
		// Reports the options' exposure only once per rstmark, so rebinding the same response
		// sends no duplicate.
		if (lastRstmark == null || !lastRstmark.equals(confirmOrderVo.getRstmark())) {//埋点去重
			Map<String, String> optionalProperties = StringUtils2.newHashMapTwoPairs("dlvType", tradeTypeNames, "dlvTime", tradeTypeDesc);
			optionalProperties.put("selected", selectedFlag);
			optionalProperties.put("rstmark", confirmOrderVo.getRstmark());
			app.support.ZpmTracker.INSTANCE.reportExposure("J2275", "115", optionalProperties);
			lastRstmark = confirmOrderVo.getRstmark();
		}
		// Both helpers are called in separate statements, so each always runs and updates its own
		// visibility. The divider shows if either is visible, and the container gets 16dp bottom
		// padding only when neither is.
		boolean deliverySpace = bindDeliveryTimeViewIfAvailable(confirmOrderVo, selected);
		boolean tipSpace = bindTradeTypeTipIfAvailable(confirmOrderVo, selected);
		boolean needsDivider = deliverySpace || tipSpace;
		if (optionsDivider != null) {
			optionsDivider.setVisibility(needsDivider ? View.VISIBLE : View.GONE);
		}
		if (tradeTypeContainer != null) {
			int bottomPadding = needsDivider ? 0 : UtilExport.MATH.dp2px(16f);
			tradeTypeContainer.setPadding(0, 0, 0, bottomPadding);
		}
	}

	/**
	 * 绑定交易方式
	 *
	 * @param currentTradeType 当前的交易方式
	 * @param tradeTypeItemV2  item数据
	 * @param isFirstOption    是否是第一个选项
	 * @return 是否选中
	 */
	public final Boolean bindTradeTypeOption(@Nullable String currentTradeType, @NonNull ConfirmOrderVo.TradeTypeItemV2 tradeTypeItemV2, boolean isFirstOption) {
		// Selection rule: with no current trade type, the item's default flag decides; otherwise
		// the item is selected when its trade type equals the current one.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{currentTradeType, tradeTypeItemV2, new Byte((isFirstOption ? (byte) 1 : (byte) 0))}, this, changeQuickRedirect, false, 79208, new Class[]{String.class, ConfirmOrderVo.TradeTypeItemV2.class, Boolean.TYPE}, Boolean.class);
		if (result.isSupported) {
			return (Boolean) result.result;
		}

		boolean isSelected = currentTradeType == null || currentTradeType.isEmpty() ?
			tradeTypeItemV2.isDefaultSelected() :
			UtilExport.STRING.isEqual(currentTradeType, tradeTypeItemV2.getTradeType());
		boolean isDisable = tradeTypeItemV2.isDisable();
		View option = isFirstOption ? firstOption : secondOption;
		ZZSimpleDraweeView icon = isFirstOption ? firstIcon : secondIcon;
		ZZSimpleDraweeView indicator = isFirstOption ? firstIndicator : secondIndicator;
		TextView titleText = isFirstOption ? firstTitle : secondTitle;
		TextView descText = isFirstOption ? firstDesc : secondDesc;
		if (titleText != null) {
			titleText.setText(tradeTypeItemV2.getTitle());
		}
		if (descText != null) {
			descText.setText(tradeTypeItemV2.getDesc());
		}
		// Disabled wins over selected: a disabled item that matches is drawn grey, gets no click
		// handler and writes nothing to the view model, yet still returns true.
		if (isDisable) {
			option.setOnClickListener(null);
			if (icon != null) {
				String url = tradeTypeItemV2.getIconUnSelected();
				// A blank unselected-icon URL becomes a null Uri. The icon is tinted #C7C7C7, and
				// the old controller is handed over so the view reuses it.
				Uri iconUri = UtilExport.STRING.isEmpty(url, true) ? null : Uri.parse(url);
				ImageRequest request = ImageRequestBuilder.newBuilderWithSource(iconUri)
					.setPostprocessor(new TintPostProcessor("#C7C7C7"))
					.build();
				DraweeController controller = Fresco.newDraweeControllerBuilder()
					.setImageRequest(request)
					.setOldController(icon.getController())
					.setAutoPlayAnimations(false)
					.build();
				icon.setController(controller);
			}
			option.setBackgroundResource(R.drawable.aa8);

			UIImageUtils.setImageUrl(indicator, "res:///2131234054");
			if (titleText != null) {
				titleText.setTextColor(UtilExport.PARSE.parseColor("#C7C7C7", Color.BLACK));
			}
			if (descText != null) {
				descText.setTextColor(UtilExport.PARSE.parseColor("#C7C7C7", Color.BLACK));
			}
		} else if (isSelected) {
			// The selected option is not clickable, and its trade type and delivery tab type go
			// into the view model, which the enclosing method cleared before binding.
			option.setOnClickListener(null);
			viewModel.setTradeType(tradeTypeItemV2.getTradeType());
			viewModel.setDeliveryTabType(tradeTypeItemV2.getDeliveryTabType());
			option.setBackgroundResource(R.drawable.aa7);
			UIImageUtils.setImageUrl(icon, tradeTypeItemV2.getIconSelected());
			UIImageUtils.setImageUrl(indicator, "res:///2131234053");
			if (titleText != null) {
				titleText.setTextColor(UtilExport.PARSE.parseColor("#FF1027", Color.RED));
			}
			if (descText != null) {
				descText.setTextColor(UtilExport.PARSE.parseColor("#FF1027", Color.RED));
			}
		} else {
			HashMap<String, String> data = new HashMap<>();
			data.put("dlvTime", tradeTypeItemV2.getDesc());
			// Each unselected option is tracked as sort slot 0 or 1 by position, with its title as
			// sortName and its description as dlvTime.
			ZPMManager.instance.bindSortBox2(option, isFirstOption ? 0 : 1, null);
			ClickCommonParams.ClickCommonParamsBuilder paramsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
			paramsBuilder.sortName = tradeTypeItemV2.getTitle();
			paramsBuilder.extraCustomParams = data;
			ZPMManager.instance.bindClickCommonParams(option, paramsBuilder.build());
			option.setOnClickListener(new View.OnClickListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onClick(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 79227, new Class[]{View.class}, Void.TYPE).isSupported) {
						return;
					}
					NBSActionInstrumentation.onClickEventEnter(v);
					AutoTrackClick.INSTANCE.autoTrackOnClick(v);
					// Choosing an option only stores its trade type and asks for a fresh order
					// request with no marker. The views are redrawn when new order data is bound.
					viewModel.setTradeType(tradeTypeItemV2.getTradeType());
					getOrderConfirmFragment().updateOrderConfirmRequest(null);
					NBSActionInstrumentation.onClickEventExit();
				}

			});
			option.setBackgroundResource(R.drawable.aa8);
			UIImageUtils.setImageUrl(icon, tradeTypeItemV2.getIconUnSelected());
			UIImageUtils.setImageUrl(indicator, "res:///2131234054");
			if (titleText != null) {
				titleText.setTextColor(Color.BLACK);
			}
			if (descText != null) {
				descText.setTextColor(Color.BLACK);
			}
		}
		return isSelected;
	}

	/**
	 * Returns true only when the row ends up visible, which the caller uses to decide the divider
	 * and padding.
	 */
	private boolean bindDeliveryTimeViewIfAvailable(@NonNull ConfirmOrderVo confirmOrderVo, @Nullable ConfirmOrderVo.TradeTypeItemV2 selectedTradeType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{confirmOrderVo, selectedTradeType}, this, changeQuickRedirect, false, 79209, new Class[]{ConfirmOrderVo.class, ConfirmOrderVo.TradeTypeItemV2.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		if (deliveryTimeView == null) {
			return false;
		}
		OrderFreightVo freightVo = UtilExport.ARRAY.getItem(confirmOrderVo.getFreightInfoList(), 0);
		if (freightVo == null) {
			deliveryTimeView.setVisibility(View.GONE);
			return false;
		}
		boolean showDeliveryTime;
		// Under the city-delivery trade type, the row depends on whether a time can be chosen;
		// otherwise it depends on whether the freight supports delivery info. The check uses the
		// order's trade type, not the bound option.
		if (ConfirmOrderVo.TradeTypeItemV2.TRADE_TYPE_CITY_DELIVERY.equals(confirmOrderVo.getTradeType())) {
			showDeliveryTime = freightVo.canSelectDeliveryTime();
		} else {
			showDeliveryTime = freightVo.isSupportDeliveryInfo();
		}
		if (!showDeliveryTime) {
			deliveryTimeView.setVisibility(View.GONE);
			return false;
		}

		deliveryTimeView.setVisibility(View.VISIBLE);
		ZPMManager.instance.bindSectionBox(deliveryTimeView, "116");
		//标题
		String titleText = freightVo.getFreightTitle();
		if (freightTitleText != null) {
			freightTitleText.setText(titleText);
		}
		//详情
		if (selectedTradeType != null) {
			// Express shows the delivery-info text and same-day shows the estimated-logistics
			// text. Any other tab sets null and clears the line; with no selected option, the
			// previous text stays.
			String detailText = null;
			if (ConfirmOrderVo.TradeTypeItemV2.DELIVERY_TAB_TYPE_DELIVERY_EXPRESS.equals(selectedTradeType.getDeliveryTabType())) {
				detailText = freightVo.getDeliveryInfoText();
			} else if (ConfirmOrderVo.TradeTypeItemV2.DELIVERY_TAB_TYPE_DELIVERY_SAME_DAY.equals(selectedTradeType.getDeliveryTabType())) {
				detailText = freightVo.getLogisticsEstimatedText();
			}
			if (freightDetailText != null) {
				freightDetailText.setText(detailText);
			}
		}
		//即时配送标签
		OrderFreightVo.InstantDeliverLabelVo instantDeliverLabelVo = freightVo.getInstantDeliverLabel();
		bindInstantDeliverLabel(instantDeliverLabelVo);

		//埋点属性-交易方式
		HashMap<String, String> extraCustomParams = new HashMap<>();
		if (selectedTradeType != null) {
			extraCustomParams.put("tradeType", selectedTradeType.getTradeType());
		}
		//选择交易时间的埋点
		ZPMManager.instance.bindSortBox2(deliveryTimeView, 0, null);
		ClickCommonParams.ClickCommonParamsBuilder paramsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
		paramsBuilder.sortName = "选择时间";
		paramsBuilder.extraCustomParams = extraCustomParams;
		ZPMManager.instance.bindClickCommonParams(deliveryTimeView, paramsBuilder.build());
		// The click handler receives this freight entry and order, so it acts on the data of this
		// bind.
		deliveryTimeView.setOnClickListener(new DeliveryInfoClickListener(this, freightVo, confirmOrderVo));
		return true;
	}

	private void bindInstantDeliverLabel(OrderFreightVo.InstantDeliverLabelVo instantDeliverLabelVo) {
		// Does nothing when the label view is absent from the layout.
		if (PatchProxy.proxy(new Object[]{instantDeliverLabelVo}, this, changeQuickRedirect, false, 79210, new Class[]{OrderFreightVo.InstantDeliverLabelVo.class}, Void.TYPE).isSupported || instantLabelText == null) {
			return;
		}
		// A null label or blank text hides the label. Otherwise, unparsable colours fall back to
		// black text, a black border and a transparent fill.
		if (instantDeliverLabelVo == null || UtilExport.STRING.isNullOrEmpty(instantDeliverLabelVo.getLabelText(), true)) {
			instantLabelText.setVisibility(View.GONE);
		} else {
			instantLabelText.setVisibility(View.VISIBLE);
			instantLabelText.setText(instantDeliverLabelVo.getLabelText());
			int textColor = UtilExport.PARSE.parseColor(instantDeliverLabelVo.getTextColor(), Color.BLACK);
			instantLabelText.setTextColor(textColor);
			int borderColor = UtilExport.PARSE.parseColor(instantDeliverLabelVo.getBorderColor(), Color.BLACK);
			int bgColor = UtilExport.PARSE.parseColor(instantDeliverLabelVo.getBgColor(), Color.TRANSPARENT);
			Drawable drawable = instantLabelText.getBackground();
			drawable = configInstantDeliverLabelBackground(drawable, borderColor, bgColor);
			instantLabelText.setBackground(drawable);
		}
	}

	private Drawable configInstantDeliverLabelBackground(Drawable background, int borderColor, int bgColor) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{background, new Integer(borderColor), new Integer(bgColor)}, this, changeQuickRedirect, false, 79211, new Class[]{Drawable.class, Integer.TYPE, Integer.TYPE}, Drawable.class);
		if (result.isSupported) {
			return (Drawable) result.result;
		}
		GradientDrawable tempBg;
		// An existing GradientDrawable background is reused and changed in place; any other
		// background is replaced with a new one.
		if (background instanceof GradientDrawable) {
			tempBg = (GradientDrawable) background;
		} else {
			tempBg = new GradientDrawable();
		}
		tempBg.setCornerRadius(UtilExport.MATH.dp2px(2f));
		// The fill uses the background colour, and the 1 px stroke in the border colour draws the
		// outline. The corner radius is 2dp.
		tempBg.setColor(bgColor);
		tempBg.setStroke(1, borderColor);
		return tempBg;
	}

	private boolean bindTradeTypeTipIfAvailable(@NonNull ConfirmOrderVo confirmOrderVo, @Nullable ConfirmOrderVo.TradeTypeItemV2 selectedItem) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{confirmOrderVo, selectedItem}, this, changeQuickRedirect, false, 79212, new Class[]{ConfirmOrderVo.class, ConfirmOrderVo.TradeTypeItemV2.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		if (tipContainer == null) {
			return false;
		}
		// The tip comes only from the selected option, so with no option selected it is always
		// hidden.
		ConfirmOrderVo.TradeTypeTipMsgVo tipMsg = null;
		if (selectedItem != null) {
			tipMsg = selectedItem.getTipMsg();
		}
		if (tipMsg == null) {
			tipContainer.setVisibility(View.GONE);
			return false;
		}
		tipContainer.setVisibility(View.VISIBLE);
		// A tip with blank content is hidden and counts as not shown, and the icon and text are
		// then left unchanged.
		if (UtilExport.STRING.isNullOrEmpty(tipMsg.getContent(), true)) {
			tipContainer.setVisibility(View.GONE);
			return false;
		}
		tipContainer.setVisibility(View.VISIBLE);

		if (tipIcon != null) {
			String icon = tipMsg.getPrefixIcon();
			// The tip icon is shown only for a non-blank prefix icon URL.
			if (!UtilExport.STRING.isNullOrEmpty(icon, true)) {
				UIImageUtils.setImageUrl(tipIcon, icon);
				tipIcon.setVisibility(View.VISIBLE);
			} else {
				tipIcon.setVisibility(View.GONE);
			}
		}
		if (tipText != null) {
			String content = tipMsg.getContent();
			tipText.setText(content);
		}
		return true;
	}

	@Override
	public void onDestroyView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79219, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onDestroyView();
		// Unregistering here stops events reaching this fragment after its views are gone,
		// whatever refreshEventBinding last did.
		EventProxy.unregister2(this);
	}

	public void onEvent(PageIntentModel event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 79217, new Class[]{PageIntentModel.class}, Void.TYPE).isSupported) {
			return;
		}
		// Sends PageIntentModel events through the same filters as the main-thread callback.
		eventCallBackMainThread(event);
	}

	public void onEventMainThread(NameVo event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 79216, new Class[]{NameVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// The event data is cast to AddressVo, and a null address is ignored. Otherwise the
		// address is shown, then stored and re-requested the same way as an edit-activity result.
		AddressVo address = (AddressVo) event.getData();
		if (address == null) {
			return;
		}
		if (confirmOrderVo != null) {
			showAddress(confirmOrderVo, address);
			confirmOrderVo.setAddress(address);
		}
		getOrderConfirmFragment().updateOrderConfirmRequest("addressId");
	}
}
