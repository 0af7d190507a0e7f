/*
 * Holds one article record (string fields, a published flag and two long timestamps) and moves it
 * to and from two formats: a field-tagged Protocol stream and a JSONObject. Each FieldDesc
 * constant fixes one field's id and type code. Both write methods and both read methods use the
 * same constants, so a field's binary id and its JSON key come from one place. A null string
 * counts as absent and is left out of output, while the boolean and both longs are always written.
 * Reading assigns only the fields found in the input, so any field not present keeps its previous
 * value.
 */
package net.valmedex;

import org.json.JSONObject;

public class Article implements ProtocolMessage
{ 
  /**
   * Descriptor handed to writeStructBegin at the start of every Protocol write.
   */
  private static final  StructDesc STRUCT_DESC = new  StructDesc("");
   
  /**
   * The JSON methods use this descriptor's getName() as the key. Its type code and id (11 and 1)
   * are the pair that read(Protocol) matches before calling readString for guid.
   */
  public static final  FieldDesc GUID_FIELD = new  FieldDesc("4096FE6A3E80EA01DB65D9BC89B3C2FD", 
    (byte) 11,
   (short)1,
    CryptoContext.getInstance());
   
  public static final  FieldDesc HEADLINE_FIELD = new  FieldDesc("597ABE416BA24EC542A157399D5C8DBF", 
    (byte) 11,
   (short)2,
    CryptoContext.getInstance());
   
  public static final  FieldDesc SUMMARY_FIELD = new  FieldDesc("24221709AE3B9598374F3AAEC33ACA50", 
    (byte) 11,
   (short)3,
    CryptoContext.getInstance());
   
  public static final  FieldDesc CONTENT_FIELD = new  FieldDesc("85267984F25757236720978513BCA09D", 
    (byte) 11,
   (short)4,
    CryptoContext.getInstance());
   
  public static final  FieldDesc AUTHOR_FIELD = new  FieldDesc("0E055DAD331211E0D8AEFF37909F7B22", 
    (byte) 11,
   (short)5,
    CryptoContext.getInstance());
   
  public static final  FieldDesc CATEGORY_FIELD = new  FieldDesc("DE4D4EC4EF537DF8825EF2B172AFCD51", 
    (byte) 11,
   (short)6,
    CryptoContext.getInstance());
   
  public static final  FieldDesc SOURCE_FIELD = new  FieldDesc("75725B288D8CFA151F804CD24EC77C14", 
    (byte) 11,
   (short)7,
    CryptoContext.getInstance());
   
  /**
   * Type code 2 is the one read(Protocol) accepts before calling readBool for id 8.
   */
  public static final  FieldDesc PUBLISHED_FIELD = new  FieldDesc("6D037B7BDF178F6931C1E436AC00DEC9", 
    (byte) 2,
   (short)8,
    CryptoContext.getInstance());
   
  /**
   * Ids need not be contiguous, because read(Protocol) dispatches on each id in its own case; this
   * one is 99.
   */
  public static final  FieldDesc NOTE_FIELD = new  FieldDesc("F2BF7F4C52A69F3250DA71E3509A24B8", 
    (byte) 11,
   (short)99,
    CryptoContext.getInstance());
   
  /**
   * Type code 10 is the one read(Protocol) accepts before calling readI64, here and for
   * modifiedAt.
   */
  public static final  FieldDesc CREATED_FIELD = new  FieldDesc("9454628A9801DB5D89F69D720980074D", 
    (byte) 10,
   (short)100,
    CryptoContext.getInstance());
   
  public static final  FieldDesc MODIFIED_FIELD = new  FieldDesc("9E2E51E7FEB6B2ECCAC0F345BB864A5C", 
    (byte) 10,
   (short)101,
    CryptoContext.getInstance());
   
  public static final  FieldDesc TAG_FIELD = new  FieldDesc("2324268589325BC73BE100EE8EB0A5F0", 
    (byte) 11,
   (short)102,
    CryptoContext.getInstance());
   


      /**
       * Set flags for the three primitive fields: index 0 is published, 1 is createdAt and 2 is
       * modifiedAt. Only the mark methods change them; strings need no flag because null marks
       * them absent.
       */
      private boolean[] fieldSet = new boolean[3];
      private String tag;
    private String headline;
    private String guid;
    private String category;
    private String note;
    private String summary;
    private String author;
    /**
     * Defaults to false and is always written, so an Article whose flag was never set still
     * serializes false.
     */
    private boolean published;
    /**
     * Defaults to 0 and, like createdAt, is written on every serialization.
     */
    private long modifiedAt;
    private String source;
    private String content;
    private long createdAt;

         /**
   * The value of the summary field
   */
  public String getSummary()
  {
    return summary;
  }

  /**
   * Null means absent: both write methods skip the field, and isEqualTo treats two nulls as equal.
   */
  public boolean hasSummary()
  {
    return summary != null;
  }

      /**
   * The value of the author field
   */
  public String getAuthor()
  {
    return author;
  }

      /**
   * The value of the published field
   */
  public boolean isPublished()
  {
    return published;
  }

       /**
   * The value of the source field
   */
  public String getSource()
  {
    return source;
  }

  public boolean hasSource()
  {
    return source != null;
  }

      /**
   * The value of the modifiedAt field
   */
  public long getModifiedAt()
  {
    return modifiedAt;
  }
  
   /**
   * This validation function must be called before serializing
   */
  public void validate() {}
  
      /**
   * The value of the note field
   */
  public String getNote()
  {
    return note;
  }

      /**
   * The value of the createdAt field
   */
  public long getCreatedAt()
  {
    return createdAt;
  }

       /**
   * The value of the content field
   */
  public String getContent()
  {
    return content;
  }

  public boolean hasContent()
  {
    return content != null;
  }

      /**
   * The value of the category field
   */
  public String getCategory()
  {
    return category;
  }

      /**
   * The value of the tag field
   */
  public String getTag()
  {
    return tag;
  }

  public boolean hasTag()
  {
    return tag != null;
  }

      /**
   * The value of the headline field
   */
  public String getHeadline()
  {
    return headline;
  }

       /**
   * The value of the guid field
   */
  public String getGuid()
  {
    return guid;
  }

       /**
        * Records in fieldSet[1] whether createdAt was assigned. Both read methods call it with
        * true when a createdAt value arrives.
        */
       public void markCreatedAtSet(boolean value)
  {
    fieldSet[1] = value;
    }

   public boolean hasGuid()
  {
    return guid != null;
  }

   /**
    * Records in fieldSet[0] whether published was assigned. It is called by setPublished and by
    * both read methods.
    */
   public void markPublishedSet(boolean value)
  {
    fieldSet[0] = value;
      }
 public boolean hasHeadline()
  {
    return headline != null;
  }

       /**
        * Records in fieldSet[2] whether modifiedAt was assigned. It is called by setModifiedAt and
        * by both read methods.
        */
       public void markModifiedAtSet(boolean value)
  {
    fieldSet[2] = value;
    }

  public boolean hasCategory()
  {
    return category != null;
  }

  public boolean hasNote()
  {
    return note != null;
  }

 /**
  * Assigns the value and marks it in one step, so fieldSet[0] reflects an explicit set even when
  * the value is false.
  */
 public void setPublished(boolean published)
  {
    this.published = published;
      markPublishedSet(true);
  }
  /**
   * Any Article, including a subclass instance, goes to isEqualTo. instanceof already yields false
   * for null.
   */
  @Override
  public boolean equals(Object object)
  {
    return object != null && object instanceof Article? isEqualTo((Article)object): false;
  }
  public boolean hasAuthor()
  {
    return author != null;
  }

  /**
   * Returns the same value for every Article, so any two objects that isEqualTo accepts share a
   * hash code.
   */
  @Override
  public int hashCode() 
  {
    int result = 0;
    return result;
  
  }
  /**
   * Assigns the value and sets fieldSet[2], the same flag read methods set when modifiedAt
   * arrives.
   */
  public void setModifiedAt(long modifiedAt)
  {
    this.modifiedAt = modifiedAt;
      markModifiedAtSet(true);
  }
  /**
   * Strings carry no set flag, so passing null here makes the note absent again and write drops
   * it.
   */
  public void setNote(String note)
  {
    this.note = note;
    }
 /**
  * Emits one struct: a begin marker, then each present field as a begin/value/end triple in
  * ascending id order, then a stop marker and the struct end. For example, an Article with only
  * headline set writes ids 2, 8, 100 and 101, because the three primitives are written
  * unconditionally.
  */
 @Override
 public void write(Protocol _protocol)
    throws ProtocolException
  {
    validate();
    
            _protocol.writeStructBegin(STRUCT_DESC);
        if (guid != null) {
      _protocol.writeFieldBegin(GUID_FIELD);
      _protocol.writeString(guid);
      _protocol.writeFieldEnd();
        }
        if (headline != null) {
      _protocol.writeFieldBegin(HEADLINE_FIELD);
      _protocol.writeString(headline);
      _protocol.writeFieldEnd();
        }
        if (summary != null) {
      _protocol.writeFieldBegin(SUMMARY_FIELD);
      _protocol.writeString(summary);
      _protocol.writeFieldEnd();
        }
        if (this.content != null) {
      _protocol.writeFieldBegin(CONTENT_FIELD);
      _protocol.writeString(content);
      _protocol.writeFieldEnd();
        }
        if (author != null) {
      _protocol.writeFieldBegin(AUTHOR_FIELD);
      _protocol.writeString(author);
      _protocol.writeFieldEnd();
        }
        if (category != null) {
      _protocol.writeFieldBegin(CATEGORY_FIELD);
      _protocol.writeString(category);
      _protocol.writeFieldEnd();
        }
        if (this.source != null) {
      _protocol.writeFieldBegin(SOURCE_FIELD);
      _protocol.writeString(source);
      _protocol.writeFieldEnd();
        }

            _protocol.writeFieldBegin(PUBLISHED_FIELD);
    _protocol.writeBool(published);
      _protocol.writeFieldEnd();
        if (note != null) {
      _protocol.writeFieldBegin(NOTE_FIELD);
      _protocol.writeString(note);
      _protocol.writeFieldEnd();
        }

            _protocol.writeFieldBegin(CREATED_FIELD);
    _protocol.writeI64(createdAt);
      _protocol.writeFieldEnd();

            _protocol.writeFieldBegin(MODIFIED_FIELD);
    _protocol.writeI64(modifiedAt);
      _protocol.writeFieldEnd();
        if (tag != null) {
      _protocol.writeFieldBegin(TAG_FIELD);
      _protocol.writeString(tag);
      _protocol.writeFieldEnd();
        }
      

	    // read(Protocol) ends its loop when readFieldBegin reports type 0. This stop marker is
	    // what closes the field list for a reader.
	    _protocol.writeFieldStop();
    _protocol.writeStructEnd();
	}

    /**
  * Writes this object's fields into the given JSONObject.
  * @throws ProtocolException
  */
  @Override
  public void write(JSONObject target) throws ProtocolException
  {
   	validate();
   	try 
    {
      if ( guid != null) {
          String r = guid;
          target.put( GUID_FIELD.getName(), r);
      }
      if ( headline != null) {
          String r1 = headline;
          target.put( HEADLINE_FIELD.getName(), r1);
      }
      if ( summary != null) {
          String r2 = summary;
          target.put( SUMMARY_FIELD.getName(), r2);
      }
      if ( this.content != null) {
          String r3 = this.content;
          target.put( CONTENT_FIELD.getName(), r3);
      }
      if ( author != null) {
          String r4 = author;
          target.put( AUTHOR_FIELD.getName(), r4);
      }
      if ( category != null) {
          String r5 = category;
          target.put( CATEGORY_FIELD.getName(), r5);
      }
      if ( this.source != null) {
          String r6 = this.source;
          target.put( SOURCE_FIELD.getName(), r6);
      }
      {
          // The boolean is boxed and always put, so the key appears even when published was never
          // set.
          Boolean r7 = published;
          target.put( PUBLISHED_FIELD.getName(), r7);
      }
      if ( note != null) {
          String r8 = note;
          target.put( NOTE_FIELD.getName(), r8);
      }
      {
          // createdAt goes out as a JSON number even when never set, so an untouched Article
          // writes 0 here.
          Long r9 = createdAt;
          target.put( CREATED_FIELD.getName(), r9);
      }
      {
          Long r10 = modifiedAt;
          target.put( MODIFIED_FIELD.getName(), r10);
      }
      if ( tag != null) {
          String r11 = tag;
          target.put( TAG_FIELD.getName(), r11);
      }
    }
    catch (Exception e)
    {
      throw new ProtocolException(e);
    }
  }  

  /**
   * Reads fields until readFieldBegin reports type 0, dispatching on the field id. A known id with
   * the expected type code is assigned. A known id with another type, and any unknown id, are
   * passed to ProtocolUtil.skip, so streams with extra or retyped fields still parse. For example,
   * id 2 arriving as type 10 leaves headline unchanged and skips the value.
   */
  @Override
  public void read(Protocol _protocol)
    throws ProtocolException
  {
    _protocol.readStructBegin();
    for(;;)
    {

      FieldDesc _field = _protocol.readFieldBegin();
      // Exits here without calling readFieldEnd for the stop marker.
      if (_field.type == 0)
      {
        break;
      }
      switch (_field.id)
      {
      case 1:
        if (_field.type == 11)
        {
          guid = _protocol.readString();
                  } else {
          ProtocolUtil.skip(_protocol, _field.type);
        }
        break;
      case 2:
        if (_field.type == 11)
        {
          headline = _protocol.readString();
                  } else {
          ProtocolUtil.skip(_protocol, _field.type);
        }
        break;
      case 3:
        if (_field.type == 11)
        {
          summary = _protocol.readString();
                  } else {
          ProtocolUtil.skip(_protocol, _field.type);
        }
        break;
      case 4:
        if (_field.type == 11)
        {
          content = _protocol.readString();
                  } else {
          ProtocolUtil.skip(_protocol, _field.type);
        }
        break;
      case 5:
        if (_field.type == 11)
        {
          author = _protocol.readString();
                  } else {
          ProtocolUtil.skip(_protocol, _field.type);
        }
        break;
      case 6:
        if (_field.type == 11)
        {
          category = _protocol.readString();
                  } else {
          ProtocolUtil.skip(_protocol, _field.type);
        }
        break;
      case 7:
        if (_field.type == 11)
        {
          source = _protocol.readString();
                  } else {
          ProtocolUtil.skip(_protocol, _field.type);
        }
        break;
      case 8:
        if (_field.type == 2)
        {
          // The flag is marked only when a value of the matching type was actually read.
          published = _protocol.readBool();
                  markPublishedSet(true);
                } else {
          ProtocolUtil.skip(_protocol, _field.type);
        }
        break;
      case 99:
        if (_field.type == 11)
        {
          note = _protocol.readString();
                  } else {
          ProtocolUtil.skip(_protocol, _field.type);
        }
        break;
      case 100:
        if (_field.type == 10)
        {
          createdAt = _protocol.readI64();
                  markCreatedAtSet(true);
                } else {
          ProtocolUtil.skip(_protocol, _field.type);
        }
        break;
      case 101:
        if (_field.type == 10)
        {
          modifiedAt = _protocol.readI64();
                  markModifiedAtSet(true);
                } else {
          ProtocolUtil.skip(_protocol, _field.type);
        }
        break;
      case 102:
        if (_field.type == 11)
        {
          tag = _protocol.readString();
                  } else {
          ProtocolUtil.skip(_protocol, _field.type);
        }
        break;
      default:
        ProtocolUtil.skip(_protocol, _field.type);
      }
          // Runs after every field, whether it was assigned or skipped, so each readFieldBegin is
          // paired with an end.
          _protocol.readFieldEnd();
    }
        _protocol.readStructEnd();
    // Runs after the whole struct is consumed, so it sees the newly read values.
    validate();
	}
  /**
  * Reads the fields present in the given JSONObject.
  * @throws ProtocolException
  */
  @Override
  public void read(JSONObject _object) throws ProtocolException
  {
    // Unlike read(Protocol), validate runs here before any field is assigned, so it sees the
    // previous values.
    validate();
    try {
    	 // has() alone decides presence. optString then converts whatever value is stored, so a
    	 // number under a string key becomes its text instead of being rejected.
    	 if (_object.has(GUID_FIELD.getName() )){
      guid = _object.optString(GUID_FIELD.getName() );
    }
      if (_object.has(HEADLINE_FIELD.getName() )){
      headline = _object.optString(HEADLINE_FIELD.getName() );
    }
      if (_object.has(SUMMARY_FIELD.getName() )){
      summary = _object.optString(SUMMARY_FIELD.getName() );
    }
      if (_object.has(CONTENT_FIELD.getName() )){
      content = _object.optString(CONTENT_FIELD.getName() );
    }
      if (_object.has(AUTHOR_FIELD.getName() )){
      author = _object.optString(AUTHOR_FIELD.getName() );
    }
      if (_object.has(CATEGORY_FIELD.getName() )){
      category = _object.optString(CATEGORY_FIELD.getName() );
    }
      if (_object.has(SOURCE_FIELD.getName() )){
      source = _object.optString(SOURCE_FIELD.getName() );
    }
      if (_object.has(PUBLISHED_FIELD.getName() )){
      // optBoolean yields false for a value it cannot read as a boolean, and the flag is still
      // marked set.
      published = _object.optBoolean(PUBLISHED_FIELD.getName() );
            markPublishedSet(true);
    }
      if (_object.has(NOTE_FIELD.getName() )){
      note = _object.optString(NOTE_FIELD.getName() );
    }
      if (_object.has(CREATED_FIELD.getName()  )){
      // optLong yields 0 for a non-numeric value, and createdAt is still marked set.
      createdAt = _object.optLong(CREATED_FIELD.getName() );
            markCreatedAtSet(true);
    }
      if (_object.has(MODIFIED_FIELD.getName()  )){
      modifiedAt = _object.optLong(MODIFIED_FIELD.getName() );
            markModifiedAtSet(true);
    }
      if (_object.has(TAG_FIELD.getName() )){
      tag = _object.optString(TAG_FIELD.getName() );
    }
    }
    catch (Exception e)
    {
      // Wraps any failure in ProtocolException, so callers handle one exception type for both
      // formats.
      throw new ProtocolException(e);
    }    
  }

/**
 * Returns false for null; otherwise compares every field. Each string must be null on both sides
 * or equal by String.equals, and the boolean and both longs must match exactly. fieldSet is not
 * compared, so an Article with published explicitly set to false equals one where it was never
 * set.
 */
public boolean isEqualTo(Article object)
  {
		if (object != null) {
			
		// compare object
		return (
      ((hasGuid() == false && object.hasGuid() == false)  || (hasGuid() && object.hasGuid()  && this.guid.equals(object.guid )))
      && ((hasHeadline() == false && object.hasHeadline() == false)  || (hasHeadline() && object.hasHeadline()  && this.headline.equals(object.headline )))
      && ((hasSummary() == false && object.hasSummary() == false)  || (hasSummary() && object.hasSummary()  && this.summary.equals(object.summary )))
      && ((hasContent() == false && object.hasContent() == false)  || (hasContent() && object.hasContent()  && this.content.equals(object.content )))
      && ((hasAuthor() == false && object.hasAuthor() == false)  || (hasAuthor() && object.hasAuthor()  && this.author.equals(object.author )))
      && ((hasCategory() == false && object.hasCategory() == false)  || (hasCategory() && object.hasCategory()  && this.category.equals(object.category )))
      && ((hasSource() == false && object.hasSource() == false)  || (hasSource() && object.hasSource()  && this.source.equals(object.source )))
      && this.published == object.published  
      && ((hasNote() == false && object.hasNote() == false)  || (hasNote() && object.hasNote()  && this.note.equals(object.note )))
      && this.createdAt == object.createdAt  
      && this.modifiedAt == object.modifiedAt  
      && ((hasTag() == false && object.hasTag() == false)  || (hasTag() && object.hasTag()  && this.tag.equals(object.tag )))
      );
			}
			
		return false;	 
	}

}
