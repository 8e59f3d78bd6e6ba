/*
 * Pairs a module type number with the class that implements it; both values can be replaced after
 * construction through the setters. Nothing here checks that the class matches the type or that it
 * is non-null.
 */
package com.dortefen.ralsavex.fragment.neko;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * 模块类型与对应的模块类
 *
 */
public class SequenceModule {

    /**
     * A raw Class, so any class can be stored here; callers must cast or instantiate it
     * themselves.
     */
    private Class moduleClass;
    private int moduleType;

    public SequenceModule(int moduleType, Class moduleClass) {
        this.moduleType = moduleType;
        this.moduleClass = moduleClass;
    }

    public Class getModuleClass() {
		if (Wormhole.check(1940805588)) {
			Wormhole.hook("b02c22e80087b6bd62935790414a0bac");
		}
        return moduleClass;
    }

    public int getModuleType() {
		if (Wormhole.check(-972562854)) {
			Wormhole.hook("fc3bd6fc545caa0d1e51386712f06388");
		}
        return moduleType;
    }

    public void setModuleClass(Class moduleClass) {
		if (Wormhole.check(-1759022988)) {
			Wormhole.hook("672ac1e7716bc02b9ac87a3d7b920db3");
		}
        this.moduleClass = moduleClass;
    }

    public void setModuleType(int moduleType) {
		if (Wormhole.check(851778689)) {
			Wormhole.hook("a69d5688c215fbb37bf625ca7657ab79");
		}
        this.moduleType = moduleType;
    }
}
