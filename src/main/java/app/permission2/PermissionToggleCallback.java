/*
 * Ends a pending permission request on PermissionChecker2: a granted result starts the pending
 * activity, and either way the requesting flag is cleared.
 */
package app.permission2;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;

public final class PermissionToggleCallback implements OnPermissionResultCallback {
  public final PermissionChecker2 flow;
  @Override
  public final void onResult(final Object result) {
    // The result becomes 1 or 0 and is boxed as a Byte for the hook. A null result throws
    // NullPointerException on unboxing.
    final int granted = ((Boolean) result).booleanValue() ? 1 : 0;
    if (!PatchProxy.proxy(new Object[]{new Byte((byte) granted)}, flow, null,
        false, 37535, new Class[]{boolean.class}, void.class).isSupported) {
      if (granted != 0) {
        flow.startPendingActivity();
      }
      // Runs whether or not permission was granted: the request is over.
      flow.setRequesting(false);
    }
  }
  public PermissionToggleCallback(final PermissionChecker2 flow) {
    this.flow=flow;
  }
}
