package com.ralsavex.home.listener;

import android.view.View;

/**
 * Tap on an item of a lanrotix (group) card: the card's position in its list and the tapped
 * item's index inside the card.
 */
public interface LanrotixItemClickListener {

    void onItemClick(View view, int position, int index);
}
