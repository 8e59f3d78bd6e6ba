// Scroll-state messages of the Ice home list (1 = idle for a while, 2 = scrolling): shows or hides the bottom tab's pendant; owned by IceHomeFragment.
package com.ralsavex.icehome.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dortefen.ralsavex.activity.MainActivity;
import com.ralsavex.maintab.MainInterfaceTabFragment;

import java.lang.ref.WeakReference;

public class ScrollStateHandler extends Handler {

    private final WeakReference<Fragment> fragmentRef;

    public ScrollStateHandler(Fragment fragment) {
        super(Looper.getMainLooper());
        fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        Fragment fragment = fragmentRef.get();
        if (fragment == null || !(fragment.getActivity() instanceof MainActivity)) {
            return;
        }
        MainInterfaceTabFragment tabFragment = ((MainActivity) fragment.getActivity()).getMainTabFragment();
        if (tabFragment == null) {
            return;
        }
        if (msg.what == 1) {
            tabFragment.startShowPendantAnim();
        } else if (msg.what == 2) {
            tabFragment.startHidePendantAnim();
        }
    }
}
