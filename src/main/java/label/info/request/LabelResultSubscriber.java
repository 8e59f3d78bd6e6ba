/*
 * Receives the Boolean produced by LabelSaveFunc once it is moved to the main thread; onNext casts
 * the emitted value after the patch check lets the body run, and completion and error take no
 * action.
 */
package label.info.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.Subscriber;

public class LabelResultSubscriber extends Subscriber {
    public static ChangeQuickRedirect changeQuickRedirect;

    public LabelResultSubscriber(LabelInfoRequest request) {}

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 29182, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        Boolean isSuccess = (Boolean) o;
    }
}
