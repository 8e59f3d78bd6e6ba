/*
 * Binds one search result to a two-column grid card and exposes that card's video surface to a
 * player controller. Every method other than the constructor first calls PatchProxy.proxy with
 * changeQuickRedirect and its own id; when the result isSupported, the method returns that result,
 * or simply returns if it is void, and skips its body. Otherwise the work goes to
 * mViewHolderProxy, a SearchResultCardHolder built from the item view, which holds the child
 * views, the video state and the section binders. onBindGridListV2 and onBindGridList fill the
 * card one section at a time and end by replacing the holder's melteVioListener.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.graphics.Rect;
import android.net.Uri;
import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.vo.FixDiscountInfosVo;
import com.dortefen.ralsavex.vo.search.SearchResultPriceExtraVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.home.view.GoodsLiveLabel;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.meltevio.data.element.LabelModelVo;
import com.ralsavex.module.meltevio.data.element.TextUiInfo;
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel;
import com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2;
import com.ralsavex.module.meltevio.view.element.MelteVioElementTitle;
import com.ralsavex.shopcard.view.IMelteVioListener;
import com.ralsavex.uilib.util.UIImageUtils;

import app.core.util.common.ClickedGoodsRecorder;
import app.util.TextEmptyChecker;
import app.label.price.EdgeAlignHelper;
import app.goods.label.UserIconClickListener;
import app.goods.label.SearchResultCardHolder;
import app.goods.label.ServiceLabelBinder;
import app.image.LabelRepository;
import app.search.trace.SearchResultTracker;
import app.search.trace.SearchTraceReporter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 搜索结果 grid 样式的商品ViewHolder
 */
public abstract class SearchResultBaseGoodsGridV2ViewHolder extends SearchResultBaseGoodsViewHolder
        implements ISearchResultVideoPlayerViewHolder, Player.EventListener, VideoListener {

	/**
	 * Static, so every instance shares it; it is the redirect target handed to the
	 * PatchProxy.proxy checks made against this class.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Created once per item view and never reassigned; it owns the card's views and video state,
	 * and it is the listener object the player receives from getEventListener and
	 * getVideoListener.
	 */
	public final SearchResultCardHolder mViewHolderProxy;

	/**
	 * The card holder is built from the same view the base class receives, so both work on one
	 * view tree.
	 */
	public SearchResultBaseGoodsGridV2ViewHolder(ISearchResultViewHolderDataProvider argDataProvider, View view) {
		super(argDataProvider, view);
		mViewHolderProxy = new SearchResultCardHolder(view);
	}

	// region ==========implement ISearchResultVideoPlayerViewHolder==========
	@Override
	public boolean hasVideo() {
		// hasVideo and getVideoUri both read mViewHolderProxy.videoUri, so when neither call is
		// redirected, hasVideo is true exactly when getVideoUri returns non-null.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85191, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		return mViewHolderProxy.videoUri != null;
	}

	@Override
	public void setVideoUrl(@Nullable String url) {
		// A null url is allowed and forwarded unchanged; how it becomes the holder's videoUri is
		// left to SearchResultCardHolder.setVideoUrl.
		if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 85190, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		mViewHolderProxy.setVideoUrl(url);
	}

	@Override
	public Uri getVideoUri() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85192, new Class[0], Uri.class);
		if (result.isSupported) {
			return (Uri) result.result;
		}
		return mViewHolderProxy.videoUri;
	}

	@Override
	public TextureView getVideoTextureView() {
		// This is the same videoView that the visible-rect and height queries measure and that
		// onVideoStopped hides.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85193, new Class[0], TextureView.class);
		if (result.isSupported) {
			return (TextureView) result.result;
		}
		return mViewHolderProxy.videoView;
	}


	@Override
	public Player.EventListener getEventListener() {
		// Returns the card holder rather than this, even though this class also implements
		// Player.EventListener, so a player registered through this getter calls the holder
		// directly and bypasses the forwarding overrides below.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85194, new Class[0], Player.EventListener.class);
		if (result.isSupported) {
			return (Player.EventListener) result.result;
		}
		return mViewHolderProxy;
	}

	@Override
	public VideoListener getVideoListener() {
		// Like getEventListener, hands out the card holder, so size callbacks from a player
		// registered this way go straight to it.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85195, new Class[0], VideoListener.class);
		if (result.isSupported) {
			return (VideoListener) result.result;
		}
		return mViewHolderProxy;
	}

	@Override
	public boolean getVideoPlayerGlobalVisibleRect(Rect rect) {
		// There are two redirect checks here: the first against this class, the second against the
		// card holder with its own changeQuickRedirect and id. Only when neither applies does
		// videoView.getGlobalVisibleRect fill rect with the on-screen part of the video view,
		// returning false when no part of it is visible.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{rect}, this, changeQuickRedirect, false, 85196, new Class[]{Rect.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rect}, mViewHolderProxy, SearchResultCardHolder.changeQuickRedirect, false, 86578, new Class[]{Rect.class}, Boolean.TYPE);
		return proxyResult.isSupported ? ((Boolean) proxyResult.result).booleanValue()
				: mViewHolderProxy.videoView.getGlobalVisibleRect(rect);
	}

	@Override
	public int getVideoPlayerHeight() {
		// As in the visible-rect query, the card holder gets its own redirect check before
		// videoView.getHeight() is read; that height is 0 until the view has been laid out.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85197, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], mViewHolderProxy, SearchResultCardHolder.changeQuickRedirect, false, 86579, new Class[0], Integer.TYPE);
		return proxyResult.isSupported ? ((Integer) proxyResult.result).intValue() : mViewHolderProxy.videoView.getHeight();
	}

	@Override
	public void onVideoStopped() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85198, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// INVISIBLE rather than GONE keeps the video view's space in the layout, so the cover can
		// appear in the same spot without the card changing size.
		if (!PatchProxy.proxy(new Object[0], mViewHolderProxy, SearchResultCardHolder.changeQuickRedirect, false, 86580, new Class[0], Void.TYPE).isSupported) {
			// 停止播放后隐藏视频画面，露出封面
			mViewHolderProxy.videoView.setVisibility(View.INVISIBLE);
			View videoCoverView = mViewHolderProxy.videoCover;
			if (videoCoverView != null) {
				videoCoverView.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onVideoPlayed() {
		// Forwards to the card holder, which handles the switch from cover to video.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85199, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		mViewHolderProxy.onVideoPlayed();
	}

	@Override
	public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
		// The boolean is packed into a Byte of 1 or 0 for the proxy's argument array, then the
		// call is forwarded to the card holder unchanged.
		if (PatchProxy.proxy(new Object[]{new Byte(playWhenReady ? (byte) 1 : (byte) 0), new Integer(playbackState)}, this, changeQuickRedirect, false, 85200, new Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		mViewHolderProxy.onPlayerStateChanged(playWhenReady, playbackState);
	}

	@Override
	public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
		// All four size values are forwarded unchanged to the card holder.
		if (PatchProxy.proxy(new Object[]{Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(unappliedRotationDegrees), Float.valueOf(pixelWidthHeightRatio)}, this, changeQuickRedirect, false, 85201, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		mViewHolderProxy.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
	}
	// endregion

	/**
	 * 绑定双列 v2 样式的商品信息
	 */
	public void onBindGridListV2(SearchResultVo vo) {
		// Binds the v2 grid card. A null vo skips every binding step, but melteVioListener is
		// still replaced at the end.
		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 85188, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// The listener is built before the null check and shared by the description, service,
		// appearance, function and both promotion label rows. It reads getAdapterPosition() and
		// the captured vo at click time, not at bind time, so the reported position is the card's
		// position when the tag is tapped.
		Function1<String, Unit> tagClickListener = new Function1<String, Unit>() {
			@Override
			public Unit invoke(@Nullable String tagName) {
				// Here this is the listener object, so the redirect check targets the anonymous
				// Function1 and not the view holder.
				PatchProxyResult result = PatchProxy.proxy(new Object[]{tagName}, this, changeQuickRedirect, false,
						85203, new Class[]{String.class}, Unit.class);
				if (result.isSupported) {
					return (Unit) result.result;
				}
				// 埋点
				SearchResultTracker.trackSortClick(mDataProvider.getSearchResultManagerProviderFragment(),
						"128", getAdapterPosition(),
						"标签", "infoId", String.valueOf(vo.infoId),
						"metric", vo.metric, "isBannerBar", vo.getIsBannerBar012(),
						"isExchangeList", vo.getExchange(),"tagName",tagName);
				// Function1 must return a value, and Unit.INSTANCE is the Kotlin unit value
				// expected by callers of the listener.
				return Unit.INSTANCE;
			}
		};
		// Every section below repeats this pattern: a redirect check on the card holder with its
		// own id, then the local binding. A single section can therefore be taken over on its own
		// while the rest still run here.
		if (!PatchProxy.proxy(new Object[]{vo, tagClickListener}, mViewHolderProxy, SearchResultCardHolder.changeQuickRedirect, false, 86535,
				new Class[]{SearchResultVo.class, Function1.class}, Void.TYPE).isSupported && vo != null) {
			// Image ratio and margin are applied before the video and image overlays are bound on
			// top of the image.
			mViewHolderProxy.applyImageRatio(vo);
			mViewHolderProxy.applyImageMargin(vo);
			mViewHolderProxy.bindVideo(vo);
			mViewHolderProxy.bindLeftTopImage(vo);
			mViewHolderProxy.bindImageBottomLabel(vo);
			// 商品图左下角标签
			if (!PatchProxy.proxy(new Object[]{vo}, mViewHolderProxy, SearchResultCardHolder.changeQuickRedirect, false, 86538,
					new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
				// Both left-bottom variants are hidden first, so a recycled card never keeps the
				// previous item's label when the new item has none.
				TextView leftBottomLabelView = mViewHolderProxy.leftBottomText;
				if (leftBottomLabelView != null) {
					leftBottomLabelView.setVisibility(View.GONE);
				}
				LinearLayout leftBottomCustomLayout = mViewHolderProxy.leftBottomLayout;
				if (leftBottomCustomLayout != null) {
					leftBottomCustomLayout.setVisibility(View.GONE);
				}
				LabelModelVo leftBottomLabelPosition = vo.getLabelPosition();
				List<LabelModelVo.ServiceLabelInfo> goodsImgLeftBottomLabelsInfo = leftBottomLabelPosition != null
						? leftBottomLabelPosition.getGoodsImgLeftBottomLabelsInfo() : null;
				// Only the first entry of the list is used. When the list is null or empty, both
				// views stay hidden and leftBottomShown keeps its earlier value.
				if (goodsImgLeftBottomLabelsInfo != null && !goodsImgLeftBottomLabelsInfo.isEmpty()) {
					LabelModelVo.ServiceLabelInfo info = goodsImgLeftBottomLabelsInfo.get(0);
					// Type "16" selects the custom layout with an image and text and sets
					// leftBottomShown to true, even when one of the three custom views is null.
					// Any other type, or a null type, is rendered into leftBottomText by
					// ServiceLabelBinder and sets leftBottomShown to false.
					if (info.getType() != null && info.getType().equals("16")) {
						mViewHolderProxy.leftBottomShown = true;
						LinearLayout customLayout = mViewHolderProxy.leftBottomLayout;
						if (customLayout != null && mViewHolderProxy.leftBottomImage != null && mViewHolderProxy.leftBottomLabelText != null) {
							customLayout.setVisibility(View.VISIBLE);
							UIImageUtils.loadImageWithFrescoListener(mViewHolderProxy.leftBottomImage, UIImageUtils.getImageUrl(info.getLabelUrl(), 0));
							if (!UtilExport.STRING.isEmpty(info.getLabelText())) {
								mViewHolderProxy.leftBottomLabelText.setText(info.getLabelText());
								mViewHolderProxy.leftBottomLabelText.setTextColor(UtilExport.PARSE.parseColor(info.getTextColor(),
										-10066330));
							} else {
								// Clearing the text stops a recycled view from showing the
								// previous item's label; the text color is left as it was.
								mViewHolderProxy.leftBottomLabelText.setText("");
							}
						}
					} else {
						TextView labelView = mViewHolderProxy.leftBottomText;
						if (labelView != null) {
							ServiceLabelBinder.INSTANCE.bindServiceLabel(info, labelView);
						}
						mViewHolderProxy.leftBottomShown = false;
					}
				}
			}
			if (!PatchProxy.proxy(new Object[]{vo}, mViewHolderProxy, SearchResultCardHolder.changeQuickRedirect, false, 86548,
					new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
				// The v2 layout binds activity info into actElementV2, while onBindGridList uses
				// actElement.
				mViewHolderProxy.actElementV2.bindData(vo.getActInfo());
			}
			mViewHolderProxy.bindAdLabels(vo);
			// 商品图右上角直播标签
			if (!PatchProxy.proxy(new Object[]{vo}, mViewHolderProxy, SearchResultCardHolder.changeQuickRedirect, false, 86551,
					new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
				GoodsLiveLabel liveLabel = mViewHolderProxy.liveLabel;
				LabelModelVo labelPosition = vo.getLabelPosition();
				if (!PatchProxy.proxy(new Object[]{liveLabel, labelPosition}, mViewHolderProxy, SearchResultCardHolder.changeQuickRedirect,
						false, 86553,
						new Class[]{GoodsLiveLabel.class, com.dortefen.ralsavex.vo.labinfo.LabelModelVo.class},
						Void.TYPE).isSupported) {
					// The live label is shown only when the first right-top entry is non-null and
					// has either text or a URL. For example, an entry with empty text and an empty
					// URL falls through to bindData(null), which clears the label.
					if (labelPosition != null
							&& !UtilExport.ARRAY.isEmpty(labelPosition.getGoodsImgRightTopLabelsInfo())
							&& labelPosition.getGoodsImgRightTopLabelsInfo().get(0) != null
							&& (!TextEmptyChecker.isEmpty((labelPosition.getGoodsImgRightTopLabelsInfo()
							.get(0)).getLabelText())
							|| !TextEmptyChecker.isEmpty((labelPosition.getGoodsImgRightTopLabelsInfo()
							.get(0)).getLabelUrl()))) {
						LabelModelVo.ServiceLabelInfo info = labelPosition.getGoodsImgRightTopLabelsInfo()
								.get(0);
						liveLabel.bindData(GoodsLiveLabel.Vo.LiveLabelVoFactory.create(info));
					} else {
						liveLabel.bindData(null);
					}
				}
			}
			// 标题
			if (!PatchProxy.proxy(new Object[]{vo}, mViewHolderProxy, SearchResultCardHolder.changeQuickRedirect, false, 86555,
					new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
				// Titles are bound even when labelPosition is null; the element then receives a
				// null label list.
				List titleLabels = vo.getLabelPosition() != null ? vo.getLabelPosition().getTitleLabelsInfo() : null;
				// Marks the item as clicked when its id was recorded earlier, so a freshly loaded
				// vo still renders in the clicked style. This step only ever marks and never
				// unmarks.
				if (ClickedGoodsRecorder.INSTANCE.isClicked(String.valueOf(vo.infoId))) {
					vo.setClicked();
				}
				mViewHolderProxy.titleElement.bindData(new MelteVioElementTitle.Vo(vo.isClicked(), vo.getAdTicket(), vo.getTitle(), titleLabels));
			}
			if (!PatchProxy.proxy(new Object[]{vo}, mViewHolderProxy, SearchResultCardHolder.changeQuickRedirect, false, 86537,
					new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
				// Edge alignment is computed from the appearance labels and the resolved function
				// labels before those two rows are bound below; resolveFunctionLabels is called
				// again when the function row is bound.
				com.dortefen.ralsavex.vo.labinfo.LabelModelVo labelPosition = vo.getLabelPosition();
				if (labelPosition != null) {
					EdgeAlignHelper.INSTANCE.alignEdgeLabels(labelPosition.getAppearanceLabelsInfo(), mViewHolderProxy.resolveFunctionLabels(vo, labelPosition));
				}
			}
			// Both the description and service rows receive tagClickListener, so taps on their
			// tags produce the same tracking event.
			mViewHolderProxy.bindDescLabel(vo, tagClickListener);
			mViewHolderProxy.bindServiceLabel(vo, tagClickListener);
			if (!PatchProxy.proxy(new Object[]{vo, tagClickListener}, mViewHolderProxy, SearchResultCardHolder.changeQuickRedirect, false, 86561,
					new Class[]{SearchResultVo.class, Function1.class}, Void.TYPE).isSupported) {
				// A null labelPosition clears the element through bindData(null); otherwise its
				// labels are bound together with the click listener. The function and both
				// promotion rows below follow the same rule.
				LabelModelVo labelPosition = vo.getLabelPosition();
				if (labelPosition == null) {
					mViewHolderProxy.appearanceLabel.bindData(null);
				} else {
					mViewHolderProxy.appearanceLabel.bindLabels(new MelteVioElementLabel.Vo(labelPosition.getAppearanceLabelsInfo()), tagClickListener);
				}
			}
			if (!PatchProxy.proxy(new Object[]{vo, tagClickListener}, mViewHolderProxy, SearchResultCardHolder.changeQuickRedirect, false, 86563,
					new Class[]{SearchResultVo.class, Function1.class}, Void.TYPE).isSupported) {
				com.dortefen.ralsavex.vo.labinfo.LabelModelVo labelPosition = vo.getLabelPosition();
				if (labelPosition == null) {
					mViewHolderProxy.functionLabel.bindData(null);
				} else {
					mViewHolderProxy.functionLabel.bindLabels(new MelteVioElementLabel.Vo(mViewHolderProxy.resolveFunctionLabels(vo, labelPosition)), tagClickListener);
				}
			}
			// 价格
			if (!PatchProxy.proxy(new Object[]{vo}, mViewHolderProxy, SearchResultCardHolder.changeQuickRedirect, false, 86571,
					new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
				SearchResultVo.PriceInfo priceInfo = vo.priceInfo;
				// The main price text is used only when priceInfo is valid, but priceText and
				// currencyType are read whenever priceInfo is non-null. For example, a non-null
				// but invalid priceInfo yields a null priceTextInfo together with its own
				// priceText and currency. The v2 layout passes no old price and no discount
				// labels.
				TextUiInfo priceTextInfo = priceInfo != null && priceInfo.isValid() ? new TextUiInfo(priceInfo.text, 0) : null;
				String priceText = priceInfo == null ? "" : priceInfo.priceText;
				String currencyType = priceInfo == null ? "" : priceInfo.currencyType;
				mViewHolderProxy.priceElement.bindData(new MelteVioElementPriceV2.Vo(vo.getPrice_f(), priceTextInfo, null, null, null, priceText,
						currencyType));
			}
			if (!PatchProxy.proxy(new Object[]{vo, tagClickListener}, mViewHolderProxy, SearchResultCardHolder.changeQuickRedirect, false, 86566,
					new Class[]{SearchResultVo.class, Function1.class}, Void.TYPE).isSupported) {
				LabelModelVo labelPosition = vo.getLabelPosition();
				if (labelPosition == null) {
					mViewHolderProxy.promotionLabel.bindData(null);
				} else {
					mViewHolderProxy.promotionLabel.bindLabels(new MelteVioElementLabel.Vo(labelPosition.getPromotionLabelsInfo()), tagClickListener);
				}
			}
			if (!PatchProxy.proxy(new Object[]{vo, tagClickListener}, mViewHolderProxy, SearchResultCardHolder.changeQuickRedirect, false, 86568,
					new Class[]{SearchResultVo.class, Function1.class}, Void.TYPE).isSupported) {
				LabelModelVo labelPosition = vo.getLabelPosition();
				if (labelPosition == null) {
					mViewHolderProxy.secondPromotionLabel.bindData(null);
				} else {
					mViewHolderProxy.secondPromotionLabel.bindLabels(new MelteVioElementLabel.Vo(labelPosition.getSecondPromotionLabelsInfo()), tagClickListener);
				}
			}
			// The badge step runs after the price and promotion rows, as it does in
			// onBindGridList.
			mViewHolderProxy.hideBadge(vo);
			// 店铺信息
			if (!PatchProxy.proxy(new Object[]{vo}, mViewHolderProxy, SearchResultCardHolder.changeQuickRedirect, false, 86536,
					new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
				// With no labelPosition the store row is hidden outright; otherwise showing or
				// hiding it is left to setData.
				LabelModelVo labelPosition = vo.getLabelPosition();
				if (labelPosition == null) {
					mViewHolderProxy.storeView.setVisibility(View.GONE);
				} else {
					mViewHolderProxy.storeView.setData(labelPosition.getGoodsStoreInfo(), true);
				}
			}
		}
		// The listener is replaced even when vo is null. It captures this bind's vo, so a tap
		// reports the item currently shown, with infoId turned into a string by concatenation.
		mViewHolderProxy.melteVioListener = new IMelteVioListener() {
			@Override
			public void onUserIconClickListener(View userIconView) {
				// Here this is the anonymous listener, so the redirect check targets it and not
				// the view holder.
				if(PatchProxy.proxy(new Object[]{userIconView},this,changeQuickRedirect,false,85205,new Class[]{View.class},Void.TYPE).isSupported){
					return;
				}
				// 埋点
				SearchTraceReporter.sendTraceFromProvider(mDataProvider.getSearchResultManagerProvider()
						, "pageListing", "itemDistanceClick"
						, "infoId", "" + vo.getInfoId()
						, "metric", vo.getMetric()
				);
			}
		};
	}

	/**
	 * 绑定双列界面的商品信息
	 */
	public void onBindGridList(SearchResultVo vo) {
		// Binds the older grid layout. Unlike the v2 bind, it uses actElement and the shared
		// bindTitle, passes no tag-click listener, falls back to an extra price with a
		// strike-through old price, and adds a booth label row and a user info row.
		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 85187, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
			return;
		}
		boolean hasIdentityLabel = true;
		if (vo != null) {
			mViewHolderProxy.applyImageRatio(vo);
			mViewHolderProxy.applyImageMargin(vo);
			mViewHolderProxy.bindVideo(vo);
			mViewHolderProxy.bindLeftTopImage(vo);
			mViewHolderProxy.bindImageBottomLabel(vo);
			if (!PatchProxy.proxy(new Object[]{vo}, mViewHolderProxy, SearchResultCardHolder.changeQuickRedirect, false, 86547,
					new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
				mViewHolderProxy.actElement.bindData(vo.getActInfo());
			}
			mViewHolderProxy.bindAdLabels(vo);
			mViewHolderProxy.bindTitle(vo);
			if (!PatchProxy.proxy(new Object[]{vo}, mViewHolderProxy, SearchResultCardHolder.changeQuickRedirect, false, 86556,
					new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
				// A null listener is passed, so tags in this layout get no click tracking.
				mViewHolderProxy.bindDescLabel(vo, null);
			}
			if (!PatchProxy.proxy(new Object[]{vo}, mViewHolderProxy, SearchResultCardHolder.changeQuickRedirect, false, 86558,
					new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
				mViewHolderProxy.bindServiceLabel(vo, null);
			}
			// 价格，没有有效价格信息时使用附加价格和划线价
			if (!PatchProxy.proxy(new Object[]{vo}, mViewHolderProxy, SearchResultCardHolder.changeQuickRedirect, false, 86570,
					new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
				SearchResultVo.PriceInfo priceInfo = vo.priceInfo;
				TextUiInfo priceTextInfo;
				if (priceInfo != null && priceInfo.isValid()) {
					priceTextInfo = new TextUiInfo(priceInfo.text, 0);
				} else {
					priceTextInfo = null;
				}
				SearchResultPriceExtraVo extraPriceInfo;
				TextUiInfo oldPriceInfo;
				// The extra price is read only when the main price is missing or invalid, because
				// of the short-circuit. For example, with priceInfo null and an extra price of
				// value "99", old price "120" and lineation needed, the element gets ("99", 0) as
				// the price and ("120", 1) as the old price. A valid priceInfo leaves oldPriceInfo
				// null.
				if (priceTextInfo == null && (extraPriceInfo = vo.getExtraPriceInfo()) != null) {
					priceTextInfo = new TextUiInfo(extraPriceInfo.getValue(), 0);
					// The second TextUiInfo argument is 1 when the old price needs a line through
					// it and 0 otherwise.
					int needLineation = extraPriceInfo.isNeedLineation() ? 1 : 0;
					oldPriceInfo = new TextUiInfo(extraPriceInfo.getOldPrice(), needLineation);
				} else {
					oldPriceInfo = null;
				}
				// Discount labels are passed to the price element only in this layout.
				List discountLabels = vo.getLabelPosition() != null ? vo.getLabelPosition().getDiscountLabelsInfo() : null;
				mViewHolderProxy.priceElement.bindData(new MelteVioElementPriceV2.Vo(vo.getPrice_f(), priceTextInfo, oldPriceInfo, discountLabels, null,
						null, null));
			}
			// The booth row uses bindData without a click listener; a null labelPosition clears
			// it.
			if (!PatchProxy.proxy(new Object[]{vo}, mViewHolderProxy, SearchResultCardHolder.changeQuickRedirect, false, 86569,
					new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
				LabelModelVo labelPosition = vo.getLabelPosition();
				if (labelPosition == null) {
					mViewHolderProxy.boothLabel.bindData(null);
				} else {
					mViewHolderProxy.boothLabel.bindData(new MelteVioElementLabel.Vo(labelPosition.getBoothLabelsInfo()));
				}
			}
			// 用户信息行：有优惠信息时只展示优惠标签，否则展示头像、昵称、距离和身份标签
			if (!PatchProxy.proxy(new Object[]{vo}, mViewHolderProxy, SearchResultCardHolder.changeQuickRedirect, false, 86573,
					new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
				FixDiscountInfosVo discountInfos = vo.getDiscountInfos();
				boolean hasHeadImg;
				boolean hasNickName;
				boolean hasDiscount;
				// A non-empty discount list replaces the avatar, online dot, head label and
				// nickname with the discount label. The identity step below still runs in both
				// branches.
				if (discountInfos != null && !UtilExport.ARRAY.isEmpty(discountInfos.getDiscountList())) {
					mViewHolderProxy.userAvatar.setVisibility(View.GONE);
					mViewHolderProxy.userOnlineDot.setVisibility(View.GONE);
					mViewHolderProxy.userHeadLabelImage.setVisibility(View.GONE);
					mViewHolderProxy.userNameText.setVisibility(View.GONE);
					mViewHolderProxy.discountLabel.setVisibility(View.VISIBLE);
					mViewHolderProxy.discountLabel.bindData(discountInfos.toMelteVioElementLabelVo());
					hasHeadImg = false;
					hasNickName = false;
					hasDiscount = true;
				} else {
					// All four user views are made visible first and then hidden one by one below,
					// so a recycled card does not keep the discount branch's hidden state.
					mViewHolderProxy.userAvatar.setVisibility(View.VISIBLE);
					mViewHolderProxy.userOnlineDot.setVisibility(View.VISIBLE);
					mViewHolderProxy.userHeadLabelImage.setVisibility(View.VISIBLE);
					mViewHolderProxy.userNameText.setVisibility(View.VISIBLE);
					mViewHolderProxy.discountLabel.setVisibility(View.GONE);
					hasHeadImg = !UtilExport.STRING.isEmpty(vo.getHeadImg());
					if (hasHeadImg) {
						UIImageUtils.setImageUrl(mViewHolderProxy.userAvatar, UIImageUtils.convertImageUrl(vo.getHeadImg()));
					} else {
						mViewHolderProxy.userAvatar.setVisibility(View.GONE);
					}
					// The online dot shows only when there is a head image and the status equals
					// "1"; a null status counts as off.
					boolean isUserStatusOn = "1".equals(vo.getUserStatus());
					mViewHolderProxy.userOnlineDot.setVisibility(hasHeadImg && isUserStatusOn ? View.VISIBLE : View.GONE);
					// The head label image needs a shown avatar and a non-empty user-head label
					// list, and only the first label's URL is loaded.
					if (!PatchProxy.proxy(new Object[]{new Byte(hasHeadImg ? (byte) 1 : (byte) 0), vo}, mViewHolderProxy,
							SearchResultCardHolder.changeQuickRedirect, false, 86574, new Class[]{Boolean.TYPE, SearchResultVo.class},
							Void.TYPE).isSupported) {
						if (!hasHeadImg) {
							mViewHolderProxy.userHeadLabelImage.setVisibility(View.GONE);
						} else {
							LabelModelVo labelPosition = vo.getLabelPosition();
							if (labelPosition == null) {
								mViewHolderProxy.userHeadLabelImage.setVisibility(View.GONE);
							} else {
								List<LabelModelVo.ImgLabel> userHeadLabelsInfo = labelPosition.getUserHeadLabelsInfo();
								if (UtilExport.ARRAY.isEmpty(userHeadLabelsInfo)) {
									mViewHolderProxy.userHeadLabelImage.setVisibility(View.GONE);
								} else {
									mViewHolderProxy.userHeadLabelImage.setVisibility(View.VISIBLE);
									UIImageUtils.setImageUrl(mViewHolderProxy.userHeadLabelImage,
											UIImageUtils.convertImageUrl(userHeadLabelsInfo.get(0).getLabelUrl()));
								}
							}
						}
					}
					// The boolean result is used as whether the nickname is actually shown.
					hasNickName = mViewHolderProxy.setTextOrHide(mViewHolderProxy.userNameText, vo.getNickName());
					hasDiscount = false;
				}
				// hasIdentityLabel starts as true and stays true only when an identity image or the
				// distance is actually shown. Every other branch that hides userIdentityLabelView
				// clears it, so the visibility check on the user info row further down sees the
				// real state.
				PatchProxyResult identityResult = PatchProxy.proxy(new Object[]{vo}, mViewHolderProxy, SearchResultCardHolder.changeQuickRedirect,
						false, 86575, new Class[]{SearchResultVo.class}, Boolean.TYPE);
				// The identity step tries a non-empty distance first, then the first user-identity
				// label, then the first id in lrUserIdLabels looked up in LabelRepository. For
				// example, with an empty distance, no identity labels and an lrUserIdLabels entry
				// whose label has a URL, that URL is loaded into userIdentityImage.
				if (identityResult.isSupported) {
					hasIdentityLabel = (Boolean) identityResult.result;
				} else if (mViewHolderProxy.setTextOrHide(mViewHolderProxy.userIdText, vo.getDistance())) {
					// 展示距离时不展示身份标签
					mViewHolderProxy.setVisibilityIfChanged(mViewHolderProxy.userIdentityImage, View.GONE);
				} else {
					com.dortefen.ralsavex.vo.labinfo.LabelModelVo labelPosition = vo.getLabelPosition();
					if (labelPosition == null) {
						mViewHolderProxy.setVisibilityIfChanged(mViewHolderProxy.userIdentityImage, View.GONE);
						hasIdentityLabel = false;
					} else {
						List<LabelModelVo.ImgLabel> userIdentityLabelsInfo = labelPosition.getUserIdentityLabelsInfo();
						LabelModelVo.ImgLabel item;
						if (userIdentityLabelsInfo != null
								&& (item = UtilExport.ARRAY.getItem(userIdentityLabelsInfo, 0)) != null) {
							mViewHolderProxy.setVisibilityIfChanged(mViewHolderProxy.userIdentityImage, View.VISIBLE);
							UIImageUtils.loadImageWithFrescoListener(mViewHolderProxy.userIdentityImage, UIImageUtils.getImageUrl(item.getLabelUrl(), 0));
						} else {
							List<String> lrUserIdLabels = labelPosition.getLrUserIdLabels();
							if (UtilExport.ARRAY.isEmpty(lrUserIdLabels)) {
								mViewHolderProxy.setVisibilityIfChanged(mViewHolderProxy.userIdentityImage, View.GONE);
								hasIdentityLabel = false;
							} else {
								LabInfo labInfo = LabelRepository.getInstance().loadLabel(lrUserIdLabels.get(0), false);
								if (labInfo == null) {
									mViewHolderProxy.setVisibilityIfChanged(mViewHolderProxy.userIdentityImage, View.GONE);
									hasIdentityLabel = false;
								} else {
									String labelUrl = labInfo.getLabelUrl();
									if (!UtilExport.STRING.isEmpty(labelUrl)) {
										mViewHolderProxy.setVisibilityIfChanged(mViewHolderProxy.userIdentityImage, View.VISIBLE);
										UIImageUtils.loadImageWithFrescoListener(mViewHolderProxy.userIdentityImage, UIImageUtils.getImageUrl(labelUrl, 0));
									} else {
										mViewHolderProxy.setVisibilityIfChanged(mViewHolderProxy.userIdentityImage, View.GONE);
										hasIdentityLabel = false;
									}
								}
							}
						}
					}
				}
				// The whole user row is hidden only when all four flags are false. For example, no
				// discount, no head image, an empty nickname and no distance or identity image
				// gives GONE.
				if (!hasHeadImg && !hasDiscount && !hasNickName && !hasIdentityLabel) {
					mViewHolderProxy.userContainer.setVisibility(View.GONE);
				} else {
					mViewHolderProxy.userContainer.setVisibility(View.VISIBLE);
					// When a jump URL is present, the avatar, nickname and online dot share one
					// click listener. Otherwise they are only made non-clickable, so any listener
					// set on an earlier bind stays attached but taps no longer reach it.
					String distanceJumpUrl = vo.getDistanceJumpUrl();
					if (!UtilExport.STRING.isEmpty(distanceJumpUrl)) {
						UserIconClickListener distanceJumpClickListener = new UserIconClickListener(mViewHolderProxy, distanceJumpUrl);
						mViewHolderProxy.userAvatar.setOnClickListener(distanceJumpClickListener);
						mViewHolderProxy.userNameText.setOnClickListener(distanceJumpClickListener);
						mViewHolderProxy.userOnlineDot.setOnClickListener(distanceJumpClickListener);
					} else {
						mViewHolderProxy.userAvatar.setClickable(false);
						mViewHolderProxy.userNameText.setClickable(false);
						mViewHolderProxy.userOnlineDot.setClickable(false);
					}
				}
			}
			// The badge step runs last and runs whether or not the user row was redirected.
			mViewHolderProxy.hideBadge(vo);
		}
		// This listener behaves like the one set in the v2 bind but has its own redirect id; it
		// too is replaced when vo is null and captures this bind's vo.
		mViewHolderProxy.melteVioListener = new IMelteVioListener() {
			@Override
			public void onUserIconClickListener(View userIconView) {
				if (PatchProxy.proxy(new Object[]{userIconView}, this, changeQuickRedirect, false, 85202, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				// 埋点
				SearchTraceReporter.sendTraceFromProvider(mDataProvider.getSearchResultManagerProvider()
						, "pageListing", "itemDistanceClick"
						, "infoId", "" + vo.getInfoId()
						, "metric", vo.getMetric()
				);
			}
		};
	}

	/**
	 * 设置商品标题
	 */
	public void setGridGoodsTitle(SearchResultVo vo) {
		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 85189, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// Uses the same bindTitle as onBindGridList, so a caller can refresh the title alone
		// without repeating the full bind.
		mViewHolderProxy.bindTitle(vo);
	}

}
