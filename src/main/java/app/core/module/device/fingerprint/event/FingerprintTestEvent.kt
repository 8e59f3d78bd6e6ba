package app.core.module.device.fingerprint.event

/**
 * The event that MAPITestService and MAPITestEventListener pass around to trigger a device
 * fingerprint operation from a test entry; it carries no data of its own.
 */
class FingerprintTestEvent
