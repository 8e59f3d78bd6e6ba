package com.ralsavex.base.adapter

import app.adapter.state.IdentifiedModel

/**
 * [IdentifiedModel] 列表的状态来源。
 *
 * @see StateSource
 * @see IdentifiedModel
 */
interface MultipleModelStateSource : StateSource<List<IdentifiedModel>>
