/*
 * Maps layout R.layout.atn, whose root is a ZZLinearLayout, onto thirteen typed fields, including
 * four TextView cells, a TimerTextView and two nested layouts. inflate(inflater) delegates to
 * inflate(inflater, parent, attachToParent), which inflates without attaching, optionally adds the
 * root to parent, and passes it to bind. bind looks up the thirteen ids one after another, stops
 * at the first that returns null and throws with that id's resource name; only when all are found
 * does it call the private constructor. Before its own body, every public method except
 * getRootLayout asks PatchProxy whether changeQuickRedirect handles the call and, if isSupported
 * is set, returns the proxy's result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.TimerTextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class MenuModuleMakeSureGetGoodDialogV3Binding implements ViewBinding {

    /**
     * One static redirect handle shared by all methods of this class, read on each call rather
     * than once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZImageView closeIcon;

    @NonNull
    public final ZZTextView codeIncorrectTip;

    @NonNull
    public final ZZTextView description;

    /**
     * inputLayout is its own field and is found by id like the others, even though it sits inside
     * the same tree as the four code cells.
     */
    @NonNull
    public final ZZLinearLayout inputLayout;

    @NonNull
    public final TextView inputTelCodeTv1;

    @NonNull
    public final TextView inputTelCodeTv2;

    @NonNull
    public final TextView inputTelCodeTv3;

    @NonNull
    public final TextView inputTelCodeTv4;

    @NonNull
    public final TimerTextView resendCodeBtn;

    @NonNull
    public final ZZTextView sendCodeTel;

    @NonNull
    public final ZZTextView sendCodeTip;

    @NonNull
    public final ZZRelativeLayout sendTelCodeLayout;

    @NonNull
    public final ZZTextView title;

    /**
     * Argument order matches the order of the lookups in bind and the order of the fields;
     * changing one order means changing the other two to keep each view in the right field.
     */
    private MenuModuleMakeSureGetGoodDialogV3Binding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZImageView closeIcon, @NonNull ZZTextView codeIncorrectTip,
            @NonNull ZZTextView description, @NonNull ZZLinearLayout inputLayout,
            @NonNull TextView inputTelCodeTv1, @NonNull TextView inputTelCodeTv2,
            @NonNull TextView inputTelCodeTv3, @NonNull TextView inputTelCodeTv4,
            @NonNull TimerTextView resendCodeBtn, @NonNull ZZTextView sendCodeTel,
            @NonNull ZZTextView sendCodeTip, @NonNull ZZRelativeLayout sendTelCodeLayout,
            @NonNull ZZTextView title) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.codeIncorrectTip = codeIncorrectTip;
        this.description = description;
        this.inputLayout = inputLayout;
        this.inputTelCodeTv1 = inputTelCodeTv1;
        this.inputTelCodeTv2 = inputTelCodeTv2;
        this.inputTelCodeTv3 = inputTelCodeTv3;
        this.inputTelCodeTv4 = inputTelCodeTv4;
        this.resendCodeBtn = resendCodeBtn;
        this.sendCodeTel = sendCodeTel;
        this.sendCodeTip = sendCodeTip;
        this.sendTelCodeLayout = sendTelCodeLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[0], this, changeQuickRedirect, false, 10513, new Class[0],
                        View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // getRoot returns the ZZLinearLayout from getRootLayout widened to View; getRootLayout
        // itself has no proxy check.
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static MenuModuleMakeSureGetGoodDialogV3Binding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10510,
                        new Class[]{LayoutInflater.class},
                        MenuModuleMakeSureGetGoodDialogV3Binding.class);
        if (proxyResult.isSupported) {
            return (MenuModuleMakeSureGetGoodDialogV3Binding) proxyResult.result;
        }
        // Passing a null parent and false means the returned view is unattached and its root
        // layout_ attributes are not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuModuleMakeSureGetGoodDialogV3Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                        null, changeQuickRedirect,
                        true, 10511,
                        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                        MenuModuleMakeSureGetGoodDialogV3Binding.class);
        if (proxyResult.isSupported) {
            return (MenuModuleMakeSureGetGoodDialogV3Binding) proxyResult.result;
        }
        // Inflated with attach false even when a parent is given; the manual addView below then
        // attaches it, so a caller passing attachToParent true with a null parent reaches addView
        // on null.
        View root = inflater.inflate(R.layout.atn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuModuleMakeSureGetGoodDialogV3Binding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10512,
                        new Class[]{View.class},
                        MenuModuleMakeSureGetGoodDialogV3Binding.class);
        if (proxyResult.isSupported) {
            return (MenuModuleMakeSureGetGoodDialogV3Binding) proxyResult.result;
        }
        // The labeled block lets any failed lookup jump straight to the throw below with id still
        // holding that lookup's id.
        int id;
        missingId: {
            id = R.id.a3v;
            ZZImageView closeIcon = rootView.findViewById(R.id.a3v);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.a41;
            ZZTextView codeIncorrectTip = rootView.findViewById(R.id.a41);
            if (codeIncorrectTip == null) {
                break missingId;
            }

            id = R.id.description;
            ZZTextView description = rootView.findViewById(R.id.description);
            if (description == null) {
                break missingId;
            }

            id = R.id.bi5;
            ZZLinearLayout inputLayout = rootView.findViewById(R.id.bi5);
            if (inputLayout == null) {
                break missingId;
            }

            // The four code cells are looked up in order 1 to 4; example: if R.id.bi_ and R.id.bia
            // are both absent, the break after the second cell leaves id at R.id.bi_ and only that
            // name is reported.
            id = R.id.bi9;
            TextView inputTelCodeTv1 = rootView.findViewById(R.id.bi9);
            if (inputTelCodeTv1 == null) {
                break missingId;
            }

            id = R.id.bi_;
            TextView inputTelCodeTv2 = rootView.findViewById(R.id.bi_);
            if (inputTelCodeTv2 == null) {
                break missingId;
            }

            id = R.id.bia;
            TextView inputTelCodeTv3 = rootView.findViewById(R.id.bia);
            if (inputTelCodeTv3 == null) {
                break missingId;
            }

            id = R.id.bib;
            TextView inputTelCodeTv4 = rootView.findViewById(R.id.bib);
            if (inputTelCodeTv4 == null) {
                break missingId;
            }

            id = R.id.dbc;
            // The assignment casts the found view to TimerTextView; a view of another class under
            // R.id.dbc throws ClassCastException instead of the missing-view exception.
            TimerTextView resendCodeBtn = rootView.findViewById(R.id.dbc);
            if (resendCodeBtn == null) {
                break missingId;
            }

            id = R.id.e08;
            ZZTextView sendCodeTel = rootView.findViewById(R.id.e08);
            if (sendCodeTel == null) {
                break missingId;
            }

            id = R.id.e09;
            ZZTextView sendCodeTip = rootView.findViewById(R.id.e09);
            if (sendCodeTip == null) {
                break missingId;
            }

            id = R.id.e0b;
            ZZRelativeLayout sendTelCodeLayout = rootView.findViewById(R.id.e0b);
            if (sendTelCodeLayout == null) {
                break missingId;
            }

            id = R.id.title;
            ZZTextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // The root must be a ZZLinearLayout; the cast happens only after all thirteen lookups
            // have succeeded.
            return new MenuModuleMakeSureGetGoodDialogV3Binding((ZZLinearLayout) rootView, closeIcon,
                    codeIncorrectTip, description, inputLayout, inputTelCodeTv1, inputTelCodeTv2,
                    inputTelCodeTv3, inputTelCodeTv4, resendCodeBtn, sendCodeTel, sendCodeTip,
                    sendTelCodeLayout, title);
        }
        // Only one id is named even if several are missing, because the block stops at the first
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
