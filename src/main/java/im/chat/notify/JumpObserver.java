/*
 * Final step of the jump pipeline, receiving each JumpImmediatelyVo that passed JumpUrlCheckFunc
 * on the main thread. It parses jumpUrl into a route and starts it from the current top activity.
 * Completion and error signals do nothing, so a failure upstream ends the chain silently.
 */
package im.chat.notify;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.vo.notify.JumpImmediatelyVo;

import app.router.RouteHelper;
import app.util.impl.UtilRegistry;

import rx.Observer;

public class JumpObserver implements Observer {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The handler argument is not stored.
     */
    public JumpObserver(JumpImmediatelyHandler handler) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 60198, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        JumpImmediatelyVo vo = (JumpImmediatelyVo) o;
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 60197, new Class[]{JumpImmediatelyVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The top activity is looked up when the item arrives, not when the notification was
        // received.
        RouteHelper.parseRouteBusFromString(vo.jumpUrl).start(UtilRegistry.getAppUtil().getTopActivity());
    }
}
