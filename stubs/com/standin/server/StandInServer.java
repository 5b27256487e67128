package com.standin.server;

import brain.mind.logic.games.memory.training.basesdk.util.AesCrypto;
import brain.mind.logic.games.memory.training.basesdk.util.HttpRequester;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the game's servers, which can't be had here: the config server
 * (https://remoteconfig.example/webservice.asp), the stats server of the daily analytics and the
 * channel (https://stats.service.example/webservice.asp) and the feedback server (the server
 * parameter url_s_feedback). A plain HTTP server on this machine: start() starts it and sets the
 * system property HttpRequester.SERVER_PROPERTY, so that a post for https://host/path goes to
 * it as /host/path. The answers are built from server_params.json beside this file, read anew
 * for each request.
 */
public final class StandInServer {
    /**
     * The posts received, oldest first, each as "host body".
     */
    public static final List<String> received = Collections.synchronizedList(new ArrayList<String>());
    private static String url;

    /**
     * Starts the server once and points the app's requests at it; returns its URL.
     */
    public static synchronized String start() throws IOException {
        if (url == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
            server.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    answer(exchange);
                }
            });
            server.start();
            url = "http://localhost:" + server.getAddress().getPort();
        }
        System.setProperty(HttpRequester.SERVER_PROPERTY, url);
        return url;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestURI().getPath().split("/")[1];
        String body = read(exchange.getRequestBody());
        received.add(host + " " + body);
        JsonObject params;
        try (InputStream in = StandInServer.class.getResourceAsStream("server_params.json")) {
            params = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        JsonObject reply = new JsonObject();
        long now = System.currentTimeMillis();
        if ("remoteconfig.example".equals(host)) {
            JsonObject status = new JsonObject();
            status.addProperty("code", 0);
            status.addProperty("millisecond", now);
            status.addProperty("encrypt", 0);
            reply.add("status", status);
            reply.addProperty("data", params.get("config").toString());
        } else if ("stats.service.example".equals(host)) {
            reply.addProperty("code", 0);
            reply.addProperty("timestamp", now / 1000);
            reply.addProperty("msg", AesCrypto.encrypt(params.get("channel").toString()));
        } else {
            // The feedback server: the post is accepted and kept in received.
            reply.addProperty("code", 0);
        }
        System.out.println("Stand-in server: " + host + " answered");
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            body.write(buffer, 0, n);
        }
        return new String(body.toByteArray(), StandardCharsets.UTF_8);
    }
}
