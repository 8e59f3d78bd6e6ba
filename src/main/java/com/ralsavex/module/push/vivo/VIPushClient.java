/*
 * Adapts the vivo push SDK's PushClient to the module's IPushClient contract. register builds a
 * PushConfig with the privacy statement marked as agreed. If PushClient reports support, it
 * initialises the client, turns push on through the shared clientInterface and returns that
 * object; otherwise, or on a VivoPushException, it returns null. The operations object forwards
 * alias binding, topic set and delete, and push off and on to the per-context PushClient, each
 * with a VivoCallback given its own code, and traces through ZLog with the AppLog prefix. The
 * user-account and accept-time calls only build text.
 */
package com.ralsavex.module.push.vivo;

import android.content.Context;
import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.vivo.push.PushClient;
import com.vivo.push.PushConfig;
import com.vivo.push.util.VivoPushException;
import com.ralsavex.module.push.core.IPushClient;
import com.ralsavex.module.push.core.PushInterface;

import app.log.ZLog;
import app.util.text.StringUtils2;
import lib.module.push.platform.log.AppLog;
import lib.module.push.platform.vivo.VivoCallback;

/**
 * vivo 推送客户端
 */
public class VIPushClient implements IPushClient {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Unlike the Heytap client, this field is never set to null; register simply does not return
     * it when the device is unsupported.
     */
    public PushInterface clientInterface = new PushInterface() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void setAlias(Context context, String alias, String category) {
            // Every operation starts with a PatchProxy guard, returning before any tracing or
            // PushClient call when the result reports isSupported.
            if (PatchProxy.proxy(new Object[]{context, alias, category}, this, changeQuickRedirect, false, 69063, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            StringBuilder builder = new StringBuilder();
            StringUtils2.appendFourStrings(builder, AppLog.prefix, "vivo not support set alias , alias = ", alias, " , category = ");
            ZLog.traceMessage(builder.append(category).toString());
            // The alias is bound through the PushClient for this context, with the outcome sent to
            // a VivoCallback created with code 1. Unbind, set topic, delete topic, turn off and
            // turn on pass codes 2 through 6, in that order.
            PushClient.getInstance(context).bindAlias(alias, new VivoCallback(context, 1));
        }

        @Override
        public void unsetAlias(Context context, String alias, String category) {
            if (PatchProxy.proxy(new Object[]{context, alias, category}, this, changeQuickRedirect, false, 69064, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            StringBuilder builder = new StringBuilder();
            StringUtils2.appendFourStrings(builder, AppLog.prefix, "vivo not support unset alias , alias = ", alias, " , category = ");
            ZLog.traceMessage(builder.append(category).toString());
            // Unbinding passes the alias string exactly as given, with the outcome sent to a
            // VivoCallback with code 2.
            PushClient.getInstance(context).unBindAlias(alias, new VivoCallback(context, 2));
        }

        @Override
        public void setUserAccount(Context context, String userAccount, String category) {
            if (PatchProxy.proxy(new Object[]{context, userAccount, category}, this, changeQuickRedirect, false, 69065, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            StringBuilder builder = new StringBuilder();
            StringUtils2.appendFourStrings(builder, AppLog.prefix, "vivo not support set user account , userAccount = ", userAccount, " , category = ");
            // Here the text goes to StringUtils2.appendTail instead of ZLog.traceMessage. No
            // PushClient call is made, so the user account never reaches the SDK.
            StringUtils2.appendTail(builder, category);
        }

        @Override
        public void unsetUserAccount(Context context, String userAccount, String category) {
            if (PatchProxy.proxy(new Object[]{context, userAccount, category}, this, changeQuickRedirect, false, 69066, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            StringBuilder builder = new StringBuilder();
            StringUtils2.appendFourStrings(builder, AppLog.prefix, "vivo not support unset user account , userAccount = ", userAccount, " , category = ");
            // As with setUserAccount, there is no PushClient call; the account only ends up in the
            // builder passed to appendTail.
            StringUtils2.appendTail(builder, category);
        }

        @Override
        public void subscribe(Context context, String topic, String category) {
            if (PatchProxy.proxy(new Object[]{context, topic, category}, this, changeQuickRedirect, false, 69067, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            StringBuilder builder = new StringBuilder();
            StringUtils2.appendFourStrings(builder, AppLog.prefix, "vivo not support subscribe , topic = ", topic, " , category = ");
            ZLog.traceMessage(builder.append(category).toString());
            // Each call sets one topic, and the category is used only in the trace text.
            PushClient.getInstance(context).setTopic(topic, new VivoCallback(context, 3));
        }

        @Override
        public void unSubscribe(Context context, String topic, String category) {
            if (PatchProxy.proxy(new Object[]{context, topic, category}, this, changeQuickRedirect, false, 69068, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            StringBuilder builder = new StringBuilder();
            StringUtils2.appendFourStrings(builder, AppLog.prefix, "vivo not support unSubscribe , topic = ", topic, " , category = ");
            ZLog.traceMessage(builder.append(category).toString());
            PushClient.getInstance(context).delTopic(topic, new VivoCallback(context, 4));
        }

        @Override
        public void pausePush(Context context, String category) {
            if (PatchProxy.proxy(new Object[]{context, category}, this, changeQuickRedirect, false, 69069, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            ZLog.traceMessage(AppLog.prefix + "vivo pause push , category = " + category);
            // turnOffPush and turnOnPush act on the whole client, so category affects only the
            // trace text.
            PushClient.getInstance(context).turnOffPush(new VivoCallback(context, 5));
        }

        @Override
        public void resumePush(Context context, String category) {
            if (PatchProxy.proxy(new Object[]{context, category}, this, changeQuickRedirect, false, 69070, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            ZLog.traceMessage(AppLog.prefix + "vivo resume push , category = " + category);
            // register calls this with a null category, which string concatenation renders as
            // "null" in the trace.
            PushClient.getInstance(context).turnOnPush(new VivoCallback(context, 6));
        }

        @Override
        public void setAcceptTime(Context context, int startHour, int startMin, int endHour, int endMin, String category) {
            if (PatchProxy.proxy(new Object[]{context, new Integer(startHour), new Integer(startMin), new Integer(endHour), new Integer(endMin), category}, this, changeQuickRedirect, false, 69071, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // The window is traced but never applied. The text is built in three steps: prefix and
            // start hour, then start minute and end hour, then end minute and category.
            StringBuilder builder = new StringBuilder();
            StringUtils2.appendStringsWithInt(builder, AppLog.prefix, "vivo not support set accept time , startHour = ", startHour, " , startMin = ");
            StringUtils2.appendIntsWithStrings(builder, startMin, " , endHour = ", endHour, " , endMin = ");
            ZLog.traceMessage(builder.append(endMin).append(" , category = ").append(category).toString());
        }
    };

    /**
     * 注册 vivo 推送
     */
    @Override
    public PushInterface register(Context application, String appKey, String appSecret, Bundle extras) {

        // The PatchProxyResult is kept so that, when isSupported is true, its result object
        // becomes the return value and the SDK setup is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{application, appKey, appSecret, extras}, this, changeQuickRedirect, false, 69062, new Class[]{Context.class, String.class, String.class, Bundle.class}, PushInterface.class);
        if (proxyResult.isSupported) {
            return (PushInterface) proxyResult.result;
        }
        PushConfig pushConfig;
        try {
            // The privacy statement is marked as agreed on every registration. Any
            // VivoPushException thrown in this block, from building the config or from
            // initialising the client, is caught below and ends in null.
            pushConfig = new PushConfig.Builder().agreePrivacyStatement(true).build();
            PushClient pushClient = PushClient.getInstance(application);
            if (pushClient.isSupport()) {
                // initialize runs before resumePush, so push is turned on only after setup. The
                // resume goes through clientInterface with a null category and reports to a
                // VivoCallback with code 6.
                pushClient.initialize(pushConfig);
                clientInterface.resumePush(application, null);
                return clientInterface;
            }
        } catch (VivoPushException e) {
            // The exception is logged with ZLog.infoError, and control falls through to return
            // null, the same result as an unsupported device.
            ZLog.infoError(AppLog.prefix + "vivo PUSH register 异常", e);
        }
        return null;
    }
}
