package net.valmedex;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @class EventRequest
 */
public class EventRequest implements ProtocolMessage {

    /**
     * @struct EventRequest
     */
    private static final StructDesc STRUCT_NAME =
            new StructDesc("");
    /**
     * @field title
     */
    private String title;

    /**
     * Each descriptor pairs a wire type with a field id. Type 11 marks strings, 8 marks ints, 2
     * marks booleans and 15 marks lists, matching the type checks in read. Ids must stay stable
     * and unique, because read dispatches on them.
     */
    public static final FieldDesc TITLE_FIELD =
            new FieldDesc("90361A74C7BEF39BA5ED8A3D142AEF86",
                          (byte) 11,
                          (short) 1,
                          CryptoContext.getInstance());

    /**
     * Tells whether the <em>title</em> field is set.
     *
     * @see #title
     */
    public boolean hasTitle() {
        return (title != null);
    }

    /**
     * @field author
     */
    private String author;

    public static final FieldDesc AUTHOR_FIELD =
            new FieldDesc("0A0EE1576D8CBCF6C01BBD086176213C",
                          (byte) 11,
                          (short) 2,
                          CryptoContext.getInstance());

    /**
     * Tells whether the <em>author</em> field is set.
     *
     * @see #author
     */
    public boolean hasAuthor() {
        return (author != null);
    }

    /**
     * @field subject
     */
    private String subject;

    public static final FieldDesc SUBJECT_FIELD =
            new FieldDesc("E7D88620DB086E1561481D8AEA89EF0B",
                          (byte) 11,
                          (short) 3,
                          CryptoContext.getInstance());

    /**
     * Tells whether the <em>subject</em> field is set.
     *
     * @see #setSubject
     * @see #subject
     */
    public boolean hasSubject() {
        return (subject != null);
    }

    /**
     * Configures the value of the <em>subject</em> field.
     *
     * @see #hasSubject
     * @see #subject
     */
    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * @field version
     */
    private int version;

    /**
     * Int fields have no hasX method; write and writeJson always emit them, even when they were
     * never set, in which case they go out as 0.
     */
    public static final FieldDesc VERSION_FIELD =
            new FieldDesc("13225F3B79B8F03C9433BB87D626C3A1",
                          (byte) 8,
                          (short) 4,
                          CryptoContext.getInstance());

    /**
     * @field description
     */
    private String description;

    public static final FieldDesc DESCRIPTION_FIELD =
            new FieldDesc("4F38C5DBC7DB0D7D13AC478249A50780",
                          (byte) 11,
                          (short) 5,
                          CryptoContext.getInstance());

    /**
     * Tells whether the <em>description</em> field is set.
     *
     * @see #description
     */
    public boolean hasDescription() {
        return (description != null);
    }

    /**
     * @field count
     */
    private int count;

    public static final FieldDesc COUNT_FIELD =
            new FieldDesc("6FDA528428A60A8D73C3C7F1B466D9A4",
                          (byte) 8,
                          (short) 6,
                          CryptoContext.getInstance());

    /**
     * Configures the value of the <em>count</em> field.
     *
     * @see #count
     */
    public void setCount(int count) {
        // Marks count as explicitly set, just as read and readJson do; among the int fields only
        // count has a setter.
        this.count = count;
        setCountIsSet(true);
    }

    /**
     * @field label
     */
    private String label;

    public static final FieldDesc LABEL_FIELD =
            new FieldDesc("4AFDA939E42D93C8D25C3936339CD156",
                          (byte) 11,
                          (short) 7,
                          CryptoContext.getInstance());

    /**
     * Tells whether the <em>label</em> field is set.
     *
     * @see #label
     */
    public boolean hasLabel() {
        return (label != null);
    }

    /**
     * @field summary
     */
    private String summary;

    public static final FieldDesc SUMMARY_FIELD =
            new FieldDesc("3CB6DD9A99B53D1C361E5A8AE7FAA47D",
                          (byte) 11,
                          (short) 8,
                          CryptoContext.getInstance());

    /**
     * Tells whether the <em>summary</em> field is set.
     *
     * @see #summary
     */
    public boolean hasSummary() {
        return (summary != null);
    }

    /**
     * @field category
     */
    private String category;

    public static final FieldDesc CATEGORY_FIELD =
            new FieldDesc("32A37CC521D1C955F45EF1043A8EFCC2",
                          (byte) 11,
                          (short) 9,
                          CryptoContext.getInstance());

    /**
     * Tells whether the <em>category</em> field is set.
     *
     * @see #setCategory
     * @see #category
     */
    public boolean hasCategory() {
        return (category != null);
    }

    /**
     * Configures the value of the <em>category</em> field.
     *
     * @see #hasCategory
     * @see #category
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * @field source
     */
    private String source;

    public static final FieldDesc SOURCE_FIELD =
            new FieldDesc("F8677DAD7E9D140AB1EFB54C6384C233",
                          (byte) 11,
                          (short) 10,
                          CryptoContext.getInstance());

    /**
     * Tells whether the <em>source</em> field is set.
     *
     * @see #setSource
     * @see #source
     */
    public boolean hasSource() {
        return (source != null);
    }

    /**
     * Configures the value of the <em>source</em> field.
     *
     * @see #hasSource
     * @see #source
     */
    public void setSource(String source) {
        this.source = source;
    }

    /**
     * @field owner
     */
    private String owner;

    public static final FieldDesc OWNER_FIELD =
            new FieldDesc("77B11889F757FE31F7C7A0E51D431100",
                          (byte) 11,
                          (short) 11,
                          CryptoContext.getInstance());

    /**
     * Tells whether the <em>owner</em> field is set.
     *
     * @see #setOwner
     * @see #owner
     */
    public boolean hasOwner() {
        return (owner != null);
    }

    /**
     * Configures the value of the <em>owner</em> field.
     *
     * @see #hasOwner
     * @see #owner
     */
    public void setOwner(String owner) {
        this.owner = owner;
    }

    /**
     * @field priority
     */
    private int priority;

    public static final FieldDesc PRIORITY_FIELD =
            new FieldDesc("D812E3776126B2A6D7DE74CBB6951B8F",
                          (byte) 8,
                          (short) 12,
                          CryptoContext.getInstance());

    /**
     * @field notes
     */
    private String notes;

    public static final FieldDesc NOTES_FIELD =
            new FieldDesc("4EA059ABA8FA58B361E492C6F55AD244",
                          (byte) 11,
                          (short) 13,
                          CryptoContext.getInstance());

    /**
     * Tells whether the <em>notes</em> field is set.
     *
     * @see #notes
     */
    public boolean hasNotes() {
        return (notes != null);
    }

    /**
     * @field tag
     */
    private String tag;

    public static final FieldDesc TAG_FIELD =
            new FieldDesc("1264E1566F44D7EDDDA1D66A4055FC46",
                          (byte) 11,
                          (short) 14,
                          CryptoContext.getInstance());

    /**
     * Tells whether the <em>tag</em> field is set.
     *
     * @see #tag
     */
    public boolean hasTag() {
        return (tag != null);
    }

    /**
     * @field level
     */
    private int level;

    public static final FieldDesc LEVEL_FIELD =
            new FieldDesc("F657A052776D066ACCC8D0AF6B15DC44",
                          (byte) 8,
                          (short) 15,
                          CryptoContext.getInstance());

    /**
     * @field region
     */
    private String region;

    public static final FieldDesc REGION_FIELD =
            new FieldDesc("5F9F9FC5CBDDCE43F461CD0F915A776A",
                          (byte) 11,
                          (short) 16,
                          CryptoContext.getInstance());

    /**
     * Tells whether the <em>region</em> field is set.
     *
     * @see #region
     */
    public boolean hasRegion() {
        return (region != null);
    }

    /**
     * @field uid
     */
    private String uid;

    /**
     * The id jumps from 16 to 20 here; read has no cases for 17 to 19, so they are treated as
     * unknown fields.
     */
    public static final FieldDesc UID_FIELD =
            new FieldDesc("843FAC7C4216003E65405541DDA3EF08",
                          (byte) 11,
                          (short) 20,
                          CryptoContext.getInstance());

    /**
     * Tells whether the <em>uid</em> field is set.
     *
     * @see #uid
     */
    public boolean hasUid() {
        return (uid != null);
    }

    /**
     * @field enabled
     */
    private boolean enabled;

    public static final FieldDesc ENABLED_FIELD =
            new FieldDesc("E476DDB5EB18BEFDC4626509A7EB1650",
                          (byte) 2,
                          (short) 21,
                          CryptoContext.getInstance());

    /**
     * Configures the value of the <em>enabled</em> field.
     *
     * @see #enabled
     */
    public void setEnabled(boolean enabled) {
        // The enabled flag goes to slot 4, the same slot read and readJson use for field id 21.
        this.enabled = enabled;
        setEnabledIsSet(true);
    }

    /**
     * @field items
     */
    private Vector items;

    /**
     * Wire type 15 is a list; write declares its elements as type 12 structs, each a Document.
     */
    public static final FieldDesc ITEMS_FIELD =
            new FieldDesc("340660A7BF519100720E8B5412FE6240",
                          (byte) 15,
                          (short) 30,
                          CryptoContext.getInstance());

    /**
     * Tells whether the <em>items</em> field is set.
     *
     * @see #addItem
     * @see #items
     */
    public boolean hasItems() {
        return (items != null);
    }

    /**
     * Adds a value to the <em>items</em> field.
     *
     * @see #hasItems
     * @see #items
     */
    public void addItem(Document elem) {
        // The list is created on the first add, so hasItems stays false until then; an empty list
        // from read still counts as set and is written with a size of 0.
        if (items == null) {
            items = new Vector();
        }
        items.addElement(elem);
    }

    /**
     * Intentionally empty; write, writeJson, read and readJson all call it, so any check added
     * here runs on every serialization path, and in readJson it runs before any field is loaded.
     */
    public void validate() {
    }

    @Override
    public void write(Protocol protocol_)
            throws ProtocolException {
        validate();

        // Optional string and list fields are written only when non-null. Ints and enabled are
        // always written, so readers always see them. Fields go out in ascending id order.
        protocol_.writeStructBegin(STRUCT_NAME);
        if (hasTitle()) {
            protocol_.writeFieldBegin(TITLE_FIELD);
            protocol_.writeString(title);
            protocol_.writeFieldEnd();
        }

        if (hasAuthor()) {
            protocol_.writeFieldBegin(AUTHOR_FIELD);
            protocol_.writeString(author);
            protocol_.writeFieldEnd();
        }

        if (hasSubject()) {
            protocol_.writeFieldBegin(SUBJECT_FIELD);
            protocol_.writeString(subject);
            protocol_.writeFieldEnd();
        }

        protocol_.writeFieldBegin(VERSION_FIELD);
        protocol_.writeInt(version);
        protocol_.writeFieldEnd();

        if (hasDescription()) {
            protocol_.writeFieldBegin(DESCRIPTION_FIELD);
            protocol_.writeString(description);
            protocol_.writeFieldEnd();
        }

        protocol_.writeFieldBegin(COUNT_FIELD);
        protocol_.writeInt(count);
        protocol_.writeFieldEnd();

        if (hasLabel()) {
            protocol_.writeFieldBegin(LABEL_FIELD);
            protocol_.writeString(label);
            protocol_.writeFieldEnd();
        }

        if (hasSummary()) {
            protocol_.writeFieldBegin(SUMMARY_FIELD);
            protocol_.writeString(summary);
            protocol_.writeFieldEnd();
        }

        if (hasCategory()) {
            protocol_.writeFieldBegin(CATEGORY_FIELD);
            protocol_.writeString(category);
            protocol_.writeFieldEnd();
        }

        if (hasSource()) {
            protocol_.writeFieldBegin(SOURCE_FIELD);
            protocol_.writeString(source);
            protocol_.writeFieldEnd();
        }

        if (hasOwner()) {
            protocol_.writeFieldBegin(OWNER_FIELD);
            protocol_.writeString(owner);
            protocol_.writeFieldEnd();
        }

        protocol_.writeFieldBegin(PRIORITY_FIELD);
        protocol_.writeInt(priority);
        protocol_.writeFieldEnd();

        if (hasNotes()) {
            protocol_.writeFieldBegin(NOTES_FIELD);
            protocol_.writeString(notes);
            protocol_.writeFieldEnd();
        }

        if (hasTag()) {
            protocol_.writeFieldBegin(TAG_FIELD);
            protocol_.writeString(tag);
            protocol_.writeFieldEnd();
        }

        protocol_.writeFieldBegin(LEVEL_FIELD);
        protocol_.writeInt(level);
        protocol_.writeFieldEnd();

        if (hasRegion()) {
            protocol_.writeFieldBegin(REGION_FIELD);
            protocol_.writeString(region);
            protocol_.writeFieldEnd();
        }

        if (hasUid()) {
            protocol_.writeFieldBegin(UID_FIELD);
            protocol_.writeString(uid);
            protocol_.writeFieldEnd();
        }

        protocol_.writeFieldBegin(ENABLED_FIELD);
        protocol_.writeBool(enabled);
        protocol_.writeFieldEnd();

        if (hasItems()) {
            protocol_.writeFieldBegin(ITEMS_FIELD);
            // The size in the list header must equal the number of structs written after it,
            // because read consumes exactly that many.
            protocol_.writeListBegin(new ListHeader((byte) 12, items.size()));
            Enumeration elements  = items.elements();
            while (elements.hasMoreElements()) {
                Document item  = (Document) elements.nextElement();
                item.write(protocol_);
            }
            protocol_.writeListEnd();
            protocol_.writeFieldEnd();
        }

        // The stop marker is what ends read's loop; without it a reader runs into whatever follows
        // this struct.
        protocol_.writeFieldStop();
        protocol_.writeStructEnd();
    }

    @Override
    public void writeJson(JSONObject json) throws ProtocolException {
        validate();
        // Any JSON library error, such as a non-finite value or a nested Document failure, is
        // wrapped in a ProtocolException, so callers handle a single exception type.
        try {
            if (hasTitle()) {
                // JSON keys come from the descriptors' getName and must match the names readJson
                // looks up.
                json.put(TITLE_FIELD.getName(), title);
            }

            if (hasAuthor()) {
                json.put(AUTHOR_FIELD.getName(), author);
            }

            if (hasSubject()) {
                json.put(SUBJECT_FIELD.getName(), subject);
            }

            json.put(VERSION_FIELD.getName(), version);

            if (hasDescription()) {
                json.put(DESCRIPTION_FIELD.getName(), description);
            }

            json.put(COUNT_FIELD.getName(), count);

            if (hasLabel()) {
                json.put(LABEL_FIELD.getName(), label);
            }

            if (hasSummary()) {
                json.put(SUMMARY_FIELD.getName(), summary);
            }

            if (hasCategory()) {
                json.put(CATEGORY_FIELD.getName(), category);
            }

            if (hasSource()) {
                json.put(SOURCE_FIELD.getName(), source);
            }

            if (hasOwner()) {
                json.put(OWNER_FIELD.getName(), owner);
            }

            json.put(PRIORITY_FIELD.getName(), priority);

            if (hasNotes()) {
                json.put(NOTES_FIELD.getName(), notes);
            }

            if (hasTag()) {
                json.put(TAG_FIELD.getName(), tag);
            }

            json.put(LEVEL_FIELD.getName(), level);

            if (hasRegion()) {
                json.put(REGION_FIELD.getName(), region);
            }

            if (hasUid()) {
                json.put(UID_FIELD.getName(), uid);
            }

            json.put(ENABLED_FIELD.getName(), enabled);

            // Each Document becomes its own nested object, kept in list order.
            if (hasItems()) {
                JSONArray items_json = new JSONArray();
                Enumeration elements  = items.elements();
                while (elements.hasMoreElements()) {
                    Document item  = (Document) elements.nextElement();
                    JSONObject itemJson = new JSONObject();
                    item.writeJson(itemJson);
                    items_json.put(itemJson);
                }
                json.put(ITEMS_FIELD.getName(), items_json);
            }
        }
        catch (Exception ex) {
            throw new ProtocolException(ex);
        }
    }

    @Override
    public void read(Protocol protocol_)
            throws ProtocolException {
        // Reads fields until the stop marker (type 0). Field order in the input does not matter,
        // and a repeated id overwrites the earlier value, except that items is rebuilt from
        // scratch each time id 30 appears.
        for (protocol_.readStructBegin();;) {
            FieldDesc f_ = protocol_.readFieldBegin();
            // Type 0 is the stop marker that write emits through writeFieldStop; the loop has no
            // other exit, so input without it keeps reading until the protocol throws.
            if (f_.type == 0) {
                protocol_.readStructEnd();
                break;
            }
            // Ids 17 to 19 and 22 to 29 have no case and fall to default, as do ids this class
            // does not know; their values are skipped, so newer senders stay readable.
            switch (f_.id) {
                case 1:
                    // A known id arriving with an unexpected wire type is skipped rather than
                    // rejected, leaving the field at its previous value.
                    if (f_.type == 11) {
                        title = protocol_.readString();
                    } else {
                        ProtocolUtil.skip(protocol_, f_.type);
                    }
                    break;
                case 2:
                    if (f_.type == 11) {
                        author = protocol_.readString();
                    } else {
                        ProtocolUtil.skip(protocol_, f_.type);
                    }
                    break;
                case 3:
                    if (f_.type == 11) {
                        subject = protocol_.readString();
                    } else {
                        ProtocolUtil.skip(protocol_, f_.type);
                    }
                    break;
                case 4:
                    if (f_.type == 8) {
                        version = protocol_.readInt();
                        // The set flag records that version came from the input, which its value
                        // alone cannot show, since 0 is also the default; count, priority, level and
                        // enabled have set flags of their own.
                        setVersionIsSet(true);
                    } else {
                        ProtocolUtil.skip(protocol_, f_.type);
                    }
                    break;
                case 5:
                    if (f_.type == 11) {
                        description = protocol_.readString();
                    } else {
                        ProtocolUtil.skip(protocol_, f_.type);
                    }
                    break;
                case 6:
                    if (f_.type == 8) {
                        count = protocol_.readInt();
                        setCountIsSet(true);
                    } else {
                        ProtocolUtil.skip(protocol_, f_.type);
                    }
                    break;
                case 7:
                    if (f_.type == 11) {
                        label = protocol_.readString();
                    } else {
                        ProtocolUtil.skip(protocol_, f_.type);
                    }
                    break;
                case 8:
                    if (f_.type == 11) {
                        summary = protocol_.readString();
                    } else {
                        ProtocolUtil.skip(protocol_, f_.type);
                    }
                    break;
                case 9:
                    if (f_.type == 11) {
                        category = protocol_.readString();
                    } else {
                        ProtocolUtil.skip(protocol_, f_.type);
                    }
                    break;
                case 10:
                    if (f_.type == 11) {
                        source = protocol_.readString();
                    } else {
                        ProtocolUtil.skip(protocol_, f_.type);
                    }
                    break;
                case 11:
                    if (f_.type == 11) {
                        owner = protocol_.readString();
                    } else {
                        ProtocolUtil.skip(protocol_, f_.type);
                    }
                    break;
                case 12:
                    if (f_.type == 8) {
                        priority = protocol_.readInt();
                        setPriorityIsSet(true);
                    } else {
                        ProtocolUtil.skip(protocol_, f_.type);
                    }
                    break;
                case 13:
                    if (f_.type == 11) {
                        notes = protocol_.readString();
                    } else {
                        ProtocolUtil.skip(protocol_, f_.type);
                    }
                    break;
                case 14:
                    if (f_.type == 11) {
                        tag = protocol_.readString();
                    } else {
                        ProtocolUtil.skip(protocol_, f_.type);
                    }
                    break;
                case 15:
                    if (f_.type == 8) {
                        level = protocol_.readInt();
                        setLevelIsSet(true);
                    } else {
                        ProtocolUtil.skip(protocol_, f_.type);
                    }
                    break;
                case 16:
                    if (f_.type == 11) {
                        region = protocol_.readString();
                    } else {
                        ProtocolUtil.skip(protocol_, f_.type);
                    }
                    break;
                case 20:
                    if (f_.type == 11) {
                        uid = protocol_.readString();
                    } else {
                        ProtocolUtil.skip(protocol_, f_.type);
                    }
                    break;
                case 21:
                    if (f_.type == 2) {
                        enabled = protocol_.readBool();
                        setEnabledIsSet(true);
                    } else {
                        ProtocolUtil.skip(protocol_, f_.type);
                    }
                    break;
                case 30:
                    if (f_.type == 15) {
                        ListHeader l_ = protocol_.readListBegin();
                        // The list size from the header is only a capacity hint. Exactly that many
                        // Document structs are read, and they must be struct type 12 as write
                        // declares; the element type in the header is not checked.
                        items = new Vector(l_.size);
                        for (int i_ = 0; i_ < l_.size; ++i_) {
                            Document item;
                            item = new Document();
                            item.read(protocol_);
                                  items.addElement(item);
                        }
                        protocol_.readListEnd();
                    } else {
                        ProtocolUtil.skip(protocol_, f_.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(protocol_, f_.type);
                    break;
            }
            protocol_.readFieldEnd();
        }
        // Runs only after the stop marker, so a check added to validate sees the fully read
        // object; a protocol error part way through leaves earlier fields already assigned.
        validate();
    }

    @Override
    public void readJson(JSONObject json) throws ProtocolException {
        // validate runs before the input is read, so it sees the object's prior state, unlike read
        // where it runs afterwards.
        validate();
        try {
            // Missing keys leave the current values untouched, so calling this on a populated
            // object merges rather than replaces. optString turns a non-string value into its
            // string form.
            if (json.has(TITLE_FIELD.getName())) {
                title = json.optString(TITLE_FIELD.getName());
            }

            if (json.has(AUTHOR_FIELD.getName())) {
                author = json.optString(AUTHOR_FIELD.getName());
            }

            if (json.has(SUBJECT_FIELD.getName())) {
                subject = json.optString(SUBJECT_FIELD.getName());
            }

            if (json.has(VERSION_FIELD.getName())) {
                // optInt gives 0 for a value it cannot convert, yet the flag is still set, because
                // the key is present.
                version = json.optInt(VERSION_FIELD.getName());
                setVersionIsSet(true);
            }

            if (json.has(DESCRIPTION_FIELD.getName())) {
                description = json.optString(DESCRIPTION_FIELD.getName());
            }

            if (json.has(COUNT_FIELD.getName())) {
                count = json.optInt(COUNT_FIELD.getName());
                setCountIsSet(true);
            }

            if (json.has(LABEL_FIELD.getName())) {
                label = json.optString(LABEL_FIELD.getName());
            }

            if (json.has(SUMMARY_FIELD.getName())) {
                summary = json.optString(SUMMARY_FIELD.getName());
            }

            if (json.has(CATEGORY_FIELD.getName())) {
                category = json.optString(CATEGORY_FIELD.getName());
            }

            if (json.has(SOURCE_FIELD.getName())) {
                source = json.optString(SOURCE_FIELD.getName());
            }

            if (json.has(OWNER_FIELD.getName())) {
                owner = json.optString(OWNER_FIELD.getName());
            }

            if (json.has(PRIORITY_FIELD.getName())) {
                priority = json.optInt(PRIORITY_FIELD.getName());
                setPriorityIsSet(true);
            }

            if (json.has(NOTES_FIELD.getName())) {
                notes = json.optString(NOTES_FIELD.getName());
            }

            if (json.has(TAG_FIELD.getName())) {
                tag = json.optString(TAG_FIELD.getName());
            }

            if (json.has(LEVEL_FIELD.getName())) {
                level = json.optInt(LEVEL_FIELD.getName());
                setLevelIsSet(true);
            }

            if (json.has(REGION_FIELD.getName())) {
                region = json.optString(REGION_FIELD.getName());
            }

            if (json.has(UID_FIELD.getName())) {
                uid = json.optString(UID_FIELD.getName());
            }

            if (json.has(ENABLED_FIELD.getName())) {
                // optBoolean gives false for values it cannot read as a boolean.
                enabled = json.optBoolean(ENABLED_FIELD.getName());
                setEnabledIsSet(true);
            }

            if (json.has(ITEMS_FIELD.getName())) {
                // If the key is present but not an array, optJSONArray returns null, and the
                // following length call throws; that exception is wrapped below.
                JSONArray items_json = json.optJSONArray(ITEMS_FIELD.getName());
                items = new Vector(items_json.length());
                for (int i_ = 0; i_ < items_json.length(); ++i_) {
                    Document item;
                    item = new Document();
                    // A non-object element gives null from optJSONObject, and the failure inside
                    // the nested readJson is wrapped below.
                    item.readJson(items_json.optJSONObject(i_));
                                  items.addElement(item);
                }
            }
        }
        catch (Exception ex) {
            throw new ProtocolException(ex);
        }
    }

    /**
     * Set-flags for version, count, priority, level and enabled, in that order.
     */
    private boolean flags[] = new boolean[5];

    public void setVersionIsSet(boolean value) {
        this.flags[0] = value;
    }

    public void setCountIsSet(boolean value) {
        this.flags[1] = value;
    }

    public void setPriorityIsSet(boolean value) {
        this.flags[2] = value;
    }

    public void setLevelIsSet(boolean value) {
        this.flags[3] = value;
    }

    public void setEnabledIsSet(boolean value) {
        this.flags[4] = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (!(obj instanceof EventRequest)) {
            return false;
        } else {
            EventRequest comp = (EventRequest) obj;
            return isSameAs(comp);
        }
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which stays consistent with equals because equal objects
        // always share a hash; hashed collections of these objects degrade to linear scans.
        return 0;
    }

    /**
     * Compares field by field in declaration order and stops at the first mismatch. String, list
     * and Vector fields must be both unset or both set and equal. The five primitive fields
     * compare by raw value alone; their set-flags are ignored, so an explicitly set zero equals an
     * unset zero.
     */
    public boolean isSameAs(EventRequest comp) {
        boolean result = false;
        if (comp != null) {
            boolean thisTitle = hasTitle();
            boolean firstTitle = comp.hasTitle();
            // Both unset counts as a match; set on one side only is a mismatch even though the
            // other side is null.
            result = ((!thisTitle && !firstTitle) || (thisTitle && firstTitle && title.equals(comp.title)));
            if (result) {
                boolean thisAuthor = hasAuthor();
                boolean firstAuthor = comp.hasAuthor();
                result = ((!thisAuthor && !firstAuthor) || (thisAuthor && firstAuthor && author.equals(comp.author)));
                if (result) {
                    boolean thisSubject = hasSubject();
                    boolean firstSubject = comp.hasSubject();
                    result = ((!thisSubject && !firstSubject) || (thisSubject && firstSubject && subject.equals(comp.subject)));
                    if (result) {
                        result = (version == comp.version);
                        if (result) {
                            boolean thisDescription = hasDescription();
                            boolean firstDescription = comp.hasDescription();
                            result = ((!thisDescription && !firstDescription) || (thisDescription && firstDescription && description.equals(comp.description)));
                            if (result) {
                                result = (count == comp.count);
                                if (result) {
                                    boolean thisLabel = hasLabel();
                                    boolean firstLabel = comp.hasLabel();
                                    result = ((!thisLabel && !firstLabel) || (thisLabel && firstLabel && label.equals(comp.label)));
                                    if (result) {
                                        boolean thisSummary = hasSummary();
                                        boolean firstSummary = comp.hasSummary();
                                        result = ((!thisSummary && !firstSummary) || (thisSummary && firstSummary && summary.equals(comp.summary)));
                                        if (result) {
                                            boolean thisCategory = hasCategory();
                                            boolean firstCategory = comp.hasCategory();
                                            result = ((!thisCategory && !firstCategory) || (thisCategory && firstCategory && category.equals(comp.category)));
                                            if (result) {
                                                boolean thisSource = hasSource();
                                                boolean firstSource = comp.hasSource();
                                                result = ((!thisSource && !firstSource) || (thisSource && firstSource && source.equals(comp.source)));
                                                if (result) {
                                                    boolean thisOwner = hasOwner();
                                                    boolean firstOwner = comp.hasOwner();
                                                    result = ((!thisOwner && !firstOwner) || (thisOwner && firstOwner && owner.equals(comp.owner)));
                                                    if (result) {
                                                        result = (priority == comp.priority);
                                                        if (result) {
                                                            boolean thisNotes = hasNotes();
                                                            boolean firstNotes = comp.hasNotes();
                                                            result = ((!thisNotes && !firstNotes) || (thisNotes && firstNotes && notes.equals(comp.notes)));
                                                            if (result) {
                                                                boolean thisTag = hasTag();
                                                                boolean firstTag = comp.hasTag();
                                                                result = ((!thisTag && !firstTag) || (thisTag && firstTag && tag.equals(comp.tag)));
                                                                if (result) {
                                                                    result = (level == comp.level);
                                                                    if (result) {
                                                                        boolean thisRegion = hasRegion();
                                                                        boolean firstRegion = comp.hasRegion();
                                                                        result = ((!thisRegion && !firstRegion) || (thisRegion && firstRegion && region.equals(comp.region)));
                                                                        if (result) {
                                                                            boolean thisUid = hasUid();
                                                                            boolean firstUid = comp.hasUid();
                                                                            result = ((!thisUid && !firstUid) || (thisUid && firstUid && uid.equals(comp.uid)));
                                                                            if (result) {
                                                                                result = (enabled == comp.enabled);
                                                                                if (result) {
                                                                                    boolean thisItems = hasItems();
                                                                                    boolean firstItems = comp.hasItems();
                                                                                    // Vector.equals compares element by element in
                                                                                    // order, so this relies on Document.equals; two
                                                                                    // lists with the same items in a different order are
                                                                                    // unequal.
                                                                                    result = ((!thisItems && !firstItems) || (thisItems && firstItems && items.equals(comp.items)));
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
        return result;
    }

}
