/*
 * Holds one OpenGL shader object handle. The two-argument constructor creates a shader of the
 * given GL type, compiles the source, and checks GL_COMPILE_STATUS. On failure it deletes the
 * shader and throws a message containing the type, the info log and the full source. The other
 * constructors either wrap an existing handle or leave it at 0.
 */
package app.gl;

import android.opengl.GLES20;

import com.blankj.utilcode.util.V_2;

import checks.Checks;

import glcheck.GlChecks;

import text.StringBuilders;

public final class ItemEvent implements V_2 {

  public int shaderId;

  public ItemEvent() {
  }

  public ItemEvent(int type, String source) {
    Checks.checkNotNullParameter(source, "source");
    int shader = GLES20.glCreateShader(type);
    GlChecks.checkGlError(Checks.concat(type, "glCreateShader type="));
    GLES20.glShaderSource(shader, source);
    GLES20.glCompileShader(shader);
    int[] status = new int[1];
    // 35713 = GL_COMPILE_STATUS
    GLES20.glGetShaderiv(shader, 35713, status, 0);
    // A status of 0 is GL_FALSE, meaning the compile failed. The shader is deleted before the
    // throw, so a failed object is not left behind in GL.
    if (status[0] == 0) {
      String message = StringBuilders.startWith(type, "Could not compile shader ", ": '")
          .append((Object) GLES20.glGetShaderInfoLog(shader))
          .append("' source: ").append(source).toString();
      GLES20.glDeleteShader(shader);
      throw new RuntimeException(message);
    }
    this.shaderId = shader;
  }

  public ItemEvent(int shaderId) {
    this.shaderId = shaderId;
  }
}
