/*
 * Response fields for video credit: status, time limit, tip, credit counts.
 */
package com.ralsavex.shortvideo.redpackage64.api;

import androidx.annotation.Keep;

@Keep
public class RespGetVideoCredit {
  public int status;
  public long timeLimit;
  public String tip;
  public int addCreditCount;
  public int todayCreditCount;
}
