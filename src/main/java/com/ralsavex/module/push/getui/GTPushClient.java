/*
 * Connects the app's push layer to the Getui SDK. register first calls awakenWatch, which
 * reflectively hands PushManager one of the five activity classes in activityClasses, picked at
 * random, then initializes PushManager and returns the shared pushInterface. That interface maps
 * alias binding to bindAlias and unBindAlias and pause and resume to turnOffPush and turnOnPush,
 * while user accounts, topics and accept times make no SDK call and are only logged. Every method
 * first checks PatchProxy and returns early when a patch handles it.
 */
package com.ralsavex.module.push.getui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.igexin.sdk.PushManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.push.core.IPushClient;
import com.ralsavex.module.push.core.PushInterface;

import app.log.ZLog;
import lib.base.module.push.util.AppLog;
import lib.base.module.push.util.PushReporter;
import app.module.push.common.log.PushLog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GTPushClient implements IPushClient {
    /**
     * Patch hook for register and awakenWatch; the anonymous pushInterface declares its own field
     * of the same name, so its methods read that one instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filled once by the static block with five activity classes; it is public and mutable, and
     * awakenWatch picks from whatever it holds at call time, so an empty list makes nextInt throw,
     * which the catch there reports.
     */
    public static final List<Class<? extends Activity>> activityClasses = new ArrayList<>();

    static {
        activityClasses.add(GTAPushActivity.class);
        activityClasses.add(GTBPushActivity.class);
        activityClasses.add(GTCPushActivity.class);
        activityClasses.add(GTDPushActivity.class);
        activityClasses.add(GTEPushActivity.class);
    }

    @Override
    public PushInterface register(Context context, String thirdToken, String mobileOs, Bundle extras) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, thirdToken, mobileOs, extras}, this, changeQuickRedirect, false, 52372, new Class[]{Context.class, String.class, String.class, Bundle.class}, PushInterface.class);
        if (result.isSupported) {
            return (PushInterface) result.result;
        }
        // awakenWatch runs before initialize, so the activity is registered with PushManager
        // before the SDK starts; a failure there is only reported and initialization still
        // happens.
        awakenWatch(context);
        PushManager.getInstance().initialize(context);
        PushLog.info("GTPushClient#register，reflect register init");
        // pushInterface is an instance field set at construction, so it is non-null here and every
        // call on this client returns the same object.
        return pushInterface;
    }

    /**
     * Registers one of the push activities, picked at random, with the Getui SDK through reflection.
     */
    private void awakenWatch(final Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 52373, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }

        try {
            // getDeclaredMethod finds the method on PushManager itself whatever its access, and
            // setAccessible lets it be invoked even if it is not public; if the method is absent,
            // NoSuchMethodException falls to the catch below.
            Method method = PushManager.class.getDeclaredMethod("registerPushActivity", Context.class, Class.class);
            method.setAccessible(true);

            List<Class<? extends Activity>> classes = activityClasses;
            // nextInt(size) yields an index from 0 to size minus one; with the five classes, a
            // draw of 2 picks GTCPushActivity. A new Random is made on each call.
            Class<? extends Activity> targetActivity = classes.get(new Random().nextInt(classes.size()));
            // Invoked on the PushManager singleton with the caller's context; an exception thrown
            // inside the target arrives wrapped in InvocationTargetException and is caught below
            // like any other failure.
            method.invoke(PushManager.getInstance(), context, targetActivity);

            ZLog.traceFormat(AppLog.TAG + "GTPushClient#awakenWatch，register push activity success, targetActivity = %s", targetActivity);

        } catch (Throwable throwable) {
            // Any failure is reported under a fixed tag and printed, and awakenWatch returns
            // normally so register goes on to initialize.
            PushReporter.reportError("register_push_activity_fail", throwable);
            throwable.printStackTrace();
        }
    }

    /**
     * Anonymous implementation shared by all register calls on this client; category is never
     * passed to the SDK, and some methods only write it to the log.
     */
    public final PushInterface pushInterface = new PushInterface() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void setAlias(Context context, String value, String category) {
            if (PatchProxy.proxy(new Object[]{context, value, category}, this, changeQuickRedirect, false, 52377, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            PushManager.getInstance().bindAlias(context, value);
            PushLog.info("GTPushClient$clientInterface，gt set alias , alias = " + value + " , category = "+ category);
        }

        @Override
        public void unsetAlias(Context context, String value, String category) {
            if (PatchProxy.proxy(new Object[]{context, value, category}, this, changeQuickRedirect, false, 52378, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            PushManager.getInstance().unBindAlias(context, value, false);
            PushLog.info("GTPushClient$clientInterface，gt unset alias , alias = " + value  + " , category = "+ category);
        }

        @Override
        public void setAcceptTime(Context context, int startHour, int startMinute, int endHour, int endMinute, String category) {
            Object[] objects = new Object[]{context, new Integer(startHour), new Integer(startMinute), new Integer(endHour), new Integer(endMinute), category};
            ChangeQuickRedirect redirect = changeQuickRedirect;
            Class[] clazzes = new Class[]{Context.class, int.class, int.class, int.class, int.class, String.class};
            if (PatchProxy.proxy(objects, this, redirect, false, 52385, clazzes, Void.TYPE).isSupported) {
                return;
            }
            // No SDK call is made: the hours and minutes reach only the patch check, and the
            // request is logged at error level, whereas the other unsupported calls log at info.
            PushLog.error("GTPushClient$clientInterface，gt push not support set user account, operator fail !!!");
        }

        @Override
        public void setUserAccount(Context context, String value, String category) {
            if (PatchProxy.proxy(new Object[]{context, value, category}, this, changeQuickRedirect, false, 52379, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // Like the subscription methods below, this only logs; the value and category go
            // nowhere else.
            PushLog.info("GTPushClient$clientInterface，gt push not support set user account, operator fail !!!");
        }

        @Override
        public void unsetUserAccount(Context context, String value, String category) {
            if (PatchProxy.proxy(new Object[]{context, value, category}, this, changeQuickRedirect, false, 52380, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            PushLog.info("GTPushClient$clientInterface，gt push not support unset user account, operator fail !!!");
        }

        @Override
        public void subscribe(Context context, String topicNames, String category) {
            if (PatchProxy.proxy(new Object[]{context, topicNames, category}, this, changeQuickRedirect, false, 52381, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            PushLog.info("GTPushClient$clientInterface，gt push not support subscribe, operator fail !!!");
        }

        @Override
        public void unSubscribe(Context context, String topicNames, String category) {
            if (PatchProxy.proxy(new Object[]{context, topicNames, category}, this, changeQuickRedirect, false, 52382, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            PushLog.info("GTPushClient$clientInterface，gt push not support set unSubscribe, operator fail !!!");
        }

        @Override
        public void pausePush(Context context, String category) {
            if (PatchProxy.proxy(new Object[]{context, category}, this, changeQuickRedirect, false, 52383, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // turnOffPush takes only the context, so category does not narrow what is paused;
            // resumePush below works the same way with turnOnPush.
            PushManager.getInstance().turnOffPush(context);
            PushLog.info("GTPushClient$clientInterface，gt pause push , category = "+ category);
        }

        @Override
        public void resumePush(Context context, String category) {
            if (PatchProxy.proxy(new Object[]{context, category}, this, changeQuickRedirect, false, 52384, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            PushManager.getInstance().turnOnPush(context);
            PushLog.info("GTPushClient$clientInterface，gt resume push , category = " + category);
        }
    };
}
