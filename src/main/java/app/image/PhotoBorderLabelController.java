/*
 * Extends the photo controller for ZZPhotoWithConnerAndBorderLayout with two extra image URIs and
 * a corner style. The setters turn strings into URIs. setBorderStyle writes straight to the
 * layout. show() copies the stored URIs onto the layout and then defers to
 * PhotoLabelController.show() for the label and the main image.
 */
package app.image;

import android.net.Uri;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.impl.UtilRegistry;

public class PhotoBorderLabelController extends PhotoLabelController {
    public static ChangeQuickRedirect changeQuickRedirect;
    public Uri photoUri;
    public Uri cornerUri;

    public PhotoBorderLabelController(ZZPhotoWithConnerAndBorderLayout layout) {
        super(layout);
    }

    /**
     * A string that isUri rejects is first passed to getImageUrl(str, 0). An empty result keeps
     * the earlier photoUri instead of clearing it.
     */
    public PhotoBorderLabelController setPhotoUri(String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 91753, new Class[]{String.class}, PhotoBorderLabelController.class);
        if (proxy.isSupported) {
            return (PhotoBorderLabelController) proxy.result;
        }
        // Unlike setImageUri in the base class, isUrl is not checked here. Any string that isUri
        // rejects goes through getImageUrl.
        if (!UtilRegistry.getUriUtil().isUri(str)) {
            str = UIImageUtils.getImageUrl(str, 0);
        }
        // An empty result leaves any earlier value in place, so this setter cannot clear the URI.
        if (!TextUtils.isEmpty(str)) {
            this.photoUri = Uri.parse(str);
        }
        return this;
    }

    public PhotoBorderLabelController setCornerUri(String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 91754, new Class[]{String.class}, PhotoBorderLabelController.class);
        if (proxy.isSupported) {
            return (PhotoBorderLabelController) proxy.result;
        }
        if (!UtilRegistry.getUriUtil().isUri(str)) {
            str = UIImageUtils.getImageUrl(str, 0);
        }
        if (!TextUtils.isEmpty(str)) {
            this.cornerUri = Uri.parse(str);
        }
        return this;
    }

    /**
     * Has effect only when the layout field, which is public and may be reassigned, is still the
     * corner-and-border layout; otherwise the call is ignored.
     */
    public PhotoBorderLabelController setBorderStyle(int cornerUnit, int cornerScale) {
        ZZLabelWithPhotoLayout photoLayout = this.layout;
        if (photoLayout instanceof ZZPhotoWithConnerAndBorderLayout) {
            ((ZZPhotoWithConnerAndBorderLayout) photoLayout).cornerScale = cornerScale;
            ((ZZPhotoWithConnerAndBorderLayout) photoLayout).cornerUnit = cornerUnit;
        }
        return this;
    }

    @Override // app.image.PhotoLabelController, com.ralsavex.uilib.labinfo.core.ILabelController
    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91755, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZZLabelWithPhotoLayout photoLayout = this.layout;
        // The URIs are copied only for the corner-and-border layout, right before the base show().
        if (photoLayout instanceof ZZPhotoWithConnerAndBorderLayout) {
            ((ZZPhotoWithConnerAndBorderLayout) photoLayout).cornerImageUri = this.photoUri;
            ((ZZPhotoWithConnerAndBorderLayout) photoLayout).borderImageUri = this.cornerUri;
        }
        // The base show() sets the label, corner size and main image, then calls the layout's own
        // show(), so the URIs must already be in place.
        super.show();
    }
}
