/*
 * Loads a label image into a Fresco drawee view and picks how to load it from the URL string. An
 * empty or null URL clears the view. A URL ending in "png" goes through UIImageUtils without
 * autoplay. Any other URL gets a controller built with animation autoplay turned on.
 */
package app.image;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.impl.UtilRegistry;
import data.label.UiResIds;

public class LabelImageLoader {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void loadImage(SimpleDraweeView simpleDraweeView, String str) {
        if (PatchProxy.proxy(new Object[]{simpleDraweeView, str}, null, changeQuickRedirect, true, 91750, new Class[]{SimpleDraweeView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (simpleDraweeView == null) {
            return;
        }
        // Clearing the URI here keeps a recycled view from still showing the image of its previous
        // label.
        if (UtilRegistry.getStringUtil().isNullOrEmpty(str, true)) {
            simpleDraweeView.setImageURI((Uri) null);
        } else if (str.endsWith("png")) {
            UIImageUtils.loadImageNoAutoPlay(simpleDraweeView, str);
        } else {
            // the controller builder is cached on the view so it can be reused
            int builderTagId = UiResIds.ui_lib_simple_drawee_view_builder;
            // setTag(int, Object) requires a resource id as the key, which is why a UiResIds value
            // is used rather than a literal.
            PipelineDraweeControllerBuilder pipelineDraweeControllerBuilder = (PipelineDraweeControllerBuilder) simpleDraweeView.getTag(builderTagId);
            if (pipelineDraweeControllerBuilder == null) {
                pipelineDraweeControllerBuilder = Fresco.newDraweeControllerBuilder();
                simpleDraweeView.setTag(builderTagId, pipelineDraweeControllerBuilder);
            }
            // Passing the old controller lets Fresco reuse it instead of building a fresh one on
            // each bind; autoplay starts animated images such as GIFs.
            simpleDraweeView.setController(pipelineDraweeControllerBuilder.setOldController(simpleDraweeView.getController()).setUri(Uri.parse(str)).setAutoPlayAnimations(true).build());
        }
    }
}
