// Stand-in for the Zenretra ad SDK's JsonParser (com.zenretra, not served): checks that a response is JSON.
package com.zenretra.hads.request.parser;

import org.json.JSONException;
import org.json.JSONTokener;

public class JsonParser {
    /** The response text, once it reads as JSON. */
    public Object parse(String text) throws JSONException {
        new JSONTokener(text).nextValue();
        return text;
    }
}
