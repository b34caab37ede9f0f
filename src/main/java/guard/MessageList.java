/*
 * Settings object of type LIST holding an ordered list of MessageEntry records under ENTRIES_KEY.
 * Entries are added only through a private method. Each indexed getter reads one field and returns
 * an empty string, rather than throwing, when the index is outside the list. The getFirst variants
 * read index 0 and also return an empty string when the list is empty.
 */
package guard;

import java.util.ArrayList;
import java.util.List;

public class MessageList extends SettingsBase {
    public MessageList() {
        super(ConfigKey.LIST);
        List<MessageEntry> entries = new ArrayList<>();
        values.put(ENTRIES_KEY, entries);
    }

    /**
     * Appends at the end, so index order follows call order; duplicate entries are kept. A field
     * passed as null is later returned as null, not as an empty string, because the getters only
     * guard the index.
     */
    private void addEntry(String id, String title, String url, String label, String detail) {
        MessageEntry entry = new MessageEntry();

        entry.id = id;
        entry.title = title;
        entry.url = url;
        entry.label = label;
        entry.detail = detail;

        getEntries().add(entry);
    }

    /**
     * Returns the list the constructor put in the map; the raw cast depends on no other code
     * replacing that entry with something else.
     */
    private List getEntries() {
        return (List) values.get(ENTRIES_KEY);
    }

    public String getFirstId() {
        if (hasEntries()) {
            return getId(0);
        }
        return "";
    }

    /**
     * Example: with two entries, index 1 gives the second label, while index 2 or -1 gives an
     * empty string.
     */
    public String getLabel(int index) {
        if (index >= 0 && index < getEntries().size()) {
            return ((MessageEntry) getEntries().get(index)).label;
        }
        return "";
    }

    public String getId(int index) {
        if (index >= 0 && index < getEntries().size()) {
            return ((MessageEntry) getEntries().get(index)).id;
        }
        return "";
    }

    public boolean hasEntries() {
        return !getEntries().isEmpty();
    }

    public String getFirstDetail() {
        if (hasEntries()) {
            return getDetail(0);
        }
        return "";
    }

    public String getUrl(int index) {
        if (index >= 0 && index < getEntries().size()) {
            return ((MessageEntry) getEntries().get(index)).url;
        }
        return "";
    }

    public String getDetail(int index) {
        if (index >= 0 && index < getEntries().size()) {
            return ((MessageEntry) getEntries().get(index)).detail;
        }
        return "";
    }

    public String getFirstUrl() {
        if (hasEntries()) {
            return getUrl(0);
        }
        return "";
    }

    public String getTitle(int index) {
        if (index >= 0 && index < getEntries().size()) {
            return ((MessageEntry) getEntries().get(index)).title;
        }
        return "";
    }

    /**
     * Size of the list; it is 0 when hasEntries is false, so 0 to getCount() - 1 is the valid
     * index range for the getters.
     */
    public int getCount() {
        return getEntries().size();
    }

    public String getFirstLabel() {
        if (hasEntries()) {
            return getLabel(0);
        }
        return "";
    }

    public String getFirstTitle() {
        if (hasEntries()) {
            return getTitle(0);
        }
        return "";
    }
}
