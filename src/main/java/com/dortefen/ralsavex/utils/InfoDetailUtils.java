/*
 * Helpers for the goods detail screens. They turn user actions (like, collect, delete, buy, edit,
 * view order) into request events posted through EventProxy, open other screens, format counts and
 * fade views in and out. Request methods attach the caller's RequestQueue and IEventCallBack to
 * the event, so each result arrives through that callback rather than as a return value. Most
 * actions first return silently when the fragment is null, when its hasCancelCallback() is true,
 * or when the activity is null. Every analytics call ends in the private trace, which adds the
 * metric, A/B test and page fields before handing off to LegoUtils.
 */
package com.dortefen.ralsavex.utils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.UserOrderInfoActivity;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.goodsdetail.AddLoveInfoEvent;
import com.dortefen.ralsavex.event.goodsdetail.CheckWhosOrderEvent;
import com.dortefen.ralsavex.event.goodsdetail.DelLoveInfoEvent;
import com.dortefen.ralsavex.event.goodsdetail.LikeInfoEvent;
import com.dortefen.ralsavex.event.myself.GoodsOnSellingDeleteEvent;
import com.dortefen.ralsavex.event.publish.FinishSuccessActivityEvent;
import com.dortefen.ralsavex.fragment.OrderConfirmFragment;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.PayExtDataVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.dortefen.ralsavex.vo.info.IInfoDetail;
import app.router.RouteHelper;

import java.util.HashMap;
import java.util.Map;

public class InfoDetailUtils {
    /**
     * Created eagerly and returned by getInstance(). The instance methods keep no fields of their
     * own, so one object serves every caller.
     */
    static InfoDetailUtils sInstance = new InfoDetailUtils();
    /**
     * 普通新品
     */
    public static final int PAGE_TYPE_NORMAL_NEW = 1;
    /**
     * 有品优选
     */
    public static final int PAGE_TYPE_YOUPIN = 2;
    /**
     * 众筹
     */
    public static final int PAGE_TYPE_CROWD_FUND = 3;
    /**
     * 普通二手
     */
    public static final int PAGE_TYPE_NORMAL_OLD = 4;
    /**
     * 拍卖
     */
    public static final int PAGE_TYPE_AUCTION = 5;
    /**
     * 孕婴页
     */
    public static final int PAGE_TYPE_BABY = 6;
    /**
     * 倒计时拍卖页
     */
    public static final int PAGE_TYPE_COUNT_DOWN = 7;

    public static InfoDetailUtils getInstance() {
        return sInstance;
    }

    /**
     * True when the detail A/B value is "1". Because getAbtValue() falls back to "1", an unset
     * experiment counts as the new version.
     */
    public static boolean isNewVersion() {
        return StringUtils.isEqual(getAbtValue(), "1");
    }

    public static boolean isNewVersion(String abtValue) {
        return StringUtils.isEqual(abtValue, "1");
    }

    /**
     * Returns the detail experiment value, or "1" when none is set, so callers never get null.
     */
    public static String getAbtValue() {
        String abtValue = ABTestUtils.getInstance().getAbtV("detail");
        return abtValue == null ? "1" : abtValue;
    }

    /**
     * Does the same lookup as getAbtValue() but maps an unset value to "-1", so a missing value
     * can be told apart from a real "1".
     */
    public static String getAbtRawValue() {
        String abtValue = ABTestUtils.getInstance().getAbtV("detail");
        return abtValue == null ? "-1" : abtValue;
    }

    /**
     * Shared request builder for both delete paths. It posts a GoodsOnSellingDeleteEvent, passes
     * identity through unchanged, and delivers the outcome to callBack.
     */
    private void deleteGoods(long infoId, int identity, RequestQueue requestQueue, IEventCallBack callBack) {
        GoodsOnSellingDeleteEvent deleteEvent = new GoodsOnSellingDeleteEvent();
        deleteEvent.setRequestQueue(requestQueue);
        deleteEvent.setCallBack(callBack);
        deleteEvent.setInfoId(infoId);
        deleteEvent.setIdentity(identity);
        EventProxy.postEventToModule(deleteEvent);
    }

    /**
     * Deletes with the fixed identity 2 and shows no menu. Nothing is sent when the fragment is
     * gone or its callbacks are cancelled.
     */
    public void fullyDeleteGoods(long infoId, BaseFragment fragment, IEventCallBack callBack) {
        if (fragment == null || fragment.hasCancelCallback()) {
            return;
        }
        deleteGoods(infoId, 2, fragment.getRequestQueue(), callBack);
    }

    /**
     * deleteMenuStrList and deleteMenuIdentityList are parallel arrays: the label at index i sends
     * the identity at index i. The menu listener captures fragment and callBack, so the request
     * uses the fragment's request queue at the moment the user picks.
     */
    public void showDeleteMenu(final long infoId, String[] deleteMenuStrList, final int[] deleteMenuIdentityList, BaseFragment fragment, IEventCallBack callBack) {
        if (fragment == null || fragment.hasCancelCallback()) {
            return;
        }
        MenuFactory.showBottomSingleSelectMenu(fragment.getFragmentManager(), deleteMenuStrList, new MenuModuleCallBack() {
            @Override
            public void callback(MenuCallbackEntity callbackEntity) {
                int position = callbackEntity.getPosition();
                // Integer.MIN_VALUE marks a position outside the identity array, such as -1, or
                // position 3 when there are only two identities. Such picks send no request.
                int identity = position < 0 || position >= deleteMenuIdentityList.length ? Integer.MIN_VALUE : deleteMenuIdentityList[position];
                if (identity != Integer.MIN_VALUE) {
                    deleteGoods(infoId, identity, fragment.getRequestQueue(), callBack);
                }
            }

            @Override
            public void callback(MenuCallbackEntity menuCallbackEntity, int i) {

            }
        });
    }

    /**
     * 喜欢操作
     */
    public void likeInfo(GoodsDetailVo goodsDetailVo, IEventCallBack callBack, GoodsDetailActivityRestructure activity) {
        if (goodsDetailVo == null || activity == null) {
            return;
        }
        // Only adding a like is traced; taking one back sends no trace.
        if (!goodsDetailVo.isCollected()) {
            trace(activity, "pageGoodsDetail", "likeClicked", "type", String.valueOf(getPageType(goodsDetailVo)), "specialStatus", String.valueOf(goodsDetailVo.getScheduleStatus()));
        }
        String infoId = String.valueOf(goodsDetailVo.getInfoId());

        LikeInfoEvent likeInfoEvent = new LikeInfoEvent();
        likeInfoEvent.setRequestQueue(activity.getRequestQueue());
        likeInfoEvent.setCallBack(callBack);
        Map<String, String> parms = new HashMap<>();
        parms.put("infoid", infoId);
        // The request type comes from the state before the toggle: "0" removes an existing like
        // and "1" adds one.
        parms.put("type", goodsDetailVo.isCollected() ? "0" : "1");
        likeInfoEvent.setParams(parms);
        EventProxy.postEventToModule(likeInfoEvent);

        // 界面喜欢状态刷新
        goodsDetailVo.setIsCollected(!goodsDetailVo.isCollected());
        // The toggle and count change happen right after posting, without waiting for the
        // callback. Example: not collected with count 5 sends type "1", then the item becomes
        // collected with count 6.
        long likeCnt = goodsDetailVo.getCollectCount();
        goodsDetailVo.setCollectCount(goodsDetailVo.isCollected() ? likeCnt + 1 : likeCnt - 1);
    }


    /**
     * Whether uid is the logged-in user's. An empty uid never is, nor is anything while nobody is
     * logged in (uid "0").
     */
    public static boolean isMyInfo(String uid) {
        String myUid = LoginInfo.getInstance().getUid();
        return uid != null && !uid.isEmpty() && !"0".equals(myUid) && uid.equals(myUid);
    }

    /** Whether the item (a GoodsDetailVo among others) was published by the logged-in user. */
    public static boolean isMyInfo(IInfoDetail infoDetail) {
        return infoDetail != null && isMyInfo(String.valueOf(infoDetail.getUid()));
    }

    /**
     * 判断当前商品是否已售出或下架
     *
     * @return true 已售出 or 已下架
     */
    public static boolean hasSoldOrOffShelve(GoodsDetailVo goodsDetailVo) {
        // Own items are never reported as sold or off the shelf. For other items, statuses 3
        // through 7 count, which is the same set isSelling treats as not selling.
        return !isMyInfo(goodsDetailVo) &&
                (goodsDetailVo.getStatus() == 3
                        || goodsDetailVo.getStatus() == 4
                        || goodsDetailVo.getStatus() == 5
                        || goodsDetailVo.getStatus() == 6
                        || goodsDetailVo.getStatus() == 7
                );
    }

    /**
     * 收藏操作
     *
     * @param goodsDetailVo
     * @param callBack
     * @param activity
     */
    public void collectInfo(GoodsDetailVo goodsDetailVo, IEventCallBack callBack, GoodsDetailActivityRestructure activity) {
        if (goodsDetailVo == null || activity == null) {
            return;
        }
        String infoId = String.valueOf(goodsDetailVo.getInfoId());
        String uid = LoginInfo.getInstance().getUid();
        // In both branches this overload updates isCollected and the collect count before it
        // builds the request. It then posts the add or remove love event with infoId and reqUid.
        if (goodsDetailVo.isCollected()) { // 取消喜欢
            goodsDetailVo.setIsCollected(false);
            goodsDetailVo.setCollectCount(goodsDetailVo.getCollectCount() - 1);
            DelLoveInfoEvent delLoveInfoEvent = new DelLoveInfoEvent();
            delLoveInfoEvent.setRequestQueue(activity.getRequestQueue());
            delLoveInfoEvent.setCallBack(callBack);
            Map<String, String> parmsDel = new HashMap<>();
            parmsDel.put("infoId", infoId);
            parmsDel.put("reqUid", uid);
            delLoveInfoEvent.setParams(parmsDel);
            EventProxy.postEventToModule(delLoveInfoEvent);

        } else { // 添加喜欢
            trace(activity, "PAGEDETAIL", "COLLECTCLICK", "specialStatus", String.valueOf(goodsDetailVo.getScheduleStatus()));
            goodsDetailVo.setIsCollected(true);
            goodsDetailVo.setCollectCount(goodsDetailVo.getCollectCount() + 1);
            AddLoveInfoEvent addLoveInfoEvent = new AddLoveInfoEvent();
            addLoveInfoEvent.setRequestQueue(activity.getRequestQueue());
            addLoveInfoEvent.setCallBack(callBack);
            // isoverflow is set on the event and then read back into the params, so the event
            // field and the sent value are both 0.
            addLoveInfoEvent.setIsoverflow(0);
            Map<String, String> parms = new HashMap<>();
            parms.put("infoId", infoId);
            parms.put("reqUid", uid);
            parms.put("isoverflow", String.valueOf(addLoveInfoEvent.getIsoverflow()));
            addLoveInfoEvent.setParams(parms);
            EventProxy.postEventToModule(addLoveInfoEvent);
        }
    }

    /**
     * 收藏操作
     *
     * @param iInfoDetail
     * @param callBack
     * @param activity
     */
    public void collectInfo(IInfoDetail iInfoDetail, IEventCallBack callBack, GoodsDetailActivityRestructure activity, boolean fromBottom) {
        // Sends the same requests as the GoodsDetailVo overload but leaves iInfoDetail untouched:
        // isCollected and the collect count are not changed here.
        if (iInfoDetail == null || activity == null) {
            return;
        }
        String infoId = String.valueOf(iInfoDetail.getInfoId());
        String uid = LoginInfo.getInstance().getUid();
        if (iInfoDetail.isCollected()) { // 取消喜欢
            DelLoveInfoEvent delLoveInfoEvent = new DelLoveInfoEvent();
            delLoveInfoEvent.setRequestQueue(activity.getRequestQueue());
            delLoveInfoEvent.setCallBack(callBack);
            Map<String, String> parmsDel = new HashMap<>();
            parmsDel.put("infoId", infoId);
            parmsDel.put("reqUid", uid);
            delLoveInfoEvent.setParams(parmsDel);
            EventProxy.postEventToModule(delLoveInfoEvent);
        } else { // 添加喜欢
            // fromBottom only chooses which trace is sent; the request is the same either way.
            if (fromBottom) {
                trace(activity, "pageGoodsDetail", "bottomCollectClick", "toolBar", "1");
            } else {
                trace(activity, "PAGEDETAIL", "COLLECTCLICK");
            }

            AddLoveInfoEvent addLoveInfoEvent = new AddLoveInfoEvent();
            addLoveInfoEvent.setRequestQueue(activity.getRequestQueue());
            addLoveInfoEvent.setCallBack(callBack);
            addLoveInfoEvent.setIsoverflow(0);
            Map<String, String> parms = new HashMap<>();
            parms.put("infoId", infoId);
            parms.put("reqUid", uid);
            parms.put("isoverflow", String.valueOf(addLoveInfoEvent.getIsoverflow()));
            addLoveInfoEvent.setParams(parms);
            EventProxy.postEventToModule(addLoveInfoEvent);
        }
    }

    /**
     * Opens the publish page with infoId through the router, then posts FinishSuccessActivityEvent
     * and finishes the host activity. Navigation runs first because it uses the activity that
     * finish() then closes.
     */
    public void edit(String infoId, String cateId, BaseFragment fragment) {
        if (fragment == null || fragment.hasCancelCallback()) {
            return;
        }
        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("publish").setAction("jump").putString("infoId", infoId).navigate(fragment.getActivity());
        EventProxy.post(new FinishSuccessActivityEvent());
        fragment.getActivity().finish();
    }

    /**
     * Returns false and sends nothing unless detailVo has a positive infoId and both callBack and
     * activity are present. A true result only means the CheckWhosOrderEvent was posted; the
     * answer comes to callBack.
     */
    public boolean gotoBuy(GoodsDetailVo detailVo, IEventCallBack callBack, GoodsDetailActivityRestructure activity) {
        if (detailVo == null || detailVo.getInfoId() <= 0 || callBack == null || activity == null) {
            return false;
        }

        // from and metric are read from the activity. Because "metric" is passed in params, the
        // private trace does not add its own metric pair.
        trace(activity, "PAGEDETAIL", "DETAILBUY", "from", activity.from, "metric", activity.metric,
                "v0", String.valueOf(getPageType(detailVo)), "specialStatus", String.valueOf(detailVo.getScheduleStatus()));

        CheckWhosOrderEvent event = new CheckWhosOrderEvent();
        event.setRequestQueue(activity.getRequestQueue());
        event.setCallBack(callBack);
        HashMap<String, String> map = new HashMap<>();
        map.put("infoId", String.valueOf(detailVo.getInfoId()));
        event.setParams(map);
        EventProxy.postEventToModule(event);
        return true;
    }


    /**
     * Same as the GoodsDetailVo overload, except that the trace carries no specialStatus.
     */
    public boolean gotoBuy(IInfoDetail detailVo, IEventCallBack callBack, GoodsDetailActivityRestructure activity) {
        if (detailVo == null || detailVo.getInfoId() <= 0 || callBack == null || activity == null) {
            return false;
        }

        trace(activity, "PAGEDETAIL", "DETAILBUY", "from", activity.from, "metric", activity.metric,
                "v0", String.valueOf(getPageType(detailVo)));

        CheckWhosOrderEvent event = new CheckWhosOrderEvent();
        event.setRequestQueue(activity.getRequestQueue());
        event.setCallBack(callBack);
        HashMap<String, String> map = new HashMap<>();
        map.put("infoId", String.valueOf(detailVo.getInfoId()));
        event.setParams(map);
        EventProxy.postEventToModule(event);
        return true;
    }

    /**
     * 跳转到订单确认页面
     *
     * @param extData
     * @param activity
     */
    public void gotoOrderConfirm(String extData, GoodsDetailActivityRestructure activity) {
        // Needs a non-empty extData. The info id, from, metric and page type are all read from the
        // activity's current fields.
        if (StringUtils.isEmpty(extData) || activity == null) {
            return;
        }
        OrderConfirmFragment.startWithInfo(
                activity,
                activity.infoId, activity.from, activity.metric,
                extData, activity.getPageType()
        );
    }

    public void gotoOrderDetail(String orderId, BaseFragment fragment) {
        if (fragment == null || fragment.hasCancelCallback()) {
            return;
        }
        // An empty order id shows the not-a-buyer alert instead of opening the order page.
        if (StringUtils.isEmpty(orderId)) {
            Crouton.makeText("您不是买家哦", Style.ALERT).show();
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), UserOrderInfoActivity.class);
        intent.putExtra("KEY_FOR_ORDER_ID", orderId);
        fragment.startActivity(intent);
    }

    /**
     * 计算出售或者求购的收藏数
     * @param count
     *
     * @return
     */
    public String getInfoCollectedCount(long count) {
        // Counts of zero or below give an empty string. Counts from 1 to 99 print as digits, so 42
        // gives "42", and 100 or more give the beyond_count_limit string.
        if (count <= 0) {
            return "";
        }
        if (count < 100) {
            return String.valueOf(count);
        } else {
            return AppUtils.getString(R.string.beyond_count_limit);
        }
    }

    /**
     * 计算出售或者求购的喜欢数
     * @param count
     *
     * @return
     */
    public String getInfoLikedCount(long count) {
        // Uses the same thresholds as getInfoCollectedCount: 0 gives "", 99 gives "99" and 100
        // gives the limit string.
        if (count <= 0) {
            return "";
        }
        if (count < 100) {
            return String.valueOf(count);
        } else {
            return AppUtils.getString(R.string.beyond_count_limit);
        }
    }

    /**
     * Returns "" unless the fragment is attached to a GoodsDetailActivityRestructure; in that case
     * it returns that activity's from value.
     */
    public static String getFrom(BaseFragment fragment) {
        String from = "";
        if (fragment != null && fragment.getActivity() != null) {
            if (fragment.getActivity() instanceof GoodsDetailActivityRestructure) {
                from = ((GoodsDetailActivityRestructure) fragment.getActivity()).getFrom();
            }
        }
        return from;
    }

    public static void trace(BaseFragment fragment, String pageType, String action, String... params) {
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        // Events from fragments hosted by any other activity are dropped silently, because the
        // context fields are read from this activity type.
        if (fragment.getActivity() instanceof GoodsDetailActivityRestructure) {
            trace((GoodsDetailActivityRestructure) fragment.getActivity(), pageType, action, params);
        }
    }

    public static void trace(GoodsDetailActivityRestructure activity, String pageType, String action, String... params) {
        if (activity != null) {
            // Gathers the shared context for the event: the A/B value, metric, cateId, page type,
            // and "1" or "0" for whether the page has video.
            trace(activity.getABTestValue(), pageType, action, activity.metric, activity.cateId, activity.getPageType(), activity.hasVideo() ? "1" : "0", params);
        }
    }

    /**
     * Builds the flat key/value array sent to LegoUtils: an optional metric pair, then four fixed
     * pairs, then the caller's params in their given order.
     */
    private static void trace(String abtv, String pageType, String action, String metric, String cateId, String pageTypeValue, String video, String... params) {
        boolean hasMetric = false;
        int extraParamSize = 0;
        if (null != params) {
            extraParamSize = params.length;
            // The scan matches "metric" at any index, whether it is a key or a value, and stops at
            // the first match.
            for (String p : params) {
                if (!hasMetric && "metric".equals(p)) {
                    hasMetric = true;
                    break;
                }
            }
        }

        // startIndex leaves room for the metric pair when the caller did not supply one. Example:
        // params {"type","1"} without "metric" gives size 8 + 2 + 2 = 12, holding metric, its
        // value, abtk, detail, abtv, its value, pageType, its value, video, the flag, type and 1.
        int startIndex = hasMetric ? 0 : 2;
        String[] fullParams = new String[8 + extraParamSize + startIndex];
        if (!hasMetric) {
            fullParams[0] = "metric";
            fullParams[1] = metric;
        }
        fullParams[startIndex] = "abtk";
        fullParams[startIndex + 1] = "detail";
        fullParams[startIndex + 2] = "abtv";
        fullParams[startIndex + 3] = abtv;
        fullParams[startIndex + 4] = "pageType";
        // A null page type becomes "" here; the other values are passed as given.
        fullParams[startIndex + 5] = pageTypeValue == null ? "" : pageTypeValue;
        fullParams[startIndex + 6] = "video";
        fullParams[startIndex + 7] = video;

        // i counts from 8 and j from the first free output slot, so params[i - 8] lands right
        // after the fixed block whatever startIndex is.
        for (int i = 8, j = startIndex + 8; i < 8 + extraParamSize; i++, j++) {
            fullParams[j] = params[i - 8];
        }

        LegoUtils.traceWithCateId(cateId, pageType, action, fullParams);
    }

    /**
     * A null item maps to 0, which none of the PAGE_TYPE constants use; otherwise the type string
     * is parsed.
     */
    public static int getPageType(IInfoDetail iInfoDetail) {
        return iInfoDetail == null ? 0 : ParseUtils.parseInt(iInfoDetail.getType());
    }

    public static boolean isSelling(IInfoDetail iInfoDetail) {
        // Statuses 3 to 7 mean the item is not selling; every other value, including unknown ones,
        // counts as selling. The argument must not be null.
        switch (iInfoDetail.getStatus()) {
            case 3: // 交易中
            case 4: // 已下架
            case 5: // 已售出
            case 6: // 已卖家取消
            case 7: // 卖家取消混合状态, 临时添加
                return false;
        }
        return true;
    }

    /**
     * 查看订单
     * 微信下单回调
     */
    public void viewOrder(BaseFragment fragment, PayExtDataVo payExtDataVo) {
        // Opens the order page after a payment result, passing the order id, a FROM_WHERE marker
        // and the whole PayExtDataVo as a Serializable extra.
        if (fragment == null || fragment.hasCancelCallback() || payExtDataVo == null) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), UserOrderInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_FOR_ORDER_ID", payExtDataVo.getOrderId());
        bundle.putString("FROM_WHERE", "FROM_WEIXI_PAY_RESULT");
        bundle.putSerializable("PAY_EXT_DATA", payExtDataVo);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }

    /**
     * Fades v in or out over 400 ms, and returns early when the view is already heading to the
     * requested state. A running ZZAlphaAnimation is judged by its toAlpha. Any other running
     * animation makes the call do nothing, so that animation is not replaced.
     */
    public void setVisibility(final View v, boolean visible) {
        if (v != null) {
            int finalVisibility;
            if (v.getAnimation() != null) {
                if (!(v.getAnimation() instanceof ZZAlphaAnimation)) {
                    return;
                }
                ZZAlphaAnimation oldAnimation = (ZZAlphaAnimation) v.getAnimation();
                // Example: a fade-out that is still running has toAlpha 0, so a second hide call
                // returns here, while a show call goes on and replaces it.
                if (visible && (oldAnimation.toAlpha == 1) || (!visible && oldAnimation.toAlpha == 0)) {
                    return;
                }
            } else {
                // With no animation running, isShown() decides, and it also requires every
                // ancestor to be visible and the view to be attached. A VISIBLE view inside a
                // hidden parent therefore still gets a fade-in on a show call.
                if (v.isShown() && visible
                        || (!v.isShown() && !visible)) {
                    return;
                }
            }
            if (visible) {
                finalVisibility = View.VISIBLE;
            } else {
                finalVisibility = View.GONE;
            }
            float fromValue;
            float toValue;
            if (visible) {
                fromValue = 0;
                toValue = 1;
            } else {
                fromValue = 1;
                toValue = 0;
            }
            ZZAlphaAnimation animation = new ZZAlphaAnimation(fromValue, toValue);
            animation.setDuration(400);
            animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Hiding takes effect only when the fade ends, and uses GONE. Clearing
                    // the animation sends the next call back to the isShown check.
                    v.setVisibility(finalVisibility);
                    v.setAnimation(null);
                }
            });
            // Showing makes the view VISIBLE before the fade starts so that the fade-in is drawn;
            // hiding keeps the view visible until onAnimationEnd.
            if (visible) {
                v.setVisibility(View.VISIBLE);
            }
            v.startAnimation(animation);
        }
    }

    public void viewOrder(String orderId, BaseFragment fragment) {
        if (fragment == null || fragment.hasCancelCallback()) {
            return;
        }
        // Works like gotoOrderDetail: an empty order id shows the not-a-buyer alert instead.
        if (!StringUtils.isEmpty(orderId)) {
            Intent intent = new Intent(fragment.getActivity(), UserOrderInfoActivity.class);
            intent.putExtra("KEY_FOR_ORDER_ID", orderId);
            fragment.startActivity(intent);
        } else {
            Crouton.makeText("您不是买家哦", Style.ALERT).show();
        }
    }
}
