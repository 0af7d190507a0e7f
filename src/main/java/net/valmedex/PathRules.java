/*
 * Holder for rule path and package arrays; the getters return the same arrays without copying
 * them.
 */
package net.valmedex;

public class PathRules {
    private String[] paths ;
    private String[] packages ;

    public String[] getPackages() {
        return packages ;
    }

    public String[] getPaths() {
        return paths ;
    }
}
