/*
 * Exposes a fragment's request queue and fragment manager, and whether it has a cancel callback.
 */
package com.dortefen.ralsavex.fragment.info;

import androidx.fragment.app.FragmentManager;

import com.dortefen.ralsavex.framework.network.volley.RequestQueue;

public interface IBaseFragment {
    RequestQueue getRequestQueue();

    FragmentManager getFragmentManager();

    boolean hasCancelCallback();
}
