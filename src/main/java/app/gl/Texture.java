/*
 * Wraps an OpenGL ES texture. It either generates a new one and initializes its storage and
 * sampling, or adopts an existing id and leaves it untouched. The one-argument constructor uses
 * the external OES target. bind and unbind both use texture unit 0.
 */
package app.gl;

import android.opengl.GLES20;

import com.otaliastudios.opengl.core.Egloo;

public final class Texture {
    public final int target;
    public final int textureId;
    // 33984 = GL_TEXTURE0
    public final int textureUnit = 33984;
    public final Integer width;
    public final Integer height;
    public final Integer format;
    public final Integer type;

    public Texture(int target, Integer managedTextureId, Integer width, Integer height, Integer format, Integer internalFormat, Integer type) {

        this.target = target;
        this.width = width;
        this.height = height;
        this.format = format;
        this.type = type;

        int id;
        if (managedTextureId == null) {
            int[] ids = new int[1];
            int[] result = new int[1];
            ids[0] = result[0];
            GLES20.glGenTextures(1, ids, 0);
            result[0] = ids[0];
            Egloo.checkGlError("glGenTextures");
            id = result[0];
        } else {
            id = managedTextureId;
        }
        this.textureId = id;

        // Only generated textures are initialized; an adopted id keeps whatever parameters its
        // owner set.
        if (managedTextureId == null) {
            TextureParamInitializer p = new TextureParamInitializer(this, internalFormat);
            // The texture must be bound while invoke runs, because glTexImage2D and glTexParameter
            // act on the texture bound to the target.
            bind();
            p.invoke();
            unbind();
        }

    }

    public final void bind() {
        GLES20.glActiveTexture(this.textureUnit);
        GLES20.glBindTexture(this.target, this.textureId);
        Egloo.checkGlError("bind");
    }

    public final void unbind() {
        // Unbinding clears the target's binding and leaves unit 0 active.
        GLES20.glBindTexture(this.target, 0);
        GLES20.glActiveTexture(33984);
        Egloo.checkGlError("unbind");
    }

    // 36197 = GL_TEXTURE_EXTERNAL_OES
    public Texture(Integer textureId) {
        this(36197, textureId, null, null, null, null, null);
    }

}
