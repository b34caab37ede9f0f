/*
 * Message type that passes its string straight to the MessageBase constructor.
 */
package guard;

public class TextMessage extends MessageBase {
    public TextMessage(String message) {
        super(message);
    }
}
