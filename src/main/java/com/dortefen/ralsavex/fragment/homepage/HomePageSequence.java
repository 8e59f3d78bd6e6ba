/*
 * Builds the home page's child fragments by reflection from a fixed list of classes. The list is
 * built once in the constructor. Each generate call creates fresh instances, hands each one the
 * parent fragment, its index and the shared arguments through initArguments, and returns them in
 * list order.
 */
package com.dortefen.ralsavex.fragment.homepage;

import com.dortefen.ralsavex.fragment.homepage.controller.HpUserMomentFragment;
import com.dortefen.ralsavex.fragment.neko.ChildFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class HomePageSequence {
    List<Class> mClassList;

    /**
     * List order decides each fragment's position index and the order of the returned list.
     */
    private List<Class> getSequence() {
        if (Wormhole.check(-505641913)) {
            Wormhole.hook("c78579bb579f05f338194681b3fe6650");
        }
        List<Class> list = new ArrayList<>();
        list.add(HomePageIntroductionFragment.class);
        list.add(ZhiMaCreditFragment.class);
        list.add(HpUserFriendFragment.class);
        list.add(HpUserTradeFragment.class);
        list.add(HpUserMomentFragment.class);
        list.add(HpUserGoodsFragment.class);

        return list;
    }

    /**
     * Module type ids that child fragments pass to setModuleType, for example HpUserFriendFragment
     * uses MODULE_TYPE_HP_USER_FRIEND.
     */
    public static final int MODULE_TYPE_INTRODUCTION = 1;
    public static final int MODULE_TYPE_ZHIMA_CREDIT = 2;
    public static final int MODULE_TYPE_HP_USER_FRIEND = 3;
    public static final int MODULE_TYPE_HP_USER_TRADE = 4;
    public static final int MODULE_TYPE_HP_USER_GOODS = 5;

    public HomePageSequence() {
        mClassList = getSequence();
    }

    public List<ChildFragment> generate(HomePageFragment parentFragment, Object... arguments) {
        if (Wormhole.check(1406546364)) {
            Wormhole.hook("fd5a5efc3906b77882f42eb3345316f9");
        }
        List<ChildFragment> childFragments = new ArrayList<>();
        // i advances for every class, including ones that fail, so a position always equals the
        // list index. For example, if ZhiMaCreditFragment cannot be built, HpUserFriendFragment
        // still gets position 2.
        int i = 0;
        Object object = null;
        for (Class clazz : mClassList) {
            try {
                // Each class needs a public no-argument constructor; the four reflection
                // exceptions below are printed and that class is skipped.
                object = clazz.getConstructor().newInstance();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                object = null;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                object = null;
            } catch (InstantiationException e) {
                e.printStackTrace();
                object = null;
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                object = null;
            }
            // Instances that are not ChildFragment subclasses are dropped without being
            // initialised.
            if (object != null && object instanceof ChildFragment) {
                ((ChildFragment) object).initArguments(parentFragment, i, arguments);
                childFragments.add((ChildFragment) object);
            }
            i++;
        }
        return childFragments;
    }
}
