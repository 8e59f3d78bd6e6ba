package io.trtc.tuikit.atomicxcore.impl.room

/**
 * Marks a per-room store whose engine, invitation and conference-list observers RoomStoreImpl
 * attaches when the room is joined. RoomParticipantStoreImpl does not carry it: it attaches its
 * observers itself once its first participant list has loaded.
 */
internal interface ObserverBindable
