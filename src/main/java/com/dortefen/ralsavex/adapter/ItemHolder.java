/*
 * Gives callers a row's label and indicator, whatever the holder class.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.dortefen.ralsavex.components.ZZTextView;

public interface ItemHolder {

    ZZTextView getLabel();

    View getIndicator();

}
