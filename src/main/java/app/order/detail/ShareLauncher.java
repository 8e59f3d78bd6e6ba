/*
 * Holds a registry from a dialog key to its dialog module class and the share platform names as
 * string constants. Its one helper posts an empty order event with the given callback and request
 * queue, so the reply comes back to that callback.
 */
package app.order.detail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.BaseActiveDialog;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.CommonActiveDialogModule;

import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.order.model.OrderEmptyHolder;

import java.util.ArrayList;
import java.util.HashMap;

public class ShareLauncher {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Mutable static map seeded at class load with key "1"; a lookup for any other key returns
     * null unless other code adds entries.
     */
    public static HashMap<String, Class<? extends BaseActiveDialog>> dialogModules = new HashMap<>();

    static {
        dialogModules.put("1", CommonActiveDialogModule.class);
    }

    /**
     * 分享平台
     */
    public static String shareWeixinFriend = "WEIXIN_FRIEND";
    /**
     * None of these names is final, so an assignment anywhere changes the value every caller sees.
     */
    public static String shareWeixinCommunity = "WEIXIN_COMMUNITY";
    public static String shareQq = "QQ";
    public static String shareQzone = "QZONE";
    public static String shareSinaBlog = "SINA_BLOG";
    public static String shareCopyLink = "COPY_LINK";

    /**
     * 发送请求事件；channel、type、params 参数未使用
     */
    public static void sendShareRequest(ArrayList<String> channel, final String type, final HashMap<String, String> params, final IEventCallBack callBack,RequestQueue requestQueue) {
        if (PatchProxy.proxy(new Object[]{channel, type, params, callBack, requestQueue}, null, changeQuickRedirect, true, 29455, new Class[]{ArrayList.class, String.class, HashMap.class, IEventCallBack.class, RequestQueue.class}, Void.TYPE).isSupported) {
            return;
        }
        // The reply to this empty event is delivered to callBack, sent through the given queue.
        CallbackEvent baseEvent = new OrderEmptyHolder();
        baseEvent.setCallBack(callBack);
        baseEvent.setRequestQueue(requestQueue);
        EventProxy.postModuleEvent(baseEvent);
    }
}
