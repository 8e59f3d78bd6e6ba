/*
 * Fresco controller listener that reveals a view once an image has finished loading; until the
 * final image is set, the view keeps whatever visibility it had.
 */
package homepage.actions;

import android.graphics.drawable.Animatable;
import android.view.View;

import com.facebook.drawee.controller.BaseControllerListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ShowOnImageLoadedListener extends BaseControllerListener {

    public final View view;

    public ShowOnImageLoadedListener(UserInfoHeader.CoverImageHolder holder, View view) {
        this.view = view;
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 16401, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base implementation runs first. Fresco reports failures and intermediate images
        // through other callbacks, so those leave the view untouched.
        super.onFinalImageSet(id, imageInfo, animatable);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
