/*
 * Carries a public list of want-to-buy template entries that the sender fills before posting.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.WantBuyTemplateVo;

import java.util.ArrayList;

//求购模板
public class WantBuyTemplateEvent extends BaseEvent {
    public ArrayList<WantBuyTemplateVo> list;
}
