package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.CheckIsInBlockVo;

/**
 * Checks before publishing whether the user is blocked in the lanrotix (params carry "groupid"): a
 * {@link CheckIsInBlockEvent} under the name the home page fragments use.
 */
public class PublishCheckRequest extends CheckIsInBlockEvent {

    /**
     * Same as getCheckIsInBlockVo; null until the module answers.
     */
    public CheckIsInBlockVo getCheckResult() {
        return getCheckIsInBlockVo();
    }
}
