package com.dortefen.ralsavex.fragment.info;

import android.content.Intent;

/**
 * A detail section that takes the result of a request it started from the page; CamelInfoDetailFragment forwards it.
 */
public interface RequestResultSection {
    void onActivityResult(int requestCode, int resultCode, Intent intent);
}
