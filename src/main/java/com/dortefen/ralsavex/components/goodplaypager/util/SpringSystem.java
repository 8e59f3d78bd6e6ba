package com.dortefen.ralsavex.components.goodplaypager.util;

import com.facebook.rebound.BaseSpringSystem;
import com.facebook.rebound.SpringLooper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class SpringSystem extends BaseSpringSystem {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private so that instances come only from create().
     */
    private SpringSystem(SpringLooper springLooper) {
        super(springLooper);
    }

    /**
     * <p>
     * Create an instance of a Spring system driven by the looper from
     * {@link AndroidSpringLooperFactory}.
     * </p>
     * 
     * @return {@link SpringSystem} the created spring system.
     */
    public static SpringSystem create() {

        // If a Robust patch handles this method, its result is returned in place of the normal
        // construction below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4209, new Class[0], SpringSystem.class);
        if (proxyResult.isSupported) {
            return (SpringSystem) proxyResult.result;
        }

        return new SpringSystem(AndroidSpringLooperFactory.createSpringLooper());
    }
}
