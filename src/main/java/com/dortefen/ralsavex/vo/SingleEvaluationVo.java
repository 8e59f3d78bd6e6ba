package com.dortefen.ralsavex.vo;

import com.ralsavex.uilib.util.UIImageUtils;

import java.util.List;

/**
 * One page of the evaluation detail of an order: the traded goods (infoDetail, sent with the first
 * page), the evaluations and replies (evelDetail, up to one page) and whether the viewer may still
 * add an evaluation.
 */
public class SingleEvaluationVo {
    private InfoDetail infoDetail;
    private List<SingleEvaluationListItemVo> evelDetail;
    private boolean showEvaluationView;
    /**
     * Passed on to the goods detail page when the header is clicked; may be null.
     */
    public String metric;

    public InfoDetail getInfoDetail() {
        return infoDetail;
    }

    public List<SingleEvaluationListItemVo> getEvelDetail() {
        return evelDetail;
    }

    public boolean isShowEvaluationView() {
        return showEvaluationView;
    }

    /**
     * The goods of the order and the two parties of the trade.
     */
    public static class InfoDetail {
        private String infoId;
        private String title;
        private String photoUrl;
        /**
         * Trade time in milliseconds; 0 when the trade has not happened.
         */
        private long tradeTime;
        private String buyerUid;
        private String sellerUid;
        private String privacyContent;

        public String getInfoId() {
            return infoId;
        }

        public String getTitle() {
            return title;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        /**
         * The goods photo as an image url of middle size; an empty or null photoUrl is returned as it is.
         */
        public String getPhotoAbsoluteUrl() {
            return UIImageUtils.getMiddleImageUrl(photoUrl);
        }

        public long getTradeTime() {
            return tradeTime;
        }

        public String getBuyerUid() {
            return buyerUid;
        }

        public String getSellerUid() {
            return sellerUid;
        }

        public String getPrivacyContent() {
            return privacyContent;
        }
    }
}
