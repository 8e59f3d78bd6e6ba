/*
 * Holds four strings: a text and jump target for a top-right button, and an image and jump target
 * for an operation entry. Each field has a plain getter and setter with no checks or defaults, so
 * a field not filled in stays null.
 */
package com.ralsavex.modulecheckpublish.myselling.model;

import android.support.annotation.Keep;

@Keep
public class SimpleOperationVo {

  private String topRightButtonText;
  private String topRightJumpUrl;
  private String operationImage;
  private String operationJumpUrl;

  public String getTopRightButtonText() {
    return topRightButtonText;
  }

  public void setTopRightButtonText(String topRightButtonText) {
    this.topRightButtonText = topRightButtonText;
  }

  public String getOperationJumpUrl() {
    return operationJumpUrl;
  }

  public void setOperationJumpUrl(String operationJumpUrl) {
    this.operationJumpUrl = operationJumpUrl;
  }

  public String getOperationImage() {
    return operationImage;
  }

  public void setOperationImage(String operationImage) {
    this.operationImage = operationImage;
  }

  public String getTopRightJumpUrl() {
    return topRightJumpUrl;
  }

  public void setTopRightJumpUrl(String topRightJumpUrl) {
    this.topRightJumpUrl = topRightJumpUrl;
  }
}
