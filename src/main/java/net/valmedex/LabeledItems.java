/*
 * Holds an optional label, an optional note and an optional list of strings, and converts them to
 * and from a field-tagged binary protocol and a JSON object. Every field starts null, and null
 * means absent: write and writeJson omit null fields, read and readJson set only the fields they
 * find, and matches treats two nulls as equal. The list lives in a raw Vector, and write and
 * writeJson cast each element to String, so only strings may be stored in it.
 */
package net.valmedex;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class LabeledItems implements ProtocolMessage{
  private static final StructDesc STRUCT_NAME = new StructDesc("");
  public static final FieldDesc LABEL_FIELD = new FieldDesc(
    "93BC7E5334CD462CF9C3E311FC740D16",
    (byte) 11,
    (short)1,
    CryptoContext.getInstance()
  );
  public static final FieldDesc NOTE_FIELD = new FieldDesc(
    "951301842FCD05062D2E2DC6E5E15E1E",
    (byte) 11,
    (short)2,
    CryptoContext.getInstance()
  );
  /**
   * Type code 15 marks a list. read expects it for id 3, and the list header written inside
   * carries element type 11, the string code.
   */
  public static final FieldDesc ITEMS_FIELD = new FieldDesc(
    "03593AB7905C57D7238CB1C7679116CA",
    (byte) 15,
    (short)3,
    CryptoContext.getInstance()
  );

  private String label;
  private String note;
  /**
   * Null when no list was received, which differs from an empty list: an empty list is still
   * written, as a header with count 0.
   */
  private Vector items;
  @Override
  public boolean equals(Object other) {
    return other != null && other instanceof LabeledItems && matches((LabeledItems)other);
  }
  public boolean hasItems() {
    return this.items != null;
  }
  @Override
  public int hashCode() {
    // All instances share hash 0, which agrees with equals for any contents.
    return 0;
  }
  @Override
  public void write(Protocol __prot) throws ProtocolException {
    validate();

    __prot.writeStructBegin(STRUCT_NAME);
    if (label != null) {
      __prot.writeFieldBegin(LABEL_FIELD);
      __prot.writeString(label);
      __prot.writeFieldEnd();
    }
    if (note != null) {
      __prot.writeFieldBegin(NOTE_FIELD);
      __prot.writeString(note);
      __prot.writeFieldEnd();
    }
    if (items != null) {
      __prot.writeFieldBegin(ITEMS_FIELD);
      {
        // The header records the element type and count before the elements, so the reader knows
        // how many strings to read. The count is items.size() at this moment.
        __prot.writeListBegin(new ListHeader((byte) 11, items.size()));
        Enumeration enumeration = items.elements();
        while (enumeration.hasMoreElements()) {
          String __item = (String)enumeration.nextElement();
          __prot.writeString(__item);
        }
        __prot.writeListEnd();
      }
      __prot.writeFieldEnd();
    }
    __prot.writeFieldStop();
    __prot.writeStructEnd();
  }
  @Override
  public void writeJson(JSONObject json) throws ProtocolException {
    validate();
    try {
      if (this.label != null) {
        String field = this.label;
        json.put(LABEL_FIELD.getName(), field);
      }
      if (this.note != null) {
        String field = this.note;
        json.put(NOTE_FIELD.getName(), field);
      }
      if (this.items != null) {
        // The JSON array keeps the Vector's order, so readJson rebuilds the same sequence.
        JSONArray field = new JSONArray();
        Enumeration enumeration = items.elements();
        while (enumeration.hasMoreElements()) {
          String __item = (String)enumeration.nextElement();
          field.put(__item);
        }
        json.put(ITEMS_FIELD.getName(), field);
      }
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }
  public boolean hasNote() {
    return this.note != null;
  }
  public void validate() {
  }
  @Override
  public void read(Protocol __prot) throws ProtocolException {
    __prot.readStructBegin();

    // Reads fields until the type-0 stop marker; unknown ids and mismatched types are skipped so
    // later fields still parse.
    while (true) {
      FieldDesc field = __prot.readFieldBegin();
      // type 0 marks the end of the struct
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
      case 1: {
        if (field.type == 11) {
          label = __prot.readString();
        } else {
          ProtocolUtil.skip(__prot, field.type);
        }
        break;
      }
      case 2: {
        if (field.type == 11) {
          note = __prot.readString();
        } else {
          ProtocolUtil.skip(__prot, field.type);
        }
        break;
      }
      case 3: {
        if (field.type == 15) {
          {
            // Allocates the Vector with the announced count as its capacity, then reads exactly
            // that many strings. A second field 3 replaces the list rather than appending to it.
            ListHeader l1 = __prot.readListBegin();
            items = new Vector(l1.size);
            
            for (int i1 = 0; i1 < l1.size; ++i1) {
              String __item = __prot.readString();
              items.addElement(__item);
            }
            __prot.readListEnd();
          }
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
      if (json.has(LABEL_FIELD.getName())) {
        label = json.optString(LABEL_FIELD.getName());
      }
      if (json.has(NOTE_FIELD.getName())) {
        note = json.optString(NOTE_FIELD.getName());
      }
      if (json.has(ITEMS_FIELD.getName())) {
        // If the key holds something other than an array, optJSONArray returns null; the exception
        // from field.length() is then rethrown below as ProtocolException.
        JSONArray field = json.optJSONArray(ITEMS_FIELD.getName());
        items = new Vector(field.length());
        for (int i = 0; i < field.length(); i++) {
          // optString turns a non-string entry into its text form, so the list holds only Strings.
          String __item = field.optString(i);
          items.addElement(__item);
        }
      }
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }
  public boolean hasLabel() {
    return this.label != null;
  }
  /**
   * Returns at the first differing field. items uses Vector.equals, so both lists need the same
   * strings in the same order: ["a","b"] does not match ["b","a"].
   */
  public boolean matches(LabeledItems typed) {
    boolean matches = typed != null;
    if (matches) {
      {
        boolean a = hasLabel();
        boolean b = typed.hasLabel();
        matches  = !(a || b) || (a && b && label.equals(typed.label));
        if (!matches) return matches;
      }

      {
        boolean a = hasNote();
        boolean b = typed.hasNote();
        matches  = !(a || b) || (a && b && note.equals(typed.note));
        if (!matches) return matches;
      }

      {
        boolean a = hasItems();
        boolean b = typed.hasItems();
        matches  = !(a || b) || (a && b && items.equals(typed.items));
        if (!matches) return matches;
      }

    }
    return matches;
  }
}
