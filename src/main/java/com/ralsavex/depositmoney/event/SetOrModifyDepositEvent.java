/*
 * Declares no members of its own, so it behaves exactly as CallbackEvent does.
 */
package com.ralsavex.depositmoney.event;

import androidx.annotation.Keep;

import app.event2.CallbackEvent;

@Keep
public class SetOrModifyDepositEvent extends CallbackEvent {
}
