/*
 * Builds and shows a generic dialog through a fluent builder whose setters collect an activity, a
 * fragment manager, the tap-outside flag and a DialogWindowVo holding picture, UI type, title,
 * content, buttons and left and right native dealers. Whichever content setter runs first creates
 * the vo, so content setters can be called in any order. showDialog checks that the vo, activity
 * and fragment manager are set, then passes them to the static showCommonDialog. showCommonDialog
 * wraps them in a DialogWindowModule and opens a separate DialogFragment instance, not this
 * builder. Every method except the three plain setters first lets the hot-patch proxy take over
 * and returns the patch result when it does.
 */
package com.dortefen.ralsavex.function.window.commonwindow;

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.function.window.dealers.AbsNativeDealer;
import com.dortefen.ralsavex.view.custompopwindow.container.DialogFragment;
import com.dortefen.ralsavex.vo.dialog.DialogWindowDealVo;
import com.dortefen.ralsavex.vo.dialog.DialogWindowVo;

import app.util.TextSpanUtils;
import app.dialog.event.DialogState;
import dialog.window.DialogWindowModule;

import java.util.ArrayList;
import java.util.List;

public class CommonDialogFragment extends DialogFragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Defaults to true and is passed to the shown dialog's setCanCloseByClickBg, so the builder
     * only needs setDialogCanCloseByClickBg(false) to change it.
     */
    private boolean canCloseByClickBg = true;
    private TempBaseActivity mActivity;
    private DialogWindowVo mDialogWindowVo;
    private FragmentManager mFragmentManager;

    /**
     * Returns a fresh builder with no activity or fragment manager, and with the vo still null
     * until a content setter runs.
     */
    public static CommonDialogFragment getCommonDialogBuilder() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 22505, new Class[0],
                CommonDialogFragment.class);
        return proxy.isSupported ? (CommonDialogFragment) proxy.result : new CommonDialogFragment();
    }

    /**
     * Returns null without showing anything when the fragment manager is null or
     * DialogState.isShow is set. The boolean is boxed as a Byte, 1 or 0, for the proxy call.
     */
    public static DialogFragment showCommonDialog(FragmentManager fragmentManager, TempBaseActivity tempBaseActivity,
                                                  DialogWindowVo dialogWindowVo, boolean z) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        Object[] objArr = {fragmentManager, tempBaseActivity, dialogWindowVo, new Byte(z ? (byte) 1 : 0)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, patchRedirect, true, 22511,
                new Class[]{FragmentManager.class, TempBaseActivity.class, DialogWindowVo.class,
                        Boolean.TYPE}, DialogFragment.class);
        if (proxy.isSupported) {
            return (DialogFragment) proxy.result;
        }
        if (fragmentManager == null || DialogState.isShow) {
            return null;
        }
        // The new fragment, not the builder, is opened and returned; the builder's own fragment is
        // never shown.
        DialogFragment newInstance = DialogFragment.getInstance(new DialogWindowModule(tempBaseActivity, dialogWindowVo), 0);
        newInstance.setCanCloseByClickBg(z);
        newInstance.open(fragmentManager);
        return newInstance;
    }

    public CommonDialogFragment setActivity(TempBaseActivity tempBaseActivity) {
        this.mActivity = tempBaseActivity;
        return this;
    }

    public CommonDialogFragment setDialogCanCloseByClickBg(boolean z) {
        this.canCloseByClickBg = z;
        return this;
    }

    public CommonDialogFragment setFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
        return this;
    }

    /**
     * Stores the picture URL on the vo, creating the vo first if no content setter has run yet.
     */
    public CommonDialogFragment setImageUrl(String str) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, patchRedirect, false, 22507,
                new Class[]{String.class}, CommonDialogFragment.class);
        if (proxy.isSupported) {
            return (CommonDialogFragment) proxy.result;
        }
        if (this.mDialogWindowVo == null) {
            this.mDialogWindowVo = new DialogWindowVo();
        }
        this.mDialogWindowVo.setPic(str);
        return this;
    }

    /**
     * The first dealer becomes the vo's left native dealer and the second its right one.
     */
    public CommonDialogFragment setNativeDealers(AbsNativeDealer absNativeDealer, AbsNativeDealer absNativeDealer2) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{absNativeDealer, absNativeDealer2}, this,
                patchRedirect, false, 22509,
                new Class[]{AbsNativeDealer.class, AbsNativeDealer.class}, CommonDialogFragment.class);
        if (proxy.isSupported) {
            return (CommonDialogFragment) proxy.result;
        }
        if (this.mDialogWindowVo == null) {
            this.mDialogWindowVo = new DialogWindowVo();
        }
        this.mDialogWindowVo.setNativeLeftDealer(absNativeDealer);
        this.mDialogWindowVo.setNativeRightDealer(absNativeDealer2);
        return this;
    }

    /**
     * Like the other content setters, creates the vo on demand before storing the UI type.
     */
    public CommonDialogFragment setUiType(int i) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, patchRedirect, false, 22506,
                new Class[]{Integer.TYPE}, CommonDialogFragment.class);
        if (proxy.isSupported) {
            return (CommonDialogFragment) proxy.result;
        }
        if (this.mDialogWindowVo == null) {
            this.mDialogWindowVo = new DialogWindowVo();
        }
        this.mDialogWindowVo.setUiType(i);
        return this;
    }

    /**
     * Sets title and content, then rebuilds the button list, adding one DialogWindowDealVo per
     * non-empty label with str3 first. Example: ("Tip", "Body", "", "OK") leaves one button
     * labelled OK, two non-empty labels give two buttons, and two null or empty labels give none.
     */
    public CommonDialogFragment setWindowData(String str, String str2, String str3, String str4) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str, str2, str3, str4}, this, patchRedirect,
                false, 22508,
                new Class[]{String.class, String.class, String.class, String.class},
                CommonDialogFragment.class);
        if (proxy.isSupported) {
            return (CommonDialogFragment) proxy.result;
        }
        if (this.mDialogWindowVo == null) {
            this.mDialogWindowVo = new DialogWindowVo();
        }
        this.mDialogWindowVo.setTitle(str);
        this.mDialogWindowVo.setContent(str2);
        List<DialogWindowDealVo> buttons = this.mDialogWindowVo.getButtons();
        // An existing list is reused, and a new one is created and attached to the vo only when
        // none exists yet.
        if (buttons == null) {
            buttons = new ArrayList<>();
            this.mDialogWindowVo.setButtons(buttons);
        }
        // Clearing makes a repeated call replace earlier buttons instead of appending to them.
        buttons.clear();
        if (!TextSpanUtils.isNullOrEmptyString(str3)) {
            DialogWindowDealVo dialogWindowDealVo = new DialogWindowDealVo();
            dialogWindowDealVo.setContent(str3);
            buttons.add(dialogWindowDealVo);
        }
        if (!TextSpanUtils.isNullOrEmptyString(str4)) {
            DialogWindowDealVo dialogWindowDealVo2 = new DialogWindowDealVo();
            dialogWindowDealVo2.setContent(str4);
            buttons.add(dialogWindowDealVo2);
        }
        return this;
    }

    /**
     * Throws RuntimeException when the vo, activity or fragment manager is unset. This includes
     * the case where only setActivity and setFragmentManager were called, because neither creates
     * the vo. It can still return null when showCommonDialog declines to show.
     */
    public DialogFragment showDialog() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 22510,
                new Class[0], DialogFragment.class);
        if (proxy.isSupported) {
            return (DialogFragment) proxy.result;
        }
        DialogWindowVo dialogWindowVo = this.mDialogWindowVo;
        if (dialogWindowVo == null || this.mActivity == null || this.mFragmentManager == null) {
            throw new RuntimeException("fragment activity vo one of them not be null");
        }
        return showCommonDialog(this.mFragmentManager, this.mActivity, dialogWindowVo, this.canCloseByClickBg);
    }
}
