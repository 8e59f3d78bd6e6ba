/*
 * Binds the views of R.layout.xb, whose root is a ZZLinearLayout holding a ButtonsBar and three
 * RadioGroups with eight RadioButtons, to final fields of one object. Either inflate method builds
 * the tree and passes its root to bind; bind can also wrap a tree the caller already has. bind
 * looks up twelve children by ID in a fixed order and reuses the root itself as fragmentContainer.
 * It returns a complete instance or throws, so no field is ever null. The static
 * changeQuickRedirect is offered every call to bind, both inflate methods and getRoot, and a
 * supported PatchProxy result replaces the normal body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.bottombar.ButtonsBar;
import com.ralsavex.uilib.common.ZZLinearLayout;

public final class FragmentButtonsBarTestBinding implements ViewBinding {
    /**
     * One static value shared by all instances; each proxied method reads it once into a local
     * before calling PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ButtonsBar buttonsBar;
    /**
     * Not found by ID: bind assigns the root view itself, so this field and the private rootView
     * refer to the same object.
     */
    @NonNull
    public final ZZLinearLayout fragmentContainer;
    @NonNull
    public final RadioButton radioButtonCount1;
    @NonNull
    public final RadioButton radioButtonCount2;
    @NonNull
    public final RadioButton radioButtonCount3;
    @NonNull
    public final RadioButton radioButtonCount4;
    @NonNull
    public final RadioButton radioButtonEnable0;
    @NonNull
    public final RadioButton radioButtonEnable1;
    @NonNull
    public final RadioButton radioButtonStyle0;
    @NonNull
    public final RadioButton radioButtonStyle1;
    @NonNull
    public final RadioGroup radioGroupCount;
    @NonNull
    public final RadioGroup radioGroupEnable;
    @NonNull
    public final RadioGroup radioGroupStyle;
    /**
     * Private copy of the root; getRoot and getRootLayout both return it, typed as View and as
     * ZZLinearLayout.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * Takes rootView and fragmentContainer as separate parameters, although bind passes the same
     * object for both.
     */
    private FragmentButtonsBarTestBinding(@NonNull ZZLinearLayout rootView, @NonNull ButtonsBar buttonsBar, @NonNull ZZLinearLayout fragmentContainer, @NonNull RadioButton radioButtonCount1, @NonNull RadioButton radioButtonCount2, @NonNull RadioButton radioButtonCount3, @NonNull RadioButton radioButtonCount4, @NonNull RadioButton radioButtonEnable0, @NonNull RadioButton radioButtonEnable1, @NonNull RadioButton radioButtonStyle0, @NonNull RadioButton radioButtonStyle1, @NonNull RadioGroup radioGroupCount, @NonNull RadioGroup radioGroupEnable, @NonNull RadioGroup radioGroupStyle) {
        this.rootView = rootView;
        this.buttonsBar = buttonsBar;
        this.fragmentContainer = fragmentContainer;
        this.radioButtonCount1 = radioButtonCount1;
        this.radioButtonCount2 = radioButtonCount2;
        this.radioButtonCount3 = radioButtonCount3;
        this.radioButtonCount4 = radioButtonCount4;
        this.radioButtonEnable0 = radioButtonEnable0;
        this.radioButtonEnable1 = radioButtonEnable1;
        this.radioButtonStyle0 = radioButtonStyle0;
        this.radioButtonStyle1 = radioButtonStyle1;
        this.radioGroupCount = radioGroupCount;
        this.radioGroupEnable = radioGroupEnable;
        this.radioGroupStyle = radioGroupStyle;
    }

    /**
     * Each lookup is guarded by its own null check, nested so that success at every level reaches
     * the constructor. Any null falls straight through to the exception after the nesting.
     */
    @NonNull
    public static FragmentButtonsBarTestBinding bind(@NonNull View rootView) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // When a redirect reports isSupported, its result is returned and no lookup below runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, redirect, true, 7203, new Class[]{View.class}, FragmentButtonsBarTestBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentButtonsBarTestBinding) proxyResult.result;
        }
        // i always holds the ID of the lookup in progress; this is what lets the exception name
        // the one view that was not found.
        int i = R.id.tp;
        ButtonsBar buttonsBar = (ButtonsBar) rootView.findViewById(R.id.tp);
        if (buttonsBar != null) {
            // This cast comes right after buttonsBar is found. If the root is not a
            // ZZLinearLayout, bind throws ClassCastException here, before any RadioButton is
            // looked up.
            ZZLinearLayout fragmentContainer = (ZZLinearLayout) rootView;
            i = R.id.d75;
            RadioButton radioButtonCount1 = (RadioButton) rootView.findViewById(R.id.d75);
            if (radioButtonCount1 != null) {
                i = R.id.d76;
                RadioButton radioButtonCount2 = (RadioButton) rootView.findViewById(R.id.d76);
                if (radioButtonCount2 != null) {
                    i = R.id.d77;
                    RadioButton radioButtonCount3 = (RadioButton) rootView.findViewById(R.id.d77);
                    if (radioButtonCount3 != null) {
                        i = R.id.d78;
                        RadioButton radioButtonCount4 = (RadioButton) rootView.findViewById(R.id.d78);
                        if (radioButtonCount4 != null) {
                            i = R.id.d79;
                            RadioButton radioButtonEnable0 = (RadioButton) rootView.findViewById(R.id.d79);
                            if (radioButtonEnable0 != null) {
                                i = R.id.d7_;
                                RadioButton radioButtonEnable1 = (RadioButton) rootView.findViewById(R.id.d7_);
                                if (radioButtonEnable1 != null) {
                                    i = R.id.d7a;
                                    RadioButton radioButtonStyle0 = (RadioButton) rootView.findViewById(R.id.d7a);
                                    if (radioButtonStyle0 != null) {
                                        i = R.id.d7b;
                                        RadioButton radioButtonStyle1 = (RadioButton) rootView.findViewById(R.id.d7b);
                                        if (radioButtonStyle1 != null) {
                                            i = R.id.d7c;
                                            RadioGroup radioGroupCount = (RadioGroup) rootView.findViewById(R.id.d7c);
                                            if (radioGroupCount != null) {
                                                i = R.id.d7d;
                                                RadioGroup radioGroupEnable = (RadioGroup) rootView.findViewById(R.id.d7d);
                                                if (radioGroupEnable != null) {
                                                    i = R.id.d7e;
                                                    RadioGroup radioGroupStyle = (RadioGroup) rootView.findViewById(R.id.d7e);
                                                    if (radioGroupStyle != null) {
                                                        // The root is cast again for the rootView parameter;
                                                        // both casts yield the same object that was stored
                                                        // in fragmentContainer.
                                                        return new FragmentButtonsBarTestBinding((ZZLinearLayout) rootView, buttonsBar, fragmentContainer, radioButtonCount1, radioButtonCount2, radioButtonCount3, radioButtonCount4, radioButtonEnable0, radioButtonEnable1, radioButtonStyle0, radioButtonStyle1, radioGroupCount, radioGroupEnable, radioGroupStyle);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if radioButtonCount1 and radioButtonCount2 are found but radioButtonCount3 is
        // missing, i is R.id.d77 at this point. getResourceName turns it into the resource's full
        // name for the message, and NullPointerException is thrown.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * One-argument form: no parent and no attaching. The returned root has no parent until the
     * caller adds it.
     */
    @NonNull
    public static FragmentButtonsBarTestBinding inflate(@NonNull LayoutInflater inflater) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, redirect, true, 7201, new Class[]{LayoutInflater.class}, FragmentButtonsBarTestBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentButtonsBarTestBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * Required by ViewBinding; without a supported redirect it returns the same object as
     * getRootLayout, widened to View.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, redirect, false, 7204, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    /**
     * attachToRoot true needs a non-null parent, because parent.addView is called on it directly.
     * A null parent is accepted only with attachToRoot false.
     */
    @NonNull
    public static FragmentButtonsBarTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, redirect, true, 7202, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentButtonsBarTestBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentButtonsBarTestBinding) proxyResult.result;
        }
        // Passes false to the inflater whatever the caller asked, so this call returns the
        // layout's own root rather than parent. The optional addView below then performs the
        // attaching, and bind always receives the new root.
        View root = inflater.inflate(R.layout.xb, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Plain getter with no PatchProxy check; the return type is ZZLinearLayout, so callers needing
     * that type avoid a cast.
     */
    @NonNull
    public ZZLinearLayout getRootLayout() {
        return this.rootView;
    }
}
