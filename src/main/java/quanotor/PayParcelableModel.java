/*
 * Deprecated marker joining Parcelable with PayMarker; implementers supply only Parcelable's
 * methods.
 */
package quanotor;

import android.os.Parcelable;

import lib.annotation.model.meta.SdkApi;
import lib.annotation.model.meta.SdkModel;

@Deprecated
@SdkModel
@SdkApi
public interface PayParcelableModel extends Parcelable, PayMarker {
}
