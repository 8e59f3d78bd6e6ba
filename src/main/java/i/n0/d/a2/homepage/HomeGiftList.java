/*
 * Carries one page of recommended gifts as HpGiftInfoVo entries, plus a listSize count. listSize
 * is stored separately and is not derived from the length of productList.
 */
package i.n0.d.a2.homepage;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.homepage.HpGiftInfoVo;

import java.util.List;

public class HomeGiftList {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 分页推荐数量
     */
    private int listSize;

    /**
     * 推荐商品列表
     */
    private List<HpGiftInfoVo> productList;

    public int getListSize() {
        return listSize;
    }

    public List<HpGiftInfoVo> getProductList() {
        return productList;
    }
}
