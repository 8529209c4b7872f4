/*
 * Builds and describes an OpenGL ES 2.0 shader program. The static link method compiles a vertex
 * shader and a fragment shader through ItemEvent, attaches both to a new program, links it, and
 * returns the program handle. If any step fails, it throws with the driver's message. The
 * constructor takes a program handle and resolves the named shader inputs into PatternStep fields.
 * The GLES20 calls need a current GL context on the calling thread.
 */
package app.gl;

import android.graphics.RectF;
import android.opengl.GLES20;

import arrays.ArrayUtil;

import java.nio.FloatBuffer;

import checks.Checks;

import glcheck.GlChecks;

import glprogram.ProgramListener;

import math.MathUtils;

public final class GlProgram {

  public final PatternStep positionLocation;
  public final PatternStep extraMatrixLocation;
  public final PatternStep extraAttribLocation;
  public final PatternStep mvpMatrixLocation;

  public FloatBuffer vertexBuffer;
  public float[] matrix;
  public final RectF bounds;
  public int programId;
  public ProgramListener listener;
  public boolean linked;

  public final ItemEvent[] shaders = new ItemEvent[0];

  public static final int link(String vertexShaderSource, String fragmentShaderSource) {
    Checks.checkNotNullParameter(vertexShaderSource, "vertexShaderSource");
    Checks.checkNotNullParameter(fragmentShaderSource, "fragmentShaderSource");
    // 35633 = GL_VERTEX_SHADER, 35632 = GL_FRAGMENT_SHADER
    ItemEvent[] shaders = {new ItemEvent(35633, vertexShaderSource), new ItemEvent(35632, fragmentShaderSource)};
    int program = GLES20.glCreateProgram();
    GlChecks.checkGlError("glCreateProgram");
    // glCreateProgram returns 0 when it cannot create a program, so 0 is treated as failure.
    if (program == 0) {
      throw new RuntimeException("Could not create program");
    }
    // The bound of 2 matches the two shaders built above, vertex first and then fragment.
    for (int i = 0; i < 2; i++) {
      GLES20.glAttachShader(program, shaders[i].shaderId);
      GlChecks.checkGlError("glAttachShader");
    }
    GLES20.glLinkProgram(program);
    int[] status = new int[1];
    // 35714 = GL_LINK_STATUS
    GLES20.glGetProgramiv(program, 35714, status, 0);
    // A status of 1 is GL_TRUE, meaning the link succeeded. Any other value goes to the error path
    // below.
    if (status[0] == 1) {
      return program;
    }
    // The driver's info log is read before the program is deleted, because deleting it first would
    // leave no log to read.
    String message = Checks.concat(GLES20.glGetProgramInfoLog(program), "Could not link program: ");
    GLES20.glDeleteProgram(program);
    throw new RuntimeException(message);
  }

  /**
   * The position and MVP matrix names are required. The extra attribute and extra matrix names may
   * be null, in which case their location fields stay null.
   */
  public GlProgram(int program, String vertexPositionName, String vertexMvpMatrixName, String extraAttribName, String extraMatrixName) {
    Checks.checkNotNullParameter(vertexPositionName, "vertexPositionName");
    Checks.checkNotNullParameter(vertexMvpMatrixName, "vertexMvpMatrixName");
    // Every instance starts with the identity matrix held by GlChecks.
    this.matrix = ArrayUtil.copyOf(GlChecks.identityMatrix);
    this.extraMatrixLocation = extraMatrixName == null ? null : new PatternStep(program, extraMatrixName, 2);
    this.vertexBuffer = MathUtils.allocateFloatBuffer(8);
    this.extraAttribLocation = extraAttribName == null ? null : new PatternStep(program, extraAttribName, 1);
    this.positionLocation = new PatternStep(program, vertexPositionName, 1);
    this.mvpMatrixLocation = new PatternStep(program, vertexMvpMatrixName, 2);
    this.bounds = new RectF();
    // The program argument is used only for the location lookups above. programId starts at -1 and
    // is not set from that argument.
    this.programId = -1;
  }
}
