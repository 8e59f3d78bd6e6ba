/*
 * Collects the views of the main publish screen into typed fields and checks that each one is
 * present. bind looks up fourteen views by id in a fixed order. It also wraps the view found under
 * publish_other in its own nested PublishMainPublishTypeLayoutBinding. Any missing view stops the
 * search with an exception naming the last id tried. Both inflate overloads build the layout,
 * optionally attach it to a parent, and finish in bind. Every method except getRootView first asks
 * the Robust PatchProxy, and uses its result when isSupported is true.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.mad.main.view.CrossCircleView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import app.res5.ViewIds;
import app.res.module.resources.LayoutIds;

public final class PublishActivityMainPublishBinding implements ViewBinding {
    /**
     * This static field is handed to each PatchProxy.proxy call below, for the static methods and
     * for the instance method getRoot. One value serves the whole class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final CrossCircleView close;

    @NonNull
    public final ZZTextView desc;

    @NonNull
    public final Guideline guidelineBottom1;

    @NonNull
    public final Guideline guidelineTop1;

    @NonNull
    public final Guideline guidelineTop2;

    @NonNull
    public final ConstraintLayout headerContainer;

    @NonNull
    public final RecyclerView publishCate;

    /**
     * This field holds a nested binding rather than a view. It is created in bind from the view
     * found under publish_other.
     */
    @NonNull
    public final PublishMainPublishTypeLayoutBinding publishOther;

    @NonNull
    public final RecyclerView publishTypeContainer;

    @NonNull
    public final ConstraintLayout publishTypeHeader;

    @NonNull
    public final SimpleDraweeView title;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ExcludeFontPaddingTextView typeHeaderLearnMore;

    @NonNull
    public final TextView typeHeaderText;

    /**
     * Set from the view passed to bind and cast to ConstraintLayout. It is returned by
     * getRootView, and by getRoot unless a patch replaces the result.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The constructor is private, so bind is the only place that creates instances. That ensures
     * no field is null and that publishOther has already been bound.
     */
    private PublishActivityMainPublishBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomLayout, @NonNull CrossCircleView close, @NonNull ZZTextView desc, @NonNull Guideline guidelineBottom1, @NonNull Guideline guidelineTop1, @NonNull Guideline guidelineTop2, @NonNull ConstraintLayout headerContainer, @NonNull RecyclerView publishCate, @NonNull PublishMainPublishTypeLayoutBinding publishOther, @NonNull RecyclerView publishTypeContainer, @NonNull ConstraintLayout publishTypeHeader, @NonNull SimpleDraweeView title, @NonNull ConstraintLayout topLayout, @NonNull ExcludeFontPaddingTextView typeHeaderLearnMore, @NonNull TextView typeHeaderText) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.close = close;
        this.desc = desc;
        this.guidelineBottom1 = guidelineBottom1;
        this.guidelineTop1 = guidelineTop1;
        this.guidelineTop2 = guidelineTop2;
        this.headerContainer = headerContainer;
        this.publishCate = publishCate;
        this.publishOther = publishOther;
        this.publishTypeContainer = publishTypeContainer;
        this.publishTypeHeader = publishTypeHeader;
        this.title = title;
        this.topLayout = topLayout;
        this.typeHeaderLearnMore = typeHeaderLearnMore;
        this.typeHeaderText = typeHeaderText;
    }

    @NonNull
    public static PublishActivityMainPublishBinding bind(@NonNull View view) {
        // This is a static call, so the target is null and the static flag is true. The single
        // View argument appears in both the Object array and the Class array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 68699, new Class[]{View.class}, PublishActivityMainPublishBinding.class);
        if (!proxy.isSupported) {
            // holds the id of the view looked up last, so a failure reports the missing one
            int id = ViewIds.bottom_layout;
            // findViewById searches the whole subtree under view. A view with a matching id but a
            // different class fails the cast with ClassCastException, not the NullPointerException
            // thrown below.
            ConstraintLayout bottomLayout = (ConstraintLayout) view.findViewById(id);
            if (bottomLayout != null) {
                id = ViewIds.close;
                CrossCircleView close = (CrossCircleView) view.findViewById(id);
                if (close != null) {
                    id = ViewIds.desc;
                    ZZTextView desc = (ZZTextView) view.findViewById(id);
                    if (desc != null) {
                        id = ViewIds.guideline_bottom_1;
                        Guideline guidelineBottom1 = (Guideline) view.findViewById(id);
                        if (guidelineBottom1 != null) {
                            id = ViewIds.guideline_top_1;
                            Guideline guidelineTop1 = (Guideline) view.findViewById(id);
                            if (guidelineTop1 != null) {
                                id = ViewIds.guideline_top_2;
                                Guideline guidelineTop2 = (Guideline) view.findViewById(id);
                                if (guidelineTop2 != null) {
                                    id = ViewIds.header_container;
                                    ConstraintLayout headerContainer = (ConstraintLayout) view.findViewById(id);
                                    if (headerContainer != null) {
                                        id = ViewIds.publish_cate;
                                        RecyclerView publishCate = (RecyclerView) view.findViewById(id);
                                        if (publishCate != null) {
                                            id = ViewIds.publish_other;
                                            // This view is fetched as a plain View because its
                                            // fields are read through the nested binding, not
                                            // through a cast.
                                            View publishOtherView = view.findViewById(id);
                                            if (publishOtherView != null) {
                                                // The nested bind runs before the remaining lookups.
                                                // Whatever that call throws leaves this method
                                                // before publish_type_container and the later ids
                                                // are checked. The missing-view message below covers
                                                // only lookups made in this method.
                                                PublishMainPublishTypeLayoutBinding publishOther = PublishMainPublishTypeLayoutBinding.bind(publishOtherView);
                                                id = ViewIds.publish_type_container;
                                                RecyclerView publishTypeContainer = (RecyclerView) view.findViewById(id);
                                                if (publishTypeContainer != null) {
                                                    id = ViewIds.publish_type_header;
                                                    ConstraintLayout publishTypeHeader = (ConstraintLayout) view.findViewById(id);
                                                    if (publishTypeHeader != null) {
                                                        id = ViewIds.title;
                                                        SimpleDraweeView title = (SimpleDraweeView) view.findViewById(id);
                                                        if (title != null) {
                                                            id = ViewIds.top_layout;
                                                            ConstraintLayout topLayout = (ConstraintLayout) view.findViewById(id);
                                                            if (topLayout != null) {
                                                                id = ViewIds.type_header_learn_more;
                                                                ExcludeFontPaddingTextView typeHeaderLearnMore = (ExcludeFontPaddingTextView) view.findViewById(id);
                                                                if (typeHeaderLearnMore != null) {
                                                                    id = ViewIds.type_header_text;
                                                                    TextView typeHeaderText = (TextView) view.findViewById(id);
                                                                    if (typeHeaderText != null) {
                                                                        // The root itself is cast only after all the lookups
                                                                        // succeed. A root that is not a ConstraintLayout
                                                                        // fails here with ClassCastException.
                                                                        return new PublishActivityMainPublishBinding((ConstraintLayout) view, bottomLayout, close, desc, guidelineBottom1, guidelineTop1, guidelineTop2, headerContainer, publishCate, publishOther, publishTypeContainer, publishTypeHeader, title, topLayout, typeHeaderLearnMore, typeHeaderText);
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
            // Control reaches this line only when a lookup returned null. id then holds that
            // lookup's id. For example, if desc is missing, id was just set to ViewIds.desc, so
            // the message ends with the resource name for desc.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // This line is reached only when the patch proxy supplied a supported result, which
        // replaces the lookup path.
        return (PublishActivityMainPublishBinding) proxy.result;
    }

    @NonNull
    public static PublishActivityMainPublishBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 68697, new Class[]{LayoutInflater.class}, PublishActivityMainPublishBinding.class);
        // When unpatched, this delegates with no parent and attachToParent false. The caller must
        // add the returned root to a hierarchy itself.
        return proxy.isSupported ? (PublishActivityMainPublishBinding) proxy.result : inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68700, new Class[0], View.class);
        // Falls back to getRootView, which returns the stored ConstraintLayout.
        return proxy.isSupported ? (View) proxy.result : getRootView();
    }

    @NonNull
    public static PublishActivityMainPublishBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean argument is boxed as a Byte of 1 or 0, while its Class entry is
        // Boolean.TYPE. Both arrays must keep the same order as the parameters.
        Object[] args = {layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxy = PatchProxy.proxy(args, null, changeQuickRedirect, true, 68698, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, PublishActivityMainPublishBinding.class);
        if (proxy.isSupported) {
            return (PublishActivityMainPublishBinding) proxy.result;
        }
        // attachToRoot stays false here so that inflate returns the layout root itself, not
        // viewGroup. This matters because bind must receive the ConstraintLayout root.
        View root = layoutInflater.inflate(LayoutIds.publish_activity_main_publish, viewGroup, false);
        // Attaching is done by hand after inflating. A true flag with a null viewGroup fails with
        // NullPointerException at addView.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // The view passes through the same ordered checks as a direct call to bind, including the
        // nested binding of publish_other.
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootView() {
        // Returns the stored root directly, without a PatchProxy call.
        return this.rootView;
    }
}
