/*
 * Settings object of type THREAT holding an ordered list of ThreatEntry records, each with eight
 * strings, in the inherited map. Entries are appended only through a private method. Each getter
 * reads one field of the entry at the given index.
 */
package guard;

import java.util.ArrayList;
import java.util.List;

public class ThreatList extends SettingsBase {

    public ThreatList() {
        super(ConfigKey.THREAT);
        List<ThreatEntry> entries = new ArrayList();
        // Stored under the literal 16640, the same value as ENTRY_LIST_KEY; getEntries reads the
        // same literal, so both places must change together.
        values.put(16640, entries);
    }

    private List getEntries() {
        return (List)values.get(16640);
    }

    /**
     * Appends in call order and keeps duplicates; the strings are stored as given, nulls included.
     */
    private void addEntry(String path, String description, String host, String summary, String scheme, String icon, String link, String name) {
        ThreatEntry entry = new ThreatEntry();
        entry.path = path;
        entry.description = description;
        entry.host = host;
        entry.summary = summary;
        entry.scheme = scheme;
        entry.icon = icon;
        entry.link = link;
        entry.name = name;
        getEntries().add(entry);
    }

    /**
     * Unlike MessageList, these getters don't check the index: one outside 0 to getCount() - 1
     * makes List.get throw IndexOutOfBoundsException, and a null field comes back as null.
     */
    public String getName(int index) {
        return ((ThreatEntry)this.getEntries().get(index)).name;
    }

    public int getCount() {
        return this.getEntries().size();
    }

    public String getSummary(int index) {
        return ((ThreatEntry)this.getEntries().get(index)).summary;
    }

    /**
     * Check this, or compare the index with getCount, before calling any indexed getter.
     */
    public boolean hasEntries() {
        return !this.getEntries().isEmpty();
    }

    public String getLink(int index) {
        return ((ThreatEntry)this.getEntries().get(index)).link;
    }

    public String getIcon(int index) {
        return ((ThreatEntry)this.getEntries().get(index)).icon;
    }

    public String getDescription(int index) {
        return ((ThreatEntry)this.getEntries().get(index)).description;
    }

    public String getHost(int index) {
        return ((ThreatEntry)this.getEntries().get(index)).host;
    }

    public String getPath(int index) {
        return ((ThreatEntry)this.getEntries().get(index)).path;
    }

    public String getScheme(int index) {
        return ((ThreatEntry)this.getEntries().get(index)).scheme;
    }
}
