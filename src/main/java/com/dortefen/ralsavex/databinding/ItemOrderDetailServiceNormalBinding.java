/*
 * Binds eleven child views of one inflated layout, rooted at a ConstraintLayout, to final typed
 * fields so callers skip repeated lookups. The inflate methods inflate the layout and hand its
 * root to bind, and callers that already hold a root call bind directly. bind searches for each
 * required view in a fixed order and builds the binding only when all eleven exist; otherwise it
 * throws, naming the first one it could not find. getRoot, both inflate methods and bind first
 * offer each call to the PatchProxy hot-patch hook and run their own body only when the hook does
 * not handle it.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

/**
 * 普通非研机样式
 */
public final class ItemOrderDetailServiceNormalBinding implements ViewBinding {
    /**
     * Class-wide hot-patch redirect that PatchProxy.proxy consults. While no patch handles a
     * method, the returned result's isSupported flag is false and the method runs its own code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Root of the inflated layout. It is kept private and exposed through getRoot as a plain View,
     * or through getRootLayout with its concrete ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the Fresco SimpleDraweeView, like serviceQuestion. The layout must hold that type,
     * or a subclass, at this id, or the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SimpleDraweeView actionIcon;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextView actionName;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final TextView content;

    /**
     * This id is shared with currentPoint in ItemOrderDetailServiceYanjiBinding, which declares it
     * as ZZView instead of ImageView, so code handling both layouts cannot rely on one static type
     * for it.
     */
    @NonNull
    public final ImageView currentPoint;

    @NonNull
    public final ImageView currentPointForContent;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView serviceDetailIcon;

    @NonNull
    public final TextView serviceName;

    @NonNull
    public final SimpleDraweeView serviceQuestion;

    private ItemOrderDetailServiceNormalBinding(@NonNull ConstraintLayout rootView,
        @NonNull SimpleDraweeView actionIcon, @NonNull LinearLayout actionLayout,
        @NonNull TextView actionName, @NonNull View bottomLine, @NonNull TextView content,
        @NonNull ImageView currentPoint, @NonNull ImageView currentPointForContent,
        @NonNull TextView desc, @NonNull ImageView serviceDetailIcon,
        @NonNull TextView serviceName, @NonNull SimpleDraweeView serviceQuestion) {
        this.rootView = rootView;
        this.actionIcon = actionIcon;
        this.actionLayout = actionLayout;
        this.actionName = actionName;
        this.bottomLine = bottomLine;
        this.content = content;
        this.currentPoint = currentPoint;
        this.currentPointForContent = currentPointForContent;
        this.desc = desc;
        this.serviceDetailIcon = serviceDetailIcon;
        this.serviceName = serviceName;
        this.serviceQuestion = serviceQuestion;
    }

    @Override
    @NonNull
    public View getRoot() {
        // If an installed patch handles getRoot, the View it returns replaces the normal result.
        // Otherwise isSupported is false and the typed root is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9459, new Class[0], View.class);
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
    public static ItemOrderDetailServiceNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Static methods pass null as the target and true as the static flag to the hook, whereas
        // getRoot passes this and false.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9456, new Class[]{LayoutInflater.class}, ItemOrderDetailServiceNormalBinding.class);
        if (result.isSupported) {
            return (ItemOrderDetailServiceNormalBinding) result.result;
        }
        // With a null parent, the root's layout_ attributes are not turned into layout parameters,
        // so a later addView falls back to the container's defaults.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderDetailServiceNormalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent reaches the hook boxed as a Byte (1 for true, 0 for false), while the
        // signature array lists Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9457, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemOrderDetailServiceNormalBinding.class);
        if (result.isSupported) {
            return (ItemOrderDetailServiceNormalBinding) result.result;
        }
        // Inflating against the parent with attachToRoot false turns the root's layout attributes
        // into the parent's kind of layout parameters without adding the view. The call therefore
        // returns the layout root, not the parent.
        View root = inflater.inflate(R.layout.afn, parent, false);
        if (attachToParent) {
            // Attaching happens here rather than in the inflater, so a true attachToParent needs a
            // non-null parent.
            parent.addView(root);
        }
        // Both inflate paths end in bind, so a layout lacking any required id fails during
        // inflation.
        return bind(root);
    }

    @NonNull
    public static ItemOrderDetailServiceNormalBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9458, new Class[]{View.class}, ItemOrderDetailServiceNormalBinding.class);
        if (result.isSupported) {
            return (ItemOrderDetailServiceNormalBinding) result.result;
        }
        // Holds the id of the lookup in progress. When a lookup returns null and the nested checks
        // fall through, the error can name exactly that view.
        int id;
        id = R.id.c_;
        // Lookups run in field order and stop at the first null. For example, if actionIcon and
        // actionLayout are found but actionName is not, id is left at R.id.ci and the remaining
        // eight views are never searched.
        SimpleDraweeView actionIcon = rootView.findViewById(R.id.c_);
        if (actionIcon != null) {
            id = R.id.cb;
            LinearLayout actionLayout = rootView.findViewById(R.id.cb);
            if (actionLayout != null) {
                id = R.id.ci;
                TextView actionName = rootView.findViewById(R.id.ci);
                if (actionName != null) {
                    id = R.id.np;
                    View bottomLine = rootView.findViewById(R.id.np);
                    if (bottomLine != null) {
                        id = R.id.a72;
                        TextView content = rootView.findViewById(R.id.a72);
                        if (content != null) {
                            id = R.id.a_2;
                            ImageView currentPoint = rootView.findViewById(R.id.a_2);
                            if (currentPoint != null) {
                                id = R.id.a_3;
                                ImageView currentPointForContent = rootView.findViewById(R.id.a_3);
                                if (currentPointForContent != null) {
                                    id = R.id.aba;
                                    TextView desc = rootView.findViewById(R.id.aba);
                                    if (desc != null) {
                                        id = R.id.e0y;
                                        ImageView serviceDetailIcon = rootView.findViewById(R.id.e0y);
                                        if (serviceDetailIcon != null) {
                                            id = R.id.e19;
                                            TextView serviceName = rootView.findViewById(R.id.e19);
                                            if (serviceName != null) {
                                                id = R.id.e1c;
                                                SimpleDraweeView serviceQuestion = rootView.findViewById(R.id.e1c);
                                                if (serviceQuestion != null) {
                                                    // The root itself is cast to ConstraintLayout, so
                                                    // any other root type throws ClassCastException even
                                                    // when every child is present.
                                                    return new ItemOrderDetailServiceNormalBinding((ConstraintLayout) rootView,
                                                        actionIcon, actionLayout, actionName, bottomLine, content,
                                                        currentPoint, currentPointForContent, desc, serviceDetailIcon,
                                                        serviceName, serviceQuestion);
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
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its package:type/name form for the message.
        String missingId1 = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, so callers that want to catch this
        // failure must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
