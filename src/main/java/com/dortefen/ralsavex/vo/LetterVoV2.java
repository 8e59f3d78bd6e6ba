/*
 * One row of a lettered list. SECTION (1) marks a heading that carries text, and ITEM (0) marks a
 * row whose vos list collects AreaInfo entries through addVo.
 */
package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.dao.AreaInfo;

import java.util.ArrayList;
import java.util.List;

public class LetterVoV2 {
    public final static int SECTION = 1;
    public final static int ITEM = 0;
    public String text;
    public int type;// 0为item, 1 为 section

    /**
     * Starts empty with an initial capacity of 3; setVos replaces the whole list.
     */
    public List<AreaInfo> vos = new ArrayList<AreaInfo>(3);

    public LetterVoV2(int type) {
        this.type = type;
    }

    public LetterVoV2(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public void addVo(AreaInfo vo) {
        vos.add(vo);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<AreaInfo> getVos() {
        return vos;
    }

    public void setVos(List<AreaInfo> vos) {
        this.vos = vos;
    }

}
