/*
 * Holds a client profile of sixteen fields (twelve strings and four ints) and moves it between a
 * Protocol stream and a JSONObject. read and write use the numbered ids 1–16 from the static
 * FieldDesc constants, while fromJson and toJson key each value by that FieldDesc's getName(). A
 * string field counts as present when non-null and is left out of output when null. The four int
 * fields are always emitted, and their presence is tracked only in __isset, which the int setters,
 * read and fromJson raise. isEqualTo and equals compare every field, treating two null strings as
 * equal.
 */
package net.valmedex;

import org.json.JSONObject;

public class ClientProfile	implements ProtocolMessage
{
	/**
	 * Passed to writeStructBegin in write, so the struct is written with an empty name.
	 */
	private static final StructDesc STRUCT_DESC = new StructDesc("");

	/**
	 * Each FieldDesc pairs a name, a type code and a field id; write emits these descriptors, so
	 * read's switch must use the same id and type code for each field. Type code 11 goes with
	 * readString and writeString throughout.
	 */
	public static final FieldDesc USER_ID_FIELD = new FieldDesc("90361A74C7BEF39BA5ED8A3D142AEF86", (byte)11, (short)1, CryptoContext.getInstance());

	public static final FieldDesc SESSION_ID_FIELD = new FieldDesc("0A0EE1576D8CBCF6C01BBD086176213C", (byte)11, (short)2, CryptoContext.getInstance());

	public static final FieldDesc DEVICE_ID_FIELD = new FieldDesc("E7D88620DB086E1561481D8AEA89EF0B", (byte)11, (short)3, CryptoContext.getInstance());

	/**
	 * Type code 8 marks the int fields: read accepts it through readI32, and write emits it
	 * through writeI32.
	 */
	public static final FieldDesc PLATFORM_FIELD = new FieldDesc("13225F3B79B8F03C9433BB87D626C3A1", (byte)8, (short)4, CryptoContext.getInstance());

	public static final FieldDesc LOCALE_FIELD = new FieldDesc("4F38C5DBC7DB0D7D13AC478249A50780", (byte)11, (short)5, CryptoContext.getInstance());

	public static final FieldDesc APP_VERSION_FIELD = new FieldDesc("6FDA528428A60A8D73C3C7F1B466D9A4", (byte)8, (short)6, CryptoContext.getInstance());

	public static final FieldDesc REGION_FIELD = new FieldDesc("4AFDA939E42D93C8D25C3936339CD156", (byte)11, (short)7, CryptoContext.getInstance());

	public static final FieldDesc EMAIL_FIELD = new FieldDesc("3CB6DD9A99B53D1C361E5A8AE7FAA47D", (byte)11, (short)8, CryptoContext.getInstance());

	public static final FieldDesc PHONE_FIELD = new FieldDesc("32A37CC521D1C955F45EF1043A8EFCC2", (byte)11, (short)9, CryptoContext.getInstance());

	public static final FieldDesc ADDRESS_FIELD = new FieldDesc("F8677DAD7E9D140AB1EFB54C6384C233", (byte)11, (short)10, CryptoContext.getInstance());

	public static final FieldDesc CITY_FIELD = new FieldDesc("77B11889F757FE31F7C7A0E51D431100", (byte)11, (short)11, CryptoContext.getInstance());

	public static final FieldDesc AGE_FIELD = new FieldDesc("D812E3776126B2A6D7DE74CBB6951B8F", (byte)8, (short)12, CryptoContext.getInstance());

	public static final FieldDesc COUNTRY_FIELD = new FieldDesc("4EA059ABA8FA58B361E492C6F55AD244", (byte)11, (short)13, CryptoContext.getInstance());

	public static final FieldDesc TOKEN_FIELD = new FieldDesc("1264E1566F44D7EDDDA1D66A4055FC46", (byte)11, (short)14, CryptoContext.getInstance());

	public static final FieldDesc LEVEL_FIELD = new FieldDesc("F657A052776D066ACCC8D0AF6B15DC44", (byte)8, (short)15, CryptoContext.getInstance());

	public static final FieldDesc NOTE_FIELD = new FieldDesc("5F9F9FC5CBDDCE43F461CD0F915A776A", (byte)11, (short)16, CryptoContext.getInstance());

	/**
	 * A null string field means absent: its has method returns false, and write and toJson leave
	 * it out.
	 */
	private String userId;
	private String sessionId;
	private String deviceId;
	/**
	 * Int fields start at 0 and, unlike the strings, are written even when they were never set.
	 */
	private int platform;
	private String locale;
	private int appVersion;
	private String region;
	private String email;
	private String phone;
	private String address;
	private String city;
	private int age;
	private String country;
	private String token;
	private int level;
	private String note;
	// Presence flags for platform, appVersion, age and level
	private boolean[] __isset;

	public ClientProfile()
	{
		// Slot 0 is platform, 1 appVersion, 2 age and 3 level, and all start false.
		this.__isset = new boolean[4];
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public boolean hasUserId()
	{
		return userId != null;
	}

	public void setSessionId(String sessionId)
	{
		this.sessionId = sessionId;
	}

	public boolean hasSessionId()
	{
		return sessionId != null;
	}

	public void setDeviceId(String deviceId)
	{
		this.deviceId = deviceId;
	}

	public boolean hasDeviceId()
	{
		return deviceId != null;
	}

	/**
	 * Besides storing the value, this raises flag 0, so an explicitly set 0 is recorded
	 * differently from the default 0 in __isset.
	 */
	public void setPlatform(int platform)
	{
		this.platform = platform;
		platform_isSet(true);
	}

	/**
	 * Public, so a caller can also clear the flag; no method in this class reads __isset back.
	 */
	public void platform_isSet(boolean value)
	{
		this.__isset[0] = value;
	}

	public void setLocale(String locale)
	{
		this.locale = locale;
	}

	public boolean hasLocale()
	{
		return locale != null;
	}

	public void setAppVersion(int appVersion)
	{
		this.appVersion = appVersion;
		appVersion_isSet(true);
	}

	public void appVersion_isSet(boolean value)
	{
		this.__isset[1] = value;
	}

	public void setRegion(String region)
	{
		this.region = region;
	}

	public boolean hasRegion()
	{
		return region != null;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}

	public boolean hasEmail()
	{
		return email != null;
	}

	public void setPhone(String phone)
	{
		this.phone = phone;
	}

	public boolean hasPhone()
	{
		return phone != null;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public boolean hasAddress()
	{
		return address != null;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public boolean hasCity()
	{
		return city != null;
	}

	public void setAge(int age)
	{
		this.age = age;
		age_isSet(true);
	}

	public void age_isSet(boolean value)
	{
		this.__isset[2] = value;
	}

	public void setCountry(String country)
	{
		this.country = country;
	}

	public boolean hasCountry()
	{
		return country != null;
	}

	public void setToken(String token)
	{
		this.token = token;
	}

	public boolean hasToken()
	{
		return token != null;
	}

	public void setLevel(int level)
	{
		this.level = level;
		level_isSet(true);
	}

	public void level_isSet(boolean value)
	{
		this.__isset[3] = value;
	}

	public void setNote(String note)
	{
		this.note = note;
	}

	public boolean hasNote()
	{
		return note != null;
	}

	/**
	 * Runs at the start of write, fromJson and toJson and at the end of read; its body checks
	 * nothing, so any combination of fields passes.
	 */
	public void validate()
	{
	}

	@Override
	public void read(Protocol iprot)
	throws ProtocolException
	{
		// Fields may arrive in any order; the loop dispatches each one on its id, and if an id
		// repeats, the last value read wins.
		iprot.readStructBegin();

		while (true)
		{
			FieldDesc __FD = iprot.readFieldBegin();

			// A field type of 0 marks the end of the struct
			if (__FD.type == 0)
			{
				break;
			}

			// A known id whose type code differs from the expected one is skipped, so that field
			// keeps the value it held before read.
			switch (__FD.id)
			{
				case 1:

					if (__FD.type == 11)
					{
						this.userId = iprot.readString();
					}
					else
					{
						ProtocolUtil.skip(iprot, __FD.type);
					}
					break;
				case 2:

					if (__FD.type == 11)
					{
						this.sessionId = iprot.readString();
					}
					else
					{
						ProtocolUtil.skip(iprot, __FD.type);
					}
					break;
				case 3:

					if (__FD.type == 11)
					{
						this.deviceId = iprot.readString();
					}
					else
					{
						ProtocolUtil.skip(iprot, __FD.type);
					}
					break;
				case 4:

					if (__FD.type == 8)
					{
						// Reading an int field also raises its presence flag, just as setPlatform
						// does.
						this.platform = iprot.readI32();
						platform_isSet(true);
					}
					else
					{
						ProtocolUtil.skip(iprot, __FD.type);
					}
					break;
				case 5:

					if (__FD.type == 11)
					{
						this.locale = iprot.readString();
					}
					else
					{
						ProtocolUtil.skip(iprot, __FD.type);
					}
					break;
				case 6:

					if (__FD.type == 8)
					{
						this.appVersion = iprot.readI32();
						appVersion_isSet(true);
					}
					else
					{
						ProtocolUtil.skip(iprot, __FD.type);
					}
					break;
				case 7:

					if (__FD.type == 11)
					{
						this.region = iprot.readString();
					}
					else
					{
						ProtocolUtil.skip(iprot, __FD.type);
					}
					break;
				case 8:

					if (__FD.type == 11)
					{
						this.email = iprot.readString();
					}
					else
					{
						ProtocolUtil.skip(iprot, __FD.type);
					}
					break;
				case 9:

					if (__FD.type == 11)
					{
						this.phone = iprot.readString();
					}
					else
					{
						ProtocolUtil.skip(iprot, __FD.type);
					}
					break;
				case 10:

					if (__FD.type == 11)
					{
						this.address = iprot.readString();
					}
					else
					{
						ProtocolUtil.skip(iprot, __FD.type);
					}
					break;
				case 11:

					if (__FD.type == 11)
					{
						this.city = iprot.readString();
					}
					else
					{
						ProtocolUtil.skip(iprot, __FD.type);
					}
					break;
				case 12:

					if (__FD.type == 8)
					{
						this.age = iprot.readI32();
						age_isSet(true);
					}
					else
					{
						ProtocolUtil.skip(iprot, __FD.type);
					}
					break;
				case 13:

					if (__FD.type == 11)
					{
						this.country = iprot.readString();
					}
					else
					{
						ProtocolUtil.skip(iprot, __FD.type);
					}
					break;
				case 14:

					if (__FD.type == 11)
					{
						this.token = iprot.readString();
					}
					else
					{
						ProtocolUtil.skip(iprot, __FD.type);
					}
					break;
				case 15:

					if (__FD.type == 8)
					{
						this.level = iprot.readI32();
						level_isSet(true);
					}
					else
					{
						ProtocolUtil.skip(iprot, __FD.type);
					}
					break;
				case 16:

					if (__FD.type == 11)
					{
						this.note = iprot.readString();
					}
					else
					{
						ProtocolUtil.skip(iprot, __FD.type);
					}
					break;
				// Ids outside 1–16 are consumed and discarded, which leaves the stream positioned
				// at the next field header.
				default:
					ProtocolUtil.skip(iprot, __FD.type);
			}

			// Runs after every stored or skipped field, balancing the readFieldBegin at the top of
			// the loop.
			iprot.readFieldEnd();
		}

		iprot.readStructEnd();
		// Runs only once the stop marker has been seen and every field has been consumed.
		validate();
	}

	@Override
	public void write(Protocol oprot)
	throws ProtocolException
	{
		validate();

		oprot.writeStructBegin(STRUCT_DESC);

		// A null string produces no field at all, so a reader of this stream never overwrites its
		// own value for that id.
		if (this.userId != null)
		{
			oprot.writeFieldBegin(USER_ID_FIELD);
			oprot.writeString(this.userId);
			oprot.writeFieldEnd();
		}

		if (this.sessionId != null)
		{
			oprot.writeFieldBegin(SESSION_ID_FIELD);
			oprot.writeString(this.sessionId);
			oprot.writeFieldEnd();
		}

		if (this.deviceId != null)
		{
			oprot.writeFieldBegin(DEVICE_ID_FIELD);
			oprot.writeString(this.deviceId);
			oprot.writeFieldEnd();
		}

		// Written without checking __isset, so a profile whose platform was never set sends 0.
		oprot.writeFieldBegin(PLATFORM_FIELD);
		oprot.writeI32(this.platform);
		oprot.writeFieldEnd();

		if (this.locale != null)
		{
			oprot.writeFieldBegin(LOCALE_FIELD);
			oprot.writeString(this.locale);
			oprot.writeFieldEnd();
		}

		oprot.writeFieldBegin(APP_VERSION_FIELD);
		oprot.writeI32(this.appVersion);
		oprot.writeFieldEnd();

		if (this.region != null)
		{
			oprot.writeFieldBegin(REGION_FIELD);
			oprot.writeString(this.region);
			oprot.writeFieldEnd();
		}

		if (this.email != null)
		{
			oprot.writeFieldBegin(EMAIL_FIELD);
			oprot.writeString(this.email);
			oprot.writeFieldEnd();
		}

		if (this.phone != null)
		{
			oprot.writeFieldBegin(PHONE_FIELD);
			oprot.writeString(this.phone);
			oprot.writeFieldEnd();
		}

		if (this.address != null)
		{
			oprot.writeFieldBegin(ADDRESS_FIELD);
			oprot.writeString(this.address);
			oprot.writeFieldEnd();
		}

		if (this.city != null)
		{
			oprot.writeFieldBegin(CITY_FIELD);
			oprot.writeString(this.city);
			oprot.writeFieldEnd();
		}

		oprot.writeFieldBegin(AGE_FIELD);
		oprot.writeI32(this.age);
		oprot.writeFieldEnd();

		if (this.country != null)
		{
			oprot.writeFieldBegin(COUNTRY_FIELD);
			oprot.writeString(this.country);
			oprot.writeFieldEnd();
		}

		if (this.token != null)
		{
			oprot.writeFieldBegin(TOKEN_FIELD);
			oprot.writeString(this.token);
			oprot.writeFieldEnd();
		}

		oprot.writeFieldBegin(LEVEL_FIELD);
		oprot.writeI32(this.level);
		oprot.writeFieldEnd();

		if (this.note != null)
		{
			oprot.writeFieldBegin(NOTE_FIELD);
			oprot.writeString(this.note);
			oprot.writeFieldEnd();
		}

		// Emits the terminator that read's type-0 check breaks on; without it a reader would keep
		// reading past the struct.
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
			// Only keys present in the object are applied; a missing key leaves the current value
			// untouched, so fromJson merges into an existing instance rather than resetting it.
			if (jsonobj.has(USER_ID_FIELD.getName()))
			{
				this.userId = jsonobj.optString(USER_ID_FIELD.getName());
			}

			if (jsonobj.has(SESSION_ID_FIELD.getName()))
			{
				this.sessionId = jsonobj.optString(SESSION_ID_FIELD.getName());
			}

			if (jsonobj.has(DEVICE_ID_FIELD.getName()))
			{
				this.deviceId = jsonobj.optString(DEVICE_ID_FIELD.getName());
			}

			if (jsonobj.has(PLATFORM_FIELD.getName()))
			{
				// optInt returns 0 when the value can't be read as an int, and the flag is still
				// raised, so a value such as "abc" becomes an explicit 0.
				this.platform = jsonobj.optInt(PLATFORM_FIELD.getName());
				platform_isSet(true);
			}

			if (jsonobj.has(LOCALE_FIELD.getName()))
			{
				this.locale = jsonobj.optString(LOCALE_FIELD.getName());
			}

			if (jsonobj.has(APP_VERSION_FIELD.getName()))
			{
				this.appVersion = jsonobj.optInt(APP_VERSION_FIELD.getName());
				appVersion_isSet(true);
			}

			if (jsonobj.has(REGION_FIELD.getName()))
			{
				this.region = jsonobj.optString(REGION_FIELD.getName());
			}

			if (jsonobj.has(EMAIL_FIELD.getName()))
			{
				this.email = jsonobj.optString(EMAIL_FIELD.getName());
			}

			if (jsonobj.has(PHONE_FIELD.getName()))
			{
				this.phone = jsonobj.optString(PHONE_FIELD.getName());
			}

			if (jsonobj.has(ADDRESS_FIELD.getName()))
			{
				this.address = jsonobj.optString(ADDRESS_FIELD.getName());
			}

			if (jsonobj.has(CITY_FIELD.getName()))
			{
				this.city = jsonobj.optString(CITY_FIELD.getName());
			}

			if (jsonobj.has(AGE_FIELD.getName()))
			{
				this.age = jsonobj.optInt(AGE_FIELD.getName());
				age_isSet(true);
			}

			if (jsonobj.has(COUNTRY_FIELD.getName()))
			{
				this.country = jsonobj.optString(COUNTRY_FIELD.getName());
			}

			if (jsonobj.has(TOKEN_FIELD.getName()))
			{
				this.token = jsonobj.optString(TOKEN_FIELD.getName());
			}

			if (jsonobj.has(LEVEL_FIELD.getName()))
			{
				this.level = jsonobj.optInt(LEVEL_FIELD.getName());
				level_isSet(true);
			}

			if (jsonobj.has(NOTE_FIELD.getName()))
			{
				this.note = jsonobj.optString(NOTE_FIELD.getName());
			}
		}
		catch (Exception e)
		{
			// Any exception thrown inside the block, including runtime ones, is wrapped, so
			// callers only need to handle ProtocolException.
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
			if (this.userId != null)
			{
				String userId = this.userId;
				jsonobj.put(USER_ID_FIELD.getName(), userId);
			}

			if (this.sessionId != null)
			{
				String sessionId = this.sessionId;
				jsonobj.put(SESSION_ID_FIELD.getName(), sessionId);
			}

			if (this.deviceId != null)
			{
				String deviceId = this.deviceId;
				jsonobj.put(DEVICE_ID_FIELD.getName(), deviceId);
			}

			// Boxing to Integer routes the call to put(String, Object); the key is always written,
			// with 0 if the value was never set.
			Integer platform = this.platform;
			jsonobj.put(PLATFORM_FIELD.getName(), platform);

			if (this.locale != null)
			{
				String locale = this.locale;
				jsonobj.put(LOCALE_FIELD.getName(), locale);
			}

			Integer appVersion = this.appVersion;
			jsonobj.put(APP_VERSION_FIELD.getName(), appVersion);

			if (this.region != null)
			{
				String region = this.region;
				jsonobj.put(REGION_FIELD.getName(), region);
			}

			if (this.email != null)
			{
				String email = this.email;
				jsonobj.put(EMAIL_FIELD.getName(), email);
			}

			if (this.phone != null)
			{
				String phone = this.phone;
				jsonobj.put(PHONE_FIELD.getName(), phone);
			}

			if (this.address != null)
			{
				String address = this.address;
				jsonobj.put(ADDRESS_FIELD.getName(), address);
			}

			if (this.city != null)
			{
				String city = this.city;
				jsonobj.put(CITY_FIELD.getName(), city);
			}

			Integer age = this.age;
			jsonobj.put(AGE_FIELD.getName(), age);

			if (this.country != null)
			{
				String country = this.country;
				jsonobj.put(COUNTRY_FIELD.getName(), country);
			}

			if (this.token != null)
			{
				String token = this.token;
				jsonobj.put(TOKEN_FIELD.getName(), token);
			}

			Integer level = this.level;
			jsonobj.put(LEVEL_FIELD.getName(), level);

			if (this.note != null)
			{
				String note = this.note;
				jsonobj.put(NOTE_FIELD.getName(), note);
			}
		}
		catch (Exception e)
		{
			throw new ProtocolException(e);
		}
	}

	/**
	 * Each string pair matches when both are null, or when both are non-null and equal; checking
	 * has first keeps equals from being called on null. Ints compare by value alone, so a profile
	 * with setAge(0) equals a fresh one because __isset is ignored.
	 */
	public boolean isEqualTo(ClientProfile other)
	{
		return other != null && ((!hasUserId() && !other.hasUserId()) || (hasUserId() && other.hasUserId() && this.userId.equals(other.userId))) && ((!hasSessionId() && !other.hasSessionId()) || (hasSessionId() && other.hasSessionId() && this.sessionId.equals(other.sessionId))) && ((!hasDeviceId() && !other.hasDeviceId()) || (hasDeviceId() && other.hasDeviceId() && this.deviceId.equals(other.deviceId))) && this.platform == other.platform && ((!hasLocale() && !other.hasLocale()) || (hasLocale() && other.hasLocale() && this.locale.equals(other.locale))) && this.appVersion == other.appVersion && ((!hasRegion() && !other.hasRegion()) || (hasRegion() && other.hasRegion() && this.region.equals(other.region))) && ((!hasEmail() && !other.hasEmail()) || (hasEmail() && other.hasEmail() && this.email.equals(other.email))) && ((!hasPhone() && !other.hasPhone()) || (hasPhone() && other.hasPhone() && this.phone.equals(other.phone))) && ((!hasAddress() && !other.hasAddress()) || (hasAddress() && other.hasAddress() && this.address.equals(other.address))) && ((!hasCity() && !other.hasCity()) || (hasCity() && other.hasCity() && this.city.equals(other.city))) && this.age == other.age && ((!hasCountry() && !other.hasCountry()) || (hasCountry() && other.hasCountry() && this.country.equals(other.country))) && ((!hasToken() && !other.hasToken()) || (hasToken() && other.hasToken() && this.token.equals(other.token))) && this.level == other.level && ((!hasNote() && !other.hasNote()) || (hasNote() && other.hasNote() && this.note.equals(other.note)));
	}

	@Override
	public boolean equals(Object other)
	{
		// instanceof also accepts subclasses, which are then compared on the ClientProfile fields
		// only.
		return (other != null) && (other instanceof ClientProfile) && isEqualTo((ClientProfile)other);
	}

	@Override
	public int hashCode()
	{
		// A constant hash stays consistent with equals for any field values, but every instance
		// lands in the same bucket of a hash-based collection.
		return 0;
	}
}
