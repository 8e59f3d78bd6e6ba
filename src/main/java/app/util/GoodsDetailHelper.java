/*
 * Shared helpers for the goods detail screens: status-code checks on an IInfoDetail, ownership
 * checks against the logged-in user, tracking, color parsing, a fade animation, and actions that
 * post module events or open routed pages. The status checks read one integer status: 1 is listed,
 * 1 or 2 is on sale, 3 is a completed deal, and 4 through 10 are closed. The tracking methods take
 * common page parameters from the hosting detail activity and put them in one key/value array,
 * then append the caller's own pairs. The collect, delete and buy actions fill a request event
 * with a request queue, a callback and a params map, then hand it to EventProxy.postModuleEvent,
 * so their results arrive only through the callback. The fragment-based navigation helpers return
 * early when the fragment reports hasCancelCallback.
 */
package app.util;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.fragment.info.IBaseFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.ZZAlphaAnimation;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.PayExtDataVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.dortefen.ralsavex.vo.info.IInfoDetail;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.base.page.BaseFragment;

import app.orderconfirm.launch.OrderConfirmLauncher;
import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.event2.EventProxy;
import app.request.goods.CheckWhosEvent;
import app.request.goods.FavoriteEvent;
import app.request.goods.ReportInfoEvent;
import app.event.myself.DeleteInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Has no instance fields, so each method depends only on its arguments and on global login and
 * AB-test state.
 */
public class GoodsDetailHelper {
    /**
     * Shared object for reaching the non-static helpers; the class keeps no per-instance state, so
     * one object serves every caller.
     */
    public static GoodsDetailHelper instance = new GoodsDetailHelper();
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    /**
     * Parses the detail's type string to an int; a null detail yields 0 without calling the
     * parser.
     */
    public static int getInfoType(IInfoDetail infoDetail) {
        return infoDetail != null ? StringNumberUtils.parseInt(infoDetail.getType()) : 0;
    }

    /**
     * Compares the detail's uid, converted to a string, with the logged-in uid; a null detail is
     * never treated as the user's own.
     */
    public static boolean isOwnInfo(IInfoDetail infoDetail) {
        return infoDetail != null && isOwnUid(String.valueOf(infoDetail.getUid()));
    }

    /**
     * True only when the uid text matches the stored login uid and the user is also logged in, so
     * a matching uid alone is not enough while logged out.
     */
    public static boolean isOwnUid(String infoDetailUid) {
        return TextSpanUtils.equalsText(infoDetailUid, LoginInfo.getInstance().getUid())
            && LoginInfo.getInstance().isLoggedIn();
    }

    /**
     * Only status 1 counts as listed; status 2, which isOnSale also accepts, does not.
     */
    public static boolean isListed(IInfoDetail infoDetail) {
        return infoDetail != null && infoDetail.getStatus() == 1;
    }

    /**
     * Status 3 marks a completed deal; isUnavailable combines it with the closed range.
     */
    public static boolean isDealDone(IInfoDetail infoDetail) {
        return infoDetail != null && infoDetail.getStatus() == 3;
    }

    /**
     * Statuses 4 through 10 inclusive count as closed; any other value, including 0 to 3 and
     * negatives, and a null detail all fall through to false.
     */
    public static boolean isClosedStatus(IInfoDetail infoDetail) {
        if (infoDetail != null) {
            switch (infoDetail.getStatus()) {
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    return true;
                default:
                    break;
            }
        }

        return false;
    }

    // 已下架或者已售出（状态码4~10认为是已下架，状态码3是已售出）
    public static boolean isUnavailable(IInfoDetail infoDetail) {
        // Example: status 3 gives true through isDealDone, status 7 gives true through
        // isClosedStatus, and status 2 gives false; null gives false from both checks.
        return isDealDone(infoDetail) || isClosedStatus(infoDetail);
    }

    /**
     * Messages can be left on goods that are still up: not sold and not taken down.
     */
    public static boolean canLeaveMessage(IInfoDetail infoDetail) {
        // Null must be rejected here because isUnavailable(null) is false and would otherwise
        // allow it; any status outside 3 to 10, such as 0, 1 or 2, allows messages.
        return infoDetail != null && !isUnavailable(infoDetail);
    }

    /**
     * Accepts both 1 and 2, so it is broader than isListed; a null detail gives false.
     */
    public static boolean isOnSale(IInfoDetail infoDetail) {
        if (infoDetail != null) {
            int status = infoDetail.getStatus();
            return status == 1 || status == 2;
        }
        return false;
    }

    /**
     * Because getAbTestValue falls back to "1", this returns true whenever the "detail" experiment
     * has no value.
     */
    public static boolean isAbTestEnabled() {
        return TextSpanUtils.equalsText(getAbTestValue(), "1");
    }

    /**
     * Never returns null: a missing "detail" experiment value becomes "1", which matches the
     * enabled case of isAbTestEnabled.
     */
    @NonNull
    public static String getAbTestValue() {
        String detail = AbTestManager.instance.getAbTestValue("detail");
        return detail == null ? "1" : detail;
    }

    /**
     * Asks whichever detail activity hosts the fragment whether login is required for the given
     * code; a null fragment or any other host gives false.
     */
    public static boolean shouldLogin2(BaseFragment fragment, int i) {
        if (fragment != null && fragment.getActivity() instanceof GoodsDetailActivityRestructure) {
            return ((GoodsDetailActivityRestructure) fragment.getActivity()).shouldLogin(i);
        }

        if (fragment != null && fragment.getActivity() instanceof EagleGoodsDetailActivityRestructure) {
            return ((EagleGoodsDetailActivityRestructure) fragment.getActivity()).shouldLogin(i);
        }

        return false;
    }

    /**
     * 鹰眼详情埋点，附带详情页公共参数
     */
    public static void trackEagleEvent(EagleGoodsDetailActivityRestructure activity, String pageName, String eventId, String... metrics) {
        // Nothing is tracked without an activity, because every common parameter is read from it.
        if (activity == null) {
            return;
        }
        // Scans every element, keys and values alike, for the literal "metric". If the caller
        // supplies its own metric pair, the activity's server metric is left out so the key is not
        // sent twice.
        boolean hasMetric = false;
        if (metrics != null) {
            for (String metric : metrics) {
                if ("metric".equals(metric)) {
                    hasMetric = true;
                    break;
                }
            }
        }
        // Common entries are appended as key then value, so the final array alternates keys and
        // values as long as callers also pass pairs.
        ArrayList<String> metricList = new ArrayList();
        if (!hasMetric) {
            metricList.add("metric");
            metricList.add(activity.metricReturnByServer);
        }
        metricList.add("abtk"); //新的详情abtest
        metricList.add("detail");//实验id
        metricList.add("abtv"); //新的详情abtest
        metricList.add(activity.getABTestValue());//实验组
        metricList.add("pageType");
        metricList.add(activity.getPageType());
        metricList.add("video");
        metricList.add(activity.hasVideo() ? "1" : "0");
        metricList.add("isNewBottomBar");
        metricList.add(activity.isNewBottomBar ? "1" : "0");
        metricList.add("from");
        metricList.add(activity.from);
        metricList.add("isUIOpt");
        metricList.add(activity.isUIOpt ? "1" : "0");
        metricList.add("bottomBarType");
        metricList.add(activity.bottomBarType);
        // The seller flag, goods status and info id are added only when the activity already holds
        // a loaded detail.
        if (activity.getInfoDetail() != null) {
            metricList.add("seller");
            metricList.add(isOwnInfo(activity.getInfoDetail()) ? "1" : "0");
            metricList.add("goodsStatus");
            metricList.add("" + activity.getInfoDetail().getStatus());
            metricList.add("v8_iid");
            metricList.add("" + activity.getInfoDetail().getInfoId());
        }

        // Sizes the array for the common entries plus the caller's. Example: with the server
        // metric and a loaded detail there are 24 common entries, and passing ("toolBar", "x")
        // makes 26, with the caller's pair last.
        String[] params = new String[metricList.size() + (metrics == null ? 0 : metrics.length)];
        // toArray fills the front of the larger array with the common entries, and it sets the
        // slot just after them to null; the copy of the caller's metrics below then overwrites
        // that slot.
        metricList.toArray(params);
        if (metrics != null) {
            System.arraycopy(metrics, 0, params, metricList.size(), metrics.length);
        }
        // The activity's category id is sent along with the page name and event id.
        LegoUtils2.sendTraceWithCate(activity.cateId, pageName, eventId, params);
    }

    /**
     * 普通详情埋点，附带详情页公共参数
     */
    public static void trackGoodsEvent(GoodsDetailActivityRestructure activity, String pageName, String eventId, String... metrics) {
        // Mirrors trackEagleEvent key for key, reading the same fields from the regular detail
        // activity; a null activity tracks nothing.
        if (activity == null) {
            return;
        }
        boolean hasMetric = false;
        if (metrics != null) {
            for (String metric : metrics) {
                if ("metric".equals(metric)) {
                    hasMetric = true;
                    break;
                }
            }
        }
        ArrayList<String> metricList = new ArrayList();
        // As in the eagle builder, a caller-supplied "metric" anywhere in the varargs drops the
        // activity's server metric pair.
        if (!hasMetric) {
            metricList.add("metric");
            metricList.add(activity.metricReturnByServer);
        }
        metricList.add("abtk"); //新的详情abtest
        metricList.add("detail");//实验id
        metricList.add("abtv"); //新的详情abtest
        metricList.add(activity.getABTestValue());//实验组
        metricList.add("pageType");
        metricList.add(activity.getPageType());
        metricList.add("video");
        metricList.add(activity.hasVideo() ? "1" : "0");
        metricList.add("isNewBottomBar");
        metricList.add(activity.isNewBottomBar ? "1" : "0");
        metricList.add("from");
        metricList.add(activity.from);
        metricList.add("isUIOpt");
        metricList.add(activity.isUIOpt ? "1" : "0");
        metricList.add("bottomBarType");
        metricList.add(activity.bottomBarType);
        // The seller, status and info id pairs are only present once a detail has loaded, so early
        // events carry 6 fewer entries.
        if (activity.getInfoDetail() != null) {
            metricList.add("seller");
            metricList.add(isOwnInfo(activity.getInfoDetail()) ? "1" : "0");
            metricList.add("goodsStatus");
            metricList.add("" + activity.getInfoDetail().getStatus());
            metricList.add("v8_iid");
            metricList.add("" + activity.getInfoDetail().getInfoId());
        }

        // With the server metric and a loaded detail, the 24 common entries come before the
        // caller's pairs.
        String[] params = new String[metricList.size() + (metrics == null ? 0 : metrics.length)];
        metricList.toArray(params);
        if (metrics != null) {
            System.arraycopy(metrics, 0, params, metricList.size(), metrics.length);
        }
        LegoUtils2.sendTraceWithCate(activity.cateId, pageName, eventId, params);
    }

    /**
     * 按所在详情页的类型埋点
     */
    public static void trackFragmentEvent(BaseFragment fragment, String pageName, String eventId, String... metrics) {
        // The two instanceof checks are independent; a host of neither type sends no trace, and a
        // null fragment or activity is skipped.
        if (fragment != null && fragment.getActivity() != null && fragment.getActivity() instanceof GoodsDetailActivityRestructure) {
            trackGoodsEvent((GoodsDetailActivityRestructure) fragment.getActivity(), pageName, eventId, metrics);
        }
        if (fragment != null && fragment.getActivity() != null && fragment.getActivity() instanceof EagleGoodsDetailActivityRestructure) {
            trackEagleEvent((EagleGoodsDetailActivityRestructure) fragment.getActivity(), pageName, eventId, metrics);
        }
    }

    /**
     * The VO itself must be non-null; a VO without seckill data passes a null activity id, which
     * trackSeckillShown turns into an empty string.
     */
    public static void onSeckillShown(InfoDetailVo infoDetailVo) {
        trackSeckillShown(infoDetailVo.getSecKill() == null ? null : infoDetailVo.getSecKill().getActivityId(), infoDetailVo.getInfoId());
    }

    /**
     * Sends the activity id and info id as the two parameters; for example, a null activityId and
     * infoId 42 send "" and "42".
     */
    public static void trackSeckillShown(String activityId, final long infoId) {
        LegoUtils2.sendTraceWith2Params("pageGoodsDetail", "seckillBtnShowed"
                , "activityId", activityId == null ? "" : activityId
                , "infoId", String.valueOf(infoId)
        );
    }

    /**
     * Builds #AARRGGBB text by putting a two-digit alpha in front of the given RGB color and
     * parsing it; any failure returns defaultColor.
     */
    public static int parseColorWithAlpha(String color, @FloatRange(from = 0, to = 1.0) float alpha, int defaultColor) {
        try {
            // OR-ing with 0x100 forces three hex digits, so substring(1) keeps a zero-padded pair:
            // alpha 0.5 gives 128, 0x180, "80"; alpha 0 gives "00"; alpha 1.0 gives 256, capped at
            // 255, "ff".
            StringBuilder builder = new StringBuilder();
            // 透明度转成两位十六进制，1.0 对应 ff
            String alphaHex = Integer.toHexString(0x100 | Math.min(255, (int) (alpha * 256))).substring(1);
            builder.append(alphaHex);
            // A null color skips the prefixing and reaches Color.parseColor unchanged; anything
            // that call throws is caught below.
            if (color != null) {
                // Every '#' is removed before the alpha is added, so "#ff0000" and "ff0000" both
                // become "#80ff0000" at alpha 0.5. Input that already has eight digits ends up
                // with ten, fails parsing, and returns defaultColor.
                color = builder.append(color.replaceAll("#", "")).toString();
                color = "#" + color;
            }
            return Color.parseColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultColor;
    }

    /**
     * 解析颜色
     */
    public static int parseColor(String color, int defaultColor) {
        // Only a missing leading '#' is added, so "ff0000" becomes "#ff0000" and "#80ff0000" is
        // kept as is; a null color is passed on unchanged.
        if (color != null && !color.startsWith("#")) {
            color = "#" + color;
        }
        int parseColor = defaultColor;
        // Any parse exception, for example on text that is not a valid hex color, leaves
        // defaultColor as the result.
        try {
            parseColor = Color.parseColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parseColor;
    }

    /**
     * View出现 消失的动画
     *
     * @param view         the target view
     * @param isVisibility the target visibility
     */
    public void setVisibleAnimated(final View view, final boolean isVisibility) {
        if (view == null) {
            return;
        }
        // An animation already on the view decides whether to act. A foreign animation is never
        // interrupted, and a ZZAlphaAnimation already heading to the requested end alpha (1 to
        // show, 0 to hide) is left to finish.
        if (view.getAnimation() != null) {
            if (!(view.getAnimation() instanceof ZZAlphaAnimation)) {
                return;
            }
            ZZAlphaAnimation alphaAnimation = (ZZAlphaAnimation) (view.getAnimation());
            if (isVisibility) {
                if (alphaAnimation.toAlpha == 1) {
                    return;
                }
            } else {
                if (alphaAnimation.toAlpha == 0) {
                    return;
                }
            }
        } else {
            // With no animation running, isShown, which is true only if this view and its
            // ancestors are visible, serves as the current state; the call is skipped when that
            // state already matches the request.
            if (view.isShown()) {
                if (isVisibility) {
                    return;
                }
            } else {
                if (!isVisibility) {
                    return;
                }
            }
        }

        // Hiding ends in GONE rather than INVISIBLE, so the view stops taking layout space once
        // the fade completes.
        final int lastState = isVisibility ? View.VISIBLE : View.GONE;
        // Fades from 0 to 1 when showing and from 1 to 0 when hiding, over 300 ms.
        AlphaAnimation alphaAnimation = new ZZAlphaAnimation(isVisibility ? 0.0f : 1.0f, isVisibility ? 1.0f : 0.0f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Visibility changes only when the fade ends. Clearing the animation lets the
                // checks above treat the view as idle on the next call.
                view.setVisibility(lastState);
                view.setAnimation(null);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(alphaAnimation);
    }

    /**
     * 底部弹出单选菜单
     *
     * @param deletedAt     商品ID
     * @param items         可选子项目
     * @param values        各项的值
     * @param baseFragment  父类
     * @param callBack      回调接口
     */
    public void showSingleSelectMenu(final long deletedAt, String[] items, final int[] values, final IBaseFragment baseFragment, final IEventCallBack callBack) {
        // No menu is shown when the fragment is null or reports hasCancelCallback.
        if (baseFragment == null || baseFragment.hasCancelCallback()) {
            return;
        }
        MenuFactory.showBottomSingleSelectMenu(baseFragment.getFragmentManager(), items, new MenuModuleCallBack() {
            @Override
            public void callback(MenuCallbackEntity menuCallbackEntity) {
                // Maps the chosen row to the value at the same index. With values {2, 3}, position
                // 1 sends delete status 3, while a position outside the array, such as -1, yields
                // the Integer.MIN_VALUE sentinel and sends nothing.
                int index = menuCallbackEntity.getPosition();
                int deleteStatus = index >= 0 && index < values.length ? values[index] : Integer.MIN_VALUE;
                if (deleteStatus != Integer.MIN_VALUE) {
                    // The request queue is read from the fragment when a row is chosen, not when
                    // the menu opens.
                    sendRequest(deletedAt, deleteStatus, baseFragment.getRequestQueue(), callBack);
                }
            }

            // This menu ignores the typed callback overload.
            @Override
            public void callback(MenuCallbackEntity menuCallbackEntity, int type) {

            }
        });
    }

    // 打开订单详情页面
    public void openPayOrderDetail(BaseFragment baseFragment, PayExtDataVo payExtDataVo) {
        // Does nothing when the fragment reports hasCancelCallback or the pay result VO is
        // missing.
        if (baseFragment.hasCancelCallback() || payExtDataVo == null) {
            return;
        }

        // Routes to the order detail page with the order id, a fixed source tag and the whole VO
        // as an object extra.
        RouteHelper.newJumpRouteBus()
            .setTradeLine("core")
            .setPageType("orderDetail")
            .setAction("jump")
            .putString("orderId", payExtDataVo.getOrderId())
            .putString("orderdetailfrom", "FROM_WEIXI_PAY_RESULT")
            .putObject("payextdatavo", payExtDataVo)
            .navigate(baseFragment.getActivity());
    }

    /**
     * Behaves like openOrderDetailChecked: a non-blank order id opens the order detail page, and a
     * blank one only shows a fixed toast.
     */
    public void openOrderDetail(String orderId, BaseFragment baseFragment) {
        if (baseFragment == null || baseFragment.hasCancelCallback()) {
            return;
        }
        //跳转订单详情
        if (!TextSpanUtils.isBlank(orderId)) {
            RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("orderDetail")
                .setAction("jump")
                .putString("orderId", orderId)
                .navigate(baseFragment.getActivity());
        } else {
            Toaster.makeWithStyle("\u60a8\u4e0d\u662f\u4e70\u5bb6\u54e6", ToastStyle.DEFAULT).show();
        }
    }

    /**
     * Changes the VO's collected flag and count at once, before any request result comes back,
     * then posts an un-collect (ReportInfoEvent) or collect (FavoriteEvent) request.
     */
    public void toggleCollect(GoodsDetailVo goodsDetailVo, IEventCallBack callBack, GoodsDetailActivityRestructure activity) {
        if (goodsDetailVo == null || activity == null) {
            return;
        }
        String infoId = String.valueOf(goodsDetailVo.getInfoId());
        String uid = LoginInfo.getInstance().getUid();
        String title = goodsDetailVo.getTitle();
        String content = goodsDetailVo.getContent();
        // Example: a collected VO with count 5 becomes uncollected with count 4 and posts the
        // un-collect request; the reverse path takes 4 to 5.
        if (goodsDetailVo.isCollected()) {
            goodsDetailVo.setIsCollected(false);
            goodsDetailVo.setCollectCount(goodsDetailVo.getCollectCount() - 1);
            ReportInfoEvent event = new ReportInfoEvent();
            event.setRequestQueue(activity.getRequestQueue());
            event.setCallBack(callBack);
            HashMap<String, String> params = new HashMap<>();
            params.put("infoId", infoId);
            params.put("reqUid", uid);
            // extraparam is sent only when it is non-empty.
            if (!TextUtils.isEmpty(goodsDetailVo.getExtraParam())) {
                params.put("extraparam", goodsDetailVo.getExtraParam());
            }
            event.params = params;
            event.setReportInfo(goodsDetailVo.getShareUrl(), infoId, title, content, goodsDetailVo.getPics());
            EventProxy.postModuleEvent(event);
        } else {
            // Only the collect path is tracked, and it is tagged with the VO's schedule status.
            trackGoodsEvent(activity, "PAGEDETAIL", "COLLECTCLICK", "specialStatus", String.valueOf(goodsDetailVo.getScheduleStatus()));
            goodsDetailVo.setIsCollected(true);
            goodsDetailVo.setCollectCount(goodsDetailVo.getCollectCount() + 1);
            FavoriteEvent event = new FavoriteEvent();
            event.setRequestQueue(activity.getRequestQueue());
            event.setCallBack(callBack);
            // position stays 0 and is also sent as isoverflow "0".
            event.position = 0;
            event.setRefererInfo(goodsDetailVo.getShareUrl(), infoId, title, content, goodsDetailVo.getPics());
            HashMap<String, String> params = new HashMap<>();
            params.put("infoId", infoId);
            params.put("reqUid", uid);
            params.put("isoverflow", String.valueOf(event.position));
            if (!TextUtils.isEmpty(goodsDetailVo.getExtraParam())) {
                params.put("extraparam", goodsDetailVo.getExtraParam());
            }
            // metric is put even when it is empty or null, unlike extraparam.
            params.put("metric", goodsDetailVo.getMetric());
            event.params = params;
            EventProxy.postModuleEvent(event);
        }
    }

    /**
     * 普通详情收藏点击
     */
    public void toggleCollectForGoods(IInfoDetail infoDetail, IEventCallBack callBack, GoodsDetailActivityRestructure activity, boolean isMenuShowMode) {
        // Unlike toggleCollect, this reads from any IInfoDetail and leaves its collected flag and
        // count untouched; it only posts the request.
        if (infoDetail == null || activity == null) {
            return;
        }
        String infoId = String.valueOf(infoDetail.getInfoId());
        String uid = LoginInfo.getInstance().getUid();
        String title = infoDetail.getTitle();
        String content = infoDetail.getContent();
        if (infoDetail.isCollected()) {
            // 取消点赞
            ReportInfoEvent event = new ReportInfoEvent();
            event.setRequestQueue(activity.getRequestQueue());
            event.setCallBack(callBack);
            HashMap<String, String> params = new HashMap<>();
            params.put("infoId", infoId);
            params.put("reqUid", uid);
            // Only InfoDetailVo has an extraparam, so other IInfoDetail types never send it.
            if (infoDetail instanceof InfoDetailVo && !TextUtils.isEmpty(((InfoDetailVo) infoDetail).getExtraParam())) {
                params.put("extraparam", ((InfoDetailVo) infoDetail).getExtraParam());
            }
            event.setReportInfo(infoDetail.getShareUrl(), infoId, title, content, infoDetail.getPics());
            event.params = params;
            EventProxy.postModuleEvent(event);
        } else {
            // 收藏
            if (isMenuShowMode) {
                // In menu mode the click is tracked as a toolbar event carrying the "detail_menu"
                // experiment value; otherwise it is tracked as the plain collect click.
                trackGoodsEvent(activity, "pageGoodsDetail", "bottomCollectClick", "toolBar", AbTestManager.instance.getAbTestValue("detail_menu"));
            } else {
                trackGoodsEvent(activity, "PAGEDETAIL", "COLLECTCLICK");
            }

            FavoriteEvent event = new FavoriteEvent();
            event.setRequestQueue(activity.getRequestQueue());
            event.setCallBack(callBack);
            event.position = 0;
            event.setRefererInfo(infoDetail.getShareUrl(), infoId, title, content, infoDetail.getPics());
            HashMap<String, String> params = new HashMap<>();
            params.put("infoId", infoId);
            params.put("reqUid", uid);
            params.put("isoverflow", String.valueOf(event.position));
            if (infoDetail instanceof InfoDetailVo && !TextUtils.isEmpty(((InfoDetailVo) infoDetail).getExtraParam())) {
                params.put("extraparam", ((InfoDetailVo) infoDetail).getExtraParam());
            }
            // metric is sent as returned, even when empty.
            params.put("metric", infoDetail.getMetric());
            event.params = params;
            EventProxy.postModuleEvent(event);
        }
    }

    /**
     * 鹰眼详情收藏
     */
    public void toggleCollectForEagle(IInfoDetail infoDetail, IEventCallBack callBack, EagleGoodsDetailActivityRestructure activity, boolean isMenuShowMode) {
        // Builds the same requests as toggleCollectForGoods, but sends tracking through
        // trackEagleEvent for the eagle detail activity.
        if (infoDetail == null || activity == null) {
            return;
        }
        String infoId = String.valueOf(infoDetail.getInfoId());
        String uid = LoginInfo.getInstance().getUid();
        String title = infoDetail.getTitle();
        String content = infoDetail.getContent();
        if (infoDetail.isCollected()) {
            // 取消点赞
            ReportInfoEvent event = new ReportInfoEvent();
            event.setRequestQueue(activity.getRequestQueue());
            event.setCallBack(callBack);
            HashMap<String, String> params = new HashMap<>();
            params.put("infoId", infoId);
            params.put("reqUid", uid);
            // As on the regular page, extraparam comes only from InfoDetailVo instances.
            if (infoDetail instanceof InfoDetailVo && !TextUtils.isEmpty(((InfoDetailVo) infoDetail).getExtraParam())) {
                params.put("extraparam", ((InfoDetailVo) infoDetail).getExtraParam());
            }
            event.setReportInfo(infoDetail.getShareUrl(), infoId, title, content, infoDetail.getPics());
            event.params = params;
            EventProxy.postModuleEvent(event);
        } else {
            // 收藏
            if (isMenuShowMode) {
                // The menu-mode and plain click events match the regular page's names, so the two
                // pages are told apart only by the common parameters.
                trackEagleEvent(activity, "pageGoodsDetail", "bottomCollectClick", "toolBar", AbTestManager.instance.getAbTestValue("detail_menu"));
            } else {
                trackEagleEvent(activity, "PAGEDETAIL", "COLLECTCLICK");
            }

            FavoriteEvent event = new FavoriteEvent();
            event.setRequestQueue(activity.getRequestQueue());
            event.setCallBack(callBack);
            event.position = 0;
            event.setRefererInfo(infoDetail.getShareUrl(), infoId, title, content, infoDetail.getPics());
            HashMap<String, String> params = new HashMap<>();
            params.put("infoId", infoId);
            params.put("reqUid", uid);
            params.put("isoverflow", String.valueOf(event.position));
            if (infoDetail instanceof InfoDetailVo && !TextUtils.isEmpty(((InfoDetailVo) infoDetail).getExtraParam())) {
                params.put("extraparam", ((InfoDetailVo) infoDetail).getExtraParam());
            }
            params.put("metric", infoDetail.getMetric());
            event.params = params;
            EventProxy.postModuleEvent(event);
        }
    }

    /**
     * 执行删除商品
     *
     * @param deletedAt     商品ID
     * @param deleteStatus  删除状态
     * @param callBack      回调接口
     */
    public final void sendRequest(long deletedAt, int deleteStatus, RequestQueue requestQueue, IEventCallBack callBack) {
        // Posts a single delete event carrying the goods id and status; the outcome reaches only
        // the callback.
        DeleteInfo deleteInfo = new DeleteInfo();
        deleteInfo.setRequestQueue(requestQueue);
        deleteInfo.setCallBack(callBack);
        deleteInfo.deletedAt = deletedAt;
        deleteInfo.deleteStatus = deleteStatus;
        EventProxy.postModuleEvent(deleteInfo);
    }

    /**
     * Opens either the video publish page or the regular publish page, passing the same info id
     * and metric extras.
     */
    public void openPublish(boolean isPublishVideo, String infoId, String metric, BaseFragment baseFragment) {
        if (baseFragment == null || baseFragment.hasCancelCallback()) {
            return;
        }
        if (isPublishVideo) {
            RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("videoGoodsPublish")
                .setAction("jump")
                .putString("infoId", infoId)
                .putString("metric", metric)
                .navigate(baseFragment.getActivity());
        } else {
            RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("publish")
                .setAction("jump")
                .putString("infoId", infoId)
                .putString("metric", metric)
                .navigate(baseFragment.getActivity());
        }
        // The hosting activity is finished right after navigation starts, so going back from the
        // publish page does not return to this detail screen.
        baseFragment.getActivity().finish();
    }

    /**
     * Shortcut for a delete with status 2; it is skipped when the fragment is null or reports
     * hasCancelCallback.
     */
    public void sendDefaultRequest(final long deletedAt, IBaseFragment baseFragment, IEventCallBack callBack) {
        if (baseFragment != null && !(baseFragment.hasCancelCallback())) {
            sendRequest(deletedAt, 2, baseFragment.getRequestQueue(), callBack);
        }
    }

    /**
     * 格式化商品点赞，收藏数量
     */
    public String formatCount(long count) {
        // Zero or below shows nothing, 1 to 99 shows the number itself, and 100 or more shows a
        // fixed string resource: 0 gives "", 57 gives "57", and 100 gives the m5 text.
        return count <= 0 ? "" : (count < 100 ? String.valueOf(count) : AppHelper.getString4(R.string.m5));
    }

    /**
     * 格式化商品点赞，收藏数量 用于显示
     */
    public String formatCountDisplay(long count) {
        // Uses the same thresholds and output as formatCount.
        return count <= 0 ? "" : (count < 100 ? String.valueOf(count) : AppHelper.getString4(R.string.m5));
    }

    /**
     * 点击购买
     */
    public boolean buyGoods(GoodsDetailVo mAdaptiveGoodsDetailObject, IEventCallBack callBack, GoodsDetailActivityRestructure activity) {
        // Needs a VO with a positive info id and an activity; otherwise nothing is tracked or
        // sent, and false is returned.
        if (mAdaptiveGoodsDetailObject != null && mAdaptiveGoodsDetailObject.getInfoId() > 0 && activity != null) {
            // Because this call passes its own "metric" pair, trackGoodsEvent skips the common
            // one, so the server metric appears once, in the caller's position.
            trackGoodsEvent(activity, "PAGEDETAIL", "DETAILBUY", "from", activity.from, "metric",
                    activity.metricReturnByServer, "v0", String
                    .valueOf(getInfoType(mAdaptiveGoodsDetailObject)), "specialStatus", String.valueOf(mAdaptiveGoodsDetailObject.getScheduleStatus()));
            LegoUtils2.sendPageTrace("pageGoodsDetail", "buyRequestData");
            // The check event carries the info id and, when non-empty, extraparam; its result
            // comes back through the callback.
            CheckWhosEvent event = new CheckWhosEvent();
            event.setRequestQueue(activity.getRequestQueue());
            event.setCallBack(callBack);
            HashMap<String, String> params = new HashMap<>();
            params.put("infoId", String.valueOf(mAdaptiveGoodsDetailObject.getInfoId()));
            if (!TextUtils.isEmpty(mAdaptiveGoodsDetailObject.getExtraParam())) {
                params.put("extraparam", mAdaptiveGoodsDetailObject.getExtraParam());
            }
            event.params = params;
            EventProxy.postModuleEvent(event);
            // true means the request was posted, not that the purchase succeeded.
            return true;
        }
        return false;
    }

    /**
     * 点击购买
     */
    public boolean buyEagleGoods(IInfoDetail mAdaptiveGoodsDetailObject, IEventCallBack callBack, EagleGoodsDetailActivityRestructure activity) {
        // Follows the same flow as buyGoods for any IInfoDetail on the eagle page; no
        // specialStatus is tracked, and extraparam is sent only for InfoDetailVo.
        if (mAdaptiveGoodsDetailObject != null && mAdaptiveGoodsDetailObject.getInfoId() > 0 && activity != null) {
            trackEagleEvent(activity, "PAGEDETAIL", "DETAILBUY", "from", activity.from, "metric",
                    activity.metricReturnByServer, "v0", String
                    .valueOf(getInfoType(mAdaptiveGoodsDetailObject)));
            LegoUtils2.sendPageTrace("pageGoodsDetail", "buyRequestData");
            CheckWhosEvent event = new CheckWhosEvent();
            event.setRequestQueue(activity.getRequestQueue());
            event.setCallBack(callBack);
            HashMap<String, String> params = new HashMap<>();
            params.put("infoId", String.valueOf(mAdaptiveGoodsDetailObject.getInfoId()));
            if (mAdaptiveGoodsDetailObject instanceof InfoDetailVo && !TextUtils.isEmpty(((InfoDetailVo) mAdaptiveGoodsDetailObject).getExtraParam())) {
                params.put("extraparam", ((InfoDetailVo) mAdaptiveGoodsDetailObject).getExtraParam());
            }
            event.params = params;
            EventProxy.postModuleEvent(event);
            return true;
        }
        return false;
    }

    /**
     * Regular detail page counterpart of buyEagleGoods that accepts any IInfoDetail; its tracking
     * goes through trackGoodsEvent.
     */
    public boolean buyDetailGoods(IInfoDetail mAdaptiveGoodsDetailObject, IEventCallBack callBack, GoodsDetailActivityRestructure activity) {
        if (mAdaptiveGoodsDetailObject != null && mAdaptiveGoodsDetailObject.getInfoId() > 0 && activity != null) {
            trackGoodsEvent(activity, "PAGEDETAIL", "DETAILBUY", "from", activity.from, "metric",
                    activity.metricReturnByServer, "v0", String
                    .valueOf(getInfoType(mAdaptiveGoodsDetailObject)));
            LegoUtils2.sendPageTrace("pageGoodsDetail", "buyRequestData");
            CheckWhosEvent event = new CheckWhosEvent();
            event.setRequestQueue(activity.getRequestQueue());
            event.setCallBack(callBack);
            HashMap<String, String> params = new HashMap<>();
            params.put("infoId", String.valueOf(mAdaptiveGoodsDetailObject.getInfoId()));
            if (mAdaptiveGoodsDetailObject instanceof InfoDetailVo && !TextUtils.isEmpty(((InfoDetailVo) mAdaptiveGoodsDetailObject).getExtraParam())) {
                params.put("extraparam", ((InfoDetailVo) mAdaptiveGoodsDetailObject).getExtraParam());
            }
            event.params = params;
            EventProxy.postModuleEvent(event);
            return true;
        }
        return false;
    }

    /**
     * Delegates with no extra info.
     */
    public void openTradeFromEagle(String buyerUid, EagleGoodsDetailActivityRestructure activity) {
        openTradeWithExtra(buyerUid, activity, null);
    }

    /**
     * Starts order confirmation only for a non-blank buyer uid and a non-null activity, passing
     * the page's info id, source, server metric and extend data, plus the optional extra info.
     */
    public void openTradeWithExtra(String buyerUid, EagleGoodsDetailActivityRestructure activity, @Nullable String extraInfo) {
        if (!TextSpanUtils.isBlank(buyerUid) && activity != null) {
            // 这里植入启动器
            OrderConfirmLauncher.startOrderConfirmWithExtend(activity,
                    activity.infoId,
                    activity.from,
                    activity.metricReturnByServer,
                    buyerUid,
                    activity.getPageType(),
                    activity.isNewBottomBar,
                    activity.mExtendReturnByServer,
                    activity.activityFrom, extraInfo);
        }
    }

    /**
     * Regular detail counterpart without the extra info argument; a blank buyer uid or a null
     * activity does nothing.
     */
    public void openTradeFromGoods(String buyerUid, GoodsDetailActivityRestructure activity) {
        if (!TextSpanUtils.isBlank(buyerUid) && activity != null) {
            // 这里植入启动器
            OrderConfirmLauncher.startOrderConfirm(activity,
                    activity.infoId,
                    activity.from,
                    activity.metricReturnByServer,
                    buyerUid,
                    activity.getPageType(),
                    activity.isNewBottomBar,
                    activity.mExtendReturnByServer,
                    activity.activityFrom);
        }
    }

    /**
     * Checks for a blank id first: a blank order id shows a fixed toast instead of routing.
     */
    public void openOrderDetailChecked(String orderId, BaseFragment baseFragment) {
        if (baseFragment == null || baseFragment.hasCancelCallback()) {
            return;
        }
        if (TextSpanUtils.isBlank(orderId)) {
            Toaster.makeWithStyle("\u60a8\u4e0d\u662f\u4e70\u5bb6\u54e6", ToastStyle.DEFAULT).show();
        } else {
            RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("orderDetail")
                .setAction("jump")
                .putString("orderId", orderId)
                .navigate(baseFragment.getActivity());
        }
    }
}
