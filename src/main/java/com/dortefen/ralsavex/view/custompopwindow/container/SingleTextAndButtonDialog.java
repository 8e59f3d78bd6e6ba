/*
 * Builds a fragment dialog with one line of text, one button and a close icon, and reports each
 * tap as a position to a MenuModuleCallBack. getInstance stores the text, button label and
 * callback in fields. onCreateView applies them to the inflated views, hiding each view whose text
 * is blank. onClick maps the close icon to POSITION_CLOSE and the button to POSITION_BUTTON. The
 * update methods change the stored values and, once the views exist, the text shown.
 */
package com.dortefen.ralsavex.view.custompopwindow.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.core.base.util.TextEmptyChecker;

/**
 * 单行文字+单按钮弹窗
 */
@NBSInstrumented
public class SingleTextAndButtonDialog extends BaseFragment implements View.OnClickListener {
    /**
     * Patch redirect checked by PatchProxy.proxy at the start of most methods; the plain getters
     * and setters do not check it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Position reported when the close icon is tapped.
     */
    public static final int POSITION_CLOSE = 1;
    /**
     * Position reported when the button is tapped.
     */
    public static final int POSITION_BUTTON = 2;
    /**
     * Held here until onCreateView copies it into mTvContent; updateContent changes both the field
     * and the view.
     */
    private String content;//内容
    private String btnText;//按钮文字
    private MenuModuleCallBack callback;//监听器

    /**
     * The view fields stay null until onCreateView has run, which is why the update methods check
     * them for null.
     */
    private ZZImageView mImgClose;//关闭图标
    private ZZTextView mTvContent;//内容
    private ZZButton mButton;//按钮

    /**
     * 获取对象
     *
     * @param content  文字内容
     * @param btnText  按钮显示内容
     * @param callback 回调
     * @return 弹窗
     */
    public static SingleTextAndButtonDialog getInstance(String content, String btnText, MenuModuleCallBack callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{content, btnText, callback}, null, changeQuickRedirect, true, 30869, new Class[]{String.class, String.class, MenuModuleCallBack.class}, SingleTextAndButtonDialog.class);
        if (result.isSupported) {
            return (SingleTextAndButtonDialog) result.result;
        }
        // The values are set through setters on the instance, not passed as fragment arguments.
        SingleTextAndButtonDialog dialog = new SingleTextAndButtonDialog();
        dialog.setContent(content);
        dialog.setBtnText(btnText);
        dialog.setCallback(callback);
        return dialog;
    }

    /**
     * 托管生命周期
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30867, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30868, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * 初始化view
     *
     * @param container The parent view that the fragment's UI should be attached to.  The
     *                  fragment should not add the view itself, but this can be used to generate
     *                  the LayoutParams of the view.
     * @param bundle    If non-null, this fragment is being re-constructed
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle bundle) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, bundle}, this, changeQuickRedirect, false, 30870, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // The root is inflated without attaching it, and onCreateView returns it for the framework
        // to place.
        View ret = inflater.inflate(R.layout.ye, container, false);
        mImgClose = ret.findViewById(R.id.ban);
        mTvContent = ret.findViewById(R.id.ess);
        mButton = ret.findViewById(R.id.t4);

        mTvContent.setText(content);
        // The content is hidden when isBlankOrNull reports it blank, and the button below follows
        // the same rule. This visibility is decided only here.
        mTvContent.setVisibility(TextEmptyChecker.isBlankOrNull(content, true) ? View.GONE : View.VISIBLE);
        mButton.setText(btnText);
        mButton.setVisibility(TextEmptyChecker.isBlankOrNull(btnText, true) ? View.GONE : View.VISIBLE);

        // Both taps go to this class's onClick, which tells them apart by view id.
        mImgClose.setOnClickListener(this);
        mButton.setOnClickListener(this);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return ret;
    }

    /**
     * 打开弹窗，添加进FragmentManager中
     *
     * @param fragmentManager
     */
    public void open(FragmentManager fragmentManager) {
        if (PatchProxy.proxy(new Object[]{fragmentManager}, this, changeQuickRedirect, false, 30875, new Class[]{FragmentManager.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null manager is ignored.
        if (fragmentManager == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // No open flag is kept, so each call commits a new add transaction and back stack entry.
        transaction.add(this, TAG);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 点击回调
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30871, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // With no callback, the click is still tracked, and onClickEventExit is called before
        // returning so that it stays paired with the enter call.
        if (callback == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // A new entity is built for each tap. Neither branch closes the dialog; the callback
        // receives only the position.
        MenuCallbackEntity callbackEntity = new MenuCallbackEntity();
        switch (v.getId()) {
            case R.id.ban:
                callbackEntity.setPosition(POSITION_CLOSE);
                callback.callback(callbackEntity);
                break;
            case R.id.t4:
                callbackEntity.setPosition(POSITION_BUTTON);
                callback.callback(callbackEntity);
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public MenuModuleCallBack getCallback() {
        return callback;
    }

    public void setCallback(MenuModuleCallBack callback) {
        this.callback = callback;
    }

    /**
     * 更新内容文字
     *
     * @param contentStr 文字
     */
    public void updateContent(String contentStr) {
        if (PatchProxy.proxy(new Object[]{contentStr}, this, changeQuickRedirect, false, 30872, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The value is stored first, so a view built later shows it. Only the text of a view that
        // already exists is refreshed, and its visibility is not recomputed.
        setContent(contentStr);
        if (mTvContent != null) {
            mTvContent.setText(this.content);
        }
    }

    /**
     * 更新按钮文字
     *
     * @param btnTxt 文字
     */
    public void updateBtnText(String btnTxt) {
        if (PatchProxy.proxy(new Object[]{btnTxt}, this, changeQuickRedirect, false, 30873, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Works like updateContent: the label is stored, the button's text is refreshed if the
        // button exists, and its visibility is left unchanged.
        setBtnText(btnTxt);
        if (mButton != null) {
            mButton.setText(this.btnText);
        }
    }

    /**
     * 更新回调对象
     *
     * @param callback 回调
     */
    public void updateCallback(MenuModuleCallBack callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 30874, new Class[]{MenuModuleCallBack.class}, Void.TYPE).isSupported) {
            return;
        }
        // onClick reads the field at tap time, so the new callback takes effect from the next tap.
        setCallback(callback);
    }
}
