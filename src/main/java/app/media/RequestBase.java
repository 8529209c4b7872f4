/*
 * Base for copyable requests that holds a name, an active flag and a read-only view of the values
 * list; a null list throws when it is wrapped.
 */
package app.media;

import core.Copyable;

import java.util.Collections;
import java.util.List;

public abstract class RequestBase implements Copyable {
    public final boolean active;
    public final String name;
    public final List values;

    public RequestBase(boolean active, String name, List values) {
        this.name = name;
        this.values = Collections.unmodifiableList(values);
        this.active = active;
    }
}
