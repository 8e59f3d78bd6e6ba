/*
 * Carries brand entries and parameter entries as two separate public lists; nothing here links one
 * list to the other.
 */
package com.dortefen.ralsavex.vo.search;

import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.vo.publish.BrandInfoWrapper;

import java.util.List;

public class ParamsInfoWrap {
  public List<BrandInfoWrapper> brandInfos;
  public List<ParamsInfo> paramsInfos;

}
