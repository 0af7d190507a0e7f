/*
 * Holds client settings (timeouts and a retry delay in milliseconds, a retry count, a user-agent
 * string and a keep-alive flag) and converts them to and from a field-tagged binary protocol and a
 * JSON object. The no-argument constructor fills in defaults. read and readJson overwrite only the
 * fields found in the input and raise the matching presence flag in __isset, so every other field
 * keeps its current value. write and writeJson emit every field except a null userAgent, and
 * equals delegates to matches, which compares the fields one by one.
 */
package net.valmedex;

import org.json.JSONObject;

public class ClientConfig implements ProtocolMessage{
  /**
   * Descriptor with an empty name, passed to writeStructBegin to open the struct.
   */
  private static final StructDesc STRUCT_NAME = new StructDesc("");
  /**
   * Each descriptor pairs a name, a wire type code and a field id; read switches on these same ids
   * (20, 21, 22, 23, 80, 81, 82) and expects the same type codes, so changing one here without its
   * matching case breaks round trips.
   */
  public static final FieldDesc TIMEOUT_FIELD = new FieldDesc(
    "B10E150A29BADF7F60D5115632CAF21E3D4D9FED4C3D62CE977B013ACEC15E82",
    (byte) 10,
    (short)20,
    CryptoContext.getInstance()
  );
  public static final FieldDesc RETRIES_FIELD = new FieldDesc(
    "BA19A8760A00694282F9E56B7F44463F8C2EA7D78D30E836ADC1CD017A3A8A07",
    (byte) 8,
    (short)21,
    CryptoContext.getInstance()
  );
  public static final FieldDesc USER_AGENT_FIELD = new FieldDesc(
    "E43347BFD1EED335567FD4350D0C8E1A72AC5CFDB8775D2E2F56F668FFE83CBA",
    (byte) 11,
    (short)22,
    CryptoContext.getInstance()
  );
  /**
   * Shares id 22 with USER_AGENT_FIELD but is never written; the no-argument constructor only uses
   * its getName() as the default userAgent.
   */
  private static final FieldDesc DEFAULT_USER_AGENT_FIELD = new FieldDesc(
    "B6AB1F013C418DED4F5A1E421A8EB265",
    (byte) 0,
    (short)22,
    CryptoContext.getInstance()
  );
  public static final FieldDesc KEEP_ALIVE_FIELD = new FieldDesc(
    "460023E52BBCEC472985C7CE6466FF8B830B9AD834659CF1A75E2DAFFB3D45CF",
    (byte) 2,
    (short)23,
    CryptoContext.getInstance()
  );
  public static final FieldDesc CONNECT_TIMEOUT_FIELD = new FieldDesc(
    "CD82260058CAAA06391497580B4F6B958D03CA7A2FCABD1797D1F2FD7542671D",
    (byte) 10,
    (short)80,
    CryptoContext.getInstance()
  );
  public static final FieldDesc IDLE_TIMEOUT_FIELD = new FieldDesc(
    "6F62367EA2082A8956A466562B19FDB6382C0540163B8270629963151743F5C2",
    (byte) 10,
    (short)81,
    CryptoContext.getInstance()
  );
  public static final FieldDesc RETRY_DELAY_FIELD = new FieldDesc(
    "2179EDA6DC810FAEBEA86EF6B4C67C040DFF01F214652E399D15303048375F92",
    (byte) 10,
    (short)82,
    CryptoContext.getInstance()
  );
  /**
   * One presence flag per non-string field: index 0 timeout, 1 retries, 2 keep-alive, 3 connect
   * timeout, 4 idle timeout, 5 retry delay. userAgent has no flag and counts as present when
   * non-null.
   */
  private boolean[] __isset = new boolean[6];

  private long timeoutMillis;
  private int maxRetries;
  private String userAgent;
  private boolean keepAlive;
  private long connectTimeoutMillis;
  private long idleTimeoutMillis;
  private long retryDelayMillis;

  /**
   * Defaults: 3600000 ms is one hour, 30000 ms is 30 seconds, 600000 ms is 10 minutes and 2000 ms
   * is 2 seconds. No presence flag is raised, so every field holds a value while all of __isset
   * stays false.
   */
  public ClientConfig() {
    timeoutMillis = 3600000L;
    maxRetries = 10;
    userAgent = DEFAULT_USER_AGENT_FIELD.getName();
    keepAlive = true;
    connectTimeoutMillis = 30000L;
    idleTimeoutMillis = 600000L;
    retryDelayMillis = 2000L;
  }

  public ClientConfig(ClientConfig source) {
    // Copies the presence flags first so the copy reports the same set/unset state; both arrays
    // have six entries, so the lengths agree.
    System.arraycopy(source.__isset, 0, __isset, 0, source.__isset.length);
    timeoutMillis = source.timeoutMillis;
    maxRetries = source.maxRetries;
    // This constructor does not call the no-argument one, so when the source has no userAgent the
    // copy's stays null instead of taking the default.
    if (source.hasUserAgent()) {
      userAgent = source.userAgent;
    }
    keepAlive = source.keepAlive;
    connectTimeoutMillis = source.connectTimeoutMillis;
    idleTimeoutMillis = source.idleTimeoutMillis;
    retryDelayMillis = source.retryDelayMillis;
  }

  /**
   * Performs no checks; write, writeJson, read and readJson each call it, so a rule added here
   * applies to all four paths.
   */
  public void validate() {
  }
  public void setRetryDelaySet(boolean set) {
    this.__isset[5]=set;
  }
  @Override
  public boolean equals(Object other) {
    return other != null && other instanceof ClientConfig && matches((ClientConfig)other);
  }
  public String getUserAgent() {
    return this.userAgent;
  }
  public void setKeepAliveSet(boolean set) {
    this.__isset[2]=set;
  }
  @Override
  public int hashCode() {
    // Every instance hashes to 0, which trivially agrees with equals for any field values.
    return 0;
  }
  public int getMaxRetries() {
    return this.maxRetries;
  }
  @Override
  public void write(Protocol __prot) throws ProtocolException {
    validate();

    __prot.writeStructBegin(STRUCT_NAME);
    {
      // Timeout and retries are written whether or not their presence flags are set, so the
      // defaults also go on the wire.
      __prot.writeFieldBegin(TIMEOUT_FIELD);
      __prot.writeI64(timeoutMillis);
      __prot.writeFieldEnd();
    }
    {
      __prot.writeFieldBegin(RETRIES_FIELD);
      __prot.writeI32(maxRetries);
      __prot.writeFieldEnd();
    }
    // A null userAgent is omitted, so a reader sees no field 22 and keeps whatever userAgent it
    // already had.
    if (userAgent != null) {
      __prot.writeFieldBegin(USER_AGENT_FIELD);
      __prot.writeString(userAgent);
      __prot.writeFieldEnd();
    }
    {
      __prot.writeFieldBegin(KEEP_ALIVE_FIELD);
      __prot.writeBool(keepAlive);
      __prot.writeFieldEnd();
    }
    {
      __prot.writeFieldBegin(CONNECT_TIMEOUT_FIELD);
      __prot.writeI64(connectTimeoutMillis);
      __prot.writeFieldEnd();
    }
    {
      __prot.writeFieldBegin(IDLE_TIMEOUT_FIELD);
      __prot.writeI64(idleTimeoutMillis);
      __prot.writeFieldEnd();
    }
    {
      __prot.writeFieldBegin(RETRY_DELAY_FIELD);
      __prot.writeI64(retryDelayMillis);
      __prot.writeFieldEnd();
    }
    // The stop marker ends the field list; read leaves its loop when it sees this as a field of
    // type 0.
    __prot.writeFieldStop();
    __prot.writeStructEnd();
  }
  @Override
  public void writeJson(JSONObject json) throws ProtocolException {
    validate();
    try {
      {
        Long field = new Long(this.timeoutMillis);
        // Keys come from each descriptor's getName(), the same names readJson looks up. Any
        // exception from put is caught below and rethrown as ProtocolException.
        json.put(TIMEOUT_FIELD.getName(), field);
      }
      {
        Integer field = new Integer(this.maxRetries);
        json.put(RETRIES_FIELD.getName(), field);
      }
      // Mirrors write: a null userAgent gets no JSON key.
      if (this.userAgent != null) {
        String field = this.userAgent;
        json.put(USER_AGENT_FIELD.getName(), field);
      }
      {
        Boolean field = new Boolean(this.keepAlive);
        json.put(KEEP_ALIVE_FIELD.getName(), field);
      }
      {
        Long field = new Long(this.connectTimeoutMillis);
        json.put(CONNECT_TIMEOUT_FIELD.getName(), field);
      }
      {
        Long field = new Long(this.idleTimeoutMillis);
        json.put(IDLE_TIMEOUT_FIELD.getName(), field);
      }
      {
        Long field = new Long(this.retryDelayMillis);
        json.put(RETRY_DELAY_FIELD.getName(), field);
      }
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }
  public void setRetriesSet(boolean set) {
    this.__isset[1]=set;
  }
  public void setConnectTimeoutSet(boolean set) {
    this.__isset[3]=set;
  }
  public boolean hasUserAgent() {
    return this.userAgent != null;
  }
  public void setIdleTimeoutSet(boolean set) {
    this.__isset[4]=set;
  }
  public boolean isKeepAlive() {
    return this.keepAlive;
  }
  public long getTimeoutMillis() {
    return this.timeoutMillis;
  }
  @Override
  public void read(Protocol __prot) throws ProtocolException {
    __prot.readStructBegin();

    // Fields may arrive in any order. Ids not listed fall to the default case and are skipped, so
    // fields this class does not know don't derail parsing.
    while (true) {
      FieldDesc field = __prot.readFieldBegin();
      // type 0 marks the end of the struct
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
      case 20: {
        // A known id carrying an unexpected type is skipped rather than read, leaving the value
        // and its presence flag unchanged.
        if (field.type == 10) {
          timeoutMillis = __prot.readI64();
          setTimeoutSet(true);
        } else {
          ProtocolUtil.skip(__prot, field.type);
        }
        break;
      }
      case 21: {
        if (field.type == 8) {
          maxRetries = __prot.readI32();
          setRetriesSet(true);
        } else {
          ProtocolUtil.skip(__prot, field.type);
        }
        break;
      }
      case 22: {
        if (field.type == 11) {
          // No presence flag is raised here, because a non-null userAgent already counts as
          // present.
          userAgent = __prot.readString();
        } else {
          ProtocolUtil.skip(__prot, field.type);
        }
        break;
      }
      case 23: {
        if (field.type == 2) {
          keepAlive = __prot.readBool();
          setKeepAliveSet(true);
        } else {
          ProtocolUtil.skip(__prot, field.type);
        }
        break;
      }
      case 80: {
        if (field.type == 10) {
          connectTimeoutMillis = __prot.readI64();
          setConnectTimeoutSet(true);
        } else {
          ProtocolUtil.skip(__prot, field.type);
        }
        break;
      }
      case 81: {
        if (field.type == 10) {
          idleTimeoutMillis = __prot.readI64();
          setIdleTimeoutSet(true);
        } else {
          ProtocolUtil.skip(__prot, field.type);
        }
        break;
      }
      case 82: {
        if (field.type == 10) {
          retryDelayMillis = __prot.readI64();
          setRetryDelaySet(true);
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
      // Called after every field, including skipped ones, so the protocol stays aligned for the
      // next readFieldBegin.
      __prot.readFieldEnd();
    }
    __prot.readStructEnd();
    validate();
  }
  @Override
  public void readJson(JSONObject json) throws ProtocolException {
    // Absent keys leave fields untouched. Present keys are read with org.json opt getters, which
    // return 0 or false when the value cannot be converted, and the flag is raised either way.
    validate();
    try {
      if (json.has(TIMEOUT_FIELD.getName())) {
        timeoutMillis = json.optLong(TIMEOUT_FIELD.getName());
        setTimeoutSet(true);
      }
      if (json.has(RETRIES_FIELD.getName())) {
        maxRetries = json.optInt(RETRIES_FIELD.getName());
        setRetriesSet(true);
      }
      if (json.has(USER_AGENT_FIELD.getName())) {
        // optString stores a non-string value as its text form, so this path never sets userAgent
        // to null.
        userAgent = json.optString(USER_AGENT_FIELD.getName());
      }
      if (json.has(KEEP_ALIVE_FIELD.getName())) {
        keepAlive = json.optBoolean(KEEP_ALIVE_FIELD.getName());
        setKeepAliveSet(true);
      }
      if (json.has(CONNECT_TIMEOUT_FIELD.getName())) {
        connectTimeoutMillis = json.optLong(CONNECT_TIMEOUT_FIELD.getName());
        setConnectTimeoutSet(true);
      }
      if (json.has(IDLE_TIMEOUT_FIELD.getName())) {
        idleTimeoutMillis = json.optLong(IDLE_TIMEOUT_FIELD.getName());
        setIdleTimeoutSet(true);
      }
      if (json.has(RETRY_DELAY_FIELD.getName())) {
        retryDelayMillis = json.optLong(RETRY_DELAY_FIELD.getName());
        setRetryDelaySet(true);
      }
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }
  public void setTimeoutSet(boolean set) {
    this.__isset[0]=set;
  }
  /**
   * Compares the fields in declaration order and returns at the first difference. The presence
   * flags are not compared, so a config filled by read matches a default one that holds the same
   * values.
   */
  public boolean matches(ClientConfig typed) {
    boolean matches = typed != null;
    if (matches) {
      matches = timeoutMillis == typed.timeoutMillis;
      if (!matches) return matches;

      matches = maxRetries == typed.maxRetries;
      if (!matches) return matches;

      {
        boolean a = hasUserAgent();
        boolean b = typed.hasUserAgent();
        // Two nulls match, a null and a non-null don't, and two non-nulls match by equals; for
        // example a=false, b=true gives false.
        matches  = !(a || b) || (a && b && userAgent.equals(typed.userAgent));
        if (!matches) return matches;
      }

      matches = keepAlive == typed.keepAlive;
      if (!matches) return matches;

      matches = connectTimeoutMillis == typed.connectTimeoutMillis;
      if (!matches) return matches;

      matches = idleTimeoutMillis == typed.idleTimeoutMillis;
      if (!matches) return matches;

      matches = retryDelayMillis == typed.retryDelayMillis;
      if (!matches) return matches;

    }
    return matches;
  }
}
