/*
 * Builds a two-button confirmation popup: the constructor keeps a title, a body and a two-entry
 * button-label array, and initView applies them. setBothText rejects a label array shorter than
 * two and hides a button, together with the shared divider, when its label is empty. Tapping a
 * visible button records LEFT or RIGHT in mPosition and runs callBack. callBack closes the
 * IDialogController supplied through setWindow and, in the close completion, reports the choice
 * through both MenuModuleCallBack overloads. Taps are ignored while DialogEntity.isAnimaion is
 * set.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.text.TextUtils;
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
import com.ralsavex.uilib.common.ZZView;

public class LanrotixMiddleDialog implements IMenuModule, IModule {
  private View mView;
  private IDialogController mWindow;
  private ZZTextView title, content, leftButton, rightButton;
  /**
   * One divider serves both buttons, so hiding either button also hides it.
   */
  private ZZView divider;
  private String titleStr, contentStr;
  private String[] bothTextStr;
  private MenuModuleCallBack mCallback;
  /**
   * Values written into mPosition and reported to the listener: 1 for the left button, 2 for the
   * right.
   */
  public static final int LEFT = 1;
  public static final int RIGHT = 2;
  private int mPosition, token;

  public LanrotixMiddleDialog(String titleStr,
                             String contentStr,
                             String[] bothTextStr,
                             MenuModuleCallBack callBack) {
    this.titleStr = titleStr;
    this.contentStr = contentStr;
    this.bothTextStr = bothTextStr;
    mCallback = callBack;
  }

  /**
   * 设置--是否禁用左侧按钮
   * @param disable 是否禁用
   * @return LanrotixMiddleDialog
   */
  private LanrotixMiddleDialog disableLeft(boolean disable) {
    if (WormholeHelper.shouldTrace(2097137785)) {
      WormholeHelper.trace("4d52c6fd4363d83b863c0ce61a4122eb");
    }
    // Needs initView to have assigned leftButton and divider first, or this throws
    // NullPointerException.
    if (disable) {
      leftButton.setVisibility(View.GONE);
      divider.setVisibility(View.GONE);
    } else {
      leftButton.setVisibility(View.VISIBLE);
      divider.setVisibility(View.VISIBLE);
    }
    return this;
  }

  /**
   * 设置--是否禁用右侧按钮
   * @param disable 是否禁用
   * @return LanrotixMiddleDialog
   */
  private LanrotixMiddleDialog disableRight(boolean disable) {
    if (WormholeHelper.shouldTrace(1012741113)) {
      WormholeHelper.trace("5423f0139d9fefa4d949e81fbf8ff036");
    }
    // Passing false also shows the divider, even when the left button is hidden.
    if (disable) {
      rightButton.setVisibility(View.GONE);
      divider.setVisibility(View.GONE);
    } else {
      rightButton.setVisibility(View.VISIBLE);
      divider.setVisibility(View.VISIBLE);
    }
    return this;
  }

  /**
   * 设置按钮文案，如果文案为空则默认禁用
   * @param bothText 按钮文案
   * @return LanrotixMiddleDialog
   */
  private LanrotixMiddleDialog setBothText(String[] bothText) {
    if (WormholeHelper.shouldTrace(786709911)) {
      WormholeHelper.trace("139168fdaa3d72ebd5d66acf757b0c18");
    }
    // Checked only when initView applies the array, not in the constructor, so a bad array
    // surfaces as a RuntimeException when the view is created; entries past index 1 are ignored.
    if (null == bothText || bothText.length < 2) {
      throw new RuntimeException("bothText为空或者长度小于2");
    }

    // TextUtils.isEmpty treats null and zero length alike. For example, {null, "OK"} hides the
    // left button and the divider and labels only the right button.
    if (TextUtils.isEmpty(bothText[0])) {
      disableLeft(true);
    } else {
      // A non-empty label only sets the text and never calls disableLeft(false), so visibility
      // stays as the layout defines it.
      leftButton.setText(bothText[0]);
    }

    if (TextUtils.isEmpty(bothText[1])) {
      disableRight(true);
    } else {
      rightButton.setText(bothText[1]);
    }
    return this;
  }

  @Override
  public void callBack() {
    if (WormholeHelper.shouldTrace(121624029)) {
      WormholeHelper.trace("5188c43b595e7dce48622eb64b2c18f7");
    }
    // Does nothing until setWindow has supplied an IDialogController, or after an earlier callBack
    // has cleared it.
    if (mWindow != null) {
      mWindow.close(new Runnable() {
        @Override
        public void run() {
          if (WormholeHelper.shouldTrace(1464621315)) {
            WormholeHelper.trace("421db1561d5722d4e0344a3c5fea3da7");
          }
          // The report runs inside the close completion, only once initView has built mView; it is
          // not posted to another thread here.
          if (mView != null && mCallback != null) {
            mCallback.callback(MenuCallbackEntity.newInstance(mPosition));
            // Both overloads receive a fresh entity for the same choice; the second also carries
            // token.
            mCallback.callback(MenuCallbackEntity.newInstance(mPosition), token);
          }
        }
      });
      // Cleared right after the close is requested, so a second tap during the close neither
      // closes again nor reports twice.
      mWindow = null;
    }
  }

  @Override
  public void end() {
    if (WormholeHelper.shouldTrace(1839458101)) {
      WormholeHelper.trace("3e5661a58ff4cbc5bee14cae45aaad22");
    }
  }

  @Override
  public View initView(View container) {
    if (WormholeHelper.shouldTrace(-1945681199)) {
      WormholeHelper.trace("4908451d84e4a22dd3967b746c7e421f");
    }
    // Inflated with a null parent, so container only supplies the Context.
    mView = LayoutInflater.from(container.getContext()).inflate(R.layout.za, null);
    title = (ZZTextView) mView.findViewById(R.id.ie);
    title.setText(titleStr);
    content = (ZZTextView) mView.findViewById(R.id.q9);
    content.setText(contentStr);
    leftButton = (ZZTextView) mView.findViewById(R.id.c2k);
    leftButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (WormholeHelper.shouldTrace(1922044676)) {
          WormholeHelper.trace("7f22d46ddeb4ff41f33ebbb359985191");
        }
        // mPosition is set before callBack, so the deferred report carries this button's value.
        if (!DialogEntity.isAnimaion) {
          mPosition = LEFT;
          callBack();
        }
      }
    });
    rightButton = (ZZTextView) mView.findViewById(R.id.c2l);
    rightButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (WormholeHelper.shouldTrace(-1101662199)) {
          WormholeHelper.trace("e139698cc278524f97b5282ad320db81");
        }
        if (!DialogEntity.isAnimaion) {
          mPosition = RIGHT;
          callBack();
        }
      }
    });
    // Must be looked up before setBothText, which may hide it.
    divider = (ZZView) mView.findViewById(R.id.a4c);
    
    // Runs last because the disable paths touch leftButton, rightButton and divider, all assigned
    // above.
    setBothText(bothTextStr);
    return mView;
  }

  @Override
  public void setWindow(PopupWindow window) {
    if (WormholeHelper.shouldTrace(1190215567)) {
      WormholeHelper.trace("2bb69a14f10c012961c1ddaadd5ecbce");
    }
  }

  @Override
  public void setWindow(Object window) {
    if (WormholeHelper.shouldTrace(1800954877)) {
      WormholeHelper.trace("df93147abda4110c8a5bcc08a8606014");
    }
    // Objects that are not an IDialogController are ignored, leaving the previous mWindow in
    // place.
    if (window instanceof IDialogController) {
      mWindow = (IDialogController) window;
    }
  }

  @Override
  public void start() {
    if (WormholeHelper.shouldTrace(-452094676)) {
      WormholeHelper.trace("90f83402b741bc1cab347ad6ccd861c1");
    }
  }

}
