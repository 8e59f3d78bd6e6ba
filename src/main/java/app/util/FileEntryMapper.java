/*
 * Rx mapping step that serializes the held entry's data to JSON into its content field and passes
 * the incoming item through unchanged.
 */
package app.util;

import com.dortefen.ralsavex.utils.ZZFileStorage;

import rx.functions.Func1;

public class FileEntryMapper implements Func1<ZZFileStorage.FileData, ZZFileStorage.FileData> {
	public final ZZFileStorage.FileData entry;

	public FileEntryMapper(ZZFileStorage.FileData entry) {
		this.entry = entry;
	}

	@Override
	public ZZFileStorage.FileData call(ZZFileStorage.FileData input) {
		try {
			// Writes to the entry given to the constructor, not to input, which is returned as it
			// came.
			entry.content = JsonUtils2.toJson3(entry.data);
		} catch (Exception e) {
			e.printStackTrace();
			// null tells the stream that serializing failed
			return null;
		}
		return input;
	}
}
