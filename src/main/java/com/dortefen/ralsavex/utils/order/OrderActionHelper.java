package com.dortefen.ralsavex.utils.order;

import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.dortefen.ralsavex.event.order.OrderDetailEvent2;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.vo.order.DetailBannerVo;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.webview.WebviewUtils;

import java.util.ArrayList;
import java.util.List;

import app.router.RouteHelper;

/**
 * Presenter of the order detail page: loads the order (OrderDetailEvent2), hands it to the page
 * through its OrderDetailCallback, and answers what the page shows: status texts, banner, red
 * package and the action buttons the server sends with the order.
 */
public class OrderActionHelper implements EventCallback {

    private final String orderId;
    private final RequestQueue requestQueue;
    private final BaseActivity activity;
    private final OrderDetailCallback callback;
    private final FragmentManager fragmentManager;

    /** The last loaded order; null until the first load answers. */
    public OrderDetailVo orderDetail;
    /** True while a pull-to-refresh load is running, so its answer also ends the refresh. */
    private boolean refreshing;
    /** Picture of the shareable red package of the loaded order; null when it has none. */
    private Uri redPackageUri;
    /** The buttons currently bound by setupButtons, in button order. */
    private final List<OrderDetailBtnVo> shownButtons = new ArrayList<>();

    public OrderActionHelper(String orderId, RequestQueue requestQueue, BaseActivity activity,
                             OrderDetailCallback callback, FragmentManager fragmentManager) {
        this.orderId = orderId;
        this.requestQueue = requestQueue;
        this.activity = activity;
        this.callback = callback;
        this.fragmentManager = fragmentManager;
    }

    /** First load of the order; the page shows its busy state until the answer. */
    public void start() {
        if (activity != null) {
            activity.setOnBusy(true);
        }
        refreshing = false;
        requestOrderDetail();
    }

    /** Loads the order again (pull to refresh). */
    public void refresh() {
        refreshing = true;
        requestOrderDetail();
    }

    private void requestOrderDetail() {
        if (TextUtils.isEmpty(orderId)) {
            // nothing to load: answer at once so the page leaves its busy or refresh state
            deliver(null);
            return;
        }
        OrderDetailEvent2 event = new OrderDetailEvent2();
        event.setOrderNo(orderId);
        event.setRequestQueue(requestQueue);
        event.setCallBack(this);
        EventManager.dispatchEvent(event);
    }

    @Override
    public void eventCallBack(RequestEvent event) {
    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {
        if (event instanceof OrderDetailEvent2) {
            deliver(((OrderDetailEvent2) event).getOrderDetail());
        }
    }

    private void deliver(OrderDetailVo detail) {
        if (detail != null) {
            orderDetail = detail;
            updateRedPackage();
        }
        if (callback != null) {
            // a failed load hands null on, and the page only ends its busy state
            callback.onOrderDetail(detail);
            if (refreshing) {
                callback.onRefresh();
            }
        }
        refreshing = false;
    }

    /** Binds an order already loaded elsewhere (a list row), as a load's answer would. */
    public void setOrder(OrderDetailVo vo) {
        orderDetail = vo;
        updateRedPackage();
    }

    public OrderDetailVo getOrderDetail() {
        return orderDetail;
    }

    public boolean isSellerSide() {
        return orderDetail != null && orderDetail.isSeller();
    }

    public String getStatusText() {
        return orderDetail == null ? null : orderDetail.getStatusDescription();
    }

    public boolean hasStatusText() {
        return !TextUtils.isEmpty(getStatusText());
    }

    public String getSubtitle() {
        return orderDetail == null ? null : orderDetail.getStatusInfo();
    }

    /** Takes the red package picture of the loaded order, when the order can share one. */
    public void updateRedPackage() {
        redPackageUri = null;
        if (orderDetail != null && orderDetail.canShareRedPackage() && !TextUtils.isEmpty(orderDetail.getPackPic())) {
            redPackageUri = Uri.parse(orderDetail.getPackPic());
        }
    }

    public Uri getRedPackageUri() {
        return redPackageUri;
    }

    /** Opens the red package page of the loaded order (its pack URL), when the order has one. */
    public void onRedPackageClick() {
        if (activity != null && orderDetail != null && orderDetail.canShareRedPackage()) {
            WebviewUtils.jumpToWebview(activity, orderDetail.getPackUrl(), null);
        }
    }

    /** Picture of the order's image banner; null when the order has none. */
    public String getBannerUrl() {
        DetailBannerVo banner = orderDetail == null ? null : orderDetail.getBannerInfo();
        if (banner == null || banner.imageBanner == null) {
            return null;
        }
        return banner.imageBanner.imgUrl;
    }

    /** Opens the page the image banner points to. */
    public void onBannerClick() {
        DetailBannerVo banner = orderDetail == null ? null : orderDetail.getBannerInfo();
        if (activity != null && banner != null && banner.imageBanner != null
                && !TextUtils.isEmpty(banner.imageBanner.jumpUrl)) {
            RouteHelper.parseRouteBusFromString(banner.imageBanner.jumpUrl).navigate(activity);
        }
    }

    /** The buyer still has to pay. */
    public boolean isPayGuideState() {
        return orderDetail != null && orderDetail.isBuyer() && orderDetail.isPaying();
    }

    /** The goods are on their way and the buyer is to confirm receipt. */
    public boolean isConfirmGuideState() {
        return orderDetail != null && orderDetail.isBuyer() && orderDetail.isSending();
    }

    /** The buyer's page shows the guide banners in the pay and confirm states. */
    public boolean needBannerStates() {
        return !isSellerSide() && (isPayGuideState() || isConfirmGuideState());
    }

    /**
     * Binds the server's buttons of the order: one button fills the first view, two fill the
     * second and third, three fill all. Returns false when the order brings no buttons, so the
     * page falls back to getButtonTextIds.
     */
    public boolean setupButtons(TextView first, TextView second, TextView third) {
        shownButtons.clear();
        List<OrderDetailBtnVo> buttons = orderDetail == null ? null : orderDetail.getOperationInfo();
        if (buttons != null) {
            for (OrderDetailBtnVo btn : buttons) {
                if (btn != null && !TextUtils.isEmpty(btn.getText())) {
                    shownButtons.add(btn);
                }
            }
        }
        if (shownButtons.isEmpty()) {
            return false;
        }
        TextView[] views;
        if (shownButtons.size() == 1) {
            views = new TextView[]{first, null, null};
            second.setVisibility(View.GONE);
            third.setVisibility(View.GONE);
        } else if (shownButtons.size() == 2) {
            views = new TextView[]{second, third, null};
            first.setVisibility(View.GONE);
        } else {
            views = new TextView[]{first, second, third};
        }
        for (int i = 0; i < views.length; i++) {
            if (views[i] == null) {
                continue;
            }
            final OrderDetailBtnVo btn = i < shownButtons.size() ? shownButtons.get(i) : null;
            if (btn == null) {
                views[i].setVisibility(View.GONE);
                continue;
            }
            views[i].setVisibility(View.VISIBLE);
            views[i].setText(btn.getText());
            views[i].setEnabled(btn.isEnable());
            views[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    perform(btn);
                }
            });
        }
        return true;
    }

    /** The order's buttons come with their texts from the server, so there are no local ones. */
    public Integer[] getButtonTextIds() {
        return new Integer[0];
    }

    public void onFirstButtonClick() {
        perform(shownButtonAt(0));
    }

    public void onSecondButtonClick() {
        perform(shownButtonAt(shownButtons.size() == 2 ? 0 : 1));
    }

    public void onThirdButtonClick() {
        perform(shownButtonAt(shownButtons.size() == 2 ? 1 : 2));
    }

    private OrderDetailBtnVo shownButtonAt(int index) {
        return index >= 0 && index < shownButtons.size() ? shownButtons.get(index) : null;
    }

    /** Opens the page the button points to; buttons without an address do nothing here. */
    private void perform(OrderDetailBtnVo btn) {
        if (btn == null || activity == null || !btn.isEnable() || TextUtils.isEmpty(btn.getUrl())) {
            return;
        }
        RouteHelper.parseRouteBusFromString(btn.getUrl()).navigate(activity);
    }

    /** Shows a freight tip that carries markup (e.g. a highlighted amount) as formatted text. */
    public static void formatFreightTip(TextView tipView) {
        if (tipView == null || tipView.getText() == null) {
            return;
        }
        String tip = tipView.getText().toString();
        if (tip.contains("<") && tip.contains(">")) {
            tipView.setText(Html.fromHtml(tip));
        }
    }
}
