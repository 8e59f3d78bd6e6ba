/*
 * Adds one shared APKExtUtil constant, an ApkChannelProvider instance created once, to the
 * inherited core util exports.
 */
package com.ralsavex.module.apkext.impl;

import com.ralsavex.module.apkext.interf.APKExtUtil;

import app.channel3.ApkChannelProvider;

public interface UtilExport extends com.ralsavex.module.coreutils.impl.UtilExport {

    APKExtUtil APK_EXT = new ApkChannelProvider();

}
