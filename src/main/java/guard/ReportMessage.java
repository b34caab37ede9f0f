/*
 * Message type that passes its string straight to the MessageBase constructor.
 */
package guard;

public class ReportMessage extends MessageBase {
    public ReportMessage(String message) {
        super(message);
    }
}
