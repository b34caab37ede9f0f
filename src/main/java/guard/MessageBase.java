package guard;

/**
 * Base of the message classes (AlertMessage, DebugMessage, ...): keeps the text each one is made
 * with.
 */
public class MessageBase {
    protected final String message;

    public MessageBase(String message) {
        this.message = message;
    }
}
