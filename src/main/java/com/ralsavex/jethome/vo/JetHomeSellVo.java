/*
 * Wraps one public description object, read directly with no accessor.
 */
package com.ralsavex.jethome.vo;

import com.ralsavex.home.bean.JetHomeSellDescVo;

public class JetHomeSellVo {
    public JetHomeSellDescVo mainInfo;
}
