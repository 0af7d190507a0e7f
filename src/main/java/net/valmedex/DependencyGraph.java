package net.valmedex;

import android.support.v4.util.Pools.Pool;
import android.support.v4.util.Pools.SimplePool;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class DependencyGraph<T> {
    private final Pool<ArrayList<T>> listPool = new SimplePool<>(10);
    private final ArrayMap<T, ArrayList<T>> edges = new ArrayMap<>();
    private final ArrayList<T> sorted = new ArrayList<>();
    private final HashSet<T> visited = new HashSet<>();

    private ArrayList<T> obtainList() {
        ArrayList<T> ret = listPool.acquire();
        return ret == null ? new ArrayList<T>() : ret;
    }

    /**
     * Depth-first visit that appends a node only after all of its dependencies, so dependencies
     * come first in the result.
     */
    private void visitNode(T key, ArrayList<T> sorted, HashSet<T> visited) {
        // A node already in the output was finished on an earlier path, so it is not visited
        // again.
        if (!sorted.contains(key)) {
            // Reaching a node that is still on the current path means the path loops back on
            // itself.
            if (visited.contains(key)) {
                throw new RuntimeException("This graph contains cyclic dependencies");
            }
            visited.add(key);
            ArrayList<T> edges = this.edges.get(key);
            if (edges != null) {
                final int edgesCount = edges.size();
                for (int i = 0; i < edgesCount; i++) {
                    final T edge = edges.get(i);
                    visitNode(edge, sorted, visited);
                }
            }
            // The node leaves the current path before it is appended, so a later path through it
            // is not taken for a cycle.
            visited.remove(key);
            sorted.add(key);
        }
    }

    private void recycleList(ArrayList<T> value) {
        // Lists are emptied before pooling, so a reused list never carries edges from a previous
        // graph.
        value.clear();
        listPool.release(value);
    }

    /**
     * Returns a List of nodes that the param key node depends on, or null if none.
     */
    public List getDependencies(T key) {
        return edges.get(key);
    }

    /**
     * Finds a valid topological sorting of the received graph and return it.
     */
    public ArrayList<T> topologicalSort() {
        // The result list is a shared field that is cleared and refilled on every call, so callers
        // must copy it if they need to keep it.
        sorted.clear();
        visited.clear();
        final int size = edges.size();
        for (int i = 0; i < size; i++) {
            // Each node is visited as a root; nodes already sorted are skipped inside visitNode.
            visitNode(edges.keyAt(i), sorted, visited);
        }
        return sorted;
    }

    public boolean containsNode(T value) {
        return edges.containsKey(value);
    }

    /**
     * Returns a List of nodes that depends on param key node, or null if none.
     */
    public List<T> getDependents(T key) {
        ArrayList<T> dependents = null;
        final int size = edges.size();
        for (int i = 0; i < size; i++) {
            // Each entry's edge list names the nodes that entry depends on, so a list containing
            // key marks that entry as a dependent.
            final ArrayList<T> edges = this.edges.valueAt(i);
            if (edges != null && edges.contains(key)) {
                if (dependents == null) {
                    dependents = new ArrayList<>();
                }
                dependents.add(this.edges.keyAt(i));
            }
        }
        return dependents;
    }

    /**
     * Returns true if param key node has any other node depending on it, false otherwise.
     */
    public boolean hasDependents(T key) {
        final int size = edges.size();
        for (int i = 0; i < size; i++) {
            final ArrayList<T> edges = this.edges.valueAt(i);
            if (edges != null && edges.contains(key)) {
                return true;
            }
        }
        return false;
    }

    public void clear() {
        final int size = edges.size();
        for (int i = 0; i < size; i++) {
            ArrayList<T> value = edges.valueAt(i);
            if (value != null) {
                // Edge lists go back to the pool before the map is emptied so later addEdge calls
                // can reuse them.
                recycleList(value);
            }
        }
        edges.clear();
    }

    public void addNode(T value) {
        if (!edges.containsKey(value)) {
            // Nodes start with a null edge list; a list is only obtained when the first edge is
            // added.
            edges.put(value, null);
        }
    }

    /**
     * Adds an edge on the dependency graph. In order to work properly, all nodes should be
     * added on the graph before any edge is added.
     */
    public void addEdge(T n1, T n2) {
        // Both ends must already be nodes; otherwise the edge is rejected before anything changes.
        if (!edges.containsKey(n1) || !edges.containsKey(n2)) {
            throw new IllegalArgumentException(
                    "All nodes must be present in the graph before being added as an edge");
        }
        ArrayList<T> nodeEdges = edges.get(n1);
        if (nodeEdges == null) {
            nodeEdges = obtainList();
            edges.put(n1, nodeEdges);
        }
        // Duplicate edges are not filtered, so adding the same edge twice stores it twice.
        nodeEdges.add(n2);
    }
}
