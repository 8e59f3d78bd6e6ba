// Stand-in for Filament's com.google.android.filament.Camera (filament-android, not served by any registry):
// a camera component of an entity.
// No native renderer ships here: objects keep their state and drawing does nothing.
package com.google.android.filament;

public class Camera {
    public enum Projection { PERSPECTIVE, ORTHO }
    public enum Fov { VERTICAL, HORIZONTAL }

    private final int entity;
    private final double[] projection = new double[16];
    private double near = 0.1;
    private double far = 1000;
    private float aperture;
    private float shutterSpeed;
    private float sensitivity;

    Camera(int entity) {
        this.entity = entity;
    }

    public int getEntity() {
        return entity;
    }

    public void setExposure(float aperture, float shutterSpeed, float sensitivity) {
        this.aperture = aperture;
        this.shutterSpeed = shutterSpeed;
        this.sensitivity = sensitivity;
    }

    public void setCustomProjection(double[] inProjection, double near, double far) {
        System.arraycopy(inProjection, 0, projection, 0, Math.min(16, inProjection.length));
        this.near = near;
        this.far = far;
    }

    public void setProjection(double fovInDegrees, double aspect, double near, double far, Fov direction) {
        this.near = near;
        this.far = far;
    }

    public void setModelMatrix(float[] viewMatrix) {
    }

    public void lookAt(double eyeX, double eyeY, double eyeZ, double centerX, double centerY, double centerZ,
                       double upX, double upY, double upZ) {
    }

    public double getNear() {
        return near;
    }

    public double getCullingFar() {
        return far;
    }
}
