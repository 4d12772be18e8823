/*
 * Stand-in for the app's backend push channel: a socket.io server (netty-socketio, which speaks the
 * protocol of the app's socket.io client) on its own loopback port. A client connects with the query
 * parameters accountId and token (its session token); it is put in the room of that account and
 * gets that account's events: {"name": event, "data": …} under the event's name (see
 * README-shapes.md).
 */
package com.melvevio.localeconomies.stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketConfig;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.function.BiPredicate;

final class Push {

    private static final ObjectMapper JSON = new ObjectMapper();
    private final SocketIOServer server;
    private final int port;

    private Push(SocketIOServer server, int port) {
        this.server = server;
        this.port = port;
    }

    /** Starts on the port (0 = a free one); a connection is kept only when allowed(accountId, token). */
    static Push start(int port, BiPredicate<String, String> allowed) throws IOException {
        if (port == 0) {
            try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
                port = probe.getLocalPort();
            }
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        SocketConfig socketConfig = new SocketConfig();
        socketConfig.setReuseAddress(true);
        config.setSocketConfig(socketConfig);
        SocketIOServer server = new SocketIOServer(config);
        server.addConnectListener(client -> {
            String accountId = client.getHandshakeData().getSingleUrlParam("accountId");
            String token = client.getHandshakeData().getSingleUrlParam("token");
            if (accountId != null && token != null && allowed.test(accountId, token)) {
                client.joinRoom(accountId);
            } else {
                client.disconnect();
            }
        });
        server.start();
        return new Push(server, port);
    }

    int port() {
        return port;
    }

    void send(String accountId, String event, JsonObject payload) {
        try {
            server.getRoomOperations(accountId).sendEvent(event, JSON.readTree(payload.toString()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    void stop() {
        server.stop();
    }
}
