/*
 * Permission result callback for the location picker screen. A true result starts a location
 * request whose outcome goes to a SelectLocationCallback for the same activity; a false result
 * does nothing.
 */
package app.cache2;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.activity.SelectLocationActivity;
import com.dortefen.ralsavex.utils.LocationHelper;
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback;

import java.util.Objects;

/**
 * app.cache2.LocationPermissionCallback
 */
public final class LocationPermissionCallback implements OnPermissionResultCallback {
    public final SelectLocationActivity activity;

    public LocationPermissionCallback(SelectLocationActivity selectLocationActivity) {
        this.activity = selectLocationActivity;
    }

    @Override // com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback
    public final void onResult(Object obj) {
        SelectLocationActivity selectLocationActivity = this.activity;
        Boolean bool = (Boolean) obj;
        Objects.requireNonNull(selectLocationActivity);
        // The patch check runs first. A null Boolean would then throw while unboxing, so the
        // result must be non-null.
        if (PatchProxy.proxy(new Object[]{bool}, selectLocationActivity, SelectLocationActivity.changeQuickRedirect, false, 1402, new Class[]{Boolean.class}, Void.TYPE).isSupported || !bool.booleanValue()) {
            return;
        }
        // A new SelectLocationCallback per request ties the reported location back to this
        // activity.
        LocationHelper.getInstance().requestLocationInternal(new SelectLocationCallback(selectLocationActivity), false, false);
    }
}
