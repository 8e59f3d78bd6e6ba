/*
 * Carries a public list of want-to-buy category entries that the sender fills before posting.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.WantBuyTypeVo;

import java.util.ArrayList;

/**
 * 求购分类
 *
 */

public class WantBuyTypeEvent extends BaseEvent {
    public ArrayList<WantBuyTypeVo> list;
}
