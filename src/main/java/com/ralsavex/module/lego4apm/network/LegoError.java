/*
 * Checked exception for request failures, carrying a message, a cause, or both.
 */
package com.ralsavex.module.lego4apm.network;

/**
 * 自定义请求错误
 *
 */
@SuppressWarnings("serial")
public class LegoError extends Exception {
  /**
   * Private, so callers must supply a message or a cause.
   */
  private LegoError() {
  }
  public LegoError(String detailMessage) {
    super(detailMessage);
  }
  public LegoError(String detailMessage, Throwable throwable) {
    super(detailMessage, throwable);
  }
  public LegoError(Throwable throwable) {
    super(throwable);
  }
}
