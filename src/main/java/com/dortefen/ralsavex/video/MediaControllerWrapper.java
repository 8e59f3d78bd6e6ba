package com.dortefen.ralsavex.video;

import android.widget.MediaController;

import com.dortefen.ralsavex.video.view.PlayerControlView;

/**
 * Lets a {@link PlayerControlView} stand where a MediaController is expected: showing, hiding and
 * enabling the controller act on that view.
 */
public class MediaControllerWrapper extends MediaController {
    private final PlayerControlView controlView;

    public MediaControllerWrapper(PlayerControlView controlView) {
        super(controlView.getContext());
        this.controlView = controlView;
    }

    @Override
    public void show() {
        controlView.show();
    }

    /** The control view has no timeout of its own; it is shown until hidden. */
    @Override
    public void show(int timeout) {
        controlView.show();
    }

    @Override
    public void hide() {
        controlView.hide();
    }

    @Override
    public boolean isShowing() {
        return controlView.isShowing();
    }

    @Override
    public void setEnabled(boolean enabled) {
        controlView.setEnabled(enabled);
    }
}
