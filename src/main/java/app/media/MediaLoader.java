/*
 * Contract for getting a DataSourceFactory, either for a request and an item or with no input.
 */
package app.media;

import loader.DataSourceFactory;

public interface MediaLoader {
    DataSourceFactory load(MediaRequest request, MediaDetails item);

    DataSourceFactory create();
}
