// Stand-in for Filament's com.google.android.filament.View (filament-android, not served by any registry):
// what a camera sees of a scene, and where it goes.
// No native renderer ships here: objects keep their state and drawing does nothing.
package com.google.android.filament;

public class View {
    public enum BlendMode { OPAQUE, TRANSLUCENT }

    private Camera camera;
    private Scene scene;
    private BlendMode blendMode = BlendMode.OPAQUE;
    private Viewport viewport = new Viewport(0, 0, 0, 0);

    public Camera getCamera() {
        return camera;
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    public Scene getScene() {
        return scene;
    }

    public void setScene(Scene scene) {
        this.scene = scene;
    }

    public BlendMode getBlendMode() {
        return blendMode;
    }

    public void setBlendMode(BlendMode blendMode) {
        this.blendMode = blendMode;
    }

    public Viewport getViewport() {
        return viewport;
    }

    public void setViewport(Viewport viewport) {
        this.viewport = viewport;
    }
}
