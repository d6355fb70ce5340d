package net.dalsano.tech.torjoni.notification;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Reads a model out of a JSON string, such as a remote config value.
 */
public class JsonUtil {

    private static final Gson gson = new Gson();

    /**
     * Returns null for a null, empty or malformed string, so callers fall back to their defaults.
     * Fields are matched by their declared names, e.g. "latest_version_code".
     */
    public static <T> T getModelFromStringJson(String jsonString, Class<T> modelClass) {
        if (jsonString == null || jsonString.trim().isEmpty()) {
            return null;
        }
        try {
            return gson.fromJson(jsonString, modelClass);
        } catch (JsonParseException e) {
            Log.e("JsonUtil", e.toString());
            return null;
        }
    }
}
