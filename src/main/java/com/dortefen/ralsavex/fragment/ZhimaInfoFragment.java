/*
 * Shows whether the current user has Zhima authorization, using a setup button and a switch, and
 * lets the user unbind by turning the switch off. When the view is created, the page first applies
 * the cached state from UserInfoHolder and then posts a HomePageInfoEvent to refresh it. The
 * main-thread callback applies the fresh result and clears the busy state. Turning the switch off
 * posts a ZhimaUnbindEvent, and the same callback resolves it. The fragment registers with
 * EventProxy in onCreate and unregisters in onDestroy, so ZhimaAuthChangedEvent can reach
 * onEventMainThread only while the fragment exists.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.ralsavex.base.page.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.event.homepage.HomePageInfoEvent;
import com.dortefen.ralsavex.event.zhima.ZhimaAuthChangedEvent;
import com.dortefen.ralsavex.event.zhima.ZhimaUnbindEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.NumberParser;
import com.dortefen.ralsavex.utils.PageJumpUtils;
import com.dortefen.ralsavex.utils.UserInfoHolder;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.view.SwitchView;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.zzrouter.RouteIntentProvider;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.vo.RouteBus;

/**
 * 我的芝麻信息Fragment
 */
@Route(action = "jump", pageType = "zhimaInfo", tradeLine = "core")
public class ZhimaInfoFragment extends BaseFragment implements EventCallback, RouteIntentProvider {
  private ZZButton setupButton;
  private ZZTextView authStatusText;
  private ZZLinearLayout switchContainer;
  private SwitchView zhimaSwitch;
  private ZZView dividerView;

  /**
   * True from posting an unbind request until its reply is handled; it stops further
   * unchecked-switch callbacks from posting a second unbind while one is in flight.
   */
  private boolean switchPending = false;

  /**
   * Requests home-page info for the current user. The uid string is parsed to a long, with 0 used
   * when it cannot be parsed. The busy state set at the end is cleared only when the reply reaches
   * eventCallBackMainThread.
   */
  private void requestZhimaInfo() {
    if (WormholeHelper.isEnabled(1294824558)) {
      WormholeHelper.record("234b03539020c34802ebfce19ad0c727");
    }
    HomePageInfoEvent event = new HomePageInfoEvent();
    event.setUserId(NumberParser.parseLong(UserManager.getInstance().getUid(), 0L));
    event.setCallBack(this);
    event.setRequestQueue(getRequestQueue());
    EventProxy.postEventToModule(event);
    setOnBusy(true, true);
  }

  /**
   * Does nothing when the context is null or not an Activity, so a caller holding a non-Activity
   * context gets no page.
   */
  public static void startZhimaInfoPage(Context context) {
    if (WormholeHelper.isEnabled(-1959164818)) {
      WormholeHelper.record("0debb29ec9173313a718b4eafe6d602c");
    }
    if (context != null && context instanceof Activity) {
      (new JumpingEntrancePublicActivity.Builder())
        .setTarget(context, ZhimaInfoFragment.class)
        .setLabelRes(R.string.an0)
        .start();
    }
  }

  private void applyAuthState(boolean isAuth) {
    if (WormholeHelper.isEnabled(670879019)) {
      WormholeHelper.record("27dfe567549b7e220a9072d45f92ccdd");
    }
    updateButtonState(isAuth, false);
  }

  /**
   * Authorized means a disabled button with one label; unauthorized means an enabled button with
   * the other label. The switch is only ever set to checked here, and never when fromTouch is
   * true, so an unauthorized state leaves the switch wherever it already is.
   */
  private void updateButtonState(boolean isAuth, boolean fromTouch) {
    if (WormholeHelper.isEnabled(340222533)) {
      WormholeHelper.record("31fe5001a52def868df491a25b518014");
    }
    // setupButton stays null until onCreateView binds it, so a call made before the view exists
    // changes nothing.
    if (setupButton != null) {
      setupButton.setEnabled(!isAuth);
      setupButton.setText(isAuth ? R.string.sk : R.string.c8);
      if (!fromTouch && isAuth) {
        zhimaSwitch.setChecked(isAuth);
      }
    }
  }

  @Override
  public Intent createIntent(Context context, RouteBus routeBus) {
    if (WormholeHelper.isEnabled(1496368178)) {
      WormholeHelper.record("18bdaa69aaf538cd1423d5fd2b73a443");
    }
    (new JumpingEntrancePublicActivity.Builder())
      .setTarget(context, ZhimaInfoFragment.class)
      .setLabelRes(R.string.an0)
      .start();
    // The builder above has already started the page; the returned Intent is constructed without a
    // target or extras.
    return new Intent();
  }

  @Override
  public void eventCallBack(BaseEvent baseEvent) {
    if (WormholeHelper.isEnabled(24145440)) {
      WormholeHelper.record("b9dc69e897ab1a6269b472a7f4a70f8a");
    }
  }

  @Override
  public void eventCallBackMainThread(BaseEvent baseEvent) {
    if (WormholeHelper.isEnabled(-408371839)) {
      WormholeHelper.record("729a5ec2a9f3fec4622aca35ef6345aa");
    }
    if (baseEvent instanceof HomePageInfoEvent) {
      HomePageInfoEvent event = (HomePageInfoEvent) baseEvent;
      // Only result code 1 applies the returned flag; with any other code the cached state stays
      // on screen, but the busy state is still cleared below.
      switch (event.getResultCode()) {
        case 1:
          applyAuthState(event.getResult().isZhimaAuth());
          break;
      }
      setOnBusy(false, true);
    } else if (baseEvent instanceof ZhimaUnbindEvent) {
      // A non-null error message marks a failed unbind. After one second the switch is set back to
      // checked, the pending flag and busy state are cleared, and the message is shown as an error
      // toast. A null message clears the flag and busy state immediately and leaves the switch
      // off.
      final String errMsg = baseEvent.getErrMsg();
      if (errMsg != null) {
        zhimaSwitch.postDelayed(new Runnable() {
          @Override
          public void run() {
            if (WormholeHelper.isEnabled(1474054217)) {
              WormholeHelper.record("51edb0360fdbcfeb499fd461ecc605a7");
            }
            zhimaSwitch.setChecked(true);
            switchPending = false;
            setOnBusy(false);
            ZZToast.make(errMsg, ToastStyle.ERROR).show();
          }
        }, 1000L);
      } else {
        switchPending = false;
        setOnBusy(false);
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    if (WormholeHelper.isEnabled(1714817679)) {
      WormholeHelper.record("e748f8697011b8eb0da5ce06fc85566c");
    }
    super.onCreate(savedInstanceState);
    EventProxy.register(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (WormholeHelper.isEnabled(-1393238911)) {
      WormholeHelper.record("7cc53036f601fa2d8fd1f2640f2a9565");
    }
    View view = inflater.inflate(R.layout.rl, container, false);
    setupButton = (ZZButton) view.findViewById(R.id.a1q);
    setupButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (WormholeHelper.isEnabled(1502046337)) {
          WormholeHelper.record("417e67d98804dbc5243473944e430772");
        }
        // The cast requires the host activity to be a TempBaseActivity; the target page is chosen
        // by the name "pageSetUp".
        PageJumpUtils.jump((TempBaseActivity) getActivity(), "pageSetUp");
      }
    });
    authStatusText = (ZZTextView) view.findViewById(R.id.ber);
    switchContainer = (ZZLinearLayout) view.findViewById(R.id.bep);
    zhimaSwitch = (SwitchView) view.findViewById(R.id.beq);
    dividerView = (ZZView) view.findViewById(R.id.aa);
    zhimaSwitch.setOnCheckedChangeListener(new SwitchView.OnCheckedChangeListener() {
      @Override
      public void onSwitchStateChange(boolean isChecked) {
        if (WormholeHelper.isEnabled(-1448853419)) {
          WormholeHelper.record("3d5d3536e3004b946fb94cc4207196eb");
        }
        // Only a change to unchecked starts an unbind; turning the switch on does nothing here.
        if (!isChecked && !switchPending) {
          switchPending = true;
          setOnBusy(true);
          ZhimaUnbindEvent zhimaUnbindEvent = new ZhimaUnbindEvent();//解绑芝麻
          zhimaUnbindEvent.setCallBack(ZhimaInfoFragment.this);
          zhimaUnbindEvent.setRequestQueue(getRequestQueue());
          EventProxy.postEventToModule(zhimaUnbindEvent);
        }
      }

      @Override
      public boolean onSwitchStateChangeBeforeByTouch() {
        if (WormholeHelper.isEnabled(1544668639)) {
          WormholeHelper.record("3b310f94d66a4b41a3d368d9a4dd88e3");
        }
        return false;
      }
    });
    // The cached state is shown first so the page is filled while the refresh is in flight. This
    // must run after the views above are bound, because applying the state touches zhimaSwitch.
    applyAuthState(UserInfoHolder.getInstance().getUserInfo().isZhimaAuth());
    requestZhimaInfo();
    return view;
  }

  @Override
  public void onDestroy() {
    if (WormholeHelper.isEnabled(1424082823)) {
      WormholeHelper.record("f17a04454af9096a9d0ab543b7b23999");
    }
    super.onDestroy();
    EventProxy.unregister(this);
  }

  public void onEventMainThread(ZhimaAuthChangedEvent event) {
    if (WormholeHelper.isEnabled(-2131100521)) {
      WormholeHelper.record("b7b28ddc973ed8525dee7dc81509bf26");
    }
    if (!hasCancelCallback()) {
      // The flag is re-read from cached user info; nothing is taken from the event itself.
      applyAuthState(UserInfoHolder.getInstance().getUserInfo().isZhimaAuth());
    }
  }
}
