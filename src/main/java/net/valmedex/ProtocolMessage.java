package net.valmedex;

/** {@link Message2} under the name some records implement. */
public interface ProtocolMessage extends Message2 {
}
