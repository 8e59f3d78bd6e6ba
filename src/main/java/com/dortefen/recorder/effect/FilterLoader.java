/*
 * Builds and caches a static catalogue of image filters for the recorder. init reads the language,
 * preference store and closed-filter list, then initFilters parses the SDK config into empty
 * categories. loadPluginGroups fills them later, on first need: each effect id of each plugin's
 * first group goes through findFilterInGroup, one of the two createFilterForLevel switches and
 * registerFilter. registerFilter adds each filter both to its category and to the shared
 * FilterManager.filter_tools list. getPreferredFilters and loadLastFilter then match that list
 * against the stored preferences by name and by id. SetContext and applyResourceIds must run
 * before the groups load, because loading reads the context and the icon id.
 */
package com.dortefen.recorder.effect;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.dortefen.api.filter.BaseFilterDes;
import com.dortefen.api.filter.FilterAlgorithm;
import com.dortefen.api.filter.FilterManager;
import com.dortefen.api.filter.JsonUtils;
import com.dortefen.api.filter.SDKConfig;
import com.dortefen.api.filter.common.PhoneProperty;
import com.dortefen.api.filter.filters.Curve2DFilter;
import com.dortefen.api.filter.filters.DoubleBeautysFilter;
import com.dortefen.api.filter.filters.DoubleBeautysSkinBlurFilter;
import com.dortefen.api.filter.filters.FaceBeautyFilter;
import com.dortefen.api.filter.filters.LensFilter;
import com.dortefen.api.filter.filters.NaturalBeautyFilter;
import com.dortefen.api.filter.filters.OrignalSnapFilter;
import com.dortefen.video.R;

import java.util.ArrayList;
import java.util.Vector;

public class FilterLoader {

	/**
	 * Cached result of getPreferredFilters, in stored preference order; init sets it to an empty
	 * vector and it is rebuilt only while listDirty is true.
	 */
	public static Vector<BaseFilterDes> preferredFilters;
	/**
	 * When true, the next getPreferredFilters call rebuilds preferredFilters from filterStore;
	 * init sets it back to true at its end so the first read after init always rebuilds.
	 */
	public static boolean listDirty = true;
	/**
	 * Categories built by initFilters, one per plugin that has a group; findFilterInGroup indexes
	 * this vector directly with the group id from the config.
	 */
	private static Vector<FilterCategory> groups = null;
	/**
	 * Guards loadPluginGroups so the registration pass runs once per initFilters; init sets it
	 * back to true when the language has changed.
	 */
	private static boolean needsGroupLoad = true;
	/**
	 * The "filter" shared preferences opened by init; loadLastFilter reads the LAST_FILTER int
	 * from it.
	 */
	public static SharedPreferences prefs;

	public static boolean pendingFlag = false;

	/**
	 * Preference store created by init; getPreferredFilters returns the cached list unchanged
	 * while this is null.
	 */
	public static PreferFilterStore filterStore;

	public static OrignalSnapFilter originalSnapFilter;

	/**
	 * Context saved by SetContext; initFilters and loadPluginGroups read resources through it, so
	 * it must be set before either runs.
	 */
	public static Context main_Context;
	
	/**
	 * The no-effect filter made by initFilters; findFilterById returns it for id -1 and for
	 * unknown ids, and createFilterForLevel registers it under id 1000.
	 */
	public static LensFilter lensFilter;
	/**
	 * Passed as both the mini icon and the icon of every filter registerFilter sets up, so it only
	 * reaches filters registered after applyResourceIds has run.
	 */
	public static int mIconId;

	// 用于动态获取 ID 相关数据
	public static int selectedId;
	/**
	 * Set only by applyResourceIds together with selectedId.
	 */
	public static int nameColor;

	/**
	 * Keeps the context here and hands the same context to FilterManager; init calls this before
	 * initFilters, which needs the resources.
	 */
	public static void SetContext(Context context) {
		main_Context = context;
		FilterManager.SetContext(context);
	}

	/**
	 * Copies the icon, selection and name-colour ids out of the holder; filters already registered
	 * keep the mIconId they were given when registerFilter ran.
	 */
	public static void applyResourceIds(FilterResourceID fRes) {
		mIconId = fRes.iconID;

		selectedId = fRes.selectID;
		nameColor = fRes.filterNameColor;
	}

	// Cases fall through on purpose: when reversed is false, every following filter is registered as well.
	private static BaseFilterDes createFilterForLevelAlt(Resources mResources, FilterCategory category,
			int outerC, boolean reversed, boolean toolFlag, boolean peeking) {
		// Catalogue for group 0: maps an effect id to a new filter and registers it under that
		// same id. findFilterInGroup always passes reversed true, so each call registers just the
		// matched filter and returns it. An id that matches no case registers nothing and returns
		// null.
		BaseFilterDes filter = null;
		// peeking selects between two orderings of the same filters. With peeking, the born-beauty
		// (1016) and light-white (1017) filters are registered with userFlag true; without it they
		// depend on toolFlag like the others.
		if (peeking) {
			switch (outerC) {
			// Id 0 is an alias here for 1016: with peeking, outerC 0 builds the born-beauty filter
			// but registers it with id 1016.
			case 0:
			case 1016:
				filter= FaceBeautyFilter.createBornBeauty();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_filter1),"tianshenglizhi_mini",
						mResources.getString(R.string.wbvs_filter_beauty_filter1_des),"1101",
						mResources.getString(R.string.wbvs_filter_scene6),category,true,1016);
					// Returning here stops at one filter; without the return, control would carry
					// on into the next case and register it too.
					if(reversed){
						return filter;
					}
			case 1001:
				filter= BaseFilterDes.createBeautyFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_fresh),"castle_mini",
						mResources.getString(R.string.wbvs_filter_beauty_fresh_des),"1106",
						mResources.getString(R.string.wbvs_filter_scene1),category,true,1001);
					if(reversed){
						return filter;
					}
			case 1002:
				// Filters given toolFlag instead of true as userFlag are skipped by registerFilter
				// when PhoneProperty reports that some filters are closed.
				filter=DoubleBeautysSkinBlurFilter.createSweetPleasantFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_sweet),"sweetpleasant_mini",
						mResources.getString(R.string.wbvs_filter_beauty_sweet_des),"0034",
						mResources.getString(R.string.wbvs_filter_scene6),category,toolFlag,1002);
					if(reversed){
						return filter;
					}
			case 1003:
				filter = Curve2DFilter.CreateWeicoFilm();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_portray_elegant),"danya_mini",
						mResources.getString(R.string.wbvs_filter_portray_elegant_des), "0053",
						mResources.getString(R.string.wbvs_filter_scene6),category,true, 1003);
					if(reversed){
						return filter;
					}
			case 1017:
				filter= FaceBeautyFilter.createLightWite();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_filter4),"light_wite_mini",
						mResources.getString(R.string.wbvs_filter_beauty_filter4_des), "1104",
						mResources.getString(R.string.wbvs_filter_scene1),category,true, 1017);
					if(reversed){
						return filter;
					}
			case 1004:
				filter= new NaturalBeautyFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_Skin),"meifu_mini",
						mResources.getString(R.string.wbvs_filter_beauty_Skin_des), "1205",
						mResources.getString(R.string.wbvs_filter_scene6),category,true, 1004);
					if(reversed){
						return filter;
					}
			case 1005:
				filter= DoubleBeautysFilter.createSmoothSkinFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_smoothskin),"meifu_mini",
						mResources.getString(R.string.wbvs_filter_beauty_smoothskin_des), "1206",
						mResources.getString(R.string.wbvs_filter_scene6),category,toolFlag, 1005);
					if(reversed){
						return filter;
					}
			case 1007:
				filter=Curve2DFilter.CreateAmaroFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_lomo_twilight),"colin_mini",
						mResources.getString(R.string.wbvs_filter_lomo_twilight_des), "0006",
						mResources.getString(R.string.wbvs_filter_scene6),category,true, 1007);
					if(reversed){
						return filter;
					}
			case 1008:
				filter=Curve2DFilter.CreateQQTonnychurch();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_portray_fashion),"shishang_mini",
						mResources.getString(R.string.wbvs_filter_portray_fashion_des), "0052",
						mResources.getString(R.string.wbvs_filter_scene6),category,true, 1008);
					if(reversed){
						return filter;
					}
			case 1009:
				filter=BaseFilterDes.createABaoFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_abao),"abao_mini",
						mResources.getString(R.string.wbvs_filter_abao_des),"0036",
						mResources.getString(R.string.wbvs_filter_scene6),category,toolFlag,1009);
					if(reversed){
						return filter;
					}
			case 1010:
				filter=BaseFilterDes.createWarmFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_warm),"beautywarm_mini",
						mResources.getString(R.string.wbvs_filter_beauty_warm_des),"1203",
						mResources.getString(R.string.wbvs_filter_scene6),category,toolFlag,1010);
					if(reversed){
						return filter;
					}
			case 1011:
				filter=BaseFilterDes.createLittleSunShine();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_sunshine),"yangguang_mini",
						mResources.getString(R.string.wbvs_filter_beauty_sunshine_des),"0051",
						mResources.getString(R.string.wbvs_filter_scene6),category,toolFlag,1011);
					if(reversed){
						return filter;
					}
			case 1012:
				filter=DoubleBeautysSkinBlurFilter.createDepthWhiteningFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_tender),"depthwhitening_mini",
						mResources.getString(R.string.wbvs_filter_beauty_tender_des),"0032",
						mResources.getString(R.string.wbvs_filter_scene6),category,toolFlag,1012);
					if(reversed){
						return filter;
					}
			case 1013:
				filter=DoubleBeautysFilter.createFreshBeautyFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_smallfresh),"freshbeauty_mini",
						mResources.getString(R.string.wbvs_filter_beauty_smallfresh_des),"0035",
						mResources.getString(R.string.wbvs_filter_scene1),category,toolFlag,1013);
					if(reversed){
						return filter;
					}
			case 1014:
				filter=Curve2DFilter.CreateTonnyTwoPass();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_portray_fantasy),
						"huanxiang_mini", mResources.getString(R.string.wbvs_filter_portray_fantasy_des), "0054",
						mResources.getString(R.string.wbvs_filter_scene6),category,true, 1014);
					if(reversed){
						return filter;
					}
			case 1015:
				filter= Curve2DFilter.CreateTonnyNostalgic();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_portray_classical),
						"gudian_mini", mResources.getString(R.string.wbvs_filter_portray_classical_des), "0055",
						mResources.getString(R.string.wbvs_filter_scene6),category,true, 1015);
			}
		} else {
			// Without peeking the order starts with the curve filters. Id 0 is an alias for 1003
			// here, so outerC 0 builds the elegant filter and registers it as 1003.
			switch (outerC) {
			case 0:
			case 1003:
				filter = Curve2DFilter.CreateWeicoFilm();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_portray_elegant),"danya_mini",
						mResources.getString(R.string.wbvs_filter_portray_elegant_des), "0053",
						mResources.getString(R.string.wbvs_filter_scene6),category,true, 1003);
					if(reversed){
						return filter;
					}
			case 1007:
				filter=Curve2DFilter.CreateAmaroFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_lomo_twilight),"colin_mini",
						mResources.getString(R.string.wbvs_filter_lomo_twilight_des), "0006",
						mResources.getString(R.string.wbvs_filter_scene6),category,true, 1007);
					if(reversed){
						return filter;
					}
			case 1008:
				filter=Curve2DFilter.CreateQQTonnychurch();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_portray_fashion),"shishang_mini",
						mResources.getString(R.string.wbvs_filter_portray_fashion_des), "0052",
						mResources.getString(R.string.wbvs_filter_scene6),category,true, 1008);
					if(reversed){
						return filter;
					}
			// Unlike the peeking branch, 1017 and 1016 pass toolFlag here, so they are dropped
			// when some filters are closed.
			case 1017:
				filter= FaceBeautyFilter.createLightWite();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_filter4),"light_wite_mini",
						mResources.getString(R.string.wbvs_filter_beauty_filter4_des), "1104",
						mResources.getString(R.string.wbvs_filter_scene1),category,toolFlag, 1017);
					if(reversed){
						return filter;
					}
			case 1016:
				filter= FaceBeautyFilter.createBornBeauty();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_filter1),"tianshenglizhi_mini",
						mResources.getString(R.string.wbvs_filter_beauty_filter1_des),"1101",
						mResources.getString(R.string.wbvs_filter_scene6),category,toolFlag,1016);
					if(reversed){
						return filter;
					}
			case 1001:
				filter= BaseFilterDes.createBeautyFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_fresh),"castle_mini",
						mResources.getString(R.string.wbvs_filter_beauty_fresh_des),"1106",
						mResources.getString(R.string.wbvs_filter_scene1),category,true,1001);
					if(reversed){
						return filter;
					}
			case 1002:
				filter=DoubleBeautysSkinBlurFilter.createSweetPleasantFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_sweet),"sweetpleasant_mini",
						mResources.getString(R.string.wbvs_filter_beauty_sweet_des),"0034",
						mResources.getString(R.string.wbvs_filter_scene6),category,toolFlag,1002);
					if(reversed){
						return filter;
					}
			case 1004:
				filter= new NaturalBeautyFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_Skin),"meifu_mini",
						mResources.getString(R.string.wbvs_filter_beauty_Skin_des), "1205",
						mResources.getString(R.string.wbvs_filter_scene6),category,true, 1004);
					if(reversed){
						return filter;
					}
			case 1005:
				filter= DoubleBeautysFilter.createSmoothSkinFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_smoothskin),"gao_qing_mini",
						mResources.getString(R.string.wbvs_filter_beauty_smoothskin_des), "1206",
						mResources.getString(R.string.wbvs_filter_scene6),category,toolFlag, 1005);
					if(reversed){
						return filter;
					}
			case 1009:
				filter=BaseFilterDes.createABaoFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_abao),"abao_mini",
						mResources.getString(R.string.wbvs_filter_abao_des),"0036",
						mResources.getString(R.string.wbvs_filter_scene6),category,toolFlag,1009);
					if(reversed){
						return filter;
					}
			case 1010:
				filter=BaseFilterDes.createWarmFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_warm),"beautywarm_mini",
						mResources.getString(R.string.wbvs_filter_beauty_warm_des),"1203",
						mResources.getString(R.string.wbvs_filter_scene6),category,toolFlag,1010);
					if(reversed){
						return filter;
					}
			case 1011:
				filter=BaseFilterDes.createLittleSunShine();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_sunshine),"yangguang_mini",
						mResources.getString(R.string.wbvs_filter_beauty_sunshine_des),"0051",
						mResources.getString(R.string.wbvs_filter_scene6),category,toolFlag,1011);
					if(reversed){
						return filter;
					}
			case 1012:
				filter=DoubleBeautysSkinBlurFilter.createDepthWhiteningFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_tender),"depthwhitening_mini",
						mResources.getString(R.string.wbvs_filter_beauty_tender_des),"0032",
						mResources.getString(R.string.wbvs_filter_scene6),category,toolFlag,1012);
					if(reversed){
						return filter;
					}
			case 1013:
				filter=DoubleBeautysFilter.createFreshBeautyFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_smallfresh),"freshbeauty_mini",
						mResources.getString(R.string.wbvs_filter_beauty_smallfresh_des),"0035",
						mResources.getString(R.string.wbvs_filter_scene1),category,toolFlag,1013);
					if(reversed){
						return filter;
					}
			case 1014:
				filter=Curve2DFilter.CreateTonnyTwoPass();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_portray_fantasy),
						"huanxiang_mini", mResources.getString(R.string.wbvs_filter_portray_fantasy_des), "0054",
						mResources.getString(R.string.wbvs_filter_scene6),category,true, 1014);
					if(reversed){
						return filter;
					}
			case 1015:
				filter= Curve2DFilter.CreateTonnyNostalgic();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_portray_classical),
						"gudian_mini", mResources.getString(R.string.wbvs_filter_portray_classical_des), "0055",
						mResources.getString(R.string.wbvs_filter_scene6),category,true, 1015);
			}
		}
		// Holds the last filter built; the value is null when outerC matched no case.
		return filter;
	}

	// Cases fall through on purpose: when reversed is false, every following filter is registered as well.
	private static BaseFilterDes createFilterForLevel(Resources mResources, FilterCategory category, int outerC,
			boolean reversed, boolean toolFlag, boolean peeking) {
		// Catalogue for group 1. It has the same mapping as createFilterForLevelAlt, but it adds
		// id 1000 for the no-effect lensFilter and has no id 0 alias. findFilterInGroup passes
		// reversed true, so one matching filter is registered per call.
		BaseFilterDes filter = null;
		if (peeking) {
			switch (outerC) {
			// Registers the shared lensFilter instead of a new object. registerFilter overwrites
			// its id and tag with 1000 and the tag given here, so findFilterById(1000) will find
			// it. filter is never assigned in this case, so it returns null.
			case 1000:
				registerFilter(lensFilter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_none),"native_mini",
						mResources.getString(R.string.wbvs_filter_none), "1101",mResources.getString(R.string.wbvs_filter_scene6),category, true, 1000);
					// Each case stops after registering its own filter when reversed is true;
					// dropping a return would register the filters of the following cases as well.
					if(reversed){
						return filter;
					}
			case 1016:
				filter= FaceBeautyFilter.createBornBeauty();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_filter1),"tianshenglizhi_mini",
						mResources.getString(R.string.wbvs_filter_beauty_filter1_des),"1101",
						mResources.getString(R.string.wbvs_filter_scene6),category,true,1016);
					if(reversed){
						return filter;
					}
			case 1001:
				filter= BaseFilterDes.createBeautyFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_fresh),"castle_mini",
						mResources.getString(R.string.wbvs_filter_beauty_fresh_des),"1106",
						mResources.getString(R.string.wbvs_filter_scene1),category,true,1001);
					if(reversed){
						return filter;
					}

			case 1002:
				// toolFlag as userFlag: this filter is left out when PhoneProperty reports that
				// some filters are closed; filters passing true are left out only by name through
				// closedFilterNames.
				filter=DoubleBeautysSkinBlurFilter.createSweetPleasantFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_sweet),"sweetpleasant_mini",
						mResources.getString(R.string.wbvs_filter_beauty_sweet_des),"0034",
						mResources.getString(R.string.wbvs_filter_scene6),category,toolFlag,1002);
					if(reversed){
						return filter;
					}
			case 1003:
				filter = Curve2DFilter.CreateWeicoFilm();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_portray_elegant),"danya_mini",
						mResources.getString(R.string.wbvs_filter_portray_elegant_des), "0053",
						mResources.getString(R.string.wbvs_filter_scene6),category,true, 1003);
					if(reversed){
						return filter;
					}
				case 1017:
					filter= FaceBeautyFilter.createLightWite();
					registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_filter4),"light_wite_mini",
							mResources.getString(R.string.wbvs_filter_beauty_filter4_des), "1104",
							mResources.getString(R.string.wbvs_filter_scene1),category,true, 1017);
						if(reversed){
							return filter;
						}
			case 1004:
				filter= new NaturalBeautyFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_Skin),"meifu_mini",
						mResources.getString(R.string.wbvs_filter_beauty_Skin_des), "1205",
						mResources.getString(R.string.wbvs_filter_scene6),category,true, 1004);
					if(reversed){
						return filter;
					}
			case 1005:
				filter= DoubleBeautysFilter.createSmoothSkinFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_smoothskin),"gao_qing_mini",
						mResources.getString(R.string.wbvs_filter_beauty_smoothskin_des), "1206",
						mResources.getString(R.string.wbvs_filter_scene6),category,toolFlag, 1005);
					if(reversed){
						return filter;
					}
			case 1007:
				filter=Curve2DFilter.CreateAmaroFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_lomo_twilight),"colin_mini",
						mResources.getString(R.string.wbvs_filter_lomo_twilight_des), "0006",
						mResources.getString(R.string.wbvs_filter_scene6),category,true, 1007);
					if(reversed){
						return filter;
					}
			case 1008:
				filter=Curve2DFilter.CreateQQTonnychurch();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_portray_fashion),"shishang_mini",
						mResources.getString(R.string.wbvs_filter_portray_fashion_des), "0052",
						mResources.getString(R.string.wbvs_filter_scene6),category,true, 1008);
					if(reversed){
						return filter;
					}
			case 1009:
				filter=BaseFilterDes.createABaoFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_abao),"abao_mini",
						mResources.getString(R.string.wbvs_filter_abao_des),"0036",
						mResources.getString(R.string.wbvs_filter_scene6),category,toolFlag,1009);
					if(reversed){
						return filter;
					}
			case 1010:
				filter=BaseFilterDes.createWarmFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_warm),"beautywarm_mini",
						mResources.getString(R.string.wbvs_filter_beauty_warm_des),"1203",
						mResources.getString(R.string.wbvs_filter_scene6),category,toolFlag,1010);
					if(reversed){
						return filter;
					}
			case 1011:
				filter=BaseFilterDes.createLittleSunShine();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_sunshine),"yangguang_mini",
						mResources.getString(R.string.wbvs_filter_beauty_sunshine_des),"0051",
						mResources.getString(R.string.wbvs_filter_scene6),category,toolFlag,1011);
					if(reversed){
						return filter;
					}
			case 1012:
				filter=DoubleBeautysSkinBlurFilter.createDepthWhiteningFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_tender),"depthwhitening_mini",
						mResources.getString(R.string.wbvs_filter_beauty_tender_des),"0032",
						mResources.getString(R.string.wbvs_filter_scene6),category,toolFlag,1012);
					if(reversed){
						return filter;
					}
			case 1013:
				filter=DoubleBeautysFilter.createFreshBeautyFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_smallfresh),"freshbeauty_mini",
						mResources.getString(R.string.wbvs_filter_beauty_smallfresh_des),"0035",
						mResources.getString(R.string.wbvs_filter_scene1),category,toolFlag,1013);
					if(reversed){
						return filter;
					}
			case 1014:
				filter=Curve2DFilter.CreateTonnyTwoPass();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_portray_fantasy),
						"huanxiang_mini", mResources.getString(R.string.wbvs_filter_portray_fantasy_des), "0054",
						mResources.getString(R.string.wbvs_filter_scene6),category,true, 1014);
					if(reversed){
						return filter;
					}
			case 1015:
				filter= Curve2DFilter.CreateTonnyNostalgic();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_portray_classical),
						"gudian_mini", mResources.getString(R.string.wbvs_filter_portray_classical_des), "0055",
						mResources.getString(R.string.wbvs_filter_scene6),category,true, 1015);
		}
		}else{
			// Without peeking, the curve filters 1003, 1007 and 1008 come right after the lens
			// filter. 1017 and 1016 then depend on toolFlag, not on a fixed true.
			switch (outerC) {
			case 1000:
				registerFilter(lensFilter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_none),"native_mini",
						mResources.getString(R.string.wbvs_filter_none), "1101",mResources.getString(R.string.wbvs_filter_scene6),category, true, 1000);
					if(reversed){
						return filter;
					}
			case 1003:
				filter = Curve2DFilter.CreateWeicoFilm();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_portray_elegant),"danya_mini",
						mResources.getString(R.string.wbvs_filter_portray_elegant_des), "0053",
						mResources.getString(R.string.wbvs_filter_scene6),category,true, 1003);
				if(reversed){
					return filter;
				}
			case 1007:
				filter = Curve2DFilter.CreateAmaroFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_lomo_twilight),"colin_mini",
						mResources.getString(R.string.wbvs_filter_lomo_twilight_des), "0006",
						mResources.getString(R.string.wbvs_filter_scene6),category,true, 1007);
				if(reversed){
					return filter;
				}
			case 1008:
				filter = Curve2DFilter.CreateQQTonnychurch();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_portray_fashion),"shishang_mini",
						mResources.getString(R.string.wbvs_filter_portray_fashion_des), "0052",
						mResources.getString(R.string.wbvs_filter_scene6),category,true, 1008);
				if(reversed){
					return filter;
				}
			case 1017:
				filter = FaceBeautyFilter.createLightWite();
				registerFilter(filter, mIconId, mIconId,
						mResources.getString(R.string.wbvs_filter_beauty_filter4),
						"light_wite_mini",
						mResources.getString(R.string.wbvs_filter_beauty_filter4_des),
						"1104",
						mResources.getString(R.string.wbvs_filter_scene1),
						category, toolFlag, 1017);
				if(reversed){
					return filter;
				}
			case 1016:
				filter = FaceBeautyFilter.createBornBeauty();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_filter1),"tianshenglizhi_mini",
						mResources.getString(R.string.wbvs_filter_beauty_filter1_des),"1101",
						mResources.getString(R.string.wbvs_filter_scene6),category,toolFlag,1016);
				if(reversed){
					return filter;
				}
			case 1001:
				filter = BaseFilterDes.createBeautyFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_fresh),"castle_mini",
						mResources.getString(R.string.wbvs_filter_beauty_fresh_des),"1106",
						mResources.getString(R.string.wbvs_filter_scene1),category,true,1001);
				if(reversed){
					return filter;
				}
			case 1002:
				filter = DoubleBeautysSkinBlurFilter.createSweetPleasantFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_sweet),"sweetpleasant_mini",
						mResources.getString(R.string.wbvs_filter_beauty_sweet_des),"0034",
						mResources.getString(R.string.wbvs_filter_scene6),category,toolFlag,1002);
				if(reversed){
					return filter;
				}
			case 1004:
				filter = new NaturalBeautyFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_Skin),"meifu_mini",
						mResources.getString(R.string.wbvs_filter_beauty_Skin_des), "1205",
						mResources.getString(R.string.wbvs_filter_scene6),category,true, 1004);
				if(reversed){
					return filter;
				}
			case 1005:
				filter = DoubleBeautysFilter.createSmoothSkinFilter();
				registerFilter(
						filter,
						mIconId,
						mIconId,
						mResources.getString(R.string.wbvs_filter_beauty_smoothskin),
						"gao_qing_mini",
						mResources.getString(R.string.wbvs_filter_beauty_smoothskin_des),
						"1206",
						mResources.getString(R.string.wbvs_filter_scene6),
						category, toolFlag, 1005);
				if(reversed){
					return filter;
				}
			case 1009:
				filter = BaseFilterDes.createABaoFilter();
				registerFilter(
						filter,
						mIconId,
						mIconId,
						mResources.getString(R.string.wbvs_filter_abao),
						"abao_mini",
						mResources.getString(R.string.wbvs_filter_abao_des),
						"0036",
						mResources.getString(R.string.wbvs_filter_scene6),
						category, toolFlag, 1009);
				if(reversed){
					return filter;
				}
			case 1010:
				filter = BaseFilterDes.createWarmFilter();
				registerFilter(filter, mIconId, mIconId,
						mResources.getString(R.string.wbvs_filter_beauty_warm),
						"beautywarm_mini",
						mResources.getString(R.string.wbvs_filter_beauty_warm_des),
						"1203",
						mResources.getString(R.string.wbvs_filter_scene6),
						category, toolFlag, 1010);
				if(reversed){
					return filter;
				}
			case 1011:
				filter = BaseFilterDes.createLittleSunShine();
				registerFilter(
						filter,
						mIconId,
						mIconId,
						mResources
								.getString(R.string.wbvs_filter_beauty_sunshine),
						"yangguang_mini",
						mResources
								.getString(R.string.wbvs_filter_beauty_sunshine_des),
						"0051",
						mResources
								.getString(R.string.wbvs_filter_scene6),
						category, toolFlag, 1011);
				if(reversed){
					return filter;
				}
			case 1012:
				filter = DoubleBeautysSkinBlurFilter.createDepthWhiteningFilter();
				registerFilter(
						filter,
						mIconId,
						mIconId,
						mResources
								.getString(R.string.wbvs_filter_beauty_tender),
						"depthwhitening_mini",
						mResources
								.getString(R.string.wbvs_filter_beauty_tender_des),
						"0032",
						mResources
								.getString(R.string.wbvs_filter_scene6),
						category, toolFlag, 1012);
				if(reversed){
					return filter;
				}
			case 1013:
				filter = DoubleBeautysFilter.createFreshBeautyFilter();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_beauty_smallfresh),"freshbeauty_mini",
						mResources.getString(R.string.wbvs_filter_beauty_smallfresh_des),"0035",
						mResources.getString(R.string.wbvs_filter_scene1),category,toolFlag,1013);
				if(reversed){
					return filter;
				}
			case 1014:
				filter = Curve2DFilter.CreateTonnyTwoPass();
				registerFilter(filter,mIconId , mIconId, mResources.getString(R.string.wbvs_filter_portray_fantasy),
						"huanxiang_mini", mResources.getString(R.string.wbvs_filter_portray_fantasy_des), "0054",
						mResources.getString(R.string.wbvs_filter_scene6),category,true, 1014);
				if(reversed){
					return filter;
				}
			case 1015:
				filter = Curve2DFilter.CreateTonnyNostalgic();
				registerFilter(
						filter,
						mIconId,
						mIconId,
						mResources
								.getString(R.string.wbvs_filter_portray_classical),
						"gudian_mini",
						mResources
								.getString(R.string.wbvs_filter_portray_classical_des),
						"0055",
						mResources
								.getString(R.string.wbvs_filter_scene6),
						category,
						true,
						1015);
			}
		}
		// Null when outerC matched no case, or when the 1000 case ran, since that case registers
		// lensFilter without assigning filter.
		return filter;
	}

	/**
	 * Registers every filter the config lists, using only the first group of each plugin. Callers
	 * reach it lazily through getPreferredFilters, findFilterById and init, so it is cheap to call
	 * repeatedly.
	 */
	public static void loadPluginGroups() {
		// Flag is cleared only after all groups are loaded; a resource or config exception leaves
		// it set, and the next call runs the pass again.
		if (needsGroupLoad) {
			final Resources mResources = main_Context.getResources();
			// Plugin order decides the order in which filters are appended to
			// FilterManager.filter_tools and to each category.
			for (int i = 0; i < sdkConfig.getPluginArray().size(); i++) {
				loadGroupEffects(mResources, sdkConfig.getPluginArray().get(i)
						.getGroupInfoArray().get(0));
			}
			needsGroupLoad = false;
		}
	}

	/**
	 * Returns the user's preferred filters, ordered as the store lists their names. It marks each
	 * registered filter's isPrefered flag on the way. The list is rebuilt only when listDirty is
	 * set and filterStore exists; otherwise the cached vector is returned unchanged.
	 */
	public static Vector<BaseFilterDes> getPreferredFilters() {
		// Groups are loaded first so filter_tools holds every registered filter before names are
		// matched.
		if (listDirty && filterStore != null) {
			loadPluginGroups();
			listDirty = false;
			ArrayList<PreferFilterStore.PreferFilter> filter = filterStore
					.getPreferFilters();
			// Indexed by the stored position, so the result keeps the stored order whatever the
			// registration order is.
			BaseFilterDes[] result = new BaseFilterDes[filter.size()];
			BaseFilterDes iterFilter;
			// Example: stored names [A, B, C] with registered filters [C, A] gives result [A,
			// null, C], so the vector becomes [A, C].
			for (int i = 0; i < com.dortefen.api.filter.FilterManager.filter_tools.size(); i++) {
				iterFilter = com.dortefen.api.filter.FilterManager.filter_tools.get(i);
				// Every registered filter is first reset to not preferred, so filters removed from
				// the store lose the flag on rebuild.
				iterFilter.isPrefered = false;
				for (int j = 0; j < filter.size(); j++) {
					// Stops at the first stored name that matches. If two registered filters share
					// a name, the later one overwrites the slot.
					if (filter.get(j).name.equals(iterFilter.getName())) {
						result[j] = iterFilter;
						iterFilter.isPrefered = true;
						break;
					}
				}
			}

			// Stored names with no registered filter leave null slots, for example a closed filter
			// or one the config no longer lists. These slots are dropped here.
			preferredFilters = new Vector<BaseFilterDes>(result.length);
			for (int i = 0; i < result.length; i++) {
				if (result[i] != null)
					preferredFilters.add(result[i]);
			}
		}
		return preferredFilters;
	}

	/**
	 * Restores the filter saved under LAST_FILTER and also stores it in default_tool, which
	 * registerFilter later reuses. A missing key reads as -1 and yields lensFilter.
	 */
	public static BaseFilterDes loadLastFilter() {
		if (prefs != null) {
			// -1 is both the default for a missing key and the value kept when reading throws, for
			// example if the key holds a non-int.
			int saved = -1;
			try {
				saved = prefs.getInt("LAST_FILTER", -1);
			} catch (Exception ex) {

			}
			// findFilterById loads the groups when the id is not -1, so calling this also
			// populates the catalogue.
			BaseFilterDes filter = findFilterById(saved);
			default_tool = filter;
			return filter;
		}
		// prefs is null until init has run.
		return null;
	}

	/**
	 * Resets the catalogue to empty. It makes a new lensFilter, replaces
	 * FilterManager.filter_tools with an empty vector and creates one empty category per plugin.
	 * Filters are not registered here; that happens later in loadPluginGroups.
	 */
	private static void initFilters() {
		// The lens filter starts with icon 0 and tag "0001"; if group 1 later registers id 1000,
		// registerFilter overwrites these.
		lensFilter = new LensFilter();
		lensFilter.iconId=0;
		lensFilter.filter_tag = "0001";
		originalSnapFilter = new OrignalSnapFilter();
		// A fresh vector drops filters from any earlier init, so a language change rebuilds the
		// whole list.
		FilterManager.filter_tools = new Vector<BaseFilterDes>();
		FilterManager.lensFilter=lensFilter;
		// FilterManager's default is reset to the lens filter here. FilterLoader.default_tool is
		// set separately, by loadLastFilter.
		FilterManager.default_tool = lensFilter;
		groups = new Vector<FilterCategory>();

		// Requires SetContext to have run first, since main_Context is read here.
		final Resources mResources = main_Context.getResources();
		// Reading the label here means it follows the current locale each time init rebuilds.
		lensFilter.label = mResources.getString(R.string.wbvs_filter_none);//空filter name
		// The config comes from the raw sdkconfig resource; its plugin array drives both the
		// categories built here and the filters loaded later.
		sdkConfig = JsonUtils.getInstance().getSDKConfig(main_Context,
				R.raw.sdkconfig);

		// The parsed config is written back out to a file on external storage each time filters
		// are initialised.
		JsonUtils.getInstance().writeJson2File(sdkConfig,
				"//mnt//sdcard//tmp//sdkconfig");
		FilterCategory category = null;
		for (int i = 0; i < sdkConfig.getPluginArray().size(); i++) {
			// Plugins without groups get no category, so after such a plugin the vector index and
			// the plugin position no longer line up.
			if (sdkConfig.getPluginArray().get(i).getGroupInfoArray().size() > 0) {
				category = new FilterCategory();
				category.mName = sdkConfig.getPluginArray().get(i)
						.getGroupInfoArray().get(0).getGroupName();
				category.filters = new Vector<BaseFilterDes>();
				// The category's groupId is the config group id plus one, e.g. config group 0
				// gives groupId 1. findFilterInGroup, however, indexes groups with the raw config
				// id.
				category.groupId = sdkConfig.getPluginArray().get(i)
						.getGroupInfoArray().get(0).getGroupID() + 1;
				groups.add(category);
			}

		}
	}

	/**
	 * Parsed config from initFilters, read again by loadPluginGroups to walk plugins and their
	 * effect ids.
	 */
	private static SDKConfig sdkConfig;

	/**
	 * Language of the last full init; starts empty, and init compares the current locale language
	 * against it to skip redundant rebuilds.
	 */
	private static String languageCode = "";

	/**
	 * Returns the live vector itself, so callers see categories filled later by loadPluginGroups;
	 * null before the first init.
	 */
	public static Vector<FilterCategory> getGroups() {
		return groups;
	}

	/**
	 * Last filter restored by loadLastFilter. registerFilter swaps in this instance when a newly
	 * built filter has the same name.
	 */
	public static BaseFilterDes default_tool;

	/**
	 * Names from PhoneProperty's comma-separated closed-filter string; registerFilter skips any
	 * filter whose name is listed. It must be set before groups load.
	 */
	private static String[] closedFilterNames = null;

	/**
	 * Runs the native filter setup; init calls it after the catalogue and preferences are
	 * prepared.
	 */
	private static void initialize() {
		FilterAlgorithm.nativeInitialize();
	}

	/**
	 * One filter group: the display name from the config, the filters registered into it in config
	 * order, and the config group id plus one.
	 */
	public static class FilterCategory {
		public String mName;
		public Vector<BaseFilterDes> filters;
		public int groupId = 0;
	}

	/**
	 * Sets up the catalogue for a context. A second call with the same locale language returns at
	 * once. A call with a different language rebuilds everything so resource strings are read
	 * again. Steps run in a fixed order: store and prefs, context, empty categories, closed names,
	 * optional seeding, native init, last filter.
	 */
	public static void init(Context context) {
		// Both are null before the first init, so the early-return check only applies to later
		// calls.
		if (com.dortefen.api.filter.FilterManager.filter_tools != null && groups != null) {

            Configuration config = context.getResources().getConfiguration();
            String language = config.locale.getLanguage();

            // Same language as the last build means labels are already correct, so nothing is
            // rebuilt.
            if (language != null && language.equals(languageCode)) {
			    return;
            }

			// Forces loadPluginGroups to register again into the empty lists that initFilters is
			// about to create.
			needsGroupLoad = true;
		}

        // Recorded before rebuilding, so a later call with the same language returns early.
        languageCode = context.getResources().getConfiguration().locale.getLanguage();

		filterStore = new PreferFilterStore(context);

		prefs = context.getSharedPreferences("filter", Context.MODE_PRIVATE);
		// SetContext must precede initFilters, which reads resources from main_Context.
		SetContext(context);
		initFilters();
		preferredFilters = new Vector<BaseFilterDes>();

		// Closed names are split before any loadPluginGroups call in this method, so
		// registerFilter already sees them. Example: "a,b" gives ["a", "b"]. A null string keeps
		// the names from an earlier init.
		String closedFilterString = PhoneProperty.instance().getClosedFilters();
		if (closedFilterString != null)
			closedFilterNames = closedFilterString.split(",");
		// When the store reports tableCreated, it is seeded with every filter of the second
		// category, index 1, and then the preferred list is built from that seed.
		if (filterStore.tableCreated) {
			loadPluginGroups();
			// Cleared at once so the seeding runs only once per store instance.
			filterStore.tableCreated = false;
			Vector<BaseFilterDes> vFiFilterDes = new Vector<BaseFilterDes>();
			// With one category or none, an empty list is saved and no filter starts as preferred.
			if (groups.size() > 1) {
				FilterCategory preferredFilter = groups.get(1);
				for (int i = 0; i < preferredFilter.filters.size(); i++) {
					vFiFilterDes.add(preferredFilter.filters.get(i));
				}
			}
			filterStore.savePreferFilters(vFiFilterDes);
			getPreferredFilters();
		}
		// Set again after any seeding so the next getPreferredFilters call always rebuilds against
		// the current catalogue.
		listDirty = true;
		initialize();
		// Runs last because it needs prefs and, for any id other than -1, loads the groups through
		// findFilterById.
		loadLastFilter();
	}

	/**
	 * Looks up a registered filter by its numeric id with a linear scan of
	 * FilterManager.filter_tools. The first match wins when ids repeat.
	 */
	private static BaseFilterDes findFilterById(int filterId) {
		// -1 means nothing saved; it returns lensFilter without loading groups.
		if (filterId == -1) {
			return lensFilter;
		}
		// The groups must be registered before the scan, or filter_tools would hold no filters to
		// match.
		loadPluginGroups();
		for (int i = 0; i < com.dortefen.api.filter.FilterManager.filter_tools.size(); i++) {
			BaseFilterDes filter = com.dortefen.api.filter.FilterManager.filter_tools.get(i);
			if(filter.getId() == filterId) {
				return filter;
			}
		}
		// A saved id that no registered filter has (closed or dropped since) falls back to no
		// effect; there is no group -1 to build it in.
		return lensFilter;
	}

	/**
	 * Registers, in config order, each effect id listed by one group; the filters returned by
	 * findFilterInGroup are not kept here.
	 */
	private static void loadGroupEffects(Resources mResources,
			SDKConfig.GroupInfo groupInfo) {
		for (int j = 0; j < groupInfo.getEffectIdArray().size(); j++) {
			findFilterInGroup(mResources, groupInfo.getGroupID(),
					groupInfo.getEffectIdArray().get(j));
		}
	}

	/**
	 * Sets a filter's display fields and appends it to both its category and
	 * FilterManager.filter_tools. Two checks can skip it: a false userFlag or a name in
	 * closedFilterNames. The same values go into both icon fields from every caller here.
	 */
	public static void registerFilter(BaseFilterDes filter, int miniIconid,
			int iconId, String label, String iconName, String description,
			String filter_tag, String scene, FilterCategory category,
			boolean userFlag, int id) {
		// A false userFlag skips the filter entirely, so it never appears in any list or lookup.
		if (userFlag == false) {
			return;
		}
		// Matching is by the filter's own name field against each closed name, and is
		// case-sensitive.
		if (closedFilterNames != null) {
			if (closedFilterNames.length > 0) {
				for (int i = 0; i < closedFilterNames.length; i++) {
					if (closedFilterNames[i].equals(filter.name)) {
						return;
					}
				}
			}
		}
		filter.miniIconid = miniIconid;
		filter.iconId = iconId;
		filter.iconName = iconName;
		filter.label = label;
		filter.filter_tag = filter_tag;
		filter.description = description;
		filter.scene = scene;
		// The id set here is what findFilterById and the LAST_FILTER preference match against.
		filter.id = id;
		// When the restored default_tool has the same name, that existing object goes into both
		// lists in place of the new instance. References taken to it before a rebuild then still
		// point at a registered filter.
		if (default_tool != null && default_tool.name.equals(filter.name)) {
			// Vector.remove drops the first equal element and does nothing when default_tool is
			// absent, as in the fresh vectors after initFilters.
			category.filters.remove(default_tool);
			FilterManager.filter_tools.remove(default_tool);
			filter = default_tool;
		}
		// Appending means category and global order follow registration order; registering the
		// same filter twice would add it twice.
		category.filters.add(filter);
		FilterManager.filter_tools.add(filter);
	}

	/**
	 * Registers the filter for one effect id of one config group. Group 0 uses
	 * createFilterForLevelAlt, group 1 uses createFilterForLevel, and any other group id registers
	 * nothing and returns null.
	 */
	private static BaseFilterDes findFilterInGroup(Resources mResources, int groupId,
			int effectId) {
		// toolFlag is false when PhoneProperty closes some filters; it is passed as userFlag for
		// those entries that may be dropped.
		final boolean toolFlag = !PhoneProperty.instance()
				.isCloseSomeFilter();
		// peeking is false when PhoneProperty closes CPU filters; it selects which of the two case
		// orders the switch uses.
		final boolean peeking = !PhoneProperty.instance()
				.isCloseCPUFilter();
		// The raw config group id is the vector index here, so group id 1 reads the second
		// category created by initFilters.
		FilterCategory category = groups.get(groupId);
		BaseFilterDes filter = null;
		if (groupId == 0) {
			filter = createFilterForLevelAlt(mResources, category, effectId, true,
					toolFlag, peeking);
		} else if (groupId == 1) {
			filter = createFilterForLevel(mResources, category, effectId, true,
					toolFlag, peeking);
		}
		// Only the matched filter is returned, because reversed is always true here; null when the
		// id matched nothing or the filter was skipped.
		return filter;
	}

}
