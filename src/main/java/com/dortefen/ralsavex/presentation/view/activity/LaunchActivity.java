/*
 * Hosts the launch screen. It waits until the application is ready, then adds a LaunchFragment
 * over the content area, and falls back to MainActivity when the fragment cannot be added. The
 * wait goes through LaunchHandler and LaunchHandlerCallback, which call showLaunchPage on message
 * 100. While started it reports its visibility to PushMessageUtils, and it forwards activity
 * results to the fragment.
 */
package com.dortefen.ralsavex.presentation.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.x;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.presentation.view.countdown.LaunchFragment;
import com.dortefen.ralsavex.utils.PushMessageUtils;

public class LaunchActivity extends x {
    private final String tag = "LaunchActivity";
    private LaunchFragment fragment;

    /**
     * If the application is not ready yet, nothing is shown here; the page appears only after the
     * ready handler gets message 100.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZZApplication.explicitLaunch = true;
        enableTranslucentStatus();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            // requestFeature must run before any content is set, so it comes before showLaunchPage
            // adds the fragment.
            getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        }
        if (ZZApplication.isReady) {
            showLaunchPage();
        } else {
            ZZApplication application = (ZZApplication) getApplication();
            application.setReadyHandler(new LaunchHandler(new LaunchHandlerCallback(this)));
        }
    }

    /**
     * Called either directly from onCreate or from LaunchHandlerCallback after message 100.
     */
    final void showLaunchPage() {
        setTheme(R.style.j5);
        boolean destroyedOrOld = Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || isDestroyed();
        boolean activityValid = !(destroyedOrOld && isFinishing());
        if (activityValid) {
            fragment = new LaunchFragment();
            try {
                // If this transaction throws an IllegalStateException, the launch page is skipped
                // and MainActivity is opened instead.
                getSupportFragmentManager().a()
                        .a(android.R.id.content, fragment)
                        .b();
            } catch (IllegalStateException e){
                e.printStackTrace();
                // Both failure paths open MainActivity and finish, so the launch activity is not
                // left without content.
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                finish();
            }

        } else {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private void enableTranslucentStatus() {
        // FLAG_TRANSLUCENT_STATUS exists only from KitKat on, so older versions keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
    }

    /**
     * 拦截返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed while this screen is up; every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The fragment is null before showLaunchPage and after finish, and in those cases only the
        // default handling sees the result.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        // This runs before super.onStart, so the drawee check is done before the fragment starts.
        ZZSimpleDraweeView.checkInit();
        super.onStart();
        PushMessageUtils.setVisibleActivity(true, "LaunchActivity");
        PushMessageUtils.updateNotifyState(true, "LaunchActivity");
    }

    @Override
    protected void onStop() {
        super.onStop();
        PushMessageUtils.setVisibleActivity(false, "LaunchActivity");
        PushMessageUtils.updateNotifyState(false, "LaunchActivity");
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition has to come right after finish to replace the exit animation
        // with a fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Clearing the reference stops onActivityResult from forwarding to the old fragment.
        fragment = null;
    }
}
