/*
 * Holds one record of six fields (a timestamp, key, token, label, retry count and limit) and moves
 * it to and from a Protocol stream and a JSONObject. Each field has a static FieldDesc: writeTo
 * and readFrom use its id and type code, and writeJson and readJson use its name. A null string
 * field counts as absent. Setting the long or an int field also marks it in presentFlags. equals
 * delegates to sameAs, which compares all six fields.
 */
package net.valmedex;

import org.json.JSONObject;

public class CacheEntry implements ProtocolMessage {

   private String label;
   /**
    * The byte is the wire type code that readFrom checks for this field: 11 for the strings here,
    * 8 for the ints and 10 for the long. The short is the id its switch matches. getName()
    * supplies the JSON key for writeJson and readJson.
    */
   public static final FieldDesc LABEL_DESC =
      new FieldDesc("80270F39B3F1A3BF288821D2F5C936AC",
      (byte)11, (short)4, CryptoContext.getInstance());
   private int limit;
   public static final FieldDesc LIMIT_DESC =
      new FieldDesc("92EFADF3FDB4068025D587A2387568E1",
      (byte)8, (short)6, CryptoContext.getInstance());
   private String key;
   public static final FieldDesc KEY_DESC =
      new FieldDesc("4AD456E1FBF28C189C0A28FDA633583D",
      (byte)11, (short)2, CryptoContext.getInstance());
   private int retries;
   public static final FieldDesc RETRIES_DESC =
      new FieldDesc("E8E3DB7AC2E290CA4E18BE2E7C242EBA",
      (byte)8, (short)5, CryptoContext.getInstance());
   private String token;
   public static final FieldDesc TOKEN_DESC =
      new FieldDesc("7084D572FAAC4E500CAE61DF7D29CAA8",
      (byte)11, (short)3, CryptoContext.getInstance());
   private long timestamp;
   /**
    * Id 1 and type 10 make this the only long field, read with readLong and written first by
    * writeTo.
    */
   public static final FieldDesc TIMESTAMP_DESC =
      new FieldDesc("A832822781853559F6A7CDD096C58643",
      (byte)10, (short)1, CryptoContext.getInstance());
   /**
    * Index 0 marks timestamp as set, 1 marks retries and 2 marks limit. The int and long setters
    * and both read methods set them. The string fields have no flag because null already stands
    * for absent.
    */
   private boolean[] presentFlags = new boolean[3];
   /**
    * Passed to writeStructBegin on every write and shared by all instances.
    */
   private static final StructDesc STRUCT_NAME_DESC = new StructDesc("");


   public String getLabel() {
      return label;
   }

   public int getLimit() {
      return limit;
   }

   public int getRetries() {
      return retries;
   }

   /**
    * Only null counts as absent, so an empty label is still written and compared.
    */
   public boolean hasLabel() {
      return (label != null);
   }

   @Override
   public boolean equals(Object _o) {
      // Null or any non-CacheEntry gives false; otherwise the field-by-field sameAs decides.
      if (_o == null ||
         !(_o instanceof CacheEntry)) {

         return false;
      }
      return sameAs((CacheEntry)_o);
   }

   public void setLabel(String _label) {
      label = _label;
   }

   public void setLimitPresent(boolean _value) {
      presentFlags[2] = _value;
   }

   public boolean hasKey() {
      return (key != null);
   }

   /**
    * The same constant for every instance keeps objects that sameAs calls equal on equal hash
    * codes.
    */
   @Override
   public int hashCode() {
      return 0;
   }

   public String getKey() {
      return key;
   }

   /**
    * Setting the value also raises the limit flag. A later setLimitPresent(false) clears the flag
    * but keeps the stored value.
    */
   public void setLimit(int _limit) {
      limit = _limit;
      setLimitPresent(true);
   }

   /**
    * Passing null makes hasToken false, so both writers then leave the token out.
    */
   public void setToken(String _token) {
      token = _token;
   }

   @Override
   public void writeTo(Protocol protocol) throws ProtocolException {
      validate();
      protocol.writeStructBegin(STRUCT_NAME_DESC);
      // Fields go out in ascending id order, 1 to 6. timestamp, retries and limit are always
      // written, so a never-set one is sent as 0. The three strings are written only when
      // non-null.
      protocol.writeFieldBegin(TIMESTAMP_DESC);
      protocol.writeLong(timestamp);
      protocol.writeFieldEnd();
      if (key != null) {
         protocol.writeFieldBegin(KEY_DESC);
         protocol.writeString(key);
         protocol.writeFieldEnd();
      }
      if (token != null) {
         protocol.writeFieldBegin(TOKEN_DESC);
         protocol.writeString(token);
         protocol.writeFieldEnd();
      }
      if (label != null) {
         protocol.writeFieldBegin(LABEL_DESC);
         protocol.writeString(label);
         protocol.writeFieldEnd();
      }
      protocol.writeFieldBegin(RETRIES_DESC);
      protocol.writeInt(retries);
      protocol.writeFieldEnd();
      protocol.writeFieldBegin(LIMIT_DESC);
      protocol.writeInt(limit);
      protocol.writeFieldEnd();
      // Ends the field list; readFrom leaves its loop when it meets a field header whose type is
      // 0.
      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   @Override
   public void writeJson(JSONObject _jsonObject)
      throws ProtocolException {
      validate();

      try {
         // A null key, token or label gets no JSON entry at all, while the long and the two ints
         // are always put.
         _jsonObject.put(TIMESTAMP_DESC.getName(), timestamp);
         if (key != null) {
            _jsonObject.put(KEY_DESC.getName(), key);
         }
         if (token != null) {
            _jsonObject.put(TOKEN_DESC.getName(), token);
         }
         if (label != null) {
            _jsonObject.put(LABEL_DESC.getName(), label);
         }
         _jsonObject.put(RETRIES_DESC.getName(), retries);
         _jsonObject.put(LIMIT_DESC.getName(), limit);
      } catch (Exception e) {
         // Any exception from the JSON calls reaches the caller as a ProtocolException wrapping
         // the original.
         throw new ProtocolException(e);
      }
   }

   public void setRetriesPresent(boolean _value) {
      presentFlags[1] = _value;
   }

   public String getToken() {
      return token;
   }

   public boolean hasToken() {
      return (token != null);
   }

   public long getTimestamp() {
      return timestamp;
   }

   public void setRetries(int _retries) {
      retries = _retries;
      setRetriesPresent(true);
   }

   public void setTimestamp(long _timestamp) {
      timestamp = _timestamp;
      setTimestampPresent(true);
   }

   public void setKey(String _key) {
      key = _key;
   }

   @Override
   public void readFrom(Protocol protocol) throws ProtocolException {
      // Nothing is reset first, so a field missing from the stream keeps whatever value and flag
      // this object already had.
      protocol.readStructBegin();

      while (true) {
         FieldDesc _field = protocol.readFieldBegin();
         // Type 0 marks the end of the struct's fields.
         if (_field.type == 0) break;

         // Dispatch is by field id, and the type must also match. For example, id 5 arriving as
         // type 11 instead of 8 goes to ProtocolUtil.skip and leaves retries and its flag
         // untouched.
         switch (_field.id) {
            case 1:
               if (_field.type == 10) {
                  timestamp = protocol.readLong();
                  setTimestampPresent(true);
               } else {
                  ProtocolUtil.skip(protocol, _field.type);
               }
               break;
            case 2:
               if (_field.type == 11) {
                  key = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, _field.type);
               }
               break;
            case 3:
               if (_field.type == 11) {
                  token = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, _field.type);
               }
               break;
            case 4:
               if (_field.type == 11) {
                  label = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, _field.type);
               }
               break;
            case 5:
               if (_field.type == 8) {
                  retries = protocol.readInt();
                  setRetriesPresent(true);
               } else {
                  ProtocolUtil.skip(protocol, _field.type);
               }
               break;
            case 6:
               if (_field.type == 8) {
                  limit = protocol.readInt();
                  setLimitPresent(true);
               } else {
                  ProtocolUtil.skip(protocol, _field.type);
               }
               break;
            // Ids other than 1 to 6 are handed to ProtocolUtil.skip as well, so unknown fields do
            // not stop the read.
            default:
                ProtocolUtil.skip(protocol, _field.type);
         }
         // Runs after every field, read or skipped, so each readFieldBegin is paired with a
         // readFieldEnd.
         protocol.readFieldEnd();
      }
      protocol.readStructEnd();
      validate();
   }

   @Override
   public void readJson(JSONObject _jsonObject)
      throws ProtocolException {
      validate();

      try {
         // Only keys present in the object are applied; an absent key leaves the current value and
         // flag unchanged.
         if (_jsonObject.has(TIMESTAMP_DESC.getName())) {
            timestamp = _jsonObject.optLong(
               TIMESTAMP_DESC.getName());
            setTimestampPresent(true);
         }
         if (_jsonObject.has(KEY_DESC.getName())) {
            key = _jsonObject.optString(
               KEY_DESC.getName());
         }
         if (_jsonObject.has(TOKEN_DESC.getName())) {
            token = _jsonObject.optString(
               TOKEN_DESC.getName());
         }
         if (_jsonObject.has(LABEL_DESC.getName())) {
            label = _jsonObject.optString(
               LABEL_DESC.getName());
         }
         if (_jsonObject.has(RETRIES_DESC.getName())) {
            // optInt yields 0 for a value it cannot read as a number. The flag is still set
            // because only has() gates this branch.
            retries = _jsonObject.optInt(
               RETRIES_DESC.getName());
            setRetriesPresent(true);
         }
         if (_jsonObject.has(LIMIT_DESC.getName())) {
            limit = _jsonObject.optInt(
               LIMIT_DESC.getName());
            setLimitPresent(true);
         }
      } catch (Exception e) {
         throw new ProtocolException(e);
      }
   }

   public void setTimestampPresent(boolean _value) {
      presentFlags[0] = _value;
   }

   /**
    * Returns true only when timestamp, retries and limit are equal and each string is either null
    * on both sides or equal on both. The presence flags play no part.
    */
   public boolean sameAs(CacheEntry _o) {
      if (_o == null) {
         return false;
      }
      if (timestamp != _o.timestamp) {
         return false;
      }
      boolean keyB1 = hasKey();
      boolean keyB2 = _o.hasKey();
      // If key is null here and "a" there, keyB1 is false and keyB2 is true, so both halves are
      // true and the method returns false. If both are null the left half is false and the check
      // passes. If both are "a" the right half is false and it passes.
      if ((keyB1 || keyB2) &&
         (!(keyB1 && keyB2 && key.equals(_o.key)))) {
         return false;
      }
      boolean tokenB1 = hasToken();
      boolean tokenB2 = _o.hasToken();
      if ((tokenB1 || tokenB2) &&
         (!(tokenB1 && tokenB2 && token.equals(_o.token)))) {
         return false;
      }
      boolean labelB1 = hasLabel();
      boolean labelB2 = _o.hasLabel();
      if ((labelB1 || labelB2) &&
         (!(labelB1 && labelB2 && label.equals(_o.label)))) {
         return false;
      }
      if (retries != _o.retries) {
         return false;
      }
      if (limit != _o.limit) {
         return false;
      }
      return true;
   }

   public void validate() {
   }
}
