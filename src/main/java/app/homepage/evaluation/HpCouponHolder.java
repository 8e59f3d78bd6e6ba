/*
 * Shows a shop's coupons as one homepage module. onPrepare starts a GET request for the shop uid,
 * and HpCouponLoadCaller stores the result in couponVo, sets hasCoupons and couponShown, and asks
 * for an adapter refresh. onBindViewHolder then builds up to three coupon cards.
 * onCreateViewHolder must run before any bind, because initView fills the view fields that binding
 * writes to. loadingFlag stops a second request from starting while one is in flight.
 */
package app.homepage.evaluation;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.homepage.HpUserCouponItemVo;
import com.dortefen.ralsavex.vo.homepage.HpUserCouponVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.netcontroller.entity.ReqMethod;

import transfer.ShopCouponQueryRequest;
import app.home.util.ScreenUtils;
import app.http.HttpRequestBuilder;
import app.router.RouteHelper;
import app.util.LegoUtils2;
import app.util.NetworkUtils;
import app.util.PriceFormatter;

public class HpCouponHolder extends HomePageInfoTab {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set in userTradeRequest and cleared by HpCouponLoadCaller when the request ends, whether it
     * succeeds, fails or errors.
     */
    public boolean loadingFlag = false;
    /**
     * 是否有优惠券
     */
    public boolean hasCoupons = false;

    /**
     * Set to true by HpCouponLoadCaller only when coupons arrive; onBindViewHolder draws nothing
     * until then.
     */
    public boolean couponShown = false;

    public HpUserCouponVo couponVo;

    /**
     * views.
     */
    public TextView titleView, receiveView;
    public LinearLayout couponContainer;
    public View holderView;

    /**
     * screen size.
     */
    public int screenWidth = 0;

    @Override
    public void onCreateState(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 16116, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // moduleType identifies this module in the IndexedVo events that HpCouponLoadCaller posts.
        moduleType = 7;
        screenWidth = NetworkUtils.getScreenWidth();
    }

    @Override
    public int getItemCount() {
        // The module takes one row when the last load found at least one coupon, and none
        // otherwise.
        return hasCoupons ? 1 : 0;
    }

    @Override
    public void onPrepare() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16118, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        Activity hostActivity = getHostActivity();
        // No request is sent while the host activity is missing or finishing.
        if (hostActivity == null || hostActivity.isFinishing()) {
            return;
        }

        // Called before the request is sent, so it does not depend on the request's outcome.
        notifyChildInitFinished(1);

        userTradeRequest();
    }

    @Override
    public void cancelRequests() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16117, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.cancelRequests();
    }

    @Override
    public void onBindViewHolder(View holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 16121, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        // couponShown is set only after a load that had coupons, and couponVo holds that load's
        // data, so both must be present before anything is drawn.
        if (couponShown && couponVo != null) {
            titleView.setText(TextUtils.isEmpty(couponVo.title) ? "优惠券" : couponVo.title);
            receiveView.setText(TextUtils.isEmpty(couponVo.subTitle) ? "点击领取" : couponVo.subTitle);
            // The receive URL in the tag is what CouponClickListener routes to.
            receiveView.setTag(couponVo.receiveUrl);

            int showCount = ListUtils.size(couponVo.couponList);
            // At most three cards are shown; for example, a list of five gives showCount 3.
            showCount = showCount > 3 ? 3 : showCount;

            // Coupon views are rebuilt on every bind so they always show the current coupons. A
            // count of 0 just clears the container.
            if (getHostActivity() != null) {
                couponContainer.removeAllViews();
                if (showCount != 0) {
                    // Each count has its own layout, and three cards use a smaller height and gap
                    // than one or two.
                    int layoutResId = showCount == 1 ? R.layout.b8m : (showCount == 2 ? R.layout.b8n : R.layout.b8o);
                    int couponHeight = ScreenUtils.dipToPx(showCount == 3 ? 60 : 80);
                    int couponSpace = ScreenUtils.dipToPx(showCount == 3 ? 6 : 8);
                    // The width left after 16 dp margins on both sides and the gaps between cards
                    // is split evenly; with screenWidth 1080 px at 3 px per dp and three cards,
                    // (1080 - 96 - 36) / 3 gives 316 px each.
                    final int couponWidth = (screenWidth - ScreenUtils.dipToPx(16) * 2 - couponSpace * (showCount - 1)) / showCount;

                    // start and end go to PriceFormatter.buildSpanned with the formatted discount;
                    // the three-card layout uses 8 and 19, the others 10 and 27.
                    int start = showCount == 3 ? 8 : 10;
                    int end = showCount == 3 ? 19 : 27;

                    LinearLayout.LayoutParams lps = null;
                    View couponView = null;
                    for (int i = 0; i < showCount; i++) {
                        // i stays below showCount, which is at most the list size, so get(i) is in
                        // range.
                        HpUserCouponItemVo itemVo = couponVo.couponList.get(i);
                        // A null entry is skipped but its index still counts; for [null, A, B],
                        // two cards are shown, and A is added first yet still gets a left margin
                        // because its index is 1.
                        if (itemVo == null) {
                            continue;
                        }
                        couponView = View.inflate(getHostActivity(), layoutResId, null);
                        View colorView = couponView.findViewById(R.id.fpp);
                        colorView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        TextView priceView = couponView.findViewById(R.id.fpr);

                        priceView.setText(PriceFormatter.buildSpanned(PriceFormatter.formatPrice(itemVo.discountAmount), start, end));

                        TextView desView = couponView.findViewById(R.id.fpm);
                        desView.setText(itemVo.couponDiscountDescription);

                        TextView limitView = couponView.findViewById(R.id.fpo);
                        limitView.setText(itemVo.useLimitDescription);


                        // Every card carries the same receive URL as the header, so any card click
                        // routes to the same place.
                        couponView.setTag(couponVo.receiveUrl);
                        couponView.setOnClickListener(new View.OnClickListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onClick(View v) {
                                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16125, new Class[]{View.class}, Void.TYPE).isSupported) {
                                    return;
                                }

                                /**
                                 *  埋点统计代码
                                 */
                                NBSActionInstrumentation.onClickEventEnter(v);
                                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                                // Unlike the header listener, a card click also sends a
                                // homepageCouponClick page trace before routing.
                                LegoUtils2.sendPageTrace("PAGEHOMEPAGE", "homepageCouponClick");

                                Object uriString = v.getTag();
                                if (uriString instanceof String) {
                                    RouteHelper.parseRouteBusFromString((String) uriString).jump(getHostActivity());
                                }

                                NBSActionInstrumentation.onClickEventExit();
                            }
                        });
                        lps = new LinearLayout.LayoutParams(couponWidth, couponHeight);
                        // Only cards after index 0 get a left margin, which separates each card
                        // from the one before it.
                        if (i != 0) {
                            lps.setMargins(couponSpace - 3, 0, 0, 0);
                        }
                        couponContainer.addView(couponView, lps);
                    }
                }
            }
        }
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 16119, new Class[]{ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Inflated against parent without being attached to it, and kept in holderView.
        holderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ko, parent, false);
        initView(holderView);
        return holderView;
    }

    private void initView(View holderView) {
        if (PatchProxy.proxy(new Object[]{holderView}, this, changeQuickRedirect, false, 16120, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        titleView = holderView.findViewById(R.id.fpv);
        receiveView = holderView.findViewById(R.id.fpt);
        receiveView.setOnClickListener(new CouponClickListener(this));
        couponContainer = holderView.findViewById(R.id.fpq);
    }

    /**
     * 优惠券信息请求
     */
    private void userTradeRequest() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16122, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // A request already in flight, or a missing homePageVo, stops a new request.
        if (loadingFlag || homePageVo == null) {
            return;
        }

        loadingFlag = true;

        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.method = ReqMethod.GET;
        ShopCouponQueryRequest request = builder.createDefiner(ShopCouponQueryRequest.class);
        // The shop uid is sent as a string built from homePageVo.getUid().
        String shopUid = "" + homePageVo.getUid();
        // 设置店铺 uid 参数
        PatchProxyResult result = PatchProxy.proxy(new Object[]{shopUid}, request, ShopCouponQueryRequest.changeQuickRedirect, false, 16442, new Class[]{String.class}, ShopCouponQueryRequest.class);
        // When a patch handles setting the parameter, the request it returns is used; otherwise
        // shopUid is added straight to the request's entity, and nothing is added if the entity is
        // null.
        if (result.isSupported) {
            request = (ShopCouponQueryRequest) result.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("shopUid", shopUid);
            }
        }
        // cancelCallback is passed along with HpCouponLoadCaller, which receives the outcome and
        // clears loadingFlag.
        request.send(
                cancelCallback,
                new HpCouponLoadCaller(this)
        );
    }
}
