/*
 * Adapts a permission result to a ZZFunctionPermissionChecker.ICheckListener: once the PatchProxy
 * hook declines the call, a true result calls onGrant and a false one calls onCancel.
 */
package app.permission2;

import com.meituan.robust.PatchProxy;
import com.ralsavex.base.permission.ZZFunctionPermissionChecker;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;

public final class PermissionGrantCallback implements OnPermissionResultCallback {
  public final ZZFunctionPermissionChecker.ICheckListener listener;
  @Override
  public final void onResult(final Object result) {
    final Boolean granted = (Boolean) result;
    if (!PatchProxy.proxy(new Object[]{listener, granted}, null, ZZFunctionPermissionChecker.changeQuickRedirect,
        true, 37522, new Class[]{ZZFunctionPermissionChecker.ICheckListener.class, Boolean.class},
        void.class).isSupported && listener != null) {
      // A null result throws NullPointerException here on unboxing, though the hook above has
      // already received it as null.
      if (granted) {
        listener.onGrant();
      } else {
        listener.onCancel();
      }
    }
  }
  public PermissionGrantCallback(final ZZFunctionPermissionChecker.ICheckListener listener) {
    this.listener=listener;
  }
}
