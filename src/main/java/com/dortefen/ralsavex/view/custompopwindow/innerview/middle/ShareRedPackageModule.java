/*
 * Popup showing a red-package offer with a title, a description and an action button. The
 * constructor replaces a null title or description, and a null or empty action text, with a
 * default. initView then puts the three texts into the inflated layout. The action button closes
 * the IDialogController given through setWindow(Object) and, from the close Runnable, reports
 * mPosition to the MenuModuleCallBack. The close view only closes, with no report. Taps do nothing
 * while DialogEntity.isAnimaion is set.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;

public class ShareRedPackageModule implements IMenuModule, IModule {

    private static final String DEFAULT_RED_PACKAGE_ACTION = "这就去领钱";
    /**
     * Formatted with the amount in place of %d, so an amount of 5 puts "5" there.
     */
    private static final String DEFAULT_RED_PACKAGE_TITLE = "乐换送你%d元红包";
    /**
     * Both descriptions are read from resources when the class is first loaded, so
     * ResourceUtils.getContext() must already return a context at that point.
     */
    private static final String DEFAULT_RED_PACKAGE_DESCRIPTION = ResourceUtils.getContext()
            .getResources().getString(R.string.a_h);
    private static final String DEFAULT_SELLER_RED_PACKAGE_DESCRIPTION = ResourceUtils.getContext()
            .getResources().getString(R.string.ae4);
    private String title;
    private String description;
    private String actionDes;
    /**
     * Set to 1 and not reassigned in this class, so every report carries position 1.
     */
    private int mPosition = 1;
    private TextView btn;
    private MenuModuleCallBack mCallback;
    private IDialogController mWindow;
    private int mToken;

    /**
     *
     * @param isSeller 是否是卖家端
     * @param title  标题
     * @param amount 红包金额
     * @param action 按钮文字
     * @param menuModuleCallBack 回调
     * @param desctription 描述
     */
    public ShareRedPackageModule(boolean isSeller, String title, long amount, String action, MenuModuleCallBack menuModuleCallBack, String desctription) {
        // Only null falls back to the formatted default. An empty title is kept as it is, unlike
        // the action text.
        if (title != null) {
            this.title = title;
        } else {
            this.title = String.format(DEFAULT_RED_PACKAGE_TITLE, amount);
        }
        if (desctription != null) {
            this.description = desctription;
        } else {
            this.description = isSeller ? DEFAULT_SELLER_RED_PACKAGE_DESCRIPTION : DEFAULT_RED_PACKAGE_DESCRIPTION;
        }
        // Both null and empty action texts fall back to the default.
        this.actionDes = StringUtils.isNullOrEmpty(action) ? DEFAULT_RED_PACKAGE_ACTION : action;
        this.mCallback = menuModuleCallBack;
    }

    private void setcancelBtnListener() {
        if (Wormhole.isEnabled(1789076887)) {
            Wormhole.invoke("736446e51f0fabb083b05d85faf842a2");
        }
        // Does nothing until initView has assigned btn, which is why initView calls it last.
        if (btn != null) {
            btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (Wormhole.isEnabled(1035665456)) {
                        Wormhole.invoke("871ac060180a7cb6523c0f6dce4872c3");
                    }
                    if (!DialogEntity.isAnimaion) {
                        callBack();
                    }
                }

            });
        }
    }

    @Override
    public void start() {
        if (Wormhole.isEnabled(1401124537)) {
            Wormhole.invoke("38e27fa480c83740e9884903edc4d2fd");
        }
    }

    @Override
    public void callBack() {
        if (Wormhole.isEnabled(1878760444)) {
            Wormhole.invoke("b3b03307a5dbc49eb396370f7e7d2017");
        }
        // Reports only through the close Runnable, so a tap with no window set neither closes nor
        // reports.
        if (mWindow != null) {
            mWindow.close(new Runnable() {
                @Override
                public void run() {
                    if (Wormhole.isEnabled(-548946459)) {
                        Wormhole.invoke("a06a40f44aff2abc5b6d08e2fcb03606");
                    }
                    if (mCallback != null) {
                        mCallback.callback(MenuCallbackEntity.newInstance(mPosition));
                        // The callback gets two calls in a row, the first without the token and
                        // the second with mToken.
                        mCallback.callback(MenuCallbackEntity.newInstance(mPosition),  mToken);
                    }
                }
            });
            // Cleared right after close is requested, so a second tap before the window is gone
            // does nothing.
            mWindow = null;
        }
    }

    @Override
    public void end() {
        if (Wormhole.isEnabled(-1972894658)) {
            Wormhole.invoke("f24e634aef534e6adf634e0146f207a7");
        }
    }

    @Override
    public View initView(View v) {
        if (Wormhole.isEnabled(1565003225)) {
            Wormhole.invoke("61cc9d943bb440a7379d4b5ebbdebcb8");
        }
        View root = LayoutInflater.from(v.getContext()).inflate(R.layout.a05, null);
        root.findViewById(R.id.agf).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (Wormhole.isEnabled(2105547876)) {
                    Wormhole.invoke("ebfff978465d9108462a8b6d20366bf2");
                }
                // Closes with no Runnable and leaves mWindow set, so this path never reports to
                // mCallback.
                if (!DialogEntity.isAnimaion) {
                    if (mWindow != null) {
                        mWindow.close(null);
                    }
                }
            }
        });
        btn = (TextView) root.findViewById(R.id.c2n);

        TextView title = (TextView) root.findViewById(R.id.title);
        title.setText(this.title);

        TextView description = (TextView) root.findViewById(R.id.description);
        description.setText(this.description);

        btn.setText(this.actionDes);

        setcancelBtnListener();
        return root;
    }

    @Override
    public void setWindow(PopupWindow arg0) {
        if (Wormhole.isEnabled(-705344133)) {
            Wormhole.invoke("b2d38db4225765a5c85c1df770b14086");
        }
    }

    @Override
    public void setWindow(Object o) {
        if (Wormhole.isEnabled(1228830510)) {
            Wormhole.invoke("6db926f58842540bcfb637a52e1dd358");
        }
        if (o instanceof IDialogController) {
            this.mWindow = (IDialogController) o;
        }
    }
}
