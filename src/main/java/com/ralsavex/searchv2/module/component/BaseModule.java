package com.ralsavex.searchv2.module.component;

import com.ralsavex.searchv2.module.ModuleManager;

/**
 * A part of the search result page's state or logic, created once per page by its ModuleManager
 * and looked up by class through NativeSearchResultActivityV3.getComponent.
 */
public abstract class BaseModule {

    private ModuleManager moduleManager;

    /**
     * Called once by the ModuleManager right after the module is created.
     */
    public void attach(ModuleManager moduleManager) {
        this.moduleManager = moduleManager;
        onAttach();
    }

    /**
     * Runs after attach; the other modules of the page can be looked up from here.
     */
    protected void onAttach() {
    }

    public ModuleManager getModuleManager() {
        return moduleManager;
    }

    /**
     * Another module of the same page.
     */
    protected <T extends BaseModule> T getComponent(Class<T> cls) {
        return moduleManager.getComponent(cls);
    }
}
