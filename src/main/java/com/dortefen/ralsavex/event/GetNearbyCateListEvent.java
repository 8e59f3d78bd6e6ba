/*
 * GetNearbyEvent subtype that adds a public NearbyCateVo list.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.vo.NearbyCateVo;

import java.util.ArrayList;

public class GetNearbyCateListEvent extends GetNearbyEvent {


    /**
     * Public field with no accessor; it is null until assigned directly.
     */
    public ArrayList<NearbyCateVo> mVoList;
}
