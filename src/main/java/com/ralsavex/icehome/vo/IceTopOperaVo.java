/*
 * Groups operation slots into a list of left entries and a single right entry, both read through
 * getters.
 */
package com.ralsavex.icehome.vo;

import java.util.List;

public class IceTopOperaVo {

    private List<IceOperaLeftVo> leftOpera;
    private IceOperaRightVo rightOpera;


    public List<IceOperaLeftVo> getLeftOpera() {
        return leftOpera;
    }

    public IceOperaRightVo getRightOpera() {
        return rightOpera;
    }
}
