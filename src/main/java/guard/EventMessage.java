/*
 * Message type that passes its string straight to the MessageBase constructor.
 */
package guard;

public class EventMessage extends MessageBase {
    public EventMessage(String message) {
        super(message);
    }
}
