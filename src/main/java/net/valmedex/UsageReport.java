/*
 * Carries a long timestamp, three optional strings and three ints under ids 1 to 7, and moves them
 * between a Protocol stream and a JSONObject. read and fromJson fill the fields and mark the
 * numeric ones in isSetFlags. write and toJson emit the numeric fields every time and each string
 * only when it is not null. The constructors allocate the flag array before any setter can write
 * to it, and equals compares all seven fields by value.
 */
package net.valmedex;

import org.json.JSONObject;

public class UsageReport implements ProtocolMessage
{
  /* definitions */
  public static final FieldDesc timestampFieldDesc = new FieldDesc("A832822781853559F6A7CDD096C58643", (byte) 10, (short) 1, CryptoContext.getInstance()); 
  /**
   * With timestampFieldDesc above, each descriptor's type byte equals the one read checks for that
   * id: 10 for the timestamp read with readI64, 11 for the strings read with readString, and 8 for
   * the counts read with readI32.
   */
  public static final FieldDesc firstNameFieldDesc = new FieldDesc("4AD456E1FBF28C189C0A28FDA633583D", (byte) 11, (short) 2, CryptoContext.getInstance()); 
  public static final FieldDesc secondNameFieldDesc = new FieldDesc("7084D572FAAC4E500CAE61DF7D29CAA8", (byte) 11, (short) 3, CryptoContext.getInstance()); 
  public static final FieldDesc thirdNameFieldDesc = new FieldDesc("80270F39B3F1A3BF288821D2F5C936AC", (byte) 11, (short) 4, CryptoContext.getInstance()); 
  public static final FieldDesc firstCountFieldDesc = new FieldDesc("E8E3DB7AC2E290CA4E18BE2E7C242EBA", (byte) 8, (short) 5, CryptoContext.getInstance()); 
  public static final FieldDesc secondCountFieldDesc = new FieldDesc("92EFADF3FDB4068025D587A2387568E1", (byte) 8, (short) 6, CryptoContext.getInstance()); 
  public static final FieldDesc thirdCountFieldDesc = new FieldDesc("2BB591B4721F84FE890957678F803F72", (byte) 8, (short) 7, CryptoContext.getInstance()); 
  /**
   * Slots 0 to 3 record whether timestamp, firstCount, secondCount and thirdCount were given; the
   * strings need no slot because null already marks them absent.
   */
  private boolean[] isSetFlags;
  private long timestamp;
  private String firstName;
  private String secondName;
  private String thirdName;
  private int firstCount;
  private int secondCount;
  private int thirdCount;

  @Override
 public void read(Protocol protocol) throws ProtocolException {
    protocol.readStructBegin();
    FieldDesc ftd = null;
    while (true) {
      ftd = protocol.readFieldBegin();
      // A type byte of 0 ends the struct; every other field, whatever its id, is closed by
      // readFieldEnd before the next one starts.
      if (ftd.type == 0){
        break;
      }
      switch (ftd.id) {
        case 1: if (ftd.type == 10) {
          timestamp = protocol.readI64();
          setTimestampSet(true);
        }
        else {
          ProtocolUtil.skip(protocol, ftd.type);
        }
        break;
        // Names are stored as read, with no set flag. A mismatched type byte sends the field to
        // ProtocolUtil.skip, leaving the name at its earlier value, which is null on a new object.
        case 2: if (ftd.type == 11) {
          firstName = protocol.readString();
        }
        else {
          ProtocolUtil.skip(protocol, ftd.type);
        }
        break;
        case 3: if (ftd.type == 11) {
          secondName = protocol.readString();
        }
        else {
          ProtocolUtil.skip(protocol, ftd.type);
        }
        break;
        case 4: if (ftd.type == 11) {
          thirdName = protocol.readString();
        }
        else {
          ProtocolUtil.skip(protocol, ftd.type);
        }
        break;
        // Each count that arrives with type 8 marks its own flag slot: 1 for id 5, 2 for id 6 and
        // 3 for id 7. A count absent from the stream keeps its old value and flag.
        case 5: if (ftd.type == 8) {
          firstCount = protocol.readI32();
          setFirstCountSet(true);
        }
        else {
          ProtocolUtil.skip(protocol, ftd.type);
        }
        break;
        case 6: if (ftd.type == 8) {
          secondCount = protocol.readI32();
          setSecondCountSet(true);
        }
        else {
          ProtocolUtil.skip(protocol, ftd.type);
        }
        break;
        case 7: if (ftd.type == 8) {
          thirdCount = protocol.readI32();
          setThirdCountSet(true);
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

  /**
   * The slot indexes in these four setters must stay within the array length of 4 allocated by the
   * no-argument constructor; an index of 4 or more would throw ArrayIndexOutOfBoundsException.
   */
  public void setTimestampSet(boolean aFlag) {
    (isSetFlags)[0] = aFlag;
  }

  public void setFirstCountSet(boolean aFlag) {
    (isSetFlags)[1] = aFlag;
  }

  public void setSecondCountSet(boolean aFlag) {
    (isSetFlags)[2] = aFlag;
  }

  public void setThirdCountSet(boolean aFlag) {
    (isSetFlags)[3] = aFlag;
  }

public void write(Protocol protocol)
	throws ProtocolException
{
	validate();
	protocol.writeStructBegin(EMPTY_NAME);
	// timestamp and the three counts are written unconditionally, so fields whose flags are false
	// still send their current values, zero on a fresh object, while a null name produces no field
	// at all.
	protocol.writeFieldBegin(UsageReport.timestampFieldDesc);
	protocol.writeI64(this.timestamp);
	protocol.writeFieldEnd();
	if (firstName != null) {
		protocol.writeFieldBegin(UsageReport.firstNameFieldDesc);
		protocol.writeString(this.firstName);
		protocol.writeFieldEnd();
	}
	if (secondName != null) {
		protocol.writeFieldBegin(UsageReport.secondNameFieldDesc);
		protocol.writeString(this.secondName);
		protocol.writeFieldEnd();
	}
	if (thirdName != null) {
		protocol.writeFieldBegin(UsageReport.thirdNameFieldDesc);
		protocol.writeString(this.thirdName);
		protocol.writeFieldEnd();
	}
	protocol.writeFieldBegin(UsageReport.firstCountFieldDesc);
	protocol.writeI32(this.firstCount);
	protocol.writeFieldEnd();
	protocol.writeFieldBegin(UsageReport.secondCountFieldDesc);
	protocol.writeI32(this.secondCount);
	protocol.writeFieldEnd();
	protocol.writeFieldBegin(UsageReport.thirdCountFieldDesc);
	protocol.writeI32(this.thirdCount);
	protocol.writeFieldEnd();
	protocol.writeFieldStop();
	protocol.writeStructEnd();
}

public void toJson(JSONObject jso)
	throws ProtocolException
{
	validate();
	try {
		// Numeric fields always appear in the JSON, so a round trip through fromJson marks all
		// four flags as set even when the values came from a fresh object.
		jso.put(UsageReport.timestampFieldDesc.getName(), timestamp);
		if (this.firstName != null) {
			jso.put(UsageReport.firstNameFieldDesc.getName(), firstName);
		}
		if (this.secondName != null) {
			jso.put(UsageReport.secondNameFieldDesc.getName(), secondName);
		}
		if (this.thirdName != null) {
			jso.put(UsageReport.thirdNameFieldDesc.getName(), thirdName);
		}
		jso.put(UsageReport.firstCountFieldDesc.getName(), firstCount);
		jso.put(UsageReport.secondCountFieldDesc.getName(), secondCount);
		jso.put(UsageReport.thirdCountFieldDesc.getName(), thirdCount);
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
		// Only keys present in jso are applied, so fromJson merges into the current state. optLong
		// and optInt return 0 when a value cannot be read as a number, yet the flag is still set.
		if (jso.has(UsageReport.timestampFieldDesc.getName())) {
			timestamp = jso.optLong(UsageReport.timestampFieldDesc.getName());
			setTimestampSet(true);
		}
		if (jso.has(UsageReport.firstNameFieldDesc.getName())) {
			firstName = jso.optString(UsageReport.firstNameFieldDesc.getName());
		}
		if (jso.has(UsageReport.secondNameFieldDesc.getName())) {
			secondName = jso.optString(UsageReport.secondNameFieldDesc.getName());
		}
		if (jso.has(UsageReport.thirdNameFieldDesc.getName())) {
			thirdName = jso.optString(UsageReport.thirdNameFieldDesc.getName());
		}
		if (jso.has(UsageReport.firstCountFieldDesc.getName())) {
			firstCount = jso.optInt(UsageReport.firstCountFieldDesc.getName());
			setFirstCountSet(true);
		}
		if (jso.has(UsageReport.secondCountFieldDesc.getName())) {
			secondCount = jso.optInt(UsageReport.secondCountFieldDesc.getName());
			setSecondCountSet(true);
		}
		if (jso.has(UsageReport.thirdCountFieldDesc.getName())) {
			thirdCount = jso.optInt(UsageReport.thirdCountFieldDesc.getName());
			setThirdCountSet(true);
		}
	}
	catch (Exception e) {
		throw new ProtocolException(e);
	}
}


public UsageReport()
{
  isSetFlags = new boolean[4];
}


public UsageReport(long tmpTimestamp, String tmpFirstName, String tmpSecondName, String tmpThirdName, int tmpFirstCount, int tmpSecondCount, int tmpThirdCount)
{
  // this() runs first so that isSetFlags exists before the setXSet calls below write into it;
  // without it the first such call would throw NullPointerException.
  this();
  this.timestamp = tmpTimestamp;
  setTimestampSet(true);
  this.firstName = tmpFirstName;
  this.secondName = tmpSecondName;
  this.thirdName = tmpThirdName;
  this.firstCount = tmpFirstCount;
  setFirstCountSet(true);
  this.secondCount = tmpSecondCount;
  setSecondCountSet(true);
  this.thirdCount = tmpThirdCount;
  setThirdCountSet(true);
}

  public boolean equals(Object pThat) {
    if (pThat == null || !(pThat instanceof UsageReport))
    {
      return false;
    }
    return sameAs((UsageReport) pThat);
  }


    /* implement equals */
  public boolean sameAs(UsageReport pThat)
  {

// timestamp and the counts are compared by value, and the flags play no part. Each name matches
// when both are null or both are equal by String.equals; two reports differing only in firstName,
// "a" against null, are unequal.
boolean equal = false; if (pThat != null && 
(timestamp == pThat.timestamp) && 
			((hasFirstName() && pThat.hasFirstName() && firstName.equals(pThat.firstName)) || (!(hasFirstName() || pThat.hasFirstName()))) && 
			((hasSecondName() && pThat.hasSecondName() && secondName.equals(pThat.secondName)) || (!(hasSecondName() || pThat.hasSecondName()))) && 
			((hasThirdName() && pThat.hasThirdName() && thirdName.equals(pThat.thirdName)) || (!(hasThirdName() || pThat.hasThirdName()))) && 
			(firstCount == pThat.firstCount) && 
			(secondCount == pThat.secondCount) && 
			(thirdCount == pThat.thirdCount)) {
				equal = true;
			}
			return equal;

  }

  /* accessor functions */
  public long getTimestamp()
  {
      return timestamp;
  }

  public boolean hasFirstName() {
      return firstName != null;
  }
  public String getFirstName() {
    return firstName;
  }
  public boolean hasSecondName() {
      return secondName != null;
  }
  public String getSecondName() {
    return secondName;
  }
  public boolean hasThirdName() {
      return thirdName != null;
  }
  public String getThirdName() {
    return thirdName;
  }
  public int getFirstCount()
  {
      return firstCount;
  }

  public int getSecondCount()
  {
      return secondCount;
  }

	/**
	 * Setters for the numeric fields also mark their flag, while the name setters only store the
	 * reference. Passing null to a name setter makes the matching has method return false and
	 * drops that field from write and toJson.
	 */
	public void setTimestamp(long tmpTimestamp){
		this.timestamp = tmpTimestamp;
		setTimestampSet(true);
	}
	public void setFirstName(String tmpFirstName){
		this.firstName = tmpFirstName;
	}
	public void setSecondName(String tmpSecondName){
		this.secondName = tmpSecondName;
	}
	public void setThirdName(String tmpThirdName){
		this.thirdName = tmpThirdName;
	}
	public void setFirstCount(int tmpFirstCount){
		this.firstCount = tmpFirstCount;
		setFirstCountSet(true);
	}
	public void setSecondCount(int tmpSecondCount){
		this.secondCount = tmpSecondCount;
		setSecondCountSet(true);
	}
	public void setThirdCount(int tmpThirdCount){
		this.thirdCount = tmpThirdCount;
		setThirdCountSet(true);
	}

  private static final StructDesc EMPTY_NAME = new StructDesc("");

}
