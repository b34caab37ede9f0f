/*
 * Binder that answers each of its four queries by delegating to the SecurityState given at
 * construction, and returns that state's result unchanged.
 */
package guard;

class ShieldBinderAdapter extends ShieldBinder {
    final SecurityState state;

    ShieldBinderAdapter(SecurityState state) {
        this.state = state;
    }

    @Override
    public boolean isSecure() {
        return state.isSecure();
    }

    @Override
    public int getLevel() {
        return state.getLevel();
    }

    @Override
    public int getStatus() {
        return state.getStatus();
    }

    @Override
    public int getFlags() {
        return state.getFlags();
    }
}
