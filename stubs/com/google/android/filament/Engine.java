// Stand-in for Filament's com.google.android.filament.Engine (filament-android, not served by any registry):
// the engine that creates and destroys every other object.
// No native renderer ships here: objects keep their state and drawing does nothing.
package com.google.android.filament;

public class Engine {
    private final Object sharedContext;
    private final TransformManager transformManager = new TransformManager();
    private final LightManager lightManager = new LightManager();
    private boolean destroyed;

    private Engine(Object sharedContext) {
        this.sharedContext = sharedContext;
    }

    public static Engine create() {
        return new Engine(null);
    }

    public static Engine create(Object sharedContext) {
        return new Engine(sharedContext);
    }

    public boolean isValid() {
        return !destroyed;
    }

    public void destroy() {
        destroyed = true;
    }

    public Renderer createRenderer() {
        return new Renderer();
    }

    public void destroyRenderer(Renderer renderer) {
    }

    public Scene createScene() {
        return new Scene();
    }

    public void destroyScene(Scene scene) {
    }

    public View createView() {
        return new View();
    }

    public void destroyView(View view) {
    }

    public Camera createCamera(int entity) {
        return new Camera(entity);
    }

    public void destroyCameraComponent(int entity) {
    }

    public SwapChain createSwapChain(Object surface) {
        return new SwapChain(surface, 0);
    }

    public SwapChain createSwapChain(Object surface, long flags) {
        return new SwapChain(surface, flags);
    }

    public void destroySwapChain(SwapChain swapChain) {
    }

    public void destroyTexture(Texture texture) {
    }

    public void destroyIndirectLight(IndirectLight light) {
    }

    public void destroyEntity(int entity) {
    }

    public void flushAndWait() {
    }

    public EntityManager getEntityManager() {
        return EntityManager.get();
    }

    public TransformManager getTransformManager() {
        return transformManager;
    }

    public LightManager getLightManager() {
        return lightManager;
    }
}
