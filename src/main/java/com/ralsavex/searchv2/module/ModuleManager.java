package com.ralsavex.searchv2.module;

import com.ralsavex.searchv2.NativeSearchResultActivityV3;
import com.ralsavex.searchv2.module.component.BaseModule;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the modules of one search result page. A module is created on its first lookup (it needs
 * a no-argument constructor) and the same instance is returned afterwards.
 */
public class ModuleManager {

    private final NativeSearchResultActivityV3 activity;
    private final Map<Class<?>, BaseModule> modules = new HashMap<>();

    public ModuleManager(NativeSearchResultActivityV3 activity) {
        this.activity = activity;
    }

    public NativeSearchResultActivityV3 getActivity() {
        return activity;
    }

    public <T extends BaseModule> T getComponent(Class<T> cls) {
        BaseModule module = modules.get(cls);
        if (module == null) {
            for (BaseModule registered : modules.values()) {
                if (cls.isInstance(registered)) {
                    return cls.cast(registered);
                }
            }
            try {
                module = cls.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create module " + cls.getName(), e);
            }
            // Stored before attach, so a module that looks itself up in onAttach gets this instance.
            modules.put(cls, module);
            module.attach(this);
        }
        return cls.cast(module);
    }

    /**
     * Makes a module built elsewhere (with constructor arguments) the page's instance of its class.
     */
    public void putComponent(BaseModule module) {
        modules.put(module.getClass(), module);
    }
}
