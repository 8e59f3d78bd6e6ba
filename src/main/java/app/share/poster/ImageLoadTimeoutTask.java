package app.share.poster;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.base.share.model.ShareProductionImage;

@NBSInstrumented
public class ImageLoadTimeoutTask implements Runnable {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient NBSRunnableInspect nbsHandler;

  public final ShareProductionImage owner;

  public ImageLoadTimeoutTask(ShareProductionImage owner) {
    nbsHandler = new NBSRunnableInspect();
    this.owner = owner;
  }

  @Override
  public void run() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38647, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    NBSRunnableInstrumentation.preRunMethod(this);
    try {
      owner.startTime = System.currentTimeMillis();
      // Polls every 200 ms, so the wait ends within about 200 ms of a subscriber clearing loading,
      // or when timeoutMs runs out.
      while ((System.currentTimeMillis() - owner.startTime < owner.timeoutMs)
          && owner.loading) {
        //防止空等
        Thread.sleep(200);
      }
      // Clearing loading before reporting stops the subscriber callbacks, which check it, from
      // reporting another outcome. They hold the same lock, so a last result arriving now either
      // completes first or is dropped.
      synchronized (ShareProductionImage.class) {
        if (owner.loading) {
          //图片加载超时后返回加载失败
          owner.loading = false;
          if (owner.listener != null) {
            owner.listener.onLoadingFailed();
          }
          owner.cancelLoading();
        }
      }
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    NBSRunnableInstrumentation.sufRunMethod(this);
  }


}
