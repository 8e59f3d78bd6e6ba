// Stand-in for react-native-safe-area-context (not on Maven): a plain React view group; it applies
// no insets. d is the static field the app reads only to load the class.
package com.th3rdwave.safeareacontext;

import android.content.Context;

import com.facebook.react.views.view.ReactViewGroup;

public class SafeAreaView extends ReactViewGroup {
    public static int d = 0;

    public SafeAreaView(Context context) {
        super(context);
    }
}
