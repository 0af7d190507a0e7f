package net.valmedex;

/**
 * Logger that creates its delegate on first use.
 */
class LazyLogger implements hhl {
    private hhl delegate;
    private final String name;
    LazyLogger(String name) {
        this.name = name;
    }

    /**
     * The delegate is created on first use and then reused; this check is not synchronized.
     */
    private void ensureDelegate() {
        if (this.delegate == null) {
            // Created from the name given at construction.
            this.delegate = hhm.v(this.name);
        }
    }

    @Override
    public boolean B() {
        ensureDelegate();
        return delegate.B();
    }

    @Override
    public boolean X() {
        ensureDelegate();
        return delegate.X();
    }

    @Override
    public String h() {
        ensureDelegate();
        return delegate.h();
    }

    @Override
    public void h(String msg) {
        ensureDelegate();
        delegate.h(msg);
    }

    @Override
    public void v(String formatString, Object value) {
        ensureDelegate();
        delegate.v(formatString, value);
    }

    @Override
    public void v(String msg, Throwable t) {
        ensureDelegate();
        delegate.v(msg, t);
    }
}
