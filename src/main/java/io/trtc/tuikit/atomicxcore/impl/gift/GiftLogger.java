/*
 * Logs the prefix joined directly to the value, through the given sender at the given level.
 */
package io.trtc.tuikit.atomicxcore.impl.gift;

import io.trtc.tuikit.atomicxcore.impl.common.TuikitLogSender;

public abstract class GiftLogger {
  public static void logMessage(
      String prefix, String value, TuikitLogSender logSender, String message, int level) {
    logSender.logAt(level, prefix + value);
  }
}
