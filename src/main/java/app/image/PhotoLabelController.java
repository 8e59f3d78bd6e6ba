/*
 * Binds one label and one photo to a ZZLabelWithPhotoLayout. The setters hold the image URI, label
 * names and corner size until show(). show() loads the named labels with validation and keeps only
 * the first one. It copies that label and the held values onto the layout and asks the layout to
 * show itself.
 */
package app.image;

import android.net.Uri;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.labinfo.core.ILabelController;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.impl.UtilRegistry;

import java.util.List;

public class PhotoLabelController implements ILabelController {
    public static ChangeQuickRedirect changeQuickRedirect;
    public Uri imageUri;
    public List<String> labelNames;
    /**
     * Starts at the layout's default corner size in pixels and is copied to targetCornerSize on
     * each show().
     */
    public int cornerSize = ZZLabelWithPhotoLayout.defaultCornerSizePx;
    public ZZLabelWithPhotoLayout layout;

    public PhotoLabelController(ZZLabelWithPhotoLayout layout) {
        this.layout = layout;
    }

    public PhotoLabelController setImageUri(String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 91756, new Class[]{String.class}, PhotoLabelController.class);
        if (proxy.isSupported) {
            return (PhotoLabelController) proxy.result;
        }
        // Strings that are neither a URI nor a URL go through getImageUrl(str, 0) to build a
        // loadable address.
        if (!UtilRegistry.getUriUtil().isUri(str) && !UtilRegistry.getUriUtil().isUrl(str)) {
            str = UIImageUtils.getImageUrl(str, 0);
        }
        // An empty string leaves the earlier imageUri in place instead of clearing it.
        if (!TextUtils.isEmpty(str)) {
            this.imageUri = Uri.parse(str);
        }
        return this;
    }

    @Override // com.ralsavex.uilib.labinfo.core.ILabelController
    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91757, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Runs before the null layout check, so labels are loaded and cached even when there is
        // nothing to draw. It also removes duplicates from labelNames.
        List<LabInfo> loadLabels = LabelRepository.getInstance().loadLabels(this.labelNames, true);
        ZZLabelWithPhotoLayout photoLayout = this.layout;
        if (photoLayout == null) {
            return;
        }
        // A null or empty result sets labInfo to null; otherwise only the first valid label is
        // used.
        photoLayout.labInfo = UtilRegistry.getCollectionUtil().isEmpty(loadLabels) ? null : loadLabels.get(0);
        ZZLabelWithPhotoLayout targetLayout = this.layout;
        targetLayout.targetCornerSize = this.cornerSize;
        targetLayout.imageUri = this.imageUri;
        // Called after every field is set, because the layout reads them when it shows itself.
        targetLayout.show();
    }
}
