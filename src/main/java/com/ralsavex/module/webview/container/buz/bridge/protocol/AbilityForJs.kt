package com.ralsavex.module.webview.container.buz.bridge.protocol

import app.webcontainer.ability.AbilityBase

/**
 * The ability group that a JS bridge (web or RN) registers and calls: the callers' name for
 * [AbilityBase], kept as an alias so that lists of either type are the same list.
 */
typealias AbilityForJs = AbilityBase
