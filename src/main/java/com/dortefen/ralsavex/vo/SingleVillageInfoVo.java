/*
 * Holds the text values that describe one village plus a list of banner entries, with no logic
 * beyond storing and returning them. Each field is public and also has a getter and setter, so
 * callers can write a field directly and skip the setter. Neither path checks for null, empty or
 * badly formed values. Banner entries use a nested type whose private fields are reached only
 * through its accessors.
 */
package com.dortefen.ralsavex.vo;

import java.util.List;

public class SingleVillageInfoVo {

	/**
	 * isFavorite, distance and infoNum are kept as strings and never parsed here, so any numeric
	 * or yes/no meaning is up to the code that fills and reads them.
	 */
	public String villageId;
	public String villageName; 
    public String address;
    public String isFavorite;
    public String distance;
    public String infoNum;
    public String villageMShareUrl;
    public String villageImage;
    public String villageDetailImage;
    public String bannerLogoUrl;
    /**
     * The setter keeps the list reference it is given rather than a copy, so later changes the
     * caller makes to that list show up here; null is accepted.
     */
    public List<BannerEntity> banner;
    public void setVillageId(String villageId) {
		this.villageId = villageId;
	}

	public void setVillageName(String villageName) {
		this.villageName = villageName;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setIsFavorite(String isFavorite) {
		this.isFavorite = isFavorite;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public void setInfoNum(String infoNum) {
		this.infoNum = infoNum;
	}

	public void setVillageMShareUrl(String villageMShareUrl) {
		this.villageMShareUrl = villageMShareUrl;
	}

	public void setVillageImage(String villageImage) {
		this.villageImage = villageImage;
	}

	public void setVillageDetailImage(String villageDetailImage) {
		this.villageDetailImage = villageDetailImage;
	}

	public void setBanner(List<BannerEntity> banner) {
		this.banner = banner;
	}

	public String getVillageId() {
		return villageId;
	}

	public String getVillageName() {
		return villageName;
	}

	public String getAddress() {
		return address;
	}

	public String getIsFavorite() {
		return isFavorite;
	}

	public String getDistance() {
		return distance;
	}

	public String getInfoNum() {
		return infoNum;
	}

	public String getVillageMShareUrl() {
		return villageMShareUrl;
	}

	public String getVillageImage() {
		return villageImage;
	}

	public String getVillageDetailImage() {
		return villageDetailImage;
	}

	public List<BannerEntity> getBanner() {
		return banner;
	}

    /**
     * Because it is static, a banner entry can be built without any village instance.
     */
    public static class BannerEntity {
        private String goUrl;
        private String title;
        private String tag;

        public void setGoUrl(String goUrl) {
            this.goUrl = goUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getGoUrl() {
            return goUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getTag() {
            return tag;
        }
    }

	public String getBannerLogoUrl() {
		return bannerLogoUrl;
	}

	/**
	 * The parameter is named logoUrl, but the value is stored in bannerLogoUrl and returned by
	 * getBannerLogoUrl.
	 */
	public void setBannerLogoUrl(String logoUrl) {
		this.bannerLogoUrl = logoUrl;
	}
}
