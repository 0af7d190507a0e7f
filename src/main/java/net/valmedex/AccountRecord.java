/*
 * Holds a record of eleven string fields and four int fields, and moves it between memory, a
 * tagged binary protocol and a JSON object. The static FieldDesc constants tie each field to its
 * wire id, its type code and its JSON key. Both write methods and both read methods go through the
 * fields in id order using those constants. A string counts as present only when it is non-null
 * and is left out when absent, while the four ints are always emitted. Reading merges into the
 * existing object rather than clearing it first, and equality compares field by field through
 * deepEquals.
 */
package net.valmedex;

import org.json.JSONObject;

public class AccountRecord implements ProtocolMessage
{
   /**
    * Struct descriptor handed to writeStructBegin at the start of every binary write; reading
    * never consults it.
    */
   private static final StructDesc STRUCT_DESC = new StructDesc("");
   /**
    * Each descriptor pairs a name string, a one-byte type code and the field id used on the wire,
    * built with the shared CryptoContext instance. The type code is 11 for every string field and
    * 8 for every int field, and read() checks incoming fields against those same codes. The ids
    * run 1 to 15 with no repeats. read() switches on these literal ids, so renumbering a
    * descriptor here also needs the matching case label changed. The JSON methods use getName() of
    * the same descriptors as object keys.
    */
   public static final FieldDesc USER_ID_FIELD = new FieldDesc("6D325FF7426324E83CCADA5E3FAE8CE9",(byte)11,(short)1, CryptoContext.getInstance());
   public static final FieldDesc TITLE_FIELD = new FieldDesc("AB7FFFEBE6B29A5F6783E12D22402F87",(byte)11,(short)2, CryptoContext.getInstance());
   public static final FieldDesc DISPLAY_NAME_FIELD = new FieldDesc("BED41A85E5C7150F3D576162B0294854",(byte)11,(short)3, CryptoContext.getInstance());
   public static final FieldDesc CREATED_AT_FIELD = new FieldDesc("724B89C34AE1EEB29EDD4C34E23835A7",(byte)8,(short)4, CryptoContext.getInstance());
   public static final FieldDesc SESSION_KEY_FIELD = new FieldDesc("86418DC0153527AD720EB89CB49F97ED",(byte)11,(short)5, CryptoContext.getInstance());
   public static final FieldDesc UPDATED_AT_FIELD = new FieldDesc("A2545149F37BD29F02C075022265ADCF",(byte)8,(short)6, CryptoContext.getInstance());
   public static final FieldDesc EMAIL_FIELD = new FieldDesc("C4DFB85235F7DAB0222C782E2B2F54E1",(byte)11,(short)7, CryptoContext.getInstance());
   public static final FieldDesc AUTH_TOKEN_FIELD = new FieldDesc("BB086643701CB1D9E8D38C045B49C279",(byte)11,(short)8, CryptoContext.getInstance());
   public static final FieldDesc PHONE_NUMBER_FIELD = new FieldDesc("B23D05E7A93C5B05F84BA2F6ACCD6370",(byte)11,(short)9, CryptoContext.getInstance());
   public static final FieldDesc AVATAR_URL_FIELD = new FieldDesc("24862B3244A5FB287D1A6091AFE9E2A8",(byte)11,(short)10, CryptoContext.getInstance());
   public static final FieldDesc NICKNAME_FIELD = new FieldDesc("CD312861842BC13EE409BFEA63236A2C",(byte)11,(short)11, CryptoContext.getInstance());
   public static final FieldDesc STATUS_FIELD = new FieldDesc("15DD29F1A7C8235EFEAD184687AA7B92",(byte)8,(short)12, CryptoContext.getInstance());
   public static final FieldDesc REGION_FIELD = new FieldDesc("404B0D00177F0F6A04AA4869F02BC4DA",(byte)11,(short)13, CryptoContext.getInstance());
   public static final FieldDesc LOCALE_FIELD = new FieldDesc("2501BB0D5F8BD0F0589D256208136437",(byte)11,(short)14, CryptoContext.getInstance());
   public static final FieldDesc VERSION_FIELD = new FieldDesc("99168C7CF96FFB8067C58BC5D185EE2B",(byte)8,(short)15, CryptoContext.getInstance());

   /**
    * Field declaration order differs from wire-id order; serialization order is fixed by the write
    * and read methods, not by the order declared here.
    */
   private String phoneNumber;

   private java.lang.String avatarUrl;

   private java.lang.String displayName;

   private int updatedAt;

   private java.lang.String title;

   private java.lang.String locale;

   private String region;

   private int status;

   private java.lang.String nickname;

   private java.lang.String sessionKey;

   private java.lang.String authToken;

   private int createdAt;

   private java.lang.String userId;

   private int version;

   private String email;

   /**
    * One flag per int field: slot 0 createdAt, 1 updatedAt, 2 status, 3 version. The int setters
    * and both read methods set a slot to true, but writing and comparison never consult these
    * flags.
    */
   private boolean[] __isset_bit_vector = new boolean[4];

   /**
    * String setters record no flag, because presence for strings is just non-null; passing null
    * makes the field absent for has*, write and deepEquals.
    */
   public void setAuthToken(final String authToken)
   {
      this.authToken = authToken;
   }

   /**
    * Presence test used by deepEquals and mirrored by the null checks in both write methods.
    */
   public boolean hasAuthToken()
   {
      return this.authToken != null;
   }

   public void setNickname(final String nickname)
   {
      this.nickname = nickname;
   }

   public boolean hasNickname()
   {
      return this.nickname != null;
   }

   public void setAvatarUrl(final String avatarUrl)
   {
      this.avatarUrl = avatarUrl;
   }

   public boolean hasAvatarUrl()
   {
      return this.avatarUrl != null;
   }

   public void setPhoneNumber(final String phoneNumber)
   {
      this.phoneNumber = phoneNumber;
   }

   public boolean hasPhoneNumber()
   {
      return this.phoneNumber != null;
   }

   public void setLocale(final String locale)
   {
      this.locale = locale;
   }

   public boolean hasLocale()
   {
      return this.locale != null;
   }

   /**
    * Accepts any AccountRecord, including subclasses via instanceof, and leaves the field-by-field
    * work to deepEquals; null or any other type gives false.
    */
   @Override
   public boolean equals(final Object that)
   {
      if (that == null)
      {
         return false;
      }

      if (that instanceof AccountRecord)
      {
         return this.deepEquals((AccountRecord)that);
      }

      return false;
   }

   /**
    * Unlike the string setters, each int setter also marks its slot in the flag array, here slot
    * 2.
    */
   public void setStatus(final int status)
   {
      this.status = status;
      this.setStatusIsset(true);
   }

   public void setDisplayName(final String displayName)
   {
      this.displayName = displayName;
   }

   public void setStatusIsset(final boolean value)
   {
      this.__isset_bit_vector[2] = value;
   }

   public boolean hasDisplayName()
   {
      return this.displayName != null;
   }

   /**
    * Returns the same value for every record, so any two records that equals calls equal share a
    * hash as the equals contract requires; hash-based collections get no spread between records.
    */
   @Override
   public int hashCode()
   {
      return 0;
   }

   public void setUpdatedAt(final int updatedAt)
   {
      this.updatedAt = updatedAt;
      this.setUpdatedAtIsset(true);
   }

   public void setTitle(final String title)
   {
      this.title = title;
   }

   /**
    * Emits fields in ascending id order, 1 through 15, bracketed by struct begin/end and closed
    * with a field stop so a reader's loop knows where the struct ends.
    */
   @Override
   public void write(final Protocol oprot) throws ProtocolException
   {
      // validate has an empty body, so this call places no rule on field values before writing.
      this.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Null strings are skipped entirely, with no header, so the reader sees them as absent and
      // leaves its own value for that field untouched.
      if (this.userId != null)
      {
         oprot.writeFieldBegin(USER_ID_FIELD);
         oprot.writeString(this.userId);
         oprot.writeFieldEnd();
      }
      if (this.title != null)
      {
         oprot.writeFieldBegin(TITLE_FIELD);
         oprot.writeString(this.title);
         oprot.writeFieldEnd();
      }
      if (this.displayName != null)
      {
         oprot.writeFieldBegin(DISPLAY_NAME_FIELD);
         oprot.writeString(this.displayName);
         oprot.writeFieldEnd();
      }
      // Int fields carry no null state and are written unconditionally, so an int never set goes
      // out as 0. The isset flag is not checked here.
      oprot.writeFieldBegin(CREATED_AT_FIELD);
      oprot.writeInt(this.createdAt);
      oprot.writeFieldEnd();
      if (this.sessionKey != null)
      {
         oprot.writeFieldBegin(SESSION_KEY_FIELD);
         oprot.writeString(this.sessionKey);
         oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(UPDATED_AT_FIELD);
      oprot.writeInt(this.updatedAt);
      oprot.writeFieldEnd();
      if (this.email != null)
      {
         oprot.writeFieldBegin(EMAIL_FIELD);
         oprot.writeString(this.email);
         oprot.writeFieldEnd();
      }
      if (this.authToken != null)
      {
         oprot.writeFieldBegin(AUTH_TOKEN_FIELD);
         oprot.writeString(this.authToken);
         oprot.writeFieldEnd();
      }
      if (this.phoneNumber != null)
      {
         oprot.writeFieldBegin(PHONE_NUMBER_FIELD);
         oprot.writeString(this.phoneNumber);
         oprot.writeFieldEnd();
      }
      if (this.avatarUrl != null)
      {
         oprot.writeFieldBegin(AVATAR_URL_FIELD);
         oprot.writeString(this.avatarUrl);
         oprot.writeFieldEnd();
      }
      if (this.nickname != null)
      {
         oprot.writeFieldBegin(NICKNAME_FIELD);
         oprot.writeString(this.nickname);
         oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(STATUS_FIELD);
      oprot.writeInt(this.status);
      oprot.writeFieldEnd();
      if (this.region != null)
      {
         oprot.writeFieldBegin(REGION_FIELD);
         oprot.writeString(this.region);
         oprot.writeFieldEnd();
      }
      if (this.locale != null)
      {
         oprot.writeFieldBegin(LOCALE_FIELD);
         oprot.writeString(this.locale);
         oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(VERSION_FIELD);
      oprot.writeInt(this.version);
      oprot.writeFieldEnd();
      // The stop marker is what ends the loop in read(); without it a reader would go on pulling
      // field headers past this struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
   }

   /**
    * Fills the caller's JSONObject in place, using each descriptor's getName() as the key. Keys
    * already in obj that match are overwritten, and other keys are left alone.
    */
   @Override
   public void write(final JSONObject obj) throws ProtocolException
   {
      this.validate();
      // Any exception inside, for example a JSONException from put, is rethrown wrapped in a
      // ProtocolException so callers handle one exception type for both formats.
      try
      {

      if (this.userId != null)
      {
         String value = this.userId;
         obj.put(USER_ID_FIELD.getName(), value);
      }
      if (this.title != null)
      {
         String value = this.title;
         obj.put(TITLE_FIELD.getName(), value);
      }
      if (this.displayName != null)
      {
         String value = this.displayName;
         obj.put(DISPLAY_NAME_FIELD.getName(), value);
      }
      // Boxing to Integer makes put store a JSON number. Like the binary write, the four ints are
      // always written, so an unset createdAt appears as 0.
      Integer createdAtValue = this.createdAt;
      obj.put(CREATED_AT_FIELD.getName(), createdAtValue);
      if (this.sessionKey != null)
      {
         String value = this.sessionKey;
         obj.put(SESSION_KEY_FIELD.getName(), value);
      }
      Integer updatedAtValue = this.updatedAt;
      obj.put(UPDATED_AT_FIELD.getName(), updatedAtValue);
      if (this.email != null)
      {
         String value = this.email;
         obj.put(EMAIL_FIELD.getName(), value);
      }
      if (this.authToken != null)
      {
         String value = this.authToken;
         obj.put(AUTH_TOKEN_FIELD.getName(), value);
      }
      if (this.phoneNumber != null)
      {
         String value = this.phoneNumber;
         obj.put(PHONE_NUMBER_FIELD.getName(), value);
      }
      if (this.avatarUrl != null)
      {
         String value = this.avatarUrl;
         obj.put(AVATAR_URL_FIELD.getName(), value);
      }
      if (this.nickname != null)
      {
         String value = this.nickname;
         obj.put(NICKNAME_FIELD.getName(), value);
      }
      Integer statusValue = this.status;
      obj.put(STATUS_FIELD.getName(), statusValue);
      if (this.region != null)
      {
         String value = this.region;
         obj.put(REGION_FIELD.getName(), value);
      }
      if (this.locale != null)
      {
         String value = this.locale;
         obj.put(LOCALE_FIELD.getName(), value);
      }
      Integer versionValue = this.version;
      obj.put(VERSION_FIELD.getName(), versionValue);
      }  catch (Exception e) { throw new ProtocolException(e); }
      return;
   }

   /**
    * Slot 1 holds the flag for updatedAt; the slot index must stay in step with the other three
    * isset setters.
    */
   public void setUpdatedAtIsset(final boolean value)
   {
      this.__isset_bit_vector[1] = value;
   }

   public boolean hasTitle()
   {
      return this.title != null;
   }

   public void setVersion(final int version)
   {
      this.version = version;
      this.setVersionIsset(true);
   }

   public void setSessionKey(final String sessionKey)
   {
      this.sessionKey = sessionKey;
   }

   /**
    * Slot 3, the last of the four slots the array was sized for.
    */
   public void setVersionIsset(final boolean value)
   {
      this.__isset_bit_vector[3] = value;
   }

   public boolean hasSessionKey()
   {
      return this.sessionKey != null;
   }

   /**
    * Hook called before both writes, before the JSON read and after the binary read. Its body
    * holds no statements, so none of those calls can reject a record.
    */
   public void validate()
   {
   }

   public void setEmail(final String email)
   {
      this.email = email;
   }

   public boolean hasEmail()
   {
      return this.email != null;
   }

   /**
    * Also sets slot 0 of the flag array, as read() does when field 4 arrives.
    */
   public void setCreatedAt(final int createdAt)
   {
      this.createdAt = createdAt;
      this.setCreatedAtIsset(true);
   }

   public void setUserId(final String userId)
   {
      this.userId = userId;
   }

   /**
    * Reads field headers until the stop marker and fills fields into this object. Fields missing
    * from the input keep whatever value they already had, so reading into a reused record merges
    * rather than replaces.
    */
   @Override
   public void read(final Protocol iprot) throws ProtocolException
   {
      iprot.readStructBegin();

      while (true)
      {
         // Each header gives the field's type code and id; the id selects the target field and the
         // type code is checked before reading the value.
         FieldDesc schemeField = iprot.readFieldBegin();

         // type 0 marks the end of the struct
         if (schemeField.type == 0) 
         {
            break;

         }
         // A field is read only when both its id and its type code match, for example id 4 with
         // type 8 sets createdAt. The same id with type 11 is skipped instead, so the stream stays
         // aligned and createdAt is unchanged.
         switch (schemeField.id) 
         {
           case 1:
             if (schemeField.type == 11)
             {
                 this.userId = iprot.readString();

             }
             else
             {
               // Skipping consumes the value's bytes according to its type code, so the next
               // readFieldBegin starts at a proper header even when a field is ignored.
               ProtocolUtil.skip(iprot, schemeField.type);
             }

             break;
           case 2:
             if (schemeField.type == 11)
             {
                 this.title = iprot.readString();

             }
             else
             {
               ProtocolUtil.skip(iprot, schemeField.type);
             }

             break;
           case 3:
             if (schemeField.type == 11)
             {
                 this.displayName = iprot.readString();

             }
             else
             {
               ProtocolUtil.skip(iprot, schemeField.type);
             }

             break;
           case 4:
             if (schemeField.type == 8)
             {
                 this.createdAt = iprot.readInt();
                 // Marks the createdAt slot only after a value was actually read, so a skipped or
                 // absent field leaves the flag as it was.
                 this.setCreatedAtIsset(true);

             }
             else
             {
               ProtocolUtil.skip(iprot, schemeField.type);
             }

             break;
           case 5:
             if (schemeField.type == 11)
             {
                 this.sessionKey = iprot.readString();

             }
             else
             {
               ProtocolUtil.skip(iprot, schemeField.type);
             }

             break;
           case 6:
             if (schemeField.type == 8)
             {
                 this.updatedAt = iprot.readInt();
                 this.setUpdatedAtIsset(true);

             }
             else
             {
               ProtocolUtil.skip(iprot, schemeField.type);
             }

             break;
           case 7:
             if (schemeField.type == 11)
             {
                 this.email = iprot.readString();

             }
             else
             {
               ProtocolUtil.skip(iprot, schemeField.type);
             }

             break;
           case 8:
             if (schemeField.type == 11)
             {
                 this.authToken = iprot.readString();

             }
             else
             {
               ProtocolUtil.skip(iprot, schemeField.type);
             }

             break;
           case 9:
             if (schemeField.type == 11)
             {
                 this.phoneNumber = iprot.readString();

             }
             else
             {
               ProtocolUtil.skip(iprot, schemeField.type);
             }

             break;
           case 10:
             if (schemeField.type == 11)
             {
                 this.avatarUrl = iprot.readString();

             }
             else
             {
               ProtocolUtil.skip(iprot, schemeField.type);
             }

             break;
           case 11:
             if (schemeField.type == 11)
             {
                 this.nickname = iprot.readString();

             }
             else
             {
               ProtocolUtil.skip(iprot, schemeField.type);
             }

             break;
           case 12:
             if (schemeField.type == 8)
             {
                 this.status = iprot.readInt();
                 this.setStatusIsset(true);

             }
             else
             {
               ProtocolUtil.skip(iprot, schemeField.type);
             }

             break;
           case 13:
             if (schemeField.type == 11)
             {
                 this.region = iprot.readString();

             }
             else
             {
               ProtocolUtil.skip(iprot, schemeField.type);
             }

             break;
           case 14:
             if (schemeField.type == 11)
             {
                 this.locale = iprot.readString();

             }
             else
             {
               ProtocolUtil.skip(iprot, schemeField.type);
             }

             break;
           case 15:
             if (schemeField.type == 8)
             {
                 this.version = iprot.readInt();
                 this.setVersionIsset(true);

             }
             else
             {
               ProtocolUtil.skip(iprot, schemeField.type);
             }

             break;
           // Ids outside 1 to 15 are skipped rather than rejected, so data carrying unknown fields
           // still reads.
           default:
             ProtocolUtil.skip(iprot, schemeField.type);
             break;

         }

         // Closes each field, whether it was read or skipped, before the next header is pulled.
         iprot.readFieldEnd();
      }

      iprot.readStructEnd();
      // Validation runs after all fields are in place, the reverse of the JSON reader, which
      // validates before reading.
      this.validate();
   }

   /**
    * Looks up each descriptor's key and copies only the keys present, so absent keys leave the
    * current values in place. Exceptions are wrapped in ProtocolException as in the JSON writer.
    */
   @Override
   public void read(final JSONObject json) throws ProtocolException
   {
      this.validate();
      try
      {

      // has() is checked first because the opt getters return a default for a missing key, and
      // without the check that default would overwrite a value already set.
      if (json.has(USER_ID_FIELD.getName()))
      {
         // optString converts non-string JSON values with toString, so a JSON number 42 under this
         // key becomes the string "42" instead of failing.
         this.userId = json.optString(USER_ID_FIELD.getName());
      }
      if (json.has(TITLE_FIELD.getName()))
      {
         this.title = json.optString(TITLE_FIELD.getName());
      }
      if (json.has(DISPLAY_NAME_FIELD.getName()))
      {
         this.displayName = json.optString(DISPLAY_NAME_FIELD.getName());
      }
      if (json.has(CREATED_AT_FIELD.getName()))
      {
         // optInt parses numeric strings, so "12" gives 12, and returns 0 for a value it cannot
         // convert, such as "abc". The isset flag is still set in that case.
         this.createdAt = json.optInt(CREATED_AT_FIELD.getName());
         this.setCreatedAtIsset(true);
      }
      if (json.has(SESSION_KEY_FIELD.getName()))
      {
         this.sessionKey = json.optString(SESSION_KEY_FIELD.getName());
      }
      if (json.has(UPDATED_AT_FIELD.getName()))
      {
         this.updatedAt = json.optInt(UPDATED_AT_FIELD.getName());
         this.setUpdatedAtIsset(true);
      }
      if (json.has(EMAIL_FIELD.getName()))
      {
         this.email = json.optString(EMAIL_FIELD.getName());
      }
      if (json.has(AUTH_TOKEN_FIELD.getName()))
      {
         this.authToken = json.optString(AUTH_TOKEN_FIELD.getName());
      }
      if (json.has(PHONE_NUMBER_FIELD.getName()))
      {
         this.phoneNumber = json.optString(PHONE_NUMBER_FIELD.getName());
      }
      if (json.has(AVATAR_URL_FIELD.getName()))
      {
         this.avatarUrl = json.optString(AVATAR_URL_FIELD.getName());
      }
      if (json.has(NICKNAME_FIELD.getName()))
      {
         this.nickname = json.optString(NICKNAME_FIELD.getName());
      }
      if (json.has(STATUS_FIELD.getName()))
      {
         this.status = json.optInt(STATUS_FIELD.getName());
         this.setStatusIsset(true);
      }
      if (json.has(REGION_FIELD.getName()))
      {
         this.region = json.optString(REGION_FIELD.getName());
      }
      if (json.has(LOCALE_FIELD.getName()))
      {
         this.locale = json.optString(LOCALE_FIELD.getName());
      }
      if (json.has(VERSION_FIELD.getName()))
      {
         this.version = json.optInt(VERSION_FIELD.getName());
         this.setVersionIsset(true);
      }
      } catch (Exception e) { throw new ProtocolException(e); }
      return;
   }

   /**
    * Slot 0 holds the flag for createdAt, written by setCreatedAt and by both read methods.
    */
   public void setCreatedAtIsset(final boolean value)
   {
      this.__isset_bit_vector[0] = value;
   }

   public boolean hasUserId()
   {
      return this.userId != null;
   }

   /**
    * Compares all fifteen fields in id order and returns false at the first mismatch. For a string
    * field, both null counts as equal, one null gives false, and both present are compared with
    * String.equals.
    */
   public boolean deepEquals(final AccountRecord that)
   {
      if (that == null)
      {
         return false;
      }
      boolean this_present_userId = this.hasUserId();
      boolean that_present_userId = that.hasUserId();
      // Example: this.userId "a" and that.userId null enter this block and return false at the
      // next check; both null skip the block and count as equal.
      if ((this_present_userId) || (that_present_userId))
      {
         if (!this_present_userId || !that_present_userId)
         {
            return false;
         }
         if (!this.userId.equals(that.userId))
         {
            return false;
         }
      }
      boolean this_present_title = this.hasTitle();
      boolean that_present_title = that.hasTitle();
      if ((this_present_title) || (that_present_title))
      {
         if (!this_present_title || !that_present_title)
         {
            return false;
         }
         if (!this.title.equals(that.title))
         {
            return false;
         }
      }
      boolean this_present_displayName = this.hasDisplayName();
      boolean that_present_displayName = that.hasDisplayName();
      if ((this_present_displayName) || (that_present_displayName))
      {
         if (!this_present_displayName || !that_present_displayName)
         {
            return false;
         }
         if (!this.displayName.equals(that.displayName))
         {
            return false;
         }
      }
      // Int fields are treated as always present, so the presence checks below never fail and only
      // the values decide. Two records whose createdAt was never set compare equal at 0, whatever
      // their isset flags say.
      boolean this_present_createdAt = true;
      boolean that_present_createdAt = true;
      if ((this_present_createdAt) || (that_present_createdAt))
      {
         if (!this_present_createdAt || !that_present_createdAt)
         {
            return false;
         }
         if (!(this.createdAt == that.createdAt))
         {
            return false;
         }
      }
      boolean this_present_sessionKey = this.hasSessionKey();
      boolean that_present_sessionKey = that.hasSessionKey();
      if ((this_present_sessionKey) || (that_present_sessionKey))
      {
         if (!this_present_sessionKey || !that_present_sessionKey)
         {
            return false;
         }
         if (!this.sessionKey.equals(that.sessionKey))
         {
            return false;
         }
      }
      boolean this_present_updatedAt = true;
      boolean that_present_updatedAt = true;
      if ((this_present_updatedAt) || (that_present_updatedAt))
      {
         if (!this_present_updatedAt || !that_present_updatedAt)
         {
            return false;
         }
         if (!(this.updatedAt == that.updatedAt))
         {
            return false;
         }
      }
      boolean this_present_email = this.hasEmail();
      boolean that_present_email = that.hasEmail();
      if ((this_present_email) || (that_present_email))
      {
         if (!this_present_email || !that_present_email)
         {
            return false;
         }
         if (!this.email.equals(that.email))
         {
            return false;
         }
      }
      boolean this_present_authToken = this.hasAuthToken();
      boolean that_present_authToken = that.hasAuthToken();
      if ((this_present_authToken) || (that_present_authToken))
      {
         if (!this_present_authToken || !that_present_authToken)
         {
            return false;
         }
         if (!this.authToken.equals(that.authToken))
         {
            return false;
         }
      }
      boolean this_present_phoneNumber = this.hasPhoneNumber();
      boolean that_present_phoneNumber = that.hasPhoneNumber();
      if ((this_present_phoneNumber) || (that_present_phoneNumber))
      {
         if (!this_present_phoneNumber || !that_present_phoneNumber)
         {
            return false;
         }
         if (!this.phoneNumber.equals(that.phoneNumber))
         {
            return false;
         }
      }
      boolean this_present_avatarUrl = this.hasAvatarUrl();
      boolean that_present_avatarUrl = that.hasAvatarUrl();
      if ((this_present_avatarUrl) || (that_present_avatarUrl))
      {
         if (!this_present_avatarUrl || !that_present_avatarUrl)
         {
            return false;
         }
         if (!this.avatarUrl.equals(that.avatarUrl))
         {
            return false;
         }
      }
      boolean this_present_nickname = this.hasNickname();
      boolean that_present_nickname = that.hasNickname();
      if ((this_present_nickname) || (that_present_nickname))
      {
         if (!this_present_nickname || !that_present_nickname)
         {
            return false;
         }
         if (!this.nickname.equals(that.nickname))
         {
            return false;
         }
      }
      boolean this_present_status = true;
      boolean that_present_status = true;
      if ((this_present_status) || (that_present_status))
      {
         if (!this_present_status || !that_present_status)
         {
            return false;
         }
         if (!(this.status == that.status))
         {
            return false;
         }
      }
      boolean this_present_region = this.hasRegion();
      boolean that_present_region = that.hasRegion();
      if ((this_present_region) || (that_present_region))
      {
         if (!this_present_region || !that_present_region)
         {
            return false;
         }
         if (!this.region.equals(that.region))
         {
            return false;
         }
      }
      boolean this_present_locale = this.hasLocale();
      boolean that_present_locale = that.hasLocale();
      if ((this_present_locale) || (that_present_locale))
      {
         if (!this_present_locale || !that_present_locale)
         {
            return false;
         }
         if (!this.locale.equals(that.locale))
         {
            return false;
         }
      }
      // version gets the same always-present treatment as the other three ints; a difference here
      // is the last reason to return false.
      boolean this_present_version = true;
      boolean that_present_version = true;
      if ((this_present_version) || (that_present_version))
      {
         if (!this_present_version || !that_present_version)
         {
            return false;
         }
         if (!(this.version == that.version))
         {
            return false;
         }
      }
      // Reached only when every string matched in presence and value and every int matched in
      // value.
      return true;
   }

   /**
    * Like the other string setters, sets no isset flag; presence comes from hasRegion's null test.
    */
   public void setRegion(final String region)
   {
      this.region = region;
   }

   /**
    * Used by deepEquals for field 13; the write methods repeat the same null test inline.
    */
   public boolean hasRegion()
   {
      return this.region != null;
   }
}
