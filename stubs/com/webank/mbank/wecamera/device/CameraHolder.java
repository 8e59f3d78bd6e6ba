package com.webank.mbank.wecamera.device;

/**
 * Stand-in for the WeCamera SDK's CameraHolder (com.webank.mbank.wecamera, not served by any
 * registry): the opened camera handed to Chooser / IndexChooser. The callers here only pass it
 * along, so it carries no members.
 */
public class CameraHolder {
}
