/*
 * Package-private class that declares no fields, constructors or methods.
 */
package net.valmedex;

class EmptyHolder {}
