/*
 * Defers building the named logger until one of its methods is first called, then forwards every
 * call to it. Each method runs ensureDelegate first, which asks LoggerFactory.getLogger for the
 * name once and keeps the result. A logger that is never used therefore never builds its delegate.
 */
package net.valmedex;

/**
 * Logger that creates its delegate on first use.
 */
class LazyLogger implements LevelLogger {
    private LevelLogger delegate;
    private final String name;
    LazyLogger(String name) {
        this.name = name;
    }

    private void ensureDelegate() {
        if (this.delegate == null) {
            this.delegate = LoggerFactory.getLogger(this.name);
        }
    }

    @Override
    public boolean isDebugEnabled() {
        ensureDelegate();
        return delegate.isDebugEnabled();
    }

    @Override
    public boolean isWarnEnabled() {
        ensureDelegate();
        return delegate.isWarnEnabled();
    }

    @Override
    public String getName() {
        ensureDelegate();
        return delegate.getName();
    }

    @Override
    public void debug(String msg) {
        ensureDelegate();
        delegate.debug(msg);
    }

    @Override
    public void debug(String formatString, Object value) {
        ensureDelegate();
        delegate.debug(formatString, value);
    }

    @Override
    public void warn(String msg, Throwable t) {
        ensureDelegate();
        delegate.warn(msg, t);
    }
}
