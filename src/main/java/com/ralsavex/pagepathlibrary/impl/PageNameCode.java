/*
 * Maps fully qualified activity class names to short string page codes through one static HashMap,
 * filled once when the class is initialized and read through getCode. The JVM runs the static
 * block to completion before any code can touch name2Code or call getCode, so every lookup sees
 * the whole table. Keys are matched as exact strings, so a name must be spelled as Class.getName
 * returns it, with '$' before a nested class name; any other spelling gives null. The map is
 * public and mutable, so code elsewhere can add, replace or remove entries after initialization,
 * and getCode reports whatever the map holds at that moment. @Keep marks the class to be retained
 * when the code is minified at build time.
 */
package com.ralsavex.pagepathlibrary.impl;

import android.support.annotation.Keep;

import java.util.HashMap;

/**
 * page_name -> page_code
 * key is activity full class name
 * value is page code
 */
@Keep
public class PageNameCode {

    /**
     * The map is not final and not wrapped, so anything can call put or remove on it, or even
     * assign a new map to the field, and getCode will read the new contents. Values are Strings,
     * not ints, so a caller that compares codes must compare strings; "07" and "7" would be
     * different codes. A missing key and a key mapped to null both come back as null from getCode,
     * so the two cases cannot be told apart.
     */
    public static HashMap<String, String> name2Code = new HashMap<>();

    static {
        // Each put runs once, in source order, during class initialization. Order does not affect
        // lookups, with one exception: if the same key were put twice, HashMap would keep only the
        // later value and silently drop the earlier one. So a new entry should be checked against
        // the existing keys. Example:
        // getCode("com.dortefen.ralsavex.activity.DynamicReportActivity") hashes the string, finds
        // this entry and returns "215".
        name2Code.put("com.dortefen.ralsavex.activity.DynamicReportActivity", "215");
        name2Code.put("com.dortefen.ralsavex.activity.QueryTradeSearchResultActivity", "101");
        // Keys are not limited to the app's own packages. Third-party and library activity classes
        // get codes too, so a page from an embedded SDK can be resolved like any other. If a
        // library renames or moves such a class, the old key stays in the table but no longer
        // matches, and the lookup returns null.
        name2Code.put("com.tencent.connect.common.AssistActivity", "34");
        name2Code.put("com.dortefen.ralsavex.activity.SearchActivity", "48");
        name2Code.put("com.dortefen.ralsavex.activity.DealCommentActivity", "134");
        name2Code.put("com.dortefen.ralsavex.activity.GoodsOffShelvesActivity", "102");
        // The value here is the string "0", a real entry, so getCode returns "0" for this name.
        // That result is not null, and it is not the same as the null returned for a name that is
        // not in the table. Code that treats "0" as "no code" would mix up this page with unknown
        // pages.
        name2Code.put("com.dortefen.ralsavex.lanrotix.activity.LanrotixCateActivity", "0");
        // Nested class names use '$', as Class.getName produces them for a nested class. The
        // dotted canonical form, with ActivityStubs.SGTStub_03, or the simple name SGTStub_03
        // alone would not match, and getCode would return null. The stub keys must therefore be
        // written exactly in binary-name form.
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SGTStub_03", "178");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SIStub_02_T", "220");
        name2Code.put("com.dortefen.ralsavex.activity.PublishGoodsBasicParamActivityV2", "163");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SGTStub_02", "177");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SGTStub_01", "176");
        // The numeric suffix of a stub name does not predict its code. SGTStub_00 maps to "180",
        // while SGTStub_01 maps to "176" and SGTStub_02 to "177". A code for a new stub therefore
        // cannot be worked out from its neighbours; it has to be added as an explicit entry.
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SGTStub_00", "180");
        name2Code.put("com.dortefen.ralsavex.activity.QueryTradeSearchActivity", "206");
        name2Code.put("com.dortefen.ralsavex.lanrotix.activity.LanrotixMemberActivity", "98");
        name2Code.put("com.dortefen.ralsavex.activity.ServiceAddressActivity", "207");
        name2Code.put("com.dortefen.ralsavex.activity.WBShareActivity", "120");
        name2Code.put("com.tencent.open.yyb.AppbarActivity", "161");
        name2Code.put("com.dortefen.ralsavex.webview.WebviewActivity", "159");
        name2Code.put("com.dortefen.ralsavex.activity.ContactsListActivity", "103");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SGTStub_09", "171");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SGTStub_08", "175");
        name2Code.put("com.dortefen.ralsavex.activity.AddSubscriptionActivity", "78");
        name2Code.put("com.dortefen.ralsavex.activity.SelfLoveActivity", "164");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SGTStub_07", "174");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SGTStub_06", "173");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SGTStub_05", "172");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SGTStub_04", "179");
        name2Code.put("com.dortefen.ralsavex.activity.DetailsLocationActivity", "33");
        name2Code.put("com.dortefen.ralsavex.activity.OrderActiveActivity", "55");
        name2Code.put("com.dortefen.ralsavex.activity.ChooseAddressActivity", "75");
        name2Code.put("com.dortefen.ralsavex.activity.ScanQRAndJumpActivity", "59");
        name2Code.put("com.dortefen.ralsavex.activity.InvitationCodeActivity", "158");
        name2Code.put("com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity", "202");
        name2Code.put("com.dortefen.ralsavex.activity.SelectPictureFolderActivity", "31");
        name2Code.put("com.dortefen.ralsavex.lanrotix.activity.LanrotixMasterApplyStepOneActivity", "187");
        name2Code.put("com.dortefen.ralsavex.activity.ExpressOrderActivity", "197");
        name2Code.put("com.dortefen.ralsavex.activity.PublishCategoryActivity", "129");
        name2Code.put("com.dortefen.ralsavex.view.lib.ZZSlideBackActivity", "146");
        name2Code.put("com.dortefen.ralsavex.lanrotix.activity.LanrotixTopicListActivity", "29");
        // Base classes are listed as keys in their own right, but getCode is a plain exact-match
        // get and does not walk up the class hierarchy. A subclass that has no entry gets null,
        // even when its superclass has an entry here. It does not inherit the superclass code.
        name2Code.put("android.arch.lifecycle.LifecycleActivity", "46");
        name2Code.put("com.dortefen.ralsavex.video.ui.WBVideoRecordActivity", "186");
        name2Code.put("com.dortefen.ralsavex.framework.view.BaseSearchResultActivity", "51");
        name2Code.put("com.dortefen.ralsavex.activity.LogisticsInfoActivity", "118");
        name2Code.put("com.dortefen.ralsavex.lanrotix.activity.LanrotixEditTopicActivity", "57");
        name2Code.put("com.dortefen.ralsavex.activity.LeftMessageActivity", "56");
        name2Code.put("com.dortefen.ralsavex.activity.EditUserDescActivity", "119");
        name2Code.put("com.dortefen.ralsavex.activity.UserReportActivity", "21");
        name2Code.put("com.dortefen.ralsavex.lanrotix.activity.LanrotixDescriptionActivity", "210");
        name2Code.put("com.dortefen.ralsavex.activity.GoodsAroundActivity", "109");
        name2Code.put("com.dortefen.ralsavex.activity.IdentifyFriendActivity", "100");
        name2Code.put("com.dortefen.ralsavex.activity.SelectLocationActivity", "124");
        name2Code.put("com.ralsavex.module.live.LiveRoomActivity", "225");
        name2Code.put("com.dortefen.ralsavex.lanrotix.activity.LanrotixListActivity", "72");
        // The "_T"-suffixed stub names and the plain ones are separate keys with unrelated codes.
        // SGTKStub_00 maps to "87", while SGTKStub_00_T further down maps to "95". Dropping or
        // adding the suffix when passing a name changes the result.
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SGTKStub_00", "87");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$STDStub_02_T", "111");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SGTKStub_03", "90");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$STDStub_09", "144");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SGTKStub_04", "83");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SGTKStub_01", "88");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$STDStub_07", "140");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SGTKStub_02", "89");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$STDStub_08", "145");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SGTKStub_07", "86");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$STDStub_05", "142");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SGTKStub_08", "81");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$STDStub_06", "141");
        name2Code.put("com.dortefen.ralsavex.activity.UserOrderInfoActivity", "47");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SGTKStub_05", "84");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$STDStub_03", "136");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SGTKStub_06", "85");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$STDStub_04", "143");
        name2Code.put("com.dortefen.ralsavex.wxapi.WXEntryActivity", "54");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$STDStub_01", "138");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$STDStub_02", "137");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SGTKStub_09", "82");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$STDStub_00", "139");
        name2Code.put("com.dortefen.ralsavex.activity.VoucherActivity", "185");
        name2Code.put("com.dortefen.ralsavex.activity.SubscriptionManagementActivity", "19");
        name2Code.put("com.dortefen.ralsavex.activity.MyIssuedActivity", "65");
        name2Code.put("com.dortefen.ralsavex.activity.DetailProfileActivity", "94");
        name2Code.put("com.dortefen.ralsavex.framework.view.CheckLoginBaseActivity", "24");
        name2Code.put("com.dortefen.ralsavex.activity.SelectPictureActivity", "127");
        name2Code.put("com.dortefen.ralsavex.activity.NativeSearchLanrotixActivity", "125");
        name2Code.put("com.dortefen.ralsavex.activity.BabyInfoModifyActivity", "76");
        name2Code.put("com.readystatesoftware.chuck.internal.ui.TransactionActivity", "196");
        name2Code.put("com.dortefen.ralsavex.push.core.ZZPushActivity", "169");
        name2Code.put("com.dortefen.ralsavex.activity.MyBuyedActivity", "20");
        // Three keys share the simple name MainActivity: this one ("63"),
        // com.ralsavex.util.MainActivity ("131") and the one under the readystatesoftware.chuck
        // package ("170"). Only the full package-qualified name tells them apart, so a lookup
        // keyed on the simple name could not pick the right code.
        name2Code.put("com.dortefen.ralsavex.activity.MainActivity", "63");
        name2Code.put("com.tencent.tauth.AuthActivity", "160");
        name2Code.put("com.dortefen.ralsavex.activity.MpwHeadBarBaseActivity", "182");
        // This shares its simple name with the com.dortefen.ralsavex.activity entry above ("202"),
        // but it is a separate key with code "147". Moving a class to another package changes its
        // key, so its entry must move with it or lookups return null. ZZSlideBackActivity ("146"
        // and "8"), CheckLoginBaseActivity ("24" and "99") and MpwHeadBarBaseActivity ("182" and
        // "50") follow the same rule.
        name2Code.put("com.ralsavex.base.page.JumpingEntrancePublicActivity", "147");
        name2Code.put("com.dortefen.ralsavex.push.huawei.ActionActivity", "162");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SIStub_00_T", "106");
        name2Code.put("com.dortefen.ralsavex.debug.apitest.TestAPIActivity", "61");
        name2Code.put("com.dortefen.ralsavex.activity.QueryTradeActivity", "92");
        name2Code.put("com.dortefen.ralsavex.activity.ZZTakePictureActivity", "128");
        name2Code.put("com.tencent.stat.EasyActivity", "70");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$STDStub_01_T", "117");
        name2Code.put("com.dortefen.ralsavex.wxapi.WXPayEntryActivity", "219");
        name2Code.put("com.ralsavex.base.page.lib.ZZSlideBackActivity", "8");
        name2Code.put("com.dortefen.ralsavex.lanrotix.activity.LanrotixJoinQuestionActivity", "155");
        name2Code.put("com.dortefen.ralsavex.activity.CaptureActivity", "10");
        name2Code.put("com.ralsavex.module.im.business.chat.ChatActivity", "116");
        name2Code.put("com.dortefen.ralsavex.lanrotix.activity.LanrotixActivity", "181");
        name2Code.put("com.facebook.react.ReactFragmentActivity", "192");
        name2Code.put("com.dortefen.ralsavex.lanrotix.activity.LanrotixMainActivity", "52");
        name2Code.put("com.dortefen.ralsavex.activity.CustomSubscriptionParamActivity", "209");
        name2Code.put("com.igexin.b.a.c.a", "18");
        // Framework support-library classes are keyed like app classes. Their entries only match
        // if the exact framework class name is passed in, for example when a caller looks up the
        // declaring class rather than the running instance's class.
        name2Code.put("android.support.v4.app.SupportActivity", "28");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SIStub_01_T", "217");
        name2Code.put("com.dortefen.ralsavex.lanrotix.activity.LanrotixMasterApplyStepThreeActivity", "150");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$STDStub_00_T", "126");
        name2Code.put("com.github.moduth.blockcanary.ui.DisplayActivity", "183");
        name2Code.put("com.dortefen.ralsavex.activity.MySelledActivity", "110");
        name2Code.put("com.tencent.connect.avatar.ImageActivity", "1");
        name2Code.put("com.dortefen.ralsavex.activity.OrderConfirmActivity", "11");
        name2Code.put("com.dortefen.ralsavex.activity.SelfMaskActivity", "27");
        name2Code.put("com.dortefen.ralsavex.lanrotix.activity.LanrotixHomePageActivityV2", "68");
        name2Code.put("com.dortefen.ralsavex.activity.ApplyServiceHelpActivity", "104");
        name2Code.put("com.ralsavex.location.LocationCrossActivity", "35");
        name2Code.put("com.dortefen.ralsavex.activity.FriendShipActivity", "53");
        name2Code.put("com.dortefen.ralsavex.dnka.DNKABaseActivity", "154");
        name2Code.put("com.dortefen.ralsavex.activity.PaySuccessActivity", "200");
        name2Code.put("com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure", "60");
        name2Code.put("com.dortefen.ralsavex.activity.CommonActivity", "168");
        name2Code.put("com.dortefen.ralsavex.lanrotix.activity.LanrotixInfoActivity", "32");
        name2Code.put("com.dortefen.ralsavex.rn.activity.RNActivity", "67");
        name2Code.put("com.dortefen.ralsavex.activity.FriendPrivacySettingActivity", "9");
        name2Code.put("com.readystatesoftware.chuck.internal.ui.BaseChuckActivity", "167");
        name2Code.put("be.ppareit.swiftp.gui.FsMainActivity", "135");
        name2Code.put("com.ralsavex.qalibrary.core.ui.DebugToolActivity", "16");
        name2Code.put("com.dortefen.ralsavex.presentation.view.activity.LaunchActivity", "17");
        name2Code.put("com.dortefen.ralsavex.activity.OrderMessageActivity", "74");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SGTKStub_02_T", "13");
        name2Code.put("com.dortefen.ralsavex.activity.DoPushAndWebStartActivity", "5");
        name2Code.put("com.dortefen.ralsavex.activity.MyBillActivity", "7");
        name2Code.put("com.dortefen.ralsavex.activity.TakePictureActivity", "214");
        name2Code.put("com.sina.weibo.sdk.web.WeiboSdkWebActivity", "199");
        name2Code.put("com.ralsavex.location.LocationPickerActivity", "189");
        // BaseActivity, CheckLoginBaseActivity and MpwHeadBarBaseActivity under
        // com.ralsavex.base.page each have their own code. Calling getClass().getName() on a
        // running activity yields its concrete class, not these bases. So their codes are only
        // returned when the base class name itself is looked up.
        name2Code.put("com.ralsavex.base.page.BaseActivity", "165");
        name2Code.put("com.dortefen.ralsavex.activity.SubscriptionBrandSelectActivity", "191");
        name2Code.put("com.dortefen.ralsavex.activity.NativeSearchUserActivity", "93");
        name2Code.put("com.dortefen.ralsavex.activity.LogisticsNumberActivity", "204");
        name2Code.put("com.dortefen.ralsavex.lanrotix.activity.LanrotixBlackroomActivity", "205");
        name2Code.put("com.tencent.tencentmap.mapsdk.map.MapActivity", "2");
        name2Code.put("com.dortefen.ralsavex.activity.SystemMessageActivity", "122");
        name2Code.put("com.dortefen.ralsavex.activity.PersonalEvaluationActivity", "3");
        name2Code.put("com.dortefen.ralsavex.lanrotix.activity.LanrotixCateListActivity", "58");
        name2Code.put("com.dortefen.ralsavex.framework.view.TempBaseActivity", "149");
        name2Code.put("com.dortefen.ralsavex.activity.CameraActivity", "105");
        name2Code.put("android.support.v4.app.BaseFragmentActivityApi14", "151");
        name2Code.put("com.dortefen.ralsavex.activity.HomePageActivityRestructure", "107");
        name2Code.put("com.ralsavex.login.page.LoginActivity", "121");
        name2Code.put("com.dortefen.ralsavex.activity.ZhimaTransitionActivity", "77");
        // BaseFragmentActivityApi14 ("151") and BaseFragmentActivityApi16 ("153") are distinct
        // keys. Both appear because each is a separate class name. Neither one falls back to the
        // other.
        name2Code.put("android.support.v4.app.BaseFragmentActivityApi16", "153");
        name2Code.put("com.ralsavex.util.MainActivity", "131");
        name2Code.put("com.dortefen.ralsavex.activity.SettingActivity", "62");
        name2Code.put("com.dortefen.ralsavex.activity.SendPackageActivity", "23");
        name2Code.put("com.ralsavex.qalibrary.base.DebugDialogActivity", "80");
        name2Code.put("com.dortefen.ralsavex.activity.ModifyPriceActivity", "79");
        name2Code.put("com.dortefen.ralsavex.activity.SelectGoodsActivity", "123");
        name2Code.put("com.dortefen.ralsavex.activity.PublishSelectParamActivity", "201");
        name2Code.put("com.ralsavex.qalibrary.base.DebugActivity", "22");
        name2Code.put("com.ralsavex.base.page.CheckLoginBaseActivity", "99");
        name2Code.put("com.readystatesoftware.chuck.internal.ui.MainActivity", "170");
        name2Code.put("com.dortefen.ralsavex.activity.ModifyNicknameActivity", "188");
        name2Code.put("com.ralsavex.base.page.MpwHeadBarBaseActivity", "50");
        name2Code.put("com.dortefen.ralsavex.video.ui.VideoPreviewActivity", "203");
        name2Code.put("com.huawei.hms.activity.BridgeActivity", "218");
        name2Code.put("com.dortefen.ralsavex.activity.FollowAndFansActivity", "130");
        name2Code.put("com.dortefen.ralsavex.lanrotix.activity.LanrotixNoticeListActivity", "194");
        name2Code.put("com.dortefen.ralsavex.activity.UserComplaintActivity", "198");
        // This "_T" entry maps to "6", while the plain SGTStub_02 near the top maps to "177". It
        // is a good example of why codes must be copied key by key rather than inferred from a
        // similar-looking name.
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SGTStub_02_T", "6");
        name2Code.put("com.dortefen.ralsavex.activity.ReportActivity", "49");
        name2Code.put("com.dortefen.ralsavex.activity.PublishSuccessPageActivity", "66");
        name2Code.put("com.dortefen.ralsavex.activity.PublishActivityVersionTwo", "64");
        name2Code.put("com.dortefen.ralsavex.activity.BabyEditActivity", "213");
        name2Code.put("com.dortefen.ralsavex.activity.EditAddressActivity", "133");
        name2Code.put("com.igexin.sdk.GActivity", "212");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SIStub_04", "39");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SIStub_05", "36");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SGTKStub_00_T", "95");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SIStub_06", "37");
        name2Code.put("com.dortefen.ralsavex.activity.MyFootPrintsActivity", "113");
        name2Code.put("com.dortefen.ralsavex.lanrotix.activity.LanrotixDynamicActivity", "157");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SIStub_07", "41");
        name2Code.put("com.dortefen.ralsavex.activity.MessageShortcutsActivity", "71");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SIStub_00", "45");
        name2Code.put("com.dortefen.ralsavex.lanrotix.activity.LanrotixEditCateActivity", "223");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SIStub_01", "43");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SIStub_02", "44");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SIStub_03", "38");
        name2Code.put("com.dortefen.ralsavex.activity.ReturnAddressActivity", "195");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SIStub_08", "42");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SIStub_09", "40");
        name2Code.put("com.dortefen.ralsavex.activity.NativeSearchResultActivity", "132");
        // AppCompatActivity ("69") and FragmentActivity ("115") sit in the same hierarchy but have
        // separate codes. Which one a lookup returns depends only on the exact string passed in,
        // never on inheritance.
        name2Code.put("android.support.v7.app.AppCompatActivity", "69");
        name2Code.put("com.dortefen.ralsavex.activity.VillageActivity", "25");
        name2Code.put("android.support.v4.app.FragmentActivity", "115");
        name2Code.put("com.dortefen.ralsavex.activity.PublishBrandSelectActivity", "222");
        name2Code.put("com.tencent.rtmp.video.TXScreenCapture$TXScreenCaptureAssistantActivity", "224");
        name2Code.put("com.dortefen.ralsavex.activity.HelpCenterActivity", "211");
        name2Code.put("com.igexin.sdk.PushActivity", "208");
        name2Code.put("com.squareup.leakcanary.internal.RequestStoragePermissionActivity", "30");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SGTStub_01_T", "14");
        name2Code.put("com.dortefen.ralsavex.lanrotix.activity.LanrotixHomePageActivity", "156");
        name2Code.put("com.dortefen.ralsavex.activity.ChangePriceActivity", "184");
        name2Code.put("com.squareup.leakcanary.internal.DisplayLeakActivity", "193");
        name2Code.put("com.dortefen.ralsavex.activity.AddEvaluationActivity", "96");
        name2Code.put("com.dortefen.ralsavex.activity.SearchLocationActivity", "221");
        name2Code.put("com.dortefen.ralsavex.lanrotix.activity.LanrotixMasterApplyStepTwoActivity", "166");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SGTKStub_01_T", "4");
        name2Code.put("com.dortefen.ralsavex.activity.PhotoEditActivity", "91");
        name2Code.put("com.dortefen.ralsavex.activity.SingleEvaluationActivity", "15");
        name2Code.put("com.dortefen.ralsavex.activity.SelectPictureActivityVersionTwo", "114");
        name2Code.put("com.dortefen.ralsavex.activity.AboutRalsavexActivity", "73");
        name2Code.put("com.dortefen.ralsavex.activity.GoodsFeedBackActivity", "148");
        name2Code.put("com.dortefen.ralsavex.activity.UserFeedBackActivity", "190");
        name2Code.put("com.dortefen.ralsavex.activity.TestVideoActivity", "112");
        name2Code.put("com.dortefen.ralsavex.lanrotix.activity.LanrotixRuleOrNoticeActivity", "108");
        name2Code.put("com.facebook.react.ReactActivity", "26");
        name2Code.put("com.dortefen.ralsavex.lanrotix.activity.LanrotixManageActivity", "97");
        name2Code.put("com.tencent.tinker.loader.hotplug.ActivityStubs$SGTStub_00_T", "216");
        name2Code.put("com.dortefen.ralsavex.activity.MyWantBuyActivity", "12");
        // This is the last entry. Once the static block returns, the map holds every entry listed
        // above, and class initialization publishes it to all threads before they can use the
        // class. Any later change comes only from code that writes to the public field directly.
        name2Code.put("com.ralsavex.search.NativeSearchResultActivityV2", "152");
    }

    /**
     * get page code
     *
     * @param className full java class name
     * @return page code
     */
    public static String getCode(String className) {
        // The lookup is a single HashMap.get, constant time on average, with no normalization,
        // trimming or case folding of className. A name that is not in the table returns null, and
        // callers must handle that case. The initializer puts no null key, so getCode(null)
        // returns null instead of throwing, because HashMap accepts a null key. Example:
        // getCode("com.ralsavex.login.page.LoginActivity") returns "121", but
        // getCode("LoginActivity") returns null.
        return name2Code.get(className);
    }
}
