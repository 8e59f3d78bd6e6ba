/*
 * Kept value object pairing a name string with a jump URL string.
 */
package com.ralsavex.publish.pangu.vo.searchresult;

import androidx.annotation.Keep;

@Keep
public class CateItemInfo
{
    public String name;
    public String jumpUrl;
}
