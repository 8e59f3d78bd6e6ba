/*
 * Base class for a home-page child module that keeps the target user id and the HomePageVo, both
 * passed in as exactly two arguments on init and on refresh. It also keeps a load status that
 * subclasses switch between loading, failed and successful to pick which adapter to show.
 * isUserHimself compares the target id with the logged-in user's id, and getTA uses that result to
 * choose the pronoun. getItemAdapter returns null here and is meant to be overridden.
 */
package com.dortefen.ralsavex.fragment.homepage;

import com.dortefen.ralsavex.fragment.homepage.adapter.HomePageLoadFailAdapter;
import com.dortefen.ralsavex.fragment.homepage.adapter.HomePageLoadingAdapter;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.fragment.neko.ChildFragment;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.HomePageVo;

public class HomePageChildFragment extends ChildFragment {

    /**
     * Load status codes. mLoadStatus starts at SUCCESSFUL, so a subclass's first loadData is not
     * blocked by its "already loading" guard.
     */
    public static final int LOAD_STATUS_LOADING = 1;
    public static final int LOAD_STATUS_FAILED = 2;
    public static final int LOAD_STATUS_SUCCESSFUL = 3;
    /**
     * Placeholder adapters for the loading and failed states; subclasses create them on first need
     * and reuse them afterwards.
     */
    protected HomePageLoadFailAdapter mLoadFailAdapter;
    protected HomePageLoadingAdapter mLoadingAdapter;
    protected int mLoadStatus = LOAD_STATUS_SUCCESSFUL;
    protected String mTargetUid;
    protected HomePageVo mHomePageVo;

    @Override
    public ChildAdapter getItemAdapter() {
        if (Wormhole.check(-1482073418)) {
            Wormhole.hook("483875c83a27fdaa44167058f1015a3c");
        }
        // Subclasses override this to return the adapter for their current load status.
        return null;
    }

    public int getLoadStatus() {
        if (Wormhole.check(498643120)) {
            Wormhole.hook("91e68f1011aa6a9ab73e499d2c02f1c5");
        }
        return mLoadStatus;
    }

    /**
     * 身份描述。如：他、我
     */
    public String getTA() {
        if (Wormhole.check(1185368679)) {
            Wormhole.hook("1b880feb5ad0fa00c97026a41591cd5b");
        }
        // On the logged-in user's own page this returns "我". Otherwise it uses the view object's
        // own value, falling back to "他" while no HomePageVo has been set.
        return isUserHimself() ? "我" : (mHomePageVo == null ? "他" : mHomePageVo.getTA());
    }

    @Override
    public void initArguments(ParentFragment parentFragment, int position, Object... arguments) {
        if (Wormhole.check(713580975)) {
            Wormhole.hook("3fadc5383bfe38ace0fe30df5b9e2a62");
        }
        super.initArguments(parentFragment, position, arguments);
        // super runs before this check. The contract is (target uid, HomePageVo): any other count
        // throws, while a null in either slot passes and leaves that field null.
        if (arguments == null || arguments.length != 2) {
            throw new IllegalArgumentException("initArguments() arguments "
                    + (arguments == null ? "is null" : "length is " + arguments.length));
        }
        mTargetUid = (String) arguments[0];
        mHomePageVo = (HomePageVo) arguments[1];
    }

    /**
     * 主页是否为用户本人
     */
    public boolean isUserHimself() {
        if (Wormhole.check(-247867112)) {
            Wormhole.hook("76a056920043721ce66e3ecd224adb17");
        }
        return StringUtils.isEqual(mTargetUid, LoginInfo.getInstance().getUid());
    }

    @Override
    public void refreshArguments(Object... arguments) {
        if (Wormhole.check(-1239208026)) {
            Wormhole.hook("24656b63d7515f6fd13907e285ff1b90");
        }
        super.refreshArguments(arguments);
        if (arguments == null || arguments.length != 2) {
            throw new IllegalArgumentException("refreshArguments() arguments "
                    + (arguments == null ? "is null" : "length is " + arguments.length));
        }
        // Refresh replaces both fields under the same two-argument contract as initArguments.
        mTargetUid = (String) arguments[0];
        mHomePageVo = (HomePageVo) arguments[1];
    }

    public void setLoadStatus(int status) {
        if (Wormhole.check(218595304)) {
            Wormhole.hook("0b760821a02757698fa6f4c029ab1d53");
        }
        // Stored as given, with no check that it is one of the three status codes.
        mLoadStatus = status;
    }
}
