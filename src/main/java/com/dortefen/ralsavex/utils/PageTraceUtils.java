package com.dortefen.ralsavex.utils;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.fragment.info.IBaseFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.vo.PayExtDataVo;
import com.dortefen.ralsavex.vo.info.IInfoDetail;

import com.ralsavex.base.page.BaseFragment;

import app.util.GoodsDetailHelper;
import app.util.LegoUtils2;

/**
 * The goods detail page's helpers for tracing and goods state: trace events with the page's
 * common parameters, the login gate of detail actions, and the sold / taken-down / own-goods checks.
 */
public class PageTraceUtils {

    private static final PageTraceUtils INSTANCE = new PageTraceUtils();

    private PageTraceUtils() {
    }

    public static PageTraceUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Starts buying the goods (the detail page's buy request, answered to callBack).
     *
     * @return whether the request was started
     */
    public boolean buyNow(IInfoDetail infoDetail, IEventCallBack callBack, GoodsDetailActivityRestructure activity) {
        return GoodsDetailHelper.instance.buyDetailGoods(infoDetail, callBack, activity);
    }

    /** Collects the goods, or cancels the collect when it is collected already. */
    public void collect(IInfoDetail infoDetail, IEventCallBack callBack, GoodsDetailActivityRestructure activity, boolean isMenuShowMode) {
        GoodsDetailHelper.instance.toggleCollectForGoods(infoDetail, callBack, activity, isMenuShowMode);
    }

    /** Shows or hides the view with the page's fade animation. */
    public void setViewVisible(View view, boolean visible) {
        GoodsDetailHelper.instance.setVisibleAnimated(view, visible);
    }

    /** After a payment, opens the order detail page of the paid order. */
    public void handlePayResult(BaseFragment fragment, PayExtDataVo payExtData) {
        GoodsDetailHelper.instance.openPayOrderDetail(fragment, payExtData);
    }

    /** Opens the order detail page of the given order; a blank id opens nothing. */
    public void openOrderDetail(String orderId, BaseFragment fragment) {
        GoodsDetailHelper.instance.openOrderDetail(orderId, fragment);
    }

    /**
     * Takes the goods down: a bottom menu offers the titles, and the value paired with the chosen
     * one is sent as the delete status; the result goes to callBack.
     */
    public void unshelve(long infoId, String[] titles, int[] values, IBaseFragment fragment, IEventCallBack callBack) {
        GoodsDetailHelper.instance.showSingleSelectMenu(infoId, titles, values, fragment, callBack);
    }

    /** Deletes the goods (delete status 2); the result goes to callBack. */
    public void delete(long infoId, IBaseFragment fragment, IEventCallBack callBack) {
        GoodsDetailHelper.instance.sendDefaultRequest(infoId, fragment, callBack);
    }

    /**
     * Sends a trace event from a fragment of the detail page: with the detail page's common
     * parameters when the fragment sits in one, else with the given pairs alone.
     */
    public static void trace(Fragment fragment, String pageName, String eventId, String... params) {
        trace(fragment == null ? null : fragment.getActivity(), pageName, eventId, params);
    }

    /** Same as {@link #trace(Fragment, String, String, String...)} for the page itself. */
    public static void trace(Activity activity, String pageName, String eventId, String... params) {
        if (activity instanceof GoodsDetailActivityRestructure) {
            GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) activity, pageName, eventId, params);
        } else {
            LegoUtils2.sendTraceWithParams(pageName, eventId, params);
        }
    }

    /**
     * True when the action (requestCode: 1 collect, 3 buy now, 4 leave message, 14, 16 add to cart,
     * 18) needs a login first; the detail page then starts the login itself.
     */
    public static boolean needLogin(Fragment fragment, int requestCode) {
        if (fragment != null && fragment.getActivity() instanceof GoodsDetailActivityRestructure) {
            return ((GoodsDetailActivityRestructure) fragment.getActivity()).shouldLogin(requestCode);
        }
        return false;
    }

    /** A goods the user can still act on: loaded, neither sold nor taken down. */
    public static boolean isValid(IInfoDetail infoDetail) {
        return GoodsDetailHelper.canLeaveMessage(infoDetail);
    }

    /** Status 3: sold. */
    public static boolean isSold(IInfoDetail infoDetail) {
        return GoodsDetailHelper.isDealDone(infoDetail);
    }

    /** Statuses 4 to 10: taken down. */
    public static boolean isOffShelf(IInfoDetail infoDetail) {
        return GoodsDetailHelper.isClosedStatus(infoDetail);
    }

    /** The logged-in user's own goods. */
    public static boolean isMyGoods(IInfoDetail infoDetail) {
        return GoodsDetailHelper.isOwnInfo(infoDetail);
    }
}
