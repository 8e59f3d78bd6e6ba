/*
 * Builds a one-button message popup module: the constructor keeps the title, body and button text,
 * and initView inflates the layout and fills them in. setWindow must supply an IDialogController
 * before any button can close the popup. The confirm button runs callBack. callBack closes the
 * controller and, when the close completion runs, posts to the main thread to report mPosition and
 * token to the MenuModuleCallBack. A separate close icon shuts the popup without reporting
 * anything, and it ignores taps while DialogEntity.isAnimaion is set.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.os.Handler;
import android.os.Looper;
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
import com.ralsavex.uilib.common.ZZTextView;

public class AnswerErrorDialog implements IMenuModule, IModule {
  private View mView;
  /**
   * Set only through setWindow(Object) and cleared by callBack, so a second confirm tap before a
   * new setWindow finds it null and does nothing.
   */
  private IDialogController mWindow;
  private ZZTextView title, content, confirm;
  private String mTitleStr, mContentStr, mConfirm;
  private MenuModuleCallBack mCallback;
  private int mPosition, token;

  public AnswerErrorDialog(String titleStr,
                           String contentStr,
                           String confirmStr,
                           MenuModuleCallBack callBack) {
    mTitleStr = titleStr;
    mContentStr = contentStr;
    mConfirm = confirmStr;
    mCallback = callBack;
  }

  @Override
  public void callBack() {
    if (WormholeHelper.shouldTrace(-1961267728)) {
      WormholeHelper.trace("bb5b63231118e63428b324973802038c");
    }
    // Makes callBack a no-op until setWindow supplies a controller, and again after an earlier
    // callBack has cleared it.
    if (mWindow != null) {
      // The Runnable handed to close carries the reporting step, so the controller decides when it
      // runs.
      mWindow.close(new Runnable() {
        @Override
        public void run() {
          if (WormholeHelper.shouldTrace(-1003430423)) {
            WormholeHelper.trace("948e4188f2cc9f267dd203321c5e2db8");
          }
          // mView is set only by initView, so reporting is skipped if the view was never built.
          if (mView != null) {
            // Posting through a main-Looper Handler runs the listener on the UI thread, whatever
            // thread close invokes the Runnable from.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
              @Override
              public void run() {
                if (WormholeHelper.shouldTrace(-1123482299)) {
                  WormholeHelper.trace("c7b4e39d4cd73a804fc8a9871af76401");
                }
                if (mCallback != null) {
                  // Both listener overloads receive a fresh entity for mPosition; the second also
                  // carries token.
                  mCallback.callback(MenuCallbackEntity.newInstance(mPosition));
                  mCallback.callback(MenuCallbackEntity.newInstance(mPosition), token);
                }
              }
            });
          }
        }
      });
      // Cleared right after the close is requested, not inside the Runnable, so repeated taps
      // during the close cannot start a second close or a second report.
      mWindow = null;
    }
  }

  @Override
  public void end() {
    if (WormholeHelper.shouldTrace(-1873290818)) {
      WormholeHelper.trace("a62c0254d9bb00d65b2fa4a432d9e19b");
    }
  }

  @Override
  public View initView(View container) {
    if (WormholeHelper.shouldTrace(-386251841)) {
      WormholeHelper.trace("601c75e22b66536d5fd159bcf403ec60");
    }
    // Inflated with a null parent, so container only supplies the Context and its layout params
    // are not applied to the root.
    mView = LayoutInflater.from(container.getContext()).inflate(R.layout.zb, null);
    mView.findViewById(R.id.afe).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (WormholeHelper.shouldTrace(-1039247957)) {
          WormholeHelper.trace("6c7c9ab10a77bb4b06fbf85a9e420a01");
        }
        // This path closes with a null completion, so no callback fires and mWindow stays set.
        if (!DialogEntity.isAnimaion) {
          if (mWindow != null) {
            mWindow.close(null);
          }
        }
      }
    });

    title = (ZZTextView) mView.findViewById(R.id.ie);
    content = (ZZTextView) mView.findViewById(R.id.q9);
    title.setText(mTitleStr);
    content.setText(mContentStr);
    confirm = (ZZTextView) mView.findViewById(R.id.c2m);
    confirm.setText(mConfirm);

    // Unlike the close icon, confirm goes through callBack, so it reports to the listener; it has
    // no isAnimaion check.
    confirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (WormholeHelper.shouldTrace(-614697610)) {
          WormholeHelper.trace("fd6a1190080a01c057d1ec96fa31438e");
        }
        callBack();
      }
    });
    return mView;
  }

  @Override
  public void setWindow(PopupWindow window) {
    if (WormholeHelper.shouldTrace(-134666439)) {
      WormholeHelper.trace("3bac0022cace4b61694631b1041ae839");
    }
  }

  @Override
  public void setWindow(Object window) {
    if (WormholeHelper.shouldTrace(1368789832)) {
      WormholeHelper.trace("02cf888d94fec2dbb98a25b189edfeba");
    }
    // Objects of any other type are ignored, leaving the previous mWindow in place.
    if (window instanceof IDialogController) {
      mWindow = (IDialogController) window;
    }
  }

  @Override
  public void start() {
    if (WormholeHelper.shouldTrace(647407581)) {
      WormholeHelper.trace("0371911ddfdfd180f40d904368466f44");
    }
  }
}
