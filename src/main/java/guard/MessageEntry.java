/*
 * Mutable record of five strings that MessageList fills in and reads back by index.
 */
package guard;

class MessageEntry {
    public String id;
    public String label;
    public String detail;
    public String title;
    public String url;
}
