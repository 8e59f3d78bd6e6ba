/*
 * Holds typed references to the five TextViews of one layout under a ConstraintLayout root, so
 * callers read fields instead of repeating findViewById. Both inflate overloads end in bind, which
 * looks up each child once and builds the instance. The one-argument inflate defers to the
 * three-argument one with no parent and no attach. Each public static entry and getRoot first ask
 * PatchProxy, and when its result reports isSupported, that result is returned and the rest of the
 * body is skipped.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class ItemJsAbilityBinding implements ViewBinding {
    /**
     * Passed as the redirect argument on every PatchProxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Returned by getRoot and getRootView. Because bind casts the root to ConstraintLayout, a
     * layout with another root type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAnnotation;

    @NonNull
    public final TextView tvBridge;

    @NonNull
    public final TextView tvClass;

    @NonNull
    public final TextView tvMethod;

    @NonNull
    public final TextView tvNativeMethod;

    /**
     * Private so that instances come only from bind, after every child has been found non-null.
     */
    private ItemJsAbilityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAnnotation,
                                 @NonNull TextView tvBridge, @NonNull TextView tvClass,
                                 @NonNull TextView tvMethod, @NonNull TextView tvNativeMethod) {
        this.rootView = rootView;
        this.tvAnnotation = tvAnnotation;
        this.tvBridge = tvBridge;
        this.tvClass = tvClass;
        this.tvMethod = tvMethod;
        this.tvNativeMethod = tvNativeMethod;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemJsAbilityBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater}, null, changeQuickRedirect, true,
                9281, new Class[]{LayoutInflater.class},
                ItemJsAbilityBinding.class
        );
        if (proxyResult.isSupported) {
            return (ItemJsAbilityBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{}, this, changeQuickRedirect, false,
                9284, new Class[]{}, View.class
        );
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public static ItemJsAbilityBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is packed as a Byte of 1 or 0 for the Object array, while the type array
        // still declares Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true,
                9282, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},
                ItemJsAbilityBinding.class
        );
        if (proxyResult.isSupported) {
            return (ItemJsAbilityBinding) proxyResult.result;
        }
        // Inflated with attachToRoot false even when attaching, so the returned view is the layout
        // root and not the parent. The attach is done by hand below.
        View root = inflater.inflate(R.layout.aed, parent, false);
        // Passing true with a null parent reaches parent.addView and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJsAbilityBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{rootView}, null, changeQuickRedirect, true,
                9283, new Class[]{View.class},
                ItemJsAbilityBinding.class
        );
        if (proxyResult.isSupported) {
            return (ItemJsAbilityBinding) proxyResult.result;
        }
        // id is set just before each lookup, so on the first miss it names exactly the view that
        // was not found. For example, if tvAnnotation and tvBridge are found but tvClass is not,
        // id is R.id.erq when the block exits.
        int id;
        missingId:
        {
            id = R.id.eoe;
            TextView tvAnnotation = rootView.findViewById(R.id.eoe);
            if (tvAnnotation != null) {
                id = R.id.epz;
                TextView tvBridge = rootView.findViewById(R.id.epz);
                if (tvBridge != null) {
                    id = R.id.erq;
                    TextView tvClass = rootView.findViewById(R.id.erq);
                    if (tvClass != null) {
                        id = R.id.f6_;
                        TextView tvMethod = rootView.findViewById(R.id.f6_);
                        if (tvMethod != null) {
                            id = R.id.f7i;
                            TextView tvNativeMethod = rootView.findViewById(R.id.f7i);
                            if (tvNativeMethod != null) {
                                // Reached only when all five lookups succeed.
                                return new ItemJsAbilityBinding((ConstraintLayout) rootView, tvAnnotation,
                                        tvBridge, tvClass, tvMethod, tvNativeMethod);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // The resource name of the failing ID goes into the message, and the failure is a
        // NullPointerException rather than a null return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
