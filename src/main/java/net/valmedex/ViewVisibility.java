/*
 * Two visibility states for a view: Display and Gone.
 */
package net.valmedex;

public enum ViewVisibility {
    Display,
    Gone
}
