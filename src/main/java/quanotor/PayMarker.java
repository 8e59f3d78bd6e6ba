/*
 * Empty marker interface tagged with SdkModel and SdkApi, declaring no members.
 */
package quanotor;

import lib.annotation.model.meta.SdkApi;
import lib.annotation.model.meta.SdkModel;

@SdkModel
@SdkApi
public interface PayMarker {
}
