package com.dortefen.ralsavex.fragment.info;

import android.content.Intent;

/**
 * A detail section that takes the page's activity results; CamelInfoDetailFragment forwards them.
 */
public interface ActivityResultSection {
    void onActivityResult(int requestCode, int resultCode, Intent intent);
}
