/*
 * Builds the fixed list of homepage tab classes once, when an instance is constructed, and keeps
 * it in tabClasses.
 */
package app.homepage.evaluation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.fragment.homepage.HomePageIntroductionFragment;
import com.dortefen.ralsavex.fragment.homepage.HpViewPagerContainerFragment;

import java.util.ArrayList;
import java.util.List;

public class HpTabClassList {

    public static ChangeQuickRedirect changeQuickRedirect;

    public List<Class> tabClasses;

    public HpTabClassList() {
        tabClasses = production();
    }

    private List<Class> production() {
        // A patch may return its own list in place of the default one.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16103, new Class[0], List.class);
        if (result.isSupported) {
            return (List<Class>) result.result;
        }

        // A new list is made for each instance, holding five classes in this order: introduction
        // fragment, verify page, user trade fragment, coupon holder, and view pager container.
        List<Class> tabClasses = new ArrayList<>();
        // 个人简介页
        tabClasses.add(HomePageIntroductionFragment.class);
        // 认证页
        tabClasses.add(HpVerifyTabPage.class);
        tabClasses.add(HpUserTradeFragment.class);
        // 优惠券
        tabClasses.add(HpCouponHolder.class);
        tabClasses.add(HpViewPagerContainerFragment.class);

        return tabClasses;
    }
}
