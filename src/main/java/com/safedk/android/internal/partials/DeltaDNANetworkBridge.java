/*
 * Wraps URLConnection.getInputStream for the deltadna package. It logs the URL, reads the header
 * fields, opens the stream and hands URL, stream and headers to CreativeInfoManager.a, whose
 * return value is what the caller receives. An IOException from opening is held until after that
 * hand-off and then rethrown. When the connection is HTTP and the returned stream is an f, the
 * pair is stored in NetworkBridge.a and the connection is passed to the stream.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.f;
import com.safedk.android.utils.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class DeltaDNANetworkBridge {
    public static InputStream urlConnectionGetInputStream(URLConnection urlConnection) throws IOException {
        Logger.d("DeltaDNANetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/DeltaDNANetworkBridge;->urlConnectionGetInputStream(Ljava/net/URLConnection;)Ljava/io/InputStream;");
        InputStream result;
        String urlString = urlConnection.getURL().toString();
        Logger.d("SafeDKNetwork",  "urlConnectionGetInputStream : "+ urlString );

        // Headers are read before the stream is opened, so they are taken even when opening fails
        // below.
        Map<String,List<String>> headers = urlConnection.getHeaderFields();

        InputStream originalStream = null;
        IOException failure = null;
        try{
            originalStream = urlConnection.getInputStream();
        }
        catch (IOException t) {
            failure = t;
            Logger.d("SafeDKNetwork",  "Exception in urlConnectionGetInputStream : "+ t.getMessage());
        }
        // Still called when opening failed, with originalStream left null.
        result = CreativeInfoManager.a("com.deltadna.android.sdk", urlString, originalStream, headers);
        // Rethrown only after that call, so the caller sees the original failure and no stream is
        // returned.
        if (failure != null) throw failure;

        if (urlConnection instanceof HttpURLConnection && result instanceof f) {
            Logger.d("SafeDKNetwork", "following HttpURLConnection:" + urlConnection + " and stream: " + result);
            f safeStream = (f) result;
            HttpURLConnection httpUrlConnection = (HttpURLConnection) urlConnection;
            // The connection is keyed to its stream before the stream is given the connection.
            NetworkBridge.a.put(httpUrlConnection, safeStream);
            safeStream.a(httpUrlConnection);
        }

        return result;
    }
}
