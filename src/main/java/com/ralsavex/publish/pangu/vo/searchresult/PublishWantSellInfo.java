/*
 * Kept value object holding a title and a list of CateItemInfo entries.
 */
package com.ralsavex.publish.pangu.vo.searchresult;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PublishWantSellInfo
{
    public String title;
    public List<CateItemInfo> cateInfoList;
    
}
