/*
 * Message type that passes its string straight to the MessageBase constructor.
 */
package guard;

public class StatusMessage extends MessageBase {
    public StatusMessage(String message) {
        super(message);
    }
}
