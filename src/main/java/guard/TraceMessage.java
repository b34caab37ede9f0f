/*
 * Message type that passes its string straight to the MessageBase constructor.
 */
package guard;

public class TraceMessage extends MessageBase {
    public TraceMessage(String message) {
        super(message);
    }
}
