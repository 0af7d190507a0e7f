/*
 * Declares a package-private class with no members.
 */
package net.valmedex;

class JunkUtils {
}
