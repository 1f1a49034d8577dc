// Stand-in for Retrofit 1's RestAdapter (not served): only the LogLevel that POEditorClient's
// constructor takes.
package retrofit;

public class RestAdapter {
    public enum LogLevel { NONE, BASIC, HEADERS, HEADERS_AND_ARGS, FULL }
}
