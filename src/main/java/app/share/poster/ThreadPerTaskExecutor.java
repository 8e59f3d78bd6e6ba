/*
 * Runs every task it is given on a newly started thread, unless the patch proxy handles the call
 * first; nothing is pooled or queued.
 */
package app.share.poster;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.share.model.ShareProductionImage;

import java.util.concurrent.Executor;

public class ThreadPerTaskExecutor implements Executor {
  public static ChangeQuickRedirect changeQuickRedirect;


  public ThreadPerTaskExecutor(ShareProductionImage shareProductionImage) {
    
  }

  public void execute(@NonNull Runnable r) {
    if (PatchProxy.proxy(new Object[]{r},
        this,
        changeQuickRedirect,
        false,
        38650,
        new Class[]{Runnable.class},
        Void.TYPE).isSupported) {
      return;
    }
    // Returns right after start, without waiting for the task.
    new Thread(r).start();
  }
}
