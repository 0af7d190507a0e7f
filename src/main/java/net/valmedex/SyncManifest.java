/*
 * Holds a manifest of eleven strings, four ints and a list of BatchItem entries, and converts it
 * to and from a Protocol stream and a JSONObject. Each field's static FieldDesc supplies the id
 * and type code that drive writeTo and readFrom, and the name used as the JSON key. The strings
 * and the list count as absent when null. The ints sortOrder, version, rank and status are always
 * written and get a presentFlags slot when read. Nested entries go through each BatchItem's own
 * writeTo/readFrom or writeJson/readJson, and equals delegates to sameAs.
 */
package net.valmedex;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class SyncManifest implements ProtocolMessage {

   private String summary;
   /**
    * The byte is the type code readFrom checks (11 for strings, 8 for ints, 15 for the list) and
    * the short is the field id. Ids here run 1 to 15, plus 20 for the list.
    */
   public static final FieldDesc SUMMARY_DESC =
      new FieldDesc("BB9762CA6EEDA3F31ACDADAB02682E10",
      (byte)11, (short)8, CryptoContext.getInstance());
   private String note;
   public static final FieldDesc NOTE_DESC =
      new FieldDesc("B23D05E7A93C5B05F84BA2F6ACCD6370",
      (byte)11, (short)9, CryptoContext.getInstance());
   private String description;
   public static final FieldDesc DESCRIPTION_DESC =
      new FieldDesc("AB7FFFEBE6B29A5F6783E12D22402F87",
      (byte)11, (short)2, CryptoContext.getInstance());
   private String author;
   public static final FieldDesc AUTHOR_DESC =
      new FieldDesc("86418DC0153527AD720EB89CB49F97ED",
      (byte)11, (short)5, CryptoContext.getInstance());
   private String title;
   public static final FieldDesc TITLE_DESC =
      new FieldDesc("6D325FF7426324E83CCADA5E3FAE8CE9",
      (byte)11, (short)1, CryptoContext.getInstance());
   private String comment;
   public static final FieldDesc COMMENT_DESC =
      new FieldDesc("404B0D00177F0F6A04AA4869F02BC4DA",
      (byte)11, (short)13, CryptoContext.getInstance());
   private int rank;
   public static final FieldDesc RANK_DESC =
      new FieldDesc("15DD29F1A7C8235EFEAD184687AA7B92",
      (byte)8, (short)12, CryptoContext.getInstance());
   private String owner;
   public static final FieldDesc OWNER_DESC =
      new FieldDesc("CD312861842BC13EE409BFEA63236A2C",
      (byte)11, (short)11, CryptoContext.getInstance());
   private String source;
   public static final FieldDesc SOURCE_DESC =
      new FieldDesc("24862B3244A5FB287D1A6091AFE9E2A8",
      (byte)11, (short)10, CryptoContext.getInstance());
   private int status;
   public static final FieldDesc STATUS_DESC =
      new FieldDesc("99168C7CF96FFB8067C58BC5D185EE2B",
      (byte)8, (short)15, CryptoContext.getInstance());
   private String reference;
   public static final FieldDesc REFERENCE_DESC =
      new FieldDesc("2501BB0D5F8BD0F0589D256208136437",
      (byte)11, (short)14, CryptoContext.getInstance());
   private int version;
   public static final FieldDesc VERSION_DESC =
      new FieldDesc("A2545149F37BD29F02C075022265ADCF",
      (byte)8, (short)6, CryptoContext.getInstance());
   private String category;
   public static final FieldDesc CATEGORY_DESC =
      new FieldDesc("C4DFB85235F7DAB0222C782E2B2F54E1",
      (byte)11, (short)7, CryptoContext.getInstance());
   private int sortOrder;
   public static final FieldDesc SORT_ORDER_DESC =
      new FieldDesc("724B89C34AE1EEB29EDD4C34E23835A7",
      (byte)8, (short)4, CryptoContext.getInstance());
   /**
    * Elements are BatchItem objects. addItem, readFrom and readJson are the only code that fills
    * it, and each adds BatchItem instances.
    */
   private Vector items;
   /**
    * Type 15 is the code readFrom requires before it reads a list for id 20; any other type under
    * id 20 is skipped.
    */
   public static final FieldDesc ITEMS_DESC =
      new FieldDesc("AFDAEBF579179B86D5546FC6B3215AAC",
      (byte)15, (short)20, CryptoContext.getInstance());
   private String iconUrl;
   public static final FieldDesc ICON_URL_DESC =
      new FieldDesc("BED41A85E5C7150F3D576162B0294854",
      (byte)11, (short)3, CryptoContext.getInstance());
   /**
    * Index 0 marks sortOrder as set, 1 version, 2 rank and 3 status. The string and list fields
    * rely on null instead.
    */
   private boolean[] presentFlags = new boolean[4];
   /**
    * Passed to writeStructBegin on every write and shared by all instances.
    */
   private static final StructDesc STRUCT_NAME_DESC = new StructDesc("");


   /**
    * Each hasX method tests only for null, so an empty string still counts as present and is
    * written and compared.
    */
   public boolean hasSummary() {
      return (summary != null);
   }

   public boolean hasOwner() {
      return (owner != null);
   }

   public void validate() {
      
   }

   public boolean hasSource() {
      return (source != null);
   }

   public boolean hasNote() {
      return (note != null);
   }

   public boolean hasReference() {
      return (reference != null);
   }

   @Override
   public boolean equals(Object _o) {
      // Null or any object that is not a SyncManifest is unequal; otherwise sameAs compares field
      // by field.
      if (_o == null ||
         !(_o instanceof SyncManifest)) {

         return false;
      }
      return sameAs((SyncManifest)_o);
   }

   /**
    * Slot 2 belongs to rank; readFrom and readJson raise it whenever they read a rank.
    */
   public void setRankPresent(boolean _value) {
      presentFlags[2] = _value;
   }

   public boolean hasIconUrl() {
      return (iconUrl != null);
   }

   @Override
   public int hashCode() {
      // All instances share one constant hash, so manifests that sameAs calls equal always hash
      // alike.
      return 0;
   }

   @Override
   public void writeTo(Protocol protocol) throws ProtocolException {
      validate();
      protocol.writeStructBegin(STRUCT_NAME_DESC);
      // Fields are written in ascending id order: ids 1 to 15, then the list as id 20. Each string
      // is written only when non-null.
      if (title != null) {
         protocol.writeFieldBegin(TITLE_DESC);
         protocol.writeString(title);
         protocol.writeFieldEnd();
      }
      if (description != null) {
         protocol.writeFieldBegin(DESCRIPTION_DESC);
         protocol.writeString(description);
         protocol.writeFieldEnd();
      }
      if (iconUrl != null) {
         protocol.writeFieldBegin(ICON_URL_DESC);
         protocol.writeString(iconUrl);
         protocol.writeFieldEnd();
      }
      // sortOrder, version, rank and status have no null state, so they are always written and an
      // unset one goes out as 0.
      protocol.writeFieldBegin(SORT_ORDER_DESC);
      protocol.writeInt(sortOrder);
      protocol.writeFieldEnd();
      if (author != null) {
         protocol.writeFieldBegin(AUTHOR_DESC);
         protocol.writeString(author);
         protocol.writeFieldEnd();
      }
      protocol.writeFieldBegin(VERSION_DESC);
      protocol.writeInt(version);
      protocol.writeFieldEnd();
      if (category != null) {
         protocol.writeFieldBegin(CATEGORY_DESC);
         protocol.writeString(category);
         protocol.writeFieldEnd();
      }
      if (summary != null) {
         protocol.writeFieldBegin(SUMMARY_DESC);
         protocol.writeString(summary);
         protocol.writeFieldEnd();
      }
      if (note != null) {
         protocol.writeFieldBegin(NOTE_DESC);
         protocol.writeString(note);
         protocol.writeFieldEnd();
      }
      if (source != null) {
         protocol.writeFieldBegin(SOURCE_DESC);
         protocol.writeString(source);
         protocol.writeFieldEnd();
      }
      if (owner != null) {
         protocol.writeFieldBegin(OWNER_DESC);
         protocol.writeString(owner);
         protocol.writeFieldEnd();
      }
      protocol.writeFieldBegin(RANK_DESC);
      protocol.writeInt(rank);
      protocol.writeFieldEnd();
      if (comment != null) {
         protocol.writeFieldBegin(COMMENT_DESC);
         protocol.writeString(comment);
         protocol.writeFieldEnd();
      }
      if (reference != null) {
         protocol.writeFieldBegin(REFERENCE_DESC);
         protocol.writeString(reference);
         protocol.writeFieldEnd();
      }
      protocol.writeFieldBegin(STATUS_DESC);
      protocol.writeInt(status);
      protocol.writeFieldEnd();
      // A null list writes no field 20. An empty Vector writes field 20 with a zero-length list,
      // which readFrom turns into an empty non-null Vector, so hasItems is true on the reading
      // side.
      if (items != null) {
         BatchItem object;
         protocol.writeFieldBegin(ITEMS_DESC);
         // The header carries element type code 12 and the current size. Each element then writes
         // itself through BatchItem.writeTo, in Vector order.
         protocol.writeListBegin(new ListHeader((byte)12, items.size()));
         Enumeration listEnum = items.elements();
         while (listEnum.hasMoreElements()) {
            object = (BatchItem)listEnum.nextElement();
            object.writeTo(protocol);
         }
         protocol.writeListEnd();
         protocol.writeFieldEnd();
      }
      protocol.writeFieldStop();
      protocol.writeStructEnd();
   }

   @Override
   public void writeJson(JSONObject _jsonObject)
      throws ProtocolException {
      validate();

      try {
         // Mirrors writeTo: null strings get no key, the four ints are always put, and keys are
         // the descriptors' names.
         if (title != null) {
            _jsonObject.put(TITLE_DESC.getName(), title);
         }
         if (description != null) {
            _jsonObject.put(DESCRIPTION_DESC.getName(), description);
         }
         if (iconUrl != null) {
            _jsonObject.put(ICON_URL_DESC.getName(), iconUrl);
         }
         _jsonObject.put(SORT_ORDER_DESC.getName(), sortOrder);
         if (author != null) {
            _jsonObject.put(AUTHOR_DESC.getName(), author);
         }
         _jsonObject.put(VERSION_DESC.getName(), version);
         if (category != null) {
            _jsonObject.put(CATEGORY_DESC.getName(), category);
         }
         if (summary != null) {
            _jsonObject.put(SUMMARY_DESC.getName(), summary);
         }
         if (note != null) {
            _jsonObject.put(NOTE_DESC.getName(), note);
         }
         if (source != null) {
            _jsonObject.put(SOURCE_DESC.getName(), source);
         }
         if (owner != null) {
            _jsonObject.put(OWNER_DESC.getName(), owner);
         }
         _jsonObject.put(RANK_DESC.getName(), rank);
         if (comment != null) {
            _jsonObject.put(COMMENT_DESC.getName(), comment);
         }
         if (reference != null) {
            _jsonObject.put(REFERENCE_DESC.getName(), reference);
         }
         _jsonObject.put(STATUS_DESC.getName(), status);
         // Each entry becomes a fresh JSONObject filled by BatchItem.writeJson and appended in
         // Vector order. An empty Vector gives an empty array, and a null one gives no key.
         if (items != null) {
            JSONArray itemsArray = new JSONArray();
            Enumeration itemsArrayEnum = items.elements();
            while (itemsArrayEnum.hasMoreElements()) {
               JSONObject itemsObject = new JSONObject();
               BatchItem object =
                  (BatchItem)itemsArrayEnum.nextElement();
               object.writeJson(itemsObject);
               itemsArray.put(itemsObject);
            }
            _jsonObject.put(ITEMS_DESC.getName(), itemsArray);
         }
      } catch (Exception e) {
         // A ProtocolException thrown by a nested BatchItem.writeJson is also caught here and
         // wrapped in a new ProtocolException.
         throw new ProtocolException(e);
      }
   }

   public void setVersionPresent(boolean _value) {
      presentFlags[1] = _value;
   }

   public boolean hasDescription() {
      return (description != null);
   }

   public void setStatusPresent(boolean _value) {
      presentFlags[3] = _value;
   }

   public boolean hasAuthor() {
      return (author != null);
   }

   public boolean hasItems() {
      return (items != null);
   }

   public boolean hasCategory() {
      return (category != null);
   }

   /**
    * Creates the Vector on the first call, so hasItems becomes true from then on. Later calls
    * append after any items read or added earlier.
    */
   public void addItem(BatchItem _v) {
      if (items == null) {
         items = new Vector();
      }
      items.addElement(_v);
   }

   @Override
   public void readFrom(Protocol protocol) throws ProtocolException {
      // Nothing is cleared before reading; a field missing from the stream keeps its current
      // value.
      protocol.readStructBegin();

      while (true) {
         FieldDesc _field = protocol.readFieldBegin();
         // Type 0 marks the end of the struct's fields.
         if (_field.type == 0) break;

         // Each case accepts only its expected type. For example, id 12 as type 8 sets rank and
         // its flag, while id 12 as type 11 is handed to ProtocolUtil.skip and rank keeps its old
         // value.
         switch (_field.id) {
            case 1:
               if (_field.type == 11) {
                  title = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, _field.type);
               }
               break;
            case 2:
               if (_field.type == 11) {
                  description = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, _field.type);
               }
               break;
            case 3:
               if (_field.type == 11) {
                  iconUrl = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, _field.type);
               }
               break;
            case 4:
               if (_field.type == 8) {
                  sortOrder = protocol.readInt();
                  setSortOrderPresent(true);
               } else {
                  ProtocolUtil.skip(protocol, _field.type);
               }
               break;
            case 5:
               if (_field.type == 11) {
                  author = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, _field.type);
               }
               break;
            case 6:
               if (_field.type == 8) {
                  version = protocol.readInt();
                  setVersionPresent(true);
               } else {
                  ProtocolUtil.skip(protocol, _field.type);
               }
               break;
            case 7:
               if (_field.type == 11) {
                  category = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, _field.type);
               }
               break;
            case 8:
               if (_field.type == 11) {
                  summary = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, _field.type);
               }
               break;
            case 9:
               if (_field.type == 11) {
                  note = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, _field.type);
               }
               break;
            case 10:
               if (_field.type == 11) {
                  source = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, _field.type);
               }
               break;
            case 11:
               if (_field.type == 11) {
                  owner = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, _field.type);
               }
               break;
            case 12:
               if (_field.type == 8) {
                  rank = protocol.readInt();
                  setRankPresent(true);
               } else {
                  ProtocolUtil.skip(protocol, _field.type);
               }
               break;
            case 13:
               if (_field.type == 11) {
                  comment = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, _field.type);
               }
               break;
            case 14:
               if (_field.type == 11) {
                  reference = protocol.readString();
               } else {
                  ProtocolUtil.skip(protocol, _field.type);
               }
               break;
            case 15:
               if (_field.type == 8) {
                  status = protocol.readInt();
                  setStatusPresent(true);
               } else {
                  ProtocolUtil.skip(protocol, _field.type);
               }
               break;
            case 20:
               // The list is read only when the field arrives with type 15.
               if (_field.type == 15) {
                  ListHeader listHeader = protocol.readListBegin();
                  // Replaces any existing list rather than appending to it. The header size is the
                  // initial capacity, and exactly that many BatchItems are read, each by its own
                  // readFrom. A negative size makes the Vector constructor throw
                  // IllegalArgumentException.
                  items = new Vector(listHeader.size);
                  for (int j = 0; j < listHeader.size; j++) {
                     BatchItem element = new BatchItem();
                     element.readFrom(protocol);
                     items.addElement(element);
                  }
                  protocol.readListEnd();
               } else {
                  ProtocolUtil.skip(protocol, _field.type);
               }
               break;
            // Unknown ids, including 16 to 19 and anything above 20, are handed to
            // ProtocolUtil.skip.
            default:
                ProtocolUtil.skip(protocol, _field.type);
         }
         // Called for every field, read or skipped, so each readFieldBegin has its readFieldEnd.
         protocol.readFieldEnd();
      }
      protocol.readStructEnd();
      validate();
   }

   @Override
   public void readJson(JSONObject _jsonObject)
      throws ProtocolException {
      validate();

      try {
         // Each key is applied only when present; missing keys leave fields as they were.
         if (_jsonObject.has(TITLE_DESC.getName())) {
            title = _jsonObject.optString(
               TITLE_DESC.getName());
         }
         if (_jsonObject.has(DESCRIPTION_DESC.getName())) {
            description = _jsonObject.optString(
               DESCRIPTION_DESC.getName());
         }
         if (_jsonObject.has(ICON_URL_DESC.getName())) {
            iconUrl = _jsonObject.optString(
               ICON_URL_DESC.getName());
         }
         // optInt returns 0 for a value it cannot read as a number, and the presence flag is set
         // regardless because only has() gates the branch.
         if (_jsonObject.has(SORT_ORDER_DESC.getName())) {
            sortOrder = _jsonObject.optInt(
               SORT_ORDER_DESC.getName());
            setSortOrderPresent(true);
         }
         if (_jsonObject.has(AUTHOR_DESC.getName())) {
            author = _jsonObject.optString(
               AUTHOR_DESC.getName());
         }
         if (_jsonObject.has(VERSION_DESC.getName())) {
            version = _jsonObject.optInt(
               VERSION_DESC.getName());
            setVersionPresent(true);
         }
         if (_jsonObject.has(CATEGORY_DESC.getName())) {
            category = _jsonObject.optString(
               CATEGORY_DESC.getName());
         }
         if (_jsonObject.has(SUMMARY_DESC.getName())) {
            summary = _jsonObject.optString(
               SUMMARY_DESC.getName());
         }
         if (_jsonObject.has(NOTE_DESC.getName())) {
            note = _jsonObject.optString(
               NOTE_DESC.getName());
         }
         if (_jsonObject.has(SOURCE_DESC.getName())) {
            source = _jsonObject.optString(
               SOURCE_DESC.getName());
         }
         if (_jsonObject.has(OWNER_DESC.getName())) {
            owner = _jsonObject.optString(
               OWNER_DESC.getName());
         }
         if (_jsonObject.has(RANK_DESC.getName())) {
            rank = _jsonObject.optInt(
               RANK_DESC.getName());
            setRankPresent(true);
         }
         if (_jsonObject.has(COMMENT_DESC.getName())) {
            comment = _jsonObject.optString(
               COMMENT_DESC.getName());
         }
         if (_jsonObject.has(REFERENCE_DESC.getName())) {
            reference = _jsonObject.optString(
               REFERENCE_DESC.getName());
         }
         if (_jsonObject.has(STATUS_DESC.getName())) {
            status = _jsonObject.optInt(
               STATUS_DESC.getName());
            setStatusPresent(true);
         }
         // Replaces the whole list with one BatchItem per array element, each filled by its own
         // readJson. If the value is not an array, optJSONArray gives null and length() throws.
         // The catch below reports that as a ProtocolException.
         if (_jsonObject.has(ITEMS_DESC.getName())) {
            JSONArray itemsArray = _jsonObject.optJSONArray(
               ITEMS_DESC.getName());
            int itemsArrayCount = itemsArray.length();
            items = new Vector(itemsArrayCount);
            for (int i = 0; i < itemsArrayCount; i += 1) {
               BatchItem _e = new BatchItem();
               // optJSONObject gives null for an element that is not a JSON object, and that null
               // is what readJson receives.
               JSONObject tempObject = itemsArray.optJSONObject(i);
               _e.readJson(tempObject);
               items.addElement(_e);
            }
         }
      } catch (Exception e) {
         // Any exception raised while reading, including a nested one, reaches the caller wrapped
         // in a ProtocolException.
         throw new ProtocolException(e);
      }
   }

   public void setSortOrderPresent(boolean _value) {
      presentFlags[0] = _value;
   }

   public boolean hasTitle() {
      return (title != null);
   }

   /**
    * Returns true only when every field matches: ints by value, strings and the list by being null
    * on both sides or equal on both. The presence flags are not compared.
    */
   public boolean sameAs(SyncManifest _o) {
      if (_o == null) {
         return false;
      }
      boolean titleB1 = hasTitle();
      boolean titleB2 = _o.hasTitle();
      // If title is null here and "x" there, titleB1 is false and titleB2 is true, so both halves
      // hold and the method returns false. If both are null the left half is false and the check
      // passes.
      if ((titleB1 || titleB2) &&
         (!(titleB1 && titleB2 && title.equals(_o.title)))) {
         return false;
      }
      boolean descriptionB1 = hasDescription();
      boolean descriptionB2 = _o.hasDescription();
      if ((descriptionB1 || descriptionB2) &&
         (!(descriptionB1 && descriptionB2 && description.equals(_o.description)))) {
         return false;
      }
      boolean iconUrlB1 = hasIconUrl();
      boolean iconUrlB2 = _o.hasIconUrl();
      if ((iconUrlB1 || iconUrlB2) &&
         (!(iconUrlB1 && iconUrlB2 && iconUrl.equals(_o.iconUrl)))) {
         return false;
      }
      // Ints are compared directly, so a never-set sortOrder (0) matches one explicitly read as 0.
      if (sortOrder != _o.sortOrder) {
         return false;
      }
      boolean authorB1 = hasAuthor();
      boolean authorB2 = _o.hasAuthor();
      if ((authorB1 || authorB2) &&
         (!(authorB1 && authorB2 && author.equals(_o.author)))) {
         return false;
      }
      if (version != _o.version) {
         return false;
      }
      boolean categoryB1 = hasCategory();
      boolean categoryB2 = _o.hasCategory();
      if ((categoryB1 || categoryB2) &&
         (!(categoryB1 && categoryB2 && category.equals(_o.category)))) {
         return false;
      }
      boolean summaryB1 = hasSummary();
      boolean summaryB2 = _o.hasSummary();
      if ((summaryB1 || summaryB2) &&
         (!(summaryB1 && summaryB2 && summary.equals(_o.summary)))) {
         return false;
      }
      boolean noteB1 = hasNote();
      boolean noteB2 = _o.hasNote();
      if ((noteB1 || noteB2) &&
         (!(noteB1 && noteB2 && note.equals(_o.note)))) {
         return false;
      }
      boolean sourceB1 = hasSource();
      boolean sourceB2 = _o.hasSource();
      if ((sourceB1 || sourceB2) &&
         (!(sourceB1 && sourceB2 && source.equals(_o.source)))) {
         return false;
      }
      boolean ownerB1 = hasOwner();
      boolean ownerB2 = _o.hasOwner();
      if ((ownerB1 || ownerB2) &&
         (!(ownerB1 && ownerB2 && owner.equals(_o.owner)))) {
         return false;
      }
      if (rank != _o.rank) {
         return false;
      }
      boolean commentB1 = hasComment();
      boolean commentB2 = _o.hasComment();
      if ((commentB1 || commentB2) &&
         (!(commentB1 && commentB2 && comment.equals(_o.comment)))) {
         return false;
      }
      boolean referenceB1 = hasReference();
      boolean referenceB2 = _o.hasReference();
      if ((referenceB1 || referenceB2) &&
         (!(referenceB1 && referenceB2 && reference.equals(_o.reference)))) {
         return false;
      }
      if (status != _o.status) {
         return false;
      }
      boolean itemsB1 = hasItems();
      boolean itemsB2 = _o.hasItems();
      // Vector.equals requires equal sizes and then compares elements pairwise in order using
      // BatchItem's equals. The same entries in a different order are unequal, and an empty list
      // does not match a null one.
      if ((itemsB1 || itemsB2) &&
         (!(itemsB1 && itemsB2 && items.equals(_o.items)))) {
         return false;
      }
      return true;
   }

   public boolean hasComment() {
      return (comment != null);
   }
}
