/*
 * Holds a static registry from dialog template id to dialog class and builds dialogs from it by
 * reflection. It also keeps the share channel name strings and tests whether an activity item
 * includes a given channel. Finally, it posts an event asking the event module to load activity
 * data. All static state is set in the static initializer, and only template "1" is registered.
 */
package com.dortefen.ralsavex.utils.order;

import com.dortefen.ralsavex.event.order.GetActiveDialogDataEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.share.model.ShareCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.BaseActiveDialog;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.CommonActiveDialogModule;
import com.dortefen.ralsavex.vo.order.ActiveDialogItemVo;

import java.util.ArrayList;
import java.util.HashMap;

public class ActiveDialogUtil {

    /**
     * 用户分享频道，微信好友
     */
    private static String WEIXIN_FRIEND;
    /**
     * 用户分享频道，微信朋友圈
     */
    private static String WEIXIN_COMMUNITY;
    /**
     * 用户分享频道，QQ
     */
    private static String QQ;
    /**
     * 用户分享频道，QQ空间
     */
    private static String QZONE;
    /**
     * 用户分享频道，新浪微博
     */
    private static String SINA_BLOG;
    /**
     * 用户分享频道，复制链接
     */
    private static String COPY_LINK;

    public static String ORDER_DETAIL_PAGE_ACTIVITY_ID = "orderDetailPageBtn";
    public static String PAGE_FORM_ORDER_DETAIL = "orderDetailPage";

    /**
     * Registered classes are created with newInstance, so each needs an accessible no-argument
     * constructor.
     */
    private static HashMap<String,Class<? extends BaseActiveDialog>> mActiveDialogConfig = new HashMap<>();

    static {
        mActiveDialogConfig.put("1",CommonActiveDialogModule.class);

        // Each channel string equals its own field name. These strings are what the is* checks
        // pass to includeCurrentChannel.
        WEIXIN_FRIEND = "WEIXIN_FRIEND";
        WEIXIN_COMMUNITY = "WEIXIN_COMMUNITY";
        QQ = "QQ";
        QZONE = "QZONE";
        SINA_BLOG = "SINA_BLOG";
        COPY_LINK = "COPY_LINK";
    }

    public static BaseActiveDialog getBaseActiveDialog(ShareCallBack callback, ActiveDialogItemVo activeInfo, String activityId, String pageFrom){
        BaseActiveDialog mDialog = null;
        // Returns null when the info or its template id is missing, and also for an unregistered
        // id, e.g. "2".
        if(activeInfo == null || activeInfo.getTemplateId() == null){
            return mDialog;
        }
        Class<? extends BaseActiveDialog> dialogClass = mActiveDialogConfig.get(activeInfo.getTemplateId());
        if(dialogClass == null){
            return mDialog;
        }
        try {
            // The returned dialog is whatever init returns. Reflection access or instantiation
            // failures are printed and leave the result null.
            mDialog = dialogClass.newInstance().init(callback,activeInfo,activityId,pageFrom);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return mDialog;
    }

    public static String getPyqChannel() {
        return WEIXIN_COMMUNITY;
    }

    public static String getQQChannel() {
        return QQ;
    }

    public static String getQZONEChannel() {
        return QZONE;
    }

    public static String getWXFriendChannel() {
        return WEIXIN_FRIEND;
    }

    public static String getSINAChannel() {
        return SINA_BLOG;
    }

    /**
     * Each is* check returns false for a null item and otherwise asks the item whether it includes
     * that one channel.
     */
    public static boolean isCopyLink(ActiveDialogItemVo vo) {
        if (vo == null) {
            return false;
        }
        return vo.includeCurrentChannel(COPY_LINK);
    }

    public static boolean isQQ(ActiveDialogItemVo vo) {
        if (vo == null) {
            return false;
        }
        return vo.includeCurrentChannel(QQ);
    }

    public static boolean isQZone(ActiveDialogItemVo vo) {
        if (vo == null) {
            return false;
        }
        return vo.includeCurrentChannel(QZONE);
    }

    public static boolean isSinaBlog(ActiveDialogItemVo vo) {
        if (vo == null) {
            return false;
        }
        return vo.includeCurrentChannel(SINA_BLOG);
    }

    public static boolean isWeixinCommunity(ActiveDialogItemVo vo) {
        if (vo == null) {
            return false;
        }
        return vo.includeCurrentChannel(WEIXIN_COMMUNITY);
    }

    public static boolean isWeixinFriend(ActiveDialogItemVo vo) {
        if (vo == null) {
            return false;
        }
        return vo.includeCurrentChannel(WEIXIN_FRIEND);
    }

    /**
     * 获取活动的数据
     *
     * @param requestQueue 请求队列，必须传入
     * @param activityIds  活动Id合集
     * @param pageFrom     页面标志
     * @param params       页面携带的参数
     * @param callBack     监听回调
     */
    public static void getRedPackageData(ArrayList<String> activityIds, String pageFrom, HashMap<String, String> params, IEventCallBack callBack,RequestQueue requestQueue) {
        // Nothing is returned here. The request is packed into an event, posted through
        // EventProxy, and its outcome is delivered to the callBack set on the event.
        GetActiveDialogDataEvent event = new GetActiveDialogDataEvent();
        event.setActivityIds(activityIds);
        event.setPageFrom(pageFrom);
        event.setParams(params);
        event.setCallBack(callBack);
        event.setRequestQueue(requestQueue);
        EventProxy.postEventToModule(event);
    }
}
