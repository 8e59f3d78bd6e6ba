/*
 * Error handler for Rx poke streams: after the patch check it does nothing with the throwable, so
 * a failure passed here has no further effect.
 */
package app.chat.goods;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

public class PokeErrorAction implements Action1<Throwable> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public PokeErrorAction(ChatPokeModel pokeModel) {

    }

    @Override
    public void call(Throwable throwable) {
        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 57404, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
    }

}
