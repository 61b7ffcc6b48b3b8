package stubs.backend;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.rules.ExternalResource;

/**
 * Starts the stand-in backend on a free loopback port before each test and stops it after; while it
 * runs, the system property backend.url holds its URL (the common component points the app's base
 * URLs at it). Use: {@code @Rule public final BackendRule backend = new BackendRule();}
 */
public class BackendRule extends ExternalResource {
    public static final String PROPERTY = "backend.url";
    /** One port per test JVM, so services that the app's holders keep stay pointed at the backend. */
    private static int port;
    private Backend backend;

    @Override
    protected void before() throws Throwable {
        try {
            backend = new Backend().start(port);
        } catch (java.net.BindException e) {
            backend = new Backend().start(0);
        }
        port = backend.port();
        System.setProperty(PROPERTY, backend.url());
        forgetServices();
    }

    /**
     * The app keeps its Retrofit services and clients in statics for as long as the process (here
     * the test JVM) lives; forget them so this test's backend URL and application are used.
     */
    private static void forgetServices() {
        forget("com.lanvavik.zero.patient.service2.ApiServices", null);
        try {
            Object manager = Class.forName("com.lanvavik.zero.common.net.RetrofitManager")
                    .getMethod("getInstance").invoke(null);
            forget(manager.getClass().getName(), manager);
        } catch (ReflectiveOperationException | LinkageError e) {
            // not in the build
        }
    }

    private static void forget(String className, Object instance) {
        try {
            for (Field f : Class.forName(className).getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) == (instance == null) && !Modifier.isFinal(m)
                        && !f.getType().isPrimitive() && !f.getType().getName().startsWith("android.")) {
                    f.setAccessible(true);
                    f.set(instance, null);
                }
            }
        } catch (ReflectiveOperationException | LinkageError e) {
            // not in the build
        }
    }

    @Override
    protected void after() {
        System.clearProperty(PROPERTY);
        backend.stop();
    }

    public Backend backend() {
        return backend;
    }

    public Store store() {
        return backend.store;
    }

    /** The dictionary as pdms/queryDictionary serves it (the welcome screen saves it as dictionary.json). */
    public static String dictionary(Store store) {
        return WelcomeEndpoints.dictionary(store).toString();
    }

    /** The rows the backend keeps of one of its record kinds (e.g. "HealthEndpoints$TipRec"). */
    @SuppressWarnings("unchecked")
    public java.util.Collection<Object> rows(String kind) {
        try {
            return store().table((Class<Object>) Class.forName("stubs.backend." + kind)).values();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A field of a backend row. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object row, String name) {
        try {
            Field f = row.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(row);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The account has a health archive saved (as the archive screen saves one). */
    public void archive(Store.Account account) {
        HealthEndpoints.Archive archive = new HealthEndpoints.Archive();
        archive.fields.addProperty("name", account.name);
        archive.fields.addProperty("sex", 1);
        archive.fields.addProperty("cardId", "11010519491231002X");
        archive.fields.addProperty("birthday", "1949-12-31");
        archive.fields.addProperty("phone", account.phone);
        archive.fields.addProperty("diseaseType", 1);
        archive.fields.addProperty("height", "170");
        archive.fields.addProperty("weight", "65");
        store().table(HealthEndpoints.Archive.class).put(account.id, archive);
    }

    /** The account's liked articles (nothing in the app likes one) and article tags. */
    public java.util.List<String> likedArticles(Store.Account account) {
        return HealthEndpoints.likedArticles(store(), account);
    }

    public java.util.List<String> likedTags(Store.Account account) {
        return HealthEndpoints.likedTags(store(), account);
    }

    public String url() {
        return backend.url();
    }

    /** Posts a body to one of the backend's paths as the app does (JSON for an object, else a form) and checks it answers 200. */
    public void post(String path, String body) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url() + path).openConnection();
            c.setDoOutput(true);
            if (body.startsWith("{")) {
                c.setRequestProperty("Content-Type", "application/json");
            }
            c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            if (c.getResponseCode() != 200) {
                throw new AssertionError(path + " answered " + c.getResponseCode());
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
