/*
 * Home-page child base for the single-fragment variant. It keeps the same two-argument contract
 * (target uid, HomePageVo) for init and refresh, and the same load status field using
 * HomePageChildFragment's codes. Getters expose the uid and the view object to other classes;
 * unlike HomePageChildFragment, there is no pronoun helper and no adapter override.
 */
package com.dortefen.ralsavex.fragment.homepage;

import com.dortefen.ralsavex.fragment.neko.ChildSingleFragment;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.HomePageVo;

public class HomePageChildSingleFragment extends ChildSingleFragment {
    /**
     * Starts at SUCCESSFUL, matching HomePageChildFragment; the fields are package-private, so
     * classes in this package can read them directly.
     */
    int mLoadStatus = HomePageChildFragment.LOAD_STATUS_SUCCESSFUL;
    String mTargetUid;

    HomePageVo mHomePageVo;

    public HomePageVo getHomePageVo() {
        if (Wormhole.check(-490347256)) {
            Wormhole.hook("951715062bcf7813b9c7878421133486");
        }
        return mHomePageVo;
    }

    public int getLoadStatus() {
        if (Wormhole.check(-698645983)) {
            Wormhole.hook("f13d543b8f38f6be6ba47503df2d83df");
        }
        return mLoadStatus;
    }

    public String getTargetUid() {
        if (Wormhole.check(2144310209)) {
            Wormhole.hook("dd83b46c0ecb0bb368ed29f3a98241f2");
        }
        return mTargetUid;
    }

    @Override
    public void initArguments(ParentFragment parentFragment, int position, Object... arguments) {
        if (Wormhole.check(2007665402)) {
            Wormhole.hook("83fc9ab531afde73e500e26ab8fcaaf2");
        }
        super.initArguments(parentFragment, position, arguments);
        // Any argument count other than two throws after super has already run; a wrong element
        // type fails on the casts below with ClassCastException.
        if (arguments == null || arguments.length != 2) {
            throw new IllegalArgumentException("initArguments() arguments "
                    + (arguments == null ? "is null" : "length is " + arguments.length));
        }
        mTargetUid = (String) arguments[0];
        mHomePageVo = (HomePageVo) arguments[1];
    }

    public boolean isUserHimself() {
        if (Wormhole.check(-357953360)) {
            Wormhole.hook("ad7a934f4596d823df2ea73338add258");
        }
        // True when the page's target id matches the logged-in user's id from LoginInfo.
        return StringUtils.isEqual(mTargetUid, LoginInfo.getInstance().getUid());
    }

    @Override
    public void refreshArguments(Object... arguments) {
        if (Wormhole.check(137409876)) {
            Wormhole.hook("e3cc3dc3c439d84d887ffb7138eef5e6");
        }
        super.refreshArguments(arguments);
        if (arguments == null || arguments.length != 2) {
            throw new IllegalArgumentException("refreshArguments() arguments "
                    + (arguments == null ? "is null" : "length is " + arguments.length));
        }
        // Refresh overwrites both fields, so a null HomePageVo argument clears the stored one.
        mTargetUid = (String) arguments[0];
        mHomePageVo = (HomePageVo) arguments[1];
    }

    public void setLoadStatus(int status) {
        if (Wormhole.check(-1415997127)) {
            Wormhole.hook("68013a84aef5a124bf280af0b5487ced");
        }
        // Any int is accepted; callers are expected to pass one of the HomePageChildFragment
        // status codes.
        mLoadStatus = status;
    }
}
