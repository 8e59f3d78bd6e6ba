package com.dortefen.ralsavex.lanrotix.event;

/**
 * The result of saving a lanrotix category (type 1 = add, 2 = update): a
 * {@link LanrotixCateSaveResultEvent} under the name the category pages use.
 */
public class CateSaveEvent extends LanrotixCateSaveResultEvent {

    /**
     * Same as setSaveType.
     */
    public void setType(int type) {
        setSaveType(type);
    }
}
