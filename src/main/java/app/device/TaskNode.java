/*
 * A node in a doubly linked chain whose links are changed under a shared ReentrantLock. Each node
 * builds its handle from weak references to its task and to itself.
 */
package app.device;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

public final class TaskNode {
    public final y.e_2 handle;
    public final Runnable task;
    public final ReentrantLock lock;
    public TaskNode previous, next;

    public TaskNode(ReentrantLock lock, Runnable task) {
        this.task = task;
        this.lock = lock;
        this.handle = new y.e_2(1, new WeakReference<>(task), new WeakReference<>(this));
    }

    // Removes this node from its chain and returns its handle.
    public final y.e_2 unlink() {
        // Rejoins the neighbours around this node and clears its own links, all under the lock; a
        // second call finds both links null and changes nothing.
        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.previous != null)
                this.previous.next = this.next;
            if (this.next != null)
                this.next.previous = this.previous;
            this.previous = null;
            this.next = null;
        } finally {
            lock.unlock();
        }
        return this.handle;
    }

}
