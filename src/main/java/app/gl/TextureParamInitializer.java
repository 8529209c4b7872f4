/*
 * Initializes the currently bound texture of a Texture. It allocates storage only when width,
 * height, format, internal format and type are all non-null, then sets the sampling parameters in
 * every case. Texture calls it between bind and unbind, and as a Kotlin Function0 it returns Unit.
 */
package app.gl;

import android.opengl.GLES20;

import com.otaliastudios.opengl.core.Egloo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextureParamInitializer extends Lambda implements Function0 {

    public final Texture texture;

    public final Integer internalFormat;

    public TextureParamInitializer(Texture texture, Integer internalFormat) {
        super(0);
        this.texture = texture;
        this.internalFormat = internalFormat;
    }

    @Override
    public final Object invoke() {
        Texture texture = this.texture;
        Integer width = texture.width;
        if (width != null) {
            int widthValue = width.intValue();
            Integer height = texture.height;
            if (height != null) {
                int heightValue = height.intValue();
                Integer format = texture.format;
                if (format != null) {
                    int formatValue = format.intValue();
                    Integer internalFormat = this.internalFormat;
                    if (internalFormat != null) {
                        int internalFormatValue = internalFormat.intValue();
                        Integer type = texture.type;
                        if (type != null) {
                            // A null data pointer allocates uninitialized level-0 storage with no
                            // border.
                            GLES20.glTexImage2D(texture.target, 0, internalFormatValue, widthValue, heightValue, 0, formatValue, type.intValue(), null);
                        }
                    }
                }
            }
        }
        // Parameters are still set when storage was skipped; for example, Texture(null) generates
        // an OES texture with no sizes and reaches only this part.
        int target = texture.target;
        // Nearest minification, linear magnification, clamp to edge on both axes.
        GLES20.glTexParameterf(target, 10241, 9728.0f);
        GLES20.glTexParameterf(target, 10240, 9729.0f);
        GLES20.glTexParameteri(target, 10242, 33071);
        GLES20.glTexParameteri(target, 10243, 33071);
        // One error check covers all four parameter calls.
        Egloo.checkGlError("glTexParameter");
        return Unit.INSTANCE;
    }
}
