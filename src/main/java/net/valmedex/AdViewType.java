package net.valmedex;

/**
 * A view that an AdPresenter shows.
 */
public interface AdViewType {
}
