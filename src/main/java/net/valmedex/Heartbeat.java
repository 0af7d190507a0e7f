/*
 * Wraps a single int, value, as field id 1 with type code 8, and moves it to and from a Protocol
 * stream and a JSONObject. Reading it from either source sets the one presence flag, and equality
 * compares only value.
 */
package net.valmedex;

import org.json.JSONObject;

public class Heartbeat implements ProtocolMessage {

   private int value;
   public static final FieldDesc VALUE_DESC =
      new FieldDesc("059B8C745376F922B1BBF9D814C4B243",
      (byte)8, (short)1, CryptoContext.getInstance());
   /**
    * The single slot marks value as set; readFrom and readJson raise it through setValuePresent.
    */
   private boolean[] presentFlags = new boolean[1];
   private static final StructDesc STRUCT_NAME_DESC = new StructDesc("");


   @Override
   public boolean equals(Object _o) {
      if (_o == null ||
         !(_o instanceof Heartbeat)) {

         return false;
      }
      return sameAs((Heartbeat)_o);
   }

   @Override
   public int hashCode() {
      // Every instance returns the same constant, which keeps heartbeats that sameAs calls equal
      // on equal hash codes.
      return 0;
   }

   @Override
   public void writeTo(Protocol protocol) throws ProtocolException {
      validate();
      protocol.writeStructBegin(STRUCT_NAME_DESC);
      // value is always written, so an instance never given one sends 0.
      protocol.writeFieldBegin(VALUE_DESC);
      protocol.writeInt(value);
      protocol.writeFieldEnd();
      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   @Override
   public void writeJson(JSONObject _jsonObject)
      throws ProtocolException {
      validate();

      try {
         // The int is boxed to an Integer and stored under the descriptor's name.
         Integer valueStmp = value;
         _jsonObject.put(VALUE_DESC.getName(), valueStmp);
      } catch (Exception e) {
         throw new ProtocolException(e);
      }
   }

   public void validate() {
   }

   @Override
   public void readFrom(Protocol protocol) throws ProtocolException {
      protocol.readStructBegin();

      while (true) {
         FieldDesc _field = protocol.readFieldBegin();
         // Type 0 ends the field loop. Any other id, or id 1 with a type other than 8, is handed
         // to ProtocolUtil.skip.
         if (_field.type == 0) break;

         switch (_field.id) {
            case 1:
               if (_field.type == 8) {
                  value = protocol.readInt();
                  setValuePresent(true);
               } else {
                  ProtocolUtil.skip(protocol, _field.type);
               }
               break;
            default:
                ProtocolUtil.skip(protocol, _field.type);
         }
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
         // An absent key leaves value and its flag unchanged. A non-numeric value yields 0 from
         // optInt and still sets the flag.
         if (_jsonObject.has(VALUE_DESC.getName())) {
            value = _jsonObject.optInt(
               VALUE_DESC.getName());
            setValuePresent(true);
         }
      } catch (Exception e) {
         throw new ProtocolException(e);
      }
   }

   public void setValuePresent(boolean _value) {
      presentFlags[0] = _value;
   }

   public boolean sameAs(Heartbeat _o) {
      if (_o == null) {
         return false;
      }
      if (value != _o.value) {
         return false;
      }
      return true;
   }
}
