/*
 * Turns the layout resource R.layout.ys into a typed binding. inflate builds the view tree, bind
 * resolves 23 child ids into final fields, and getRoot returns the top ZZLinearLayout. Unless a
 * proxy result cuts it short, control runs from the one-argument inflate through the
 * three-argument inflate into bind, so bind is the single place where lookups happen and where a
 * missing view is reported. Every public method first calls PatchProxy.proxy with the shared
 * static changeQuickRedirect and returns the proxy's result when isSupported is true, running its
 * own body only otherwise. One child, contentEmptyPage, is held as a nested
 * ContentEmptyPageBinding instead of a raw view.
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
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentExpressOrderBinding implements ViewBinding {
    /**
     * Static and shared by every instance and method here; it is handed to each PatchProxy.proxy
     * call, and this class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private, so outside code reaches the top view only through getRoot; bind fills it by casting
     * the view it was given to ZZLinearLayout.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView activityTitle;

    @NonNull
    public final ZZTextView addres;

    @NonNull
    public final ZZTextView appointExpress;

    @NonNull
    public final ZZImageView backBtn;

    @NonNull
    public final ZZTextView changeAddress;

    @NonNull
    public final ZZImageView cleanAddress;

    @NonNull
    public final ZZImageView cleanName;

    @NonNull
    public final ZZImageView cleanPhone;

    @NonNull
    public final ZZEditText consigneeAddress;

    @NonNull
    public final ZZLinearLayout consigneeAreaLayout;

    @NonNull
    public final ZZEditText consigneeName;

    @NonNull
    public final ZZEditText consigneePhone;

    @NonNull
    public final ZZTextView contactArea;

    /**
     * Not a view but a nested binding built by ContentEmptyPageBinding.bind over the child found
     * at R.id.a78, so that subtree's views are reached through this object's own fields.
     */
    @NonNull
    public final ContentEmptyPageBinding contentEmptyPage;

    @NonNull
    public final ZZLinearLayout getExpressVoucher;

    @NonNull
    public final ZZRelativeLayout item1;

    @NonNull
    public final ZZLinearLayout item2;

    @NonNull
    public final ZZRelativeLayout item3;

    @NonNull
    public final ZZTextView phoneAppoint;

    @NonNull
    public final ZZImageView rightArrow;

    @NonNull
    public final ZZRelativeLayout titleLayout;

    @NonNull
    public final ZZTextView tvHasVoucher;

    @NonNull
    public final ZZTextView tvVoucherMoney;

    /**
     * Private, so bind is the only way an instance is made; it stores its arguments as given
     * without checking them, relying on bind to have already rejected any null lookup.
     */
    private FragmentExpressOrderBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZTextView activityTitle, @NonNull ZZTextView addres,
            @NonNull ZZTextView appointExpress, @NonNull ZZImageView backBtn,
            @NonNull ZZTextView changeAddress, @NonNull ZZImageView cleanAddress,
            @NonNull ZZImageView cleanName, @NonNull ZZImageView cleanPhone,
            @NonNull ZZEditText consigneeAddress, @NonNull ZZLinearLayout consigneeAreaLayout,
            @NonNull ZZEditText consigneeName, @NonNull ZZEditText consigneePhone,
            @NonNull ZZTextView contactArea, @NonNull ContentEmptyPageBinding contentEmptyPage,
            @NonNull ZZLinearLayout getExpressVoucher, @NonNull ZZRelativeLayout item1,
            @NonNull ZZLinearLayout item2, @NonNull ZZRelativeLayout item3,
            @NonNull ZZTextView phoneAppoint, @NonNull ZZImageView rightArrow,
            @NonNull ZZRelativeLayout titleLayout, @NonNull ZZTextView tvHasVoucher,
            @NonNull ZZTextView tvVoucherMoney) {
        this.rootView = rootView;
        this.activityTitle = activityTitle;
        this.addres = addres;
        this.appointExpress = appointExpress;
        this.backBtn = backBtn;
        this.changeAddress = changeAddress;
        this.cleanAddress = cleanAddress;
        this.cleanName = cleanName;
        this.cleanPhone = cleanPhone;
        this.consigneeAddress = consigneeAddress;
        this.consigneeAreaLayout = consigneeAreaLayout;
        this.consigneeName = consigneeName;
        this.consigneePhone = consigneePhone;
        this.contactArea = contactArea;
        this.contentEmptyPage = contentEmptyPage;
        this.getExpressVoucher = getExpressVoucher;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.phoneAppoint = phoneAppoint;
        this.rightArrow = rightArrow;
        this.titleLayout = titleLayout;
        this.tvHasVoucher = tvHasVoucher;
        this.tvVoucherMoney = tvVoucherMoney;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // Unlike the static methods, this call passes the instance as target and false, with no
        // arguments; the proxy is told View is the return class, and the result is cast to
        // ZZLinearLayout to match this method's narrower return type.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7381, new Class[0],
                View.class);
        if (result.isSupported) {
            return (ZZLinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentExpressOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // The static variants pass null as the target and true as the fourth argument, together
        // with their parameters and parameter types.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7378,
                new Class[]{LayoutInflater.class}, FragmentExpressOrderBinding.class);
        if (result.isSupported) {
            return (FragmentExpressOrderBinding) result.result;
        }
        // Delegates with no parent and no attachment, so the inflater applies no container layout
        // parameters and the returned root sits in no view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExpressOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the Object array,
        // while the type array still lists boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7379,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentExpressOrderBinding.class);
        if (result.isSupported) {
            return (FragmentExpressOrderBinding) result.result;
        }
        // Passing parent with attachToRoot false lets the inflater use the parent's layout
        // parameters while still returning the inflated view itself; with true it would return the
        // parent instead, and bind would then search from the wrong root.
        View root = inflater.inflate(R.layout.ys, parent, false);
        // Attaching is done by hand after inflation, so a true attachToParent needs a non-null
        // parent or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExpressOrderBinding bind(@NonNull View rootView) {
        // Checked before any lookup, so a supported proxy result skips every findViewById call and
        // the missing-view exception.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7380,
                new Class[]{View.class}, FragmentExpressOrderBinding.class);
        if (result.isSupported) {
            return (FragmentExpressOrderBinding) result.result;
        }
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // The labeled block exits through break as soon as a lookup returns null, leaving id set
        // to the id that failed; for example, if R.id.dh is found but R.id.ep is not, id still
        // holds R.id.ep when control reaches the error below. Only a full pass of all lookups
        // reaches the return inside the block.
        missingId: {
            id = R.id.dh;
            ZZTextView activityTitle = (ZZTextView) rootView.findViewById(id);
            if (activityTitle == null) {
                break missingId;
            }

            id = R.id.ep;
            ZZTextView addres = (ZZTextView) rootView.findViewById(id);
            if (addres == null) {
                break missingId;
            }

            id = R.id.gu;
            ZZTextView appointExpress = (ZZTextView) rootView.findViewById(id);
            if (appointExpress == null) {
                break missingId;
            }

            id = R.id.jo;
            ZZImageView backBtn = (ZZImageView) rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.wx;
            ZZTextView changeAddress = (ZZTextView) rootView.findViewById(id);
            if (changeAddress == null) {
                break missingId;
            }

            id = R.id.a3_;
            ZZImageView cleanAddress = (ZZImageView) rootView.findViewById(id);
            if (cleanAddress == null) {
                break missingId;
            }

            id = R.id.a3a;
            ZZImageView cleanName = (ZZImageView) rootView.findViewById(id);
            if (cleanName == null) {
                break missingId;
            }

            id = R.id.a3c;
            ZZImageView cleanPhone = (ZZImageView) rootView.findViewById(id);
            if (cleanPhone == null) {
                break missingId;
            }

            id = R.id.a69;
            ZZEditText consigneeAddress = (ZZEditText) rootView.findViewById(id);
            if (consigneeAddress == null) {
                break missingId;
            }

            id = R.id.a6b;
            ZZLinearLayout consigneeAreaLayout = (ZZLinearLayout) rootView.findViewById(id);
            if (consigneeAreaLayout == null) {
                break missingId;
            }

            id = R.id.a6c;
            ZZEditText consigneeName = (ZZEditText) rootView.findViewById(id);
            if (consigneeName == null) {
                break missingId;
            }

            id = R.id.a6d;
            ZZEditText consigneePhone = (ZZEditText) rootView.findViewById(id);
            if (consigneePhone == null) {
                break missingId;
            }

            id = R.id.a6i;
            ZZTextView contactArea = (ZZTextView) rootView.findViewById(id);
            if (contactArea == null) {
                break missingId;
            }

            id = R.id.a78;
            // Looked up as a plain View because it is not stored directly; only after the null
            // check is it handed to ContentEmptyPageBinding.bind, which does its own lookups
            // inside that subtree.
            View contentEmptyPage = rootView.findViewById(id);
            if (contentEmptyPage == null) {
                break missingId;
            }
            ContentEmptyPageBinding binding_contentEmptyPage = ContentEmptyPageBinding.bind(contentEmptyPage);

            id = R.id.atb;
            ZZLinearLayout getExpressVoucher = (ZZLinearLayout) rootView.findViewById(id);
            if (getExpressVoucher == null) {
                break missingId;
            }

            id = R.id.bj3;
            ZZRelativeLayout item1 = (ZZRelativeLayout) rootView.findViewById(id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.bj7;
            ZZLinearLayout item2 = (ZZLinearLayout) rootView.findViewById(id);
            if (item2 == null) {
                break missingId;
            }

            id = R.id.bj8;
            ZZRelativeLayout item3 = (ZZRelativeLayout) rootView.findViewById(id);
            if (item3 == null) {
                break missingId;
            }

            id = R.id.cxf;
            ZZTextView phoneAppoint = (ZZTextView) rootView.findViewById(id);
            if (phoneAppoint == null) {
                break missingId;
            }

            id = R.id.dc6;
            ZZImageView rightArrow = (ZZImageView) rootView.findViewById(id);
            if (rightArrow == null) {
                break missingId;
            }

            id = R.id.egd;
            ZZRelativeLayout titleLayout = (ZZRelativeLayout) rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.ezb;
            ZZTextView tvHasVoucher = (ZZTextView) rootView.findViewById(id);
            if (tvHasVoucher == null) {
                break missingId;
            }

            id = R.id.fn6;
            ZZTextView tvVoucherMoney = (ZZTextView) rootView.findViewById(id);
            if (tvVoucherMoney == null) {
                break missingId;
            }

            // The cast makes bind require the given view to be a ZZLinearLayout; arguments follow
            // the constructor's parameter order, which is also the order the lookups ran in.
            return new FragmentExpressOrderBinding((ZZLinearLayout) rootView, activityTitle, addres,
                    appointExpress, backBtn, changeAddress, cleanAddress, cleanName, cleanPhone,
                    consigneeAddress, consigneeAreaLayout, consigneeName, consigneePhone,
                    contactArea, binding_contentEmptyPage, getExpressVoucher, item1, item2, item3,
                    phoneAppoint, rightArrow, titleLayout, tvHasVoucher, tvVoucherMoney);
        }
        // Runs only after a break, turning the failed numeric id back into its resource name for
        // the message; getResourceName itself throws if the id has no name in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
