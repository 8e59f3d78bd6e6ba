/*
 * Builds popup dialogs for many screens: each show method checks its inputs, creates a content
 * module (an IMenuModule) from the caller's data, wraps it with DialogFragment.getInstance and a
 * position value, then opens it on the given FragmentManager. It returns the fragment, or null
 * when an input is missing or the shared static flag DialogState.isShow is set. Many methods first
 * hand their arguments to PatchProxy.proxy with changeQuickRedirect and return that result instead
 * when it reports isSupported. Private adapters turn ShareInfo/ShareListener and
 * OnSingleSelectMenuClickCallback into the older share proxy and MenuModuleCallBack types, so
 * newer overloads reuse the older show methods. Two paths skip DialogFragment: a plain android
 * Dialog for the single-text dialog, and a DialogLauncher for the share sheet.
 */
package com.dortefen.ralsavex.view.custompopwindow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.vo.PopWindowItemVo;
import com.dortefen.ralsavex.presentation.data.SelectedPictureVo;
import com.dortefen.ralsavex.view.DateSelectViewV2;
import com.dortefen.ralsavex.view.IListItemListener;
import com.dortefen.ralsavex.view.ZZDialogFrameLayout;
import com.dortefen.ralsavex.view.custompopwindow.active.ActiveWithNetPicView;
import com.dortefen.ralsavex.view.custompopwindow.codeinput.InputCodeDialogModuleV3;
import com.dortefen.ralsavex.view.custompopwindow.codeinput.InputCodeDialogSendSellerModule;
import com.dortefen.ralsavex.view.custompopwindow.codeinput.InputDialogModule;
import com.dortefen.ralsavex.view.custompopwindow.container.DialogFragment;
import com.dortefen.ralsavex.view.custompopwindow.container.SingleTextAndButtonDialog;
import com.dortefen.ralsavex.view.custompopwindow.innerview.FolderSelectModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.BabyInfoEditSelectBirDayModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.BottomSingleSelectMenu;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.ChangeServerView;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.GoodsDetailRecommendModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.NewBabyInfoEditSelectBirDayModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.NoNeedInputCodeModuleImpl;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.SelectCountModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.ShareModuleInvitationCode;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.ShareWayMenu;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.SingleSelectIMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.CheckActionNumDialog;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.GuaranteeTransactionModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.GuideGoodsDetailIMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.LeftAndRightIMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.LeftAndRightMenuV2Module;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.MiddleSingleDialogModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.PayAuthModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.PictureSelectedTipModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.SavePayDescrpModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.ServiceDetailDialogModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.ShareShowCodeModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.SingleBtnModuleI;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.UploadFailModuleI;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.ZhimaIMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.ZhimaScoreDialogModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.ZyzTipIMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.PublishGuideModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.TitleContentLeftRightModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.MiddleRiskTipPopupModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.ShowPrivatePhoneModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.HomePageShareModule;
import com.dortefen.ralsavex.vo.HomePageVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixRobRedPackageDialogVo;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.LanrotixOpenRedPackage;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.LanrotixPublishRedPackageDialog;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.LanrotixMiddleDialog;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.LanrotixLevelDialog;
import com.dortefen.ralsavex.view.RadarChartView;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixRedPackageDialogVo;
import com.dortefen.ralsavex.lanrotix.vo.PublishRedPackageParamsVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixJoinSuccessTalkVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixNoticeRuleVo;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.AnswerErrorDialog;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.BlockFriendGoodsModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.JoinSuccessDialog;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.NoticeRuleDialog;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.OneNetPicDialog;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.SelectRelationDialog;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.EvaluationScoreModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.ShowPosterModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.RecommendGoodsReportModule;
import com.dortefen.ralsavex.vo.PublishServiceVo;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.PublishPriceModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.PublishServiceMenuModule;
import com.dortefen.ralsavex.vo.BabyInfoVo;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.BabyInfoEditPageModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.RealNameVerifyIMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.ZhimaVerifyIMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.middle.WechatMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.LanrotixOperationModule;
import com.dortefen.ralsavex.vo.OptionGroupVo;
import com.dortefen.ralsavex.vo.chat.PrivatePhoneDialogVo;
import com.google.gson.Gson;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.ChatDialSellerModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.PublicModuleImpl;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.PublicGroupModuleImpl;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.PublishCircleCateModule;
import com.dortefen.ralsavex.vo.publish.GroupSectionVo;
import com.dortefen.ralsavex.share.model.ShareCallBack;
import com.dortefen.ralsavex.share.model.ShareListener;
import com.dortefen.ralsavex.share.content.ShareInfo;
import com.dortefen.ralsavex.vo.order.ActiveDialogItemVo;
import com.dortefen.ralsavex.view.custompopwindow.picpreview.SelectedPicPreviewModule;
import com.dortefen.ralsavex.vo.goodsdetail.CheckWhosVo;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainVo;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceInfoVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.uilib.vo.ImageViewVo;

import app.util.TextSpanUtils;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.event.DialogState;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.share.poster.ShareCallback;
import app.share.log.ShareLogger;
import app.share.proxy.ShareListenerProxy;
import share.menu.view.BaseShareMenuProvider;
import share.holder.ShareHolder;
import app.media.studio.view.FolderListMenuModule;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MenuFactory {
	/**
	 * Static redirect handed to the PatchProxy.proxy calls of the static methods. The anonymous
	 * classes below each declare their own field of the same name, which shadows this one inside
	 * their methods.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Private builders like this one only construct a module. The show methods that call them
	 * handle null checks, DialogState and the way of opening. PatchProxy.proxy is asked first with
	 * this method's numeric id and parameter types; a supported result is cast and returned
	 * instead of a new SingleSelectIMenuModule.
	 */
	private static IMenuModule getSingleMenu(String[] menus, MenuModuleCallBack callBack) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{menus, callBack}, null, changeQuickRedirect, true, 30756, new Class[]{String[].class,MenuModuleCallBack.class}, IMenuModule.class);
		if (result.isSupported) {
			return (IMenuModule) result.result;
		}
		return new SingleSelectIMenuModule(menus, callBack);
	}

	/**
	 * Variant taking an index, which showBottomSingleSelectMenu(FragmentManager, String[],
	 * MenuModuleCallBack, int) passes as descShowIndex. The int is boxed into an Integer for the
	 * proxy's argument array, while the type array lists Integer.TYPE to match the primitive
	 * parameter.
	 */
	private static IMenuModule getSingleMenu(String[] menus, MenuModuleCallBack callBack, int index) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{menus, callBack, new Integer(index)}, null, changeQuickRedirect, true, 30759, new Class[]{String[].class,MenuModuleCallBack.class,Integer.TYPE}, IMenuModule.class);
		if (result.isSupported) {
			return (IMenuModule) result.result;
		}
		return new SingleSelectIMenuModule(menus, callBack, index);
	}

	/**
	 * Variant whose third argument is the cancel button's text. It is used by the
	 * showBottomSingleSelectMenu overload that takes cancleText.
	 */
	private static IMenuModule getSingleMenu(String[] menus, MenuModuleCallBack callBack, String cancleBtnTxt) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{menus, callBack, cancleBtnTxt}, null, changeQuickRedirect, true, 30758, new Class[]{String[].class,MenuModuleCallBack.class,String.class}, IMenuModule.class);
		if (result.isSupported) {
			return (IMenuModule) result.result;
		}
		return new SingleSelectIMenuModule(menus, callBack, cancleBtnTxt);
	}

	/**
	 * Wraps a list of BottomMenu rows and their Callback. It is shared by showBottomMenu and
	 * showBottomMenu2, which differ only in how they open the fragment.
	 */
	private static IMenuModule getBottomSingleMenu(List<BottomSingleSelectMenu.BottomMenu> bottomMenuList, BottomSingleSelectMenu.Callback callback) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{bottomMenuList, callback}, null, changeQuickRedirect, true, 30755, new Class[]{List.class,BottomSingleSelectMenu.Callback.class}, IMenuModule.class);
		if (result.isSupported) {
			return (IMenuModule) result.result;
		}
		return new BottomSingleSelectMenu(bottomMenuList, callback);
	}

	/**
	 * Builds the count selector for showBottomSelectCount. selectedIndex goes to the module
	 * unchanged, with no range check here.
	 */
	private static IMenuModule getSelectCount(CheckWhosVo vo, int selectedIndex, MenuModuleCallBack callBack) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{vo, new Integer(selectedIndex), callBack}, null, changeQuickRedirect, true, 30757, new Class[]{CheckWhosVo.class,Integer.TYPE,MenuModuleCallBack.class}, IMenuModule.class);
		if (result.isSupported) {
			return (IMenuModule) result.result;
		}
		return new SelectCountModule(vo, selectedIndex, callBack);
	}

	/**
	 * Builds a middle dialog of one text and one button for showMiddleSingleSelectMenu.
	 * showScanQRCodeTipsDialog constructs the same module class directly instead of calling this.
	 */
	private static IMenuModule getMiddleSingleDialogMenu(String content, String btnText, MenuModuleCallBack callBack) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{content, btnText, callBack}, null, changeQuickRedirect, true, 30765, new Class[]{String.class,String.class,MenuModuleCallBack.class}, IMenuModule.class);
		if (result.isSupported) {
			return (IMenuModule) result.result;
		}
		return new MiddleSingleDialogModule(content, btnText, callBack);
	}

	/**
	 * Takes already styled Spanned content. The String overload of
	 * showMiddleLeftRightSingleSelectMenu wraps plain text into a SpannableString before it
	 * reaches here.
	 */
	private static IMenuModule getLeftRightDialogMenu(Spanned content, String[] btnTexts,MenuModuleCallBack callBack) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{content, btnTexts, callBack}, null, changeQuickRedirect, true, 30763, new Class[]{Spanned.class,String[].class,MenuModuleCallBack.class}, IMenuModule.class);
		if (result.isSupported) {
			return (IMenuModule) result.result;
		}
		return new LeftAndRightIMenuModule(content, btnTexts, callBack);
	}

	/**
	 * Returns the concrete ZhimaIMenuModule type rather than IMenuModule, so the proxied result is
	 * cast to that type too.
	 */
	private static ZhimaIMenuModule getZhimaDialogMenu(String content, String[] btnTexts,MenuModuleCallBack callBack) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{content, btnTexts, callBack}, null, changeQuickRedirect, true, 30761, new Class[]{String.class,String[].class,MenuModuleCallBack.class}, ZhimaIMenuModule.class);
		if (result.isSupported) {
			return (ZhimaIMenuModule) result.result;
		}
		return new ZhimaIMenuModule(content, btnTexts, callBack);
	}

	/**
	 * Plain String counterpart of the left/right builder, used by
	 * showMiddleLeftRightSingleSelectMenuV2.
	 */
	private static IMenuModule getLeftRightDialogMenuV2(String content, String[] btnTexts,MenuModuleCallBack callBack) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{content, btnTexts, callBack}, null, changeQuickRedirect, true, 30760, new Class[]{String.class,String[].class,MenuModuleCallBack.class}, IMenuModule.class);
		if (result.isSupported) {
			return (IMenuModule) result.result;
		}
		return new LeftAndRightMenuV2Module(content, btnTexts, callBack);
	}

	/**
	 * Builds the service detail module for showServiceDetailDialog. The ServiceInfoVo is passed
	 * through as given.
	 */
	private static IMenuModule getServiceDetailModule(ServiceInfoVo serviceInfoVo) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{serviceInfoVo}, null, changeQuickRedirect, true, 30762, new Class[]{ServiceInfoVo.class}, IMenuModule.class);
		if (result.isSupported) {
			return (IMenuModule) result.result;
		}
		return new ServiceDetailDialogModule(serviceInfoVo);
	}

	/**
	 * The FragmentManager goes into the module itself as well as being used by the caller to open
	 * the fragment.
	 */
	private static GuideGoodsDetailIMenuModule getGuideGoodsDetailIMenuModule(FragmentManager fragmentManager, String btnText, MenuModuleCallBack callBack) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager, btnText, callBack}, null, changeQuickRedirect, true, 30764, new Class[]{FragmentManager.class,String.class,MenuModuleCallBack.class}, GuideGoodsDetailIMenuModule.class);
		if (result.isSupported) {
			return (GuideGoodsDetailIMenuModule) result.result;
		}
		return new GuideGoodsDetailIMenuModule(fragmentManager, btnText, callBack);
	}

	/**
	 * 展现单选菜单，标题放置在屏幕底部，按钮放置在标题下方一排
	 *
	 * @param menus    菜单集合
	 * @param callBack 回调
	 * @return 底部菜单实例
	 */
	@Deprecated
	public static DialogFragment showBottomSingleSelectMenu(FragmentManager fragmentManager, String[] menus, MenuModuleCallBack callBack) {
		// Guards run in order: a missing manager, then an empty menu. Unlike the int and String
		// overloads below, this overload does not consult DialogState.isShow.
		if (fragmentManager == null) {
			return null;
		}
		if (menus == null || menus.length == 0) {
			return null;
		}
		// getInstance can return null, which is passed back to the caller as null without opening
		// anything.
		DialogFragment dialog = DialogFragment.getInstance(getSingleMenu(menus, callBack), 1);
		if (dialog == null) {
			return null;
		}
		dialog.openAll(fragmentManager);
		return dialog;
	}

	/**
	 * The more-menu of a lanrotix goods: one bottom single-choice row per item, showing its title.
	 * The position in the callback indexes the given list.
	 */
	public static DialogFragment showLanrotixGoodsMoreMenu(FragmentManager fragmentManager, List<PopWindowItemVo> items, MenuModuleCallBack callBack) {
		// The list is checked here; a null FragmentManager is left for showBottomSingleSelectMenu
		// to reject.
		if (items == null || items.isEmpty()) {
			return null;
		}
		// A null item yields a null title rather than being skipped, so menus keeps the same
		// length as items and index i of menus matches item i. Example: items [A, null, B] gives
		// menus [A's title, null, B's title], and the third row is still index 2.
		String[] menus = new String[items.size()];
		for (int i = 0; i < items.size(); i++) {
			menus[i] = items.get(i) == null ? null : items.get(i).getTitle();
		}
		return showBottomSingleSelectMenu(fragmentManager, menus, callBack);
	}

	@Deprecated
	public static DialogFragment showBottomSingleSelectAllMenu(FragmentManager fragmentManager, String[] menus, MenuModuleCallBack callBack, boolean needInterceptDownWhenOut) {
		if (fragmentManager == null) {
			return null;
		}
		if (menus == null || menus.length == 0) {
			return null;
		}
		DialogFragment dialog = DialogFragment.getInstance(getSingleMenu(menus, callBack), 1);
		if (dialog == null) {
			return null;
		}
		// The flag is set on the fragment before openAll, so it is already set when the fragment
		// opens.
		dialog.setNeedInterceptDownWhenOut(needInterceptDownWhenOut);
		dialog.openAll(fragmentManager);
		return dialog;
	}

	@Deprecated
	public static DialogFragment showBottomMenu(FragmentManager fragmentManager, List<BottomSingleSelectMenu.BottomMenu> bottomMenuList, BottomSingleSelectMenu.Callback callback) {
		if (fragmentManager == null) {
			return null;
		}
		if (bottomMenuList == null || bottomMenuList.size() == 0) {
			return null;
		}
		DialogFragment dialog = DialogFragment.getInstance(getBottomSingleMenu(bottomMenuList, callback), 1);
		if (dialog == null) {
			return null;
		}
		dialog.openAll(fragmentManager);
		return dialog;
	}

	@Deprecated
	public static DialogFragment showBottomMenu2(FragmentManager fragmentManager, List<BottomSingleSelectMenu.BottomMenu> bottomMenuList, BottomSingleSelectMenu.Callback callback) {
		if (fragmentManager == null) {
			return null;
		}
		if (bottomMenuList == null || bottomMenuList.size() == 0) {
			return null;
		}
		DialogFragment dialog = DialogFragment.getInstance(getBottomSingleMenu(bottomMenuList, callback), 1);
		if (dialog == null) {
			return null;
		}
		dialog.open(fragmentManager);
		return dialog;
	}

	/**
	 * Server switching menu. Only the manager is checked here: the lists and indexes go to
	 * ChangeServerView as given, DialogState is not consulted, and the fragment opens through its
	 * dedicated openChangeServerView.
	 */
	public static DialogFragment showBottomMutiSlectedMenu(FragmentManager fragmentManager, ArrayList<ChangeServerView.ServerVo> serverList, int firstIndex, ArrayList<String> selectedList, int secondIndex, MenuModuleCallBack callBack) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager, serverList, new Integer(firstIndex), selectedList, new Integer(secondIndex), callBack}, null, changeQuickRedirect, true, 30729, new Class[]{FragmentManager.class,ArrayList.class,Integer.TYPE,ArrayList.class,Integer.TYPE,MenuModuleCallBack.class}, DialogFragment.class);
		if (result.isSupported) {
			return (DialogFragment) result.result;
		}
		if (fragmentManager == null) {
			return null;
		}
		DialogFragment dialog = DialogFragment.getInstance(new ChangeServerView(serverList, firstIndex, selectedList, secondIndex, callBack), 1);
		if (dialog == null) {
			return null;
		}
		dialog.openChangeServerView(fragmentManager);
		return dialog;
	}

	@Deprecated
	public static DialogFragment showBottomSingleSelectMenu(FragmentManager fragmentManager, String[] menus, MenuModuleCallBack callBack, int descShowIndex) {
		if (fragmentManager == null) {
			return null;
		}
		if (menus == null || menus.length == 0) {
			return null;
		}
		if (DialogState.isShow) {
			return null;
		}
		DialogFragment dialog = DialogFragment.getInstance(getSingleMenu(menus, callBack, descShowIndex), 1);
		if (dialog == null) {
			return null;
		}
		dialog.openAll(fragmentManager);
		return dialog;
	}

	@Deprecated
	public static DialogFragment showBottomSingleSelectMenu(FragmentManager fragmentManager, String[] menus, MenuModuleCallBack callBack, String cancleText) {
		if (fragmentManager == null) {
			return null;
		}
		if (menus == null || menus.length == 0) {
			return null;
		}
		if (DialogState.isShow) {
			return null;
		}
		DialogFragment dialog = DialogFragment.getInstance(getSingleMenu(menus, callBack, cancleText), 1);
		if (dialog == null) {
			return null;
		}
		dialog.openAll(fragmentManager);
		return dialog;
	}

	@Deprecated
	public static DialogFragment showBottomSelectCount(CheckWhosVo whosVo, int selectedIndex, FragmentManager fragmentManager, MenuModuleCallBack callBack) {
		if (fragmentManager == null) {
			return null;
		}
		if (DialogState.isShow) {
			return null;
		}
		if (whosVo == null) {
			return null;
		}
		DialogFragment dialog = DialogFragment.getInstance(getSelectCount(whosVo, selectedIndex, callBack), 1);
		if (dialog == null) {
			return null;
		}
		dialog.setCanCloseByClickBg(false);
		dialog.openAll(fragmentManager);
		return dialog;
	}

	@Deprecated
	public static DialogFragment showMiddleSingleSelectMenu(FragmentManager fragmentManager, String content, String btnText, MenuModuleCallBack callBack) {
		if (fragmentManager == null) {
			return null;
		}
		if (DialogState.isShow) {
			return null;
		}
		DialogFragment dialog = DialogFragment.getInstance(getMiddleSingleDialogMenu(content, btnText, callBack), 0);
		if (dialog == null) {
			return null;
		}
		dialog.open(fragmentManager);
		return dialog;
	}

	/**
	 * A middle dialog explaining one figure (e.g. the seller's reply rate): the description and a
	 * single button that only closes it. An empty description opens nothing.
	 */
	public static DialogFragment showMiddlePicDescDialog(FragmentManager fragmentManager, String desc) {
		// An empty or null description returns null before any manager or DialogState check. The
		// manager and DialogState checks happen in showMiddleSingleSelectMenu. The callback passed
		// is null, so the button press reaches no caller code.
		if (desc == null || desc.isEmpty()) {
			return null;
		}
		return showMiddleSingleSelectMenu(fragmentManager, desc, "我知道了", null);
	}

	public static DialogFragment showCheckActionNumDialog(FragmentManager fragmentManager, ArrayList<String> contentList, String btnText) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager, contentList, btnText}, null, changeQuickRedirect, true, 30730, new Class[]{FragmentManager.class,ArrayList.class,String.class}, DialogFragment.class);
		if (result.isSupported) {
			return (DialogFragment) result.result;
		}
		// One combined guard: manager, a non-empty content list and DialogState. Here
		// setCanCloseByClickBg(false) is called after open, whereas most methods set it before
		// opening.
		if (fragmentManager == null || contentList == null || contentList.size() == 0 || DialogState.isShow) {
			return null;
		}
		DialogFragment dialog = DialogFragment.getInstance(new CheckActionNumDialog(contentList, btnText), 0);
		if (dialog == null) {
			return null;
		}
		dialog.open(fragmentManager);
		dialog.setCanCloseByClickBg(false);
		return dialog;
	}

	@Deprecated
	public static DialogFragment showMiddleLeftRightSingleSelectMenu(FragmentManager fragmentManager, Spanned content, String[] btnTexts, MenuModuleCallBack callBack) {
		if (fragmentManager == null) {
			return null;
		}
		if (DialogState.isShow) {
			return null;
		}
		DialogFragment dialog = DialogFragment.getInstance(getLeftRightDialogMenu(content, btnTexts, callBack), 0);
		if (dialog == null) {
			return null;
		}
		dialog.open(fragmentManager);
		return dialog;
	}

	/**
	 * 中间显示，标题下边一排按钮，按钮均分
	 */
	@Deprecated
	public static DialogFragment showMiddleLeftRightSingleSelectMenuV2(FragmentManager fragmentManager, String content, String[] btnTexts, MenuModuleCallBack callBack) {
		if (fragmentManager == null) {
			return null;
		}
		if (DialogState.isShow) {
			return null;
		}
		DialogFragment dialog = DialogFragment.getInstance(getLeftRightDialogMenuV2(content, btnTexts, callBack), 0);
		if (dialog == null) {
			return null;
		}
		dialog.setCanCloseByClickBg(false);
		dialog.open(fragmentManager);
		return dialog;
	}

	/**
	 * Only the manager is checked; DialogState is not consulted for this dialog.
	 */
	public static DialogFragment showServiceDetailDialog(FragmentManager fragmentManager, ServiceInfoVo serviceInfoVo) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager, serviceInfoVo}, null, changeQuickRedirect, true, 30734, new Class[]{FragmentManager.class,ServiceInfoVo.class}, DialogFragment.class);
		if (result.isSupported) {
			return (DialogFragment) result.result;
		}
		if (fragmentManager == null) {
			return null;
		}
		DialogFragment dialog = DialogFragment.getInstance(getServiceDetailModule(serviceInfoVo), 0);
		if (dialog == null) {
			return null;
		}
		dialog.open(fragmentManager);
		return dialog;
	}


	/**
	 * The background tap is disabled before open. DialogState is not checked here.
	 */
	public static DialogFragment showZhimaSelectMenu(FragmentManager fragmentManager, String content, String[] btnTexts, MenuModuleCallBack callBack) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager, content, btnTexts, callBack}, null, changeQuickRedirect, true, 30733, new Class[]{FragmentManager.class,String.class,String[].class,MenuModuleCallBack.class}, DialogFragment.class);
		if (result.isSupported) {
			return (DialogFragment) result.result;
		}
		if (fragmentManager == null) {
			return null;
		}
		DialogFragment dialog = DialogFragment.getInstance(getZhimaDialogMenu(content, btnTexts, callBack), 0);
		if (dialog == null) {
			return null;
		}
		dialog.setCanCloseByClickBg(false);
		dialog.open(fragmentManager);
		return dialog;
	}

	/**
	 * The manager passed in is given to the module and is also the one the fragment opens on.
	 */
	public static DialogFragment showMiddleGuideGoodsDetailMenu(FragmentManager fragmentManager, String btnText, MenuModuleCallBack callBack) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager, btnText, callBack}, null, changeQuickRedirect, true, 30732, new Class[]{FragmentManager.class,String.class,MenuModuleCallBack.class}, DialogFragment.class);
		if (result.isSupported) {
			return (DialogFragment) result.result;
		}
		if (fragmentManager == null) {
			return null;
		}
		if (DialogState.isShow) {
			return null;
		}
		DialogFragment dialog = DialogFragment.getInstance(getGuideGoodsDetailIMenuModule(fragmentManager, btnText, callBack), 0);
		dialog.setCanCloseByClickBg(false);
		dialog.open(fragmentManager);
		return dialog;
	}


	/**
	 * 展现多个图片的预览选择弹窗
	 */
	public static DialogFragment showBigPicPreviewMenu(FragmentManager fragmentManager, String title, int position, int totalCount, List<ImageViewVo> allPictures, List<ImageViewVo> selectedPictures, MenuModuleCallBack callBack, boolean showEditIcon, SelectedPictureVo point, String pointTitle, IListItemListener editListener) {
		// The boolean goes into the proxy argument array as a Byte of 1 or 0, while the type array
		// lists Boolean.TYPE.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager, title, new Integer(position), new Integer(totalCount), allPictures, selectedPictures, callBack, new Byte(showEditIcon ? (byte) 1 : (byte) 0), point, pointTitle, editListener}, null, changeQuickRedirect, true, 30725, new Class[]{FragmentManager.class, String.class, Integer.TYPE, Integer.TYPE, List.class, List.class, MenuModuleCallBack.class, Boolean.TYPE, SelectedPictureVo.class, String.class, IListItemListener.class}, DialogFragment.class);
		if (result.isSupported) {
			return (DialogFragment) result.result;
		}
		// selectedPictures must be non-empty or nothing opens; allPictures and the other values go
		// to the module unchecked.
		if (fragmentManager == null ||
				selectedPictures == null || selectedPictures.size() == 0) {
			return null;
		}

		// The module is typed as IMenuModule for getInstance, so it is cast back to set the edit
		// listener. That happens before the fragment is created, so the listener is in place once
		// it is shown.
		IMenuModule iMenuModule = new SelectedPicPreviewModule(title, position, totalCount, allPictures, selectedPictures, callBack, showEditIcon, point, pointTitle);
		((SelectedPicPreviewModule) iMenuModule).setEditListener(editListener);
		DialogFragment dialog = DialogFragment.getInstance(iMenuModule, 0);
		if (dialog == null) {
			return null;
		}
		dialog.openAll(fragmentManager);
		return dialog;
	}

	/**
	 * 获取分享码弹窗
	 */
	public static IMenuModule getShareInvitationCode(ShareCallback callBackProxy, ShareInfoProxy shareInfoProxy, ShareModuleInvitationCode.OnCodeClickListener listener, String wcCardHandle) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{callBackProxy, shareInfoProxy, listener, wcCardHandle}, null, changeQuickRedirect, true, 30766, new Class[]{ShareCallback.class, ShareInfoProxy.class, ShareModuleInvitationCode.OnCodeClickListener.class, String.class}, IMenuModule.class);
		if (result.isSupported) {
			return (IMenuModule) result.result;
		}
		return new ShareModuleInvitationCode(callBackProxy, shareInfoProxy, listener, wcCardHandle);
	}

	/**
	 * Guards: manager, share data, then DialogState. The listener, callback and card handle are
	 * passed on unchecked.
	 */
	public static DialogFragment showCenterShareWindow(FragmentManager manager, ShareCallback callBackProxy, ShareInfoProxy shareInfoProxy, ShareModuleInvitationCode.OnCodeClickListener listener, String wcCardHandle) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{manager, callBackProxy, shareInfoProxy, listener, wcCardHandle}, null, changeQuickRedirect, true, 30752, new Class[]{FragmentManager.class, ShareCallback.class, ShareInfoProxy.class, ShareModuleInvitationCode.OnCodeClickListener.class, String.class}, DialogFragment.class);
		if (result.isSupported) {
			return (DialogFragment) result.result;
		}
		if (manager == null) {
			return null;
		}
		if (shareInfoProxy == null) {
			return null;
		}
		if (DialogState.isShow) {
			return null;
		}
		DialogFragment dialog = DialogFragment.getInstance(getShareInvitationCode(callBackProxy, shareInfoProxy, listener, wcCardHandle), 0);
		if (dialog == null) {
			return null;
		}
		dialog.open(manager);
		return dialog;
	}

	/**
	 * 只显示微信的分享弹窗
	 */
	public static DialogFragment showBottomOnlyWeixinShareWindow(FragmentManager fragmentManager, ShareCallback callBackProxy, ShareInfoProxy shareInfoProxy) {
		// Bottom share menu built from ShareWayMenu. The ShareListener overload of this method
		// converts its arguments and ends up here, so these guards apply to both.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager, callBackProxy, shareInfoProxy}, null, changeQuickRedirect, true, 30753, new Class[]{FragmentManager.class, ShareCallback.class, ShareInfoProxy.class}, DialogFragment.class);
		if (result.isSupported) {
			return (DialogFragment) result.result;
		}
		if (fragmentManager == null) {
			return null;
		}
		if (shareInfoProxy == null) {
			return null;
		}
		if (DialogState.isShow) {
			return null;
		}
		DialogFragment dialog = DialogFragment.getInstance(new ShareWayMenu(callBackProxy, shareInfoProxy), 1);
		if (dialog == null) {
			return null;
		}
		dialog.openAll(fragmentManager);
		return dialog;
	}

	/**
	 * Only DialogState.isShow is checked before building the module; the manager is passed to open
	 * as given.
	 */
	public static DialogFragment showCenterCodeWindow(FragmentManager manager, String wcCardHandle) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{manager, wcCardHandle}, null, changeQuickRedirect, true, 30754, new Class[]{FragmentManager.class, String.class}, DialogFragment.class);
		if (result.isSupported) {
			return (DialogFragment) result.result;
		}
		if (DialogState.isShow) {
			return null;
		}
		DialogFragment dialogFragment = DialogFragment.getInstance(getShareShowCode(wcCardHandle), 0);
		if (dialogFragment == null) {
			return null;
		}
		dialogFragment.open(manager);
		return dialogFragment;
	}

	/**
	 * Public builder of the module that shows a code string, used by showCenterCodeWindow.
	 */
	public static IMenuModule getShareShowCode(String code) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{code}, null, changeQuickRedirect, true, 30767, new Class[]{String.class}, IMenuModule.class);
		if (result.isSupported) {
			return (IMenuModule) result.result;
		}
		return new ShareShowCodeModule(code);
	}

	/**
	 * 往底部添加错误，输入类型的dialog
	 */
	public static DialogFragment showBottomInputCodeDialog(FragmentManager fragmentManager, MenuModuleCallBack callBack, int inputType, String contentHint, String emptyTips, String errorTips) {
		// The same InputCodeDialogModuleV3 instance is handed to getInstance both directly and
		// wrapped in an InputDialogModule, with position value 4. Both therefore share one state
		// object.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager, callBack, new Integer(inputType), contentHint, emptyTips, errorTips}, null, changeQuickRedirect, true, 30739, new Class[]{FragmentManager.class,MenuModuleCallBack.class,Integer.TYPE,String.class,String.class,String.class}, DialogFragment.class);
		if (result.isSupported) {
			return (DialogFragment) result.result;
		}
		if (fragmentManager == null) {
			return null;
		}
		InputCodeDialogModuleV3 iMenuModule = new InputCodeDialogModuleV3(callBack, inputType, contentHint, emptyTips, errorTips);
		DialogFragment dialog = DialogFragment.getInstance(iMenuModule, new InputDialogModule(iMenuModule), 4);
		if (dialog == null) {
			return null;
		}
		dialog.openAll(fragmentManager);
		return dialog;
	}
	/**
	 * 往底部添加错误，输入类型的dialog
	 */
	public static DialogFragment showInputCodeDialog(FragmentManager fragmentManager, MenuModuleCallBack callBack, int inputType, @Nullable String inputStr, @Nullable String contentHint, String emptyTips) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager, callBack, new Integer(inputType), inputStr, contentHint, emptyTips}, null, changeQuickRedirect, true, 30738, new Class[]{FragmentManager.class,MenuModuleCallBack.class,Integer.TYPE,String.class,String.class,String.class}, DialogFragment.class);
		if (result.isSupported) {
			return (DialogFragment) result.result;
		}
		// Null manager is rejected here, and the delegate checks it again.
		if (fragmentManager == null) {
			return null;
		}

		// The three strings go in order into the contentHint, emptyTips and errorTips slots of
		// showBottomInputCodeDialog: inputStr lands in contentHint, contentHint in emptyTips and
		// emptyTips in errorTips.
		return showBottomInputCodeDialog(fragmentManager, callBack, inputType, inputStr, contentHint, emptyTips);

	}
	/**
	 * 显示激活框的dialog
	 */
	public static DialogFragment showNetPicDialog(FragmentManager fragmentManager, String picUrl, String reportConfig, MenuModuleCallBack callBack) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager, picUrl, reportConfig, callBack}, null, changeQuickRedirect, true, 30740, new Class[]{FragmentManager.class,String.class,String.class,MenuModuleCallBack.class}, DialogFragment.class);
		if (result.isSupported) {
			return (DialogFragment) result.result;
		}
		// The picture URL and reportConfig are both required, and nothing opens while
		// DialogState.isShow is set. The fragment cannot be closed by a background tap.
		if (fragmentManager == null || picUrl == null || reportConfig == null) {
			return null;
		}
		if (DialogState.isShow) {
			return null;
		}

		DialogFragment dialog = DialogFragment.getInstance(new ActiveWithNetPicView(picUrl, reportConfig, callBack), 0);
		if (dialog == null) {
			return null;
		}
		dialog.setCanCloseByClickBg(false);
		dialog.open(fragmentManager);
		return dialog;
	}
	/**
	 * 填写邀请码弹窗-不需要填写
	 */
	public static DialogFragment showBottomNoInputCodeDialog(FragmentManager fragmentManager, MenuModuleCallBack callBack, String hideTitle, Spanned content, String positiveText, String negaTextBtn, String hint, String wcCardHandle) {
		// Builds the invite-code dialog that needs no input.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager, callBack, hideTitle, content, positiveText, negaTextBtn, hint, wcCardHandle}, null, changeQuickRedirect, true, 30742, new Class[]{FragmentManager.class,MenuModuleCallBack.class,String.class,Spanned.class,String.class,String.class,String.class,String.class}, DialogFragment.class);
		if (result.isSupported) {
			return (DialogFragment) result.result;
		}
		if (fragmentManager == null) {
			return null;
		}

		// The constructor takes its arguments in a different order from this method: wcCardHandle
		// comes first and negaTextBtn comes before positiveText. Keep that mapping when editing
		// either side.
		DialogFragment dialog = DialogFragment.getInstance(new NoNeedInputCodeModuleImpl(wcCardHandle, hideTitle, content, negaTextBtn, positiveText, hint, callBack), 1);
		if (dialog == null) {
			return null;
		}
		dialog.openAll(fragmentManager);
		return dialog;
	}

	/**
	 * 填写邀请码弹窗
	 */
	public static DialogFragment showBottomOrderInputCodeDialog(FragmentManager fragmentManager, MenuModuleCallBack callBack, int inputType, String hideTitle, String hasCodeHint, String hasCodeTitle, String contentHint, String emptyCodeTip) {
		// Guards: manager, then hasCodeTitle must be non-empty according to
		// TextSpanUtils.isNullOrEmptyString. DialogState is not checked.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager, callBack, new Integer(inputType), hideTitle, hasCodeHint, hasCodeTitle, contentHint, emptyCodeTip}, null, changeQuickRedirect, true, 30741, new Class[]{FragmentManager.class,MenuModuleCallBack.class,Integer.TYPE,String.class,String.class,String.class,String.class,String.class}, DialogFragment.class);
		if (result.isSupported) {
			return (DialogFragment) result.result;
		}
		if (fragmentManager == null) {
			return null;
		}
		if (TextSpanUtils.isNullOrEmptyString(hasCodeTitle)) {
			return null;
		}

		InputCodeDialogSendSellerModule iMenuModule = new InputCodeDialogSendSellerModule(callBack, inputType, hideTitle, hasCodeHint, hasCodeTitle, contentHint, emptyCodeTip);
		// Like showBottomInputCodeDialog, one module instance is passed both directly and inside
		// an InputDialogModule, with position value 4.
		DialogFragment dialog = DialogFragment.getInstance(iMenuModule, new InputDialogModule(iMenuModule), 4);
		if (dialog == null) {
			return null;
		}
		dialog.openAll(fragmentManager);
		return dialog;
	}

	public static DialogFragment showBottomBabyBirDaySelectMenu(FragmentManager fragmentManager, MenuModuleCallBack callBack, String title, DateSelectViewV2.DateItem minEdit, DateSelectViewV2.DateItem maxEdit, DateSelectViewV2.DateItem date, int scanType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager, callBack, title, minEdit, maxEdit, date, new Integer(scanType)}, null, changeQuickRedirect, true, 30743, new Class[]{FragmentManager.class,MenuModuleCallBack.class,String.class,DateSelectViewV2.DateItem.class,DateSelectViewV2.DateItem.class,DateSelectViewV2.DateItem.class,Integer.TYPE}, DialogFragment.class);
		if (result.isSupported) {
			return (DialogFragment) result.result;
		}
		if (fragmentManager == null) {
			return null;
		}
		// The date is copied into a new DateItem, so edits made in the picker do not change the
		// caller's object. date itself is dereferenced here and must be non-null; minEdit and
		// maxEdit are passed as given.
		DateSelectViewV2.DateItem cloneDate = new DateSelectViewV2.DateItem(date.getYear(), date.getMonth(), date.getDay());
		DialogFragment dialog = DialogFragment.getInstance(new BabyInfoEditSelectBirDayModule(callBack, title, minEdit, maxEdit, cloneDate, scanType), 1);
		if (dialog == null) {
			return null;
		}
		dialog.openAll(fragmentManager);
		// Background closing is switched on after openAll. This differs from most methods here,
		// which disable it before opening.
		dialog.setCanCloseByClickBg(true);
		return dialog;
	}

	public static DialogFragment showNewBottomBabyBirDaySelectMenu(FragmentManager fragmentManager, MenuModuleCallBack callBack, String title, DateSelectViewV2.DateItem minEdit, DateSelectViewV2.DateItem maxEdit, DateSelectViewV2.DateItem date, int scanType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager, callBack, title, minEdit, maxEdit, date, new Integer(scanType)}, null, changeQuickRedirect, true, 30744, new Class[]{FragmentManager.class,MenuModuleCallBack.class,String.class,DateSelectViewV2.DateItem.class,DateSelectViewV2.DateItem.class,DateSelectViewV2.DateItem.class,Integer.TYPE}, DialogFragment.class);
		if (result.isSupported) {
			return (DialogFragment) result.result;
		}
		if (fragmentManager == null) {
			return null;
		}
		// Same copy of the initial date as the older birthday menu, feeding
		// NewBabyInfoEditSelectBirDayModule instead.
		DateSelectViewV2.DateItem cloneDate = new DateSelectViewV2.DateItem(date.getYear(), date.getMonth(), date.getDay());
		DialogFragment dialog = DialogFragment.getInstance(new NewBabyInfoEditSelectBirDayModule(callBack, title, minEdit, maxEdit, cloneDate, scanType), 1);
		if (dialog == null) {
			return null;
		}
		dialog.openAll(fragmentManager);
		dialog.setCanCloseByClickBg(true);
		return dialog;
	}

	/**
	 * Shows a plain android Dialog instead of a DialogFragment, so DialogState and FragmentManager
	 * play no part. The caller gets the SingleTextAndButtonDialog content object, not the Dialog.
	 * Its view is created by calling onCreateView directly with a null container and a null
	 * bundle.
	 */
	public static SingleTextAndButtonDialog showMiddleSingleTextSingleButtonMenu(Context context, String text, String buttontext, MenuModuleCallBack menuModuleCallBack) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, text, buttontext, menuModuleCallBack}, null, changeQuickRedirect, true, 30731, new Class[]{Context.class,String.class,String.class,MenuModuleCallBack.class}, SingleTextAndButtonDialog.class);
		if (result.isSupported) {
			return (SingleTextAndButtonDialog) result.result;
		}
		if (context == null) {
			return null;
		}
		// The callback given here is replaced below by a wrapper that also dismisses the Dialog.
		final SingleTextAndButtonDialog singleTextAndButtonDialog = SingleTextAndButtonDialog.getInstance(text, buttontext, menuModuleCallBack);

		final Dialog dialog = new Dialog(context, R.style.w7);
		// Any key event reaches this listener, including Back. With a callback, it reports
		// position 1 as if that button were chosen. The dialog is then dismissed, whether or not
		// menuModuleCallBack is null, since touching outside is disabled below.
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

				PatchProxyResult keyResult = PatchProxy.proxy(new Object[]{dialog, new Integer(keyCode), event}, this, changeQuickRedirect, false, 30769, new Class[]{DialogInterface.class,Integer.TYPE,KeyEvent.class}, Boolean.TYPE);
				if (keyResult.isSupported) {
					return (Boolean) keyResult.result;
				}
				if (menuModuleCallBack != null) {
					MenuCallbackEntity menuCallbackEntity = new MenuCallbackEntity();
					menuCallbackEntity.setPosition(1);
					menuModuleCallBack.callback(menuCallbackEntity);
				}
				dialog.dismiss();
				// Returning true consumes the key event, so the Dialog's own Back handling does
				// not run; the dismiss above is what closes it.
				return true;
			}
		});
		// Only the key listener and the button wrapper can close this Dialog.
		dialog.setCanceledOnTouchOutside(false);

		// The content view is attached before setCallback, but the wrapper is in place before
		// show, so no button press can reach the original callback.
		dialog.setContentView(singleTextAndButtonDialog.onCreateView(LayoutInflater.from(context), null, null));

		// This replaces the callback handed to getInstance with a wrapper. The wrapper forwards to
		// the caller's callback and then dismisses the Dialog. Without it, pressing the button
		// would notify the caller but leave the Dialog showing. The Dialog is dismissed even when
		// the caller's callback is null.
		singleTextAndButtonDialog.setCallback(new MenuModuleCallBack() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void callback(MenuCallbackEntity menuCallbackEntity) {


				if (PatchProxy.proxy(new Object[]{menuCallbackEntity}, this, changeQuickRedirect, false, 30770, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
					return;
				}
				if (menuModuleCallBack != null) {
					menuModuleCallBack.callback(menuCallbackEntity);
				}
				dialog.dismiss();
			}

			// A call through the two-argument form neither forwards to the caller nor dismisses
			// the Dialog.
			@Override
			public void callback(MenuCallbackEntity callbackEntity, int textColor) {
			}
		});

		// The window is made full width with wrapping height, and the decor view's padding is
		// removed so the content reaches the screen edges. getWindow is used without a null check.
		Window dialogWindow = dialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialogWindow.setAttributes(lp);
		// show runs last, after the listeners, content and layout are set.
		dialog.show();
		return singleTextAndButtonDialog;
	}

	public static DialogFragment showPictureSelectedTipModule(FragmentManager fragmentManager, Point point) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager, point}, null, changeQuickRedirect, true, 30728, new Class[]{FragmentManager.class,Point.class}, DialogFragment.class);
		if (result.isSupported) {
			return (DialogFragment) result.result;
		}
		// Guards: manager, then DialogState. The tip is placed from the given Point, uses position
		// value 5 and cannot be closed by a background tap.
		if (fragmentManager == null) {
			return null;
		}

		if (DialogState.isShow) {
			return null;
		}
		DialogFragment dialogFragment = DialogFragment.getInstance(new PictureSelectedTipModule(point), 5);
		dialogFragment.setCanCloseByClickBg(false);
		dialogFragment.openAll(fragmentManager);
		return dialogFragment;
	}

	public static DialogFragment showSingleSelectMenu(FragmentManager fragmentManager, String[] menus,String title, MenuModuleCallBack callBack) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager, menus, title, callBack}, null, changeQuickRedirect, true, 30735, new Class[]{FragmentManager.class,String[].class,String.class,MenuModuleCallBack.class}, DialogFragment.class);
		if (result.isSupported) {
			return (DialogFragment) result.result;
		}
		// One guard covers the manager and DialogState. menus and title go to SingleBtnModuleI
		// unchecked.
		if (fragmentManager==null||DialogState.isShow) {
			return null;
		}
		DialogFragment dialog = DialogFragment.getInstance(new SingleBtnModuleI(menus,title, callBack), 0);
		if (dialog == null) {
			return null;
		}
		dialog.open(fragmentManager);
		return dialog;
	}

	public static DialogFragment showSingleSelectMenuColor(FragmentManager fragmentManager, String[] menus,String title, MenuModuleCallBack callBack,int[] textColor) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager, menus, title, callBack, textColor}, null, changeQuickRedirect, true, 30736, new Class[]{FragmentManager.class, String[].class, String.class, MenuModuleCallBack.class, int[].class}, DialogFragment.class);
        if (result.isSupported) {
            return (DialogFragment) result.result;
        }
		// Same as showSingleSelectMenu but passes a colour per entry. The textColor array is not
		// checked against the length of menus here.
		if (fragmentManager==null||DialogState.isShow) {
			return null;
		}
		DialogFragment dialog = DialogFragment.getInstance(new SingleBtnModuleI(menus,title, callBack,textColor), 0);
		if (dialog == null) {
			return null;
		}
		dialog.open(fragmentManager);
		return dialog;
    }

	public static DialogFragment showUploadFailDialog(FragmentManager fragmentManager,List<String> uploadFailTitle,String[] menus, MenuModuleCallBack callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager, uploadFailTitle, menus, callBack}, null, changeQuickRedirect, true, 30737, new Class[]{FragmentManager.class, List.class, String[].class, MenuModuleCallBack.class}, DialogFragment.class);
        if (result.isSupported) {
            return (DialogFragment) result.result;
        }
        // menus must be non-empty; uploadFailTitle is passed on as given, null included.
        if (fragmentManager==null||menus==null||menus.length==0||DialogState.isShow) {
            return null;
        }
        DialogFragment dialog = DialogFragment.getInstance(new UploadFailModuleI(uploadFailTitle,menus, callBack), 0);
        if (dialog == null) {
            return null;
        }
        dialog.open(fragmentManager);
        return dialog;
    }

	/**
	 * The share sheet offered once a goods is published: the goods' title, text and link, with its
	 * picture (the last image of the bean; the first is the seller's portrait). Nothing opens
	 * without a bean.
	 */
	public static void showSharePublishSuccess(FragmentManager manager, android.app.Activity activity,
			com.dortefen.ralsavex.share.proxy.ShareInfoProxy.GoodsShareBean bean) {
		if (manager == null || activity == null || bean == null) {
			return;
		}
		// The bean's title, text, link and picture are copied into a new ShareInfoProxy; the false
		// passed to setTitle is the same flag that other methods here take from
		// ShareInfo.isShowSale.
		ShareInfoProxy shareInfoProxy = new ShareInfoProxy();
		shareInfoProxy.setTitle(bean.title, false);
		shareInfoProxy.setContent(bean.content);
		shareInfoProxy.setUrl(bean.url);
		if (bean.images != null && !bean.images.isEmpty()) {
			shareInfoProxy.setImageUrl(bean.images.get(bean.images.size() - 1));
		}
		// Since shareInfoProxy is the imported ShareInfoProxy type, this resolves to the
		// ShareCallback overload that opens the share sheet through DialogLauncher. The null
		// callback then becomes a ShareListenerProxy around null.
		showMiddleSharewindow(manager, null, shareInfoProxy);
	}

	/**
	 * The choice made in the share menu of {@link #showMiddleSharewindow(FragmentManager, OnSelectCallback,
	 * com.dortefen.ralsavex.share.a.ShareData)}: v carries the id of the chosen platform's button, data is what is
	 * shared. Returns true when the choice was handled.
	 */
	public interface OnSelectCallback {
		/**
		 * Receives a View built only to carry an id, plus the ShareData. The boolean returned is
		 * not read by showMiddleSharewindow.
		 */
		boolean onSelect(android.view.View v, com.dortefen.ralsavex.share.a.ShareData data);
	}

	/**
	 * The share menu of the older share data: one row per platform, named as in the share channels
	 * (WeChat friend, moments, QQ, QQ zone, Weibo). The chosen row reaches the callback as a view with
	 * that platform's button id (R.id.id, ie, ig, ii, ih).
	 */
	public static void showMiddleSharewindow(FragmentManager manager, final OnSelectCallback callback, final com.dortefen.ralsavex.share.a.ShareData data) {
		// Nothing opens without an activity on the data, because the View handed to the callback
		// is created from it.
		if (manager == null || data == null || data.getActivity() == null) {
			return;
		}
		// ids and names grow in step, and platforms with no button id are skipped with continue,
		// so row i of the menu always maps to ids[i]. Example: channels WEIXIN, an unmapped one,
		// QQ give two rows; choosing row 1 yields the QQ id.
		final List<Integer> ids = new ArrayList<>();
		List<String> names = new ArrayList<>();
		for (com.ralsavex.base.share.vo.ShareChannelVo channel : com.ralsavex.base.share.vo.ShareChannelVo.getAllAvailableShareChannel(false)) {
			int id;
			switch (channel.getPlatform()) {
			case WEIXIN: id = R.id.id; break;
			case WEIXIN_ZONE: id = R.id.ie; break;
			case QQ: id = R.id.ig; break;
			case Q_ZONE: id = R.id.ii; break;
			case SINA_WEIBO: id = R.id.ih; break;
			default: continue;
			}
			ids.add(id);
			names.add(channel.getName());
		}
		// If no channel maps to an id, names is empty and showBottomSingleSelectMenu returns
		// without opening anything.
		showBottomSingleSelectMenu(manager, names.toArray(new String[0]), new MenuModuleCallBack() {
			@Override
			public void callback(MenuCallbackEntity entity) {
				// A null entity becomes -1, which the range check rejects along with any position
				// outside ids.
				int position = entity == null ? -1 : entity.getPosition();
				if (callback == null || position < 0 || position >= ids.size()) {
					return;
				}
				// A throwaway View created on the data's activity, used only so the callback can
				// read the chosen id.
				android.view.View v = new android.view.View(data.getActivity());
				v.setId(ids.get(position));
				callback.onSelect(v, data);
			}

			// The two-argument callback is unused, so a choice reported through it is not
			// forwarded.
			@Override
			public void callback(MenuCallbackEntity entity, int position) {
			}
		});
	}

	/**
	 * Opens the share sheet through DialogLauncher rather than DialogFragment. It needs a manager
	 * and share data, and returns while DialogState.isShow is set.
	 */
	public static void showMiddleSharewindow(FragmentManager manager, ShareCallback callBackProxy, ShareInfoProxy shareInfoProxy) {
		if (PatchProxy.proxy(new Object[]{manager, callBackProxy, shareInfoProxy}, null, changeQuickRedirect, true, 30750, new Class[]{FragmentManager.class, ShareCallback.class, ShareInfoProxy.class}, Void.TYPE).isSupported) {
			return;
		}
		if (manager == null) {
			return;
		}
		if (shareInfoProxy == null) {
			return;
		}

		//解决重复弹出分享多次弹出的问题
		if (DialogState.isShow) {
			return;
		}

		// ShareHolder is the data handed to the launcher. It carries the menu provider with the
		// copy-link entry enabled, the content, and the caller's ShareCallback wrapped in a
		// ShareListenerProxy.
		ShareHolder shareHolder = new ShareHolder();
		BaseShareMenuProvider provider = new BaseShareMenuProvider();
		provider.showCopyLink = true;
		shareHolder.shareDialogView = provider;
		shareHolder.shareInfoProxy = shareInfoProxy;
		shareHolder.presenter = new ShareListenerProxy(callBackProxy);
		DialogLauncher launcher = DialogLauncher.create();
		// The same token string and config values are used by showMiddleSharewindowWithTitle.
		// Changing them here without changing them there gives the two share sheets different
		// behaviour.
		launcher.token = "BasePageBaseShareDialog";
		DialogConfig config = new DialogConfig();
		config.type = 1;
		config.showMask = true;
		config.canceledOnTouch = true;
		launcher.config = config;
		ArgsBuilder argsBuilder = new ArgsBuilder<>();
		argsBuilder.data = shareHolder;
		launcher.params = argsBuilder;
		// The callback only offers the result to PatchProxy and otherwise defers to
		// DialogCallback's own handling.
		launcher.callback = new DialogCallback() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void callback(DialogResult result) {
				if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 30771, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
					return;
				}
				super.callback(result);
			}
		};
		launcher.show(manager);
	}

	/**
	 * Same launcher setup as the ShareCallback overload. The difference is that the ShareLogger is
	 * stored as the presenter directly, without a ShareListenerProxy around it.
	 */
	public static void showMiddleSharewindowWithTitle(FragmentManager manager, String title, ShareLogger callBackProxy, ShareInfoProxy shareInfoProxy) {
		if (PatchProxy.proxy(new Object[]{manager, title, callBackProxy, shareInfoProxy}, null, changeQuickRedirect, true, 30751, new Class[]{FragmentManager.class, String.class, ShareLogger.class, ShareInfoProxy.class}, Void.TYPE).isSupported) {
			return;
		}
		if (manager == null) {
			return;
		}
		if (shareInfoProxy == null) {
			return;
		}

		//解决重复弹出分享多次弹出的问题
		if (DialogState.isShow) {
			return;
		}

		ShareHolder shareHolder = new ShareHolder();
		BaseShareMenuProvider provider = new BaseShareMenuProvider();
		provider.showCopyLink = true;
		shareHolder.shareDialogView = provider;
		shareHolder.shareInfoProxy = shareInfoProxy;
		shareHolder.presenter = callBackProxy;
		DialogLauncher launcher = DialogLauncher.create();
		launcher.token = "BasePageBaseShareDialog";
		DialogConfig config = new DialogConfig();
		config.type = 1;
		config.showMask = true;
		config.canceledOnTouch = true;
		launcher.config = config;
		ArgsBuilder argsBuilder = new ArgsBuilder<>();
		argsBuilder.data = shareHolder;
		launcher.params = argsBuilder;
		launcher.callback = new DialogCallback() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void callback(DialogResult result) {
				if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 30772, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
					return;
				}
				super.callback(result);
			}
		};
		launcher.show(manager);
	}

	/**
	 * Uses the FragmentManager of BaseActivity.getTopActivity() instead of taking one from the
	 * caller, and returns nothing. It returns when there is no top activity. DialogState is not
	 * consulted.
	 */
	public static void showMiddlePayAuthDialog(boolean needCloseModule, MenuModuleCallBack callBack) {
		if (PatchProxy.proxy(new Object[]{new Byte(needCloseModule ? (byte) 1 : (byte) 0), callBack}, null, changeQuickRedirect, true, 30749, new Class[]{Boolean.TYPE,MenuModuleCallBack.class}, Void.TYPE).isSupported) {
			return;
		}
		if (BaseActivity.getTopActivity() == null) {
			return;
		}
		FragmentManager fragmentManager = BaseActivity.getTopActivity().getSupportFragmentManager();
		if (fragmentManager == null) {
			return;
		}
		// The fragment from getInstance is used without a null check and cannot be closed by a
		// background tap.
		DialogFragment dialog = DialogFragment.getInstance(new PayAuthModule(needCloseModule, callBack), 0);
		dialog.setCanCloseByClickBg(false);
		dialog.open(fragmentManager);
	}

	/**
	 * String overload of the payment description dialog, with position value 5. Unlike the int
	 * overload it does not check DialogState.
	 */
	public static DialogFragment showMiddlePicDialog(FragmentManager fragmentManager, String content, boolean hideTitle, MenuModuleCallBack callbackRecharge) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager, content, new Byte(hideTitle ? (byte) 1 : (byte) 0), callbackRecharge}, null, changeQuickRedirect, true, 30747, new Class[]{FragmentManager.class,String.class,Boolean.TYPE,MenuModuleCallBack.class}, DialogFragment.class);
		if (result.isSupported) {
			return (DialogFragment) result.result;
		}
		if (fragmentManager == null) {
			return null;
		}
		// The constructor's argument order is (content, false, hideTitle, callback), whereas the
		// int overload uses (title, false, callback, hideTitle).
		DialogFragment dialog = DialogFragment.getInstance(new SavePayDescrpModule(content, false, hideTitle, callbackRecharge), 5);
		dialog.setCanCloseByClickBg(false);
		dialog.open(fragmentManager);
		return dialog;
	}

	/**
	 * int overload, whose title is passed to the module as a number. It returns null while
	 * DialogState.isShow is set.
	 */
	public static DialogFragment showMiddlePicDialog(FragmentManager fragmentManager, int title, boolean hideTitle, MenuModuleCallBack callbackRecharge) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager, new Integer(title), new Byte(hideTitle ? (byte) 1 : (byte) 0), callbackRecharge}, null, changeQuickRedirect, true, 30748, new Class[]{FragmentManager.class,Integer.TYPE,Boolean.TYPE,MenuModuleCallBack.class}, DialogFragment.class);
		if (result.isSupported) {
			return (DialogFragment) result.result;
		}
		if (fragmentManager == null) {
			return null;
		}
		if (DialogState.isShow) {
			return null;
		}
		DialogFragment dialog = DialogFragment.getInstance(new SavePayDescrpModule(title, false, callbackRecharge, hideTitle), 5);
		dialog.setCanCloseByClickBg(false);
		dialog.open(fragmentManager);
		return dialog;
	}


	/**
	 * Album folder picker with position value 5. The folder titles must be non-null and the
	 * pictures non-empty.
	 */
	public static DialogFragment showFolderSelectMenu(FragmentManager fragmentManager, boolean isMultiSelect, @Nullable List<String> folderTitleList, @Nullable List<ImageViewVo> allPictures, MenuModuleCallBack callBack) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager, new Byte(isMultiSelect ? (byte) 1 : (byte) 0), folderTitleList, allPictures, callBack}, null, changeQuickRedirect, true, 30726, new Class[]{FragmentManager.class,Boolean.TYPE,List.class,List.class,MenuModuleCallBack.class}, DialogFragment.class);
		if (result.isSupported) {
			return (DialogFragment) result.result;
		}
		// DialogState is not checked, so this can open while another dialog is marked showing.
		if (folderTitleList == null || fragmentManager == null || allPictures == null || allPictures.size() == 0) {
			return null;
		}

		IMenuModule iMenuModule = new FolderSelectModule(isMultiSelect, folderTitleList, allPictures, callBack);
		DialogFragment dialog = DialogFragment.getInstance(iMenuModule, 5);
		if (dialog == null) {
			return null;
		}
		dialog.openAll(fragmentManager);
		return dialog;
	}
	/**
	 * Folder list with a size per folder. folderSizeList is passed to FolderListMenuModule
	 * unchecked, under the same guards as showFolderSelectMenu.
	 */
	public static DialogFragment showXxFolderSelectMenu(FragmentManager fragmentManager, @Nullable List<String> folderTitleList, @Nullable List<ImageViewVo> allPictures, List<Integer> folderSizeList, MenuModuleCallBack callBack) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager, folderTitleList, allPictures, folderSizeList, callBack}, null, changeQuickRedirect, true, 30727, new Class[]{FragmentManager.class,List.class,List.class,List.class,MenuModuleCallBack.class}, DialogFragment.class);
		if (result.isSupported) {
			return (DialogFragment) result.result;
		}
		if (folderTitleList == null || fragmentManager == null || allPictures == null || allPictures.size() == 0) {
			return null;
		}

		FolderListMenuModule iMenuModule = new FolderListMenuModule(folderTitleList, allPictures, folderSizeList, callBack);
		DialogFragment dialog = DialogFragment.getInstance(iMenuModule, 5);
		if (dialog == null) {
			return null;
		}
		dialog.openAll(fragmentManager);
		return dialog;
	}

	/**
	 * The activity must be a FragmentActivity, because its support FragmentManager is the one the
	 * fragment opens on. Nothing opens while DialogState.isShow is set.
	 */
	public static DialogFragment showRecommendDialog(Activity activity, SeeAgainVo seeAgainVo, String from, int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, seeAgainVo, from, new Integer(position)}, null, changeQuickRedirect, true, 30768, new Class[]{Activity.class,SeeAgainVo.class,String.class,Integer.TYPE}, DialogFragment.class);
		if (result.isSupported) {
			return (DialogFragment) result.result;
		}
		if (activity == null || seeAgainVo == null || !(activity instanceof FragmentActivity) || DialogState.isShow) {
			return null;
		}
		DialogFragment dialog = DialogFragment.getInstance(new GoodsDetailRecommendModule(activity, seeAgainVo, from, position), 1);
		dialog.setCanCloseByClickBg(false);
		dialog.openAll(((FragmentActivity) activity).getSupportFragmentManager());
		return dialog;
	}

	/**
	 * Opens only with a manager and while DialogState.isShow is clear.
	 */
	public static DialogFragment showSafePayDialog(FragmentManager fragmentManager, boolean hideTitle, ZZDialogFrameLayout.NoBgRightAndBottomRect rect) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager, new Byte(hideTitle ? (byte) 1 : (byte) 0), rect}, null, changeQuickRedirect, true, 30745, new Class[]{FragmentManager.class,Boolean.TYPE,ZZDialogFrameLayout.NoBgRightAndBottomRect.class}, DialogFragment.class);
		if (result.isSupported) {
			return (DialogFragment) result.result;
		}
		if (fragmentManager == null) {
			return null;
		}
		if (DialogState.isShow) {
			return null;
		}
		SavePayDescrpModule module = new SavePayDescrpModule(hideTitle);
		DialogFragment dialog = DialogFragment.getInstance(module, 5);
		// The same rectangle is given to both the fragment and the module, so each is told about
		// the same blank area.
		if (rect != null) {
			dialog.addBlankRect(rect);
			module.addBlankRect(rect);
		}
		if (dialog == null) {
			return null;
		}
		dialog.open(fragmentManager);
		return dialog;
	}

	/**
	 * Guarantee explanation dialog, closable by a background tap. getInstance's result is used
	 * without a null check.
	 */
	public static DialogFragment showSafePayDialogV2(FragmentManager fragmentManager) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager}, null, changeQuickRedirect, true, 30746, new Class[]{FragmentManager.class}, DialogFragment.class);
		if (result.isSupported) {
			return (DialogFragment) result.result;
		}
		if (fragmentManager == null) {
			return null;
		}
		if (DialogState.isShow) {
			return null;
		}
		GuaranteeTransactionModule module = new GuaranteeTransactionModule();
		DialogFragment dialog = DialogFragment.getInstance(module, 0);
		dialog.setCanCloseByClickBg(true);
		dialog.open(fragmentManager);
		return dialog;
	}

	/**
	 * 芝麻信用分数弹窗
	 */
	public static DialogFragment showZhimaScoreDialog(FragmentManager fragmentManager, int zhimaScore) {
		// Uses showModule, which checks only the manager and a null fragment. DialogState is not
		// consulted for this dialog.
		return showModule(fragmentManager, new ZhimaScoreDialogModule(zhimaScore), DialogFragment.GRAVITY_POSITION_MIDDLE);
	}

	/**
	 * 拨打卖家电话菜单，menus[0]为提示文案，menus[1]为电话号码
	 */
	public static DialogFragment showDialSellerMenu(FragmentManager fragmentManager, String[] menus, MenuModuleCallBack callBack) {
		// The array is only checked for being non-empty. A one-element array still reaches
		// ChatDialSellerModule, whose comment expects two entries.
		if (menus == null || menus.length == 0) {
			return null;
		}
		return showModule(fragmentManager, new ChatDialSellerModule(menus, callBack), DialogFragment.GRAVITY_POSITION_BOTTOM);
	}

	/**
	 * 发布选择圈子版块的菜单，选中行的位置经callBack回传；isAllSectionAlias为是否全部版块都用别名
	 */
	public static DialogFragment showPublishCircleCateMenu(FragmentManager fragmentManager, boolean isAllSectionAlias, List<GroupSectionVo> sectionListVos, String pubSelectTips, MenuModuleCallBack callBack) {
		// An empty or null section list opens nothing. The other arguments go to
		// PublishCircleCateModule, with the alias flag passed last.
		if (sectionListVos == null || sectionListVos.isEmpty()) {
			return null;
		}
		return showModule(fragmentManager, new PublishCircleCateModule(sectionListVos, pubSelectTips, callBack, isAllSectionAlias), DialogFragment.GRAVITY_POSITION_BOTTOM);
	}

	/**
	 * 发布引导弹窗
	 */
	public static DialogFragment showMiddleGuidePublishMenu(FragmentManager fragmentManager, MenuModuleCallBack callBack) {
		// Opens in the middle through showModule; the only check is the manager.
		return showModule(fragmentManager, new PublishGuideModule(callBack), DialogFragment.GRAVITY_POSITION_MIDDLE);
	}

	/**
	 * 发布菜单：拍照、相册、草稿
	 */
	public static DialogFragment showBottomSingleSelectMenuV2(FragmentManager fragmentManager, boolean haveDraft, boolean isMain, MenuModuleCallBack callBack) {
		// Takes the draft and main-page flags; the module decides which entries to show from them.
		return showModule(fragmentManager, new PublicModuleImpl(haveDraft, isMain, callBack), DialogFragment.GRAVITY_POSITION_BOTTOM);
	}

	/**
	 * 群组内的发布菜单
	 */
	public static DialogFragment showPublishGroupMenu(FragmentManager fragmentManager, boolean haveDraft, MenuModuleCallBack callBack) {
		// Passes null as the module's third argument.
		return showModule(fragmentManager, new PublicGroupModuleImpl(haveDraft, callBack, null), DialogFragment.GRAVITY_POSITION_BOTTOM);
	}

	/**
	 * 订单红包分享，分享内容取自活动弹窗数据
	 */
	public static DialogFragment showRedPackageMenu(FragmentManager fragmentManager, ActiveDialogItemVo vo, ShareCallBack callBack, String fromPageName, String clickShareType) {
		if (vo == null) {
			return null;
		}
		// The share data is copied field by field from the activity item, and the false passed to
		// setTitle is the flag other methods here take from isShowSale.
		com.dortefen.ralsavex.share.proxy.ShareInfoProxy proxy = new com.dortefen.ralsavex.share.proxy.ShareInfoProxy();
		proxy.setTitle(vo.getMtitle(), false);
		proxy.setContent(vo.getMcontent());
		proxy.setImageUrl(vo.getMpic());
		proxy.setUrl(vo.getMurl());
		proxy.setSharePage(fromPageName);
		proxy.setLogParam(clickShareType);
		// The item's URL is given both to the proxy and as the module's third argument.
		// DialogState is not checked here.
		return showModule(fragmentManager, new com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.ShareModuleI(callBack, proxy, vo.getMurl()), DialogFragment.GRAVITY_POSITION_BOTTOM);
	}

	/**
	 * 分享弹窗（旧的ShareCallBack回调）
	 */
	public static DialogFragment showMiddleSharewindow(FragmentManager fragmentManager, ShareCallBack callBack, com.dortefen.ralsavex.share.proxy.ShareInfoProxy shareInfoProxy) {
		// Needs share data and a clear DialogState. The manager check is done in showModule.
		if (shareInfoProxy == null || DialogState.isShow) {
			return null;
		}
		return showModule(fragmentManager, new com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.ShareModuleI(callBack, shareInfoProxy), DialogFragment.GRAVITY_POSITION_BOTTOM);
	}

	/**
	 * 带标题和内容的左右两个按钮弹窗
	 */
	public static DialogFragment showMiddleLeftRightTitleContentMenu(FragmentManager fragmentManager, String title, String content, String[] btnTexts, MenuModuleCallBack callBack, int token) {
		// Plain content is wrapped in a SpannableString for the module, and null stays null. token
		// is handed to the module unchanged.
		return showModule(fragmentManager, new TitleContentLeftRightModule(title, content == null ? null : new SpannableString(content), btnTexts, callBack, token), DialogFragment.GRAVITY_POSITION_MIDDLE);
	}

	/**
	 * 识别图片二维码失败的提示弹窗
	 */
	public static DialogFragment showScanQRCodeTipsDialog(FragmentActivity activity, MenuModuleCallBack callBack) {
		if (activity == null) {
			return null;
		}
		// Both texts come from string resources of the given activity, whose support
		// FragmentManager opens the dialog.
		return showModule(activity.getSupportFragmentManager(), new MiddleSingleDialogModule(activity.getString(R.string.scanner_qrcode_no_qrcode_tips),
				activity.getString(R.string.scanner_qrcode_no_qrcode_ok), callBack), DialogFragment.GRAVITY_POSITION_MIDDLE);
	}

	/**
	 * 输入验证码弹窗（无错误提示文案）
	 */
	public static DialogFragment showInputCodeDialog(FragmentManager fragmentManager, MenuModuleCallBack callBack, int inputType, @Nullable String contentHint, @Nullable String emptyTips) {
		// Passes null as errorTips, so any difference from the full version rests on how
		// InputCodeDialogModuleV3 treats a null error tip.
		return showBottomInputCodeDialog(fragmentManager, callBack, inputType, contentHint, emptyTips, null);
	}

	/**
	 * 填写卖家验证码弹窗：订单号和卖家电话交给输入模块
	 */
	public static DialogFragment showBottomOrderInputCodeDialog(FragmentManager fragmentManager, MenuModuleCallBack callBack, int inputType, String description, String title, String orderId, String phoneNumber) {
		if (fragmentManager == null) {
			return null;
		}
		// The same constructor as the other overload, but description, title, orderId and
		// phoneNumber fill its third to sixth slots and the last slot is null. This overload skips
		// the non-empty title check the other one has.
		InputCodeDialogSendSellerModule iMenuModule = new InputCodeDialogSendSellerModule(callBack, inputType, description, title, orderId, phoneNumber, null);
		DialogFragment dialog = DialogFragment.getInstance(iMenuModule, new InputDialogModule(iMenuModule), 4);
		if (dialog == null) {
			return null;
		}
		dialog.openAll(fragmentManager);
		return dialog;
	}

	/**
	 * 分享弹窗（ShareListener回调，分享内容为ShareInfo）
	 */
	public static DialogFragment showMiddleSharewindow(FragmentManager fragmentManager, ShareListener listener, ShareInfo shareInfo) {
		// The URL comes from shareInfo.content, so content must be non-null whenever shareInfo is.
		return showMiddleSharewindow(fragmentManager, listener, shareInfo, shareInfo == null ? null : shareInfo.content.getUrl());
	}

	public static DialogFragment showMiddleSharewindow(FragmentManager fragmentManager, ShareListener listener, ShareInfo shareInfo, String url) {
		// The listener and ShareInfo are adapted into the older ShareCallBack and ShareInfoProxy,
		// and url replaces the content's link when non-null.
		if (shareInfo == null || DialogState.isShow) {
			return null;
		}
		return showModule(fragmentManager, new com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.ShareModuleI(toShareCallBack(listener, shareInfo), toShareInfoProxy(shareInfo, url), url), DialogFragment.GRAVITY_POSITION_BOTTOM);
	}

	/**
	 * 商品详情页顶部的分享菜单
	 */
	public static DialogFragment showGoodsTopShareMenu(FragmentManager fragmentManager, ShareListener listener, ShareInfo shareInfo, String url) {
		// Goods page entry point with the same behaviour as the four-argument
		// showMiddleSharewindow.
		return showMiddleSharewindow(fragmentManager, listener, shareInfo, url);
	}

	/**
	 * 个人主页的分享红包弹窗：关闭、分享到微信、生成海报分享到朋友圈；listener在未点分享而关闭时回调
	 */
	public static DialogFragment showHomeShareWindow(FragmentManager fragmentManager, ShareCallBack callBack, com.dortefen.ralsavex.share.proxy.ShareInfo shareInfo, HomePageVo homePageVo, HomePageShareModule.OnWindowCloseListener listener) {
		// Requires the share pack on the home page data, and nothing opens while
		// DialogState.isShow is set.
		if (shareInfo == null || homePageVo == null || homePageVo.getSharePackVo() == null || DialogState.isShow) {
			return null;
		}
		return showModule(fragmentManager, new HomePageShareModule(callBack, shareInfo, homePageVo, listener), DialogFragment.GRAVITY_POSITION_MIDDLE);
	}

	/**
	 * 个人主页的分享红包弹窗（ShareListener回调，分享内容为ShareInfo）
	 */
	public static DialogFragment showHomeShareWindow(FragmentManager fragmentManager, ShareListener listener, ShareInfo shareInfo, HomePageVo homePageVo, HomePageShareModule.OnWindowCloseListener closeListener) {
		if (shareInfo == null) {
			return null;
		}
		// The proxy-package ShareInfo is filled through the generic fillShareInfoProxy. The null
		// url leaves the content's own link in place.
		com.dortefen.ralsavex.share.proxy.ShareInfo proxy = fillShareInfoProxy(new com.dortefen.ralsavex.share.proxy.ShareInfo(), shareInfo, null);
		return showHomeShareWindow(fragmentManager, toShareCallBack(listener, shareInfo), proxy, homePageVo, closeListener);
	}

	/**
	 * 分享方式菜单（ShareListener回调）：title不为空时替换分享标题（showSale同ShareInfo.setContent），
	 * 分享内容记下发起分享的activity
	 */
	public static DialogFragment showShareRedpackageWayeMenu(Activity activity, FragmentManager fragmentManager, String title, boolean showSale, ShareInfo shareInfo, ShareListener listener) {
		// The caller's ShareInfo is changed before any dialog check. A replaced title and the
		// activity therefore stay set on it even when DialogState.isShow stops the menu from
		// opening.
		if (shareInfo == null) {
			return null;
		}
		if (title != null && title.length() > 0) {
			shareInfo.setContent(title, showSale);
		}
		if (activity != null) {
			shareInfo.setActivity(activity);
		}
		return showMiddleSharewindow(fragmentManager, listener, shareInfo);
	}

	/**
	 * The share menu's data built from a ShareInfo; url, when given, is the link shared.
	 */
	private static com.dortefen.ralsavex.share.proxy.ShareInfoProxy toShareInfoProxy(ShareInfo shareInfo, String url) {
		// Passes a new ShareInfoProxy to fillShareInfoProxy, so each call gives the menu its own
		// copy.
		return fillShareInfoProxy(new com.dortefen.ralsavex.share.proxy.ShareInfoProxy(), shareInfo, url);
	}

	/**
	 * Fills a share proxy from a ShareInfo; url, when given, is the link shared.
	 */
	private static <T extends com.dortefen.ralsavex.share.proxy.ShareInfoProxy> T fillShareInfoProxy(T proxy, ShareInfo shareInfo, String url) {
		// The generic type lets one method fill ShareInfoProxy and its subtype ShareInfo alike.
		// Title, text, image and log parameter come from the content. url wins when non-null; for
		// example, url "b" with content link "a" shares "b".
		proxy.setTitle(shareInfo.content.getTitle(), shareInfo.isShowSale());
		proxy.setContent(shareInfo.content.getText());
		proxy.setUrl(url != null ? url : shareInfo.content.getUrl());
		proxy.setImageUrl(shareInfo.content.getImageUrl());
		proxy.setLogParam(shareInfo.content.getLogParam());
		// The activity is copied only when it is the framework BaseActivity; any other activity
		// leaves the proxy's activity unset.
		if (shareInfo.getActivity() instanceof com.dortefen.ralsavex.framework.view.BaseActivity) {
			proxy.setmActivity((com.dortefen.ralsavex.framework.view.BaseActivity) shareInfo.getActivity());
		}
		return proxy;
	}

	/**
	 * Passes the share menu's results on to a ShareListener, each with the original ShareInfo.
	 */
	private static ShareCallBack toShareCallBack(final ShareListener listener, final ShareInfo shareInfo) {
		// Each result is passed on with the caller's original ShareInfo, and the proxy argument is
		// ignored. onPostShare and beforeShareCancel are not forwarded, and a null listener is
		// ignored.
		return new ShareCallBack() {
			@Override
			public void onPreShare(com.dortefen.ralsavex.share.proxy.ShareInfoProxy proxy) {
				if (listener != null) {
					listener.onShare(shareInfo);
				}
			}

			@Override
			public void onPostShare(com.dortefen.ralsavex.share.proxy.ShareInfoProxy proxy) {
			}

			@Override
			public void onComplete(com.dortefen.ralsavex.share.proxy.ShareInfoProxy proxy) {
				if (listener != null) {
					listener.onComplete(shareInfo);
				}
			}

			@Override
			public void onCancel(com.dortefen.ralsavex.share.proxy.ShareInfoProxy proxy) {
				if (listener != null) {
					listener.onCancel(shareInfo);
				}
			}

			@Override
			public void onError(com.dortefen.ralsavex.share.proxy.ShareInfoProxy proxy, String message) {
				if (listener != null) {
					listener.onError(shareInfo, message);
				}
			}

			@Override
			public void beforeShareCancel(com.dortefen.ralsavex.share.proxy.ShareInfoProxy proxy) {
			}
		};
	}

	/**
	 * 左右两个按钮的弹窗，内容为纯文本
	 */
	public static DialogFragment showMiddleLeftRightSingleSelectMenu(FragmentManager fragmentManager, String content, String[] btnTexts, MenuModuleCallBack callBack) {
		// The cast picks the Spanned overload of showMiddleLeftRightSingleSelectMenu rather than
		// calling this String one again.
		return showMiddleLeftRightSingleSelectMenu(fragmentManager, content == null ? null : (Spanned) new SpannableString(content), btnTexts, callBack);
	}

	/**
	 * 宝贝剩余展示天数的提示弹窗（“转起来”）
	 */
	public static DialogFragment showMiddleZyzMenu(FragmentManager fragmentManager, String days, String desc, MenuModuleCallBack callBack) {
		// The module's third argument is null, and days and desc go in unchecked.
		return showModule(fragmentManager, new ZyzTipIMenuModule(days, desc, null, callBack), DialogFragment.GRAVITY_POSITION_MIDDLE);
	}

	/**
	 * 宝宝信息编辑弹窗：position决定标题、说明和能否跳过，vo为空时新建
	 */
	public static DialogFragment showBottomBabyEditDialog(FragmentManager fragmentManager, int position, BabyInfoVo vo, MenuModuleCallBack callBack) {
		// Same as the five-argument overload with a null source.
		return showBottomBabyEditDialog(fragmentManager, position, vo, callBack, null);
	}

	/**
	 * 宝宝信息编辑弹窗，source为打开弹窗的来源
	 */
	public static DialogFragment showBottomBabyEditDialog(FragmentManager fragmentManager, int position, BabyInfoVo vo, MenuModuleCallBack callBack, String source) {
		// vo is passed as given; a null vo reaches the module, and the method comment says it then
		// creates a new record.
		return showModule(fragmentManager, new BabyInfoEditPageModule(position, vo, callBack, source), DialogFragment.GRAVITY_POSITION_BOTTOM);
	}

	/**
	 * 实名认证弹窗：位置1、2、3见RealNameVerifyIMenuModule
	 */
	public static DialogFragment showMiddleRealNameVerifyMenu(FragmentManager fragmentManager, MenuModuleCallBack callBack) {
		// Opens through showModule, so neither DialogState nor the background-click setting is
		// changed here.
		return showModule(fragmentManager, new RealNameVerifyIMenuModule(callBack), DialogFragment.GRAVITY_POSITION_MIDDLE);
	}

	/**
	 * 芝麻认证弹窗
	 */
	public static DialogFragment showZhimaVerifyMenu(FragmentManager fragmentManager, MenuModuleCallBack callBack) {
		// Same opening path as the real-name dialog, with ZhimaVerifyIMenuModule.
		return showModule(fragmentManager, new ZhimaVerifyIMenuModule(callBack), DialogFragment.GRAVITY_POSITION_MIDDLE);
	}

	/**
	 * 微信认证弹窗：位置1、2见WechatMenuModule
	 */
	public static DialogFragment showWechatVerifyMenu(FragmentManager fragmentManager, MenuModuleCallBack callBack) {
		// Same opening path, with WechatMenuModule.
		return showModule(fragmentManager, new WechatMenuModule(callBack), DialogFragment.GRAVITY_POSITION_MIDDLE);
	}

	/**
	 * 发布页的价格弹窗：售价、原价、运费，listener收到选定的价格，token原样交回callBack
	 */
	public static DialogFragment showPublishPriceDialog(FragmentManager fragmentManager, MenuModuleCallBack callBack, int token, PublishPriceModule.OnSelectedListener listener,
			String sellPrice, String original, String logistics, boolean noNeedLogistics, String logisticsTip, boolean isPhoneCate) {
		// The module is built and its selection listener attached before showModule opens it, so
		// the listener is set before the dialog is opened.
		PublishPriceModule module = new PublishPriceModule(callBack, token, sellPrice, original, logistics, noNeedLogistics, logisticsTip, isPhoneCate);
		module.setOnSelectedListener(listener);
		return showModule(fragmentManager, module, DialogFragment.GRAVITY_POSITION_BOTTOM);
	}

	/**
	 * 发布页的服务说明弹窗
	 */
	public static DialogFragment showMiddlePublishServiceMenu(FragmentManager fragmentManager, PublishServiceVo serviceVo, MenuModuleCallBack callBack) {
		// The service data is required; everything else is left to showModule.
		if (serviceVo == null) {
			return null;
		}
		return showModule(fragmentManager, new PublishServiceMenuModule(serviceVo, callBack), DialogFragment.GRAVITY_POSITION_MIDDLE);
	}

	/**
	 * 返回前的确认弹窗：content为提示文案，btnTexts为左右按钮文案
	 */
	public static DialogFragment showExitTipsDialog(FragmentManager fragmentManager, String content, String[] btnTexts, MenuModuleCallBack callBack) {
		// Goes through the String overload, so content is wrapped as Spanned and
		// DialogState.isShow blocks it like the other left/right menus.
		return showMiddleLeftRightSingleSelectMenu(fragmentManager, content, btnTexts, callBack);
	}

	/**
	 * 选择与好友关系的弹窗：selectedId为当前选中项，relation为自定义的关系文案
	 */
	public static DialogFragment showSelectRelationDialog(FragmentManager fragmentManager, int selectedId, String relation, SelectRelationDialog.SelectCallBack callBack) {
		// selectedId and relation go to SelectRelationDialog unchecked.
		return showModule(fragmentManager, new SelectRelationDialog(selectedId, relation, callBack), DialogFragment.GRAVITY_POSITION_MIDDLE);
	}

	/**
	 * 评价分数说明弹窗
	 */
	public static DialogFragment showEvaluationScoreDialog(FragmentManager fragmentManager) {
		// Takes no data; only the manager is checked, in showModule.
		return showModule(fragmentManager, new EvaluationScoreModule(), DialogFragment.GRAVITY_POSITION_MIDDLE);
	}

	/**
	 * 推荐商品的举报原因菜单：callBack的callback(entity, pos)收到所选原因的下标，pageType为所在tab
	 */
	public static DialogFragment showRecommendGoodsReportSelectedMenu(FragmentManager fragmentManager, MenuModuleCallBack callBack, List<String> reasons, int pageType) {
		// An empty reason list opens nothing.
		if (reasons == null || reasons.isEmpty()) {
			return null;
		}
		return showModule(fragmentManager, new RecommendGoodsReportModule(callBack, reasons, pageType), DialogFragment.GRAVITY_POSITION_BOTTOM);
	}

	/**
	 * 商品海报弹窗：images为商品图片，url为海报二维码链接，callback收到点按的位置
	 */
	public static DialogFragment showPosterDialog(FragmentManager fragmentManager, List<String> images, String url, final OnSingleSelectMenuClickCallback callback) {
		// The poster module's listener is adapted to OnSingleSelectMenuClickCallback, passing
		// which on unchanged; a null callback drops the click.
		return showModule(fragmentManager, new ShowPosterModule(images, url, new ShowPosterModule.PosterListener() {
			@Override
			public void onCallClickListener(int which) {
				if (callback != null) {
					callback.onMenuItemClick(which);
				}
			}
		}), DialogFragment.GRAVITY_POSITION_MIDDLE);
	}

	/**
	 * 获取验证码失败的提示弹窗
	 */
	public static DialogFragment showGetCaptureFailDialog(FragmentManager fragmentManager) {
		// Takes no data; opened in the middle through showModule.
		return showModule(fragmentManager, new com.dortefen.ralsavex.view.custompopwindow.innerview.GetCaptureFailModuleI(), DialogFragment.GRAVITY_POSITION_MIDDLE);
	}

	/**
	 * 圈子答题错误等提示弹窗：标题、内容和确认按钮文案
	 */
	public static DialogFragment showAnswerErrorDialog(FragmentManager fragmentManager, String title, String content, String confirm, MenuModuleCallBack callBack) {
		// The three texts and callback go to AnswerErrorDialog as given.
		return showModule(fragmentManager, new AnswerErrorDialog(title, content, confirm, callBack), DialogFragment.GRAVITY_POSITION_MIDDLE);
	}

	/**
	 * 屏蔽好友商品的确认弹窗
	 */
	public static DialogFragment showBlockFriendGoodsMenu(FragmentManager fragmentManager, MenuModuleCallBack callBack) {
		// Confirmation module with only a callback; opened through showModule.
		return showModule(fragmentManager, new BlockFriendGoodsModule(callBack), DialogFragment.GRAVITY_POSITION_MIDDLE);
	}

	/**
	 * 加入圈子成功的弹窗，talkVos为要展示的话题
	 */
	public static DialogFragment showJoinSuccessDialog(FragmentManager fragmentManager, ArrayList<LanrotixJoinSuccessTalkVo> talkVos, MenuModuleCallBack callBack) {
		// talkVos is passed as given, null included.
		return showModule(fragmentManager, new JoinSuccessDialog(talkVos, callBack), DialogFragment.GRAVITY_POSITION_MIDDLE);
	}

	/**
	 * 圈子公告规则弹窗，showSeeMore为是否显示“查看更多”
	 */
	public static DialogFragment showNoticeRuleDialog(FragmentManager fragmentManager, LanrotixNoticeRuleVo ruleVo, boolean showSeeMore, MenuModuleCallBack callBack) {
		// Nothing opens without rule data; showSeeMore is handed to the dialog unchanged.
		if (ruleVo == null) {
			return null;
		}
		return showModule(fragmentManager, new NoticeRuleDialog(ruleVo, showSeeMore, callBack), DialogFragment.GRAVITY_POSITION_MIDDLE);
	}

	/**
	 * 单张网络图片的活动弹窗，点按图片打开activeUrl
	 */
	public static DialogFragment showOneNetPicDialog(FragmentManager fragmentManager, String netPicPath, String activeUrl) {
		// The picture path and link go to OneNetPicDialog unchecked.
		return showModule(fragmentManager, new OneNetPicDialog(netPicPath, activeUrl), DialogFragment.GRAVITY_POSITION_MIDDLE);
	}

	/**
	 * 圈子抢红包弹窗
	 */
	public static DialogFragment showLanrotixOpenRedPackageDialog(FragmentManager fragmentManager, LanrotixRobRedPackageDialogVo redPackageVo, MenuModuleCallBack callBack) {
		// Nothing opens without the red package data.
		if (redPackageVo == null) {
			return null;
		}
		return showModule(fragmentManager, new LanrotixOpenRedPackage(redPackageVo, callBack), DialogFragment.GRAVITY_POSITION_MIDDLE);
	}

	/**
	 * 圈子发红包弹窗
	 */
	public static DialogFragment showLanrotixPublishRedPackageDialog(FragmentManager fragmentManager, PublishRedPackageParamsVo paramsVo, LanrotixRedPackageDialogVo redPackageVo, MenuModuleCallBack callBack) {
		// The manager is also handed to the module itself. paramsVo is not checked here, only
		// redPackageVo.
		if (redPackageVo == null) {
			return null;
		}
		return showModule(fragmentManager, new LanrotixPublishRedPackageDialog(fragmentManager, paramsVo, redPackageVo, callBack), DialogFragment.GRAVITY_POSITION_MIDDLE);
	}

	/**
	 * 圈子中间弹窗：标题、内容和左右两个按钮（左1右2）
	 */
	public static DialogFragment showLanrotixMiddleDialog(FragmentManager fragmentManager, String title, String content, String[] bothText, MenuModuleCallBack callBack) {
		// bothText is passed as given, with no length check.
		return showModule(fragmentManager, new LanrotixMiddleDialog(title, content, bothText, callBack), DialogFragment.GRAVITY_POSITION_MIDDLE);
	}

	/**
	 * 圈子等级弹窗，每个雷达点一页，index为首先展示的页
	 */
	public static DialogFragment showLanrotixLevelDialog(ArrayList<RadarChartView.RadarPoint> radarPoints, int index, FragmentManager fragmentManager, MenuModuleCallBack callBack) {
		// index is passed through without being checked against the size of radarPoints, and the
		// manager goes into the module as well.
		if (radarPoints == null) {
			return null;
		}
		return showModule(fragmentManager, new LanrotixLevelDialog(radarPoints, index, fragmentManager, callBack), DialogFragment.GRAVITY_POSITION_MIDDLE);
	}

	/**
	 * Shared opening path: it checks only the manager and a null fragment, then uses openAll.
	 * Callers needing DialogState, open, or a disabled background tap check or configure the
	 * fragment themselves.
	 */
	private static DialogFragment showModule(FragmentManager fragmentManager, IMenuModule module, int position) {
		if (fragmentManager == null) {
			return null;
		}
		DialogFragment dialog = DialogFragment.getInstance(module, position);
		if (dialog == null) {
			return null;
		}
		dialog.openAll(fragmentManager);
		return dialog;
	}

	/**
	 * 只显示微信的分享弹窗（ShareListener回调，分享内容为ShareInfo）：标题、文案、链接、图片和页面交给分享菜单
	 */
	public static DialogFragment showBottomOnlyWeixinShareWindow(FragmentManager fragmentManager, final ShareListener listener, final ShareInfo shareInfo) {
		if (shareInfo == null) {
			return null;
		}
		// Builds the base-package ShareInfoProxy that the ShareCallback overload expects, not the
		// proxy used by fillShareInfoProxy. The log parameter is not copied here.
		com.ralsavex.base.share.proxy.ShareInfoProxy proxy = new com.ralsavex.base.share.proxy.ShareInfoProxy();
		proxy.setTitle(shareInfo.content.getTitle(), shareInfo.isShowSale());
		proxy.setContent(shareInfo.content.getText());
		proxy.setUrl(shareInfo.content.getUrl());
		proxy.setImageUrl(shareInfo.content.getImageUrl());
		// The activity is set only when it is this base BaseActivity; other activities leave it
		// unset.
		if (shareInfo.getActivity() instanceof BaseActivity) {
			proxy.setActivity((BaseActivity) shareInfo.getActivity());
		}
		// Passes each share result to the listener with the original ShareInfo; a null listener is
		// ignored and onPostShare and beforeShareCancel are dropped.
		ShareCallback callback = new ShareCallback() {
			@Override
			public void onPreShare(com.ralsavex.base.share.proxy.ShareInfoProxy shareInfoProxy) {
				if (listener != null) {
					listener.onShare(shareInfo);
				}
			}

			@Override
			public void onPostShare(com.ralsavex.base.share.proxy.ShareInfoProxy shareInfoProxy) {
			}

			@Override
			public void onComplete(com.ralsavex.base.share.proxy.ShareInfoProxy shareInfoProxy) {
				if (listener != null) {
					listener.onComplete(shareInfo);
				}
			}

			@Override
			public void onError(com.ralsavex.base.share.proxy.ShareInfoProxy shareInfoProxy, String erroMsg) {
				if (listener != null) {
					listener.onError(shareInfo, erroMsg);
				}
			}

			@Override
			public void onCancel(com.ralsavex.base.share.proxy.ShareInfoProxy shareInfoProxy) {
				if (listener != null) {
					listener.onCancel(shareInfo);
				}
			}

			@Override
			public void beforeShareCancel(com.ralsavex.base.share.proxy.ShareInfoProxy shareInfoProxy) {
			}
		};
		// The delegate then checks the manager and DialogState before opening.
		return showBottomOnlyWeixinShareWindow(fragmentManager, callback, proxy);
	}

	/**
	 * 隐私号拨打弹窗，回调位置见ShowPrivatePhoneModule的POSITION_*
	 */
	public static DialogFragment showPrivatePhoneDialog(FragmentManager fragmentManager, PrivatePhoneDialogVo phoneVo, MenuModuleCallBack callBack) {
		// phoneVo is passed on unchecked. The fragment is opened with open and cannot be closed by
		// a background tap.
		if (fragmentManager == null || DialogState.isShow) {
			return null;
		}
		DialogFragment dialog = DialogFragment.getInstance(new ShowPrivatePhoneModule(phoneVo, callBack), DialogFragment.GRAVITY_POSITION_MIDDLE);
		if (dialog == null) {
			return null;
		}
		dialog.setCanCloseByClickBg(false);
		dialog.open(fragmentManager);
		return dialog;
	}

	/**
	 * 聊天风险提示弹窗：位置0为点按图片，1为点按R.id.ase，2为经callBack()关闭
	 */
	public static DialogFragment showMiddleRiskTipPopup(FragmentManager fragmentManager, com.ralsavex.module.im.vo.chat.ChatSpamPopupVo spamPopupVo, MenuModuleCallBack callBack) {
		// Opened with open, with the background tap disabled, and only while DialogState.isShow is
		// clear.
		if (fragmentManager == null || spamPopupVo == null || DialogState.isShow) {
			return null;
		}
		DialogFragment dialog = DialogFragment.getInstance(new MiddleRiskTipPopupModule(spamPopupVo, callBack), DialogFragment.GRAVITY_POSITION_MIDDLE);
		if (dialog == null) {
			return null;
		}
		dialog.setCanCloseByClickBg(false);
		dialog.open(fragmentManager);
		return dialog;
	}

	/**
	 * 聊天风险提示弹窗，数据为聊天页的ChatSpamPopupVo（字段相同，经Gson复制）
	 */
	public static DialogFragment showMiddleRiskTipPopup(FragmentManager fragmentManager, com.dortefen.ralsavex.vo.chat.ChatSpamPopupVo spamPopupVo, MenuModuleCallBack callBack) {
		if (spamPopupVo == null) {
			return null;
		}
		// Gson writes the chat-page object to JSON and reads it back as the im-module class, so
		// fields with matching names carry over. A field with no counterpart is dropped, and one
		// missing from the JSON keeps its default.
		Gson gson = new Gson();
		return showMiddleRiskTipPopup(fragmentManager, gson.fromJson(gson.toJson(spamPopupVo), com.ralsavex.module.im.vo.chat.ChatSpamPopupVo.class), callBack);
	}

	/**
	 * 圈子操作菜单（踢出、屏蔽等）：title为标题，token原样交回OperationClickListener，hint为输入框提示
	 */
	public static DialogFragment showBottomLanrotixOperationMenu(FragmentManager fragmentManager, String title, List<OptionGroupVo> list, String token, String hint, Activity activity, LanrotixOperationModule.OperationClickListener listener) {
		// Guards: manager, list, activity and DialogState. The module's constructor takes listener
		// before token, unlike this method's parameter order.
		if (fragmentManager == null || list == null || activity == null || DialogState.isShow) {
			return null;
		}
		return showModule(fragmentManager, new LanrotixOperationModule(title, list, listener, token, hint, activity), DialogFragment.GRAVITY_POSITION_BOTTOM);
	}

	/**
	 * 单选菜单的点击回调：index为被点选的菜单项下标，取消时不回调
	 */
	public interface OnSingleSelectMenuClickCallback {
		/**
		 * Receives the index chosen in the menu.
		 */
		void onMenuItemClick(int index);
	}

	/**
	 * 底部单选菜单（OnSingleSelectMenuClickCallback回调）
	 */
	public static DialogFragment showBottomSingleSelectMenu(FragmentManager fragmentManager, String[] menus, OnSingleSelectMenuClickCallback callback) {
		// The callback is adapted into a MenuModuleCallBack, so this shares the checks of the base
		// overload, which does not consult DialogState.
		return showBottomSingleSelectMenu(fragmentManager, menus, toMenuModuleCallBack(callback));
	}

	/**
	 * 底部单选菜单（OnSingleSelectMenuClickCallback回调），needInterceptDownWhenOut同showBottomSingleSelectAllMenu
	 */
	public static DialogFragment showBottomSingleSelectMenu(FragmentManager fragmentManager, String[] menus, OnSingleSelectMenuClickCallback callback, boolean needInterceptDownWhenOut) {
		// Adapted the same way, then passed to showBottomSingleSelectAllMenu with the intercept
		// flag unchanged.
		return showBottomSingleSelectAllMenu(fragmentManager, menus, toMenuModuleCallBack(callback), needInterceptDownWhenOut);
	}

	/**
	 * Passes the chosen position of a single-select menu on to an OnSingleSelectMenuClickCallback.
	 */
	private static MenuModuleCallBack toMenuModuleCallBack(final OnSingleSelectMenuClickCallback callback) {
		// Only the one-argument form is forwarded: the entity's position becomes the index. A null
		// entity or callback is ignored, and the token form does nothing.
		return new MenuModuleCallBack() {
			@Override
			public void callback(MenuCallbackEntity menuCallbackEntity) {
				if (callback != null && menuCallbackEntity != null) {
					callback.onMenuItemClick(menuCallbackEntity.getPosition());
				}
			}

			@Override
			public void callback(MenuCallbackEntity menuCallbackEntity, int token) {
			}
		};
	}
}
