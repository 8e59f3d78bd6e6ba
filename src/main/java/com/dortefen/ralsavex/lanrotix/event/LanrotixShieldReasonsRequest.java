package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.ShieldReasonsVo;

/**
 * The shield reasons of a lanrotix goods: a {@link ShieldReasonsEvent} (so its module answers
 * with the reasons) under the name the lanrotix pages use.
 */
public class LanrotixShieldReasonsRequest extends ShieldReasonsEvent {

    /** Null until the module has answered with a body. */
    public ShieldReasonsVo getShieldReasons() {
        return getShieldReasonsVo();
    }
}
