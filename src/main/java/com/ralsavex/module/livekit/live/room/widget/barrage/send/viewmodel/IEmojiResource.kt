package com.ralsavex.module.livekit.live.room.widget.barrage.send.viewmodel

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * 提供Emoji表情相关数据的接口。
 */
interface IEmojiResource {
    /**
     * 获得所有的表情的 drawable 资源Id
     */
    fun getResIds(): MutableList<Int>

    /**
     * 获得一个resId对应的表情的Key
     * @param resId 资源Id
     * @return 表情的Key
     */
    fun getEncodeValue(resId: Int): String

    /**
     * 通过key，获得resId
     * @param key 某个表情对应的[getEncodeValue]返回的key
     */
    fun getResId(key: String): Int

    /**
     * 获取[getEncodeValue]返回编码的格式
     */
    fun getEncodePattern(): String

    /**
     * 根据resId获得对应的[Drawable]
     * @param context [Context]
     * @param resId [getResIds]返回的资源Id
     * @param bounds 生成的[Drawable]的范围。
     */
    fun getDrawable(context: Context, resId: Int, bounds: Rect): Drawable
}
