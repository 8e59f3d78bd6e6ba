/*
 * Holds one recommended model entry and turns it into the shapes other publish views use: a
 * category list item, a hot area and an operation info. copy builds a PublishCategoryViewItem
 * whose data is a CategoryIds filled from this entry and from two local database lookups. The
 * first lookup finds the category by pgCateId, and the second finds the brand by the template id
 * from that category together with pgBrandId. That order matters, because the brand query reads
 * the template id the category step stores. All three conversions use pgModelId as their id.
 */
package com.ralsavex.publish.vo;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.pangucategory.CategoryBrandInfo;
import com.dortefen.ralsavex.pangucategory.CategoryInfo;
import com.dortefen.ralsavex.pangucategory.greendao.CategoryBrandInfoDao;
import com.dortefen.ralsavex.pangucategory.greendao.CategoryInfoDao;
import com.ralsavex.publish.bean.CategoryIds;
import com.ralsavex.publish.bean.PublishCategoryOperateItemInfo;
import com.ralsavex.publish.bean.PublishCategoryViewItem;
import com.ralsavex.publish.util.PanGuCategoryDaoUtil;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

@Keep
public class PublishRecommendItemVo {
	public static ChangeQuickRedirect changeQuickRedirect;

	private String iconUrl;
	private String pgBrandId;
	private String pgCateId;
	private String pgModelId;
	private String pgSeriesId;
	private String operationText;
	private String operationPrice;
	private String text;

	/**
	 * Returns a new item one level below parent, or at level -1 when parent is null. For example,
	 * a parent at level 1 gives level 2.
	 */
	public PublishCategoryViewItem copy(PublishCategoryViewItem parent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 83519,
				new Class[]{PublishCategoryViewItem.class}, PublishCategoryViewItem.class);
		if (result.isSupported) {
			return (PublishCategoryViewItem) result.result;
		}


		int level = -1;
		if (parent != null) {
			level = parent.level + 1;
		}

		PublishCategoryViewItem item = new PublishCategoryViewItem();
		item.id = pgModelId;
		item.enName = "HOT";
		item.parent = parent;
		item.level = level;
		item.dataType = 3;
		item.name = text;

		CategoryIds categoryIds = new CategoryIds();

		// look up the category by its id
		PanGuCategoryDaoUtil categoryDaoUtil = PanGuCategoryDaoUtil.getInstance();
		String pgCateId = this.pgCateId;
		// Patch hook for the category lookup; when supported, its result replaces the database
		// query entirely.
		PatchProxyResult categoryResult = PatchProxy.proxy(new Object[]{pgCateId}, categoryDaoUtil,
				PanGuCategoryDaoUtil.changeQuickRedirect, false, 89908, new Class[]{String.class}, CategoryInfo.class);
		CategoryInfo categoryInfo;
		if (categoryResult.isSupported) {
			categoryInfo = (CategoryInfo) categoryResult.result;
		} else if (pgCateId != null && pgCateId.length() != 0) {
			AbstractDao categoryInfoDao = categoryDaoUtil.daoSession.categoryInfoDao;
			if (categoryInfoDao != null) {
				try {
					QueryBuilder builder = categoryInfoDao.queryBuilder();
					// greenDAO's unique() returns null when no row matches and throws when more
					// than one does; the catch prints any failure and turns it into null.
					builder.where(CategoryInfoDao.Properties.CateId.eq(pgCateId))
							.orderAsc(CategoryInfoDao.Properties.CateOrder);
					categoryInfo = (CategoryInfo) builder.unique();
				} catch (Exception e) {
					e.printStackTrace();
					categoryInfo = null;
				}
			} else {
				categoryInfo = null;
			}
		} else {
			categoryInfo = null;
		}
		if (categoryInfo != null) {
			categoryIds.cateParentId = categoryInfo.cateParentId;
			// The parent name is a fixed label, not read from the database row.
			categoryIds.cateParentName = "全部";
			categoryIds.cateId = categoryInfo.cateId;
			categoryIds.cateName = categoryInfo.cateName;
			categoryIds.cateTemplateId = categoryInfo.cateTemplateId;
		}

		// brandId is copied from this entry even when no brand row is found; only brandName
		// depends on the lookup below.
		categoryIds.brandId = pgBrandId;

		// look up the brand within the category template, falling back to template "0"
		PanGuCategoryDaoUtil brandDaoUtil = PanGuCategoryDaoUtil.getInstance();
		// Reads the template id that the category step stored; it is null when no category was
		// found.
		String cateTemplateId = categoryIds.cateTemplateId;
		String pgBrandId = this.pgBrandId;
		PatchProxyResult brandResult = PatchProxy.proxy(new Object[]{cateTemplateId, pgBrandId}, brandDaoUtil,
				PanGuCategoryDaoUtil.changeQuickRedirect, false, 89909, new Class[]{String.class, String.class},
				CategoryBrandInfo.class);
		CategoryBrandInfo brandInfo = null;
		if (brandResult.isSupported) {
			brandInfo = (CategoryBrandInfo) brandResult.result;
		} else {
			// A missing template id falls back to "0", so the brand query still runs when the
			// category lookup found nothing.
			if (TextUtils.isEmpty(cateTemplateId)) {
				cateTemplateId = "0";
			}
			if (!TextUtils.isEmpty(cateTemplateId)) {
				AbstractDao categoryBrandInfoDao = brandDaoUtil.daoSession.categoryBrandDao;
				if (categoryBrandInfoDao != null) {
					try {
						// Matches on both template id and brand id; an exception is printed and
						// leaves brandInfo null, so brandName stays unset.
						brandInfo = (CategoryBrandInfo) categoryBrandInfoDao.queryBuilder()
								.where(CategoryBrandInfoDao.Properties.CateTemplateId.eq(cateTemplateId),
										CategoryBrandInfoDao.Properties.BrandId.eq(pgBrandId))
								.orderAsc(CategoryBrandInfoDao.Properties.BrandEnName,
										CategoryBrandInfoDao.Properties.Order).unique();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		if (brandInfo != null) {
			categoryIds.brandName = brandInfo.brandName;
		}

		categoryIds.seriesId = pgSeriesId;
		// The series name is left empty instead of being looked up, and the model name reuses the
		// display text.
		categoryIds.seriesName = "";

		categoryIds.modelId = pgModelId;
		categoryIds.modelName = text;

		item.data = categoryIds;

		return item;
	}

	/**
	 * Builds a hot area keyed by pgModelId with this entry's icon; no other HotArea field is set
	 * here.
	 */
	public PanguHotVo.HotArea getHotArea() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83520, new Class[0],
				PanguHotVo.HotArea.class);
		if (result.isSupported) {
			return (PanguHotVo.HotArea) result.result;
		}
		PanguHotVo.HotArea area = new PanguHotVo.HotArea();
		area.setId(pgModelId);
		area.setIconUrl(iconUrl);
		return area;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	/**
	 * Pairs the operation text with the operation price, keyed by pgModelId; the price string
	 * passes through unparsed.
	 */
	public PublishCategoryOperateItemInfo getOperationInfo() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83521, new Class[0],
				PublishCategoryOperateItemInfo.class);
		if (result.isSupported) {
			return (PublishCategoryOperateItemInfo) result.result;
		}

		PublishCategoryOperateItemInfo info = new PublishCategoryOperateItemInfo();
		info.id = pgModelId;
		info.text = operationText;
		info.value = operationPrice;
		return info;
	}

	public String getOperationPrice() {
		return operationPrice;
	}

	public String getOperationText() {
		return operationText;
	}

	public String getPgBrandId() {
		return pgBrandId;
	}

	public String getPgCateId() {
		return pgCateId;
	}

	public String getPgModelId() {
		return pgModelId;
	}

	public String getPgSeriesId() {
		return pgSeriesId;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setOperationPrice(String operationPrice) {
		this.operationPrice = operationPrice;
	}

	public void setOperationText(String operationText) {
		this.operationText = operationText;
	}

	public void setPgBrandId(String pgBrandId) {
		this.pgBrandId = pgBrandId;
	}

	public void setPgCateId(String pgCateId) {
		this.pgCateId = pgCateId;
	}

	public void setPgModelId(String pgModelId) {
		this.pgModelId = pgModelId;
	}

	public void setPgSeriesId(String pgSeriesId) {
		this.pgSeriesId = pgSeriesId;
	}
}
