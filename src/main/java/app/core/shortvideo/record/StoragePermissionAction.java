/*
 * Rx action that, when invoked, asks the system permission checker for external-storage write
 * access on behalf of the recording fragment. The request is tagged with the short-video usage
 * scene and a detail text built from the storage permission title. Its outcome goes to a
 * PermissionResultCallback, which advances the fragment's presenter only when access is granted.
 */
package app.core.shortvideo.record;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.shortvideo.record.ShortVideoRecordFragment;

import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;

import rx.functions.Action1;

public final class StoragePermissionAction implements Action1 {
    public final ShortVideoRecordFragment fragment;

    @Override
    public final void call(Object obj) {
        ShortVideoRecordFragment fragment = this.fragment;
        // The emitted value carries no data; it only triggers the request.
        Void v = (Void) obj;
        // This patch check runs against the fragment's own redirect field, not against one held by
        // this class.
        if (!PatchProxy.proxy(new Object[]{v}, fragment, ShortVideoRecordFragment.changeQuickRedirect, false, 88660, new Class[]{Void.class}, Void.TYPE).isSupported) {
            // Ask for storage access before continuing with the recording
            SystemPermissionChecker.instance.requestPermissions(fragment.requireActivity(),
                    RequestParams.obtain().setUsageScene(ZZPermissions.Scenes.shortVideo)
                    .addPermission(new PermissionInfo2("android.permission.WRITE_EXTERNAL_STORAGE",
                    PermissionTextBuilder.build(ZZPermissions.PermissionDetails.WRITE_EXTERNAL_STORAGE.title,
                    "\u9009\u53d6\u6216\u62cd\u6444\u7167\u7247\u3001\u89c6\u9891"))), new PermissionResultCallback(fragment));
        }
    }

    public StoragePermissionAction(ShortVideoRecordFragment fragment) {
        this.fragment = fragment;
    }
}
