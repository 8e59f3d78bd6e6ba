/*
 * Declares hiding the soft keyboard by window token and showing or hiding a View.
 */
package com.ralsavex.util.interf;

import android.os.IBinder;
import android.view.View;

public interface ViewHelper {

    void hideSoftInput(IBinder windowToken);

    void show(View view);

    void hide(View view);
}
