/*
 * Carries one int version and converts it to and from a JSONObject keyed by versionKey's name and
 * a Protocol stream under field id 1. A one-slot flag array notes whether the version was read or
 * set. Both writers always emit the version, as 0 if it was never assigned.
 */
package net.valmedex;

import org.json.JSONObject;

public class VersionRecord implements ProtocolMessage {

  private static final StructDescriptor emptyName = new StructDescriptor("");

  public static final FieldDesc versionKey = new FieldDesc("059B8C745376F922B1BBF9D814C4B243", (byte) 8, (short) 1, CryptoContext.getInstance());

  private int version;
  private boolean presenceFlags[] = new boolean[1];

  @Override
  public boolean equals(Object obj) {
    if (obj != null && (obj instanceof VersionRecord)) {
      return matches((VersionRecord) obj);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Constant for every instance, so it agrees with equals for any pair.
    return 0;
  }

  public void validate() {
  }

  public VersionRecord() {
  }

  public void markVersionSet(boolean flag) {
    presenceFlags[0] = flag;
  }

  @Override
  public void read(JSONObject input) throws ProtocolException {
    validate();

    try {

      if (input.has(versionKey.getName())) {
        // optInt yields 0 for a value that isn't a number, and the version is still marked set.
        this.version = input.optInt(versionKey.getName());
        markVersionSet(true);
      }

    } catch (Exception ex) {
      throw new ProtocolException(ex);
    }

  }

  @Override
  public void write(JSONObject output) throws ProtocolException {
    validate();

    try {

      output.put(versionKey.getName(), this.version);

    } catch (Exception ex) {
      throw new ProtocolException(ex);
    }

  }

  public boolean matches(VersionRecord obj1) {
    // Compares only the version value; presenceFlags are ignored, and null never matches.
    return (obj1 != null && version == obj1.version);
  }

  @Override
  public void read(Protocol iprot) throws ProtocolException {
    iprot.readStructBegin();

    while (true) {
      FieldDesc schemeField = iprot.readFieldBegin();
      if (schemeField.type == 0) {
        break;
      }
      // Only id 1 with type 8 is kept; any other id or type is skipped, so unknown fields don't
      // stop the read.
      switch (schemeField.id) {
        case 1:
          if (schemeField.type == 8) {
            this.version = iprot.readI32();
            markVersionSet(true);
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          ProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    validate();
  }

  @Override
  public void write(Protocol oprot) throws ProtocolException {
    validate();

    oprot.writeStructBegin(emptyName);

    oprot.writeFieldBegin(versionKey);
    oprot.writeI32(this.version);
    oprot.writeFieldEnd();

    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

}
