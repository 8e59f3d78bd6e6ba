/*
 * Binds the views of one inflated layout to typed final fields, so callers can reach them without
 * doing their own lookups. Callers either pass a LayoutInflater to one of the inflate overloads,
 * which inflate R.layout.yp and hand the root to bind, or pass an already inflated root straight
 * to bind. bind looks up each of the thirty-nine required child views by id in a fixed order and
 * builds an instance only when all of them are found. Otherwise it throws, naming the first absent
 * id. getRoot, both inflate overloads and bind first offer their call to PatchProxy through the
 * shared static changeQuickRedirect field, and return the proxy's result in place of their own
 * body when that result reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZScrollEditText;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * Instances are created only through bind, because the constructor is private, so a held binding
 * has every field set to a view that was found; the fields are final and keep pointing at the same
 * views for the binding's lifetime.
 */
public final class FragmentEditAddressTwoBinding implements ViewBinding {
    /**
     * The layout's top view. bind casts the passed root to ConstraintLayout, so a root of any
     * other type fails with ClassCastException, and only after all the child lookups have
     * succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZTextView activityTitle;

    @NonNull
    public final ZZImageView backBtn;

    @NonNull
    public final ZZTextView btnEditAddressLoc;

    @NonNull
    public final CommonStyleButton btnEditAddressSave;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clEditAddressLoc;

    @NonNull
    public final ConstraintLayout clEditAddressOne;

    @NonNull
    public final ZZImageView cleanAddress;

    @NonNull
    public final ZZImageView cleanName;

    @NonNull
    public final ZZImageView cleanPhone;

    @NonNull
    public final ZZImageView cleanPostcode;

    @NonNull
    public final ZZEditText consigneeAddress;

    @NonNull
    public final ZZTextView consigneeArea;

    @NonNull
    public final ZZImageView consigneeAreaArrow;

    @NonNull
    public final ZZLinearLayout consigneeAreaLayout;

    @NonNull
    public final ZZEditText consigneeName;

    @NonNull
    public final ZZEditText consigneePhone;

    @NonNull
    public final ZZEditText consigneePostcode;

    @NonNull
    public final ZZTextView deleteButt;

    @NonNull
    public final ZZScrollEditText etAllAddress;

    /**
     * Typed as plain View, so bind accepts whatever view class carries this id.
     */
    @NonNull
    public final View guideTip;

    @NonNull
    public final ZZImageView ivAddressTip;

    @NonNull
    public final ZZLinearLayout layoutPostcode;

    @NonNull
    public final ZZView lineAddressDetail;

    @NonNull
    public final ZZView lineAddressPasteboard;

    @NonNull
    public final ZZView lineName;

    @NonNull
    public final ZZView linePhone;

    @NonNull
    public final ZZView linePostcode;

    @NonNull
    public final ZZLinearLayout llConsigneeAddress;

    @NonNull
    public final ZZLinearLayout llConsigneeName;

    @NonNull
    public final ZZLinearLayout llConsigneePhone;

    @NonNull
    public final ZZRelativeLayout rlAddressPasteboard;

    /**
     * bind only checks that this list is present; it sets no adapter or layout manager, so the
     * caller must supply both before any items appear.
     */
    @NonNull
    public final RecyclerView rvSuggestAddress;

    @NonNull
    public final ZZRelativeLayout titleLayout;

    @NonNull
    public final ZZTextView tvEditAddressLocDesc;

    @NonNull
    public final ZZTextView tvEditAddressLocTitle;

    @NonNull
    public final ZZTextView tvEditAddressPasteSwitch;

    @NonNull
    public final ZZTextView tvSuggestAddressLocation;

    @NonNull
    public final ZZTextView tvWordNum;

    /**
     * Only stores its arguments and runs no lookups or null checks of its own, so the non-null
     * guarantee comes from bind having verified each view first.
     */
    private FragmentEditAddressTwoBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ZZTextView activityTitle,
                                          @NonNull ZZImageView backBtn,
                                          @NonNull ZZTextView btnEditAddressLoc,
                                          @NonNull CommonStyleButton btnEditAddressSave,
                                          @NonNull ConstraintLayout clContent,
                                          @NonNull ConstraintLayout clEditAddressLoc,
                                          @NonNull ConstraintLayout clEditAddressOne,
                                          @NonNull ZZImageView cleanAddress,
                                          @NonNull ZZImageView cleanName,
                                          @NonNull ZZImageView cleanPhone,
                                          @NonNull ZZImageView cleanPostcode,
                                          @NonNull ZZEditText consigneeAddress,
                                          @NonNull ZZTextView consigneeArea,
                                          @NonNull ZZImageView consigneeAreaArrow,
                                          @NonNull ZZLinearLayout consigneeAreaLayout,
                                          @NonNull ZZEditText consigneeName,
                                          @NonNull ZZEditText consigneePhone,
                                          @NonNull ZZEditText consigneePostcode,
                                          @NonNull ZZTextView deleteButt,
                                          @NonNull ZZScrollEditText etAllAddress,
                                          @NonNull View guideTip,
                                          @NonNull ZZImageView ivAddressTip,
                                          @NonNull ZZLinearLayout layoutPostcode,
                                          @NonNull ZZView lineAddressDetail,
                                          @NonNull ZZView lineAddressPasteboard,
                                          @NonNull ZZView lineName,
                                          @NonNull ZZView linePhone,
                                          @NonNull ZZView linePostcode,
                                          @NonNull ZZLinearLayout llConsigneeAddress,
                                          @NonNull ZZLinearLayout llConsigneeName,
                                          @NonNull ZZLinearLayout llConsigneePhone,
                                          @NonNull ZZRelativeLayout rlAddressPasteboard,
                                          @NonNull RecyclerView rvSuggestAddress,
                                          @NonNull ZZRelativeLayout titleLayout,
                                          @NonNull ZZTextView tvEditAddressLocDesc,
                                          @NonNull ZZTextView tvEditAddressLocTitle,
                                          @NonNull ZZTextView tvEditAddressPasteSwitch,
                                          @NonNull ZZTextView tvSuggestAddressLocation,
                                          @NonNull ZZTextView tvWordNum) {
        this.rootView = rootView;
        this.activityTitle = activityTitle;
        this.backBtn = backBtn;
        this.btnEditAddressLoc = btnEditAddressLoc;
        this.btnEditAddressSave = btnEditAddressSave;
        this.clContent = clContent;
        this.clEditAddressLoc = clEditAddressLoc;
        this.clEditAddressOne = clEditAddressOne;
        this.cleanAddress = cleanAddress;
        this.cleanName = cleanName;
        this.cleanPhone = cleanPhone;
        this.cleanPostcode = cleanPostcode;
        this.consigneeAddress = consigneeAddress;
        this.consigneeArea = consigneeArea;
        this.consigneeAreaArrow = consigneeAreaArrow;
        this.consigneeAreaLayout = consigneeAreaLayout;
        this.consigneeName = consigneeName;
        this.consigneePhone = consigneePhone;
        this.consigneePostcode = consigneePostcode;
        this.deleteButt = deleteButt;
        this.etAllAddress = etAllAddress;
        this.guideTip = guideTip;
        this.ivAddressTip = ivAddressTip;
        this.layoutPostcode = layoutPostcode;
        this.lineAddressDetail = lineAddressDetail;
        this.lineAddressPasteboard = lineAddressPasteboard;
        this.lineName = lineName;
        this.linePhone = linePhone;
        this.linePostcode = linePostcode;
        this.llConsigneeAddress = llConsigneeAddress;
        this.llConsigneeName = llConsigneeName;
        this.llConsigneePhone = llConsigneePhone;
        this.rlAddressPasteboard = rlAddressPasteboard;
        this.rvSuggestAddress = rvSuggestAddress;
        this.titleLayout = titleLayout;
        this.tvEditAddressLocDesc = tvEditAddressLocDesc;
        this.tvEditAddressLocTitle = tvEditAddressLocTitle;
        this.tvEditAddressPasteSwitch = tvEditAddressPasteSwitch;
        this.tvSuggestAddressLocation = tvSuggestAddressLocation;
        this.tvWordNum = tvWordNum;
    }

    /**
     * Satisfies ViewBinding by returning the same object as getRootLayout, widened to View, unless
     * the patch hook supplies a result.
     */
    @Override
    @NonNull
    public View getRoot() {
        // The empty Object and Class arrays mirror this method's lack of parameters; it passes
        // this together with false, whereas the static methods pass null and true.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7373, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Delegates rather than reading rootView directly, so the two accessors always return the
        // same view when the hook does not intervene.
        return getRootLayout();
    }

    /**
     * Gives callers the root with its concrete ConstraintLayout type, without the cast that
     * getRoot's View return type would need; unlike getRoot, it has no patch check.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Shared by every patch-checked method in this class, static and instance alike; it is read on
     * each call, so a value assigned later takes effect on the next call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Convenience form that inflates with no parent and no attachment, so the returned root
     * carries no container-derived layout parameters until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentEditAddressTwoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7370, new Class[]{LayoutInflater.class}, FragmentEditAddressTwoBinding.class);
        if (proxy.isSupported) {
            return (FragmentEditAddressTwoBinding) proxy.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * Core inflate path, which the one-argument overload reaches with null and false; when
     * attachToParent is true, parent must be non-null or the addView call throws
     * NullPointerException.
     */
    @NonNull
    public static FragmentEditAddressTwoBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The boolean is packed into the argument array as a byte, 1 for true and 0 for false,
        // while the Class array declares it as Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 7371, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentEditAddressTwoBinding.class);
        if (proxy.isSupported) {
            return (FragmentEditAddressTwoBinding) proxy.result;
        }
        // Inflation always passes false for attachment, even when a parent is given, so the parent
        // only supplies layout parameters here and the explicit addView below decides whether to
        // attach.
        View root = inflater.inflate(R.layout.yp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so if a required view is missing, the root has
        // already been added to parent by the time the exception is thrown.
        return bind(root);
    }

    /**
     * Works on any view tree already built from this layout, such as one inflated elsewhere; it
     * finds children by id beneath rootView and returns a new binding on each call.
     */
    @NonNull
    public static FragmentEditAddressTwoBinding bind(@NonNull View rootView) {
        // If the hook supplies a result, none of the lookups below run.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7372, new Class[]{View.class}, FragmentEditAddressTwoBinding.class);
        if (proxy.isSupported) {
            return (FragmentEditAddressTwoBinding) proxy.result;
        }
        // Holds the id currently being looked up, so that after a failed lookup leaves the
        // labelled block it still names the failing view.
        int id;
        // Each lookup assigns id first and breaks out of this block on null; falling through to
        // the end means every view was found and the method returns from inside the block, so code
        // after it runs only on failure.
        missingId: {
            id = R.id.dh;
            // findViewById searches rootView and its descendants and returns null when no view has
            // the id; the result is assigned to the declared type, so a view of another class
            // under this id fails with ClassCastException instead of returning null.
            ZZTextView activityTitle = rootView.findViewById(R.id.dh);
            if (activityTitle == null) {
                break missingId;
            }

            id = R.id.jo;
            ZZImageView backBtn = rootView.findViewById(R.id.jo);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.qk;
            ZZTextView btnEditAddressLoc = rootView.findViewById(R.id.qk);
            if (btnEditAddressLoc == null) {
                break missingId;
            }

            id = R.id.ql;
            CommonStyleButton btnEditAddressSave = rootView.findViewById(R.id.ql);
            if (btnEditAddressSave == null) {
                break missingId;
            }

            id = R.id.yy;
            ConstraintLayout clContent = rootView.findViewById(R.id.yy);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.ze;
            ConstraintLayout clEditAddressLoc = rootView.findViewById(R.id.ze);
            if (clEditAddressLoc == null) {
                break missingId;
            }

            id = R.id.zg;
            ConstraintLayout clEditAddressOne = rootView.findViewById(R.id.zg);
            if (clEditAddressOne == null) {
                break missingId;
            }

            // Worked example: if the views under R.id.dh through R.id.zg are all present but
            // nothing has R.id.a3_, id holds R.id.a3_ at the break, and the thrown message names
            // that resource.
            id = R.id.a3_;
            ZZImageView cleanAddress = rootView.findViewById(R.id.a3_);
            if (cleanAddress == null) {
                break missingId;
            }

            id = R.id.a3a;
            ZZImageView cleanName = rootView.findViewById(R.id.a3a);
            if (cleanName == null) {
                break missingId;
            }

            id = R.id.a3c;
            ZZImageView cleanPhone = rootView.findViewById(R.id.a3c);
            if (cleanPhone == null) {
                break missingId;
            }

            id = R.id.a3d;
            ZZImageView cleanPostcode = rootView.findViewById(R.id.a3d);
            if (cleanPostcode == null) {
                break missingId;
            }

            id = R.id.a69;
            ZZEditText consigneeAddress = rootView.findViewById(R.id.a69);
            if (consigneeAddress == null) {
                break missingId;
            }

            id = R.id.a6_;
            ZZTextView consigneeArea = rootView.findViewById(R.id.a6_);
            if (consigneeArea == null) {
                break missingId;
            }

            id = R.id.a6a;
            ZZImageView consigneeAreaArrow = rootView.findViewById(R.id.a6a);
            if (consigneeAreaArrow == null) {
                break missingId;
            }

            id = R.id.a6b;
            ZZLinearLayout consigneeAreaLayout = rootView.findViewById(R.id.a6b);
            if (consigneeAreaLayout == null) {
                break missingId;
            }

            id = R.id.a6c;
            ZZEditText consigneeName = rootView.findViewById(R.id.a6c);
            if (consigneeName == null) {
                break missingId;
            }

            id = R.id.a6d;
            ZZEditText consigneePhone = rootView.findViewById(R.id.a6d);
            if (consigneePhone == null) {
                break missingId;
            }

            id = R.id.a6f;
            ZZEditText consigneePostcode = rootView.findViewById(R.id.a6f);
            if (consigneePostcode == null) {
                break missingId;
            }

            id = R.id.aaa;
            ZZTextView deleteButt = rootView.findViewById(R.id.aaa);
            if (deleteButt == null) {
                break missingId;
            }

            id = R.id.aj6;
            ZZScrollEditText etAllAddress = rootView.findViewById(R.id.aj6);
            if (etAllAddress == null) {
                break missingId;
            }

            id = R.id.azl;
            View guideTip = rootView.findViewById(R.id.azl);
            if (guideTip == null) {
                break missingId;
            }

            id = R.id.blu;
            ZZImageView ivAddressTip = rootView.findViewById(R.id.blu);
            if (ivAddressTip == null) {
                break missingId;
            }

            id = R.id.bzo;
            ZZLinearLayout layoutPostcode = rootView.findViewById(R.id.bzo);
            if (layoutPostcode == null) {
                break missingId;
            }

            id = R.id.c30;
            ZZView lineAddressDetail = rootView.findViewById(R.id.c30);
            if (lineAddressDetail == null) {
                break missingId;
            }

            id = R.id.c31;
            ZZView lineAddressPasteboard = rootView.findViewById(R.id.c31);
            if (lineAddressPasteboard == null) {
                break missingId;
            }

            id = R.id.c36;
            ZZView lineName = rootView.findViewById(R.id.c36);
            if (lineName == null) {
                break missingId;
            }

            id = R.id.c38;
            ZZView linePhone = rootView.findViewById(R.id.c38);
            if (linePhone == null) {
                break missingId;
            }

            id = R.id.c39;
            ZZView linePostcode = rootView.findViewById(R.id.c39);
            if (linePostcode == null) {
                break missingId;
            }

            id = R.id.c5c;
            ZZLinearLayout llConsigneeAddress = rootView.findViewById(R.id.c5c);
            if (llConsigneeAddress == null) {
                break missingId;
            }

            id = R.id.c5d;
            ZZLinearLayout llConsigneeName = rootView.findViewById(R.id.c5d);
            if (llConsigneeName == null) {
                break missingId;
            }

            id = R.id.c5e;
            ZZLinearLayout llConsigneePhone = rootView.findViewById(R.id.c5e);
            if (llConsigneePhone == null) {
                break missingId;
            }

            id = R.id.dd6;
            ZZRelativeLayout rlAddressPasteboard = rootView.findViewById(R.id.dd6);
            if (rlAddressPasteboard == null) {
                break missingId;
            }

            id = R.id.dir;
            RecyclerView rvSuggestAddress = rootView.findViewById(R.id.dir);
            if (rvSuggestAddress == null) {
                break missingId;
            }

            id = R.id.egd;
            ZZRelativeLayout titleLayout = rootView.findViewById(R.id.egd);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.evr;
            ZZTextView tvEditAddressLocDesc = rootView.findViewById(R.id.evr);
            if (tvEditAddressLocDesc == null) {
                break missingId;
            }

            id = R.id.evs;
            ZZTextView tvEditAddressLocTitle = rootView.findViewById(R.id.evs);
            if (tvEditAddressLocTitle == null) {
                break missingId;
            }

            id = R.id.evt;
            ZZTextView tvEditAddressPasteSwitch = rootView.findViewById(R.id.evt);
            if (tvEditAddressPasteSwitch == null) {
                break missingId;
            }

            id = R.id.fj2;
            ZZTextView tvSuggestAddressLocation = rootView.findViewById(R.id.fj2);
            if (tvSuggestAddressLocation == null) {
                break missingId;
            }

            // Last required view; getting past this check is the only way the method returns a
            // binding.
            id = R.id.fnp;
            ZZTextView tvWordNum = rootView.findViewById(R.id.fnp);
            if (tvWordNum == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter list exactly, since many
            // neighbouring parameters share a type and a swap would compile yet bind views to the
            // wrong fields.
            return new FragmentEditAddressTwoBinding((ConstraintLayout) rootView, activityTitle,
                    backBtn, btnEditAddressLoc, btnEditAddressSave, clContent,
                    clEditAddressLoc, clEditAddressOne, cleanAddress, cleanName,
                    cleanPhone, cleanPostcode, consigneeAddress, consigneeArea,
                    consigneeAreaArrow, consigneeAreaLayout, consigneeName, consigneePhone,
                    consigneePostcode, deleteButt, etAllAddress, guideTip,
                    ivAddressTip, layoutPostcode, lineAddressDetail, lineAddressPasteboard,
                    lineName, linePhone, linePostcode, llConsigneeAddress,
                    llConsigneeName, llConsigneePhone, rlAddressPasteboard, rvSuggestAddress,
                    titleLayout, tvEditAddressLocDesc, tvEditAddressLocTitle, tvEditAddressPasteSwitch,
                    tvSuggestAddressLocation, tvWordNum);
        }
        // getResourceName turns the numeric id into its full resource name for the message; if the
        // id has no name in the current resources, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying that name, so callers see
        // which id the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
