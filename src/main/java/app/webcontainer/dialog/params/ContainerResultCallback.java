/*
 * Forwards a result object to WebContainerLayout.logSkeletonResult through one shared stateless
 * instance.
 */
package app.webcontainer.dialog.params;

import com.ralsavex.module.webview.container.widget.WebContainerLayout;
import com.ralsavex.module.zzwebresource.common.interfaces.OnResultCallback;

/**
 * 通用 Callback
 */
public final class ContainerResultCallback implements OnResultCallback {
    public static final ContainerResultCallback INSTANCE = new ContainerResultCallback();

    @Override // com.ralsavex.module.zzwebresource.common.interfaces.OnResultCallback
    public final void onResult(Object obj) {
        // The cast accepts a Boolean or null and throws ClassCastException for any other type.
        WebContainerLayout.logSkeletonResult((Boolean) obj);
    }
}
