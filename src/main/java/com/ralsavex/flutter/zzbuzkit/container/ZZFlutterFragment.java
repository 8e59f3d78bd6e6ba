/*
 * Declares no members of its own, so its behavior all comes from BaseFlutterFragment.
 */
package com.ralsavex.flutter.zzbuzkit.container;

import com.ralsavex.flutter.zzbuzkit.container.base.BaseFlutterFragment;

public class ZZFlutterFragment extends BaseFlutterFragment {

}
