package com.twilio.conversations;

import android.content.Context;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Twilio Conversations' ConversationsClient (SDK not served; no chat service is
 * rebuilt). create() connects at once; its token is the address of the rider's conversations at
 * the chat service's stand-in (which the rider API's chat session issues, its last part the
 * rider's identity), where the client finds the conversations that the rider takes part in. It
 * reports its synchronization as completed when a listener is added.
 */
public class ConversationsClient {
    public enum LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SILENT }

    public enum ConnectionState { CONNECTING, CONNECTED, DISCONNECTED, DENIED, ERROR, FATAL_ERROR }

    public enum SynchronizationStatus { STARTED, CONVERSATIONS_COMPLETED, COMPLETED, FAILED }

    private static LogLevel logLevel = LogLevel.SILENT;

    private final List<ConversationsClientListener> listeners = new CopyOnWriteArrayList<>();
    private final List<Conversation> conversations = new ArrayList<>();
    private String token;

    private ConversationsClient(String token) {
        this.token = token;
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    public static void create(Context context, String token, Properties properties,
                              CallbackListener<ConversationsClient> listener) {
        listener.onSuccess(new ConversationsClient(token));
    }

    public String getMyIdentity() {
        return token.substring(token.lastIndexOf('/') + 1);
    }

    /** The rider's conversations: those known, and those the service lists ({"sid", "friendly_name"} each). */
    public List<Conversation> getMyConversations() {
        try (InputStream input = new URL(token + "/conversations").openStream()) {
            JSONArray listed = new JSONArray(new String(input.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < listed.length(); i++) {
                JSONObject conversation = listed.getJSONObject(i);
                if (conversations.stream().noneMatch(known -> known.getSid().equals(conversation.optString("sid")))) {
                    conversations.add(new Conversation(conversation.getString("sid"), conversation.getString("friendly_name"), getMyIdentity()));
                }
            }
        } catch (IOException | JSONException e) {
            // Unreachable: the conversations known so far.
        }
        return new ArrayList<>(conversations);
    }

    public void addListener(ConversationsClientListener listener) {
        listeners.add(listener);
        listener.onClientSynchronization(SynchronizationStatus.COMPLETED);
    }

    public void removeListener(ConversationsClientListener listener) {
        listeners.remove(listener);
    }

    public void removeAllListeners() {
        listeners.clear();
    }

    public void updateToken(String token, StatusListener listener) {
        this.token = token;
        if (listener != null) listener.onSuccess();
    }

    public void registerFCMToken(FCMToken token, StatusListener listener) {
        if (listener != null) listener.onSuccess();
    }

    public void unregisterFCMToken(FCMToken token, StatusListener listener) {
        if (listener != null) listener.onSuccess();
    }

    /** A Firebase messaging token. */
    public static class FCMToken {
        private final String token;

        public FCMToken(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }

    /** The client's settings. */
    public static class Properties {
        private final String region;

        private Properties(String region) {
            this.region = region;
        }

        public String getRegion() {
            return region;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** Builds Properties. */
        public static class Builder {
            private String region = "us1";

            public Builder setRegion(String region) {
                this.region = region;
                return this;
            }

            public Properties createProperties() {
                return new Properties(region);
            }
        }
    }
}
