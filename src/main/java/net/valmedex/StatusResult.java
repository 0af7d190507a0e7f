/*
 * Holds an integer code and an optional message string, and moves them through a field-tagged
 * Protocol stream and a JSONObject. read dispatches on ids 1 and 2 until a type-0 field arrives.
 * write and writeToJSON always emit code but emit the message only when it is non-null. A one-slot
 * isset array is set to true when read or readFromJSON assigns code, but equalsContent and the
 * writers do not consult it.
 */
package net.valmedex;

import org.json.JSONObject;

public class StatusResult
  implements ProtocolMessage
{
  private static final StructDesc STRUCT_DESC = new StructDesc("");
  /**
   * Code uses type 8, which read pairs with readInt, under id 1; the message uses type 11 under id
   * 2.
   */
  public static final FieldDesc CODE_FIELD = new FieldDesc("81FC8E31285252D4CE5E521CB2DDDC82", (byte)8, (short)1, CryptoContext.getInstance());
  public static final FieldDesc MESSAGE_FIELD = new FieldDesc("99AEDDDB1D8875F888F8928DF5623C3C", (byte)11, (short)2, CryptoContext.getInstance());
  private int code;
  private String message;
  /**
   * Slot 0 is the only slot and belongs to code.
   */
  private boolean[] __isset_bit_vector = new boolean[1];

  public boolean equalsContent(StatusResult paramStatusResult)
  {
    boolean bool = false;
    if (paramStatusResult == null)
      return bool;
    // Code is compared by value without regard to its isset flag, so a code that was never
    // assigned matches an explicit 0.
    if (this.code != paramStatusResult.code)
      return bool;
    boolean bool1 = hasMessage();
    boolean bool2 = paramStatusResult.hasMessage();
    // The message follows the null rule: two nulls match, one null differs, and otherwise equals
    // decides.
    if (((bool1) || (bool2)) && ((!bool1) || (!bool2) || (!this.message.equals(paramStatusResult.message))))
      return bool;
    bool = true;
    return bool;
  }

  public int getCode()
  {
    return this.code;
  }

  public boolean hasMessage()
  {
    if (this.message != null)
      return true;
    return false;
  }

  public void setCodeIsSet(boolean paramBoolean)
  {
    this.__isset_bit_vector[0] = paramBoolean;
  }

  public void validate()
  {
  }

  @Override
  public boolean equals(Object paramObject)
  {
    boolean bool = false;
    if ((paramObject == null) || (!(paramObject instanceof StatusResult)))
      return bool;
    bool = equalsContent((StatusResult)paramObject);
    return bool;
  }

  @Override
  public int hashCode()
  {
    return 0;
  }

  @Override
  public void read(Protocol paramProtocol)
    throws ProtocolException
  {
    paramProtocol.readStructBegin();
    while (true)
    {
      FieldDesc localFieldDesc = paramProtocol.readFieldBegin();
      if (localFieldDesc.type == 0)
      {
        paramProtocol.readStructEnd();
        validate();
        return;
      }
      switch (localFieldDesc.id)
      {
      case 1:
        if (localFieldDesc.type == 8)
        {
          this.code = paramProtocol.readInt();
          setCodeIsSet(true);
          break;
        }
        ProtocolUtil.skip(paramProtocol, localFieldDesc.type);
        break;
      case 2:
        if (localFieldDesc.type == 11)
        {
          this.message = paramProtocol.readString();
          break;
        }
        ProtocolUtil.skip(paramProtocol, localFieldDesc.type);
        break;
      default:
        ProtocolUtil.skip(paramProtocol, localFieldDesc.type);
        break;
      }
      paramProtocol.readFieldEnd();
    }
  }

  @Override
  public void readFromJSON(JSONObject paramJSONObject)
    throws ProtocolException
  {
    validate();
    try
    {
      if (paramJSONObject.has(CODE_FIELD.getName()))
      {
        this.code = paramJSONObject.optInt(CODE_FIELD.getName());
        setCodeIsSet(true);
      }
      if (paramJSONObject.has(MESSAGE_FIELD.getName()))
        this.message = paramJSONObject.optString(MESSAGE_FIELD.getName());
    }
    catch (Exception localException)
    {
      throw new ProtocolException(localException);
    }
  }

  @Override
  public void writeToJSON(JSONObject paramJSONObject)
    throws ProtocolException
  {
    validate();
    try
    {
      // Code is always written, so an instance whose code was never assigned emits 0; reading that
      // object back through readFromJSON then marks code as set.
      paramJSONObject.put(CODE_FIELD.getName(), this.code);
      if (this.message != null)
      {
        paramJSONObject.put(MESSAGE_FIELD.getName(), this.message);
      }
    }
    catch (Exception localException)
    {
      throw new ProtocolException(localException);
    }
  }

  @Override
  public void write(Protocol paramProtocol)
    throws ProtocolException
  {
    validate();
    paramProtocol.writeStructBegin(STRUCT_DESC);
    // Field 1 comes before the optional message and the stop field, and the stop field is what
    // ends read's loop.
    paramProtocol.writeFieldBegin(CODE_FIELD);
    paramProtocol.writeInt(this.code);
    paramProtocol.writeFieldEnd();
    if (this.message != null)
    {
      paramProtocol.writeFieldBegin(MESSAGE_FIELD);
      paramProtocol.writeString(this.message);
      paramProtocol.writeFieldEnd();
    }
    paramProtocol.writeFieldStop();
    paramProtocol.writeStructEnd();
  }
}
