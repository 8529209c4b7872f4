// Stand-in for core.Copyable, the media library interface that RequestBase implements; it declares nothing
// that the tree calls.
package core;

public interface Copyable {
}
