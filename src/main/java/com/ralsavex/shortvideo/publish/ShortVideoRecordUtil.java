/*
 * Router target that opens short video recording, first choosing between a record guide dialog, an
 * unfinished-draft prompt and the record activity itself. For videoType 2, jump returns a record
 * activity Intent at once. Otherwise it returns null and loads guide and draft info through
 * RecordGuideInfoCacheManager on an io thread, handing the result to a listener on the main
 * thread. That listener picks the screen from the route flags and the loaded data. Every path that
 * goes straight to recording passes through goToRecordActivity, which copies the route extras and
 * honors the route's request code.
 */
package com.ralsavex.shortvideo.publish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.shortvideo.dialog.ShortVideoPopWithRecordDialog;
import com.ralsavex.shortvideo.record.ShortVideoRecordActivity;
import com.ralsavex.shortvideo.utils.record.RecordGuideInfoCacheManager;
import com.ralsavex.shortvideo.vo.ShortVideoInfoWithPublish;
import com.ralsavex.shortvideo.vo.ShortVideoPopWithRecordVo;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.router.RouteHelper;
import app.shortvideo.recordguide.RecordGuideCacheLoader;
import app.shortvideo.recordguide.RecordGuideLoadSubscriber;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.util.impl.UtilRegistry;

import rx.Observable;
import rx.internal.util.ScalarSynchronousObservable;

@Route(action = "jump",pageType = "tencentRecord", tradeLine = "shortVideo")
public class ShortVideoRecordUtil implements IRouteJumper {

	/**
	 * Int values compared against the showGuideDialog and isPackSell extras. Both show values are
	 * 1, and KEY_HIDE_RECORD_GUIDE also serves as the default for isPackSell.
	 */
	public static final int KEY_HIDE_RECORD_GUIDE = 0;
	public static final int KEY_SHOW_RECORD_GUIDE = 1;
	public static final int KEY_SHOW_PACK_DIALOG = 1;
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Reads an int extra stored as a string. It returns defaultValue when the bus, its extras or
	 * the key is missing, and passes the same default to the parse util for text that does not
	 * parse.
	 */
	private int parseRouteParam(RouteBus routeBus, String key, int defaultValue) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{routeBus, key, defaultValue}, this, changeQuickRedirect, false, 88422, new Class[]{RouteBus.class, String.class, int.class}, Integer.TYPE);
		if (proxyResult.isSupported) {
			return (int) proxyResult.result;
		}
		if (routeBus == null || routeBus.extras == null || TextUtils.isEmpty(key)) {
			return defaultValue;
		}
		return UtilRegistry.getParseUtil().parseInt(routeBus.extras.getString(key), defaultValue);

	}

	/**
	 * Reads a boolean extra stored as a string. A missing key yields the default; a present key is
	 * true only for text equal to "true" ignoring case, so "1" or "yes" give false.
	 */
	private boolean parseRouteParam(RouteBus routeBus, String key, boolean defaultValue) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{routeBus, key, defaultValue}, this, changeQuickRedirect, false, 88421, new Class[]{RouteBus.class, String.class, boolean.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		if (routeBus == null || routeBus.extras == null || TextUtils.isEmpty(key)) {
			return defaultValue;
		}
		return Boolean.parseBoolean(routeBus.extras.getString(key, String.valueOf(defaultValue)));
	}

	private void showRecordGuideLayout(FragmentActivity activity, ShortVideoPopWithRecordVo vo, ShortVideoInfoWithPublish publishInfo, String fromSource){
		if(PatchProxy.proxy(new Object[]{activity,vo,publishInfo,fromSource},this,changeQuickRedirect,false,88417,new Class[]{FragmentActivity.class,ShortVideoPopWithRecordVo.class,ShortVideoInfoWithPublish.class,String.class},Void.TYPE).isSupported){
			return;
		}
		// Carries the guide's pop items, the draft and the source to the dialog registered under
		// the token set below.
		ShortVideoPopWithRecordDialog.ShortVideoPopParams shortVideoPopParams = new ShortVideoPopWithRecordDialog.ShortVideoPopParams();
		shortVideoPopParams.popItems = vo.getPopItems();
		shortVideoPopParams.draftInfo = publishInfo;
		shortVideoPopParams.fromSource = fromSource;
		DialogLauncher dialogLauncher = DialogLauncher.create();
		dialogLauncher.token = "RecordVideoPopWithPublishDialog";
		ArgsBuilder args = new ArgsBuilder<>();
		args.data = shortVideoPopParams;
		dialogLauncher.params = args;
		DialogConfig dialogConfig = new DialogConfig();
		dialogConfig.canceledOnTouch = false;
		dialogConfig.touchOutside = false;
		dialogConfig.showClose = false;
		dialogConfig.animated = true;
		dialogLauncher.config = dialogConfig;
		dialogLauncher.callback = new DialogCallback() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void callback(DialogResult result) {
				if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 88426, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
					return;
				}
				// Only forwards to the base callback; nothing here reacts to the guide dialog's
				// result.
				super.callback(result);
			}
		};
		dialogLauncher.show(activity.getSupportFragmentManager());
	}

	private void showVideoDraftInfoDialog(final FragmentActivity activity,final ShortVideoInfoWithPublish publishInfo,final RouteBus routeBus) {
		if(PatchProxy.proxy(new Object[]{activity, publishInfo, routeBus},this,changeQuickRedirect,false,88418,new Class[]{FragmentActivity.class, ShortVideoInfoWithPublish.class, RouteBus.class},Void.TYPE).isSupported){
			return;
		}
		DialogLauncher dialogLauncher = DialogLauncher.create();
		dialogLauncher.token = "titleContentLeftAndRightTwoBtnType";
		ArgsBuilder args = new ArgsBuilder<>();
		args.title = "您有未完成的视频，是否查看";
		// Two buttons, cancel and view; the callback below tells the view choice apart by its
		// result code.
		args.items = new String[]{"取消","去查看"};
		dialogLauncher.params = args;
		DialogConfig dialogConfig = new DialogConfig();
		dialogConfig.canceledOnTouch = false;
		dialogConfig.showMask = true;
		dialogConfig.animated = false;
		dialogLauncher.config = dialogConfig;
		dialogLauncher.callback = new DialogCallback() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void callback(DialogResult result) {
				if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 88427, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
					return;
				}
				// Position 1002 opens the publish page with the draft. Every other result opens
				// the record activity with the original route extras, for a result when the route
				// carries a request code.
				if(result.code != 1002){
					goToRecordActivity(activity, routeBus);
				}else{
					RouteHelper.newJumpRouteBus()
							.setTradeLine("shortVideo")
							.setPageType("publishShortVideo")
							.setAction("jump")
							.putParcelable("ShortVideoInfo", publishInfo)
							.putInt("publishShortVideoType", 1)
							.jump3(activity);
				}
				// Runs after either branch, so the draft info held by the manager is cleared
				// whichever button was chosen.
				RecordGuideInfoCacheManager.getInstance().clearPublishInfo();
			}
		};
		dialogLauncher.show(activity.getSupportFragmentManager());
	}


	private void goToRecordActivity(Context context, RouteBus routeBus){
		if(PatchProxy.proxy(new Object[]{context,routeBus},this,changeQuickRedirect,false,88420,new Class[]{Context.class,RouteBus.class},Void.TYPE).isSupported){
			return;
		}
		// Without a context or a bus, nothing is started.
		if( context == null || routeBus == null ){
			return;
		}
		Intent i = new Intent(context, ShortVideoRecordActivity.class);
		if (routeBus.extras != null) {
			i.putExtras(routeBus.extras);
		}
		int requestCode = routeBus.requestCode;
		// A positive request code starts for a result, but only from an Activity; from any other
		// context nothing is started. A zero or negative code uses a plain start.
		if(requestCode > 0){
			if (context instanceof Activity) {
				//开始录制视频逻辑
				((Activity) context).startActivityForResult(i,requestCode);
			}
		}else{
			//开始录制视频逻辑
			context.startActivity(i);
		}
	}

	@Override
	public Intent jump(final Context context, final RouteBus routeBus) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 88419, new Class[]{Context.class, RouteBus.class}, Intent.class);
		if (proxyResult.isSupported) {
			return (Intent) proxyResult.result;
		}
		// A missing or unparsable videoType counts as 1.
		int videoType = parseRouteParam(routeBus, "videoType", 1);
		if (videoType == 2) {
			// For videoType 2 the Intent carries no route extras, and no dialog or cache load
			// happens.
			return new Intent(context, ShortVideoRecordActivity.class);
		}
		final String fromSource = routeBus.extras == null ? null : routeBus.extras.getString("fromSource");
		// Example: extras with showGuideDialog "1" and no isPackSell or showDraftDialog give
		// showRecordGuide true, showPackDialog false and showDraftInfo true.
		final boolean showRecordGuide = parseRouteParam(routeBus,"showGuideDialog",KEY_HIDE_RECORD_GUIDE) == KEY_SHOW_RECORD_GUIDE;
		final boolean showDraftInfo = parseRouteParam(routeBus,"showDraftDialog",true);
		final boolean showPackDialog = parseRouteParam(routeBus,"isPackSell",KEY_HIDE_RECORD_GUIDE) == KEY_SHOW_PACK_DIALOG;
		RecordGuideInfoCacheManager recordGuideInfoCacheManager = RecordGuideInfoCacheManager.getInstance();
		RecordGuideInfoCacheManager.ILoadRecordGuideInfoListener listener = new RecordGuideInfoCacheManager.ILoadRecordGuideInfoListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void loadRecordGuideNotify(ShortVideoPopWithRecordVo vo, ShortVideoInfoWithPublish publishInfo) {
				if(PatchProxy.proxy(new Object[]{vo,publishInfo},this,changeQuickRedirect,false,88428,new Class[]{ShortVideoPopWithRecordVo.class,ShortVideoInfoWithPublish.class},Void.TYPE).isSupported){
					return;
				}
				// The load finishes later, so the context may no longer be usable; if it is not a
				// FragmentActivity or is finishing, nothing opens at all.
				if(!(context instanceof FragmentActivity) || ((FragmentActivity) context).isFinishing()){
					return;
				}
				// Pack-sell routes skip both dialogs and go straight to recording.
				if(showPackDialog){
					goToRecordActivity(context,routeBus);
					return;
				}

				// The guide takes priority over the draft. With the example flags above, an empty
				// guide and a non-null draft fall through to the draft prompt, and with no draft
				// either, recording starts directly.
				if(showRecordGuide && vo!=null && !vo.isNull()) {
					showRecordGuideLayout((FragmentActivity) context,vo,publishInfo,fromSource);
				}else if(showDraftInfo && publishInfo != null){
					showVideoDraftInfoDialog((FragmentActivity) context,publishInfo,routeBus);
				}else{
					goToRecordActivity(context,routeBus);
				}
			}
		};
		// Loads the record guide info off the main thread and notifies the listener on the main thread
		if (!PatchProxy.proxy(new Object[]{listener}, recordGuideInfoCacheManager, RecordGuideInfoCacheManager.changeQuickRedirect, false, 89290, new Class[]{RecordGuideInfoCacheManager.ILoadRecordGuideInfoListener.class}, Void.TYPE).isSupported) {
			rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
			Observable observable = ScalarSynchronousObservable.create("");
			RecordGuideCacheLoader cacheLoader = new RecordGuideCacheLoader(recordGuideInfoCacheManager);
			observable.map(cacheLoader).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new RecordGuideLoadSubscriber(recordGuideInfoCacheManager, listener));
		}
		// No Intent is returned on this path; any navigation happens later in the listener.
		return null;
	}
}
