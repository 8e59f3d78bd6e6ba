/*
 * Collects everything one share needs and turns it into the parameter object for a single
 * platform. Most setters write into the shared shareData: title, filtered text, link, local image
 * path and image url. Lazily created holders (goods card, material, info vo) and the mini-program
 * and command objects keep their own fields. buildShareVo picks a per-platform builder by the
 * platform's ordinal, and the WeChat and Qzone builders both start from fillBaseShareInfo. Set
 * platform, and the text through setShareText, before building, because the builders dereference
 * both. Many methods first let a PatchProxy hook return a patched result and run their own body
 * only when no patch answers.
 */
package com.ralsavex.base.share.proxy;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.modulebasepageapi.vo.CommandShareVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.share.framework.vo.MiniAppShareVo;
import com.ralsavex.base.share.framework.vo.ShareParamVo;
import com.ralsavex.base.share.model.SharePlatform;
import com.ralsavex.base.share.vo.ShareInfoBean;

import app.init.SharedInitState;
import app.share.poster.ShareImageData;
import app.share.manager.QqShareHandler;
import app.share.manager.QzoneShareHandler;
import app.share.manager.PlatformShareHandler;
import app.share.manager.SupergroupShareTask;
import app.share.manager.WeiboShareTask;
import app.share.manager.WxShareHandler;
import com.dortefen.ralsavex.share.framework.ShareConfig;
import app.media2.ShareUrlUtil;
import app.util.impl.UtilRegistry;
import app.format.builder.helper.StringBuilderHelper;
import app.util.common.text.StringUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 分享参数代理模型
 */
@NBSInstrumented
public class ShareInfoProxy {
	
	/**
	 * Patch hook read by the PatchProxy.proxy calls below; while it holds no patch, those calls
	 * report isSupported false and each method runs its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	
	public ShareConfig shareParams;
	
	/**
	 * Single store that the setters write and the builders read; it is created in the constructor,
	 * and every builder dereferences it without a null check.
	 */
	public ShareImageData shareData;
	
	/**
	 * Gives shareData a default title, so getShareTitle and every builder see a non-null title
	 * before setShareTitle runs; the text stays as ShareImageData starts it until setShareText is
	 * called.
	 */
	public ShareInfoProxy() {
		shareData = new ShareImageData();
		shareData.title = "示例";
	}
	
	public WeakReference<BaseActivity> activityRef;
	
	public GoodsShareBean goodsShareBean;
	
	@Keep
	private ShareInfoBean shareInfo;
	
	/**
	 * createChannels reads this field directly, and getShareInfoVo creates it on first use.
	 */
	public ShareInfoVo shareInfoVo;
	
	public ShareMaterial shareMaterial;
	public ExtendedShareInfoVo extendedShareInfoVo;
	
	/**
	 * Chooses the builder in buildShareVo and the zzfrom label in appendZzFromParam, both by
	 * ordinal; it must be set before either runs, because ordinal() on null throws.
	 */
	public SharePlatform platform;
	
	public boolean shareEnabled;
	
	public ShareContentBean shareContentBean;
	
	/**
	 * When non-null, this is copied to the WeChat params' mediaType; buildShareParam overwrites it
	 * with "2" for command shares, and that value stays for any later build.
	 */
	public String shareType;
	
	public boolean enableShareImage = true;
	
	public String extraData;
	
	public String shareScene;
	
	public String shareSource;
	
	public String shareTip;
	
	public int shareCategory;
	
	public String shareChannel;
	
	/**
	 * Initialized here so callers can put entries without a null check.
	 */
	public Map<String, String> extraParams = new HashMap<>();
	
	/**
	 * Fallback mini-program source for WeChat; it is used only when miniAppShareVo is absent or
	 * lacks an appId or a path. It is set through bindShareParam.
	 */
	public ShareParamVo shareParam;

	public List<String> imageUrls;
	
	/**
	 * Preferred mini-program source; buildShareParam uses it only when both its appId and its path
	 * are non-empty.
	 */
	public MiniAppShareVo miniAppShareVo;
	public MiniAppShareVo backupMiniAppShareVo;
	/**
	 * Attached to the WeChat params only when shareScene contains "WXCommand".
	 */
	public CommandShareVo commandShareVo;

	public boolean showPoster = true;
	/**
	 * Whether a WeChat share may jump straight to a specified WeChat page; callers that share a
	 * plain link turn it off.
	 */
	public boolean jumpWxSpcify = true;
	/**
	 * Whether the share panel also offers the link for opening the page outside the app.
	 */
	public boolean displayOutsideAppLink;
	/**
	 * Which form the share image is rebuilt in before sharing; 0 keeps the image as given.
	 */
	public int resetImgType;
	/**
	 * Poster options (whether the poster share dialog follows the share); null counts as needed.
	 */
	public app.share.manager.option.PosterOption posterOption;
	/**
	 * Page type of the sharing page (for example "mPage"); share logs name the page with it.
	 */
	public String pageType;
	/**
	 * The user the share is about; share logs carry it.
	 */
	public String user;
	/**
	 * Log parameter and callback of a web page's share; null for native shares.
	 */
	public com.ralsavex.base.share.model.ShareInfo logInfo;

	public String getPageType() {
		return pageType;
	}

	public void setPageType(String pageType) {
		this.pageType = pageType;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	/**
	 * false leaves the default share entries out of the share window, so only the caller's own
	 * channels are offered.
	 */
	public boolean needDefaultShare = true;

	public List<String> channels;

	public boolean extraEnabled = true;

	/**
	 * Returns a fresh list, so callers may change it without touching shareInfoVo.channels. It
	 * reads the field instead of calling getShareInfoVo, so it never creates a ShareInfoVo, and it
	 * returns an empty list when there is none or it has no channels.
	 */
	public List<String> createChannels() {
		List<String> result = new java.util.ArrayList<>();
		if (shareInfoVo != null && shareInfoVo.channels != null) {
			result.addAll(shareInfoVo.channels);
		}
		return result;
	}

	/** The page link the shared content comes from, kept apart from the share link itself. */
	public String originUrl;

	public void setOriginUrl(String originUrl) {
		this.originUrl = originUrl;
	}

	public String getOriginUrl() {
		return originUrl;
	}

	/** Other callers' name for setShareUrl. */
	public void setUrl(String url) {
		setShareUrl(url);
	}

	/** The share link set by setShareUrl, or null. */
	public String getUrl() {
		return shareData.getShareText();
	}

	/** Other callers' name for setShareText. */
	public void setContent(String text) {
		setShareText(text);
	}

	/** Sets the text as {@link #setContent(String)} does; the sale prefix applies to titles only. */
	public void setContent(String text, boolean showSale) {
		setContent(text);
	}

	/** Sets the web page's share callback, kept in {@link #logInfo}. */
	public void setJsCallback(String jsCallback) {
		// logInfo is created on first use, so setJsCallback and setLogParam fill the same
		// ShareInfo in either order.
		if (logInfo == null) {
			logInfo = new com.ralsavex.base.share.model.ShareInfo();
		}
		logInfo.setJsCallback(jsCallback);
	}

	/** Sets the web page's share log parameter, kept in {@link #logInfo}. */
	public void setLogParam(String logParam) {
		if (logInfo == null) {
			logInfo = new com.ralsavex.base.share.model.ShareInfo();
		}
		logInfo.setLogParam(logParam);
	}

	/** What a web page's poster share draws; null when the share has no poster. */
	public PosterData posterData;

	public static class PosterData {
		public String userName;
		public String userIcon;
		public String shareContent;
		public String codeIcon;
		public String codeTip;
		public String shareUrl;
		public String shareContentBig;
	}

	public String getContent() {
		return shareData.text;
	}

	/** Other callers' name for getShareTitle. */
	public String getTitle() {
		return getShareTitle();
	}

	/** Other callers' name for setShareTitle. */
	public void setTitle(String title, boolean showSale) {
		setShareTitle(title, showSale);
	}

	/** Sets the url of the share image. */
	public void setImageUrl(String imageUrl) {
		shareData.encodedUrl = imageUrl;
	}

	/** Other callers' name for setShareDescription (the local image path). */
	public void setImagePath(String path) {
		setShareDescription(path);
	}

	/** Other callers' name for setShareDescription (the local image path; null clears it). */
	public void setShareExtra(String path) {
		setShareDescription(path);
	}

	public void setSharePlatform(SharePlatform sharePlatform) {
		this.platform = sharePlatform;
	}

	public SharePlatform getPlatform() {
		return platform;
	}

	/**
	 * After setShareText has run, the result is never null; empty input is stored as "".
	 */
	public String getShareText() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38672, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		return shareData.text;
	}
	
	/**
	 * Creates the material on first use and stores it, so the result is never null and repeated
	 * calls return the same object.
	 */
	public ShareMaterial getShareMaterial() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38665, new Class[0], ShareMaterial.class);
		if (result.isSupported) {
			return (ShareMaterial) result.result;
		}
		ShareMaterial shareMaterial2 = this.shareMaterial != null ? this.shareMaterial : new ShareMaterial();
		this.shareMaterial = shareMaterial2;
		return shareMaterial2;
	}
	
	/**
	 * Created on first use and stored, like getShareMaterial; a plain GoodsShareBean made here is
	 * later replaced by getGoodsShareInfo, which keeps only GoodsShareInfo instances.
	 */
	public GoodsShareBean getGoodsShareBean() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38660, new Class[0], GoodsShareBean.class);
		if (result.isSupported) {
			return (GoodsShareBean) result.result;
		}
		GoodsShareBean goodsShareBean2 = this.goodsShareBean != null ? this.goodsShareBean : new GoodsShareBean();
		this.goodsShareBean = goodsShareBean2;
		return goodsShareBean2;
	}
	
	/**
	 * Starts a new goods card and makes it this proxy's goodsShareBean (the one the share reads).
	 */
	public GoodsShareInfo createGoodsShareInfo() {
		GoodsShareInfo info = new GoodsShareInfo();
		this.goodsShareBean = info;
		return info;
	}

	/**
	 * The goods card being filled: the current one when it was made here, else a new one.
	 */
	public GoodsShareInfo getGoodsShareInfo() {
		// A plain GoodsShareBean, such as one made by getGoodsShareBean, fails the instanceof
		// check, so it is discarded with whatever it held and a new empty GoodsShareInfo takes its
		// place.
		return goodsShareBean instanceof GoodsShareInfo ? (GoodsShareInfo) goodsShareBean : createGoodsShareInfo();
	}

	public ShareInfoBean getShareInfo() {
		return this.shareInfo;
	}

	/**
	 * Returns null for any ordinal without a case here. Ordinal 0 builds WeChat params with
	 * shareType 1 and ordinal 1 with shareType 0. Ordinals 2 and 12 build a hashtag-prefixed text
	 * post, and 3 and 4 build QQ-family params. Each case has its own patch hook, so a patch can
	 * replace one builder without touching the others.
	 */
	public PlatformShareHandler.ShareParams buildShareVo() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38688, new Class[0], PlatformShareHandler.ShareParams.class);
		if (result.isSupported) {
			return (PlatformShareHandler.ShareParams) result.result;
		}
		// switch on the SharePlatform ordinal
		switch (this.platform.ordinal()) {
			case 0:
				return buildShareParam(true);
			case 1:
				return buildShareParam(false);
			case 2: {
				PatchProxyResult weiboResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38693, new Class[0], WeiboShareTask.WeiboShareParams.class);
				if (weiboResult.isSupported) {
					return (WeiboShareTask.WeiboShareParams) weiboResult.result;
				}
				WeiboShareTask.WeiboShareParams weiboShareParams = new WeiboShareTask.WeiboShareParams();
				// The post is the prefix, the text, a space, then shareData.getShareText();
				// text.length() below needs text to be non-null, which setShareText ensures.
				String string = StringBuilderHelper.newBuilderWithString("#买卖闲置，常来示例#")
						.append(shareData.text)
						.append(" ")
						.append(shareData.getShareText())
						.toString();
				// Text over 120 characters is cut to its first 118 plus "... ". For example, 130
				// characters become 118 + 4 = 122 characters before the link.
				if (shareData.text.length() > 120) {
					string = StringBuilderHelper.newBuilderWithString("#买卖闲置，常来示例#")
							.append(shareData.text.substring(0, 118))
							.append("... ")
							.append(shareData.getShareText())
							.toString();
				}
				weiboShareParams.content = string;
				Objects.requireNonNull(shareData);
				// imagePath is set only when there is an image url; otherwise it keeps the
				// WeiboShareParams default.
				if (shareData.getUrl() != null) {
					String url = shareData.getUrl();
					if (url.startsWith("https://")) {
						url = url.replace("https://", "http://");
					}
					int indexOf = url.indexOf("?");
					if (indexOf >= 0) {
						weiboShareParams.imagePath = url.substring(0, indexOf);
					} else {
						weiboShareParams.imagePath = url;
					}
				}
				return weiboShareParams;
			}
			case 12: {
				PatchProxyResult supergroupResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38694, new Class[0], SupergroupShareTask.SupergroupShareParams.class);
				if (supergroupResult.isSupported) {
					return (SupergroupShareTask.SupergroupShareParams) supergroupResult.result;
				}
				SupergroupShareTask.SupergroupShareParams supergroupShareParams = new SupergroupShareTask.SupergroupShareParams();
				// Same content rules and same 120/118 truncation as the Weibo case above.
				String string2 = StringBuilderHelper.newBuilderWithString("#买卖闲置，常来示例#")
						.append(shareData.text)
						.append(" ")
						.append(shareData.getShareText())
						.toString();
				if (shareData.text.length() > 120) {
					string2 = StringBuilderHelper.newBuilderWithString("#买卖闲置，常来示例#")
							.append(shareData.text.substring(0, 118))
							.append("... ")
							.append(shareData.getShareText())
							.toString();
				}
				supergroupShareParams.content = string2;
				Objects.requireNonNull(shareData);
				if (shareData.getUrl() != null) {
					String url2 = shareData.getUrl();
					if (url2.startsWith("https://")) {
						url2 = url2.replace("https://", "http://");
					}
					int indexOf2 = url2.indexOf("?");
					if (indexOf2 >= 0) {
						supergroupShareParams.imagePath = url2.substring(0, indexOf2);
					} else {
						supergroupShareParams.imagePath = url2;
					}
				}
				// linkUrl is copied only when set, so a null leaves the params' own default.
				String linkUrl = shareData.linkUrl;
				if (linkUrl != null) {
					supergroupShareParams.linkUrl = linkUrl;
				}
				return supergroupShareParams;
			}
			case 3: {
				PatchProxyResult qzoneResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38695, new Class[0], PlatformShareHandler.ShareParams.class);
				if (qzoneResult.isSupported) {
					return (PlatformShareHandler.ShareParams) qzoneResult.result;
				}
				QzoneShareHandler.QzoneShareParams qzoneShareParams = new QzoneShareHandler.QzoneShareParams();
				// fillBaseShareInfo sets title and content. The summary repeats the text, siteUrl
				// takes the index value that setShareUrl stores, and imageLocalUrl takes the local
				// path from setShareDescription.
				fillBaseShareInfo(qzoneShareParams);
				qzoneShareParams.summary = shareData.text;
				qzoneShareParams.targetUrl = shareData.getShareText();
				qzoneShareParams.siteUrl = shareData.index;
				qzoneShareParams.imageUrl = shareData.getUrl();
				qzoneShareParams.imageLocalUrl = shareData.description;
				qzoneShareParams.appName = UtilRegistry.getAppUtil().getAppName();
				return qzoneShareParams;
			}
			case 4: {
				PatchProxyResult qqResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38696, new Class[0], PlatformShareHandler.ShareParams.class);
				if (qqResult.isSupported) {
					return (PlatformShareHandler.ShareParams) qqResult.result;
				}
				// Unlike Qzone, this case skips fillBaseShareInfo and sets no content field.
				// imageUrl and musicUrl are copied only when present, so nulls leave the defaults.
				QqShareHandler.QqShareParams qqShareParams = new QqShareHandler.QqShareParams();
				qqShareParams.title = shareData.title;
				qqShareParams.summary = shareData.text;
				qqShareParams.targetUrl = shareData.getShareText();
				qqShareParams.imageLocalUrl = shareData.description;
				if (shareData.getUrl() != null) {
					qqShareParams.imageUrl = shareData.getUrl();
				}
				if (shareData.getFallback() != null) {
					qqShareParams.musicUrl = shareData.getFallback();
				}
				qqShareParams.appName = UtilRegistry.getAppUtil().getAppName();
				return qqShareParams;
			}
			default:
				return null;
		}
	}
	
	/**
	 * Returns the "示例" default from the constructor until setShareTitle replaces it.
	 */
	public String getShareTitle() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38669, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		return shareData.title;
	}
	
	public String getShareContentText() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38683, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		return shareData.getShareText();
	}
	
	public ShareInfoVo getShareInfoVo() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38664, new Class[0], ShareInfoVo.class);
		if (result.isSupported) {
			return (ShareInfoVo) result.result;
		}
		ShareInfoVo shareInfoVo2 = this.shareInfoVo != null ? this.shareInfoVo : new ShareInfoVo();
		this.shareInfoVo = shareInfoVo2;
		return shareInfoVo2;
	}
	
	/**
	 * z picks shareType 1 when true and 0 when false; buildShareVo passes true for ordinal 0. The
	 * steps run in order, and later steps overwrite earlier ones: base fields, thumb, mini
	 * program, command, mediaType, content, image path, thumb bytes.
	 */
	public PlatformShareHandler.ShareParams buildShareParam(boolean z) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38691, new Class[]{Boolean.TYPE}, PlatformShareHandler.ShareParams.class);
		if (result.isSupported) {
			return (PlatformShareHandler.ShareParams) result.result;
		}
		WxShareHandler.ShareParams shareParams2 = new WxShareHandler.ShareParams();
		fillBaseShareInfo(shareParams2);
		// A blank image url leaves thumbUrl at its default.
		if (!StringUtil.isBlank(this.shareData.getUrl())) {
			shareParams2.thumbUrl = this.shareData.getUrl();
		}
		boolean miniAppValid = false;
		if (this.miniAppShareVo != null) {
			// The validity check has its own patch hook. Unpatched, it needs both appId and path
			// non-empty, so a vo with only a title or pic is skipped and shareParam gets its turn.
			PatchProxyResult validResult = PatchProxy.proxy(new Object[]{this.miniAppShareVo}, this, changeQuickRedirect, false, 38692, new Class[]{MiniAppShareVo.class}, Boolean.TYPE);
			miniAppValid = validResult.isSupported
					? ((Boolean) validResult.result).booleanValue()
					: !StringUtil.isEmpty(this.miniAppShareVo.getAppId()) && !StringUtil.isEmpty(this.miniAppShareVo.getPath());
		}
		if (miniAppValid) {
			String appId = this.miniAppShareVo.getAppId();
			String path = this.miniAppShareVo.getPath();
			String title = this.miniAppShareVo.getTitle();
			String content = this.miniAppShareVo.getContent();
			String pic = this.miniAppShareVo.getPic();
			int miniprogramType = this.miniAppShareVo.getMiniprogramType();
			shareParams2.isMiniProgram = true;
			shareParams2.userName = appId;
			shareParams2.miniProgramPath = path;
			shareParams2.title2 = title;
			shareParams2.description = content;
			// thumbUrl is replaced by the mini program's pic even when that is null, which drops
			// the image url set above.
			shareParams2.thumbUrl = pic;
			shareParams2.miniProgramType = miniprogramType;
		} else if (this.shareParam != null) {
			boolean isWxMiniApp = this.shareParam.isWxMiniApp();
			this.shareParam.isWzMiniApp();
			String miniAppId = this.shareParam.getMiniAppId();
			String miniPath = this.shareParam.getMiniPath();
			String miniAppTitle = this.shareParam.getMiniAppTitle();
			String miniAppContent = this.shareParam.getMiniAppContent();
			String str = shareParams2.thumbUrl;
			shareParams2.isMiniProgram = isWxMiniApp;
			shareParams2.userName = miniAppId;
			shareParams2.miniProgramPath = miniPath;
			shareParams2.title2 = miniAppTitle;
			shareParams2.description = miniAppContent;
			shareParams2.thumbUrl = str;
			shareParams2.miniProgramType = 0;
		}
		// Sets this proxy's shareType to "2", so it must run before the mediaType step below; the
		// value also stays for later builds.
		if (this.shareScene != null && this.shareScene.contains("WXCommand") && this.commandShareVo != null) {
			this.shareType = "2";
			shareParams2.commandVo = this.commandShareVo;
		}
		if (this.shareType != null) {
			shareParams2.mediaType = this.shareType;
		}
		if (z) {
			shareParams2.shareType = 1;
		} else {
			shareParams2.shareType = 0;
		}
		// Whenever shareData.getShareText() is not blank, it replaces the content that
		// fillBaseShareInfo took from the text.
		if (!StringUtil.isBlank(this.shareData.getShareText())) {
			shareParams2.content = this.shareData.getShareText();
		}
		// The local image path from setShareDescription is used only when not blank.
		if (!StringUtil.isBlank(this.shareData.description)) {
			shareParams2.imagePath = this.shareData.description;
		}
		if (this.shareData.imageBytes != null) {
			shareParams2.thumbData = this.shareData.imageBytes;
		}
		return shareParams2;
	}
	
	public void setActivity(BaseActivity baseActivity) {
		if (PatchProxy.proxy(new Object[]{baseActivity}, this, changeQuickRedirect, false, 38697, new Class[]{BaseActivity.class}, Void.TYPE).isSupported) {
			return;
		}
		// The weak reference keeps the proxy from holding the activity alive, and null clears it;
		// readers must handle activityRef, or its get(), being null.
		this.activityRef = baseActivity == null ? null : new WeakReference<>(baseActivity);
	}
	
	public static class GoodsShareBean {
		public static ChangeQuickRedirect changeQuickRedirect;
		public String gid;
		public String title;
		public String content;
		public String shareTip;
		public List<String> images;
		public String nowPrice;
		public String oriPrice;
		public String name;
		public String url;
		
		/**
		 * A goods card counts only with at least one image and non-empty url, title and nowPrice;
		 * gid, content, oriPrice, name and shareTip may be empty.
		 */
		public boolean isValid() {
			PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38701, new Class[0], Boolean.TYPE);
			if (result.isSupported) {
				return (Boolean) result.result;
			}
			return images != null && !images.isEmpty()
					&& url != null && !url.isEmpty()
					&& title != null && !title.isEmpty()
					&& nowPrice != null && !nowPrice.isEmpty();
		}
		
		@Override
		public String toString() {
			// Returns "" while SharedInitState.enabled is false; otherwise it lists gid, shareTip,
			// title, content, images, nowPrice, oriPrice, name and url in that order.
			PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38702, new Class[0], String.class);
			if (result.isSupported) {
				return (String) result.result;
			} else if (!SharedInitState.enabled) {
				return "";
			} else {
				StringBuilder sb = StringBuilderHelper.newBuilderWithString("GoodsShareBean{gid='");
				StringBuilderHelper.appendStringCharString(sb, gid, '\'', ", shareTip='");
				StringBuilderHelper.appendStringCharString(sb, shareTip, '\'', ", title='");
				StringBuilderHelper.appendStringCharString(sb, title, '\'', ", content='");
				StringBuilderHelper.appendStringCharString(sb, content, '\'', ", images=");
				sb.append(images);
				sb.append(", nowPrice='");
				StringBuilderHelper.appendStringCharString(sb, nowPrice, '\'', ", oriPrice='");
				StringBuilderHelper.appendStringCharString(sb, oriPrice, '\'', ", name='");
				StringBuilderHelper.appendStringCharString(sb, name, '\'', ", url='");
				return StringBuilderHelper.appendStringTwoChars(sb, url, '\'', '}');
			}
		}
	}
	
	/**
	 * The goods card under the name the publish and web-page shares use; it is a GoodsShareBean.
	 */
	public static class GoodsShareInfo extends GoodsShareBean {
	}

	/**
	 * Shared first step of the WeChat and Qzone builders; both later overwrite parts of what it
	 * sets, such as the WeChat content.
	 */
	public void fillBaseShareInfo(PlatformShareHandler.ShareParams shareParams2) {
		if (PatchProxy.proxy(new Object[]{shareParams2}, this, changeQuickRedirect, false, 38690, new Class[]{PlatformShareHandler.ShareParams.class}, Void.TYPE).isSupported) {
			return;
		}
		shareParams2.title = this.shareData.title;
		shareParams2.content = this.shareData.text;
	}
	
	public static class ShareMaterial {
		public static ChangeQuickRedirect changeQuickRedirect;
		public String linkUrl;
		public String imageUrl;
		public String picUrl;
		public String shareTitle;
		public String shareContent;
		public String tag;
		/** Poster share: the local poster picture and where its QR code goes (strings as sent by the page). */
		public String posterPicPath;
		public String twoDimensionCodeX;
		public String twoDimensionCodeY;
		public String twoDimensionCodeW;
		public String twoDimensionCodeColor;

		/**
		 * Needs non-empty imageUrl and linkUrl; the other fields are optional.
		 */
		public boolean isShareMaterialValid() {
			PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38699, new Class[0], Boolean.TYPE);
			if (result.isSupported) {
				return (Boolean) result.result;
			}
			return imageUrl != null && !imageUrl.isEmpty() && linkUrl != null && !linkUrl.isEmpty();
		}
	}
	
	/**
	 * Has two patch hooks: one for the whole method and a separate one for the filtering step
	 * alone. Null or empty input stores "", so text is never null afterward.
	 */
	public void setShareText(String str) {
		String str2;
		if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 38671, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 38673, new Class[]{String.class}, String.class);
		if (result.isSupported) {
			str2 = (String) result.result;
		} else if (StringUtil.isEmpty(str)) {
			str2 = null;
		} else {
			// drop every "[{...}]" segment from the text
			String[] split = str.split("\\[\\{([^\\[\\{])+\\}\\]");
			StringBuilder sb = new StringBuilder();
			int length = split.length;
			for (int i = 0; i < length; i++) {
				sb.append(split[i]);
			}
			str2 = sb.toString();
		}
		shareData.text = str2 == null ? "" : str2;
	}
	
	public static class ExtendedShareInfoVo extends ShareInfoVo {
		public static ChangeQuickRedirect changeQuickRedirect;
		public String extraTitle;
		public String extraContent;
		public String extraUrl;
		public String extraPic;
		public String extraPrice;
		public String extraTag;
		/**
		 * The personal poster of a user's share: the user's id, label, counts, description, the
		 * header pictures (only the first is drawn) and the share url its QR code encodes. The
		 * poster's name is the inherited name.
		 */
		public String uid;
		public String label;
		public String goodsNum;
		public String fansNum;
		public String sellNum;
		public String desc;
		public List<String> imageList;
		public String shareUrl;
		
		/**
		 * Reports complete whatever its fields hold, and it skips the patch hook that the parent's
		 * check uses.
		 */
		@Override
		public boolean isComplete() {
			return true;
		}
	}
	
	public static class ShareInfoVo {
		public static ChangeQuickRedirect changeQuickRedirect;
		public String title;
		public String content;
		public List<String> imageUrls;
		public List<String> platforms;
		public List<Integer> sceneIds;
		public List<String> labels;
		public List<String> shareTips;
		public List<String> channels;
		public List<String> excludes;
		public List<Map<String, String>> extraMaps;
		public String url;
		public String price;
		public String path;
		public String name;
		public String appId;
		public List<String> hashtags;
		/** Images of the poster's second slot; when empty the poster uses imageUrls after the first. */
		public List<String> extraImageUrls;
		/** Uid of the user whose mini-program code goes on the poster. */
		public String uid;
		
		/**
		 * Needs non-empty imageUrls, name, path, title and content; url, appId and the other lists
		 * are not checked.
		 */
		public boolean isComplete() {
			PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38703, new Class[0], Boolean.TYPE);
			if (result.isSupported) {
				return (Boolean) result.result;
			}
			return imageUrls != null && !imageUrls.isEmpty()
					&& name != null && !name.isEmpty()
					&& path != null && !path.isEmpty()
					&& title != null && !title.isEmpty()
					&& content != null && !content.isEmpty();
		}
	}
	
	public void setShareInfo(ShareInfoBean shareInfoBean) {
		this.shareInfo = shareInfoBean;
	}
	
	/**
	 * shareParamVo must be non-null. The field is assigned first and setInfoId is called next, so
	 * a null both clears shareParam and throws.
	 */
	public void bindShareParam(ShareParamVo shareParamVo, String str) {
		if (PatchProxy.proxy(new Object[]{shareParamVo, str}, this, changeQuickRedirect, false, 38659, new Class[]{ShareParamVo.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		this.shareParam = shareParamVo;
		shareParamVo.setInfoId(str);
	}
	
	/**
	 * Local image path; buildShareVo sends it to QQ and Qzone as imageLocalUrl and, when not
	 * blank, to WeChat as imagePath. A null clears it.
	 */
	public void setShareDescription(String str) {
		if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 38676, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		shareData.description = str;
	}
	
	/**
	 * Stored in shareData.encodedTitle; nothing in this class reads it back.
	 */
	public void setShareSubtitle(String str) {
		if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 38674, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		shareData.encodedTitle = str;
	}
	
	/**
	 * Stored in shareData.hash; nothing in this class reads it back.
	 */
	public void setShareSourceName(String str) {
		if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 38679, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		shareData.hash = str;
	}
	
	/**
	 * Stored in shareData.encodedHash; nothing in this class reads it back.
	 */
	public void setShareChannel(String str) {
		if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 38678, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		shareData.encodedHash = str;
	}
	
	public static class ShareContentBean {
		public static ChangeQuickRedirect changeQuickRedirect;
		public String appName;
		public String text;
		public String linkUrl;
		public String picUrl;
		public String extraParams;
		public String shareTip;
		public String shareChannel;
		/** The deal poster: header picture, nickname, title, subtitle, description and QR code url. */
		public String headPicUrl;
		public String nickName;
		public String title;
		public String subTitle;
		public String desc;
		public String qrCodeUrl;
	}

	/**
	 * With z true the title gets the "示例" prefix, so "bike" becomes "示例bike"; with z false it is
	 * stored as given.
	 */
	public void setShareTitle(String str, boolean z) {
		if (PatchProxy.proxy(new Object[]{str, new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38668, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		shareData.title = z ? StringBuilderHelper.concat("示例", str) : str;
	}
	
	/**
	 * Writes the same value into shareData.type and shareData.index; the Qzone builder sends index
	 * as siteUrl.
	 */
	public void setShareUrl(String str) {
		if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 38684, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		shareData.type = str;
		shareData.index = str;
	}
	
	public interface PosterBitmapCallback {
		void onPosterBitmap(@NonNull Bitmap bitmap);
	}

	/**
	 * Tags the share link with a zzfrom parameter that names the platform, then stores the result
	 * through setShareUrl. It is skipped when the link is empty or already contains "zzfrom"
	 * anywhere, so repeated calls add the tag only once.
	 */
	public void appendZzFromParam() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38687, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		String shareText = getShareContentText();
		if (!TextUtils.isEmpty(shareText) && !shareText.contains("zzfrom")) {
			// WXTimeline is the default and covers ordinal 0 and any ordinal not listed; for
			// ordinal 4, for example, the link gets "zzfrom=QQ".
			String str = "WXTimeline";
			// switch on the SharePlatform ordinal
			switch (this.platform.ordinal()) {
				case 1:
					str = "WXSession";
					break;
				case 2:
					str = "Weibo";
					break;
				case 3:
					str = "QQZone";
					break;
				case 4:
					str = "QQ";
					break;
				case 12:
					str = "WeiboSuperGroup";
					break;
				default:
					break;
			}
			// The platform is read only on this path; an empty or already tagged link returns
			// earlier, so a null platform does not throw in that case.
			setShareUrl(ShareUrlUtil.addParamToUrl(shareText, "zzfrom=" + str));
		}
	}
}
