package guard;

/**
 * Plain holder for one ThreatList record; unset fields stay null.
 */
class ThreatEntry {
    public String path;
    public String description;
    public String host;
    public String summary;
    public String scheme;
    public String icon;
    public String link;
    public String name;
}
