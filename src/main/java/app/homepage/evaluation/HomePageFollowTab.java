/*
 * Abstract base for a home-page tab fragment that keeps the viewed user's id and page data, taken
 * from the arguments its parent passes on attach and on refresh. Both entry points need at least
 * two arguments, a String id at index 0 and a HomePageVo at index 1. They reject a null or shorter
 * array with an IllegalArgumentException. isSelf then compares the stored id with the logged-in
 * uid.
 */
package app.homepage.evaluation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.fragment.homepage.adapter.HomePageLoadFailAdapter;
import com.dortefen.ralsavex.fragment.homepage.adapter.HomePageLoadingAdapter;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.HomePageVo;

import app.neko.page.BaseNekoFragment;
import app.util.TextEmptyChecker;
import app.util.text.StringUtils2;

public abstract class HomePageFollowTab extends BaseNekoFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String userId;

    /**
     * Defaults to 3 and is not changed by this class.
     */
    public int tabType = 3;

    public HomePageVo homePageVo;

    public HomePageLoadingAdapter loadingAdapter;
    public HomePageLoadFailAdapter failAdapter;

    @Override
    public void attachToParent(ParentFragment parent, int position, Object... args) {
        if (PatchProxy.proxy(new Object[]{parent, Integer.valueOf(position), args}, this, changeQuickRedirect, false, 15957,
                new Class[]{ParentFragment.class, Integer.TYPE, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        // The parent attach runs before the arguments are checked, so it has already happened when
        // the exception below is thrown.
        super.attachToParent(parent, position, args);
        if (args == null || args.length < 2) {
            // For example, a one-element array gives "initArguments() arguments length is 1" and a
            // null array gives "initArguments() arguments is null". Elements past the second are
            // ignored, and wrong types fail the casts with a ClassCastException.
            throw new IllegalArgumentException(StringUtils2.newBuilder("initArguments() arguments ")
                    .append(args == null ? "is null" : StringUtils2.newBuilder("length is ").append(args.length).toString())
                    .toString());
        }
        userId = (String) args[0];
        homePageVo = (HomePageVo) args[1];
    }

    @Override
    public void refreshArguments(Object... args) {
        if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 15958, new Class[]{Object[].class},
                Void.TYPE).isSupported) {
            return;
        }
        // Same argument contract as attachToParent, but without calling the parent method.
        if (args == null || args.length < 2) {
            throw new IllegalArgumentException(StringUtils2.newBuilder("refreshArguments() arguments ")
                    .append(args == null ? "is null" : StringUtils2.newBuilder("length is ").append(args.length).toString())
                    .toString());
        }
        userId = (String) args[0];
        homePageVo = (HomePageVo) args[1];
    }

    public boolean isSelf() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15959, new Class[0],
                Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // True when the stored id matches the uid of the logged-in user, as judged by equalsText.
        return TextEmptyChecker.equalsText(userId, LoginInfo.getInstance().getUid());
    }
}
