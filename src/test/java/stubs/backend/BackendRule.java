package stubs.backend;

import org.junit.rules.ExternalResource;

/**
 * Starts the stand-in backend on a free loopback port before each test and stops it after; while it
 * runs, the system property backend.url holds its URL (the common component points the app's base
 * URLs at it). Use: {@code @Rule public final BackendRule backend = new BackendRule();}
 */
public class BackendRule extends ExternalResource {
    public static final String PROPERTY = "backend.url";
    /**
     * The port of the first backend started here: later tests reuse it, because the app keeps its
     * Retrofit services (and their base URL) in static fields for as long as the test JVM lives.
     */
    private static int port;
    private Backend backend;

    @Override
    protected void before() throws Throwable {
        backend = new Backend().start(port);
        port = backend.port();
        System.setProperty(PROPERTY, backend.url());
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

    public String url() {
        return backend.url();
    }
}
