package zendesk.support;

/** Stand-in for the help centre SDK's provider store (not served): hands out the content provider. */
public final class ProviderStore {
    private final HelpCenterProvider helpCenterProvider;

    ProviderStore(HelpCenterProvider helpCenterProvider) {
        this.helpCenterProvider = helpCenterProvider;
    }

    public HelpCenterProvider helpCenterProvider() {
        return helpCenterProvider;
    }
}
