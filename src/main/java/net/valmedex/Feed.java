/*
 * Serializes a feed record to a Protocol stream or a JSONObject, nesting its Article items through
 * Article's own write and read methods. On output the items Vector becomes a list of complete
 * Article structs, or a JSONArray of Article objects. On input a fresh Vector of new Articles is
 * built, so both classes share one layout for nested records. The setters for recordId, count and
 * updatedAt, and both read methods, mark entries in fieldSet. Reads assign only the fields present
 * in the input.
 */
package net.valmedex;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serializable record with a numeric id, optional name, link and title, a list of Article items, a
 * count and an update value. Strings and the list are optional and tracked by null; numeric fields
 * always hold a value.
 */
public class Feed implements ProtocolMessage
{ 
  private static final  StructDesc STRUCT_DESC = new  StructDesc("");
   
  public static final  FieldDesc ID_FIELD = new  FieldDesc("30C697DE70EEBD3741D3B09661627707", 
    (byte) 10,
   (short)1,
    CryptoContext.getInstance());
   
  public static final  FieldDesc NAME_FIELD = new  FieldDesc("5852B4F2F4325F2DDB47C78C13EF805F", 
    (byte) 11,
   (short)2,
    CryptoContext.getInstance());
   
  /**
   * read(Protocol) accepts type code 15 for this id before calling readListBegin. Elements are
   * announced with type code 12 in the list header.
   */
  public static final  FieldDesc ITEMS_FIELD = new  FieldDesc("FA626C3FF42206F181AA86B014E00E84", 
    (byte) 15,
   (short)3,
    CryptoContext.getInstance());
   
  /**
   * Type code 8 is the one read(Protocol) accepts before calling readI32 for count.
   */
  public static final  FieldDesc COUNT_FIELD = new  FieldDesc("936A23CB73D8FA0AF385D168BF3ED1C3", 
    (byte) 8,
   (short)4,
    CryptoContext.getInstance());
   
  public static final  FieldDesc LINK_FIELD = new  FieldDesc("2324268589325BC73BE100EE8EB0A5F0", 
    (byte) 11,
   (short)5,
    CryptoContext.getInstance());
   
  public static final  FieldDesc TITLE_FIELD = new  FieldDesc("E7D88620DB086E1561481D8AEA89EF0B", 
    (byte) 11,
   (short)6,
    CryptoContext.getInstance());
   
  public static final  FieldDesc UPDATED_FIELD = new  FieldDesc("D908790F218CE1E1E92399A19DB2DF77", 
    (byte) 10,
   (short)7,
    CryptoContext.getInstance());
   


      /**
       * Set flags: index 0 is recordId, 1 is count and 2 is updatedAt, changed only through the
       * mark methods.
       */
      private boolean[] fieldSet = new boolean[3];
      private long recordId;
    private String name;
    /**
     * Raw Vector that both write methods cast element by element to Article. Read methods fill it
     * only with new Article instances.
     */
    private Vector items ;
    private int count;
    private String link;
    private String title;
    private long updatedAt;

         /**
   * The value of the count field
   */
  public int getCount()
  {
    return count;
  }

      /**
   * The value of the title field
   */
  public String getTitle()
  {
    return title;
  }

    public boolean hasLink()
  {
    return link != null;
  }

       /**
   * The value of the link field
   */
  public String getLink()
  {
    return link;
  }

      /**
   * The value of the updatedAt field
   */
  public long getUpdatedAt()
  {
    return updatedAt;
  }
  
   /**
   * This validation function must be called before serializing
   */
  public void validate() {}
  
   /**
    * Any Feed goes to isEqualTo. instanceof already yields false for null.
    */
   @Override
   public boolean equals(Object object)
  {
    return object != null && object instanceof Feed? isEqualTo((Feed)object): false;
  }
  public void setTitle(String title)
  {
    this.title = title;
      }
 public void markUpdatedAtSet(boolean value)
  {
    fieldSet[2] = value;
      }
 public boolean hasName()
  {
    return name != null;
  }
   @Override
   public int hashCode() 
  {
    int result = 0;
    return result;
  
  }
  /**
   * The value of the name field
   */
  public String getName()
  {
    return name;
  }

            /**
             * Assigns the value and sets fieldSet[2], matching what both read methods do for
             * updatedAt.
             */
            public void setUpdatedAt(long updatedAt)
  {
    this.updatedAt = updatedAt;
      markUpdatedAtSet(true);
  }
  public void setLink(String link)
  {
    this.link = link;
    }
 /**
  * Writes recordId first, then the remaining fields in ascending id order, and ends with a stop
  * marker. Each item writes its own full struct, including its own stop marker, inside the list.
  * For example, a Feed with two items and no strings writes ids 1, 3 (holding two Article
  * structs), 4 and 7.
  */
 @Override
 public  void write(Protocol _protocol)
    throws ProtocolException
  {
    validate();
    
            _protocol.writeStructBegin(STRUCT_DESC);

            _protocol.writeFieldBegin(ID_FIELD);
    _protocol.writeI64(recordId);
      _protocol.writeFieldEnd();
        if (name != null) {
      _protocol.writeFieldBegin(NAME_FIELD);
      _protocol.writeString(name);
      _protocol.writeFieldEnd();
        }
        if (items  != null) {
      _protocol.writeFieldBegin(ITEMS_FIELD);
      
      // read(Protocol) reads exactly the number of elements given in this header, so the count
      // must match the Articles written next.
      _protocol.writeListBegin(new  ListHeader((byte) 12, items .size()));
      for (Enumeration nLoop = items .elements(); nLoop.hasMoreElements();)
      {
        // Every element must be an Article; any other type fails the cast with ClassCastException,
        // not ProtocolException.
        Article _item = (Article) nLoop.nextElement();
                _item.write(_protocol);
                    }
      _protocol.writeListEnd();
      _protocol.writeFieldEnd();
        }

            _protocol.writeFieldBegin(COUNT_FIELD);
    _protocol.writeI32(count);
      _protocol.writeFieldEnd();
        if (link != null) {
      _protocol.writeFieldBegin(LINK_FIELD);
      _protocol.writeString(link);
      _protocol.writeFieldEnd();
        }
        if (title != null) {
      _protocol.writeFieldBegin(TITLE_FIELD);
      _protocol.writeString(title);
      _protocol.writeFieldEnd();
        }

            _protocol.writeFieldBegin(UPDATED_FIELD);
    _protocol.writeI64(updatedAt);
      _protocol.writeFieldEnd();
    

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
      {
          Long r = recordId;
          target.put( ID_FIELD.getName(), r);
      }
      if ( this.name != null) {
          String r1 = this.name;
          target.put( NAME_FIELD.getName(), r1);
      }
      if ( items != null) {
          JSONArray r3 = new JSONArray();        
          for (Enumeration nLoop = items .elements(); nLoop.hasMoreElements();)
          {
            Article _item = (Article) nLoop.nextElement();
	          JSONObject n3 = new JSONObject();
            _item.write(n3);
            r3.put(n3);
          }        
          target.put( ITEMS_FIELD.getName(), r3);
         }  
      {
          Integer r1 = count;
          target.put( COUNT_FIELD.getName(), r1);
      }
      if ( link != null) {
          String r1 = link;
          target.put( LINK_FIELD.getName(), r1);
      }
      if ( title != null) {
          String r1 = title;
          target.put( TITLE_FIELD.getName(), r1);
      }
      {
          Long r = updatedAt;
          target.put( UPDATED_FIELD.getName(), r);
      }
    }
    catch (Exception e)
    {
      // Any failure, including a bad Article cast or a JSON error, surfaces as ProtocolException
      // carrying the cause.
      throw new ProtocolException(e);
    }
  }  

/**
 * Records in fieldSet[1] whether count was assigned. It is called by setCount and by both read
 * methods.
 */
public void markCountSet(boolean value)
  {
    fieldSet[1] = value;
      }
 /**
  * Returns the stored Vector itself, so changes the caller makes to it change what the next write
  * emits.
  */
 public Vector getItems ()
  {
    return items ;
  }

        public boolean hasItems ()
  {
    return items  != null;
  }

      /**
   * The value of the recordId field
   */
  public long getRecordId()
  {
    return recordId;
  }
  public void setCount(int count)
  {
    this.count = count;
      markCountSet(true);
  }
       /**
        * Assigns the value and sets fieldSet[0], as both read methods do when an id arrives.
        */
       public void setRecordId(long recordId)
  {
    this.recordId = recordId;
    markRecordIdSet(true);
     }
 public  void setName(String name)
  {
    this.name = name;
    }
 /**
  * Stores the given Vector as is. Every element must be an Article for the write methods, and null
  * removes the field from output.
  */
 public void setItems (Vector items )
  {
    this.items  = items ;
    }
 /**
  * Uses the same loop as Article.read(Protocol): it dispatches on id, skips mismatched types and
  * unknown ids, and stops at type 0. For id 3 it replaces any existing Vector with a new one. It
  * then reads as many Articles as the list header states, each consuming one nested struct, before
  * readListEnd.
  */
 @Override
 public void read(Protocol _protocol)
    throws ProtocolException
  {
    _protocol.readStructBegin();
    for(;;)
    {

      FieldDesc _field = _protocol.readFieldBegin();
      if (_field.type == 0)
      {
        break;
      }
      switch (_field.id)
      {
      case 1:
        if (_field.type == 10)
        {
          recordId = _protocol.readI64();
                  markRecordIdSet(true);
                } else {
          ProtocolUtil.skip(_protocol, _field.type);
        }
        break;
      case 2:
        if (_field.type == 11)
        {
          name = _protocol.readString();
                  } else {
          ProtocolUtil.skip(_protocol, _field.type);
        }
        break;
      case 3:
        if (_field.type == 15)
        {
          ListHeader _list = _protocol.readListBegin();
          // A negative size from the header makes the Vector constructor throw
          // IllegalArgumentException rather than ProtocolException.
          items  = new  Vector(_list.size);
          for (int _index = 0; _index < _list.size; _index++)
          {
            Article _item;
            _item = new  Article();
            _item.read(_protocol);
            items .addElement(_item);
                        }
          _protocol.readListEnd();
                  } else {
          ProtocolUtil.skip(_protocol, _field.type);
        }
        break;
      case 4:
        if (_field.type == 8)
        {
          count = _protocol.readI32();
                  markCountSet(true);
                } else {
          ProtocolUtil.skip(_protocol, _field.type);
        }
        break;
      case 5:
        if (_field.type == 11)
        {
          link = _protocol.readString();
                  } else {
          ProtocolUtil.skip(_protocol, _field.type);
        }
        break;
      case 6:
        if (_field.type == 11)
        {
          title = _protocol.readString();
                  } else {
          ProtocolUtil.skip(_protocol, _field.type);
        }
        break;
      case 7:
        if (_field.type == 10)
        {
          updatedAt = _protocol.readI64();
                  markUpdatedAtSet(true);
                } else {
          ProtocolUtil.skip(_protocol, _field.type);
        }
        break;
      default:
        ProtocolUtil.skip(_protocol, _field.type);
      }
          _protocol.readFieldEnd();
    }
        _protocol.readStructEnd();
    validate();
	}
  /**
  * Reads the fields present in the given JSONObject.
  * @throws ProtocolException
  */
  @Override
  public void read(JSONObject _object) throws ProtocolException
  {
    // validate runs here before any field is assigned, so it sees the previous values.
    validate();
    try {
    	 if (_object.has(ID_FIELD.getName() )){
      recordId = _object.optLong(ID_FIELD.getName() );
            markRecordIdSet(true);
    }
      if (_object.has(NAME_FIELD.getName() )){
      name = _object.optString(NAME_FIELD.getName() );
    }
      if (_object.has(ITEMS_FIELD.getName() )){
        // optJSONArray returns null when the value is not an array. jArray.length() then throws
        // NullPointerException, which the catch block wraps in ProtocolException.
        JSONArray jArray = _object.optJSONArray(ITEMS_FIELD.getName() );
      items  = new  Vector(jArray.length());
      int index=0;
      for(index =0;index <jArray.length();index++){
        Article _item; 
        _item = new Article();
        // A non-object element reaches Article.read as null.
        _item.read(jArray.optJSONObject(index));
      items .addElement(_item);
       }
     }
      if (_object.has(COUNT_FIELD.getName())){
      // optInt yields 0 for a non-numeric value, and count is still marked set.
      count = _object.optInt(COUNT_FIELD.getName() );
            markCountSet(true);
    }
      if (_object.has(LINK_FIELD.getName() )){
      link = _object.optString(LINK_FIELD.getName() );
    }
      if (_object.has(TITLE_FIELD.getName() )){
      title = _object.optString(TITLE_FIELD.getName() );
    }
      if (_object.has(UPDATED_FIELD.getName()  )){
      updatedAt = _object.optLong(UPDATED_FIELD.getName() );
            markUpdatedAtSet(true);
    }
    }
    catch (Exception e)
    {
      throw new ProtocolException(e);
    }    
  }

public void markRecordIdSet(boolean value)
  {
    fieldSet[0] = value;
      }
 /**
  * items are compared with Vector.equals, which compares elements in order with their equals
  * method. Article.equals delegates to Article.isEqualTo, so two feeds match when they hold equal
  * Articles in the same order.
  */
 public boolean isEqualTo(Feed object)
  {
		// compare object
		return (object != null 
        && this.recordId == object.recordId  
      && ((hasName() == false && object.hasName() == false)  || (hasName() && object.hasName()  && this.name.equals(object.name )))
      && ((hasItems() == false && object.hasItems() == false)  || (hasItems() && object.hasItems()  && this.items.equals(object.items)))
      && this.count == object.count  
      && ((hasLink() == false && object.hasLink() == false)  || (hasLink() && object.hasLink()  && this.link.equals(object.link )))
      && ((hasTitle() == false && object.hasTitle() == false)  || (hasTitle() && object.hasTitle()  && this.title.equals(object.title )))
      && this.updatedAt == object.updatedAt );
	}
  public  boolean hasTitle()
  {
    return title != null;
  }

}
