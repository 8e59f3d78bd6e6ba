/*
 * Tab model for the selling pager, kept by @Keep from shrinking; getTabName and getTabNum serve
 * the TabItem contract, and apiType is what the pager gives each child as its tab id.
 */
package com.ralsavex.modulecheckpublish.myselling.model;

import android.support.annotation.Keep;

import com.ralsavex.check.base.view.tab.TabItem;

@Keep
public class PageTab extends TabItem {

  private String tabName;
  private String tabId;
  private int apiType;
  private int num;

  /* 第三个参数不生效，数量始终为 0 */
  public PageTab(String tabName, int apiType, int num) {
    this(tabName, "", apiType, 0);
  }

  /**
   * Leaves the count at 0.
   */
  public PageTab(String tabName, String tabId, int apiType) {
    this(tabName, tabId, apiType, 0);
  }

  /**
   * Only this constructor stores every argument as given; the others reach the fields through it.
   */
  public PageTab(String tabName, String tabId, int apiType, int num) {
    this.tabName = tabName;
    this.tabId = tabId;
    this.apiType = apiType;
    this.num = num;
  }

  @Override
  public String getTabName() {
    return tabName;
  }

  @Override
  public int getTabNum() {
    return num;
  }

  public void setTabName(String tabName) {
    this.tabName = tabName;
  }

  public int getApiType() {
    return apiType;
  }

  public void setApiType(int apiType) {
    this.apiType = apiType;
  }

  public int getNum() {
    return num;
  }

  public void setNum(int num) {
    this.num = num;
  }

  public String getTabId() {
    return tabId;
  }

  public void setTabId(String tabId) {
    this.tabId = tabId;
  }

}
