/*
 * Route provider for the jump action on the MediaStudio page; createIntent returns an explicit
 * Intent for MultiMediaStudioActivity. The RouteBus goes only to Wormhole.call and is not put into
 * the Intent, so route parameters do not reach the activity this way.
 */
package com.dortefen.ralsavex.media.studio;

import android.content.Context;
import android.content.Intent;

import com.ralsavex.wormhole.Wormhole;
import com.ralsavex.zzrouter.RouteIntentProvider;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.vo.RouteBus;

/**
 * Description: 启动多媒体工作室路由
 */
@Route(action = "jump", pageType = "MediaStudio", tradeLine = "core")
public class MediaStudioRouter implements RouteIntentProvider {
    @Override
    public Intent createIntent(Context context, RouteBus bundle) {
        if (Wormhole.check(-2031315222)) {
            Wormhole.call("2b89f035e0eddd7a1a351249453ad523", context, bundle);
        }
        return new Intent(context, MultiMediaStudioActivity.class);
    }
}
