/*
 * Keeps a map from string flags to listener lists and hands NotifyEntity objects to the listeners
 * of a flag. It also receives raw server responses and routes them by command to per-command
 * handlers. Flags come from createFlag, so register, remove and send given the same cmd, subcmd,
 * type and marks meet on one key. A list is dropped once its last listener is removed, so a key in
 * the map has at least one listener. The shared instance is reached through getInstance.
 */
package com.dortefen.bangbang.im.sdk.core.common;

import com.belnotec.imcontrol.IControlNotify;
import com.belnotec.imview.ISocketConnectStatusListener;
import com.belnotec.protocol.ImBase$CProtocolServerResp;
import com.google.protobuf.ByteString;
import com.dortefen.bangbang.im.sdk.core.common.manager.UserNotifyManager;
import com.dortefen.bangbang.im.sdk.logger.Logger;
import com.dortefen.bangbang.im.sdk.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息发送器
 * 
 */
public class NotifyManager implements IControlNotify, ISocketConnectStatusListener {

	private static final String TAG = "IMSDKNotifyManager";

	private static NotifyManager instance = null;

	// 通知队列
	private Map<String, ArrayList<INotify>> notifyMap = new HashMap<String, ArrayList<INotify>>();

	private NotifyManager() {
	}

	/**
	 * 单例模式
	 * 
	 * @return
	 */
	public static NotifyManager getInstance() {
		if (instance == null) {
			synchronized (NotifyManager.class) {
				if (instance == null) {
					instance = new NotifyManager();
				}
			}
		}
		return instance;
	}

	/**
	 * 生成通知标志
	 * 
	 * @param pCmd
	 *            事件主名称
	 * @param pSubcmd
	 *            事件子名称
	 * @param pType
	 *            附加参数1
	 * @param pOtherMarks
	 *            附加参数2
	 * @return 事件通知标志
	 */
	public String createFlag(String pCmd, String pSubcmd, String pType, String pOtherMarks) {
		// Joins the parts with underscores and leaves out an empty type or marks: msg, recv,
		// empty, empty gives msg_recv, while msg, recv, 1, empty gives msg_recv_1.
		StringBuilder key = new StringBuilder();
		key.append(pCmd).append("_").append(pSubcmd);
		if (!StringUtils.isNullOrEmpty(pType)) {
			key.append("_").append(pType);
		}
		if (!StringUtils.isNullOrEmpty(pOtherMarks)) {
			key.append("_").append(pOtherMarks);
		}
		return key.toString();
	}

	/**
	 * 注册监听
	 * 
	 * @param pFlag
	 *            事件通知标志
	 * @param pINotify
	 *            注册监听
	 */
	public void register(String pFlag, INotify pINotify) {
		if (StringUtils.isNullOrEmpty(pFlag) || pINotify == null) {
			return;
		}
		if (!notifyMap.containsKey(pFlag)) {
			notifyMap.put(pFlag, new ArrayList<INotify>());
		}
		ArrayList<INotify> notifyList = notifyMap.get(pFlag);
		// indexOf matches by equals, so registering the same listener twice under one flag has no
		// effect.
		if (notifyList.indexOf(pINotify) < 0) {
			notifyList.add(pINotify);
			Logger.d(TAG,
					"添加监听 name:" + pINotify.getClass().getSimpleName() + " type:" + pFlag);
		}
	}

	/**
	 * 注册监听
	 * 
	 * @param pCmd
	 *            事件主名称
	 * @param pSubcmd
	 *            事件子名称
	 * @param pType
	 *            附加参数1
	 * @param pOtherMarks
	 *            附加参数2
	 * @param pINotify
	 *            事件监听
	 */
	public void register(String pCmd, String pSubcmd, String pType, String pOtherMarks,
			INotify pINotify) {
		String key = createFlag(pCmd, pSubcmd, pType, pOtherMarks);
		register(key, pINotify);
	}

	public void register(String pCmd, String pSubcmd, String pType, INotify pINotify) {
		register(pCmd, pSubcmd, pType, "", pINotify);
	}

	public void register(String pCmd, String pSubcmd, INotify pINotify) {
		register(pCmd, pSubcmd, "", pINotify);
	}

	/**
	 * 删除监听
	 * 
	 * @param pFlag
	 *            事件通知标志
	 * @param pINotify
	 *            需删除的监听
	 */
	public void remove(String pFlag, INotify pINotify) {
		if (StringUtils.isNullOrEmpty(pFlag) || pINotify == null) {
			return;
		}
		if (notifyMap.containsKey(pFlag)) {
			ArrayList<INotify> notifyList = notifyMap.get(pFlag);
			if (notifyList.indexOf(pINotify) >= 0) {
				int index = notifyList.indexOf(pINotify);
				notifyList.remove(index);
				Logger.d(TAG,
						"删除监听 name:" + pINotify.getClass().getSimpleName() + " type:" + pFlag);
			}
			// Dropping the empty list keeps containsKey in send meaning there is someone to call.
			if (notifyList.size() == 0) {
				notifyMap.remove(pFlag);
			}
		}
	}

	/**
	 * 删除监听
	 * 
	 * @param pCmd
	 *            事件主名称
	 * @param pSubcmd
	 *            事件子名称
	 * @param pType
	 *            附加参数1
	 * @param pOtherMarks
	 *            附加参数2
	 * @param pINotify
	 *            事件监听
	 */
	public void remove(String pCmd, String pSubcmd, String pType, String pOtherMarks,
			INotify pINotify) {
		String key = createFlag(pCmd, pSubcmd, pType, pOtherMarks);
		remove(key, pINotify);
	}

	public void remove(String pCmd, String pSubcmd, String pType, INotify pINotify) {
		remove(pCmd, pSubcmd, pType, "", pINotify);
	}

	public void removeNotify(String pCmd, String pSubcmd, INotify pINotify) {
		remove(pCmd, pSubcmd, "", pINotify);
	}

	/**
	 * 清除监听
	 */
	public void removeAll() {
		Logger.d(TAG, "清除所有监听");
		notifyMap.clear();
	}

	/**
	 * 分发消息
	 * 
	 * @param pFlag
	 *            事件监听标志
	 * @param pNotifyEntity
	 *            需发送的消息
	 */
	public void send(String pFlag, NotifyEntity pNotifyEntity) {
		if (StringUtils.isNullOrEmpty(pFlag) || pNotifyEntity == null) {
			return;
		}
		// The flag is stored on the entity before dispatch, so listeners can read which key they
		// were called for.
		pNotifyEntity.setKey(pFlag);
		if (notifyMap.containsKey(pFlag)) {
			ArrayList<INotify> notifyList = notifyMap.get(pFlag);
			int size = notifyList.size();
			// Listeners are copied out before any is called, so a callback that registers or
			// removes listeners for this flag does not disturb the loop. Listeners added during
			// the callback are not called this round, and removed ones still are.
			List<INotify> tempList = new ArrayList<INotify>();
			for (int i = 0; ((i < size) && (i < notifyList.size())); i++) {
				INotify notify = notifyList.get(i);
				if (notify != null) {
					tempList.add(notify);
				}
			}

			for (INotify temp : tempList) {
				temp.notifyCallback(pNotifyEntity);
				Logger.d(TAG, "分发消息 key:" + pFlag + " " + temp.getClass().getSimpleName()
						+ "被调用 " + pNotifyEntity.getKey());
			}
		}
	}

	/**
	 * 分发消息
	 * 
	 * @param pEntity
	 *            需发送的消息
	 */
	public void send(NotifyEntity pEntity) {
		if (pEntity != null) {
			// The flag is rebuilt from the entity's own cmd, subcmd, type and marks, so it matches
			// a listener registered with the same four values.
			String key = createFlag(pEntity.getCmd(), pEntity.getSubcmd(), pEntity.getType(), pEntity.getOtherMarks());
			send(key, pEntity);
		}
	}
	
	
	@Override
	public void notifyCallback(ImBase$CProtocolServerResp pResp) {
		if (pResp == null) {
			Logger.e(TAG, "收到一个空的notify");
			return;
		}
		// Raw server responses carry the command, subcommand and payload bytes that notifyDispose
		// routes on.
		notifyDispose(pResp.getCmd(), pResp.getSubCmd(), pResp.getProtocolContent());
	}

	@Override
	public void connectStatus(final int pStatus, String info) {
	}

	/**
	 * 消息通知分发
	 * 
	 * @param pCmd
	 *            事件主名称
	 * @param pSubcmd
	 *            事件子名称
	 * @param data
	 *            回调的相关数据
	 */
	private void notifyDispose(String pCmd, String pSubcmd, ByteString data) {
		Logger.d(TAG, "调用Notify处理 cmd:" + pCmd + " SubCmd:" + pSubcmd);
		// msg goes to MessageNotifyDispose and zzmsg to ZZMessageNotifyDispose. user with
		// subcommand kickout raises the kick-out user notice, while web and any other command are
		// dropped.
		if ("msg".equals(pCmd)) {
			MessageNotifyDispose.getInstance().dispose(pCmd, pSubcmd, data);
		} else if ("web".equals(pCmd)) {
			// web 命令不做处理
		} else if ("user".equals(pCmd)) {
			if ("kickout".equals(pSubcmd)) {
				UserNotifyManager.send(UserNotifyManager.UserNotifyKey.USER_KICK_OUT);
			}
		} else if("zzmsg".equals(pCmd)){
			ZZMessageNotifyDispose.getInstance().dispose(pCmd, pSubcmd, data);
		}
	}
	
	
	/**
	 * 处理拉取消息
	 * @param pCmd
	 * @param pSubcmd
	 * @param pT
	 */
	public  <T> void disPosePullMsg(String pCmd, String pSubcmd, T pT){
	}
}
