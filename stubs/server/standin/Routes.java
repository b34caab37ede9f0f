/*
 * Dispatches each call to the first template that matches it. A path listed under challenges
 * always gets a device challenge, open handlers run as they are, and authorized ones run only
 * after authorize() accepts the bearer token. Sessions, passcodes, passkeys and identity checks
 * live in this object's fields, and many handlers change the shared data map in place. Everything
 * therefore resets on a restart, and every client sees the same rider's state.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.google.gson.JsonObject;
import standin.StandInServer.Call;
import standin.StandInServer.Reply;
import standin.StandInServer.Template;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.function.Function;

/**
 * The endpoints of the stand-in server and the state that the requests change. {rider} stands for
 * the rider's numeric id or DRN id; a call for another rider is refused.
 */
final class Routes {
    private static final long TOKEN_SECONDS = 3600;

    private final Map<String, JsonElement> data;
    private final JsonObject rider;
    private final String clientAuthorization;
    private final String directionsKey;
    private final Map<Template, Function<Call, Reply>> open = new LinkedHashMap<>();
    private final Map<Template, Function<Call, Reply>> authorized = new LinkedHashMap<>();

    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    private final Delivery delivery;
    private final Invoices invoices;
    private final SecureRandom random = new SecureRandom();
    private String issuedPasscodeFor;
    private boolean deleted;
    private String registrationChallenge;
    private final Map<String, String> passkeys = new HashMap<>();
    private String identityCheckToken;
    private boolean rightToWorkSubmitted;
    private final Map<String, Integer> identityChecks = new HashMap<>();

    private static final class Session {
        final String accessToken = StandInServer.newToken();
        final String refreshToken = StandInServer.newToken();
        final long expiresAt = Instant.now().getEpochSecond() + TOKEN_SECONDS;
        boolean revoked;
    }

    Routes(Map<String, JsonElement> data, Properties settings) {
        this.data = data;
        rider = data.get("rider").getAsJsonObject();
        String client = settings.getProperty("lookup.6") + ":" + settings.getProperty("lookup.7");
        clientAuthorization = "Basic " + Base64.getEncoder().encodeToString(client.getBytes(StandardCharsets.UTF_8));
        directionsKey = settings.getProperty("lookup.10");
        delivery = new Delivery(data);
        invoices = new Invoices(data, delivery);
        HelpCenter helpCenter = new HelpCenter(data);

        // Identity (OAuth) API: the app's client authenticates with its id and secret.
        open("POST", "/oauth/token", this::token);
        open("POST", "/oauth/revoke", this::revoke);
        // Google Directions: answers for the directions key of the settings only.
        open("GET", "/maps/api/directions/json", call -> Directions.answer(call, directionsKey));
        // The help centre's API, which the help centre SDK reads without the rider's login.
        open("GET", "/api/v2/help_center/categories/{id}/sections.json", call -> helpCenter.sections(call.params.get("id")));
        open("GET", "/api/v2/help_center/sections/{id}/articles.json", call -> helpCenter.articles(call.params.get("id")));
        open("GET", "/api/v2/help_center/articles/{id}.json", call -> helpCenter.article(call.params.get("id")));
        // Before login.
        // The chat service (the chat SDK's stand-in asks it): the rider's conversations, one for each order of the assignment.
        open("GET", "/chat/{identity}/conversations", call -> delivery.chatConversations());
        open("GET", "/api/startup_configs", call -> Reply.ok(data.get("startup_configs")));
        open("POST", "/api/passcodes", this::passcode);
        // Passkeys: registration needs a login; a login with a passkey starts before one.
        open("POST", "/api/passkey/start_login", this::startPasskeyLogin);
        open("POST", "/api/passkey/start_registration", call -> registration(call, this::startPasskeyRegistration));
        open("POST", "/api/passkey/complete_registration", call -> registration(call, this::completePasskeyRegistration));

        // Rider API: every call carries the access token of a login.
        authorized("GET", "/api/identity", call -> Reply.ok(identity()));
        authorized("GET", "/api/v2/{rider}/setup", call -> delivery.setup());
        authorized("PATCH", "/api/{rider}/device_update", call -> store("device", call.body));
        authorized("PATCH", "/api/capabilities", call -> { store("capabilities", call.body); return Reply.ok(call.body); });
        authorized("GET", "/api/{rider}/profile", call -> Reply.ok(data.get("profile")));
        authorized("PATCH", "/api/{rider}/profile/personal_details/phone", call -> update("profile", "personal_details", call));
        authorized("PUT", "/api/{rider}/profile/personal_details/phone", call -> update("profile", "personal_details", call));
        authorized("PATCH", "/api/{rider}/profile/personal_details/email", call -> update("profile", "personal_details", call));
        authorized("PATCH", "/api/{rider}/profile/payment_details", call -> update("profile", "payment_details", call));
        authorized("PATCH", "/api/{rider}/profile/emergency_contact", call -> update("profile", "emergency_contact", call));
        authorized("DELETE", "/api/{rider}/profile", this::deleteAccount);
        authorized("DELETE", "/api/{rider}/profile/", this::deleteAccount);
        authorized("GET", "/api/v2/{rider}/work_zones", call -> Zones.nearby(data, call.query));
        authorized("GET", "/api/{rider}/work_zones/{zone}", call -> Zones.workZone(data, call.params.get("zone")));
        authorized("GET", "/api/{rider}/zones/{zone}", call -> Zones.homeInfo(data, call.params.get("zone")));
        authorized("GET", "/api/{rider}/clusters/{cluster}/geometry", call -> Zones.clusterGeometry(data, call.params.get("cluster")));
        authorized("GET", "/api/ui/{rider}/home_feed", this::homeFeed);
        authorized("PUT", "/api/v2/{rider}/availability", delivery::availability);
        authorized("PATCH", "/api/v2/{rider}/resume_work", delivery::resumeWork);
        authorized("POST", "/api/{rider}/last_order", call -> delivery.lastOrder(true));
        authorized("DELETE", "/api/{rider}/last_order", call -> delivery.lastOrder(false));
        authorized("POST", "/api/{rider}/track", call -> store("track", call.body));
        authorized("POST", "/api/{rider}/profile/track", call -> store("profile_track", call.body));
        authorized("GET", "/api/v2/{rider}/daily_summary", call -> delivery.dailySummary());
        authorized("GET", "/api/v5/sync", call -> delivery.sync());
        for (String action : new String[] {"accept", "unassign", "timeout"}) {
            authorized("PATCH", "/api/assignments/{id}/" + action, call -> delivery.assignment(action, call.params.get("id")));
        }
        for (String action : new String[] {"accept", "unassign", "timeout", "arrive", "confirm", "collect"}) {
            authorized("PATCH", "/api/v5/pickups/{id}/" + action, call -> delivery.pickup(action, call.params.get("id")));
        }
        for (String action : new String[] {"accept", "unassign", "timeout", "arrive", "confirm", "complete"}) {
            authorized("PATCH", "/api/v5/deliveries/{id}/" + action, call -> {
                if (call.object().has("leave_order")) { // where an order was left without the customer, and the rider's note
                    data.put("leave_order", call.object().get("leave_order"));
                }
                return delivery.delivery(action, call.params.get("id"));
            });
        }
        authorized("POST", "/api/deliveries/{id}/rebounds", call -> delivery.rebound(call.params.get("id"), call.field("start")));
        authorized("POST", "/api/self_help/{action}", call -> delivery.selfHelp(call.params.get("action")));
        authorized("GET", "/api/{rider}/rider_slots", call -> Slots.riderSlots(data, call.query.get("zone_code")));
        authorized("GET", "/api/{rider}/booked_rider_slots", call -> Slots.booked(data));
        authorized("PUT", "/api/{rider}/rider_slots/{slot}", call -> Slots.update(data, call.params.get("slot"), call.object()));
        authorized("GET", "/api/{rider}/invoices", call -> invoices.page());
        authorized("GET", "/api/{rider}/invoices/edit", call -> invoices.fields());
        authorized("PUT", "/api/{rider}/invoices/edit", call -> invoices.update(call.object()));
        authorized("POST", "/api/{rider}/invoices", call -> invoices.draft());
        authorized("GET", "/api/{rider}/invoices/{invoice}", call -> invoices.invoice(call.params.get("invoice")));
        authorized("PUT", "/api/{rider}/invoices/{invoice}/complete", call -> invoices.complete(call.params.get("invoice")));
        authorized("GET", "/api/{rider}/earnings", call -> delivery.earningsHistory(call.query.get("type"), call.query.get("page")));
        for (String name : new String[] {"referrals", "metrics"}) {
            authorized("GET", "/api/{rider}/" + name, call -> resource(name));
        }
        authorized("GET", "/api/{rider}/earnings/current_summary", call -> delivery.earningsSummary());
        authorized("GET", "/api/{rider}/earnings/{date}", call -> delivery.earningsDay(call.params.get("date")));
        authorized("GET", "/api/tax_documents", call -> resource("tax_documents"));
        authorized("GET", "/api/checklist", call -> resource("checklist"));
        authorized("POST", "/api/checklist/confirm_declaration/{id}", this::confirmDeclaration);
        authorized("POST", "/driver/v2/{rider}/delivery_feedback", call -> store("delivery_feedback", call.body));
        authorized("POST", "/api/check_in/confirm", call -> store("check_in", call.body));
        // Uploads are accepted and discarded: nothing of the file is read or kept.
        authorized("POST", "/api/uploads/receipt-scan", call -> Reply.empty());
        authorized("POST", "/api/uploads/files", call -> Reply.empty());
        authorized("POST", "/api/v4/deliveries/{id}/validate_code", call -> delivery.validateCode(call.params.get("id"), call.field("validation_code")));
        authorized("GET", "/api/v3/{rider}/chat/access_session", this::chatSession);
        authorized("GET", "/api/v3/{rider}/chat/channel_session/{order}", call -> delivery.chatChannel(call.params.get("order")));
        authorized("GET", "/api/substitutes", call -> resource("substitutes"));
        authorized("POST", "/api/substitutes", this::addSubstitute);
        authorized("DELETE", "/api/substitutes/{uuid}", this::deleteSubstitute);
        authorized("GET", "/api/substitutes/right_to_work", call -> resource("right_to_work"));
        // The right-to-work form that the verification link opens in the browser posts here.
        open("POST", "/web/right_to_work", call -> {
            rightToWorkSubmitted = true;
            return Reply.empty();
        });
        authorized("GET", "/api/substitutes/right_to_work/submitted",
                call -> rightToWorkSubmitted ? Reply.empty() : Reply.error(404, "Not found", "nothing submitted"));
        // Identity check: the capture SDK's session token, the check it starts, its polled result,
        // the app's report of a failed capture and the photo for a manual review.
        authorized("GET", "/api/identity_check/sdk_token", this::identityCheckToken);
        authorized("POST", "/api/identity_check/begin_face_auth", this::beginFaceAuth);
        authorized("POST", "/api/identity_check/save", this::saveIdentityCheck);
        authorized("POST", "/api/identity_check/identity_image/create", this::identityImage);
        authorized("GET", "/api/identity_check/{attempt}", this::identityCheckResult);
    }

    private void open(String method, String path, Function<Call, Reply> handler) {
        open.put(new Template(method, path), handler);
    }

    private void authorized(String method, String path, Function<Call, Reply> handler) {
        authorized.put(new Template(method, path), handler);
    }

    Reply answer(Call call) {
        for (JsonElement challenged : data.get("challenges").getAsJsonArray()) {
            String[] line = challenged.getAsString().split(" ");
            // A challenged path never reaches its handler, because challenge() refuses every
            // answer as well as every call without one.
            if (new Template(line[0], line[1]).matches(call)) {
                return challenge(call);
            }
        }
        for (Map.Entry<Template, Function<Call, Reply>> route : open.entrySet()) {
            if (route.getKey().matches(call)) {
                return route.getValue().apply(call);
            }
        }
        for (Map.Entry<Template, Function<Call, Reply>> route : authorized.entrySet()) {
            if (route.getKey().matches(call)) {
                Reply refused = authorize(call);
                return refused != null ? refused : route.getValue().apply(call);
            }
        }
        return Reply.error(404, "Not found", call.method + " " + call.path + " is not served here");
    }

    /**
     * Null when the call carries a live access token (and names this rider, where the path names
     * one); otherwise the refusal: 401 (with X-Auto-Logout for a revoked session), or 403.
     */
    private Reply authorize(Call call) {
        String header = call.header("Authorization");
        Session session = header != null && header.startsWith("Bearer ") ? sessions.get(header.substring(7)) : null;
        if (session == null || session.expiresAt < Instant.now().getEpochSecond()) {
            return Reply.error(401, "Unauthorized", "a valid access token is needed");
        }
        if (session.revoked) {
            return Reply.error(401, "Unauthorized", "the session has ended").header("X-Auto-Logout", "true");
        }
        String named = call.params.get("rider");
        if (named != null && !named.equals(identity().get("rider_id").getAsString())
                && !named.equals(identity().get("rider_drn_id").getAsString())) {
            return Reply.error(403, "Forbidden", "another rider's data");
        }
        return null;
    }

    /**
     * A passkey registration: the app's identity client sends its client authorization while the rider has a live
     * session (the rider's principal is in the body); another client sends the rider's access token.
     */
    private Reply registration(Call call, Function<Call, Reply> handler) {
        boolean loggedIn = sessions.values().stream().anyMatch(session -> !session.revoked && session.expiresAt >= Instant.now().getEpochSecond());
        Reply refused = loggedIn && clientAuthorization.equals(call.header("Authorization")) ? null : authorize(call);
        return refused != null ? refused : handler.apply(call);
    }

    /**
     * Device attestation: a request without an answer gets a challenge (419 with X-Challenge); an
     * answer (X-Response) is refused, as the stand-in can check no attestation.
     */
    private Reply challenge(Call call) {
        if (call.header("X-Response") == null) {
            byte[] challenge = new byte[32];
            random.nextBytes(challenge);
            return Reply.error(419, "Challenge", "answer the challenge").header("X-Challenge", Base64.getEncoder().encodeToString(challenge));
        }
        return Reply.error(419, "Attestation refused", "the answer is no attestation of this device");
    }

    private JsonObject identity() {
        return rider.getAsJsonObject("identity");
    }

    private Reply passcode(Call call) {
        String uid = call.field("uid");
        if (!knows(uid)) {
            return identityError(422, "no rider has this phone number or email");
        }
        // The stand-in "sends" the rider's passcode of rider.json.
        issuedPasscodeFor = uid;
        return new Reply(201, null);
    }

    private boolean knows(String uid) {
        return uid != null && !deleted && (uid.equals(rider.get("phone").getAsString()) || uid.equalsIgnoreCase(rider.get("email").getAsString()));
    }

    private Reply token(Call call) {
        if (!clientAuthorization.equals(call.header("Authorization"))) {
            return identityError(401, "invalid_client");
        }
        String grant = String.valueOf(call.field("grant_type"));
        if (grant.endsWith(":passcode")) {
            String uid = call.field("uid");
            if (!knows(uid) || !uid.equals(issuedPasscodeFor) || !rider.get("passcode").getAsString().equals(call.field("passcode"))) {
                return identityError(400, "invalid_grant");
            }
            issuedPasscodeFor = null;
            return tokens(new Session());
        }
        if (grant.equals("refresh_token")) {
            Session old = refreshTokens.remove(String.valueOf(call.field("refresh_token")));
            if (old == null || old.revoked || deleted) {
                return identityError(400, "invalid_grant");
            }
            sessions.remove(old.accessToken);
            return tokens(new Session());
        }
        // A passkey assertion can't be checked without the rider's registered authenticator.
        return identityError(400, "invalid_grant");
    }

    private Reply tokens(Session session) {
        sessions.put(session.accessToken, session);
        refreshTokens.put(session.refreshToken, session);
        JsonObject tokens = new JsonObject();
        tokens.addProperty("access_token", session.accessToken);
        tokens.addProperty("refresh_token", session.refreshToken);
        tokens.addProperty("token_type", "Bearer");
        tokens.addProperty("expires_in", TOKEN_SECONDS);
        tokens.addProperty("sub_drn", rider.get("sub_drn").getAsString());
        tokens.addProperty("sub_drn_id", identity().get("rider_drn_id").getAsString());
        return Reply.ok(tokens);
    }

    private Reply revoke(Call call) {
        if (!clientAuthorization.equals(call.header("Authorization"))) {
            return identityError(401, "invalid_client");
        }
        // Only access tokens are looked up here, so a refresh token sent to revoke ends no
        // session, whereas an OAuth revocation server accepts refresh tokens too.
        Session session = sessions.get(String.valueOf(call.field("token")));
        if (session != null) {
            session.revoked = true;
        }
        return Reply.ok(new JsonObject());
    }

    private Reply deleteAccount(Call call) {
        deleted = true;
        sessions.values().forEach(session -> session.revoked = true);
        return Reply.empty();
    }

    private Reply confirmDeclaration(Call call) {
        JsonArray rows = data.get("checklist").getAsJsonObject().getAsJsonArray("rows");
        for (JsonElement row : rows) {
            if (call.params.get("id").equals(row.getAsJsonObject().get("declaration_id").getAsString())) {
                rows.remove(row);
                return Reply.empty();
            }
        }
        return Reply.error(404, "Not found", "no such declaration");
    }

    /** WebAuthn creation options for the logged-in rider's security principal (sub_drn_id). */
    private Reply startPasskeyRegistration(Call call) {
        String principal = call.field("security_principal_id");
        if (!identity().get("sub_drn_id").getAsString().equals(principal)) {
            return Reply.error(403, "Forbidden", "another rider's security principal");
        }
        registrationChallenge = StandInServer.newToken();
        JsonObject rp = new JsonObject();
        rp.addProperty("id", "127.0.0.1");
        rp.addProperty("name", "Rider");
        JsonObject user = new JsonObject();
        user.addProperty("id", Base64.getUrlEncoder().withoutPadding().encodeToString(principal.getBytes(StandardCharsets.UTF_8)));
        user.addProperty("name", call.field("name"));
        user.addProperty("displayName", call.field("display_name"));
        JsonObject algorithm = new JsonObject();
        algorithm.addProperty("type", "public-key");
        algorithm.addProperty("alg", -7);
        JsonArray algorithms = new JsonArray();
        algorithms.add(algorithm);
        JsonObject options = new JsonObject();
        options.addProperty("challenge", registrationChallenge);
        options.add("rp", rp);
        options.add("user", user);
        options.add("pubKeyCredParams", algorithms);
        options.addProperty("timeout", 60000);
        options.addProperty("attestation", "none");
        return Reply.ok(options);
    }

    /**
     * Keeps a passkey for the rider when the client data answers this rider's registration
     * challenge; the stand-in reads no attestation and names the credential itself.
     */
    private Reply completePasskeyRegistration(Call call) {
        String principal = call.field("security_principal_id");
        JsonObject clientData;
        try {
            clientData = JsonParser.parseString(new String(Base64.getUrlDecoder()
                    .decode(String.valueOf(call.field("client_data_json"))), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return Reply.error(422, "Invalid passkey", "client data is no JSON");
        }
        // The origin in the client data is not compared, which a WebAuthn relying party verifies
        // before it keeps a credential.
        if (registrationChallenge == null || !identity().get("sub_drn_id").getAsString().equals(principal)
                || !"webauthn.create".equals(clientData.get("type").getAsString())
                || !registrationChallenge.equals(clientData.get("challenge").getAsString())) {
            return Reply.error(422, "Invalid passkey", "the passkey answers no registration of this rider");
        }
        registrationChallenge = null;
        passkeys.put(principal, StandInServer.newToken());
        return Reply.ok(new JsonObject());
    }

    /** WebAuthn request options for a principal that registered a passkey. */
    private Reply startPasskeyLogin(Call call) {
        String credential = passkeys.get(String.valueOf(call.field("security_principal_id")));
        if (credential == null || deleted) {
            return Reply.error(404, "Not found", "no passkey is registered for this account");
        }
        JsonObject allowed = new JsonObject();
        allowed.addProperty("type", "public-key");
        allowed.addProperty("id", credential);
        JsonArray allowCredentials = new JsonArray();
        allowCredentials.add(allowed);
        JsonObject options = new JsonObject();
        // This login challenge is not stored, and the token endpoint refuses every passkey
        // assertion, so a passkey login started here cannot finish.
        options.addProperty("challenge", StandInServer.newToken());
        options.addProperty("rpId", "127.0.0.1");
        options.add("allowCredentials", allowCredentials);
        options.addProperty("timeout", 60000);
        options.addProperty("userVerification", "preferred");
        return Reply.ok(options);
    }

    /** Tokens for the chat and voice service (its stand-in takes any). */
    private Reply chatSession(Call call) {
        JsonObject session = new JsonObject();
        // The chat service stand-in's token: the address of the rider's conversations there.
        session.addProperty("login_token", StandInServer.baseUrl() + "chat/rider-" + rider.getAsJsonObject("identity").get("rider_id").getAsString());
        session.addProperty("voice_login_token", StandInServer.newToken());
        // The region is a fixed value, not one chosen for the rider.
        session.addProperty("region", "stand-in");
        return Reply.ok(session);
    }

    private Reply addSubstitute(Call call) {
        JsonObject request = call.object();
        for (String name : new String[] {"first_name", "last_name", "phone_number", "email_address", "date_of_birth"}) {
            if (call.field(name) == null || call.field(name).isBlank()) {
                return Reply.error(422, "Missing details", name + " is needed");
            }
        }
        JsonObject substitute = new JsonObject();
        substitute.addProperty("substitute_account_uuid", UUID.randomUUID().toString());
        for (String name : new String[] {"first_name", "last_name", "phone_number", "email_address"}) {
            substitute.add(name, request.get(name));
        }
        data.get("substitutes").getAsJsonObject().getAsJsonArray("substitutes").add(substitute);
        return new Reply(201, null);
    }

    private Reply deleteSubstitute(Call call) {
        JsonArray substitutes = data.get("substitutes").getAsJsonObject().getAsJsonArray("substitutes");
        for (JsonElement substitute : substitutes) {
            if (call.params.get("uuid").equals(substitute.getAsJsonObject().get("substitute_account_uuid").getAsString())) {
                substitutes.remove(substitute);
                return Reply.empty();
            }
        }
        return Reply.error(404, "Not found", "no such substitute");
    }

    private JsonObject identityCheck() {
        return data.get("identity_check").getAsJsonObject();
    }

    /** The check's status and settings as the app reads them, with what the check now stands at. */
    private Reply identityCheckStatus(String checkId, String failReason, String checkStatus) {
        JsonObject status = identityCheck().getAsJsonObject("status");
        status.addProperty("check_status_v2", checkStatus);
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.addProperty("check_id", checkId);
        reply.addProperty("fail_reason", failReason);
        reply.add("identity_check_status", status.deepCopy());
        return Reply.ok(reply);
    }

    private Reply identityCheckToken(Call call) {
        identityCheckToken = StandInServer.newToken();
        JsonObject token = new JsonObject();
        token.addProperty("token", identityCheckToken);
        return Reply.ok(token);
    }

    /** A check of the captures made in the SDK session of the last token handed out. */
    private Reply beginFaceAuth(Call call) {
        if (identityCheckToken == null) {
            return Reply.error(422, "No capture session", "no capture SDK token was handed out");
        }
        identityCheckToken = null;
        String checkId = UUID.randomUUID().toString();
        identityChecks.put(checkId, 0);
        return identityCheckStatus(checkId, null, "in_progress");
    }

    /**
     * Pending for the first pending_polls polls, then the review's result; a pass marks the check
     * passed, anything else makes it required again.
     */
    private Reply identityCheckResult(Call call) {
        String checkId = call.params.get("attempt");
        Integer polls = identityChecks.get(checkId);
        if (polls == null) {
            return Reply.error(404, "Not found", "no such identity check");
        }
        identityChecks.put(checkId, polls + 1);
        boolean pending = polls < identityCheck().get("pending_polls").getAsInt();
        // The outcome is the data file's review_result, not a review of the captures.
        String result = pending ? "pending" : identityCheck().get("review_result").getAsString();
        if (!pending) {
            identityCheck().getAsJsonObject("status").addProperty("check_status_v2", result.equals("pass") ? "passed" : "required");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", pending ? "in_progress" : "complete");
        reply.addProperty("result", result);
        reply.addProperty("created_at", Instant.now().toString());
        reply.add("fail_reason", JsonNull.INSTANCE);
        reply.addProperty("identity_verification_attempt_id", checkId);
        return Reply.ok(reply);
    }

    /** The app's own verdict of a capture (a failed one carries its reason). */
    private Reply saveIdentityCheck(Call call) {
        JsonObject request = call.object();
        if (!request.has("identity_verified") || !request.has("tracking_id")) {
            return Reply.error(422, "Missing details", "identity_verified and tracking_id are needed");
        }
        boolean verified = request.get("identity_verified").getAsBoolean();
        String attempt = call.field("ixsafen_attempt_id");
        return identityCheckStatus(attempt == null || attempt.isEmpty() ? null : attempt,
                call.field("fail_reason"), verified ? "passed" : "required");
    }

    /** A photo for a manual review: the check waits for the review from then on. */
    private Reply identityImage(Call call) {
        // The multipart body is only searched for the two part names; the image itself is neither
        // read nor checked.
        if (!call.text.contains("name=\"identity_image\"") || !call.text.contains("name=\"tracking_id\"")) {
            return Reply.error(422, "Missing details", "identity_image and tracking_id are needed");
        }
        identityCheck().getAsJsonObject("status").addProperty("check_status_v2", "in_progress");
        return new Reply(201, null);
    }

    /** The feed items of data/home_feed.json and the planner's booked slots, of the types asked for. */
    private Reply homeFeed(Call call) {
        JsonArray items = data.get("home_feed").getAsJsonObject().getAsJsonArray("items").deepCopy();
        items.add(Slots.plannerItem(data));
        String types = call.query.get("item_types");
        JsonArray asked = new JsonArray();
        for (JsonElement item : items) {
            if (types == null || List.of(types.split(",")).contains(item.getAsJsonObject().get("type").getAsString())) {
                asked.add(item);
            }
        }
        JsonObject feed = new JsonObject();
        feed.add("items", asked);
        return Reply.ok(feed);
    }

    /** The identity API's error body: {"error": "invalid_grant"}. */
    private static Reply identityError(int status, String error) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        return new Reply(status, body);
    }

    private Reply resource(String name) {
        JsonElement resource = data.get(name.replace('/', '_'));
        return resource == null ? Reply.error(404, "Not found", name) : Reply.ok(resource);
    }

    /** Keeps what the app reports (device, position) and answers with no body. */
    private Reply store(String name, JsonElement body) {
        data.put(name, body);
        return Reply.empty();
    }

    String received(String name) {
        return data.containsKey(name) ? data.get(name).toString() : null;
    }

    /** Merges the request's fields into one part of a resource and answers with that part. */
    private Reply update(String name, String part, Call call) {
        JsonObject target = data.get(name).getAsJsonObject().getAsJsonObject(part);
        Reply refused = refusedFields(target, call.object());
        if (refused != null) {
            return refused;
        }
        for (Map.Entry<String, JsonElement> field : call.object().entrySet()) {
            target.add(field.getKey(), field.getValue());
        }
        return Reply.ok(target);
    }

    /**
     * The server's checks of a profile edit: an e-mail address, a phone number of 8 to 15 digits
     * (a leading + and spaces allowed), a name, digits in a numeric payment field. A refusal is 422
     * with the reasons by field: {"validation": {field: reason}}, for payment details a list of
     * {"id", "reason"}.
     */
    private static Reply refusedFields(JsonObject target, JsonObject edit) {
        JsonObject reasons = new JsonObject();
        for (Map.Entry<String, JsonElement> field : edit.entrySet()) {
            String value = field.getValue().isJsonPrimitive() ? field.getValue().getAsString().trim() : "";
            if (field.getKey().equals("email") && !value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                reasons.addProperty("email", "Enter a valid email address");
            } else if (field.getKey().equals("phone") && !value.replace(" ", "").matches("\\+?[0-9]{8,15}")) {
                reasons.addProperty("phone", "Enter a valid phone number");
            } else if (field.getKey().equals("name") && value.isEmpty()) {
                reasons.addProperty("name", "Enter a name");
            }
        }
        JsonArray fields = new JsonArray();
        if (edit.has("fields") && target.has("fields")) {
            for (JsonElement update : edit.getAsJsonArray("fields")) {
                for (JsonElement stored : target.getAsJsonArray("fields")) {
                    JsonObject known = stored.getAsJsonObject();
                    if (known.get("id").equals(update.getAsJsonObject().get("id")) && known.has("format")
                            && "numeric".equals(known.get("format").getAsString())
                            && !update.getAsJsonObject().get("value").getAsString().matches("[0-9]+")) {
                        JsonObject reason = new JsonObject();
                        reason.add("id", known.get("id"));
                        reason.addProperty("reason", "Use digits only");
                        fields.add(reason);
                    }
                }
            }
        }
        if (reasons.size() == 0 && fields.size() == 0) {
            return null;
        }
        Reply refusal = Reply.error(422, "Check your details", "Some details are not valid");
        refusal.body.getAsJsonObject().add("validation", fields.size() > 0 ? fields : reasons);
        return refusal;
    }
}
