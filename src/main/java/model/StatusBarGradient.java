package model;

/**
 * A status bar gradient the web page asks for (JsBridge.gradualStatusBar): colours as ARGB ints,
 * orientation 1 left to right, otherwise top to bottom.
 */
public class StatusBarGradient {
    public int startColor;
    public int endColor;
    public int orientation;
}
