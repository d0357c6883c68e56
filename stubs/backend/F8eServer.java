// Stands in for the app's backend server: serves on loopback the endpoints the app calls, with accounts, tokens,
// touchpoints, notification preferences and watched addresses held in memory.
// It keeps a BIP 32 master key whose accounts are the server's spending keys.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public final class F8eServer {
    private static F8eServer shared;

    private static final Pattern ACCOUNT_PATH = Pattern.compile("/api/accounts/([^/]+)(/.*)");
    private static final Pattern VERIFY_PATH = Pattern.compile("/touchpoints/([^/]+)/verify");

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    /** Access token to account id; refresh token to account id. */
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    /** Touchpoint id to its JSON (type, id, address) and to the code sent to it. */
    private final Map<String, Map<String, JsonObject>> touchpoints = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JsonObject> preferences = new HashMap<>();
    private final Map<String, List<String>> watchedAddresses = new HashMap<>();
    /** Each telemetry batch received, its events in order; and how many batches are still to be refused. */
    private final List<JsonArray> telemetryBatches = new ArrayList<>();
    private int telemetryRefusals;
    /** Each account's auth public keys (global, recovery), hex; each sign-in under way: its account, key and challenge. */
    private final Map<String, String[]> authKeys = new HashMap<>();
    private final Map<String, String[]> challenges = new HashMap<>();
    /** The server's BIP 32 master key; its spending keys are its accounts m/84'/coin'/n', the n-th made n-th. */
    private final org.bitcoinj.crypto.DeterministicKey spendingMaster = org.bitcoinj.crypto.HDKeyDerivation.createMasterPrivateKey(random.generateSeed(32));
    private final List<org.bitcoinj.crypto.DeterministicKey> spendingKeys = new ArrayList<>();

    private F8eServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The one server of this process, started on first use. */
    public static synchronized F8eServer shared() {
        if (shared == null) {
            try {
                shared = new F8eServer();
            } catch (IOException e) {
                throw new IllegalStateException("The backend stand-in could not start", e);
            }
        }
        return shared;
    }

    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    /** Opens a session for the account: its access and refresh tokens, as sign-in would give them. */
    public synchronized String[] issueTokens(String accountId) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, accountId);
        refreshTokens.put(refresh, accountId);
        return new String[]{access, refresh};
    }

    /** Opens an account whose auth public keys (hex) are these, as onboarding would; gives its id. */
    public synchronized String createAccount(String globalAuthKey, String recoveryAuthKey) {
        String id = "acct-" + UUID.randomUUID();
        authKeys.put(id, new String[]{globalAuthKey, recoveryAuthKey});
        return id;
    }

    /**
     * Makes the server's spending key of a new keyset on network (BITCOIN, TESTNET, SIGNET or REGTEST), as onboarding
     * would, and keeps it: its extended public key, written with its origin.
     */
    public synchronized String createSpendingKey(String network) {
        int coin = network.equals("BITCOIN") ? 0 : 1;
        org.bitcoinj.crypto.DeterministicKey key = spendingMaster;
        for (int step : new int[]{84, coin, spendingKeys.size()}) {
            key = org.bitcoinj.crypto.HDKeyDerivation.deriveChildKey(key, new org.bitcoinj.crypto.ChildNumber(step, true));
        }
        spendingKeys.add(key);
        return String.format("[%08x/84'/%d'/%d']", spendingMaster.getFingerprint(), coin, spendingKeys.size() - 1) + key.serializePubB58(
                coin == 0 ? org.bitcoinj.base.BitcoinNetwork.MAINNET : org.bitcoinj.base.BitcoinNetwork.valueOf(network));
    }

    /** Every access token given out so far stops being accepted. */
    public synchronized void expireAccessTokens() {
        accessTokens.clear();
    }

    /** The code the server sent to the touchpoint. */
    public synchronized String verificationCode(String touchpointId) {
        return codes.get(touchpointId);
    }

    public synchronized JsonObject preferences(String accountId) {
        return preferences.get(accountId);
    }

    public synchronized List<String> watchedAddresses(String accountId) {
        return watchedAddresses.getOrDefault(accountId, List.of());
    }

    /** The telemetry batches received, oldest first. */
    public synchronized List<JsonArray> telemetryBatches() {
        return new ArrayList<>(telemetryBatches);
    }

    /** The next count telemetry batches are refused, as by a backend that is down. */
    public synchronized void refuseTelemetry(int count) {
        telemetryRefusals = count;
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] raw = exchange.getRequestBody().readAllBytes();
        if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            raw = new GZIPInputStream(new ByteArrayInputStream(raw)).readAllBytes();
        }
        String body = new String(raw, StandardCharsets.UTF_8);
        int status;
        String answer;
        synchronized (this) {
            Object[] reply = route(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    exchange.getRequestHeaders().getFirst("Authorization"), body);
            status = (Integer) reply[0];
            answer = reply[1].toString();
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object[] route(String method, String path, String authorization, String body) {
        JsonObject json;
        try {
            json = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return error(400, "not a JSON object");
        }
        if (method.equals("POST") && path.equals("/api/access-token/refresh")) {
            JsonElement token = json.get("refresh_token");
            String accountId = token == null ? null : refreshTokens.remove(token.getAsString());
            if (accountId == null) {
                return error(401, "unknown refresh token");
            }
            String[] tokens = issueTokens(accountId);
            JsonObject reply = new JsonObject();
            reply.addProperty("access_token", tokens[0]);
            reply.addProperty("refresh_token", tokens[1]);
            return new Object[]{200, reply};
        }
        if (method.equals("POST") && path.equals("/api/authenticate")) {
            String key = string(json, "auth_key");
            String owner = null;
            for (Map.Entry<String, String[]> keys : authKeys.entrySet()) {
                if (List.of(keys.getValue()).contains(key)) {
                    owner = keys.getKey();
                }
            }
            if (owner == null) {
                return error(404, "no account has this auth key");
            }
            byte[] challenge = new byte[32];
            random.nextBytes(challenge);
            String session = UUID.randomUUID().toString();
            challenges.put(session, new String[]{owner, key, org.bouncycastle.util.encoders.Hex.toHexString(challenge)});
            JsonObject reply = new JsonObject();
            reply.addProperty("challenge", challenges.get(session)[2]);
            reply.addProperty("session", session);
            return new Object[]{200, reply};
        }
        if (method.equals("POST") && path.equals("/api/authenticate/respond")) {
            String session = string(json, "session");
            String[] pending = session == null ? null : challenges.remove(session);
            boolean valid;
            try {
                valid = pending != null && List.of(authKeys.get(pending[0])).contains(pending[1]) && org.bitcoinj.crypto.ECKey.verify(
                        org.bitcoinj.base.Sha256Hash.hash(org.bouncycastle.util.encoders.Hex.decode(pending[2])),
                        org.bouncycastle.util.encoders.Hex.decode(string(json, "signature")), org.bouncycastle.util.encoders.Hex.decode(pending[1]));
            } catch (Exception e) {
                valid = false;
            }
            if (!valid) {
                return error(403, "the challenge is not signed by the auth key");
            }
            String[] tokens = issueTokens(pending[0]);
            JsonObject reply = new JsonObject();
            reply.addProperty("access_token", tokens[0]);
            reply.addProperty("refresh_token", tokens[1]);
            reply.addProperty("account_id", pending[0]);
            return new Object[]{200, reply};
        }
        if (method.equals("POST") && path.equals("/api/telemetry/events")) {
            JsonElement events = json.get("events");
            if (events == null || !events.isJsonArray()) {
                return error(400, "no events");
            }
            if (telemetryRefusals > 0) {
                telemetryRefusals--;
                return error(503, "unavailable");
            }
            telemetryBatches.add(events.getAsJsonArray());
            return new Object[]{200, new JsonObject()};
        }
        Matcher account = ACCOUNT_PATH.matcher(path);
        if (!account.matches()) {
            return error(404, "no such endpoint");
        }
        String accountId = account.group(1);
        String owner = authorization == null || !authorization.startsWith("Bearer ") ? null : accessTokens.get(authorization.substring(7));
        if (owner == null) {
            return error(401, "not signed in");
        }
        if (!owner.equals(accountId)) {
            return error(403, "another account");
        }
        String rest = account.group(2);
        Map<String, JsonObject> own = touchpoints.computeIfAbsent(accountId, id -> new LinkedHashMap<>());
        Matcher verify = VERIFY_PATH.matcher(rest);
        if (method.equals("POST") && rest.equals("/touchpoints")) {
            String type = string(json, "type");
            String address = "Email".equals(type) ? string(json, "email_address") : "Phone".equals(type) ? string(json, "phone_number") : null;
            if (address == null || ("Email".equals(type) ? !address.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") : !address.matches("\\+[0-9]{6,15}"))) {
                return error(400, "not an email address or phone number");
            }
            String id = "tp-" + (codes.size() + 1);
            json.addProperty("id", id);
            own.put(id, json);
            codes.put(id, String.format("%06d", random.nextInt(1_000_000)));
            JsonObject reply = new JsonObject();
            reply.addProperty("touchpoint_id", id);
            return new Object[]{200, reply};
        }
        if (method.equals("GET") && rest.equals("/touchpoints")) {
            JsonArray list = new JsonArray();
            own.values().forEach(list::add);
            JsonObject reply = new JsonObject();
            reply.add("touchpoints", list);
            return new Object[]{200, reply};
        }
        if (method.equals("POST") && verify.matches()) {
            String id = verify.group(1);
            if (!own.containsKey(id)) {
                return error(404, "no such touchpoint");
            }
            if (!codes.get(id).equals(string(json, "verification_code"))) {
                return error(400, "wrong code");
            }
            return new Object[]{200, new JsonObject()};
        }
        if (method.equals("POST") && rest.equals("/authentication-keys") && authKeys.containsKey(accountId)) {
            String global = string(json, "app_global");
            String recovery = string(json, "app_recovery");
            if (global == null || recovery == null) {
                return error(400, "no auth keys");
            }
            authKeys.put(accountId, new String[]{global, recovery});
            // The old keys' sessions end with them.
            accessTokens.values().removeIf(accountId::equals);
            refreshTokens.values().removeIf(accountId::equals);
            return new Object[]{200, new JsonObject()};
        }
        if (method.equals("PUT") && rest.equals("/notifications-preferences")) {
            preferences.put(accountId, json);
            return new Object[]{200, new JsonObject()};
        }
        if (method.equals("POST") && rest.equals("/notifications/addresses")) {
            JsonElement addresses = json.get("addresses");
            if (addresses == null || !addresses.isJsonArray() || addresses.getAsJsonArray().isEmpty()) {
                return error(400, "no addresses");
            }
            List<String> watched = watchedAddresses.computeIfAbsent(accountId, id -> new ArrayList<>());
            for (JsonElement address : addresses.getAsJsonArray()) {
                watched.add(string(address.getAsJsonObject(), "address"));
            }
            return new Object[]{200, new JsonObject()};
        }
        return error(404, "no such endpoint");
    }

    private static String string(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    private static Object[] error(int status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", message);
        return new Object[]{status, reply};
    }
}
