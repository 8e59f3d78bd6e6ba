/*
 * Adds one shared ProcessUtil, PROCESS, to the core util exports; it is a CurrentProcessResolver
 * built when the interface initializes.
 */
package com.ralsavex.module.processutil.impl;

import com.ralsavex.module.processutil.interf.ProcessUtil;

import app.process.resolver.CurrentProcessResolver;

public interface UtilExport extends com.ralsavex.module.coreutils.impl.UtilExport {

    ProcessUtil PROCESS = new CurrentProcessResolver();

}
