package com.ralsavex.module.utils.harmony;

import com.ralsavex.module.utils.harmony.interf.HarmonyUtil;

import app.harmony.HarmonyOsDetector;

/**
 * The HarmonyOS utility exposed to the other modules.
 */
public interface UtilExport {

    HarmonyUtil HARMONY_OS = new HarmonyOsDetector();
}
