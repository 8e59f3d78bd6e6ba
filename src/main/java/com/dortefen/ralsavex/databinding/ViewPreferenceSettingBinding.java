/*
 * Keeps typed references to the views of layout R.layout.b_7: its ZZLinearLayout root, two
 * ZZTextView children and one ZZRecyclerView child. Both inflate overloads end in bind. bind finds
 * each child by ID and either builds the holder or throws, naming the first missing ID. Each
 * method except getRootView first offers the call to PatchProxy through the shared static
 * changeQuickRedirect field. Whenever the proxy reports support, the method returns the proxy's
 * result and skips its normal body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;

public final class ViewPreferenceSettingBinding implements ViewBinding {
    /**
     * Static, so one value serves every instance and all the static factory methods; each
     * PatchProxy.proxy call in the class receives it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView cancelButt;

    @NonNull
    public final ZZTextView chooseDoneButt;

    @NonNull
    public final ZZRecyclerView interestsListView;

    private ViewPreferenceSettingBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZTextView cancelButt, @NonNull ZZTextView chooseDoneButt, @NonNull ZZRecyclerView interestsListView) {
        this.rootView = rootView;
        this.cancelButt = cancelButt;
        this.chooseDoneButt = chooseDoneButt;
        this.interestsListView = interestsListView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Unlike the static methods, this passes the instance as the receiver and false for the
        // flag that they set to true.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11534, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ViewPreferenceSettingBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11531, new Class[]{LayoutInflater.class}, ViewPreferenceSettingBinding.class);
        if (proxyResult.isSupported) {
            return (ViewPreferenceSettingBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPreferenceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11532, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewPreferenceSettingBinding.class);
        if (proxyResult.isSupported) {
            return (ViewPreferenceSettingBinding) proxyResult.result;
        }
        // The inflater is told not to attach, so parent only supplies layout params and attaching
        // happens below. Passing true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.b_7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPreferenceSettingBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11533, new Class[]{View.class}, ViewPreferenceSettingBinding.class);
        if (proxyResult.isSupported) {
            return (ViewPreferenceSettingBinding) proxyResult.result;
        }

        int id;
        // Each lookup stores its ID in id first, so a break leaves id at the view that was missing
        // and getResourceName can name it in the exception. The first null lookup ends the search.
        missingId:
        {
            id = R.id.ui;
            ZZTextView cancelButt = rootView.findViewById(id);
            if (cancelButt == null) {
                break missingId;
            }

            id = R.id.xn;
            ZZTextView chooseDoneButt = rootView.findViewById(id);
            if (chooseDoneButt == null) {
                break missingId;
            }

            id = R.id.bik;
            ZZRecyclerView interestsListView = rootView.findViewById(id);
            if (interestsListView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ZZLinearLayout; otherwise
            // ClassCastException is thrown here, after all three lookups have passed.
            return new ViewPreferenceSettingBinding((ZZLinearLayout) rootView, cancelButt, chooseDoneButt, interestsListView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
