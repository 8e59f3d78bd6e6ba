/*
 * Builds the ordered list of section fragments for a goods detail page by reflection. Each class
 * in goodsFragmentClasses is instantiated through its public no-arg constructor, kept only if it
 * is a GoodsDetailItemFragment, and then initialised with the parent fragment, the detail data and
 * an index. The footer banner section is dropped when the data has no footer banner.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.fragment.goods.GoodsDetailFootBannerFragment;
import com.dortefen.ralsavex.fragment.goods.GoodsDetailItemFragment;
import com.dortefen.ralsavex.fragment.goods.GoodsCommentFragment;
import com.dortefen.ralsavex.fragment.goods.GoodsIntroductionFragment;
import com.dortefen.ralsavex.fragment.goods.GoodsDetailParentFragment;
import com.dortefen.ralsavex.fragment.goods.GoodsImageShowFragment;
import com.dortefen.ralsavex.fragment.goods.GoodsDetailVerticalTypeFragment;
import com.dortefen.ralsavex.fragment.goods.GoodsDetailSeeAgainFragment;
import com.dortefen.ralsavex.fragment.goods.GoodsSellerInfoFragment;
import com.dortefen.ralsavex.fragment.goods.GoodsServiceFragment;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetailModuleFactory {
    
    /**
     * Built per factory instance; the order here is the order of the returned modules.
     */
    List<Class> goodsFragmentClasses = createFragmentClassList();

    private List<Class> createFragmentClassList() {
        List<Class> result = new ArrayList<>();
        result.add(GoodsIntroductionFragment.class);
        result.add(GoodsServiceFragment.class);
        result.add(GoodsDetailVerticalTypeFragment.class);
        result.add(GoodsSellerInfoFragment.class);
        result.add(GoodsImageShowFragment.class);
        result.add(GoodsCommentFragment.class);
        result.add(GoodsDetailFootBannerFragment.class);
        result.add(GoodsDetailSeeAgainFragment.class);
        return result;
    }

    public List<GoodsDetailItemFragment> createGoodsDetailModules(GoodsDetailParentFragment goodsDetailParentFragment, GoodsDetailVo goodsDetailVo){
        List<GoodsDetailItemFragment> modules = new ArrayList<>();
        // The index counts classes visited. A failed instantiation still advances it, but a
        // skipped footer banner does not. Example: with no footer, GoodsDetailSeeAgainFragment
        // gets 6 instead of 7.
        int i=0;
        for (Class c : goodsFragmentClasses) {
            Object o = null;
            try {
                // Any reflection failure is only printed, leaving o null so the class is left out
                // of the result.
                o = c.getConstructor().newInstance();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            if (o != null && o instanceof GoodsDetailItemFragment) {
                // goodsDetailVo must be non-null here, or this check throws once the footer class
                // is reached.
                if (o instanceof GoodsDetailFootBannerFragment && goodsDetailVo.getBannerfooter() == null) {
                    continue;
                }
                GoodsDetailItemFragment myPart = (GoodsDetailItemFragment) o;
                myPart.initArguments(goodsDetailParentFragment, goodsDetailVo , i);
                modules.add(myPart);
            }
            i++;
        }

        return modules;
    }

}
