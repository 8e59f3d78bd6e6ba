/*
 * Shows one top notification view over an activity's content. show and showWithListener both route
 * into showWithOptions with type 2 and delay 0. showWithOptions detaches the previous pop if it is
 * still attached, then creates and binds a new TopNotifyPop. It adds that pop to the activity's
 * content view, stores it in the static currentPop, and queues it with a dismiss delay picked from
 * the type. Because these calls touch views, they belong on the main thread.
 */
package com.ralsavex.uilib.topnotification;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.StatusBarUtil;

import java.util.Objects;

public class TopNotifyInfom {


    /**
     * The pop most recently added by showWithOptions; the next call uses it to find and detach the
     * old view, and it keeps that view and the activity bound into it reachable.
     */
    public static TopNotifyPop currentPop;
    public static ChangeQuickRedirect changeQuickRedirect;


    public interface OnNotifyClickListener {
        void onClick(View view, TopNotifyInfoVo infoVo);
    }


    /**
     * 从顶部显示一个悬浮提示
     *
     * @param activity 传入当前acitivty
     * @param infoVo 信息实体
     */
    public static void show(Activity activity, TopNotifyInfoVo infoVo) {
        if (PatchProxy.proxy(new Object[]{activity, infoVo}, null, changeQuickRedirect, true, 92656, new Class[]{Activity.class, TopNotifyInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A second redirect check, made with type 2 and delay 0, lets a patch replace the default
        // path; otherwise the pop gets no click listener.
        if (!PatchProxy.proxy(new Object[]{activity, infoVo, new Integer(2), new Long(0L)}, null, changeQuickRedirect, true, 92666, new Class[]{Activity.class, TopNotifyInfoVo.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            showWithOptions(activity, infoVo, 2, 0L, null);
        }
    }

    /**
     * 指定 点击监听器 + 自定义消息配置。
     *
     * @param activity 传入当前acitivty
     * @param infoVo 信息实体
     * @param clickListener 信息点击监听器
     */
    public static void showWithListener(Activity activity, TopNotifyInfoVo infoVo, OnNotifyClickListener clickListener) {
        if (PatchProxy.proxy(new Object[]{activity, infoVo, clickListener}, null, changeQuickRedirect, true, 92657, new Class[]{Activity.class, TopNotifyInfoVo.class, OnNotifyClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        showWithOptions(activity, infoVo, 2, 0L, clickListener);
    }

    /**
     * 指定消息类型、显示时长和点击监听器
     *
     * @param activity         传入当前acitivty
     * @param infoVo           信息实体
     * @param type             消息类型
     * @param dismissDelay     类型不为1、2时使用的显示时长（毫秒）
     * @param clickListener    点击监听器
     */
    public static void showWithOptions(Activity activity, TopNotifyInfoVo infoVo, int type, long dismissDelay, OnNotifyClickListener clickListener) {
        Object[] objArr = {activity, infoVo, new Integer(type), new Long(dismissDelay), clickListener};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class cls = Integer.TYPE;
        if (PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 92667, new Class[]{Activity.class, TopNotifyInfoVo.class, cls, Long.TYPE, OnNotifyClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null activity or info returns with nothing removed or shown, so an earlier pop stays
        // on screen.
        if (activity == null || infoVo == null) {
            return;
        }
        TopNotifyPop topNotifyPop = currentPop;
        if (topNotifyPop != null && topNotifyPop.getParent() != null) {
            TopNotifyPop topNotifyPop2 = currentPop;
            Objects.requireNonNull(topNotifyPop2);
            // Cancels any pending autoDismissRunnable on the old pop before detaching it, so that
            // runnable cannot slide the pop out or poll the queue afterwards.
            if (!PatchProxy.proxy(new Object[0], topNotifyPop2, TopNotifyPop.changeQuickRedirect, false, 92677, new Class[0], Void.TYPE).isSupported) {
                topNotifyPop2.removeCallbacks(topNotifyPop2.autoDismissRunnable);
            }
            ((ViewGroup) currentPop.getParent()).removeView(currentPop);
        }
        Object[] objArr2 = {activity};
        PatchProxyResult proxy = PatchProxy.proxy(objArr2, null, TopNotifyPop.changeQuickRedirect, true, 92668, new Class[]{Context.class}, TopNotifyPop.class);
        TopNotifyPop pop = proxy.isSupported ? (TopNotifyPop) proxy.result : new TopNotifyPop(activity);
        pop.bindInfo(activity, infoVo);
        pop.setClickListener(clickListener);
        // A pop from new TopNotifyPop has no parent, so this only stops an already-attached view
        // from a patched factory from being added twice; such a view is also never queued.
        if (pop.getParent() != null) {
            return;
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the pop spans the full width and is as
        // tall as its content.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-1, -2);
        StatusBarUtil statusBarUtil = UtilExport.STATUS_BAR;
        // When content draws under a translucent status bar, top padding of the bar's height
        // pushes the text below the bar.
        if (statusBarUtil.isStatusBarTranslucent(activity)) {
            pop.setPadding(0, statusBarUtil.getStatusBarHeight(), 0, 0);
        }
        activity.addContentView(pop, lp);
        currentPop = pop;
        infoVo.getType();
        // Type 1 waits 3000 ms and type 2 waits 5000 ms; any other type, 4 included, uses
        // dismissDelay. show passes type 2 and delay 0, so its pop gets 5000 ms.
        if (type == 1) {
            currentPop.offerDismissAfter(3000L);
        } else if (type != 2) {
            if (type != 4) {
                currentPop.offerDismissAfter(dismissDelay);
            } else {
                currentPop.offerDismissAfter(dismissDelay);
            }
        } else {
            currentPop.offerDismissAfter(5000L);
        }
    }


}
