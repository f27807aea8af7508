// Stand-in for RxHttpUtils (com.allen.library): a small working replacement (cookie jar kept in SharedPreferences).
package com.allen.library.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the cookies that responses set, in memory and in the SharedPreferences file
 * "rxhttp_cookie_store", so they survive restarts. Session cookies are kept too. A cookie that
 * arrives already expired removes the stored one of the same name, domain and path.
 */
public class SPCookieStore implements CookieJar {
    private static final String PREFS_NAME = "rxhttp_cookie_store";

    private final SharedPreferences prefs;
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public SPCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Cookie cookie = entry.getValue() instanceof String ? decode((String) entry.getValue()) : null;
            if (cookie != null) {
                cookies.put(entry.getKey(), cookie);
            }
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        SharedPreferences.Editor editor = prefs.edit();
        long now = System.currentTimeMillis();
        for (Cookie cookie : list) {
            String key = key(cookie);
            if (cookie.expiresAt() < now) {
                cookies.remove(key);
                editor.remove(key);
            } else {
                cookies.put(key, cookie);
                editor.putString(key, encode(cookie));
            }
        }
        editor.apply();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        SharedPreferences.Editor editor = prefs.edit();
        long now = System.currentTimeMillis();
        for (Iterator<Map.Entry<String, Cookie>> it = cookies.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Cookie> entry = it.next();
            if (entry.getValue().expiresAt() < now) {
                it.remove();
                editor.remove(entry.getKey());
            } else if (entry.getValue().matches(url)) {
                result.add(entry.getValue());
            }
        }
        editor.apply();
        return result;
    }

    /** Every stored cookie, expired ones not yet dropped included. */
    public synchronized List<Cookie> getAllCookie() {
        return new ArrayList<>(cookies.values());
    }

    private static String key(Cookie cookie) {
        return cookie.name() + "|" + cookie.domain() + "|" + cookie.path() + "|" + cookie.hostOnly();
    }

    private static String encode(Cookie cookie) {
        JsonObject json = new JsonObject();
        json.addProperty("name", cookie.name());
        json.addProperty("value", cookie.value());
        json.addProperty("expiresAt", cookie.expiresAt());
        json.addProperty("persistent", cookie.persistent());
        json.addProperty("domain", cookie.domain());
        json.addProperty("hostOnly", cookie.hostOnly());
        json.addProperty("path", cookie.path());
        json.addProperty("secure", cookie.secure());
        json.addProperty("httpOnly", cookie.httpOnly());
        return json.toString();
    }

    private static Cookie decode(String text) {
        try {
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            Cookie.Builder builder = new Cookie.Builder()
                    .name(json.get("name").getAsString())
                    .value(json.get("value").getAsString())
                    .path(json.get("path").getAsString());
            String domain = json.get("domain").getAsString();
            if (json.get("hostOnly").getAsBoolean()) {
                builder.hostOnlyDomain(domain);
            } else {
                builder.domain(domain);
            }
            if (json.get("persistent").getAsBoolean()) {
                builder.expiresAt(json.get("expiresAt").getAsLong());
            }
            if (json.get("secure").getAsBoolean()) {
                builder.secure();
            }
            if (json.get("httpOnly").getAsBoolean()) {
                builder.httpOnly();
            }
            return builder.build();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
