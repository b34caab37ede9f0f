package zendesk.support;

/**
 * Stand-in for the help centre SDK's entry point (not served). Until {@link #init} names the help
 * centre's address, {@link #provider()} is null, as with the SDK before its initialisation; after
 * it, the provider reads the help centre's content over HTTP from that address.
 */
public enum Support {
    INSTANCE;

    private volatile ProviderStore providerStore;

    public void init(String helpCenterUrl) {
        providerStore = new ProviderStore(new HttpHelpCenterProvider(helpCenterUrl));
    }

    public ProviderStore provider() {
        return providerStore;
    }
}
