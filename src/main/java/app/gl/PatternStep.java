/*
 * Carries two integers, axis and value, tagged by a kind that is fixed at construction. They can
 * be read as a mapped code, a view pivot, a ResultPoint or text. The no-argument constructor sets
 * kind 6, the shader-location constructor sets kind 0, and the three-integer constructor sets
 * whatever kind it is given.
 */
package app.gl;

import geometry.ResultPoint;

import app.cancel.FailureException;

import android.opengl.GLES20;
import android.view.View;

import glcheck.GlChecks;

import ordinal.Ordinals;

public final class PatternStep {

  public int axis, value;
  public final int kind;

  public PatternStep() {
    this.kind = 6;
  }

  public PatternStep(int program, String name, int locationType) {
    this.kind = 0;
    // Ordinal 0 reads an attribute location and ordinal 1 a uniform location, while any other
    // ordinal throws FailureException. The location found then fills both axis and value.
    int ordinal = Ordinals.ordinalOf(locationType);
    int location;
    if (ordinal != 0) {
      if (ordinal != 1) {
        throw new FailureException();
      }
      location = GLES20.glGetUniformLocation(program, name);
    } else {
      location = GLES20.glGetAttribLocation(program, name);
    }
    this.axis = location;
    GlChecks.checkLocation(location, name);
    this.value = location;
  }

  public int getMeasureMode() {
    int value = this.value;
    // Maps six values to fixed codes and every other value to 0; for example, value 2 gives 10 and
    // value 23 gives 15.
    return value != 2 ? value != 5 ? value != 29 ? value != 42 ? value != 22 ? value != 23 ? 0 : 15 : 1073741824 : 16 : 12 : 11 : 10;
  }

  public void applyPivot(View view) {
    int value = this.value;
    int axis = this.axis;
    float pivot = value;
    // Axis 0 sets the X pivot, axis 1 the Y pivot, and any other axis leaves the view alone. Value
    // -1 puts the pivot at the centre, -2 at the full width or height, and any other value is used
    // as the pivot itself, so -1 on a view 200 wide gives pivot X 100.
    if (axis == 0) {
      if (value != -2) {
        if (value != -1) {
          view.setPivotX(pivot);
          return;
        } else {
          view.setPivotX(view.getWidth() * 0.5f);
          return;
        }
      }
      view.setPivotX(view.getWidth());
      return;
    } else if (axis != 1) {
      return;
    } else {
      if (value != -2) {
        if (value != -1) {
          view.setPivotY(pivot);
          return;
        } else {
          view.setPivotY(view.getHeight() * 0.5f);
          return;
        }
      }
      pivot = view.getHeight();
    }
    view.setPivotY(pivot);
  }

  public ResultPoint toSize() {
    return new ResultPoint(this.axis, this.value);
  }

  @Override
  public String toString() {
    // Only kind 2 prints as "<axis value>"; every other kind uses Object's text.
    if (this.kind != 2) {
      return super.toString();
    }
    return "<" + this.axis + " " + this.value + ">";
  }

  public PatternStep(int axis, int value, int kind) {
    this.kind = kind;
    this.axis = axis;
    this.value = value;
  }
}
