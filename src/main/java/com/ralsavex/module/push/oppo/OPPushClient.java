/*
 * Adapts the Heytap push SDK to the module's IPushClient contract. register initialises
 * HeytapPushManager and asks whether the device supports the service. Only on a supported device
 * does it register with the app key and secret and return the shared clientInterface; otherwise it
 * sets that field to null and returns null. Of the PushInterface operations, only pausePush and
 * resumePush reach the SDK, while the alias, user account, topic and accept-time calls just log
 * their arguments. Callers should use the object register returns, because the public field can be
 * null after an unsupported registration.
 */
package com.ralsavex.module.push.oppo;

import android.content.Context;
import android.os.Bundle;

import com.heytap.msp.push.HeytapPushManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.push.core.IPushClient;
import com.ralsavex.module.push.core.PushInterface;

import app.util.text.StringUtils2;
import lib.module.push.platform.log.AppLog;
import lib.module.push.platform.oppo.OppoRegisterCallback;

/**
 * oppo 推送客户端
 */
public class OPPushClient implements IPushClient {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This is the operations object that register hands out. It is a public, mutable field, so
     * after register runs on an unsupported device, reading it directly gives null.
     */
    public PushInterface clientInterface = new PushInterface() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void setAlias(Context context, String alias, String category) {
            // Every method of this object opens with the same PatchProxy guard: if the result
            // reports isSupported, it returns before logging or calling the SDK. This anonymous
            // object has its own static changeQuickRedirect, separate from the outer class's
            // field.
            if (PatchProxy.proxy(new Object[]{context, alias, category}, this, changeQuickRedirect, false, 69037, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // The alias is not forwarded to the SDK; the call only records its arguments in the
            // log.
            AppLog.log("OPPushClient$clientInterface，oppo not support set alias , alias = " + alias + " , category = " + category);
        }

        @Override
        public void unsetAlias(Context context, String alias, String category) {
            if (PatchProxy.proxy(new Object[]{context, alias, category}, this, changeQuickRedirect, false, 69038, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            AppLog.log("OPPushClient$clientInterface，oppo not support unset alias , alias = " + alias + " , category = " + category);
        }

        @Override
        public void setUserAccount(Context context, String userAccount, String category) {
            if (PatchProxy.proxy(new Object[]{context, userAccount, category}, this, changeQuickRedirect, false, 69039, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            AppLog.log("OPPushClient$clientInterface，oppo not support set user account , userAccount = " + userAccount + " , category = " + category);
        }

        @Override
        public void unsetUserAccount(Context context, String userAccount, String category) {
            if (PatchProxy.proxy(new Object[]{context, userAccount, category}, this, changeQuickRedirect, false, 69040, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            AppLog.log("OPPushClient$clientInterface，oppo not support unset user account , userAccount = " + userAccount + " , category = " + category);
        }

        @Override
        public void subscribe(Context context, String topic, String category) {
            if (PatchProxy.proxy(new Object[]{context, topic, category}, this, changeQuickRedirect, false, 69041, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            AppLog.log("OPPushClient$clientInterface，oppo not support subscribe , topic = " + topic + " , category = " + category);
        }

        @Override
        public void unSubscribe(Context context, String topic, String category) {
            if (PatchProxy.proxy(new Object[]{context, topic, category}, this, changeQuickRedirect, false, 69042, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            AppLog.log("OPPushClient$clientInterface，oppo not support unSubscribe , topic = " + topic + " , category = " + category);
        }

        @Override
        public void pausePush(Context context, String category) {
            if (PatchProxy.proxy(new Object[]{context, category}, this, changeQuickRedirect, false, 69043, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // Pause and resume are global HeytapPushManager calls, so context and category appear
            // only in the log line.
            HeytapPushManager.pausePush();
            AppLog.log("OPPushClient$clientInterface，oppo pause push , category = " + category);
        }

        @Override
        public void resumePush(Context context, String category) {
            if (PatchProxy.proxy(new Object[]{context, category}, this, changeQuickRedirect, false, 69044, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            HeytapPushManager.resumePush();
            AppLog.log("OPPushClient$clientInterface，oppo resume push , category = " + category);
        }

        @Override
        public void setAcceptTime(Context context, int startHour, int startMin, int endHour, int endMin, String category) {
            // The four int arguments are boxed to Integer for the Object[] argument list, and
            // Integer.TYPE entries in the parameter-type array match them.
            if (PatchProxy.proxy(new Object[]{context, new Integer(startHour), new Integer(startMin), new Integer(endHour), new Integer(endMin), category}, this, changeQuickRedirect, false, 69045, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // The accept-time window is only logged, never applied. The text is built in two
            // StringUtils2 steps and then finished with the category.
            StringBuilder builder = StringUtils2.newBuilderWithInts("OPPushClient$clientInterface，oppo not support set accept time , startHour = ", startHour, " , startMin = ", startMin, " , endHour = ");
            StringUtils2.appendIntsWithStrings(builder, endHour, " , endMin = ", endMin, " , category = ");
            AppLog.log(builder.append(category).toString());
        }
    };

    /**
     * 注册 oppo 推送
     */
    @Override
    public PushInterface register(Context application, String appKey, String appSecret, Bundle extras) {
        // Unlike the void methods, register keeps the PatchProxyResult, so that when isSupported
        // is true its result object is returned as the PushInterface.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{application, appKey, appSecret, extras}, this, changeQuickRedirect, false, 69034, new Class[]{Context.class, String.class, String.class, Bundle.class}, PushInterface.class);
        if (proxyResult.isSupported) {
            return (PushInterface) proxyResult.result;
        }
        // This stays null unless the device supports the service, so a null return tells the
        // caller this channel is unavailable.
        PushInterface result = null;

        // init runs on every register call, before the support check and registration, whether or
        // not the device turns out to be supported.
        HeytapPushManager.init(application, true);
        boolean supportPush = HeytapPushManager.isSupportPush(application);// 判断是否支持 oppo 推送
        AppLog.log("OPPushClient#register，support oppo push = " + supportPush);
        if (supportPush) {
            // The registration outcome goes to an OppoRegisterCallback built on the same context.
            // The interface is returned without waiting for that callback.
            HeytapPushManager.register(application, appKey, appSecret, new OppoRegisterCallback(application));
            result = clientInterface;
        } else {
            // Clearing the field is permanent for this instance, because result is read from
            // clientInterface: a later register call on a supported device would also return null.
            clientInterface = null;
        }

        return result;
    }
}
