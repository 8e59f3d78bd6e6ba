/*
 * Handles a notification dispatched under the "jumpImmediately" key. The JumpImmediatelyVo payload
 * is emitted once and moved to the Android main thread. JumpUrlCheckFunc then drops it when
 * jumpUrl is null or empty, and JumpObserver opens the route for any item that passes.
 */
package im.chat.notify;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.vo.notify.JumpImmediatelyVo;

import im.callback.ResultCallback;


import rx.internal.util.ScalarSynchronousObservable;

/**
 * 跳转消息处理
 *
 */
public class JumpImmediatelyHandler extends ResultCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void onResult(String key, Object o) {
        // When a patch set in changeQuickRedirect reports isSupported, it replaces this method and
        // the body is skipped. The second check repeats this against the signature with the typed
        // argument.
        if (PatchProxy.proxy(new Object[]{key, o}, this, changeQuickRedirect, false, 60196, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        JumpImmediatelyVo vo = (JumpImmediatelyVo) o;
        if (PatchProxy.proxy(new Object[]{key, vo}, this, changeQuickRedirect, false, 60195, new Class[]{String.class, JumpImmediatelyVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null payload ends here, so no stream is created.
        if (vo == null) {
            return;
        }
        // observeOn comes before filter, so both the URL check and the navigation run on the main
        // thread.
        ScalarSynchronousObservable.create(vo)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .filter(new JumpUrlCheckFunc(this))  // 判断跳转url
                .subscribe(new JumpObserver(this));  //执行跳转
    }

    @Override
    public String getKey() {
        return "jumpImmediately";
    }
}
