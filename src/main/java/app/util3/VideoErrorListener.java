/*
 * Handles a playback error with the same teardown as the completion listener: it releases the
 * player held in the shared MultimediaUtils and clears that field.
 */
package app.util3;

import android.media.MediaPlayer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.webview.common.util.MultimediaUtils;

public class VideoErrorListener implements MediaPlayer.OnErrorListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final MultimediaUtils multimediaUtils;

  public VideoErrorListener(MultimediaUtils multimediaUtils){
    this.multimediaUtils = multimediaUtils;
  }

  @Override
  public boolean onError(MediaPlayer mp, int what, int extra) {
    // When a patch handles the call, its boxed result is returned as the error outcome instead.
    PatchProxyResult hotfixResult = PatchProxy.proxy(new Object[]{mp, what, extra}, this, changeQuickRedirect, false, 74109, new Class[]{MediaPlayer.class, int.class, int.class}, Boolean.TYPE);
    if (hotfixResult.isSupported) {
      return (boolean) hotfixResult.result;
    }
    multimediaUtils.mediaPlayer.release();
    multimediaUtils.mediaPlayer = null;
    // Returning true marks the error as handled, so MediaPlayer does not go on to call the
    // completion listener, which would release the player a second time.
    return true;
  }
}
