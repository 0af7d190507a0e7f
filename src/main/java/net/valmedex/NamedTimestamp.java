/*
 * Pairs an optional name with an optional 64-bit timestamp and converts them to and from a
 * field-tagged binary protocol and a JSON object. The name counts as present when non-null. The
 * timestamp, a primitive, uses the single flag in __isset, which setTimestamp, read and readJson
 * raise. write, writeJson and matches all go through these presence tests, so an unset timestamp
 * is neither sent nor compared, even when the field holds a value.
 */
package net.valmedex;

import org.json.JSONObject;

public class NamedTimestamp implements ProtocolMessage{

  private static final StructDesc STRUCT_NAME = new StructDesc("");
  public static final FieldDesc NAME_FIELD = new FieldDesc(
    "39BEAB4979A8CEBDF22687A8DF27FEF2",
    (byte) 11,
    (short)1,
    CryptoContext.getInstance()
  );
  public static final FieldDesc TIMESTAMP_FIELD = new FieldDesc(
    "FB840D61BBBF62A3918E810E0B578D0A",
    (byte) 10,
    (short)2,
    CryptoContext.getInstance()
  );
  /**
   * Index 0 records whether timestamp holds a real value; without it, a timestamp of 0 could not
   * be told apart from an unset one.
   */
  private boolean[] __isset = new boolean[1];

  private String name;
  private long timestamp;

  public NamedTimestamp() {}
  
  /**
   * Sets only the name; the timestamp stays unset until setTimestamp or a read raises its flag.
   */
  public NamedTimestamp(String name) {
    this();
    this.name = name;
  }
  @Override
  public boolean equals(Object other) {
    return other != null && other instanceof NamedTimestamp && matches((NamedTimestamp)other);
  }
  public void validate() {
  }
  @Override
  public int hashCode() {
    return 0;
  }
  
  @Override
  public void write(Protocol __prot) throws ProtocolException {
    validate();

    __prot.writeStructBegin(STRUCT_NAME);
    if (name != null) {
      __prot.writeFieldBegin(NAME_FIELD);
      __prot.writeString(name);
      __prot.writeFieldEnd();
    }
    // The timestamp is written only when its flag is set, unlike the name, which depends on being
    // non-null.
    if (hasTimestamp()) {
      __prot.writeFieldBegin(TIMESTAMP_FIELD);
      __prot.writeI64(timestamp);
      __prot.writeFieldEnd();
    }
    __prot.writeFieldStop();
    __prot.writeStructEnd();
  }
  @Override
  public void writeJson(JSONObject json) throws ProtocolException {
    validate();
    try {
      if (this.name != null) {
        json.put(NAME_FIELD.getName(), this.name);
      }
      if (hasTimestamp()) {
        // The long is put directly, under the same key readJson reads with optLong.
        json.put(TIMESTAMP_FIELD.getName(), this.timestamp);
      }
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }
  public boolean hasTimestamp() {
    return this.__isset[0];
  }
  public void setTimestamp(long timestamp) {
    // Assigning the value and raising the flag together is what makes write and matches see it.
    this.timestamp = timestamp;
    this.setTimestampSet(true);
  }
  @Override
  public void read(Protocol __prot) throws ProtocolException {
    __prot.readStructBegin();

    while (true) {
      // Reads fields until the type-0 stop marker; unknown ids or mismatched types are skipped.
      FieldDesc field = __prot.readFieldBegin();
      // type 0 marks the end of the struct
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
      case 1: {
        if (field.type == 11) {
          name = __prot.readString();
        } else {
          ProtocolUtil.skip(__prot, field.type);
        }
        break;
      }
      case 2: {
        if (field.type == 10) {
          timestamp = __prot.readI64();
          setTimestampSet(true);
        } else {
          ProtocolUtil.skip(__prot, field.type);
        }
        break;
      }
      default: {
        ProtocolUtil.skip(__prot, field.type);
        break;
      }
      }
      __prot.readFieldEnd();
    }
    __prot.readStructEnd();
    validate();
  }
  @Override
  public void readJson(JSONObject json) throws ProtocolException {
    validate();
    try {
      if (json.has(NAME_FIELD.getName())) {
        name = json.optString(NAME_FIELD.getName());
      }
      if (json.has(TIMESTAMP_FIELD.getName())) {
        timestamp = json.optLong(TIMESTAMP_FIELD.getName());
        setTimestampSet(true);
      }
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }
  /**
   * Clearing the flag does not reset timestamp; write, writeJson and matches simply ignore the
   * value.
   */
  public void setTimestampSet(boolean set) {
    this.__isset[0]=set;
  }
  public boolean hasName() {
    return this.name != null;
  }
  /**
   * Timestamps 5 and 7 still match when neither side has its flag set, because the value
   * comparison runs only when both flags are true.
   */
  public boolean matches(NamedTimestamp typed) {
    boolean matches = typed != null;
    if (matches) {
      {
        boolean a = hasName();
        boolean b = typed.hasName();
        matches  = !(a || b) || (a && b && name.equals(typed.name));
        if (!matches) return matches;
      }

      {
        boolean a = hasTimestamp();
        boolean b = typed.hasTimestamp();
        matches  = !(a || b) || (a && b && timestamp == typed.timestamp);
        if (!matches) return matches;
      }

    }
    return matches;
  }
}
