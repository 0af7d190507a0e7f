/*
 * Declares an empty class with no fields or methods.
 */
package net.valmedex;

public class EmptyMessage {}
