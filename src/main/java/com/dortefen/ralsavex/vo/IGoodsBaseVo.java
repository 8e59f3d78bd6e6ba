package com.dortefen.ralsavex.vo;

import java.util.List;

/**
 * Accessors every goods value object must offer. The id is a long, while prices and status are
 * plain ints. This interface fixes no price unit and no allowed status values. getGoodsImageUrl
 * holds one URL, kept alongside the full getGoodsImageUrlList.
 */
public interface IGoodsBaseVo{


	/**
	 * @return the goodsId
	 */
	public long getGoodsId();
	
	/**
	 * @param goodsId the goodsId to set
	 */
	public void setGoodsId(long goodsId);
	
	/**
	 * @return the goodsTitle
	 */
	public String getGoodsTitle();
	
	/**
	 * @param goodsTitle the goodsTitle to set
	 */
	public void setGoodsTitle(String goodsTitle);
	
	/**
	 * @return the goodsDesc
	 */
	public String getGoodsDesc();
	
	/**
	 * @param goodsDesc the goodsDesc to set
	 */
	public void setGoodsDesc(String goodsDesc);
	
	/**
	 * @return the goodsImageUrl
	 */
	public String getGoodsImageUrl();
	
	/**
	 * @param goodsImageUrl the goodsImageUrl to set
	 */
	public void setGoodsImageUrl(String goodsImageUrl);
	
	/**
	 * @return the goodsImageUrlList
	 */
	public List<String> getGoodsImageUrlList();
	
	/**
	 * @param goodsImageUrlList the goodsImageUrlList to set
	 */
	public void setGoodsImageUrlList(List<String> goodsImageUrlList);
	
	/**
	 * @return the goodsPrice
	 */
	public int getGoodsPrice();
	
	/**
	 * @param goodsPrice the goodsPrice to set
	 */
	public void setGoodsPrice(int goodsPrice);

	/**
	 * @return the goodsOriginalPrice
	 */
	public int getGoodsOriginalPrice();
	
	/**
	 * @param goodsOriginalPrice the goodsOriginalPrice to set
	 */
	public void setGoodsOriginalPrice(int goodsOriginalPrice);
	
	/**
	 * @return the goodsStatus
	 */
	public int getGoodsStatus();
	
	/**
	 * @param goodsStatus the goodsStatus to set
	 */
	public void setGoodsStatus(int goodsStatus);

}
