/*
 * Holds a package name, a junk size in bytes and a sort value, and orders instances by size,
 * largest first.
 */
package net.valmedex;

public class AppJunkSize implements Comparable {
    private String packageName;
    private long size;
    private int sort;

    @Override
    public int compareTo(Object another) {
        return compareBySize((AppJunkSize) another);
    }

    public String getPackageName() {
        return packageName;
    }

    public long getSize() {
        return size;
    }

    public int getSort() {
        return sort;
    }

    /**
     * 比较app垃圾大小
     */
    public int compareBySize(AppJunkSize another) {
        // Returns 1 when this size is smaller, so sizes 10 and 20 sort as 20 then 10.
        if (this.size < another.getSize()) {
            return 1;
        } else if (this.size == another.getSize()) {
            return 0;
        } else {
            return -1;
        }
    }
}
