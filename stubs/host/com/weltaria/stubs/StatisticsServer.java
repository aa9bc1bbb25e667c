// Stand-in for the maker's statistics server, which can't be had here: takes each event request
// (GET /event?id=...&value=...), prints it and keeps it; GET /events lists what it got, a line each.
// Runs alone: java stubs/host/com/weltaria/stubs/StatisticsServer.java 18089
package com.weltaria.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StatisticsServer {
    private final List<String> events = new ArrayList<>();
    private final HttpServer server;

    public StatisticsServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/event", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
                String event = query.get("id") + "=" + query.get("value");
                System.out.println("event=" + query.get("id") + " value=" + query.get("value"));
                synchronized (events) {
                    events.add(event);
                }
                reply(exchange, "ok");
            }
        });
        server.createContext("/events", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                StringBuilder body = new StringBuilder();
                for (String event : events()) {
                    body.append(event).append('\n');
                }
                reply(exchange, body.toString());
            }
        });
    }

    public void start() {
        server.start();
    }

    /**
     * Every event got so far, as "id=value", in the order they came.
     */
    public List<String> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    private static Map<String, String> parseQuery(String query) throws UnsupportedEncodingException {
        Map<String, String> params = new LinkedHashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return params;
    }

    private static void reply(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        new StatisticsServer(port).start();
        System.out.println("statistics server listening on 127.0.0.1:" + port);
    }
}
