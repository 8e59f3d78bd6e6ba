/*
 * Holds launch parameters: an id, an open type, a login flag, a channel, a start type, a launch id
 * and a launch URL with its parsed Uri. The class is Serializable, but the Uri field is transient,
 * so launchAppUrl is the copy that survives serialization. getUri rebuilds and caches the Uri from
 * that string when needed, and setUri keeps both fields in step. The public string constants are
 * fixed code values, and no method here checks a field against them.
 */
package com.dortefen.ralsavex.vo;

import android.net.Uri;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

public class WebStartVo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String HOME = "home";
    public static final String ORDER = "order";
    public static final String PUBLISH = "publish";
    @Deprecated
    public static final String VILLAGE = "village";
    public static final String MYSELL = "mysell";
    public static final String MYBUY = "mybuy";
    public static final String WEB = "web";
    public static final String PERSON = "person";
    public static final String DETAIL = "detail";
    public static final String MESSAGECENTER = "messagecenter";
    public static final String CHAT = "chat";
    public static final String GETLOGINMSG = "loginMsg";
    public static final String NEED_LOGIN = "1";
    public static final String COTERIEHOME="grouphome";
    public static final String COTERIELIST="grouplist";
    public static final String COTERIETOPIC="grouptopic";
    public static final String COTERIEPUBLISH="grouppublish";
    public static final String COTERIEMANAGE="groupmanage";


    public static final String MYPUBLISH = "mypublish";
    public static final String MYREDPACKET = "myredpacket";

    /**
     * The fixed id keeps previously serialized instances readable as long as the class changes in
     * compatible ways.
     */
    private static final long serialVersionUID = -9024767091703729584L;

    /**
     * 打开的id
     */
    private String id;

    /**
     * Starts as an empty string rather than null.
     */
    private String channel = "";

    /**
     * 打开的类型
     */
    private String openType;

    /**
     * 是否需要登录
     */
    private String isLogin;

    private int startType = 0;

    /**
     * 传过来的uri
     */
    private transient Uri uri;

    /**
     * 传过来的url
     */
    private String launchAppUrl;

    /**
     * 传过来的标志
     */
    private String launchAppID;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public String getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    public int getStartType() {
        return startType;
    }

    public void setStartType(int startType) {
        this.startType = startType;
    }

    /**
     * Parses launchAppUrl lazily and caches the result in uri. After deserialization uri is null,
     * so the first call rebuilds it, while a null or empty launchAppUrl leaves the result null.
     */
    public Uri getUri() {
        if (uri == null && launchAppUrl != null && launchAppUrl.length() > 0) {
            uri = Uri.parse(launchAppUrl);
        }
        return uri;
    }

    public void setUri(Uri uri) {
        // When a patch supports this call, neither field is changed here.
        if (PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 32956, new Class[]{Uri.class}, Void.TYPE).isSupported) {
            return;
        }
        this.uri = uri;
        // Passing null clears both fields: uri becomes null and launchAppUrl becomes "", which
        // getUri then treats as having no URL.
        this.launchAppUrl = uri != null ? uri.toString() : "";
    }

    public String getLaunchAppUrl() {
        return launchAppUrl;
    }

    public String getLaunchAppID() {
        return launchAppID;
    }

    public void setLaunchAppID(String launchAppID) {
        this.launchAppID = launchAppID;
    }

    public String metric;
}
