/*
 * Declares showing and closing the soft keyboard for a View or IBinder.
 */
package com.ralsavex.util.interf;

import android.os.IBinder;
import android.view.View;

@Deprecated
public interface KeyboardUtil {

    void closeKeyboard(View view);

    void showKeyBoard(View view);

    void closeKeyBoard(IBinder iBinder);
}
