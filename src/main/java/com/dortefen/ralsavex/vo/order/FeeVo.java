package com.dortefen.ralsavex.vo.order;

import java.util.List;

/**
 * The fee rows of an order being confirmed (item, freight, red packet, services) and the sum to pay.
 */
public class FeeVo {

    private List<FeeItemVo> feeList;
    private String sumPrice;

    public List<FeeItemVo> getFeeList() {
        return feeList;
    }

    public void setFeeList(List<FeeItemVo> feeList) {
        this.feeList = feeList;
    }

    public String getSumPrice() {
        return sumPrice;
    }

    public void setSumPrice(String sumPrice) {
        this.sumPrice = sumPrice;
    }

    /** One fee row: its title and its amount text, e.g. "-5". */
    public static class FeeItemVo {

        private String title;
        private String price;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

}
