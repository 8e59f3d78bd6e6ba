package lib.zz.live.room.profitable;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralsavex.util.interf.IResult;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.core.router.handler.RouteHandler;

/** Handler of one invoke route (e.g. live/linkmicverify) that hands the route's "url" param to a result; added by ProfitableLiveFragment. */
public class RouteCallback extends RouteHandler {
    public final IResult result;

    public RouteCallback(IResult result, String tradeLine, String pageType) {
        super(tradeLine, pageType);
        this.result = result;
    }

    @Override
    public void onInvoked(@NonNull Context context, @NonNull RouteBus routeBus) {
        String url = routeBus.getParams() == null ? null : routeBus.getParams().getString("url");
        if (result != null && url != null) {
            result.onComplete(url);
        }
    }
}
