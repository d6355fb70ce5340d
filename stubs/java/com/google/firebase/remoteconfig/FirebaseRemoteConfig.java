// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config 21.5.0): the
// served SDK fetches only from Google's servers, through Firebase Installations, and neither is
// reachable here. This one fetches the parameters from the URL in the system property
// torjoni.remoteconfig.url (http: or file:, e.g. file:../stubs/data/remote-config.json), a JSON
// object {"entries": {"key": "value", ...}} as Remote Config's fetch answers, and activates them in
// memory. Only the members the app calls; the served FirebaseRemoteConfigSettings and Tasks are used.
// The served RemoteConfigRegistrar must then not be registered in the manifest.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    private static final String URL_PROPERTY = "torjoni.remoteconfig.url";

    private static FirebaseRemoteConfig instance;

    /** One thread, so settings, fetches and activations apply in the order they were asked for. */
    private final Executor executor = Executors.newSingleThreadExecutor();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private Map<String, String> fetched;
    private String fetchedFrom;
    private long lastFetchMillis;
    private volatile Map<String, String> activated = Collections.emptyMap();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.call(executor, () -> {
            this.settings = settings;
            return null;
        });
    }

    /**
     * Fetches, unless the last fetch from the same URL is younger than the minimum fetch interval,
     * and activates the values. Resolves to true when the active values changed; fails when the
     * fetch fails.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(executor, () -> {
            long now = System.currentTimeMillis();
            String url = System.getProperty(URL_PROPERTY);
            if (fetched == null || !Objects.equals(url, fetchedFrom)
                    || now - lastFetchMillis >= settings.getMinimumFetchIntervalInSeconds() * 1000L) {
                fetched = fetch(url);
                fetchedFrom = url;
                lastFetchMillis = now;
            }
            if (fetched.equals(activated)) {
                return false;
            }
            activated = fetched;
            return true;
        });
    }

    /** An unknown key gives "". */
    public String getString(String key) {
        String value = activated.get(key);
        return value == null ? "" : value;
    }

    /** True for 1, true, t, yes, y or on (any case); anything else, or an unknown key, is false. */
    public boolean getBoolean(String key) {
        switch (getString(key).toLowerCase(Locale.ROOT)) {
            case "1": case "true": case "t": case "yes": case "y": case "on":
                return true;
            default:
                return false;
        }
    }

    private Map<String, String> fetch(String url)
            throws IOException, JSONException, FirebaseRemoteConfigClientException {
        if (url == null) {
            throw new FirebaseRemoteConfigClientException(URL_PROPERTY + " is not set");
        }
        URLConnection connection = new URL(url).openConnection();
        int timeout = (int) (settings.getFetchTimeoutInSeconds() * 1000L);
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
        }
        JSONObject entries = new JSONObject(body.toString(StandardCharsets.UTF_8.name())).optJSONObject("entries");
        Map<String, String> values = new HashMap<>();
        if (entries != null) {
            for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Values are strings; a JSON object or number is kept as its JSON text.
                values.put(key, String.valueOf(entries.get(key)));
            }
        }
        return values;
    }
}
