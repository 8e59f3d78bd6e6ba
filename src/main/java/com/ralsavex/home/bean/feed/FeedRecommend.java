/*
 * Recommended feed entry whose fields back the AbsFeed accessors directly. It can also carry an
 * aggregate subject card. Both recommend and subcategory sets hold these entries, and
 * HomeLiveFeedVo extends it.
 */
package com.ralsavex.home.bean.feed;

/**
 * 推荐feed
 *
 */
public class FeedRecommend extends AbsFeed {

	/**
	 * Returned as held by getSubject; nothing here sets it, so callers must allow for null.
	 */
	private FeedRecommendSubject subject;
	
    private String sellerPhoto;
    private String infoTitle;
    private String infoDesc;
    private String infoPrice_f;
    private String infoOriginalPrice_f;
    private String infoCityName;
    private String name;

    public FeedRecommendSubject getSubject() {
        return subject;
    }
    
    /**
     * Here sellerPhoto backs getSellerPic, where FeedNearBy uses sellerPortrait.
     */
    @Override
    public String getSellerPic() {
        return sellerPhoto;
    }

    @Override
    public String getInfoTitle() {
        return infoTitle;
    }

    @Override
    public String getInfoDesc() {
        return infoDesc;
    }

    @Override
    public String getInfoPrice_f() {
        return infoPrice_f;
    }

    @Override
    public String getInfoOriginalPrice_f() {
        return infoOriginalPrice_f;
    }

    @Override
    public String getInfoCityName() {
        return infoCityName;
    }

    @Override
    public String getName() {
        return name;
    }

}
