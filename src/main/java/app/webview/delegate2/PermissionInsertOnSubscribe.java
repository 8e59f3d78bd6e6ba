/*
 * Called when an RxJava Observable is subscribed. It stores an AppInfo record whose key joins
 * "key_geolocation_permissions_show" with the origin given to the constructor, and whose value is
 * "allow".
 */
package app.webview.delegate2;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.webview.init.delegate.ZZWebChromeClientDelegate.PermissionPromptCallback;
import com.ralsavex.storagelibrary.dao.AppInfo;
import com.ralsavex.storagelibrary.dao.AppInfoDaoUtil;

import app.util.text.StringUtils2;

import rx.Subscriber;

import rx.Observable;

/**
 * 记录该来源已允许定位权限的 OnSubscribe
 */
public final class PermissionInsertOnSubscribe implements Observable.OnSubscribe {
    public final String permissionOrigin;

    public PermissionInsertOnSubscribe(String str) {
        this.permissionOrigin = str;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        String permissionOrigin = this.permissionOrigin;
        // The cast takes the rx.Subscriber that RxJava hands in.
        if (!PatchProxy.proxy(new Object[]{permissionOrigin, (Subscriber) obj}, null,
                PermissionPromptCallback.changeQuickRedirect, true, 75701,
                new Class[]{String.class, Subscriber.class}, void.class).isSupported) {
            // insertOrReplace means that subscribing again for the same origin rewrites the same
            // key instead of adding a second record. The subscriber itself is never signalled
            // here.
            AppInfoDaoUtil.getInstance()
                    .insertOrReplace(new AppInfo(StringUtils2.concat("key_geolocation_permissions_show", permissionOrigin), "allow"));
        }
    }
}
