package voip.call

/**
 * Abstraction for registering VoIP tokens with an external service.
 */
public interface VoipTokenRegistry {
    /**
     * Registers VoIP tokens with the external service.
     *
     * @param voiceToken The voice token.
     * @param pushToken The push token.
     */
    public fun registerTokens(voiceToken: String, pushToken: String)
}
