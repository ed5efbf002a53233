// Stand-in for the B4A runtime's LayoutValues, written from this app's calls: screen size in pixels and its scale.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Width;
    public int Height;
    public float Scale;

    /** The screen diagonal in inches, taking 160 dpi per unit of Scale. */
    public double getApproximateScreenSize() {
        return Math.sqrt((double) Width * Width + (double) Height * Height) / (160 * Scale);
    }
}
