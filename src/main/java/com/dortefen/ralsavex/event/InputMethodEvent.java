/*
 * Event pairing a list position with an action code, both 0 until set. The two constants name
 * action 1 and action 2, but setAction stores any int unchecked, and the default 0 matches
 * neither.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

/**
 * 软键盘事件
 */
public class InputMethodEvent extends RequestEvent {
	//提交事件
	public static int ACTION_COMMIT = 1;
	//更新数据事件
	public static int ACTION_UPDATE = 2;
	
	private int position;
	private int action;

	static {
		Class<Hack> hack = Hack.class;
	}
	
	public InputMethodEvent() {
		Class<Hack> hack = Hack.class;
	}

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	@Override
	public String toString() {
		// Prints both fields for logging; for example, position 3 with a commit action prints
		// InputMethodEvent{position=3, action=1}.
		return "InputMethodEvent{" +
				"position=" + position +
				", action=" + action +
				'}';
	}
}
