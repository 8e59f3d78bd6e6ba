/*
 * Subscriber action that runs when the album's list arrives. It marks the presenter's media load
 * as complete, stores the list as the total image list on the presenter's observable, and then
 * asks the presenter to show the pictures. Each layer sits behind a PatchProxy check so a patch
 * can take over, and the tracing pre and post calls nest in pairs.
 */
package app.media.album.presenter2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.media.studiov2.MediaStudioVo;

import java.util.List;
import java.util.Observable;

import rx.functions.Action1;

/**
 * 图片加载完成的处理
 */
@NBSInstrumented
public class ImagesLoadedAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final PhotoAlbumPresenter host;

    public ImagesLoadedAction(PhotoAlbumPresenter host) {
        this.host = host;
    }

    @Override
    public void call(Object images) {
        if (PatchProxy.proxy(new Object[]{images}, this, changeQuickRedirect, false, 23757, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        List data = (List) images;
        if (!PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 23756, new Class[]{List.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            // The flag is set before the list is stored or shown, so anything reading it during
            // the view update already sees the load as finished.
            host.mediaLoadComplete = true;
            // The observable comes from a patch result when one is supported, otherwise from the
            // host field, and it is then cast to MediaStudioVo, so any other type throws
            // ClassCastException.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{host}, null, PhotoAlbumPresenter.changeQuickRedirect, true, 23753, new Class[]{PhotoAlbumPresenter.class}, Observable.class);
            ((MediaStudioVo) (result.isSupported ? (Observable) result.result : host.observable)).setTotalImageVos(data);
            if (!PatchProxy.proxy(new Object[]{host, data}, null, PhotoAlbumPresenter.changeQuickRedirect, true, 23754, new Class[]{PhotoAlbumPresenter.class, List.class}, Void.TYPE).isSupported) {
                host.showPicturesInView(data);
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
