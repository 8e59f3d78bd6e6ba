package com.ralsavex.base.adapter

/**
 * A one-shot UI event a view model emits through [UIEffect.effect] (a jump, a dialog, ...), as
 * opposed to the list state, which is kept and replayed. Each kind of event is its own type.
 */
interface Effect
