package com.dortefen.ralsavex.vo.goodsdetail;

/**
 * 留言所需实体类
 */
public class GoodsCommentCountVo {

    /**
     * 数量
     */
    private String count;
    /**
     * 特殊留言内容
     */
    private String randomContent;

    /**
     * 获取留言数量
     *
     * @return count
     */
    public String getCount() {
        // The count is kept as the raw string received and is never parsed here, so it may be null
        // or non-numeric.
        return count;
    }

    /**
     * 获取留言内容
     *
     * @return randomContent
     */
    public String getRandomContent() {
        return randomContent;
    }

    /**
     * 设置留言数量
     *
     * @param count count
     */
    public void setCount(String count) {
        this.count = count;
    }

    /**
     * 设置留言内容
     *
     * @param randomContent randomContent
     */
    public void setRandomContent(String randomContent) {
        this.randomContent = randomContent;
    }
}
