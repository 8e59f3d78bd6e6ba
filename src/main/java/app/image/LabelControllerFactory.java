/*
 * Turns each of four label layout types into its matching controller. Every factory method first
 * hands its arguments to PatchProxy with the class's shared changeQuickRedirect. If a replacement
 * reports isSupported, its result is returned as is. Otherwise the method wraps the given layout
 * in a new controller. The controller then binds labels into that layout when its show() is
 * called.
 */
package app.image;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.labinfo.ZZLabelsWithNameLayout;
import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout;

public class LabelControllerFactory {
    /**
     * Shared by every static method here; PatchProxy checks it to decide whether a replacement
     * body runs instead of the code below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The returned controller starts with maxCount clamped to 8, as its constructor sets it;
     * callers lower it with setMaxCount before show().
     */
    public static NormalLabelController createNormal(ZZLabelsNormalLayout layout) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layout}, null, changeQuickRedirect, true, 91764, new Class[]{ZZLabelsNormalLayout.class}, NormalLabelController.class);
        if (proxy.isSupported) {
            return (NormalLabelController) proxy.result;
        }
        return new NormalLabelController(layout);
    }

    /**
     * The returned controller also starts with maxCount 8 and draws name text in front of the
     * label images.
     */
    public static NamedLabelController createWithName(ZZLabelsWithNameLayout layout) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layout}, null, changeQuickRedirect, true, 91765, new Class[]{ZZLabelsWithNameLayout.class}, NamedLabelController.class);
        if (proxy.isSupported) {
            return (NamedLabelController) proxy.result;
        }
        return new NamedLabelController(layout);
    }

    /**
     * The returned controller shows only the first valid label over a photo, so it keeps no
     * maxCount.
     */
    public static PhotoLabelController createWithPhoto(ZZLabelWithPhotoLayout layout) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layout}, null, changeQuickRedirect, true, 91766, new Class[]{ZZLabelWithPhotoLayout.class}, PhotoLabelController.class);
        if (proxy.isSupported) {
            return (PhotoLabelController) proxy.result;
        }
        return new PhotoLabelController(layout);
    }

    /**
     * The returned controller is a PhotoLabelController subclass that also carries corner and
     * border image URIs for this layout.
     */
    public static PhotoBorderLabelController createWithBorder(ZZPhotoWithConnerAndBorderLayout layout) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layout}, null, changeQuickRedirect, true, 91767, new Class[]{ZZPhotoWithConnerAndBorderLayout.class}, PhotoBorderLabelController.class);
        if (proxy.isSupported) {
            return (PhotoBorderLabelController) proxy.result;
        }
        return new PhotoBorderLabelController(layout);
    }
}
