package com.dortefen.ralsavex.framework.bus;

/**
 * Tells whether a request event class has modules in {@link EventModuleRegistry}, so that the
 * dispatchers outside this package can choose between module dispatch and a plain post.
 */
public final class EventRoutes {

    private EventRoutes() {
    }

    /** Sets up the module table first if nobody has yet. */
    public static boolean hasModule(Class<?> eventClass) {
        EventManager.init();
        return EventModuleRegistry.eventModules != null && EventModuleRegistry.eventModules.containsKey(eventClass);
    }
}
