/*
 * Binds one reply-item layout to typed fields for its buyer and seller labels, user-info row,
 * score-label flexbox, image container and count, text views and five pairs of star images, so
 * callers avoid repeated lookups. There are two ways in. The inflate overloads inflate the layout
 * and pass its root to bind(), or callers hand an existing root straight to bind(). bind() finds
 * each child by ID in a fixed order and builds the instance only when all are present; otherwise
 * it throws naming the first missing ID. Every method except getRootView first offers the call to
 * PatchProxy and returns the proxy's result when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;

public final class AdapterEvaluationDetailItemReplyBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class; whether a method's own body runs is
     * decided by the returned isSupported flag, not by this field directly.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Top-level layout of the item, typed as ZZLinearLayout because bind() casts the supplied root
     * to that class; reachable only through getRootView() and getRoot().
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView buyerLabel;

    @NonNull
    public final ZZLinearLayout containerEvaluateImage;

    @NonNull
    public final ZZTextView evaluateImageCount;

    @NonNull
    public final FlexboxLayout flScoreLabels;

    @NonNull
    public final ZZView line;

    @NonNull
    public final ZZTextView llUserInfo;

    @NonNull
    public final ZZRelativeLayout rlUserInfoLayout;

    @NonNull
    public final ZZLabelWithPhotoLayout sdvUserIcon;

    @NonNull
    public final ZZTextView sellerLabel;

    /**
     * Each star position 1 to 5 has a Sel and an Unsel image, giving ten star views; this class
     * only stores the references and sets no visibility on them.
     */
    @NonNull
    public final ZZImageView star1Sel;

    @NonNull
    public final ZZImageView star1Unsel;

    @NonNull
    public final ZZImageView star2Sel;

    @NonNull
    public final ZZImageView star2Unsel;

    @NonNull
    public final ZZImageView star3Sel;

    @NonNull
    public final ZZImageView star3Unsel;

    @NonNull
    public final ZZImageView star4Sel;

    @NonNull
    public final ZZImageView star4Unsel;

    @NonNull
    public final ZZImageView star5Sel;

    @NonNull
    public final ZZImageView star5Unsel;

    @NonNull
    public final ZZView topLine;

    @NonNull
    public final ZZTextView tvAppendEvaluate;

    @NonNull
    public final ZZTextView tvAppendEvaluateLeft;

    @NonNull
    public final ZZTextView tvEvaluateContent;

    @NonNull
    public final ZZTextView tvEvaluateTimeLocation;

    /**
     * Private, so instances come only from bind(), which has already confirmed that every argument
     * was found; the constructor stores them without further checks.
     */
    private AdapterEvaluationDetailItemReplyBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZTextView buyerLabel, @NonNull ZZLinearLayout containerEvaluateImage,
            @NonNull ZZTextView evaluateImageCount, @NonNull FlexboxLayout flScoreLabels,
            @NonNull ZZView line, @NonNull ZZTextView llUserInfo,
            @NonNull ZZRelativeLayout rlUserInfoLayout,
            @NonNull ZZLabelWithPhotoLayout sdvUserIcon, @NonNull ZZTextView sellerLabel,
            @NonNull ZZImageView star1Sel, @NonNull ZZImageView star1Unsel,
            @NonNull ZZImageView star2Sel, @NonNull ZZImageView star2Unsel,
            @NonNull ZZImageView star3Sel, @NonNull ZZImageView star3Unsel,
            @NonNull ZZImageView star4Sel, @NonNull ZZImageView star4Unsel,
            @NonNull ZZImageView star5Sel, @NonNull ZZImageView star5Unsel,
            @NonNull ZZView topLine, @NonNull ZZTextView tvAppendEvaluate,
            @NonNull ZZTextView tvAppendEvaluateLeft, @NonNull ZZTextView tvEvaluateContent,
            @NonNull ZZTextView tvEvaluateTimeLocation) {
        this.rootView = rootView;
        this.buyerLabel = buyerLabel;
        this.containerEvaluateImage = containerEvaluateImage;
        this.evaluateImageCount = evaluateImageCount;
        this.flScoreLabels = flScoreLabels;
        this.line = line;
        this.llUserInfo = llUserInfo;
        this.rlUserInfoLayout = rlUserInfoLayout;
        this.sdvUserIcon = sdvUserIcon;
        this.sellerLabel = sellerLabel;
        this.star1Sel = star1Sel;
        this.star1Unsel = star1Unsel;
        this.star2Sel = star2Sel;
        this.star2Unsel = star2Unsel;
        this.star3Sel = star3Sel;
        this.star3Unsel = star3Unsel;
        this.star4Sel = star4Sel;
        this.star4Unsel = star4Unsel;
        this.star5Sel = star5Sel;
        this.star5Unsel = star5Unsel;
        this.topLine = topLine;
        this.tvAppendEvaluate = tvAppendEvaluate;
        this.tvAppendEvaluateLeft = tvAppendEvaluateLeft;
        this.tvEvaluateContent = tvEvaluateContent;
        this.tvEvaluateTimeLocation = tvEvaluateTimeLocation;
    }

    /**
     * Satisfies ViewBinding by returning the same layout as getRootView(), unless PatchProxy
     * supplies a result first.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5749,
                new Class[0], View.class);
        // isSupported true means the proxy produced the return value, so the local body is skipped
        // entirely.
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    /**
     * Returns the root with its concrete ZZLinearLayout type and does not go through PatchProxy.
     */
    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent the root's XML layout params are not
     * applied, and the view comes back unattached for the caller to add.
     */
    @NonNull
    public static AdapterEvaluationDetailItemReplyBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5746,
                new Class[]{LayoutInflater.class}, AdapterEvaluationDetailItemReplyBinding.class);
        if (result.isSupported) {
            return (AdapterEvaluationDetailItemReplyBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterEvaluationDetailItemReplyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is passed to the proxy boxed as a Byte, 1 for true and 0 for false, next to
        // its boolean.class parameter type.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 5747,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                AdapterEvaluationDetailItemReplyBinding.class);
        if (result.isSupported) {
            return (AdapterEvaluationDetailItemReplyBinding) result.result;
        }
        // attachToRoot is fixed at false so inflate returns the layout's own root rather than
        // parent; a non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.gf, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly
        // after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs 24 child lookups against rootView; the instance is built only if all succeed.
     */
    @NonNull
    public static AdapterEvaluationDetailItemReplyBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5748,
                new Class[]{View.class}, AdapterEvaluationDetailItemReplyBinding.class);
        if (result.isSupported) {
            return (AdapterEvaluationDetailItemReplyBinding) result.result;
        }
        // Always holds the ID currently being looked up, so after a break it identifies the view
        // that was not found.
        int id;
        // Labeled block: any failed lookup breaks out to the error path below, and only when all
        // lookups succeed does the return inside it run.
        missingId: {
            id = R.id.tx;
            // findViewById searches rootView and its descendants and yields null when the ID is
            // absent; a view with this ID but another type fails the assignment with
            // ClassCastException instead.
            ZZTextView buyerLabel = rootView.findViewById(R.id.tx);
            if (buyerLabel == null) {
                break missingId;
            }

            id = R.id.a6p;
            ZZLinearLayout containerEvaluateImage = rootView.findViewById(R.id.a6p);
            if (containerEvaluateImage == null) {
                break missingId;
            }

            id = R.id.aka;
            ZZTextView evaluateImageCount = rootView.findViewById(R.id.aka);
            if (evaluateImageCount == null) {
                break missingId;
            }

            id = R.id.ap9;
            FlexboxLayout flScoreLabels = rootView.findViewById(R.id.ap9);
            if (flScoreLabels == null) {
                break missingId;
            }

            id = R.id.c2s;
            ZZView line = rootView.findViewById(R.id.c2s);
            if (line == null) {
                break missingId;
            }

            id = R.id.c_g;
            ZZTextView llUserInfo = rootView.findViewById(R.id.c_g);
            if (llUserInfo == null) {
                break missingId;
            }

            id = R.id.dee;
            ZZRelativeLayout rlUserInfoLayout = rootView.findViewById(R.id.dee);
            if (rlUserInfoLayout == null) {
                break missingId;
            }

            id = R.id.due;
            ZZLabelWithPhotoLayout sdvUserIcon = rootView.findViewById(R.id.due);
            if (sdvUserIcon == null) {
                break missingId;
            }

            id = R.id.dzy;
            ZZTextView sellerLabel = rootView.findViewById(R.id.dzy);
            if (sellerLabel == null) {
                break missingId;
            }

            // Stars are checked position by position, selected before unselected, so a layout
            // missing both star2Unsel and star4Sel reports star2Unsel's ID.
            id = R.id.e6x;
            ZZImageView star1Sel = rootView.findViewById(R.id.e6x);
            if (star1Sel == null) {
                break missingId;
            }

            id = R.id.e6y;
            ZZImageView star1Unsel = rootView.findViewById(R.id.e6y);
            if (star1Unsel == null) {
                break missingId;
            }

            id = R.id.e6z;
            ZZImageView star2Sel = rootView.findViewById(R.id.e6z);
            if (star2Sel == null) {
                break missingId;
            }

            id = R.id.e70;
            ZZImageView star2Unsel = rootView.findViewById(R.id.e70);
            if (star2Unsel == null) {
                break missingId;
            }

            id = R.id.e71;
            ZZImageView star3Sel = rootView.findViewById(R.id.e71);
            if (star3Sel == null) {
                break missingId;
            }

            id = R.id.e72;
            ZZImageView star3Unsel = rootView.findViewById(R.id.e72);
            if (star3Unsel == null) {
                break missingId;
            }

            id = R.id.e73;
            ZZImageView star4Sel = rootView.findViewById(R.id.e73);
            if (star4Sel == null) {
                break missingId;
            }

            id = R.id.e74;
            ZZImageView star4Unsel = rootView.findViewById(R.id.e74);
            if (star4Unsel == null) {
                break missingId;
            }

            id = R.id.e75;
            ZZImageView star5Sel = rootView.findViewById(R.id.e75);
            if (star5Sel == null) {
                break missingId;
            }

            id = R.id.e76;
            ZZImageView star5Unsel = rootView.findViewById(R.id.e76);
            if (star5Unsel == null) {
                break missingId;
            }

            id = R.id.ei_;
            ZZView topLine = rootView.findViewById(R.id.ei_);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.eof;
            ZZTextView tvAppendEvaluate = rootView.findViewById(R.id.eof);
            if (tvAppendEvaluate == null) {
                break missingId;
            }

            id = R.id.eog;
            ZZTextView tvAppendEvaluateLeft = rootView.findViewById(R.id.eog);
            if (tvAppendEvaluateLeft == null) {
                break missingId;
            }

            id = R.id.ew6;
            ZZTextView tvEvaluateContent = rootView.findViewById(R.id.ew6);
            if (tvEvaluateContent == null) {
                break missingId;
            }

            id = R.id.ewd;
            ZZTextView tvEvaluateTimeLocation = rootView.findViewById(R.id.ewd);
            if (tvEvaluateTimeLocation == null) {
                break missingId;
            }

            // The root is cast only after every child lookup passes; a root that is not a
            // ZZLinearLayout throws ClassCastException here.
            return new AdapterEvaluationDetailItemReplyBinding((ZZLinearLayout) rootView, buyerLabel,
                    containerEvaluateImage, evaluateImageCount, flScoreLabels, line, llUserInfo,
                    rlUserInfoLayout, sdvUserIcon, sellerLabel, star1Sel, star1Unsel, star2Sel,
                    star2Unsel, star3Sel, star3Unsel, star4Sel, star4Unsel, star5Sel, star5Unsel,
                    topLine, tvAppendEvaluate, tvAppendEvaluateLeft, tvEvaluateContent,
                    tvEvaluateTimeLocation);
        }
        // Converts the numeric ID into its resource name for the message; if buyerLabel is absent,
        // id still equals R.id.tx and that resource's name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException and no binding is returned; callers cannot receive a
        // partially bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
