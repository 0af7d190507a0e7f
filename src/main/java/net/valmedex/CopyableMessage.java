package net.valmedex;

/** {@link ProtocolMessage} under the name some records implement. */
public interface CopyableMessage extends ProtocolMessage {
}
