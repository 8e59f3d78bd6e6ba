/*
 * Callback that receives the new expanded state whenever the risk-tip toggle changes.
 */
package com.dortefen.ralsavex.utils;

public interface ToggleStateListener {
	public void onToggleStateChanged(boolean state);
}
