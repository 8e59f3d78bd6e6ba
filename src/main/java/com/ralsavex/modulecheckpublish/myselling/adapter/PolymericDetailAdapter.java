package com.ralsavex.modulecheckpublish.myselling.adapter;

import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;

/**
 * The list of one aggregated goods (spu) on the my-selling page, under the names that page uses:
 * a {@link SellingGoodsAdapter} (header with the goods' image, title and subtitle, then one row
 * per goods on sale) that can also be cleared and keeps the page's retry.
 */
public class PolymericDetailAdapter extends SellingGoodsAdapter {

    /** What the rows report to the page; the page passes itself. */
    public interface ItemActionListener extends SellingGoodsAdapter.ItemCallback {
    }

    /** The header of the list: the aggregated goods' title, image and subtitle. */
    public static class HeaderData extends SellingGoodsAdapter.HeaderInfo {

        public HeaderData(String title, String image, String subTitle) {
            super(title, image, subTitle);
        }
    }

    private PlaceHolderRetryListener retryListener;

    public void setCallback(ItemActionListener callback) {
        super.setCallback(callback);
    }

    public void setHeaderData(HeaderData headerData) {
        setHeader(headerData);
    }

    /** The page's retry, for a load that failed. */
    public void setRetryListener(PlaceHolderRetryListener retryListener) {
        this.retryListener = retryListener;
    }

    public PlaceHolderRetryListener getRetryListener() {
        return retryListener;
    }

    /** Drops the header and every row. */
    public void clear() {
        setHeader(null);
        setData(null);
    }
}
