package com.ralsavex.publish.pangu.callback;

import android.content.Intent;

/**
 * A child of a publish page that takes the page's activity results. Every result reaches every
 * such child, so each one checks that requestCode is its own.
 */
public interface ActivityResultHandler {

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
