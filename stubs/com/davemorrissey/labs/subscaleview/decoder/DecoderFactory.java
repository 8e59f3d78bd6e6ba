// Stand-in for the Subsampling Scale Image View library (com.davemorrissey.labs.subscaleview,
// not served by any registry). Called members only.
package com.davemorrissey.labs.subscaleview.decoder;

/** Makes a new decoder for each image. */
public interface DecoderFactory<T> {

    T make() throws Exception;
}
