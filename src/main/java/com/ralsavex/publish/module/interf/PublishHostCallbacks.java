/*
 * Empty callback interface that the host passes to PublishModuleInit, which keeps it in
 * PublishConfig.hostCallbacks.
 */
package com.ralsavex.publish.module.interf;

public interface PublishHostCallbacks {
}
