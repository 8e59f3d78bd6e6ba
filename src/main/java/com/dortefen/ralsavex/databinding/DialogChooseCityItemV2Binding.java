/*
 * Binds a LinearLayout row with three required children: the same ZZTextView and ZZImageView ids
 * that the single-row binding looks up, plus a second ZZTextView under R.id.erb. bind resolves
 * them in that order and builds the binding only when all three exist. The inflate overloads
 * create the row from R.layout.sq and then hand it to bind. Each public method but getRootLayout
 * first asks PatchProxy.proxy, passing the static changeQuickRedirect, and returns the proxy's
 * result when it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class DialogChooseCityItemV2Binding implements ViewBinding {
    /**
     * One static hook shared by all instances and by the static factories; nothing in this class
     * sets it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ZZTextView dialogChooseCityItemCity;
    @NonNull
    public final ZZImageView dialogChooseCityItemCitySelState;
    @NonNull
    public final ZZTextView tvChooseCityHead;

    private DialogChooseCityItemV2Binding(@NonNull LinearLayout rootView, @NonNull ZZTextView dialogChooseCityItemCity, @NonNull ZZImageView dialogChooseCityItemCitySelState, @NonNull ZZTextView tvChooseCityHead) {
        this.rootView = rootView;
        this.dialogChooseCityItemCity = dialogChooseCityItemCity;
        this.dialogChooseCityItemCitySelState = dialogChooseCityItemCitySelState;
        this.tvChooseCityHead = tvChooseCityHead;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Proxied with no arguments and View.class as return type; when unsupported, the concrete
        // root from getRootLayout is returned as a plain View.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6680, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    // Root view with its concrete layout type.
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogChooseCityItemV2Binding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6679, new Class[]{View.class}, DialogChooseCityItemV2Binding.class);
        if (proxyResult.isSupported) {
            return (DialogChooseCityItemV2Binding) proxyResult.result;
        }
        int id;
        // Every failed lookup leaves this labelled block early; the code after it is reached only
        // through a break, because the block itself ends in a return.
        missingId: {
            id = R.id.acp;
            ZZTextView dialogChooseCityItemCity = rootView.findViewById(id);
            if (dialogChooseCityItemCity == null) {
                break missingId;
            }

            id = R.id.acq;
            ZZImageView dialogChooseCityItemCitySelState = rootView.findViewById(id);
            if (dialogChooseCityItemCitySelState == null) {
                break missingId;
            }

            // Checked last, so a layout missing both R.id.acq and R.id.erb reports R.id.acq, the
            // earlier of the two.
            id = R.id.erb;
            ZZTextView tvChooseCityHead = rootView.findViewById(id);
            if (tvChooseCityHead == null) {
                break missingId;
            }

            // Argument order matches the constructor's parameters; the two ZZTextView slots share
            // a type, so swapping them would still compile but wire the wrong views.
            return new DialogChooseCityItemV2Binding((LinearLayout) rootView, dialogChooseCityItemCity,
                    dialogChooseCityItemCitySelState, tvChooseCityHead);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogChooseCityItemV2Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6677, new Class[]{LayoutInflater.class}, DialogChooseCityItemV2Binding.class);
        if (proxyResult.isSupported) {
            return (DialogChooseCityItemV2Binding) proxyResult.result;
        }
        // Passes a null parent and false, so the row gets no parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseCityItemV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels in the argument array as a Byte of 1 or 0, while its entry in the
        // Class array stays boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6678, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogChooseCityItemV2Binding.class);
        if (proxyResult.isSupported) {
            return (DialogChooseCityItemV2Binding) proxyResult.result;
        }
        View root = inflater.inflate(R.layout.sq, parent, false);
        // A true attachToParent needs a non-null parent, since the view is added by hand on the
        // next line.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
