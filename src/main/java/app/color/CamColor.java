/*
 * Converts between packed ARGB colors and a perceptual description made of hue, chroma, lightness
 * j and the derived jstar, astar and bstar, using CamUtils matrices and a ViewingConditions
 * object. fromInt runs the forward model under ViewingConditions.DEFAULT: it linearizes the
 * channels, maps them to XYZ and then to the model's RGB, adapts and compresses them, and derives
 * opponent and hue values. fromJch builds an instance directly from lightness, chroma and hue.
 * toInt runs the model backwards under whatever conditions it is given, so a round trip matches
 * only when those are the defaults.
 */
package app.color;

import android.graphics.Color;

public final class CamColor {
    public final float hue;
    public final float chroma;
    public final float j;
    public final float jstar;
    public final float astar;
    public final float bstar;

    public CamColor(float hue, float chroma, float j, float jstar, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.j = j;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }

    public static CamColor fromInt(int argb) {
        ViewingConditions k = ViewingConditions.DEFAULT;
        float r = CamUtils.linearized(Color.red(argb));
        float g = CamUtils.linearized(Color.green(argb));
        float b = CamUtils.linearized(Color.blue(argb));
        float[][] srgbToXyz = CamUtils.SRGB_TO_XYZ;
        float x = (srgbToXyz[0][0] * r) + (srgbToXyz[0][1] * g) + (srgbToXyz[0][2] * b);
        float y = (srgbToXyz[1][0] * r) + (srgbToXyz[1][1] * g) + (srgbToXyz[1][2] * b);
        float z = (srgbToXyz[2][0] * r) + (srgbToXyz[2][1] * g) + (srgbToXyz[2][2] * b);
        float[][] xyzToCam = CamUtils.XYZ_TO_CAM16RGB;
        float rC = (xyzToCam[0][0] * x) + (xyzToCam[0][1] * y) + (xyzToCam[0][2] * z);
        float gC = (xyzToCam[1][0] * x) + (xyzToCam[1][1] * y) + (xyzToCam[1][2] * z);
        float bC = (xyzToCam[2][0] * x) + (xyzToCam[2][1] * y) + (xyzToCam[2][2] * z);
        // Scales each channel by the rgbD factor of the viewing conditions; toInt divides by the
        // same factors to undo this.
        float rD = k.rgbD[0] * rC;
        float gD = k.rgbD[1] * gC;
        float bD = k.rgbD[2] * bC;
        // abs makes the power defined for negative channels, and the sign is restored below. The
        // result is squashed into 400F/(F+27.13), which stays below 400 in magnitude, so toInt can
        // invert it.
        float rF = (float) Math.pow(Math.abs(rD) * k.fl / 100.0, 0.42);
        float gF = (float) Math.pow(Math.abs(gD) * k.fl / 100.0, 0.42);
        float bF = (float) Math.pow(Math.abs(bD) * k.fl / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0f * rF / (rF + 27.13f);
        float gA = Math.signum(gD) * 400.0f * gF / (gF + 27.13f);
        float bA = Math.signum(bD) * 400.0f * bF / (bF + 27.13f);
        float a = (float) (gA * -12.0 + rA * 11.0 + bA) / 11.0f;
        float b2 = (float) (rA + gA - bA * 2.0) / 9.0f;
        float u = (21.0f * bA + (rA * 20.0f + gA * 20.0f)) / 20.0f;
        float p2 = (rA * 40.0f + gA * 20.0f + bA) / 20.0f;
        float h = (float) Math.atan2(b2, a) * 180.0f / 3.1415927f;
        // atan2 gives degrees from -180 to 180, and this wrap moves them into [0, 360). For
        // example, -90 becomes 270.
        if (h < 0.0f) {
            h += 360.0f;
        } else if (h >= 360.0f) {
            h -= 360.0f;
        }
        float hRad = 3.1415927f * h / 180.0f;
        float ac = p2 * k.nbb;
        float j = (float) Math.pow(ac / k.aw, k.z * k.c) * 100.0f;
        Math.sqrt(j / 100.0f);
        float awPlus4 = k.aw + 4.0f;
        // Hues below 20.14 degrees are shifted up by 360 before the cosine, so h = 10 is evaluated
        // as 370. t grows with the length of (a, b) and shrinks as u rises.
        float t = (float) (Math.cos((h < 20.14 ? 360.0f + h : h) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25f * 3846.1538f * k.nc * k.ncb * (float) Math.sqrt(b2 * b2 + a * a) / (u + 0.305f);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, k.n), 0.73) * (float) Math.pow(t, 0.9);
        float c = alpha * (float) Math.sqrt(j / 100.0);
        float m = k.flRoot * c;
        Math.sqrt(alpha * k.c / awPlus4);
        float m2 = (float) Math.log(m * 0.0228f + 1.0f) * 43.85965f;
        // jstar compresses j: for j = 50 it is 85 / 1.35, about 62.96. Colorfulness m is
        // log-compressed into m2, giving 0 for m = 0 and about 52.1 for m = 100, and m2 is then
        // split by hue angle into astar and bstar.
        return new CamColor(h, c, j, 1.7f * j / (0.007f * j + 1.0f),
                m2 * ((float) Math.cos(hRad)), m2 * ((float) Math.sin(hRad)));
    }

    /**
     * Builds a color from lightness, chroma and hue with no pixel conversion. Colorfulness is
     * chroma times flRoot of the default conditions, and jstar, astar and bstar follow the same
     * formulas as in fromInt.
     */
    public static CamColor fromJch(float j, float c, float h) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        float awPlus4 = viewingConditions.aw + 4.0f;
        float m = viewingConditions.flRoot * c;
        Math.sqrt(c / (float) Math.sqrt(jRatio) * viewingConditions.c / awPlus4);
        float m2 = (float) Math.log(m * 0.0228 + 1.0) * 43.85965f;
        double hRadians = 3.1415927f * h / 180.0f;
        return new CamColor(h, c, j, 1.7f * j / (0.007f * j + 1.0f),
                m2 * ((float) Math.cos(hRadians)), m2 * ((float) Math.sin(hRadians)));
    }

    public final int toInt(ViewingConditions viewingConditions) {
        float alpha;
        // When chroma or j is zero, alpha is forced to 0; this avoids dividing by sqrt(0) when j
        // is 0.
        if (this.chroma != 0.0 && this.j != 0.0) {
            alpha = this.chroma / (float) Math.sqrt(this.j / 100.0);
        } else {
            alpha = 0.0f;
        }
        // Inverts the alpha formula of fromInt. The exponent 1.1111 is 1 / 0.9, which recovers t.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73), 1.1111111111111112);
        double hRad = this.hue * 3.1415927f / 180.0f;
        float eHue = (float) (Math.cos(2.0 + hRad) + 3.8) * 0.25f;
        float alphaRoot = (float) Math.pow(this.j / 100.0, 1.0 / viewingConditions.c / viewingConditions.z);
        float ac = viewingConditions.aw * alphaRoot;
        float p1 = eHue * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hSin = (float) Math.sin(hRad);
        float hCos = (float) Math.cos(hRad);
        float gamma = (0.305f + p2) * 23.0f * t / (t * 108.0f * hSin + (11.0f * t * hCos + p1 * 23.0f));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float p2Scaled = p2 * 460.0f;
        float rA = (288.0f * b + (451.0f * a + p2Scaled)) / 1403.0f;
        float gA = (p2Scaled - 891.0f * a - 261.0f * b) / 1403.0f;
        float bA = (p2Scaled - a * 220.0f - b * 6300.0f) / 1403.0f;
        // Inverts the compression in fromInt: from A = 400F/(F+27.13) it solves F =
        // 27.13|A|/(400-|A|), clamped at 0, then raises F to 1/0.42 (about 2.381) and multiplies
        // by 100/fl.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float flFactor = 100.0f / viewingConditions.fl;
        float rC = Math.signum(rA) * flFactor * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flFactor * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flFactor * (float) Math.pow(bCBase, 2.380952380952381);
        // Dividing by rgbD undoes the adaptation scaling before the final matrix maps back to XYZ.
        float rC2 = rC / viewingConditions.rgbD[0];
        float gC2 = gC / viewingConditions.rgbD[1];
        float bC2 = bC / viewingConditions.rgbD[2];
        float[][] camToXyz = CamUtils.CAM16RGB_TO_XYZ;
        return colorutil.ColorUtils.xyzToColor((camToXyz[0][0] * rC2) + (camToXyz[0][1] * gC2) + (camToXyz[0][2] * bC2),
                (camToXyz[1][0] * rC2) + (camToXyz[1][1] * gC2) + (camToXyz[1][2] * bC2),
                (camToXyz[2][0] * rC2) + (camToXyz[2][1] * gC2) + (camToXyz[2][2] * bC2));
    }
}
