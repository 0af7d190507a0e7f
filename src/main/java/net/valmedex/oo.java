package net.valmedex;

import android.util.ArrayMap;

/**
 * A map whose entries can also be read by index: i(index) is the key, h(index) the value.
 */
public class oo<K, V> {
    private final ArrayMap<K, V> map = new ArrayMap<>();

    public V get(K key) {
        return map.get(key);
    }

    public V put(K key, V value) {
        return map.put(key, value);
    }

    public boolean containsKey(K key) {
        return map.containsKey(key);
    }

    public int size() {
        return map.size();
    }

    public void clear() {
        map.clear();
    }

    public K i(int index) {
        return map.keyAt(index);
    }

    public V h(int index) {
        return map.valueAt(index);
    }
}
