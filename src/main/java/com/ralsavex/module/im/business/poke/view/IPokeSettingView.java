/*
 * Contract for the poke settings screen: it gives the presenter its host activity and fragment and
 * receives the remind time, receiver name, reason text with optional icon, busy state, send button
 * state and push or non-push remind type.
 */
package com.ralsavex.module.im.business.poke.view;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

import com.ralsavex.module.im.business.poke.PokeSettingFragment;

/**
 * 戳一戳设置页面接口
 */
public interface IPokeSettingView {

	FragmentActivity getPokeAttachActivity();

	PokeSettingFragment getPokeFragment();

	void setRemindTimeToView(String remindTime);

	void setSendeeNameToView(String name);

	void setRemindReasonToView(String str);

	void setRemindReasonToView(String str, Drawable drawable);

	void setOnBusy(boolean isShow);

	void updateSendViewStatus();

	void updateRemindType(boolean isPush);

}
