/*
 * Single-item home-page tab fragment that stores the viewed user's id and page data from the
 * argument array given on attach and on refresh, and reports whether that id belongs to the
 * logged-in user. Index 0 must hold a String id and index 1 a HomePageVo, and a null or shorter
 * array throws an IllegalArgumentException.
 */
package app.homepage.evaluation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.HomePageVo;

import app.neko.page.SingleItemNekoFragment;
import app.util.TextEmptyChecker;
import app.util.text.StringUtils2;

public class HomePageInfoTab extends SingleItemNekoFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String userId;

    public HomePageVo homePageVo;

    @Override
    public void attachToParent(ParentFragment parent, int position, Object... args) {
        if (PatchProxy.proxy(new Object[]{parent, Integer.valueOf(position), args}, this, changeQuickRedirect, false, 15961,
                new Class[]{ParentFragment.class, Integer.TYPE, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Super is called first, so the parent attach has already happened when the arguments are
        // checked.
        super.attachToParent(parent, position, args);
        if (args == null || args.length < 2) {
            throw new IllegalArgumentException(StringUtils2.newBuilder("initArguments() arguments ")
                    .append(args == null ? "is null" : StringUtils2.newBuilder("length is ").append(args.length).toString())
                    .toString());
        }
        // Only the first two elements are read, and a wrong type fails the cast with a
        // ClassCastException; a one-element array gives the message "initArguments() arguments
        // length is 1".
        userId = (String) args[0];
        homePageVo = (HomePageVo) args[1];
    }

    @Override
    public void refreshArguments(Object... args) {
        if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 15962, new Class[]{Object[].class},
                Void.TYPE).isSupported) {
            return;
        }
        // Same contract as attachToParent, but without calling the parent method.
        if (args == null || args.length < 2) {
            // Here the message names refreshArguments(), and the fields are simply overwritten
            // with the new values.
            throw new IllegalArgumentException(StringUtils2.newBuilder("refreshArguments() arguments ")
                    .append(args == null ? "is null" : StringUtils2.newBuilder("length is ").append(args.length).toString())
                    .toString());
        }
        userId = (String) args[0];
        homePageVo = (HomePageVo) args[1];
    }

    public boolean isSelf() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15963, new Class[0],
                Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return TextEmptyChecker.equalsText(userId, LoginInfo.getInstance().getUid());
    }


}
