/*
 * Pairs a main sell description with a list of platform recycle icons, both held in public fields.
 */
package com.ralsavex.icehome.vo;

import com.ralsavex.home.bean.DoveHomeIcon;
import com.ralsavex.home.bean.HakeHomeSellDescVo;

import java.util.List;

public class IceHomeSellVo {
    public HakeHomeSellDescVo mainInfo;

    public List<DoveHomeIcon> platformRecycle;
}
