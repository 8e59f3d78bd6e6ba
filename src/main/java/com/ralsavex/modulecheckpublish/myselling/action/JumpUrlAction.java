/*
 * Logs the click through the base execute, then routes from the bound fragment to the descriptor's
 * jump URL, passing null when the descriptor has no data.
 */
package com.ralsavex.modulecheckpublish.myselling.action;

import com.ralsavex.zzrouter.core.RouterBuilder;

/**
 * Description : 跳转url的Action类
 */
public class JumpUrlAction extends SellingButtonAction {
    @Override
    protected void execute() {
        super.execute();
        RouterBuilder.parse(button.getData() == null ? null : button.getData().getJumpUrl()).navigate(getFragment());
    }
}
