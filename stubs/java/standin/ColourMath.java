/*
 * Stand-in written for this project: the colour arithmetic of the stand-in colorimeter (Colorimeter),
 * which reports a measured CIE Lab colour also as Luv, LCh, Yxy, RGB and CMYK. CIE 1976 formulas,
 * D65 white (2 degree observer), sRGB primaries and transfer curve.
 */
package standin;

final class ColourMath {

    private static final double XN = 95.047, YN = 100.0, ZN = 108.883;
    private static final double EPSILON = 216.0 / 24389.0, KAPPA = 24389.0 / 27.0;

    private ColourMath() {
    }

    /** Lab -> XYZ, Y of white = 100. */
    static double[] labToXyz(double[] lab) {
        double fy = (lab[0] + 16) / 116;
        double fx = fy + lab[1] / 500;
        double fz = fy - lab[2] / 200;
        double xr = fx * fx * fx > EPSILON ? fx * fx * fx : (116 * fx - 16) / KAPPA;
        double yr = lab[0] > KAPPA * EPSILON ? fy * fy * fy : lab[0] / KAPPA;
        double zr = fz * fz * fz > EPSILON ? fz * fz * fz : (116 * fz - 16) / KAPPA;
        return new double[]{xr * XN, yr * YN, zr * ZN};
    }

    /** XYZ -> L*u*v*. */
    static double[] xyzToLuv(double[] xyz) {
        double yr = xyz[1] / YN;
        double l = yr > EPSILON ? 116 * Math.cbrt(yr) - 16 : KAPPA * yr;
        double d = xyz[0] + 15 * xyz[1] + 3 * xyz[2];
        if (d == 0) {
            return new double[]{l, 0, 0};
        }
        double dn = XN + 15 * YN + 3 * ZN;
        double u = 13 * l * (4 * xyz[0] / d - 4 * XN / dn);
        double v = 13 * l * (9 * xyz[1] / d - 9 * YN / dn);
        return new double[]{l, u, v};
    }

    /** Lab -> L, C*ab, hab in degrees [0, 360). */
    static double[] labToLch(double[] lab) {
        double h = Math.toDegrees(Math.atan2(lab[2], lab[1]));
        return new double[]{lab[0], Math.hypot(lab[1], lab[2]), h < 0 ? h + 360 : h};
    }

    /** XYZ -> Y, x, y (a black gives the white's chromaticity). */
    static double[] xyzToYxy(double[] xyz) {
        double s = xyz[0] + xyz[1] + xyz[2];
        if (s == 0) {
            s = XN + YN + ZN;
            return new double[]{0, XN / s, YN / s};
        }
        return new double[]{xyz[1], xyz[0] / s, xyz[1] / s};
    }

    /** XYZ -> sRGB 0..255 (clipped to the gamut). */
    static int[] xyzToRgb(double[] xyz) {
        double x = xyz[0] / 100, y = xyz[1] / 100, z = xyz[2] / 100;
        double[] linear = {
                3.2404542 * x - 1.5371385 * y - 0.4985314 * z,
                -0.9692660 * x + 1.8760108 * y + 0.0415560 * z,
                0.0556434 * x - 0.2040259 * y + 1.0572252 * z};
        int[] rgb = new int[3];
        for (int i = 0; i < 3; i++) {
            double c = linear[i] <= 0.0031308 ? 12.92 * linear[i] : 1.055 * Math.pow(linear[i], 1 / 2.4) - 0.055;
            rgb[i] = (int) Math.round(255 * Math.max(0, Math.min(1, c)));
        }
        return rgb;
    }

    /** RGB 0..255 -> C, M, Y, K in percent. */
    static int[] rgbToCmyk(int[] rgb) {
        double r = rgb[0] / 255.0, g = rgb[1] / 255.0, b = rgb[2] / 255.0;
        double k = 1 - Math.max(r, Math.max(g, b));
        if (k >= 1) {
            return new int[]{0, 0, 0, 100};
        }
        return new int[]{
                (int) Math.round(100 * (1 - r - k) / (1 - k)),
                (int) Math.round(100 * (1 - g - k) / (1 - k)),
                (int) Math.round(100 * (1 - b - k) / (1 - k)),
                (int) Math.round(100 * k)};
    }
}
