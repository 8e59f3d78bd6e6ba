package com.ralsavex.module.live.game.view;

import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.WindowManager;

import com.dortefen.ralsavex.logging.core.LogHolder;
import com.ralsavex.base.page.CheckLoginBaseActivity;
import com.ralsavex.uilib.dialog.page.DialogFragmentV2;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.zzrouter.annotation.Route;

import java.util.List;

@Route(action = "jump", pageType = "gameLive", tradeLine = "video")
public class GameLiveActivity extends CheckLoginBaseActivity {

  /**
   * Holds either the fragment recovered by tag or a new one made in realOnCreate; it is null
   * before that and after onDestroy, so the back and focus handlers check it first.
   */
  private GameLiveFragment liveFragment = null;

  @Override
  public void init() {
    super.init();
    // No slide back on this page: the base's needSlideBack() already answers false.
    // The live fragment fills android.R.id.content; the page has no layout of its own.
    setmIsNeedSetContentView(false);
  }

  /**
   * Answers false; realOnCreate makes the window immersive itself instead.
   */
  protected boolean useDefaultStatusBar() {
    return false;
  }

  @Override
  public void realOnCreate() {
    super.realOnCreate();
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    if (getWindow() != null) {
      StatusBarUtils.setImmersive(getWindow());
    }
    // The extra window flag is added only from API 21 upward.
    if (Build.VERSION.SDK_INT >= 21) {
      int flagTranslucentNavigation = 0x08000000;
      getWindow().addFlags(flagTranslucentNavigation);
    }

    // Looks up a fragment the manager already holds under this tag, so the page reuses it instead
    // of adding a second one over the content.
    Fragment catchFragment = getSupportFragmentManager().findFragmentByTag("GameLiveFragment");
    if (catchFragment != null && catchFragment.isAdded() && catchFragment instanceof GameLiveFragment) {
      liveFragment = (GameLiveFragment) catchFragment;
      // When reusing the fragment, every DialogFragmentV2 the manager holds is removed in one
      // transaction, so those dialogs do not come back over the page.
      List<Fragment> childFragmentList = getSupportFragmentManager().getFragments();
      if (childFragmentList != null && !childFragmentList.isEmpty()) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : childFragmentList) {
          if (fragment instanceof DialogFragmentV2) {
            transaction.remove(fragment);
          }
        }
        // Lets the commit go through even if state has already been saved.
        transaction.commitAllowingStateLoss();
      }
    } else {
      liveFragment = new GameLiveFragment();
      if (getIntent() != null) {
        // The intent's extras become the fragment's arguments.
        liveFragment.setArguments(getIntent().getExtras());
      }
      // The tag must match the lookup above, or a later create would add a second fragment.
      getSupportFragmentManager().beginTransaction().replace(android.R.id.content, liveFragment, "GameLiveFragment")
              .commitAllowingStateLoss();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    liveFragment = null;
  }

  @Override
  public void onBackPressed() {
    // The fragment handles back first; the activity's default runs only when there is no fragment
    // or it returns false, and any exception from it is logged, not thrown.
    if (liveFragment == null || !liveFragment.onBackPressedDispatch()) {
      try {
        super.onBackPressed();
      } catch (Exception e) {
        LogHolder.Logger.error("gameLive_ live room onbackpressed error", e);
      }
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    LogHolder.Logger.debug("gameLive_onWindowFocusChanged:" + hasFocus);
    super.onWindowFocusChanged(hasFocus);
    // Passes focus changes on to the live fragment.
    if (liveFragment != null) {
      liveFragment.onWindowFocusChanged(hasFocus);
    }
  }
}
