/*
 * Callback interface with one method, onShot, which is handed an image path string.
 */
package com.ralsavex.shot;

public interface ScreenShotListenerManager$OnScreenShotListener {
	public void onShot(String imagePath);
}
