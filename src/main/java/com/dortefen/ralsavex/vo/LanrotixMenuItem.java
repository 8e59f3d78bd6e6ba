package com.dortefen.ralsavex.vo;

/**
 * One option of an operation menu group (OptionGroupVo): its id, text and subtitle, whether it is
 * selected at first, whether it takes typed text (and that text). The menu item of
 * ILanrotixOperationMenuItemVo, bound to OptionGroupVo.
 */
public abstract class LanrotixMenuItem extends ILanrotixOperationMenuItemVo<OptionGroupVo> {

    /** Whether the group of this option allows several choices; false before it is put in a group. */
    public boolean isMulChoice() {
        OptionGroupVo group = getGroup();
        return group != null && group.isMulChoice();
    }
}
