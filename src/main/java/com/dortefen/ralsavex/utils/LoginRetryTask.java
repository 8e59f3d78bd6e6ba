/*
 * Alarm callback that asks its LoginRetryManager whether the backoff allows an attempt and, if so,
 * starts a login.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.alarm.AlarmCallback;

class LoginRetryTask implements AlarmCallback {
  final LoginRetryManager owner;

  LoginRetryTask(LoginRetryManager manager) {
    owner = manager;
  }

  @Override
  public void onAlarm() {
    if (owner.shouldTryLogin()) {
      owner.startLogin();
    }
  }
}
