package com.ralsavex.module.util.safe.impl;

import com.ralsavex.module.util.safe.interf.ISafeUtil;

/**
 * The device-environment checks (root, emulator, network proxy) exposed to the other modules.
 */
public interface UtilExport {

    ISafeUtil SAFE = new SafeUtilImpl();
}
