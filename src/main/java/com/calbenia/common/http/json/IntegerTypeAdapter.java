/*
 * Gson adapter that reads an Integer from a JSON number, a numeric string or null.
 */
package com.calbenia.common.http.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 接口返回的数字有可能为int，有可能为string，统一解析为Integer
 */
public class IntegerTypeAdapter extends TypeAdapter<Integer> {

	@Override
	public void write(JsonWriter out, Integer value) throws IOException {
		out.value(value);
	}

	@Override
	public Integer read(JsonReader in) throws IOException {
		if (in.peek() == JsonToken.NULL) {
			in.nextNull();
			return null;
		}
		// Strings are trimmed first: " 42 " gives 42 and a blank string gives null. Non-numeric
		// text such as "4a" makes Integer.valueOf throw NumberFormatException.
		if (in.peek() == JsonToken.STRING) {
			String value = in.nextString().trim();
			if (value.isEmpty()) {
				return null;
			}
			return Integer.valueOf(value);
		}
		return in.nextInt();
	}
}
