/*
 * Builds the ordered list of item fragments for a goods detail page. The constructor fixes the
 * class order once in mClassList. Each generate call then creates a fresh instance of every listed
 * class through its public no-argument constructor and keeps only GoodsDetailItemFragment
 * instances. It drops the foot banner when the detail data has no footer banner. Each kept
 * fragment is initialised with the parent fragment, the detail data and a running index.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.fragment.goods.GoodsCommentFragment;
import com.dortefen.ralsavex.fragment.goods.GoodsDetailFootBannerFragment;
import com.dortefen.ralsavex.fragment.goods.GoodsDetailItemFragment;
import com.dortefen.ralsavex.fragment.goods.GoodsDetailParentFragment;
import com.dortefen.ralsavex.fragment.goods.GoodsDetailRecommendQuanziFragment;
import com.dortefen.ralsavex.fragment.goods.GoodsDetailSeeAgainFragment;
import com.dortefen.ralsavex.fragment.goods.GoodsDetailVerticalTypeFragment;
import com.dortefen.ralsavex.fragment.goods.GoodsImageShowFragment;
import com.dortefen.ralsavex.fragment.goods.GoodsIntroductionFragment;
import com.dortefen.ralsavex.fragment.goods.GoodsSellerInfoFragment;
import com.dortefen.ralsavex.fragment.goods.GoodsServiceFragment;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * 当前类实现：商品详情页需要显示哪些项的逻辑顺序
 *
 *
 */
public class GoodsDetailItemSequence {

    public static final int ITEM_TYPE_INTRODUCTION = 1;  // 宝贝描述、图片和浏览数
    public static final int ITEM_TYPE_SERVICE = 2;  // 描述卖家提供的服务
    public static final int ITEM_TYPE_SELLER_INFO = 3;  // 卖家信息
    public static final int ITEM_TYPE_IMAGE_SHOW = 4;
    public static final int ITEM_TYPE_COMMENT = 5;  // 宝贝评价
    public static final int ITEM_TYPE_SEE_AGAIN = 6;  // 再看看
    public static final int ITEM_TYPE_RECOMMEND_QUANZI = 7;  // 优质圈子推荐
    public static final int ITEM_TYPE_LIKE = 8;  // 喜欢该宝贝的人还喜欢
    public static final int ITEM_TYPE_VERTICAL_TYPE = 9;  //垂直业务样式展示
    public static final int ITEM_TYPE_FOOT_BANNER = 10;  // 脚部banner
    public static final int MODULE_TYPE_VIDEO = 11;

    /**
     * Fragment classes in display order, set once by the constructor and read by every generate
     * call, so changing getSequence changes the page order.
     */
    List<Class> mClassList;

    public GoodsDetailItemSequence() {
        mClassList = getSequence();
    }

    /**
     * The order added here is the order of the list that generate returns; a class without a
     * public no-argument constructor ends up skipped.
     */
    private List<Class> getSequence() {
        List<Class> classList = new ArrayList<>();
        classList.add(GoodsIntroductionFragment.class);
        classList.add(GoodsServiceFragment.class);
        classList.add(GoodsDetailVerticalTypeFragment.class);
        classList.add(GoodsSellerInfoFragment.class);
        classList.add(GoodsImageShowFragment.class);
        classList.add(GoodsCommentFragment.class);
        classList.add(GoodsDetailFootBannerFragment.class);
        classList.add(GoodsDetailSeeAgainFragment.class);
        classList.add(GoodsDetailRecommendQuanziFragment.class);
        return classList;
    }

    /**
     * 创建出详情页每一项要显示的Fragment
     */
    public List<GoodsDetailItemFragment> generate(GoodsDetailParentFragment parentFragment, GoodsDetailVo goodsDetailVo) {
        List<GoodsDetailItemFragment> fragmentList = new ArrayList<>();

        // 遍历生成需要显示的item，此处的itemNo是与显示逻辑无关系的判断，请勿与显示逻辑中的itemNo混淆
        int itemNo = 0;
        // With every class constructing as a fragment and a footer banner present, the indices run
        // Introduction 0, Service 1, VerticalType 2, SellerInfo 3, ImageShow 4, Comment 5,
        // FootBanner 6, SeeAgain 7, RecommendQuanzi 8.
        for (Class cls : mClassList) {
            Object item = null;
            try {
                // A failing constructor lands in one of the catch blocks below, which only print
                // the stack trace and leave item null.
                item = cls.getConstructor().newInstance();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                // 此分支不应该执行到
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                // 此分支不应该执行到
            } catch (InstantiationException e) {
                e.printStackTrace();
                // 此分支不应该执行到
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                // 此分支不应该执行到
            }


            // Null or non-fragment results still advance itemNo, so later fragments keep the index
            // their list position gives them.
            if (item == null || !(item instanceof GoodsDetailItemFragment)) {
                itemNo++;
                continue;
            }

            // goodsDetailVo is only dereferenced when the item is the foot banner. Skipping it
            // here does not increment itemNo, so later items shift down: SeeAgain gets 6 instead
            // of 7 when the footer banner is null.
            if (item instanceof GoodsDetailFootBannerFragment && goodsDetailVo.getBannerfooter() == null) {  // 底部条不存在的情况下不需要显示
                continue;
            }

            GoodsDetailItemFragment fragment = (GoodsDetailItemFragment)(item);
            // The fragment receives itemNo before it is incremented, so the first kept fragment
            // gets 0.
            fragment.initArguments(parentFragment, goodsDetailVo, itemNo);
            fragmentList.add(fragment);
            itemNo++;
        }
        return fragmentList;
    }

}
