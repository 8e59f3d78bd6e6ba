/*
 * Keeps a list of search-close listeners on one shared instance, reached through Holder.instance;
 * callers edit the list directly.
 */
package com.ralsavex.publish.pangu.utils;

import java.util.ArrayList;
import java.util.List;

public class PGSearchSpuCloseEventBus {

    public interface OnPGSearchSpuCloseListener {
        void onPGSearchSpuClose();
    }

    public List<OnPGSearchSpuCloseListener> listeners = new ArrayList<>();

    public interface Holder {
        PGSearchSpuCloseEventBus instance = new PGSearchSpuCloseEventBus();
    }

}
