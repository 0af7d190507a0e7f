/*
 * Group selection: NONE, ALL, or SELECTED for some but not all children.
 */
package net.valmedex;

public enum SelectState {
    NONE,
    ALL,
    SELECTED
}
