package com.twilio.conversations;

import org.json.JSONObject;

/**
 * Stand-in for Twilio Conversations' Attributes (SDK not served): JSON attributes of a message.
 */
public class Attributes {
    private final JSONObject jsonObject;

    public Attributes(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }
}
