/*
 * Wraps one inflated layout as a typed view binding: each inflate method builds the view tree and
 * hands its root to bind, which looks up four required children by ID and passes them with the
 * root to the private constructor. Every public method first offers the call to PatchProxy with
 * the shared static changeQuickRedirect and returns the proxy's result instead when it reports the
 * call as supported. bind is the only place instances are made, so a binding never exists with a
 * missing view.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class FragmentDebugPostmanBinding implements ViewBinding {
    /**
     * Shared by every method of this class and handed to PatchProxy.proxy on each call; each
     * method body below runs only when the proxy result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final EditText editQuery;

    @NonNull
    public final EditText editText;

    @NonNull
    public final EditText text;

    /**
     * Private, so the only way in is bind, which has already checked every argument for null.
     */
    private FragmentDebugPostmanBinding(@NonNull LinearLayout rootView, @NonNull Button button,
            @NonNull EditText editQuery, @NonNull EditText editText, @NonNull EditText text) {
        this.rootView = rootView;
        this.button = button;
        this.editQuery = editQuery;
        this.editText = editText;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7296, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Returns the same object as getRootLayout, typed as View to satisfy the ViewBinding
        // interface.
        return getRootLayout();
    }

    /** Typed root view of this binding. */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentDebugPostmanBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7293, new Class[]{LayoutInflater.class}, FragmentDebugPostmanBinding.class);
        if (result.isSupported) {
            return (FragmentDebugPostmanBinding) result.result;
        }
        // Delegates with no parent and no attach, so the new tree gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDebugPostmanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 because the argument array holds Objects, while
        // the class array still lists boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7294, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentDebugPostmanBinding.class);
        if (result.isSupported) {
            return (FragmentDebugPostmanBinding) result.result;
        }
        // Inflating with attach set to false lets the parent supply layout params without adding
        // the view; the view is added below only when asked, so a null parent with attachToParent
        // true fails at addView.
        View root = inflater.inflate(R.layout.y7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDebugPostmanBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7295, new Class[]{View.class}, FragmentDebugPostmanBinding.class);
        if (result.isSupported) {
            return (FragmentDebugPostmanBinding) result.result;
        }
        // id is set before each lookup, so when a lookup returns null and breaks out, id names the
        // first missing view; for example, with t4 found but ah3 absent, the message names ah3 and
        // later IDs are not checked.
        int id;
        missingId: {
            id = R.id.t4;
            Button button = rootView.findViewById(R.id.t4);
            if (button == null) {
                break missingId;
            }

            id = R.id.ah3;
            EditText editQuery = rootView.findViewById(R.id.ah3);
            if (editQuery == null) {
                break missingId;
            }

            id = R.id.ah5;
            EditText editText = rootView.findViewById(R.id.ah5);
            if (editText == null) {
                break missingId;
            }

            id = R.id.ecx;
            EditText text = rootView.findViewById(R.id.ecx);
            if (text == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentDebugPostmanBinding((LinearLayout) rootView, button, editQuery,
                    editText, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
