/*
 * Holds five integer settings with constructor defaults and serializes them to a Protocol stream
 * or a JSONObject. Every setting is written on output. A read replaces only the settings present
 * in the input, so a missing one keeps its current value, which starts as the constructor default.
 * Both reads flag each setting they assign in fieldSet.
 */
package net.valmedex;

import org.json.JSONObject;

public class Options implements ProtocolMessage
{ 
  private static final  StructDesc STRUCT_DESC = new  StructDesc("");
   
  public static final  FieldDesc PAGE_SIZE_FIELD = new  FieldDesc("D190FD539A82E76C864285EAF2DB5109", 
    (byte) 8,
   (short)1,
    CryptoContext.getInstance());
   
  public static final  FieldDesc WINDOW_FIELD = new  FieldDesc("3EBDA1763056F1EC4615237FB882E007", 
    (byte) 8,
   (short)2,
    CryptoContext.getInstance());
   
  public static final  FieldDesc TIMEOUT_FIELD = new  FieldDesc("70CC151D0BD4C7772029D943A3A4BC77", 
    (byte) 8,
   (short)3,
    CryptoContext.getInstance());
   
  public static final  FieldDesc RETRIES_FIELD = new  FieldDesc("8E96C2FBD277F379FA3EEEA11879094D", 
    (byte) 8,
   (short)4,
    CryptoContext.getInstance());
   
  public static final  FieldDesc DEPTH_FIELD = new  FieldDesc("61A0E4B958AA9263C5B3C864371BAAFF", 
    (byte) 8,
   (short)5,
    CryptoContext.getInstance());
   


      /**
       * One flag per setting in id order: 0 is pageSize, 1 is window, 2 is timeout, 3 is retries
       * and 4 is depth.
       */
      private boolean[] fieldSet = new boolean[5];
      private int pageSize;
    private int window;
    private int timeout;
    private int retries;
    private int depth;

         /**
   * The value of the retries field
   */
  public int getRetries()
  {
    return retries;
  }
  
   /**
   * This validation function must be called before serializing
   */
  public void validate() {}
  
  /**
   * Records in fieldSet[2] whether timeout was assigned by a read.
   */
  public void markTimeoutSet(boolean value)
  {
    fieldSet[2] = value;
      }
 /**
  * Sets the defaults that any read starts from. For example, reading a JSONObject that holds only
  * the pageSize key with 50 gives pageSize 50, while window stays 20, timeout 20, retries 1 and
  * depth 5.
  */
 public  Options()
  {
    pageSize = 30;
    window = 20;
    timeout = 20;
    retries = 1;
    depth = 5;
    }
 @Override
 public boolean equals(Object object)
  {
    return object != null && object instanceof Options? isEqualTo((Options)object): false;
  }
  @Override
  public int hashCode() 
  {
    // The same value for every instance, so objects that isEqualTo accepts share a hash code.
    return 0;
  
  }
  /**
   * Writes all five settings unconditionally, ids 1 to 5 in order, each with type code 8 through
   * writeI32, then the stop marker.
   */
  @Override
  public void write(Protocol _protocol)
    throws ProtocolException
  {
    validate();
    
            _protocol.writeStructBegin(STRUCT_DESC);

            _protocol.writeFieldBegin(PAGE_SIZE_FIELD);
    _protocol.writeI32(pageSize);
      _protocol.writeFieldEnd();

            _protocol.writeFieldBegin(WINDOW_FIELD);
    _protocol.writeI32(window);
      _protocol.writeFieldEnd();

            _protocol.writeFieldBegin(TIMEOUT_FIELD);
    _protocol.writeI32(timeout);
      _protocol.writeFieldEnd();

            _protocol.writeFieldBegin(RETRIES_FIELD);
    _protocol.writeI32(retries);
      _protocol.writeFieldEnd();

            _protocol.writeFieldBegin(DEPTH_FIELD);
    _protocol.writeI32(depth);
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
   	// Puts all five ints under their descriptor names, and wraps any exception from put in
   	// ProtocolException.
   	validate();
   	try 
    {
      target.put( PAGE_SIZE_FIELD.getName(), pageSize);
      target.put( WINDOW_FIELD.getName(), window);
      target.put( TIMEOUT_FIELD.getName(), timeout);
      target.put( RETRIES_FIELD.getName(), retries);
      target.put( DEPTH_FIELD.getName(), depth);
    }
    catch (Exception e)
    {
      throw new ProtocolException(e);
    }
  }  

public void markWindowSet(boolean value)
  {
    fieldSet[1] = value;
      }
 public void markRetriesSet(boolean value)
  {
    fieldSet[3] = value;
      }
 public void markDepthSet(boolean value)
  {
    fieldSet[4] = value;
      }
 public int getPageSize()
  {
    return pageSize;
  }
  /**
   * Assigns a setting only when its id arrives with type code 8. Other types and unknown ids are
   * skipped, and the loop stops at type 0.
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
        if (_field.type == 8)
        {
          pageSize = _protocol.readI32();
                  markPageSizeSet(true);
                } else {
          ProtocolUtil.skip(_protocol, _field.type);
        }
        break;
      case 2:
        if (_field.type == 8)
        {
          window = _protocol.readI32();
                  markWindowSet(true);
                } else {
          ProtocolUtil.skip(_protocol, _field.type);
        }
        break;
      case 3:
        if (_field.type == 8)
        {
          timeout = _protocol.readI32();
                  markTimeoutSet(true);
                } else {
          ProtocolUtil.skip(_protocol, _field.type);
        }
        break;
      case 4:
        if (_field.type == 8)
        {
          retries = _protocol.readI32();
                  markRetriesSet(true);
                } else {
          ProtocolUtil.skip(_protocol, _field.type);
        }
        break;
      case 5:
        if (_field.type == 8)
        {
          depth = _protocol.readI32();
                  markDepthSet(true);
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
    validate();
    try {
    	 if (_object.has(PAGE_SIZE_FIELD.getName() )){
      // has() already confirmed the key exists, so a non-numeric value here sets pageSize to 0
      // rather than keeping the default 30.
      pageSize = _object.optInt(PAGE_SIZE_FIELD.getName() );
            markPageSizeSet(true);
    }
      if (_object.has(WINDOW_FIELD.getName() )){
      window = _object.optInt(WINDOW_FIELD.getName() );
            markWindowSet(true);
    }
      if (_object.has(TIMEOUT_FIELD.getName() )){
      timeout = _object.optInt(TIMEOUT_FIELD.getName() );
            markTimeoutSet(true);
    }
      if (_object.has(RETRIES_FIELD.getName() )){
      retries = _object.optInt(RETRIES_FIELD.getName() );
            markRetriesSet(true);
    }
      if (_object.has(DEPTH_FIELD.getName() )){
      depth = _object.optInt(DEPTH_FIELD.getName() );
            markDepthSet(true);
    }
    }
    catch (Exception e)
    {
      throw new ProtocolException(e);
    }    
  }

/**
 * Records in fieldSet[0] whether pageSize was assigned. Both read methods call it.
 */
public void markPageSizeSet(boolean value)
  {
    fieldSet[0] = value;
      }
 /**
  * Returns false for null; otherwise requires all five ints to match. fieldSet is not compared, so
  * a default left in place equals the same value read from input.
  */
 public boolean isEqualTo(Options object)
  {
		return (object != null 
        && this.pageSize == object.pageSize  
      && this.window == object.window  
      && this.timeout == object.timeout  
      && this.retries == object.retries  
      && this.depth == object.depth  );
	}
  
}
