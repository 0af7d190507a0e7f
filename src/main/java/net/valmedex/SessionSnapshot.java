/*
 * Holds a count, an optional BatchRecord and an optional Vector of BatchRecords, and moves them
 * between a Protocol stream and a JSONObject. read and fromJson fill the fields, write and toJson
 * emit them, and each of the four also calls validate. The static FieldDesc constants give every
 * field its numeric id and type byte and, through getName, its JSON key. detail and items count as
 * absent when null, while count has a flag in isSetFlags.
 */
package net.valmedex;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class SessionSnapshot implements ProtocolMessage
{
  /* definitions */
  public static final FieldDesc countFieldDesc = new FieldDesc("059B8C745376F922B1BBF9D814C4B243", (byte) 8, (short) 1, CryptoContext.getInstance()); 
  /**
   * With countFieldDesc above, each descriptor's id and type byte match a case in read: id 1 with
   * type 8, id 10 with type 12 and id 20 with type 15. Changing one side alone makes read skip
   * that field.
   */
  public static final FieldDesc detailFieldDesc = new FieldDesc("5DA7ECD164A660567EA8F0B2C33153D7", (byte) 12, (short) 10, CryptoContext.getInstance()); 
  public static final FieldDesc itemsFieldDesc = new FieldDesc("F7EA9FDC81E631EFD8BF05C0C1D083AC", (byte) 15, (short) 20, CryptoContext.getInstance()); 
  private BatchRecord detail;
  private Vector items;
  private int count;
  /**
   * Slot 0 records whether count was given by read, fromJson or setCountSet, since the int alone
   * cannot tell an unset count from zero.
   */
  private boolean[] isSetFlags;
  public Vector getItems() {
    return items;
  }
  @Override
 public void read(Protocol protocol) throws ProtocolException {
    protocol.readStructBegin();
    FieldDesc ftd = null;
    while (true) {
      ftd = protocol.readFieldBegin();
      if (ftd.type == 0){
        break;
      }
      // Reading stops at a type byte of 0. A known id with an unexpected type byte goes to
      // ProtocolUtil.skip just like an unknown id, and a field repeated in the stream overwrites
      // the earlier value.
      switch (ftd.id) {
        case 1: if (ftd.type == 8) {
          count = protocol.readI32();
          setCountSet(true);
        }
        else {
          ProtocolUtil.skip(protocol, ftd.type);
        }
        break;
        case 10: if (ftd.type == 12) {
          detail = new BatchRecord();
          detail.read(protocol);
        }
        else {
          ProtocolUtil.skip(protocol, ftd.type);
        }
        break;
        case 20: if (ftd.type == 15) {
          ListHeader tmpListHeader = protocol.readListBegin();
          // Throwing on a negative size keeps the loop below from quietly yielding an empty list;
          // a size of 3 reads exactly three BatchRecord structs in stream order.
          if (tmpListHeader.size < 0) {
            throw new ProtocolException(new IllegalArgumentException("Negative list size: " + tmpListHeader.size));
          }
          items = new Vector();
          for (int i=0; i < tmpListHeader.size; i++) {
            BatchRecord tmpEle = new BatchRecord();
            tmpEle.read(protocol);
            items.addElement(tmpEle);
          }
          protocol.readListEnd();
        }
        else {
          ProtocolUtil.skip(protocol, ftd.type);
        }
        break;
        default:
        ProtocolUtil.skip(protocol, ftd.type);
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    validate();
  }

  public int hashCode()
  {
    return 0;
  }

  public void validate() {
  }

  public void setCountSet(boolean aFlag) {
    (isSetFlags)[0] = aFlag;
  }

public void write(Protocol protocol)
	throws ProtocolException
{
	validate();
	protocol.writeStructBegin(EMPTY_NAME);
	// count is written on every call, even when its flag is false, whereas detail and items are
	// emitted only when non-null.
	protocol.writeFieldBegin(SessionSnapshot.countFieldDesc);
	protocol.writeI32(this.count);
	protocol.writeFieldEnd();
	if (detail != null) {
		protocol.writeFieldBegin(SessionSnapshot.detailFieldDesc);
		(this.detail).write(protocol);
		protocol.writeFieldEnd();
	}
	if (items != null) {
		protocol.writeFieldBegin(SessionSnapshot.itemsFieldDesc);
		// Element type byte 12 is the same type read requires for the single detail field, because
		// each element is a BatchRecord struct; the size is taken from the Vector at this moment.
		protocol.writeListBegin(new ListHeader((byte)12, items.size()));
		for (Enumeration e=items.elements(); e.hasMoreElements();) {
			((BatchRecord)e.nextElement()).write(protocol);
		}
		protocol.writeListEnd();
		protocol.writeFieldEnd();
	}
	protocol.writeFieldStop();
	protocol.writeStructEnd();
}

public void toJson(JSONObject jso)
	throws ProtocolException
{
	validate();
	try {
		// Keys come from the descriptor names, so the JSON and binary forms share one naming
		// source; any failure, including one in a nested record, is rethrown wrapped in
		// ProtocolException.
		jso.put(SessionSnapshot.countFieldDesc.getName(), count);
		if (this.detail != null) {
			JSONObject tmpJso = new JSONObject();
			(this.detail).toJson(tmpJso);
			jso.put(SessionSnapshot.detailFieldDesc.getName(), tmpJso);
		}
		if (this.items != null) {
			JSONArray tmpJsonArray = new JSONArray();
			for (Enumeration e=items.elements(); e.hasMoreElements();) {
				BatchRecord tmpEle = (BatchRecord)e.nextElement();
				JSONObject jsonToTransfer = new JSONObject();
				tmpEle.toJson(jsonToTransfer);
				tmpJsonArray.put(jsonToTransfer);
			}
			jso.put(SessionSnapshot.itemsFieldDesc.getName(), tmpJsonArray);
		}
	}
	catch (Exception e) {
		throw new ProtocolException(e);
	}
}

public void fromJson(JSONObject jso)
	throws ProtocolException
{
	validate();
	try {
		// Keys missing from jso leave the current values untouched, so fromJson merges into an
		// existing object rather than resetting it.
		if (jso.has(SessionSnapshot.countFieldDesc.getName())) {
			count = jso.optInt(SessionSnapshot.countFieldDesc.getName());
			setCountSet(true);
		}
		if (jso.has(SessionSnapshot.detailFieldDesc.getName())) {
			detail = new BatchRecord();
			(detail).fromJson(jso.optJSONObject(SessionSnapshot.detailFieldDesc.getName()));
		}
		if (jso.has(SessionSnapshot.itemsFieldDesc.getName())) {
			JSONArray tmpJsonArray = jso.optJSONArray(SessionSnapshot.itemsFieldDesc.getName());
			items = new Vector(tmpJsonArray.length());
			for (int i=0; i < tmpJsonArray.length(); i++) {
				BatchRecord tmpEle = new BatchRecord();
				tmpEle.fromJson(tmpJsonArray.optJSONObject(i));
				items.addElement(tmpEle);
			}
		}
	}
	catch (Exception e) {
		throw new ProtocolException(e);
	}
}

	public SessionSnapshot() {
    isSetFlags = new boolean[1];
	}
  public boolean equals(Object pThat) {
    if (pThat == null || !(pThat instanceof SessionSnapshot))
    {
      return false;
    }
    return sameAs((SessionSnapshot) pThat);
  }


    /* implement equals */
  public boolean sameAs(SessionSnapshot pThat)
  {

boolean equal = false; if (pThat != null && 
(count == pThat.count)) {
				// detail and items match when both are absent, or both are present and equal; one
				// present and one absent makes the objects unequal. items uses Vector.equals,
				// which compares elements pairwise in order.
				boolean hasDetail = hasDetail();
				boolean pThatHasDetail = pThat.hasDetail();
				if (!(hasDetail || pThatHasDetail)  || (hasDetail && pThatHasDetail && detail.sameAs(pThat.detail))) {
					boolean hasItems = hasItems();
					boolean pThatHasItems = pThat.hasItems();
					if (!(hasItems || pThatHasItems)  || (hasItems && pThatHasItems && items.equals(pThat.items))) {
						equal = true;
					}
				}
			}
			return equal;

  }

  /* accessor functions */
  public boolean hasDetail() {
      return detail != null;
  }
  public BatchRecord getDetail() {
    return detail;
  }
  public boolean hasItems() { 
    return items != null; 
  }

  private static final StructDesc EMPTY_NAME = new StructDesc("");

}
