/*
 * Request body that serializes a map to JSON with Gson, declared as application/json.
 */
package com.brareto.network.optional;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class JsonRequestBody extends RequestBody {

	private final Map<?, ?> map;
	private final Gson gson;

	public JsonRequestBody(Map<?, ?> map) {
		this.map = map;
		gson = new Gson();
	}

	public Map<?, ?> getMap() {
		return map;
	}

	@Override
	public long contentLength() {
		// Length is measured from a fresh serialization, so it matches writeTo only while the map
		// is unchanged between the two calls.
		return gson.toJson(map).getBytes().length;
	}

	@Override
	public MediaType contentType() {
		return MediaType.parse("application/json;charset=utf-8");
	}

	@Override
	public String toString() {
		return gson.toJson(map);
	}

	@Override
	public void writeTo(BufferedSink sink) throws IOException {
		sink.write(gson.toJson(map).getBytes());
	}
}
