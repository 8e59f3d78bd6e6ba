/*
 * Carries an int mode and an enabled flag, and offers static post to build, fill and dispatch one
 * through EventManager in a single call.
 */
package com.dortefen.ralsavex.event.login;

import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class SwitchEvent extends RequestEvent{

	private boolean enabled;
	private int mode;

	public SwitchEvent()
    {
        Class<Hack> hack = Hack.class;
    }

	public boolean getEnabled()
	{
		return enabled;
	}

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}
	
	public int getMode()
	{
		return mode;
	}
	
	public void setMode(int mode)
	{
		this.mode = mode;
	}
	
	/**
	 * Each call makes a new event, so separate posts never share state.
	 */
	public static void post(int mode, boolean enabled)
	{
		SwitchEvent event = new SwitchEvent();
		event.setMode(mode);
		event.setEnabled(enabled);
		EventManager.postEvent(event);
	}

	/**
	 * Other callers' name for post.
	 */
	public static void post2(int mode, boolean enabled)
	{
		post(mode, enabled);
	}
}
