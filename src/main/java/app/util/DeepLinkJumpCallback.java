/*
 * Callback run once a deep-link URL has been resolved: it opens the resolved target page and
 * records a "deeplink"/"jumpExecute" trace event carrying the URL.
 */
package app.util;

import android.content.Context;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.utils.CoroutineCallback;
import com.dortefen.ralsavex.utils.WebStartRouter;
import com.dortefen.ralsavex.vo.WebStartVo;

/**
 * desc : deep link 解析信息的回调，可以用于统计deep link是否可以正确执行
 */
public final class DeepLinkJumpCallback implements CoroutineCallback {
    public final Context context ;
    public final String url ;

    @Override
    public final void onComplete(Object result, Throwable throwable) {
        // The result is cast to WebStartVo. A null result or a supported patch result skips both
        // the jump and the trace, and the throwable is only handed to the patch.
        WebStartVo webStartVo = (WebStartVo) result;
        if (!PatchProxy.proxy(new Object[]{context, url, webStartVo, throwable}, null, UriSubscriber.changeQuickRedirect, true, 28065,
                new Class[]{Context.class, String.class, WebStartVo.class, Throwable.class}, void.class).isSupported
                && webStartVo != null) {
            WebStartRouter.openTargetPage(context, webStartVo);
            LegoUtils2.sendTraceWithParam("deeplink", "jumpExecute", "jumpUrl", url);
        }
    }

    public DeepLinkJumpCallback(Context context, String url) {
        this.context = context;
        this.url = url;
    }
}
