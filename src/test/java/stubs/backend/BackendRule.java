package stubs.backend;

import org.junit.rules.ExternalResource;

/**
 * Starts the stand-in backend on a free loopback port before each test and stops it after; while it
 * runs, the system property backend.url holds its URL (the common component points the app's base
 * URLs at it). Use: {@code @Rule public final BackendRule backend = new BackendRule();}
 */
public class BackendRule extends ExternalResource {
    public static final String PROPERTY = "backend.url";
    private Backend backend;

    @Override
    protected void before() throws Throwable {
        backend = new Backend().start(0);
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
