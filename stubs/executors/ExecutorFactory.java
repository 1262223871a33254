// Stand-in for the runtime's executor factory: the caller's maker of a pool's threads.
package executors;

import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory extends ThreadFactory {
}
