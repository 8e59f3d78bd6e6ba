/*
 * Adds a root-group debug entry whose attach action asks AlraTor for a caller of
 * MAPIZZKitToolCommonService and opens its QR scan page. The kit holds no state of its own.
 */
package app.res.drawable;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.melnefen.core.kit.KitType;
import com.ralsavex.melnefen.tool.zz.base.api.MAPIZZKitToolCommonService;

import app.kit.annotation.KitInfo;
import app.kit.core.AbstractKit;
import app.kit.core.RootKitGroup;
import alrator.AlraTor;

@KitInfo(group = RootKitGroup.class, name = "扫描二维码", type = KitType.MORE, sortNum = 10)
public class ScanQrKit extends AbstractKit {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getDefaultIconRes() {
        return DrawableIds.zz_debug_kit_scan;
    }

    @Override
    public void onAttach(Context context) {
        // When PatchProxy reports the call as supported, the redirected implementation has already
        // run, and the scan page is not launched here.
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 96819, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        AlraTor.getInstance().createCaller(MAPIZZKitToolCommonService.class).launchScanQRPage();
    }
}
