package com.ralsavex.uilib.labinfo;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Loads a label's image into its view with Fresco. Label images may be animated, so animations
 * play as soon as they are loaded.
 */
public final class LabInfoImageLoader {

    private LabInfoImageLoader() {
    }

    /** An empty url clears the view. */
    public static void loadLabelImage(SimpleDraweeView view, String url) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            view.setController(null);
            return;
        }
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(url))
                .setAutoPlayAnimations(true)
                .setOldController(view.getController())
                .build();
        view.setController(controller);
    }
}
