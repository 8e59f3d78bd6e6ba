/*
 * Subscriber that consumes a popup stream without reacting to it. Completion, errors and emitted
 * values are all ignored apart from the patch check in onNext, so subscribing with it only sets
 * the upstream work in motion.
 */
package app.shortvideo.publish.popup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.shortvideo.publish.utils.SpecialInfoPopupCacheManager;

import reactive.RxSubscriber;

public class NoopPopupSubscriber extends RxSubscriber {

  public static ChangeQuickRedirect changeQuickRedirect;

  public NoopPopupSubscriber(SpecialInfoPopupCacheManager cacheManager) {
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable e) {
  }

  @Override
  public void onNext(Object o) {
    if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 88570, new Class[]{Object.class}, Void.TYPE).isSupported) {
      return;
    }
  }
}
