/*
 * Route target for the core comment-message list that chooses between a Flutter page and the
 * native LeftMessageActivity according to an A/B test flag.
 */
package com.ralsavex.route;

import android.content.Context;
import android.content.Intent;

import com.dortefen.ralsavex.AbTestConfig;
import com.dortefen.ralsavex.activity.LeftMessageActivity;
import com.ralsavex.zzrouter.RouteTarget;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.flutter.route.FlutterUrls;
import im.unread.dispatch.LeftMessageDispatcher;

/**
 * core 业务线里，跳转评论消息列表的页面。
 */
@Route(action = "jump", pageType = "commentMsgList", tradeLine = "core")
public class CommentMsgRoute implements RouteTarget {

    @Override
    public Intent createIntent(Context context, RouteBus routeBus) {
        // With the flag on, navigation happens here as a side effect and the method falls through
        // to return an empty Intent.
        if (AbTestConfig.isFlutterCommentsMessageListEnabled()) {
            FlutterUrls.UrlBuilder url = FlutterUrls.newBuilder();
            url.tradeLine = "social";
            url.pageName = "commentsMessageList";
            // Goes through the core flutter page type, with a URL naming the social
            // commentsMessageList page and the current unread count as a string.
            RouterBuilder.create().setTradeLine("core")
                    .setPageType("flutter")
                    .setAction("jump")
                    .setParam("url", url
                            .addParam("unread", String.valueOf(LeftMessageDispatcher.instance.getUnreadCount()))
                            .build()).navigate(context);
        } else {
            Intent intent = new Intent(context, LeftMessageActivity.class);
            // Incoming route params are copied as extras so the native page gets the same
            // arguments.
            intent.putExtras(routeBus.getParams());
            return intent;
        }
        // 已跳转到 flutter 页面，返回空的 Intent
        return new Intent();
    }
}
