/*
 * Reads three Material theme attributes and the display density from a Context once, at
 * construction, into final fields; attributes that fail to resolve fall back to false or 0.
 */
package app.theme;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

public final class ThemeAttributes {

  public final float density;
  public final boolean flagEnabled;
  public final int attrValue;
  public final int attrColor;

  public ThemeAttributes(Context context) {

    TypedValue value1 = MaterialAttributes.resolve(context, 2130969543);
    // True only when the attribute resolves to a boolean with nonzero data; a missing or
    // non-boolean value gives false.
    flagEnabled = value1 != null && value1.type == TypedValue.TYPE_INT_BOOLEAN && value1.data != 0;

    TypedValue value2 = MaterialAttributes.resolve(context, 2130969542);
    // Raw data of the resolved value, whatever its type, or 0 when unresolved.
    attrValue = value2 != null ? value2.data : 0;

    TypedValue value3 = MaterialAttributes.resolve(context, 2130969431);
    attrColor = value3 != null ? value3.data : 0;

    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    density = metrics.density;
  }
}
