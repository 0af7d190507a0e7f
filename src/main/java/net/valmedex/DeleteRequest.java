/*
 * Holds the fields of one delete request and converts them to and from two encodings: a tagged
 * binary stream through Protocol, and a JSON object keyed by each field descriptor's name. String
 * fields and the entries list are optional. Null marks them absent, and they are then left out of
 * both encodings, while the four int fields are always emitted. The static FieldDesc constants
 * pair each field with a type code and a numeric id. write emits fields in ascending id order and
 * read dispatches on the id, so both sides rely on the same constants. Nested PageQuery objects in
 * entries are encoded through their own read and write methods.
 */
package net.valmedex;

import java.util.Enumeration;
import java.util.Vector;

public class DeleteRequest implements ProtocolMessage
{
  private String title;
  private String code;
  private String email;
  private String region;
  private String userName;
  private String token;
  private int rank;
  private String label;
  private String summary;
  private int score;
  private int ttl;
  private String note;
  private String phone;
  /**
   * Optional list of PageQuery elements. Null means absent, which differs from an empty Vector: an
   * empty Vector is still written, as a zero-length list.
   */
  private Vector entries;
  private String tag;
  private int level;
  /**
   * One flag per int field, set through the setXxxSet methods: slot 0 for ttl, 1 for level, 2 for
   * rank and 3 for score. Both read methods set the slot whenever that int arrives.
   */
  private boolean[] presenceFlags = new boolean[4];
  /**
   * Struct descriptor with an empty name, written first by write(Protocol) to open the struct.
   */
  private static final StructDesc emptyName = new StructDesc("");
  /**
   * Each descriptor carries a key string, a type code and the field id that read(Protocol)
   * switches on. The type code is 11 for the string fields, read with readString, and 8 for the
   * int fields, read with readI32. Changing an id or type code changes the binary format and must
   * be matched by the corresponding case in read. getName() also supplies the JSON key for the
   * field.
   */
  public static final FieldDesc userNameKey = new FieldDesc("6D325FF7426324E83CCADA5E3FAE8CE9", (byte)11, (short)1, CryptoContext.getInstance());
  public static final FieldDesc emailKey = new FieldDesc("AB7FFFEBE6B29A5F6783E12D22402F87", (byte)11, (short)2, CryptoContext.getInstance());
  public static final FieldDesc phoneKey = new FieldDesc("BED41A85E5C7150F3D576162B0294854", (byte)11, (short)3, CryptoContext.getInstance());
  public static final FieldDesc ttlKey = new FieldDesc("724B89C34AE1EEB29EDD4C34E23835A7", (byte)8, (short)4, CryptoContext.getInstance());
  public static final FieldDesc regionKey = new FieldDesc("86418DC0153527AD720EB89CB49F97ED", (byte)11, (short)5, CryptoContext.getInstance());
  public static final FieldDesc levelKey = new FieldDesc("A2545149F37BD29F02C075022265ADCF", (byte)8, (short)6, CryptoContext.getInstance());
  public static final FieldDesc noteKey = new FieldDesc("C4DFB85235F7DAB0222C782E2B2F54E1", (byte)11, (short)7, CryptoContext.getInstance());
  public static final FieldDesc titleKey = new FieldDesc("BB9762CA6EEDA3F31ACDADAB02682E10", (byte)11, (short)8, CryptoContext.getInstance());
  public static final FieldDesc codeKey = new FieldDesc("B23D05E7A93C5B05F84BA2F6ACCD6370", (byte)11, (short)9, CryptoContext.getInstance());
  public static final FieldDesc summaryKey = new FieldDesc("24862B3244A5FB287D1A6091AFE9E2A8", (byte)11, (short)10, CryptoContext.getInstance());
  public static final FieldDesc labelKey = new FieldDesc("CD312861842BC13EE409BFEA63236A2C", (byte)11, (short)11, CryptoContext.getInstance());
  public static final FieldDesc rankKey = new FieldDesc("15DD29F1A7C8235EFEAD184687AA7B92", (byte)8, (short)12, CryptoContext.getInstance());
  public static final FieldDesc tokenKey = new FieldDesc("404B0D00177F0F6A04AA4869F02BC4DA", (byte)11, (short)13, CryptoContext.getInstance());
  public static final FieldDesc tagKey = new FieldDesc("2501BB0D5F8BD0F0589D256208136437", (byte)11, (short)14, CryptoContext.getInstance());
  public static final FieldDesc scoreKey = new FieldDesc("99168C7CF96FFB8067C58BC5D185EE2B", (byte)8, (short)15, CryptoContext.getInstance());
  /**
   * The list field uses type code 15 and id 20, which read(Protocol) matches in its case 20.
   */
  public static final FieldDesc entriesKey = new FieldDesc("AFDAEBF579179B86D5546FC6B3215AAC", (byte)15, (short)20, CryptoContext.getInstance());

  public boolean hasTitle()
  {
    return title != null;
  }

  public boolean hasLabel()
  {
    return label != null;
  }

  /**
   * Performs no checks. read(Protocol) calls it after parsing, read(JSONObject) before parsing,
   * and both write methods before encoding, so any rule placed here runs at those points.
   */
  public void validate()
  {
  }

  public boolean hasEntries()
  {
    return entries != null;
  }

  public boolean hasSummary()
  {
    return summary != null;
  }

  public boolean hasCode()
  {
    return code != null;
  }

  public boolean hasTag()
  {
    return tag != null;
  }

  /**
   * Returns false for null or any object that fails the instanceof check; subclasses of
   * DeleteRequest pass that check. Otherwise it defers to isSameAs for the field-by-field
   * comparison.
   */
  @Override
  public boolean equals(Object objectReference)
  {
    if ((objectReference == null) || (!(objectReference instanceof DeleteRequest))) {
      return false;
    }
    return isSameAs((DeleteRequest)objectReference);
  }

  /**
   * Sets presence slot 2, the rank slot. Both read methods call it whenever a rank value is read.
   */
  public void setRankSet(boolean param)
  {
    this.presenceFlags[2] = param;
  }

  public boolean hasPhone()
  {
    return phone != null;
  }

  /**
   * Every instance hashes to 0, so objects that are equal under isSameAs always share a hash,
   * whatever their field values.
   */
  @Override
  public int hashCode()
  {
    return 0;
  }

  /**
   * Writes the current object using the specified Protocol.
   */
  @Override
  public void write(Protocol ioProtocol)
    throws net.valmedex.ProtocolException
  {
    //
    // Validate the current object being written
    //
    validate();

    // Opens the struct. Fields then follow in ascending id order, each written as its descriptor,
    // then its value, then writeFieldEnd.
    ioProtocol.write(emptyName);
    // A null string is left out entirely, and a reader then keeps whatever value that field
    // already had.
    if (userName != null) {
      ioProtocol.write(userNameKey);
      ioProtocol.write(userName);
      ioProtocol.writeFieldEnd();
    }
    if (email != null) {
      ioProtocol.write(emailKey);
      ioProtocol.write(email);
      ioProtocol.writeFieldEnd();
    }
    if (phone != null) {
      ioProtocol.write(phoneKey);
      ioProtocol.write(phone);
      ioProtocol.writeFieldEnd();
    }
    // An int has no null state, so it is written even if it was never set; an untouched ttl goes
    // out as 0.
    ioProtocol.write(ttlKey);
    ioProtocol.write(ttl);
    ioProtocol.writeFieldEnd();

    if (region != null) {
      ioProtocol.write(regionKey);
      ioProtocol.write(region);
      ioProtocol.writeFieldEnd();
    }
    ioProtocol.write(levelKey);
    ioProtocol.write(level);
    ioProtocol.writeFieldEnd();

    if (note != null) {
      ioProtocol.write(noteKey);
      ioProtocol.write(note);
      ioProtocol.writeFieldEnd();
    }
    if (title != null) {
      ioProtocol.write(titleKey);
      ioProtocol.write(title);
      ioProtocol.writeFieldEnd();
    }
    if (code != null) {
      ioProtocol.write(codeKey);
      ioProtocol.write(code);
      ioProtocol.writeFieldEnd();
    }
    if (summary != null) {
      ioProtocol.write(summaryKey);
      ioProtocol.write(summary);
      ioProtocol.writeFieldEnd();
    }
    if (label != null) {
      ioProtocol.write(labelKey);
      ioProtocol.write(label);
      ioProtocol.writeFieldEnd();
    }
    ioProtocol.write(rankKey);
    ioProtocol.write(rank);
    ioProtocol.writeFieldEnd();

    if (token != null) {
      ioProtocol.write(tokenKey);
      ioProtocol.write(token);
      ioProtocol.writeFieldEnd();
    }
    if (tag != null) {
      ioProtocol.write(tagKey);
      ioProtocol.write(tag);
      ioProtocol.writeFieldEnd();
    }
    ioProtocol.write(scoreKey);
    ioProtocol.write(score);
    ioProtocol.writeFieldEnd();

    // A null list is omitted, while an empty Vector still writes the key, a header of size 0 and
    // the list end.
    if (entries != null) {
      ioProtocol.write(entriesKey);
      // The header holds element type 12 and the element count. For example, three entries give a
      // header of size 3, followed by three PageQuery structs in Vector order.
      ioProtocol.write(new ListHeader((byte)12, entries.size()));
      Enumeration _iterator_ = entries.elements();
      while (_iterator_.hasMoreElements()) {
        // Every element is cast to PageQuery, so any other object in the Vector throws
        // ClassCastException here.
        PageQuery _obj_ = (PageQuery)_iterator_.nextElement();
        _obj_.write(ioProtocol);
      }
      ioProtocol.writeListEnd();
      ioProtocol.writeFieldEnd();
    }
    // Ends the field sequence, then closes the struct that was opened with emptyName.
    ioProtocol.writeFieldStop();
    ioProtocol.writeStructEnd();
  }

  /**
   * Writes the current object into the specified JSON object.
   */
  @Override
  public void write(org.json.JSONObject ioProtocol)
    throws net.valmedex.ProtocolException
  {
    //
    // Validate the current object being written
    //
    validate();

    // Every put sits inside this try, so any exception from the JSON library comes back out as
    // ProtocolException.
    try {
      if (userName != null) {
        ioProtocol.put(userNameKey.getName(), userName);
      }
      if (email != null) {
        ioProtocol.put(emailKey.getName(), email);
      }
      if (phone != null) {
        ioProtocol.put(phoneKey.getName(), phone);
      }
      // Ints are always put, mirroring the binary writer, so the JSON always has ttl,
      // level, rank and score.
      ioProtocol.put(ttlKey.getName(), ttl);

      if (region != null) {
        ioProtocol.put(regionKey.getName(), region);
      }
      ioProtocol.put(levelKey.getName(), level);

      if (note != null) {
        ioProtocol.put(noteKey.getName(), note);
      }
      if (title != null) {
        ioProtocol.put(titleKey.getName(), title);
      }
      if (code != null) {
        ioProtocol.put(codeKey.getName(), code);
      }
      if (summary != null) {
        ioProtocol.put(summaryKey.getName(), summary);
      }
      if (label != null) {
        ioProtocol.put(labelKey.getName(), label);
      }
      ioProtocol.put(rankKey.getName(), rank);

      if (token != null) {
        ioProtocol.put(tokenKey.getName(), token);
      }
      if (tag != null) {
        ioProtocol.put(tagKey.getName(), tag);
      }
      ioProtocol.put(scoreKey.getName(), score);

      // Each PageQuery writes into its own new JSONObject, and these objects are added in order to
      // one array under the entries key. An empty Vector yields an empty array rather than a
      // missing key.
      if (entries != null) {
        org.json.JSONArray _array_ = new org.json.JSONArray();
        Enumeration _iterator_ = entries.elements();
        while (_iterator_.hasMoreElements()) {
          PageQuery _obj_ = (PageQuery)_iterator_.nextElement();
          org.json.JSONObject _obj2_ = new org.json.JSONObject();
          _obj_.write(_obj2_);
          _array_.put(_obj2_);
        }
        ioProtocol.put(entriesKey.getName(), _array_);
      }
    } catch (Exception _e_) {
      throw new net.valmedex.ProtocolException(_e_);
    }
  }

  /**
   * Sets presence slot 1, the level slot, called by both read methods when a level value is read.
   */
  public void setLevelSet(boolean param)
  {
    this.presenceFlags[1] = param;
  }

  public boolean hasEmail()
  {
    return email != null;
  }

  /**
   * Sets presence slot 3, the score slot, called by both read methods when a score value is read.
   */
  public void setScoreSet(boolean param)
  {
    this.presenceFlags[3] = param;
  }

  public boolean hasRegion()
  {
    return region != null;
  }

  /**
   * Returns the internal Vector itself, not a copy, so changes the caller makes to it change this
   * request. It is null until an entry is added or a list is read.
   */
  public Vector getEntries()
  {
    return this.entries;
  }

  public boolean hasNote()
  {
    return note != null;
  }

  /**
   * Creates the Vector on first use, so hasEntries turns true only after the first add. Later
   * calls append, and write emits entries in that same order.
   */
  public void addEntry(PageQuery entry)
  {
    if (entries == null) {
      entries = new Vector();
    }
    entries.addElement(entry);
  }

  /**
   * Reads the current object using the specified Protocol.
   */
  @Override
  public void read(Protocol ioProtocol)
    throws net.valmedex.ProtocolException
  {
    // Reads fields, in whatever order they arrive, until it meets one of type 0. Nothing is reset
    // first, so a field missing from the stream keeps its current value.
    ioProtocol.readStructBegin();

    while (true) {
      FieldDesc fieldDesc = ioProtocol.readFieldBegin();
      if (fieldDesc.type == 0) {
        break;
      }

      // Dispatches on the field id. A known id with an unexpected type code, or an unknown id, is
      // handed to ProtocolUtil.skip, which consumes its value so the stream stays aligned for the
      // next field.
      switch (fieldDesc.id) {
      case 1:
        if (fieldDesc.type == 11) {
          // If the same id arrives twice, the later value overwrites the earlier one.
          userName = ioProtocol.readString();
        } else {
          net.valmedex.ProtocolUtil.skip(ioProtocol, fieldDesc.type);
        }
        break;
      case 2:
        if (fieldDesc.type == 11) {
          email = ioProtocol.readString();
        } else {
          net.valmedex.ProtocolUtil.skip(ioProtocol, fieldDesc.type);
        }
        break;
      case 3:
        if (fieldDesc.type == 11) {
          phone = ioProtocol.readString();
        } else {
          net.valmedex.ProtocolUtil.skip(ioProtocol, fieldDesc.type);
        }
        break;
      case 4:
        if (fieldDesc.type == 8) {
          ttl = ioProtocol.readI32();
          // Each int field also sets its presence slot when read, here slot 0 for ttl.
          setTtlSet(true);
        } else {
          net.valmedex.ProtocolUtil.skip(ioProtocol, fieldDesc.type);
        }
        break;
      case 5:
        if (fieldDesc.type == 11) {
          region = ioProtocol.readString();
        } else {
          net.valmedex.ProtocolUtil.skip(ioProtocol, fieldDesc.type);
        }
        break;
      case 6:
        if (fieldDesc.type == 8) {
          level = ioProtocol.readI32();
          setLevelSet(true);
        } else {
          net.valmedex.ProtocolUtil.skip(ioProtocol, fieldDesc.type);
        }
        break;
      case 7:
        if (fieldDesc.type == 11) {
          note = ioProtocol.readString();
        } else {
          net.valmedex.ProtocolUtil.skip(ioProtocol, fieldDesc.type);
        }
        break;
      case 8:
        if (fieldDesc.type == 11) {
          title = ioProtocol.readString();
        } else {
          net.valmedex.ProtocolUtil.skip(ioProtocol, fieldDesc.type);
        }
        break;
      case 9:
        if (fieldDesc.type == 11) {
          code = ioProtocol.readString();
        } else {
          net.valmedex.ProtocolUtil.skip(ioProtocol, fieldDesc.type);
        }
        break;
      case 10:
        if (fieldDesc.type == 11) {
          summary = ioProtocol.readString();
        } else {
          net.valmedex.ProtocolUtil.skip(ioProtocol, fieldDesc.type);
        }
        break;
      case 11:
        if (fieldDesc.type == 11) {
          label = ioProtocol.readString();
        } else {
          net.valmedex.ProtocolUtil.skip(ioProtocol, fieldDesc.type);
        }
        break;
      case 12:
        if (fieldDesc.type == 8) {
          rank = ioProtocol.readI32();
          setRankSet(true);
        } else {
          net.valmedex.ProtocolUtil.skip(ioProtocol, fieldDesc.type);
        }
        break;
      case 13:
        if (fieldDesc.type == 11) {
          token = ioProtocol.readString();
        } else {
          net.valmedex.ProtocolUtil.skip(ioProtocol, fieldDesc.type);
        }
        break;
      case 14:
        if (fieldDesc.type == 11) {
          tag = ioProtocol.readString();
        } else {
          net.valmedex.ProtocolUtil.skip(ioProtocol, fieldDesc.type);
        }
        break;
      case 15:
        if (fieldDesc.type == 8) {
          score = ioProtocol.readI32();
          setScoreSet(true);
        } else {
          net.valmedex.ProtocolUtil.skip(ioProtocol, fieldDesc.type);
        }
        break;
      case 20:
        if (fieldDesc.type == 15) {
          ListHeader _list_ = ioProtocol.readListBegin();
          // Replaces any existing entries with a new Vector sized from the header count. That
          // count decides how many PageQuery structs are read next, each filled by its own read
          // method.
          entries = new Vector(_list_.size);
          for (int _i_ = 0; _i_ < _list_.size; _i_++) {
            PageQuery _elem_ = new PageQuery();
            _elem_.read(ioProtocol);
            entries.addElement(_elem_);
          }
          ioProtocol.readListEnd();
        } else {
          net.valmedex.ProtocolUtil.skip(ioProtocol, fieldDesc.type);
        }
        break;
      default:
        net.valmedex.ProtocolUtil.skip(ioProtocol, fieldDesc.type);
      }
      // Closes each field, including skipped ones, before the next field is read.
      ioProtocol.readFieldEnd();
    }
    ioProtocol.readStructEnd();

    // Runs after the whole struct has been read, so it sees the decoded state.
    validate();
  }

  /**
   * Reads the current object from the specified JSON object.
   */
  @Override
  public void read(org.json.JSONObject ioProtocol)
    throws net.valmedex.ProtocolException
  {
    // Runs before any key is applied, so it sees the object's state from before this read.
    validate();

    try {
      // Only keys present in the object are applied, and absent keys leave their fields unchanged.
      // optString turns a non-string value into its text, so a stored 5 becomes "5".
      if (ioProtocol.has(userNameKey.getName()))
        userName = ioProtocol.optString(userNameKey.getName());
      if (ioProtocol.has(emailKey.getName()))
        email = ioProtocol.optString(emailKey.getName());
      if (ioProtocol.has(phoneKey.getName()))
        phone = ioProtocol.optString(phoneKey.getName());
      if (ioProtocol.has(ttlKey.getName())) {
        // optInt returns 0 when the value cannot be read as a number. The presence slot is still
        // set, because only has() is checked.
        ttl = ioProtocol.optInt(ttlKey.getName());
        setTtlSet(true);
      }
      if (ioProtocol.has(regionKey.getName()))
        region = ioProtocol.optString(regionKey.getName());
      if (ioProtocol.has(levelKey.getName())) {
        level = ioProtocol.optInt(levelKey.getName());
        setLevelSet(true);
      }
      if (ioProtocol.has(noteKey.getName()))
        note = ioProtocol.optString(noteKey.getName());
      if (ioProtocol.has(titleKey.getName()))
        title = ioProtocol.optString(titleKey.getName());
      if (ioProtocol.has(codeKey.getName()))
        code = ioProtocol.optString(codeKey.getName());
      if (ioProtocol.has(summaryKey.getName()))
        summary = ioProtocol.optString(summaryKey.getName());
      if (ioProtocol.has(labelKey.getName()))
        label = ioProtocol.optString(labelKey.getName());
      if (ioProtocol.has(rankKey.getName())) {
        rank = ioProtocol.optInt(rankKey.getName());
        setRankSet(true);
      }
      if (ioProtocol.has(tokenKey.getName()))
        token = ioProtocol.optString(tokenKey.getName());
      if (ioProtocol.has(tagKey.getName()))
        tag = ioProtocol.optString(tagKey.getName());
      if (ioProtocol.has(scoreKey.getName())) {
        score = ioProtocol.optInt(scoreKey.getName());
        setScoreSet(true);
      }
      if (ioProtocol.has(entriesKey.getName())) {
        // optJSONArray returns null when the value is not an array. length() then throws, and the
        // catch below rethrows that as ProtocolException.
        org.json.JSONArray _array_ = ioProtocol.optJSONArray(entriesKey.getName());
        entries = new Vector(_array_.length());
        for (int _i_ = 0; _i_ < _array_.length(); _i_++) {
          PageQuery _elem_ = new PageQuery();
          // Elements are read in array order into new PageQuery objects, and the resulting Vector
          // replaces any previous entries.
          org.json.JSONObject _obj_ = _array_.optJSONObject(_i_);
          _elem_.read(_obj_);
          entries.addElement(_elem_);
        }
      }
    } catch (Exception _e_) {
      throw new net.valmedex.ProtocolException(_e_);
    }
  }

  public void setTtlSet(boolean param)
  {
    this.presenceFlags[0] = param;
  }

  public boolean hasUserName()
  {
    return userName != null;
  }

  /**
   * Compares all sixteen fields. An optional field matches when both sides lack it, or when both
   * hold equal values. The four ints are compared by value alone, so a never-set int and an
   * explicit 0 compare equal. The && chain stops evaluating at the first mismatch.
   */
  public boolean isSameAs(DeleteRequest _that_)
  {
    boolean _equal_;
    if (_that_ == null)
    {
      return false;
    }

    _equal_ = true;

    _equal_ = _equal_ && ((!hasUserName() && !_that_.hasUserName()) || (hasUserName() && _that_.hasUserName() && this.userName.equals(_that_.userName)));

    _equal_ = _equal_ && ((!hasEmail() && !_that_.hasEmail()) || (hasEmail() && _that_.hasEmail() && this.email.equals(_that_.email)));

    _equal_ = _equal_ && ((!hasPhone() && !_that_.hasPhone()) || (hasPhone() && _that_.hasPhone() && this.phone.equals(_that_.phone)));

    _equal_ = _equal_ && (this.ttl == _that_.ttl);

    _equal_ = _equal_ && ((!hasRegion() && !_that_.hasRegion()) || (hasRegion() && _that_.hasRegion() && this.region.equals(_that_.region)));

    _equal_ = _equal_ && (this.level == _that_.level);

    _equal_ = _equal_ && ((!hasNote() && !_that_.hasNote()) || (hasNote() && _that_.hasNote() && this.note.equals(_that_.note)));

    _equal_ = _equal_ && ((!hasTitle() && !_that_.hasTitle()) || (hasTitle() && _that_.hasTitle() && this.title.equals(_that_.title)));

    _equal_ = _equal_ && ((!hasCode() && !_that_.hasCode()) || (hasCode() && _that_.hasCode() && this.code.equals(_that_.code)));

    _equal_ = _equal_ && ((!hasSummary() && !_that_.hasSummary()) || (hasSummary() && _that_.hasSummary() && this.summary.equals(_that_.summary)));

    _equal_ = _equal_ && ((!hasLabel() && !_that_.hasLabel()) || (hasLabel() && _that_.hasLabel() && this.label.equals(_that_.label)));

    _equal_ = _equal_ && (this.rank == _that_.rank);

    _equal_ = _equal_ && ((!hasToken() && !_that_.hasToken()) || (hasToken() && _that_.hasToken() && this.token.equals(_that_.token)));

    _equal_ = _equal_ && ((!hasTag() && !_that_.hasTag()) || (hasTag() && _that_.hasTag() && this.tag.equals(_that_.tag)));

    _equal_ = _equal_ && (this.score == _that_.score);

    // Vector.equals compares the lists element by element in order, so the same PageQuery values
    // in a different order do not match. Each element's equality rests on PageQuery's own equals.
    _equal_ = _equal_ && ((!hasEntries() && !_that_.hasEntries()) || (hasEntries() && _that_.hasEntries() && this.entries.equals(_that_.entries)));

    return _equal_;
  }

  public boolean hasToken()
  {
    return token != null;
  }
}
