/*
 * Builds the labelled InfoItem entries that a bug report shows: the account uid and nickname, a
 * device id, a build tag, the HTTP base address, the system HTTP proxy state, the device model,
 * the Android release, the app version and the build time. collectInfoItems first lets
 * PatchProxy.proxy supply a patched list. Otherwise it fills a fresh ArrayList in a fixed order
 * and skips the uid and nickname when they are absent.
 */
package app.util;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.debug.util.SortItem;
import app.log.ZLog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.bugreport.api.BugreportInfoCollectService;
import com.ralsavex.bugreport.api.vo.InfoItem;
import com.ralsavex.module.coreutils.impl.UtilExport;

import java.util.ArrayList;
import java.util.List;

public class BugreportInfoCollector implements BugreportInfoCollectService {
    /**
     * Patch hook read by the PatchProxy.proxy calls in this class; whenever a call's result is not
     * supported, the local code after it runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 获取错误信息内容
     */
    @NonNull
    @Override
    public List<InfoItem> collectInfoItems() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27955,
                new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        ArrayList<InfoItem> list = new ArrayList<>();

        // uid
        if (!"0".equals(LoginInfo.getInstance().getUid())) {
            // A uid equal to "0" is left out, so only other uids are listed.
            list.add(new InfoItem("uid", LoginInfo.getInstance().getUid()));
        }

        // 昵称
        if (!UtilExport.STRING.isEmpty(LoginInfo.getInstance().getNickName())) {
            list.add(new InfoItem("昵称", LoginInfo.getInstance().getNickName()));
        }

        // token
        list.add(new InfoItem("token", AppUtil2.getDeviceId2()));
        // tag
        if (!UtilExport.STRING.isEmpty("TAG_android-jishi-release-1852-1604-12.10.5-20260609174113-main")) {
            list.add(new InfoItem("tag", "TAG_android-jishi-release-1852-1604-12.10.5-20260609174113-main"));
        }
        // http 域名
        list.add(new InfoItem("http域名", "https://app.jishi.example/transfer/"));
        // im 域名
        if (!UtilExport.STRING.isEmpty("")) {
            list.add(new InfoItem("im域名", ":0"));
        }
        // 系统代理
        SortItem systemProxy;
        // The SortItem carries the proxy host in text and the port in order; a patch may supply
        // it, otherwise a new instance is used.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, SortItem.changeQuickRedirect, true, 11719,
                new Class[0], SortItem.class);
        if (proxyResult.isSupported) {
            systemProxy = (SortItem) proxyResult.result;
        } else {
            systemProxy = new SortItem();
        }
        boolean proxyUsable = false;
        // A patch may decide whether the proxy is usable; otherwise host and port are read from
        // the JVM properties http.proxyHost and http.proxyPort.
        PatchProxyResult usableResult = PatchProxy.proxy(new Object[0], systemProxy, SortItem.changeQuickRedirect, false,
                11720, new Class[0], boolean.class);
        if (usableResult.isSupported) {
            proxyUsable = (Boolean) usableResult.result;
        } else {
            // 读取系统的 http 代理配置，端口缺省为 -1
            systemProxy.text = System.getProperty("http.proxyHost");
            String port = System.getProperty("http.proxyPort");
            // A missing port becomes -1; a non-numeric port makes parseInt throw
            // NumberFormatException out of this method.
            systemProxy.order = Integer.parseInt(port == null ? "-1" : port);
            ZLog.debugFormat("systemUtils", "proxyAddress = " + systemProxy.text + " , proxyPort = " + systemProxy.order);
            // The proxy counts as open only when both values are set: a host with port 8888
            // reports "打开；ip->host ,port-> 8888", while a host with no port keeps -1 and reports
            // "关闭".
            if (!TextUtils.isEmpty(systemProxy.text) && systemProxy.order != -1) {
                proxyUsable = true;
            }
        }
        if (!proxyUsable) {
            list.add(new InfoItem("代理状态", "关闭"));
        } else {
            list.add(new InfoItem("代理状态", "打开；"+"ip->"+systemProxy.text+" ,port-> "+systemProxy.order));
        }
        //机型
        list.add(new InfoItem("机型", Build.BRAND+Build.MODEL));
        //Android系统版本
        list.add(new InfoItem("Android系统", Build.VERSION.RELEASE));
        //版本
        list.add(new InfoItem("集市版本", "12.10.5"));
        //构建时间
        list.add(new InfoItem("构建时间", "2026-06-10 15:37:21"));

        return list;
    }
}
