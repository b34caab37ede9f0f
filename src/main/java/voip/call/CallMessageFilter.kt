package voip.call

/**
 * Interface for filtering call-related messages.
 */
public interface CallMessageFilter {
    /**
     * Checks if the given message data is a VOIP call message.
     *
     * @param messageData The data map of the message.
     * @return true if this is a call message, false otherwise.
     */
    public fun isVoipCallMessage(messageData: Map<String, String>): Boolean
}
