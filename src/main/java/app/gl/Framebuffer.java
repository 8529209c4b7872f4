/*
 * Wraps one OpenGL ES framebuffer object, generated and error-checked at construction, and makes
 * it the current framebuffer when bind is called.
 */
package app.gl;

import android.opengl.GLES20;

import com.otaliastudios.opengl.core.Egloo;

public final class Framebuffer {
    public final int framebufferId;

    public Framebuffer() {
        int[] ids = new int[1];
        int[] result = new int[1];
        ids[0] = result[0];
        // Needs a current GL context on the calling thread.
        GLES20.glGenFramebuffers(1, ids, 0);
        result[0] = ids[0];
        Egloo.checkGlError("glGenFramebuffers");
        int generatedId = result[0];

        this.framebufferId = generatedId;
    }

    public final void bind() {
        // 36160 = GL_FRAMEBUFFER
        GLES20.glBindFramebuffer(36160, this.framebufferId);
    }
}
