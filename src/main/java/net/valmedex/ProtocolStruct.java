package net.valmedex;

/** {@link Message2} under the name some records implement. */
public interface ProtocolStruct extends Message2 {
}
