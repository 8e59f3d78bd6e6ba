/*
 * Holds the fifteen views of a layout with a ZZLinearLayout root in final fields. They are a close
 * image, a divider view, title and description text, eight plain ImageViews and three plain
 * TextViews. Both inflate overloads feed bind, which looks up every id in field order and either
 * builds the object or throws naming the first id absent. Each public method other than
 * getRootView first offers the call to Robust's PatchProxy through the shared changeQuickRedirect
 * field and only continues when no patch handles it.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * 填充{@link R.layout#atr}，管理其中View的对象
 */
public final class MenuModuleSelectPictureBinding implements ViewBinding {
    /**
     * Read by every PatchProxy call in this class; a patch that handles a method makes the call
     * report isSupported and supply the result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 持有需要管理的根View
     */
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * 持有需要管理的View：由R文件id为<code>a3v</code>的View填充
     */
    @NonNull
    public final ZZImageView closeIcon;
    /**
     * 持有需要管理的View：由R文件id为<code>a_i</code>的View填充
     */
    @NonNull
    public final View dash;
    /**
     * 持有需要管理的View：由R文件id为<code>description</code>的View填充
     */
    @NonNull
    public final ZZTextView description;
    /**
     * 持有需要管理的View：由R文件id为<code>b_1</code>的View填充
     */
    @NonNull
    public final ImageView imageOne;
    /**
     * 持有需要管理的View：由R文件id为<code>b_t</code>的View填充
     */
    @NonNull
    public final ImageView imageThree;
    /**
     * 持有需要管理的View：由R文件id为<code>b_u</code>的View填充
     */
    @NonNull
    public final ImageView imageThreeOne;
    /**
     * 持有需要管理的View：由R文件id为<code>b_v</code>的View填充
     */
    @NonNull
    public final ImageView imageThreeTwo;
    /**
     * 持有需要管理的View：由R文件id为<code>b_x</code>的View填充
     */
    @NonNull
    public final ImageView imageTwo;
    /**
     * 持有需要管理的View：由R文件id为<code>b_y</code>的View填充
     */
    @NonNull
    public final ImageView imageTwoOne;
    /**
     * 持有需要管理的View：由R文件id为<code>b_z</code>的View填充
     */
    @NonNull
    public final ImageView imageTwoThree;
    /**
     * 持有需要管理的View：由R文件id为<code>ba0</code>的View填充
     */
    @NonNull
    public final ImageView imageTwoTwo;
    /**
     * 持有需要管理的View：由R文件id为<code>edq</code>的View填充
     */
    @NonNull
    public final TextView textOne;
    /**
     * 持有需要管理的View：由R文件id为<code>edx</code>的View填充
     */
    @NonNull
    public final TextView textThree;
    /**
     * 持有需要管理的View：由R文件id为<code>ee0</code>的View填充
     */
    @NonNull
    public final TextView textTwo;
    /**
     * 持有需要管理的View：由R文件id为<code>title</code>的View填充
     */
    @NonNull
    public final ZZTextView title;

    /**
     * Private and reached only from bind once all fifteen lookups succeeded; eight parameters
     * share the ImageView type, so their order is checked only by position, not by the compiler.
     */
    private MenuModuleSelectPictureBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZImageView closeIcon,
        @NonNull View dash, @NonNull ZZTextView description, @NonNull ImageView imageOne,
        @NonNull ImageView imageThree, @NonNull ImageView imageThreeOne, @NonNull ImageView imageThreeTwo,
        @NonNull ImageView imageTwo, @NonNull ImageView imageTwoOne, @NonNull ImageView imageTwoThree,
        @NonNull ImageView imageTwoTwo, @NonNull TextView textOne, @NonNull TextView textThree,
        @NonNull TextView textTwo, @NonNull ZZTextView title) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.dash = dash;
        this.description = description;
        this.imageOne = imageOne;
        this.imageThree = imageThree;
        this.imageThreeOne = imageThreeOne;
        this.imageThreeTwo = imageThreeTwo;
        this.imageTwo = imageTwo;
        this.imageTwoOne = imageTwoOne;
        this.imageTwoThree = imageTwoThree;
        this.imageTwoTwo = imageTwoTwo;
        this.textOne = textOne;
        this.textThree = textThree;
        this.textTwo = textTwo;
        this.title = title;
    }

    /**
     * Gives the root as ZZLinearLayout without any patch check; getRoot wraps it for the
     * ViewBinding interface.
     */
    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    /**
     * 填充{@link R.layout#atr}，并获得管理其的对象
     * @param layoutInflater layoutInflater
     * @return layoutInflater填充的{@link R.layout#atr}管理对象
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    public static MenuModuleSelectPictureBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 10522, new Class[]{LayoutInflater.class}, MenuModuleSelectPictureBinding.class);
        if (result.isSupported) {
            return (MenuModuleSelectPictureBinding) result.result;
        }
        // Delegates with a null parent and attachToRoot false, so the root is returned detached
        // for the caller to place.
        return inflate(layoutInflater, null, false);
    }

    /**
     * 填充{@link R.layout#atr}，并获得管理其的对象
     * @param layoutInflater layoutInflater
     * @param parent parent
     * @param attachToRoot attachToRoot
     * @return layoutInflater填充的{@link R.layout#atr}管理对象
     */
    @NonNull
    public static MenuModuleSelectPictureBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup parent, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte, 1 or 0, while the Class array names boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, parent, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10523, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, MenuModuleSelectPictureBinding.class);
        if (result.isSupported) {
            return (MenuModuleSelectPictureBinding) result.result;
        }
        // The inflater never attaches; with a parent given, it still uses that parent to create
        // LayoutParams from the root's layout attributes.
        View root = layoutInflater.inflate(R.layout.atr, parent, false);
        if (attachToRoot) {
            // parent must be non-null when attachToRoot is true, because addView is called on it
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 获得管理的根View
     * @return 获得管理的根View
     * @see #getRootView()
     */
    @NonNull
    @Override
    public View getRoot() {
        // Instance method, so this binding is passed to PatchProxy in place of the null the static
        // methods use.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10525, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    /**
     * 绑定需要管理的View
     * @param rootView 需要管理的根View
     * @return 本类的管理对象
     */
    @NonNull
    public static MenuModuleSelectPictureBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10524, new Class[]{View.class}, MenuModuleSelectPictureBinding.class);
        if (result.isSupported) {
            return (MenuModuleSelectPictureBinding) result.result;
        }
        // Stops at the first missing view and reports its id.
        int id;
        // Each step writes id before its lookup; a break leaves id on the failed one and skips the
        // constructor.
        missingId:
        {
            id = R.id.a3v;
            ZZImageView closeIcon = rootView.findViewById(R.id.a3v);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.a_i;
            // dash is typed as plain View, so any view class under a_i passes; only its absence
            // fails.
            View dash = rootView.findViewById(R.id.a_i);
            if (dash == null) {
                break missingId;
            }

            id = R.id.description;
            ZZTextView description = rootView.findViewById(R.id.description);
            if (description == null) {
                break missingId;
            }

            id = R.id.b_1;
            // The image and text fields use the framework ImageView and TextView types, so any
            // subclass of those under these ids is accepted by the implicit cast.
            ImageView imageOne = rootView.findViewById(R.id.b_1);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.b_t;
            // Lookups follow field order; reordering them changes only which id is reported when
            // several are missing, not the binding built when all exist.
            ImageView imageThree = rootView.findViewById(R.id.b_t);
            if (imageThree == null) {
                break missingId;
            }

            id = R.id.b_u;
            ImageView imageThreeOne = rootView.findViewById(R.id.b_u);
            if (imageThreeOne == null) {
                break missingId;
            }

            id = R.id.b_v;
            ImageView imageThreeTwo = rootView.findViewById(R.id.b_v);
            if (imageThreeTwo == null) {
                break missingId;
            }

            id = R.id.b_x;
            ImageView imageTwo = rootView.findViewById(R.id.b_x);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.b_y;
            ImageView imageTwoOne = rootView.findViewById(R.id.b_y);
            if (imageTwoOne == null) {
                break missingId;
            }

            id = R.id.b_z;
            ImageView imageTwoThree = rootView.findViewById(R.id.b_z);
            if (imageTwoThree == null) {
                break missingId;
            }

            id = R.id.ba0;
            ImageView imageTwoTwo = rootView.findViewById(R.id.ba0);
            if (imageTwoTwo == null) {
                break missingId;
            }

            id = R.id.edq;
            // If the same id appeared more than once under the root, only the one findViewById
            // reaches first would be bound.
            TextView textOne = rootView.findViewById(R.id.edq);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.edx;
            TextView textThree = rootView.findViewById(R.id.edx);
            if (textThree == null) {
                break missingId;
            }

            id = R.id.ee0;
            TextView textTwo = rootView.findViewById(R.id.ee0);
            if (textTwo == null) {
                break missingId;
            }

            id = R.id.title;
            // title is checked last, so a layout missing both a3v and title reports only a3v.
            ZZTextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // The cast requires a ZZLinearLayout root; arguments must line up with the
            // constructor, since swapping two ImageViews would still compile but bind the wrong
            // views.
            return new MenuModuleSelectPictureBinding((ZZLinearLayout) rootView, closeIcon, dash, description,
                imageOne, imageThree, imageThreeOne, imageThreeTwo, imageTwo, imageTwoOne, imageTwoThree,
                imageTwoTwo, textOne, textThree, textTwo, title);
        }
        // Example: with every lookup up to b_x succeeding and b_y absent, id holds R.id.b_y and
        // its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get either a complete binding or this exception, never a partly filled one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
