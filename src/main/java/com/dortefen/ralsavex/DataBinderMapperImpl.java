package com.dortefen.ralsavex;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Maps layout resource ids to the data-binding layout constants below through a SparseIntArray.
 * The 270 passed to its constructor is only an initial capacity, and the array grows if more
 * entries are put.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Each LAYOUT_* value must be unique and nonzero. SparseIntArray.get returns 0 for an id with no
   * entry, so 0 can only mean "not a known layout". The values shown here run from 196 to 270.
   */
  private static final int LAYOUT_LAYOUTFRAGMENTFAVORITESV2 = 196;

  private static final int LAYOUT_LAYOUTGOODSDETAILCOMMERCIALBANNER = 197;

  private static final int LAYOUT_LAYOUTGOODSDETAILCOMMERCIALPENDANT = 198;

  private static final int LAYOUT_LAYOUTHOMEDIAMONDITEMVIEW = 199;

  private static final int LAYOUT_LAYOUTLEMONHOMETRADEIN = 200;

  private static final int LAYOUT_LAYOUTMANGODIAMONDITEMVIEW = 201;

  private static final int LAYOUT_LAYOUTMANGOFEEDCONTAINER = 202;

  private static final int LAYOUT_LAYOUTMYSELFITEMBUY = 203;

  private static final int LAYOUT_LAYOUTMYSELFITEMBUYITEM = 204;

  private static final int LAYOUT_LAYOUTMYSELFITEMBUYV2 = 205;

  private static final int LAYOUT_LAYOUTMYSELFITEMBUYV2VFITEM = 206;

  private static final int LAYOUT_LAYOUTMYSELFITEMC2BPRIVILEGE = 207;

  private static final int LAYOUT_LAYOUTMYSELFITEMMERCHANT = 208;

  private static final int LAYOUT_LAYOUTMYSELFITEMMYWALLET = 209;

  private static final int LAYOUT_LAYOUTMYSELFITEMMYWALLETCONTAINERITEM = 210;

  private static final int LAYOUT_LAYOUTMYSELFITEMMYWALLETCONTAINERITEMV2 = 211;

  private static final int LAYOUT_LAYOUTMYSELFITEMMYWALLETV2 = 212;

  private static final int LAYOUT_LAYOUTMYSELFITEMOTHERORDER = 213;

  private static final int LAYOUT_LAYOUTMYSELFITEMOTHERORDERMSGFLIPPER = 214;

  private static final int LAYOUT_LAYOUTMYSELFITEMOTHERORDERMSGFLIPPERV2 = 215;

  private static final int LAYOUT_LAYOUTMYSELFITEMRECYCLING = 216;

  private static final int LAYOUT_LAYOUTMYSELFITEMRECYCLINGV2 = 217;

  private static final int LAYOUT_LAYOUTMYSELFITEMSELL = 218;

  private static final int LAYOUT_LAYOUTMYSELFITEMTOOLBOX = 219;

  private static final int LAYOUT_LAYOUTMYSELFMERCHANTITEM = 220;

  private static final int LAYOUT_LAYOUTNEWUSERBENEFITSCARDS = 221;

  private static final int LAYOUT_LAYOUTNONIBRANDITEMVIEW = 222;

  private static final int LAYOUT_LAYOUTNONIDIAMONDITEMVIEW = 223;

  private static final int LAYOUT_LAYOUTPANGLEADCARD = 224;

  private static final int LAYOUT_LAYOUTTILEPAIRITEM = 225;

  private static final int LAYOUT_LAYOUTTRADEADDVIDEO = 226;

  private static final int LAYOUT_LEMONFEEDCOMMONGOOD = 227;

  private static final int LAYOUT_LEMONFEEDCOMMONGOODV2 = 228;

  private static final int LAYOUT_LEMONFEEDMIMOAD = 229;

  private static final int LAYOUT_LEMONHOMENEWUSERBENEFITSZONEV2CARD = 230;

  private static final int LAYOUT_LEMONHOMETOPBAR = 231;

  private static final int LAYOUT_MANGOFEEDLINEARGOOD = 232;

  private static final int LAYOUT_MANGOHOMETOPBARVIEW = 233;

  private static final int LAYOUT_MGDMOREOPERATING = 234;

  private static final int LAYOUT_MYSELFFEEDBMCARD = 235;

  private static final int LAYOUT_MYSELFFEEDDELEGATERECOMMENDSEARCHWORD = 236;

  private static final int LAYOUT_MYSELFITEMRECYCLINGMARQUEE = 237;

  private static final int LAYOUT_NAMEANDMOBILE = 238;

  private static final int LAYOUT_NONICOMPONENTDIAMOND = 239;

  private static final int LAYOUT_PLACEHOLDERVOUCHEREMPTY = 240;

  private static final int LAYOUT_PLACEHOLDERVOUCHERNOTUSEEMPTY = 241;

  private static final int LAYOUT_SEARCHACTIVITYVIEWHEADER = 242;

  private static final int LAYOUT_SEARCHGUESSWORDITEM = 243;

  private static final int LAYOUT_SEARCHRESULTITEMFILTERWORD = 244;

  private static final int LAYOUT_SEARCHSHOWCASEITEM = 245;

  private static final int LAYOUT_SEARCHVIEWHOLDERBUYAIGUIDEENTRANCE = 246;

  private static final int LAYOUT_SEARCHVIEWHOLDERBUYSUGGESTGROUPGENERAL = 247;

  private static final int LAYOUT_SEARCHVIEWHOLDERBUYSUGGESTGROUPGENERALV2 = 248;

  private static final int LAYOUT_SEARCHVIEWHOLDERBUYSUGGESTGROUPGENERALV3 = 249;

  private static final int LAYOUT_SEARCHVIEWHOLDERBUYSUGGESTKEYWORD = 250;

  private static final int LAYOUT_SEARCHVIEWHOLDERBUYSUGGESTKEYWORDB2CSTYLE = 251;

  private static final int LAYOUT_SEARCHVIEWHOLDERCHOOSESELLCATE = 252;

  private static final int LAYOUT_SEARCHVIEWHOLDERGUESSWORD = 253;

  private static final int LAYOUT_SEARCHVIEWHOLDERHITWORDRANKING = 254;

  private static final int LAYOUT_SEARCHVIEWHOLDERSEARCHSELLCATE = 255;

  private static final int LAYOUT_SEARCHVIEWHOLDERSELLCATE = 256;

  private static final int LAYOUT_SEARCHVIEWHOLDERSELLCATEGRIDCONTAINER = 257;

  private static final int LAYOUT_SEARCHVIEWHOLDERSHOWCASE = 258;

  private static final int LAYOUT_SEARCHVIEWHOLDERTITLEJUMPBUTTON = 259;

  private static final int LAYOUT_VIEWBUSINESSCARD = 260;

  private static final int LAYOUT_VIEWBUSINESSCARDITEM = 261;

  private static final int LAYOUT_VIEWHOLDEREMPTYVIEWTYPE = 262;

  /**
   * This constant sits in name order but is numbered 270, after LAYOUT_VIEWSEARCHTOPCARDV3 at 269.
   * Only the uniqueness of the value matters, not where it is declared.
   */
  private static final int LAYOUT_VIEWHOLDERSEARCHRESULTRECMODELV2 = 270;

  private static final int LAYOUT_VIEWSEARCHBRANDTOPCARD = 263;

  private static final int LAYOUT_VIEWSEARCHMODELOVERVIEWCARD = 264;

  private static final int LAYOUT_VIEWSEARCHTOPCARD = 265;

  private static final int LAYOUT_VIEWSEARCHTOPCARDLUXURY = 266;

  private static final int LAYOUT_VIEWSEARCHTOPCARDSTORE = 267;

  private static final int LAYOUT_VIEWSEARCHTOPCARDV2 = 268;

  private static final int LAYOUT_VIEWSEARCHTOPCARDV3 = 269;

  // Maps layout resource ids to the LAYOUT_* constants.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(270);

  /**
   * This field is public, static and non-final, so code outside the class can assign it. As a
   * static reference field it starts as null until assigned.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

}
