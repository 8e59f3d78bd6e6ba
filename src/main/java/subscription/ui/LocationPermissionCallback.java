/*
 * Receives a permission result as an Object, casts it to Boolean, and asks the fragment for a
 * location only when the result is true. Patch id 21672 can take over.
 */
package subscription.ui;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.subscription.SelectCityFragmentV2;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;

public final class LocationPermissionCallback implements OnPermissionResultCallback {
    public final SelectCityFragmentV2 fragment;

    @Override
    public final void onResult(Object obj) {
        Boolean granted = (Boolean) obj;
        // The patch check runs before granted is tested. A false result does nothing.
        if (!PatchProxy.proxy(new Object[]{granted}, fragment, SelectCityFragmentV2.changeQuickRedirect, false, 21672,
                new Class[]{Boolean.class}, void.class).isSupported && granted) {
            fragment.locationRequest();
        }
    }

    public LocationPermissionCallback(SelectCityFragmentV2 fragment) {
        this.fragment = fragment;
    }
}
