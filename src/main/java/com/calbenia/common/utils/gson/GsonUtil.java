/*
 * Shared Gson instance for turning objects into JSON and JSON arrays into typed lists.
 */
package com.calbenia.common.utils.gson;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * Gson工具
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    /**
     * 对象转json
     */
    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * json数组转为指定类型的ArrayList
     */
    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> clazz) {
        ArrayList<T> list = new ArrayList<>();
        // Each element is converted separately with the given class, which avoids generic type
        // erasure. Input that is not a JSON array makes getAsJsonArray throw
        // IllegalStateException.
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, clazz));
        }
        return list;
    }
}
