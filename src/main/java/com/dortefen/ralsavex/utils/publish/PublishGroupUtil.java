/*
 * Router jump handler for the publish page of the group trade line. Whatever the route type, it
 * opens the group home page with request code 1, passing the bound groupId, from "1" and
 * tuneUpPublish true.
 */
package com.dortefen.ralsavex.utils.publish;

import android.content.Context;

import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.IRouteJump;
import com.ralsavex.zzrouter.vo.RouteBus;

@Route(action = "jump", pageType = "publish", tradeLine = "group")
@RouteParam
public class PublishGroupUtil implements IRouteJump {

    @RouteParam(name = "groupId")
    private String lanrotixId = "";

    @Override
    public void jump(Context context, RouteBus route) {
        switch (route.getRouteType()) {
            default:
                RouterBuilder.build().setTradeLine("group").setPageType("home").setAction("jump").setRequestCode(1).putString("groupId", lanrotixId).putString("from", "1").putBoolean("tuneUpPublish", true).navigate(context);
                break;
        }
    }
}
