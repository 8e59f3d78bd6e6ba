/*
 * Describes a recommended-products block: a title, a subtitle, a link, an operation id and a list
 * of ProductVo entries. Each ProductVo carries one product's id, image, description, link, and
 * current and original price. Both classes expose getters only, and @Keep holds their names
 * through shrinking. Every value is a string, so prices arrive as text and are not parsed here.
 */
package com.dortefen.ralsavex.vo.info;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Keep
public class RecommendProductModuleVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String jumpUrl;
    private String operationId;
    private List<ProductVo> productList;
    private String subTitle;
    private String title;

    /**
     * Static nested type, so a ProductVo exists without any enclosing module instance; its fields
     * are read-only from outside.
     */
    @Keep
    public static class ProductVo {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String desc;
        private String infoId;
        private String infoImage;
        private String jumpUrl;
        private String nowPrice;
        private String oriPrice;

        public ProductVo() {
        }

        public String getDesc() {
            return this.desc;
        }

        public String getInfoId() {
            return this.infoId;
        }

        public String getInfoImage() {
            return this.infoImage;
        }

        public String getJumpUrl() {
            return this.jumpUrl;
        }

        public String getNowPrice() {
            return this.nowPrice;
        }

        public String getOriPrice() {
            return this.oriPrice;
        }
    }

    public RecommendProductModuleVo() {
    }

    public String getJumpUrl() {
        return this.jumpUrl;
    }

    public String getOperationId() {
        return this.operationId;
    }

    public List<ProductVo> getProductList() {
        return this.productList;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public String getTitle() {
        return this.title;
    }
}
