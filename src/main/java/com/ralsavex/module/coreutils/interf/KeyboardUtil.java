package com.ralsavex.module.coreutils.interf;

import android.os.IBinder;
import android.view.View;

/**
 * Soft keyboard helpers. UtilExport.KEY_BOARD holds the shared instance.
 */
public interface KeyboardUtil {

    void showKeyBoard(View v);

    void closeKeyboard(View v);

    void closeKeyBoard(IBinder windowToken);
}
