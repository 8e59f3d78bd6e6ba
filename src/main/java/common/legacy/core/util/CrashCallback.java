package common.legacy.core.util;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * Crash-report callback of the app; adds nothing beyond the default crash data.
 */
public class CrashCallback extends CrashReport.CrashHandleCallback {
}
