package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.fragment.goods.GoodsDetailBannerPart;
import com.dortefen.ralsavex.fragment.goods.GoodsDetailBasePart;
import com.dortefen.ralsavex.fragment.goods.GoodsDetailCommentFragment;
import com.dortefen.ralsavex.fragment.goods.GoodsDetailInfoFragment;
import com.dortefen.ralsavex.fragment.goods.GoodsDetailParentFragment;
import com.dortefen.ralsavex.fragment.goods.GoodsImageFragment;
import com.dortefen.ralsavex.fragment.goods.GoodsSpecTableFragment;
import com.dortefen.ralsavex.fragment.goods.SeeAgainPresenter;
import com.dortefen.ralsavex.fragment.goods.SellerCardFragment;
import com.dortefen.ralsavex.fragment.goods.ServiceInfoFragment;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetailModuleFactory {
    
    List<Class> goodsFragmentClasses = createFragmentClassList();

    private List<Class> createFragmentClassList() {
        List<Class> result = new ArrayList<>();
        result.add(GoodsDetailInfoFragment.class);
        result.add(ServiceInfoFragment.class);
        result.add(GoodsSpecTableFragment.class);
        result.add(SellerCardFragment.class);
        result.add(GoodsImageFragment.class);
        result.add(GoodsDetailCommentFragment.class);
        result.add(GoodsDetailBannerPart.class);
        result.add(SeeAgainPresenter.class);
        return result;
    }

    public List<GoodsDetailBasePart> createGoodsDetailModules(GoodsDetailParentFragment goodsDetailParentFragment, GoodsDetailVo goodsDetailVo){
        List<GoodsDetailBasePart> modules = new ArrayList<>();
        int i=0;
        for (Class c : goodsFragmentClasses) {
            Object o = null;
            try {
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
            if (o != null && o instanceof GoodsDetailBasePart) {
                if (o instanceof GoodsDetailBannerPart && goodsDetailVo.getBannerfooter() == null) {
                    continue;
                }
                GoodsDetailBasePart myPart = (GoodsDetailBasePart) o;
                myPart.bind(goodsDetailParentFragment, goodsDetailVo , i);
                modules.add(myPart);
            }
            i++;
        }

        return modules;
    }

}
