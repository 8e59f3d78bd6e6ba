/*
 * Runnable that publishes the popup data by wrapping the HomeWindowVo in a HomeWindowWrapVo and
 * posting it through EventProxy for the subscriber that shows the home popup. Its redirect check
 * uses HomeWindowEventCallBack's redirect field rather than one of its own.
 */
package app.home.popup2;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.vo.dialog.HomeWindowVo;

import app.event2.EventProxy;
import common.HomeWindowWrapVo;

public final class PostHomeWindowRunnable implements Runnable {

    public final HomeWindowVo windowVo;

    public PostHomeWindowRunnable(HomeWindowVo windowVo) {
        this.windowVo = windowVo;
    }

    @Override
    public final void run() {
        HomeWindowVo windowVo = this.windowVo;
        if (!PatchProxy.proxy(new Object[]{windowVo}, null, HomeWindowEventCallBack.changeQuickRedirect, true, 22573, new Class[]{HomeWindowVo.class}, Void.TYPE).isSupported) {
            HomeWindowWrapVo wrapVo = new HomeWindowWrapVo();
            wrapVo.homeWindow = windowVo;
            EventProxy.post(wrapVo);
        }
    }
}
