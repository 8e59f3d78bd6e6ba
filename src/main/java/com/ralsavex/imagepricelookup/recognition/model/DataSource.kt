/*
 * Five kinds of origin a data update can come from.
 */
package com.ralsavex.imagepricelookup.recognition.model

enum class DataSource {
    ACTIVITY_INIT,

    ITEM_CLICK,

    VIEW_CLICK,
    ADD_CUSTOM,

    UPDATE_CUSTOM;
}
