/*
 * Holds typed references to the views of one inflated layout: a ZZRelativeLayout root, a back
 * image, a title text, two ViewStubs, a right-hand header text, a plain View and a nested
 * ZZRelativeLayout. Callers either inflate, which inflates the layout without attaching it,
 * optionally adds it to a parent and then calls bind, or call bind directly on an existing root.
 * bind looks up each required view by id and builds the binding only when all are found; otherwise
 * it throws with the missing id's resource name. Every public method except getRootLayout first
 * offers the call to PatchProxy and returns the patched result when the proxy reports it as
 * supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentArbitrationOperatorBinding implements ViewBinding {
    // Robust hot-fix hook; a patch can redirect the methods below.
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZImageView aboutRalsavexBackBtn;
    @NonNull
    public final ZZTextView aboutRalsavexTitle;
    /**
     * The field keeps the stub object itself; inflating a ViewStub replaces the stub in the
     * hierarchy, so this field does not point at the inflated content.
     */
    @NonNull
    public final ViewStub arbitionAllowLayout;
    @NonNull
    public final ViewStub arbitionNoAllowLayout;
    @NonNull
    public final ZZTextView headerRight;
    @NonNull
    public final View line;
    @NonNull
    public final ZZRelativeLayout title;
    /**
     * The typed root, returned by both getRoot and getRootLayout.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    private FragmentArbitrationOperatorBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZImageView aboutRalsavexBackBtn, @NonNull ZZTextView aboutRalsavexTitle, @NonNull ViewStub arbitionAllowLayout, @NonNull ViewStub arbitionNoAllowLayout, @NonNull ZZTextView headerRight, @NonNull View line, @NonNull ZZRelativeLayout title) {
        this.rootView = rootView;
        this.aboutRalsavexBackBtn = aboutRalsavexBackBtn;
        this.aboutRalsavexTitle = aboutRalsavexTitle;
        this.arbitionAllowLayout = arbitionAllowLayout;
        this.arbitionNoAllowLayout = arbitionNoAllowLayout;
        this.headerRight = headerRight;
        this.line = line;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        // getRoot is an instance method, so it passes this with a false static flag, while the
        // static methods below pass null and true; a supported result replaces the body.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7144, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Delegates to the typed getter, so unpatched calls to getRoot and getRootLayout return
        // the same object; getRootLayout itself has no patch hook.
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentArbitrationOperatorBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7141,
                new Class[]{LayoutInflater.class}, FragmentArbitrationOperatorBinding.class);
        if (result.isSupported) {
            return (FragmentArbitrationOperatorBinding) result.result;
        }
        // Without a parent, the root gets no layout params generated by a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArbitrationOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // The boolean travels as a Byte of 1 or 0 in the argument array, while the type array
        // still declares boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7142,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentArbitrationOperatorBinding.class);
        if (result.isSupported) {
            return (FragmentArbitrationOperatorBinding) result.result;
        }
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // params here and the explicit addView below does the attaching; parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.wz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentArbitrationOperatorBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7143,
                new Class[]{View.class}, FragmentArbitrationOperatorBinding.class);
        if (result.isSupported) {
            return (FragmentArbitrationOperatorBinding) result.result;
        }
        // id is set before each lookup so that, after a break out of the block, it still names the
        // view that was not found; views are checked in the order below and only the first missing
        // one is reported.
        int id;
        missingId: {
            id = R.id.y;
            ZZImageView aboutRalsavexBackBtn = rootView.findViewById(id);
            if (aboutRalsavexBackBtn == null) {
                break missingId;
            }
            id = R.id.a2;
            ZZTextView aboutRalsavexTitle = rootView.findViewById(id);
            if (aboutRalsavexTitle == null) {
                break missingId;
            }
            id = R.id.hh;
            ViewStub arbitionAllowLayout = rootView.findViewById(id);
            if (arbitionAllowLayout == null) {
                break missingId;
            }
            id = R.id.hm;
            ViewStub arbitionNoAllowLayout = rootView.findViewById(id);
            if (arbitionNoAllowLayout == null) {
                break missingId;
            }
            id = R.id.b2c;
            ZZTextView headerRight = rootView.findViewById(id);
            if (headerRight == null) {
                break missingId;
            }
            id = R.id.c2s;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }
            id = R.id.title;
            ZZRelativeLayout title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ZZRelativeLayout, so a root of another type fails here with a
            // ClassCastException even when every child was found.
            return new FragmentArbitrationOperatorBinding((ZZRelativeLayout) rootView,
                    aboutRalsavexBackBtn, aboutRalsavexTitle, arbitionAllowLayout,
                    arbitionNoAllowLayout, headerRight, line, title);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
