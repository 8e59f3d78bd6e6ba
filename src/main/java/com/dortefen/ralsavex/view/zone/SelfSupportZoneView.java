/*
 * Builds a vertical store-zone section from a SelfSupportZoneVo: a header with image, title,
 * optional description, service tags and an optional banner; a list of goods rows; and a bottom
 * "more" text row followed by a spacer. setData drives everything, calling the header, goods and
 * more-row builders in that order. Each builder creates its child once and adds it to this view,
 * so the first call fixes the vertical order; later calls refill the same views. A null vo removes
 * all children and clears the cached references, so the next setData rebuilds them in order.
 * Clicks are forwarded to ZoneViewClickListener, which is read at click time.
 */
package com.dortefen.ralsavex.view.zone;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.zone.SelfSupportZoneVo;
import search.zone.item.ZoneItemInfo;
import com.ralsavex.uilib.imageloader.ImageLoadUtils;

public class SelfSupportZoneView extends LinearLayout {
	/**处理店内分区的点击*/
	private ZoneViewClickListener mZoneViewClickListener;
	/**分界线的宽和高*/
	private int lineWH;
	private int padding20Px;
	private int textSize28Px;
	private int serviceTextViewSize;

	/**
	 * Right margin between service tags; also counted in the width budget in setServiceTagView.
	 */
	private int serviceTextViewMarginRight;
	/**分区的段头*/
	private ViewGroup mZoneHeader;
	/**分区分类文案及监听事件*/
	private TextView mBottomTextView;
	/**分区活动*/
	private LinearLayout mZoneGoodsView;

	public SelfSupportZoneView(Context context) {
		super(context);
		initView(context);
	}

	public SelfSupportZoneView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	/**
	 * Spacer row below the more-text, with padding20Px as its height; added only once, together
	 * with the text view.
	 */
	private void addMargin() {
		if (WormholeHelper.isEnabled(-36886090)) {
			WormholeHelper.trace("01cf3afa4ee3decb9b1548b3735efdec");
		}
		View view = new View(getContext());
		view.setBackgroundResource(R.color.pz);
		view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,padding20Px));
		addView(view);
	}

	private View createHorizontalLine(int width) {
		if (WormholeHelper.isEnabled(-10346914)) {
			WormholeHelper.trace("89e4dc59e053ffa7f2d3b3366f920fdb");
		}
		View line = new View(getContext());
		// Divider height is lineWH, which is at least 1px for densities from 1 up.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,lineWH);
		line.setLayoutParams(params);
		line.setBackgroundColor(getResources().getColor(R.color.q4));
		return line;
	}

	private void createScanMoreTextView( String text,final String zoneMoreUrl ){
		if (WormholeHelper.isEnabled(-1017015702)) {
			WormholeHelper.trace("10f3840928d5bcf5df80c4532226b3e9");
		}
		// The text view and its spacer are created only on the first call after a reset; later
		// calls just replace text, size, layout and listener on the same view.
		if(mBottomTextView==null) {
			mBottomTextView = new TextView(getContext());
			addView(mBottomTextView);
			addMargin();
		}
		mBottomTextView.setText(text);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(50));
		mBottomTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize28Px);
		mBottomTextView.setGravity(Gravity.CENTER);
		mBottomTextView.setTextColor(getResources().getColor(R.color.pn));
		mBottomTextView.setLayoutParams(params);

		// The new listener replaces the previous one and captures this call's URL; an empty URL or
		// an unset listener makes the tap do nothing.
		mBottomTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (WormholeHelper.isEnabled(662297634)) {
					WormholeHelper.trace("a18b204d6ed3dcebd5b5894fe1a713af");
				}
				if (!TextUtils.isEmpty(zoneMoreUrl) && mZoneViewClickListener != null) {
					mZoneViewClickListener.onEnterScanMoreM(zoneMoreUrl, v);
				}

			}
		});
	}

	private TextView getServiceTagTextView(String name,int color,int textPadding){
		if (WormholeHelper.isEnabled(-573211555)) {
			WormholeHelper.trace("fb46b2ae6b60d70a33a71864d3a22745");
		}
		TextView textView = new TextView(getContext());
		textView.setText(name);
		textView.setTextColor(color);
		textView.setGravity(Gravity.CENTER);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,serviceTextViewSize);
		// White background with 2px rounded corners and a 1px border in the tag color, so the text
		// and the border share one color.
		GradientDrawable boderDrawable = new GradientDrawable();
		boderDrawable.setColor(Color.WHITE);
		boderDrawable.setCornerRadius(2.0f);
		boderDrawable.setStroke(1,color);
		textView.setBackgroundDrawable(boderDrawable);
		textView.setPadding(textPadding,0,textPadding,0);

		return textView;
	}

	/**
	 * 分区活动的item
	 */
	private RelativeLayout getZoneGoodsItemView(ZoneItemInfo itemVo) {
		if (WormholeHelper.isEnabled(-1858107581)) {
			WormholeHelper.trace("6f4f692b14bc95d27a4872b1de78de49");
		}
		// Inflated with this as parent but not attached, so it gets LinearLayout params; the
		// caller adds it to mZoneGoodsView.
		RelativeLayout zoneGoodsRelativeLayout=(RelativeLayout)LayoutInflater.from(getContext()).inflate(R.layout.a3p,this,false);
		SimpleDraweeView img_goods=(SimpleDraweeView)zoneGoodsRelativeLayout.findViewById(R.id.c0n);
		TextView title=(TextView)zoneGoodsRelativeLayout.findViewById(R.id.title);
		TextView desc=(TextView)zoneGoodsRelativeLayout.findViewById(R.id.cdc);
		TextView itemInfo=(TextView)zoneGoodsRelativeLayout.findViewById(R.id.c0p);
		TextView score=(TextView)zoneGoodsRelativeLayout.findViewById(R.id.cdg);
		SimpleDraweeView installment=(SimpleDraweeView)zoneGoodsRelativeLayout.findViewById(R.id.cdd);
		String instalUrl = itemVo.getInstallment();
		// With no installment URL, the image is reset to Uri.EMPTY and hidden, so it takes no
		// space in the row.
		if( TextUtils.isEmpty(instalUrl) ){
			ImageLoadUtils.loadImage(installment, instalUrl);
			installment.setImageURI(Uri.EMPTY);
			installment.setVisibility(View.GONE);
		}else{
			ImageLoadUtils.loadImage(installment, instalUrl);
			installment.setVisibility(View.VISIBLE);
		}

		ImageLoadUtils.loadImage(img_goods, ImageLoadUtils.resizeUrlWidth(itemVo.getInfoImage(), AppConfig.DEFAULT_IMAGE_SIZE));
		title.setText(itemVo.getZoneCateTitle());
		desc.setText(itemVo.itemParaName);
		// Other-info text is parsed as HTML, so markup in it is rendered as styled text rather
		// than shown raw.
		itemInfo.setText(Html.fromHtml(itemVo.getZoneOtherInfo()));
		score.setText(itemVo.getScoreDescription());

		SimpleDraweeView cgcImage = (SimpleDraweeView) zoneGoodsRelativeLayout.findViewById(R.id.c0q);
		String cgcUrl = ImageLoadUtils.formatUrl(itemVo.getCgcPicUrl());
		ImageLoadUtils.loadImage(cgcImage, cgcUrl);

		TextView tvTime = (TextView) zoneGoodsRelativeLayout.findViewById(R.id.cdf);
		tvTime.setText(itemVo.getCheckStamp());

		return zoneGoodsRelativeLayout;
	}

	/**初始化*/
	private void initView(Context context){
		if (WormholeHelper.isEnabled(-423491170)) {
			WormholeHelper.trace("ae4e8b095f4dca5406c65997002a038c");
		}
		this.setOrientation(LinearLayout.VERTICAL);
		float scale = getResources().getDisplayMetrics().density;
		serviceTextViewSize = (int)(10 * scale + 0.5f);
		serviceTextViewMarginRight = (int)(8 *scale +0.5f);
		textSize28Px = (int) (14 * scale + 0.5f);
		lineWH = (int) (0.5f * scale + 0.5f);
		padding20Px = (int) (10*scale + 0.5f);
	}

	private void setHeaderView(final SelfSupportZoneVo vo) {
		if (WormholeHelper.isEnabled(1395181839)) {
			WormholeHelper.trace("317aa8b37a816290546fa3a738b27246");
		}
		// The header is inflated and added only once, so it stays the first child while the other
		// sections are added below it.
		if (mZoneHeader == null) {
			mZoneHeader = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.a6v, this, false);
			addView(mZoneHeader);
		}

		SimpleDraweeView img = (SimpleDraweeView) mZoneHeader.findViewById(R.id.cej);
		ImageLoadUtils.loadImage(img, vo.getZoneUrl());

		TextView title = (TextView) mZoneHeader.findViewById(R.id.cek);
		// setText resets the title on every call, so the description appended below never builds
		// up across repeated setData calls.
		title.setText(vo.getZoneTitle());

		if (!TextUtils.isEmpty(vo.zoneDesc)) {
			SpannableString ss = new SpannableString(vo.zoneDesc);
			// Description is shown at 12dp in grey after two spaces, with spans covering the whole
			// description text.
			AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);
			ss.setSpan(ass, 0, vo.zoneDesc.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			ForegroundColorSpan span = new ForegroundColorSpan(0xffb3b6c0);
			ss.setSpan(span, 0, vo.zoneDesc.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			title.append("  ");
			title.append(ss);
		}

		String[] tags = vo.getServiceTags();
		setServiceTagView(mZoneHeader, tags, vo.getServiceTagColor());

		SimpleDraweeView bottomImgView = (SimpleDraweeView) mZoneHeader
				.findViewById(R.id.cem);
		// The banner and the header click are both tied to a non-empty big picture; without one,
		// the banner is hidden and the header listener is removed.
		if (vo.getChecksLight() != null
				&& !StringUtils.isNullOrEmpty(vo.getChecksLight().getBigPic())) {
			bottomImgView.setVisibility(View.VISIBLE);
			DisplayMetrics dm = getResources().getDisplayMetrics();
			// Banner spans the screen minus 30dp, with height 0.171 × width: a 1080px screen at
			// density 3 gives 990 × 169px, loaded from a URL resized to width 640.
			int vpw = (int) (dm.widthPixels - 30 * dm.density);
			bottomImgView.getLayoutParams().width = vpw;
			bottomImgView.getLayoutParams().height = (int) (vpw * 0.171f);
			ImageLoadUtils.loadImage(bottomImgView, ImageLoadUtils.resizeUrlWidth(
					vo.getChecksLight().getBigPic(), 640));
			mZoneHeader.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (WormholeHelper.isEnabled(-135695140)) {
						WormholeHelper.trace("ea28922afa155d5555da1b03622d0203");
					}
					if (!TextUtils.isEmpty(vo.getZoneMoreUrl()) && mZoneViewClickListener != null) {
						mZoneViewClickListener.onEnterScanMoreM(vo.getZoneMoreUrl(),v);
					}
				}
			});
		} else {
			bottomImgView.setVisibility(View.GONE);
			mZoneHeader.setOnClickListener(null);
		}

	}

	private void setScanMoreView(String text,String zoneMoreUrl) {
		if (WormholeHelper.isEnabled(1421310121)) {
			WormholeHelper.trace("772b82de787131ee39e51ffcbb936ec7");
		}
		createScanMoreTextView(text,zoneMoreUrl);
	}

	private void setServiceTagView(ViewGroup parent,String[] tags,String serviceTagColor) {
		if (WormholeHelper.isEnabled(563815240)) {
			WormholeHelper.trace("a8fbbf779442a5d6a81b3ef844849f30");
		}
		LinearLayout layout = (LinearLayout) parent.findViewById(R.id.cel);
		// Tags are rebuilt from scratch on every call; a null array leaves the row empty.
		layout.removeAllViews();
		if (tags != null) {
			int parentWidth = DensityUtils.getScreenWidth(getContext())-DensityUtils.dip2px(85);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT);
			params.setMargins(0,0,serviceTextViewMarginRight,0);
			// Default green is used when the color string is rejected by Color.parseColor.
			int color = 0xff00b75a;
			try {
				color = Color.parseColor(serviceTagColor);
			} catch(Exception e) {
				e.printStackTrace();
			}
			int stPadding = DensityUtils.dip2px(8);
			int textWidth = 0;
			// Each tag costs its measured text width plus the margin and both paddings; the loop
			// stops at the first tag that exceeds the width, and later shorter tags are dropped.
			// At density 3 with 900px available, texts of 200, 300 and 350px reach 272, 644 and
			// 1066, so two tags are shown.
			for (String tag : tags) {
				TextView textView = getServiceTagTextView(tag,color,stPadding);
				Paint paint = textView.getPaint();
				float width = paint.measureText(tag);
				textWidth += (width + serviceTextViewMarginRight + stPadding * 2);
				if(textWidth > parentWidth) {
					return;
				}
				layout.addView(textView,params);
			}
		}
	}

	private void setZoneGoods(ZoneItemInfo[] itemVo) {
		if (WormholeHelper.isEnabled(-1115494963)) {
			WormholeHelper.trace("070c6ebae5fab7157463f84b60278c63");
		}
		// The white goods container is created once and cleared on later calls, keeping its place
		// between header and more-row.
		if(mZoneGoodsView==null) {
			mZoneGoodsView = new LinearLayout(getContext());
			mZoneGoodsView.setOrientation(LinearLayout.VERTICAL);
			mZoneGoodsView.setBackgroundColor(Color.WHITE);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
			addView(mZoneGoodsView,params);
		}else{
			mZoneGoodsView.removeAllViews();
		}

		if (itemVo != null) {
			for (final ZoneItemInfo goods : itemVo) {
				// Only non-null items with zoneItemType 1 are shown; each gets a divider below it,
				// the last one included.
				if (goods != null && goods.zoneItemType == 1) {
					RelativeLayout goodsView = getZoneGoodsItemView(goods);
					goodsView.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							if (WormholeHelper.isEnabled(-1830172022)) {
								WormholeHelper.trace("fb70fdc91d616e2dd53ad86e27d6d39c");
							}
							// A non-empty item id is preferred and opens the detail page with the
							// item's metric; the URL is used only when the id is empty, and with
							// neither the tap does nothing.
							if (!TextUtils.isEmpty(goods.getItemInfoId())) {
								//跳转至详情页   传id
								if(mZoneViewClickListener!=null) {
									mZoneViewClickListener.onEnterGoodsDetail(goods.getItemInfoId(), goods.metric, v);
								}
							} else if (!TextUtils.isEmpty(goods.getItemInfoUrl())) {
								//传url
								if(mZoneViewClickListener!=null) {
									mZoneViewClickListener.onEnterGoodsM(goods.getItemInfoUrl(), v);
								}
							}
						}
					});
					mZoneGoodsView.addView(goodsView);
					mZoneGoodsView.addView(createHorizontalLine(LayoutParams.MATCH_PARENT));
				}
			}
		}

	}

	public void setData(SelfSupportZoneVo filterInfo) {
		if (WormholeHelper.isEnabled(-1786755043)) {
			WormholeHelper.trace("7d52e20c8c0f9b700a16078bb0409954");
		}
		// Dropping the cached references forces the next non-null call to recreate header, goods
		// container and more-row in that order.
		if(filterInfo==null){
			mZoneGoodsView = null;
			mZoneHeader = null;
			mBottomTextView = null;
			removeAllViews();
			return;
		}
		// The call order fixes the child order on a fresh view: header, then goods, then the
		// more-row and its spacer.
		setHeaderView(filterInfo);
		setZoneGoods(filterInfo.getItemInfos());
		setScanMoreView(filterInfo.getCheckMoreText(),filterInfo.checkMoreUrl);
	}

	public void setZoneViewClickListener(ZoneViewClickListener zoneViewClickListener) {
		if (WormholeHelper.isEnabled(-722419783)) {
			WormholeHelper.trace("b6d4122a423edd8624d27ba6352b041b");
		}
		this.mZoneViewClickListener = zoneViewClickListener;
	}

	public interface ZoneViewClickListener{
		/**
		 * 跳转到店内更多验机验货
		 */
		void onEnterScanMoreM(String url, View view);

		/**
		 * 跳转至店内更多商品页面h5
		 */
		void onEnterGoodsM(String url, View view);


		/**
		 * 进入宝贝详情
		 * @param metric 埋点使用
		 */
		void onEnterGoodsDetail(String infoId, String metric, View view);
	}
}
