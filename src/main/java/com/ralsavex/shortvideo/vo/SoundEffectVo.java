package com.ralsavex.shortvideo.vo;

import androidx.annotation.Keep;

/**
 * 音效（变声/混响）选项：类型、名称、图标
 */
@Keep
public class SoundEffectVo {
	//音效类型，传给录制/编辑SDK
	public int type;
	//展示名称
	public String name;
	//图标资源id
	public int iconId;

	public SoundEffectVo() {
	}

	public SoundEffectVo(int type, String name, int iconId) {
		this.type = type;
		this.name = name;
		this.iconId = iconId;
	}
}
