/*
 * Carries two booleans and a long and moves them between a Protocol stream and a JSONObject. read
 * matches ids 1–3 by type code, write and toJson always emit all three fields, and fromJson
 * applies only the keys it finds. A new instance holds false, -1 and false, with presence recorded
 * separately in __isset by read, fromJson and setActive.
 */
package net.valmedex;

import org.json.JSONObject;

public class StatusRecord	implements ProtocolMessage
{
	/**
	 * Passed to writeStructBegin, giving the struct an empty name.
	 */
	private static final StructDesc STRUCT_DESC = new StructDesc("");

	/**
	 * Type code 2 pairs with readBool and writeBool, and code 10, used by TIMESTAMP_FIELD, pairs
	 * with readI64 and writeI64.
	 */
	public static final FieldDesc ENABLED_FIELD = new FieldDesc("761905911710C0873AEBF9A1023DD1FA", (byte)2, (short)1, CryptoContext.getInstance());

	public static final FieldDesc TIMESTAMP_FIELD = new FieldDesc("21303524DB60E6A70F622543CBC695660CF6FFFD2F27DD81C15B037D8E54FFAE", (byte)10, (short)2, CryptoContext.getInstance());

	public static final FieldDesc ACTIVE_FIELD = new FieldDesc("84CAE42B146384EDB737B57B0AA31F1A", (byte)2, (short)3, CryptoContext.getInstance());

	private boolean enabled;
	private long timestamp;
	private boolean active;
	// Presence flags for enabled, timestamp and active
	private boolean[] __isset;

	public StatusRecord()
	{
		this.enabled = false;

		// -1 is the default, so a record that never received a timestamp writes and serialises -1
		// rather than 0.
		this.timestamp = -1L;

		this.active = false;
		// Slot 0 is enabled, 1 timestamp and 2 active.
		this.__isset = new boolean[3];
	}

	/**
	 * The class has no setter for enabled or timestamp, so their values change only through read
	 * or fromJson, and these methods touch only the flags.
	 */
	public void enabled_isSet(boolean value)
	{
		this.__isset[0] = value;
	}

	public void timestamp_isSet(boolean value)
	{
		this.__isset[1] = value;
	}

	public void setActive(boolean active)
	{
		this.active = active;
		active_isSet(true);
	}

	public void active_isSet(boolean value)
	{
		this.__isset[2] = value;
	}

	public void validate()
	{
	}

	@Override
	public void read(Protocol iprot)
	throws ProtocolException
	{
		iprot.readStructBegin();

		while (true)
		{
			FieldDesc __FD = iprot.readFieldBegin();

			// A field type of 0 marks the end of the struct
			if (__FD.type == 0)
			{
				break;
			}

			switch (__FD.id)
			{
				case 1:

					// A mismatched type code is skipped, and enabled keeps its prior value.
					if (__FD.type == 2)
					{
						this.enabled = iprot.readBool();
						enabled_isSet(true);
					}
					else
					{
						ProtocolUtil.skip(iprot, __FD.type);
					}
					break;
				case 2:

					if (__FD.type == 10)
					{
						// For id 2 with any other type code, the value is skipped and the -1
						// default stays.
						this.timestamp = iprot.readI64();
						timestamp_isSet(true);
					}
					else
					{
						ProtocolUtil.skip(iprot, __FD.type);
					}
					break;
				case 3:

					if (__FD.type == 2)
					{
						this.active = iprot.readBool();
						active_isSet(true);
					}
					else
					{
						ProtocolUtil.skip(iprot, __FD.type);
					}
					break;
				default:
					// Unknown ids are consumed so that the next field header lines up.
					ProtocolUtil.skip(iprot, __FD.type);
			}

			iprot.readFieldEnd();
		}

		iprot.readStructEnd();
		validate();
	}

	@Override
	public void write(Protocol oprot)
	throws ProtocolException
	{
		validate();

		oprot.writeStructBegin(STRUCT_DESC);

		// All three fields are written whether or not they were set, so a fresh record is sent as
		// false, -1, false.
		oprot.writeFieldBegin(ENABLED_FIELD);
		oprot.writeBool(this.enabled);
		oprot.writeFieldEnd();

		oprot.writeFieldBegin(TIMESTAMP_FIELD);
		oprot.writeI64(this.timestamp);
		oprot.writeFieldEnd();

		oprot.writeFieldBegin(ACTIVE_FIELD);
		oprot.writeBool(this.active);
		oprot.writeFieldEnd();

		// Terminator matched by read's type-0 check.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public void fromJson(JSONObject jsonobj)
	throws ProtocolException
	{
		validate();

		try
		{
			// Missing keys leave the current values in place.
			if (jsonobj.has(ENABLED_FIELD.getName()))
			{
				this.enabled = jsonobj.optBoolean(ENABLED_FIELD.getName());
				enabled_isSet(true);
			}

			if (jsonobj.has(TIMESTAMP_FIELD.getName()))
			{
				// optLong yields 0 for a value that can't be read as a long, which replaces the -1
				// default and raises the flag.
				this.timestamp = jsonobj.optLong(TIMESTAMP_FIELD.getName());
				timestamp_isSet(true);
			}

			if (jsonobj.has(ACTIVE_FIELD.getName()))
			{
				this.active = jsonobj.optBoolean(ACTIVE_FIELD.getName());
				active_isSet(true);
			}
		}
		catch (Exception e)
		{
			throw new ProtocolException(e);
		}
	}

	@Override
	public void toJson(JSONObject jsonobj)
	throws ProtocolException
	{
		validate();

		try
		{
			// Puts all three keys unconditionally, mirroring write.
			jsonobj.put(ENABLED_FIELD.getName(), this.enabled);

			jsonobj.put(TIMESTAMP_FIELD.getName(), this.timestamp);

			jsonobj.put(ACTIVE_FIELD.getName(), this.active);
		}
		catch (Exception e)
		{
			throw new ProtocolException(e);
		}
	}

	public boolean isEqualTo(StatusRecord other)
	{
		// Compares values only; __isset is ignored, so an explicit false matches a default false.
		return other != null && this.enabled == other.enabled && this.timestamp == other.timestamp && this.active == other.active;
	}

	@Override
	public boolean equals(Object other)
	{
		return (other != null) && (other instanceof StatusRecord) && isEqualTo((StatusRecord)other);
	}

	@Override
	public int hashCode()
	{
		// A constant hash is consistent with equals but gives every instance the same bucket.
		return 0;
	}
}
