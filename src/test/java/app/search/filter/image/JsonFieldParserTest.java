package app.search.filter.image;

import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

/** The filter's JSON readers treat a field sent as null like a missing one. */
public class JsonFieldParserTest {

    @Test
    public void anIntegerFieldSentAsNullReadsAsNull() {
        JsonObject json = JsonParser.parseString("{\"width\":null,\"height\":40}").getAsJsonObject();

        assertNull(JsonFieldParser.parseInteger(json, "width"));
    }
}
