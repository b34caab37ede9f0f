package guard;

/**
 * The binder that ShieldService hands out: each query asks the service's natives.
 */
class ShieldBinderImpl extends ShieldBinder {
    private final ShieldService service;

    ShieldBinderImpl(ShieldService service) {
        this.service = service;
    }

    @Override
    public boolean isSecure() {
        return service.d();
    }

    @Override
    public int getLevel() {
        return service.a();
    }

    @Override
    public int getStatus() {
        return service.b();
    }

    @Override
    public int getFlags() {
        return service.c();
    }
}
