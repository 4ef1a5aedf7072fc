/*
 * Control operations and state queries shared by a single controlled thread and a group of them.
 */
package valvovel;

public interface ThreadControlable {
    public void run() throws ThreadControlException;
    public void step() throws ThreadControlException;
    public void pause() throws ThreadControlException;
    public void stop() throws ThreadControlException;
    public boolean isStopped();
    public boolean isPaused();
}
