/*
 * RxJava mapping step that hands a list to the presenter's replaceWithStudioVos and emits the same
 * list reference it received. The typed body sits behind a PatchProxy check on this class, and the
 * presenter call sits behind a static check on PhotoAlbumPresenter, so a patch can take over
 * either layer. Tracing pre and post calls nest in pairs.
 */
package app.media.album.presenter2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.List;

import rx.functions.Func1;

@NBSInstrumented
public class ImagesFilterFunc implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final PhotoAlbumPresenter host;

    public ImagesFilterFunc(PhotoAlbumPresenter host) {
        this.host = host;
    }

    @Override
    public Object call(Object o) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 23759, new Class[]{Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A non-List input throws ClassCastException here.
        List multiCamVos = (List) o;
        PatchProxyResult listResult = PatchProxy.proxy(new Object[]{multiCamVos}, this, changeQuickRedirect, false, 23758, new Class[]{List.class}, List.class);
        if (listResult.isSupported) {
            multiCamVos = (List) listResult.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            // When a patch handles this static check, replaceWithStudioVos is skipped and the list
            // is emitted as received.
            if (!PatchProxy.proxy(new Object[]{host, multiCamVos}, null, PhotoAlbumPresenter.changeQuickRedirect, true, 23755, new Class[]{PhotoAlbumPresenter.class, List.class}, Void.TYPE).isSupported) {
                host.replaceWithStudioVos(multiCamVos);
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        // Unless a patch replaced it, this is the input list object, so later steps see only what
        // replaceWithStudioVos changed inside it.
        return multiCamVos;
    }
}
