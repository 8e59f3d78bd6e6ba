/*
 * Builds a two-choice popup module whose buttons record choice 1 or 2 in mPosition and then call
 * callBack. callBack asks the IDialogController given through setWindow to close. In the close
 * completion, it posts to mView's message queue to pass a MenuCallbackEntity for that choice to
 * the MenuModuleCallBack. Taps are ignored while DialogEntity.isAnimaion is set. Once callBack has
 * cleared mWindow, further taps report nothing until setWindow runs again.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;

public class BlockFriendGoodsModule implements IMenuModule, IModule {
  private View mView;
  private IDialogController mWindow;
  private MenuModuleCallBack mCallback;
  /**
   * 1 for the c2h button and 2 for the c2i button; it is written just before callBack, so the
   * deferred report reads the latest choice.
   */
  private int mPosition;

  public BlockFriendGoodsModule(MenuModuleCallBack callBack) {
    mCallback = callBack;
  }

  @Override
  public void callBack() {
    if (WormholeHelper.shouldTrace(6760713)) {
      WormholeHelper.trace("a02a73bce5733df1d9ea76ace72f974d");
    }
    // Null until setWindow(Object) receives an IDialogController, and null again after the first
    // callBack.
    if (mWindow != null) {
      mWindow.close(new Runnable() {
        @Override
        public void run() {
          if (WormholeHelper.shouldTrace(803463930)) {
            WormholeHelper.trace("cf918bc14c8d19812cbbb75ba14fb3af");
          }
          if (mView != null) {
            // View.post runs the report on the UI thread, after the close completion has returned.
            mView.post(new Runnable() {
              @Override
              public void run() {
                if (WormholeHelper.shouldTrace(-1761667742)) {
                  WormholeHelper.trace("429dff7333f4ff0e40ccf76a59d0dd3e");
                }
                if (mCallback != null) {
                  mCallback.callback(MenuCallbackEntity.newInstance(mPosition));
                }
              }
            });
          }
        }
      });
      // Nulling here makes a second tap during the close skip both the close and the report.
      mWindow = null;
    }
  }

  @Override
  public void end() {
    if (WormholeHelper.shouldTrace(-1962289559)) {
      WormholeHelper.trace("d0cf065f297c358ae9273e791b0ea652");
    }
  }

  @Override
  public View initView(View container) {
    if (WormholeHelper.shouldTrace(135606597)) {
      WormholeHelper.trace("28a7f1564fdaf7cbcd809af49838b162");
    }
    mView = LayoutInflater.from(container.getContext()).inflate(R.layout.z9, null);

    mView.findViewById(R.id.c2h).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (WormholeHelper.shouldTrace(-713046962)) {
          WormholeHelper.trace("82e42d5e626afba907efc46e21d642c4");
        }
        if (!DialogEntity.isAnimaion) {
          // Assigned before callBack runs. For example, tapping c2i sets 2, and the listener
          // receives MenuCallbackEntity.newInstance(2).
          mPosition = 1;
          callBack();
        }
      }
    });

    mView.findViewById(R.id.c2i).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (WormholeHelper.shouldTrace(-56367420)) {
          WormholeHelper.trace("1eba12af16b6a94cc44cccb25e64c3fc");
        }
        if (!DialogEntity.isAnimaion) {
          mPosition = 2;
          callBack();
        }
      }
    });
    return mView;
  }

  @Override
  public void setWindow(PopupWindow window) {
    if (WormholeHelper.shouldTrace(717681457)) {
      WormholeHelper.trace("6813ed43a99532d6e451e414c7519732");
    }
  }

  @Override
  public void setWindow(Object window) {
    if (WormholeHelper.shouldTrace(-837160319)) {
      WormholeHelper.trace("59672b7c77fc0f58caa3c0308aaf04db");
    }
    // Objects that are not an IDialogController are ignored, leaving the previous mWindow in
    // place.
    if (window instanceof IDialogController) {
      mWindow = (IDialogController) window;
    }
  }

  @Override
  public void start() {
    if (WormholeHelper.shouldTrace(-1038143604)) {
      WormholeHelper.trace("fb6054833751a8bdc7d99efbb0181251");
    }
  }
}
