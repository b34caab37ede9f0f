/*
 * Message type that passes its string straight to the MessageBase constructor.
 */
package guard;

public class DebugMessage extends MessageBase {
    public DebugMessage(String message) {
        super(message);
    }
}
