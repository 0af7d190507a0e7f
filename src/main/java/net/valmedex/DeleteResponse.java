/*
 * Carries a single int value, encoded either as a one-field binary struct through Protocol or as a
 * JSON object keyed by the value descriptor's name. The read methods accept the same layout the
 * write methods produce. The binary reader skips any field that is not id 1 with int type code 8.
 */
package net.valmedex;

public class DeleteResponse implements ProtocolMessage
{
  private int value;
  /**
   * Single presence slot for value, set by both read methods when the value arrives.
   */
  private boolean[] presenceFlags = new boolean[1];
  private static final StructDesc emptyName = new StructDesc("");
  /**
   * Type code 8 marks an int and id 1 is matched by read's case 1. getName() supplies the JSON
   * key.
   */
  public static final FieldDesc valueKey = new FieldDesc("059B8C745376F922B1BBF9D814C4B243", (byte)8, (short)1, CryptoContext.getInstance());

  @Override
  public boolean equals(Object objectReference)
  {
    if ((objectReference == null) || (!(objectReference instanceof DeleteResponse))) {
      return false;
    }
    return isSameAs((DeleteResponse)objectReference);
  }

  /**
   * Every instance hashes to 0, which keeps hashCode consistent with equals for any value.
   */
  @Override
  public int hashCode()
  {
    return 0;
  }

  /**
   * Writes the current object using the specified Protocol.
   */
  @Override
  public void write(Protocol ioProtocol)
    throws net.valmedex.ProtocolException
  {
    //
    // Validate the current object being written
    //
    validate();

    ioProtocol.write(emptyName);
    // The value is always written, as 0 if never set, since an int has no absent state.
    ioProtocol.write(valueKey);
    ioProtocol.write(value);
    ioProtocol.writeFieldEnd();
    ioProtocol.writeFieldStop();
    ioProtocol.writeStructEnd();
  }

  /**
   * Writes the current object into the specified JSON object.
   */
  @Override
  public void write(org.json.JSONObject ioProtocol)
    throws net.valmedex.ProtocolException
  {
    //
    // Validate the current object being written
    //
    validate();

    try {
      ioProtocol.put(valueKey.getName(), value);
    } catch (Exception _e_) {
      throw new net.valmedex.ProtocolException(_e_);
    }
  }

  public void validate()
  {
  }

  /**
   * Reads the current object using the specified Protocol.
   */
  @Override
  public void read(Protocol ioProtocol)
    throws net.valmedex.ProtocolException
  {
    ioProtocol.readStructBegin();

    // Loops until a field of type 0. Any other id, or id 1 with a non-int type, is skipped so the
    // stream stays aligned.
    while (true) {
      FieldDesc fieldDesc = ioProtocol.readFieldBegin();
      if (fieldDesc.type == 0) {
        break;
      }

      switch (fieldDesc.id) {
      case 1:
        if (fieldDesc.type == 8) {
          value = ioProtocol.readI32();
          setValueSet(true);
        } else {
          net.valmedex.ProtocolUtil.skip(ioProtocol, fieldDesc.type);
        }
        break;
      default:
        net.valmedex.ProtocolUtil.skip(ioProtocol, fieldDesc.type);
      }
      ioProtocol.readFieldEnd();
    }
    ioProtocol.readStructEnd();

    validate();
  }

  /**
   * Reads the current object from the specified JSON object.
   */
  @Override
  public void read(org.json.JSONObject ioProtocol)
    throws net.valmedex.ProtocolException
  {
    validate();

    try {
      // An absent key leaves value unchanged. A non-numeric value reads as 0 through optInt but
      // still sets the presence slot.
      if (ioProtocol.has(valueKey.getName())) {
        value = ioProtocol.optInt(valueKey.getName());
        setValueSet(true);
      }
    } catch (Exception _e_) {
      throw new net.valmedex.ProtocolException(_e_);
    }
  }

  public void setValueSet(boolean param)
  {
    this.presenceFlags[0] = param;
  }

  public boolean isSameAs(DeleteResponse _that_)
  {
    boolean _equal_;
    if (_that_ == null)
    {
      return false;
    }

    _equal_ = true;

    // Equality rests on the int value alone.
    _equal_ = _equal_ && (this.value == _that_.value);

    return _equal_;
  }
}
