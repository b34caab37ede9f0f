/*
 * Message type that passes its string straight to the MessageBase constructor.
 */
package guard;

public class ErrorMessage extends MessageBase {
    public ErrorMessage(String message) {
        super(message);
    }
}
