/*
 * Message type that passes its string straight to the MessageBase constructor.
 */
package guard;

public class NoticeMessage extends MessageBase {
    public NoticeMessage(String message) {
        super(message);
    }
}
