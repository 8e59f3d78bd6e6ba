/*
 * Binds one search-result goods item laid out in a grid and exposes its video surface to an
 * outside player. Each method except the constructor first calls PatchProxy.proxy and, when the
 * returned result reports isSupported, returns that result instead of running its own body. All
 * view and video state lives in one SearchResultViewHolder built per item view in the constructor:
 * onBindGridListV2 fills its image, label, title and price views, and the video methods read its
 * texture view, cover view and video URI and forward player callbacks to it. Click handlers
 * created during binding report tracking events through the data provider.
 */
package com.ralsavex.searchresult.adapter.viewholder;

import android.graphics.Rect;
import android.net.Uri;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.home.view.ExcludeFontPaddingTextView;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.meltevio.data.element.LabelModelVo;
import com.ralsavex.module.meltevio.data.element.TextUiInfo;
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel;
import com.ralsavex.module.meltevio.view.element.MelteVioElementPriceV2;
import com.ralsavex.module.meltevio.view.element.MelteVioElementTitle;
import com.ralsavex.shopcard.view.IMelteVioListener;
import com.ralsavex.uilib.util.UIImageUtils;

import app.core.util.common.ClickedGoodsRecorder;
import app.core.common.util.TextUtil;
import app.goods.label.SearchResultViewHolder;
import app.goods.label.ServiceLabelBinder;
import app.label.price.EdgeAlignHelper;
import com.dortefen.ralsavex.utils.ResourceUtils;
import app.search.trace.SearchResultTracker;
import app.search.trace.SearchTraceReporter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Grid variant of the goods view holder: it keeps no view state of its own and delegates both
 * binding and video playback to mViewHolderProxy, so the player can drive this holder through the
 * ISearchResultVideoPlayerViewHolder contract.
 */
public abstract class SearchResultBaseGoodsGridViewHolder extends SearchResultBaseGoodsViewHolder implements ISearchResultVideoPlayerViewHolder, Player.EventListener, VideoListener{
    /**
     * Static dispatch target read by every PatchProxy.proxy call in this class; the inner gates
     * that pass mViewHolderProxy read SearchResultViewHolder.changeQuickRedirect instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created once per item view and reused across rebinds, so every bind must overwrite or hide
     * whatever a previous item left in its views.
     */
    public final SearchResultViewHolder mViewHolderProxy;

    public SearchResultBaseGoodsGridViewHolder(ISearchResultViewHolderDataProvider dataProvider, View itemView) {
        super(dataProvider, itemView);
        mViewHolderProxy = new SearchResultViewHolder(itemView);
    }

    /**
     * Simple bind path: the proxy binds all item data itself, and the only extra work here is
     * installing a user-icon click listener that captures this vo.
     */
    public void onBindGridList(SearchResultVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 85206, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        mViewHolderProxy.bindData(vo);
        // Replaced on each bind so a click always reports the infoId and metric of the item
        // currently shown, not an earlier one from a recycled row.
        mViewHolderProxy.melteVioListener = new IMelteVioListener() {
            @Override
            public void onUserIconClickListener(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 85221, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                SearchTraceReporter.sendTraceFromProvider(mDataProvider.getSearchResultManagerProvider(), "pageListing", "itemDistanceClick",
                        "infoId", "" + vo.getInfoId(), "metric", vo.getMetric());

            }
        };
    }


    /**
     * Detailed bind path that sets each part of the item in a fixed order: image ratio, margin and
     * media first, then the image-corner labels, activity and ad labels, title, the label rows,
     * price, and finally the placeholder is hidden. Each part sits behind its own PatchProxy gate
     * on mViewHolderProxy, so a part whose gate reports isSupported is skipped while the other
     * parts still run.
     */
    public void onBindGridListV2(SearchResultVo searchResultVo) {
        if (PatchProxy.proxy(new Object[]{searchResultVo}, this, changeQuickRedirect, false, 85207, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // Shared by every label row bound below; it receives the clicked tag name and reports a
        // sort-click event with it.
        final Function1<String, Unit> labelClickHandler = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String tagName) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tagName}, this, changeQuickRedirect, false, 85222, new Class[]{String.class}, Unit.class);
                if (proxyResult.isSupported) {
                    return (Unit) proxyResult.result;
                }

                // getAdapterPosition is read when the label is clicked, not when the row is bound,
                // so the reported position follows the row after list changes.
                SearchResultTracker.trackSortClick(mDataProvider.getSearchResultManagerProviderFragment(),
                        "128", getAdapterPosition(), "标签",
                        "infoId", String.valueOf(searchResultVo.infoId), "metric", searchResultVo.metric,
                        "isBannerBar", searchResultVo.getIsBannerBar012(),"isExchangeList",searchResultVo.getExchange(),
                        "tagName", tagName);
                // Kotlin's Function1 has to return a value, so the handler returns the Unit
                // singleton.
                return Unit.INSTANCE;
            }
        };
        // The whole per-part bind runs only when the outer gate is not supported and the item is
        // non-null; with a null item no view is touched, but the click listener below is still
        // replaced.
        if (!PatchProxy.proxy(new Object[]{searchResultVo, labelClickHandler}, mViewHolderProxy, SearchResultViewHolder.changeQuickRedirect, false, 86587, new Class[]{SearchResultVo.class, Function1.class}, Void.TYPE).isSupported && searchResultVo != null) {
            mViewHolderProxy.updateImageRatio(searchResultVo);
            mViewHolderProxy.updateImageMargin(searchResultVo);
            mViewHolderProxy.bindVideoOrImage(searchResultVo);
            mViewHolderProxy.bindTopLeftImageAndCover(searchResultVo);
            // Label at the bottom left of the goods image
            if (!PatchProxy.proxy(new Object[]{searchResultVo}, mViewHolderProxy, SearchResultViewHolder.changeQuickRedirect, false, 86589, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
                // Both bottom-left views are hidden first, so a recycled row shows no stale label
                // when the new item has none.
                TextView leftBottomLabel = mViewHolderProxy.bottomLeftText;
                if (leftBottomLabel != null) {
                    leftBottomLabel.setVisibility(View.GONE);
                }
                LinearLayout leftBottomLabelLayout = mViewHolderProxy.bottomLeftLayout;
                if (leftBottomLabelLayout != null) {
                    leftBottomLabelLayout.setVisibility(View.GONE);
                }
                LabelModelVo leftBottomLabelPosition = searchResultVo.getLabelPosition();
                List<LabelModelVo.ServiceLabelInfo> goodsImgLeftBottomLabelsInfo = leftBottomLabelPosition != null
                        ? leftBottomLabelPosition.getGoodsImgLeftBottomLabelsInfo() : null;
                // Only the first entry of the bottom-left list is shown; any further entries are
                // ignored.
                if (goodsImgLeftBottomLabelsInfo != null && !goodsImgLeftBottomLabelsInfo.isEmpty()) {
                    LabelModelVo.ServiceLabelInfo labelInfo = goodsImgLeftBottomLabelsInfo.get(0);
                    // Type "16" uses the icon-plus-text layout; every other type goes through
                    // ServiceLabelBinder into the plain text view.
                    if (labelInfo.getType() != null && labelInfo.getType().equals("16")) {
                        LinearLayout labelLayout = mViewHolderProxy.bottomLeftLayout;
                        // The layout is shown only when the layout, the icon and the text view all
                        // exist; otherwise the label stays hidden.
                        if (labelLayout != null && mViewHolderProxy.bottomLeftImage != null && mViewHolderProxy.bottomLeftLabelText != null) {
                            labelLayout.setVisibility(View.VISIBLE);
                            UIImageUtils.displayImage(mViewHolderProxy.bottomLeftImage, UIImageUtils.convertImageUrl(labelInfo.getLabelUrl(), 0));
                            if (!UtilExport.STRING.isEmpty(labelInfo.getLabelText())) {
                                mViewHolderProxy.bottomLeftLabelText.setText(labelInfo.getLabelText());
                                // Text color comes from the label's color string, and -10066330 is
                                // passed to parseColor as the second argument.
                                mViewHolderProxy.bottomLeftLabelText.setTextColor(UtilExport.PARSE.parseColor(labelInfo.getTextColor(), -10066330));
                            } else {
                                // Empty label text clears the text view, so text from a previously
                                // bound item does not remain next to the new icon.
                                mViewHolderProxy.bottomLeftLabelText.setText("");
                            }
                        }
                    } else {
                        TextView labelView = mViewHolderProxy.bottomLeftText;
                        if (labelView != null) {
                            ServiceLabelBinder.INSTANCE.bindServiceLabel(labelInfo, labelView);
                        }
                    }
                }
            }
            if (!PatchProxy.proxy(new Object[]{searchResultVo}, mViewHolderProxy, SearchResultViewHolder.changeQuickRedirect, false, 86599, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
                mViewHolderProxy.actElementV2.bindData(searchResultVo.getActInfo());
            }
            mViewHolderProxy.bindAdLabels(searchResultVo);
            // Label at the top right of the goods image
            if (!PatchProxy.proxy(new Object[]{searchResultVo}, mViewHolderProxy, SearchResultViewHolder.changeQuickRedirect, false, 86602, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
                ViewGroup rightTopLabelLayout = mViewHolderProxy.rightTopLayout;
                SimpleDraweeView rightTopLabelIcon = mViewHolderProxy.rightTopImage;
                TextView rightTopLabelText = mViewHolderProxy.rightTopText;
                LabelModelVo labelPosition = searchResultVo.getLabelPosition();
                if (!PatchProxy.proxy(new Object[]{rightTopLabelLayout, rightTopLabelIcon, rightTopLabelText, labelPosition}, mViewHolderProxy,
                        SearchResultViewHolder.changeQuickRedirect, false, 86604,
                        new Class[]{ConstraintLayout.class, SimpleDraweeView.class, ExcludeFontPaddingTextView.class,
                                com.dortefen.ralsavex.vo.labinfo.LabelModelVo.class}, Void.TYPE).isSupported) {
                    // The top-right label is shown only if the list is non-empty, its first entry
                    // is non-null, and that entry has a non-empty label text or a non-empty label
                    // URL; any other case hides the icon, text and layout.
                    if (labelPosition != null
                            && !UtilExport.ARRAY.isEmpty(labelPosition.getGoodsImgRightTopLabelsInfo())
                            && labelPosition.getGoodsImgRightTopLabelsInfo().get(0) != null
                            && (!TextUtil.isNullOrEmpty(labelPosition.getGoodsImgRightTopLabelsInfo().get(0).getLabelText())
                            || !TextUtil.isNullOrEmpty(labelPosition.getGoodsImgRightTopLabelsInfo().get(0).getLabelUrl()))) {
                        rightTopLabelIcon.setVisibility(View.VISIBLE);
                        rightTopLabelText.setVisibility(View.VISIBLE);
                        rightTopLabelLayout.setVisibility(View.VISIBLE);
                        // Transparent code "1" picks the first background color string, and any
                        // other value, including null, picks the second; both calls pass the white
                        // resource color as the second argument to parseColor.
                        if ("1".equals(labelPosition.getGoodsImgRightTopLabelsInfo().get(0).getTransparentCode())) {
                            rightTopLabelLayout.setBackgroundColor(UtilExport.PARSE.parseColor("B3FFFFFF",
                                    ResourceUtils.getColor(com.rich.oauth.R.color.white)));
                        } else {
                            rightTopLabelLayout.setBackgroundColor(UtilExport.PARSE.parseColor("FFFFFF",
                                    ResourceUtils.getColor(com.rich.oauth.R.color.white)));
                        }
                        rightTopLabelText.setText(labelPosition.getGoodsImgRightTopLabelsInfo().get(0).getLabelText());
                        // An empty label URL gives the controller a null URI instead of parsing
                        // it, so a text-only label binds with an empty icon. Animations start on
                        // their own because auto-play is enabled.
                        rightTopLabelIcon.setController(Fresco.newDraweeControllerBuilder()
                                .setUri(TextUtil.isNullOrEmpty(labelPosition.getGoodsImgRightTopLabelsInfo().get(0).getLabelUrl()) ? null : Uri.parse(labelPosition.getGoodsImgRightTopLabelsInfo().get(0).getLabelUrl()))
                                .setAutoPlayAnimations(true).build());
                    } else {
                        rightTopLabelIcon.setVisibility(View.GONE);
                        rightTopLabelText.setVisibility(View.GONE);
                        rightTopLabelLayout.setVisibility(View.GONE);
                    }
                }
            }
            if (!PatchProxy.proxy(new Object[]{searchResultVo}, mViewHolderProxy, SearchResultViewHolder.changeQuickRedirect, false, 86606, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
                List titleLabels = searchResultVo.getLabelPosition() != null ? searchResultVo.getLabelPosition().getTitleLabelsInfo() : null;
                // Goods already recorded as clicked are marked on the item before the title
                // renders, so the title gets the clicked flag. The flag is only ever set here,
                // never cleared.
                if (ClickedGoodsRecorder.INSTANCE.isClicked(String.valueOf(searchResultVo.infoId))) {
                    searchResultVo.setClicked();
                }
                mViewHolderProxy.titleElement.renderTitle(new MelteVioElementTitle.Vo(searchResultVo.isClicked(), searchResultVo.getAdTicket(), searchResultVo.getTitle(), titleLabels));
            }
            if (!PatchProxy.proxy(new Object[]{searchResultVo}, mViewHolderProxy, SearchResultViewHolder.changeQuickRedirect, false, 86588, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
                LabelModelVo labelPosition = searchResultVo.getLabelPosition();
                if (labelPosition != null) {
                    // Aligns the appearance and function label lists before the appearance and
                    // function elements bind those same lists further down; binding them first
                    // would show the labels before they are aligned.
                    EdgeAlignHelper.INSTANCE.alignEdgeLabels(labelPosition.getAppearanceLabelsInfo(), labelPosition.getFunctionLabelsInfo());
                }
            }
            // Description and service labels receive the same click handler, so clicks on them are
            // tracked the same way as the other label rows.
            mViewHolderProxy.bindDescLabels(searchResultVo, labelClickHandler);
            mViewHolderProxy.bindServiceLabels(searchResultVo, labelClickHandler);
            if (!PatchProxy.proxy(new Object[]{searchResultVo, labelClickHandler}, mViewHolderProxy, SearchResultViewHolder.changeQuickRedirect, false, 86612, new Class[]{SearchResultVo.class, Function1.class}, Void.TYPE).isSupported) {
                LabelModelVo labelPosition = searchResultVo.getLabelPosition();
                if (labelPosition == null) {
                    // With no label data the element is bound to null, which keeps an earlier
                    // item's appearance labels from showing on a recycled row.
                    mViewHolderProxy.appearanceLabelElement.bindVo(null);
                } else {
                    // A fixed divider is set only for the appearance and function rows; the
                    // promotion rows below bind without setting it.
                    mViewHolderProxy.appearanceLabelElement.setIsFixedDivider(true);
                    mViewHolderProxy.appearanceLabelElement.bindLabels(new MelteVioElementLabel.Vo(labelPosition.getAppearanceLabelsInfo()), labelClickHandler);
                }
            }
            if (!PatchProxy.proxy(new Object[]{searchResultVo, labelClickHandler}, mViewHolderProxy, SearchResultViewHolder.changeQuickRedirect, false, 86614, new Class[]{SearchResultVo.class, Function1.class}, Void.TYPE).isSupported) {
                LabelModelVo labelPosition = searchResultVo.getLabelPosition();
                if (labelPosition == null) {
                    mViewHolderProxy.functionLabelElement.bindVo(null);
                } else {
                    mViewHolderProxy.functionLabelElement.setIsFixedDivider(true);
                    mViewHolderProxy.functionLabelElement.bindLabels(new MelteVioElementLabel.Vo(labelPosition.getFunctionLabelsInfo()), labelClickHandler);
                }
            }
            if (!PatchProxy.proxy(new Object[]{searchResultVo}, mViewHolderProxy, SearchResultViewHolder.changeQuickRedirect, false, 86621, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
                SearchResultVo.PriceInfo priceInfo = searchResultVo.priceInfo;
                // Price text info is built only for a non-null, valid priceInfo. For example, a
                // null priceInfo yields a Vo holding price_f, null text info, three nulls, and
                // empty strings for both the price text and the currency.
                TextUiInfo priceTextInfo = priceInfo != null && priceInfo.isValid() ? new TextUiInfo(priceInfo.text, 0) : null;
                String priceText = priceInfo == null ? "" : priceInfo.priceText;
                String currencyType = priceInfo == null ? "" : priceInfo.currencyType;
                mViewHolderProxy.priceElement.bindData(new MelteVioElementPriceV2.Vo(searchResultVo.getPrice_f(), priceTextInfo, null, null, null, priceText,
                        currencyType));
            }
            if (!PatchProxy.proxy(new Object[]{searchResultVo, labelClickHandler}, mViewHolderProxy, SearchResultViewHolder.changeQuickRedirect, false, 86616, new Class[]{SearchResultVo.class, Function1.class}, Void.TYPE).isSupported) {
                LabelModelVo labelPosition = searchResultVo.getLabelPosition();
                if (labelPosition == null) {
                    // As with the other label rows, missing label data binds null, and present
                    // data binds the promotion list with the shared click handler.
                    mViewHolderProxy.promotionLabelElement.bindVo(null);
                } else {
                    mViewHolderProxy.promotionLabelElement.bindLabels(new MelteVioElementLabel.Vo(labelPosition.getPromotionLabelsInfo()), labelClickHandler);
                }
            }
            if (!PatchProxy.proxy(new Object[]{searchResultVo, labelClickHandler}, mViewHolderProxy, SearchResultViewHolder.changeQuickRedirect, false, 86618, new Class[]{SearchResultVo.class, Function1.class}, Void.TYPE).isSupported) {
                LabelModelVo labelPosition = searchResultVo.getLabelPosition();
                if (labelPosition == null) {
                    mViewHolderProxy.secondPromotionLabelElement.bindVo(null);
                } else {
                    mViewHolderProxy.secondPromotionLabelElement.bindLabels(new MelteVioElementLabel.Vo(labelPosition.getSecondPromotionLabelsInfo()), labelClickHandler);
                }
            }
            // Runs last, after all parts have been bound.
            mViewHolderProxy.hidePlaceholder(searchResultVo);
        }

        // Installed on every call, including when the item is null and no other part was bound.
        mViewHolderProxy.melteVioListener = new IMelteVioListener() {
            @Override
            public void onUserIconClickListener(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 85224, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                SearchTraceReporter.sendTraceFromProvider(mDataProvider.getSearchResultManagerProvider(), "pageListing", "itemDistanceClick",
                        "infoId", "" + searchResultVo.getInfoId(), "metric", searchResultVo.getMetric());

            }
        };
    }


    /**
     * Passes title binding straight to the proxy; the image, labels and price are left as they
     * are.
     */
    public void setGridGoodsTitle(SearchResultVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 85208, new Class[]{SearchResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        mViewHolderProxy.bindTitle(vo);
    }


    @Override
    public void setVideoUrl(@Nullable String videoUrl) {
        if (PatchProxy.proxy(new Object[]{videoUrl}, this, changeQuickRedirect, false, 85209, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The proxy keeps the URL; hasVideo and getVideoUri read the videoUri it holds.
        mViewHolderProxy.setVideoUrl(videoUrl);
    }


    @Override
    public boolean hasVideo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85210, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // A row counts as having video only when the proxy holds a non-null video URI.
        return mViewHolderProxy.videoUri != null;
    }

    @Override
    public Uri getVideoUri() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85211, new Class[0], Uri.class);
        if (proxyResult.isSupported) {
            return (Uri) proxyResult.result;
        }
        return mViewHolderProxy.videoUri;
    }

    @Override
    public TextureView getVideoTextureView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85212, new Class[0], TextureView.class);
        if (proxyResult.isSupported) {
            return (TextureView) proxyResult.result;
        }
        return mViewHolderProxy.videoTextureView;
    }

    @Override
    public VideoListener getVideoListener() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85214, new Class[0], VideoListener.class);
        if (proxyResult.isSupported) {
            return (VideoListener) proxyResult.result;
        }
        // Player video callbacks go to the proxy object itself, not to this holder's own
        // onVideoSizeChanged, even though this class implements VideoListener too.
        return mViewHolderProxy;
    }

    @Override
    public Player.EventListener getEventListener() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85213, new Class[0], Player.EventListener.class);
        if (proxyResult.isSupported) {
            return (Player.EventListener) proxyResult.result;
        }
        // Player state events likewise go straight to the proxy, so this holder's
        // onPlayerStateChanged is not the listener handed to the player.
        return mViewHolderProxy;
    }

    @Override
    public int getVideoPlayerHeight() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85216, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // A second gate on the proxy may supply the height; otherwise the texture view's current
        // measured height is returned, which is zero before layout.
        PatchProxyResult proxyResultOfProxy = PatchProxy.proxy(new Object[0], mViewHolderProxy, SearchResultViewHolder.changeQuickRedirect, false, 86629, new Class[0], Integer.TYPE);
        return proxyResultOfProxy.isSupported ? ((Integer) proxyResultOfProxy.result).intValue() : mViewHolderProxy.videoTextureView.getHeight();
    }

    @Override
    public boolean getVideoPlayerGlobalVisibleRect(Rect rect) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rect}, this, changeQuickRedirect, false, 85215, new Class[]{Rect.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        PatchProxyResult proxyResultOfProxy = PatchProxy.proxy(new Object[]{rect}, mViewHolderProxy, SearchResultViewHolder.changeQuickRedirect, false, 86628, new Class[]{Rect.class}, Boolean.TYPE);
        // Fills rect with the texture view's on-screen bounds and returns whether any part of it
        // is visible, letting the caller decide whether this row should play.
        return proxyResultOfProxy.isSupported ? ((Boolean) proxyResultOfProxy.result).booleanValue() : mViewHolderProxy.videoTextureView.getGlobalVisibleRect(rect);
    }

    @Override
    public void onVideoStopped() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85217, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[0], mViewHolderProxy, SearchResultViewHolder.changeQuickRedirect, false, 86630, new Class[0], Void.TYPE).isSupported) {
            // INVISIBLE rather than GONE keeps the texture view's space in the layout, so stopping
            // the video does not shift the row while the cover view is shown over it.
            mViewHolderProxy.videoTextureView.setVisibility(View.INVISIBLE);
            View videoCoverView = mViewHolderProxy.coverView;
            // The cover view is optional, so a layout without one only hides the video surface.
            if (videoCoverView != null) {
                videoCoverView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onVideoPlayed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85218, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Playback start is handled by the proxy; this holder only forwards the call.
        mViewHolderProxy.onVideoPlayed();
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (PatchProxy.proxy(new Object[]{(byte) (playWhenReady ? 1 : 0), playbackState}, this, changeQuickRedirect, false, 85219, new Class[]{boolean.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Forwards the player state unchanged; as the gate's arguments show, the boolean is passed
        // to the gate as a byte of 1 or 0.
        mViewHolderProxy.onPlayerStateChanged(playWhenReady, playbackState);
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        if (PatchProxy.proxy(new Object[]{width, height, unappliedRotationDegrees, pixelWidthHeightRatio}, this, changeQuickRedirect, false, 85220, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Forwards all four size values unchanged to the proxy.
        mViewHolderProxy.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
    }
}
