package com.dortefen.ralsavex.view.publish;

import android.content.Intent;
import android.os.Bundle;

/**
 * Mirrors the Activity lifecycle callbacks of the same names so an implementing view can receive
 * them.
 */
public interface BaseView {

    /**
     * override onCreate()
     */
    void onCreate(Bundle savedInstanceState);

    /**
     * override onStop()
     */
    void onStop();

    /**
     * override onDestroy()
     */
    void onDestroy();

    /**
     * override onActivityResult
     * @param requestCode
     * @param resultCode
     * @param data
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
