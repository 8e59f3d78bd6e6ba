/*
 * Holds the fields of one search-suggestion entry behind plain getters and setters, and derives
 * display choices from the integer t. getTailImgRes and getTailText map t to a drawable and a
 * fixed text, and the is...Style checks compare t with fixed values. getLabelShowWordList flattens
 * labels into their show words.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.meltevio.data.element.LabelModelVo;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestVo {

	/**
	 * Static hook passed to PatchProxy.proxy in getLabelShowWordList; when a patch answers with
	 * isSupported, that method returns the patch's result instead of running its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	public String frontPicUrl;
	public String postPicUrl;
	public String wordDesc;

	public static final int TYPE_NORMAL = 0;
	public static final int TYPE_QUERY_TRADE = 1;
	/**
	 * Starts as TYPE_NORMAL (0) and changes only through setType; TYPE_QUERY_TRADE is the other
	 * defined value, 1.
	 */
	private int type = TYPE_NORMAL;

	private String iconUrl;
	private String k;
	private String postId;
	private String jumpUrl;
	private String tradeJumpUrl;
	private String postType;
	private String sf;
	private String tipType;
	private String tipWord;
	private String businessType;
	private List<SearchSuggestRespVo.TipTitleVo> tipTitleList;

	private GroupGoodsItemVoV2 groupGoodsItemsV2;
	private List<LabelModelVo.ServiceLabelInfo> descLabels;
	private List<SearchWordLabVo> labels;
	private int t;
	private boolean zpmAreaexposure = false;

	public String getIconUrl() {
		return iconUrl;
	}

	public String getK() {
		return k;
	}

	public int getType() {
		return type;
	}

	public String getPostId() {
		return postId;
	}

	public String getJumpUrl(){
		return jumpUrl;
	}

	public String getPostType() {
		return postType;
	}

	public String getSf() {
		return sf;
	}

	public GroupGoodsItemVoV2 getGroupGoodsItemsV2() {
		return groupGoodsItemsV2;
	}

	public String getTradeJumpUrl() {
		return tradeJumpUrl;
	}

	public List<LabelModelVo.ServiceLabelInfo> getDescLabels() {
		return descLabels;
	}

	public List<SearchWordLabVo> getLabels() {
		return labels;
	}

	public boolean isZpmAreaexposure() {
		return zpmAreaexposure;
	}

	public List<SearchSuggestRespVo.TipTitleVo> getTipTitleList() {
		return tipTitleList;
	}

	public int getT() {
		return t;
	}

	public String getTipType() {
		return tipType;
	}

	public String getTipWord() {
		return tipWord;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setK(String k) {
		this.k = k;
	}

	public void setPostId(String postId) {
		this.postId = postId;
	}

	public void setPostType(String postType) {
		this.postType = postType;
	}

	public void setGroupGoodsItemsV2(GroupGoodsItemVoV2 groupGoodsItemsV2) {
		this.groupGoodsItemsV2 = groupGoodsItemsV2;
	}

	public void setTradeJumpUrl(String tradeJumpUrl) {
		this.tradeJumpUrl = tradeJumpUrl;
	}

	public void setZpmAreaexposure(boolean zpmAreaexposure) {
		this.zpmAreaexposure = zpmAreaexposure;
	}

	public void setTipType(String tipType) {
		this.tipType = tipType;
	}

	public void setTipWord(String tipWord) {
		this.tipWord = tipWord;
	}

	public void setTipTitleList(List<SearchSuggestRespVo.TipTitleVo> tipTitleList) {
		this.tipTitleList = tipTitleList;
	}

	/**
	 * Values 4 and 5 share one drawable and 6 has its own; any other t yields -1, so callers must
	 * check for -1 before using the result as a resource id.
	 */
	public int getTailImgRes() {
		switch (t) {
			case 4:
			case 5:
				return R.drawable.bjh;
			case 6:
				return R.drawable.bjg;
			default:
				break;
		}
		return -1;
	}

	/**
	 * Gives a distinct fixed text for t of 4, 5 and 6 and the empty string otherwise; these are
	 * the same values for which getTailImgRes returns a drawable.
	 */
	public String getTailText() {
		switch (t) {
			case 4:
				return "机型解读";
			case 5:
				return "怎么挑";
			case 6:
				return "榜单";
			default:
				break;
		}
		return "";
	}

	@NonNull
	public List<String> getLabelShowWordList() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34060, new Class[0], List.class);
		if (result.isSupported) {
			return (List<String>) result.result;
		}
		ArrayList<String> labelShowWordList = new ArrayList<>();
		// Null labels yield an empty list, never null, which keeps the @NonNull contract.
		if (labels == null) return labelShowWordList;
		for (SearchWordLabVo wordLabVo : labels) {
			// Null elements are skipped, so the result can be shorter than labels: [a, null, b]
			// gives two words. A null show word from a present element is still added.
			if (wordLabVo == null) {
				continue;
			}
			labelShowWordList.add(wordLabVo.getShowWord());
		}
		return labelShowWordList;
	}

	/**
	 * True exactly when getTailImgRes returns a drawable and getTailText returns non-empty text.
	 */
	public boolean isB2CStyle() {
		return t == 4 || t == 5 || t == 6;
	}

	/**
	 * Because 8, 13 and 4 to 6 do not overlap, any t matches at most one of the three style
	 * checks.
	 */
	public boolean isGoodsEntranceStyle() {
		return t == 8;
	}

	public boolean isGoodsEntranceStyleV3() {
		return t == 13;
	}
}
