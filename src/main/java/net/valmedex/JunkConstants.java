/*
 * Empty final class; it declares no members or constants at all.
 */
package net.valmedex;

public final class JunkConstants {
}
