package io.trtc.tuikit.atomicxcore.api.live

/**
 * Audience callbacks for one room. Every method is an empty default, so a subclass overrides only
 * what it needs. Muting and unmuting both arrive through onAudienceMessageDisabled, told apart
 * only by isDisable.
 */
abstract class LiveAudienceListener {
    /**
     * Triggered when an audience member joins the live room.
     *
     * The audience info contains the user's basic info (userID, userName, avatarURL, etc.).
     *
     * @param audience The user information of the joined audience
     */
    public open fun onAudienceJoined(audience: LiveUserInfo) {}

    /**
     * Triggered when an audience member leaves the live room.
     *
     * This callback is triggered when a previously joined member leaves the room,
     * either actively or due to network disconnection.
     *
     * @param audience The user information of the left audience
     */
    public open fun onAudienceLeft(audience: LiveUserInfo) {}

    /**
     * Triggered when an audience member's message-send permission is changed.
     *
     * This callback is triggered when someone is muted (prohibited from sending messages)
     * or unmuted (allowed to send messages again).
     *
     * When isDisable is true, the audience is muted (messages disabled).
     * When isDisable is false, the audience is unmuted (messages enabled).
     *
     * @param audience The user information of the audience whose permission changed
     * @param isDisable Whether message-send is disabled
     */
    public open fun onAudienceMessageDisabled(audience: LiveUserInfo, isDisable: Boolean) {}
}
