/*
 * Message type that passes its string straight to the MessageBase constructor.
 */
package guard;

public class AlertMessage extends MessageBase {
    public AlertMessage(String message) {
        super(message);
    }
}
