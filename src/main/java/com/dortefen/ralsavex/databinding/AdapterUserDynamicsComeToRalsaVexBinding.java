/*
 * Binds layout R.layout.kp, whose ZZRelativeLayout root holds one ZZImageView, one
 * ZZSimpleDraweeView and four ZZTextViews, and gives callers typed references to those six views.
 * The one-argument inflate calls the three-argument overload, which inflates the layout,
 * optionally adds it to a parent, and hands the root to bind. Bind searches for the six ids in a
 * fixed order and constructs the binding only if all of them resolve; otherwise it throws, naming
 * the first id that did not. Each method first calls PatchProxy.proxy with the static
 * changeQuickRedirect and returns the result when isSupported is set.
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
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterUserDynamicsComeToRalsaVexBinding implements ViewBinding {

    /**
     * Static hook read by every method's PatchProxy.proxy call; it is the only mutable state in
     * the class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView ivGroupDelete;

    @NonNull
    public final ZZSimpleDraweeView sdvComeToRalsaVex;

    @NonNull
    public final ZZTextView tvChangeHeightLine;

    @NonNull
    public final ZZTextView tvGroupTimeStamp;

    @NonNull
    public final ZZTextView tvGroupTitle;

    @NonNull
    public final ZZTextView tvGroupYear;

    private AdapterUserDynamicsComeToRalsaVexBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZImageView ivGroupDelete, @NonNull ZZSimpleDraweeView sdvComeToRalsaVex,
            @NonNull ZZTextView tvChangeHeightLine, @NonNull ZZTextView tvGroupTimeStamp,
            @NonNull ZZTextView tvGroupTitle, @NonNull ZZTextView tvGroupYear) {
        this.rootView = rootView;
        this.ivGroupDelete = ivGroupDelete;
        this.sdvComeToRalsaVex = sdvComeToRalsaVex;
        this.tvChangeHeightLine = tvChangeHeightLine;
        this.tvGroupTimeStamp = tvGroupTimeStamp;
        this.tvGroupTitle = tvGroupTitle;
        this.tvGroupYear = tvGroupYear;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // As an instance method it passes this and false. The proxy call declares View as the
        // return type, so a supported result is cast to ZZRelativeLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6272,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ZZRelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static AdapterUserDynamicsComeToRalsaVexBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6269,
                new Class[]{LayoutInflater.class}, AdapterUserDynamicsComeToRalsaVexBinding.class);
        if (result.isSupported) {
            return (AdapterUserDynamicsComeToRalsaVexBinding) result.result;
        }
        // Uses no parent and no attach, so the root is returned unattached and without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterUserDynamicsComeToRalsaVexBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is boxed as a Byte of 1 or 0 in the argument array, while the Class array keeps
        // boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6270,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterUserDynamicsComeToRalsaVexBinding.class);
        if (result.isSupported) {
            return (AdapterUserDynamicsComeToRalsaVexBinding) result.result;
        }
        // Inflating with attach false returns the ZZRelativeLayout root, which bind requires.
        // Passing a non-null parent still lets it generate the root's layout params.
        View root = inflater.inflate(R.layout.kp, parent, false);
        // Attaching after inflation requires parent to be non-null when attachToParent is true,
        // because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterUserDynamicsComeToRalsaVexBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6271,
                new Class[]{View.class}, AdapterUserDynamicsComeToRalsaVexBinding.class);
        if (result.isSupported) {
            return (AdapterUserDynamicsComeToRalsaVexBinding) result.result;
        }
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block to the throw, leaving id set to that view's
        // id. The six checks run in field order, bo5 through ez4, so with ez2 and ez4 both absent,
        // the error names ez2 and ez4 is never looked up.
        missingId:
        {
            id = R.id.bo5;
            ZZImageView ivGroupDelete = rootView.findViewById(id);
            if (ivGroupDelete == null) {
                break missingId;
            }

            id = R.id.dnj;
            ZZSimpleDraweeView sdvComeToRalsaVex = rootView.findViewById(id);
            if (sdvComeToRalsaVex == null) {
                break missingId;
            }

            id = R.id.er4;
            ZZTextView tvChangeHeightLine = rootView.findViewById(id);
            if (tvChangeHeightLine == null) {
                break missingId;
            }

            id = R.id.ez2;
            ZZTextView tvGroupTimeStamp = rootView.findViewById(id);
            if (tvGroupTimeStamp == null) {
                break missingId;
            }

            id = R.id.ez3;
            ZZTextView tvGroupTitle = rootView.findViewById(id);
            if (tvGroupTitle == null) {
                break missingId;
            }

            id = R.id.ez4;
            ZZTextView tvGroupYear = rootView.findViewById(id);
            if (tvGroupYear == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a ZZRelativeLayout throws
            // ClassCastException after all six lookups succeed.
            return new AdapterUserDynamicsComeToRalsaVexBinding((ZZRelativeLayout) rootView,
                    ivGroupDelete, sdvComeToRalsaVex, tvChangeHeightLine, tvGroupTimeStamp,
                    tvGroupTitle, tvGroupYear);
        }
        // Resolves the failing id to its resource name so that the NullPointerException message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
