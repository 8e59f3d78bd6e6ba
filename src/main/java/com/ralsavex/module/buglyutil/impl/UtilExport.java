/*
 * Exposes one shared AndroidUtil instance, built from BuglyCatchReporter when the interface is
 * initialized.
 */
package com.ralsavex.module.buglyutil.impl;

import com.ralsavex.module.buglyutil.interf.AndroidUtil;

import app.bugly.BuglyCatchReporter;

public interface UtilExport {

    AndroidUtil ANDROID = new BuglyCatchReporter();
}
