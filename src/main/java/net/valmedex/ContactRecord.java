/*
 * Holds a contact as eighteen optional string fields and converts it to and from two forms: a
 * tagged binary stream read and written through Protocol, and a JSONObject. Each field has a
 * public type-11 descriptor. Its id labels the field in the stream, and its name is the field's
 * JSON key. Each field also has a private type-0 descriptor that only seeds the field's starting
 * value. A null field counts as absent: the writers skip it, the readers leave a field untouched
 * when its id or key is missing, and fieldsEqual treats two nulls as a match.
 */
package net.valmedex;

import org.json.JSONObject;

/**
 * Implements ProtocolMessage through readFrom, writeTo, readJson and writeJson. No setters exist,
 * so the fields change only through the two readers.
 */
public class ContactRecord
  implements ProtocolMessage
{
  /**
   * Passed only to writeStructBegin. readFrom never checks a struct name, so this value has no
   * effect on reading.
   */
  private static final StructDesc structDesc = new StructDesc("");
  /**
   * Public descriptors like this one carry type 11, which readFrom requires before it calls
   * readString. They also carry the id that readFrom switches on, and their names serve as the
   * JSON keys. If an id or type changes here, the matching case in readFrom must change with it,
   * or values written by writeTo will be skipped on read.
   */
  public static final FieldDesc nameKey = new FieldDesc("34C9DD4314B71CACC84F57E49C9E17A3", (byte)11, (short)1, CryptoContext.getInstance());

  /**
   * Private descriptors like this one keep the field id but have type 0. They are read only by the
   * field initializers below and never reach the stream or the JSON.
   */
  private static final FieldDesc nameDesc = new FieldDesc("317098B0C5C574688FA4C75D7BA19030", (byte)0, (short)1, CryptoContext.getInstance());
  /**
   * Ids are not contiguous: 1, then 20 to 24, 40 to 44, 50 to 54, 60 and 61. The case labels in
   * readFrom must list exactly these.
   */
  public static final FieldDesc emailKey = new FieldDesc("9D3D729C8FC172DCFB7DC19465DD45DA", (byte)11, (short)20, CryptoContext.getInstance());

  private static final FieldDesc emailDesc = new FieldDesc("9D3D729C8FC172DCFB7DC19465DD45DA", (byte)0, (short)20, CryptoContext.getInstance());
  public static final FieldDesc phoneKey = new FieldDesc("D3D17F32E0F07B44C2DECB49CB918C565BA50378A02070608F30B89426120C36", (byte)11, (short)21, CryptoContext.getInstance());

  private static final FieldDesc phoneDesc = new FieldDesc("D3D17F32E0F07B44C2DECB49CB918C565BA50378A02070608F30B89426120C36", (byte)0, (short)21, CryptoContext.getInstance());
  public static final FieldDesc addressKey = new FieldDesc("D3D17F32E0F07B44C2DECB49CB918C568BCAB0199DDB06D1997BB2BA904811B3", (byte)11, (short)22, CryptoContext.getInstance());

  private static final FieldDesc addressDesc = new FieldDesc("D3D17F32E0F07B44C2DECB49CB918C568BCAB0199DDB06D1997BB2BA904811B3", (byte)0, (short)22, CryptoContext.getInstance());
  public static final FieldDesc cityKey = new FieldDesc("B62B6C066B0AEA83FFD0A4BC0044CCB9", (byte)11, (short)23, CryptoContext.getInstance());

  private static final FieldDesc cityDesc = new FieldDesc("B62B6C066B0AEA83FFD0A4BC0044CCB9", (byte)0, (short)23, CryptoContext.getInstance());
  public static final FieldDesc stateKey = new FieldDesc("50C4E4E68E4CE687691343E1D9591E93", (byte)11, (short)24, CryptoContext.getInstance());

  private static final FieldDesc stateDesc = new FieldDesc("50C4E4E68E4CE687691343E1D9591E93", (byte)0, (short)24, CryptoContext.getInstance());
  public static final FieldDesc zipKey = new FieldDesc("61B2222C17BCF9FF820E664E8441C1AF", (byte)11, (short)40, CryptoContext.getInstance());

  private static final FieldDesc zipDesc = new FieldDesc("61B2222C17BCF9FF820E664E8441C1AF", (byte)0, (short)40, CryptoContext.getInstance());
  public static final FieldDesc countryKey = new FieldDesc("CF938E1EC626DB8785573D96219F287812F7E2B681D67FA0069021F5B3B08079", (byte)11, (short)41, CryptoContext.getInstance());

  private static final FieldDesc countryDesc = new FieldDesc("CF938E1EC626DB8785573D96219F287812F7E2B681D67FA0069021F5B3B08079", (byte)0, (short)41, CryptoContext.getInstance());
  public static final FieldDesc regionKey = new FieldDesc("CF938E1EC626DB8785573D96219F2878FE5830380D48AD8DEEDFA1AE15103FDE", (byte)11, (short)42, CryptoContext.getInstance());

  private static final FieldDesc regionDesc = new FieldDesc("CF938E1EC626DB8785573D96219F2878FE5830380D48AD8DEEDFA1AE15103FDE", (byte)0, (short)42, CryptoContext.getInstance());
  public static final FieldDesc companyKey = new FieldDesc("86FD3CA8043A82151F526EDDF1B0E419", (byte)11, (short)43, CryptoContext.getInstance());

  private static final FieldDesc companyDesc = new FieldDesc("86FD3CA8043A82151F526EDDF1B0E419", (byte)0, (short)43, CryptoContext.getInstance());
  public static final FieldDesc titleKey = new FieldDesc("D9BD994736D0576D9ABFCC0C4590BBB8", (byte)11, (short)44, CryptoContext.getInstance());

  private static final FieldDesc titleDesc = new FieldDesc("D9BD994736D0576D9ABFCC0C4590BBB8", (byte)0, (short)44, CryptoContext.getInstance());
  public static final FieldDesc departmentKey = new FieldDesc("577947428FDCB002EE88538C21910A8C", (byte)11, (short)50, CryptoContext.getInstance());

  private static final FieldDesc departmentDesc = new FieldDesc("577947428FDCB002EE88538C21910A8C", (byte)0, (short)50, CryptoContext.getInstance());
  public static final FieldDesc managerKey = new FieldDesc("07204668A9816FB4E95CAF03EFF827575C49E15FDF234AC968D54BAB9B20042C", (byte)11, (short)51, CryptoContext.getInstance());

  private static final FieldDesc managerDesc = new FieldDesc("07204668A9816FB4E95CAF03EFF827575C49E15FDF234AC968D54BAB9B20042C", (byte)0, (short)51, CryptoContext.getInstance());
  public static final FieldDesc websiteKey = new FieldDesc("07204668A9816FB4E95CAF03EFF827570FB30305A3AAB7006356ABC1F7176409", (byte)11, (short)52, CryptoContext.getInstance());

  private static final FieldDesc websiteDesc = new FieldDesc("07204668A9816FB4E95CAF03EFF827570FB30305A3AAB7006356ABC1F7176409", (byte)0, (short)52, CryptoContext.getInstance());
  public static final FieldDesc faxKey = new FieldDesc("0CF52CE59F3E533489DD24A6FE2CE2FA2A30553075B7457C4A20BACA4EA0E741", (byte)11, (short)53, CryptoContext.getInstance());

  private static final FieldDesc faxDesc = new FieldDesc("0CF52CE59F3E533489DD24A6FE2CE2FA2A30553075B7457C4A20BACA4EA0E741", (byte)0, (short)53, CryptoContext.getInstance());
  public static final FieldDesc notesKey = new FieldDesc("069DBFD614B50FC08CADBD44073D2429", (byte)11, (short)54, CryptoContext.getInstance());

  private static final FieldDesc notesDesc = new FieldDesc("069DBFD614B50FC08CADBD44073D2429", (byte)0, (short)54, CryptoContext.getInstance());
  public static final FieldDesc tagKey = new FieldDesc("A11E681E8E29D134FE104A2D64AEDB16", (byte)11, (short)60, CryptoContext.getInstance());

  private static final FieldDesc tagDesc = new FieldDesc("A11E681E8E29D134FE104A2D64AEDB16", (byte)0, (short)60, CryptoContext.getInstance());
  /**
   * Highest id, 61. writeTo emits fields in ascending id order, so this one is always written last
   * when present.
   */
  public static final FieldDesc codeKey = new FieldDesc("A50DDE66D1D22233403C7F296FA36C55", (byte)11, (short)61, CryptoContext.getInstance());

  private static final FieldDesc codeDesc = new FieldDesc("A50DDE66D1D22233403C7F296FA36C55", (byte)0, (short)61, CryptoContext.getInstance());
  // Initial values come from the private type-0 descriptors.
  private String name = nameDesc.getName();
  /**
   * Until a reader assigns it, each field holds whatever its private descriptor's getName returns.
   */
  private String email = emailDesc.getName();
  private String phone = phoneDesc.getName();
  private String address = addressDesc.getName();
  private String city = cityDesc.getName();
  private String state = stateDesc.getName();
  private String zip = zipDesc.getName();
  private String country = countryDesc.getName();
  private String region = regionDesc.getName();
  private String company = companyDesc.getName();
  private String title = titleDesc.getName();
  private String department = departmentDesc.getName();
  private String manager = managerDesc.getName();
  private String website = websiteDesc.getName();
  private String fax = faxDesc.getName();
  private String notes = notesDesc.getName();
  private String tag = tagDesc.getName();
  private String code = codeDesc.getName();

  /**
   * Each has method is the same non-null test that writeTo, writeJson and fieldsEqual use to
   * decide whether a field is present. A field holding an empty string still counts as present.
   */
  public boolean hasPhone()
  {
    return this.phone != null;
  }

  /**
   * Getters return the stored reference as is. Before any read, that is the descriptor-derived
   * initial value.
   */
  public String getCity()
  {
    return this.city;
  }

  public String getManager() {
    return this.manager;
  }

  public String getCountry() {
    return this.country;
  }

  public boolean hasManager() {
    return this.manager != null;
  }

  public boolean hasZip() {
    return this.zip != null;
  }

  public String getCompany() {
    return this.company;
  }

  public boolean hasTitle() {
    return this.title != null;
  }

  public boolean hasCountry() {
    return this.country != null;
  }

  public boolean hasRegion() {
    return this.region != null;
  }

  public String getZip() {
    return this.zip;
  }

  /**
   * Runs at the start of writeTo, writeJson and readJson and as the last step of readFrom. In
   * readJson it therefore sees the record before any JSON value is applied.
   */
  public void validate() {
  }

  public String getNotes() {
    return this.notes;
  }

  public boolean hasFax() {
    return this.fax != null;
  }

  public boolean hasWebsite() {
    return this.website != null;
  }

  public boolean hasAddress() {
    return this.address != null;
  }

  public String getAddress() {
    return this.address;
  }

  public String getWebsite() {
    return this.website;
  }

  public String getState() {
    return this.state;
  }

  public String getTag() {
    return this.tag;
  }

  /**
   * Null and objects of other classes compare unequal. An instance of a subclass passes the
   * instanceof test and is compared field by field through fieldsEqual.
   */
  @Override
  public boolean equals(Object otherObject)
  {
    return (otherObject == null) || (!(otherObject instanceof ContactRecord)) ? false : fieldsEqual((ContactRecord)otherObject);
  }

  public String getCode() {
    return this.code;
  }

  public String getTitle()
  {
    return this.title;
  }

  public String getEmail() {
    return this.email;
  }

  /**
   * Returns the same constant for every instance, so any two records that equals accepts always
   * share a hash code, as the equals contract requires.
   */
  @Override
  public int hashCode()
  {
    return 0;
  }

  /**
   * Overwrites only the fields whose id arrives with type 11. All other fields keep their previous
   * values, so reading into a used instance merges rather than resets. If an id appears twice, the
   * later string wins.
   */
  @Override
  public void readFrom(Protocol protocol) throws ProtocolException {
    protocol.readStructBegin();

    // Each pass consumes exactly one field, from its header through readFieldEnd. The only exit is
    // the type-0 header below.
    while (true) {
      FieldDesc field = protocol.readFieldBegin();

      // A field of type 0 ends the struct.
      if (field.type == 0) {
        break;
      }

      // A known id arriving with any type other than 11 is skipped by its own type, and the field
      // keeps its old value. Skipping keeps the stream aligned, so the next readFieldBegin starts
      // at a real header.
      switch (field.id)
      {
      case 1:
        if (field.type == 11)
          this.name = protocol.readString();
        else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 20:
        if (field.type == 11)
          this.email = protocol.readString();
        else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 21:
        if (field.type == 11)
          this.phone = protocol.readString();
        else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 22:
        if (field.type == 11)
          this.address = protocol.readString();
        else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 23:
        if (field.type == 11)
          this.city = protocol.readString();
        else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 24:
        if (field.type == 11)
          this.state = protocol.readString();
        else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 40:
        if (field.type == 11)
          this.zip = protocol.readString();
        else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 41:
        if (field.type == 11)
          this.country = protocol.readString();
        else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 42:
        if (field.type == 11)
          this.region = protocol.readString();
        else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 43:
        if (field.type == 11)
          this.company = protocol.readString();
        else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 44:
        if (field.type == 11)
          this.title = protocol.readString();
        else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 50:
        if (field.type == 11)
          this.department = protocol.readString();
        else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 51:
        if (field.type == 11)
          this.manager = protocol.readString();
        else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 52:
        if (field.type == 11)
          this.website = protocol.readString();
        else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 53:
        if (field.type == 11)
          this.fax = protocol.readString();
        else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 54:
        if (field.type == 11)
          this.notes = protocol.readString();
        else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 60:
        if (field.type == 11)
          this.tag = protocol.readString();
        else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 61:
        if (field.type == 11)
          this.code = protocol.readString();
        else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      // Ids not listed above, for example 30, are skipped by their type. This lets the reader
      // accept data that carries fields this class does not declare.
      default:
        ProtocolUtil.skip(protocol, field.type);
      }

      // Runs for handled and skipped fields alike, so every readFieldBegin is paired with a
      // readFieldEnd.
      protocol.readFieldEnd();
    }

    // Reached only through the type-0 break, so validate sees the record after every field has
    // been consumed.
    protocol.readStructEnd();
    validate();
  }

  /**
   * Looks up the same keys that writeJson writes, so a record written by writeJson reads back with
   * the same non-null fields. Keys that are missing leave their fields unchanged. Keys that are
   * present go through optString, which turns a non-string value into its text form (42 becomes
   * "42") and a JSON null into an empty string.
   */
  @Override
  public void readJson(JSONObject joProtocol)
    throws ProtocolException
  {
    validate();
    try
    {
      // The has guard matters because optString returns an empty string for a missing key. Without
      // the guard, every absent key would make its field present and empty.
      if (joProtocol.has(nameKey.getName())) {
        this.name = joProtocol.optString(nameKey.getName());
      }
      if (joProtocol.has(emailKey.getName())) {
        this.email = joProtocol.optString(emailKey.getName());
      }
      if (joProtocol.has(phoneKey.getName())) {
        this.phone = joProtocol.optString(phoneKey.getName());
      }
      if (joProtocol.has(addressKey.getName())) {
        this.address = joProtocol.optString(addressKey.getName());
      }
      if (joProtocol.has(cityKey.getName())) {
        this.city = joProtocol.optString(cityKey.getName());
      }
      if (joProtocol.has(stateKey.getName())) {
        this.state = joProtocol.optString(stateKey.getName());
      }
      if (joProtocol.has(zipKey.getName())) {
        this.zip = joProtocol.optString(zipKey.getName());
      }
      if (joProtocol.has(countryKey.getName())) {
        this.country = joProtocol.optString(countryKey.getName());
      }
      if (joProtocol.has(regionKey.getName())) {
        this.region = joProtocol.optString(regionKey.getName());
      }
      if (joProtocol.has(companyKey.getName())) {
        this.company = joProtocol.optString(companyKey.getName());
      }
      if (joProtocol.has(titleKey.getName())) {
        this.title = joProtocol.optString(titleKey.getName());
      }
      if (joProtocol.has(departmentKey.getName())) {
        this.department = joProtocol.optString(departmentKey.getName());
      }
      if (joProtocol.has(managerKey.getName())) {
        this.manager = joProtocol.optString(managerKey.getName());
      }
      if (joProtocol.has(websiteKey.getName())) {
        this.website = joProtocol.optString(websiteKey.getName());
      }
      if (joProtocol.has(faxKey.getName())) {
        this.fax = joProtocol.optString(faxKey.getName());
      }
      if (joProtocol.has(notesKey.getName())) {
        this.notes = joProtocol.optString(notesKey.getName());
      }
      if (joProtocol.has(tagKey.getName())) {
        this.tag = joProtocol.optString(tagKey.getName());
      }
      // The last field, code, is read last. Key order in the JSON object does not matter, because
      // each key is looked up by name.
      if (joProtocol.has(codeKey.getName()))
        this.code = joProtocol.optString(codeKey.getName());
    }
    catch (Exception e) {
      // Any failure becomes a ProtocolException with its cause attached, including a null
      // joProtocol, which fails at the first has call. Fields assigned before the failure keep
      // their new values.
      throw new ProtocolException(e);
    }
  }

  /**
   * Writes each non-null field as a header, a string and a field end, in ascending id order. Null
   * fields are omitted entirely rather than written as empty values, so a reader keeps its own
   * value for them.
   */
  @Override
  public void writeTo(Protocol protocol) throws ProtocolException {
    validate();

    protocol.writeStructBegin(structDesc);

    // Every header here uses a public type-11 descriptor, which is what readFrom checks before
    // reading a string for that id.
    if (this.name != null) {
      protocol.writeFieldBegin(nameKey);
      protocol.writeString(this.name);
      protocol.writeFieldEnd();
    }
    if (this.email != null) {
      protocol.writeFieldBegin(emailKey);
      protocol.writeString(this.email);
      protocol.writeFieldEnd();
    }
    if (this.phone != null) {
      protocol.writeFieldBegin(phoneKey);
      protocol.writeString(this.phone);
      protocol.writeFieldEnd();
    }
    if (this.address != null) {
      protocol.writeFieldBegin(addressKey);
      protocol.writeString(this.address);
      protocol.writeFieldEnd();
    }
    if (this.city != null) {
      protocol.writeFieldBegin(cityKey);
      protocol.writeString(this.city);
      protocol.writeFieldEnd();
    }
    if (this.state != null) {
      protocol.writeFieldBegin(stateKey);
      protocol.writeString(this.state);
      protocol.writeFieldEnd();
    }
    if (this.zip != null) {
      protocol.writeFieldBegin(zipKey);
      protocol.writeString(this.zip);
      protocol.writeFieldEnd();
    }
    if (this.country != null) {
      protocol.writeFieldBegin(countryKey);
      protocol.writeString(this.country);
      protocol.writeFieldEnd();
    }
    if (this.region != null) {
      protocol.writeFieldBegin(regionKey);
      protocol.writeString(this.region);
      protocol.writeFieldEnd();
    }
    if (this.company != null) {
      protocol.writeFieldBegin(companyKey);
      protocol.writeString(this.company);
      protocol.writeFieldEnd();
    }
    if (this.title != null) {
      protocol.writeFieldBegin(titleKey);
      protocol.writeString(this.title);
      protocol.writeFieldEnd();
    }
    if (this.department != null) {
      protocol.writeFieldBegin(departmentKey);
      protocol.writeString(this.department);
      protocol.writeFieldEnd();
    }
    if (this.manager != null) {
      protocol.writeFieldBegin(managerKey);
      protocol.writeString(this.manager);
      protocol.writeFieldEnd();
    }
    if (this.website != null) {
      protocol.writeFieldBegin(websiteKey);
      protocol.writeString(this.website);
      protocol.writeFieldEnd();
    }
    if (this.fax != null) {
      protocol.writeFieldBegin(faxKey);
      protocol.writeString(this.fax);
      protocol.writeFieldEnd();
    }
    if (this.notes != null) {
      protocol.writeFieldBegin(notesKey);
      protocol.writeString(this.notes);
      protocol.writeFieldEnd();
    }
    if (this.tag != null) {
      protocol.writeFieldBegin(tagKey);
      protocol.writeString(this.tag);
      protocol.writeFieldEnd();
    }
    if (this.code != null) {
      protocol.writeFieldBegin(codeKey);
      protocol.writeString(this.code);
      protocol.writeFieldEnd();
    }
    // Comes after the last field and before writeStructEnd, matching readFrom, whose field loop
    // has no exit other than a type-0 header.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  /**
   * Adds keys to the object the caller passes in rather than building a new one. A key already
   * present with the same name is replaced, and unrelated keys are kept. A null field adds no key,
   * which readJson reads as leave this field unchanged.
   */
  @Override
  public void writeJson(JSONObject joProtocol) throws ProtocolException {
    validate();
    try
    {
      // Keys come from the public descriptors' names, the same keys readJson looks up with has.
      if (this.name != null) {
        String vName = this.name;
        joProtocol.put(nameKey.getName(), vName);
      }
      if (this.email != null) {
        String vEmail = this.email;
        joProtocol.put(emailKey.getName(), vEmail);
      }
      if (this.phone != null) {
        String vPhone = this.phone;
        joProtocol.put(phoneKey.getName(), vPhone);
      }
      if (this.address != null) {
        String vAddress = this.address;
        joProtocol.put(addressKey.getName(), vAddress);
      }
      if (this.city != null) {
        String vCity = this.city;
        joProtocol.put(cityKey.getName(), vCity);
      }
      if (this.state != null) {
        String vState = this.state;
        joProtocol.put(stateKey.getName(), vState);
      }
      if (this.zip != null) {
        String vZip = this.zip;
        joProtocol.put(zipKey.getName(), vZip);
      }
      if (this.country != null) {
        String vCountry = this.country;
        joProtocol.put(countryKey.getName(), vCountry);
      }
      if (this.region != null) {
        String vRegion = this.region;
        joProtocol.put(regionKey.getName(), vRegion);
      }
      if (this.company != null) {
        String vCompany = this.company;
        joProtocol.put(companyKey.getName(), vCompany);
      }
      if (this.title != null) {
        String vTitle = this.title;
        joProtocol.put(titleKey.getName(), vTitle);
      }
      if (this.department != null) {
        String vDepartment = this.department;
        joProtocol.put(departmentKey.getName(), vDepartment);
      }
      if (this.manager != null) {
        String vManager = this.manager;
        joProtocol.put(managerKey.getName(), vManager);
      }
      if (this.website != null) {
        String vWebsite = this.website;
        joProtocol.put(websiteKey.getName(), vWebsite);
      }
      if (this.fax != null) {
        String vFax = this.fax;
        joProtocol.put(faxKey.getName(), vFax);
      }
      if (this.notes != null) {
        String vNotes = this.notes;
        joProtocol.put(notesKey.getName(), vNotes);
      }
      if (this.tag != null) {
        String vTag = this.tag;
        joProtocol.put(tagKey.getName(), vTag);
      }
      if (this.code != null) {
        String vCode = this.code;
        joProtocol.put(codeKey.getName(), vCode);
      }
    }
    catch (Exception e)
    {
      // Wraps any failure, such as a null joProtocol or a JSONException from put. Keys added
      // before the failure stay in the caller's object.
      throw new ProtocolException(e);
    }
  }

  /**
   * Also the first test in fieldsEqual, which compares name before every other field.
   */
  public boolean hasName() {
    return this.name != null;
  }

  public boolean hasDepartment()
  {
    return this.department != null;
  }

  public boolean hasEmail() {
    return this.email != null;
  }

  public boolean hasCode() {
    return this.code != null;
  }

  public boolean hasCompany() {
    return this.company != null;
  }

  public boolean hasTag() {
    return this.tag != null;
  }

  public boolean hasState() {
    return this.state != null;
  }

  public String getRegion() {
    return this.region;
  }

  public String getPhone() {
    return this.phone;
  }

  public String getName() {
    return this.name;
  }

  /**
   * Compares the eighteen fields in declaration order and returns false at the first mismatch. For
   * each field, two nulls match, a null against a value does not, and two values must be equal
   * under String.equals, so case and whitespace both count. The equal flag is overwritten for
   * every field, so each verdict depends only on the field under test.
   */
  public boolean fieldsEqual(ContactRecord other) {
    // A null argument compares unequal. equals never passes one, but direct callers can.
    if (other == null) return false;
    boolean equal = false;
    boolean initialized0 = hasName();
    boolean otherInitialized0 = other.hasName();
    // Example: if this.name is "x" and other.name is null, initialized0 is true and
    // otherInitialized0 is false, so equal is false and the method returns. If both names are
    // null, the whole block is skipped and comparison moves on to email.
    if (initialized0 || otherInitialized0) {
      // The two has checks are evaluated first, so String.equals is reached only when both names
      // are non-null.
      equal = (initialized0) && (otherInitialized0) && (this.name.equals(other.name));

      if (!equal) return false;

    }

    boolean initialized1 = hasEmail();
    boolean otherInitialized1 = other.hasEmail();
    if (initialized1 || otherInitialized1) {
      equal = (initialized1) && (otherInitialized1) && (this.email.equals(other.email));

      if (!equal) return false;

    }

    boolean initialized2 = hasPhone();
    boolean otherInitialized2 = other.hasPhone();
    if (initialized2 || otherInitialized2) {
      equal = (initialized2) && (otherInitialized2) && (this.phone.equals(other.phone));

      if (!equal) return false;

    }

    boolean initialized3 = hasAddress();
    boolean otherInitialized3 = other.hasAddress();
    if (initialized3 || otherInitialized3) {
      equal = (initialized3) && (otherInitialized3) && (this.address.equals(other.address));

      if (!equal) return false;

    }

    boolean initialized4 = hasCity();
    boolean otherInitialized4 = other.hasCity();
    if (initialized4 || otherInitialized4) {
      equal = (initialized4) && (otherInitialized4) && (this.city.equals(other.city));

      if (!equal) return false;

    }

    boolean initialized5 = hasState();
    boolean otherInitialized5 = other.hasState();
    if (initialized5 || otherInitialized5) {
      equal = (initialized5) && (otherInitialized5) && (this.state.equals(other.state));

      if (!equal) return false;

    }

    boolean initialized6 = hasZip();
    boolean otherInitialized6 = other.hasZip();
    if (initialized6 || otherInitialized6) {
      equal = (initialized6) && (otherInitialized6) && (this.zip.equals(other.zip));

      if (!equal) return false;

    }

    boolean initialized7 = hasCountry();
    boolean otherInitialized7 = other.hasCountry();
    if (initialized7 || otherInitialized7) {
      equal = (initialized7) && (otherInitialized7) && (this.country.equals(other.country));

      if (!equal) return false;

    }

    boolean initialized8 = hasRegion();
    boolean otherInitialized8 = other.hasRegion();
    if (initialized8 || otherInitialized8) {
      equal = (initialized8) && (otherInitialized8) && (this.region.equals(other.region));

      if (!equal) return false;

    }

    boolean initialized9 = hasCompany();
    boolean otherInitialized9 = other.hasCompany();
    if (initialized9 || otherInitialized9) {
      equal = (initialized9) && (otherInitialized9) && (this.company.equals(other.company));

      if (!equal) return false;

    }

    boolean initialized10 = hasTitle();
    boolean otherInitialized10 = other.hasTitle();
    if (initialized10 || otherInitialized10) {
      equal = (initialized10) && (otherInitialized10) && (this.title.equals(other.title));

      if (!equal) return false;

    }

    boolean initialized11 = hasDepartment();
    boolean otherInitialized11 = other.hasDepartment();
    if (initialized11 || otherInitialized11) {
      equal = (initialized11) && (otherInitialized11) && (this.department.equals(other.department));

      if (!equal) return false;

    }

    boolean initialized12 = hasManager();
    boolean otherInitialized12 = other.hasManager();
    if (initialized12 || otherInitialized12) {
      // Same pattern as every block above: a present manager matches only an equal present
      // manager.
      equal = (initialized12) && (otherInitialized12) && (this.manager.equals(other.manager));

      if (!equal) return false;

    }

    boolean initialized13 = hasWebsite();
    boolean otherInitialized13 = other.hasWebsite();
    if (initialized13 || otherInitialized13) {
      equal = (initialized13) && (otherInitialized13) && (this.website.equals(other.website));

      if (!equal) return false;

    }

    boolean initialized14 = hasFax();
    boolean otherInitialized14 = other.hasFax();
    if (initialized14 || otherInitialized14) {
      equal = (initialized14) && (otherInitialized14) && (this.fax.equals(other.fax));

      if (!equal) return false;

    }

    boolean initialized15 = hasNotes();
    boolean otherInitialized15 = other.hasNotes();
    if (initialized15 || otherInitialized15) {
      equal = (initialized15) && (otherInitialized15) && (this.notes.equals(other.notes));

      if (!equal) return false;

    }

    boolean initialized16 = hasTag();
    boolean otherInitialized16 = other.hasTag();
    if (initialized16 || otherInitialized16) {
      equal = (initialized16) && (otherInitialized16) && (this.tag.equals(other.tag));

      if (!equal) return false;

    }

    boolean initialized17 = hasCode();
    boolean otherInitialized17 = other.hasCode();
    if (initialized17 || otherInitialized17) {
      // Last comparison, on code, the field with the highest id.
      equal = (initialized17) && (otherInitialized17) && (this.code.equals(other.code));

      if (!equal) return false;

    }

    // Reached only when no field mismatched, which includes the case where every field is null in
    // both records.
    return true;
  }

  /**
   * Called by fieldsEqual for the fifth comparison, on city.
   */
  public boolean hasCity() {
    return this.city != null;
  }

  /**
   * Called by fieldsEqual for the sixteenth comparison, on notes.
   */
  public boolean hasNotes() {
    return this.notes != null;
  }

  /**
   * Returns the stored value, which is the descriptor-derived initial value until readFrom or
   * readJson replaces it.
   */
  public String getDepartment() {
    return this.department;
  }
}
