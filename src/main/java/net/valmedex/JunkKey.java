/*
 * Pairs an integer code with a package name as a value key, equal when both the code and the name
 * match.
 */
package net.valmedex;

public class JunkKey {
    private String name = "";
    private int code = 0;

    public JunkKey(int code, String packageName) {
        this.code = code;
        this.name = packageName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final JunkKey key = (JunkKey) o;

        if (code != key.code) return false;
        // Two null names count as equal; hashCode mixes the same two fields, so equal keys hash
        // alike.
        return !(name != null ? !name.equals(key.name) : key.name != null);

    }

    @Override
    public int hashCode() {
        int result = code;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @return the code
     */
    public int getCode() {
        return code;
    }

}
