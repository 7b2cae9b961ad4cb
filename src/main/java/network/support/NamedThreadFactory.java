/*
 * Gives every thread it creates the same name and daemon flag; the threads are created but not
 * started.
 */
package network.support;

import java.util.concurrent.ThreadFactory;

/**
 * <p>Creates threads with a fixed thread name and daemon flag.</p>
 */
public final class NamedThreadFactory implements ThreadFactory {

  public final String threadName;

  public final boolean daemon;

  public NamedThreadFactory(String threadName, boolean daemon) {
    this.threadName = threadName;
    this.daemon = daemon;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    Thread result = new Thread(runnable, threadName);
    // When daemon is true, these threads do not keep the JVM running once all non-daemon threads
    // have ended.
    result.setDaemon(daemon);
    return result;
  }
}
