/*
 * Writes diagnostic messages to standard error with a "Debug: " prefix, but only while the
 * compile-time constant flag is true.
 */
package travel;

public final class Debug {

  static public final boolean debuggingOn = true;

  public static final void print(String arg) {
    if (debuggingOn) {
      System.err.println("Debug: " + arg);
    }
  }

  public static final void print(String arg, Object obj) {
    if (debuggingOn) {
      System.err.println("Debug: " + arg);
      // Prints only the runtime class name of obj, not its contents; a null obj throws
      // NullPointerException.
      System.err.println("       " + obj.getClass().getName());
    }
  }
}
