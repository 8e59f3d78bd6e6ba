/*
 * Keeps one process-wide SimpleExoPlayer. It is built lazily on the first request and shared by
 * every caller until releasePlayer frees it. The next getPlayer after a release builds a new one.
 */
package app.community.home.listener;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ExoPlayerHolder {

    public static SimpleExoPlayer player ;

    public static ChangeQuickRedirect changeQuickRedirect;

    public static SimpleExoPlayer getPlayer(Context context){
        // When the patch proxy reports the call as supported, its result replaces the whole body
        // below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 53467, new Class[]{Context.class}, SimpleExoPlayer.class);
        if (proxyResult.isSupported) {
            return (SimpleExoPlayer) proxyResult.result;
        }
        // Double-checked: the unlocked test skips the lock once a player exists, and the second
        // test inside the lock stops two threads that both saw null from building two players.
        if (null == player){
            synchronized (ExoPlayerHolder.class){
                if (null == player){
                    // Built on the application context so the shared player does not hold on to
                    // the caller's Activity.
                    player =  new SimpleExoPlayer.Builder(context.getApplicationContext()).build();
                }
            }
        }
        return player ;
    }


    public static void releasePlayer() {
        if (PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 53468, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (player != null ){
            player.release();
            // Clearing the field lets getPlayer build a fresh player; any caller still holding the
            // old reference now has a released instance.
            player = null ;
        }
    }


}
