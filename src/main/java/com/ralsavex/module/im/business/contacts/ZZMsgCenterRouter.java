/*
 * Routes the msgCenter jump to a page that hosts MessageCenterFragmentCandy without a head bar,
 * and returns its launch Intent with KEY_FROM_OUTSIDE set to true. Each step is first offered to
 * PatchProxy, and when a patch reports support, its result replaces the local logic.
 */
package com.ralsavex.module.im.business.contacts;

import android.content.Context;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.JumpingEntrancePublicActivity;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.vo.RouteBus;

/**
 * 消息列表路由跳转
 */
@Route(action = "jump", pageType = "msgCenter", tradeLine = "core")
public class ZZMsgCenterRouter implements IRouteJumper {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Intent jump(Context context, RouteBus routeBus) {
        // When a patch handles jump, its Intent is returned and no builder is created.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 59048, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (proxy.isSupported) {
            return (Intent) proxy.result;
        }
        JumpingEntrancePublicActivity.Builder builder = new JumpingEntrancePublicActivity.Builder()
                .setTarget(context, MessageCenterFragmentCandy.class)
                .setUseHeadBar(false);
        // 标记来自外部跳转
        PatchProxyResult paramProxy = PatchProxy.proxy(new Object[]{"KEY_FROM_OUTSIDE", Byte.valueOf((byte) 1)}, builder,
                JumpingEntrancePublicActivity.Builder.changeQuickRedirect, false, 37168,
                new Class[]{String.class, Boolean.TYPE}, JumpingEntrancePublicActivity.Builder.class);
        // The Byte 1 above carries the boolean true that Boolean.TYPE declares; a supporting patch
        // hands back the builder to use from here on.
        if (paramProxy.isSupported) {
            builder = (JumpingEntrancePublicActivity.Builder) paramProxy.result;
        } else {
            Intent builderIntent = builder.intent;
            // When the builder has no intent, the flag is skipped and the null intent is returned
            // as is.
            if (builderIntent != null) {
                builderIntent.putExtra("KEY_FROM_OUTSIDE", true);
            }
        }

        return builder.intent;
    }
}
