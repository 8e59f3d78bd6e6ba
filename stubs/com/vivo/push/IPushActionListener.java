// Stand-in for the vivo push SDK (com.vivo.push, not served by any registry).
package com.vivo.push;

/** Answers one push request with a state code: 0 is success, anything else a failure. */
public interface IPushActionListener {

    void onStateChanged(int state);
}
