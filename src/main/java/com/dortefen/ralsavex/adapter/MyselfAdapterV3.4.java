package com.dortefen.ralsavex.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.myself.contract.MyselfV3Contract;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;
import com.dortefen.ralsavex.vo.myself.MyProfileItemGroupListVo;
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.CollectionUtil;
import com.ralsavex.myself.fragment.MyselfBaseFeedFragment;
import com.ralsavex.myself.fragment.MyselfCommonFeedFragment;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zpm.ClickCommonParams;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;

import app.ui.text.AppFonts;
import app.router.RouteHelper;
import app.util.impl.UtilRegistry;
import app.tracking.zpm.ZpmTracker;
import app.ui.adapter.BmButtonClickListener;
import app.util.LegoUtils2;
import app.util.PriceFormatter;
import app.main.base.util.TextChecker;
import app.util.text.StringUtils2;
import java.util.List;

@NBSInstrumented
public class MyselfAdapterV3 extends RecyclerView.Adapter implements View.OnClickListener{
	public static ChangeQuickRedirect changeQuickRedirect;
	private MyProfileItemGroupListVo bmInfoVo;
	private BMViewHolder bmViewHolder;
	private List<GetMyProfileVo.BottomTableVo> bottomTable;
	private GetMyProfileVo.CertificationInfo certificationInfo;
	private MyProfileItemGroupListVo financialVo;
	private GetMyProfileVo mGetMyProfileVo;
	private MyProfileItemGroupListVo publishGroupVo;
	private MyProfileItemGroupListVo seniorInfoVo;
	private MyProfileItemGroupListVo shoppingCartGroupVo;
	private MyProfileItemGroupListVo makeMoneyVo;
	private List<MyProfileItemGroupListVo> mRecommendForYouVoList;
	private List<MyselfBaseFeedFragment> mMyselfFeedFragments;
	private boolean hasBm;
	private MyselfV3Contract.Presenter mPresenter;

	public static class BaseViewHolder extends RecyclerView.ViewHolder {
		public BaseViewHolder(View view) {
			super(view);
		}
	}

	/**
	 * Returns 1 only when the profile uses the new senior UI and the senior group's first item
	 * carries seniorInfo, otherwise 0.
	 */
	private int getSeniorCountV2(){
		// When a patch handles this call, its result is returned and the body below is skipped;
		// the same guard opens the other methods.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2379, new Class[0], int.class);
		if(result.isSupported){
			return (Integer) result.result;
		}
		if(mGetMyProfileVo != null && mGetMyProfileVo.isNewSeniorUIType()){
			if(seniorInfoVo != null && !ListUtils.isEmpty(seniorInfoVo.getItemList())
					&& ((MyProfileItemInfo) seniorInfoVo.getItemList().get(0)).seniorInfo != null){
				return 1;
			}
		}
		return 0;
	}

	/**
	 * Sorts the profile's item groups into one field per group type. A null profile or empty group
	 * list returns early and keeps the previous state.
	 */
	private void handleGroupItemData(){
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2382, new Class[0], void.class).isSupported){
			return;
		}
		GetMyProfileVo mGetMyProfileVo = this.mGetMyProfileVo;
		if(mGetMyProfileVo == null){
			return;
		}
		List<MyProfileItemGroupListVo> itemGroupList = mGetMyProfileVo.getItemGroupList();
		if(ListUtils.isEmpty(itemGroupList)){
			return;
		}
		// Clear the per-type slots before rescanning so a group missing from the new profile does
		// not linger from the last one.
		shoppingCartGroupVo = null;
		publishGroupVo = null;
		makeMoneyVo = null;
		mRecommendForYouVoList.clear();
		certificationInfo = null;
		financialVo = null;
		seniorInfoVo = null;
		bottomTable = null;
		certificationInfo = this.mGetMyProfileVo.getCertificationInfo();
		// Null groups and unknown types are skipped. A repeated single type keeps the last match,
		// while every type "3" group is collected.
		for(MyProfileItemGroupListVo vo : itemGroupList){
			if(vo == null){
				continue;
			}
			String groupType = vo.getGroupType();
			if("2".equals(groupType)){
				shoppingCartGroupVo = vo;
			}else if("5".equals(groupType)){
				makeMoneyVo = vo;
			}else if("1".equals(groupType)){
				publishGroupVo = vo;
			}else if("6".equals(groupType)){
				financialVo = vo;
			}else if("8".equals(groupType)){
				hasBm = true;
				bmInfoVo = vo;
			}else if("7".equals(groupType)){
				seniorInfoVo = vo;
			}else if("3".equals(groupType)){
				mRecommendForYouVoList.add(vo);
			}
		}
		List list = bottomTable = this.mGetMyProfileVo.getBottomTable();
		CollectionUtil util = UtilExport.ARRAY;
		// feed fragments are created only once, one per bottom tab
		if(!util.isEmpty(list) && util.isEmpty(mMyselfFeedFragments)){
			// Null tab entries get no fragment, so later fragments sit one index lower than their
			// tab.
			for(int i = 0; i < bottomTable.size(); i++){
				GetMyProfileVo.BottomTableVo item = UtilExport.ARRAY.getItem(bottomTable, i);
				if(item != null){
					MyselfCommonFeedFragment fragment = new MyselfCommonFeedFragment();
					mMyselfFeedFragments.add(fragment);
					// Only a checked first tab is selected here.
					if(i == 0 && item.isChecked()){
						onTabSelected(0);
					}
				}
			}
		}
		if(!hasBm){
			hasBm = false;
			bmInfoVo = null;
		}
	}

	/**
	 * Shows the check hint when show is true, and removes it from layout otherwise.
	 */
	private void hintCheckHintChangeBg(HeaderViewHolder holder, boolean show){
		if(PatchProxy.proxy(new Object[]{holder, new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
				2359, new Class[]{HeaderViewHolder.class, boolean.class}, void.class).isSupported){
			return;
		}
		if(show){
			holder.tvCHeckHint.setVisibility(View.VISIBLE);
		}else{
			holder.tvCHeckHint.setVisibility(View.GONE);
		}
	}

	/**
	 * Binds the BM card. Fields are read from the first item's bmInfo, and bmInfoVo and its item
	 * list must be non-null whenever getBMCount() is nonzero.
	 */
	private void onBindBMViewHolder(final BaseViewHolder holder, int position) {
		if(PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2338,
				new Class[]{BaseViewHolder.class, int.class}, void.class).isSupported){
			return;
		}
		if( getBMCount() == 0 ){
			// Stop the countdown on a hidden row so its timer does not keep ticking.
			holder.itemView.setVisibility(View.GONE);
			if(holder instanceof BMViewHolder){
				((BMViewHolder) holder).countDownWithBgView.stopCountDown();
			}
		}else{
			if(holder instanceof BMViewHolder ){
				// Kept in a field because the countdown completion callback reads it later.
				bmViewHolder = (BMViewHolder) holder;
				holder.itemView.setVisibility(View.VISIBLE);
				bmViewHolder.tvTitle.setText(bmInfoVo.getTitle());
				List<MyProfileItemInfo> itemList = bmInfoVo.getItemList();
				if(itemList.size() >= 1 && itemList.get(0).getBmInfo() != null){
					final MyProfileItemInfo.BMInfo bmInfo = itemList.get(0).getBmInfo();
					UIImageUtils.setImageUrl(bmViewHolder.sdvMobile, UIImageUtils.getResizedUrl(bmInfo.modelPic,(int)UtilRegistry.getAppUtil().getDimension(R.dimen.a1x)));
					bmViewHolder.tvPricePrefix.setText(bmInfo.bmPricePrefix);
					if(bmInfo.bmPrice != null){
						// A leading minus marks a percentage: "-15" is shown as "15%".
						if(bmInfo.bmPrice.startsWith("-")){
							bmViewHolder.tvPrice.setText(String.format("%s%%",bmInfo.bmPrice.substring(1)));
						}else{
							TextView priceView = bmViewHolder.tvPrice;
							String price = bmInfo.bmPrice;
							PatchProxyResult spanResult = PatchProxy.proxy(new Object[]{price, new Integer(10), new Integer(18)}, null,
									PriceFormatter.changeQuickRedirect, true, 28631, new Class[]{String.class, int.class, int.class}, Spanned.class);
							Spanned priceSpan;
							if(spanResult.isSupported){
								priceSpan = (Spanned) spanResult.result;
							}else{
								PatchProxyResult formatResult = PatchProxy.proxy(new Object[]{price}, null,
										PriceFormatter.changeQuickRedirect, true, 28638, new Class[]{String.class}, String.class);
								if(formatResult.isSupported){
									price = (String) formatResult.result;
								}else if(TextChecker.isEmpty(price)){
									price = "";
								}else if(!"0".equals(price)){
									// strip trailing zeros of the price text
									if(price.endsWith("00")){
										price = StringUtils2.cutByOffset(price, -2, 0);
									}else{
										price = PriceFormatter.normalizePrice(price);
										if(price.contains(".") && price.endsWith("0")){
											price = StringUtils2.cutByCount(price, 1, 0);
										}
									}
								}
								priceSpan = PriceFormatter.buildPriceSpan(price, 10, 18, true);
							}
							priceView.setText(priceSpan);
						}
					}
					// With a label image the brand text is capped at 100dp, otherwise at 120dp.
					int coverWidth;
					if(!TextUtils.isEmpty(bmInfo.localModelPic)){
						coverWidth = UtilExport.MATH.dp2px(100.0F);
						bmViewHolder.sdvLabel.setVisibility(View.VISIBLE);
						UIImageUtils.setLabelImageUrl(bmViewHolder.sdvLabel,UIImageUtils.getResizedUrl(bmInfo.localModelPic, 0));
					}else{
						coverWidth = UtilExport.MATH.dp2px(120.0F);
						bmViewHolder.sdvLabel.setVisibility(View.GONE);
					}
					bmViewHolder.tvBrand.setMaxWidth(coverWidth);
					bmViewHolder.tvBrand.setText(bmInfo.modelName);
					if(bmInfo.changeButton != null && !TextUtils.isEmpty(bmInfo.changeButton.buttonDesc)){
						bmViewHolder.tvChange.setText(bmInfo.changeButton.buttonDesc);
						bmViewHolder.tvChange.setOnClickListener(new BmButtonClickListener(bmInfo));
						bmViewHolder.tvChange.setVisibility(View.VISIBLE);
					}else{
						bmViewHolder.tvChange.setVisibility(View.GONE);
					}
					bmViewHolder.tvEvaluate.setText(bmInfo.buttonDesc);
					bmViewHolder.tvEvaluate.setOnClickListener(new View.OnClickListener()
					{
						public static ChangeQuickRedirect changeQuickRedirect;

						@Override
						public void onClick(View v)
						{
							if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2404,
									new Class[]{View.class}, void.class).isSupported){
								return;
							}
							NBSActionInstrumentation.onClickEventEnter(v);
							AutoTrackClick.INSTANCE.autoTrackOnClick(v);
							// clickSource "3" marks a tap on the evaluate button; a tap on the
							// whole card below sends "2".
							LegoUtils2.sendTraceWithParam("PAGEMYSELF","bmClick","clickSource","3");
							StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(bmInfo.jumpUrl));
						}
					});
					ClickCommonParams.ClickCommonParamsBuilder clickParamsBuilder = new ClickCommonParams.ClickCommonParamsBuilder();
					clickParamsBuilder.jumpUrl = bmInfo.jumpUrl;
					ZPMManager.INSTANCE.bindClickCommonParams(bmViewHolder.itemView, clickParamsBuilder.build());

					ZpmTracker.INSTANCE.trackExposure(mPresenter.getFragment(), new AreaExposureCommonParams().setSectionId("8"));

					LegoUtils2.sendTraceWithParam("PAGEMYSELF","bmShow","cardType",bmInfo.cardType);
					bmViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
						public static ChangeQuickRedirect changeQuickRedirect;

						@Override
						public void onClick(View v) {
							if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2421,
									new Class[]{View.class}, void.class).isSupported){
								return;
							}
							NBSActionInstrumentation.onClickEventEnter(v);
							AutoTrackClick.INSTANCE.autoTrackOnClick(v);
							LegoUtils2.sendTraceWithParam("PAGEMYSELF","bmClick","clickSource","2");
							StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(bmInfo.jumpUrl));
						}
					});
					// Card type "1" shows the coupon and countdown row and hides all tag layouts;
					// other types hide the countdown row and place the tag by tagLocation.
					if("1".equals(bmInfo.cardType)){
						//B b卡 展示优惠券
						bmViewHolder.llLayoutB.setVisibility(View.GONE);
						bmViewHolder.llLayoutC.setVisibility(View.GONE);
						bmViewHolder.tvTag.setVisibility(View.GONE);
						bmViewHolder.layoutCountdow.setVisibility(View.VISIBLE);
						bmViewHolder.tvCoupon.setText(bmInfo.tagText);

						if (!TextUtils.isEmpty(bmInfo.countdown)) {
							try {
								// countdown is in milliseconds. A value that does not parse as a
								// long is caught below and leaves the row as it was.
								long time = Long.parseLong(bmInfo.countdown);

								// Values of 1000 or less change nothing here.
								if (time > 1000) {
									long second = time / 1000;
									// Example: 259200000 ms is 259200 s, which is 3 days.
									int countDay = (int)(second/(24*60*60));

									// Three or more days show a static "N天" text with N coloured,
									// and the live timer is stopped.
									if (countDay >= 3) {
										String dayTime = String.valueOf(countDay);
										SpannableString spanSuffixString = new SpannableString(dayTime + "天" + bmInfo.countdownDesc);
										spanSuffixString.setSpan(new ForegroundColorSpan(UtilRegistry.getAppUtil().getColorById(R.color.iq)),0, dayTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
										bmViewHolder.tvCountDownSuffix.setText(spanSuffixString);
										bmViewHolder.countDownWithBgView.setVisibility(View.GONE);
										bmViewHolder.countDownWithBgView.stopCountDown();
									}else {
										bmViewHolder.countDownWithBgView.setVisibility(View.VISIBLE);
										//设置字体
										bmViewHolder.countDownWithBgView.setTypeFace(AppFonts.akrobatExtraBoldFont);
										// Under three days the live timer counts down the
										// remaining seconds and hides the countdown row when it
										// finishes.
										bmViewHolder.countDownWithBgView.setSecondInFuture(second);
										bmViewHolder.countDownWithBgView.setCountDownCompleteCallback(() -> {
											if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2400,
													new Class[0], void.class).isSupported){
												bmViewHolder.layoutCountdow.setVisibility(View.GONE);
											}
										});
										bmViewHolder.tvCountDownSuffix.setText(bmInfo.countdownDesc);
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}else{
						bmViewHolder.layoutCountdow.setVisibility(View.GONE);
						if(UtilRegistry.getStringUtil().isEmpty(bmInfo.tagText)){
							bmViewHolder.tvTag.setVisibility(View.GONE);
							bmViewHolder.llLayoutB.setVisibility(View.GONE);
							bmViewHolder.llLayoutC.setVisibility(View.GONE);
						}else{
							// Empty or unknown locations fall back to 0, the plain tag view.
							int tagPresentation = getTagLocationValue(bmInfo.tagLocation);
							switch (tagPresentation){
								case 0:
									bmViewHolder.tvTag.setText(bmInfo.tagText);
									bmViewHolder.tvTag.setVisibility(View.VISIBLE);
									bmViewHolder.llLayoutB.setVisibility(View.GONE);
									bmViewHolder.llLayoutC.setVisibility(View.GONE);
									break;
								case 1:
									bmViewHolder.tvTagB.setText(bmInfo.tagText);
									bmViewHolder.tvTag.setVisibility(View.GONE);
									bmViewHolder.llLayoutB.setVisibility(View.VISIBLE);
									bmViewHolder.llLayoutC.setVisibility(View.GONE);
									break;
								case 2:
									bmViewHolder.tvTagC.setText(bmInfo.tagText);
									bmViewHolder.tvTag.setVisibility(View.GONE);
									bmViewHolder.llLayoutB.setVisibility(View.GONE);
									bmViewHolder.llLayoutC.setVisibility(View.VISIBLE);
									break;
							}
						}
					}
				}
			}
		}
	}


	/**
	 * Maps tagLocation "1" to 1 and "2" to 2. Null, empty, "0" or any other text gives 0, so the
	 * switch above always meets one of its cases.
	 */
	private int getTagLocationValue(String tagLocation){
		PatchProxyResult result = PatchProxy.proxy(new Object[]{tagLocation}, this, changeQuickRedirect, false, 2339,
				new Class[]{String.class}, int.class);
		if(result.isSupported){
			return (Integer) result.result;
		}
		if(UtilRegistry.getStringUtil().isEmpty(tagLocation)){
			return 0;
		}
		if(UtilRegistry.getStringUtil().isEqual("0",tagLocation)){
			return 0;
		}
		if(UtilRegistry.getStringUtil().isEqual("1",tagLocation)){
			return 1;
		}
		if(UtilRegistry.getStringUtil().isEqual("2",tagLocation)){
			return 2;
		}
		return 0;
	}
}
