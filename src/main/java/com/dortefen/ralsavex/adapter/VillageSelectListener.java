/*
 * Callback told the layout position of the village row just selected.
 */
package com.dortefen.ralsavex.adapter;

public interface VillageSelectListener {

    void onItemSelected(final int position);

}
