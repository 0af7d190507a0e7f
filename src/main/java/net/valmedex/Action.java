/*
 * Single-step command run against a JunkScanner; each implementation calls one of its scan
 * methods.
 */
package net.valmedex;

interface Action {
    void perform(JunkScanner scanner);
}
