/*
 * Fills the goods bar at the top of a chat screen from a ChatGoodsVo: the image, the title or
 * service label, the price or no-price text, an order status line and an action area. setInfoData
 * is the entry point. It checks the goods, then calls setOrderState, which calls setBtnAndEvent
 * when the goods has an order and setLocalSettingForOrderState when it does not. setBtnAndEvent
 * shows server-supplied buttons driven by BaseBtnDealer controllers, while
 * setLocalSettingForOrderState picks a single buy or view button from local data. The controllers
 * are kept in btnControllers and are released only by destroy.
 */
package com.dortefen.ralsavex.im.chat.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.UserOrderInfoActivity;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.dao.ServiceInfo;
import com.dortefen.ralsavex.fragment.OrderConfirmFragment;
import com.dortefen.ralsavex.fragment.OrderDetailsFragment;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.function.base.BaseBtnDealer;
import com.dortefen.ralsavex.function.base.BtnControllerSelector;
import com.dortefen.ralsavex.function.base.IFuncCallBack;
import com.dortefen.ralsavex.utils.ABTestUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.PriceUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.cache.ServicesUtil;
import com.dortefen.ralsavex.utils.chat.ChatPageBaseUtils;
import com.dortefen.ralsavex.view.AutoResizeTextView;
import com.dortefen.ralsavex.vo.ChatGoodsVo;
import com.dortefen.ralsavex.vo.order.OrderBtnDealerVo;
import com.dortefen.ralsavex.vo.order.OrderDetailBtnVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 聊天界面顶部商品信息显示栏
 * */
public class ChatInfoView extends ChatPageBaseUtils {
	
	/**
	 * Root of the goods bar. isVisible and setVisible read and set its visibility, and tapping it
	 * opens the goods or order page.
	 */
	private View layoutGoods;
	private SimpleDraweeView sdvGoodsImage;
	private ZZTextView tvGoodsTitle;
	private AutoResizeTextView tvGoodsPrice;
	/**
	 * Primary button for server-supplied order operations, wired to the first entry of
	 * btnControllers.
	 */
	private ZZButton btnRedView;
	private ZZTextView tvGoodsNoPrice;
	private TextView tvGoodsStatus;
	/**
	 * Action button set from local goods data when there is no server order.
	 */
	private Button buyNowBtn;
	private View layoutService;
	private ZZTextView tvServiceTitle;
	private ZZSimpleDraweeView sdvServiceIcon;
	private ZZTextView tvOrderState;
	/**
	 * Opens the merged remaining operations through the second controller.
	 */
	private View tvMoreBtn;
	private BaseActivity activity;
	/**
	 * Controllers created by the latest setBtnAndEvent call. Each call replaces the list, and
	 * destroy releases it.
	 */
	private ArrayList<BaseBtnDealer> btnControllers;
	/**
	 * Passed to the order-confirm page and recorded in the buy-now trace.
	 */
	private String infoPageType;
	
	public ChatInfoView(View view, BaseActivity activity, String infoPageType) {
		layoutGoods = view.findViewById(R.id.layout_goods);
		sdvGoodsImage = (SimpleDraweeView) view.findViewById(R.id.sdv_goods_image);
		tvGoodsTitle = (ZZTextView) view.findViewById(R.id.tv_goods_title);
		tvGoodsPrice = (AutoResizeTextView) view.findViewById(R.id.tv_goods_price);
		btnRedView = (ZZButton) view.findViewById(R.id.btn_red_btn);
		tvGoodsNoPrice = (ZZTextView) view.findViewById(R.id.tv_goods_no_price);
		tvGoodsStatus = (TextView) view.findViewById(R.id.tv_info_status);
		buyNowBtn = (Button) view.findViewById(R.id.buy_now_btn);
		layoutService = view.findViewById(R.id.layout_service);
		tvServiceTitle = (ZZTextView) view.findViewById(R.id.tv_service_title);
		sdvServiceIcon = (ZZSimpleDraweeView) view.findViewById(R.id.sdv_service_icon);
		this.activity = activity;
		tvOrderState=(ZZTextView) view.findViewById(R.id.sdv_order_state_text);
		tvMoreBtn = view.findViewById(R.id.btn_more_view);
		this.infoPageType = infoPageType;
		// Starts hidden with no bar click listener, so nothing shows until setInfoData accepts a
		// goods.
		reset();
	}
	
	/**
	 * Calls destroy on each non-null controller in btnControllers. The first filter stops the
	 * chain when the list is null, so calling this before any order buttons exist does nothing.
	 */
	private void destroyControllers(){
		if (Wormhole.check(569716530)){Wormhole.hook("a8ac5026d33eec5ea1c547bbb10558d3");}
		Observable.just(btnControllers).filter(new Func1<ArrayList<BaseBtnDealer>, Boolean>() {
			public Boolean call(ArrayList<BaseBtnDealer>dealers) {
				boolean b =false;
				if (Wormhole.check(-64184481)){Wormhole.hook("9e1285528baf934c032339a52e3771c4");}
				if(btnControllers!=null){
					b=true;
				}
				return b;
			}
		}).flatMap(new Func1<ArrayList<BaseBtnDealer>,Observable<BaseBtnDealer>>() {
			public Observable<BaseBtnDealer> call(ArrayList<BaseBtnDealer>dealers) {
				if (Wormhole.check(1016786499)){Wormhole.hook("3f8c56893b5bbbb49f04d53d35b1f8ba");}
				return Observable.from(btnControllers);
			}
		}).filter(new Func1<BaseBtnDealer,Boolean>() {
			public Boolean call(BaseBtnDealer baseBtnDealer) {
				boolean b =false;
				if (Wormhole.check(1403872550)){Wormhole.hook("66f971dde11dd1d40b766d1e0526a01c");}
				if(baseBtnDealer!=null){
					b=true;
				}
				return b;
			}
		}).subscribe(new Action1<BaseBtnDealer>() {
			public void call(BaseBtnDealer baseBtnDealer) {
				if (Wormhole.check(-1206823540)){Wormhole.hook("bd9b88a02da83724c5dd451804bfd2d7");}
				baseBtnDealer.destroy();
			}
		});
	}
	
	
	
	/**
	 * Returns null when the VO or its button array is missing; otherwise BtnControllerSelector
	 * makes the selection. setBtnAndEvent treats null and empty alike.
	 */
	private ArrayList<OrderDetailBtnVo> getAvailableOp(OrderBtnDealerVo orderBtnDealerVo) {
		if (Wormhole.check(342822791)){Wormhole.hook("b4c5feeb6085b22a1907b71a4dbdea3b");}
		if (orderBtnDealerVo != null && orderBtnDealerVo.getOrderButtonArr() != null) {
			return BtnControllerSelector.getAvailableOp(orderBtnDealerVo.getOrderButtonArr());
		}
		return null;
	}
	
	/**
	 * Opens the goods detail page only from an Activity context and only for a positive id, and a
	 * null metric is sent as an empty string. The no-price trace is logged after the jump and only
	 * when a VO is given, as 1 or 0.
	 */
	private void jumpInfoDetail(Context context, long infoId,String metric,ChatGoodsVo chatGoodsVo){
		if (Wormhole.check(-64381579)){Wormhole.hook("62f3f8bb3557309449cb4a688fc8d095");}
		if (context instanceof Activity && infoId > 0) {
			Map<String, String> params = new HashMap<String, String>();
			params.put("infoId", String.valueOf(infoId));
			params.put("FROM", "11");
            if (metric == null) {
                params.put("metric", "");
            } else {
                params.put("metric", metric);
            }
			GoodsDetailActivityRestructure.jumpGoodsDetailActivity(context, params,false);
			if(chatGoodsVo!=null){
				LegoUtils.trace("PAGECHAT", "chatGotoInfoDetail", "isNoPrice", chatGoodsVo.isNoPrice()? "1":"0");
			}
			
		}
	}
	
	/**
	 * Runs only from an Activity context. goodsId is sent as its decimal string together with
	 * infoPageType and metric.
	 */
	private void jumpOrderConfirm(Context context, long goodsId, String metric) {
		if (Wormhole.check(1073493293)){Wormhole.hook("8b31507e831f69ad6bc186420c4409c7");}
		if (context instanceof Activity) {
			OrderConfirmFragment.startWithInfoPage(context,String.valueOf(goodsId),"101",infoPageType,metric);

		}
	}

	/**
	 * Opens UserOrderInfoActivity with the order id under KEY_FOR_ORDER_ID. Non-Activity contexts
	 * are ignored.
	 */
	private void jumpOrderDetail(Context context, String orderId){
		if (Wormhole.check(133177730)){Wormhole.hook("2bbcff1917b533684937b5cdd541d65f");}
		if (context instanceof Activity) {
			Intent intent = new Intent(context, UserOrderInfoActivity.class);
			intent.putExtra("KEY_FOR_ORDER_ID", orderId);
			context.startActivity(intent);
		}
	}

	/**
	 * Shows server-supplied order operations. The first available operation goes on btnRedView,
	 * and OrderDetailBtnVo.mergeOpData merges all the others into one entry behind tvMoreBtn. For
	 * example, operations A, B and C give result [A, merge(B, C)], so two entries are passed on
	 * for controllers.
	 */
	private void setBtnAndEvent(OrderBtnDealerVo orderBtnDealerVo){
		if (Wormhole.check(-1852616647)){Wormhole.hook("9a81b873dd4e6aa7f339fcaae8c94164");}
		if (btnRedView == null || tvMoreBtn == null) {
			return;
		}
		// The status text is hidden and both buttons are shown before any checks. Every early
		// return below hides both buttons again.
		tvGoodsStatus.setVisibility(View.GONE);
		btnRedView.setVisibility(View.VISIBLE);
		tvMoreBtn.setVisibility(View.VISIBLE);
		ArrayList<OrderDetailBtnVo> availableOp = getAvailableOp(orderBtnDealerVo);
		if(availableOp==null||availableOp.size()==0){
			btnRedView.setVisibility(View.GONE);
			tvMoreBtn.setVisibility(View.GONE);
			return;
		}

		ArrayList<OrderDetailBtnVo> result = new ArrayList<OrderDetailBtnVo>();

		result.add(availableOp.get(0));

		// Whenever size is above 1, temArray gets at least one element, so the inner size check
		// always passes.
		if(availableOp.size()>1){
			ArrayList<OrderDetailBtnVo> temArray = new ArrayList<OrderDetailBtnVo>();
			for (int i = 1; i < availableOp.size(); i++) {
				temArray.add(availableOp.get(i));
			}
			if(temArray.size()>0){
				result.add(OrderDetailBtnVo.mergeOpData(temArray));
			}
		}
		
		// The callback traces each operation before it is handled. Keeping the returned list in
		// btnControllers lets destroy release it later.
		btnControllers = BtnControllerSelector.getAvailableBtnController(getActivity(),result, new IFuncCallBack() {
			@Override
			public void beforeDeal(String valuel,
					String values, HashMap<String, Object> extra) {
				if (Wormhole.check(-1256810570)){Wormhole.hook("c1f86d1b256e651899f5fe775700d179");}
				LegoUtils.trace("PAGECHAT" , "pageChatOrderAction" , "v0" , values , "v1" , valuel);
				
			}
		} 
		, orderBtnDealerVo.getBaseOrderDealerVo()
		, true
		);
		if(btnControllers==null||btnControllers.size()==0){
			btnRedView.setVisibility(View.GONE);
			tvMoreBtn.setVisibility(View.GONE);
			return;
		}

        if (availableOp.get(0) == null) {
            btnRedView.setVisibility(View.GONE);
            tvMoreBtn.setVisibility(View.GONE);
            return;
        }

        // View.setActivated exists only from API 11, so older devices do not get the red
        // highlight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            btnRedView.setActivated(availableOp.get(0).needRedHight());
        }
        btnRedView.setText(availableOp.get(0).getText());
        // Controllers are taken by position: index 0 drives the red button, and index 1, when
        // present, drives tvMoreBtn.
        btnRedView.setOnClickListener(btnControllers.get(0));

        if (btnControllers.size() <= 1) {
            tvMoreBtn.setVisibility(View.GONE);
        } else {
            tvMoreBtn.setOnClickListener(btnControllers.get(1));
        }
	}
	
	
	
	/**
	 * Picks buyNowBtn's label and action from local goods data. The red button is made INVISIBLE
	 * rather than GONE, so it keeps its space in the layout. When isSameMetric is true, the button
	 * only offers viewing an existing order and is hidden otherwise. When it is false, an order
	 * again leads to order details. Without an order, goodsStatus 1 shows a view button for
	 * no-price goods or a buy-now button, statuses 2 to 4 hide the button and show the status
	 * text, and any other status hides the button and clears its listener.
	 */
	private void setLocalSettingForOrderState(final ChatGoodsVo chatGoodsVo, boolean isSameMetric){
		if (Wormhole.check(-366316101)){Wormhole.hook("cdc2429ec7ffae8a41396ab1bff20b01");}
		if (btnRedView == null || chatGoodsVo == null || tvGoodsStatus == null || buyNowBtn == null) {
			return;
		}
		
		// Stored in final locals so the click listeners below can use the values read during this
		// call.
		final long goodsId = chatGoodsVo.getGoodsId();
		final String orderId = chatGoodsVo.getOrderId();
		final String metric = chatGoodsVo.getMetric();
		tvGoodsStatus.setVisibility(View.GONE);
		btnRedView.setVisibility(View.INVISIBLE);
		buyNowBtn.setVisibility(View.VISIBLE);

        if (isSameMetric) {
            if (chatGoodsVo.hasOrder()) {
                buyNowBtn.setText(R.string.view_order);
                buyNowBtn.setVisibility(View.VISIBLE);
                buyNowBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
						if (Wormhole.check(1642749955)){Wormhole.hook("697f310be162b86c8afc5f640d933c36");}
						jumpOrderDetail(v.getContext(), orderId);
                    }
                });
            } else {
                buyNowBtn.setVisibility(View.GONE);
                buyNowBtn.setOnClickListener(null);
            }
            return;
        }

        if (chatGoodsVo.hasOrder()) {
            buyNowBtn.setText(R.string.view_order);
            buyNowBtn.setVisibility(View.VISIBLE);
            buyNowBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
					if (Wormhole.check(-1271540665)){Wormhole.hook("1b159958ba89e8574916af3ed712b9b0");}
					jumpOrderDetail(v.getContext(), orderId);
                }
            });
        } else {
            switch (chatGoodsVo.getGoodsStatus()) {
                case 1 :
                    if (chatGoodsVo.isNoPrice()) {
                        buyNowBtn.setVisibility(View.VISIBLE);
                        buyNowBtn.setText(R.string.show);
                        buyNowBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
								if (Wormhole.check(772921156)){Wormhole.hook("da1c9787b157c8c5881b23bbe771e2a6");}
								// Unlike the buy-now branch, this listener reads id and metric
								// from the VO when clicked.
								jumpInfoDetail(v.getContext(), chatGoodsVo.getGoodsId(), chatGoodsVo.getMetric(), chatGoodsVo);
                            }
                        });
                    } else {
                        buyNowBtn.setText(R.string.buy_now);
                        buyNowBtn.setVisibility(View.VISIBLE);
                        buyNowBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
								if (Wormhole.check(351276674)){Wormhole.hook("8b2c005c24013d9f7704a039241fe041");}
								jumpOrderConfirm(v.getContext(), goodsId, metric);
                                // The trace records infoPageType and the A/B value of detail_menu
                                // at click time.
                                LegoUtils.trace("PAGECHAT", "CHATRIGHTNOWBUY", "infoPageType", infoPageType, "infoBarType", ABTestUtils.getInstance().getAbtV("detail_menu"));
                            }
                        });
                    }
                    break;
                case 2 :
                case 3 :
                case 4 :
                    buyNowBtn.setVisibility(View.GONE);
                    tvGoodsStatus.setVisibility(View.VISIBLE);
                    break;
                default :
                    buyNowBtn.setVisibility(View.GONE);
                    buyNowBtn.setOnClickListener(null);
                    break;
            }
        }
	}
	
	/**
	 * Returns early when the goods or the views that setServerOrderState uses are missing.
	 */
	private void setOrderState(ChatGoodsVo chatGoodsVo, boolean isSameMetric){
		if (Wormhole.check(1941647575)){Wormhole.hook("ad12b70942cbab1d8374464a856f014c");}
		if(chatGoodsVo==null||tvOrderState==null||tvMoreBtn==null){
			return ;
		}
		
		setServerOrderState(chatGoodsVo, isSameMetric);
	}
	
	/**
	 * Hides the more and buy buttons first, and the chosen branch shows again what it needs. The
	 * order tip is parsed as HTML, and text longer than six characters is cut to six plus an
	 * ellipsis. For example, "Awaiting shipment" becomes "Awaiti...". Cut text is shown as a plain
	 * string without spans, while text of up to six characters keeps its Spanned styling.
	 */
	private void setServerOrderState(ChatGoodsVo chatGoodsVo, boolean isSameMetric){
		if (Wormhole.check(1558343790)){Wormhole.hook("5cca931916753f9611d7ec9a5eb3ce0a");}
		tvMoreBtn.setVisibility(View.GONE);
		buyNowBtn.setVisibility(View.GONE);
		String orderText=chatGoodsVo.getOrderTipText();
		@SuppressWarnings("unused")
		String orderPic=chatGoodsVo.getOrderTipPic();
		if(!StringUtils.isNullOrEmpty(orderText)){
			Spanned spanned = Html.fromHtml(orderText);
			if (spanned != null)
				if(spanned.length() > 6){
					tvOrderState.setText(spanned.toString().substring(0, 6) + "...");
				}else{
					tvOrderState.setText(spanned);
				}
		}
		// An empty tip makes the view INVISIBLE rather than GONE, so its space stays in the
		// layout.
		tvOrderState.setVisibility( ( StringUtils.isNullOrEmpty(orderText) ) ?View.INVISIBLE : View.VISIBLE);
		// hasOrder chooses between server-driven buttons and the local button logic.
		if(chatGoodsVo.hasOrder()){
			setBtnAndEvent(chatGoodsVo.getOrderBtnDealerVo());
		}else{
			setLocalSettingForOrderState(chatGoodsVo, isSameMetric);
		}
	
	}
	
	/**
	 * Releases the button controllers only; views and listeners are left as they are.
	 */
	public void destroy(){
		if (Wormhole.check(-1176702354)){Wormhole.hook("398d083146ba1d2347315a35c752c0d8");}
		destroyControllers();
		
	}

	public BaseActivity getActivity() {
		if (Wormhole.check(1893977985)){Wormhole.hook("e869f9af2971aee91a07e36e6c06a840");}
		return activity;
	}
	
	@Override
	public boolean isVisible() {
		if (Wormhole.check(1715293063)){Wormhole.hook("71f11accdde96b0c0f900ed02eecd7e2");}
		// True only when the bar is shown on screen, and isShown also requires every ancestor to
		// be visible.
		return layoutGoods != null && layoutGoods.isShown();
	}

	/**
	 * Hides the bar and drops its click listener, so a tap cannot open an earlier goods.
	 */
	@Override
	public void reset() {
		if (Wormhole.check(-1422344518)){Wormhole.hook("474ee76c42b70ebb734656f11635dc5d");}
		setVisible(false);
		if (layoutGoods != null) {
			layoutGoods.setOnClickListener(null);
		}
	}

	@Override
	public void setVisible(boolean visible) {
		if (Wormhole.check(2093206813)){Wormhole.hook("37b7ef5523a42c7ca129fbfdb4e8ae91");}
		if (layoutGoods != null) {
			// GONE removes the bar from the layout instead of leaving blank space.
			layoutGoods.setVisibility(visible ? View.VISIBLE	: View.GONE);
		}
	}


	/**
	 * Shows the bar only for a goods with a positive id and a non-empty title, and hides it
	 * otherwise. Order state is set first, then the image, the price, the title or service, and
	 * finally the bar's click handler.
	 */
	public void setInfoData(final ChatGoodsVo chatGoodsVo, boolean isSameMetric){
		if (Wormhole.check(-539892470)){Wormhole.hook("7958b876cfa22b572f40c31d78ab040a");}
		if (chatGoodsVo != null && chatGoodsVo.getGoodsId() > 0 && layoutGoods != null
                && !StringUtils.isEmpty(chatGoodsVo.getGoodsTitle())) {
            boolean isNoPriceInfo = false;
            setOrderState(chatGoodsVo, isSameMetric);
            // The image URL is converted to the Config.LIST_INFO_IMAGE_WH size before Fresco loads
            // it.
            String imageUrl = ImageUtils.convertImageUrlSpecifiedSize(chatGoodsVo.getGoodsImageUrl(), Config.LIST_INFO_IMAGE_WH);
            ImageUtils.setImageUrlToFrescoView(sdvGoodsImage, imageUrl);
            sdvGoodsImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
					if (Wormhole.check(-673005330)){Wormhole.hook("bf50265aeaecb3775c810a094381f0b3");}
					jumpInfoDetail(v.getContext(), chatGoodsVo.getGoodsId(), chatGoodsVo.getMetric(), chatGoodsVo);
                }
            });

            // There are three price cases. A no-price goods without a no-price title hides both
            // price views and sets isNoPriceInfo, which later moves the title to the image top. A
            // no-price goods with such a title shows that title instead of a price. Any other
            // goods shows the formatted price.
            if (chatGoodsVo.isNoPrice()) {
                if (StringUtils.isEmpty(chatGoodsVo.getNoPriceTitle())) {
                    isNoPriceInfo = true;
                    tvGoodsPrice.setVisibility(View.INVISIBLE);
                    tvGoodsNoPrice.setVisibility(View.INVISIBLE);
                } else {
                    isNoPriceInfo = false;
                    tvGoodsPrice.setVisibility(View.INVISIBLE);
                    tvGoodsNoPrice.setVisibility(View.VISIBLE);
                    tvGoodsNoPrice.setText(chatGoodsVo.getNoPriceTitle());
                }
            } else {
                tvGoodsPrice.setVisibility(View.VISIBLE);
                tvGoodsNoPrice.setVisibility(View.INVISIBLE);
                Spanned spanned = PriceUtil.getPriceSpannedWithoutFormat(chatGoodsVo.getGoodsPrice());
                tvGoodsPrice.setText(spanned);
            }

            // Only the first service id is used. With no ids, query receives null.
            String[] serviceIds = null;
            if(chatGoodsVo.getServiceIds() != null && chatGoodsVo.getServiceIds().length > 0) {
                serviceIds = chatGoodsVo.getServiceIds();
            }
            String serviceId = null;
            if(serviceIds != null) {
                serviceId = serviceIds[0];
            }

            ServiceInfo si = ServicesUtil.getInstance().query(serviceId);
            // Without matching service info the plain goods title is shown. Otherwise the service
            // title and icon take its place and the title is made invisible.
            if (si == null) {

                tvGoodsTitle.setText(chatGoodsVo.getGoodsTitle());
                if (tvGoodsTitle.getLayoutParams() instanceof RelativeLayout.LayoutParams) {

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvGoodsTitle.getLayoutParams();

                    // With no price line, the title is aligned to the image top and centred
                    // vertically. Otherwise the alignment is removed and the title sits at the
                    // bottom. removeRule exists only from API 17, so older devices clear the rule
                    // by adding it with anchor 0.
                    if (isNoPriceInfo) {
                        layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.sdv_goods_image);
                        tvGoodsTitle.setGravity(Gravity.CENTER_VERTICAL);
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            layoutParams.removeRule(RelativeLayout.ALIGN_TOP);
                        } else {
                            layoutParams.addRule(RelativeLayout.ALIGN_TOP, 0);
                        }
                        tvGoodsTitle.setGravity(Gravity.BOTTOM);
                    }
                }

                tvGoodsTitle.setVisibility(View.VISIBLE);
                layoutService.setVisibility(View.INVISIBLE);
            } else {

                tvServiceTitle.setText(si.getTitle());
                ImageUtils.setImageUrlToFrescoView(sdvServiceIcon, si.getLittleIcon());

                tvGoodsTitle.setVisibility(View.INVISIBLE);
                layoutService.setVisibility(View.VISIBLE);
            }
			// A tap opens the order details when the VO has an order id and the goods detail page
			// otherwise. The order id is read from the VO at click time.
			layoutGoods.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (Wormhole.check(-1829237957)){Wormhole.hook("3701ec7ea60c6d5dd3b6d3ce34f9c25c");}
					if (view == null || !(view.getContext() instanceof Activity)) {
						return;
					}
					if (StringUtils.isNullOrEmpty(chatGoodsVo.getOrderId())) {
						jumpInfoDetail(view.getContext(), chatGoodsVo.getGoodsId(), chatGoodsVo.getMetric(), chatGoodsVo);
					} else {
						OrderDetailsFragment.JumpToOrderDetailPage((Activity)view.getContext(),chatGoodsVo.getOrderId());
					}
				}
			});
			
			setVisible(true);
		} else {
			setVisible(false);
		}
	}
}
