/*
 * Callback that receives a finished list of strings through onStringsReady.
 */
package com.dortefen.ralsavex.activity;

import java.util.ArrayList;

public interface StringListCallback {
    void onStringsReady(ArrayList<String> list);
}
