/*
 * Message type that passes its string straight to the MessageBase constructor.
 */
package guard;

public class LogMessage extends MessageBase {
    public LogMessage(String message) {
        super(message);
    }
}
