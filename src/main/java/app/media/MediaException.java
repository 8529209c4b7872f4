/*
 * Checked IO failure type with only the default constructor, so it carries no message.
 */
package app.media;

import java.io.IOException;

public final class MediaException extends IOException {
}
