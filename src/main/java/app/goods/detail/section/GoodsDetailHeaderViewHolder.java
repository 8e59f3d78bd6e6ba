/*
 * Builds and fills the header card of a goods detail page: price block, freight, countdown, cover
 * image, overview and content text, label chips, quality badges, location and a top banner.
 * onCreateViewHolder inflates the layout through bindViews on its first call. bindViews runs
 * initView to find views and wire clicks, then deal to tag finished or closed items, then showData
 * to copy goodsDetailVo fields into the views. onReset rebuilds the views when an activity is
 * present. onClick routes taps by view id to image preview, the safe-pay dialog, route navigation
 * and tracking. Most methods first offer their arguments to PatchProxy and skip their own body
 * when the returned result is marked supported.
 */
package app.goods.detail.section;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.GDCountDownView;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.goodsdetail.BannerTopVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.dortefen.ralsavex.vo.goodsdetail.QualityLabelVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.apibridge.AppConfig;
import app.goodsdetail.share.GoodsDetailShareHelper;
import app.home.util.ScreenUtils;
import app.router.RouteHelper;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.GoodsDetailHelper;
import app.util.PreferenceStore;
import app.util.PriceFormatter;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import data.label.LabInfoFilter;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Acts as the click listener for several header views, so one onClick dispatches on view id. The
 * public view fields stay null until initView has run inside bindViews.
 */
@NBSInstrumented
public class GoodsDetailHeaderViewHolder
        extends SingleItemAdapterHolder
        implements View.OnClickListener {

    /**
     * Passed to each PatchProxy.proxy call in this class together with a method-specific number.
     * When the returned result is supported, the method returns early or returns that result
     * instead of running its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

	public View rootView;
	public ZZImageView tagImage;
	public ZZTextView priceText;
	public AutoResizeTextView nowPriceText;
	public TextView oriPriceText;
	public TextView freightText;
	public ZZTextView viewCountText;
	public TextView safePayText;
	public SimpleDraweeView coverImage;
	public TextView overviewText;
	public TextView contentText;
	public FlowLayout qualityLayout; 
	public FlowLayout labelLayout; 
	public ZZTextView updateTimeText;
	public TextView distanceText;

	public ZZView noServiceView;
	public View qualitySafeTipView;
	public TextView qualitySafeText;
	public ZZSimpleDraweeView labelImage; 
	public ZZSimpleDraweeView secKillLabelImage; 
	public ZZTextView bannerText;
	public SimpleDraweeView discountImage;
	public GDCountDownView countDownView;
	public ZZRelativeLayout priceLayout;
	public TextView cityText;
	public ZZTextView groupNameText;
	public ZZTextView groupSpecText;
    /**
     * Set by showData from the hosting activity's type. onClick uses it to choose whether
     * goodsActivity or eagleActivity supplies the from and metric tracking values.
     */
    public boolean isEagleDetail = false;
	public GoodsDetailActivityRestructure goodsActivity;
	public EagleGoodsDetailActivityRestructure eagleActivity;
	/**
	 * Cover URLs resized to 800 by showData. onClick previews this list, and its first entry
	 * becomes the cover image.
	 */
	public List<String> imageList;

    @Override
    public boolean isFootBanner() {
        return true;
    }

    @Override
    public int getAdapterType() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 15828, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        getActivity();
	}

	@Override
	public void onReset() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15829, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Views are rebuilt only with an activity attached, because showData needs one.
		// requestData(true) is called whether or not the views were rebuilt.
		Activity activity = getActivity();
		if (activity != null) {
			bindViews(activity);
		}
		requestData(true);
	}

	@Override
    public void onMessageClick() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15840, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// countDownView is assigned only once initView has run, so a message click before any bind
		// skips the release call.
		if(countDownView != null){
            countDownView.release();
        }
    }

	/**
	 * Called by deal for done or closed items, so both price views must already have been found by
	 * initView.
	 */
	public final void applyTextColor() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15839, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        priceText.setTextColor(AppHelper.getColor2(R.color.ju));
		nowPriceText.setTextColor(AppHelper.getColor2(R.color.ju));
	}

	/**
	 * Type 3 selects one drawable. Any other value, such as the 5 that deal passes for closed
	 * items, selects the other.
	 */
	public final void showTagImage(int type) {
		if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 15838, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		tagImage.setVisibility(View.VISIBLE);
		if (type == 3) {
			tagImage.setImageResource(R.drawable.c3o);
		} else {
			tagImage.setImageResource(R.drawable.b2m);
		}
	}

	@Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15836, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter and exit instrumentation calls bracket the whole switch. A supported proxy
        // result returns before either of them runs.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
 			case R.id.btc:
				// Storing false keeps showData from showing the tip on later binds. The tip's
				// height is then animated from its current value to 0 over 500 ms.
				if (qualitySafeTipView != null) {
					PreferenceStore.instance.setBoolean("key_goodsdetail_translate_tip_show", false);
					GoodsDetailShareHelper.animateViewHeight(qualitySafeTipView, qualitySafeTipView.getHeight(), 0, true, 500L);
				}
				break;
            // The cover and the view count both open the preview at index 0. The cover-click event
            // is tracked even when the list is empty and no preview opens.
            case R.id.fy4:
            case R.id.fms:
 				if (!ListUtils.isEmpty(imageList)) {
 					GoodsDetailShareHelper.showImagePreview(getFragmentManager(), (ArrayList)imageList, 0);
                    parentFragment.onImageReviewShow();
                }
 				GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "coverClick");

                break;
		// The tap is tracked before the safe-pay dialog is shown with the fragment manager.
		case R.id.fo1:
					GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail","zzOrderDealingClick");
					MenuFactory.showSafePayDialogV2(getFragmentManager());
					break;
		case R.id.f_h:
			// Routing needs both an activity and data. Latitude, longitude and info id go in as
			// strings. Tracking then reads from and metric from whichever activity field showData
			// stored.
			if (getActivity() != null && goodsDetailVo != null) {
				RouteHelper.newJumpRouteBus()
						.setTradeLine("core")
						.setPageType("routePlan")
						.setAction("jump")
						.putString("fromSource", "goodDetail")
						.putString("goodLatitude", String.valueOf(goodsDetailVo.getLat()))
						.putString("goodLongitude", String.valueOf(goodsDetailVo.getLon()))
						.putString("infoId", String.valueOf(goodsDetailVo.getInfoId()))
						.navigate(getActivity());
				if (!isEagleDetail) {
					GoodsDetailHelper.trackFragmentEvent(parentFragment, "PAGEDETAIL", "DETAILTOMAP",
							"from", goodsActivity.from,
							"metric", goodsActivity.metricReturnByServer);
				} else {
					GoodsDetailHelper.trackFragmentEvent(parentFragment, "PAGEDETAIL", "DETAILTOMAP",
							"from", eagleActivity.from,
							"metric", eagleActivity.metricReturnByServer);
				}
			}
			break;
 			case R.id.af_:
				// Navigation happens only for a non-blank discount URL, which is parsed into a
				// route.
				if (TextSpanUtils.notBlank(goodsDetailVo.getDiscountInfo().getUrl())) {
 					RouteHelper.parseRouteBus(Uri.parse(goodsDetailVo.getDiscountInfo().getUrl())).navigate(getActivity());
 				}
				break;
			default:
				break;
        }
        NBSActionInstrumentation.onClickEventExit();
	}

	@Override
	public View onCreateViewHolder(ViewGroup parent) {
		// The first call inflates and fills everything through bindViews. Later calls reuse
		// rootView, detaching it from any earlier parent first, because Android throws when a view
		// that already has a parent is added to another one.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 15830, new Class[]{ViewGroup.class}, View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		if (rootView != null) {
			if (rootView.getParent() != null) {
				((ViewGroup)rootView.getParent()).removeView(rootView);
			}
		} else {
			bindViews(parent.getContext());
		}

		return rootView;
	}

	/**
	 * The order matters: initView must find the views before deal and showData write to them.
	 * showData returns at once if the goodsDetailVo field is still null, which leaves the new
	 * views in their layout defaults. Each call replaces rootView with a fresh tree.
	 */
	public final void bindViews(Context context) {
		if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 15831, new Class[]{Context.class}, Void.TYPE).isSupported) {
			return;
		}
		rootView = LayoutInflater.from(context).inflate(R.layout.z3, null);
		initView(rootView);
		deal();
		showData(goodsDetailVo);
	}

	private void initView(View rootView) {
		if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 15832, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		tagImage = (ZZImageView) rootView.findViewById(R.id.bsv);
		priceText = (ZZTextView) rootView.findViewById(R.id.fev);
		// The cap on nowPriceText is half the screen minus 20 dp. For example, a 1080 px screen at
		// 3x density gives 540 - 60 = 480 px.
		nowPriceText = (AutoResizeTextView) rootView.findViewById(R.id.d0g);
		//最大可用宽度=屏幕一半-水平padding
		nowPriceText.setMaxTextLength((ScreenUtils.getScreenWidth() / 2) - ScreenUtils.dipToPx(20));
		// Fake bold strokes the current typeface more heavily, so no bold font file is needed.
		nowPriceText.getPaint().setFakeBoldText(true);
		oriPriceText = (TextView) rootView.findViewById(R.id.cu1);
		freightText = (TextView) rootView.findViewById(R.id.eke);
		updateTimeText = (ZZTextView) rootView.findViewById(R.id.fle);
		qualitySafeTipView = rootView.findViewById(R.id.c1b);
		qualitySafeText = (TextView) rootView.findViewById(R.id.fl8);
		// btc is kept only as a local; onClick recognises its taps by id.
		View btc = rootView.findViewById(R.id.btc);
		btc.setOnClickListener(this);
		overviewText = (TextView) rootView.findViewById(R.id.f91);
		contentText = (TextView) rootView.findViewById(R.id.ats);
		labelLayout = (FlowLayout) rootView.findViewById(R.id.aon);
		qualityLayout = (FlowLayout) rootView.findViewById(R.id.ao9);
		safePayText = (TextView) rootView.findViewById(R.id.fo1);
		// The safe-pay resource string holds HTML markup, which is converted to a Spanned so that
		// it renders styled.
		String tmpString = AppHelper.getString4(R.string.brq);
		Spanned text = UtilRegistry.getStringUtil().fromHtml(tmpString);
		safePayText.setText(text);
		safePayText.setOnClickListener(this);
		distanceText = (TextView) rootView.findViewById(R.id.f_h);
		distanceText.setOnClickListener(this);
		cityText = (TextView) rootView.findViewById(R.id.f_i);

		noServiceView = (ZZView) rootView.findViewById(R.id.g2g);
		viewCountText = (ZZTextView) rootView.findViewById(R.id.fms);
		viewCountText.setOnClickListener(this);
		coverImage = (SimpleDraweeView) rootView.findViewById(R.id.fy4);
		coverImage.setOnClickListener(this);
		labelImage = (ZZSimpleDraweeView) rootView.findViewById(R.id.dra);
		groupNameText = (ZZTextView) rootView.findViewById(R.id.et2);
		groupSpecText = (ZZTextView) rootView.findViewById(R.id.ez5);
		secKillLabelImage = (ZZSimpleDraweeView) rootView.findViewById(R.id.db);
		priceLayout = (ZZRelativeLayout) rootView.findViewById(R.id.dfn);
		countDownView = (GDCountDownView)rootView.findViewById(R.id.av5);
		bannerText = (ZZTextView) rootView.findViewById(R.id.kd);
		discountImage = (SimpleDraweeView) rootView.findViewById(R.id.af_);
		FlowLayout shareLayout = (FlowLayout) rootView.findViewById(R.id.api);
	}

	/**
	 * Nothing changes without data, or when the item is neither done nor closed. Done is checked
	 * first, so an item matching both conditions gets tag type 3.
	 */
	private void deal() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15837, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (goodsDetailVo != null) {
			if (GoodsDetailHelper.isDealDone(goodsDetailVo)) {
				showTagImage(3);
				applyTextColor();
			} else if (GoodsDetailHelper.isClosedStatus(goodsDetailVo)) {
				showTagImage(5);
				applyTextColor();
			}
		}
	}

	/**
	 * The parameter shadows the field of the same name, and some branches read this.goodsDetailVo
	 * instead. bindViews passes the field itself, so both names refer to the same object on that
	 * path.
	 */
	private void showData(GoodsDetailVo goodsDetailVo) {
		if (PatchProxy.proxy(new Object[]{goodsDetailVo}, this, changeQuickRedirect, false, 15833, new Class[]{GoodsDetailVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// An activity is required because the label chips are created with it and its type decides
		// the tracking source.
		if (getActivity() == null || goodsDetailVo == null) {
			return;
		}

		// If the activity is of neither type, both activity fields keep their earlier values and
		// isEagleDetail stays unchanged.
		if (getActivity() instanceof GoodsDetailActivityRestructure) {
			goodsActivity = (GoodsDetailActivityRestructure) getActivity();
            isEagleDetail = false;
        } else if(getActivity() instanceof EagleGoodsDetailActivityRestructure) {
            eagleActivity = (EagleGoodsDetailActivityRestructure) getActivity();
            isEagleDetail = true;
        }
		viewCountText.setText(AppHelper.getFormattedString(R.string.bnq, goodsDetailVo.getViewCount()));
		// The callback is set before bindData hands the schedule status, start time, end time and
		// prompt to the countdown view.
		countDownView.setCallback(new SaleCountDownCallback(this));
		//秒杀角标展示
		if (!TextSpanUtils.isBlank(goodsDetailVo.getSecKillLabelUrl())) {
			secKillLabelImage.setVisibility(View.VISIBLE);
			UIImageUtils.setImageByUri(secKillLabelImage, Uri.parse(goodsDetailVo.getSecKillLabelUrl()));
		} else {
			secKillLabelImage.setVisibility(View.GONE);
		}
		countDownView.bindData(goodsDetailVo.getScheduleStatus(),
				goodsDetailVo.getStartTime(),
				goodsDetailVo.getEndTime(),
				goodsDetailVo.getActivePrompt());

		// updateTimeText is hidden when the value is blank but is never set visible here, so it
		// depends on its layout default.
		if (!TextSpanUtils.isBlank(goodsDetailVo.getUpdateTimeDiff())) {
			updateTimeText.setText(goodsDetailVo.getUpdateTimeDiff());
		} else {
			updateTimeText.setVisibility(View.GONE);
		}

		//展示组名称
		if (this.goodsDetailVo.getGroupName() != null) {
			groupNameText.setVisibility(View.VISIBLE);
			groupNameText.setText(this.goodsDetailVo.getGroupName());
			groupNameText.setClickable(true);
			groupNameText.setOnClickListener(this);
			GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "showGroupName");
			}else {
			groupNameText.setVisibility(View.GONE);
		}
		//展示现价
		if (!TextSpanUtils.isBlank(this.goodsDetailVo.getNowPrice_f()) && !"0".equals(this.goodsDetailVo.getNowPrice_f())) {
			// Reached only when the now-price is neither blank nor the exact string "0". Otherwise
			// the price block is hidden and the group spec label is shown.
			groupSpecText.setVisibility(View.GONE);
			priceLayout.setVisibility(View.VISIBLE);
			nowPriceText.setText(PriceFormatter.formatPrice(goodsDetailVo.getNowPrice_f()));
			// The original price line appears only when its value is non-blank and not "0".
			boolean isOriPriceBlankOrZero = isOriPriceBlankOrZero(goodsDetailVo.getOriPrice_f());
			if (isOriPriceBlankOrZero) {
				oriPriceText.setVisibility(View.GONE);
			}else {
				// The prefix is either resource bnx formatted with resource si, or the server's
				// daily price text followed by si. The formatted original price is then appended
				// to it.
				String dailyPriceText = "";
				if (TextSpanUtils.isBlank(this.goodsDetailVo.getDailyPriceText())) {
					dailyPriceText = AppHelper.getFormattedString(R.string.bnx, AppHelper.getString4(R.string.si));
				} else {
					dailyPriceText = this.goodsDetailVo.getDailyPriceText()+AppHelper.getString4(R.string.si);
				}
				oriPriceText.setText(StringUtils2.newBuilderWithString(dailyPriceText).append(PriceFormatter.formatPrice(goodsDetailVo.getOriPrice_f())).toString());
			}
			// A positive freight wins over postageExplain. Without a proxy result, the amount is
			// truncated to an int, so a freight of 12.8 shows as 运费¥12.
			if (goodsDetailVo.getFreight() > 0) {
				double freight = goodsDetailVo.getFreight();
				PatchProxyResult freightResult = PatchProxy.proxy(new Object[]{new Double(freight)}, null, GoodsDetailShareHelper.changeQuickRedirect, true, 29393, new Class[]{Double.TYPE}, String.class);
				freightText.setText(freightResult.isSupported ? (String) freightResult.result
						: StringUtils2.newBuilderWithString("运费¥").append((int) freight).toString());
			} else if(goodsDetailVo.getPostageExplain() == 1){
				freightText.setVisibility(View.VISIBLE);
				freightText.setText("运费待议");
			} else if(goodsDetailVo.getPostageExplain() == 2) {
				freightText.setText("包邮");
			}
		} else {//展示分组规格信息
			priceLayout.setVisibility(View.GONE);
			groupSpecText.setVisibility(View.VISIBLE);
			groupSpecText.setText(this.goodsDetailVo.getGroupSpeInfoLabel());
		}
		//折扣
		if (goodsDetailVo.getDiscountInfo() != null) {
			discountImage.setVisibility(View.VISIBLE);
			discountImage.setImageURI(this.goodsDetailVo.getDiscountInfo().getPic());
			discountImage.setClickable(true);
			discountImage.setOnClickListener(this);
		} else {
			discountImage.setVisibility(View.GONE);
		}
		//品质保障标签
		boolean show = PreferenceStore.instance.getBoolean("key_goodsdetail_translate_tip_show", true);
		if (!TextUtils.isEmpty(goodsDetailVo.getQualitySafeTip()) && show) {
			qualitySafeTipView.setVisibility(View.VISIBLE);
			qualitySafeText.setText(goodsDetailVo.getQualitySafeTip());
		}
		// With an overview, the title joins the content in contentText. Without one, the title
		// moves to overviewText and contentText gets only the content. A quality description, if
		// present, is formatted with resource b7d and passed alongside; otherwise an empty string
		// is passed.
		if (!TextSpanUtils.isNullOrEmptyString(goodsDetailVo.getOverview())) {
			//描述
			overviewText.setText(goodsDetailVo.getOverview().trim());
			//详情
			StringUtils2.appendToTextView(new StringBuilder().append(goodsDetailVo.getTitle().trim()).append(" ").append(goodsDetailVo.getContent()), TextUtils.isEmpty(goodsDetailVo.getQualityDes()) ? "" : String.format(AppHelper.getString4(R.string.b7d), goodsDetailVo.getQualityDes().trim()), contentText);
		} else if (!TextSpanUtils.isNullOrEmptyString(goodsDetailVo.getTitle())) {
			//当描述不存在时，用标题代替描述;详情中不展示标题
			overviewText.setText(goodsDetailVo.getTitle().trim());
			StringUtils2.appendToTextView(new StringBuilder().append(goodsDetailVo.getContent()), TextUtils.isEmpty(goodsDetailVo.getQualityDes()) ? "" : String.format(AppHelper.getString4(R.string.b7d), goodsDetailVo.getQualityDes().trim()), contentText);
		} else {
			overviewText.setVisibility(View.GONE);
		}
		//有标题但描述和详情均为空时，隐藏详情文字
		if (!TextSpanUtils.isNullOrEmptyString(goodsDetailVo.getTitle()) && TextSpanUtils.isNullOrEmptyString(goodsDetailVo.getOverview()) && TextSpanUtils.isNullOrEmptyString(goodsDetailVo.getContent())) {
			contentText.setVisibility(View.GONE);
		}

		// A distance takes priority over the city. The city line is built by the proxy or locally
		// from the city name plus " | " and the first non-empty village, business or area name.
		// For example, city A with an empty village and business B gives "A | B".
		if (!TextSpanUtils.isNullOrEmptyString(goodsDetailVo.getDistance())) {
			//距离
			distanceText.setText(goodsDetailVo.getDistance());
		} else if (!TextSpanUtils.isNullOrEmptyString(goodsDetailVo.getCityName())) {
			//城市，后接小区、商圈或区域中第一个不为空的名称
			PatchProxyResult areaResult = PatchProxy.proxy(new Object[]{" | ", goodsDetailVo}, null, GoodsDetailShareHelper.changeQuickRedirect, true, 29390, new Class[]{String.class, GoodsDetailVo.class}, String.class);
			String areaText;
			if (areaResult.isSupported) {
				areaText = (String) areaResult.result;
			} else {
				StringBuilder builder = new StringBuilder();
				if (!TextUtils.isEmpty(goodsDetailVo.getCityName())) {
					builder.append(goodsDetailVo.getCityName());
				}
				if (!TextUtils.isEmpty(goodsDetailVo.getVillageName())) {
					areaText = builder.append(" | ").append(goodsDetailVo.getVillageName()).toString();
				} else if (!TextUtils.isEmpty(goodsDetailVo.getBusinessName())) {
					areaText = builder.append(" | ").append(goodsDetailVo.getBusinessName()).toString();
				} else if (!TextUtils.isEmpty(goodsDetailVo.getAreaName())) {
					areaText = builder.append(" | ").append(goodsDetailVo.getAreaName()).toString();
				} else {
					areaText = builder.toString();
				}
			}
			distanceText.setText(areaText);
		} else{
			//距离和城市均不展示
			distanceText.setVisibility(View.GONE);
			cityText.setVisibility(View.GONE);
		}
		//无服务信息、质检标签和公益图时展示
		if (this.goodsDetailVo.getServiceInfo() == null &&
				goodsDetailVo.getQualityCheckingLable() == null &&
				TextSpanUtils.isBlank(goodsDetailVo.getCharityPic())) {
			// noServiceView is only ever made visible here, never hidden, so it relies on its
			// layout default whenever any service source exists.
			noServiceView.setVisibility(View.VISIBLE);
		}
		//展示普通标签
		if (!TextSpanUtils.isNullOrEmptyString(goodsDetailVo.getLabel()) && goodsDetailVo.getLabel().length() > 0) {
			FragmentActivity activity = (FragmentActivity) getActivity();
			String label = goodsDetailVo.getLabel();
			FlowLayout group = labelLayout;
			// Chips are rebuilt only when the proxy does not handle the call and both the activity
			// and the label exist. Old chips are removed first, so repeated binds do not duplicate
			// them.
			if (!PatchProxy.proxy(new Object[]{activity, label, group}, null, GoodsDetailShareHelper.changeQuickRedirect, true, 29388, new Class[]{FragmentActivity.class, String.class, FlowLayout.class}, Void.TYPE).isSupported
					&& activity != null && !TextUtils.isEmpty(label)) {
				group.removeAllViews();
				//标签以"|"分隔
				PatchProxyResult splitResult = PatchProxy.proxy(new Object[]{label, "\\|"}, null, GoodsDetailShareHelper.changeQuickRedirect, true, 29389, new Class[]{String.class, String.class}, String[].class);
				String[] labels;
				if (splitResult.isSupported) {
					labels = (String[]) splitResult.result;
				} else if (!TextUtils.isEmpty(label)) {
					// The split is on a literal pipe, so "A|B|C" gives three chips. An empty piece
					// between two pipes becomes an empty chip, while String.split drops trailing
					// empty pieces.
					labels = label.split("\\|");
				} else {
					labels = null;
				}
				if (labels != null) {
					for (String labelText : labels) {
						TextView labelView = new ZZTextView(activity);
						labelView.setText(labelText);
						labelView.setGravity(Gravity.CENTER);
						labelView.setBackgroundResource(R.drawable.az5);
						labelView.setPadding(DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(2), DisplayUtils.dpToPx(5), DisplayUtils.dpToPx(2));
						labelView.setTextColor(AppHelper.getColor(R.color.abe));
						labelView.setTextSize(12);
						// Each chip gets 5 dp horizontal and 2 dp vertical padding, plus a 9 dp
						// top and 4 dp right margin. The margins are carried in FlowLayout's own
						// params type.
						ViewGroup.MarginLayoutParams params = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
						params.setMargins(0, DisplayUtils.dpToPx(9), DisplayUtils.dpToPx(4), 0);
						labelView.setLayoutParams(params);
						group.addView(labelView);
					}
				}
			}
		} else {
			labelLayout.setVisibility(View.GONE);
		}
		//展示质检
		if (goodsDetailVo.getQualityCheckingLable() != null && goodsDetailVo.getQualityCheckingLable().size() > 0) {
			ViewGroup group = qualityLayout;
			ArrayList<QualityLabelVo> qualityLabels = goodsDetailVo.getQualityCheckingLable();
			// The badges are rebuilt from scratch on each bind. Each item is inflated against the
			// group for its layout params but not attached, then added. A null icon becomes an
			// empty string, because Uri.parse rejects null.
			if (!PatchProxy.proxy(new Object[]{group, qualityLabels}, null, GoodsDetailShareHelper.changeQuickRedirect, true, 29385, new Class[]{ViewGroup.class, ArrayList.class}, Void.TYPE).isSupported
					&& group != null && qualityLabels != null) {
				group.removeAllViews();
				for (int i = 0; i < qualityLabels.size(); i++) {
					View itemView = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.a7q, group, false);
					((ZZSimpleDraweeView) itemView.findViewById(R.id.dkv)).setImageURI(Uri.parse(qualityLabels.get(i).getQualityIcon() == null ? "" : qualityLabels.get(i).getQualityIcon()));
					((ZZTextView) itemView.findViewById(R.id.fjz)).setText(qualityLabels.get(i).getQualityTitle());
					group.addView(itemView);
				}
			}
			qualityLayout.setVisibility(View.VISIBLE);
		} else {
			qualityLayout.setVisibility(View.GONE);
		}

		// Only the value 1 shows the safe-pay entry; every other value hides it.
		if (1 == goodsDetailVo.getIsPopSafeTrade()) {
			safePayText.setVisibility(View.VISIBLE);
		} else {
			safePayText.setVisibility(View.GONE);
		}

		// A single image fires the "1/1" show-count event. The first entry is passed to
		// setCoverImage, which does nothing for a null URL.
		imageList = UIImageUtils.resizeUrlList(goodsDetailVo.getImageList(), 800);
		if (!ListUtils.isEmpty(imageList) && imageList.size() == 1) {
			GoodsDetailHelper.trackFragmentEvent(parentFragment, "pageGoodsDetail", "imageShowCount","v0","1/1");
		}
		setCoverImage(coverImage, ListUtils.getItem(imageList, 0));


		//标签只显示第一个
		List<LabInfo> labInfos = LabInfoFilter.filterLabels(goodsDetailVo.getLabels() == null ? null : goodsDetailVo.getLabels().getInfoLabels());

		LabInfo labInfo = ListUtils.getItem(labInfos, 0);

		// The width comes from the label's aspect ratio at a fixed 22 dp height. For example,
		// 60x20 gives a scale of 3, and at 3x density that is 3 * 66 = 198 px. Zero height and
		// missing layout params both hide the image before any division.
		if (LabInfoFilter.isValidLabel(labInfo)) {
			UIImageUtils.loadImageNoAutoPlay(labelImage, labInfo.getLabelImage());
			if (labInfo.getHeight() > 0) {
				if (labelImage.getLayoutParams() != null) {
					float scale = (labInfo.getWidth() * 1.0f) / (labInfo.getHeight());
					int width = (int) (scale * (DisplayUtils.dpToPx(22)));
					labelImage.getLayoutParams().width = width;
					labelImage.setVisibility(View.VISIBLE);
				} else {
					labelImage.setVisibility(View.GONE);
				}
			} else {
				labelImage.setVisibility(View.GONE);
			}
		} else {
			labelImage.setVisibility(View.GONE);
		}

		//顶部banner
		BannerTopVo bannertop = goodsDetailVo.getBannertop();
		if(null != bannertop){
			bannerText.setVisibility(View.VISIBLE);
			//埋点：顶部banner展示
			if (TextSpanUtils.notBlank(bannertop.getUrl())) {
				// The banner-show event is tracked only when the banner has a non-blank URL, and
				// it carries the info id.
				GoodsDetailHelper.trackFragmentEvent(parentFragment, "PAGEDETAIL", "TopBannerShow", "url", bannertop.getUrl(), "infoid", String.valueOf(this.goodsDetailVo.getInfoId()));
			}

			//设置一个链接
			SpannableString spannableString = new SpannableString(bannertop.getText());
			// The link span runs from the first match of textlink to the end of the text, not just
			// over the link's own length. For example, "Tap here now" with link "here" spans 4 to
			// 12. A null or unmatched link leaves plain text. append adds to any existing text,
			// and LinkMovementMethod lets the span receive taps.
			int linkStart = bannertop.getTextlink() == null ? -1 : bannertop.getText().indexOf(bannertop.getTextlink());
			if (linkStart >= 0) {
				spannableString.setSpan(new BannerLinkSpan(this,bannertop),linkStart,bannertop.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			bannerText.append(spannableString);
			bannerText.setMovementMethod(LinkMovementMethod.getInstance());

		}else{
			bannerText.setVisibility(View.GONE);
		}
	}

	/**
	 * Returns true for a blank value or exactly "0". A value such as "0.00" counts as a real price
	 * and returns false.
	 */
	private boolean isOriPriceBlankOrZero(String oriPrice) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{oriPrice}, this, changeQuickRedirect, false, 15834, new Class[]{String.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return ((Boolean) proxyResult.result).booleanValue();
		} else if (!TextSpanUtils.isBlank(oriPrice) && !"0".equals(oriPrice)) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * A low-resolution URL sized to AppConfig.pageWidth is requested first, then the full URL.
	 * Passing the old controller lets Fresco reuse it rather than build a new one.
	 */
	private void setCoverImage(SimpleDraweeView draweeView, String url) {
		if (PatchProxy.proxy(new Object[]{draweeView, url}, this, changeQuickRedirect, false, 15835, new Class[]{SimpleDraweeView.class, String.class}, Void.TYPE).isSupported || draweeView == null || url == null)
			return;

		String lowUrl = UIImageUtils.getImageUrl(url, AppConfig.pageWidth);

		PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
		draweeView.setController(builder
				.setLowResImageRequest(ImageRequest.fromUri(lowUrl))
				.setImageRequest(ImageRequest.fromUri(url))
				.setOldController(draweeView.getController()).build());
	}

	/**
	 * Data is bound in bindViews when the views are created, so this callback has nothing to do.
	 */
	@Override
	public void onBindViewHolder(View view) {
	}
}
