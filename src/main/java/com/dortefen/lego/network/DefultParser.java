package com.dortefen.lego.network;

/**
 * Default parser of the lego upload: the response text as it came.
 */
public class DefultParser implements Parser<String> {

    @Override
    public String parse(String src) {
        return src;
    }
}
