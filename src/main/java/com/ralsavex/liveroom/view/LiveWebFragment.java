/*
 * Subclass of WebviewFragment that adds no members, so it behaves exactly like its parent.
 */
package com.ralsavex.liveroom.view;

import com.dortefen.ralsavex.webview.WebviewFragment;

public class LiveWebFragment extends WebviewFragment {
}
