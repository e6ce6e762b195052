/*
 * Wraps any non-null response stream in an f, a pass-through filter, ignoring the package, url and
 * headers arguments.
 */
package com.safedk.android.analytics.brandsafety.creatives;

import com.safedk.android.internal.f;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class CreativeInfoManager {
    public static InputStream a(String sdkPackage, String url, InputStream stream, Map<String, List<String>> headers) {
        return stream == null ? null : new f(stream);
    }
}
