/*
 * Holds one shared, thread-safe map from each connection to the f stream wrapping its response.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.internal.f;

import java.net.HttpURLConnection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NetworkBridge {
    public static final Map<HttpURLConnection, f> a = new ConcurrentHashMap<>();
}
