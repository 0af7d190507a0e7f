/*
 * Holds one record of thirteen text fields and five int fields, and converts it to and from two
 * forms: a JSONObject keyed by each FieldDesc's getName(), and a field-by-field stream through a
 * Protocol keyed by numeric field id. A text field counts as absent when it is null and is written
 * only when set, while the int fields are always written. A boolean array records which int fields
 * were read or set. Both read methods assign only the fields found in the input, so fields missing
 * there keep their current values; equality is a field-by-field value comparison through matches.
 */
package net.valmedex;

import org.json.JSONObject;

public class SyncRecord implements ProtocolMessage {

  /**
   * Descriptor passed to writeStructBegin on every binary write.
   */
  private static final StructDescriptor emptyName = new StructDescriptor("");

  /**
   * Each descriptor pairs a name string, used as the JSON key via getName(), with a type code and
   * a numeric field id. The string fields use type 11 and the int fields type 8, the same codes
   * read(Protocol) checks before it reads a value.
   */
  public static final FieldDesc titleKey = new FieldDesc("6D325FF7426324E83CCADA5E3FAE8CE9", (byte) 11, (short) 1, CryptoContext.getInstance());
  public static final FieldDesc subtitleKey = new FieldDesc("AB7FFFEBE6B29A5F6783E12D22402F87", (byte) 11, (short) 2, CryptoContext.getInstance());
  public static final FieldDesc authorKey = new FieldDesc("BED41A85E5C7150F3D576162B0294854", (byte) 11, (short) 3, CryptoContext.getInstance());
  public static final FieldDesc revisionKey = new FieldDesc("724B89C34AE1EEB29EDD4C34E23835A7", (byte) 8, (short) 4, CryptoContext.getInstance());
  public static final FieldDesc summaryKey = new FieldDesc("86418DC0153527AD720EB89CB49F97ED", (byte) 11, (short) 5, CryptoContext.getInstance());
  public static final FieldDesc sizeKey = new FieldDesc("A2545149F37BD29F02C075022265ADCF", (byte) 8, (short) 6, CryptoContext.getInstance());
  public static final FieldDesc sourceKey = new FieldDesc("C4DFB85235F7DAB0222C782E2B2F54E1", (byte) 11, (short) 7, CryptoContext.getInstance());
  public static final FieldDesc targetKey = new FieldDesc("BB9762CA6EEDA3F31ACDADAB02682E10", (byte) 11, (short) 8, CryptoContext.getInstance());
  public static final FieldDesc regionKey = new FieldDesc("B23D05E7A93C5B05F84BA2F6ACCD6370", (byte) 11, (short) 9, CryptoContext.getInstance());
  public static final FieldDesc localeKey = new FieldDesc("24862B3244A5FB287D1A6091AFE9E2A8", (byte) 11, (short) 10, CryptoContext.getInstance());
  public static final FieldDesc labelKey = new FieldDesc("CD312861842BC13EE409BFEA63236A2C", (byte) 11, (short) 11, CryptoContext.getInstance());
  public static final FieldDesc priorityKey = new FieldDesc("15DD29F1A7C8235EFEAD184687AA7B92", (byte) 8, (short) 12, CryptoContext.getInstance());
  public static final FieldDesc notesKey = new FieldDesc("404B0D00177F0F6A04AA4869F02BC4DA", (byte) 11, (short) 13, CryptoContext.getInstance());
  public static final FieldDesc ownerKey = new FieldDesc("2501BB0D5F8BD0F0589D256208136437", (byte) 11, (short) 14, CryptoContext.getInstance());
  public static final FieldDesc levelKey = new FieldDesc("99168C7CF96FFB8067C58BC5D185EE2B", (byte) 8, (short) 15, CryptoContext.getInstance());
  /**
   * Ids jump from 15 to 20 here. read(Protocol) lists the same ids, so ids 16 to 19 fall to its
   * default branch and are skipped.
   */
  public static final FieldDesc categoryKey = new FieldDesc("80270F39B3F1A3BF288821D2F5C936AC", (byte) 11, (short) 20, CryptoContext.getInstance());
  public static final FieldDesc tokenKey = new FieldDesc("7084D572FAAC4E500CAE61DF7D29CAA8", (byte) 11, (short) 21, CryptoContext.getInstance());
  public static final FieldDesc statusKey = new FieldDesc("52CA564CAC20A522AB2A8B3523823FE9", (byte) 8, (short) 22, CryptoContext.getInstance());

  private String title;
  private String subtitle;
  private String author;
  private int revision;
  private String summary;
  private int size;
  private String source;
  private String target;
  private String region;
  private String locale;
  private String label;
  private int priority;
  private String notes;
  private String owner;
  private int level;
  private String category;
  private String token;
  private int status;
  /**
   * One slot per int field, set through the mark...Set methods: 0 revision, 1 size, 2 priority, 3
   * level, 4 status. Text fields have no slot because null already marks them absent.
   */
  private boolean presenceFlags[] = new boolean[5];

  @Override
  public boolean equals(Object obj) {
    // Any object that is not a SyncRecord, including null, is unequal; otherwise the
    // field-by-field test in matches decides.
    if (obj != null && (obj instanceof SyncRecord)) {
      return matches((SyncRecord) obj);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Returns the same value for every instance, so any two records that equals reports equal also
    // share a hash code; hash-based collections put every record in one bucket.
    return 0;
  }

  /**
   * Has an empty body, so the calls to it at the start or end of the read and write methods check
   * nothing and never throw.
   */
  public void validate() {
  }

  public SyncRecord() {
  }

  public boolean hasTitle() {
    return title != null;
  }

  /**
   * The mark...Set methods only write a slot of presenceFlags; they never change the int value
   * itself.
   */
  public void markRevisionSet(boolean flag) {
    presenceFlags[0] = flag;
  }

  public void markSizeSet(boolean flag) {
    presenceFlags[1] = flag;
  }

  public void markPrioritySet(boolean flag) {
    presenceFlags[2] = flag;
  }

  public void markLevelSet(boolean flag) {
    presenceFlags[3] = flag;
  }

  public void markStatusSet(boolean flag) {
    presenceFlags[4] = flag;
  }

  @Override
  public void read(JSONObject input) throws ProtocolException {
    validate();

    try {

      if (input.has(titleKey.getName())) {
        this.title = input.optString(titleKey.getName());
      }

      if (input.has(subtitleKey.getName())) {
        this.subtitle = input.optString(subtitleKey.getName());
      }

      if (input.has(authorKey.getName())) {
        this.author = input.optString(authorKey.getName());
      }

      if (input.has(revisionKey.getName())) {
        this.revision = input.optInt(revisionKey.getName());
        markRevisionSet(true);
      }

      if (input.has(summaryKey.getName())) {
        this.summary = input.optString(summaryKey.getName());
      }

      if (input.has(sizeKey.getName())) {
        this.size = input.optInt(sizeKey.getName());
        markSizeSet(true);
      }

      if (input.has(sourceKey.getName())) {
        this.source = input.optString(sourceKey.getName());
      }

      if (input.has(targetKey.getName())) {
        this.target = input.optString(targetKey.getName());
      }

      if (input.has(regionKey.getName())) {
        this.region = input.optString(regionKey.getName());
      }

      if (input.has(localeKey.getName())) {
        this.locale = input.optString(localeKey.getName());
      }

      if (input.has(labelKey.getName())) {
        this.label = input.optString(labelKey.getName());
      }

      if (input.has(priorityKey.getName())) {
        this.priority = input.optInt(priorityKey.getName());
        markPrioritySet(true);
      }

      if (input.has(notesKey.getName())) {
        this.notes = input.optString(notesKey.getName());
      }

      if (input.has(ownerKey.getName())) {
        this.owner = input.optString(ownerKey.getName());
      }

      if (input.has(levelKey.getName())) {
        this.level = input.optInt(levelKey.getName());
        markLevelSet(true);
      }

      if (input.has(categoryKey.getName())) {
        this.category = input.optString(categoryKey.getName());
      }

      if (input.has(tokenKey.getName())) {
        this.token = input.optString(tokenKey.getName());
      }

      if (input.has(statusKey.getName())) {
        this.status = input.optInt(statusKey.getName());
        markStatusSet(true);
      }

    } catch (Exception ex) {
      // Any exception from the JSON calls is wrapped, so callers see only ProtocolException.
      throw new ProtocolException(ex);
    }

  }

  @Override
  public void write(JSONObject output) throws ProtocolException {
    validate();

    try {

      if (this.title != null) {
        output.put(titleKey.getName(), this.title);
      }

      if (this.subtitle != null) {
        output.put(subtitleKey.getName(), this.subtitle);
      }

      if (this.author != null) {
        output.put(authorKey.getName(), this.author);
      }

      output.put(revisionKey.getName(), this.revision);

      if (this.summary != null) {
        output.put(summaryKey.getName(), this.summary);
      }

      output.put(sizeKey.getName(), this.size);

      if (this.source != null) {
        output.put(sourceKey.getName(), this.source);
      }

      if (this.target != null) {
        output.put(targetKey.getName(), this.target);
      }

      if (this.region != null) {
        output.put(regionKey.getName(), this.region);
      }

      if (this.locale != null) {
        output.put(localeKey.getName(), this.locale);
      }

      if (this.label != null) {
        output.put(labelKey.getName(), this.label);
      }

      output.put(priorityKey.getName(), this.priority);

      if (this.notes != null) {
        output.put(notesKey.getName(), this.notes);
      }

      if (this.owner != null) {
        output.put(ownerKey.getName(), this.owner);
      }

      output.put(levelKey.getName(), this.level);

      if (this.category != null) {
        output.put(categoryKey.getName(), this.category);
      }

      if (this.token != null) {
        output.put(tokenKey.getName(), this.token);
      }

      output.put(statusKey.getName(), this.status);

    } catch (Exception ex) {
      throw new ProtocolException(ex);
    }

  }

  public boolean hasSubtitle() {
    return subtitle != null;
  }

  public boolean hasSummary() {
    return summary != null;
  }

  public boolean hasCategory() {
    return category != null;
  }

  /**
   * Walks the fields in id order and returns true only if every pair agrees. Two text fields agree
   * when both are null, or both are non-null and equal; int fields compare by value. The first
   * disagreement leaves flag false. presenceFlags are not compared, so an unset revision and one
   * set to 0 match. Example: title "a" against a null title fails at the first check, while two
   * null titles pass on to subtitle.
   */
  public boolean matches(SyncRecord obj1) {
    boolean flag = false;
    if (obj1 != null) {
      boolean obj1Has = this.hasTitle();
      boolean obj2Has = obj1.hasTitle();
      // This both-null-or-both-equal test repeats for every text field below; checking hasX first
      // keeps equals from being called on a null field.
      if ((!obj1Has && !obj2Has) || (obj1Has && obj2Has && title.equals(obj1.title))) {
        obj1Has = this.hasSubtitle();
        obj2Has = obj1.hasSubtitle();
        if ((!obj1Has && !obj2Has) || (obj1Has && obj2Has && subtitle.equals(obj1.subtitle))) {
          obj1Has = this.hasAuthor();
          obj2Has = obj1.hasAuthor();
          if ((!obj1Has && !obj2Has) || (obj1Has && obj2Has && author.equals(obj1.author))) {
            // Int fields have no absent state, so only their values are compared.
            if (revision == obj1.revision) {
              obj1Has = this.hasSummary();
              obj2Has = obj1.hasSummary();
              if ((!obj1Has && !obj2Has) || (obj1Has && obj2Has && summary.equals(obj1.summary))) {
                if (size == obj1.size) {
                  obj1Has = this.hasSource();
                  obj2Has = obj1.hasSource();
                  if ((!obj1Has && !obj2Has) || (obj1Has && obj2Has && source.equals(obj1.source))) {
                    obj1Has = this.hasTarget();
                    obj2Has = obj1.hasTarget();
                    if ((!obj1Has && !obj2Has) || (obj1Has && obj2Has && target.equals(obj1.target))) {
                      obj1Has = this.hasRegion();
                      obj2Has = obj1.hasRegion();
                      if ((!obj1Has && !obj2Has) || (obj1Has && obj2Has && region.equals(obj1.region))) {
                        obj1Has = this.hasLocale();
                        obj2Has = obj1.hasLocale();
                        if ((!obj1Has && !obj2Has) || (obj1Has && obj2Has && locale.equals(obj1.locale))) {
                          obj1Has = this.hasLabel();
                          obj2Has = obj1.hasLabel();
                          if ((!obj1Has && !obj2Has) || (obj1Has && obj2Has && label.equals(obj1.label))) {
                            if (priority == obj1.priority) {
                              obj1Has = this.hasNotes();
                              obj2Has = obj1.hasNotes();
                              if ((!obj1Has && !obj2Has) || (obj1Has && obj2Has && notes.equals(obj1.notes))) {
                                obj1Has = this.hasOwner();
                                obj2Has = obj1.hasOwner();
                                if ((!obj1Has && !obj2Has) || (obj1Has && obj2Has && owner.equals(obj1.owner))) {
                                  if (level == obj1.level) {
                                    obj1Has = this.hasCategory();
                                    obj2Has = obj1.hasCategory();
                                    if ((!obj1Has && !obj2Has) || (obj1Has && obj2Has && category.equals(obj1.category))) {
                                      obj1Has = this.hasToken();
                                      obj2Has = obj1.hasToken();
                                      if ((!obj1Has && !obj2Has) || (obj1Has && obj2Has && token.equals(obj1.token))) {
                                        if (status == obj1.status) {
                                          flag = true;
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }

    }
    return flag;
  }

  public boolean hasAuthor() {
    return author != null;
  }

  public boolean hasSource() {
    return source != null;
  }

  public boolean hasTarget() {
    return target != null;
  }

  public boolean hasLabel() {
    return label != null;
  }

  public boolean hasToken() {
    return token != null;
  }

  public boolean hasLocale() {
    return locale != null;
  }

  public boolean hasRegion() {
    return region != null;
  }

  public boolean hasOwner() {
    return owner != null;
  }

  /**
   * Accepts null, which makes hasToken false and drops the token from both write forms; no
   * presence slot is touched.
   */
  public void setToken(String token) {
    this.token = token;

  }

  @Override
  public void read(Protocol iprot) throws ProtocolException {
    iprot.readStructBegin();

    while (true) {
      FieldDesc schemeField = iprot.readFieldBegin();
      // Type 0 leaves the loop before readFieldEnd, so that entry gets no matching field end.
      if (schemeField.type == 0) {
        break;
      }
      switch (schemeField.id) {
        case 1:
          // Type 11 is read with readString and type 8 with readI32. A mismatched type is skipped,
          // and the field keeps its previous value.
          if (schemeField.type == 11) {
            this.title = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2:
          if (schemeField.type == 11) {
            this.subtitle = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3:
          if (schemeField.type == 11) {
            this.author = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4:
          if (schemeField.type == 8) {
            this.revision = iprot.readI32();
            markRevisionSet(true);
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5:
          if (schemeField.type == 11) {
            this.summary = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 6:
          if (schemeField.type == 8) {
            this.size = iprot.readI32();
            markSizeSet(true);
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 7:
          if (schemeField.type == 11) {
            this.source = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 8:
          if (schemeField.type == 11) {
            this.target = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 9:
          if (schemeField.type == 11) {
            this.region = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 10:
          if (schemeField.type == 11) {
            this.locale = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 11:
          if (schemeField.type == 11) {
            this.label = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 12:
          if (schemeField.type == 8) {
            this.priority = iprot.readI32();
            markPrioritySet(true);
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 13:
          if (schemeField.type == 11) {
            this.notes = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 14:
          if (schemeField.type == 11) {
            this.owner = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 15:
          if (schemeField.type == 8) {
            this.level = iprot.readI32();
            markLevelSet(true);
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 20:
          if (schemeField.type == 11) {
            this.category = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 21:
          if (schemeField.type == 11) {
            this.token = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 22:
          if (schemeField.type == 8) {
            this.status = iprot.readI32();
            markStatusSet(true);
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          // Ids 16 to 19 and any id not listed here are skipped according to their type.
          ProtocolUtil.skip(iprot, schemeField.type);
      }
      // Runs for every field, whether read or skipped, so each readFieldBegin past the stop is
      // paired with a readFieldEnd.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    validate();
  }

  @Override
  public void write(Protocol oprot) throws ProtocolException {
    validate();

    oprot.writeStructBegin(emptyName);

    if (this.title != null) {
      oprot.writeFieldBegin(titleKey);
      oprot.writeString(this.title);
      oprot.writeFieldEnd();
    }

    if (this.subtitle != null) {
      oprot.writeFieldBegin(subtitleKey);
      oprot.writeString(this.subtitle);
      oprot.writeFieldEnd();
    }

    if (this.author != null) {
      oprot.writeFieldBegin(authorKey);
      oprot.writeString(this.author);
      oprot.writeFieldEnd();
    }

    // An int has no null state, so revision is written on every call, as 0 if it was never
    // assigned.
    oprot.writeFieldBegin(revisionKey);
    oprot.writeI32(this.revision);
    oprot.writeFieldEnd();

    if (this.summary != null) {
      oprot.writeFieldBegin(summaryKey);
      oprot.writeString(this.summary);
      oprot.writeFieldEnd();
    }

    oprot.writeFieldBegin(sizeKey);
    oprot.writeI32(this.size);
    oprot.writeFieldEnd();

    if (this.source != null) {
      oprot.writeFieldBegin(sourceKey);
      oprot.writeString(this.source);
      oprot.writeFieldEnd();
    }

    if (this.target != null) {
      oprot.writeFieldBegin(targetKey);
      oprot.writeString(this.target);
      oprot.writeFieldEnd();
    }

    if (this.region != null) {
      oprot.writeFieldBegin(regionKey);
      oprot.writeString(this.region);
      oprot.writeFieldEnd();
    }

    if (this.locale != null) {
      oprot.writeFieldBegin(localeKey);
      oprot.writeString(this.locale);
      oprot.writeFieldEnd();
    }

    if (this.label != null) {
      oprot.writeFieldBegin(labelKey);
      oprot.writeString(this.label);
      oprot.writeFieldEnd();
    }

    oprot.writeFieldBegin(priorityKey);
    oprot.writeI32(this.priority);
    oprot.writeFieldEnd();

    if (this.notes != null) {
      oprot.writeFieldBegin(notesKey);
      oprot.writeString(this.notes);
      oprot.writeFieldEnd();
    }

    if (this.owner != null) {
      oprot.writeFieldBegin(ownerKey);
      oprot.writeString(this.owner);
      oprot.writeFieldEnd();
    }

    oprot.writeFieldBegin(levelKey);
    oprot.writeI32(this.level);
    oprot.writeFieldEnd();

    if (this.category != null) {
      oprot.writeFieldBegin(categoryKey);
      oprot.writeString(this.category);
      oprot.writeFieldEnd();
    }

    if (this.token != null) {
      oprot.writeFieldBegin(tokenKey);
      oprot.writeString(this.token);
      oprot.writeFieldEnd();
    }

    oprot.writeFieldBegin(statusKey);
    oprot.writeI32(this.status);
    oprot.writeFieldEnd();

    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Unlike setToken and setCategory, also marks slot 4 so that status counts as set; any int is
   * accepted, including 0.
   */
  public void setStatus(int status) {
    this.status = status;
    markStatusSet(true);

  }

  public boolean hasNotes() {
    return notes != null;
  }

  /**
   * Null is allowed; it makes hasCategory false and drops category from both write forms.
   */
  public void setCategory(String category) {
    this.category = category;

  }

}
