/*
 * Receives the result of one face group download and turns it into listener calls and bookkeeping.
 * onNext takes the emitted list of faces and reports success, and onError reports failure and then
 * unsubscribes. onCompleted, onError and onNext each drop the group's gid from
 * module.subscriptions, and once that entry is gone DownloadProgressRunnable finds no subscription
 * and stops forwarding progress. The listener sits behind a weak reference, so a collected
 * listener gets no callback while the bookkeeping still runs.
 */
package app.chat.face;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.common.utils.face.ChatFaceRemoteModule;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;

import java.lang.ref.WeakReference;
import java.util.List;

import app.util.text.StringUtils2;

/**
 * 表情下载订阅者
 */
public class DownloadSubscriber extends rx.Subscriber {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final ChatFaceRemoteModule module;
    public final ChatFaceGroupVo vo;
    public final WeakReference reference;

    public DownloadSubscriber(final ChatFaceRemoteModule module, final ChatFaceGroupVo vo, WeakReference reference) {
        super();
        this.module = module;
        this.vo = vo;
        this.reference = reference;
    }

    @Override
    public void onCompleted() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61037, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        StringUtils2.appendAndLog(new StringBuilder(), module.logTag, " -> onComplete");
        module.subscriptions.remove(vo.getGid());
    }

    @Override
    public void onError(Throwable e) {
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 61038, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        // Read once, so the null check and the call use the same referent even if it is collected
        // in between.
        final ChatFaceRemoteModule.IDownloadListener listener = (ChatFaceRemoteModule.IDownloadListener) reference.get();
        StringUtils2.appendFlagAndLog(new StringBuilder().append(module.logTag).append(" -> onError "), listener != null);
        if (listener != null) {
            listener.onFailure(vo);
        }
        module.subscriptions.remove(vo.getGid());
        // Unsubscribing after the error stops this subscriber from taking further events.
        unsubscribe();
    }

    @Override
    public void onNext(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 61040, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The upstream must emit a List; anything else fails this cast with a ClassCastException.
        final List<ChatFaceVo> faceVoList = (List<ChatFaceVo>) o;
        onNextInner(faceVoList);
    }

    private void onNextInner(List<ChatFaceVo> faceVoList) {
        if (PatchProxy.proxy(new Object[]{faceVoList}, this, changeQuickRedirect, false, 61039, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        final ChatFaceRemoteModule.IDownloadListener listener = (ChatFaceRemoteModule.IDownloadListener) reference.get();
        StringUtils2.appendFlagAndLog(new StringBuilder().append(module.logTag).append(" -> onNext "), listener != null);
        if (listener != null) {
            listener.onSuccess(vo, faceVoList);
        }
        module.subscriptions.remove(vo.getGid());
    }
}
