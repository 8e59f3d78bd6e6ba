/*
 * Keeps one static, shared list of observers that are told about a PokeSendMsg read-status change
 * through onNotifyPokeSendReadStatus.
 */
package com.ralsavex.module.im.notify;

import com.meituan.robust.ChangeQuickRedirect;

import app.im.chat.poke.PokeSendMsg;

import java.util.LinkedList;
import java.util.List;

public class NotifyPokeSendReadStatus {
	public static ChangeQuickRedirect changeQuickRedirect;

	public static List<IObserver> observers = new LinkedList<>();

	public interface IObserver {
		void onNotifyPokeSendReadStatus(final PokeSendMsg pokeSendMsg);
	}
}
