/*
 * Runs urlConnectionGetInputStream against a local HTTP server and checks two things: a readable
 * body has its stream recorded in NetworkBridge.a, and a failed request throws and records
 * nothing.
 */
package com.safedk.android.internal.partials;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import org.junit.*;

public class DeltaDNANetworkBridgeTest {
    private HttpServer server;

    @Before
    public void start() throws IOException {
        // Port 0 lets the system pick a free port, which open reads back from the server address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ok", e -> {
            // The declared length of 5 matches the five bytes of hello written below.
            e.sendResponseHeaders(200, 5);
            e.getResponseBody().write("hello".getBytes());
            e.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private HttpURLConnection open(String path) throws IOException {
        return (HttpURLConnection) new URL("http://127.0.0.1:" + server.getAddress().getPort() + path).openConnection();
    }

    @Test
    public void readsBodyAndRegistersConnection() throws IOException {
        HttpURLConnection connection = open("/ok");
        InputStream in = DeltaDNANetworkBridge.urlConnectionGetInputStream(connection);
        assertEquals("hello", new BufferedReader(new InputStreamReader(in)).readLine());
        // assertSame checks that the map holds the very stream that was returned, not an equal
        // one.
        assertSame(in, NetworkBridge.a.get(connection));
    }

    @Test
    public void failedBodyThrowsAndRegistersNothing() throws IOException {
        // No context serves /missing, so the server answers 404 and getInputStream throws.
        HttpURLConnection connection = open("/missing");
        assertThrows(IOException.class, () -> DeltaDNANetworkBridge.urlConnectionGetInputStream(connection));
        assertFalse(NetworkBridge.a.containsKey(connection));
    }
}
