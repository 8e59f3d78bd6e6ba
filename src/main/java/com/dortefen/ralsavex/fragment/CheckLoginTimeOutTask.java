/*
 * Timer task that posts a CheckLoginTimeOutPostTask to the PrivateMessageListFragment's handler,
 * so the retry runs on the handler's thread.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.log.Logger;

import java.util.TimerTask;

class CheckLoginTimeOutTask extends TimerTask
{
	boolean cancelled;
	final PrivateMessageListFragment host;
	
	private CheckLoginTimeOutTask(PrivateMessageListFragment pmlf1)
	{
		cancelled = false;
		host = pmlf1;
	}


	CheckLoginTimeOutTask(PrivateMessageListFragment pmlf, UserInfoQueryListener userinfoquerylistener)
	{
		this(pmlf);
	}

	public void run()
	{
		Logger.log(host.TAG, "CheckLoginTimeOutTask run");
		// markCancelled only sets this flag, so it stops later posting but does not remove a
		// CheckLoginTimeOutPostTask that was already posted.
		if (cancelled || host.handler == null)
			return;
		host.handler.post(new CheckLoginTimeOutPostTask(this));
	}

	public void markCancelled()
	{
		cancelled = true;
	}
}
