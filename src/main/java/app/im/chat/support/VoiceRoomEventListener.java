package app.im.chat.support;

import android.util.LongSparseArray;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.module.data.pb.zzmedia.CZZCallerRoomInfo;
import com.ralsavex.im.module.data.pb.zzmedia.CZZGetRoomResp;
import com.ralsavex.im.module.data.pb.zzmedia.CZZSendRoomNotify;
import com.ralsavex.im.sdk.core.notify.listener.IImVoiceListener;
import com.ralsavex.module.im.rtc.vo.RtcInfoVo;
import com.ralsavex.storagelibrary.dao.AppInfo;
import com.ralsavex.storagelibrary.dao.AppInfoDao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.chat.config.VoiceRoomFilterUtils;
import app.im.plugin.ImConfig;
import app.util.impl.UtilExport;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * Handles voice-room events. An offline room list is checked against caller records from the last
 * minute before a call screen opens. An online notification is recorded and always opens the call
 * screen.
 */
public class VoiceRoomEventListener implements IImVoiceListener {

	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void onReceiveRoomOffline(CZZGetRoomResp response) {
		// When the patch redirect reports isSupported, the patched body has already run, so this
		// one must not. The same check heads every method below.
		if (PatchProxy.proxy(new Object[]{response},this,changeQuickRedirect,false,60634, new Class[]{CZZGetRoomResp.class},Void.TYPE).isSupported) {
			return;
		}
		// A null response is dropped before any work is scheduled.
		if (response == null) {
			return;
		}

		List room_infos = response.caller_rooms;
		ScalarSynchronousObservable.create(room_infos)
				.observeOn(rx.schedulers.Schedulers.io())
				.map(new Func1() {

					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public Object call(Object o) {
						PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o},this,changeQuickRedirect,false,60648, new Class[]{Object.class},Object.class);
						if (proxyResult.isSupported) {
							return proxyResult.result;
						}
						// Every preRunMethod is paired with a sufRunMethod on each path that gets
						// past the redirect check. Keep the nested pairs balanced when editing.
						NBSRunnableInstrumentation.preRunMethod(this);
						List czzCallerRoomInfos = (List) o;
						PatchProxyResult callResult = PatchProxy.proxy(new Object[]{czzCallerRoomInfos},this,changeQuickRedirect,false,60647, new Class[]{List.class},List.class);
						if (callResult.isSupported) {
							czzCallerRoomInfos = (List) callResult.result;
						} else {
							NBSRunnableInstrumentation.preRunMethod(this);
							PatchProxyResult filterResult = PatchProxy.proxy(new Object[]{czzCallerRoomInfos},null,VoiceRoomFilterUtils.changeQuickRedirect,true,60845, new Class[]{List.class},List.class);
							if (filterResult.isSupported) {
								czzCallerRoomInfos = (List) filterResult.result;
							} else {
								// remove records older than one minute
								if (!PatchProxy.proxy(new Object[0],null,VoiceRoomFilterUtils.changeQuickRedirect,true,60846, new Class[0],Void.TYPE).isSupported) {
									QueryBuilder<AppInfo> builder = VoiceRoomFilterUtils.buildAppInfoQuery();
									if (builder != null) {
										// This must use the same 60000 ms window as the lookup
										// below. Otherwise rows could be kept but ignored, or
										// deleted while still counted.
										builder.where(AppInfoDao.Properties.Reserve2.lt(System.currentTimeMillis() - 60000L))
												.buildDelete().executeDeleteWithoutDetachingEntities();
									}
								}
								// A null or empty list becomes null, which the emptiness check in
								// the next step rejects.
								if (UtilExport.collection().isEmpty(czzCallerRoomInfos)) {
									czzCallerRoomInfos = null;
								} else {
									QueryBuilder<AppInfo> builder = VoiceRoomFilterUtils.buildAppInfoQuery();
									// With no query builder, the list passes through unfiltered
									// and nothing is recorded.
									if (builder != null) {
										ArrayList<String> keys = new ArrayList<>();
										for (CZZCallerRoomInfo room_info : (List<CZZCallerRoomInfo>) czzCallerRoomInfos) {
											keys.add(VoiceRoomFilterUtils.getRoomFilterKey(room_info.uid));
										}
										List<AppInfo> saved = builder.where(AppInfoDao.Properties.Key.in(keys))
												.where(AppInfoDao.Properties.Reserve2.gt(System.currentTimeMillis() - 60000L))
												.build().list();
										List<AppInfo> savedRooms = saved == null ? new ArrayList<AppInfo>() : saved;
										ArrayList<Long[]> records = new ArrayList<>();
										LongSparseArray<Boolean> knownRoomIds = new LongSparseArray<>();
										for (AppInfo appInfo : savedRooms) {
											knownRoomIds.put(UtilExport.parse().parseLong(appInfo.getValue(), 0L), Boolean.TRUE);
										}
										// keep only rooms not seen within the last minute
										ArrayList<CZZCallerRoomInfo> newRooms = new ArrayList<>();
										// The known set is not updated inside this loop. Two
										// entries with the same room id in one response both pass.
										for (CZZCallerRoomInfo room_info : (List<CZZCallerRoomInfo>) czzCallerRoomInfos) {
											long roomId = VoiceRoomFilterUtils.hashKeyOf(room_info.room_info);
											if (!knownRoomIds.get(roomId, Boolean.FALSE)) {
												newRooms.add(room_info);
												records.add(new Long[]{room_info.uid, roomId});
											}
										}
										// Each room that passes is recorded now, so a repeat
										// within the next minute is filtered out.
										if (!records.isEmpty() && !PatchProxy.proxy(new Object[]{records},null,VoiceRoomFilterUtils.changeQuickRedirect,true,60849, new Class[]{List.class},Void.TYPE).isSupported) {
											ArrayList<AppInfo> appInfos = new ArrayList<>();
											// One timestamp for the whole batch, so these rows
											// expire together.
											String time = String.valueOf(System.currentTimeMillis());
											for (Long[] record : records) {
												AppInfo appInfo = new AppInfo();
												appInfo.setKey(VoiceRoomFilterUtils.getRoomFilterKey(record[0]));
												appInfo.setValue(String.valueOf(record[1]));
												// The same tag is written by the online path.
												appInfo.setReserve1("ChatVoiceRoomFilterUtils");
												appInfo.setReserve2(time);
												appInfos.add(appInfo);
											}
											AppInfoStore manager = AppInfoStore.getInstance();
											// An empty list is not inserted. An insert failure is
											// only printed, and the filtered list is still
											// returned.
											if (!PatchProxy.proxy(new Object[]{appInfos},manager,AppInfoStore.changeQuickRedirect,false,60508, new Class[]{Collection.class},Void.TYPE).isSupported
													&& !appInfos.isEmpty()) {
												try {
													manager.daoSession.getAppInfoDao().insertOrReplaceInTx(appInfos);
												} catch (Exception e) {
													e.printStackTrace();
												}
												if (ImConfig.enabled) {
													appInfos.toString();
												}
											}
										}
										// This can be an empty list when every room was seen
										// recently. The next step then drops it.
										czzCallerRoomInfos = newRooms;
									}
								}
							}
							NBSRunnableInstrumentation.sufRunMethod(this);
						}
						NBSRunnableInstrumentation.sufRunMethod(this);
						return czzCallerRoomInfos;
					}
				})
				.filter(new Func1() {

					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public Object call(Object o) {
						PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o},this,changeQuickRedirect,false,60646, new Class[]{Object.class},Object.class);
						if (proxyResult.isSupported) {
							return proxyResult.result;
						}
						NBSRunnableInstrumentation.preRunMethod(this);
						List r_rooms = (List) o;
						PatchProxyResult callResult = PatchProxy.proxy(new Object[]{r_rooms},this,changeQuickRedirect,false,60645, new Class[]{List.class},Boolean.class);
						Boolean result;
						if (callResult.isSupported) {
							result = (Boolean) callResult.result;
						} else {
							NBSRunnableInstrumentation.preRunMethod(this);
							// Only a non-empty list reaches the subscriber.
							result = !UtilExport.collection().isEmpty(r_rooms);
							NBSRunnableInstrumentation.sufRunMethod(this);
						}
						NBSRunnableInstrumentation.sufRunMethod(this);
						return result;
					}
				})
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(new Action1() {

					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void call(Object o) {
						if (PatchProxy.proxy(new Object[]{o},this,changeQuickRedirect,false,60642, new Class[]{Object.class},Void.TYPE).isSupported) {
							return;
						}
						NBSRunnableInstrumentation.preRunMethod(this);
						List r_rooms = (List) o;
						if (!PatchProxy.proxy(new Object[]{r_rooms},this,changeQuickRedirect,false,60641, new Class[]{List.class},Void.TYPE).isSupported) {
							NBSRunnableInstrumentation.preRunMethod(this);
							// Only the first new room opens a call screen. The rest are still
							// recorded, so they stay suppressed for a minute.
							if (r_rooms != null && r_rooms.size() > 0) {
								CZZCallerRoomInfo room_info = (CZZCallerRoomInfo) r_rooms.get(0);
								RtcInfoVo rtcInfoVo = UtilExport.gson().fromJson(room_info.room_info, RtcInfoVo.class);
								if (rtcInfoVo != null) {
									ImEventDispatcher.jumpToRtcCall(rtcInfoVo, false);
								}
							}
							NBSRunnableInstrumentation.sufRunMethod(this);
						}
						NBSRunnableInstrumentation.sufRunMethod(this);
					}
				}, new Action1() {

					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void call(Object o) {
						if (PatchProxy.proxy(new Object[]{o},this,changeQuickRedirect,false,60644, new Class[]{Object.class},Void.TYPE).isSupported) {
							return;
						}
						NBSRunnableInstrumentation.preRunMethod(this);
						// Errors are swallowed. A failed filter or parse just means no call
						// screen.
						if (!PatchProxy.proxy(new Object[]{(Throwable) o},this,changeQuickRedirect,false,60643, new Class[]{Throwable.class},Void.TYPE).isSupported) {
							NBSRunnableInstrumentation.preRunMethod(this);
							NBSRunnableInstrumentation.sufRunMethod(this);
						}
						NBSRunnableInstrumentation.sufRunMethod(this);
					}
				});
	}

	@Override
	public void onReceiveRoomOnline(CZZSendRoomNotify room_info) {
		if (PatchProxy.proxy(new Object[]{room_info},this,changeQuickRedirect,false,60633, new Class[]{CZZSendRoomNotify.class},Void.TYPE).isSupported) {
			return;
		}
		if (room_info == null) {
			return;
		}
		// Unlike the offline path, this does not check for a recent record. The notification is
		// stored and then always passed on.
		ScalarSynchronousObservable.create(room_info)
				.observeOn(rx.schedulers.Schedulers.io())
				//过滤房间
				.filter(new Func1() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public Object call(Object o) {
						PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o},this,changeQuickRedirect,false,60640, new Class[]{Object.class},Object.class);
						if (proxyResult.isSupported) {
							return proxyResult.result;
						}
						NBSRunnableInstrumentation.preRunMethod(this);
						CZZSendRoomNotify roomNotify = (CZZSendRoomNotify) o;
						PatchProxyResult callResult = PatchProxy.proxy(new Object[]{roomNotify},this,changeQuickRedirect,false,60639, new Class[]{CZZSendRoomNotify.class},Boolean.class);
						Boolean result;
						if (callResult.isSupported) {
							result = (Boolean) callResult.result;
						} else {
							NBSRunnableInstrumentation.preRunMethod(this);
							CZZSendRoomNotify filter;
							PatchProxyResult filterResult = PatchProxy.proxy(new Object[]{roomNotify},null,VoiceRoomFilterUtils.changeQuickRedirect,true,60844, new Class[]{CZZSendRoomNotify.class},CZZSendRoomNotify.class);
							if (filterResult.isSupported) {
								filter = (CZZSendRoomNotify) filterResult.result;
							} else if (roomNotify == null) {
								filter = null;
							} else {
								// remember the room of this caller
								Long from_uid = roomNotify.from_uid;
								// The key and value must use the same format as the offline path.
								// That way, an offline response within a minute for this room is
								// filtered out there.
								long roomId = VoiceRoomFilterUtils.hashKeyOf(roomNotify.room_info);
								if (!PatchProxy.proxy(new Object[]{from_uid, Long.valueOf(roomId)},null,VoiceRoomFilterUtils.changeQuickRedirect,true,60848, new Class[]{Long.class, long.class},Void.TYPE).isSupported) {
									AppInfo appInfo = new AppInfo();
									appInfo.setKey(VoiceRoomFilterUtils.getRoomFilterKey(from_uid));
									appInfo.setValue(String.valueOf(roomId));
									appInfo.setReserve1("ChatVoiceRoomFilterUtils");
									appInfo.setReserve2(String.valueOf(System.currentTimeMillis()));
									AppInfoStore.getInstance().saveAppInfo(appInfo);
								}
								filter = roomNotify;
							}
							// A non-null notification always passes; the record above only affects
							// the offline path.
							result = filter != null;
							NBSRunnableInstrumentation.sufRunMethod(this);
						}
						NBSRunnableInstrumentation.sufRunMethod(this);
						return result;
					}
				})
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(new Action1() {

					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void call(Object o) {
						if (PatchProxy.proxy(new Object[]{o},this,changeQuickRedirect,false,60636, new Class[]{Object.class},Void.TYPE).isSupported) {
							return;
						}
						NBSRunnableInstrumentation.preRunMethod(this);
						CZZSendRoomNotify roomNotify = (CZZSendRoomNotify) o;
						if (!PatchProxy.proxy(new Object[]{roomNotify},this,changeQuickRedirect,false,60635, new Class[]{CZZSendRoomNotify.class},Void.TYPE).isSupported) {
							NBSRunnableInstrumentation.preRunMethod(this);
							// A room_info that yields no RtcInfoVo opens nothing.
							RtcInfoVo rtcInfoVo = UtilExport.gson().fromJson(roomNotify.room_info, RtcInfoVo.class);
							if (rtcInfoVo != null) {
								ImEventDispatcher.jumpToRtcCall(rtcInfoVo, true);
							}
							NBSRunnableInstrumentation.sufRunMethod(this);
						}
						NBSRunnableInstrumentation.sufRunMethod(this);
					}
				}, new Action1() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void call(Object o) {
						if (PatchProxy.proxy(new Object[]{o},this,changeQuickRedirect,false,60638, new Class[]{Object.class},Void.TYPE).isSupported) {
							return;
						}
						NBSRunnableInstrumentation.preRunMethod(this);
						// Errors are swallowed, as in the offline path.
						if (!PatchProxy.proxy(new Object[]{(Throwable) o},this,changeQuickRedirect,false,60637, new Class[]{Throwable.class},Void.TYPE).isSupported) {
							NBSRunnableInstrumentation.preRunMethod(this);
							NBSRunnableInstrumentation.sufRunMethod(this);
						}
						NBSRunnableInstrumentation.sufRunMethod(this);
					}
				});

	}
}
