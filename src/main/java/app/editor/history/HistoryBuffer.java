package app.editor.history;

import util.Logger;

import picedit.ListenerEntry;
import picedit.NavigationClickListener;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;

// Mode 1 is a ring buffer of timestamped objects (values: long[] times,
// objects: Object[] items). Any other mode is a bitmap history
// (values: LinkedList of bitmaps, objects: list of listener entries).
public final class HistoryBuffer
{
    // ring start, or the history's capacity in bitmap mode
    public int head;
    public Object values, objects;
	// element count, or the current history index in bitmap mode
	public int size;

    public HistoryBuffer(int type) {
        switch(type) {
            default:
                values = new LinkedList();
                objects = new ArrayList(2);
                size = -1;
                head = 10;
                break;

            case 1:
                values = new long[10];
                objects = new Object[10];
                break;
        }
    }

    public HistoryBuffer(int head, float[] timeBuffer,
                         float[] rotationBuffer, int size) {
		Logger.checkArgument(( (long) timeBuffer.length << 1 ) ==
								((long) rotationBuffer.length * 3));
        this.head = head;
        this.values = timeBuffer;
        this.objects = rotationBuffer;
        this.size = size;
    }

    public synchronized void add(long time, Object object) {
        // start over when the timestamps go backwards
		if (this.size>0 && time<=
								((long[]) values)[(this.head+this.size-1)%((Object[]) objects).length]) {
			this.clear();
        }
        // Must run before computing tail, because a full buffer would otherwise overwrite the head
        // slot.
        this.grow();

        // insert new elements to the tail
		final int tail = (this.head+this.size)%((Object[]) objects).length;
        ((long[]) values)[tail] = time;
		((Object[]) objects)[tail] = object;
		this.size++;
    }

    public void grow() {
		int oldLength = ((Object[]) this.objects).length;
		// Only doubles when full; e.g. capacity 10 with size 10 becomes 20.
		if (this.size<oldLength) return;

        // create new arrays to fit the needed growth
		int newLength = oldLength<<1;
		long[] valuesCpy = new long[newLength];
		Object[] objectsCpy = new Object[newLength];
        // copy the elements from head to the end to the front of the new buffers
		int rightSideLength = oldLength-this.head;
		System.arraycopy((long[]) values,this.head,valuesCpy,0,rightSideLength);
		System.arraycopy((Object[]) objects,this.head,objectsCpy,0,rightSideLength);
        // then the wrapped elements before head
		if (this.head>0) {
			System.arraycopy((long[]) values,0,
									valuesCpy,rightSideLength,this.head);
			System.arraycopy((Object[]) objects,0,
									objectsCpy,rightSideLength,this.head);
        }

        // finally set the new values into this buffers object
		values = valuesCpy;
		objects = objectsCpy;
		this.head = 0;
    }

    public Bitmap current() {
        LinkedList history = (LinkedList) values;
        // size is the current index; -1 or past the end yields null.
        if (size <0 || size >=history.size()) return null;
		final Bitmap bm = (Bitmap) history.get(size);
        if (bm==null || bm.isRecycled()) return null;
        return bm;
    }

    public void runTasks() {
        final ArrayList tasks = (ArrayList) this.objects;
        final int length = (tasks.size());
		for (int i = 0; i<length; i++) {
			final ListenerEntry task = (ListenerEntry) tasks.get(i);
            switch (task.action) {
                default:
                    ((HistoryClickListener) task.listener).updateButtons();
                    break;

                case 0:
                    ((NavigationClickListener) task.listener).updateButtons();
                    break;
            }
        }
    }

    public Object poll(){
        // Throws through the checker when empty; callers must test size first.
        Logger.checkState(size >0);
		Object top = ((Object[]) objects)[head];
		((Object[]) objects)[head] = null;
		head = (head +1)%((Object[]) objects).length;
		size--;
		return top;
	}

    public Object pollBefore(long time, boolean strict) {
		long distance = Long.MAX_VALUE;
		Object result = null;
		while (size >0) {
			final long diff = time-((long[]) values)[head];
			// Stops at the first later timestamp if strict; otherwise takes one later element only
			// when it is closer than the last earlier one.
			if (diff<0 && (strict || -diff>=distance)) break;
			distance = diff;
			result = poll();
		}

        return result;
    }

    public synchronized void clear(){
		head = size = 0;
        // Note that this doesn't free up the memory; it only sets the
        // references to null so that the garbage collector might get at it.
		Arrays.fill((Object[]) objects, null);
	}

    public void push(Bitmap bitmap){
		synchronized (this) {
			if (bitmap == null || bitmap.isRecycled()) return;
			// drop the states after the current one
			while (!(size == ((LinkedList) values).size()-1)) {
				final Bitmap bm = (Bitmap) ((LinkedList) values).pollLast();
				if (bm != null && !bm.isRecycled()) {
					bm.recycle();
                }
            }

            // Attempt to find this bitmap further back in the time queue.
            // This is to prevent duplicates in the time queue.
			Bitmap actual = null;
			// Compares by reference, so only the very same bitmap object counts as a duplicate and
			// is moved to the end instead of added twice.
			for (Bitmap b : (LinkedList<Bitmap>)values) {
				if (bitmap==b && !bitmap.isRecycled()) {
					actual = bitmap;
					break;
				}
            }
			if (actual!=null) {
				((LinkedList) values).remove(actual);
				((LinkedList) values).addLast(actual);
				trim();
			} else {
				((LinkedList) values).addLast(bitmap);
				trim();
			}

			// The current index always ends on the newest state after a push.
			size = ((LinkedList) values).size()-1;
			runTasks();
			return;
		}
    }

    public synchronized void recycleAll() {
		final Iterator<Bitmap> itr = ((LinkedList<Bitmap>) values).iterator();
		while (itr.hasNext()) {
			final Bitmap bm = (Bitmap) itr.next();
			if (bm!=null && !bm.isRecycled()) {
				bm.recycle();
			}
		}

		((LinkedList) values).clear();
		size = -1;
		runTasks();
	}

	public synchronized void trim() {
		// head holds the capacity here, default 10; the oldest bitmaps are recycled until the list
		// fits.
		while (((LinkedList) values).size()>head) {
			final Bitmap image = (Bitmap) ((LinkedList) values).pollFirst();
			if (image!=null && !image.isRecycled()) {
				image.recycle();
			}
		}
	}

	public HistoryBuffer() { }
}
