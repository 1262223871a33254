// Stand-in for the runtime's closable resource.
package closeables;

public interface Closeable extends AutoCloseable {
}
