/*
 * Observer that passes each mute value emitted by the shared view model to its video controller's
 * setMuted. That call updates the volume, the icon, audio focus and the per-URL mute map.
 * VideoController.init registers it, and bindVideo removes it before a new controller replaces the
 * old one.
 */
package com.dortefen.ralsavex.fragment.info.eagle.child;

import androidx.lifecycle.Observer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class EagleInfoDetailTopAdapter$VideoViewHolder$VideoController$4 implements Observer<Boolean> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final EagleInfoDetailTopAdapter.VideoViewHolder.VideoController videoController;

    public EagleInfoDetailTopAdapter$VideoViewHolder$VideoController$4(EagleInfoDetailTopAdapter.VideoViewHolder.VideoController videoController) {
        this.videoController = videoController;
    }


    public void onChanged(Boolean aBoolean) {
        if (PatchProxy.proxy(new Object[]{aBoolean}, this, changeQuickRedirect, false, 19242, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        videoController.setMuted(aBoolean);
    }
}
