package com.dortefen.ralsavex.vo.search;

import com.dortefen.ralsavex.vo.BannerVo;

/**
 * The operations banner of a search result tab: the first banner of the operation response with
 * its business line. The host copies its banner view's padding in before binding, so the bound
 * view keeps it.
 */
public class SearchOperationBannerVo implements ISearchOperationBanner {

    /**
     * The operation response sends no image size, so this width-over-height ratio reserves the
     * space until the bitmap arrives; the binder then resizes to the bitmap's real ratio.
     */
    public static final float DEFAULT_RATIO = 4F;

    private final BannerVo banner;
    private final String bizLine;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    public SearchOperationBannerVo(BannerVo banner, String bizLine) {
        this.banner = banner;
        this.bizLine = bizLine;
    }

    public BannerVo getBanner() {
        return banner;
    }

    @Override
    public float getRatio() {
        return DEFAULT_RATIO;
    }

    @Override
    public String getImgUrl() {
        return banner == null ? null : banner.getBannerImage();
    }

    @Override
    public String getJumpUrl() {
        return banner == null ? null : banner.getJumpUrl();
    }

    @Override
    public String getBizLine() {
        return bizLine;
    }

    @Override
    public int getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    @Override
    public int getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    @Override
    public int getPaddingBottom() {
        return paddingBottom;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    @Override
    public int getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }
}
