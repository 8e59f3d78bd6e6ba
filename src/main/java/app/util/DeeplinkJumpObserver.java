/*
 * Lifecycle observer that opens the page described by an emitted WebStartVo for the stored
 * context, then traces the jump URL given at construction; null emissions do nothing.
 */
package app.util;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.utils.WebStartRouter;
import com.dortefen.ralsavex.vo.WebStartVo;

/**
* 功能描述 deeplink跳转监听器
*/
public final class DeeplinkJumpObserver implements Observer {
    public final Context context;
    public final String jumpUrl;

    @Override
    public final void onChanged(Object obj) {
        Context context = this.context;
        String jumpUrl = this.jumpUrl;
        // The cast throws ClassCastException if a value of another type is emitted.
        final WebStartVo vo = (WebStartVo) obj;
        // The redirect check is read from UriSubscriber's field and uses a static signature taking
        // the context, URL and value.
        if (PatchProxy.proxy(new Object[]{context, jumpUrl, vo}, null, UriSubscriber.changeQuickRedirect, true, 28066, new Class[]{Context.class, String.class, WebStartVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (vo != null) {
            WebStartRouter.openTargetPage(context, vo);
            LegoUtils2.trace("deeplink", "jumpExecute", "jumpUrl", jumpUrl);
        }
    }

    public DeeplinkJumpObserver(Context context, String jumpUrl) {
        this.context = context;
        this.jumpUrl = jumpUrl;
    }
}
