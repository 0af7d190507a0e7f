/*
 * Final class whose only member is a public no-argument constructor.
 */
package net.valmedex;

public final class EmptyHolder3 {

    public EmptyHolder3() {
    }
}
