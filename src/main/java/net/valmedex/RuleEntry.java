/*
 * Plain holder pairing a package name with a path and a display label.
 */
package net.valmedex;

public class RuleEntry {
	public String packageName;
	public String path;
	public String label;

	public RuleEntry() {
	}
}
