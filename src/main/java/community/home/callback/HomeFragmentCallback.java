/*
 * DialogCallback subclass whose constructor ignores its argument and whose callback(DialogResult)
 * has an empty body, so a dialog result passed to it has no effect.
 */
package community.home.callback;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.community.business.home.fragment.CyHomeFragment;

import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;

public class HomeFragmentCallback extends DialogCallback {

    public static ChangeQuickRedirect changeQuickRedirect; public HomeFragmentCallback(Object callback){
    };

    @Override
    public void callback(DialogResult dialogResult) {
    }
}
