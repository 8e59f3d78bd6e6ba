/*
 * Wraps the row layout R.layout.b8z, a TableRow with two TextViews. Either inflate overload
 * inflates the tree and hands the root to bind. bind finds content first and then title, stopping
 * at the first one that is missing. Each public method first lets PatchProxy, using the shared
 * changeQuickRedirect, supply a replacement result when isSupported is true. The fields are final
 * and set only by the private constructor.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class VerticalTypeItemBinding implements ViewBinding {
    /**
     * Static hook shared by every method's PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final TableRow rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    private VerticalTypeItemBinding(@NonNull TableRow rootView, @NonNull TextView content,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public TableRow getRoot() {
        // An instance method, so this is passed with the flag false, unlike the static methods,
        // which pass null and true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11398, new Class[0], View.class);
        if (result.isSupported) {
            return (TableRow) result.result;
        }
        return rootView;
    }

    @NonNull
    public static VerticalTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11395, new Class[]{LayoutInflater.class}, VerticalTypeItemBinding.class);
        if (result.isSupported) {
            return (VerticalTypeItemBinding) result.result;
        }
        // Delegates with a null parent and attachToParent false, so the returned row is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerticalTypeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The flag is boxed as Byte 1 for true or 0 for false for the argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11396, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, VerticalTypeItemBinding.class);
        if (result.isSupported) {
            return (VerticalTypeItemBinding) result.result;
        }
        // Inflates detached. A non-null parent only informs the layout params the inflater
        // creates.
        View root = inflater.inflate(R.layout.b8z, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; with null, addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerticalTypeItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11397, new Class[]{View.class}, VerticalTypeItemBinding.class);
        if (result.isSupported) {
            return (VerticalTypeItemBinding) result.result;
        }
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // Lookups run in order, so id names the first missing view. For example, if content is
        // found but title is not, the message names R.id.title.
        missingId: {
            id = R.id.a72;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to TableRow only after both lookups succeed, so a missing child is
            // reported before a wrong root type.
            return new VerticalTypeItemBinding((TableRow) rootView, content, title);
        }
        // Reached only after a break, so id always names the view that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
