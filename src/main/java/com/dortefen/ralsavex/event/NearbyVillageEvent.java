/*
 * GetNearbyEvent subtype with no members of its own; only its type tells it apart.
 */
package com.dortefen.ralsavex.event;

public class NearbyVillageEvent extends GetNearbyEvent {
}
