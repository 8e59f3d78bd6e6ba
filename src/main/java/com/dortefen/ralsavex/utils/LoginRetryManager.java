/*
 * Singleton that, while started, lets an alarm-driven LoginRetryTask run refreshWxLogin() again on
 * a backoff schedule. startService() resets the counters and registers the task with
 * AlarmScheduler under the class name; stopService() unregisters it and resets. On each alarm,
 * shouldTryLogin() decides from the attempt count and the time since the last attempt.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.alarm.AlarmScheduler;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.log.Logger;

public class LoginRetryManager {
  private final String logTag = getClass().getSimpleName();
  private boolean running = false;

  private final int baseIntervalMs = 60000;
  private int loginCount;
  private long lastLoginTime;
  // {最大尝试次数, 距上次尝试的最小间隔毫秒}
  private final int[][] retryRules = new int[][]{
      new int[]{5, 30000},
      new int[]{8, 60000},
      new int[]{11, 180000},
      new int[]{Integer.MAX_VALUE, 300000}
  };

  private static LoginRetryManager instance;

  public static synchronized LoginRetryManager getInstance() {
    if (instance == null) {
      instance = new LoginRetryManager();
    }
    return instance;
  }

  public boolean isRunning() {
    return running;
  }

  public void startService() {
    Logger.log(logTag, "startService");
    loginCount = 0;
    lastLoginTime = 0;
    AlarmScheduler.getInstance().unregister(logTag);
    AlarmScheduler.getInstance().register(logTag, baseIntervalMs, new LoginRetryTask(this));
    running = true;
  }

  public void stopService() {
    Logger.log(logTag, "stopService");
    AlarmScheduler.getInstance().unregister(logTag);
    loginCount = 0;
    lastLoginTime = 0;
    running = false;
  }

  /**
   * The first rule whose count exceeds loginCount sets the wait, since later rules need longer
   * gaps: attempts 1 to 5 need 30 s, 6 to 8 need 60 s, 9 to 11 need 180 s, then 300 s. Example:
   * loginCount 9 with 120 s elapsed fails every rule. A lastLoginTime of 0 makes the first check
   * pass.
   */
  final boolean shouldTryLogin() {
    long nowTime = System.currentTimeMillis();
    long intervalTime = nowTime - lastLoginTime;
    boolean toLogin = false;
    for (int[] rule : retryRules) {
      int limitCounts = rule[0];
      int limitIntervalMS = rule[1];
      if (loginCount < limitCounts && intervalTime >= limitIntervalMS) {
        toLogin = true;
        break;
      }
    }
    if (toLogin) {
      loginCount++;
      lastLoginTime = System.currentTimeMillis();
    }
    Logger.log(logTag, "shouldTryLogin:" + toLogin + " counts:" + loginCount + " lastTime:" + lastLoginTime);
    return toLogin;
  }

  final void startLogin() {
    LoginInfo.getInstance().refreshWxLogin(Volley.newRequestQueue(AppUtils.context), AppUtils.context);
    Logger.log(logTag, "startLogin counts:" + loginCount + " lastTime:" + lastLoginTime);
  }
}
