/*
 * Hosts the order confirmation flow. Route parameters land in the annotated fields. onCreate may
 * upload a device fingerprint, parses the EXTEND JSON, attaches a placeholder layout and sends the
 * first confirm-order request. initOrderConfirmRequest shows loading, logs a trace, then builds a
 * ConfirmOrderRequest from the getters, the location cache and A/B flags. On success it picks a V4
 * or V2 fragment from the response and swaps it into the container the placeholder wraps; on
 * failure it shows a toast and an error state whose retry sends the request again. A PayExtVo
 * event without needConfirm finishes the page.
 */
package com.ralsavex.orderconfirm.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.ProductConfirmGoodsVo;
import com.dortefen.ralsavex.vo.order.confirm.ConfirmOrderVo;
import com.dortefen.ralsavex.webview.ability.app.jump.EnterOrderSafeAbility;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.device.fingerprint.DeviceFingerprintManager;
import com.ralsavex.module.device.fingerprint.model.ClientScene;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.orderconfirm.page.v2.OrderConfirmFragmentV2;
import com.ralsavex.orderconfirm.page.v4.OrderConfirmFragmentV4;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.event.PayExtVo;
import app.event.PageIntentModel;
import app.event2.EventProxy;
import app.order.confirm.request.ConfirmOrderRequest;
import app.apibridge.AbTestFlags;
import app.task.network.LocationCache;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.JsonUtils2;
import app.util.TextSpanUtils;
import app.order.detail.OrderMetricChecker;
import app.boot.plugins.DeviceFingerprintChecker;
import ui.placeholder.PlaceHolderAttacher;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.network.callback2.ScreenCaptureStateHelper;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import i.p0.m0.p.result.FingerprintRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 确认订单页面
 * 说明
 * 该页面作为订单确认页面的容器，起到连接作用，无论新老版本，参数都将经过该页面
 * 该页面通过判断接口返回的信息，构建对应版本的view，{@link OrderConfirmFragmentV4}
 * 或者{@link OrderConfirmFragmentV2}
 *
 * @see OrderConfirmFragmentV2
 * @see OrderConfirmFragmentV4
 */

@NBSInstrumented
@Route(action = "jump", pageType = "orderConfirmPage", tradeLine = "core")
@RouteParam
public class OrderConfirmActivity extends TempBaseActivity {

    /**
     * Patch redirect checked at the top of most methods through PatchProxy.proxy. When the proxy
     * result reports the call as supported, the method returns early, with the proxied value where
     * it has one, and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Raw JSON from the EXTEND route parameter. onCreate parses it into extend only when it is
     * non-empty.
     */
    @RouteParam(name = "EXTEND")
    public String extendJsonStr;

    /**
     * Item id sent with the request and with traces. onCreate sets it to null when SHOPPING_CART
     * is "1".
     */
    @RouteParam(name = "INFO_ID")
    private String infoId;

    @RouteParam(name = "addressId")
    private String mAddressId;

    /**
     * 安全版额外参数
     */
    @RouteParam(name = "EXTEND")
    private String mOrderRequestExtend;

    @RouteParam(name = "originOrderId")
    private String mOriginOrderId;
    /**
     * Only the exact value "1" counts as a cart order and clears infoId in onCreate. The string
     * itself is still sent unchanged in the request.
     */
    @RouteParam(name = "SHOPPING_CART")
    private String mShoppingCart;


    /**
     * Preferred coordinates passed through unchanged as preferLat and preferLon. They are separate
     * from the lat and lng the request takes from LocationCache.
     */
    @RouteParam(name = "lat")
    private String mPreferLat;
    @RouteParam(name = "lon")
    private String mPreferLon;

    /**
     * Starts as an empty string rather than null, unlike most of the other route fields.
     */
    @RouteParam(name = "TT")
    private String mTT = "";
    @RouteParam(name = "isNewBottomBar")
    private String mIsNewBottomBar;
    /**
     * Only "1" turns on refresh. initOrderConfirmRequest maps any other value, null included, to
     * "0".
     */
    @RouteParam(name = "isRefresh")
    private String isRefresh;

    @RouteParam(name = "reselectedItem")
    private String reselectItem;

    /**
     * Red packet ids from the route. They are sent as packIds on every request and, when
     * non-empty, copied into selectedRedPackIds and used to build productStr.
     */
    @RouteParam(name = "packIds")
    private String defaultRedPackIds;
    /**
     * Current red packet selection, which is not injected by the route. initOrderConfirmRequest
     * seeds it from defaultRedPackIds, and setSelectedRedPackIds can replace it.
     */
    private String selectedRedPackIds;

    @RouteParam(name = "SELLER_UID")
    private String mSellerUid;

    /**
     * When this is empty, onCreate sends a missing-metric trace, broadcasts the page path and
     * calls OrderMetricChecker.warnMissingMetric.
     */
    @RouteParam(name = "METRIC")
    private String mMetric;

    @RouteParam(name = "activityFrom")
    private String activityFrom;

    @RouteParam(name = "FROM_WHERE")
    private String mFromWhere;

    @RouteParam(name = "showRedTimeTips")
    private String showRedTimeTips;

    @RouteParam(name = "localDelivery")
    private String mLocalDelivery;

    @RouteParam(name = "INFOPAGE")
    private String mInfoPageType;

    /**
     * Parsed EXTEND payload, left null when the JSON string is empty. getStagingId and the request
     * builder check it for null before reading from it.
     */
    public @Nullable
    EnterOrderSafeAbility.Extend extend;

    /**
     * Starts as "0" and is exposed only through getNeedClose.
     */
    @RouteParam(name = "NEEDCLOSE")
    private String mNeedClose = "0";

    /**
     * Placeholder wrapped around container R.id.df8. It must be created in onCreate before
     * initOrderConfirmRequest runs, because onLoadStart, onLoadSuccess and onLoadFailed call it
     * without a null check.
     */
    private ZZPlaceholderLayout mLottiePlaceHolderLayout;

    /**
     * Fragment built from the last successful response. It stays null until then, so onBackPressed
     * falls back to default handling.
     */
    private BaseFragment fragment;

    /**
     * Sends a local broadcast carrying event code 4 and the item id. sendBroadcastSync runs the
     * matching receivers before it returns.
     */
    private void broadcastPagePath(String tradeInfoId) {
        if (PatchProxy.proxy(new Object[]{tradeInfoId}, this, changeQuickRedirect, false, 78787, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(AppHelper.appContext);
        Intent intent = new Intent();
        intent.setAction("com.ralsavex.broadcast.page_paths");
        intent.putExtra("PagePathsEvent", 4);
        intent.putExtra("PagePathsEventCode", tradeInfoId);
        lbm.sendBroadcastSync(intent);
    }

    /**
     * Sends a trace with the fixed keys from, infoId, metric and pageVersion "v4", plus extra
     * pairs read from kv as key, value, key, value. A pair is kept only when both parts are
     * non-blank, and a later key overwrites an earlier one, fixed keys included. With an odd count
     * the last key is skipped: for kv = {a, 1, b} the loop runs only for i = 0 and adds a=1.
     */
    private void createOrderLog(String pageType, String action, String... kv) {
        if (PatchProxy.proxy(new Object[]{pageType, action, kv}, this, changeQuickRedirect, false, 78790, new Class[]{String.class, String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("from", getFromWhere());
        params.put("infoId", getInfoId());
        params.put("metric", getMetric());
        params.put("pageVersion", "v4");

        if (kv != null && kv.length != 0) {
            for (int i = 0; i < kv.length - 1; ) {
                String k = kv[i];
                String v = kv[i + 1];
                if (!TextSpanUtils.isBlank(k) && !TextSpanUtils.isBlank(v)) {
                    params.put(k, v);
                }
                i = i + 2;
            }
        }
        LegoUtils2.sendTraceWithMap(pageType, action, params);
    }

    /**
     * Plain accessors that return the stored route fields unchanged, with no defaults applied.
     */
    public String getActivityFrom() {
        return activityFrom;
    }

    public String getAddressId() {
        return mAddressId;
    }

    public String getFromWhere() {
        return mFromWhere;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getInfoPageType() {
        return mInfoPageType;
    }

    public String getIsNewBottomBar() {
        return mIsNewBottomBar;
    }

    public String getIsRefresh() {
        return isRefresh;
    }

    public String getLocalDelivery() {
        return mLocalDelivery;
    }

    public String getMetric() {
        return mMetric;
    }

    public String getNeedClose() {
        return mNeedClose;
    }

    public String getOrderRequestExtend() {
        return mOrderRequestExtend;
    }

    public String getOriginOrderId() {
        return mOriginOrderId;
    }

    public String getPreferLat() {
        return mPreferLat;
    }

    public String getPreferLon() {
        return mPreferLon;
    }

    public String getReselectItem() {
        return reselectItem;
    }

    /**
     * Returns the current selection, not the route value. It is null until initOrderConfirmRequest
     * seeds it or setSelectedRedPackIds runs.
     */
    public String getSelectedRedPackIds() {
        return selectedRedPackIds;
    }

    public String getSellerUid() {
        return mSellerUid;
    }

    public String getShoppingCart() {
        return mShoppingCart;
    }

    public String getShowRedTimeTips() {
        return showRedTimeTips;
    }

    /**
     * Returns the staging id from extend, or an empty string when no EXTEND payload was parsed.
     */
    public String getStagingId() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78786, new Class[0], String.class);
        if (patchResult.isSupported) {
            return (String) patchResult.result;
        }
        return extend != null ? extend.getStagingId() : "";
    }

    /**
     * Private, and read only by initOrderConfirmRequest among the shown methods.
     */
    private String getDefaultRedPackIds() {
        return defaultRedPackIds;
    }

    public String getTT() {
        return mTT;
    }

    /**
     * Builds and sends the confirm-order request. It runs once from onCreate and again on each
     * placeholder retry, and it shows the loading state first so the placeholder covers the
     * container until a callback settles it.
     */
    public void initOrderConfirmRequest() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78778, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        onLoadStart();
        // Normalises the flag: "1" stays "1", and anything else, null included, becomes "0".
        String isRefresh = "1".equals(getIsRefresh()) ? "1" : "0";
        String packIds = getDefaultRedPackIds();
        String productStr = null;
        // When red packets are preset, builds a one-item product list for the current infoId with
        // quantity "1" and pay type "0" and sends its toString form as productStr. Without preset
        // packets, productStr stays null.
        if (!TextUtils.isEmpty(packIds)) {
            selectedRedPackIds = packIds;      // 进页面时初始化
            List<ProductConfirmGoodsVo> list = new ArrayList<>();
            ProductConfirmGoodsVo goodsVo = new ProductConfirmGoodsVo();
            goodsVo.setInfoId(getInfoId());
            goodsVo.setInfoNum("1");
            goodsVo.setPayType("0");
            list.add(goodsVo);
            productStr = list.toString();
        }
        // The cached location may be null, and the request then sends 0 for both lat and lng.
        LocationVo locationVo = LocationCache.getLocation();
        // Logged before sending. createOrderLog drops blank values, such as a null productStr or
        // an unset selection.
        createOrderLog(
                "pageNewCreateOrder",
                "beforeFirstConfirmOrderReq",
                "refreshType",
                isRefresh,
                "selectedItem",
                getReselectItem(),
                "productStr",
                productStr,
                "packIds",
                getSelectedRedPackIds()
        );
        // Every setter value comes from the route getters, the location cache, A/B flags or the
        // extend payload, so the fields must be set before this runs.
        ConfirmOrderRequest request = HttpRequestBuilder.create()
                .createEntity(ConfirmOrderRequest.class);
        request
                .setIsRefresh(isRefresh)
                .setInfoId(getInfoId())
                .setSellerUid(getSellerUid())
                .setShoppingCart(getShoppingCart())
                .setSupportCent("1")
                .setMetric(getMetric())
                .setPackIds(packIds)
                .setReselectedItem(getReselectItem())
                .setShowRedTimeTips(getShowRedTimeTips())
                .setProductStr(productStr)

                .setLat(locationVo == null ? 0 : locationVo.getLatitude())
                .setLng(locationVo == null ? 0 : locationVo.getLongitude())

                .setExtend(getOrderRequestExtend())
                .setOriginOrderId(getOriginOrderId())
                .setShowBmCouponStatus(null)
                .setShowBmCoupon(AbTestFlags.getB2cConfirmAddBaomaiAb())
                .setConfirmOrderAb(AbTestFlags.getConfirmOrderAb())
                .setContinentAb("2")
                .setInsuranceApiVersion().setWhetherShowPosteriorQcStyle(extend != null ? extend.getWhetherShowPosteriorQcStyle() : null)
                .setCaptureState(ScreenCaptureStateHelper.getScreenCaptureStateText(AppHelper.appContext))
                .setAddressId(mAddressId)
                .setPreferLat(getPreferLat())
                .setPreferLon(getPreferLon())
                .setLocalDelivery(getLocalDelivery())
                .send(getCancellable(), new IReqWithEntityCaller<ConfirmOrderVo>() {
                    // Transport-level errors show a fixed network error message.
                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 78797, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        onLoadFailed("网络错误");
                    }

                    // Uses the server's response message when there is a response, and a fixed
                    // server error text when the response is null.
                    @Override
                    public void onFail(HttpResponse2 response, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 78796, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        onLoadFailed(response == null ? "服务端错误" : response.respMsg);
                    }

                    // A non-null result clears the placeholder, and isNewConfirmWithContinent then
                    // chooses V4 over V2. Either fragment gets the result as its initial data
                    // before being stored in the activity field. A null result is treated as a
                    // server failure.
                    @Override
                    public void onSuccess(ConfirmOrderVo result, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{result, requestTask}, this, changeQuickRedirect, false, 78798, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (PatchProxy.proxy(new Object[]{result, requestTask}, this, changeQuickRedirect, false, 78795, new Class[]{ConfirmOrderVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (result != null) {
                            onLoadSuccess();
                            if (result.isNewConfirmWithContinent()) {
                                final OrderConfirmFragmentV4 fragment = new OrderConfirmFragmentV4();
                                fragment.setInitConfirmOrderVo(result);
                                OrderConfirmActivity.this.fragment = fragment;
                            } else {
                                OrderConfirmFragmentV2 fragment = new OrderConfirmFragmentV2();
                                fragment.setInitConfirmOrderVo(result);
                                OrderConfirmActivity.this.fragment = fragment;
                            }
                            // The block-local fragment variables are out of scope here, so this
                            // passes the activity field that either branch has just assigned.
                            replaceFragment(fragment);
                        } else {
                            onLoadFailed("服务端异常");
                        }
                    }

                });
    }

    /**
     * Shows the message as a toast only when it is non-blank, then always switches the placeholder
     * to its error state, whose retry callback sends the request again.
     */
    private void onLoadFailed(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 78781, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextSpanUtils.notBlank(msg)) {
            Toaster.makeWithStyle(msg, ToastStyle.DEFAULT).isShowing();
        }
        mLottiePlaceHolderLayout.showErrorMessage(msg);
    }

    private void onLoadStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78779, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mLottiePlaceHolderLayout.showLoading();
    }

    private void onLoadSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78780, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mLottiePlaceHolderLayout.showSuccess();
    }

    /**
     * On ACTION_DOWN outside the focused EditText, this closes the keyboard and still passes the
     * event to super so the tapped view gets it, but always returns true. Every other event
     * returns super's result.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 78788, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (patchResult.isSupported) {
            return ((Boolean) patchResult.result);
        }
        NBSGestureInstrument.dispatchTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                UtilExport.KEY_BOARD.closeKeyboard(v);
                super.dispatchTouchEvent(ev);
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 针对EditText，给一个边界判断
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 78789, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (patchResult.isSupported) {
            return ((Boolean) patchResult.result);
        }
        // Compares the event's getX and getY with the view's window position plus its size, using
        // strict bounds. With left 100 and width 200, only x strictly between 100 and 300 counts
        // as inside and keeps the keyboard open, and y is checked the same way.
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                v.setFocusable(false);
                v.setFocusableInTouchMode(true);
                return true;
            }
        }
        // A null view or any view that is not an EditText returns false, so only a focused
        // EditText can trigger hiding.
        return false;
    }

    /**
     * Forwards every activity result through EventProxy as a PageIntentModel, with requestCode in
     * page and resultCode in total, so event subscribers receive results this activity gets.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 78791, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        PageIntentModel event = new PageIntentModel();
        event.page = requestCode;
        event.total = resultCode;
        event.intent = data;
        EventProxy.postEvent(event);
    }

    /**
     * The current fragment may consume the back press. Default handling runs only when no fragment
     * exists yet or the fragment returns false.
     */
    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78783, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (fragment == null || !fragment.onBackPressedDispatch()) {
            super.onBackPressed();
        }
    }

    /**
     * The layout must be set before findViewById locates the container, and the placeholder must
     * exist before initOrderConfirmRequest calls onLoadStart.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 78777, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        DeviceFingerprintChecker checker = DeviceFingerprintChecker.INSTANCE;
        ClientScene clientScene = ClientScene.ORDER;
        // When the ORDER scene requires it, collects and uploads a fingerprint request keyed by
        // the current time in milliseconds and the logged-in uid. The callback is null, so the
        // outcome is not observed here.
        if (checker.isFingerprintRequired(clientScene)) {
            DeviceFingerprintManager fpManager = DeviceFingerprintManager.INSTANCE;
            FingerprintRequest request = FingerprintRequest.create(
                    clientScene,
                    String.valueOf(System.currentTimeMillis()),
                    LoginInfo.getInstance().getUid()
            );
            fpManager.collectAndUpload(request, null);
        }
        setContentView(R.layout.b9);
        // Registers for events such as PayExtVo, and onDestroy unregisters again.
        EventProxy.register2(this);

        if (TextUtils.isEmpty(mMetric)) {
            String tradeInfoId = getInfoId();
            LegoUtils2.sendTraceWith2Params(
                    "pageNewCreateOrder",
                    "orderConfirmNoMetric",
                    "infoId",
                    tradeInfoId,
                    "version",
                    "v2"
            );
            broadcastPagePath(tradeInfoId);
            OrderMetricChecker.warnMissingMetric();
        }

        if (!TextUtils.isEmpty(extendJsonStr)) {
            extend = JsonUtils2.fromJson2(extendJsonStr, EnterOrderSafeAbility.Extend.class);
        }

        // Cart orders drop the single item id before the first request, so the request and traces
        // carry a null infoId.
        if ("1".equals(mShoppingCart)) {
            infoId = null;
        }

        mLottiePlaceHolderLayout = new ZZPlaceholderLayout(this);
        // The placeholder wraps the same container that replaceFragment later fills. Its retry
        // callback sends the request again.
        PlaceHolderAttacher.attachToView(findViewById(R.id.df8), mLottiePlaceHolderLayout, new PlaceHolderCallback() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 78794, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                initOrderConfirmRequest();
            }
        });
        initOrderConfirmRequest();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Unregisters from EventProxy after super.onDestroy, pairing the register2 call in onCreate.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78784, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        EventProxy.unregister2(this);
    }

    /**
     * Receives posted PayExtVo events. The page stays open while payment still needs confirmation
     * and finishes otherwise.
     */
    public void onEvent(PayExtVo payExtVo) {
        if (PatchProxy.proxy(new Object[]{payExtVo}, this, changeQuickRedirect, false, 78782, new Class[]{PayExtVo.class}, Void.TYPE).isSupported) {
            return;
        }
        //需要确认支付
        if (payExtVo.needConfirm) {
            return;
        }
        finish();
    }

    /**
     * Replaces whatever occupies R.id.df8 and commits while allowing state loss. The swap
     * therefore does not throw if the response arrives after the activity saved its state, though
     * the change may be lost on restore.
     */
    public void replaceFragment(BaseFragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 78785, new Class[]{BaseFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.df8, fragment).commitAllowingStateLoss();
    }

    /**
     * Overrides the selection seeded from the route ids. A later initOrderConfirmRequest with
     * non-empty route ids resets it.
     */
    public void setSelectedRedPackIds(String selectedRedPackIds) {
        this.selectedRedPackIds = selectedRedPackIds;
    }

    /**
     * Records the key code for instrumentation, then uses normal key handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 78774, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (patchResult.isSupported) {
            return ((Boolean) patchResult.result);
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * onRestart, onResume and onStart wrap the super call in begin and end instrumentation
     * markers.
     */
    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78776, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78775, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78773, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Marks the stop for instrumentation before calling super, with no end marker.
     */
    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78772, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
