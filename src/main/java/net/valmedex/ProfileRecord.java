/*
 * Holds a profile of twelve optional strings and four ints, and converts it to and from a
 * field-tagged Protocol stream and a JSONObject. Each string is written only when it is non-null,
 * while the four ints are written every time, in ascending field id order, 1 to 15 and then 30.
 * read(Protocol) loops over tagged fields until the stop marker. It stores each value whose type
 * tag matches, sets a presence flag for each int it reads, and skips everything else. The JSON
 * methods mirror this, keyed by getName() of each FieldDesc, and isEqualTo compares all sixteen
 * values, treating null strings as absent.
 */
package net.valmedex;

import org.json.JSONObject;

public class ProfileRecord implements ProtocolMessage
{

  /**
   * Shared nameless struct descriptor, handed to writeStructBegin on every write.
   */
  private static final StructDesc EMPTY_STRUCT = new StructDesc("");

  /**
   * String fields use type tag 11, which read(Protocol) pairs with readString; JSON keys come from
   * getName() of these descriptors.
   */
  public static final FieldDesc userIdField = new FieldDesc("6D325FF7426324E83CCADA5E3FAE8CE9", (byte) 11, (short) 1, CryptoContext.getInstance());
  /**
   * Null means absent: write leaves the field out and hasUserId returns false.
   */
  private String userId;

  public static final FieldDesc userNameField = new FieldDesc("AB7FFFEBE6B29A5F6783E12D22402F87", (byte) 11, (short) 2, CryptoContext.getInstance());
  private String userName;

  public static final FieldDesc sessionTokenField = new FieldDesc("BED41A85E5C7150F3D576162B0294854", (byte) 11, (short) 3, CryptoContext.getInstance());
  private String sessionToken;

  /**
   * Int fields use type tag 8, paired with readI32; retryCount is field id 4.
   */
  public static final FieldDesc retryCountField = new FieldDesc("724B89C34AE1EEB29EDD4C34E23835A7", (byte) 8, (short) 4, CryptoContext.getInstance());
  /**
   * Has no null state, so it is written even when it is 0 and its flag is false.
   */
  private int retryCount;

  public static final FieldDesc emailField = new FieldDesc("86418DC0153527AD720EB89CB49F97ED", (byte) 11, (short) 5, CryptoContext.getInstance());
  private String email;

  /**
   * Field id 6; flag slot 1 records that it was read.
   */
  public static final FieldDesc pageSizeField = new FieldDesc("A2545149F37BD29F02C075022265ADCF", (byte) 8, (short) 6, CryptoContext.getInstance());
  private int pageSize;

  public static final FieldDesc addressField = new FieldDesc("C4DFB85235F7DAB0222C782E2B2F54E1", (byte) 11, (short) 7, CryptoContext.getInstance());
  private String address;

  public static final FieldDesc nicknameField = new FieldDesc("BB9762CA6EEDA3F31ACDADAB02682E10", (byte) 11, (short) 8, CryptoContext.getInstance());
  private String nickname;

  public static final FieldDesc avatarUrlField = new FieldDesc("B23D05E7A93C5B05F84BA2F6ACCD6370", (byte) 11, (short) 9, CryptoContext.getInstance());
  private String avatarUrl;

  public static final FieldDesc countryField = new FieldDesc("24862B3244A5FB287D1A6091AFE9E2A8", (byte) 11, (short) 10, CryptoContext.getInstance());
  private String country;

  public static final FieldDesc bioField = new FieldDesc("CD312861842BC13EE409BFEA63236A2C", (byte) 11, (short) 11, CryptoContext.getInstance());
  private String bio;

  /**
   * Field id 12; flag slot 2 records that it was read.
   */
  public static final FieldDesc timezoneOffsetField = new FieldDesc("15DD29F1A7C8235EFEAD184687AA7B92", (byte) 8, (short) 12, CryptoContext.getInstance());
  private int timezoneOffset;

  public static final FieldDesc localeField = new FieldDesc("404B0D00177F0F6A04AA4869F02BC4DA", (byte) 11, (short) 13, CryptoContext.getInstance());
  private String locale;

  public static final FieldDesc phoneField = new FieldDesc("2501BB0D5F8BD0F0589D256208136437", (byte) 11, (short) 14, CryptoContext.getInstance());
  private String phone;

  /**
   * Field id 15; flag slot 3 records that it was read.
   */
  public static final FieldDesc priorityField = new FieldDesc("99168C7CF96FFB8067C58BC5D185EE2B", (byte) 8, (short) 15, CryptoContext.getInstance());
  private int priority;

  /**
   * The id jumps from 15 to 30; read dispatches on the id itself, so the gap needs no special
   * handling.
   */
  public static final FieldDesc notesField = new FieldDesc("1044AEBEF4E69DB442FD3B300D8CA2C7", (byte) 11, (short) 30, CryptoContext.getInstance());
  private String notes;

  /**
   * Presence flags of the numeric fields:
   * [0] = retryCount
   * [1] = pageSize
   * [2] = timezoneOffset
   * [3] = priority
   **/
  private boolean[] presenceFlags = new boolean[4];

  /**
   * Delegates to isEqualTo for ProfileRecord instances; null or any other type gives false.
   */
  @Override
public boolean equals(Object object)
  {
    boolean retValue = false;
    if ((object != null) && (object instanceof ProfileRecord))
    {
      retValue = isEqualTo((ProfileRecord) object);
    }
    return retValue;
  }

  /**
   * Each hasX method tests only for null, so an empty string counts as present and is written.
   */
  public boolean hasNickname()
  {
    return (this.nickname != null);
  }

  public boolean hasBio()
  {
    return (this.bio != null);
  }

  /**
   * Called at the start of both writes and both reads; it performs no checks.
   */
  public void validate()
  {
    // Nothing to validate.
  }

  public boolean hasCountry()
  {
    return (this.country != null);
  }

  public boolean hasAvatarUrl()
  {
    return (this.avatarUrl != null);
  }

  public boolean hasPhone()
  {
    return (this.phone != null);
  }

  /**
   * Only changes flag slot 2; timezoneOffset itself is left as it is.
   */
  public void setTimezoneOffsetPresent(boolean isPresent)
  {
    this.presenceFlags[2] = isPresent;
  }

  public boolean hasSessionToken()
  {
    return (this.sessionToken != null);
  }

  /**
   * Returns the same value for every instance, so it never contradicts equals however the fields
   * change.
   */
  @Override
public int hashCode()
  {
    return 0;
  }

  @Override
public void write(Protocol protocol) throws ProtocolException
  {
    validate();
    // Fields follow in ascending id order, which is also the order of the switch cases in read.
    protocol.writeStructBegin(EMPTY_STRUCT);

    // A null string leaves its field out entirely, so a reader keeps whatever value it already
    // held for that field.
    if (this.userId != null)
    {
      protocol.writeFieldBegin(userIdField);
      protocol.writeString(this.userId);
      protocol.writeFieldEnd();
    }

    if (this.userName != null)
    {
      protocol.writeFieldBegin(userNameField);
      protocol.writeString(this.userName);
      protocol.writeFieldEnd();
    }

    if (this.sessionToken != null)
    {
      protocol.writeFieldBegin(sessionTokenField);
      protocol.writeString(this.sessionToken);
      protocol.writeFieldEnd();
    }

    // Ints are written every time, regardless of their presence flags, so a reader always gets all
    // four.
    protocol.writeFieldBegin(retryCountField);
    protocol.writeI32(this.retryCount);
    protocol.writeFieldEnd();

    if (this.email != null)
    {
      protocol.writeFieldBegin(emailField);
      protocol.writeString(this.email);
      protocol.writeFieldEnd();
    }

    protocol.writeFieldBegin(pageSizeField);
    protocol.writeI32(this.pageSize);
    protocol.writeFieldEnd();

    if (this.address != null)
    {
      protocol.writeFieldBegin(addressField);
      protocol.writeString(this.address);
      protocol.writeFieldEnd();
    }

    if (this.nickname != null)
    {
      protocol.writeFieldBegin(nicknameField);
      protocol.writeString(this.nickname);
      protocol.writeFieldEnd();
    }

    if (this.avatarUrl != null)
    {
      protocol.writeFieldBegin(avatarUrlField);
      protocol.writeString(this.avatarUrl);
      protocol.writeFieldEnd();
    }

    if (this.country != null)
    {
      protocol.writeFieldBegin(countryField);
      protocol.writeString(this.country);
      protocol.writeFieldEnd();
    }

    if (this.bio != null)
    {
      protocol.writeFieldBegin(bioField);
      protocol.writeString(this.bio);
      protocol.writeFieldEnd();
    }

    // Written every time, like the other three ints.
    protocol.writeFieldBegin(timezoneOffsetField);
    protocol.writeI32(this.timezoneOffset);
    protocol.writeFieldEnd();

    if (this.locale != null)
    {
      protocol.writeFieldBegin(localeField);
      protocol.writeString(this.locale);
      protocol.writeFieldEnd();
    }

    if (this.phone != null)
    {
      protocol.writeFieldBegin(phoneField);
      protocol.writeString(this.phone);
      protocol.writeFieldEnd();
    }

    // The last int field; notes under id 30 is the only field after it.
    protocol.writeFieldBegin(priorityField);
    protocol.writeI32(this.priority);
    protocol.writeFieldEnd();

    // Like every other string, notes is written only when it is non-null.
    if (this.notes != null)
    {
      protocol.writeFieldBegin(notesField);
      protocol.writeString(this.notes);
      protocol.writeFieldEnd();
    }

    // The stop field ends the reader's loop; leaving it out would make read(Protocol) consume
    // following data as fields.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  @Override
public void write(JSONObject jsonObject) throws ProtocolException
  {
    // Builds the JSON form with the same null rules as the binary form.
    validate();

    try
    {
      // Null strings get no key at all, so the JSON never carries a null value for them.
      if (this.userId != null)
      {
        jsonObject.put(userIdField.getName(), this.userId);

      }

      if (this.userName != null)
      {
        jsonObject.put(userNameField.getName(), this.userName);

      }

      if (this.sessionToken != null)
      {
        jsonObject.put(sessionTokenField.getName(), this.sessionToken);

      }

      // Always put, so reading this JSON back sets the retryCount flag even if it was never set
      // here.
      jsonObject.put(retryCountField.getName(), this.retryCount);


      if (this.email != null)
      {
        jsonObject.put(emailField.getName(), this.email);

      }

      jsonObject.put(pageSizeField.getName(), this.pageSize);


      if (this.address != null)
      {
        jsonObject.put(addressField.getName(), this.address);

      }

      if (this.nickname != null)
      {
        jsonObject.put(nicknameField.getName(), this.nickname);

      }

      if (this.avatarUrl != null)
      {
        jsonObject.put(avatarUrlField.getName(), this.avatarUrl);

      }

      if (this.country != null)
      {
        jsonObject.put(countryField.getName(), this.country);

      }

      if (this.bio != null)
      {
        jsonObject.put(bioField.getName(), this.bio);

      }

      // Always put, like the other three ints.
      jsonObject.put(timezoneOffsetField.getName(), this.timezoneOffset);


      if (this.locale != null)
      {
        jsonObject.put(localeField.getName(), this.locale);

      }

      if (this.phone != null)
      {
        jsonObject.put(phoneField.getName(), this.phone);

      }

      jsonObject.put(priorityField.getName(), this.priority);


      // The last key put; the JSON holds no list or nested object.
      if (this.notes != null)
      {
        jsonObject.put(notesField.getName(), this.notes);

      }

    }
    catch (Exception e) {
      // Any org.json failure reaches the caller as a ProtocolException.
      throw new ProtocolException(e);
    }
  }

  /**
   * Only changes flag slot 1; pageSize itself is left as it is.
   */
  public void setPageSizePresent(boolean isPresent)
  {
    this.presenceFlags[1] = isPresent;
  }

  public boolean hasUserName()
  {
    return (this.userName != null);
  }

  /**
   * Only changes flag slot 3; priority itself is left as it is.
   */
  public void setPriorityPresent(boolean isPresent)
  {
    this.presenceFlags[3] = isPresent;
  }

  public boolean hasEmail()
  {
    return (this.email != null);
  }

  public boolean hasNotes()
  {
    return (this.notes != null);
  }

  public boolean hasAddress()
  {
    return (this.address != null);
  }

  @Override
public void read(Protocol protocol) throws ProtocolException
  {
    // Fields not present in the stream keep their current values, since nothing is cleared first.
    protocol.readStructBegin();
    while (true)
    {
      FieldDesc fieldDesc = protocol.readFieldBegin();
      // type 0 marks the end of the field list
      if (fieldDesc.type == 0)
      {
        break;
      }

      // A known id carrying the wrong type tag is skipped rather than rejected, so that field
      // keeps its earlier value.
      switch (fieldDesc.id)
      {
        case 1: // userId
          if (fieldDesc.type == (byte) 11)
          {
            // String fields set no flag; for them, presence is simply a non-null value.
            String fieldValue = protocol.readString();
            // If the same id appears twice, the later value overwrites the earlier one.
            this.userId = fieldValue;

          }
          else
          {
            ProtocolUtil.skip(protocol, fieldDesc.type);
          }
          break;

        case 2: // userName
          if (fieldDesc.type == (byte) 11)
          {
            String fieldValue = protocol.readString();
            this.userName = fieldValue;

          }
          else
          {
            ProtocolUtil.skip(protocol, fieldDesc.type);
          }
          break;

        case 3: // sessionToken
          if (fieldDesc.type == (byte) 11)
          {
            String fieldValue = protocol.readString();
            this.sessionToken = fieldValue;

          }
          else
          {
            ProtocolUtil.skip(protocol, fieldDesc.type);
          }
          break;

        case 4: // retryCount
          if (fieldDesc.type == (byte) 8)
          {
            // Int reads assign the value and then set the matching flag: slot 0 here, slot 1 for
            // pageSize, slot 2 for timezoneOffset and slot 3 for priority.
            int fieldValue = protocol.readI32();
            this.retryCount = fieldValue;

            // The flag is set only on this path; a wrong type tag skips the value and leaves the
            // flag unchanged.
            setRetryCountPresent(true);
          }
          else
          {
            ProtocolUtil.skip(protocol, fieldDesc.type);
          }
          break;

        case 5: // email
          if (fieldDesc.type == (byte) 11)
          {
            String fieldValue = protocol.readString();
            this.email = fieldValue;

          }
          else
          {
            ProtocolUtil.skip(protocol, fieldDesc.type);
          }
          break;

        case 6: // pageSize
          if (fieldDesc.type == (byte) 8)
          {
            int fieldValue = protocol.readI32();
            this.pageSize = fieldValue;

            setPageSizePresent(true);
          }
          else
          {
            ProtocolUtil.skip(protocol, fieldDesc.type);
          }
          break;

        case 7: // address
          if (fieldDesc.type == (byte) 11)
          {
            String fieldValue = protocol.readString();
            this.address = fieldValue;

          }
          else
          {
            ProtocolUtil.skip(protocol, fieldDesc.type);
          }
          break;

        case 8: // nickname
          if (fieldDesc.type == (byte) 11)
          {
            String fieldValue = protocol.readString();
            this.nickname = fieldValue;

          }
          else
          {
            ProtocolUtil.skip(protocol, fieldDesc.type);
          }
          break;

        case 9: // avatarUrl
          if (fieldDesc.type == (byte) 11)
          {
            String fieldValue = protocol.readString();
            this.avatarUrl = fieldValue;

          }
          else
          {
            ProtocolUtil.skip(protocol, fieldDesc.type);
          }
          break;

        case 10: // country
          if (fieldDesc.type == (byte) 11)
          {
            String fieldValue = protocol.readString();
            this.country = fieldValue;

          }
          else
          {
            ProtocolUtil.skip(protocol, fieldDesc.type);
          }
          break;

        case 11: // bio
          if (fieldDesc.type == (byte) 11)
          {
            String fieldValue = protocol.readString();
            this.bio = fieldValue;

          }
          else
          {
            ProtocolUtil.skip(protocol, fieldDesc.type);
          }
          break;

        case 12: // timezoneOffset
          if (fieldDesc.type == (byte) 8)
          {
            int fieldValue = protocol.readI32();
            this.timezoneOffset = fieldValue;

            setTimezoneOffsetPresent(true);
          }
          else
          {
            ProtocolUtil.skip(protocol, fieldDesc.type);
          }
          break;

        case 13: // locale
          if (fieldDesc.type == (byte) 11)
          {
            String fieldValue = protocol.readString();
            this.locale = fieldValue;

          }
          else
          {
            ProtocolUtil.skip(protocol, fieldDesc.type);
          }
          break;

        case 14: // phone
          if (fieldDesc.type == (byte) 11)
          {
            String fieldValue = protocol.readString();
            this.phone = fieldValue;

          }
          else
          {
            ProtocolUtil.skip(protocol, fieldDesc.type);
          }
          break;

        case 15: // priority
          if (fieldDesc.type == (byte) 8)
          {
            // Same path as the other ints, setting flag slot 3.
            int fieldValue = protocol.readI32();
            this.priority = fieldValue;

            setPriorityPresent(true);
          }
          else
          {
            ProtocolUtil.skip(protocol, fieldDesc.type);
          }
          break;

        // Field id 30 is handled like ids 1 to 15; its place in the switch does not depend on any
        // numeric ordering.
        case 30: // notes
          if (fieldDesc.type == (byte) 11)
          {
            String fieldValue = protocol.readString();
            this.notes = fieldValue;

          }
          else
          {
            ProtocolUtil.skip(protocol, fieldDesc.type);
          }
          break;

        // Ids this class does not know are skipped by type, so extra fields from other senders do
        // not break the read.
        default:
          ProtocolUtil.skip(protocol, fieldDesc.type);
          break;
      }

      // readFieldEnd follows every field, including skipped ones.
      protocol.readFieldEnd();
    }

    protocol.readStructEnd();
    // validate runs only after the whole struct has been consumed.
    validate();
  }

  @Override
public void read(JSONObject jsonObject) throws ProtocolException
  {
    // validate runs before any key is read; keys absent from the JSON leave their fields as they
    // are.
    validate();

    try
    {
      // has() alone decides whether a field is assigned; optString turns a non-string value into
      // its text, so a number 5 becomes the string "5".
      if (jsonObject.has(userIdField.getName()))
      {
        String jsonField = jsonObject.optString(userIdField.getName());
        this.userId = jsonField;

      }
      if (jsonObject.has(userNameField.getName()))
      {
        String jsonField = jsonObject.optString(userNameField.getName());
        this.userName = jsonField;

      }
      if (jsonObject.has(sessionTokenField.getName()))
      {
        String jsonField = jsonObject.optString(sessionTokenField.getName());
        this.sessionToken = jsonField;

      }
      // optInt gives 0 for a value it cannot convert, and the flag is still set because has() was
      // true.
      if (jsonObject.has(retryCountField.getName()))
      {
        int jsonField = jsonObject.optInt(retryCountField.getName());
        this.retryCount = jsonField;

        setRetryCountPresent(true);
      }
      if (jsonObject.has(emailField.getName()))
      {
        String jsonField = jsonObject.optString(emailField.getName());
        this.email = jsonField;

      }
      // Same int handling as retryCount, with flag slot 1.
      if (jsonObject.has(pageSizeField.getName()))
      {
        int jsonField = jsonObject.optInt(pageSizeField.getName());
        this.pageSize = jsonField;

        setPageSizePresent(true);
      }
      if (jsonObject.has(addressField.getName()))
      {
        String jsonField = jsonObject.optString(addressField.getName());
        this.address = jsonField;

      }
      if (jsonObject.has(nicknameField.getName()))
      {
        String jsonField = jsonObject.optString(nicknameField.getName());
        this.nickname = jsonField;

      }
      if (jsonObject.has(avatarUrlField.getName()))
      {
        String jsonField = jsonObject.optString(avatarUrlField.getName());
        this.avatarUrl = jsonField;

      }
      if (jsonObject.has(countryField.getName()))
      {
        String jsonField = jsonObject.optString(countryField.getName());
        this.country = jsonField;

      }
      if (jsonObject.has(bioField.getName()))
      {
        String jsonField = jsonObject.optString(bioField.getName());
        this.bio = jsonField;

      }
      // Same int handling, with flag slot 2.
      if (jsonObject.has(timezoneOffsetField.getName()))
      {
        int jsonField = jsonObject.optInt(timezoneOffsetField.getName());
        this.timezoneOffset = jsonField;

        setTimezoneOffsetPresent(true);
      }
      if (jsonObject.has(localeField.getName()))
      {
        String jsonField = jsonObject.optString(localeField.getName());
        this.locale = jsonField;

      }
      if (jsonObject.has(phoneField.getName()))
      {
        String jsonField = jsonObject.optString(phoneField.getName());
        this.phone = jsonField;

      }
      // Same int handling, with flag slot 3.
      if (jsonObject.has(priorityField.getName()))
      {
        int jsonField = jsonObject.optInt(priorityField.getName());
        this.priority = jsonField;

        setPriorityPresent(true);
      }
      // The last key checked; keys this class does not know are ignored.
      if (jsonObject.has(notesField.getName()))
      {
        String jsonField = jsonObject.optString(notesField.getName());
        this.notes = jsonField;

      }
    }
    catch (Exception e) {
      // Any org.json failure reaches the caller as a ProtocolException.
      throw new ProtocolException(e);
    }
  }

  /**
   * Only changes flag slot 0; retryCount itself is left as it is.
   */
  public void setRetryCountPresent(boolean isPresent)
  {
    this.presenceFlags[0] = isPresent;
  }

  /**
   * @return whether the userId is set
   **/
  public boolean hasUserId()
  {
    return (this.userId != null);
  }

  /**
   * Null gives false. Each string must be null on both sides, or non-null on both and equal under
   * String.equals; the ints compare by value, and the presence flags are not compared.
   */
  public boolean isEqualTo(ProfileRecord otherMessage)
  {
    boolean retValue = false;
    if (otherMessage != null)
    {
      boolean userIdMine = hasUserId();
      boolean userIdTheirs = otherMessage.hasUserId();
      // If neither side has the field, it matches; if only one side has it, or both hold different
      // text, the method returns false. Example: null against "" is unequal, because hasUserId is
      // true on one side only.
      if ((userIdMine || userIdTheirs) && (!userIdMine || !userIdTheirs || !this.userId.equals(otherMessage.userId)))
      {
        return false;
      }

      boolean userNameMine = hasUserName();
      boolean userNameTheirs = otherMessage.hasUserName();
      if ((userNameMine || userNameTheirs) && (!userNameMine || !userNameTheirs || !this.userName.equals(otherMessage.userName)))
      {
        return false;
      }

      boolean sessionTokenMine = hasSessionToken();
      boolean sessionTokenTheirs = otherMessage.hasSessionToken();
      if ((sessionTokenMine || sessionTokenTheirs) && (!sessionTokenMine || !sessionTokenTheirs || !this.sessionToken.equals(otherMessage.sessionToken)))
      {
        return false;
      }

      // A flag set on one side only does not matter here; only the stored int values are compared.
      if (this.retryCount != otherMessage.retryCount)
      {
        return false;
      }

      boolean emailMine = hasEmail();
      boolean emailTheirs = otherMessage.hasEmail();
      if ((emailMine || emailTheirs) && (!emailMine || !emailTheirs || !this.email.equals(otherMessage.email)))
      {
        return false;
      }

      if (this.pageSize != otherMessage.pageSize)
      {
        return false;
      }

      boolean addressMine = hasAddress();
      boolean addressTheirs = otherMessage.hasAddress();
      if ((addressMine || addressTheirs) && (!addressMine || !addressTheirs || !this.address.equals(otherMessage.address)))
      {
        return false;
      }

      boolean nicknameMine = hasNickname();
      boolean nicknameTheirs = otherMessage.hasNickname();
      if ((nicknameMine || nicknameTheirs) && (!nicknameMine || !nicknameTheirs || !this.nickname.equals(otherMessage.nickname)))
      {
        return false;
      }

      boolean avatarUrlMine = hasAvatarUrl();
      boolean avatarUrlTheirs = otherMessage.hasAvatarUrl();
      if ((avatarUrlMine || avatarUrlTheirs) && (!avatarUrlMine || !avatarUrlTheirs || !this.avatarUrl.equals(otherMessage.avatarUrl)))
      {
        return false;
      }

      boolean countryMine = hasCountry();
      boolean countryTheirs = otherMessage.hasCountry();
      if ((countryMine || countryTheirs) && (!countryMine || !countryTheirs || !this.country.equals(otherMessage.country)))
      {
        return false;
      }

      boolean bioMine = hasBio();
      boolean bioTheirs = otherMessage.hasBio();
      if ((bioMine || bioTheirs) && (!bioMine || !bioTheirs || !this.bio.equals(otherMessage.bio)))
      {
        return false;
      }

      if (this.timezoneOffset != otherMessage.timezoneOffset)
      {
        return false;
      }

      boolean localeMine = hasLocale();
      boolean localeTheirs = otherMessage.hasLocale();
      if ((localeMine || localeTheirs) && (!localeMine || !localeTheirs || !this.locale.equals(otherMessage.locale)))
      {
        return false;
      }

      boolean phoneMine = hasPhone();
      boolean phoneTheirs = otherMessage.hasPhone();
      if ((phoneMine || phoneTheirs) && (!phoneMine || !phoneTheirs || !this.phone.equals(otherMessage.phone)))
      {
        return false;
      }

      if (this.priority != otherMessage.priority)
      {
        return false;
      }

      boolean notesMine = hasNotes();
      boolean notesTheirs = otherMessage.hasNotes();
      // The last check. Its else branch is reached only when all sixteen comparisons have passed.
      if ((notesMine || notesTheirs) && (!notesMine || !notesTheirs || !this.notes.equals(otherMessage.notes)))
      {
        return false;
      }

      else
      {
        retValue = true;
      }
    }
    return retValue;
  }

  /**
   * Tests only for null, like the other hasX methods.
   */
  public boolean hasLocale()
  {
    return (this.locale != null);
  }

}
