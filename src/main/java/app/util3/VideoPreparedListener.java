/*
 * Starts playback once the shared player finishes preparing. The player is read from the
 * MultimediaUtils field, not the callback argument, so that field must still be set when
 * preparation completes.
 */
package app.util3;

import android.media.MediaPlayer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.webview.common.util.MultimediaUtils;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final MultimediaUtils multimediaUtils;

  public VideoPreparedListener(MultimediaUtils multimediaUtils){
    this.multimediaUtils = multimediaUtils;
  }

  @Override
  public void onPrepared(MediaPlayer mp) {
    // A patch that handles the call skips the start.
    if (PatchProxy.proxy(new Object[]{mp},this,changeQuickRedirect,false,74107,new Class[]{MediaPlayer.class},Void.TYPE).isSupported) return;
    multimediaUtils.mediaPlayer.start();
  }
}
