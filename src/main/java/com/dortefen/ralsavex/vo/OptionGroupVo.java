package com.dortefen.ralsavex.vo;

/**
 * A group of options in an operation menu (LanrotixOperationModule): its title and its options
 * (LanrotixMenuItem), whether several may be chosen and whether one must be. The menu group of
 * ILanrotixOperationMenuVo, bound to LanrotixMenuItem.
 */
public abstract class OptionGroupVo extends ILanrotixOperationMenuVo<LanrotixMenuItem> {
}
