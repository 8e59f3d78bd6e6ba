/*
 * Holds typed references to the twenty-five required children of a layout whose root is a
 * MaxHeightView. Among them are a ViewPager, a HomePagerTab, an ImageView, a
 * RoundConstraintLayout, four ZZLinearLayout views and thirteen ZZTextView views. bind looks each
 * child up by id in a fixed order and stops at the first one missing, while the inflate overloads
 * build the tree from R.layout.sr and then call bind on it. As in the row bindings, each public
 * method except getRootLayout first asks PatchProxy.proxy through the shared static
 * changeQuickRedirect and returns the proxy's result whenever it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.MaxHeightView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.tablayout.HomePagerTab;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;
import com.ralsavex.uilib.view.RoundConstraintLayout;

public final class DialogChooseCityV2Binding implements ViewBinding {
    /**
     * Static, so a single value is shared by every instance and by bind and both inflate
     * factories; this class only reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Typed as MaxHeightView because bind casts the root to that class; getRoot exposes it only as
     * a View.
     */
    @NonNull
    private final MaxHeightView rootView;
    @NonNull
    public final ExcludeFontPaddingTextView btnConfirm;
    @NonNull
    public final RoundConstraintLayout clRecommondCity;
    /**
     * Declared as the platform ImageView, not ZZImageView like icon, so bind's lookup accepts any
     * ImageView subclass under R.id.aco.
     */
    @NonNull
    public final ImageView dialogChooseCityClose;
    @NonNull
    public final ViewPager dialogChooseCityMain;
    @NonNull
    public final HomePagerTab dialogChooseCityTabs;
    @NonNull
    public final ZZImageView icon;
    @NonNull
    public final ZZLinearLayout llChooseHotCity;
    /**
     * The three Desc layouts are declared in One, Three, Two order, and the twelve text views
     * below follow the same group order with Four, One, Three, Two inside each group; bind and the
     * constructor use that order too.
     */
    @NonNull
    public final ZZLinearLayout llChooseHotCityDescOne;
    @NonNull
    public final ZZLinearLayout llChooseHotCityDescThree;
    @NonNull
    public final ZZLinearLayout llChooseHotCityDescTwo;
    @NonNull
    public final ZZTextView tvChooseHotCityDescOneFour;
    @NonNull
    public final ZZTextView tvChooseHotCityDescOneOne;
    @NonNull
    public final ZZTextView tvChooseHotCityDescOneThree;
    @NonNull
    public final ZZTextView tvChooseHotCityDescOneTwo;
    @NonNull
    public final ZZTextView tvChooseHotCityDescThreeFour;
    @NonNull
    public final ZZTextView tvChooseHotCityDescThreeOne;
    @NonNull
    public final ZZTextView tvChooseHotCityDescThreeThree;
    @NonNull
    public final ZZTextView tvChooseHotCityDescThreeTwo;
    @NonNull
    public final ZZTextView tvChooseHotCityDescTwoFour;
    @NonNull
    public final ZZTextView tvChooseHotCityDescTwoOne;
    @NonNull
    public final ZZTextView tvChooseHotCityDescTwoThree;
    @NonNull
    public final ZZTextView tvChooseHotCityDescTwoTwo;
    @NonNull
    public final ZZTextView tvChooseHotCityTitle;
    @NonNull
    public final ExcludeFontPaddingTextView tvCity;
    @NonNull
    public final ExcludeFontPaddingTextView tvDesc;

    /**
     * Private; takes every child in declaration order, and since many parameters share a type,
     * misordered arguments compile without error but bind views to the wrong fields.
     */
    private DialogChooseCityV2Binding(@NonNull MaxHeightView rootView, @NonNull ExcludeFontPaddingTextView btnConfirm, @NonNull RoundConstraintLayout clRecommondCity, @NonNull ImageView dialogChooseCityClose, @NonNull ViewPager dialogChooseCityMain, @NonNull HomePagerTab dialogChooseCityTabs, @NonNull ZZImageView icon, @NonNull ZZLinearLayout llChooseHotCity, @NonNull ZZLinearLayout llChooseHotCityDescOne, @NonNull ZZLinearLayout llChooseHotCityDescThree, @NonNull ZZLinearLayout llChooseHotCityDescTwo, @NonNull ZZTextView tvChooseHotCityDescOneFour, @NonNull ZZTextView tvChooseHotCityDescOneOne, @NonNull ZZTextView tvChooseHotCityDescOneThree, @NonNull ZZTextView tvChooseHotCityDescOneTwo, @NonNull ZZTextView tvChooseHotCityDescThreeFour, @NonNull ZZTextView tvChooseHotCityDescThreeOne, @NonNull ZZTextView tvChooseHotCityDescThreeThree, @NonNull ZZTextView tvChooseHotCityDescThreeTwo, @NonNull ZZTextView tvChooseHotCityDescTwoFour, @NonNull ZZTextView tvChooseHotCityDescTwoOne, @NonNull ZZTextView tvChooseHotCityDescTwoThree, @NonNull ZZTextView tvChooseHotCityDescTwoTwo, @NonNull ZZTextView tvChooseHotCityTitle, @NonNull ExcludeFontPaddingTextView tvCity, @NonNull ExcludeFontPaddingTextView tvDesc) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.clRecommondCity = clRecommondCity;
        this.dialogChooseCityClose = dialogChooseCityClose;
        this.dialogChooseCityMain = dialogChooseCityMain;
        this.dialogChooseCityTabs = dialogChooseCityTabs;
        this.icon = icon;
        this.llChooseHotCity = llChooseHotCity;
        this.llChooseHotCityDescOne = llChooseHotCityDescOne;
        this.llChooseHotCityDescThree = llChooseHotCityDescThree;
        this.llChooseHotCityDescTwo = llChooseHotCityDescTwo;
        this.tvChooseHotCityDescOneFour = tvChooseHotCityDescOneFour;
        this.tvChooseHotCityDescOneOne = tvChooseHotCityDescOneOne;
        this.tvChooseHotCityDescOneThree = tvChooseHotCityDescOneThree;
        this.tvChooseHotCityDescOneTwo = tvChooseHotCityDescOneTwo;
        this.tvChooseHotCityDescThreeFour = tvChooseHotCityDescThreeFour;
        this.tvChooseHotCityDescThreeOne = tvChooseHotCityDescThreeOne;
        this.tvChooseHotCityDescThreeThree = tvChooseHotCityDescThreeThree;
        this.tvChooseHotCityDescThreeTwo = tvChooseHotCityDescThreeTwo;
        this.tvChooseHotCityDescTwoFour = tvChooseHotCityDescTwoFour;
        this.tvChooseHotCityDescTwoOne = tvChooseHotCityDescTwoOne;
        this.tvChooseHotCityDescTwoThree = tvChooseHotCityDescTwoThree;
        this.tvChooseHotCityDescTwoTwo = tvChooseHotCityDescTwoTwo;
        this.tvChooseHotCityTitle = tvChooseHotCityTitle;
        this.tvCity = tvCity;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Proxied with an empty argument array; without a supported result the MaxHeightView root
        // is returned as a plain View.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6684, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    // Root view with its concrete layout type.
    @NonNull
    public MaxHeightView getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogChooseCityV2Binding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6683, new Class[]{View.class}, DialogChooseCityV2Binding.class);
        if (proxyResult.isSupported) {
            return (DialogChooseCityV2Binding) proxyResult.result;
        }
        // Updated before each lookup, so when a lookup fails it still holds that lookup's id for
        // the message below.
        int id;
        // A break from any of the twenty-five checks skips the constructor and goes straight to
        // the throw; the block itself ends in a return.
        missingId: {
            id = R.id.q8;
            ExcludeFontPaddingTextView btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.a1g;
            RoundConstraintLayout clRecommondCity = rootView.findViewById(id);
            if (clRecommondCity == null) {
                break missingId;
            }

            id = R.id.aco;
            // findViewById takes its result type from this variable, so a view of another class
            // under R.id.aco fails here with ClassCastException rather than as a missing view; the
            // same holds for each lookup.
            ImageView dialogChooseCityClose = rootView.findViewById(id);
            if (dialogChooseCityClose == null) {
                break missingId;
            }

            id = R.id.acr;
            ViewPager dialogChooseCityMain = rootView.findViewById(id);
            if (dialogChooseCityMain == null) {
                break missingId;
            }

            id = R.id.acs;
            // The tab view and the ViewPager are found separately; nothing in this class links
            // them.
            HomePagerTab dialogChooseCityTabs = rootView.findViewById(id);
            if (dialogChooseCityTabs == null) {
                break missingId;
            }

            id = R.id.b8e;
            ZZImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            // The container and its three Desc groups are each searched for from the whole tree,
            // so bind does not check that they are nested inside one another.
            id = R.id.c53;
            ZZLinearLayout llChooseHotCity = rootView.findViewById(id);
            if (llChooseHotCity == null) {
                break missingId;
            }

            id = R.id.c54;
            ZZLinearLayout llChooseHotCityDescOne = rootView.findViewById(id);
            if (llChooseHotCityDescOne == null) {
                break missingId;
            }

            id = R.id.c55;
            ZZLinearLayout llChooseHotCityDescThree = rootView.findViewById(id);
            if (llChooseHotCityDescThree == null) {
                break missingId;
            }

            id = R.id.c56;
            ZZLinearLayout llChooseHotCityDescTwo = rootView.findViewById(id);
            if (llChooseHotCityDescTwo == null) {
                break missingId;
            }

            // The twelve Desc text views follow, four per group, and any gap among them ends bind
            // before the title and the two ExcludeFontPaddingTextView fields are checked.
            id = R.id.erc;
            ZZTextView tvChooseHotCityDescOneFour = rootView.findViewById(id);
            if (tvChooseHotCityDescOneFour == null) {
                break missingId;
            }

            id = R.id.erd;
            ZZTextView tvChooseHotCityDescOneOne = rootView.findViewById(id);
            if (tvChooseHotCityDescOneOne == null) {
                break missingId;
            }

            id = R.id.ere;
            ZZTextView tvChooseHotCityDescOneThree = rootView.findViewById(id);
            if (tvChooseHotCityDescOneThree == null) {
                break missingId;
            }

            id = R.id.erf;
            ZZTextView tvChooseHotCityDescOneTwo = rootView.findViewById(id);
            if (tvChooseHotCityDescOneTwo == null) {
                break missingId;
            }

            id = R.id.erg;
            ZZTextView tvChooseHotCityDescThreeFour = rootView.findViewById(id);
            if (tvChooseHotCityDescThreeFour == null) {
                break missingId;
            }

            id = R.id.erh;
            ZZTextView tvChooseHotCityDescThreeOne = rootView.findViewById(id);
            if (tvChooseHotCityDescThreeOne == null) {
                break missingId;
            }

            id = R.id.eri;
            ZZTextView tvChooseHotCityDescThreeThree = rootView.findViewById(id);
            if (tvChooseHotCityDescThreeThree == null) {
                break missingId;
            }

            id = R.id.erj;
            ZZTextView tvChooseHotCityDescThreeTwo = rootView.findViewById(id);
            if (tvChooseHotCityDescThreeTwo == null) {
                break missingId;
            }

            id = R.id.erk;
            ZZTextView tvChooseHotCityDescTwoFour = rootView.findViewById(id);
            if (tvChooseHotCityDescTwoFour == null) {
                break missingId;
            }

            id = R.id.erl;
            ZZTextView tvChooseHotCityDescTwoOne = rootView.findViewById(id);
            if (tvChooseHotCityDescTwoOne == null) {
                break missingId;
            }

            id = R.id.erm;
            ZZTextView tvChooseHotCityDescTwoThree = rootView.findViewById(id);
            if (tvChooseHotCityDescTwoThree == null) {
                break missingId;
            }

            id = R.id.ern;
            ZZTextView tvChooseHotCityDescTwoTwo = rootView.findViewById(id);
            if (tvChooseHotCityDescTwoTwo == null) {
                break missingId;
            }

            // Title, city and description come last, so their absence is reported only when every
            // earlier id was found.
            id = R.id.ero;
            ZZTextView tvChooseHotCityTitle = rootView.findViewById(id);
            if (tvChooseHotCityTitle == null) {
                break missingId;
            }

            id = R.id.erp;
            ExcludeFontPaddingTextView tvCity = rootView.findViewById(id);
            if (tvCity == null) {
                break missingId;
            }

            // Last check; passing it means all twenty-five children exist.
            id = R.id.ev4;
            ExcludeFontPaddingTextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            // The cast to MaxHeightView runs only after all lookups succeed, so a root of another
            // class is reported as ClassCastException rather than as a missing id.
            return new DialogChooseCityV2Binding((MaxHeightView) rootView, btnConfirm, clRecommondCity,
                    dialogChooseCityClose, dialogChooseCityMain, dialogChooseCityTabs, icon,
                    llChooseHotCity, llChooseHotCityDescOne, llChooseHotCityDescThree,
                    llChooseHotCityDescTwo, tvChooseHotCityDescOneFour, tvChooseHotCityDescOneOne,
                    tvChooseHotCityDescOneThree, tvChooseHotCityDescOneTwo, tvChooseHotCityDescThreeFour,
                    tvChooseHotCityDescThreeOne, tvChooseHotCityDescThreeThree, tvChooseHotCityDescThreeTwo,
                    tvChooseHotCityDescTwoFour, tvChooseHotCityDescTwoOne, tvChooseHotCityDescTwoThree,
                    tvChooseHotCityDescTwoTwo, tvChooseHotCityTitle, tvCity, tvDesc);
        }
        // Example: if R.id.q8 and R.id.a1g resolve but R.id.aco does not, id equals R.id.aco here
        // and the message carries its resource name; getResourceName throws
        // Resources.NotFoundException for an id with no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogChooseCityV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Proxied with the inflater alone; otherwise the three-argument form runs with a null
        // parent and attachToParent false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6681, new Class[]{LayoutInflater.class}, DialogChooseCityV2Binding.class);
        if (proxyResult.isSupported) {
            return (DialogChooseCityV2Binding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseCityV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 in the argument array, while the signature
        // array lists boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6682, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogChooseCityV2Binding.class);
        if (proxyResult.isSupported) {
            return (DialogChooseCityV2Binding) proxyResult.result;
        }
        // attachToRoot is always false, so inflate returns the MaxHeightView itself, which bind
        // must cast; when a parent is given, its layout params still apply.
        View root = inflater.inflate(R.layout.sr, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; with a null parent the call
            // below throws NullPointerException after the tree has already been inflated.
            parent.addView(root);
        }
        // bind runs only after attaching, so a missing child throws while the view is already
        // inside the parent.
        return bind(root);
    }
}
