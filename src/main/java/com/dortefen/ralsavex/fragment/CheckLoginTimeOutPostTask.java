/*
 * Runnable that the timer task posts to the fragment's handler; it calls the host's onRetryClick
 * with a null view.
 */
package com.dortefen.ralsavex.fragment;

class CheckLoginTimeOutPostTask implements Runnable
{

	final CheckLoginTimeOutTask task;

	CheckLoginTimeOutPostTask(CheckLoginTimeOutTask checklogintimeouttask)
	{
		task = checklogintimeouttask;
	}

	public void run()
	{
		task.host.onRetryClick(null);
	}
}
