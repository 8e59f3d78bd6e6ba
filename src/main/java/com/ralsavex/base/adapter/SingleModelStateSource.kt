/*
 * Narrows StateSource so the published model must be an IdentifiedModel.
 */
package com.ralsavex.base.adapter

import app.adapter.state.IdentifiedModel

interface SingleModelStateSource<T> : StateSource<T> where T : IdentifiedModel
