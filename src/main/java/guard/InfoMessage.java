/*
 * Message type that passes its string straight to the MessageBase constructor.
 */
package guard;

public class InfoMessage extends MessageBase {
    public InfoMessage(String message) {
        super(message);
    }
}
