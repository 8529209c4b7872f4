/*
 * Gathers the drawing tools for shadows: one Path, several Paint objects and translucent black
 * colors. The static arrays give gradients three and four stops. Their color arrays start as all
 * zero until other code fills them.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPaints {

  public static final int[] startColors = new int[3];
  public static final float[] startStops = {0.0F, 0.5F, 1.0F};
  public static final int[] endColors = new int[4];
  /**
   * The first two stops are both 0, so the first color band of the four-stop gradient has zero
   * width.
   */
  public static final float[] endStops = {0.0F, 0.0F, 0.5F, 1.0F};

  public final Path path = new Path();
  public final Paint clearPaint;
  public final Paint ambientPaint = new Paint();
  public final Paint cornerPaint;
  public final Paint cornerCopyPaint;

  /**
   * Alpha 68 out of 255 for the ambient color, and 20 for the key color below.
   */
  public final int ambientColor = ColorUtils.setAlphaComponent(Color.BLACK, 68);
  public final int keyColor = ColorUtils.setAlphaComponent(Color.BLACK, 20);

  public final int noShadowColor = ColorUtils.setAlphaComponent(Color.BLACK, 0);

  public ShadowPaints() {
    ambientPaint.setColor(ambientColor);

    clearPaint = new Paint();
    clearPaint.setColor(Color.TRANSPARENT);

    cornerPaint = new Paint(Paint.DITHER_FLAG);
    cornerPaint.setStyle(Paint.Style.FILL);

    // The copy constructor gives this paint the dither flag and FILL style already set on
    // cornerPaint.
    cornerCopyPaint = new Paint(cornerPaint);
  }
}
