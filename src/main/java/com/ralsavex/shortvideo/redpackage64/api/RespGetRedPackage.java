/*
 * Response to a red-package claim, holding a status code, a tip and the amount as a string.
 */
package com.ralsavex.shortvideo.redpackage64.api;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class RespGetRedPackage {

  public static final int STATUS_SUCCESS = 0;
  public static final int STATUS_FAIL = 1;

  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Starts at -1, so a response without a status is never a success.
   */
  public int status = -1;
  public String tip;
  public String money;

  public boolean isSuccess() {
    return status == STATUS_SUCCESS;
  }
}
