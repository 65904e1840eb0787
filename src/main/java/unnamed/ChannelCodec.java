/*
 * Converts between Java values and UTF-8 JSON byte buffers. encodeMessage wraps the value in a
 * one-element array. decodeMessage parses that array, takes element 0 and turns nested JSONArray
 * and JSONObject values into List and LinkedHashMap.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Encodes messages as UTF-8 JSON. Maps and lists go both ways; null stays null.
 */
public final class ChannelCodec {

    public ByteBuffer encodeMessage(Object message) {
        if (message == null) {
            return null;
        }
        // Wrapped in an array so that plain values are valid JSON too.
        byte[] bytes = new JSONArray(Collections.singletonList(message)).toString().getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        // flip sets the position to 0 and the limit to the byte count, so a reader sees exactly
        // the encoded bytes.
        buffer.put(bytes).flip();
        return buffer;
    }

    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        byte[] bytes = new byte[message.remaining()];
        // Reading consumes the buffer: its position ends at its limit.
        message.get(bytes);
        try {
            // An empty buffer or an empty array such as [] makes parsing or get(0) throw
            // JSONException, which is reported as IllegalArgumentException.
            return fromJson(new JSONArray(new String(bytes, StandardCharsets.UTF_8)).get(0));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Message is not JSON", e);
        }
    }

    private static Object fromJson(Object json) throws JSONException {
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.get(i)));
            }
            return list;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            // LinkedHashMap keeps the keys in the order the JSONObject iterator returned them.
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        }
        // JSONObject.NULL becomes Java null; strings, numbers and booleans pass through unchanged.
        return json == JSONObject.NULL ? null : json;
    }
}
