package com.ralsavex.search.v3

import com.ralsavex.base.adapter.Action

/**
 * Filename: SearchAction
 * abstract 搜索页执行
 *
 */
interface SearchAction : Action
