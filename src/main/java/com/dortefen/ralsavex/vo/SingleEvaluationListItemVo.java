/*
 * Models one review entry in a list: reviewer identity, text, labels, score labels, pictures and
 * videos, plus flags that tell first reviews, replies and appended reviews apart. Several getters
 * derive display values instead of returning raw fields. getContent joins label text with the
 * review text and falls back to a placeholder, and the picture getters turn the picUrl string into
 * resized URL lists through UIImageUtils. getContent depends on getEvaluateLabelsStr,
 * getScoreLabels, getVideos and getEvaluateImageSize, so changing any of those changes when the
 * placeholder shows. Methods routed through PatchProxy return a patch result instead of running
 * their body when a patch supports them.
 */
package com.dortefen.ralsavex.vo;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.info.VideoVo;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.uilib.util.UIImageUtils;

import app.apibridge.AppConfig;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SingleEvaluationListItemVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	public int identity;
	public String userPhoto;
	/**
	 * Defaults to "0" rather than null until a real ID is set.
	 */
	public String uid = "0";
	public String nickName;
	public String picUrl;
	public String content;
	private LabelModelVo labelPosition;
	public long time;
	private String residence;
	private String addEvelType;
	private String addEvelTitle;
	private String replyType;
	// 当前评论的身份
	private String identityType;
	// 当前身份的title，如卖家，买家等
	private String identityDesc;
	// 0好评，1差评
	public int propertyAttribute;
	private String stateStr;
	private String evaluateLabelsStr;
	private List<LabInfo> userLabels;
	/**
	 * Public and filled lazily by getPicUrlAbsoluteList; a non-null value set from outside is
	 * returned as is.
	 */
	public List<String> picUrlAbsoulteList;
	private List<EvaluateLabel> labels;
	private ArrayList<VideoVo> videos;
	private String scoreLabels;
	private String consultUrl;
	private String consultDesc;
	/**
	 * Starts as an empty list and is rebuilt on each call to getEvaluateImageVideoUrlList.
	 */
	private List<String> evaluateImageVideoUrlList = new ArrayList<String>(); //包括图片和视频

	public String getConsultUrl() {
		return consultUrl;
	}

	public String getConsultDesc() {
		return consultDesc;
	}

	public void setConsultUrl(String consultUrl) {
		this.consultUrl = consultUrl;
	}

	public void setConsultDesc(String consultDesc) {
		this.consultDesc = consultDesc;
	}

	public List<EvaluateLabel> getLabels() {
		return labels;
	}

	public void setLabels(List<EvaluateLabel> labels) {
		this.labels = labels;
	}

	public List<LabInfo> getUserLabels() {
		return userLabels;
	}

	public int getIdentity() {
		return identity;
	}

	public void setIdentity(int identity) {
		this.identity = identity;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getUserPhoto() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32871, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		// Returns the avatar URL that UIImageUtils builds from the raw userPhoto, not the stored
		// field itself.
		return UIImageUtils.getAvatarImageUrl(userPhoto);
	}

	public void setUserPhoto(String userPhoto) {
		this.userPhoto = userPhoto;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getContent() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32869, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		// Starts from the label text, with null or empty treated as "", so content can be appended
		// to it.
		String labels = getEvaluateLabelsStr();
		if(TextSpanUtils.isNullOrEmptyString(labels)){
			labels = "";
		}
		if(!TextSpanUtils.isNullOrEmptyString(content)){
			// Example: labels "fast clean " and content "good" give "fast clean good"; the
			// trailing space from getEvaluateLabelsStr separates them.
			labels = StringUtils2.newBuilderWithString(labels).append(content).toString();
		}
		
		// The placeholder ("this user did not fill in review content") is used only when there is
		// no text, no score labels, a null videos list and no pictures. An empty but non-null
		// videos list does not trigger it.
		if(TextSpanUtils.isNullOrEmptyString(labels)
				&& getScoreLabels() == null
				&& getVideos() == null
				&& getEvaluateImageSize() == 0){
			labels = "此用户未填写评价内容";
		}
		return labels;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public List<String> getPicUrlAbsoluteList() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32872, new Class[0], List.class);
		if (proxyResult.isSupported) {
			return (List<String>) proxyResult.result;
		}
		// The list is built once. A blank picUrl caches an empty list; otherwise it caches the
		// URLs resized to width 1080.
		if(picUrlAbsoulteList == null){
			picUrlAbsoulteList = new ArrayList<>();
			if(!TextSpanUtils.isBlankOrNull(picUrl,true)){
				picUrlAbsoulteList = UIImageUtils.getResizedUrls(picUrl,1080);
			}
		}
		return picUrlAbsoulteList;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public String getResidence() {
		return residence;
	}

	public void setResidence(String residence) {
		this.residence = residence;
	}

	public boolean isAppendEvaluation() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32867, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		// Any addEvelType other than "1", including null, counts as not appended.
		return "1".equals(addEvelType);
	}

	public boolean isFirstEvaluationType(){
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32864, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		// A first review needs both addEvelType and replyType to be "0"; null in either gives
		// false.
		return "0".equals(addEvelType) && "0".equals(replyType);
	}

	public boolean isFirstReplyType(){
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32865, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		// A first reply is an addEvelType of "0" together with a replyType of "1".
		return "0".equals(addEvelType) && isReplyTypeEvaluation();
	}


	public boolean isReplyTypeEvaluation() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32866, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		return "1".equals(replyType);
	}

	public String getAddEvelType() {
		return addEvelType;
	}

	public void setAddEvelType(String addEvelType) {
		this.addEvelType = addEvelType;
	}

	public String getAddEvelTitle() {
		return addEvelTitle;
	}

	public void setAddEvelTitle(String addEvelTitle) {
		this.addEvelTitle = addEvelTitle;
	}

	public String getReplyType() {
		return replyType;
	}

	public String getIdentityType() {
		return identityType;
	}

	public String getIdentityDesc() {
		return identityDesc;
	}

	public void setUserLabels(List<LabInfo> userLabels) {
		this.userLabels = userLabels;
	}

	public LabelModelVo getLabelPosition() {
		return labelPosition;
	}

	public void setIdentityType(String identityType) {
		this.identityType = identityType;
	}

	public void setIdentityDesc(String identityDesc) {
		this.identityDesc = identityDesc;
	}

	public void setReplyType(String replyType) {
		this.replyType = replyType;
	}

	public int getPropertyAttribute() {
		return propertyAttribute;
	}

	public boolean isPositive() {
		// Any value other than 0 counts as not positive, not only 1.
		return propertyAttribute == 0;
	}

	public void setPropertyAttribute(int propertyAttribute) {
		this.propertyAttribute = propertyAttribute;
	}

	public String getStateStr() {
		return stateStr;
	}

	public void setStateStr(String stateStr) {
		this.stateStr = stateStr;
	}

	public String getEvaluateLabelsStr() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32870, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		// The string is built only when the cached value is null or empty; once built, it is
		// returned on later calls.
		if (TextUtils.isEmpty(evaluateLabelsStr)) {
			if (ListUtils.isEmpty(getLabels())) {
				// No labels yields null, which getContent treats as empty text.
				return null;
			}
			evaluateLabelsStr = "";
			for (EvaluateLabel labelBean : getLabels()) {
				// A space follows each label's content, so labels A and B give "A B ".
				evaluateLabelsStr += labelBean.getContent() + " ";
			}
		}
		return evaluateLabelsStr;
	}

	public ArrayList<VideoVo> getVideos() {
		return videos;
	}

	public void setVideos(ArrayList<VideoVo> videos) {
		this.videos = videos;
	}

	public boolean isEvaluationAddVideo(){
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32868, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		// videoVo is the first video, which may be null. The check needs a non-empty list whose
		// first video has a non-empty picture URL.
		com.ralsavex.uilib.vo.VideoVo videoVo = ListUtils.getItem(videos, 0);
		return !ListUtils.isEmpty(videos) && !TextSpanUtils.isNullOrEmptyString(videoVo == null ? "" : videoVo.getPicUrl());
	}

	public List<String> getScoreLabels() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32863, new Class[0], List.class);
		if (proxyResult.isSupported) {
			return (List<String>) proxyResult.result;
		}
		// Empty or blank score text gives null, which getContent reads as no score labels.
		if(UtilRegistry.getStringUtil().isNullOrEmpty(scoreLabels,true)){
			return null;
		}
		// Splits on a literal pipe, so "a|b" gives ["a", "b"]; the result is a fixed-size list
		// backed by the array.
		return Arrays.asList(scoreLabels.split("\\|"));
	}

	public List<String> getEvaluateImageVideoUrlList() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32873, new Class[0], List.class);
		if (proxyResult.isSupported) {
			return (List<String>) proxyResult.result;
		}
		// Clears the earlier content so a repeat call does not keep adding the same URLs.
		if (!ListUtils.isEmpty(evaluateImageVideoUrlList)) {
			evaluateImageVideoUrlList.clear();
		}
		if (!ListUtils.isEmpty(videos)) {
			com.ralsavex.uilib.vo.VideoVo videoVo = ListUtils.getItem(videos, 0);
			// When a video is present, the list is replaced by the resized URLs of the first
			// video's picture, so those entries come before the picture URLs.
			evaluateImageVideoUrlList = UIImageUtils.getResizedUrls(videoVo != null ? videoVo.getPicUrl() : "", AppConfig.pageWidth);
		}
		if (!TextSpanUtils.isNullOrEmptyString(picUrl)) {
			List<String> picUrlList = UIImageUtils.getResizedUrls(picUrl, AppConfig.pageWidth);
			// Picture URLs, resized to the page width, are appended after any video entry.
			evaluateImageVideoUrlList.addAll(picUrlList);
		}
		return evaluateImageVideoUrlList;
	}

	public int getEvaluateImageSize() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32874, new Class[0], Integer.TYPE);
		if (proxyResult.isSupported) {
			return (int) proxyResult.result;
		}
		// Counts resized picture URLs, not videos. The resize is recomputed on each call, and the
		// count is 0 for an empty picUrl.
		return TextSpanUtils.isNullOrEmptyString(picUrl) ? 0 : UIImageUtils.getResizedUrls(picUrl, AppConfig.pageWidth).size();
	}
}
