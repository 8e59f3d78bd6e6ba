/*
 * Shows or hides an animated image according to a playing flag. setPlaying stores the flag and
 * calls show. When playing is false, show passes a null source to UIImageUtils and hides the view.
 * When it is true, show makes the view visible and attaches a Fresco controller that loads the
 * animation drawable from resources and plays it automatically. setOldController lets Fresco reuse
 * the controller already on the view.
 */
package com.ralsavex.shortvideo.redpackage64;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.log.ZLog;
import app.res2.DrawableIds;

public class RedPackage64Image extends ZZSimpleDraweeView {

    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean playing = false;

    public RedPackage64Image(Context context) {
        super(context);
        // The field already starts false; this constructor sets it again, and the attribute
        // constructor relies on the initializer.
        this.playing = false;
    }

    public RedPackage64Image(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlaying(boolean playing) {
        if (PatchProxy.proxy(new Object[]{new Byte(playing ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 88796,
                new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.playing = playing;
        show();
    }

    private void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88797,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Logs each call, so repeated setPlaying calls with the same value still reload or clear
        // the image.
        ZLog.traceFormat("RedPackage64Image show playing=%s", playing);
        if (!playing) {
            UIImageUtils.loadImageNoAutoPlay(this, null);
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(this.getController())
                .setUri(Uri.parse("res:///" + DrawableIds.ic_red_package_64_animation))
                .setAutoPlayAnimations(true)
                .build();
        setController(controller);
    }
}
