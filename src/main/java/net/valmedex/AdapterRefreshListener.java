/*
 * Callback the adapter fires after every selection change so other views can refresh.
 */
package net.valmedex;

public interface AdapterRefreshListener {
    void refresh();
}
