package app.platform.live.room.view.helper.support;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.ralsavex.module.live.liveroom.view.helper.LiveMelteVioViewHelper;
import com.ralsavex.module.live.liveroom.vo.LiveMelteVioMetricInfo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.platform.router.core.UrlRouter;
import lib.module.live.core.room.util.CountFormatter;

/**
 * Answer of the goods card's metric request, made when its buy button is clicked: the button's
 * url is opened, with the metric when the server gave one, and without it when the request failed.
 */
public class MelteVioMetricCallback implements IReqWithEntityCaller<LiveMelteVioMetricInfo> {

    private final LiveMelteVioViewHelper helper;
    private final String liveRoomId;
    private final String infoId;
    private final String buttonUrl;

    public MelteVioMetricCallback(LiveMelteVioViewHelper helper, String liveRoomId, String infoId, String buttonUrl) {
        this.helper = helper;
        this.liveRoomId = liveRoomId;
        this.infoId = infoId;
        this.buttonUrl = buttonUrl;
    }

    @Override
    public void onSuccess(@Nullable LiveMelteVioMetricInfo respData, RequestTask reqEntity) {
        open(respData == null ? null : respData.getMetric());
    }

    @Override
    public void onFail(HttpResponse2 errorResp, RequestTask reqEntity) {
        open(null);
    }

    @Override
    public void onError(ReqError reqError, RequestTask reqEntity) {
        open(null);
    }

    private void open(String metric) {
        View rootView = helper.rootView;
        if (rootView == null || TextUtils.isEmpty(buttonUrl)) {
            return;
        }
        UrlRouter router = UrlRouter.from(buttonUrl).withParam("init_from", CountFormatter.getInitFrom());
        if (!TextUtils.isEmpty(metric)) {
            router = router.withParam("metric", metric);
        }
        router.withParam("liveRoomId", liveRoomId == null ? "" : liveRoomId)
                .withParam("infoId", infoId == null ? "" : infoId)
                .navigate(rootView.getContext());
    }
}
