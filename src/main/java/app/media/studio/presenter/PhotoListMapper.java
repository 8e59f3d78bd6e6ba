/*
 * Map step in the photo list stream: it lets the album presenter rework the received list through
 * replaceWithExistingVos and then passes that same list object downstream.
 */
package app.media.studio.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import rx.functions.Func1;

public final class PhotoListMapper implements Func1 {
    public final PhotoAlbumPresenter presenter;

    public PhotoListMapper(PhotoAlbumPresenter photoAlbumPresenter) {
        this.presenter = photoAlbumPresenter;
    }

    public final Object call(Object o) {
        PhotoAlbumPresenter photoAlbumPresenter = this.presenter;
        List it = (List) o;
        ChangeQuickRedirect changeQuickRedirect = PhotoAlbumPresenter.changeQuickRedirect;
        Class<List> cls = List.class;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{it}, photoAlbumPresenter, changeQuickRedirect, false, 24362, new Class[]{cls}, cls);
        if (proxy.isSupported) {
            // A patched implementation may return a different list, and that list replaces the
            // input for later stages.
            return (List) proxy.result;
        }
        photoAlbumPresenter.replaceWithExistingVos(it);
        // The returned reference is the one that arrived, so any changes replaceWithExistingVos
        // made to it are what downstream sees.
        return it;
    }
}
