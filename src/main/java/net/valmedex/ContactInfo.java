/*
 * Carries seven optional string fields and converts them to and from a field-tagged Protocol
 * stream and a JSONObject. read takes fields one at a time until readFieldBegin yields type 0, and
 * assigns each one by its numeric id. write emits every non-null field in ascending id order and
 * then a stop field; the JSON methods use each public descriptor's getName() as the key. A field
 * counts as present when it is non-null, and equalsContent, the writers and the has methods all
 * use that single rule.
 */
package net.valmedex;

import org.json.JSONObject;

public class ContactInfo
  implements ProtocolMessage
{
  /**
   * Passed only to writeStructBegin; read does not consult it.
   */
  private static final StructDesc STRUCT_DESC = new StructDesc("");
  /**
   * Each public descriptor pairs wire type 11, the type that read pairs with readString, with a
   * field id. The ids 1, 20 to 23, 40 and 41 must match the cases in read. The private type-0
   * descriptors with the same ids are used only by the constructor.
   */
  public static final FieldDesc ID_FIELD = new FieldDesc("430982CB13A95D0008937E36F302A070", (byte)11, (short)1, CryptoContext.getInstance());
  private static final FieldDesc ID_FIELD_KEY = new FieldDesc("CA2CD402C7C19127F8AB406913479988", (byte)0, (short)1, CryptoContext.getInstance());
  public static final FieldDesc NAME_FIELD = new FieldDesc("DE36A5ADCE515884895C16ED4B1869A1", (byte)11, (short)20, CryptoContext.getInstance());
  private static final FieldDesc NAME_FIELD_KEY = new FieldDesc("DE36A5ADCE515884895C16ED4B1869A1", (byte)0, (short)20, CryptoContext.getInstance());
  public static final FieldDesc CODE_FIELD = new FieldDesc("C6548E1D135BCF3F65566ED26B147508", (byte)11, (short)21, CryptoContext.getInstance());
  private static final FieldDesc CODE_FIELD_KEY = new FieldDesc("C6548E1D135BCF3F65566ED26B147508", (byte)0, (short)21, CryptoContext.getInstance());
  public static final FieldDesc REGION_FIELD = new FieldDesc("198AE0F0CF0469223A3BDCA3417D92BE31EFE27D6FB0333A303400E7F6F614F2", (byte)11, (short)22, CryptoContext.getInstance());
  private static final FieldDesc REGION_FIELD_KEY = new FieldDesc("198AE0F0CF0469223A3BDCA3417D92BE31EFE27D6FB0333A303400E7F6F614F2", (byte)0, (short)22, CryptoContext.getInstance());
  public static final FieldDesc EMAIL_FIELD = new FieldDesc("C254F70F792588A34DB9ECEE5E3D5CCCD3B1F8A889F22B9CBB947BF42BC49DB6", (byte)11, (short)23, CryptoContext.getInstance());
  private static final FieldDesc EMAIL_FIELD_KEY = new FieldDesc("C254F70F792588A34DB9ECEE5E3D5CCCD3B1F8A889F22B9CBB947BF42BC49DB6", (byte)0, (short)23, CryptoContext.getInstance());
  public static final FieldDesc PHONE_FIELD = new FieldDesc("00D4A43B9B75601AB032E24E0DB3A569", (byte)11, (short)40, CryptoContext.getInstance());
  private static final FieldDesc PHONE_FIELD_KEY = new FieldDesc("00D4A43B9B75601AB032E24E0DB3A569", (byte)0, (short)40, CryptoContext.getInstance());
  public static final FieldDesc ADDRESS_FIELD = new FieldDesc("0770C0354C0BE36F0A173F2F2AED4FE3", (byte)11, (short)41, CryptoContext.getInstance());
  private static final FieldDesc ADDRESS_FIELD_KEY = new FieldDesc("0770C0354C0BE36F0A173F2F2AED4FE3", (byte)0, (short)41, CryptoContext.getInstance());
  private String address;
  private String code;
  private String email;
  private String id;
  private String name;
  private String phone;
  private String region;

  /**
   * Whether a fresh instance reports any field as present depends on what getName returns for the
   * type-0 descriptors, since the has methods only test for null.
   */
  public ContactInfo()
  {
    // defaults are taken from the key descriptors
    this.id = ID_FIELD_KEY.getName();
    this.name = NAME_FIELD_KEY.getName();
    this.code = CODE_FIELD_KEY.getName();
    this.region = REGION_FIELD_KEY.getName();
    this.email = EMAIL_FIELD_KEY.getName();
    this.phone = PHONE_FIELD_KEY.getName();
    this.address = ADDRESS_FIELD_KEY.getName();
  }

  /**
   * Compares field by field: two nulls match, one null against a non-null differs, and two
   * non-null values must be equal strings. For example, id null against id null passes, while name
   * "A" against name null returns false before the later fields are checked.
   */
  public boolean equalsContent(ContactInfo paramContactInfo)
  {
    if (paramContactInfo == null)
      return false;
    boolean present = hasId();
    boolean otherPresent = paramContactInfo.hasId();
    if (((present) || (otherPresent)) && ((!present) || (!otherPresent) || (!this.id.equals(paramContactInfo.id))))
      return false;
    present = hasName();
    otherPresent = paramContactInfo.hasName();
    if (((present) || (otherPresent)) && ((!present) || (!otherPresent) || (!this.name.equals(paramContactInfo.name))))
      return false;
    present = hasCode();
    otherPresent = paramContactInfo.hasCode();
    if (((present) || (otherPresent)) && ((!present) || (!otherPresent) || (!this.code.equals(paramContactInfo.code))))
      return false;
    present = hasRegion();
    otherPresent = paramContactInfo.hasRegion();
    if (((present) || (otherPresent)) && ((!present) || (!otherPresent) || (!this.region.equals(paramContactInfo.region))))
      return false;
    present = hasEmail();
    otherPresent = paramContactInfo.hasEmail();
    if (((present) || (otherPresent)) && ((!present) || (!otherPresent) || (!this.email.equals(paramContactInfo.email))))
      return false;
    present = hasPhone();
    otherPresent = paramContactInfo.hasPhone();
    if (((present) || (otherPresent)) && ((!present) || (!otherPresent) || (!this.phone.equals(paramContactInfo.phone))))
      return false;
    present = hasAddress();
    otherPresent = paramContactInfo.hasAddress();
    if (((present) || (otherPresent)) && ((!present) || (!otherPresent) || (!this.address.equals(paramContactInfo.address))))
      return false;
    return true;
  }

  public String getAddress()
  {
    return this.address;
  }

  public String getId()
  {
    return this.id;
  }

  public String getPhone()
  {
    return this.phone;
  }

  public boolean hasAddress()
  {
    if (this.address != null)
      return true;
    return false;
  }

  public boolean hasCode()
  {
    if (this.code != null)
      return true;
    return false;
  }

  public boolean hasEmail()
  {
    if (this.email != null)
      return true;
    return false;
  }

  public boolean hasId()
  {
    if (this.id != null)
      return true;
    return false;
  }

  public boolean hasName()
  {
    if (this.name != null)
      return true;
    return false;
  }

  public boolean hasPhone()
  {
    if (this.phone != null)
      return true;
    return false;
  }

  public boolean hasRegion()
  {
    if (this.region != null)
      return true;
    return false;
  }

  public void validate()
  {
  }

  @Override
  public boolean equals(Object paramObject)
  {
    // Delegates to equalsContent once instanceof has accepted the argument, so an instance of a
    // subclass can compare equal to a plain ContactInfo.
    if ((paramObject == null) || (!(paramObject instanceof ContactInfo)))
      return false;
    return equalsContent((ContactInfo)paramObject);
  }

  @Override
  public int hashCode()
  {
    // A constant keeps hashCode consistent with equals for any field values, at the cost of
    // putting every instance in the same hash bucket.
    return 0;
  }

  @Override
  public void read(Protocol paramProtocol)
    throws ProtocolException
  {
    paramProtocol.readStructBegin();
    // The loop's only exit is a descriptor of type 0, and only then are readStructEnd and validate
    // reached.
    while (true)
    {
      FieldDesc localFieldDesc = paramProtocol.readFieldBegin();
      if (localFieldDesc.type == 0)
      {
        paramProtocol.readStructEnd();
        validate();
        return;
      }
      // An unknown id, or a known id with a type other than 11, is handed to ProtocolUtil.skip
      // with its type instead of being stored, and the field keeps its current value.
      switch (localFieldDesc.id)
      {
      case 1:
        if (localFieldDesc.type == 11)
        {
          this.id = paramProtocol.readString();
          break;
        }
        ProtocolUtil.skip(paramProtocol, localFieldDesc.type);
        break;
      case 20:
        if (localFieldDesc.type == 11)
        {
          this.name = paramProtocol.readString();
          break;
        }
        ProtocolUtil.skip(paramProtocol, localFieldDesc.type);
        break;
      case 21:
        if (localFieldDesc.type == 11)
        {
          this.code = paramProtocol.readString();
          break;
        }
        ProtocolUtil.skip(paramProtocol, localFieldDesc.type);
        break;
      case 22:
        if (localFieldDesc.type == 11)
        {
          this.region = paramProtocol.readString();
          break;
        }
        ProtocolUtil.skip(paramProtocol, localFieldDesc.type);
        break;
      case 23:
        if (localFieldDesc.type == 11)
        {
          this.email = paramProtocol.readString();
          break;
        }
        ProtocolUtil.skip(paramProtocol, localFieldDesc.type);
        break;
      case 40:
        if (localFieldDesc.type == 11)
        {
          this.phone = paramProtocol.readString();
          break;
        }
        ProtocolUtil.skip(paramProtocol, localFieldDesc.type);
        break;
      case 41:
        if (localFieldDesc.type == 11)
        {
          this.address = paramProtocol.readString();
          break;
        }
        ProtocolUtil.skip(paramProtocol, localFieldDesc.type);
        break;
      default:
        ProtocolUtil.skip(paramProtocol, localFieldDesc.type);
        break;
      }
      // Each handled or skipped field is closed before the next readFieldBegin. Fields never sent
      // keep the values from the constructor or from an earlier read.
      paramProtocol.readFieldEnd();
    }
  }

  @Override
  public void readFromJSON(JSONObject paramJSONObject)
    throws ProtocolException
  {
    // validate runs before any key is read, so it sees the previous state rather than the incoming
    // one.
    validate();
    try
    {
      // Only keys present in the object overwrite a field, and absent keys leave the current
      // value. The keys come from the same public descriptors that writeToJSON uses, so its output
      // reads back here.
      if (paramJSONObject.has(ID_FIELD.getName()))
        this.id = paramJSONObject.optString(ID_FIELD.getName());
      if (paramJSONObject.has(NAME_FIELD.getName()))
        this.name = paramJSONObject.optString(NAME_FIELD.getName());
      if (paramJSONObject.has(CODE_FIELD.getName()))
        this.code = paramJSONObject.optString(CODE_FIELD.getName());
      if (paramJSONObject.has(REGION_FIELD.getName()))
        this.region = paramJSONObject.optString(REGION_FIELD.getName());
      if (paramJSONObject.has(EMAIL_FIELD.getName()))
        this.email = paramJSONObject.optString(EMAIL_FIELD.getName());
      if (paramJSONObject.has(PHONE_FIELD.getName()))
        this.phone = paramJSONObject.optString(PHONE_FIELD.getName());
      if (paramJSONObject.has(ADDRESS_FIELD.getName()))
        this.address = paramJSONObject.optString(ADDRESS_FIELD.getName());
    }
    catch (Exception localException)
    {
      // Any exception raised inside the block, including a runtime exception from the JSON calls,
      // is rethrown wrapped in ProtocolException.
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
      // Null fields are left out rather than written as JSON null, so running readFromJSON on the
      // result leaves those fields untouched.
      if (this.id != null)
      {
        paramJSONObject.put(ID_FIELD.getName(), this.id);
      }
      if (this.name != null)
      {
        paramJSONObject.put(NAME_FIELD.getName(), this.name);
      }
      if (this.code != null)
      {
        paramJSONObject.put(CODE_FIELD.getName(), this.code);
      }
      if (this.region != null)
      {
        paramJSONObject.put(REGION_FIELD.getName(), this.region);
      }
      if (this.email != null)
      {
        paramJSONObject.put(EMAIL_FIELD.getName(), this.email);
      }
      if (this.phone != null)
      {
        paramJSONObject.put(PHONE_FIELD.getName(), this.phone);
      }
      if (this.address != null)
      {
        paramJSONObject.put(ADDRESS_FIELD.getName(), this.address);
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
    // Each non-null field is framed by writeFieldBegin and writeFieldEnd. The order is id, name,
    // code, region, email, phone, address, which is ids 1, 20, 21, 22, 23, 40, 41; read does not
    // depend on this order because it dispatches by id.
    paramProtocol.writeStructBegin(STRUCT_DESC);
    if (this.id != null)
    {
      paramProtocol.writeFieldBegin(ID_FIELD);
      paramProtocol.writeString(this.id);
      paramProtocol.writeFieldEnd();
    }
    if (this.name != null)
    {
      paramProtocol.writeFieldBegin(NAME_FIELD);
      paramProtocol.writeString(this.name);
      paramProtocol.writeFieldEnd();
    }
    if (this.code != null)
    {
      paramProtocol.writeFieldBegin(CODE_FIELD);
      paramProtocol.writeString(this.code);
      paramProtocol.writeFieldEnd();
    }
    if (this.region != null)
    {
      paramProtocol.writeFieldBegin(REGION_FIELD);
      paramProtocol.writeString(this.region);
      paramProtocol.writeFieldEnd();
    }
    if (this.email != null)
    {
      paramProtocol.writeFieldBegin(EMAIL_FIELD);
      paramProtocol.writeString(this.email);
      paramProtocol.writeFieldEnd();
    }
    if (this.phone != null)
    {
      paramProtocol.writeFieldBegin(PHONE_FIELD);
      paramProtocol.writeString(this.phone);
      paramProtocol.writeFieldEnd();
    }
    if (this.address != null)
    {
      paramProtocol.writeFieldBegin(ADDRESS_FIELD);
      paramProtocol.writeString(this.address);
      paramProtocol.writeFieldEnd();
    }
    // The stop field closes the field list, which read needs because its loop has no exit other
    // than a field of type 0.
    paramProtocol.writeFieldStop();
    paramProtocol.writeStructEnd();
  }
}
