/*
 * Builds the single JunkDatabase when this class is first loaded.
 */
package net.valmedex;

class JunkDatabaseHolder {
    static JunkDatabase INSTANCE = new JunkDatabase();
}
