package com.dortefen.ralsavex.lanrotix.event;

/**
 * Asks the lanrotix pages to show the category tab at getPosition: a
 * {@link LanrotixListChangeTabEvent} under the name those pages use.
 */
public class LanrotixCatePositionEvent extends LanrotixListChangeTabEvent {
}
