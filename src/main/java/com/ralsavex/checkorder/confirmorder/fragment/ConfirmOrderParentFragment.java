/*
 * Drives a confirm-order screen. It loads an order preview from route parameters, shows the total
 * price and passes each preview to the child components. Address, red-envelope and flag events
 * from EventBus update the selection fields and request the preview again, and a failed refresh
 * re-binds the last good preview copy. The buy button creates the order, then either requests
 * web-pay data and routes to its redirect URL, or takes a new info id and refreshes. A later
 * PublishSuccessEvent queries the pay result, which routes onward or shows a dialog that retries
 * or opens the order detail.
 */
package com.ralsavex.checkorder.confirmorder.fragment;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsavex.check.base.address.AddressVo;
import com.ralsavex.check.base.bean.BaseBean;
import com.ralsavex.check.base.event.EventBusHelper;
import com.ralsavex.check.base.event.PublishSuccessEvent;
import com.ralsavex.checkorder.R;
import com.ralsavex.checkorder.base.neko.component.NekoComponent;
import com.ralsavex.checkorder.base.neko.parent.ParentFragment;
import com.ralsavex.check.base.view.CheckBusinessLottiePlaceHolderLayout;
import com.dortefen.ralsavex.vo.order.DefaultRedListVo;
import com.dortefen.ralsavex.vo.order.MWebPayVo;
import com.dortefen.ralsavex.vo.PayResultVo;
import com.ralsavex.checkorder.callback.RedEnvelopeListener;
import com.ralsavex.checkorder.callback.request.ConfirmActionRequest;
import com.ralsavex.checkorder.config.HostApp;
import com.ralsavex.checkorder.config.ScanConfig;
import com.ralsavex.checkorder.confirmorder.event.AddressSelectedEvent;
import com.ralsavex.checkorder.confirmorder.event.FlagEvent;
import com.ralsavex.checkorder.confirmorder.event.EmptyEvent;
import com.ralsavex.checkorder.confirmorder.event.RedListEvent;
import com.ralsavex.checkorder.confirmorder.event.ConfirmOrderRedEnvelopeEvent;
import com.ralsavex.checkorder.confirmorder.request.ConfirmOrderRequest;
import com.ralsavex.checkorder.confirmorder.request.CreateOrderRequest;
import com.ralsavex.checkorder.confirmorder.request.MWebPayRequest;
import com.ralsavex.checkorder.confirmorder.request.PayResultRequest;
import com.ralsavex.checkorder.confirmorder.vo.ConfirmOrderVo;
import com.ralsavex.checkorder.confirmorder.vo.CreateOrderVo;
import com.ralsavex.checkorder.util.CheckOrderUiUtils;
import app.util.PriceFormatter;
import com.ralsavex.checkorder.util.TextViewHelper;
import com.ralsavex.checkorder.util.ConfirmOrderTracker;
import com.ralsavex.checkorder.util.UrlHelper;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.dialog.manager.DialogCallback;
import com.ralsavex.uilib.dialog.manager.DialogManager;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.result.DialogResult;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.util.core.CollectionUtil;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * Acts as the click listener for the exit and buy views, the retry listener for the placeholder,
 * and the red-envelope listener handed to the external order handler.
 */
@RouteParam
public class ConfirmOrderParentFragment extends ParentFragment implements View.OnClickListener,
		RedEnvelopeListener, PlaceHolderRetryListener {
	public static int retryLimit = 3;
	/**
	 * Route-injected inputs sent with every preview request and exposed through the getters at the
	 * end of the class.
	 */
	@RouteParam(name = "spuId")
	private String mSpuId;
	@RouteParam(name = "size")
	private String mSize;
	@RouteParam(name = "price")
	private String mPrice;
	@RouteParam(name = "metric")
	private String metric;
	@RouteParam(name = "sellType")
	private String mSellType;
	@RouteParam(name = "infoId")
	private String mInfoId;
	@RouteParam(name = "from")
	private String from;
	@RouteParam(name = "")
	private String mSpuDId = "";

	private TextView realPriceTv;
	private TextView buyButton;
	private CheckBusinessLottiePlaceHolderLayout placeHolderLayout;
	private View mView;
	/**
	 * An empty value means no usable address, and the buy click then refuses to submit.
	 */
	private String addressId;
	/**
	 * Sent as "1" or "0". It only follows the server or the address event when the host app is
	 * CHECK, and otherwise it stays false.
	 */
	private boolean consignSelected = false;
	/**
	 * Set to the empty string whenever the selected-id list is empty, so a stale id string is not
	 * sent.
	 */
	private String redEnvelopeIds;
	/**
	 * Kept so a later PublishSuccessEvent can query the pay result. It is reset to null on a
	 * failed create, which makes that query return at once.
	 */
	private CreateOrderVo createOrderResult;
	/**
	 * Toggled only by FlagEvent and checked on each buy click.
	 */
	private boolean buyEnabled = true;
	/**
	 * confirmOrderVo is the preview last bound and may be null. confirmOrderCopy is a copy of the
	 * last non-null preview and is re-bound when a refresh fails.
	 */
	private ConfirmOrderVo confirmOrderCopy, confirmOrderVo;

	@Override
	protected List<NekoComponent> createChildren() {
		// The returned list is what notifyChildren walks to push each new preview.
		return new ConfirmOrderChildren().create(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The order matters: the layout must be inflated before initView looks up views, and
		// initView must create the placeholder before loadConfirmOrder shows loading on it.
		mView = super.onCreateView(inflater, container, savedInstanceState);
		CheckOrderUiUtils.setupWindow(getActivity().getWindow());
		StatusBarUtils.setLightMode(getActivity(), true);
		CheckOrderUiUtils.fitStatusBar(mView);
		// Registered before the first load so events that arrive during the request are not
		// missed. onDestroyView removes the registration.
		EventBusHelper.register(this);//注册EventBus
		initView();
		initChildren();
		loadConfirmOrder();
		ConfirmOrderTracker.track(this, "PageShow");
		return mView;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.check_order_fragment_confirm_order;
	}

	@Override
	protected RecyclerView findRecyclerView(View view) {
		return view.findViewById(R.id.main_recycler);
	}

	private void initView() {
		View vContainer = mView.findViewById(R.id.container);
		placeHolderLayout = new CheckBusinessLottiePlaceHolderLayout(getActivity());
		// Passing this as the retry listener routes the placeholder's retry action to onRetry,
		// which runs the full initial load again.
		PlaceHolderHelper.attach(vContainer, placeHolderLayout, this);

		realPriceTv = mView.findViewById(R.id.real_price_tv);
		buyButton = mView.findViewById(R.id.buy_btn);
		TextViewHelper.applyPriceFont(realPriceTv);
		mView.findViewById(R.id.img_head_bar_exit).setOnClickListener(this);
		buyButton.setOnClickListener(this);
	}

	/**
	 * Runs the first load with changed "0" and no address, red-envelope or consign values. The
	 * full-page placeholder covers the screen until a result arrives.
	 */
	private void loadConfirmOrder() {
		placeHolderLayout.showLoading();

		NetEntityManager.getInstance()
				.request(ConfirmOrderRequest.class)
				.changed("0")
				.infoId(mInfoId)
				.spuId(mSpuId)
				.size(mSize)
				.price(mPrice)
				.sellType(mSellType)
				.metric(metric)
				.spuDId(mSpuDId)
				.send(getCancellable(), new IReqWithEntityCaller<ConfirmOrderVo>() {

					@Override
					public void onSuccess(ConfirmOrderVo result, RequestTask resultInfo) {
						handleResult(result, resultInfo);
					}

					@Override
					public void onFail(HttpResponse2 reqFailure, RequestTask resultInfo) {
						placeHolderLayout.showError();
						CheckOrderUiUtils.showToast(reqFailure != null && !TextUtils.isEmpty(reqFailure.respMsg)
								? reqFailure.respMsg : "", ToastStyle.ERROR);
					}

					// A null preview is treated like a failure. A non-null one reveals the
					// content, shows any alert text and then updates both the price bar and the
					// children.
					public void handleResult(ConfirmOrderVo exchangeVo, RequestTask resultInfo) {
						if (exchangeVo == null) {
							placeHolderLayout.showError();
						} else {
							placeHolderLayout.showContent();
							if (!TextUtils.isEmpty(exchangeVo.getAlert())) {
								CheckOrderUiUtils.showToast(exchangeVo.getAlert(), ToastStyle.ERROR);
							}
							bindConfirmOrder(exchangeVo);
							notifyChildren(exchangeVo);
						}
					}

					@Override
					public void onError(ReqError reqError, RequestTask resultInfo) {
						placeHolderLayout.showError();
						CheckOrderUiUtils
								.showToast(reqError != null && !TextUtils.isEmpty(reqError.getMessage())
										? reqError.getMessage() : "", ToastStyle.ERROR);
					}
				});
	}

	/**
	 * Re-requests the preview with changed "1" and changeType naming what the user changed
	 * ("addressId" or "packId" from the event handler), together with all the current selection
	 * fields.
	 */
	private void refreshOrderWithChange(String change) {
		setOnBusy(true, false);
		NetEntityManager.getInstance()
				.request(ConfirmOrderRequest.class)
				.infoId(mInfoId)
				.addressId(addressId)
				.redEnvelopeIds(redEnvelopeIds)
				.changeType(change)
				.changed("1")
				.spuId(mSpuId)
				.size(mSize)
				.price(mPrice)
				.sellType(mSellType)
				.metric(metric)
				.consign(consignSelected ? "1" : "0")
				.spuDId(mSpuDId)
				.send(getCancellable(), new IReqWithEntityCaller<ConfirmOrderVo>() {

					@Override
					public void onSuccess(ConfirmOrderVo result, RequestTask resultInfo) {
						handleResult(result, resultInfo);
					}

					@Override
					public void onFail(HttpResponse2 reqFailure, RequestTask resultInfo) {
						setOnBusy(false);
						CheckOrderUiUtils.showToast(reqFailure != null && !TextUtils.isEmpty(reqFailure.respMsg)
								? reqFailure.respMsg : "", ToastStyle.ERROR);
						// Re-binding the copy restores addressId, redEnvelopeIds, consignSelected
						// and mInfoId from the last good preview. This undoes the values the
						// triggering event had just set.
						bindConfirmOrder(confirmOrderCopy);
						notifyChildren(confirmOrderCopy);

					}

					// Success binds even a null result. That sets confirmOrderVo to null but
					// leaves the copy and the selection fields as they were, and the children
					// receive null.
					public void handleResult(ConfirmOrderVo exchangeVo, RequestTask resultInfo) {
						setOnBusy(false);
						bindConfirmOrder(exchangeVo);
						notifyChildren(exchangeVo);
					}

					@Override
					public void onError(ReqError reqError, RequestTask resultInfo) {
						setOnBusy(false);
						CheckOrderUiUtils
								.showToast(reqError != null && !TextUtils.isEmpty(reqError.getMessage())
										? reqError.getMessage() : "", ToastStyle.ERROR);
						bindConfirmOrder(confirmOrderCopy);
						notifyChildren(confirmOrderCopy);
					}
				});
	}

	/**
	 * Same request as refreshOrderWithChange but with changed "0" and no changeType. It is called
	 * after create-order returns a new info id, and its failures restore the copy without a toast.
	 */
	private void refreshOrder() {
		setOnBusy(true, false);
		NetEntityManager.getInstance()
				.request(ConfirmOrderRequest.class)
				.infoId(mInfoId)
				.addressId(addressId)
				.redEnvelopeIds(redEnvelopeIds)
				.changed("0")
				.spuId(mSpuId)
				.size(mSize)
				.price(mPrice)
				.sellType(mSellType)
				.metric(metric)
				.consign(consignSelected ? "1" : "0")
				.spuDId(mSpuDId)
				.send(getCancellable(), new IReqWithEntityCaller<ConfirmOrderVo>() {

					@Override
					public void onSuccess(ConfirmOrderVo result, RequestTask resultInfo) {
						handleResult(result, resultInfo);
					}

					@Override
					public void onFail(HttpResponse2 reqFailure, RequestTask resultInfo) {
						setOnBusy(false);
						bindConfirmOrder(confirmOrderCopy);
						notifyChildren(confirmOrderCopy);

					}

					public void handleResult(ConfirmOrderVo exchangeVo, RequestTask resultInfo) {
						setOnBusy(false);
						bindConfirmOrder(exchangeVo);
						notifyChildren(exchangeVo);
					}

					@Override
					public void onError(ReqError reqError, RequestTask resultInfo) {
						setOnBusy(false);
						bindConfirmOrder(confirmOrderCopy);
						notifyChildren(confirmOrderCopy);
					}
				});
	}

	/**
	 * Besides updating the price bar, this is the only place that sets the selection fields from
	 * server data, and it backs up the preview for failure recovery. A null preview changes
	 * nothing except confirmOrderVo.
	 */
	private void bindConfirmOrder(ConfirmOrderVo confirmOrderVo) {
		this.confirmOrderVo = confirmOrderVo;
		if (this.confirmOrderVo != null) {
			//请求结果正常，备份结果
			confirmOrderCopy = this.confirmOrderVo.copy();

			if (this.confirmOrderVo.getInfoData() != null) {
				// The server may replace the info id, and later requests then use the new one.
				mInfoId = this.confirmOrderVo.getInfoData().getInfoId();
			}

			if (this.confirmOrderVo.getAddress() != null) {
				addressId = this.confirmOrderVo.getAddress().getId();
			} else {
				// Clearing the id when the preview has no address makes the buy click show its
				// error instead of submitting.
				addressId = "";
			}

			if (ScanConfig.hostApp == HostApp.CHECK) {
				if (this.confirmOrderVo.getConsignInfo() != null) {
					consignSelected = "1".equals(this.confirmOrderVo.getConsignInfo().getSelect());
				} else {
					consignSelected = false;
				}
			} else {
				consignSelected = false;
			}

			if (this.confirmOrderVo.getSaleInfo() != null && this.confirmOrderVo.getSaleInfo().getRedPackInfo() != null) {
				// The selected-id list decides the outcome. For example, an empty list with a
				// non-empty id string still yields "".
				if (CollectionUtil.getListHelper().isEmpty(this.confirmOrderVo.getSaleInfo().getRedPackInfo().getSelectedIds())) {
					redEnvelopeIds = "";
				} else {
					redEnvelopeIds = this.confirmOrderVo.getSaleInfo().getRedPackInfo().getRedEnvelopeIds();
				}
			} else {
				redEnvelopeIds = "";
			}

			// sumPriceFen stays null when there is no price info. sumPriceDescribe defaults to ""
			// so the span start below is 0.
			String sumPriceFen = null;
			String sumPriceDescribe = "";
			if (this.confirmOrderVo.getPriceInfo() != null) {
				sumPriceFen = this.confirmOrderVo.getPriceInfo().getSumPriceFen();
				sumPriceDescribe = this.confirmOrderVo.getPriceInfo().getSumPriceDescribe();
			}
			CharSequence priceStr = TextUtils
					.concat(sumPriceDescribe, " ",
							PriceFormatter.formatPriceSpan(
									sumPriceFen,
									15,
									20));
			SpannableString spannable = new SpannableString(priceStr);
			// The bold span starts right after the description and so covers the space and the
			// formatted price. For example, a 5-character description followed by a 4-character
			// formatted price gives length 10 and bolds positions 5 to 10.
			spannable.setSpan(new StyleSpan(Typeface.BOLD), sumPriceDescribe.length(), priceStr.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			realPriceTv.setText(spannable);
		}
	}

	private void notifyChildren(ConfirmOrderVo exchangeVo) {
		if (getChildren() != null) {
			// Null entries are skipped. The adapter is refreshed once after every child has
			// received the preview.
			for (NekoComponent item : getChildren()) {
				if (item != null) {
					item.updateData(exchangeVo);
				}
			}
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onRetry(IPlaceHolderLayout.State state) {
		// Any placeholder state restarts the initial load, which drops the current selections
		// because it sends no address or red-envelope ids.
		loadConfirmOrder();
	}

	@Override
	public void onClick(View view) {
		// Checks run in order: a missing address is reported first, then a disabled flag, and only
		// then is the order submitted.
		if (view.getId() == R.id.buy_btn) {
			ConfirmOrderTracker.track(this, "OrderBtnClick");
			if (TextUtils.isEmpty(addressId)) {
				CheckOrderUiUtils.showToast("",
						ToastStyle.ERROR);
			} else if (!buyEnabled) {
				CheckOrderUiUtils.showToast("",
						ToastStyle.ERROR);
			} else {
				submitOrder();
			}
		} else if (view.getId() == R.id.img_head_bar_exit) {
			//点击返回按钮
			getActivity().finish();
		}
	}

	/**
	 * Creates the order from the current info id, address, red-envelope ids and consign flag. The
	 * result is stored in createOrderResult for the later pay-result query.
	 */
	private void submitOrder() {
		setOnBusy(true, false);
		NetEntityManager.getInstance()
				.request(CreateOrderRequest.class)
				.infoId(mInfoId)
				.addressId(addressId)
				.redEnvelopeIds(redEnvelopeIds)
				.metric(metric)
				.consign(consignSelected ? "1" : "0")
				.spuDId(mSpuDId)
				.send(getCancellable(), new IReqWithEntityCaller<CreateOrderVo>() {

					@Override
					public void onSuccess(CreateOrderVo result, RequestTask resultInfo) {
						handleResult(result, resultInfo);
					}

					@Override
					public void onFail(HttpResponse2 reqFailure, RequestTask resultInfo) {
						setOnBusy(false);
						createOrderResult = null;
						CheckOrderUiUtils.showToast(reqFailure != null && !TextUtils.isEmpty(reqFailure.respMsg)
								? reqFailure.respMsg : "", ToastStyle.ERROR);

						// Only failure code 3 disables the button. buyEnabled is not changed, and
						// nothing in this class enables the button again.
						if (reqFailure != null && reqFailure.respCode == 3) {
							//禁用底部下单按钮
							disableBuyButton();
						}
					}

					// The tip is shown whatever follows. A usable orderId goes to payment;
					// otherwise a usable newInfoId replaces mInfoId and refreshes the preview;
					// otherwise an error toast is shown.
					public void handleResult(CreateOrderVo orderVo, RequestTask resultInfo) {
						setOnBusy(false);
						createOrderResult = orderVo;
						if (createOrderResult == null) {
							CheckOrderUiUtils.showToast("", ToastStyle.ERROR);
						} else {
							if (!TextUtils.isEmpty(createOrderResult.getTip())) {
								CheckOrderUiUtils.showToast(createOrderResult.getTip(), ToastStyle.ERROR);
							}

							if (isLegal(createOrderResult.getOrderId())) {
								//跳转支付界面
								payOrder(createOrderResult);
							} else if (isLegal(createOrderResult.getNewInfoId())) {
								mInfoId = createOrderResult.getNewInfoId();
								refreshOrder();
							} else {

								CheckOrderUiUtils.showToast("", ToastStyle.ERROR);
							}
						}
					}

					@Override
					public void onError(ReqError reqError, RequestTask resultInfo) {
						setOnBusy(false);
						createOrderResult = null;
						CheckOrderUiUtils
								.showToast(reqError != null && !TextUtils.isEmpty(reqError.getMessage())
										? reqError.getMessage() : "", ToastStyle.ERROR);
					}
				});
	}

	/**
	 * Treats null, "" and "0" as absent. For example, "0" gives false and "123" gives true.
	 */
	private boolean isLegal(String str) {
		return !(TextUtils.isEmpty(str) || "0".equals(str));
	}

	private void disableBuyButton() {
		buyButton.setEnabled(false);
	}

	/**
	 * Requests web-pay data for the created order using its order, pay and merchant ids. Success
	 * routes to the returned redirect URL.
	 */
	private void payOrder(CreateOrderVo payInfo) {
		if (payInfo == null) {
			return;
		}
		setOnBusy(true, false);
		NetEntityManager.getInstance()
				.request(MWebPayRequest.class)
				.orderId(payInfo.getOrderId())
				.payId(payInfo.getPayId())
				.mchId(payInfo.getMchId())
				.send(getCancellable(), new IReqWithEntityCaller<MWebPayVo>() {

					@Override
					public void onSuccess(MWebPayVo result, RequestTask resultInfo) {
						handleResult(result, resultInfo);
					}

					@Override
					public void onFail(HttpResponse2 reqFailure, RequestTask resultInfo) {
						setOnBusy(false);
						CheckOrderUiUtils.showToast(reqFailure != null && !TextUtils.isEmpty(reqFailure.respMsg)
								? reqFailure.respMsg : "", ToastStyle.ERROR);
					}

					public void handleResult(MWebPayVo payInfo, RequestTask resultInfo) {
						setOnBusy(false);
						if (payInfo == null) {
							CheckOrderUiUtils.showToast("", ToastStyle.ERROR);
						} else {
							// The fragment's toString() value goes along as needConfirmPay. This
							// fragment is passed to navigate as the origin, and the slide
							// animation is applied only while it is still attached to an activity.
							RouteBus routerRequest = RouterBuilder.fromUrl(payInfo.getRedirectUrl())
									.addParam("needConfirmPay", toString());
							routerRequest.navigate(ConfirmOrderParentFragment.this);
							if (getActivity() != null) {
								getActivity()
										.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
							}
						}
					}

					@Override
					public void onError(ReqError reqError, RequestTask resultInfo) {
						setOnBusy(false);
						CheckOrderUiUtils
								.showToast(reqError != null && !TextUtils.isEmpty(reqError.getMessage())
										? reqError.getMessage() : "", ToastStyle.ERROR);
					}
				});
	}

	/**
	 * One main-thread subscriber for every BaseBean event, dispatched by concrete type. Unknown
	 * subtypes are ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(BaseBean event) {
		if (event instanceof AddressSelectedEvent) {
			AddressVo addressInfo = ((AddressSelectedEvent) event).getAddress();
			if (addressInfo != null) {
				addressId = addressInfo.getId();
			} else {
				// A null address clears the id, so the refresh below is sent without an address.
				addressId = "";
			}

			if (ScanConfig.hostApp == HostApp.CHECK) {
				// Outside the CHECK host the event's consign choice is ignored and the flag keeps
				// its previous value.
				consignSelected = ((AddressSelectedEvent) event).isSelected();
			}

			refreshOrderWithChange("addressId");
		} else if (event instanceof FlagEvent) {
			buyEnabled = ((FlagEvent) event).getFlag();
		} else if (event instanceof RedListEvent) {
			DefaultRedListVo redList = ((RedListEvent) event).getRedList();

			// Uses the same rule as bindConfirmOrder: an empty selected-id list sends no ids,
			// whatever the id string holds.
			if (CollectionUtil.getListHelper().isEmpty(redList.getSelectedIds())) {
				redEnvelopeIds = "";
			} else {
				redEnvelopeIds = redList.getRedEnvelopeIds();
			}
			refreshOrderWithChange("packId");
		} else if (event instanceof EmptyEvent) {
			// Hands the current selection state to the externally configured order handler, if one
			// is set. It passes this fragment as the red-envelope listener, so the handler's
			// result comes back through postRedEnvelopeEvent.
			DefaultRedListVo defaultRedListVo = null;
			if (confirmOrderVo != null && confirmOrderVo.getSaleInfo() != null) {
				defaultRedListVo = confirmOrderVo.getSaleInfo().getRedPackInfo();
			}
			if (ScanConfig.orderHandler != null) {
				ScanConfig.orderHandler.handle(new ConfirmActionRequest(
						getActivity(),
						addressId,
						toString(),
						mInfoId,
						defaultRedListVo,
						consignSelected ? "1" : "0",
						confirmOrderVo.getAvailableRedParamMap(),
						ConfirmOrderParentFragment.this));
			}
		}
	}

	@Override
	public void onDestroyView() {
		// Pairs with the registration in onCreateView so no event reaches a destroyed view.
		super.onDestroyView();
		//注销EventBus
		EventBusHelper.unregister(this);
	}

	/**
	 * A null order, for example after a failed create, skips the query entirely. Failures lead to
	 * the pay-fail dialog, which can call this method again.
	 */
	private void queryPayResult(CreateOrderVo orderInfo) {
		if (orderInfo == null) {
			return;
		}
		setOnBusy(true, false);
		NetEntityManager.getInstance()
				.request(PayResultRequest.class)
				.orderId(orderInfo.getOrderId())
				.payId(orderInfo.getPayId())
				.mchId(orderInfo.getMchId())
				.send(getCancellable(), new IReqWithEntityCaller<PayResultVo>() {

					@Override
					public void onSuccess(PayResultVo result, RequestTask resultInfo) {
						handleResult(result, resultInfo);
					}

					public void handleResult(PayResultVo payResultInfo, RequestTask resultInfo) {
						if (payResultInfo == null) {
							return;
						}
						// The success toast depends only on getSuccess() being 1. The jump and the
						// finish below run for any non-null result.
						if (1 == payResultInfo.getSuccess()) {
							CheckOrderUiUtils.showToast("", ToastStyle.SUCCESS);
						}

						if (getActivity() != null) {
							if (!CollectionUtil.getStringUtil().check(payResultInfo.getJumpUrl(), false)) {
								String jumpUrl = payResultInfo.getJumpUrl();

								if (jumpUrl != null) {
									// A non-web jump URL is routed directly. If it carries a "url"
									// query parameter, that inner URL gets the from parameter
									// appended and replaces it. A web URL gets from appended and
									// is opened through the core web jump route.
									if (!CollectionUtil.getUrlHelper().isWebUrl(jumpUrl)) {
										String webUrl = Uri.parse(jumpUrl).getQueryParameter("url");
										if (webUrl != null) {
											String url = UrlHelper.appendParam(webUrl, "from", from);
											RouteBus routerRequest = RouterBuilder.fromUrl(jumpUrl)
													.addParam("url", url);
											routerRequest.start(getActivity());
										} else {
											RouteBus routerRequest = RouterBuilder.fromUrl(jumpUrl);
											routerRequest.start(getActivity());
										}
									} else {
										String url = UrlHelper.appendParam(jumpUrl, "from", from);
										RouteBus routerRequest = RouterBuilder
												.newRequest()
												.setTradeLine("core")
												.setPageType("web")
												.setAction("jump")
												.addParam("url", url);
										routerRequest.start(getActivity());
									}
								}
							}
							// The activity finishes after any routing, and also when there is no
							// jump URL at all.
							getActivity().finish();
							getActivity()
									.overridePendingTransition(R.anim.slide_in_from_right, R.anim
											.slide_out_to_left);
						}
					}

					@Override
					public void onFail(HttpResponse2 reqFailure, RequestTask resultInfo) {
						setOnBusy(false);

						String error = reqFailure != null && !TextUtils.isEmpty(reqFailure.respMsg)
								? reqFailure.respMsg : "";
						// The server message becomes the fail reason that is later shown as a
						// toast on the order-detail path.
						showPayFailDialog(orderInfo, error);
					}

					@Override
					public void onError(ReqError reqError, RequestTask resultInfo) {
						setOnBusy(false);
						// Transport errors give the dialog an empty fail reason.
						showPayFailDialog(orderInfo, "");
					}
				});
	}

	/**
	 * 弹出支付失败对话框，点击刷新则重新查询支付结果，否则跳往订单详情
	 *
	 * @param failReason 支付失败原因
	 */
	private void showPayFailDialog(CreateOrderVo orderInfo, String failReason) {
		// Does nothing without an activity. Button position 1002 re-queries, so repeated failures
		// open the dialog again. Any other position, or a null result, goes to the order detail.
		if (getActivity() != null) {
			DialogManager.getInstance()
					.createDialog("CheckTitleContentLeftAndRightTwoBtnType")
					.setContent(new DialogContentBuilder()
							.setTitle(CollectionUtil.getResHelper().getString(
									R.string.check_order_order_detail_pay_fail))
							.setButtons(new String[]{
									CollectionUtil.getResHelper().getString(R.string.check_order_ok),
									CollectionUtil.getResHelper().getString(R.string.check_order_refresh_order_view)}
							))
					.setOptions(new DialogConfig().setStyle(0))
					.setCallback(new DialogCallback() {
						@Override
						public void callback(DialogResult result) {
							if (result != null && result.getPosition() == 1002) {
								//刷新
								queryPayResult(orderInfo);
							} else {
								jumpToOrderDetail(orderInfo, failReason);
							}
						}
					})
					.show(getActivity().getSupportFragmentManager());
		}
	}

	/**
	 * 跳往订单详情，并toast信息
	 */
	private void jumpToOrderDetail(CreateOrderVo orderInfo, String msg) {
		// Returns without a toast when there is no activity or order. Otherwise it toasts the
		// message, opens the order detail with orderId, metric and from, and finishes this
		// activity.
		if (getActivity() == null || orderInfo == null) {
			return;
		}
		CheckOrderUiUtils.showToast(msg, ToastStyle.ERROR);
		RouteBus request = RouterBuilder
				.newRequest()
				.setTradeLine("order")
				.setPageType("detail")
				.setAction("jump")
				.addParam("orderId", orderInfo.getOrderId())
				.addParam("metric", metric)
				.addParam("from", from);
		request.start(getActivity());
		getActivity().finish();
	}

	/**
	 * These getters expose the route values. getInfoId returns the current id, which
	 * bindConfirmOrder or a create-order response may have replaced.
	 */
	public String getSpuId() {
		return mSpuId;
	}

	public String getSize() {
		return mSize;
	}

	public String getPrice() {
		return mPrice;
	}

	public String getSellType() {
		return mSellType;
	}

	public String getInfoId() {
		return mInfoId;
	}

	public String getMetric() {
		return metric;
	}

	public String getFrom() {
		return from;
	}

	public String getSpuDId() {
		return mSpuDId;
	}

	/**
	 * Re-publishes the handler's red-envelope result on EventBus as a ConfirmOrderRedEnvelopeEvent
	 * for other subscribers.
	 */
	@Override
	public void postRedEnvelopeEvent(DefaultRedListVo vo) {
		EventBusHelper.post(new ConfirmOrderRedEnvelopeEvent(vo));
	}

	/**
	 * Queries the pay result of the last created order. If no order is held, queryPayResult
	 * returns at once.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(PublishSuccessEvent event) {
		queryPayResult(createOrderResult);
	}
}
