/*
 * Holds a batch made of an int id, a long timestamp and two optional lists of BatchItem and
 * BatchRecord elements. It converts the batch to and from a field-tagged Protocol stream and a
 * JSONObject. write(Protocol) always emits both numbers, emits each list only when it is non-null,
 * and ends with a stop field. read(Protocol) loops over tagged fields until that stop marker,
 * dispatching on field id and type tag and skipping whatever it does not match. The JSON pair
 * mirrors this, keyed by getName() of each FieldDesc, and every list element reads and writes its
 * own nested struct through the same protocol or its own JSONObject.
 */
package net.valmedex;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Both lists are raw Vectors, so every cast of an enumerated element is unchecked.
 */
@SuppressWarnings("unchecked")
public class ItemBatch implements ProtocolMessage
{

  /**
   * Shared nameless struct descriptor, handed to writeStructBegin on every write.
   */
  private static final StructDesc EMPTY_STRUCT = new StructDesc("");

  /**
   * Field id 1 with type tag 8, the tag that read(Protocol) requires before calling readI32 for
   * it.
   */
  public static final FieldDesc batchIdField = new FieldDesc("059B8C745376F922B1BBF9D814C4B243", (byte) 8, (short) 1, CryptoContext.getInstance());
  /**
   * Has no null state, so write always emits it; it stays 0 until read or set.
   */
  private int batchId;

  /**
   * Field id 2 with type tag 10, which read(Protocol) pairs with readI64.
   */
  public static final FieldDesc timestampField = new FieldDesc("BDA7F7B88270B6B4D627AC5C2972C073", (byte) 10, (short) 2, CryptoContext.getInstance());

  /**
   *  Elements are of class net.valmedex.BatchItem.
   **/
  public static final FieldDesc itemListField = new FieldDesc("31CC86A12D798A506B8A28F6DA78C488", (byte) 15, (short) 10, CryptoContext.getInstance());
  /**
   * Null means absent: write skips the field and hasItemList is false, while an empty Vector is
   * still written as a zero-length list.
   */
  private Vector itemList;

  /**
   *  Elements are of class net.valmedex.BatchRecord.
   **/
  public static final FieldDesc recordListField = new FieldDesc("F7EA9FDC81E631EFD8BF05C0C1D083AC", (byte) 15, (short) 20, CryptoContext.getInstance());
  /**
   * Same null-means-absent rule as itemList, under field id 20.
   */
  private Vector recordList;

  /**
   * Presence flags of the numeric fields:
   * [0] = batchId
   * [1] = timestamp
   **/
  private boolean[] presenceFlags = new boolean[2];

  /**
   *  Starts with a default value of 240.
   **/
  private long timestamp = 240L;

  /**
   * Delegates to isEqualTo for ItemBatch instances; null or any other type gives false.
   */
  @Override
public boolean equals(Object object)
  {
    boolean retValue = false;
    if ((object != null) && (object instanceof ItemBatch))
    {
      retValue = isEqualTo((ItemBatch) object);
    }
    return retValue;
  }

  public boolean hasItemList()
  {
    return (this.itemList != null);
  }

  public void validate()
  {
    // Nothing to validate.
  }

  /**
   * Returns the same value for every instance, so it never contradicts equals however the fields
   * change.
   */
  @Override
public int hashCode()
  {
    return 0;
  }

  /**
   * Hands back the stored Vector itself, so changes made through it appear in the next write.
   */
  public Vector getItemList()
  {
    return this.itemList;
  }

  @Override
  public void write(Protocol protocol) throws ProtocolException
  {
    // validate runs before any byte is written; in this class it performs no checks.
    validate();
    protocol.writeStructBegin(EMPTY_STRUCT);

    protocol.writeFieldBegin(batchIdField);
    protocol.writeI32(this.batchId);
    protocol.writeFieldEnd();

    protocol.writeFieldBegin(timestampField);
    protocol.writeI64(this.timestamp);
    protocol.writeFieldEnd();

    if (this.itemList != null)
    {
      protocol.writeFieldBegin(itemListField);
      // element type 12 marks struct elements
      protocol.writeListBegin(new ListHeader((byte) 12, this.itemList.size()));
      // Elements go out in Vector order, each as its own nested struct, right after the header
      // that announced their count.
      for (Enumeration it = this.itemList.elements(); it.hasMoreElements();)
      {
        BatchItem element = (BatchItem) it.nextElement();

        element.write(protocol);
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }

    if (this.recordList != null)
    {
      protocol.writeFieldBegin(recordListField);
      // Same struct-element list framing as itemList, with type tag 12 and the Vector's size as
      // the count.
      protocol.writeListBegin(new ListHeader((byte) 12, this.recordList.size()));
      for (Enumeration it = this.recordList.elements(); it.hasMoreElements();)
      {
        BatchRecord element = (BatchRecord) it.nextElement();

        element.write(protocol);
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }

    // The stop field is what ends the read loop in read(Protocol); without it the reader would run
    // on into following data.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  @Override
public void write(JSONObject jsonObject) throws ProtocolException
  {
    validate();

    try
    {
      // Both numbers are always put, so reading this JSON back sets both presence flags even if
      // they were never set here.
      jsonObject.put(batchIdField.getName(), this.batchId);


      jsonObject.put(timestampField.getName(), this.timestamp);


      if (this.itemList != null)
      {
        // Each element writes into a fresh JSONObject, and these become the array entries in
        // Vector order.
        JSONArray jsonArray = new JSONArray();
        for (Enumeration it = this.itemList.elements(); it.hasMoreElements();)
        {
          BatchItem item = (BatchItem) it.nextElement();
          JSONObject element = new JSONObject();
          item.write(element);
          jsonArray.put(element);
        }
        jsonObject.put(itemListField.getName(), jsonArray);

      }

      if (this.recordList != null)
      {
        JSONArray jsonArray = new JSONArray();
        for (Enumeration it = this.recordList.elements(); it.hasMoreElements();)
        {
          BatchRecord item = (BatchRecord) it.nextElement();
          JSONObject element = new JSONObject();
          item.write(element);
          jsonArray.put(element);
        }
        jsonObject.put(recordListField.getName(), jsonArray);

      }

    }
    catch (Exception e) {
      // Any failure from org.json or an element's write reaches the caller as a ProtocolException.
      throw new ProtocolException(e);
    }
  }

  /**
   * Only changes flag slot 1; the stored timestamp is left as it is.
   */
  public void setTimestampPresent(boolean isPresent)
  {
    this.presenceFlags[1] = isPresent;
  }

  public Vector getRecordList()
  {
    return this.recordList;
  }

  public boolean hasRecordList()
  {
    return (this.recordList != null);
  }

  /**
   * @return the timestamp
   **/
  public long getTimestamp()
  {
    return (this.timestamp);
  }

  @Override
  public void read(Protocol protocol) throws ProtocolException
  {
    protocol.readStructBegin();
    while (true)
    {
      FieldDesc fieldDesc = protocol.readFieldBegin();
      // type 0 marks the end of the field list
      if (fieldDesc.type == 0)
      {
        break;
      }

      // A known id carrying the wrong type tag is skipped rather than rejected, so the field keeps
      // its default or earlier value.
      switch (fieldDesc.id)
      {
        case 1: // batchId
          if (fieldDesc.type == (byte) 8)
          {
            this.batchId = protocol.readI32();

            setBatchIdPresent(true);
          }
          else
          {
            ProtocolUtil.skip(protocol, fieldDesc.type);
          }
          break;

        case 2: // timestamp
          if (fieldDesc.type == (byte) 10)
          {
            this.timestamp = protocol.readI64();

            setTimestampPresent(true);
          }
          else
          {
            ProtocolUtil.skip(protocol, fieldDesc.type);
          }
          break;

        case 10: // itemList
          if (fieldDesc.type == (byte) 15)
          {
            ListHeader listElement = protocol.readListBegin();
            // Rejects a negative count before it becomes the loop bound.
            int listSize = checkedListSize(listElement);
            // A fresh Vector replaces any earlier list, so if field id 10 appears twice only the
            // last occurrence's elements remain.
            this.itemList = new Vector();

            for (int i = 0; i < listSize; ++i)
            {
              BatchItem elementItem = new BatchItem();
              elementItem.read(protocol);

              this.itemList.addElement(elementItem);
            }
            protocol.readListEnd();
          }
          else
          {
            ProtocolUtil.skip(protocol, fieldDesc.type);
          }
          break;

        case 20: // recordList
          if (fieldDesc.type == (byte) 15)
          {
            ListHeader listElement = protocol.readListBegin();
            int listSize = checkedListSize(listElement);
            this.recordList = new Vector();

            for (int i = 0; i < listSize; ++i)
            {
              BatchRecord elementItem = new BatchRecord();
              elementItem.read(protocol);

              this.recordList.addElement(elementItem);
            }
            protocol.readListEnd();
          }
          else
          {
            ProtocolUtil.skip(protocol, fieldDesc.type);
          }
          break;

        // Ids this class does not know are skipped by type, so newer senders' extra fields do not
        // break the read.
        default:
          ProtocolUtil.skip(protocol, fieldDesc.type);
          break;
      }

      // readFieldEnd follows every field, including skipped ones.
      protocol.readFieldEnd();
    }

    protocol.readStructEnd();
    validate();
  }

  @Override
public void read(JSONObject jsonObject) throws ProtocolException
  {
    // Runs the same empty validate before reading; fields absent from the JSON keep their current
    // values.
    validate();

    try
    {
      // has() guards each key so that a missing key leaves both the field and its flag untouched;
      // optInt gives 0 for a value it cannot convert, and the flag is still set.
      if (jsonObject.has(batchIdField.getName()))
      {
        this.batchId = jsonObject.optInt(batchIdField.getName());

        setBatchIdPresent(true);
      }
      if (jsonObject.has(timestampField.getName()))
      {
        this.timestamp = jsonObject.optLong(timestampField.getName());

        setTimestampPresent(true);
      }
      if (jsonObject.has(itemListField.getName()))
      {
        // If the key holds something other than an array, optJSONArray returns null and length()
        // throws, which the catch turns into a ProtocolException.
        JSONArray jsonArray = jsonObject.optJSONArray(itemListField.getName());
        this.itemList = new Vector(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); i++)
        {
          BatchItem item = new BatchItem();
          JSONObject element = jsonArray.optJSONObject(i);
          item.read(element);
          this.itemList.addElement(item);
        }
      }

      if (jsonObject.has(recordListField.getName()))
      {
        JSONArray jsonArray = jsonObject.optJSONArray(recordListField.getName());
        this.recordList = new Vector(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); i++)
        {
          BatchRecord item = new BatchRecord();
          JSONObject element = jsonArray.optJSONObject(i);
          item.read(element);
          this.recordList.addElement(item);
        }
      }

    }
    catch (Exception e) {
      throw new ProtocolException(e);
    }
  }

  public void setBatchIdPresent(boolean isPresent)
  {
    this.presenceFlags[0] = isPresent;
  }

  /**
   * Example: a header size of -1 throws, while 0 gives an empty Vector and no element reads.
   */
  private static int checkedListSize(ListHeader header) throws ProtocolException
  {
    if (header.size < 0)
    {
      throw new ProtocolException(new IllegalArgumentException("Negative list size: " + header.size));
    }
    return header.size;
  }

  /**
   * Null gives false. The numbers compare by value and the presence flags are not compared. Each
   * list must be absent on both sides, or present on both and equal under Vector.equals, which
   * compares elements pairwise in order.
   */
  public boolean isEqualTo(ItemBatch otherMessage)
  {
    boolean retValue = false;
    if (otherMessage != null)
    {
      if (this.batchId != otherMessage.batchId)
      {
        return false;
      }

      if (this.timestamp != otherMessage.timestamp)
      {
        return false;
      }

      boolean itemListMine = hasItemList();
      boolean itemListTheirs = otherMessage.hasItemList();
      // Example: a null itemList against an empty Vector is unequal, because hasItemList is true
      // on one side only.
      if ((itemListMine || itemListTheirs) && (!itemListMine || !itemListTheirs || !this.itemList.equals(otherMessage.itemList)))
      {
        return false;
      }

      boolean recordListMine = hasRecordList();
      boolean recordListTheirs = otherMessage.hasRecordList();
      if ((recordListMine || recordListTheirs) && (!recordListMine || !recordListTheirs || !this.recordList.equals(otherMessage.recordList)))
      {
        return false;
      }

      else
      {
        // Reached only when every earlier check has passed.
        retValue = true;
      }
    }
    return retValue;
  }

}
