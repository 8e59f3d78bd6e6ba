/*
 * Receives the face groups read from local storage, stores them on the proxy and starts loading
 * each group's faces. The face load runs through an rx Observable on the io scheduler and is
 * observed on the Android main thread. A FaceLoadListener built for the same proxy takes the
 * result. When localModule is null, the groups are stored but no face load starts.
 */
package app.chat.face;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.common.utils.face.ChatFaceLocalModule;
import com.ralsavex.module.im.common.utils.face.ChatFaceProxy;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;

import java.util.List;

import rx.Observable;

/**
 * 聊天表情包本地组列表加载回调
 */
public class LocalGroupsListener implements ChatFaceLocalModule.ILoadGroupListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final ChatFaceProxy proxy;

    public LocalGroupsListener(ChatFaceProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void onSuccess(List<ChatFaceGroupVo> groups) {
        if (PatchProxy.proxy(new Object[]{groups}, this, changeQuickRedirect, false, 61004, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The groups are stored first because FaceLoadListener builds its pages from proxy.groups
        // once the faces arrive.
        proxy.groups = groups;
        if (!PatchProxy.proxy(new Object[]{proxy}, null, ChatFaceProxy.changeQuickRedirect, true, 60997, new Class[]{ChatFaceProxy.class}, Void.TYPE).isSupported) {
            if (!PatchProxy.proxy(new Object[0], proxy, ChatFaceProxy.changeQuickRedirect, false, 60981, new Class[0], Void.TYPE).isSupported) {
                final ChatFaceLocalModule localModule = proxy.localModule;
                if (localModule != null) {
                    final FaceLoadListener faceLoadListener = new FaceLoadListener(proxy);
                    // 异步加载本地各组表情，结果回到 faceLoadListener
                    if (!PatchProxy.proxy(new Object[]{faceLoadListener}, localModule, ChatFaceLocalModule.changeQuickRedirect, false, 60944, new Class[]{ChatFaceLocalModule.ILoadFaceListener.class}, Void.TYPE).isSupported) {
                        Observable.create(new FaceItemLoader(localModule)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new FaceListObserver(localModule, faceLoadListener));
                    }
                }
            }
        }
    }

    @Override
    public void onFailure() {

    }
}
