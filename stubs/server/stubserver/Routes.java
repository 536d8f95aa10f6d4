package stubserver;

/**
 * One set of routes of the stand-in server, one class per part of the app
 * (stubserver.routes.&lt;Part&gt;Routes), listed in StubServer.ROUTES. Its seed data, if any, is
 * the test resource "&lt;part&gt;.json" (stubs/data), loaded into the store before register runs.
 */
public interface Routes {
    void register(StubServer s);

    /** A route's work: reads the request and returns the whole answer (StubServer.ok / fail). */
    interface Handler {
        Object handle(Req r) throws Exception;
    }
}
