/*
 * Moves one account record between Java fields and two wire forms: a tagged field stream through
 * Protocol (writeTo and readFrom) and a flat JSONObject keyed by each descriptor's getName()
 * (writeJson and readJson). Both writers emit a string only when it is non-null, but they always
 * emit the four int fields, so an int that was never set goes out as 0. Both readers overwrite
 * only the fields they find and leave the rest as they were. After storing an int they also mark
 * it through its set...Set method. Equality goes field by field through isSameAs, and hashCode
 * stays constant so that it agrees with it.
 */
package net.valmedex;

import org.json.JSONObject;

/**
 * The request of ApiClient's ItemBatch call: an account record with seventeen fields. Strings
 * count as present when non-null; the four int fields (level, score, rank, followers) carry
 * presence in setFlags at indexes 0, 1, 2 and 3.
 */
public class ItemBatchRequest implements ProtocolMessage {
    /**
     * This struct descriptor is passed to writeStructBegin. readFrom reads the struct header
     * without comparing it to this descriptor.
     */
    private static final StructDesc STRUCT_DESC = new StructDesc("");
    /**
     * Each descriptor pairs a name whose getName() gives the JSON key, a type code and a field id.
     * The type codes are 11 for strings and 8 for 32-bit ints, as readFrom checks. The ids run 1
     * to 15, then 20 and 30, and readFrom's switch cases must use the same ids.
     */
    public static final FieldDesc ACCOUNT_ID_FIELD = new FieldDesc("6D325FF7426324E83CCADA5E3FAE8CE9", (byte) 11, (short) 1, CryptoContext.getInstance());
    public static final FieldDesc NICKNAME_FIELD = new FieldDesc("AB7FFFEBE6B29A5F6783E12D22402F87", (byte) 11, (short) 2, CryptoContext.getInstance());
    public static final FieldDesc AVATAR_URL_FIELD = new FieldDesc("BED41A85E5C7150F3D576162B0294854", (byte) 11, (short) 3, CryptoContext.getInstance());
    public static final FieldDesc LEVEL_FIELD = new FieldDesc("724B89C34AE1EEB29EDD4C34E23835A7", (byte) 8, (short) 4, CryptoContext.getInstance());
    public static final FieldDesc REGION_FIELD = new FieldDesc("86418DC0153527AD720EB89CB49F97ED", (byte) 11, (short) 5, CryptoContext.getInstance());
    public static final FieldDesc SCORE_FIELD = new FieldDesc("A2545149F37BD29F02C075022265ADCF", (byte) 8, (short) 6, CryptoContext.getInstance());
    public static final FieldDesc BIO_FIELD = new FieldDesc("C4DFB85235F7DAB0222C782E2B2F54E1", (byte) 11, (short) 7, CryptoContext.getInstance());
    public static final FieldDesc TITLE_FIELD = new FieldDesc("BB9762CA6EEDA3F31ACDADAB02682E10", (byte) 11, (short) 8, CryptoContext.getInstance());
    public static final FieldDesc LOCATION_FIELD = new FieldDesc("B23D05E7A93C5B05F84BA2F6ACCD6370", (byte) 11, (short) 9, CryptoContext.getInstance());
    public static final FieldDesc WEBSITE_FIELD = new FieldDesc("24862B3244A5FB287D1A6091AFE9E2A8", (byte) 11, (short) 10, CryptoContext.getInstance());
    public static final FieldDesc PHONE_FIELD = new FieldDesc("CD312861842BC13EE409BFEA63236A2C", (byte) 11, (short) 11, CryptoContext.getInstance());
    public static final FieldDesc RANK_FIELD = new FieldDesc("15DD29F1A7C8235EFEAD184687AA7B92", (byte) 8, (short) 12, CryptoContext.getInstance());
    public static final FieldDesc SIGNATURE_FIELD = new FieldDesc("404B0D00177F0F6A04AA4869F02BC4DA", (byte) 11, (short) 13, CryptoContext.getInstance());
    public static final FieldDesc TIMEZONE_FIELD = new FieldDesc("2501BB0D5F8BD0F0589D256208136437", (byte) 11, (short) 14, CryptoContext.getInstance());
    public static final FieldDesc FOLLOWERS_FIELD = new FieldDesc("99168C7CF96FFB8067C58BC5D185EE2B", (byte) 8, (short) 15, CryptoContext.getInstance());
    public static final FieldDesc BADGE_FIELD = new FieldDesc("80270F39B3F1A3BF288821D2F5C936AC", (byte) 11, (short) 20, CryptoContext.getInstance());
    public static final FieldDesc STATUS_FIELD = new FieldDesc("1044AEBEF4E69DB442FD3B300D8CA2C7", (byte) 11, (short) 30, CryptoContext.getInstance());
    /**
     * String fields use null for absent: the has-methods, both writers and isSameAs all test for
     * null.
     */
    private String accountId;
    private String nickname;
    private String avatarUrl;
    /**
     * Int fields have no null state. 0 is both the default and a real value, so only the flags can
     * tell whether a value was read.
     */
    private int level;
    private String region;
    private int score;
    private String bio;
    private String title;
    private String location;
    private String website;
    private String phone;
    private int rank;
    private String signature;
    private String timezone;
    private int followers;
    private String badge;
    private String status;

    /**
     * The readers set these flags right after storing an int. The set...Set methods change a flag
     * without touching the value.
     */
    private boolean[] setFlags = new boolean[4];

    /**
     * Leaves every string null, every int 0 and every flag false.
     */
    public ItemBatchRequest() {
    }

    public boolean hasTitle() {
        return title != null;
    }

    public boolean hasPhone() {
        return phone != null;
    }

    /**
     * Runs at the start of every write and read, and again at the end of readFrom, so checks added
     * here apply on every path. Its body is empty, so any combination of field values passes.
     */
    public void validate() {
    }

    public boolean hasStatus() {
        return status != null;
    }

    public boolean hasWebsite() {
        return website != null;
    }

    public boolean hasLocation() {
        return location != null;
    }

    public boolean hasTimezone() {
        return timezone != null;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof already rejects null and accepts subclasses; the field comparison itself is
        // done by isSameAs.
        if(other == null || !(other instanceof ItemBatchRequest)) return false;
        return isSameAs((ItemBatchRequest) other);
    }

    public void setRankSet(boolean isSet) {
        setFlags[2] = isSet;
    }

    public boolean hasAvatarUrl() {
        return avatarUrl != null;
    }

    @Override
    public int hashCode() {
        // A constant hash agrees with equals for any pair: two objects that isSameAs accepts
        // always get the same hash.
        return 0;
    }

    /**
     * Passing null makes status absent again: hasStatus returns false and both writers omit it.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Writes the fields in id order between a struct header and a stop marker. Example: with only
     * nickname set to "x", the stream holds field 2 with "x", then level, score, rank and
     * followers each as 0, then the stop.
     */
    @Override
    public void writeTo(Protocol sink) throws ProtocolException {
        validate();
        sink.writeStructBegin(STRUCT_DESC);
        // A null string is skipped entirely, so a reader keeps whatever value it already had for
        // that field.
        if(accountId != null) {
            sink.writeFieldBegin(ACCOUNT_ID_FIELD);
            sink.writeString(accountId);
            sink.writeFieldEnd();
        }
        if(nickname != null) {
            sink.writeFieldBegin(NICKNAME_FIELD);
            sink.writeString(nickname);
            sink.writeFieldEnd();
        }
        if(avatarUrl != null) {
            sink.writeFieldBegin(AVATAR_URL_FIELD);
            sink.writeString(avatarUrl);
            sink.writeFieldEnd();
        }
        // Int fields are written whether or not their flag is set, so an unset level goes out as
        // 0.
        sink.writeFieldBegin(LEVEL_FIELD);
        sink.writeI32(level);
        sink.writeFieldEnd();
        if(region != null) {
            sink.writeFieldBegin(REGION_FIELD);
            sink.writeString(region);
            sink.writeFieldEnd();
        }
        sink.writeFieldBegin(SCORE_FIELD);
        sink.writeI32(score);
        sink.writeFieldEnd();
        if(bio != null) {
            sink.writeFieldBegin(BIO_FIELD);
            sink.writeString(bio);
            sink.writeFieldEnd();
        }
        if(title != null) {
            sink.writeFieldBegin(TITLE_FIELD);
            sink.writeString(title);
            sink.writeFieldEnd();
        }
        if(location != null) {
            sink.writeFieldBegin(LOCATION_FIELD);
            sink.writeString(location);
            sink.writeFieldEnd();
        }
        if(website != null) {
            sink.writeFieldBegin(WEBSITE_FIELD);
            sink.writeString(website);
            sink.writeFieldEnd();
        }
        if(phone != null) {
            sink.writeFieldBegin(PHONE_FIELD);
            sink.writeString(phone);
            sink.writeFieldEnd();
        }
        sink.writeFieldBegin(RANK_FIELD);
        sink.writeI32(rank);
        sink.writeFieldEnd();
        if(signature != null) {
            sink.writeFieldBegin(SIGNATURE_FIELD);
            sink.writeString(signature);
            sink.writeFieldEnd();
        }
        if(timezone != null) {
            sink.writeFieldBegin(TIMEZONE_FIELD);
            sink.writeString(timezone);
            sink.writeFieldEnd();
        }
        sink.writeFieldBegin(FOLLOWERS_FIELD);
        sink.writeI32(followers);
        sink.writeFieldEnd();
        if(badge != null) {
            sink.writeFieldBegin(BADGE_FIELD);
            sink.writeString(badge);
            sink.writeFieldEnd();
        }
        if(status != null) {
            sink.writeFieldBegin(STATUS_FIELD);
            sink.writeString(status);
            sink.writeFieldEnd();
        }
        // The stop marker is what ends readFrom's loop. Without it a reader would go on reading
        // fields past the end of this struct.
        sink.writeFieldStop();
        sink.writeStructEnd();
    }

    @Override
    public void writeJson(JSONObject json) throws ProtocolException {
        validate();
        try {
            if(accountId != null) {
                json.put(ACCOUNT_ID_FIELD.getName(), accountId);
            }
            if(nickname != null) {
                json.put(NICKNAME_FIELD.getName(), nickname);
            }
            if(avatarUrl != null) {
                json.put(AVATAR_URL_FIELD.getName(), avatarUrl);
            }
            // Each int is boxed and stored as a JSON number, so an unset int appears as 0.
            json.put(LEVEL_FIELD.getName(), new Integer(level));
            if(region != null) {
                json.put(REGION_FIELD.getName(), region);
            }
            json.put(SCORE_FIELD.getName(), new Integer(score));
            if(bio != null) {
                json.put(BIO_FIELD.getName(), bio);
            }
            if(title != null) {
                json.put(TITLE_FIELD.getName(), title);
            }
            if(location != null) {
                json.put(LOCATION_FIELD.getName(), location);
            }
            if(website != null) {
                json.put(WEBSITE_FIELD.getName(), website);
            }
            if(phone != null) {
                json.put(PHONE_FIELD.getName(), phone);
            }
            json.put(RANK_FIELD.getName(), new Integer(rank));
            if(signature != null) {
                json.put(SIGNATURE_FIELD.getName(), signature);
            }
            if(timezone != null) {
                json.put(TIMEZONE_FIELD.getName(), timezone);
            }
            json.put(FOLLOWERS_FIELD.getName(), new Integer(followers));
            if(badge != null) {
                json.put(BADGE_FIELD.getName(), badge);
            }
            if(status != null) {
                json.put(STATUS_FIELD.getName(), status);
            }
        } catch(Exception e) {
            // A failing put is reported as a ProtocolException, so callers see only that one type.
            throw new ProtocolException(e);
        }
    }

    /**
     * Marks score present or absent without changing its value.
     */
    public void setScoreSet(boolean isSet) {
        setFlags[1] = isSet;
    }

    public boolean hasNickname() {
        return nickname != null;
    }

    public void setFollowersSet(boolean isSet) {
        setFlags[3] = isSet;
    }

    public boolean hasRegion() {
        return region != null;
    }

    public boolean hasBadge() {
        return badge != null;
    }

    public boolean hasBio() {
        return bio != null;
    }

    /**
     * Passing null makes badge absent again, so both writers omit it.
     */
    public void setBadge(String badge) {
        this.badge = badge;
    }

    @Override
    public void readFrom(Protocol source) throws ProtocolException {
        source.readStructBegin();
        while(true) {
            FieldDesc field = source.readFieldBegin();
            // type 0 ends the field list; 11 is a string and 8 a 32-bit integer
            if(field.type == 0) break;
            // Dispatch is by id first and type second. For example, id 4 arriving as a string is
            // skipped, not stored.
            switch(field.id) {
                case 1:
                    if(field.type == 11) {
                        accountId = source.readString();
                    } else {
                        ProtocolUtil.skip(source, field.type);
                    }
                    break;
                case 2:
                    if(field.type == 11) {
                        nickname = source.readString();
                    } else {
                        ProtocolUtil.skip(source, field.type);
                    }
                    break;
                case 3:
                    if(field.type == 11) {
                        avatarUrl = source.readString();
                    } else {
                        ProtocolUtil.skip(source, field.type);
                    }
                    break;
                case 4:
                    if(field.type == 8) {
                        level = source.readI32();
                        // The flag is set after the value, so an int read from the stream is
                        // marked present even when its value is 0.
                        setLevelSet(true);
                    } else {
                        ProtocolUtil.skip(source, field.type);
                    }
                    break;
                case 5:
                    if(field.type == 11) {
                        region = source.readString();
                    } else {
                        ProtocolUtil.skip(source, field.type);
                    }
                    break;
                case 6:
                    if(field.type == 8) {
                        score = source.readI32();
                        setScoreSet(true);
                    } else {
                        ProtocolUtil.skip(source, field.type);
                    }
                    break;
                case 7:
                    if(field.type == 11) {
                        bio = source.readString();
                    } else {
                        ProtocolUtil.skip(source, field.type);
                    }
                    break;
                case 8:
                    if(field.type == 11) {
                        title = source.readString();
                    } else {
                        ProtocolUtil.skip(source, field.type);
                    }
                    break;
                case 9:
                    if(field.type == 11) {
                        location = source.readString();
                    } else {
                        ProtocolUtil.skip(source, field.type);
                    }
                    break;
                case 10:
                    if(field.type == 11) {
                        website = source.readString();
                    } else {
                        ProtocolUtil.skip(source, field.type);
                    }
                    break;
                case 11:
                    if(field.type == 11) {
                        phone = source.readString();
                    } else {
                        ProtocolUtil.skip(source, field.type);
                    }
                    break;
                case 12:
                    if(field.type == 8) {
                        rank = source.readI32();
                        setRankSet(true);
                    } else {
                        ProtocolUtil.skip(source, field.type);
                    }
                    break;
                case 13:
                    if(field.type == 11) {
                        signature = source.readString();
                    } else {
                        ProtocolUtil.skip(source, field.type);
                    }
                    break;
                case 14:
                    if(field.type == 11) {
                        timezone = source.readString();
                    } else {
                        ProtocolUtil.skip(source, field.type);
                    }
                    break;
                case 15:
                    if(field.type == 8) {
                        followers = source.readI32();
                        setFollowersSet(true);
                    } else {
                        ProtocolUtil.skip(source, field.type);
                    }
                    break;
                // The ids jump from 15 to 20 and 30, so ids 16 to 19 and 21 to 29 land in default
                // and are skipped.
                case 20:
                    if(field.type == 11) {
                        badge = source.readString();
                    } else {
                        ProtocolUtil.skip(source, field.type);
                    }
                    break;
                case 30:
                    if(field.type == 11) {
                        status = source.readString();
                    } else {
                        ProtocolUtil.skip(source, field.type);
                    }
                    break;
                default:
                    // Skipping unknown ids by their type lets a stream carrying extra fields still
                    // be read without error.
                    ProtocolUtil.skip(source, field.type);
                    break;
            }
            // Each field, including a skipped one, is closed before the next readFieldBegin.
            source.readFieldEnd();
        }
        source.readStructEnd();
        // validate runs again so that any checks see the fully read fields.
        validate();
    }

    @Override
    public void readJson(JSONObject json) throws ProtocolException {
        // This validate call sees the object's state from before anything is read.
        validate();
        try {
            if(json.has(ACCOUNT_ID_FIELD.getName())) {
                // optString turns a non-string value into text; for example, the number 5 under
                // this key is stored as "5".
                accountId = json.optString(ACCOUNT_ID_FIELD.getName());
            }
            if(json.has(NICKNAME_FIELD.getName())) {
                nickname = json.optString(NICKNAME_FIELD.getName());
            }
            if(json.has(AVATAR_URL_FIELD.getName())) {
                avatarUrl = json.optString(AVATAR_URL_FIELD.getName());
            }
            if(json.has(LEVEL_FIELD.getName())) {
                // optInt yields 0 when the value cannot be read as a number, yet has() was true,
                // so the flag is still set. For example, "abc" gives a level of 0 marked present.
                level = json.optInt(LEVEL_FIELD.getName());
                setLevelSet(true);
            }
            if(json.has(REGION_FIELD.getName())) {
                region = json.optString(REGION_FIELD.getName());
            }
            if(json.has(SCORE_FIELD.getName())) {
                score = json.optInt(SCORE_FIELD.getName());
                setScoreSet(true);
            }
            if(json.has(BIO_FIELD.getName())) {
                bio = json.optString(BIO_FIELD.getName());
            }
            if(json.has(TITLE_FIELD.getName())) {
                title = json.optString(TITLE_FIELD.getName());
            }
            if(json.has(LOCATION_FIELD.getName())) {
                location = json.optString(LOCATION_FIELD.getName());
            }
            if(json.has(WEBSITE_FIELD.getName())) {
                website = json.optString(WEBSITE_FIELD.getName());
            }
            if(json.has(PHONE_FIELD.getName())) {
                phone = json.optString(PHONE_FIELD.getName());
            }
            if(json.has(RANK_FIELD.getName())) {
                rank = json.optInt(RANK_FIELD.getName());
                setRankSet(true);
            }
            if(json.has(SIGNATURE_FIELD.getName())) {
                signature = json.optString(SIGNATURE_FIELD.getName());
            }
            if(json.has(TIMEZONE_FIELD.getName())) {
                timezone = json.optString(TIMEZONE_FIELD.getName());
            }
            if(json.has(FOLLOWERS_FIELD.getName())) {
                followers = json.optInt(FOLLOWERS_FIELD.getName());
                setFollowersSet(true);
            }
            if(json.has(BADGE_FIELD.getName())) {
                badge = json.optString(BADGE_FIELD.getName());
            }
            if(json.has(STATUS_FIELD.getName())) {
                status = json.optString(STATUS_FIELD.getName());
            }
        } catch(Exception e) {
            throw new ProtocolException(e);
        }
    }

    public void setLevelSet(boolean isSet) {
        setFlags[0] = isSet;
    }


    public boolean hasAccountId() {
        return accountId != null;
    }

    public boolean isSameAs(ItemBatchRequest other) {
        // Compares fields in id order and stops at the first mismatch.
        if(other == null) return false;
        boolean thisHas;
        boolean otherHas;
        thisHas = hasAccountId();
        otherHas = other.hasAccountId();
        // Two nulls match, a null against a non-null fails, and two non-null strings must be
        // equal. For example, null against "a" returns false.
        if((thisHas || otherHas) && !(thisHas && otherHas && accountId.equals(other.accountId))) return false;
        thisHas = hasNickname();
        otherHas = other.hasNickname();
        if((thisHas || otherHas) && !(thisHas && otherHas && nickname.equals(other.nickname))) return false;
        thisHas = hasAvatarUrl();
        otherHas = other.hasAvatarUrl();
        if((thisHas || otherHas) && !(thisHas && otherHas && avatarUrl.equals(other.avatarUrl))) return false;
        // Int fields are compared by value alone. A level that was never read and a level read as
        // 0 are equal, because the flags take no part.
        if(!(level == other.level)) return false;
        thisHas = hasRegion();
        otherHas = other.hasRegion();
        if((thisHas || otherHas) && !(thisHas && otherHas && region.equals(other.region))) return false;
        if(!(score == other.score)) return false;
        thisHas = hasBio();
        otherHas = other.hasBio();
        if((thisHas || otherHas) && !(thisHas && otherHas && bio.equals(other.bio))) return false;
        thisHas = hasTitle();
        otherHas = other.hasTitle();
        if((thisHas || otherHas) && !(thisHas && otherHas && title.equals(other.title))) return false;
        thisHas = hasLocation();
        otherHas = other.hasLocation();
        if((thisHas || otherHas) && !(thisHas && otherHas && location.equals(other.location))) return false;
        thisHas = hasWebsite();
        otherHas = other.hasWebsite();
        if((thisHas || otherHas) && !(thisHas && otherHas && website.equals(other.website))) return false;
        thisHas = hasPhone();
        otherHas = other.hasPhone();
        if((thisHas || otherHas) && !(thisHas && otherHas && phone.equals(other.phone))) return false;
        if(!(rank == other.rank)) return false;
        thisHas = hasSignature();
        otherHas = other.hasSignature();
        if((thisHas || otherHas) && !(thisHas && otherHas && signature.equals(other.signature))) return false;
        thisHas = hasTimezone();
        otherHas = other.hasTimezone();
        if((thisHas || otherHas) && !(thisHas && otherHas && timezone.equals(other.timezone))) return false;
        if(!(followers == other.followers)) return false;
        thisHas = hasBadge();
        otherHas = other.hasBadge();
        if((thisHas || otherHas) && !(thisHas && otherHas && badge.equals(other.badge))) return false;
        thisHas = hasStatus();
        otherHas = other.hasStatus();
        if((thisHas || otherHas) && !(thisHas && otherHas && status.equals(other.status))) return false;
        return true;
    }

    public boolean hasSignature() {
        return signature != null;
    }
}
