package net.valmedex;

/** A scheduler whose threads can be started and stopped. */
public interface Lifecycle {

    void start();

    void shutdown();
}
