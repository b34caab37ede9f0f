/*
 * Message type that passes its string straight to the MessageBase constructor.
 */
package guard;

public class WarningMessage extends MessageBase {
    public WarningMessage(String message) {
        super(message);
    }
}
