/*
 * Callback that receives a link type string, an id and its view.
 */
package com.dortefen.ralsavex.utils;

import android.view.View;

public interface TextLinkDealer {

    void deal(String type, int id, View view);
}
