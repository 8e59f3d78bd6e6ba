/*
 * Extends ZccBaseEvent and declares no members of its own.
 */
package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.event.ZccBaseEvent;

public class GetPopUpInfoEvent extends ZccBaseEvent {
}
