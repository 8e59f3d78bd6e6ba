/*
 * Binds a RelativeLayout-rooted layout holding a TextView, a Button and an EditText to final
 * fields. Both inflate overloads create the view tree and hand it to bind. bind looks up the three
 * children by ID in a fixed order and throws on the first one missing. Every method first offers
 * its call to PatchProxy with the shared static changeQuickRedirect and returns the patch result
 * when it is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class FragmentDebugLabelBinding implements ViewBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; while calls come back
     * unsupported, the normal bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView logContent;

    @NonNull
    public final Button query;

    @NonNull
    public final EditText showId;

    /**
     * Only bind calls this, after all three lookups returned non-null views.
     */
    private FragmentDebugLabelBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView logContent, @NonNull Button query, @NonNull EditText showId) {
        this.rootView = rootView;
        this.logContent = logContent;
        this.query = query;
        this.showId = showId;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // With no arguments and this instance as target, a supported result is cast to
        // RelativeLayout and replaces rootView.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7288, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (RelativeLayout) proxyResult.result;
        }

        return rootView;
    }

    @NonNull
    public static FragmentDebugLabelBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7285, new Class[]{LayoutInflater.class}, FragmentDebugLabelBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentDebugLabelBinding) proxyResult.result;
        }

        // Delegates with a null parent and false, so the root is neither attached nor sized from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDebugLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 7286, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentDebugLabelBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentDebugLabelBinding) proxyResult.result;
        }

        // attachToRoot is false, so root is the layout's own top view; it is added to parent
        // afterwards only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.y5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentDebugLabelBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7287, new Class[]{View.class}, FragmentDebugLabelBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentDebugLabelBinding) proxyResult.result;
        }

        // The body of this method is generated in a way you would not otherwise write.
        int id;
// Each step records the ID in id before the lookup. On a null result the break skips the
// constructor, and the lines after the block report that ID. With the log view present but the
// button missing, the message names the button's ID.
missingId: {
            id = R.id.cau;
            // Assigned to TextView, so a view with this ID but an unrelated class throws
            // ClassCastException instead of breaking out.
            TextView logContent = rootView.findViewById(R.id.cau);
            if (logContent == null) {
                break missingId;
            }

            id = R.id.d5d;
            Button query = rootView.findViewById(R.id.d5d);
            if (query == null) {
                break missingId;
            }

            id = R.id.e4q;
            EditText showId = rootView.findViewById(R.id.e4q);
            if (showId == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new FragmentDebugLabelBinding((RelativeLayout) rootView, logContent, query,
                    showId);
        }
        // getResourceName gives the ID's full package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
