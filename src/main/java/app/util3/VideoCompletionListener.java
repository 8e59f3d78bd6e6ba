/*
 * Frees the shared video player when playback ends. It releases the player stored in the given
 * MultimediaUtils, not the callback argument, then nulls that field, so the next playback needs a
 * new player.
 */
package app.util3;

import android.media.MediaPlayer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.webview.common.util.MultimediaUtils;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final MultimediaUtils multimediaUtils;

  public VideoCompletionListener(MultimediaUtils multimediaUtils){
    this.multimediaUtils = multimediaUtils;
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    // A patch that handles this call ends it before the release.
    if (PatchProxy.proxy(new Object[]{mp},this,changeQuickRedirect,false,74108,new Class[]{MediaPlayer.class},Void.TYPE).isSupported) return;
    multimediaUtils.mediaPlayer.release();
    multimediaUtils.mediaPlayer = null;
  }
}
