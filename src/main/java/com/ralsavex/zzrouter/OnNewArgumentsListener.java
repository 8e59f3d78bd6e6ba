package com.ralsavex.zzrouter;

import android.os.Bundle;

/**
 * Implemented by a routed page that is already showing and takes a new set of route arguments
 * in place instead of being opened again.
 */
public interface OnNewArgumentsListener {
    void onNewArguments(Bundle args);
}
