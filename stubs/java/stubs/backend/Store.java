/*
 * Stand-in REST backend (see Backend): the in-memory state all parts share. Backend runs handlers
 * one at a time under this object's lock, so plain maps and lists are enough. A part adds the
 * fields it needs here, or keeps its own records in table(MyRecord.class) without editing this file;
 * it seeds its plain data from its register().
 * Wallet balances start at zero; nothing here credits one (only a test's own call to credit()).
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {
    private long lastId = 1000;
    private final Map<Class<?>, Map<Long, ?>> tables = new HashMap<>();

    /** A new id, unique across the whole store. */
    public synchronized long nextId() {
        return ++lastId;
    }

    /** The records of one type, by id (created empty on first use), in insertion order. */
    @SuppressWarnings("unchecked")
    public synchronized <T> Map<Long, T> table(Class<T> type) {
        Map<Long, ?> t = tables.get(type);
        if (t == null) {
            t = new LinkedHashMap<Long, T>();
            tables.put(type, t);
        }
        return (Map<Long, T>) t;
    }

    // --- accounts and sign-in

    public static class Account {
        public long id;
        public String phone;
        public String password;
        public String name;
        public String token;
        /** IM account and its token, made at sign-up. */
        public String nimAccId;
        public String nimToken;
        /** Real-name certification: 0 none, 3 submitted (with the name, ID number and photo ids). */
        public int authStatus;
        public String idCardNo;
        public List<String> idPhotoIds = new ArrayList<>();
        /** The bound doctor in the app's UserEntity.DoctorEntity fields (lanvavikId, name, ...), or null. */
        public Map<String, Object> doctor;
    }

    public final Map<Long, Account> accounts = new LinkedHashMap<>();
    /** Phone number -> last SMS code sent to it. */
    public final Map<String, String> smsCodes = new HashMap<>();

    /** The account of this phone number, or null. */
    public Account accountByPhone(String phone) {
        for (Account a : accounts.values()) {
            if (phone != null && phone.equals(a.phone)) {
                return a;
            }
        }
        return null;
    }

    /** The account signed in with this token, or null. */
    public Account accountByToken(String token) {
        for (Account a : accounts.values()) {
            if (token != null && token.equals(a.token)) {
                return a;
            }
        }
        return null;
    }

    /**
     * The account a call comes from: the one its token signed in, else the one it names by
     * accountNumber (phone) or userid/userId (its id); null if none.
     */
    public Account caller(Request req) {
        Account a = accountByToken(req.token());
        if (a != null) {
            return a;
        }
        String phone = req.param("accountNumber");
        String userId = req.param("userid", req.param("userId"));
        for (Account b : accounts.values()) {
            if ((phone != null && phone.equals(b.phone)) || (userId != null && userId.equals(String.valueOf(b.id)))) {
                return b;
            }
        }
        return null;
    }

    // --- wallet: balances in cents, zero until credited

    private final Map<Long, Long> balanceCents = new HashMap<>();

    public long balanceCents(long accountId) {
        Long b = balanceCents.get(accountId);
        return b == null ? 0L : b;
    }

    public void credit(long accountId, long cents) {
        balanceCents.put(accountId, balanceCents(accountId) + cents);
    }

    // --- dictionary (pdms/queryDictionary)

    public int dictionaryVersion = 1;
    /** Type group code -> (type code -> type name). */
    public final Map<String, Map<String, String>> typeGroups = new LinkedHashMap<>();
    /** A form field of the dictionary's tables; typeGroup names its options (or null). */
    public static class Field {
        public final String table;
        public final String group;
        public final String name;
        public final String label;
        public final String typeGroup;
        /** A text field's longest value and a number field's range (0 / null: not given). */
        public int length;
        public String min, max;

        public Field(String table, String group, String name, String label, String typeGroup) {
            this.table = table;
            this.group = group;
            this.name = name;
            this.label = label;
            this.typeGroup = typeGroup;
        }
    }

    public final List<Field> fields = new ArrayList<>();

    // --- regions (v2/getAllRegionsAndHospitalInfo)

    public static class Place {
        public final String id;
        public final String name;
        /** Province (no parent), city, hospital or department. */
        public final String parentId;

        public Place(String id, String name, String parentId) {
            this.id = id;
            this.name = name;
            this.parentId = parentId;
        }
    }

    public String regionsVersion = "V1.0";
    public final List<Place> places = new ArrayList<>();

    public List<Place> children(String parentId) {
        List<Place> out = new ArrayList<>();
        for (Place p : places) {
            if (parentId == null ? p.parentId == null : parentId.equals(p.parentId)) {
                out.add(p);
            }
        }
        return out;
    }

    public void group(String code, String... typeCodeAndNames) {
        Map<String, String> types = new LinkedHashMap<>();
        for (int i = 0; i < typeCodeAndNames.length; i += 2) {
            types.put(typeCodeAndNames[i], typeCodeAndNames[i + 1]);
        }
        typeGroups.put(code, types);
    }
}
