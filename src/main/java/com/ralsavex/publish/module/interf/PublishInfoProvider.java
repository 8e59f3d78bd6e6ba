/*
 * Lets the host supply publish information as a string; PublishModuleInit keeps the instance in
 * PublishConfig.infoProvider.
 */
package com.ralsavex.publish.module.interf;

public interface PublishInfoProvider {

    String getPublishInfo();
}
