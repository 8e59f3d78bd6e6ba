package com.ralsavex.melnefen.core.kit;

import android.app.Application;

/**
 * A debug kit: told when the app starts so it can set itself up.
 */
public interface IKit {

    void onAppInit(Application application);
}
