/*
 * Turns a permission request result into one of two outcomes for opening media. When permission is
 * granted it runs the stored action. When it is refused it tells the optional failure listener.
 */
package publish.callback;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.publish.utils.CyPublicUtils;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;

/**
 * 打开媒体的权限申请结果回调
 */
public final class MediaPermissionResultCallback implements OnPermissionResultCallback {
    public final Runnable grantedAction;
    public final CyPublicUtils.OpenMediaFailedListener failedListener;

    public MediaPermissionResultCallback(Runnable grantedAction, CyPublicUtils.OpenMediaFailedListener failedListener) {
        this.grantedAction = grantedAction;
        this.failedListener = failedListener;
    }

    @Override
    public void onResult(Object result) {
        // The raw result is cast to Boolean. If the patch redirect held on CyPublicUtils supports
        // this call, the patch handles the result and the local logic below is skipped.
        Boolean success = (Boolean) result;
        if (PatchProxy.proxy(new Object[]{grantedAction, failedListener, success}, null, CyPublicUtils.changeQuickRedirect, true, 54629, new Class[]{Runnable.class, CyPublicUtils.OpenMediaFailedListener.class, Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (success) {
            grantedAction.run();
        } else if (failedListener != null) {
            failedListener.openMediaPermissionDenied();
        }
    }
}
