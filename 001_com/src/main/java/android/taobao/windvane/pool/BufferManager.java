/*
 * Holds one lazily created byte buffer behind a process-wide singleton, and runs submitted tasks
 * on a one-thread executor created on first use. getBuffer returns the same CachedBuffer until
 * releaseBuffer drops it. The inUse flag is only stored here and is not checked when a buffer is
 * handed out.
 */
package android.taobao.windvane.pool;

import android.taobao.windvane.util.TaoLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BufferManager {
    private CachedBuffer buffer = null;

    private static BufferManager instance;
    /**
     * Read when a CachedBuffer is constructed, so a change affects only buffers created
     * afterwards.
     */
    public static int bufferSize = 4096;

    private static final int poolSize = 1;
    private static ExecutorService executor = null;

    public static class CachedBuffer {
        public byte[] data = null;
        private boolean inUse = false;

        CachedBuffer() {
            data = new byte[bufferSize];
        }

        public boolean isInUse() {
            return inUse;
        }

        public void setInUse(boolean inUse) {
            this.inUse = inUse;
        }
    }

    public static BufferManager getInstance() {
        if (instance == null) {
            synchronized (BufferManager.class) {
                if (instance == null) {
                    instance = new BufferManager();
                }
            }
        }
        return instance;
    }

    public CachedBuffer getBuffer() {
        if (buffer == null) {
            buffer = new CachedBuffer();
        }
        return buffer;
    }

    public void releaseBuffer(){
        // Clears both the array and the reference, so the next getBuffer allocates a new
        // bufferSize array.
        if(buffer != null){
            buffer.data = null;
            buffer.setInUse(false);
            buffer = null;
        }
    }

    /**
     *
     * 执行单线程任务
     *
     */
    public void execute(Runnable runnable) {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(poolSize);
        }
        // A null task is logged and dropped.
        if (runnable == null) {
            TaoLog.w("WVThreadPool", "executeSingle is null.");
            return;
        }
        executor.execute(runnable);
    }
}
