/*
 * Holds a named module of book entries: a module name and a list of InfoDetailExtraBookIsbnArrVo
 * items, each describing one book. Both are read through getters only.
 */
package com.dortefen.ralsavex.vo.info;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class InfoDetailExtraBookISBNVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * arrays
     */
    private List<InfoDetailExtraBookIsbnArrVo> isbnArr;

    public String getModuleName() {
        return moduleName;
    }

    /**
     * moduleName
     */
    private String moduleName;

    public List<InfoDetailExtraBookIsbnArrVo> getIsbnArr() {
        return isbnArr;
    }
}
