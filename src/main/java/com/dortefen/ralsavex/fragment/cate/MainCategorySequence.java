/*
 * Fixes the order of the category home page's child modules and builds fresh fragments for them.
 * The constructor fills mModuleList once. generate creates each module class through its public
 * no-argument constructor, then passes it the parent, its position and the shared arguments, and
 * tags it with its module type. Position comes from list order, not from the type number, so
 * ranking (type 3) comes before location (type 2).
 */
package com.dortefen.ralsavex.fragment.cate;

import com.dortefen.ralsavex.fragment.neko.ChildFragment;
import com.dortefen.ralsavex.fragment.neko.SequenceModule;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class MainCategorySequence {
    /**
     * Type identifiers handed to each fragment through setModuleType; they have no effect on
     * display order.
     */
    public static final int MODULE_TYPE_CATEGORY = 1;
    public static final int MODULE_TYPE_LOCATION = 2;
    public static final int MODULE_TYPE_RANKING = 3;
    public static final int MODULE_TYPE_NEAR_CATE = 4;
    public static final int MODULE_TYPE_NEAR_GOODS = 5;


    List<SequenceModule> mModuleList;

    public MainCategorySequence() {
        mModuleList = getSequence();
    }

    private List<SequenceModule> getSequence() {
        if (Wormhole.check(1310973476)) {
            Wormhole.hook("387650a9191412072f596f7365f0787c");
        }
        List<SequenceModule> list = new ArrayList<>();
        list.add(new SequenceModule(MODULE_TYPE_CATEGORY, MainCategoryAllFragment.class));
        list.add(new SequenceModule(MODULE_TYPE_RANKING, MainCategoryFriendRankingFragment.class));
        list.add(new SequenceModule(MODULE_TYPE_LOCATION, LocalCityInfoFragment.class));
        list.add(new SequenceModule(MODULE_TYPE_NEAR_CATE, UserNearGoodsCateFragment.class));
        list.add(new SequenceModule(MODULE_TYPE_NEAR_GOODS, UserNearGoodsFragment.class));
        return list;
    }

    /**
     * A module that fails to construct, or is not a ChildFragment, is skipped, but i still
     * advances, so each index stays tied to its sequence slot. Example: if the second module
     * fails, four fragments are returned and the third still gets index 2.
     */
    public List<ChildFragment> generate(MainCategoryFragment parent, Object... objs) {
        if (Wormhole.check(1857086611)) {
            Wormhole.hook("23efc4b561aa1f7e5679c1dfce35a900");
        }
        List<ChildFragment> list = new ArrayList<>();
        int i = 0;
        for (SequenceModule module : mModuleList) {
            Object obj = null;
            try {
                // getConstructor finds only a public no-argument constructor; any reflective
                // failure is printed and leaves obj null.
                obj = module.getModuleClass().getConstructor().newInstance();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            if (obj != null && obj instanceof ChildFragment) {

                ChildFragment fragment = (ChildFragment) obj;
                fragment.initArguments(parent, i, objs);
                fragment.setModuleType(module.getModuleType());
                list.add(fragment);
            }
            i++;
        }
        return list;
    }
}
