/*
 * Shared 60-second gate: checkExpired() is true when more than 60 000 ms have passed since the
 * stored time, which starts at 0 so the first check passes; needUpdate restamps it.
 */
package com.dortefen.ralsavex.utils;

public class RequestThrottle {
   private static long lastTime = 0L;

   public static boolean checkExpired(boolean needUpdate) {
      long nowTime = System.currentTimeMillis();
      boolean result = nowTime - lastTime > 60000L;
      if(needUpdate) {
         lastTime = nowTime;
      }

      return result;
   }

   public static void resetTimestamp(boolean reset) {
      if(reset) {
         lastTime = 0L;
      } else {
         lastTime = System.currentTimeMillis();
      }

   }

   public static void clearTimestamp() {
      lastTime = 0L;
   }
}
