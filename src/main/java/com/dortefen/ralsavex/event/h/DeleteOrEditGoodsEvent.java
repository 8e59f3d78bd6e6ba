package com.dortefen.ralsavex.event.h;

/**
 * Posted when the user leaves an item's detail page to edit or delete the item, so that the pages
 * showing it reload.
 */
public class DeleteOrEditGoodsEvent extends com.dortefen.ralsavex.framework.a.LegacyBaseEvent {
}
