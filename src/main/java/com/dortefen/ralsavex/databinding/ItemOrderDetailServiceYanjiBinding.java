/*
 * Binds eighteen child views of one inflated layout, rooted at a ConstraintLayout, to final typed
 * fields, most of them typed with the uilib ZZ view classes. inflate hands the new root to bind,
 * and bind checks every id in a fixed order, throwing with the first missing one's name. Six of
 * its ids, those behind bottomLine, content, currentPoint, serviceDetailIcon, serviceName and
 * serviceQuestion, are the same ids ItemOrderDetailServiceNormalBinding looks up, though some are
 * bound to different view types there. getRoot, both inflate methods and bind first offer each
 * call to the PatchProxy hot-patch hook.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ItemOrderDetailServiceYanjiBinding implements ViewBinding {
    /**
     * Static redirect shared by the whole class. A patch that handles getRoot, inflate or bind
     * takes it over for every instance, not just one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Private layout root. getRoot returns it as a View and getRootLayout as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same id as bottomLine in the normal binding, but declared here as ZZView rather than View.
     */
    @NonNull
    public final ZZView bottomLine;

    @NonNull
    public final ZZTextView content;

    @NonNull
    public final ZZTextView currentDesc;

    /**
     * The normal binding binds this id as an ImageView; here it is a ZZView, so code switching
     * between the two layouts cannot treat currentPoint as one type.
     */
    @NonNull
    public final ZZView currentPoint;

    @NonNull
    public final ZZTextView nextDesc;

    @NonNull
    public final ZZTextView notice;

    @NonNull
    public final ZZTextView seeYanjiReport;

    /**
     * sellPromise, serviceTitleLayout and yanjiSchedule use the androidx ConstraintLayout rather
     * than a ZZ class, so bind requires a ConstraintLayout or a subclass at their ids.
     */
    @NonNull
    public final ConstraintLayout sellPromise;

    /**
     * Declared as ZZLinearLayout. bind throws ClassCastException if the layout puts a different
     * view type at this id.
     */
    @NonNull
    public final ZZLinearLayout sellPromiseItemContainer;

    @NonNull
    public final ZZView sellPromiseLine;

    @NonNull
    public final ZZTextView sellPromiseName;

    @NonNull
    public final ZZView sellPromisePoint;

    @NonNull
    public final ZZImageView serviceDetailIcon;

    @NonNull
    public final ZZTextView serviceName;

    /**
     * Bound through the uilib ZZSimpleDraweeView, whereas the normal binding binds the same id as
     * a Fresco SimpleDraweeView.
     */
    @NonNull
    public final ZZSimpleDraweeView serviceQuestion;

    @NonNull
    public final ZZTextView serviceTip;

    @NonNull
    public final ConstraintLayout serviceTitleLayout;

    @NonNull
    public final ConstraintLayout yanjiSchedule;

    /**
     * Private, and called only from bind with nineteen arguments: the root plus eighteen views, in
     * field order. Many parameters share a type (eight ZZTextView, four ZZView), so swapping two
     * arguments at that call would still compile but put views in the wrong fields.
     */
    private ItemOrderDetailServiceYanjiBinding(@NonNull ConstraintLayout rootView,
        @NonNull ZZView bottomLine, @NonNull ZZTextView content, @NonNull ZZTextView currentDesc,
        @NonNull ZZView currentPoint, @NonNull ZZTextView nextDesc, @NonNull ZZTextView notice,
        @NonNull ZZTextView seeYanjiReport, @NonNull ConstraintLayout sellPromise,
        @NonNull ZZLinearLayout sellPromiseItemContainer, @NonNull ZZView sellPromiseLine,
        @NonNull ZZTextView sellPromiseName, @NonNull ZZView sellPromisePoint,
        @NonNull ZZImageView serviceDetailIcon, @NonNull ZZTextView serviceName,
        @NonNull ZZSimpleDraweeView serviceQuestion, @NonNull ZZTextView serviceTip,
        @NonNull ConstraintLayout serviceTitleLayout, @NonNull ConstraintLayout yanjiSchedule) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.content = content;
        this.currentDesc = currentDesc;
        this.currentPoint = currentPoint;
        this.nextDesc = nextDesc;
        this.notice = notice;
        this.seeYanjiReport = seeYanjiReport;
        this.sellPromise = sellPromise;
        this.sellPromiseItemContainer = sellPromiseItemContainer;
        this.sellPromiseLine = sellPromiseLine;
        this.sellPromiseName = sellPromiseName;
        this.sellPromisePoint = sellPromisePoint;
        this.serviceDetailIcon = serviceDetailIcon;
        this.serviceName = serviceName;
        this.serviceQuestion = serviceQuestion;
        this.serviceTip = serviceTip;
        this.serviceTitleLayout = serviceTitleLayout;
        this.yanjiSchedule = yanjiSchedule;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns a patch's View when the hook reports isSupported; otherwise returns the typed
        // root.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9463, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ItemOrderDetailServiceYanjiBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9460, new Class[]{LayoutInflater.class}, ItemOrderDetailServiceYanjiBinding.class);
        if (result.isSupported) {
            return (ItemOrderDetailServiceYanjiBinding)result.result;
        }
        // Equivalent to inflate(inflater, null, false), so the root gets no layout parameters from
        // a parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderDetailServiceYanjiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is packed as Byte 1 or 0 for the hook, while the signature array declares
        // Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 9461, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemOrderDetailServiceYanjiBinding.class);
        if (result.isSupported) {
            return (ItemOrderDetailServiceYanjiBinding)result.result;
        }
        // attachToRoot is kept false so that inflate returns the layout root itself, which bind
        // needs, rather than the parent.
        View root = inflater.inflate(R.layout.afo, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true. The child is added after
            // inflation, carrying layout parameters derived from that parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderDetailServiceYanjiBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9462, new Class[]{View.class}, ItemOrderDetailServiceYanjiBinding.class);
        if (result.isSupported) {
            return (ItemOrderDetailServiceYanjiBinding)result.result;
        }
        // Records the id being looked up; whichever lookup fails leaves its id here for the error
        // message.
        int id;
        id = R.id.np;
        // Eighteen lookups run in field order, each nested inside the previous non-null check, so
        // a missing view ends the search there. For example, a layout missing only yanjiSchedule
        // runs all eighteen lookups and leaves id at R.id.g37.
        ZZView bottomLine = rootView.findViewById(R.id.np);
        if (bottomLine != null) {
            id = R.id.a72;
            ZZTextView content = rootView.findViewById(R.id.a72);
            if (content != null) {
                id = R.id.a_1;
                ZZTextView currentDesc = rootView.findViewById(R.id.a_1);
                if (currentDesc != null) {
                    id = R.id.a_2;
                    ZZView currentPoint = rootView.findViewById(R.id.a_2);
                    if (currentPoint != null) {
                        id = R.id.cnh;
                        ZZTextView nextDesc = rootView.findViewById(R.id.cnh);
                        if (nextDesc != null) {
                            id = R.id.co_;
                            ZZTextView notice = rootView.findViewById(R.id.co_);
                            if (notice != null) {
                                id = R.id.dxl;
                                ZZTextView seeYanjiReport = rootView.findViewById(R.id.dxl);
                                if (seeYanjiReport != null) {
                                    id = R.id.dze;
                                    // findViewById searches the whole subtree, so this container
                                    // and the views after it need not be direct children of the
                                    // root.
                                    ConstraintLayout sellPromise = rootView.findViewById(R.id.dze);
                                    if (sellPromise != null) {
                                        id = R.id.dzf;
                                        ZZLinearLayout sellPromiseItemContainer = rootView.findViewById(R.id.dzf);
                                        if (sellPromiseItemContainer != null) {
                                            id = R.id.dzg;
                                            ZZView sellPromiseLine = rootView.findViewById(R.id.dzg);
                                            if (sellPromiseLine != null) {
                                                id = R.id.dzh;
                                                ZZTextView sellPromiseName = rootView.findViewById(R.id.dzh);
                                                if (sellPromiseName != null) {
                                                    id = R.id.dzi;
                                                    ZZView sellPromisePoint = rootView.findViewById(R.id.dzi);
                                                    if (sellPromisePoint != null) {
                                                        id = R.id.e0y;
                                                        ZZImageView serviceDetailIcon = rootView.findViewById(R.id.e0y);
                                                        if (serviceDetailIcon != null) {
                                                            id = R.id.e19;
                                                            ZZTextView serviceName = rootView.findViewById(R.id.e19);
                                                            if (serviceName != null) {
                                                                id = R.id.e1c;
                                                                ZZSimpleDraweeView serviceQuestion = rootView.findViewById(R.id.e1c);
                                                                if (serviceQuestion != null) {
                                                                    id = R.id.e1f;
                                                                    ZZTextView serviceTip = rootView.findViewById(R.id.e1f);
                                                                    if (serviceTip != null) {
                                                                        id = R.id.e1i;
                                                                        ConstraintLayout serviceTitleLayout = rootView.findViewById(R.id.e1i);
                                                                        if (serviceTitleLayout != null) {
                                                                            id = R.id.g37;
                                                                            ConstraintLayout yanjiSchedule = rootView.findViewById(R.id.g37);
                                                                            if (yanjiSchedule != null) {
                                                                                // Reached only when all eighteen lookups succeed.
                                                                                // The root is cast to ConstraintLayout, which throws
                                                                                // ClassCastException if the passed view is another
                                                                                // type.
                                                                                return new ItemOrderDetailServiceYanjiBinding((ConstraintLayout)rootView, bottomLine, content, currentDesc, currentPoint, nextDesc, notice, seeYanjiReport, sellPromise, sellPromiseItemContainer, sellPromiseLine, sellPromiseName, sellPromisePoint, serviceDetailIcon, serviceName, serviceQuestion, serviceTip, serviceTitleLayout, yanjiSchedule);
                                                                            }

                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the recorded id to its package:type/name form. Only the first missing view
        // appears in the message, even when later ones are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views surface as NullPointerException rather than a dedicated exception type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
