/*
 * Serves test pages from a loopback HTTP server and routes the JVM's http and https traffic
 * through it by setting the proxy system properties. The constructor binds a free port, starts
 * serving, then publishes that port. stop shuts the server down and clears the same properties, so
 * the two calls are meant to pair.
 */
package com.example.bt;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

/** A server on 127.0.0.1, set as the http and https proxy: it answers each request URI with its page, null for 404. */
public final class ProxyServer {
    private final HttpServer server;

    public ProxyServer(Function<String, String> pages) throws IOException {
        // Port 0 lets the system pick a free port, which is read back from getAddress when the
        // properties are set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = pages.apply(exchange.getRequestURI().toString());
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            // A length of -1 tells HttpServer that no body follows a 404, so the empty array
            // written below adds nothing.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(server.getAddress().getPort()));
        }
    }

    public void stop() {
        server.stop(0);
        for (String scheme : new String[]{"http", "https"}) {
            System.clearProperty(scheme + ".proxyHost");
            System.clearProperty(scheme + ".proxyPort");
        }
    }
}
