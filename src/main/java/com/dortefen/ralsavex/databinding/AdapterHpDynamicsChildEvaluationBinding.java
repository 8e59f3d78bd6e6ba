/*
 * Binds a child-evaluation item layout (R.layout.h1) whose ZZRelativeLayout root holds a
 * ZZLabelWithPhotoLayout and two text views. inflate creates the view tree and hands its root to
 * bind. bind resolves the three children by ID and constructs the binding, or throws a
 * NullPointerException naming the first child it cannot find. Before running its own body, each
 * public method asks PatchProxy to handle the call and returns the proxy's result when that is
 * supported. Its child text views use the same IDs, R.id.er9 and R.id.era, as the goods binding.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;

public final class AdapterHpDynamicsChildEvaluationBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Found under R.id.duh and typed as ZZLabelWithPhotoLayout; a view of another class under that
     * ID fails the cast in bind.
     */
    @NonNull
    public final ZZLabelWithPhotoLayout sdvUserPortrait;

    @NonNull
    public final ZZTextView tvChildDesc;

    @NonNull
    public final ZZTextView tvChildTitle;

    /**
     * Called only from bind, once all three lookups have succeeded.
     */
    private AdapterHpDynamicsChildEvaluationBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZLabelWithPhotoLayout sdvUserPortrait, @NonNull ZZTextView tvChildDesc,
            @NonNull ZZTextView tvChildTitle) {
        this.rootView = rootView;
        this.sdvUserPortrait = sdvUserPortrait;
        this.tvChildDesc = tvChildDesc;
        this.tvChildTitle = tvChildTitle;
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterHpDynamicsChildEvaluationBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5830, new Class[]{LayoutInflater.class}, AdapterHpDynamicsChildEvaluationBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterHpDynamicsChildEvaluationBinding) proxyResult.result;
        }
        // Same as calling the three-argument inflate with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        // This is an instance call, so this is passed to the proxy where the static methods pass
        // null.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5833, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static AdapterHpDynamicsChildEvaluationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5831, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterHpDynamicsChildEvaluationBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterHpDynamicsChildEvaluationBinding) proxyResult.result;
        }
        // attachToRoot stays false. Attaching is done by addView below when requested, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.h1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterHpDynamicsChildEvaluationBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5832, new Class[]{View.class}, AdapterHpDynamicsChildEvaluationBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterHpDynamicsChildEvaluationBinding) proxyResult.result;
        }
        // id is updated before each lookup, so a break leaves it on the ID that was not found. For
        // example, it holds R.id.er9 if the portrait view exists but the description does not.
        int id;
        missingId: {
            id = R.id.duh;
            ZZLabelWithPhotoLayout sdvUserPortrait = (ZZLabelWithPhotoLayout) rootView.findViewById(id);
            if (sdvUserPortrait == null) {
                break missingId;
            }

            id = R.id.er9;
            ZZTextView tvChildDesc = (ZZTextView) rootView.findViewById(id);
            if (tvChildDesc == null) {
                break missingId;
            }

            id = R.id.era;
            ZZTextView tvChildTitle = (ZZTextView) rootView.findViewById(id);
            if (tvChildTitle == null) {
                break missingId;
            }

            return new AdapterHpDynamicsChildEvaluationBinding((ZZRelativeLayout) rootView, sdvUserPortrait, tvChildDesc, tvChildTitle);
        }
        // Only reached by a break; turns the int ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
