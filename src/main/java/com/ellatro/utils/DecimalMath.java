/*
 * Does add, subtract, multiply and divide on doubles through BigDecimal, rounding each result to a
 * scale, half-up by default, and returning a double. The add2, subtract2, multiply2 and divide2
 * shortcuts fix the scale at 2. The WithScale forms take a scale and forward to the
 * WithScaleAndRounding forms, which also take a BigDecimal rounding mode constant.
 */
package com.ellatro.utils;

import java.math.BigDecimal;

public class DecimalMath {

    public static double add2(double value1, double value2) {
        return addWithScaleAndRounding(value1, value2, 2, BigDecimal.ROUND_HALF_UP);
    }

    public static double addWithScale(double value1, double value2, int newScale) {
        return addWithScaleAndRounding(value1, value2, newScale, BigDecimal.ROUND_HALF_UP);
    }

    public static double addWithScaleAndRounding(double value1, double value2, int newScale, int roundMode) {
        // Building from Double.toString keeps the short decimal form, so add2(0.1, 0.2) sums 0.1
        // and 0.2 exactly and returns 0.3 rather than the binary 0.30000000000000004.
        BigDecimal bigDecimal1 = new BigDecimal(Double.toString(value1));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(value2));
        return bigDecimal1.add(bigDecimal2).setScale(newScale, roundMode).doubleValue();
    }

    public static double divide2(double value1, double value2) {
        return divideWithScaleAndRounding(value1, value2, 2, BigDecimal.ROUND_HALF_UP);
    }

    public static double divideWithScale(double value1, double value2, int scale) {
        return divideWithScaleAndRounding(value1, value2, scale, BigDecimal.ROUND_HALF_UP);
    }

    public static double divideWithScaleAndRounding(double value1, double value2, int scale, int roundMode) {
        // A zero divisor returns 0 instead of throwing, and this check runs before the scale
        // check, so a zero divisor with a negative scale also returns 0.
        if (value2 == 0) return 0;

        if (scale < 0) {
            throw new IllegalArgumentException("error");
        }
        BigDecimal bigDecimal1 = new BigDecimal(Double.toString(value1));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(value2));
        // divide2(2, 3) gives 0.666..., which rounds half-up at scale 2 to 0.67.
        return bigDecimal1.divide(bigDecimal2, scale, roundMode).doubleValue();
    }


    public static double multiply2(double value1, double value2) {
        BigDecimal bigDecimal1 = new BigDecimal(Double.toString(value1));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(value2));
        // multiply2(1.005, 1) keeps 1.005 exactly and rounds half-up to 1.01.
        return bigDecimal1.multiply(bigDecimal2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double subtract2(double value1, double value2) {
        return subtractWithScaleAndRounding(value1, value2, 2, BigDecimal.ROUND_HALF_UP);
    }

    public static double subtractWithScale(double value1, double value2, int newScale) {
        return subtractWithScaleAndRounding(value1, value2, newScale, BigDecimal.ROUND_HALF_UP);
    }

    public static double subtractWithScaleAndRounding(double value1, double value2, int newScale, int roundMode) {
        BigDecimal bigDecimal1 = new BigDecimal(Double.toString(value1));
        BigDecimal bigDecimal2 = new BigDecimal(Double.toString(value2));
        return bigDecimal1.subtract(bigDecimal2).setScale(newScale, roundMode).doubleValue();
    }

}
