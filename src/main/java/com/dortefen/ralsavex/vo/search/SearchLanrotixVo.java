/*
 * Wraps a list of SuggestGroupVo entries; the setter stores the list it is given, and the getter
 * returns that same list, not a copy.
 */
package com.dortefen.ralsavex.vo.search;

import com.dortefen.ralsavex.vo.home.SuggestGroupVo;

import java.util.List;

public class SearchLanrotixVo {
  private List<SuggestGroupVo> groupList;


  public List<SuggestGroupVo> getGroupList() {
    return groupList;
  }

  public void setGroupList(List<SuggestGroupVo> groupList) {
    this.groupList = groupList;
  }
}
