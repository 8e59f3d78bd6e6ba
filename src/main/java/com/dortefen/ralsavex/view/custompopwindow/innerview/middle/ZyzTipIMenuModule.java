/*
 * Builds a popup layer that shows a day count and a description, with three clickable controls.
 * The set-time button records 1 and the other two record 0, and each then calls callBack. callBack
 * asks the controller from setWindow(Object) to close and, from the close Runnable, passes a
 * MenuCallbackEntity of mPosition to the constructor's callback. A showType of "1" hides the
 * set-time button and its divider line. The controller is cleared after the first close request,
 * so later clicks cannot report until setWindow(Object) runs again.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;

/**
 * Description:天数提示的弹框模块
 */
public class ZyzTipIMenuModule implements IMenuModule,IModule {
    private MenuModuleCallBack mCallback;
    private String days;
    private String desc;
    /**
     * Only the exact value "1" hides the set-time controls; null, empty or any other value shows
     * them.
     */
    private String showType;
    /**
     * 1 means the set-time button, 0 means either of the other two controls; it is 0 by default.
     */
    private int mPosition;
    private IDialogController mWindow;
    private View mView;

    public ZyzTipIMenuModule(String days, String desc, String showType, MenuModuleCallBack Callback) {
        this.days = days;
        this.desc = desc;
        this.showType = showType;
        this.mCallback = Callback;
    }

    @Override
    public void callBack() {
        if (Wormhole.check(1592822672)) {
            Wormhole.hook("d7b1aa64200710ff798770f31a9a86f5");
        }
        if (mWindow != null) {
            mWindow.close(new Runnable() {
                @Override
                public void run() {
                    if (Wormhole.check(-362958156)) {
                        Wormhole.hook("af6870216133e2a6379ff1d0ca522cbf");
                    }
                    if (mCallback != null) {
                        // This reads the field when the Runnable runs, not when callBack was
                        // called, so a click handled in between would change the reported
                        // position.
                        mCallback.callback(MenuCallbackEntity.newInstance(mPosition));
                    }

                }
            });
            // Cleared after the request so that the dialog is closed and reported at most once per
            // controller.
            mWindow = null;
        }
    }

    @Override
    public void end() {
        if (Wormhole.check(-1545597096)) {
            Wormhole.hook("5f0e3d7f1ae3de8f755c0318d5bc09d8");
        }
    }

    @Override
    public View initView(View mainView) {
        if (Wormhole.check(1080444979)) {
            Wormhole.hook("7d192812914efd704e1a17be4273e624");
        }
        mView = LayoutInflater.from(mainView.getContext())
                .inflate(R.layout.a21, null);
        // A null or empty days string leaves the layout's own text in place.
        if (!TextUtils.isEmpty(days)) {
            // One unit character is added after the number, for example "7" becomes a
            // two-character string.
            SpannableString spannableString = new SpannableString(days + "\u5929");
            // For "7" plus the unit the length is 2, so the number covers [0,1) at 24 and the unit
            // covers [1,2) at 12; the true flag makes both sizes dip.
            spannableString.setSpan(new AbsoluteSizeSpan(24, true), 0, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(12, true), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView dateTv = mView.findViewById(R.id.c9_);
            dateTv.setText(spannableString);
        }
        // Like days, a null or empty description leaves the layout text unchanged.
        if (!TextUtils.isEmpty(desc)) {
            TextView descTv = mView.findViewById(R.id.c9e);
            descTv.setText(desc);
        }
        Button setTime = mView.findViewById(R.id.c9d);
        setTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(1998726530)) {
                    Wormhole.hook("d38a55361cb637560a54fd864b48ca44");
                }
                // Clicks that arrive while DialogEntity.isAnimaion is true are ignored and leave
                // mPosition unchanged.
                if (!DialogEntity.isAnimaion) {
                    mPosition = 1;
                    callBack();
                }
            }
        });
        View setLine = mView.findViewById(R.id.c9c);
        // The null-or-empty check adds nothing beyond equals, because "1".equals(null) is already
        // false.
        if (!StringUtils.isNullOrEmpty(showType) && "1".equals(showType)) {
            setTime.setVisibility(View.GONE);
            setLine.setVisibility(View.GONE);
        } else {
            setTime.setVisibility(View.VISIBLE);
            setLine.setVisibility(View.VISIBLE);
        }
        // This control and the one below both report 0, so the callback cannot tell them apart.
        mView.findViewById(R.id.c9b).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-1651431977)) {
                    Wormhole.hook("5c52df8d4da74cfdd66771250837299a");
                }
                if (!DialogEntity.isAnimaion) {
                    mPosition = 0;
                    callBack();
                }
            }
        });
        mView.findViewById(R.id.c99).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-597855573)) {
                    Wormhole.hook("b90449bb4fdb2e49a4f22851719bba11");
                }
                if (!DialogEntity.isAnimaion) {
                    mPosition = 0;
                    callBack();
                }
            }
        });
        return mView;
    }

    @Override
    public void setWindow(PopupWindow window) {
        if (Wormhole.check(-1766295978)) {
            Wormhole.hook("bebc30992f9fd95d6ccc59119e5d5ca7");
        }
    }

    @Override
    public void setWindow(Object object) {
        if (Wormhole.check(-10582547)) {
            Wormhole.hook("2d7b5d651f9e91210e003024b80e647d");
        }
        // Any other object type is ignored, and the previously stored controller is kept.
        if (object instanceof IDialogController) {
            mWindow = (IDialogController) object;
        }
    }

    @Override
    public void start() {
        if (Wormhole.check(1697666768)) {
            Wormhole.hook("7079f2f9ea6bf1663c7d4b91800171e2");
        }
    }
}
