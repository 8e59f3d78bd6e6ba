/*
 * Renders the price breakdown section of the order confirmation page and turns taps on its rows
 * into dialogs, page jumps and refresh requests. onCreateView inflates the layout, creates an
 * OrderConfirmPriceLayoutProxy that calls back into onPriceItemClick, fetches a view model scoped
 * to the parent order-confirm fragment, and registers with EventProxy; onDestroyView unregisters.
 * onBindViewHolder reads the inherited confirmOrderVo and builds one row per price item, then the
 * total line. Row taps branch on the price kind: a sale details dialog, the red packet list page,
 * or member points. Their results come back through handleActivityResult, a dialog callback or a
 * PageIntentModel event, and most end by asking the parent fragment to re-request the order
 * confirmation with a key such as packId or pointId.
 */
package app.orderconfirm.listener;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.event.PageIntentModel;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.orderconfirm.page.PriceItemClickListener;
import app.orderconfirm.page2.BaseOrderConfirmFragment;
import app.router.RouteHelper;
import app.tracking.zpm.ZpmTracker;
import app.track2.LegoTracker;
import app.util.AppHelper;
import app.util.PriceFormatter;
import app.util.text.StringUtils2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.order.ConfirmOrderInfoVo;
import com.dortefen.ralsavex.vo.order.ConfirmPriceVo;
import com.dortefen.ralsavex.vo.order.DefaultRedListVo;
import com.dortefen.ralsavex.vo.order.MemberTipVo;
import com.dortefen.ralsavex.vo.order.PriceItemVo;
import com.dortefen.ralsavex.vo.order.SaleInfoItemVo;
import com.dortefen.ralsavex.vo.order.SaleInfoVo;
import com.dortefen.ralsavex.vo.order.confirm.ConfirmOrderVo;
import com.dortefen.ralsavex.vo.order.confirm.SellerInfoItem;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.ParseUtil;
import com.ralsavex.orderconfirm.page.OrderConfirmActivity;
import com.ralsavex.orderconfirm.page.v4.OrderConfirmPriceLayoutProxy;
import com.ralsavex.orderconfirm.page.v4.OrderConfirmV4ViewModel;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Implements the layout proxy's click listener so row taps reach onPriceItemClick, and
 * IEventCallBack so EventProxy can deliver events; confirmOrderVo is inherited from
 * BaseOrderConfirmFragment and is only read or updated here, never created.
 */
public class OrderConfirmPriceFragment extends BaseOrderConfirmFragment implements OrderConfirmPriceLayoutProxy.OnPriceItemClickListener, IEventCallBack {

	/**
	 * Consulted by every PatchProxy.proxy call in this class; when a call reports isSupported, the
	 * method returns without running its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Holds one reusable child row per price item; assigned in initListener, so it is null until
	 * onCreateView has run.
	 */
	public ZZLinearLayout priceContainer;
	public ZZTextView totalPriceText;
	public OrderConfirmPriceLayoutProxy priceLayoutProxy;
	public View rootView;
	/**
	 * Scoped to the parent order-confirm fragment, so it is the same instance any other caller
	 * gets from that owner for this class.
	 */
	public OrderConfirmV4ViewModel viewModel;

	@Override
	public void onCreateView() {
		// Same guard as in every method here: a patch that handles this call replaces the whole
		// body.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79266, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onCreateView();
		rootView = inflateLayout(R.layout.a21);
		priceLayoutProxy = new OrderConfirmPriceLayoutProxy();
		// Row taps handled by the proxy come back to onPriceItemClick through this field.
		priceLayoutProxy.onPriceItemClickListener = this;

		viewModel = new ViewModelProvider(getOrderConfirmFragment()).get(OrderConfirmV4ViewModel.class);
		initListener(rootView);
		// Paired with unregister2 in onDestroyView; registration is what lets onEvent receive
		// PageIntentModel results.
		EventProxy.register2(this);
	}

	private void initListener(View rootView) {
		if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 79267, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		// Must run before onBindViewHolder, which dereferences both views without null checks.
		priceContainer = rootView.findViewById(R.id.d0r);
		totalPriceText = rootView.findViewById(R.id.ej_);
	}

	@Override
	public View onCreateViewHolder(ViewGroup viewgroup) {
		// Returns the view inflated in onCreateView, so onCreateView has to run first; the
		// viewgroup argument is not used.
		return rootView;
	}

	@Override
	public boolean isChildNecessary() {
		return false;
	}

	@Override
	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 79274, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
			return;
		}
		// Code 3 is the one set on the red packet list jump in onPriceItemClick; resultCode is not
		// checked, so any return that carries an intent updates the selection.
		if (requestCode == 3 && data != null) {
			DefaultRedListVo redListVo = data.getParcelableExtra("defaultVoucher");
			updatePackInfo(redListVo);
			// The refresh runs even when updatePackInfo stored nothing because the activity or
			// confirmOrderVo was null.
			getOrderConfirmFragment().updateOrderConfirmRequest("packId");
		}
	}

	private void updatePackInfo(DefaultRedListVo packInfoVo) {
		if (PatchProxy.proxy(new Object[]{packInfoVo, new Byte((byte) 1)}, this, changeQuickRedirect, false, 79275, new Class[]{DefaultRedListVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// The cast ties this fragment to OrderConfirmActivity as host; a null activity skips the
		// update entirely.
		OrderConfirmActivity orderConfirmActivity = (OrderConfirmActivity) getActivity();
		if (orderConfirmActivity != null && confirmOrderVo != null) {
			// A null voucher or an empty id string clears the selection to an empty string instead
			// of keeping the old ids.
			if (packInfoVo != null && !TextUtils.isEmpty(packInfoVo.getRedEnvelopeIds())) {
				orderConfirmActivity.setSelectedRedPackIds(packInfoVo.getRedEnvelopeIds());
			} else {
				orderConfirmActivity.setSelectedRedPackIds("");
			}
			// Stored even when null; the red packet jump later sends this object back out as
			// defaultReds.
			confirmOrderVo.setRedPackInfo(packInfoVo);
		}
	}

	public final void showMemberPointDialog() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79271, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Without member point info nothing is shown, so a kind 11 tap that falls back here does
		// nothing in that case.
		if (confirmOrderVo != null && confirmOrderVo.getMembersPointInfo() != null) {
			DialogLauncher launcher = DialogLauncher.create();

			launcher.token = "ConfirmOrderMemberPointDialog";
			DialogConfig config = new DialogConfig();
			config.canceledOnTouch = true;
			config.showMask = true;
			config.type = 1;
			launcher.config = config;

			ArgsBuilder builder = new ArgsBuilder();
			// The dialog receives the member point info object itself as its data.
			builder.data = confirmOrderVo.getMembersPointInfo();
			launcher.params = builder;

			launcher.callback = new DialogCallback<DialogResult>() {
				@Override
				public void callback(DialogResult data) {
					if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 79279, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
						return;
					}
					// The message carries the point choice as a numeric string; it is applied
					// whenever present, even when code is not 0, but only code 0 triggers the
					// pointId refresh.
					String usePoint = data.message;
					if (usePoint != null && viewModel != null) {
						viewModel.setIsUseMemberPoint(UtilExport.PARSE.parseInt(usePoint));
					}
					if (data.code == 0) {
						getOrderConfirmFragment().updateOrderConfirmRequest("pointId");
					}
				}
			};

			launcher.show(getFragmentManager());
		}
	}

	@Override
	public void onBindViewHolder(View itemView) {
		if (PatchProxy.proxy(new Object[]{itemView}, this, changeQuickRedirect, false, 79268, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		// Without price structure info the whole block is hidden and the total text keeps whatever
		// it showed before.
		if (confirmOrderVo == null || confirmOrderVo.getPriceStructureInfo() == null) {
			priceContainer.setVisibility(View.GONE);
		} else {
			priceContainer.setVisibility(View.VISIBLE);
			OrderConfirmPriceLayoutProxy proxy = priceLayoutProxy;
			LinearLayout container = priceContainer;
			ConfirmPriceVo priceStructureInfo = confirmOrderVo.getPriceStructureInfo();
			// This block and the nested ones below are each guarded against the layout proxy's own
			// patch entries, so a patch for the proxy can replace any of them.
			if (!PatchProxy.proxy(new Object[]{container, priceStructureInfo}, proxy, OrderConfirmPriceLayoutProxy.changeQuickRedirect, false, 79156, new Class[]{LinearLayout.class, ConfirmPriceVo.class}, Void.TYPE).isSupported) {
				if (priceStructureInfo == null) {
					container.setVisibility(View.GONE);
				} else {
					List<PriceItemVo> priceStructureList = priceStructureInfo.getPriceStructureList();
					// The item count decides both how many rows are created and how many are
					// bound.
					int itemCount = ListUtils.getSize(priceStructureList);
					// make sure there is one child layout per price item, all hidden until bound
					if (!PatchProxy.proxy(new Object[]{container, new Integer(itemCount)}, proxy, OrderConfirmPriceLayoutProxy.changeQuickRedirect, false, 79159, new Class[]{LinearLayout.class, Integer.TYPE}, Void.TYPE).isSupported) {
						int childCount = container.getChildCount();
						// Rows are only added, never removed: with 2 children and 4 items, 2 rows
						// are inflated; with 5 children and 3 items none are, and the spare 2 stay
						// hidden.
						if (itemCount > childCount) {
							int missingCount = itemCount - childCount;
							for (int i = 0; i < missingCount; i++) {
								PatchProxyResult result = PatchProxy.proxy(new Object[]{container}, proxy, OrderConfirmPriceLayoutProxy.changeQuickRedirect, false, 79160, new Class[]{LinearLayout.class}, View.class);
								// A patch may supply the row view; otherwise the row layout is
								// inflated with attachToRoot false so that addView does the
								// attaching.
								container.addView(result.isSupported ? (View) result.result : LayoutInflater.from(container.getContext()).inflate(R.layout.axz, container, false));
							}
						}
						int newChildCount = container.getChildCount();
						// Hiding every child first keeps rows left over from a longer earlier list
						// from staying visible.
						for (int i = 0; i < newChildCount; i++) {
							container.getChildAt(i).setVisibility(View.GONE);
						}
					}
					// Row i binds item i; the growing step above guarantees child i exists.
					for (int i = 0; i < itemCount; i++) {
						View itemLayout = container.getChildAt(i);
						PriceItemVo priceItemVo = priceStructureList.get(i);
						if (!PatchProxy.proxy(new Object[]{itemLayout, priceItemVo}, proxy, OrderConfirmPriceLayoutProxy.changeQuickRedirect, false, 79158, new Class[]{View.class, PriceItemVo.class}, Void.TYPE).isSupported) {
							itemLayout.setVisibility(View.VISIBLE);
							ZZTextView nameText = itemLayout.findViewById(R.id.d0s);
							ZZTextView descText = itemLayout.findViewById(R.id.d0k);
							ZZTextView priceText = itemLayout.findViewById(R.id.d0t);
							View alertIcon = itemLayout.findViewById(R.id.bk7);
							View arrowIcon = itemLayout.findViewById(R.id.bk6);
							ExcludeFontPaddingTextView memberTipText = itemLayout.findViewById(R.id.cfx);
							SimpleDraweeView memberTipIcon = itemLayout.findViewById(R.id.cg7);
							View pointTipLayout = itemLayout.findViewById(R.id.cg5);
							ExcludeFontPaddingTextView pointTipText = itemLayout.findViewById(R.id.cg6);
							ExcludeFontPaddingTextView pointTipButton = itemLayout.findViewById(R.id.cg4);
							// Empty names and descriptions hide their views so a row shows no
							// blank text.
							if (!TextUtils.isEmpty(priceItemVo.getName())) {
								nameText.setText(priceItemVo.getName());
								nameText.setVisibility(View.VISIBLE);
							} else {
								nameText.setVisibility(View.GONE);
							}
							if (!TextUtils.isEmpty(priceItemVo.getDesc())) {
								descText.setText(priceItemVo.getDesc());
								descText.setVisibility(View.VISIBLE);
							} else {
								descText.setVisibility(View.GONE);
							}
							if (!TextUtils.isEmpty(priceItemVo.getPrice())) {
								// One marker string is swapped for another, then only the first
								// occurrence of the new one is searched. If it is found at index
								// 3, the span ends at 4, so characters 0 to 3 get 12dp: the prefix
								// and the first character of the marker, not any later ones.
								String price = priceItemVo.getPrice().replace(UtilExport.APP.getStringById(R.string.akh), AppHelper.getStringById(R.string.si));
								SpannableString priceSpannable = new SpannableString(price);
								int index = price.indexOf(AppHelper.getStringById(R.string.si));
								if (index != -1) {
									// smaller text size up to and including the replaced marker
									AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(UtilExport.MATH.dp2px(12.0F));
									priceSpannable.setSpan(sizeSpan, 0, index + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
								}
								priceText.setText(priceSpannable);
								priceText.setVisibility(View.VISIBLE);
								// The price color comes from the item, so each row can color its
								// price differently.
								priceText.setTextColor(priceItemVo.getPriceColorInt());
							} else {
								priceText.setVisibility(View.GONE);
							}
							// Only kinds 9, 10 and 11 show the arrow, matching the three kinds
							// onPriceItemClick acts on.
							if (!"9".equals(priceItemVo.getPriceKind()) && !"10".equals(priceItemVo.getPriceKind()) && !"11".equals(priceItemVo.getPriceKind())) {
								arrowIcon.setVisibility(View.GONE);
							} else {
								arrowIcon.setVisibility(View.VISIBLE);
							}
							itemLayout.setOnClickListener(new PriceItemClickListener(proxy, priceItemVo));
							// A freight alert with a question URL takes priority over general
							// alert info; the chosen object is stored as the icon's tag, and the
							// layout proxy, set as click listener, handles the tap.
							if (priceItemVo.getFreightAlertInfo() != null && !UtilExport.STRING.isEmpty(priceItemVo.getFreightAlertInfo().getQuestionUrl())) {
								alertIcon.setVisibility(View.VISIBLE);
								alertIcon.setTag(priceItemVo.getFreightAlertInfo());
								alertIcon.setOnClickListener(proxy);
							} else if (priceItemVo.getAlertInfo() != null && ListUtils.getSize(priceItemVo.getAlertInfo().getContent()) > 0) {
								alertIcon.setVisibility(View.VISIBLE);
								alertIcon.setTag(priceItemVo.getAlertInfo());
								alertIcon.setOnClickListener(proxy);
							} else {
								alertIcon.setVisibility(View.GONE);
							}
							MemberTipVo memberTip = priceItemVo.getMemberTip();
							if (memberTip != null) {
								// Jump type 3 replaces the price and arrow with a rounded point
								// tip; R.color.ed is passed as the fallback text color and 0 as
								// the fallback background.
								if (memberTip.getJumpType() == 3) {
									pointTipLayout.setVisibility(View.VISIBLE);
									pointTipText.setText(memberTip.getText());
									ParseUtil parseUtil = UtilExport.PARSE;
									pointTipText.setTextColor(parseUtil.parseColor(memberTip.getTextColor(), UtilExport.APP.getColorById(R.color.ed)));
									GradientDrawable background = new GradientDrawable();
									background.setCornerRadius(UtilExport.MATH.dp2px(3.0F));
									background.setColor(parseUtil.parseColor(memberTip.getBgColor(), 0));
									pointTipLayout.setBackground(background);
									memberTipText.setVisibility(View.GONE);
									memberTipIcon.setVisibility(View.GONE);
									priceText.setVisibility(View.GONE);
									arrowIcon.setVisibility(View.GONE);
								} else {
									// Any other jump type shows the member text and icon in place
									// of the price, with a 2dp rounded background.
									pointTipLayout.setVisibility(View.GONE);
									memberTipText.setVisibility(View.VISIBLE);
									memberTipIcon.setVisibility(View.VISIBLE);
									priceText.setVisibility(View.GONE);
									UIImageUtils.setImageUrl(memberTipIcon, memberTip.getIcon());
									memberTipText.setText(memberTip.getText());
									GradientDrawable background = new GradientDrawable();
									background.setCornerRadius(UtilExport.MATH.dp2px(2.0F));
									background.setColor(UtilExport.PARSE.parseColor(memberTip.getBgColor(), 0));
									memberTipText.setBackground(background);
								}
							} else {
								// Without a member tip all tip views are hidden and the price view
								// is set visible.
								pointTipLayout.setVisibility(View.GONE);
								memberTipText.setVisibility(View.GONE);
								memberTipIcon.setVisibility(View.GONE);
								priceText.setVisibility(View.VISIBLE);
							}
						}
					}
					// A list that yields no rows hides the container even though the outer block
					// made it visible.
					if (itemCount == 0) {
						container.setVisibility(View.GONE);
					} else {
						container.setVisibility(View.VISIBLE);
					}
				}
			}
			// The total is formatted from sumPrice_f in every case where price structure info
			// exists, whatever the row count.
			totalPriceText.setText(String.format(UtilExport.APP.getStringById(R.string.tm), PriceFormatter.formatPriceWithUnit(confirmOrderVo.getPriceStructureInfo().getSumPrice_f())));
		}
	}

	@Override
	public void onPriceItemClick(@NonNull PriceItemVo priceItemVo) {
		if (PatchProxy.proxy(new Object[]{priceItemVo}, this, changeQuickRedirect, false, 79269, new Class[]{PriceItemVo.class}, Void.TYPE).isSupported) {
			return;
		}
		if ("9".equals(priceItemVo.getPriceKind())) {
			List<SaleInfoItemVo> saleList = confirmOrderVo.getSaleInfoList();
			// The sale dialog and its popup tracking need a non-empty sale list; the click itself
			// is logged below in every case.
			if (!PatchProxy.proxy(new Object[]{saleList}, this, changeQuickRedirect, false, 79273, new Class[]{List.class}, Void.TYPE).isSupported && saleList != null && !saleList.isEmpty()) {
				SaleInfoVo saleInfoVo = new SaleInfoVo();
				saleInfoVo.setSaleList(saleList);
				DialogLauncher launcher = DialogLauncher.create();

				launcher.token = "orderConfirmSaleInfoType";
				DialogConfig config = new DialogConfig();
				config.type = 1;
				config.canceledOnTouch = true;
				config.showMask = true;
				launcher.config = config;

				ArgsBuilder builder = new ArgsBuilder();
				builder.data = saleInfoVo;
				launcher.params = builder;

				launcher.callback = new SaleInfoCallback(this);
				launcher.show(getFragmentManager());
				List<String> saleIdList = new ArrayList<>();
				for (SaleInfoItemVo saleInfoItemVo : saleList) {
					saleIdList.add(saleInfoItemVo.getSaleId());
				}
				HashMap<String, String> params = new HashMap<>();
				// Sale ids are joined with "&", so ids 7 and 8 give "7&8".
				params.put("activityId", UtilExport.ARRAY.join(saleIdList, "&"));
				ZpmTracker.INSTANCE.trackPopupShowWithMap(getOrderConfirmFragment(), "活动弹窗", "1", params);
			}
			HashMap<String, String> infoMap = StringUtils2.newHashMapOne("sortName", "促销优惠");
			infoMap.put("infoId", getOrderConfirmFragment().getInfoId());
			LinkedHashMap<String, String> logMap = new LinkedHashMap<>();
			logMap.put("sectionId", "104");
			// Index 0 marks the sale row; the red packet and member point branches log the same
			// section and event with 1 and 2.
			StringUtils2.putIntMapAll(0, logMap, "sortId", infoMap);
			LegoTracker.INSTANCE.log("zpmclick", "J2275", logMap);

		} else if ("10".equals(priceItemVo.getPriceKind())) {
			if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79272, new Class[0], Void.TYPE).isSupported) {
				// The address id is sent as null when there is no order data or no address.
				String addressId = confirmOrderVo != null && confirmOrderVo.getAddress() != null ? confirmOrderVo.getAddress().getId() : null;
				// bestRedList is sent as a bracketed comma list, so ids a and b become "[a,b]";
				// defaultReds carries the current selection stored by updatePackInfo.
				RouteBus routeBus = RouteHelper.newJumpRouteBus()
								.setTradeLine("core")
								.setPageType("myRedPacketList")
								.setAction("jump")
								.putString("address_id", addressId)
								.putString("jump_from", "OrderConfirmFragment")
								.putString("product_str", getOrderConfirmFragment().getGoodsProductStr())
								.putString("sale_id_list", getOrderConfirmFragment().getSelectedSaleIds())
								.putString("freightForRedCal", confirmOrderVo.getFreightForRedCal())
								.putParcelable("defaultReds", confirmOrderVo.getRedPackInfo())
								.putParcelable("recommendReds", getOrderConfirmFragment().getInitRedPackInfo())
								.putString("voucher_same_legal_notice", confirmOrderVo.getSameLegalNotice())
								.putString("feedback_product_extend", confirmOrderVo.getVoucherFeedbackExtend())
								.putString("bestRedList", StringUtils2.newBuilderWithString("[").append(UtilExport.ARRAY.join(getOrderConfirmFragment().getInitRedPackInfo().getBestRedList(), ",")).append("]").toString());
				// Code 3 makes the chosen voucher come back through handleActivityResult.
				routeBus.requestCode = 3;
				routeBus.jump2(getOrderConfirmFragment());
			}
			HashMap<String, String> infoMap = StringUtils2.newHashMapOne("sortName", "红包优惠");
			infoMap.put("infoId", getOrderConfirmFragment().getInfoId());
			LinkedHashMap<String, String> logMap = new LinkedHashMap<>();
			logMap.put("sectionId", "104");
			StringUtils2.putIntMapAll(1, logMap, "sortId", infoMap);
			LegoTracker.INSTANCE.log("zpmclick", "J2275", logMap);

		} else if ("11".equals(priceItemVo.getPriceKind())) {
			if (priceItemVo.getMemberTip() != null) {
				// Type 1 opens the points dialog and type 2 opens the member page; any other value
				// only logs the click.
				switch (priceItemVo.getMemberTip().getJumpType()) {
					case 1:
						showMemberPointDialog();
						break;
					case 2:
						jumpMember(priceItemVo);
						break;
					case 3:
						// Type 3 turns point usage on directly with value 1 and refreshes without
						// showing a dialog.
						viewModel.setIsUseMemberPoint(1);
						getOrderConfirmFragment().updateOrderConfirmRequest("pointId");
						break;
					default:
						break;
				}
			} else {
				// Without a tip the points dialog is the fallback.
				showMemberPointDialog();
			}
			HashMap<String, String> infoMap = StringUtils2.newHashMapOne("sortName", "会员积分");
			infoMap.put("infoId", getOrderConfirmFragment().getInfoId());
			LinkedHashMap<String, String> logMap = new LinkedHashMap<>();
			logMap.put("sectionId", "104");
			StringUtils2.putIntMapAll(2, logMap, "sortId", infoMap);
			LegoTracker.INSTANCE.log("zpmclick", "J2275", logMap);
		}
	}


	private void jumpMember(PriceItemVo priceItemVo) {
		if (PatchProxy.proxy(new Object[]{priceItemVo}, this, changeQuickRedirect, false, 79270, new Class[]{PriceItemVo.class}, Void.TYPE).isSupported) {
			return;
		}
		ConfirmOrderVo vo = confirmOrderVo;
		if(vo == null) {
			return;
		}
		// Business line and total price come from the first info item of the first seller; without
		// that item, a tip or a tip URL, nothing happens.
		SellerInfoItem sellerInfoItem = UtilExport.ARRAY.getItem(vo.getSellerInfoList(),0);
		ConfirmOrderInfoVo infoVo = sellerInfoItem==null?null:UtilExport.ARRAY.getItem(sellerInfoItem.getInfoDataList(),0);
		if (infoVo != null && priceItemVo.getMemberTip() != null) {
			String url = priceItemVo.getMemberTip().getPopUrl();
			if (!UtilExport.STRING.isEmpty(url)) {
				// Parameters are appended one at a time; the business line id is sent twice, under
				// businessLineId and under businessId.
				url = UtilExport.URI.addUrlParams(url, "businessSourceCode", "1");
				url = UtilExport.URI.addUrlParams(url, "businessLineId", infoVo.getBusinessLineId());
				url = UtilExport.URI.addUrlParams(url, "price", infoVo.getInfoTotalPrice_f());
				url = UtilExport.URI.addUrlParams(url, "userType", "1");
				url = UtilExport.URI.addUrlParams(url, "uid", LoginInfo.getInstance().getUid());
				url = UtilExport.URI.addUrlParams(url, "businessId", infoVo.getBusinessLineId());
				RouteBus bus = RouteHelper.parseRouteBusFromString(url);
				// 276 is the page value that eventCallBackMainThread watches for to refresh after
				// the member page reports back.
				bus.requestCode = 276;
				bus.jump3(getActivity());
			}
		}
	}

	/**
	 * Left empty; the only event handling is in eventCallBackMainThread, reached through onEvent.
	 */
	@Override
	public void eventCallBack(CallbackEvent event) {

	}

	@Override
	public void onDestroyView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79276, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onDestroyView();
		// Unregistering here stops events from reaching a fragment whose views are gone.
		EventProxy.unregister2(this);
	}

	public void onEvent(PageIntentModel model) {
		if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 79277, new Class[]{PageIntentModel.class}, Void.TYPE).isSupported) {
			return;
		}
		// Forwards PageIntentModel events to the shared handler so both entry points behave the
		// same.
		eventCallBackMainThread(model);
	}

	@Override
	public void eventCallBackMainThread(CallbackEvent event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 79278, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
			return;
		}
		// Null events and types other than PageIntentModel are ignored.
		if (event == null) {
			return;
		}
		if (event instanceof PageIntentModel) {
			PageIntentModel model = (PageIntentModel) event;
			// Only page 276, the request code set in jumpMember, with a total of -1 is handled.
			switch (model.page) {
				case 276:
					switch (model.total) {
						case -1:
							Intent intent = model.intent;
							String action = "zzwebview_memberunlockpop_Event";
							String actionInIntent = intent.getExtras().getString("notifyResult_type");
							// The refresh uses a null key and runs only when the intent's
							// notifyResult_type equals the member unlock action.
							if (action.equals(actionInIntent)) {
								getOrderConfirmFragment().updateOrderConfirmRequest(null);
							}
							break;
						default:
							break;

					}
					break;
				default:
					break;
			}
		}
	}
}
