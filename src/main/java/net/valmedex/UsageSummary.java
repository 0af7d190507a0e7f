/*
 * Holds seven numeric fields (id, count, start, end, total, size, limit) and three strings (name,
 * label, note), and converts them to and from a field-tagged Protocol stream and a JSONObject. A
 * string is present when it is non-null. Each numeric field has a slot in a parallel isset array,
 * which the value setters, read and readFromJSON switch on. Neither equalsContent nor the writers
 * consult those flags, so every number is always compared and always emitted. read dispatches on
 * ids 1 to 10 until a type-0 field, and write emits the ids in ascending order and then a stop
 * field.
 */
package net.valmedex;

import org.json.JSONObject;

public class UsageSummary
  implements ProtocolMessage
{
  private static final StructDesc STRUCT_DESC = new StructDesc("");
  /**
   * Ids 1 to 10 must match the cases in read, where type 10 is paired with readLong, 8 with
   * readInt and 11 with readString.
   */
  public static final FieldDesc ID_FIELD = new FieldDesc("39BEAB4979A8CEBDF22687A8DF27FEF2", (byte)10, (short)1, CryptoContext.getInstance());
  public static final FieldDesc NAME_FIELD = new FieldDesc("BB982C76392E29253A3CE5A029830BD3", (byte)11, (short)2, CryptoContext.getInstance());
  public static final FieldDesc LABEL_FIELD = new FieldDesc("D2E988F88D802783C5258446FB203DED", (byte)11, (short)3, CryptoContext.getInstance());
  public static final FieldDesc COUNT_FIELD = new FieldDesc("FA626C3FF42206F181AA86B014E00E84", (byte)8, (short)4, CryptoContext.getInstance());
  public static final FieldDesc START_FIELD = new FieldDesc("81F718759D596695A4C037ACB6FC5CF5", (byte)10, (short)5, CryptoContext.getInstance());
  public static final FieldDesc END_FIELD = new FieldDesc("4E9DC59AB245E1F6C9845A1793E1A470", (byte)10, (short)6, CryptoContext.getInstance());
  public static final FieldDesc NOTE_FIELD = new FieldDesc("5598D097264689F847DB1B2BBAE7633F", (byte)11, (short)7, CryptoContext.getInstance());
  public static final FieldDesc TOTAL_FIELD = new FieldDesc("B8038B7D54E8C7ED800F162D9AECA91B", (byte)10, (short)8, CryptoContext.getInstance());
  public static final FieldDesc SIZE_FIELD = new FieldDesc("6DD0CE5723F724D6C322059689A37D3C", (byte)10, (short)9, CryptoContext.getInstance());
  public static final FieldDesc LIMIT_FIELD = new FieldDesc("6852AE10579EC4298564FF823D89B12C", (byte)10, (short)10, CryptoContext.getInstance());
  private int count;
  private long end;
  private long id;
  private String label;
  private long limit;
  private String name;
  private String note;
  private long size;
  private long start;
  // which primitive fields have been assigned
  private boolean[] __isset_bit_vector = new boolean[7];
  private long total;

  /**
   * Setting count to 0 matches its Java default; its isset flag stays false, as do all the others.
   */
  public UsageSummary()
  {
    this.count = 0;
  }

  /**
   * Numbers are compared by plain value and strings by the null rule: two nulls match, one null
   * differs, and otherwise equals decides. Because the isset flags are ignored, a summary whose id
   * was never set equals one on which setId(0) was called.
   */
  public boolean equalsContent(UsageSummary paramUsageSummary)
  {
    boolean bool = false;
    if (paramUsageSummary == null)
      return bool;
    if (this.id != paramUsageSummary.id)
      return bool;
    boolean bool1 = hasName();
    boolean bool2 = paramUsageSummary.hasName();
    if (((bool1) || (bool2)) && ((!bool1) || (!bool2) || (!this.name.equals(paramUsageSummary.name))))
      return bool;
    bool1 = hasLabel();
    bool2 = paramUsageSummary.hasLabel();
    if (((bool1) || (bool2)) && ((!bool1) || (!bool2) || (!this.label.equals(paramUsageSummary.label))))
      return bool;
    if (this.count != paramUsageSummary.count)
      return bool;
    if (this.start != paramUsageSummary.start)
      return bool;
    if (this.end != paramUsageSummary.end)
      return bool;
    bool1 = hasNote();
    bool2 = paramUsageSummary.hasNote();
    if (((bool1) || (bool2)) && ((!bool1) || (!bool2) || (!this.note.equals(paramUsageSummary.note))))
      return bool;
    if (this.total != paramUsageSummary.total)
      return bool;
    if (this.size != paramUsageSummary.size)
      return bool;
    if (this.limit != paramUsageSummary.limit)
      return bool;
    bool = true;
    return bool;
  }

  public String getLabel()
  {
    return this.label;
  }

  public String getName()
  {
    return this.name;
  }

  public String getNote()
  {
    return this.note;
  }

  public long getEnd()
  {
    return this.end;
  }

  public long getSize()
  {
    return this.size;
  }

  public long getStart()
  {
    return this.start;
  }

  /**
   * Like the other value setters, setStart marks its own slot, so callers do not need a separate
   * setStartIsSet call.
   */
  public void setStart(long paramLong)
  {
    this.start = paramLong;
    this.__isset_bit_vector[2] = true;
  }

  public long getTotal()
  {
    return this.total;
  }

  public int getCount()
  {
    return this.count;
  }

  public boolean hasLabel()
  {
    if (this.label != null)
      return true;
    return false;
  }

  public boolean hasName()
  {
    if (this.name != null)
      return true;
    return false;
  }

  public boolean hasNote()
  {
    if (this.note != null)
      return true;
    return false;
  }

  /**
   * The slots are id 0, count 1, start 2, end 3, total 4, size 5 and limit 6. Each setXIsSet
   * method writes only its own slot, and passing false clears the flag without changing the value.
   */
  public void setIdIsSet(boolean paramBoolean)
  {
    this.__isset_bit_vector[0] = paramBoolean;
  }

  public void setCountIsSet(boolean paramBoolean)
  {
    this.__isset_bit_vector[1] = paramBoolean;
  }

  public void setStartIsSet(boolean paramBoolean)
  {
    this.__isset_bit_vector[2] = paramBoolean;
  }

  public void setEndIsSet(boolean paramBoolean)
  {
    this.__isset_bit_vector[3] = paramBoolean;
  }

  public void setTotalIsSet(boolean paramBoolean)
  {
    this.__isset_bit_vector[4] = paramBoolean;
  }

  public void setSizeIsSet(boolean paramBoolean)
  {
    this.__isset_bit_vector[5] = paramBoolean;
  }

  /**
   * In this class limit is assigned only by read and readFromJSON, so outside those two methods
   * this is the only call that changes its flag.
   */
  public void setLimitIsSet(boolean paramBoolean)
  {
    this.__isset_bit_vector[6] = paramBoolean;
  }

  public void setCount(int paramInt)
  {
    this.count = paramInt;
    this.__isset_bit_vector[1] = true;
  }

  public void setEnd(long paramLong)
  {
    this.end = paramLong;
    this.__isset_bit_vector[3] = true;
  }

  public void setId(long paramLong)
  {
    this.id = paramLong;
    this.__isset_bit_vector[0] = true;
  }

  public void setLabel(String paramString)
  {
    this.label = paramString;
  }

  public void setName(String paramString)
  {
    this.name = paramString;
  }

  public void setNote(String paramString)
  {
    this.note = paramString;
  }

  public void setSize(long paramLong)
  {
    this.size = paramLong;
    this.__isset_bit_vector[5] = true;
  }

  public void setTotal(long paramLong)
  {
    this.total = paramLong;
    this.__isset_bit_vector[4] = true;
  }

  public void validate()
  {
  }

  @Override
  public boolean equals(Object paramObject)
  {
    boolean bool = false;
    if ((paramObject == null) || (!(paramObject instanceof UsageSummary)))
      return bool;
    bool = equalsContent((UsageSummary)paramObject);
    return bool;
  }

  @Override
  public int hashCode()
  {
    // A constant stays consistent with equals for any field values, while putting every instance
    // in the same hash bucket.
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
      // A type of 0 is the loop's only exit, and validate runs only after it.
      if (localFieldDesc.type == 0)
      {
        paramProtocol.readStructEnd();
        validate();
        return;
      }
      // An unknown id, or a known id whose wire type differs from the expected one, is handed to
      // ProtocolUtil.skip with its type. The field then keeps its prior value and flag.
      switch (localFieldDesc.id)
      {
      case 1:
        if (localFieldDesc.type == 10)
        {
          this.id = paramProtocol.readLong();
          setIdIsSet(true);
          break;
        }
        ProtocolUtil.skip(paramProtocol, localFieldDesc.type);
        break;
      case 2:
        if (localFieldDesc.type == 11)
        {
          this.name = paramProtocol.readString();
          break;
        }
        ProtocolUtil.skip(paramProtocol, localFieldDesc.type);
        break;
      case 3:
        if (localFieldDesc.type == 11)
        {
          this.label = paramProtocol.readString();
          break;
        }
        ProtocolUtil.skip(paramProtocol, localFieldDesc.type);
        break;
      case 4:
        if (localFieldDesc.type == 8)
        {
          // Count is the one field read with readInt, so a count that arrives with type 10 goes to
          // skip.
          this.count = paramProtocol.readInt();
          setCountIsSet(true);
          break;
        }
        ProtocolUtil.skip(paramProtocol, localFieldDesc.type);
        break;
      case 5:
        if (localFieldDesc.type == 10)
        {
          this.start = paramProtocol.readLong();
          setStartIsSet(true);
          break;
        }
        ProtocolUtil.skip(paramProtocol, localFieldDesc.type);
        break;
      case 6:
        if (localFieldDesc.type == 10)
        {
          this.end = paramProtocol.readLong();
          setEndIsSet(true);
          break;
        }
        ProtocolUtil.skip(paramProtocol, localFieldDesc.type);
        break;
      case 7:
        if (localFieldDesc.type == 11)
        {
          this.note = paramProtocol.readString();
          break;
        }
        ProtocolUtil.skip(paramProtocol, localFieldDesc.type);
        break;
      case 8:
        if (localFieldDesc.type == 10)
        {
          this.total = paramProtocol.readLong();
          setTotalIsSet(true);
          break;
        }
        ProtocolUtil.skip(paramProtocol, localFieldDesc.type);
        break;
      case 9:
        if (localFieldDesc.type == 10)
        {
          this.size = paramProtocol.readLong();
          setSizeIsSet(true);
          break;
        }
        ProtocolUtil.skip(paramProtocol, localFieldDesc.type);
        break;
      case 10:
        if (localFieldDesc.type == 10)
        {
          this.limit = paramProtocol.readLong();
          setLimitIsSet(true);
          break;
        }
        ProtocolUtil.skip(paramProtocol, localFieldDesc.type);
        break;
      default:
        ProtocolUtil.skip(paramProtocol, localFieldDesc.type);
        break;
      }
      // Fields absent from the stream keep their earlier values and flags, so reading into a
      // reused instance mixes old and new data.
      paramProtocol.readFieldEnd();
    }
  }

  @Override
  public void readFromJSON(JSONObject paramJSONObject)
    throws ProtocolException
  {
    // validate runs before the keys are read, so it sees the current state rather than the
    // incoming one.
    validate();
    try
    {
      // Each numeric key that is present sets both the value and its flag, and optLong or optInt
      // is called only after has() has found the key.
      if (paramJSONObject.has(ID_FIELD.getName()))
      {
        this.id = paramJSONObject.optLong(ID_FIELD.getName());
        setIdIsSet(true);
      }
      if (paramJSONObject.has(NAME_FIELD.getName()))
        this.name = paramJSONObject.optString(NAME_FIELD.getName());
      if (paramJSONObject.has(LABEL_FIELD.getName()))
        this.label = paramJSONObject.optString(LABEL_FIELD.getName());
      if (paramJSONObject.has(COUNT_FIELD.getName()))
      {
        this.count = paramJSONObject.optInt(COUNT_FIELD.getName());
        setCountIsSet(true);
      }
      if (paramJSONObject.has(START_FIELD.getName()))
      {
        this.start = paramJSONObject.optLong(START_FIELD.getName());
        setStartIsSet(true);
      }
      if (paramJSONObject.has(END_FIELD.getName()))
      {
        this.end = paramJSONObject.optLong(END_FIELD.getName());
        setEndIsSet(true);
      }
      if (paramJSONObject.has(NOTE_FIELD.getName()))
        this.note = paramJSONObject.optString(NOTE_FIELD.getName());
      if (paramJSONObject.has(TOTAL_FIELD.getName()))
      {
        this.total = paramJSONObject.optLong(TOTAL_FIELD.getName());
        setTotalIsSet(true);
      }
      if (paramJSONObject.has(SIZE_FIELD.getName()))
      {
        this.size = paramJSONObject.optLong(SIZE_FIELD.getName());
        setSizeIsSet(true);
      }
      if (paramJSONObject.has(LIMIT_FIELD.getName()))
      {
        this.limit = paramJSONObject.optLong(LIMIT_FIELD.getName());
        setLimitIsSet(true);
      }
    }
    catch (Exception localException)
    {
      // Any exception raised inside the block is rethrown wrapped in ProtocolException.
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
      // All seven numbers are written even if they were never set. For example, a fresh instance
      // with only a name produces id, count, start, end, total, size and limit keys that are all
      // 0, and reading that object back with readFromJSON switches on all seven flags.
      paramJSONObject.put(ID_FIELD.getName(), this.id);
      // Strings are left out when null rather than written as JSON null.
      if (this.name != null)
      {
        paramJSONObject.put(NAME_FIELD.getName(), this.name);
      }
      if (this.label != null)
      {
        paramJSONObject.put(LABEL_FIELD.getName(), this.label);
      }
      paramJSONObject.put(COUNT_FIELD.getName(), this.count);
      paramJSONObject.put(START_FIELD.getName(), this.start);
      paramJSONObject.put(END_FIELD.getName(), this.end);
      if (this.note != null)
      {
        paramJSONObject.put(NOTE_FIELD.getName(), this.note);
      }
      paramJSONObject.put(TOTAL_FIELD.getName(), this.total);
      paramJSONObject.put(SIZE_FIELD.getName(), this.size);
      paramJSONObject.put(LIMIT_FIELD.getName(), this.limit);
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
    // Ids go out in order 1 to 10: id, name, label, count, start, end, note, total, size, limit.
    // Name, label and note are left out when null.
    paramProtocol.writeStructBegin(STRUCT_DESC);
    paramProtocol.writeFieldBegin(ID_FIELD);
    paramProtocol.writeLong(this.id);
    paramProtocol.writeFieldEnd();
    if (this.name != null)
    {
      paramProtocol.writeFieldBegin(NAME_FIELD);
      paramProtocol.writeString(this.name);
      paramProtocol.writeFieldEnd();
    }
    if (this.label != null)
    {
      paramProtocol.writeFieldBegin(LABEL_FIELD);
      paramProtocol.writeString(this.label);
      paramProtocol.writeFieldEnd();
    }
    // Count goes out with writeInt to match the int case in read, while the other numbers use
    // writeLong.
    paramProtocol.writeFieldBegin(COUNT_FIELD);
    paramProtocol.writeInt(this.count);
    paramProtocol.writeFieldEnd();
    paramProtocol.writeFieldBegin(START_FIELD);
    paramProtocol.writeLong(this.start);
    paramProtocol.writeFieldEnd();
    paramProtocol.writeFieldBegin(END_FIELD);
    paramProtocol.writeLong(this.end);
    paramProtocol.writeFieldEnd();
    if (this.note != null)
    {
      paramProtocol.writeFieldBegin(NOTE_FIELD);
      paramProtocol.writeString(this.note);
      paramProtocol.writeFieldEnd();
    }
    paramProtocol.writeFieldBegin(TOTAL_FIELD);
    paramProtocol.writeLong(this.total);
    paramProtocol.writeFieldEnd();
    paramProtocol.writeFieldBegin(SIZE_FIELD);
    paramProtocol.writeLong(this.size);
    paramProtocol.writeFieldEnd();
    paramProtocol.writeFieldBegin(LIMIT_FIELD);
    paramProtocol.writeLong(this.limit);
    paramProtocol.writeFieldEnd();
    // The stop field closes the field list, which read needs because its loop ends only on a field
    // of type 0.
    paramProtocol.writeFieldStop();
    paramProtocol.writeStructEnd();
  }
}
