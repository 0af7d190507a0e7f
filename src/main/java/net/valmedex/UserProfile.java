/*
 * Holds a user's account id, level and update time plus optional strings (auth token, device name,
 * email, avatar URL), and converts them to and from a field-tagged binary protocol and a JSON
 * object. A string counts as present when non-null. The three primitives have flags in __isset,
 * raised by their setters, by read and by readJson. Even so, write and writeJson always emit the
 * three primitives and skip only null strings, and matches compares the primitives by value, so
 * the flags change the behavior of none of these four methods.
 */
package net.valmedex;

import org.json.JSONObject;

public class UserProfile implements ProtocolMessage{
  private static final StructDesc STRUCT_NAME = new StructDesc("");
  public static final FieldDesc ACCOUNT_ID_FIELD = new FieldDesc(
    "30C697DE70EEBD3741D3B09661627707",
    (byte) 10,
    (short)1,
    CryptoContext.getInstance()
  );
  public static final FieldDesc AUTH_TOKEN_FIELD = new FieldDesc(
    "5852B4F2F4325F2DDB47C78C13EF805F",
    (byte) 11,
    (short)2,
    CryptoContext.getInstance()
  );
  public static final FieldDesc DEVICE_NAME_FIELD = new FieldDesc(
    "C1519E82E392F239CC6B2D855713BB19",
    (byte) 11,
    (short)3,
    CryptoContext.getInstance()
  );
  /**
   * Type code 8 is read with readI32, matching the int level field.
   */
  public static final FieldDesc LEVEL_FIELD = new FieldDesc(
    "936A23CB73D8FA0AF385D168BF3ED1C3",
    (byte) 8,
    (short)4,
    CryptoContext.getInstance()
  );
  public static final FieldDesc EMAIL_FIELD = new FieldDesc(
    "2324268589325BC73BE100EE8EB0A5F0",
    (byte) 11,
    (short)5,
    CryptoContext.getInstance()
  );
  public static final FieldDesc AVATAR_URL_FIELD = new FieldDesc(
    "E7D88620DB086E1561481D8AEA89EF0B",
    (byte) 11,
    (short)6,
    CryptoContext.getInstance()
  );
  public static final FieldDesc UPDATED_AT_FIELD = new FieldDesc(
    "D908790F218CE1E1E92399A19DB2DF77",
    (byte) 10,
    (short)7,
    CryptoContext.getInstance()
  );
  /**
   * Index 0 accountId, 1 level, 2 updatedAt.
   */
  private boolean[] __isset = new boolean[3];

  private long accountId;
  private String authToken;
  private String deviceName;
  private int level;
  private String email;
  private String avatarUrl;
  private long updatedAt;
  
  public int getLevel() {
    return this.level;
  }
  public String getAvatarUrl() {
    return this.avatarUrl;
  }
  public boolean hasEmail() {
    return this.email != null;
  }
  public String getEmail() {
    return this.email;
  }
  public long getUpdatedAt() {
    return this.updatedAt;
  }
  @Override
  public boolean equals(Object other) {
    return other != null && other instanceof UserProfile && matches((UserProfile)other);
  }
  /**
   * Passing null clears the email, which makes hasEmail false and drops the email from write and
   * writeJson. No flag is involved.
   */
  public void setEmail(String email) {
    this.email = email;
  }
  public void setUpdatedAtSet(boolean set) {
    this.__isset[2]=set;
  }
  public boolean hasAuthToken() {
    return this.authToken != null;
  }
  @Override
  public int hashCode() {
    return 0;
  }
  public String getAuthToken() {
    return this.authToken;
  }
  public void setUpdatedAt(long updatedAt) {
    this.updatedAt = updatedAt;
    this.setUpdatedAtSet(true);
  }
  public void setDeviceName(String deviceName) {
    this.deviceName = deviceName;
  }
  @Override
  public void write(Protocol __prot) throws ProtocolException {
    validate();

    __prot.writeStructBegin(STRUCT_NAME);
    {
      // accountId is written even when unset, so a fresh profile sends 0.
      __prot.writeFieldBegin(ACCOUNT_ID_FIELD);
      __prot.writeI64(accountId);
      __prot.writeFieldEnd();
    }
    // Each string field is written only when non-null; a reader then keeps its own value for that
    // id.
    if (authToken != null) {
      __prot.writeFieldBegin(AUTH_TOKEN_FIELD);
      __prot.writeString(authToken);
      __prot.writeFieldEnd();
    }
    if (deviceName != null) {
      __prot.writeFieldBegin(DEVICE_NAME_FIELD);
      __prot.writeString(deviceName);
      __prot.writeFieldEnd();
    }
    {
      __prot.writeFieldBegin(LEVEL_FIELD);
      __prot.writeI32(level);
      __prot.writeFieldEnd();
    }
    if (email != null) {
      __prot.writeFieldBegin(EMAIL_FIELD);
      __prot.writeString(email);
      __prot.writeFieldEnd();
    }
    if (avatarUrl != null) {
      __prot.writeFieldBegin(AVATAR_URL_FIELD);
      __prot.writeString(avatarUrl);
      __prot.writeFieldEnd();
    }
    {
      // updatedAt, like accountId and level, is written regardless of its flag.
      __prot.writeFieldBegin(UPDATED_AT_FIELD);
      __prot.writeI64(updatedAt);
      __prot.writeFieldEnd();
    }
    __prot.writeFieldStop();
    __prot.writeStructEnd();
  }
  @Override
  public void writeJson(JSONObject json) throws ProtocolException {
    validate();
    try {
      // accountId, level and updatedAt always get JSON keys; the strings get keys only when
      // non-null.
      json.put(ACCOUNT_ID_FIELD.getName(), this.accountId);
      if (this.authToken != null) {
        json.put(AUTH_TOKEN_FIELD.getName(), this.authToken);
      }
      if (this.deviceName != null) {
        json.put(DEVICE_NAME_FIELD.getName(), this.deviceName);
      }
      json.put(LEVEL_FIELD.getName(), this.level);
      if (this.email != null) {
        json.put(EMAIL_FIELD.getName(), this.email);
      }
      if (this.avatarUrl != null) {
        json.put(AVATAR_URL_FIELD.getName(), this.avatarUrl);
      }
      json.put(UPDATED_AT_FIELD.getName(), this.updatedAt);
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }
  public void setLevelSet(boolean set) {
    this.__isset[1]=set;
  }
  public void setAvatarUrl(String avatarUrl) {
    this.avatarUrl = avatarUrl;
  }
  public String getDeviceName() {
    return this.deviceName;
  }
  public boolean hasDeviceName() {
    return this.deviceName != null;
  }
  public void validate() {
  }
  @Override
  public void read(Protocol __prot) throws ProtocolException {
    __prot.readStructBegin();

    // Reads fields until the type-0 stop marker. Ids 1 to 7 are matched against their expected
    // type codes, and anything else is skipped.
    while (true) {
      FieldDesc field = __prot.readFieldBegin();
      // type 0 marks the end of the struct
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
      case 1: {
        if (field.type == 10) {
          accountId = __prot.readI64();
          setAccountIdSet(true);
        } else {
          ProtocolUtil.skip(__prot, field.type);
        }
        break;
      }
      case 2: {
        if (field.type == 11) {
          // String fields raise no flag, because being non-null already marks them as present.
          authToken = __prot.readString();
        } else {
          ProtocolUtil.skip(__prot, field.type);
        }
        break;
      }
      case 3: {
        if (field.type == 11) {
          deviceName = __prot.readString();
        } else {
          ProtocolUtil.skip(__prot, field.type);
        }
        break;
      }
      case 4: {
        if (field.type == 8) {
          level = __prot.readI32();
          setLevelSet(true);
        } else {
          ProtocolUtil.skip(__prot, field.type);
        }
        break;
      }
      case 5: {
        if (field.type == 11) {
          email = __prot.readString();
        } else {
          ProtocolUtil.skip(__prot, field.type);
        }
        break;
      }
      case 6: {
        if (field.type == 11) {
          avatarUrl = __prot.readString();
        } else {
          ProtocolUtil.skip(__prot, field.type);
        }
        break;
      }
      case 7: {
        if (field.type == 10) {
          updatedAt = __prot.readI64();
          setUpdatedAtSet(true);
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
      // Keys that are absent leave the current value and flag untouched. Present numeric keys that
      // cannot be converted give 0, with the flag still raised.
      if (json.has(ACCOUNT_ID_FIELD.getName())) {
        accountId = json.optLong(ACCOUNT_ID_FIELD.getName());
        setAccountIdSet(true);
      }
      if (json.has(AUTH_TOKEN_FIELD.getName())) {
        authToken = json.optString(AUTH_TOKEN_FIELD.getName());
      }
      if (json.has(DEVICE_NAME_FIELD.getName())) {
        deviceName = json.optString(DEVICE_NAME_FIELD.getName());
      }
      if (json.has(LEVEL_FIELD.getName())) {
        level = json.optInt(LEVEL_FIELD.getName());
        setLevelSet(true);
      }
      if (json.has(EMAIL_FIELD.getName())) {
        // optString stores non-string values as their text form, so a present key never leaves
        // email null.
        email = json.optString(EMAIL_FIELD.getName());
      }
      if (json.has(AVATAR_URL_FIELD.getName())) {
        avatarUrl = json.optString(AVATAR_URL_FIELD.getName());
      }
      if (json.has(UPDATED_AT_FIELD.getName())) {
        updatedAt = json.optLong(UPDATED_AT_FIELD.getName());
        setUpdatedAtSet(true);
      }
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }
  public void setAccountIdSet(boolean set) {
    this.__isset[0]=set;
  }
  /**
   * Like setAccountId and setUpdatedAt, this raises the presence flag along with the value; the
   * string setters have no flag to raise.
   */
  public void setLevel(int level) {
    this.level = level;
    this.setLevelSet(true);
  }
  public void setAccountId(long accountId) {
    this.accountId = accountId;
    this.setAccountIdSet(true);
  }
  public void setAuthToken(String authToken) {
    this.authToken = authToken;
  }
  public long getAccountId() {
    return this.accountId;
  }
  /**
   * Compares the fields in declaration order and returns false at the first difference. Two null
   * strings match; a null and a non-null string do not.
   */
  public boolean matches(UserProfile typed) {
    boolean matches = typed != null;
    if (matches) {
      matches = accountId == typed.accountId;
      if (!matches) return matches;

      {
        boolean a = hasAuthToken();
        boolean b = typed.hasAuthToken();
        matches  = !(a || b) || (a && b && authToken.equals(typed.authToken));
        if (!matches) return matches;
      }

      {
        boolean a = hasDeviceName();
        boolean b = typed.hasDeviceName();
        matches  = !(a || b) || (a && b && deviceName.equals(typed.deviceName));
        if (!matches) return matches;
      }

      // Primitives are compared by value alone. For example, a level of 0 that was never set
      // matches a level explicitly set to 0.
      matches = level == typed.level;
      if (!matches) return matches;

      {
        boolean a = hasEmail();
        boolean b = typed.hasEmail();
        matches  = !(a || b) || (a && b && email.equals(typed.email));
        if (!matches) return matches;
      }

      {
        boolean a = hasAvatarUrl();
        boolean b = typed.hasAvatarUrl();
        matches  = !(a || b) || (a && b && avatarUrl.equals(typed.avatarUrl));
        if (!matches) return matches;
      }

      matches = updatedAt == typed.updatedAt;
      if (!matches) return matches;
    }
    return matches;
  }
  public boolean hasAvatarUrl() {
    return this.avatarUrl != null;
  }
}
